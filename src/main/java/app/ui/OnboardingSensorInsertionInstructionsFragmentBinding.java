/*
 * Base binding for the sensor insertion instructions screen. It exposes the app bar, toolbar and
 * web view and holds the screen's view model. The static inflate and bind factories go through
 * dispatchStatic, and getViewModel goes through dispatchCore. Each takes its operation code modulo
 * a value mixed with RandomSource.getFlagValue(), and a remainder with no matching case returns
 * null. Storing the view model is left to the concrete subclass's setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class OnboardingSensorInsertionInstructionsFragmentBinding extends ViewDataBinding  {

    
    
    private Object dispatchCore(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.getFlagValue())) {
            // Returns the field as it is, so the result is null until something assigns it.
            case 29:
                
                return viewModel;
            default:
                return null;
        }
    }
    
    
    @NonNull
    public static OnboardingSensorInsertionInstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attach, using the default binding
        // component.
        return (OnboardingSensorInsertionInstructionsFragmentBinding)dispatchStatic(783777, inflater);
    }
    @NonNull
    public static OnboardingSensorInsertionInstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // root and attachToParent go unchanged to inflateInternal, together with the default
        // binding component.
        return (OnboardingSensorInsertionInstructionsFragmentBinding)dispatchStatic(1200142, inflater, root, attachToParent);
    }
    
    public static OnboardingSensorInsertionInstructionsFragmentBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (OnboardingSensorInsertionInstructionsFragmentBinding)dispatchStatic(820514, view);
    }
    
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;
    
    
    @Bindable({})
    public OnboardingSensorInsertionInstructionsViewModel viewModel;
    
    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.getFlagValue())) {
            case 32:
                
                View view = (View)args[0];
                
                // The result is cast to this class, so the view must come from
                // onboardingSensorInsertionInstructionsFragment and its generated binding must
                // extend this type.
                return (OnboardingSensorInsertionInstructionsFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        view, LayoutIds.onboardingSensorInsertionInstructionsFragment);
            case 33:
                
                LayoutInflater inflater = (LayoutInflater)args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                
                // Passing a null root and false means the new view gets no parent layout
                // parameters and is not added to any view group.
                return (OnboardingSensorInsertionInstructionsFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                        LayoutIds.onboardingSensorInsertionInstructionsFragment, null, false, defaultComponent);
            case 34:
                
                LayoutInflater inflater1 = (LayoutInflater)args[0];
                ViewGroup root = (ViewGroup)args[1];
                boolean attachToParent = (Boolean)args[2];
                DataBindingComponent defaultComponent1 = DataBindingUtil.getDefaultComponent();
                
                return (OnboardingSensorInsertionInstructionsFragmentBinding) ViewDataBinding.inflateInternal(inflater1,
                        LayoutIds.onboardingSensorInsertionInstructionsFragment, root, attachToParent, defaultComponent1);
            // A remainder with no matching case returns null, which the public factories then cast
            // and return.
            default:
                return null;
        }
    }
    @Nullable
    public OnboardingSensorInsertionInstructionsViewModel getViewModel() {
        return (OnboardingSensorInsertionInstructionsViewModel)dispatchCore(649067);
    }
    
    
    
    public abstract void setViewModel(@Nullable OnboardingSensorInsertionInstructionsViewModel viewModel);
    
    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }
    public OnboardingSensorInsertionInstructionsFragmentBinding(Object bindingComponent, View root, int localFieldCount,
        AppBarLayout appBar, Toolbar toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
