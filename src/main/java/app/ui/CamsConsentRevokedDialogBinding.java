/*
 * Data binding for a consent-revoked confirmation dialog. It maps six child views by resource id
 * to binding slots, hands them to the superclass constructor, and tracks pending rebinds in a
 * dirty-flag bitmask. Each ViewDataBinding override forwards to dispatchInternal with a fixed id.
 * That method reduces the id by the RandomSource-derived modulus and picks a case, and unmatched
 * remainders go to the superclass dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedConfirmationDialogViewModel;
import com.google.android.material.button.MaterialButton;

public class CamsConsentRevokedDialogBinding extends CamsConsentRevokedDialogBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers match the bindings array indices cast in the second constructor.
        // Index 0 is not registered here and is cast to the root ConstraintLayout.
        sViewsWithIds.put(ResourceIds35.frameLayoutId, 1);
        sViewsWithIds.put(ResourceIds35.imageViewId, 2);
        sViewsWithIds.put(ResourceIds35.titleTextId, 3);
        sViewsWithIds.put(ResourceIds35.messageTextId, 4);
        sViewsWithIds.put(ResourceIds35.headerTextId, 5);
        sViewsWithIds.put(ResourceIds35.confirmButtonId, 6);
    }

    /**
     * Bitmask of pending changes. It starts at -1, with all bits set, so everything counts as
     * dirty until it is cleared.
     */
    public long dirtyFlags = -1L;

    public CamsConsentRevokedDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 7 slots: index 0 plus the six ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    public CamsConsentRevokedDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3], (MaterialButton) bindings[6], (ImageView) bindings[2]);
        // The root layout's tag is cleared, and setRootTag then stores this binding on the root
        // view. invalidateAll runs last, after the superclass has assigned every view field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private Object dispatchInternal(int id, @Nullable Object... args) {
        // Remainders 5, 11, 12 and 13 read or write dirtyFlags under the instance lock so that
        // clearing, checking and invalidating cannot interleave. Remainder 21 accepts only
        // variable id 57, and remainder 30 stores the view model without requesting a rebind.
        int index = id % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (index) {
            case 5:
                synchronized (this) {
                    dirtyFlags = 0L;
                }
                return null;
            case 11:
                synchronized (this) {
                    if (dirtyFlags != 0L) {
                        return true;
                    }
                    else {
                        return false;
                    }
                }
            case 12:
                synchronized (this) {
                    // Only bit 1 (value 2) is set here, not all bits. requestRebind then schedules
                    // the binding pass.
                    dirtyFlags = 2L;
                }
                requestRebind();
                return null;
            case 13:
                return false;
            case 21: {
                int variableId = (Integer) args[0];
                var variable = (Object) args[1];
                // Any other variable id returns false, so the caller knows this layout has no such
                // variable. A value of the wrong type for id 57 throws ClassCastException.
                if (57 == variableId) {
                    setViewModel((CamsConsentRevokedConfirmationDialogViewModel) variable);
                    return true;
                }
                else {
                    return false;
                }
            }
            case 30:
                mViewModel = (CamsConsentRevokedConfirmationDialogViewModel) args[0];
                return null;
            default:
                // The reduced index is passed on, not the original id.
                return super.dispatch(index, args);
        }
    }

    @Override
    public void executeBindings() {
        dispatchInternal(1065407);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchInternal(893969);
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(575574);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchInternal(342901, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchInternal(232695, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable CamsConsentRevokedConfirmationDialogViewModel viewModel) {
        dispatchInternal(355164, viewModel);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

}
