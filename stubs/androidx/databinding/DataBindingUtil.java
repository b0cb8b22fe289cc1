package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import f.l.f_2;
import f.l.g_2;

/**
 * Stand-in for the data-binding runtime: sets an activity's layout and binds it. The map from
 * layout to binding is the app's DataBinderMapperImpl, as a data-binding build generates it.
 */
public class DataBindingUtil {
    public static <T extends ViewDataBinding> T setContentView( Activity activity, int layoutId ) {
        activity.setContentView( layoutId );
        ViewGroup content = activity.findViewById( android.R.id.content );
        return bind( g_2.a(), content.getChildAt( 0 ), layoutId );
    }

    @SuppressWarnings( "unchecked" )
    static <T extends ViewDataBinding> T bind( f_2 component, View root, int layoutId ) {
        return (T) DataBinderMapperImpl.getDataBinder( component, root, layoutId );
    }
}
