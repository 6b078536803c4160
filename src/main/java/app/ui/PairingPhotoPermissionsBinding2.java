/*
 * Data binding for the pairing photo permissions layout, whose only mapped view is the root
 * ConstraintLayout. mDirtyFlags tracks pending work. It starts at -1; invalidateAll sets it to 2
 * and requests a rebind; executeBindings clears it; hasPendingBindings reports whether it is
 * non-zero. setVariable accepts only variable id 55 and forwards it to setViewModel, which stores
 * the view model.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsViewModel;

public class PairingPhotoPermissionsBinding2 extends PairingPhotoPermissionsBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child views are looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so a new binding reports pending work until executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1;
    /**
     * Root view taken from the mapped-bindings array at slot 0.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    private Object handle(int i, Object... objArr) {
        boolean z = true;
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 5:
                synchronized (this) {
                    // Clearing under the lock keeps hasPendingBindings consistent with a
                    // concurrent invalidateAll.
                    this.mDirtyFlags = 0L;
                }
                return null;
            case 11:
                synchronized (this) {
                    if (this.mDirtyFlags == 0) {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            case 12:
                synchronized (this) {
                    // The flag is set inside the lock but requestRebind runs after it, so the
                    // rebind request is made without holding the lock.
                    this.mDirtyFlags = 2L;
                }
                requestRebind();
                return null;
            case 13:
                ((Integer) objArr[0]).intValue();
                ((Integer) objArr[2]).intValue();
                // Field changes are never treated as needing a rebind, whatever the field id.
                return false;
            case 21:
                int intValue = ((Integer) objArr[0]).intValue();
                Object obj = objArr[1];
                // Returns true only for id 55, which tells the framework the variable was
                // accepted; any other id is left alone.
                if (55 != intValue) {
                    z = false;
                } else {
                    setViewModel((PairingPhotoPermissionsViewModel) obj);
                }
                return Boolean.valueOf(z);
            case 30:
                // Only stores the view model; mDirtyFlags is not changed and no rebind is
                // requested.
                this.viewModel = (PairingPhotoPermissionsViewModel) objArr[0];
                return null;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        handle(36743, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        return ((Boolean) handle(1004183, new Object[0])).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        handle(1077660, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) handle(1163383, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return ((Boolean) handle(97989, Integer.valueOf(i), obj)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void setViewModel(@Nullable PairingPhotoPermissionsViewModel pairingPhotoPermissionsViewModel) {
        handle(208212, pairingPhotoPermissionsViewModel);
    }

    public PairingPhotoPermissionsBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects one view from the root into the array that the other constructor
        // reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public PairingPhotoPermissionsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's tag so the binding framework does not treat it as an unprocessed
        // layout tag.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }
}
