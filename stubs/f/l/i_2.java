package f.l;

/**
 * Stand-in for the data-binding runtime (not served here), in the shrunk names of the build:
 * something a binding can observe. a adds a listener that runs on each change, b removes it.
 */
public interface i_2 {
    void a( Runnable listener );

    void b( Runnable listener );
}
