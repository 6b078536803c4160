/*
 * Data-binding class for a pill button layout: the public constructor maps five views from the
 * root using sViewsWithIds, and the second constructor hands four of them to the superclass, keeps
 * the root container and calls invalidateAll. The lifecycle overrides go through a token switch
 * that clears, tests or sets mDirtyFlags under the object's lock. The switch's variable case
 * returns true and its field-change case returns false, neither using its arguments.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.dexcomone.ui.PillButton;

public class PillButtonBinding extends PillButtonBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.pill, 4);
  }

  @NonNull
  public final LinearLayout container;

  /**
   * Starts at -1, with every bit set; the invalidate case resets it to 1, and any nonzero value
   * counts as a pending rebind.
   */
  public long mDirtyFlags = -1l;

  public PillButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PillButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (PillButton) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private Object dispatchLocal(int driverToken, Object... driverArgs) {
    int cipherKey = RandomSource.nextInt3();
    switch (driverToken % (0xBE4E639F ^ cipherKey)) {
      case 5:
        synchronized(this) {
            mDirtyFlags = 0;
        }
        break;
      case 11:
        synchronized(this) {
            return mDirtyFlags != 0;
        }
      case 12:
        // The flag is set inside the lock, but requestRebind runs after the lock is released, so
        // the monitor is not held while the rebind is scheduled.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
        break;
      case 13:
      int localFieldId = (Integer) driverArgs[0];
      Object object = (Object) driverArgs[1];
      int fieldId = (Integer) driverArgs[2];
      return false;
      case 21:
      int variableId = (Integer) driverArgs[0];
      Object variable = (Object) driverArgs[1];
      return true;
      default:
        return null;
    }
    return null;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return (Boolean) dispatchLocal(661305, variableId, variable);
  }

  @Override
  public boolean onFieldChange(int localFieldId,
      Object object,
      int fieldId) {
    return (Boolean) dispatchLocal(489853, localFieldId, object, fieldId);
  }

  @Override
  public void invalidateAll() {
    dispatchLocal(85734);
  }

  @Override
  public boolean hasPendingBindings() {
    return (Boolean) dispatchLocal(600065);
  }

  @Override
  public void executeBindings() {
    dispatchLocal(747011);
  }

  public Object dispatch(int driverToken, Object... driverArgs) {
    return dispatchLocal(driverToken, driverArgs);
  }
}
