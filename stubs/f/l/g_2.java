package f.l;

/** Stand-in for the data-binding runtime: gives the default component. */
public class g_2 {
    /** No default component is set in this app, so the bindings get none. */
    public static f_2 a() {
        return null;
    }
}
