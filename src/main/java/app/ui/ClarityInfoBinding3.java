/*
 * Binds a layout made of a coordinator root, a toolbar and a compose view to a
 * ClarityInfoViewModel. The constructor maps the views into a three-slot array, clears the root
 * tag and calls invalidateAll. After that, each binding lifecycle override passes a fixed opcode
 * to dispatchImpl, and its cases touch the dirtyFlags bitmask only while holding the instance
 * lock. The only variable id accepted is 55, and it is stored through setViewModel; codes that
 * match no case go to the superclass dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.clarity.ClarityInfoViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public class ClarityInfoBinding3 extends FragmentClarityInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: the toolbar goes to slot 1 and the compose
    // view to slot 2, and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.clarityToolbar, 1);
    sViewsWithIds.put(ViewIds.clarityComposeView, 2);
  }

  /**
   * Bitmask of pending changes; -1 sets every bit, so the binding reports pending work until a
   * case clears it.
   */
  public long dirtyFlags = -1L;

  public ClarityInfoBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root coordinator layout plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ClarityInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (ComposeView) bindings[2]
        , (MaterialToolbar) bindings[1]
        );
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Runs last, after the superclass fields and the root tag are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {dispatchImpl(820494);
  }

  @Override
  public boolean hasPendingBindings() {
    return (boolean)dispatchImpl(404129);
  }



  private java.lang.Object dispatchImpl(int opcode, java.lang.Object... args) {
            // The reduced code selects the case; dirtyFlags is read and written only under this
            // object's lock, so a change made on one thread is seen on another.
            int reduced = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
            switch (reduced) {
                case 5: {
                    synchronized (this) {
                              dirtyFlags = 0;
                    }break;
                }
                case 12: {
                    synchronized (this) {
                              // Sets only bit 0x2, then requests a rebind after the lock is
                              // released.
                              dirtyFlags = 0x2L;
                    }
                    requestRebind();break;
                }
                case 11: {
                    synchronized (this) {
                            return dirtyFlags != 0;
                    }
                }
                case 21: {
                    // Id 55 is the only one recognized: for example, setVariable(55, vm) stores vm
                    // through setViewModel and returns true, while any other id returns false and
                    // changes nothing.
                    int variableId=((int) args[0]);java.lang.Object variable=((java.lang.Object) args[1]);if (55 == variableId) {
                        setViewModel((ClarityInfoViewModel) variable);
                    }
                    else {
                        return false;
                    }
                            return true;
                }
                case 13: {
                    int fieldId=((int) args[0]);java.lang.Object localFieldObj=((java.lang.Object) args[1]);int localFieldId=((int) args[2]);
                    // No observable field is tracked, so a field change never asks for a rebind.
                    return false;
                }
                case 30: {
                    // Stores the view model directly, without touching dirtyFlags or requesting a
                    // rebind.
                    ClarityInfoViewModel t=((ClarityInfoViewModel) args[0]);this.viewModel = t;
                         break;
                }
                default: {
                    // Falls back to the superclass dispatch with the reduced code.
                    return super.dispatch(reduced, args);
                }
            }
            return null;
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          return (boolean)dispatchImpl(808249,localFieldId,object,fieldId);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
          return (boolean)dispatchImpl(134727,variableId,variable);
  }

  @Override
  public void setViewModel(@Nullable ClarityInfoViewModel viewModel) {
          dispatchImpl(159228,viewModel);
  }

  @Override
  public void executeBindings() {
    dispatchImpl(453107);
  }

  @Override
  public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
    return dispatchImpl(opcode, args);
  }
}
