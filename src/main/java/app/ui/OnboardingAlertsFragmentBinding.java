/*
 * Data binding class for the onboarding alerts layout, holding final references to its views and a
 * bindable view model. Its static inflate and bind factories and the view model getter send a
 * selector through a keyed switch. There the remainder modulo a value from KeySource.nextInt3()
 * picks the case. The static cases build bindings for ResourceIds53.onboardingAlerts with the
 * default DataBindingComponent, and subclasses implement setViewModel.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingAlertsFragmentBinding extends ViewDataBinding {

    /**
     * Read back by getViewModel through the instance switch. Subclasses assign it in setViewModel.
     */
    @Bindable({})
    public OnboardingAlertsViewModel viewModel;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView learnMore;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CardView card;

    /**
     * Each view argument is stored as given. The binding component, root view and _localFieldCount
     * go to ViewDataBinding.
     */
    public OnboardingAlertsFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView icon, TextView title, TextView subtitle,
            AppBarLayout appBar, TextView description, TextView learnMore, MaterialButton continueButton,
            ImageView closeIcon, NestedScrollView scrollView, TextView footerText, Toolbar toolbar,
            CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.appBar = appBar;
        this.description = description;
        this.learnMore = learnMore;
        this.continueButton = continueButton;
        this.closeIcon = closeIcon;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.card = card;
    }

    public abstract void setViewModel(@Nullable OnboardingAlertsViewModel viewModel);

    @Nullable
    public OnboardingAlertsViewModel getViewModel() {
        return (OnboardingAlertsViewModel) dispatchInstance(955217);
    }

    @NonNull
    public static OnboardingAlertsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Boxes attachToRoot into the argument array, and the three-argument case unboxes it again
        // as a Boolean.
        return (OnboardingAlertsFragmentBinding) dispatchStatic(36772, inflater, root, attachToRoot);
    }

    @NonNull
    public static OnboardingAlertsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return (OnboardingAlertsFragmentBinding) dispatchStatic(783777, inflater);
    }

    public static OnboardingAlertsFragmentBinding bind(@NonNull View view) {
        return (OnboardingAlertsFragmentBinding) dispatchStatic(538856, view);
    }

    // Runs the static operation picked by the code modulo the runtime key.
    public static Object dispatchStatic(int numchannels, Object... fields) {
        OnboardingAlertsFragmentBinding binding;
        // The divisor is recomputed on each call. Remainders 32, 33 and 34 select bind, inflate
        // without a parent, and inflate into a parent; any other remainder returns null to the
        // factory.
        switch (numchannels % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 32: {
                View view = (View) fields[0];
                // Binds an existing, already inflated view instead of inflating a new one. The
                // cast requires the view to belong to the onboarding alerts layout.
                binding = (OnboardingAlertsFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        view, ResourceIds53.onboardingAlerts);
                break;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) fields[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // With no parent and attachToRoot set to false, the inflated root view comes back
                // detached, and the caller must add it to a hierarchy itself.
                binding = ViewDataBinding.<OnboardingAlertsFragmentBinding>inflateInternal(inflater,
                        ResourceIds53.onboardingAlerts, null, false, component);
                break;
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) fields[0];
                ViewGroup root = (ViewGroup) fields[1];
                boolean attachToRoot = (Boolean) fields[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // Passes the caller's parent and flag through. With attachToRoot true, the new
                // root is added to that parent; with false, the parent only supplies layout
                // parameters.
                binding = ViewDataBinding.<OnboardingAlertsFragmentBinding>inflateInternal(inflater,
                        ResourceIds53.onboardingAlerts, root, attachToRoot, component);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    // Runs the operation picked by the code modulo the runtime key.
    private Object dispatchInstance(int numchannels, Object... fields) {
        // Only remainder 29 returns the view model field. Any other remainder gives null, which a
        // caller of getViewModel cannot tell apart from an unset view model.
        switch (numchannels % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 29 /*29*/: return viewModel;
            default: break;
        }
        return null;
    }

    /**
     * This public entry reaches only the instance switch, never the static factories.
     */
    public Object dispatch(int numchannels, Object... fields) {
        return dispatchInstance(numchannels, fields);
    }
}
