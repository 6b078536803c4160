/*
 * Data binding for the prime-detection text layout. It holds the layout's two buttons, three text
 * views, button row, root constraint layout and a bindable view model. The static inflate and bind
 * calls go through dispatchStatic, which builds the binding against LayoutIds.primeDetectionText
 * using the default DataBindingComponent. getViewModel goes through the instance dispatchInternal.
 * Both dispatchers choose a case from the selector remainder and return null otherwise. Subclasses
 * supply setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionTextViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class PrimeDetectionTextBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton secondButton;
    /**
     * Stays null until setViewModel stores a model; getViewModel returns this field.
     */
    @Bindable({})
    public G7PensOnboardingPrimeDetectionTextViewModel viewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextView footerText;

    /**
     * localFieldCount goes to ViewDataBinding and gives the number of observable local fields the
     * binding tracks.
     */
    public PrimeDetectionTextBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton firstButton, MaterialButton secondButton, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, LinearLayout buttonLayout, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonLayout = buttonLayout;
        this.footerText = footerText;
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchInternal(selector, args);
    }

    @NonNull
    public static PrimeDetectionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed to Boolean so it can travel in the Object array; dispatchStatic
        // unboxes it again.
        return (PrimeDetectionTextBinding)PrimeDetectionTextBinding.dispatchStatic(293938, new Object[]{inflater, parent, Boolean.valueOf(attachToParent)});
    }

    @NonNull
    public static PrimeDetectionTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as the three-argument form does with null
        // and false.
        return (PrimeDetectionTextBinding)PrimeDetectionTextBinding.dispatchStatic(1114419, new Object[]{inflater});
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view must come
     * from the primeDetectionText layout.
     */
    public static PrimeDetectionTextBinding bind(@NonNull View view) {
        return (PrimeDetectionTextBinding)PrimeDetectionTextBinding.dispatchStatic(355166, new Object[]{view});
    }

    public static Object dispatchStatic(int selector, Object... args) {
        PrimeDetectionTextBinding binding;
        switch(selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 32: {
                View view = (View)args[0];
                // Uses the given view as the root, so no inflation happens here.
                binding = (PrimeDetectionTextBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.primeDetectionText);
                break;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater)args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // With a null parent, the root is not attached and no parent layout params apply
                // to it.
                binding = (PrimeDetectionTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.primeDetectionText, null, false, defaultComponent);
                break;
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater)args[0];
                ViewGroup parent = (ViewGroup)args[1];
                boolean attachToParent = (Boolean)args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // When attachToParent is true, the root is added to parent at once; when false,
                // parent only supplies layout params.
                binding = (PrimeDetectionTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.primeDetectionText, parent, attachToParent, defaultComponent);
                break;
            }
            default: {
                return null;
            }
        }
        return binding;
    }

    private Object dispatchInternal(int selector, Object... args) {
        switch(selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 29: {
                // Returns the field unchanged, which may be null.
                return this.viewModel;
            }
            default: {
                return null;
            }
        }
    }

    @Nullable
    public G7PensOnboardingPrimeDetectionTextViewModel getViewModel() {
        return (G7PensOnboardingPrimeDetectionTextViewModel)this.dispatchInternal(367409, new Object[0]);
    }

    public abstract void setViewModel(@Nullable G7PensOnboardingPrimeDetectionTextViewModel viewModel);
}
