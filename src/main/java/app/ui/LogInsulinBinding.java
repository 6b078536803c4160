/*
 * A data-binding class for the insulin logging screen. It holds the toolbar, scroll view, dose,
 * units and note inputs, two radio options in a group, save and cancel buttons, separators and a
 * bindable LogInsulinViewModel. The static inflate and bind methods pass fixed codes to
 * consultStatic, which inflates or binds LayoutIds53.logInsulinLayout with the default
 * DataBindingComponent. Reads of the view model go through handleGetter. Writes go through
 * setViewModel, which is abstract here.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView;
import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioGroupView;
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinViewModel;
import com.fendaria.phoenix.ui.uiutils.EditTextWithSuffix;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LogInsulinBinding
extends ViewDataBinding {
    /**
     * This field is mutable, unlike the view fields. No code in this class writes it, and
     * getViewModel reads it only through handleGetter.
     */
    @Bindable(value={})
    public LogInsulinViewModel viewModel;
    /**
     * A ConstraintLayout Group, which shows or hides the views it references together.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final View separatorTop;
    @NonNull
    public final View separatorMiddle;
    @NonNull
    public final View separatorBottom;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextInputEditText doseInput;
    @NonNull
    public final TextInputLayout doseLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final TextInputEditText unitsInput;
    @NonNull
    public final TextInputLayout unitsLayout;
    @NonNull
    public final CellRadioButtonView firstOption;
    @NonNull
    public final CellRadioButtonView secondOption;
    @NonNull
    public final CellRadioGroupView optionGroup;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final EditTextWithSuffix suffixInput;
    @NonNull
    public final TextInputLayout noteLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The first three arguments go to ViewDataBinding as binding component, root view and local
     * field count. The rest are stored in parameter order. Reordering them would silently swap
     * widgets of the same type, such as the three separator Views, the three TextInputLayouts or
     * the two radio options.
     */
    public LogInsulinBinding(Object object, View view, int n, Group group, View view2, View view3, View view4, MaterialButton materialButton, TextView textView, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, ImageView imageView, MaterialButton materialButton2, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, CellRadioButtonView cellRadioButtonView, CellRadioButtonView cellRadioButtonView2, CellRadioGroupView cellRadioGroupView, TextView textView2, EditTextWithSuffix editTextWithSuffix, TextInputLayout textInputLayout3, TextView textView3, ScrollView scrollView, Toolbar toolbar) {
        super(object, view, n);
        this.group = group;
        this.separatorTop = view2;
        this.separatorMiddle = view3;
        this.separatorBottom = view4;
        this.saveButton = materialButton;
        this.titleText = textView;
        this.contentLayout = constraintLayout;
        this.doseInput = textInputEditText;
        this.doseLayout = textInputLayout;
        this.iconView = imageView;
        this.cancelButton = materialButton2;
        this.unitsInput = textInputEditText2;
        this.unitsLayout = textInputLayout2;
        this.firstOption = cellRadioButtonView;
        this.secondOption = cellRadioButtonView2;
        this.optionGroup = cellRadioGroupView;
        this.noteText = textView2;
        this.suffixInput = editTextWithSuffix;
        this.noteLayout = textInputLayout3;
        this.hintText = textView3;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * Only remainder 29 returns the view model; any other remainder gives null.
     */
    private Object handleGetter(int n, Object... args) {
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 29: {
                return this.viewModel;
            }
        }
        return null;
    }

    @NonNull
    public static LogInsulinBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes only the inflater; the matching branch inflates with a null parent and does not
        // attach.
        return (LogInsulinBinding) LogInsulinBinding.consultStatic(391905, layoutInflater);
    }

    @NonNull
    public static LogInsulinBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // The Boolean is boxed into the argument array and unboxed again in the three-argument
        // branch.
        return (LogInsulinBinding) LogInsulinBinding.consultStatic(734794, layoutInflater, viewGroup, bl);
    }

    public static LogInsulinBinding bind(@NonNull View view) {
        // Wraps an existing root view instead of inflating a new one.
        return (LogInsulinBinding) LogInsulinBinding.consultStatic(208214, view);
    }

    @Nullable
    public static Object consultStatic(int n, Object... args) {
        LogInsulinBinding logInsulinBinding;
        // The remainder of n against a divisor from DispatchKey.value() selects the branch.
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 32: {
                Object object = args[0];
                View view = (View) object;
                // The given view becomes the binding's root, and its children fill the widget
                // fields.
                logInsulinBinding = (LogInsulinBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        view, LayoutIds53.logInsulinLayout);
                return logInsulinBinding;
            }
            case 33: {
                Object object = args[0];
                LayoutInflater layoutInflater = (LayoutInflater) object;
                DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                // Returns a detached binding; the caller must add its root to a hierarchy.
                logInsulinBinding = (LogInsulinBinding) ViewDataBinding.inflateInternal(layoutInflater,
                        LayoutIds53.logInsulinLayout, null, false, dataBindingComponent);
                return logInsulinBinding;
            }
            case 34: {
                Object object = args[0];
                LayoutInflater layoutInflater = (LayoutInflater) object;
                object = args[1];
                ViewGroup viewGroup = (ViewGroup) object;
                object = args[2];
                // A null third argument throws NullPointerException when unboxed.
                boolean bl = (Boolean) object;
                DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                // The root is attached to viewGroup only when bl is true.
                logInsulinBinding = (LogInsulinBinding) ViewDataBinding.inflateInternal(layoutInflater,
                        LayoutIds53.logInsulinLayout, viewGroup, bl, dataBindingComponent);
                return logInsulinBinding;
            }
            default: {
                // Unmatched remainders return null, which the public entry points cast and return.
                return null;
            }
        }
    }

    /**
     * Abstract here; the class that extends this binding decides how the model is stored and
     * pushed into the views.
     */
    public abstract void setViewModel(@Nullable LogInsulinViewModel viewModel);

    @Nullable
    public LogInsulinViewModel getViewModel() {
        // Returns null both when no model is set and when the code falls outside the getter's one
        // branch.
        return (LogInsulinViewModel) this.handleGetter(820511, new Object[0]);
    }

    public Object consult(int n, Object... args) {
        // Reaches only the instance getter dispatcher; inflating and binding go through
        // consultStatic.
        return this.handleGetter(n, args);
    }
}
