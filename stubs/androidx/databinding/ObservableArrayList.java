/*
 * Only add, addAll and clear notify here, unlike the library's list, where adding at an index,
 * removing and setting notify too; a callback added twice also fires twice.
 */
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the data-binding runtime: a list that tells its callbacks when it is added to or
 * cleared.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final List<OnListChangedCallback> callbacks = new CopyOnWriteArrayList<>();

    @Override
    public void addOnListChangedCallback( OnListChangedCallback<? extends ObservableList<T>> callback ) {
        callbacks.add( callback );
    }

    @Override
    public void removeOnListChangedCallback(
            OnListChangedCallback<? extends ObservableList<T>> callback ) {
        callbacks.remove( callback );
    }

    @Override
    public boolean add( T item ) {
        super.add( item );
        notifyChange( true, size() - 1, 1 );
        return true;
    }

    @Override
    public boolean addAll( Collection<? extends T> items ) {
        int start = size();
        boolean changed = super.addAll( items );
        if( changed ) {
            notifyChange( true, start, size() - start );
        }
        return changed;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if( count != 0 ) {
            notifyChange( false, 0, count );
        }
    }

    @SuppressWarnings( "unchecked" )
    private void notifyChange( boolean inserted, int start, int count ) {
        for( OnListChangedCallback callback : callbacks ) {
            if( inserted ) {
                callback.onItemRangeInserted( this, start, count );
            }else {
                callback.onItemRangeRemoved( this, start, count );
            }
        }
    }
}
