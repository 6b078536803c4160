/*
 * Data-binding class for a pen pairing error dialog: it holds a view model and copies its title,
 * description and try-again text into the views. Every public override passes a fixed selector
 * into handle, whose cases do the work. Changes are tracked as bits in mDirtyFlags under the
 * object's lock. Setting the view model or a model field change marks bits and asks for a rebind.
 * The binding pass takes a copy of the flags and clears them before writing views, so views change
 * on that later pass and not at the moment of the change.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogViewModel;
import com.google.android.material.button.MaterialButton;

public class G7PensPairingErrorsDialogBinding4 extends PensPairingErrorsDialogBinding2 {
    private Object handle(int i, Object... args) {
        Boolean result = null;
        // caseId is the selector modulo a value computed at run time; cases not matched here go to
        // the superclass dispatch with the reduced id.
        int caseId = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            case 5: {
                long dirtyFlags;
                // The flags are read and cleared under the lock, so a bit set by another thread
                // after this point triggers a fresh pass instead of being lost.
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                G7PensPairingErrorsDialogViewModel viewModel = this.viewModel;
                // Mask 3 covers bit 1, the view model being replaced or changed, and bit 2, a full
                // invalidation; with neither bit set, the views are left untouched.
                long changedFlags = dirtyFlags & 3L;
                int buttonTryAgainText;
                String appBluetoothOffDesc;
                int appBluetoothOffTitle;
                if (changedFlags != 0L && viewModel != null) {
                    buttonTryAgainText = viewModel.getButtonTryAgainText();
                    appBluetoothOffTitle = viewModel.appBluetoothOffTitle;
                    appBluetoothOffDesc = viewModel.appBluetoothOffDesc;
                } else {
                    buttonTryAgainText = 0;
                    appBluetoothOffDesc = null;
                    appBluetoothOffTitle = 0;
                }
                if (changedFlags != 0L) {
                    TextViewBindingAdapter.setText(this.descriptionText, appBluetoothOffDesc);
                    this.titleText.setText(appBluetoothOffTitle);
                    this.tryAgainButton.setText(buttonTryAgainText);
                }
                break;
            }
            case 11: {
                boolean pending;
                synchronized (this) {
                    // Any set bit, including the initial -1, means a binding pass is still due.
                    if (this.mDirtyFlags != 0L) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                result = pending;
                break;
            }
            case 12:
                synchronized (this) {
                    // The flags are assigned rather than ORed, so earlier bits are replaced by bit
                    // 2 alone, which still falls inside the mask of 3 used by the binding pass.
                    this.mDirtyFlags = 2L;
                }
                this.requestRebind();
                break;
            case 13: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                // Only local field 0, the slot the view model is registered under, is handled; any
                // other id reports no change.
                result = localFieldId != 0 ? false : this.onModelFieldChanged((G7PensPairingErrorsDialogViewModel) object, fieldId);
                break;
            }
            case 21: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled;
                // 57 is the only variable id this binding accepts, and it is taken as the view
                // model; other ids return false.
                if (57 == variableId) {
                    this.setViewModel((G7PensPairingErrorsDialogViewModel) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 30: {
                G7PensPairingErrorsDialogViewModel viewModel = (G7PensPairingErrorsDialogViewModel) args[0];
                // The new view model is registered as observable slot 0 before it is stored, so
                // its field changes come back through the field-change case with local id 0.
                this.updateRegistration(0, viewModel);
                this.viewModel = viewModel;
                synchronized (this) {
                    this.mDirtyFlags = (this.mDirtyFlags | 1);
                }
                // The variable change is announced under id 57 and a rebind is scheduled; the
                // views update on the next binding pass, not here.
                this.notifyPropertyChanged(57);
                super.requestRebind();
                break;
            }
            case 117: {
                boolean changed;
                // Field id 0 marks the whole view model dirty through bit 1; other field ids
                // return false and leave the flags alone.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 1);
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            default:
                return super.dispatch(caseId, args);
        }
        return result;
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: contentFrame goes to bindings
        // slot 4 and buttonBar to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.contentFrame, 4);
        sViewsWithIds.put(ResourceIds35.buttonBar, 5);
    }

    public G7PensPairingErrorsDialogBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array; the next constructor casts slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public G7PensPairingErrorsDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observable slots, matching the single slot 0 used for the
        // view model.
        super(bindingComponent, root, 1, ((TextView) bindings[2]), ((FrameLayout) bindings[4]), ((ConstraintLayout) bindings[0]), ((TextView) bindings[1]), ((LinearLayout) bindings[5]), ((MaterialButton) bindings[3]));
        // Clears the tags that mapBindings used to find these views.
        this.descriptionText.setTag(null);
        this.dialogRoot.setTag(null);
        this.titleText.setTag(null);
        this.tryAgainButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onModelFieldChanged(G7PensPairingErrorsDialogViewModel viewModel, int fieldId) {
        return (boolean)this.handle(49101, viewModel, fieldId);
    }

    @Override
    public void invalidateAll() {
        this.handle(330654);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean)this.handle(930707);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean)this.handle(979701, new Object[] {variableId, variable});
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean)this.handle(942955, new Object[] {localFieldId, object, fieldId});
    }

    @Override
    public void executeBindings() {
        this.handle(489845);
    }

    @Override
    public void setViewModel(@Nullable G7PensPairingErrorsDialogViewModel viewModel) {
        this.handle(416394, new Object[] {viewModel});
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return this.handle(i, args);
    }

    /**
     * Starts with all bits set (-1), so the non-zero test in case 11 sees work pending until a
     * binding pass clears it.
     */
    public long mDirtyFlags = -1L;
}
