package f.l;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for the data-binding runtime: a list that tells its listeners when it is added to or cleared. */
public class k_2<T> extends ArrayList<T> implements i_2 {
    private final a_2 listeners = new a_2();

    @Override
    public void a( Runnable listener ) {
        listeners.a( listener );
    }

    @Override
    public void b( Runnable listener ) {
        listeners.b( listener );
    }

    @Override
    public boolean add( T item ) {
        super.add( item );
        listeners.c();
        return true;
    }

    @Override
    public boolean addAll( Collection<? extends T> items ) {
        boolean changed = super.addAll( items );
        listeners.c();
        return changed;
    }

    @Override
    public void clear() {
        super.clear();
        listeners.c();
    }
}
