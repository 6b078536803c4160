/*
 * Binds the consent-revoked dialog layout to a CamsConsentRevokedDialogViewModel. The
 * one-argument-view constructor maps the root's view tree into an eight-slot array using
 * sViewsWithIds, the other constructor hands the typed views to the superclass, marks everything
 * dirty and invalidates. Each data binding callback forwards a selector and its arguments to
 * dispatchBinding, which picks a case from the selector's remainder and passes unmatched
 * remainders to the superclass dispatch. The dirty-flag field is the shared state, read and
 * written under synchronized(this).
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

import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedDialogViewModel;
import com.google.android.material.button.MaterialButton;

public class ConsentDialogBinding extends CamsConsentRevokedDialogBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    /**
     * Bit set of pending changes; any nonzero value means a rebind is still pending.
     */
    public long mDirtyFlags;

    static {
        // The layout has no included layouts, so mapBindings gets null for them.
        INCLUDES = null;

        // Each id maps to a slot in the bindings array; slot 0 is not listed here and the
        // constructor reads it as the ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consent_revoked_context, 1);
        sViewsWithIds.put(R.id.consent_revoked_desc, 2);
        sViewsWithIds.put(R.id.consent_revoked_contact, 3);
        sViewsWithIds.put(R.id.consent_revoked_title, 4);
        sViewsWithIds.put(R.id.consent_revoked, 5);
        sViewsWithIds.put(R.id.consent_revoked_cta_button, 6);
        sViewsWithIds.put(R.id.consent_revoked_desc1, 7);
    }

    public ConsentDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 8 is the array size: the seven ids above fill slots 1 to 7 and slot 0 holds the
        // remaining view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDES, sViewsWithIds));
    }
    public ConsentDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast relies on the slot numbers in sViewsWithIds; moving an id to another slot or
        // changing a view's type in the layout makes it throw ClassCastException.
        super(component, root, 0, (FrameLayout) bindings[1], (TextView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[7], (MaterialButton) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2]);
        // -1 sets every bit, so mDirtyFlags != 0 holds until a case clears it.
        this.mDirtyFlags = -1;
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Routes a call by the remainder of its selector.
    private Object dispatchBinding(int i, Object... objects) {
        // The divisor mixes a constant with DispatchSeed.get(); the default branch passes this
        // reduced selector, not the original i, to the superclass.
        int selector = i % (0xBE4E639F ^ DispatchSeed.get());
        switch (selector) {
            // Clears every dirty bit without touching any view.
            case 5:
                synchronized (this) {
                    this.mDirtyFlags = 0;
                }
                return null;
            // Reports whether any dirty bit is set, reading under the same lock the writers hold.
            case 11: {
                boolean pending;
                synchronized (this) {
                    pending = this.mDirtyFlags != 0;
                }
                return pending;
            }
            // Sets the flags to 2, a nonzero value, so a pending check reports true, then asks for
            // a rebind after leaving the lock.
            case 12:
                synchronized (this) {
                    this.mDirtyFlags = 2;
                }
                requestRebind();
                return null;
            // Unboxing the first and third arguments throws if either is null or not an Integer;
            // otherwise no field change is ever reported.
            case 13:
                ((Integer) objects[0]).intValue();
                ((Integer) objects[2]).intValue();
                return false;
            // Only variable id 57 is accepted and passed to setViewModel, where an object of the
            // wrong type throws ClassCastException; any other id returns false to say it was not
            // handled.
            case 21:
                int intValue = (Integer) objects[0];
                Object obj = objects[1];
                boolean z = true;
                if (57 == intValue) {
                    setViewModel((CamsConsentRevokedDialogViewModel) obj);
                } else {
                    z = false;
                }
                return z;
            case 30:
                // Stores the view model without setting any dirty bit or requesting a rebind.
                this.viewModel = (CamsConsentRevokedDialogViewModel) objects[0];
                return null;
            default:
                return super.dispatch(selector, objects);
        }
    }

    @Override
    public void executeBindings() {
        dispatchBinding(783749);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBinding(771509);
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(600066);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The three arguments go into the varargs array in this order, and the callee reads them
        // by position.
        return (Boolean) dispatchBinding(1004185, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId and variable go into the varargs array as elements 0 and 1.
        return (Boolean) dispatchBinding(1077669, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable CamsConsentRevokedDialogViewModel viewModel) {
        dispatchBinding(832758, viewModel);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchBinding(i, objects);
    }
}
