/*
 * Data-binding base for the sound conflict dialog layout that holds its title, subtitle, message,
 * list, divider, container, positive and negative buttons, and the bound view model. getViewModel
 * reads the view-model field through the keyed instance handler, and subclasses supply
 * setViewModel. The static inflate and bind methods pass fixed keys to handleStatic. handleStatic
 * either binds an existing view or inflates LayoutIds.sound_conflict_dialog, and in both cases it
 * uses the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundConflictScreenDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class SoundConflictDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton positiveButton;
    @Bindable({})
    public SoundConflictScreenDialogViewModel viewModel;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final MaterialButton negativeButton;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView message;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView title;

    public abstract void setViewModel(@Nullable SoundConflictScreenDialogViewModel viewModel);

    @Nullable
    public SoundConflictScreenDialogViewModel getViewModel() {
        // An empty argument array is passed because the getter takes no arguments.
        return (SoundConflictScreenDialogViewModel) handle(49013, new Object[0]);
    }

    /**
     * The first three arguments go unchanged to the ViewDataBinding constructor. The remaining
     * views are stored as given, and their order differs from the field declarations, so callers
     * must pass them in exactly this order.
     */
    public SoundConflictDialogBinding(Object obj, View view, int i, View view2, TextView textView, RecyclerView recyclerView, TextView textView2, TextView textView3, MaterialButton materialButton, ConstraintLayout constraintLayout, MaterialButton materialButton2) {
        super(obj, view, i);
        this.divider = view2;
        this.title = textView;
        this.list = recyclerView;
        this.message = textView2;
        this.subtitle = textView3;
        this.positiveButton = materialButton;
        this.container = constraintLayout;
        this.negativeButton = materialButton2;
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
    public static SoundConflictDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This form inflates with no parent and without attaching the root.
        return (SoundConflictDialogBinding) handleStatic(208215, layoutInflater);
    }

    @NonNull
    public static SoundConflictDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed to fit the varargs array and is unboxed again in handleStatic.
        return (SoundConflictDialogBinding) handleStatic(502120, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static SoundConflictDialogBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from the sound conflict layout instead of
        // inflating a new one.
        return (SoundConflictDialogBinding) handleStatic(367412, view);
    }

    // The call key is reduced by the runtime key to select the case.
    public static Object handleStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomValue.nextInt3())) {
            case 32: {
                View view = (View) objArr[0];
                // Pairs the given view with the sound conflict layout id, using the default
                // component.
                return (SoundConflictDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.sound_conflict_dialog);
            }
            case 33: {
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // With a null parent and attach set to false, the root comes back detached, so the
                // caller must add it to a view hierarchy.
                return (SoundConflictDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.sound_conflict_dialog, null, false, component);
            }
            case 34: {
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                Boolean bool = (Boolean) objArr[2];
                boolean attachToParent = bool.booleanValue();
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // The parent supplies layout parameters, and attachToParent decides whether the
                // inflated root is also added to it.
                return (SoundConflictDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.sound_conflict_dialog, viewGroup, attachToParent, component);
            }
            default:
                return null;
        }
    }
}
