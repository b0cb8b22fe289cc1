/*
 * Gives the map fragment typed access to the views of the fragment_map layout and to the
 * MapViewModel they show. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. A subclass such as
 * MapFragmentBindingImpl passes the found views to the constructor and implements setViewModel.
 * Every view field is final and set once; only viewModel changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alexlibs.views.PageIndicatorView;
import com.pink.house.maps.princess.horse.girl.R;

import app.maps.main.ui.map.MapViewModel;

/**
 * Abstract so that the view model wiring lives in a subclass; callers hold this type and call
 * setViewModel on it.
 */
public abstract class MapFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View bannerInclude;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView imageBanner;

    @NonNull
    public final ImageView imageInstall;

    @NonNull
    public final ImageView imageInfo;

    @NonNull
    public final PageIndicatorView pageIndicator;

    @NonNull
    public final ViewPager pagerPreview;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollDescription;

    @NonNull
    public final Space spaceEnd;

    @NonNull
    public final Space spaceStart;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textFavorite;

    @NonNull
    public final TextView textInstall;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textSuggested;

    @NonNull
    public final TextView textTitle;

    /**
     * Public and not final: the subclass's setViewModel assigns it and its executeBindings reads
     * it. It stays null until setViewModel is called; with null, that pass writes null text and
     * hides the progress bar.
     */
    public MapViewModel viewModel;

    /**
     * Parameter order differs from field order, and several parameters share a type (two
     * Guidelines, three ImageViews, six TextViews). The subclass must pass views in exactly this
     * order, because a swapped pair still compiles but binds the wrong view to the field.
     */
    public MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, Guideline guidelineEnd, Guideline guidelineStart,
            ImageView imageBanner, ImageView imageInfo, ImageView imageInstall, View bannerInclude,
            PageIndicatorView pageIndicator, ViewPager pagerPreview, ProgressBar progressBar,
            RecyclerView recyclerView, ScrollView scrollDescription, Space spaceEnd, Space spaceStart,
            TextView textName, TextView textFavorite, TextView textInstall, TextView textDescription,
            TextView textTitle, TextView textSuggested ) {
        // _localFieldCount is the number of observables the subclass registers through
        // updateRegistration; MapFragmentBindingImpl passes 4.
        super( _bindingComponent, _root, _localFieldCount );
        this.constraintLayout = constraintLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imageBanner = imageBanner;
        this.imageInfo = imageInfo;
        this.imageInstall = imageInstall;
        this.bannerInclude = bannerInclude;
        this.pageIndicator = pageIndicator;
        this.pagerPreview = pagerPreview;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollDescription = scrollDescription;
        this.spaceEnd = spaceEnd;
        this.spaceStart = spaceStart;
        this.textName = textName;
        this.textFavorite = textFavorite;
        this.textInstall = textInstall;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.textSuggested = textSuggested;
    }

    public abstract void setViewModel( @Nullable MapViewModel viewModel );

    @NonNull
    public static MapFragmentBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot ) {
        // Passes DataBindingUtil.getDefaultComponent() as the component, so callers of this
        // overload never choose one.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    /**
     * Inflates R.layout.fragment_map with the given component. root and attachToRoot act as in
     * LayoutInflater.inflate, so with attachToRoot false the root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static MapFragmentBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component ) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // MapFragmentBinding.
        return (MapFragmentBinding) ViewDataBinding.inflateInternal( inflater, R.layout.fragment_map,
                root, attachToRoot, component );
    }
}
