/*
 * Data-binding class for the share onboarding consent layout. It holds the layout's views as final
 * fields plus a bindable view model, and it offers inflate and bind factories. Each public entry
 * sends a fixed code to a dispatcher. The static dispatcher creates bindings through
 * ViewDataBinding, using the default DataBindingComponent and the layout id from ResourceIds53.
 * The instance dispatcher reads the view model, and subclasses must implement setViewModel.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ShareOnboardingConsentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton acceptButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final View divider;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Starts as null and is read by getViewModel through the dispatcher; this class declares the
     * setter but does not implement it.
     */
    @Bindable({})
    public ShareOnboardingConsentViewModel viewModel;

    /**
     * The view arguments are stored as given, while the component, root and local field count go
     * straight to ViewDataBinding's constructor.
     */
    public ShareOnboardingConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton acceptButton, ImageView imageView, TextView titleText,
            ConstraintLayout rootLayout, TextView bodyText, MaterialButton cancelButton,
            View divider, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.bodyText = bodyText;
        this.cancelButton = cancelButton;
        this.divider = divider;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ShareOnboardingConsentViewModel viewModel);

    // Selects the instance operation by the reduced operation code.
    private Object dispatchLocal(int opCode, Object... args) {
        // Case 29 returns the current view model; any other reduced key yields null.
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @Nullable
    public ShareOnboardingConsentViewModel getViewModel() {
        // The result can be null in two cases: no view model has been set, or the reduced key
        // misses case 29.
        return (ShareOnboardingConsentViewModel) dispatchLocal(991955);
    }

    public Object dispatch(int opCode, Object... args) {
        return dispatchLocal(opCode, args);
    }

    @NonNull
    public static ShareOnboardingConsentBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form; the matching case inflates with no parent and attachToRoot set to
        // false.
        return (ShareOnboardingConsentBinding) dispatchStatic(159231, inflater);
    }

    @NonNull
    public static ShareOnboardingConsentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed into the varargs array and unboxed again in the three-argument
        // case.
        return (ShareOnboardingConsentBinding) dispatchStatic(955222, inflater, root, attachToRoot);
    }

    public static ShareOnboardingConsentBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using ViewDataBinding.bind with the layout id
        // and the default component.
        return (ShareOnboardingConsentBinding) dispatchStatic(649070, view);
    }

    // Selects the static inflate/bind operation by the reduced operation code.
    public static Object dispatchStatic(int opCode, Object... args) {
        // Each matching case assigns binding before the break, while the default returns null
        // directly, so a caller's cast then yields null instead of throwing.
        ShareOnboardingConsentBinding binding;
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                View view = (View) args[0];
                binding = (ShareOnboardingConsentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        view, ResourceIds53.shareOnboardingConsentLayout);
                break;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                binding = (ShareOnboardingConsentBinding) ViewDataBinding.inflateInternal(inflater,
                        ResourceIds53.shareOnboardingConsentLayout, null, false, component);
                break;
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // Through the public dispatchStatic, a null third argument would throw
                // NullPointerException on unboxing.
                boolean attachToRoot = (Boolean) args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                binding = (ShareOnboardingConsentBinding) ViewDataBinding.inflateInternal(inflater,
                        ResourceIds53.shareOnboardingConsentLayout, root, attachToRoot, component);
                break;
            }
            default:
                return null;
        }
        return binding;
    }
}
