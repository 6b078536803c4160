/*
 * Data-binding class for a details layout. The root ConstraintLayout is kept here, and seven
 * id-mapped child views go to the superclass. mapBindings fills an eight-slot array, with slot 0
 * the root and slots 1 to 7 from viewIdMap. No variables or field changes are handled; dirtyFlags,
 * updated under this object's lock, only marks whether a rebind is pending between invalidateAll
 * and executeBindings.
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

public class DetailsBinding extends DeviceItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the three-argument constructor; for
        // example, view_5 lands in slot 5, which is passed first, as a TextView.
        viewIdMap.put(R.id.view_1, 1);
        viewIdMap.put(R.id.view_2, 2);
        viewIdMap.put(R.id.view_3, 3);
        viewIdMap.put(R.id.view_4, 4);
        viewIdMap.put(R.id.view_5, 5);
        viewIdMap.put(R.id.view_6, 6);
        viewIdMap.put(R.id.view_7, 7);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public DetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    public DetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slots 5, 7, 6, 4, 3,
        // 2, 1 appear in that sequence.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (MaterialButton) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[1]
        );
        // The root is the only view this subclass keeps itself; the seven children are handed to
        // the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
