/*
 * Data binding for a dialog that shows the title and description strings of
 * G7PensRemoveAllDevicesDialogViewModel in two text views inside a root ConstraintLayout. A
 * dirtyFlags bitmask, guarded by synchronizing on this, records pending work: bit 1 marks a
 * view-model change and bit 2 marks invalidation. Every overridden binding callback goes through
 * one selector switch. One case snapshots and clears the flags, then pushes both texts when either
 * low bit was set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveAllDevicesDialogViewModel;

public class G7PensRemoveAllDevicesDialogBinding2 extends G7PensRemoveAllDevicesDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Starts at -1 so every bit is set, which makes the first binding pass treat the view model as
   * dirty.
   */
  public long dirtyFlags = -1;
  @NonNull
  public final ConstraintLayout mboundView0;

  public G7PensRemoveAllDevicesDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped under root with no includes or ID table, so the array holds the root
    // layout, title and description at indexes 0, 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public G7PensRemoveAllDevicesDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observable local fields the base class tracks; the view model is local
    // field 0.
    super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
    // Each bound view's tag is cleared and the root is tagged with this binding; invalidateAll
    // then marks the binding dirty so the first pass fills both texts.
    this.titleView.setTag(null);
    this.descriptionView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private Object dispatchImpl(int selector, Object... args) {
    Boolean result = null;
    int key = selector % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (key) {
      case 5: {
        long dirtySnapshot;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
          dirtySnapshot = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        G7PensRemoveAllDevicesDialogViewModel model = this.viewModel;
        // Mask 3 covers both low bits; for example, after invalidation the flags are 2, 2 & 3 is
        // 2, and both texts are re-read.
        long viewModelDirty = dirtySnapshot & 3L;
        // A null model with dirty bits gives null texts, and setText still applies them to both
        // views.
        String descriptionText = (viewModelDirty == 0 || model == null) ? null : model.getG7PensRemoveAllDevicesDescriptionText;
        String titleText = (viewModelDirty == 0 || model == null) ? null : model.getG7PensRemoveAllDevicesTitleText;
        if (viewModelDirty != 0) {
          TextViewBindingAdapter.setText(this.titleView, titleText);
          TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
          break;
        }
        break;
      }
      // Reports true while any dirty bit remains, read under the same lock as the writers.
      case 11:
        synchronized (this) {
          if (this.dirtyFlags != 0) {
            result = Boolean.valueOf(true);
          } else {
            result = Boolean.valueOf(false);
          }
        }
        return result;
      // Replaces all flags with the invalidation bit alone, then schedules a rebind.
      case 12:
        synchronized (this) {
          this.dirtyFlags = 2;
        }
        requestRebind();
        break;
      case 13: {
        // Arguments arrive as local field id, changed object and property id; only local field 0,
        // the view model, is handled.
        int localFieldId = ((Integer) args[0]).intValue();
        Object object = args[1];
        int fieldId = ((Integer) args[2]).intValue();
        return Boolean.valueOf(localFieldId != 0 ? false : onModelChanged((G7PensRemoveAllDevicesDialogViewModel) object, fieldId));
      }
      case 21: {
        int variableId = ((Integer) args[0]).intValue();
        Object variable = args[1];
        // Only variable id 57 routes to setViewModel; any other id is refused with false.
        if (57 == variableId) {
          setViewModel((G7PensRemoveAllDevicesDialogViewModel) variable);
          result = true;
        } else {
          result = false;
        }
        return result;
      }
      case 30: {
        G7PensRemoveAllDevicesDialogViewModel newModel = (G7PensRemoveAllDevicesDialogViewModel) args[0];
        // Observation moves to the new model before the field changes, so later property changes
        // on the new model mark this binding dirty.
        updateRegistration(0, newModel);
        this.viewModel = newModel;
        synchronized (this) {
          this.dirtyFlags |= 1;
        }
        // Announces property 57 to this binding's own listeners, then asks the base class to
        // schedule a pass.
        notifyPropertyChanged(57);
        super.requestRebind();
        break;
      }
      case 117:
        // Only a second argument of 0, the data binding id for a whole-object change, sets bit 1
        // and returns true; any other id leaves the flags untouched.
        if (((Integer) args[1]).intValue() == 0) {
          synchronized (this) {
            this.dirtyFlags |= 1;
            result = true;
          }
        } else {
          result = false;
        }
        return result;
      default:
        // Unmatched keys go to the generated base binding's dispatch.
        return super.dispatch(key, args);
    }
    return null;
  }

  /**
   * Each override below boxes its arguments into dispatchImpl and unboxes the result, so a case
   * that returns null for a Boolean override would throw on unboxing.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return ((Boolean) dispatchImpl(1102153, Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId))).booleanValue();
  }

  private boolean onModelChanged(G7PensRemoveAllDevicesDialogViewModel viewModel, int fieldId) {
    return ((Boolean) dispatchImpl(245037, viewModel, Integer.valueOf(fieldId))).booleanValue();
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchImpl(selector, args);
  }

  @Override
  public void executeBindings() {
    dispatchImpl(12251, new Object[0]);
  }

  @Override
  public boolean hasPendingBindings() {
    return ((Boolean) dispatchImpl(11, new Object[0])).booleanValue();
  }

  @Override
  public void invalidateAll() {
    dispatchImpl(244932, new Object[0]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return ((Boolean) dispatchImpl(820503, Integer.valueOf(variableId), variable)).booleanValue();
  }

  @Override
  public void setViewModel(@Nullable G7PensRemoveAllDevicesDialogViewModel viewModel) {
    dispatchImpl(857250, viewModel);
  }
}
