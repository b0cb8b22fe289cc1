/*
 * Adding the same callback twice makes it fire twice here, whereas the library's registry keeps
 * only one copy.
 */
package androidx.databinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the data-binding runtime (not served here): the base of the observables, which keeps
 * the callbacks and tells them of a change.
 */
public class BaseObservable implements Observable {
    private final List<OnPropertyChangedCallback> callbacks = new CopyOnWriteArrayList<>();

    @Override
    public void addOnPropertyChangedCallback( OnPropertyChangedCallback callback ) {
        callbacks.add( callback );
    }

    @Override
    public void removeOnPropertyChangedCallback( OnPropertyChangedCallback callback ) {
        callbacks.remove( callback );
    }

    /** Tells every callback that the whole object changed, which field id 0 stands for. */
    public void notifyChange() {
        notifyPropertyChanged( 0 );
    }

    /** Tells every callback that the property with this field id changed. */
    public void notifyPropertyChanged( int fieldId ) {
        for( OnPropertyChangedCallback callback : callbacks ) {
            callback.onPropertyChanged( this, fieldId );
        }
    }
}
