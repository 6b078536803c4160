/*
 * Binds a seven-slot layout, holding a button, three texts, two views and a root ConstraintLayout,
 * to the fields declared by DetailsLayoutBinding. The view ids are mapped to slots once in a
 * static table. Each constructor gathers the bound views, tags the root and marks everything
 * dirty. All lifecycle overrides pass through dispatchInternal. Its cases read or change the
 * single dirtyFlags word under the instance lock, and one of them also asks the framework to
 * rebind.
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

public class ButtonsLayoutBinding extends DetailsLayoutBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdKeys;

    static {
        includes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is left for the root
        // that mapBindings fills itself.
        viewIdKeys = new SparseIntArray();
        viewIdKeys.put(ResourceIds35.button, 1);
        viewIdKeys.put(ResourceIds35.firstText, 2);
        viewIdKeys.put(ResourceIds35.firstView, 3);
        viewIdKeys.put(ResourceIds35.secondText, 4);
        viewIdKeys.put(ResourceIds35.secondView, 5);
        viewIdKeys.put(ResourceIds35.thirdText, 6);
    }

    /**
     * Starts with all bits set so a fresh binding counts as needing a full bind.
     */
    public long dirtyFlags = -1L;

    public ButtonsLayoutBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Seven slots cover the root plus the six ids registered in viewIdKeys.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewIdKeys));
    }

    public ButtonsLayoutBinding(DataBindingComponent component,
                                View view,
                                Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order rather than by index, so
        // bindings[1] is the button and bindings[0] the root layout.
        super(component, view, 0,
                (MaterialButton) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (View) bindings[3],
                (View) bindings[5]);
        // Clears the tag on the parent's separator view so that only the root carries binding
        // state.
        separator.setTag(null);
        // Links the root view to this binding, which lets a later bind on the same view find it.
        setRootTag(view);
        // Must run last in the constructor, once every field is set, so the first pending bind
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(906216);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchInternal(183701);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) dispatchInternal(759265, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return (boolean) dispatchInternal(1065423, variableId, value);
    }

    @Override
    public void executeBindings() {
        dispatchInternal(183695);
    }

    public Object dispatch(int methodId, Object... message) {
        return dispatchInternal(methodId, message);
    }

    /**
     * Every case that touches dirtyFlags locks this, so a rebind request and a flag check on
     * different threads cannot interleave.
     */
    private Object dispatchInternal(int methodId, Object... message) {
        switch (methodId % ((0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 5:
                synchronized (this) {
                    // Resets all pending bits to zero.
                    this.dirtyFlags = 0L;
                }
                break;
            case 12:
                synchronized (this) {
                    // Sets only bit 0 and schedules a rebind. requestRebind is called outside the
                    // lock.
                    this.dirtyFlags = 1L;
                }
                requestRebind();
                break;
            default:
                return null;
            case 11:
                synchronized (this) {
                    // Reports pending work as any nonzero bit.
                    return this.dirtyFlags != 0L;
                }
            case 21:
                int localFieldId = (int) message[0];
                Object object = message[1];
                // Reads two arguments and reports a handled change.
                return true;
            case 13:
                localFieldId = (int) message[0];
                object = message[1];
                localFieldId = (int) message[2];
                // Reads three arguments and reports no change.
                return false;
        }
        return null;
    }
}
