/*
 * Binds the layout of a pairing photo-permissions restricted screen to its view model. The static
 * table maps five view ids to slots in a six-slot bindings array whose slot 0 is the root layout.
 * The constructor hands those views to the superclass and marks everything dirty. Each public
 * override routes through a keyed dispatcher that tracks pending work in mDirtyFlags under the
 * object's lock and passes unhandled cases to the superclass.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsRestrictedViewModel;

public class PairingPhotoPermissionsRestrictedBinding extends PairingPhotoPermissionsRestrictedBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the index of that view in the array mapBindings returns, matching the
        // casts in the second constructor.
        sViewsWithIds.put(ResourceIds35.image, 1);
        sViewsWithIds.put(ResourceIds35.title, 2);
        sViewsWithIds.put(ResourceIds35.message, 3);
        sViewsWithIds.put(ResourceIds35.secondaryButton, 4);
        sViewsWithIds.put(ResourceIds35.primaryButton, 5);
    }

    /**
     * Starts with every bit set, so bindings count as pending until a case clears the flags.
     */
    public long mDirtyFlags = -1L;

    public PairingPhotoPermissionsRestrictedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PairingPhotoPermissionsRestrictedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                        , (Button) bindings[5]
                        , (ConstraintLayout) bindings[0]
                        , (TextView) bindings[3]
                        , (Button) bindings[4]
                        , (TextView) bindings[2]
                        , (ImageView) bindings[1]
        );

        // The root tag is cleared and setRootTag(root) is called before invalidateAll, so the
        // binding is attached to the root before a rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(110226);
    }

    @Override
    public boolean hasPendingBindings() {
        return  (Boolean) dispatchBinding(12257);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return  (Boolean) dispatchBinding(783765, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable PairingPhotoPermissionsRestrictedViewModel viewModel) {
        dispatchBinding(330672, viewModel);
    }

    @Override
    public void executeBindings() {
        dispatchBinding(134711);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return  (Boolean) dispatchBinding(930709, localFieldId, object, fieldId);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchBinding(key, args);
    }

    // Routes calls by key; keys not handled here go to the superclass.
    private Object dispatchBinding(int key, Object... args) {
        boolean result;
        int caseId;
        caseId = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(caseId) {
            default:
                return super.dispatch(caseId, args);
            case 5:
                synchronized(this) {
                    this.mDirtyFlags = 0L;
                    return null;
                }
            case 11:
                synchronized(this) {
                    // Work is pending whenever any dirty bit is set.
                    result = this.mDirtyFlags != 0L;
                    return result;
                }
            case 12: {
                synchronized(this) {
                    // The flag is set under the lock, but requestRebind is called after the lock
                    // is released.
                    this.mDirtyFlags = 2L;
                }

                requestRebind();
                return null;
            }
            case 13: {
                ((Integer) args[0]).intValue();
                Object object = args[1];
                ((Integer) args[2]).intValue();
                result = false;
                return result;
            }
            case 21: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                // Only this one variable id sets the view model and returns true; every other id
                // returns false.
                if (55 == variableId) {
                    this.setViewModel((PairingPhotoPermissionsRestrictedViewModel) variable);
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }
            case 30:
                // Only the field is assigned here; mDirtyFlags and the rebind request are left
                // unchanged.
                this.viewModel = (PairingPhotoPermissionsRestrictedViewModel) args[0];
                return null;
        }
    }
}
