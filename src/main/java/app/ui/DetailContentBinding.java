/*
 * Binds a content layout by looking up nine child views plus the root and passing them to the
 * superclass, with no variables or bound expressions. The static table maps each view id to a slot
 * in the array that mapBindings fills. The second constructor then casts each slot to its widget
 * type in the order the superclass constructor expects, which is not slot order. After setup,
 * invalidateAll marks the binding dirty and executeBindings only clears that mark.
 */
package app.ui;

import android.view.View;

import androidx.annotation.Nullable;

public class DetailContentBinding extends ContentLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is left out because it holds the root, and the ids fill slots 1 through 9, so the
        // array passed to mapBindings needs size 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.icon_fifth, 2);
        sViewsWithIds.put(R.id.icon_main, 3);
        sViewsWithIds.put(R.id.layout_fourth, 4);
        sViewsWithIds.put(R.id.text_sixth, 5);
        sViewsWithIds.put(R.id.text_fourth, 6);
        sViewsWithIds.put(R.id.button, 7);
        sViewsWithIds.put(R.id.text_label, 8);
        sViewsWithIds.put(R.id.button_secondary, 9);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DetailContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DetailContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout: if a view with one of these ids has another type,
        // construction fails with ClassCastException. For example, icon_main sits in slot 3 and
        // becomes the superclass's first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * A nonzero value is what hasPendingBindings reports as pending work.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
