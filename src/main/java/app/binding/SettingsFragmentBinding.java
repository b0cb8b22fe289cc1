/*
 * Gives the settings screen typed access to twelve views of the fragment_settings layout and to
 * its SettingsViewModel. The inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result. SettingsFragmentBindingImpl passes the
 * views in and implements setViewModel, which assigns viewModel. View fields are final and set
 * once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pink.house.maps.princess.horse.girl.R;

import app.maps.main.ui.home.settings.SettingsViewModel;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View includeBanner;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView imageHelp;

    @NonNull
    public final ImageView imagePrivacy;

    @NonNull
    public final ImageView imageTerms;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final ImageView imageShare;

    @NonNull
    public final ImageView imagePremium;

    @NonNull
    public final LinearLayout layoutHelp;

    @NonNull
    public final LinearLayout layoutPrivacy;

    @NonNull
    public final LinearLayout layoutTerms;

    @NonNull
    public final TextView textVersion;

    /**
     * Assigned by the subclass's setViewModel and read during its executeBindings; null until
     * then.
     */
    public SettingsViewModel viewModel;

    /**
     * Six ImageView parameters come in a row and in a different order from the fields, so the
     * subclass must pass them in exactly this order. A swap still compiles but binds the wrong
     * image.
     */
    public SettingsFragmentBinding( Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageShare, ImageView imageBg, ImageView imageHelp,
            ImageView imagePremium, ImageView imagePrivacy, ImageView imageTerms, View includeBanner,
            LinearLayout layoutHelp, LinearLayout layoutPrivacy, LinearLayout layoutTerms,
            View line, TextView textVersion ) {
        // _localFieldCount is the number of observables the subclass registers; the settings
        // implementation passes 1.
        super( _bindingComponent, _root, _localFieldCount );
        this.imageShare = imageShare;
        this.imageBg = imageBg;
        this.imageHelp = imageHelp;
        this.imagePremium = imagePremium;
        this.imagePrivacy = imagePrivacy;
        this.imageTerms = imageTerms;
        this.includeBanner = includeBanner;
        this.layoutHelp = layoutHelp;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutTerms = layoutTerms;
        this.line = line;
        this.textVersion = textVersion;
    }

    public abstract void setViewModel( @Nullable SettingsViewModel viewModel );

    @NonNull
    public static SettingsFragmentBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot ) {
        // Passes DataBindingUtil.getDefaultComponent() as the component.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    /**
     * Inflates R.layout.fragment_settings with the given component; root and attachToRoot act as
     * in LayoutInflater.inflate.
     */
    @NonNull
    @Deprecated
    public static SettingsFragmentBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component ) {
        // Throws ClassCastException if the layout's binding is not a SettingsFragmentBinding.
        return (SettingsFragmentBinding) ViewDataBinding.inflateInternal( inflater, R.layout.fragment_settings,
                root, attachToRoot, component );
    }
}
