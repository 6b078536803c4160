/*
 * Binds a dialog layout to G7PensConnectionErrorDialogViewModel. The constructor maps seven views
 * from the root into the superclass fields and the scroll view, then invalidates everything so a
 * first bind is scheduled. The public binding callbacks each forward a key to one private switch.
 * That switch reads or writes mDirtyFlags under the instance lock, stores the view model, and
 * sends unmatched remainders on to the superclass dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensConnectionErrorDialogViewModel;
import com.google.android.material.button.MaterialButton;

public class G7PensConnectionErrorDialogBinding2 extends G7PensConnectionErrorDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Starts with every bit set, so the nonzero check in the switch reports pending work until a
     * case clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public G7PensConnectionErrorDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the view tree, placing views by id through
        // sViewsWithIds; the null sIncludes means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public G7PensConnectionErrorDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 come from the ids registered in the static block, and the 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (MaterialButton) bindings[5], (ConstraintLayout) bindings[1]);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view once the view has been captured.
        this.scrollView.setTag((Object) null);
        this.setRootTag(root);
        // Runs last, after every field is set, so the scheduled bind sees a complete binding.
        this.invalidateAll();
    }

    private Object dispatchInternal(int key, Object... args) {
        Boolean result = null;
        int caseKey = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseKey) {
            case 5:
                // Every read and write of mDirtyFlags is synchronized on this instance.
                synchronized (this) {
                    this.mDirtyFlags = 0L;
                }
                break;
            case 11: {
                boolean pending;
                synchronized (this) {
                    pending = this.mDirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 12:
                synchronized (this) {
                    // Sets flag value 2 and leaves the lock before calling requestRebind.
                    this.mDirtyFlags = 2L;
                }
                this.requestRebind();
                break;
            case 13:
                ((Integer) args[0]).intValue();
                ((Integer) args[2]).intValue();
                // The arguments are unboxed and discarded, and false is returned, so no field
                // change marks the binding dirty.
                result = false;
                break;
            case 21: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled;
                // 57 is the binding variable id of the view model
                if (57 == variableId) {
                    this.onChangeViewModel((G7PensConnectionErrorDialogViewModel) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 30:
                // Stores the view model only; the flags are left unchanged and no rebind is
                // requested.
                this.viewModel = (G7PensConnectionErrorDialogViewModel) args[0];
                break;
            default:
                // Passes the already reduced caseKey to the superclass, not the original key.
                return super.dispatch(caseKey, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        this.dispatchInternal(367385);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) this.dispatchInternal(281669);
    }

    @Override
    public void invalidateAll() {
        this.dispatchInternal(1089906);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) this.dispatchInternal(13, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) this.dispatchInternal(796011, variableId, variable);
    }

    @Override
    public void onChangeViewModel(@Nullable G7PensConnectionErrorDialogViewModel viewModel) {
        this.dispatchInternal(97998, viewModel);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.dispatchInternal(key, args);
    }

    static {
        // Maps six layout view ids to the bindings slots that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.resourceId034, 1);
        sViewsWithIds.put(ResourceIds35.resourceId035, 2);
        sViewsWithIds.put(ResourceIds35.resourceId036, 3);
        sViewsWithIds.put(ResourceIds35.resourceId033, 4);
        sViewsWithIds.put(ResourceIds35.resourceId037, 5);
        sViewsWithIds.put(ResourceIds35.resourceId038, 6);
    }
}
