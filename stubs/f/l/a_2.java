package f.l;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the data-binding runtime: the base of the observables, which keeps the listeners and
 * tells them of a change.
 */
public class a_2 implements i_2 {
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void a( Runnable listener ) {
        listeners.add( listener );
    }

    @Override
    public void b( Runnable listener ) {
        listeners.remove( listener );
    }

    /** Tells every listener of a change. */
    protected void c() {
        for( Runnable listener : listeners ) {
            listener.run();
        }
    }
}
