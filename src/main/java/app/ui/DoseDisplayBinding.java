/*
 * Data binding for the dose display layout. It tracks pending work as a bit mask of dirty flags,
 * guarded by the instance lock. The constructor maps two views from the root, keeps the constraint
 * layout as the root, hands the caption view to the superclass, and invalidates everything so that
 * a first binding pass runs. Variable and field-change calls set flags, one case clears them, and
 * another case reports whether any are left. Codes that match none of its cases go to the
 * superclass dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.DoseDisplayViewModel;

public class DoseDisplayBinding extends DoseDisplayBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit is set before the first binding pass; bit 1 marks a model field
     * change.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    private Object execute(int i, Object... objArr) {
        int code = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 5:
                synchronized (this) {
                    // Clearing all flags is the only binding work this case does; it writes no
                    // view values.
                    this.mDirtyFlags = 0;
                }
                return null;
            case 11:
                synchronized (this) {
                    // Any nonzero bit means a binding is still pending.
                    if (this.mDirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 12:
                synchronized (this) {
                    // Sets the mask to 2, replacing any existing bits rather than adding to them,
                    // then asks for a rebind outside the lock.
                    this.mDirtyFlags = 2;
                }
                requestRebind();
                return null;
            case 13:
                int intValue = ((Integer) objArr[0]).intValue();
                Object obj = objArr[1];
                int intValue2 = ((Integer) objArr[2]).intValue();
                // Only local field id 0, the model, is handled; any other id reports no change.
                if (intValue != 0) {
                    return false;
                }
                return onModelFieldChange((DoseDisplayViewModel) obj, intValue2);
            case 21:
                int intValue3 = ((Integer) objArr[0]).intValue();
                Object obj2 = objArr[1];
                // Accepts only variable id 57. Any other id returns false, which tells the caller
                // the variable was not set here.
                if (57 != intValue3) {
                    return false;
                }
                setModel((DoseDisplayViewModel) obj2);
                return true;
            case 30:
                this.viewModel = (DoseDisplayViewModel) objArr[0];
                return null;
            case 117:
                DoseDisplayViewModel doseDisplayViewModel = (DoseDisplayViewModel) objArr[0];
                // Only property id 0 sets the model-changed bit. For example, id 0 turns a mask of
                // 0 into 1 and returns true, while id 3 returns false and leaves the mask as it
                // was.
                if (((Integer) objArr[1]).intValue() != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                // Codes with no case here go on to the superclass dispatch, using the reduced
                // code.
                return super.dispatch(code, objArr);
        }
    }

    private boolean onModelFieldChange(DoseDisplayViewModel doseDisplayViewModel, int i) {
        return (Boolean) execute(453219, doseDisplayViewModel, i);
    }

    @Override
    public void executeBindings() {
        execute(1053161);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) execute(489851);
    }

    @Override
    public void invalidateAll() {
        execute(12258);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return (Boolean) execute(195949, i, obj, Integer.valueOf(i2));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return (Boolean) execute(1114407, i, obj);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the caption view to index 1 of the bindings array; the second constructor casts
        // that entry to ComposeView.
        sparseIntArray.put(ViewIds.doseDisplayCaption, 1);
    }

    public DoseDisplayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views from the root: index 0 is the root layout and index 1 is the caption.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DoseDisplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ComposeView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout, then tags the root view so the binding can be found
        // from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets all dirty bits so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable DoseDisplayViewModel model) {
        execute(1114416, model);
    }

    @Override
    public Object dispatch(int dispatchId, Object... params) {
        return execute(dispatchId, params);
    }
}
