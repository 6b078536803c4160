/*
 * Binds the views of the cancel-setup dialog layout and tracks pending rebinds in a bitmask. The
 * constructor maps the root view tree into a six-slot array through viewIdToIndex, passes slots 0
 * to 5 to the superclass, and then invalidates everything so that a first binding pass is
 * scheduled. Each public override forwards a token and its arguments to dispatch. dispatch picks a
 * case from the remainder of the token against a value from RandomSource and hands any case it
 * does not handle to the superclass dispatch. dirtyFlags is read and written only while holding
 * the instance lock.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingDialogViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding for the dialog that cancels pen setup before pairing.
 */
public class CancelSetupDialogBinding extends CancelSetupBeforePairingDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // The ids registered here fill slots 1 to 5 of the bindings array, and mapBindings fills
        // slot 0 with the root layout.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ResourceIds35.resourceId1, 1);
        viewIdToIndex.put(ResourceIds35.resourceId2, 2);
        viewIdToIndex.put(ResourceIds35.resourceId3, 3);
        viewIdToIndex.put(ResourceIds35.resourceId4, 4);
        viewIdToIndex.put(ResourceIds35.resourceId5, 5);
    }

    /**
     * Bitmask of pending changes; -1 sets every bit, so the binding counts as dirty until a case
     * resets it.
     */
    public long dirtyFlags = -1;

    private final ConstraintLayout mboundView0;

    public CancelSetupDialogBinding(
            @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 6 is the length of the bindings array: the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
    }

    public CancelSetupDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is ViewDataBinding's count of observed local fields, which matches the single
        // local field id 0 handled in the field-change case; the binding slots are passed in the
        // order 0, 5, 4, 1, 3, 2.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[0],
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[4],
                (FrameLayout) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the views get their first values
        // without a separate call.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatch(1200119 );
    }

    @Override
    public void invalidateAll() {
        dispatch(489852 );
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return (boolean) dispatch(489853 , localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        return (boolean) dispatch(526599 , variableId,
                value);
    }

    @Override
    public void setViewModel(@Nullable final G7PensCancelSetupBeforePairingDialogViewModel viewModel) {
        dispatch(30 , viewModel);
    }

    @Override
    public void executeBindings() {
        dispatch(881717 );
    }

    private boolean onChangeViewModel(final G7PensCancelSetupBeforePairingDialogViewModel database,
            final int fieldId) {
        return (boolean) dispatch(1163487 , database, fieldId);
    }

    /**
     * Runs the operation selected by {@code m}.
     */
    @Override
    public Object dispatch(int m, Object... argsArray) {
        Object returnValue = null;
        // A negative token gives a negative remainder, which matches none of the cases below and
        // goes to the superclass.
        int caseIndex = m % ( 0xbe4e639f ^ RandomSource
                .nextInt3());
        switch (caseIndex) {
            // Marks the binding as clean; nothing is applied to any view in this case.
            case 5: {
                synchronized (this) {
                    this.dirtyFlags = 0;
                }
                break;
            }
            // Reports pending work whenever any bit is still set.
            case 11: {
                final boolean result;
                synchronized (this) {
                    result = this.dirtyFlags != 0;
                }
                returnValue = result;
                break;
            }
            // Assigns exactly 0x2, which replaces any earlier bits, and then schedules a binding
            // pass.
            case 12: {
                synchronized (this) {
                    this.dirtyFlags = 0x2;
                }
                requestRebind();
                break;
            }
            // Only local field 0 is observed, so any other local field id returns false without
            // inspecting the object.
            case 13: {
                final int localFieldId = (int) argsArray[0];
                returnValue = localFieldId != 0 ? false
                        : onChangeViewModel(
                                (G7PensCancelSetupBeforePairingDialogViewModel) argsArray[1],
                                (int) argsArray[2]);
                break;
            }
            // A variable id other than 57 returns false and leaves the binding unchanged.
            case 21: {
                boolean result = false;
                // 57 is the binding id of the view model variable
                if (57 == (int) argsArray[0]) {
                    this.setViewModel(
                            (G7PensCancelSetupBeforePairingDialogViewModel) argsArray[1]);
                    result = true;
                }
                returnValue = result;
                break;
            }
            // Stores the view model in the superclass field; this case neither changes dirtyFlags
            // nor requests a rebind.
            case 30:
                this.viewModel = (G7PensCancelSetupBeforePairingDialogViewModel) argsArray[0];
                break;
            // When the field id (argsArray[1]) is 0, bit 0x1 is set and the case returns true. For
            // example, field id 0 turns flags 0x2 into 0x3; any other field id returns false and
            // leaves the flags as they are.
            case 117: {
                boolean needsRebind = false;
                if ((int) argsArray[1] == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    needsRebind = true;
                }
                returnValue = needsRebind;
                break;
            }
            // The superclass receives the remainder, not the original token.
            default:
                return super.dispatch(caseIndex, argsArray);
        }
        return returnValue;
    }

    public Object handle(int handle, Object... args) {
        return dispatch(handle, args);
    }
}
