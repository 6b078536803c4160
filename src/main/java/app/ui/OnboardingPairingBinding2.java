/*
 * Data-binding base for the onboarding pairing layout that holds its app bar, progress bar, title,
 * toolbar and scroll view, and the bound view model. getViewModel reads that field through the
 * keyed instance handler. Subclasses supply setViewModel. The static inflate and bind methods pass
 * fixed keys to handleStatic. handleStatic either binds an existing view or inflates
 * LayoutIds.onboarding_pairing, and in both cases it uses the default DataBindingComponent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class OnboardingPairingBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @Bindable({})
    public OnboardingPairingWearableViewModel viewModel;
    @NonNull
    public final NestedScrollView scrollView;

    @Nullable
    public OnboardingPairingWearableViewModel getViewModel() {
        // An empty argument array is passed because the getter takes no arguments.
        return (OnboardingPairingWearableViewModel) handle(1138907, new Object[0]);
    }

    public abstract void setViewModel(@Nullable OnboardingPairingWearableViewModel viewModel);

    /**
     * The first three arguments go unchanged to the ViewDataBinding constructor, and the remaining
     * views are stored as given.
     */
    public OnboardingPairingBinding2(Object obj, View view, int i, TextView textView, NestedScrollView nestedScrollView, ProgressBar progressBar2, AppBarLayout appBarLayout, Toolbar toolbar2) {
        super(obj, view, i);
        this.title = textView;
        this.scrollView = nestedScrollView;
        this.progressBar = progressBar2;
        this.appBar = appBarLayout;
        this.toolbar = toolbar2;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // The call key is reduced by the runtime key to select the case.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomValue.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @NonNull
    public static OnboardingPairingBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // This form inflates with no parent and without attaching the root.
        return (OnboardingPairingBinding2) handleStatic(293937, layoutInflater);
    }

    @NonNull
    public static OnboardingPairingBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed to fit the varargs array and is unboxed again in handleStatic.
        return (OnboardingPairingBinding2) handleStatic(183724, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static OnboardingPairingBinding2 bind(@NonNull View view) {
        // Wraps a view that has already been inflated from the pairing layout instead of inflating
        // a new one.
        return (OnboardingPairingBinding2) handleStatic(134738, view);
    }

    // The call key is reduced by the runtime key to select the case.
    public static Object handleStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomValue.nextInt3())) {
            case 32: {
                View view = (View) objArr[0];
                // Pairs the given view with the pairing layout id, using the default component.
                return (OnboardingPairingBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.onboarding_pairing);
            }
            case 33: {
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // With a null parent and attach set to false, the root comes back detached, so the
                // caller must add it to a view hierarchy.
                return (OnboardingPairingBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.onboarding_pairing, null, false, component);
            }
            case 34: {
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                Boolean bool = (Boolean) objArr[2];
                boolean attachToParent = bool.booleanValue();
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // The parent supplies layout parameters, and attachToParent decides whether the
                // inflated root is also added to it.
                return (OnboardingPairingBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.onboarding_pairing, viewGroup, attachToParent, component);
            }
            default:
                return null;
        }
    }
}
