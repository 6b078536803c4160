/*
 * Data binding for the do-not-disturb screen. It maps view IDs to binding slots, keeps a bit mask
 * of pending changes and reacts to DoNotDisturbViewModel field changes. Every override goes
 * through dispatchCore, which takes the operation code modulo a value mixed with
 * RandomSource.getFlagValue(). Remainders with no case here go to DoNotDisturbBinding.dispatch. Of
 * the mask operations, invalidateAll sets it and requests a rebind, hasPendingBindings tests it,
 * and executeBindings clears it without updating any view.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.DoNotDisturbViewModel;
import com.google.android.material.button.MaterialButton;

public class DoNotDisturbFragmentBinding extends DoNotDisturbBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.contentLayout, 1);
        sViewsWithIds.put(ResourceIds35.contentContainer, 2);
        sViewsWithIds.put(ResourceIds35.headerImage, 3);
        sViewsWithIds.put(ResourceIds35.titleText, 4);
        sViewsWithIds.put(ResourceIds35.bodyText, 5);
        sViewsWithIds.put(ResourceIds35.actionButton, 6);
    }
    
    
    
    @NonNull
    public final NestedScrollView scrollView;
    
    
    /**
     * Bit mask of pending work. Bit 0x1 is set when the view model reports field ID 0, and
     * invalidateAll replaces the whole mask with 2.
     */
    public long mDirtyFlags = -1L;
    
    
    
    private Object dispatchCore(int op, Object... args) {
        int reducedOp = op % (0xBE4E639F ^ RandomSource.getFlagValue());
        switch (reducedOp) {
            case 12:
                
                // The mask is only read or written while holding this object's lock, in every case
                // that touches it.
                synchronized(this) {
                    mDirtyFlags = 2L;
                }
                requestRebind();
                return null;
            case 11:
                
                synchronized(this) {
                    if (mDirtyFlags != 0L) {
                        // Any nonzero bit means a rebind is still pending.
                        return true;
                    }
                }
                return false;
            case 5:
                
                synchronized(this) {
                    // This case only clears the mask; it reads nothing from the view model and
                    // updates no view.
                    mDirtyFlags = 0L;
                }
                return null;
            case 21:
                
                int variableId = (Integer)args[0];
                Object variable = (Object)args[1];
                
                    boolean variableSet = true;
                    // Only variable ID 57 is accepted, and it is treated as the view model. Any
                    // other ID returns false, so the caller knows the variable was not set.
                    if (57 == variableId) {
                        setViewModel((DoNotDisturbViewModel) variable);
                    }
                    else {
                        variableSet = false;
                    }
                        return variableSet;
            case 30:
                
                // Stores the reference only. Unlike invalidateAll, it neither marks the binding
                // dirty nor requests a rebind.
                viewModel = (DoNotDisturbViewModel) args[0];
                return null;
            case 13:
                
                int localFieldId = (Integer)args[0];
                Object object = (Object)args[1];
                int fieldId = (Integer)args[2];
                
                    // Only local field slot 0 is watched; a change in any other slot reports
                    // false.
                    return localFieldId != 0 ? false : onChangeViewModel((DoNotDisturbViewModel) object, fieldId);
            case 117:
                
                DoNotDisturbViewModel object1 = (DoNotDisturbViewModel)args[0];
                int fieldId1 = (Integer)args[1];
                
                    // Field ID 0 sets bit 0x1 and returns true. Any other field ID returns false
                    // and leaves the mask unchanged.
                    if (fieldId1 == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                    return false;
            default:
                return super.dispatch(reducedOp, args);
        }
    }
    
    public DoNotDisturbFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 and the six child views, cast from the slots that
        // sViewsWithIds assigned (1 to 6).
        super(bindingComponent, root, 1,
            (ConstraintLayout) bindings[1], (FrameLayout) bindings[2], (MaterialButton) bindings[6],
            (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.scrollView = (NestedScrollView) bindings[0];
        // The root's tag is cleared and setRootTag is called before invalidateAll marks the first
        // bind as pending.
        this.scrollView.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        dispatchCore(1114398);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean)dispatchCore(1212365);
    }
    
    @Override
    public void executeBindings() {
        dispatchCore(97973);
    }
    
    private boolean onChangeViewModel(DoNotDisturbViewModel object, int fieldId) {
        return (boolean)dispatchCore(147069, object, fieldId);
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean)dispatchCore(24505, localFieldId, object, fieldId);
    }

    
    @Override
    public void setViewModel(@Nullable DoNotDisturbViewModel ViewModel) {
        dispatchCore(110244, ViewModel);
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return (boolean)dispatchCore(979701, variableId, variable);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }
    public DoNotDisturbFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers slot 0 for the root plus the six slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
}
