/*
 * Data-binding class for the setup-incomplete layout: it maps the root ConstraintLayout and one
 * TextView, keeps a dirty-flag word, and accepts a G7PensSetupIncompleteViewModel. Every override
 * forwards a fixed id to invokeCase, which reduces it modulo a mask from RandomSource.nextInt3().
 * Unmatched remainders go to the superclass dispatch. Each branch that touches mDirtyFlags does so
 * under the instance lock, so flag reads and writes from different threads do not interleave.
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

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensSetupIncompleteViewModel;

public class G7PensSetupIncompleteBinding3
extends G7PensSetupIncompleteBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so the binding reports pending work until a branch clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // The view with ResourceIds35.ID_CONTENT is placed in slot 1 of the bound-views array, the
        // slot the constructor casts to TextView.
        sViewsWithIds.put(ResourceIds35.ID_CONTENT, 1);
    }

    public G7PensSetupIncompleteBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a two-element array using sViewsWithIds, and the second constructor
        // casts its entries.
        this(dataBindingComponent, view, G7PensSetupIncompleteBinding3.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public G7PensSetupIncompleteBinding3(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) boundViews[0], (TextView) boundViews[1]);
        // The root tag is cleared before setRootTag links this binding to the view, and
        // invalidateAll then marks state dirty and requests the first rebind.
        this.root.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    private Object invokeCase(int id, Object ... args) {
        Boolean result = null;
        int caseId = id % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (caseId) {
            case 5: {
                // This branch only resets the flags and updates no views.
                synchronized (this) {
                    this.mDirtyFlags = 0L;
                }
                break;
            }
            case 11: {
                boolean pending;
                synchronized (this) {
                    // Any nonzero value, including the initial -1, counts as pending.
                    pending = this.mDirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 12: {
                synchronized (this) {
                    // Flags are set before requestRebind, so a pending check made during the
                    // scheduled pass returns true.
                    this.mDirtyFlags = 2L;
                }
                this.requestRebind();
                break;
            }
            case 13: {
                ((Integer) args[0]).intValue();
                Object object = args[1];
                ((Integer) args[2]).intValue();
                // The arguments are unpacked, and the branch reports the change as not handled.
                result = false;
                break;
            }
            case 21: {
                int variableId = (Integer) args[0];
                Object object = args[1];
                boolean handled = false;
                // Only variable id 57 is accepted. Any other id leaves the binding unchanged and
                // returns false.
                if (57 == variableId) {
                    this.setViewModel((G7PensSetupIncompleteViewModel) object);
                    handled = true;
                }
                result = handled;
                break;
            }
            case 30: {
                // The view model is stored without touching mDirtyFlags or requesting a rebind.
                this.viewModel = (G7PensSetupIncompleteViewModel) args[0];
                break;
            }
            default:
                // The remainder, not the original id, is passed to the superclass.
                return super.dispatch(caseId, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.invokeCase(id, args);
    }

    @Override
    public void executeBindings() {
        this.invokeCase(783749, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) this.invokeCase(1138889, new Object[0]);
    }

    @Override
    public void invalidateAll() {
        this.invokeCase(991938, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) this.invokeCase(342901, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return (Boolean) this.invokeCase(379647, variableId, object);
    }

    @Override
    public void setViewModel(@Nullable G7PensSetupIncompleteViewModel g7PensSetupIncompleteViewModel) {
        this.invokeCase(1151154, g7PensSetupIncompleteViewModel);
    }
}
