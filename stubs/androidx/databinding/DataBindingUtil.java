/*
 * Only the first child of the content frame gets bound, whereas the library binds each child when
 * a layout adds several.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime: sets an activity's layout and binds it. The map from
 * layout to binding is the app's DataBinderMapperImpl, as a data-binding build generates it.
 */
public class DataBindingUtil {
    public static <T extends ViewDataBinding> T setContentView( Activity activity, int layoutId ) {
        activity.setContentView( layoutId );
        ViewGroup content = activity.findViewById( android.R.id.content );
        return bind( getDefaultComponent(), content.getChildAt( 0 ), layoutId );
    }

    /** No default component is set in this app, so the bindings get none. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    @SuppressWarnings( "unchecked" )
    static <T extends ViewDataBinding> T bind( DataBindingComponent component, View root, int layoutId ) {
        return (T) DataBinderMapperImpl.getDataBinder( component, root, layoutId );
    }
}
