/*
 * Binds the cancel-setup dialog's view model to its layout, where the only derived UI state is the
 * primary button's text resource. Each overriding method passes a fixed selector to
 * dispatchBinding, which reduces it by a divisor computed at run time and branches on the
 * remainder. The branches share mDirtyFlags under the instance lock. Value 1 marks a view-model
 * change and value 2 a full invalidation. The executing branch takes and clears the flags, then
 * sets the button text only when either bit was set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensCancelSetupAfterPairingDialogViewModel;
import com.google.android.material.button.MaterialButton;

public class CancelSetupAfterPairingBinding extends G7PensCancelSetupAfterPairingDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps three layout ids to slots in the array that mapBindings fills; those slots are the
     * indexes the second constructor casts.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ResourceIds35.TITLE_TEXT, 2);
        viewIds.put(ResourceIds35.MESSAGE_TEXT, 3);
        viewIds.put(ResourceIds35.PRIMARY_BUTTON, 4);
    }

    /**
     * Starting at -1 sets every bit, so bindings count as pending before the first execution.
     */
    public long mDirtyFlags = -1L;

    public CancelSetupAfterPairingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array that mapBindings fills, covering indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public CancelSetupAfterPairingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields, matching registration slot 0,
        // which the view model uses.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (MaterialButton) bindings[4], (MaterialButton) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.constraint.setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        setRootTag((View) root);
        invalidateAll();
    }

    // Routes the binding callbacks by the reduced selector.
    private Object dispatchBinding(int i, Object... objArr) {
        boolean z = false;
        // The divisor depends on RandomSource.nextInt3(), so which branch a public method reaches
        // is settled only at run time; unmatched remainders go to the superclass.
        int index = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 5:
                long j = 0;
                synchronized (this) {
                    // Reading and clearing the flags in one locked step means a bit set by a
                    // concurrent setter afterwards survives for the next pass.
                    j = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }
                G7PensCancelSetupAfterPairingDialogViewModel g7PensCancelSetupAfterPairingDialogViewModel = this.mViewModel;
                // Mask 3 covers both bits: after the view-model branch sets value 1, 1 & 3 = 1 and
                // the text is refreshed; after an idle pass the flags are 0 and nothing is
                // touched.
                long changed = j & 3L;
                int textRes = 0;
                // With no view model the resource id stays 0 but is still applied when a bit is
                // set.
                if (!(changed == 0 || g7PensCancelSetupAfterPairingDialogViewModel == null)) {
                    textRes = g7PensCancelSetupAfterPairingDialogViewModel.g7PensCancelSetupDescriptionText;
                }
                if (changed != 0) {
                    this.primaryButton.setText(textRes);
                    return null;
                }
                return null;
            case 11:
                synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 12:
                synchronized (this) {
                    // Assigning replaces earlier bits with the invalidate bit; since 2 & 3 is
                    // nonzero the next execution still refreshes the text.
                    this.mDirtyFlags = 2;
                }
                requestRebind();
                return null;
            case 13:
                // Only local field id 0, the view model's registration slot, is passed on; other
                // ids report no change.
                return Boolean.valueOf(((Integer) objArr[0]).intValue() != 0 ? false : onViewModelChanged((G7PensCancelSetupAfterPairingDialogViewModel) objArr[1], ((Integer) objArr[2]).intValue()));
            case 21:
                // Any other variable id leaves the binding unchanged and returns false.
                if (57 == ((Integer) objArr[0]).intValue()) {
                    setViewModel((G7PensCancelSetupAfterPairingDialogViewModel) objArr[1]);
                    return true;
                }
                return false;
            case 30:
                G7PensCancelSetupAfterPairingDialogViewModel viewModel = (G7PensCancelSetupAfterPairingDialogViewModel) objArr[0];
                // Registering at slot 0 makes property changes on this view model arrive through
                // onFieldChange with local field id 0, replacing the previous view model's
                // listener.
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized (this) {
                    long j2 = this.mDirtyFlags;
                    this.mDirtyFlags = j2 | 1L;
                }
                // Notifies the same id that the variable branch accepts, then schedules a rebind.
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            case 117:
                G7PensCancelSetupAfterPairingDialogViewModel g7PensCancelSetupAfterPairingDialogViewModel2 = (G7PensCancelSetupAfterPairingDialogViewModel) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // Only field id 0 marks the view-model bit; other field ids return false and leave
                // the flags alone.
                if (!(intValue == 0)) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            default:
                return super.dispatchMethod(index, objArr);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        dispatchBinding(979692, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // The branch reached must return a Boolean, because the result is unboxed.
        Boolean bool = (Boolean) dispatchBinding(293915, new Object[0]);
        return bool.booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // The variable branch reads the id from objArr[0] and the value from objArr[1].
        Boolean bool = (Boolean) dispatchBinding(624567, Integer.valueOf(i), obj);
        return bool.booleanValue();
    }

    @Override // G7PensCancelSetupAfterPairingDialogBinding
    public void setViewModel(@Nullable G7PensCancelSetupAfterPairingDialogViewModel g7PensCancelSetupAfterPairingDialogViewModel) {
        dispatchBinding(612330, g7PensCancelSetupAfterPairingDialogViewModel);
    }

    private boolean onViewModelChanged(G7PensCancelSetupAfterPairingDialogViewModel g7PensCancelSetupAfterPairingDialogViewModel, int i2) {
        Object dispatchMethod = dispatchBinding(967551, g7PensCancelSetupAfterPairingDialogViewModel, Integer.valueOf(i2));
        return ((Boolean) dispatchMethod).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        dispatchBinding(967439, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Arguments go in the order local field id, observed object, field id, matching the casts
        // in the field-change branch.
        Boolean bool = (Boolean) dispatchBinding(673543, Integer.valueOf(i), obj, Integer.valueOf(i2));
        return bool.booleanValue();
    }

    @Override
    public Object dispatchMethod(int i, Object... objArr) {
        return dispatchBinding(i, objArr);
    }
}
