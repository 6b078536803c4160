/*
 * Binds a layout made of a scrolling root, a toolbar, a divider, three text views and an image by
 * mapping view ids to fixed slots and passing those views to ToolbarScrollBinding. A dirty-flag
 * word guarded by the instance lock tracks whether a rebind is pending. One branch marks it and
 * requests a rebind, one clears it, and one reports whether it is nonzero. The variable and
 * field-change branches store nothing.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PenStatusLogsBindingImpl extends ToolbarScrollBinding {

  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; for example ResourceIds35.toolbar goes
    // to slot 1, which the constructor casts to Toolbar. Slot 0 has no id here and is cast to
    // NestedScrollView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds35.toolbar, 1);
    sViewsWithIds.put(ResourceIds35.divider, 2);
    sViewsWithIds.put(ResourceIds35.headerText, 3);
    sViewsWithIds.put(ResourceIds35.bodyText, 4);
    sViewsWithIds.put(ResourceIds35.detailText, 5);
    sViewsWithIds.put(ResourceIds35.iconImage, 6);
  }

  /**
   * Starts with every bit set, so a new binding counts as pending even before invalidation; 0
   * means nothing is pending.
   */
  public long mDirtyFlags = -1;

  public PenStatusLogsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for seven slots, one per listed id plus slot 0, and locates the views under
    // root by those ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
  }

  public PenStatusLogsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[3], (NestedScrollView) bindings[0], (Toolbar) bindings[1]);
    // Clears titleText's tag and tags the root before invalidating, so the first rebind is
    // requested only once the views are in place.
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
	dispatchBinding(61235);
  }

  @Override
  public void invalidateAll() {
	dispatchBinding(1114398 );
 
  }
 private   Object dispatchBinding(int __op, Object... __args) {
		switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 5: {
			synchronized (this) {
				mDirtyFlags = 0;
			}
			return null;
			}
			 case 11: {
				boolean hasPendingBindings;
				synchronized (this) {
			hasPendingBindings =  mDirtyFlags != 0;
				}
				return hasPendingBindings;
			
			}
			case 12: {
				synchronized (this) {
				// Sets bit 0x1 under the lock before requestRebind, so a pending check reads
				// nonzero until the clearing branch runs.
				mDirtyFlags = 0x1L;
				}
				requestRebind();
			 
				return null;
			
			}
			case 13: {
				int localFieldId = (int) __args[0];
				Object observable = (Object) __args[1];
				int fieldId = (int) __args[2];
			 
				return false;
			
			}
			case 21: {
				int index = (int) __args[0];
				Object variable = (Object) __args[1];
			 
				return true;
			
			}
			default:
				return null;
		}
	}
  @Override
  public boolean hasPendingBindings() {
    return (boolean) dispatchBinding(1163381);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return (boolean) dispatchBinding(636805, localFieldId, observable, fieldId);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return (boolean) dispatchBinding(844995,variableId,variable );
  }

  public Object dispatch(int __op, Object... __args) {
    return dispatchBinding(__op, __args);
  }
}
