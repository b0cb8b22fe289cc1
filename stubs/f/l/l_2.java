package f.l;

/** Stand-in for the data-binding runtime: an observable boolean. b reads it, a sets it. */
public class l_2 extends a_2 {
    private boolean value;

    public boolean b() {
        return value;
    }

    public void a( boolean value ) {
        if( this.value != value ) {
            this.value = value;
            c();
        }
    }
}
