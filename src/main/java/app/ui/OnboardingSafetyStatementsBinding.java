/*
 * Holds the views of the onboarding safety-statements layout, which has a toolbar, app bar,
 * progress bar and web view, plus its bindable view model. The static inflate and bind entry
 * points pass fixed codes to dispatchStatic. Its cases call ViewDataBinding.bind or
 * inflateInternal with the default data-binding component and
 * LayoutIds.onboardingSafetyStatements. getViewModel reads the field through dispatchSwitch, and
 * subclasses implement setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingSafetyStatementsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class OnboardingSafetyStatementsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Nullable and not set by the constructor, so getViewModel can return null until a value is
     * stored.
     */
    @Bindable({})
    public OnboardingSafetyStatementsViewModel viewModel;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    /**
     * The int is handed to ViewDataBinding unchanged; the four views are stored as given.
     */
    public OnboardingSafetyStatementsBinding(Object obj, View view, int i, Toolbar toolbar, AppBarLayout appBarLayout, ProgressBar progressBar, WebView webView) {
        super(obj, view, i);
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Dispatches on the remainder of i modulo a value XORed from SecureRandom6.getInt3(); an
     * unmatched remainder yields null, which the wrappers return after casting.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ SecureRandom6.getInt3())) {
            case 32:
                // Binds an already inflated view; objArr[0] must be that View.
                return (OnboardingSafetyStatementsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], LayoutIds.onboardingSafetyStatements);
            case 33:
                {
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    // The single-inflater form inflates with no parent and never attaches.
                    return (OnboardingSafetyStatementsBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], LayoutIds.onboardingSafetyStatements, null, false, defaultComponent);
                }
            case 34:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                    ViewGroup viewGroup = (ViewGroup) objArr[1];
                    // Unboxing throws NullPointerException if objArr[2] is null.
                    boolean attachToParent = (Boolean) objArr[2];
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    return (OnboardingSafetyStatementsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.onboardingSafetyStatements, viewGroup, attachToParent, defaultComponent);
                }
            default:
                return null;
        }
    }

    @NonNull
    public static OnboardingSafetyStatementsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (OnboardingSafetyStatementsBinding) dispatchStatic(269445, layoutInflater);
    }

    @NonNull
    public static OnboardingSafetyStatementsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed to fit the Object varargs and read back from objArr[2].
        return (OnboardingSafetyStatementsBinding) dispatchStatic(49018, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static OnboardingSafetyStatementsBinding bind(@NonNull View view) {
        return (OnboardingSafetyStatementsBinding) dispatchStatic(355166, view);
    }

    private Object dispatchSwitch(int i, Object... objArr) {
        // Only this case returns the view model; any other remainder returns null.
        switch (i % (0xbe4e639f ^ SecureRandom6.getInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @Nullable
    public OnboardingSafetyStatementsViewModel getViewModel() {
        return (OnboardingSafetyStatementsViewModel) dispatchSwitch(183719, new Object[0]);
    }

    public Object dispatch(int what, Object... args) {
        return dispatchSwitch(what, args);
    }

    public abstract void setViewModel(@Nullable OnboardingSafetyStatementsViewModel onboardingSafetyStatementsViewModel);
}
