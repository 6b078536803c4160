/*
 * A data binding for the phone-conflict layout that holds its view model and references to the
 * buttons, icons and labels of that layout. The static inflate and bind methods forward fixed ids
 * to handleStatic, and getViewModel forwards one to handleCall. Both reduce the id by a
 * runtime-built modulus, switch on the result, and give null for ids that match no case. The
 * inflate and bind cases use the default DataBindingComponent and LayoutIds.phoneConflict.
 * setViewModel is abstract and left to subclasses.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class PhoneConflictBinding extends ViewDataBinding {
    /**
     * Starts as null. getViewModel reads it back, while setViewModel is abstract.
     */
    @Bindable({})
    public PhoneConflictViewModel viewModel;
    /**
     * These view references are final, so the constructor fills each one once and none is
     * reassigned afterwards.
     */
    @NonNull
    public final MaterialButton fifthButton;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final ConstraintLayout fourthButton;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final ImageView ninthIcon;
    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final TextView ninthLabel;
    @NonNull
    public final ImageView fifthIcon;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView eighthLabel;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final ImageView sixthIcon;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final ConstraintLayout thirdButton;
    @NonNull
    public final ImageView seventhIcon;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextView seventhLabel;

    /**
     * Passes the binding component, root view and count of observed local fields to
     * ViewDataBinding, then stores each view argument in the field with the matching name stem.
     */
    public PhoneConflictBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton fifthButtonArg, MaterialButton firstButtonArg, ConstraintLayout fourthButtonArg, ImageView fourthIconArg, ImageView secondIconArg, TextView fourthLabelArg, ImageView ninthIconArg, TextView secondTitleArg, ImageView thirdIconArg, TextView ninthLabelArg, ImageView fifthIconArg, TextView thirdLabelArg, TextView eighthLabelArg, TextView firstLabelArg, ImageView sixthIconArg, TextView sixthLabelArg, ConstraintLayout thirdButtonArg, ImageView seventhIconArg, TextView fifthLabelArg, TextView seventhLabelArg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthButton = fifthButtonArg;
        this.firstButton = firstButtonArg;
        this.fourthButton = fourthButtonArg;
        this.fourthIcon = fourthIconArg;
        this.secondIcon = secondIconArg;
        this.fourthLabel = fourthLabelArg;
        this.ninthIcon = ninthIconArg;
        this.secondTitle = secondTitleArg;
        this.thirdIcon = thirdIconArg;
        this.ninthLabel = ninthLabelArg;
        this.fifthIcon = fifthIconArg;
        this.thirdLabel = thirdLabelArg;
        this.eighthLabel = eighthLabelArg;
        this.firstLabel = firstLabelArg;
        this.sixthIcon = sixthIconArg;
        this.sixthLabel = sixthLabelArg;
        this.thirdButton = thirdButtonArg;
        this.seventhIcon = seventhIconArg;
        this.fifthLabel = fifthLabelArg;
        this.seventhLabel = seventhLabelArg;
    }

    // Maps the call id through the runtime key to the body to run.
    private Object handleCall(int opcode, Object... args) {
        final Object returnValue;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                // Returns the current view model as stored, which may be null.
                returnValue = viewModel;
                break;
            default:
                returnValue = null;
                break;
        }
        return returnValue;
    }

    @NonNull
    public static PhoneConflictBinding inflate(@NonNull LayoutInflater inflater) {
        return (PhoneConflictBinding) handleStatic(661317, inflater);
    }

    @NonNull
    public static PhoneConflictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PhoneConflictBinding) handleStatic(673564, inflater, root, attachToRoot);
    }

    public static PhoneConflictBinding bind(@NonNull View view) {
        return (PhoneConflictBinding) handleStatic(685808, view);
    }

    /**
     * Static counterpart of handleCall using the same runtime-built modulus. An id that matches no
     * case returns null, so the casting inflate or bind wrapper also returns null.
     */
    public static Object handleStatic(int opcode, Object... args) {
        final Object returnValue;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                final View view = (View) args[0];

                // Binds an already inflated view against the phone-conflict layout id using the
                // default component.
                returnValue = (PhoneConflictBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.phoneConflict);
                break;
            }
            case 33: {
                final LayoutInflater inflater = (LayoutInflater) args[0];

                final DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates without a parent and without attaching, so the caller must add the root
                // view to a hierarchy itself.
                returnValue = (PhoneConflictBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.phoneConflict, null, false, defaultComponent);
                break;
            }
            case 34: {
                final LayoutInflater inflater = (LayoutInflater) args[0];
                final ViewGroup root = (ViewGroup) args[1];
                final boolean attachToRoot = (boolean) args[2];

                final DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // The root supplies layout parameters, and attachToRoot decides whether the
                // inflated view is also added to it.
                returnValue = (PhoneConflictBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.phoneConflict, root, attachToRoot, defaultComponent);
                break;
            }
            default:
                returnValue = null;
                break;
        }
        return returnValue;
    }

    /**
     * Abstract, so each concrete binding supplies how a new model is taken in.
     */
    public abstract void setViewModel(@Nullable PhoneConflictViewModel viewModel);

    @Nullable
    public PhoneConflictViewModel getViewModel() {
        return (PhoneConflictViewModel) handleCall(600083);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
