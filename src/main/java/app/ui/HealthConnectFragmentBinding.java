/*
 * Binds a HealthConnectViewModel to a layout through Android data binding, keeping pending changes
 * as a bit mask in mDirtyFlags. Every public override forwards to handle with a call id, and
 * remainders it does not match fall through to the superclass's call. One branch registers a new
 * view model, marks bit 1 and requests a rebind. Another clears the mask under the lock and copies
 * the model's get-started description into descriptionText.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel;
import com.google.android.material.button.MaterialButton;

public class HealthConnectFragmentBinding extends HealthConnectFragmentBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, so the first binding pass treats all inputs as changed.
   */
  public long mDirtyFlags = -1L;

  private Object handle(int id, Object... args) {
    int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (caseId) {
      case 5: {
        long dirtyFlags;
        // Flags are read and cleared together under the lock, so changes that arrive during the
        // view update stay pending for the next pass.
        synchronized (this) {
          dirtyFlags = this.mDirtyFlags;
          this.mDirtyFlags = 0L;
        }
        HealthConnectViewModel model = this.viewModel;
        // Only bits 0 and 1 count. For example, after the flags are set to 2, changed is 2 & 3 =
        // 2, so the text is set; with a null model the description is null and the text is set to
        // null.
        long changed = dirtyFlags & 3L;
        String description =
            changed != 0L && model != null ? model.healthConnectGetStartedDescription : null;
        if (changed != 0L) {
          TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        return null;
      }
      case 11:
        synchronized (this) {
          return this.mDirtyFlags != 0L;
        }
      case 12:
        synchronized (this) {
          this.mDirtyFlags = 2L;
        }
        this.requestRebind();
        return null;
      case 13: {
        int localFieldId = (Integer) args[0];
        Object object = args[1];
        int fieldId = (Integer) args[2];
        // Only local field 0, the slot the view model is registered at, is handled; any other slot
        // reports no change.
        return localFieldId != 0 ? false : this.onChangeViewModel((HealthConnectViewModel) object, fieldId);
      }
      case 21: {
        int variableId = (Integer) args[0];
        Object variable = args[1];
        // Variable id 57 is the only one accepted here; the same id is announced through
        // notifyPropertyChanged when the model is replaced.
        if (57 == variableId) {
          this.setViewModel((HealthConnectViewModel) variable);
          return true;
        }
        return false;
      }
      case 30: {
        HealthConnectViewModel model = (HealthConnectViewModel) args[0];
        // Registering at local field 0 ties later change callbacks from this model to that slot.
        this.updateRegistration(0, model);
        this.viewModel = model;
        synchronized (this) {
          this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(57);
        super.requestRebind();
        return null;
      }
      case 117:
        // A second argument of 0 marks bit 1 dirty and returns true; any other value is ignored
        // and returns false.
        if ((Integer) args[1] == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 1L;
          }
          return true;
        }
        return false;
      default:
        // The reduced caseId, not the original id, is passed to the superclass.
        return super.call(caseId, args);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return (Boolean) this.handle(36759, variableId, variable);
  }

  @Override
  public Object call(int id, Object... args) {
    return this.handle(id, args);
  }

  @Override
  public boolean hasPendingBindings() {
    return (Boolean) this.handle(195947);
  }

  @Override
  public void setViewModel(@Nullable HealthConnectViewModel viewModel) {
    this.handle(1138908, viewModel);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return (Boolean) this.handle(477607, localFieldId, object, fieldId);
  }

  @Override
  public void executeBindings() {
    this.handle(747011);
  }

  static {
    sViewsWithIds.put(ResourceIds35.frameLayout, 2);
    sViewsWithIds.put(ResourceIds35.imageView, 3);
    sViewsWithIds.put(ResourceIds35.textView, 4);
    sViewsWithIds.put(ResourceIds35.getStartedButton, 5);
  }

  public HealthConnectFragmentBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    // Maps six views of the root into the bindings array; sViewsWithIds places the four listed
    // views at indices 2 to 5.
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, sViewsWithIds));
  }

  public HealthConnectFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 1, (FrameLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[1],
        (MaterialButton) bindings[5], (TextView) bindings[4], (ConstraintLayout) bindings[0]);
    // Clears the binding tags on the two views this binding updates, then marks the root and
    // invalidates everything so the first pass runs.
    this.descriptionText.setTag(null);
    this.getStartedButton.setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  private boolean onChangeViewModel(HealthConnectViewModel viewModel, int fieldId) {
    return (Boolean) this.handle(465465, viewModel, fieldId);
  }

  @Override
  public void invalidateAll() {
    this.handle(465360);
  }
}
