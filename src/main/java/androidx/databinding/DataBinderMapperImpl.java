/*
 * Turns a layout resource id into the binding object for that layout's inflated root, so a view
 * model can later be attached to it. Each known layout gets its own binding class, built from the
 * component and the root view. An id that matches none of them yields null, which leaves the
 * caller without a binding.
 */
package androidx.databinding;

import android.view.View;

import com.pink.house.maps.princess.horse.girl.R;

import app.binding.ActivityPurchaseBindingImpl;
import app.binding.MapFragmentBindingImpl;
import app.binding.MapsFragmentBindingImpl;
import app.binding.SettingsFragmentBindingImpl;
import app.binding.UsageFragmentBindingImpl;

/** The map from layout to binding, which a data-binding build generates into the app. */
public class DataBinderMapperImpl {
    static ViewDataBinding getDataBinder( DataBindingComponent component, View root, int layoutId ) {
        if( layoutId == R.layout.fragment_map ) {
            return new MapFragmentBindingImpl( component, root );
        }
        if( layoutId == R.layout.fragment_maps ) {
            return new MapsFragmentBindingImpl( component, root );
        }
        if( layoutId == R.layout.fragment_settings ) {
            return new SettingsFragmentBindingImpl( component, root );
        }
        if( layoutId == R.layout.fragment_usage ) {
            return new UsageFragmentBindingImpl( component, root );
        }
        if( layoutId == R.layout.activity_purchase ) {
            return new ActivityPurchaseBindingImpl( component, root );
        }
        return null;
    }
}
