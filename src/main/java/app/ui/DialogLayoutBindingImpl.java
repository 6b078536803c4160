/*
 * Binds a dialog layout made of a root ConstraintLayout, two text views and a button, where no
 * view is driven by a bound variable or an observed field. A single dirty-flag word records
 * whether a rebind is pending. Each public binding callback forwards a fixed code and its own
 * arguments to dispatch, which picks an operation from that code and reads or writes mDirtyFlags
 * under the instance lock.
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

import com.google.android.material.button.MaterialButton;

public class DialogLayoutBindingImpl extends DialogLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mBoundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the flags are first
     * cleared.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(ViewIds.primaryText, 1);
        ids.put(ViewIds.secondaryText, 2);
        ids.put(ViewIds.actionButton, 3);
    }

    // 按方法编号分发到对应的绑定操作
    private Object dispatch(int methodCode, Object... args) {
        switch (methodCode % (0xbe4e639f ^ RandomSource.nextInt())) {

            case 5:
                synchronized (this) {
                    // Clearing under the lock marks pending work as applied; no view is written
                    // because nothing is bound to data.
                    this.mDirtyFlags = 0L;
                }
                return null;

            case 11:
                synchronized (this) {
                    if (this.mDirtyFlags != 0L) {
                        return true;
                    }
                }
                return false;

            case 12:
                synchronized (this) {
                    // The flag is set before requestRebind so a rebind it schedules sees the
                    // binding as dirty.
                    this.mDirtyFlags = 1L;
                }
                this.requestRebind();
                return null;

            case 13: {
                int localFieldId = (int) args[0];
                Object object = args[1];
                int fieldId = (int) args[2];
                // No field is observed, so a change notification never asks for a rebind.
                return false;
            }

            case 21: {
                int variableId = (int) args[0];
                Object variable = args[1];
                // Every variable id is accepted and the value is not stored.
                return true;
            }

        }
        return null;
    }

    @Override
    public void executeBindings() {
        dispatch(122465);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatch(342899);
    }

    @Override
    public void invalidateAll() {
        dispatch(551082);
    }

    public DialogLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The count of 4 covers the root plus the three ids in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public DialogLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1 to 3 follow the numbers put into sViewsWithIds, so the two must change together.
        super(component, view, 0, (TextView) bindings[2], (MaterialButton) bindings[3], (TextView) bindings[1]);
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.setRootTag(view);
        // Runs last, once the views are wired, to mark everything dirty and request the first
        // rebind.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) dispatch(489853, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) dispatch(489861, variableId, variable);
    }

    public Object invoke(int methodCode, Object... args) {
        return dispatch(methodCode, args);
    }
}
