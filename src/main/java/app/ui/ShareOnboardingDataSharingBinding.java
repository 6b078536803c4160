/*
 * Holds the views of the share onboarding data sharing layout and connects them to a
 * ShareOnboardingDataSharingViewModel. The three static factories differ only in how the view tree
 * is obtained: inflate creates one, while bind adopts one already inflated. Each passes the same
 * layout id and the default binding component to ViewDataBinding. The seven view fields are final
 * and set once by the constructor. The model field is separate and changes through setViewModel,
 * with getViewModel returning its current value.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingDataSharingViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ShareOnboardingDataSharingBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View divider;

    /**
     * Null until setViewModel supplies a model. The empty Bindable list ties it to no other
     * property.
     */
    @Bindable({})
    public ShareOnboardingDataSharingViewModel viewModel;

    /**
     * Arguments map to fields by position. icon is an ImageView, title and subtitle are TextViews,
     * and divider is a plain View, so a swap among the same-typed ones would go unnoticed by the
     * compiler.
     */
    public ShareOnboardingDataSharingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton saveButton, ImageView icon, TextView title,
            ConstraintLayout content, TextView subtitle, Toolbar toolbar, View divider) {
        // Must run before the fields are set, as Java requires. _localFieldCount tells the base
        // class how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    /**
     * Left to a concrete subclass, which decides how the views react to a new model or to null.
     */
    public abstract void setViewModel(@Nullable ShareOnboardingDataSharingViewModel viewModel);

    @Nullable
    public ShareOnboardingDataSharingViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ShareOnboardingDataSharingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ShareOnboardingDataSharingBinding>inflateInternal(inflater, ResourceIds53.shareOnboardingDataSharingLayout, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareOnboardingDataSharingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ShareOnboardingDataSharingBinding>inflateInternal(inflater, ResourceIds53.shareOnboardingDataSharingLayout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps views already inflated from this layout instead of creating new ones.
     */
    public static ShareOnboardingDataSharingBinding bind(@NonNull View view) {
        return (ShareOnboardingDataSharingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.shareOnboardingDataSharingLayout);
    }
}
