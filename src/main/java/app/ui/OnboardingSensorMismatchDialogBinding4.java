/*
 * Data binding for the onboarding sensor-mismatch dialog layout
 * ResourceIds53.onboardingSensorMismatchDialog. It exposes the layout's dividers, layouts, texts,
 * icons, scroll view and button as fields, plus a bindable
 * OnboardingSensorMismatchDialogViewModel. The static bind and inflate methods go through
 * dispatchBinding, which binds an existing view or inflates the layout with
 * DataBindingUtil.getDefaultComponent(). getViewModel goes through dispatchField. Both dispatchers
 * switch on the key modulo 0xbe4e639f XOR RandomSource.nextInt3() and return null on an unmatched
 * key.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingSensorMismatchDialogBinding4 extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View topDivider;

    /**
     * Public and non-final; getViewModel returns this field as it stands, which is null until
     * something assigns it.
     */
    @Bindable({})
    public OnboardingSensorMismatchDialogViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order (the three dividers first, then
     * buttonLayout, footerText, icon, container and so on), so arguments must follow this
     * signature, not the field list.
     */
    public OnboardingSensorMismatchDialogBinding4(Object _bindingComponent, View _root,
            int _localFieldCount, View bottomDivider, View middleDivider, View topDivider,
            ConstraintLayout buttonLayout, TextView footerText, ImageView icon,
            ConstraintLayout container, TextView primaryText, TextView secondaryText,
            TextView messageText, NestedScrollView scrollView, LinearLayout actionsLayout,
            MaterialButton button, TextView subtitleText, TextView titleText,
            ImageView iconView, ConstraintLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.middleDivider = middleDivider;
        this.topDivider = topDivider;
        this.buttonLayout = buttonLayout;
        this.footerText = footerText;
        this.icon = icon;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.messageText = messageText;
        this.scrollView = scrollView;
        this.actionsLayout = actionsLayout;
        this.button = button;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
    }

    public static Object dispatchBinding(int key, Object... args) {
        switch(key % (0xbe4e639f ^ RandomSource.nextInt3())) {

        case 32:{

        View root = (View) args[0];
        // Uses ViewDataBinding's protected three-argument bind with the layout id, so it does not
        // recurse into the public bind below.
        return (OnboardingSensorMismatchDialogBinding4) bind(DataBindingUtil.getDefaultComponent(), root, ResourceIds53.onboardingSensorMismatchDialog);

    }

    case 33:{

    LayoutInflater inflater = (LayoutInflater) args[0];
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With a null parent and attach set to false, the root comes back detached and no parent
    // layout params are applied.
    return (OnboardingSensorMismatchDialogBinding4) inflateInternal(inflater, ResourceIds53.onboardingSensorMismatchDialog, null, false, defaultComponent);

}

case 34:{

LayoutInflater inflater = (LayoutInflater) args[0];
ViewGroup root = (ViewGroup) args[1];
// args[2] is unboxed, so a missing or non-Boolean value in that slot throws.
boolean attachToParent = (boolean) args[2];
DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
return (OnboardingSensorMismatchDialogBinding4) inflateInternal(inflater, ResourceIds53.onboardingSensorMismatchDialog, root, attachToParent, defaultComponent);
}
default:
break;
}
return null;


}

@NonNull
public static OnboardingSensorMismatchDialogBinding4 inflate(@NonNull LayoutInflater inflater) {

return (OnboardingSensorMismatchDialogBinding4) dispatchBinding(453135, inflater);

}

@NonNull
public static OnboardingSensorMismatchDialogBinding4 inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToParent) {
return (OnboardingSensorMismatchDialogBinding4) dispatchBinding(979714, inflater, root, attachToParent);

}

public static OnboardingSensorMismatchDialogBinding4 bind(@NonNull View view) {
return (OnboardingSensorMismatchDialogBinding4) dispatchBinding(722546, view);

}

@Nullable
    public OnboardingSensorMismatchDialogViewModel getViewModel() {
// Returns the field directly, so the result can be null; an unmatched key also returns null.
return (OnboardingSensorMismatchDialogViewModel) dispatchField(1200137);

}

private Object dispatchField(int key, Object... args) {
switch(key % (0xbe4e639f ^ RandomSource.nextInt3())) {

case 29:{

return viewModel;
}
default:
break;
}
return null;


}

/**
 * Subclasses decide how the model is stored and bound; this class only declares the setter.
 */
public abstract void setViewModel(
            @Nullable OnboardingSensorMismatchDialogViewModel viewModel);

    /**
     * Reaches only dispatchField; binding and inflation keys need the static dispatchBinding.
     */
    public Object dispatch(int key, Object... args) {
        return dispatchField(key, args);
    }
}
