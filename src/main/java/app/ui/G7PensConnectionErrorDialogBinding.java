/*
 * Data-binding class for the G7 pens connection error dialog: it holds the inflated layout's views
 * and its view model, and creates or attaches instances through the static inflate and bind
 * methods. The constructor receives views that a subclass has already located, and setViewModel is
 * left abstract for that subclass. Each public entry forwards a fixed selector to dispatchInternal
 * or dispatchStatic, where the remainder against a RandomSource-derived divisor chooses the case,
 * and a key with no case gives null. Each inflate or bind case uses the layout id
 * LayoutIds.g7PensConnectionErrorDialog.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensConnectionErrorDialogViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the G7 pens connection error dialog layout.
 */
public abstract class G7PensConnectionErrorDialogBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bound view model returned by getViewModel; it may be null, as getViewModel is marked
     * Nullable.
     */
    @Bindable({})
    public G7PensConnectionErrorDialogViewModel viewModel;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * Passes the first three arguments to ViewDataBinding, then stores the two buttons, three text
     * views and root layout in the order given.
     */
    public G7PensConnectionErrorDialogBinding(Object globalContext, View data, int selectorMap, MaterialButton btn, TextView label, TextView label2, TextView label3, MaterialButton btn2, ConstraintLayout baseLayout) {
        super(globalContext, data, selectorMap);
        this.button = btn;
        this.textView1 = label;
        this.textView2 = label2;
        this.textView3 = label3;
        this.button1 = btn2;
        this.layout = baseLayout;
    }

    public abstract void setViewModel(@Nullable G7PensConnectionErrorDialogViewModel viewModel);

    @Nullable
    public G7PensConnectionErrorDialogViewModel getViewModel() {
        return (G7PensConnectionErrorDialogViewModel) dispatchInternal(649067);
    }

    @NonNull
    public static G7PensConnectionErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return (G7PensConnectionErrorDialogBinding) dispatchStatic(563349, inflater);
    }

    @NonNull
    public static G7PensConnectionErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (G7PensConnectionErrorDialogBinding) dispatchStatic(269446, inflater, parent, attachToParent);
    }

    public static G7PensConnectionErrorDialogBinding bind(@NonNull View view) {
        return (G7PensConnectionErrorDialogBinding) dispatchStatic(342920, view);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }

    /**
     * Case 29 returns the viewModel field; any other key returns null.
     */
    private Object dispatchInternal(int op, Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                // Binds an already inflated view using the default DataBindingComponent.
                return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) args[0], LayoutIds.g7PensConnectionErrorDialog);
            case 33: {
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates with no parent and attachToParent false, so the caller must add the
                // root view to a hierarchy itself.
                return ViewDataBinding.inflateInternal((LayoutInflater) args[0], LayoutIds.g7PensConnectionErrorDialog, null, false, defaultComponent);
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                // args[2] is unboxed here, so it must be a non-null Boolean.
                boolean attachToParent = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return ViewDataBinding.inflateInternal(inflater, LayoutIds.g7PensConnectionErrorDialog, parent, attachToParent, defaultComponent);
            }
            default:
                return null;
        }
    }
}
