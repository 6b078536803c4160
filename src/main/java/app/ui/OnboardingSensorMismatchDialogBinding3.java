/*
 * Data binding for the onboarding sensor mismatch dialog layout, identified by
 * ResourceIds53.layoutId. It exposes five views passed in through the constructor and a bindable
 * view model. The inflate and bind factories go through ViewDataBinding with the default binding
 * component, and setViewModel is left to concrete subclasses. Static and instance dispatch methods
 * route codes to these members.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchDialogViewModel;

public abstract class OnboardingSensorMismatchDialogBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Null until assigned, and getViewModel returns it as is.
     */
    @Bindable({})
    public OnboardingSensorMismatchDialogViewModel viewModel;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView textView;

    /**
     * The first three arguments go to ViewDataBinding. The view arguments arrive with
     * constraintLayout before textView and coordinatorLayout last, which differs from the field
     * order above.
     */
    public OnboardingSensorMismatchDialogBinding3(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout,
                                                  ImageView imageView, ConstraintLayout constraintLayout,
                                                  TextView textView, CoordinatorLayout coordinatorLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.coordinatorLayout = coordinatorLayout;
    }

    @NonNull
    public static OnboardingSensorMismatchDialogBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a container.
        return (OnboardingSensorMismatchDialogBinding3) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingSensorMismatchDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // When attachToParent is true, the inflated view is added to root, which then must not be
        // null; when it is false, root only supplies layout parameters.
        return (OnboardingSensorMismatchDialogBinding3) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static OnboardingSensorMismatchDialogBinding3 bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated, instead of creating one.
        return (OnboardingSensorMismatchDialogBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutId);
    }

    // Routes an operation code to the matching static member.
    public static Object dispatchStatic(int code, Object... args) {
        // Case 34 unboxes args[2], so a null Boolean there throws NullPointerException, while case
        // 33 reads only args[0].
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 32:
                return bind((View) args[0]);
            case 33:
                return inflate((LayoutInflater) args[0]);
            case 34:
                return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2]);
            default:
                return null;
        }
    }

    @Nullable
    public OnboardingSensorMismatchDialogViewModel getViewModel() {
        return this.viewModel;
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 29:
                return getViewModel();
            default:
                return null;
        }
    }

    /**
     * Abstract, so each concrete subclass decides how a new model is stored and applied.
     */
    public abstract void setViewModel(@Nullable OnboardingSensorMismatchDialogViewModel viewModel);
}
