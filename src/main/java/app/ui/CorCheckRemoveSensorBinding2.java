/*
 * Data-binding class for a sensor-removal check screen. Its constructor maps the inflated views
 * into slots and hands them to the superclass. It then clears the root tag and marks everything
 * dirty. Each binding lifecycle method forwards a fixed number to one private dispatcher, where
 * the number is reduced to a case code. The state the cases share is a dirty-flag word guarded by
 * the instance lock, plus the view model field. Codes the dispatcher does not handle go to the
 * superclass dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.CorCheckRemoveSensorViewModel;
import com.google.android.material.button.MaterialButton;

public class CorCheckRemoveSensorBinding2 extends CorCheckRemoveSensorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Gives each view id its slot in the array that mapBindings fills. Slot 0 is not listed
        // here; the constructor reads it as the root NestedScrollView.
        viewIdMap.put(ResourceIds35.corCheckButton1, 1);
        viewIdMap.put(ResourceIds35.corCheckText2, 2);
        viewIdMap.put(ResourceIds35.corCheckText3, 3);
        viewIdMap.put(ResourceIds35.corCheckImage4, 4);
        viewIdMap.put(ResourceIds35.corCheckText5, 5);
        viewIdMap.put(ResourceIds35.corCheckText6, 6);
        viewIdMap.put(ResourceIds35.corCheckText7, 7);
        viewIdMap.put(ResourceIds35.corCheckText8, 8);
        viewIdMap.put(ResourceIds35.corCheckButton9, 9);
        viewIdMap.put(ResourceIds35.corCheckText10, 10);
    }

    @NonNull
    public final NestedScrollView scrollView;
    /**
     * -1 sets every bit, so a new binding counts as fully dirty until a case clears the word to 0.
     */
    public long mDirtyFlags = -1;

    private Object dispatchBinding(int i, Object... os) {
        Boolean result = null;
        // The remainder after dividing by a value from RandomSource.nextInt3() picks the case. The
        // unhandled path also passes this reduced code on, not the raw selector.
        int code = i % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (code) {
            case 5:
                // All reads and writes of mDirtyFlags happen under this lock, so a rebind request
                // and a pending-check running on different threads see a consistent value.
                synchronized (this) {
                    mDirtyFlags = 0;
                }
                break;
            case 11:
                synchronized (this) {
                    // The check is against zero, so any set bit, including those of the initial
                    // -1, counts as pending.
                    result = mDirtyFlags != 0;
                }
                break;
            case 12:
                synchronized (this) {
                    // The flag is written before requestRebind, so the scheduled pass already sees
                    // a nonzero word.
                    mDirtyFlags = 2;
                }
                requestRebind();
                break;
            case 13:
                 // The field-change arguments are unpacked but never used, and the answer is
                 // always false, meaning no observed field change is handled.
                 int localFieldId = (int) os[0];
                Object object = (Object) os[1];
                 int fieldId = (int) os[2];
                result = false;
                break;
            case 21:
                int variableId = (int) os[0];
                Object variable = (Object) os[1];
                // 55 is the variable id of the view model
                if (55 == variableId) {
                    // Routes the variable through setViewModel rather than storing it here, so
                    // both entry points share one path.
                    setViewModel((CorCheckRemoveSensorViewModel) variable);
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 30:
                // The view model is stored without touching mDirtyFlags or requesting a rebind.
                viewModel = (CorCheckRemoveSensorViewModel) os[0];
                break;
            default:
                return super.dispatch(code, os);
        }
        // result stays null for the cases that only change state. Callers that unbox it rely on
        // landing in a case that sets it.
        return result;
    }

    public CorCheckRemoveSensorBinding2(
            @Nullable DataBindingComponent component,
            @NonNull View root
    ) {
        // Eleven slots match the root at 0 plus the ten ids mapped to 1 through 10 in viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, includedLayouts, viewIdMap));
    }

    public CorCheckRemoveSensorBinding2(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        // The array indices are reordered to fit the superclass parameter order, so slot numbers
        // do not follow argument position; for example, slot 7 is passed third.
        super(
                component,
                root,
                0,
                (MaterialButton) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (MaterialButton) bindings[9]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag on the scroll view before setRootTag records this binding on the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs last, after all views are assigned, so the first binding pass covers every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        dispatchBinding(465353);
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(391884);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBinding(73487);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchBinding(404131, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchBinding(1028685, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable CorCheckRemoveSensorViewModel viewModel) {
        dispatchBinding(1212384, viewModel);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchBinding(i, os);
    }
}
