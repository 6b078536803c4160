/*
 * Data binding for a pens onboarding layout that holds the title, subtitle, list and two divider
 * views plus a bindable view model. The static inflate and bind methods route through one static
 * switch that uses the default binding component and ResourceIds53.layoutId. getViewModel goes
 * through a separate instance switch, and setting the view model is left to subclasses.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAvailableLillyTempoViewModel;

public abstract class PensOnboardingAvailableBinding extends ViewDataBinding {
    /**
     * Written by subclass implementations of setViewModel and returned by getViewModel; it stays
     * null until one is set.
     */
    @Bindable({})
    public G7PensOnBoardingAvailableLillyTempoViewModel viewModel;

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView titleView;

    /**
     * Mind the argument order: the first TextView becomes the title and the second the subtitle,
     * and the last two views become the top and bottom dividers. The int is passed unchanged to
     * ViewDataBinding.
     */
    public PensOnboardingAvailableBinding(Object bindingComponent, View view1, int i, TextView textView, RecyclerView recyclerView, TextView textView2, View view2, View view3) {
        super(bindingComponent, view1, i);
        this.titleView = textView;
        this.listView = recyclerView;
        this.subtitleView = textView2;
        this.topDivider = view2;
        this.bottomDivider = view3;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {

            case 32: {
                View view = (View) args[0];
                // Binds an already inflated view with the default component; the cast assumes the
                // layout's generated binding is of this type.
                return (PensOnboardingAvailableBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutId);
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates with a null parent and attachToRoot false, so the caller must add the
                // root view to a hierarchy itself.
                return (PensOnboardingAvailableBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, null, false, defaultComponent);
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                boolean booleanValue = ((Boolean) args[2]).booleanValue();
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // The caller's parent and attach flag pass straight through; with attachToRoot
                // true, the inflated root is added to viewGroup.
                return (PensOnboardingAvailableBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, viewGroup, booleanValue, defaultComponent);
            }
            default:
                return null;
        }
    }

    /**
     * Each static entry casts the switch's Object result, so a code that lands on no case returns
     * null to the caller.
     */
    @NonNull
    public static PensOnboardingAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return (PensOnboardingAvailableBinding) dispatchStatic(845007, inflater);
    }

    @NonNull
    public static PensOnboardingAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PensOnboardingAvailableBinding) dispatchStatic(195970, inflater, root, Boolean.valueOf(attachToRoot));
    }

    public static PensOnboardingAvailableBinding bind(@NonNull View view) {
        return (PensOnboardingAvailableBinding) dispatchStatic(1200140, view);
    }

    private Object dispatchGetter(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {

            case 29:
                // Returns the current view model, which is null if setViewModel has not run.
                return this.viewModel;
            default:
                return null;
        }
    }

    @Nullable
    public G7PensOnBoardingAvailableLillyTempoViewModel getViewModel() {
        return (G7PensOnBoardingAvailableLillyTempoViewModel) dispatchGetter(551099);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchGetter(code, args);
    }

    public abstract void setViewModel(@Nullable G7PensOnBoardingAvailableLillyTempoViewModel g7PensOnBoardingAvailableLillyTempoViewModel);
}
