/*
 * Abstract data-binding base for a layout with a constraint root, four text views, an icon and a
 * continue button, plus a bindable EnableLocationViewModel. The constructor only stores the view
 * references a concrete subclass passes in. The static inflate and bind helpers call
 * ViewDataBinding with the layout id from ResourceIds53 and the default DataBindingComponent, then
 * cast the result to this type. Setting the view model is left to the subclass; reading it uses
 * the field directly.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding for enable location screen views.
 */
public abstract class EnableLocationBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final ImageView iconImage;
    @Bindable({})
    public EnableLocationViewModel viewModel;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;

    public EnableLocationBindingBase(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout rootLayout,
            TextView titleText,
            TextView bodyText,
            TextView primaryText,
            ImageView iconImage,
            MaterialButton continueButton,
            TextView subtitleText) {
        // The superclass must receive the component, root view and observable local field count
        // before the view fields are stored.
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.primaryText = primaryText;
        this.iconImage = iconImage;
        this.continueButton = continueButton;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable EnableLocationViewModel viewModel);

    @Nullable
    public EnableLocationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses no parent and attachToRoot false, so the returned binding's root view is not attached
     * to any view group.
     */
    @NonNull
    public static EnableLocationBindingBase inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (EnableLocationBindingBase) ViewDataBinding.inflateInternal(
            inflater,
            ResourceIds53.enableLocationLayout,
            null,
            false,
            defaultComponent
        );
    }

    /**
     * With attachToRoot true the inflated views are added to root; with false, root may still be
     * given and nothing is attached.
     */
    @NonNull
    public static EnableLocationBindingBase inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (EnableLocationBindingBase) ViewDataBinding.inflateInternal(
            inflater,
            ResourceIds53.enableLocationLayout,
            root,
            attachToRoot,
            defaultComponent
        );
    }

    public static EnableLocationBindingBase bind(@NonNull View view) {
        return (EnableLocationBindingBase) ViewDataBinding.bind(
            DataBindingUtil.getDefaultComponent(),
            view,
            ResourceIds53.enableLocationLayout
        );
    }
}
