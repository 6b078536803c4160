/*
 * Data-binding holder for the logInsulinConfirmation layout. It keeps references to the layout's
 * buttons, cells, dividers, toolbar and title, plus a bindable LogInsulinConfirmationViewModel.
 * Its static factories either bind a view that has already been inflated or inflate the layout,
 * always with the default binding component. The factories and the view-model getter reach their
 * work through dispatch methods that pick a branch using the runtime key. setViewModel is abstract
 * and is left to a concrete subclass.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinConfirmationViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class LogInsulinConfirmationBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor, and the annotation marks
     * each as non-null.
     */
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final CellSingleView fifthCell;
    @NonNull
    public final CellSingleView firstCell;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final CellSingleView fourthCell;
    @NonNull
    public final CellSingleView secondCell;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final CellSingleView thirdCell;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    /**
     * Bindable with no dependent properties; it is read through getViewModel and is normally set
     * through setViewModel.
     */
    @Bindable({})
    public LogInsulinConfirmationViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding. The view parameters come in a different
     * order from the field declarations, so callers must follow this parameter order.
     */
    public LogInsulinConfirmationBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, CellSingleView firstCell, View firstDivider, View secondDivider, MaterialButton confirmButton, CellSingleView secondCell, CellSingleView thirdCell, CellSingleView fourthCell, CellSingleView fifthCell, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.firstCell = firstCell;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.confirmButton = confirmButton;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.fifthCell = fifthCell;
        this.toolbar = toolbar;
    }

    /**
     * Binds a view that was already inflated from the logInsulinConfirmation layout, using the
     * default component.
     */
    public static LogInsulinConfirmationBinding bind(@NonNull View view) {
        return (LogInsulinConfirmationBinding) LogInsulinConfirmationBinding.dispatchStatic(624578, view);
    }

    // Runs the branch picked by the selector's remainder against the runtime key.
    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt9())) {
            case 29: {
                // Returns the field as it is, which is null until a view model is set.
                return this.viewModel;
            }
        }

        return null;
    }

    @NonNull
    public static LogInsulinConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (LogInsulinConfirmationBinding) LogInsulinConfirmationBinding.dispatchStatic(636826, inflater, parent, attachToParent);
    }

    @NonNull
    public static LogInsulinConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, because the one-argument branch passes null
        // and false.
        return (LogInsulinConfirmationBinding) LogInsulinConfirmationBinding.dispatchStatic(771531, inflater);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt9())) {
            case 32: {
                View view = (View) args[0];
                // The cast holds only when view is the root of a logInsulinConfirmation layout.
                return (LogInsulinConfirmationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.logInsulinConfirmation);
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // The returned root has no parent, so the caller must add it to a view hierarchy.
                return (LogInsulinConfirmationBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.logInsulinConfirmation, null, false, defaultComponent);
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                // Unboxes args[2], which was autoboxed by the three-argument inflate.
                boolean attachToParent = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (LogInsulinConfirmationBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.logInsulinConfirmation, parent, attachToParent, defaultComponent);
            }
        }

        // Any remainder outside the three cases returns null.
        return null;
    }

    public abstract void setViewModel(@Nullable LogInsulinConfirmationViewModel viewModel);

    public Object dispatch(int selector, Object... args) {
        return this.dispatchInstance(selector, args);
    }

    @Nullable
    public LogInsulinConfirmationViewModel getViewModel() {
        // The cast holds because the matching branch returns the viewModel field.
        return (LogInsulinConfirmationViewModel) this.dispatchInstance(612329);
    }
}
