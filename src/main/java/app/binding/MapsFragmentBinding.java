/*
 * Gives the maps list screen typed access to four views of the fragment_maps layout and to its
 * MapsViewModel. The inflate methods inflate that layout through ViewDataBinding.inflateInternal
 * and cast the result. MapsFragmentBindingImpl supplies the views and implements setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pink.house.maps.princess.horse.girl.R;

import app.maps.main.ui.home.maps.MapsViewModel;

public abstract class MapsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View includeBanner;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textTitle;

    public MapsViewModel viewModel;

    /**
     * The subclass passes views by position, so includeBanner, progressBar, recyclerView and
     * textTitle must keep this order.
     */
    public MapsFragmentBinding( Object _bindingComponent, View _root, int _localFieldCount,
            View includeBanner, ProgressBar progressBar, RecyclerView recyclerView,
            TextView textTitle ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.includeBanner = includeBanner;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
    }

    public abstract void setViewModel( @Nullable MapsViewModel viewModel );

    @NonNull
    public static MapsFragmentBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot ) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    @Deprecated
    public static MapsFragmentBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component ) {
        // Throws ClassCastException if the layout's binding is not a MapsFragmentBinding; root and
        // attachToRoot act as in LayoutInflater.inflate.
        return (MapsFragmentBinding) ViewDataBinding.inflateInternal( inflater, R.layout.fragment_maps,
                root, attachToRoot, component );
    }
}
