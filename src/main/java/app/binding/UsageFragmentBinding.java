/*
 * Gives the usage screen typed access to the fragment_usage layout's banner and recycler view, and
 * to its UsageViewModel. The inflate methods inflate that layout and cast the result, and
 * UsageFragmentBindingImpl supplies both views and implements setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pink.house.maps.princess.horse.girl.R;

import app.maps.main.ui.usage.UsageViewModel;

public abstract class UsageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View includeBanner;

    @NonNull
    public final RecyclerView recyclerView;

    public UsageViewModel viewModel;

    /**
     * The subclass passes both views by position; its _localFieldCount is 1, for the items list.
     */
    public UsageFragmentBinding( Object _bindingComponent, View _root, int _localFieldCount,
            View includeBanner, RecyclerView recyclerView ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.includeBanner = includeBanner;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel( @Nullable UsageViewModel viewModel );

    @NonNull
    public static UsageFragmentBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot ) {
        // Passes DataBindingUtil.getDefaultComponent() as the component.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    @Deprecated
    public static UsageFragmentBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component ) {
        // Throws ClassCastException if the layout's binding is not a UsageFragmentBinding; root
        // and attachToRoot act as in LayoutInflater.inflate.
        return (UsageFragmentBinding) ViewDataBinding.inflateInternal( inflater, R.layout.fragment_usage,
                root, attachToRoot, component );
    }
}
