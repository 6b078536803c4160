/*
 * Provides typed handles to the views of the share onboarding internet layout and links them to a
 * ShareOnboardingInternetViewModel. Its fields, constructor and factories line up with those of
 * the data sharing binding, but they use a different layout id and model type. Instances come from
 * inflate, which builds the views, or from bind, which adopts existing ones. Both pass the default
 * binding component. View references are fixed at construction, whereas the model can be swapped
 * later through setViewModel.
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

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingInternetViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ShareOnboardingInternetBinding extends ViewDataBinding {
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
     * Stays null until setViewModel runs. The Bindable annotation declares no dependencies on
     * other properties.
     */
    @Bindable({})
    public ShareOnboardingInternetViewModel viewModel;

    /**
     * Views are stored in parameter order, so callers must match it. title and subtitle, both
     * TextViews, can be swapped without a compile error.
     */
    public ShareOnboardingInternetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton saveButton, ImageView icon, TextView title,
            ConstraintLayout content, TextView subtitle, Toolbar toolbar, View divider) {
        // The base constructor takes the binding component, the root view and the count of
        // observed fields, and must run first.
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
     * Defined by a concrete subclass, including its handling of a null model.
     */
    public abstract void setViewModel(@Nullable ShareOnboardingInternetViewModel viewModel);

    @Nullable
    public ShareOnboardingInternetViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ShareOnboardingInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ShareOnboardingInternetBinding>inflateInternal(inflater, ResourceIds53.shareOnboardingInternetLayout, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareOnboardingInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ShareOnboardingInternetBinding>inflateInternal(inflater, ResourceIds53.shareOnboardingInternetLayout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an existing view from this layout instead of inflating one, casting the result to
     * this class.
     */
    public static ShareOnboardingInternetBinding bind(@NonNull View view) {
        return (ShareOnboardingInternetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.shareOnboardingInternetLayout);
    }
}
