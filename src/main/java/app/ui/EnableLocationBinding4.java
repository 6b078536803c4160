/*
 * Data-binding class for a layout whose root NestedScrollView holds a container, icon, title,
 * description and button, bound to an EnableLocationViewModel. Every binding callback forwards to
 * dispatch with its arguments packed in an array. Dispatch picks a case from the opcode and tracks
 * pending work in the mDirtyFlags bit mask under the instance lock. Keys with no local case go on
 * to the parent's dispatchEntry.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel;

public class EnableLocationBinding4 extends EnableLocationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.button, 5);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public EnableLocationBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count mapBindings fills: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EnableLocationBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count given to ViewDataBinding. The view model is the single
        // observed field, registered at local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so a rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    private boolean onViewModelChanged(EnableLocationViewModel viewModel, int fieldId) {
        return (boolean) dispatch(747123, new Object[]{ viewModel, Integer.valueOf(fieldId) });
    }

    @Override
    public void executeBindings() {
        dispatch(747011, new Object[]{});
    }
    @Override
    public void invalidateAll() {
        dispatch(73488, new Object[]{});
    }
    @Override
    public boolean hasPendingBindings() {
        Object flag = dispatch(440867, new Object[]{});
        return (boolean) flag;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object outcome = null;
        {
            outcome = (boolean) dispatch(502107, new Object[]{ Integer.valueOf(variableId), variable });
        }
        return (boolean) outcome;
    }

    private Object dispatch(int opcode, Object[] data) {
        Object returnVal = null;
        // The key is the opcode's remainder against the mask XORed with RandomSource.nextInt3(). A
        // key with no case here is passed to the parent's dispatchEntry unchanged.
        int flavor = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (flavor) {
            case 13:
                int f1 = ((Integer)data[0]).intValue();
                Object f2 = data[1];
                int f3 = ((Integer)data[2]).intValue();
                // Only local field 0, the view model, is handled. Any other local field id returns
                // false without casting the object.
                returnVal = (f1 != 0) ? false : onViewModelChanged((com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel) f2, f3);
                break;
            case 21:
                int f1v = ((Integer)data[0]).intValue();
                Object f2v = data[1];
                // 55 is the only variable id accepted, the same id later passed to
                // notifyPropertyChanged. Any other id is refused with false and nothing is stored.
                if (55 == f1v) {
                    {
                        setViewModel((com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel) f2v);
                    }
                    returnVal = true;
                } else {
                    returnVal = false;
                }
                break;
            case 5:
                synchronized(this) {
                    // Clears all pending bits without touching any view.
                    mDirtyFlags = 0;
                }
                break;
            case 12:
                synchronized(this) {
                    // Assigns the mask to 0x2 rather than ORing into it, then requests a rebind
                    // outside the lock.
                    mDirtyFlags = 0x2L;
                }
                requestRebind();
                break;
            case 11:
                synchronized(this) {
                    // Any set bit counts as pending, including the all-ones starting value.
                    returnVal = (mDirtyFlags != 0) ? true : false;
                }
                break;
            case 30:
                // Registers the new model at local field 0 before storing it, so its property
                // changes come back through onFieldChange. Then bit 0x1 is set, id 55 is notified
                // and a rebind is requested.
                updateRegistration(0, (EnableLocationViewModel) data[0]);
                this.viewModel = (EnableLocationViewModel) data[0];
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(55);
                super.requestRebind();
                break;
            case 117:
                EnableLocationViewModel viewModel = (EnableLocationViewModel) data[0];
                int dataId = ((Integer)data[1]).intValue();
                // Only field id 0, a change to the whole object, sets bit 0x1 and returns true.
                // Other property ids return false and leave the mask unchanged.
                if (dataId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    returnVal = true;
                } else {
                    returnVal = false;
                }
                break;
            default:
                return super.dispatchEntry(flavor, data);
        }
        return returnVal;
    }

    @Override
    public Object dispatchEntry(int opcode, Object... data) { return dispatch(opcode, data); }
    @Override
    public void setViewModel(@Nullable com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel ViewModel) {
        dispatch(453132, new Object[]{ ViewModel });
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Boolean retval = null;
        {
            retval = (boolean) dispatch(759265, new Object[]{ Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId) });
        }
        return (boolean) retval;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
