/*
 * Binds a layout made of a constraint root around one compose view, with no bindable variable. The
 * constructor maps two views, keeps the root, clears its tag and calls invalidateAll. The
 * lifecycle overrides then send fixed opcodes to dispatchImpl, which guards dirtyFlags with the
 * instance lock, accepts any variable and ignores field changes. Unmatched codes return null
 * instead of reaching a superclass.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeLayoutBinding3 extends ComposeLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the compose view is id-mapped, to slot 1; slot 0 holds the root.
    sViewsWithIds.put(ViewIds.composeView, 1);
  }

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Every bit is set at first, so the binding counts as pending until a case clears it.
   */
  public long dirtyFlags = -1L;

  public ComposeLayoutBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root constraint layout and the compose view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ComposeLayoutBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ComposeView) bindings[1]
        );
    // Kept in this class because the parent binding receives only the compose view.
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {dispatchImpl(257178);
  }

  @Override
  public boolean hasPendingBindings() {
    return (boolean)dispatchImpl(416375);
  }

  private java.lang.Object dispatchImpl(int opcode, java.lang.Object... args) {
            switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 5: {
                    synchronized (this) {
                              dirtyFlags = 0;
                    }break;
                }
                case 12: {
                    synchronized (this) {
                              // Sets bit 0x1 under the lock; requestRebind is called after the
                              // lock is released.
                              dirtyFlags = 0x1L;
                    }
                    requestRebind();break;
                }
                case 11: {
                    synchronized (this) {
                            return dirtyFlags != 0;
                    }
                }
                case 21: {
                    // Accepts any id and discards the value, so this case reports true without
                    // storing anything.
                    int variableId=((int) args[0]);java.lang.Object variable=((java.lang.Object) args[1]);return true;
                }
                case 13: {
                    int fieldId=((int) args[0]);java.lang.Object localFieldObj=((java.lang.Object) args[1]);int localFieldId=((int) args[2]);
                    // Nothing is observed, so a field change never triggers a rebind.
                    return false;
                }
                default: {
                    // Unmatched codes return null, and a caller that unboxes the result to boolean
                    // then throws NullPointerException.
                    return null;
                }
            }
            return null;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return (boolean)dispatchImpl(661297,localFieldId,object,fieldId);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return (boolean)dispatchImpl(930717,variableId,variable);
  }

  @Override
  public void executeBindings() {
    dispatchImpl(97973);
  }

  public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
    return dispatchImpl(opcode, args);
  }

}
