/*
 * Data binding for a settings layout with a NestedScrollView root, one ConstraintLayout, three
 * TextViews and two MaterialButtons. mapBindings finds the views using the id-to-index table, then
 * the constructor hands them to the parent by slot. Lifecycle calls all go through handleBinding,
 * which tracks pending work in dirtyFlags under the object's lock.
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

public class ScreenSettingsBinding2 extends AbstractLayoutBinding
{
    public @Nullable
    final static ViewDataBinding.IncludedLayouts includedLayouts = null;
    public @Nullable
    final static SparseIntArray viewIdsToIndex = new SparseIntArray();

    static
    {

        // Each id maps to its slot in the bindings array. Slots 1 to 6 are listed here, while slot
        // 0 holds the root scroll view.
        viewIdsToIndex.put(ResourceIds35.resourceId002, 1);

        viewIdsToIndex.put(ResourceIds35.resourceId003, 2);

        viewIdsToIndex.put(ResourceIds35.resourceId004, 3);

        viewIdsToIndex.put(ResourceIds35.resourceId005, 4);

        viewIdsToIndex.put(ResourceIds35.resourceId006, 5);

        viewIdsToIndex.put(ResourceIds35.resourceId007, 6);

    }

    /**
     * Starts at -1, so every bit is set and the binding counts as pending until flags are cleared.
     */
    public long dirtyFlags = -1;
    public @NonNull
    final androidx.core.widget.NestedScrollView scrollView;

    public ScreenSettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 7 is the size of the bindings array: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsToIndex));
    }

    public ScreenSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The casts depend on slot order: slot 1 is the ConstraintLayout, the text views come from
        // slots 3, 4 and 2 in that order, and slots 5 and 6 are the buttons. Changing the id table
        // without updating this list would cause the casts to fail.
        super(bindingComponent, root, 0, ((ConstraintLayout) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[4]), ((TextView) bindings[2]), ((com.google.android.material.button.MaterialButton) bindings[5]), ((com.google.android.material.button.MaterialButton) bindings[6])
        );
        this.scrollView = ((androidx.core.widget.NestedScrollView) bindings[0]);
        // The root's tag is cleared, and setRootTag then ties this binding to the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned.
        invalidateAll();
    }

    private Object handleBinding(int id, Object... object)
    {
        int i;
        int hash = RandomSource.nextInt3();
        // The remainder of the id modulo the mask derived from RandomSource.nextInt3() picks the
        // case, and unmatched remainders return null.
        switch (id % (0xBE4E639F ^ hash))
        {
            case 11:
                synchronized (this)
                {
                    // Reads the flags under the same lock the writers use, reporting pending work
                    // while any bit is set.
                    return dirtyFlags != 0;
                }
            case 13:
                // Reads the field-change arguments and reports false, meaning no change was
                // handled.
                i = (int) object[0];
                i = (int) object[2];
                return false;
            case 21:
                // Reads the variable id and reports true whatever value was passed.
                i = (int) object[0];
                return true;
            case 5:
                synchronized (this)
                {
                    // Clears every dirty bit under the lock, marking the bindings as executed.
                    dirtyFlags = 0;
                }
                break;
            case 12:
                synchronized (this)
                {
                    // Sets one dirty bit under the lock, then calls requestRebind outside it.
                    dirtyFlags = 0x1;
                }
                requestRebind();
                break;
            default:
                return null;

        }
        return null;
    }

    @Override
    public void executeBindings()
    {
        handleBinding(771503);
    }

    @Override
    public boolean hasPendingBindings()
    {
        return (boolean) handleBinding(991937);
    }

    @Override
    public void invalidateAll()
    {
        handleBinding(281670);
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1)
    {
        return (boolean) handleBinding(502099, i, o, i1);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return (boolean) handleBinding(685797, variableId, variable);
    }

    public Object dispatch(int cmd, Object... args)
    {
        return handleBinding(cmd, args);
    }

}
