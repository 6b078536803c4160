/*
 * Data binding for the pens-not-found onboarding dialog layout, holding its root, frame, two text
 * views, button container, primary button and a bindable view model. The static bind and inflate
 * methods go through dispatchStatic, where reduced keys 32, 33 and 34 bind an existing view or
 * inflate LayoutIds.pensOnboardingNotFoundDialog with or without a parent. getViewModel reads the
 * field through dispatchPrivate key 29. Any key that reduces to no case yields null, which the
 * callers' casts pass straight back.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOnBoardingNotFoundDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class PensOnboardingNotFoundBinding extends ViewDataBinding {
    // The dispatch key is reduced by a modulus computed at runtime.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                // Binds a view that is already inflated, using the default component, so objArr[0]
                // must be a View or the cast throws.
                return (PensOnboardingNotFoundBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], LayoutIds.pensOnboardingNotFoundDialog);
            case 33:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                // Inflates with no parent and without attaching, leaving the caller to add the
                // root view itself.
                return (PensOnboardingNotFoundBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.pensOnboardingNotFoundDialog, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                LayoutInflater layoutInflater2 = (LayoutInflater) objArr[0];
                // objArr[1] is the parent that supplies layout parameters and objArr[2] a Boolean
                // choosing whether the root is attached to it; a null Boolean throws on unboxing.
                return (PensOnboardingNotFoundBinding) ViewDataBinding.inflateInternal(layoutInflater2, LayoutIds.pensOnboardingNotFoundDialog, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return viewModel;
            default:
                return null;
        }
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final MaterialButton primaryButton;

    @Bindable({})
    public G7PensOnBoardingNotFoundDialogViewModel viewModel;

    /**
     * The component object, root view and int go unchanged to ViewDataBinding, while the child
     * views are kept in final fields for direct access.
     */
    public PensOnboardingNotFoundBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, FrameLayout frameLayout2, TextView textView, TextView textView2, LinearLayout linearLayout, MaterialButton materialButton) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.frameLayout = frameLayout2;
        this.titleText = textView;
        this.bodyText = textView2;
        this.buttonContainer = linearLayout;
        this.primaryButton = materialButton;
    }

    public static PensOnboardingNotFoundBinding bind(@NonNull View view) {
        return (PensOnboardingNotFoundBinding) dispatchStatic(318428, view);
    }

    @NonNull
    public static PensOnboardingNotFoundBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (PensOnboardingNotFoundBinding) dispatchStatic(551103, layoutInflater);
    }

    @NonNull
    public static PensOnboardingNotFoundBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The flag is boxed because dispatchStatic takes only objects, and case 34 unboxes it
        // again.
        return (PensOnboardingNotFoundBinding) dispatchStatic(110248, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }

    @Nullable
    public G7PensOnBoardingNotFoundDialogViewModel getViewModel() {
        return (G7PensOnBoardingNotFoundDialogViewModel) dispatchPrivate(220457, new Object[0]);
    }

    /**
     * Left to subclasses, and getViewModel returns whatever they store in viewModel.
     */
    public abstract void setViewModel(@Nullable G7PensOnBoardingNotFoundDialogViewModel g7PensOnBoardingNotFoundDialogViewModel);
}
