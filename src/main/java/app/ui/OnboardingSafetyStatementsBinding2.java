/*
 * Holds the views of the LayoutIds.safety_statements_layout layout and an
 * OnboardingSafetyStatementsViewModel for them. The static inflate and bind methods go through
 * dispatchStatic into ViewDataBinding.inflateInternal or ViewDataBinding.bind, with that layout
 * and the default binding component. getViewModel reads the field via dispatchGet. Both
 * dispatchers compute a case from the code modulo a value mixed with RandomSource.nextInt3() and
 * return null for anything unmatched. Applying a view model to the views is left to a concrete
 * subclass through the abstract setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingSafetyStatementsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingSafetyStatementsBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView titleView;
    @Bindable({})
    public OnboardingSafetyStatementsViewModel viewModel;
    @NonNull
    public final Toolbar toolbar;

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 34:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup vg = (ViewGroup) args[1];
                Boolean bool = (Boolean) args[2];
                // attachToRoot true makes vg the parent of the inflated root. false only borrows
                // vg's layout parameters.
                return (OnboardingSafetyStatementsBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.safety_statements_layout, vg, bool.booleanValue(), DataBindingUtil.getDefaultComponent());
            case 33:
                LayoutInflater inflater2 = (LayoutInflater) args[0];
                // Inflates with no parent and no attachment, leaving the caller to place the root
                // view.
                return (OnboardingSafetyStatementsBinding2) ViewDataBinding.inflateInternal(inflater2, LayoutIds.safety_statements_layout, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
            case 32:
                View v = (View) args[0];
                // Creates the binding around an existing view that was inflated from this layout.
                return (OnboardingSafetyStatementsBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), v, LayoutIds.safety_statements_layout);
            default:
                return null;
        }
    }

    private Object dispatchGet(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @NonNull
    public static OnboardingSafetyStatementsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return (OnboardingSafetyStatementsBinding2) dispatchStatic(942975, inflater);
    }

    @NonNull
    public static OnboardingSafetyStatementsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (OnboardingSafetyStatementsBinding2) dispatchStatic(220462, inflater, root, Boolean.valueOf(attachToRoot));
    }

    public static OnboardingSafetyStatementsBinding2 bind(@NonNull View view) {
        return (OnboardingSafetyStatementsBinding2) dispatchStatic(306182, view);
    }

    /**
     * The views arrive in an order unlike the field declarations, so each argument must sit in its
     * exact position. obj, root and localFieldCount go to ViewDataBinding.
     */
    public OnboardingSafetyStatementsBinding2(Object obj, View root, int localFieldCount, MaterialButton secondaryButton, TextView titleView, Toolbar toolbar, AppBarLayout appBar, ImageView icon, TextView bodyView, MaterialButton nextButton) {
        super(obj, root, localFieldCount);
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.icon = icon;
        this.bodyView = bodyView;
        this.nextButton = nextButton;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchGet(code, args);
    }

    public abstract void setViewModel(@Nullable OnboardingSafetyStatementsViewModel onboardingSafetyStatementsViewModel);

    @Nullable
    public OnboardingSafetyStatementsViewModel getViewModel() {
        // Passes an empty argument array to dispatchGet and casts what comes back. The result can
        // be null.
        return (OnboardingSafetyStatementsViewModel) dispatchGet(514361, new Object[0]);
    }
}
