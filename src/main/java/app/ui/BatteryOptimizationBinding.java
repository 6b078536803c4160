/*
 * Data-binding class for the battery optimization screen. It resolves the layout's views into an
 * array and hands them to the generated superclass. It tracks pending work in a dirty-flag word.
 * Each overridden binding method forwards to dispatch, which reduces its opcode through
 * RandomSource.nextInt3() and either handles the remainder here or passes it to the superclass
 * dispatch. The second constructor resets the dirty state through invalidateAll, so it must run
 * after the views are bound.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationViewModel;
import com.google.android.material.button.MaterialButton;

public class BatteryOptimizationBinding extends FragmentBatteryOptimizationBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the binding counts as having pending work before its
     * first bind. Reads and writes happen under the instance lock.
     */
    public long mDirtyFlags = -1L;

    static {
       sViewsWithIds.put(ViewIds.frame, 1);
       sViewsWithIds.put(ViewIds.guidelineStart, 2);
       sViewsWithIds.put(ViewIds.guidelineEnd, 3);
       sViewsWithIds.put(ViewIds.icon, 4);
       sViewsWithIds.put(ViewIds.title, 5);
       sViewsWithIds.put(ViewIds.body, 6);
       sViewsWithIds.put(ViewIds.buttonPrimary, 7);
       sViewsWithIds.put(ViewIds.buttonSecondary, 8);
       sViewsWithIds.put(ViewIds.buttonTertiary, 9);
    }

    public BatteryOptimizationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
       // mapBindings walks the root's hierarchy and places each view found through sViewsWithIds
       // at its mapped index. There are no included layouts.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public BatteryOptimizationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // The casts follow the slot numbers from the static block, for example slot 1 is the frame
       // and slot 2 the start guideline. Changing a mapping there means changing the matching
       // index here.
       super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[2], (FrameLayout) bindings[1], (MaterialButton) bindings[9], (MaterialButton) bindings[8], (MaterialButton) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[4], (Guideline) bindings[3]);
       // Clears the root's tag and then sets the binding's own root tag.
       this.mboundView0.setTag((Object)null);
       this.setRootTag(root);
       this.invalidateAll();
    }

    @Override
    public void executeBindings() {
    	this.dispatch(722519);
    }

    @Override
    public void invalidateAll() {
    	this.dispatch(134718);
    }

    @Override
    public boolean hasPendingBindings() {
       return Boolean.valueOf((boolean)this.dispatch(942953));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
    	final boolean z = (boolean)dispatch(563337,variableId , variable);
    	return new Boolean(z);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       return (boolean) dispatch(61243, localFieldId, object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable BatteryOptimizationViewModel viewModel) {
    	dispatch(306180, viewModel);
    }

	@Override
	public Object dispatch(int opcode, Object... args) {
		int intValue;
		Object obj;
		// Remainders not handled below fall through to the superclass dispatch, together with the
		// original arguments.
		int code = (opcode ^ 0) % (0xbe4e639f ^ RandomSource.nextInt3());
		
        switch (code) {
            case 11: {
               synchronized(this) {
                  // The binding has pending work whenever any dirty bit remains set.
                  return new Boolean((boolean)(this.mDirtyFlags != 0L));
               }
            }
            case 12: {
               synchronized(this) {
                  // Marks the binding dirty under the lock, then asks for a rebind outside it so
                  // the lock is not held while scheduling.
                  this.mDirtyFlags = 2L;
               }

               this.requestRebind();
               return null;
            }
            case 5: {
                synchronized(this) {
                    // Clearing the flags marks all pending work as done. Nothing in this case
                    // writes the view-model to any view.
                    this.mDirtyFlags = 0L;
                    return null;
                 }
            }
        
            case 21: {
            	intValue = (int) args[0];
            	obj = (Object) args[1];
            	// Only variable id 57 is accepted, as the view-model. Any other id reports false,
            	// meaning the variable was not taken.
            	if (57 == intValue) {
                    setViewModel((BatteryOptimizationViewModel) obj);
                    return true;
                }
                return false;
            }
            case 30: {
            	obj = (Object) args[0];
            	// Stores the view-model without touching the dirty flags or requesting a rebind.
            	this.viewModel = (BatteryOptimizationViewModel) obj;
            	return null;
            }
            case 13: {
            	intValue = (int) args[0];
            	obj = (Object) args[1];
            	intValue = (int) args[2];
            	// Field changes are read but never cause a rebind here.
            	return false;
            }
            
		}
		return super.dispatch(code, args);
	}
    
}
