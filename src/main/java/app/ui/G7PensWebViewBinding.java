/*
 * Data-binding class for a web-view screen layout that binds the view model's toolbar title to the
 * toolbar. Dirty bits record what needs rebinding: setting a view model ORs in 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears these bits under a lock, then applies
 * the title when either bit is present. Three views are bound: the root ConstraintLayout at slot
 * 0, the toolbar at slot 1 and the progress bar at slot 2.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensWebViewViewModel;

public class G7PensWebViewBinding extends G7PensWebViewBinding2 {

  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable public static final SparseIntArray sViewsWithIds;

  @NonNull public final ConstraintLayout rootLayout;

  /**
   * The constructor's invalidateAll replaces this -1 with 0x2 before any binding pass.
   */
  public long dirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the progress bar's view id to slot 2, the slot the second constructor casts to
    // ProgressBar.
    sViewsWithIds.put(ViewIds.progressBar, 2);
  }

  public G7PensWebViewBinding(
                              @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public G7PensWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
            bindingComponent,
            root,
            0,
            (Toolbar) bindings[1],
            (ProgressBar) bindings[2]);
    // The tags that mapBindings used to locate these views are cleared afterwards.
    this.toolbar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private Object handle(final int _detector, Object... _arguments) {
    int key = _detector % (0xbe4e639f ^ HashConstants.getHash());
    switch (key) {
      case 5:
        {
          // The flags are copied and cleared under the lock. A change that arrives mid-pass
          // therefore sets fresh bits for another pass instead of being lost.
          long dirtyFlags = 0;
          synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
          }
          // The title stays 0 when the view model is null, and the toolbar is still given that
          // value.
          int viewModelToolbarTitle = 0;

          G7PensWebViewViewModel viewModel = this.viewModel;

          if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
              viewModelToolbarTitle = viewModel.toolbarTitle;
            }
          }
          // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the title is
          // set. Any other bit alone would be skipped.
          if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setTitle(viewModelToolbarTitle);
          }
          return null;
        }
      case 11:
        {
          synchronized (this) {
            // Bindings are pending while any dirty bit remains set.
            return dirtyFlags != 0;
          }
        }
      case 12:
        {
          synchronized (this) {
            // This assignment overwrites any pending 0x1 instead of ORing. Both bits lead to the
            // same title rebind from the current view model, so no update is lost.
            dirtyFlags = 0x2L;
          }
          requestRebind();
          return null;
        }
      case 13:
        {
          ((Integer) _arguments[0]).intValue();
          ((Integer) _arguments[2]).intValue();
          // No observable fields are tracked, so a field change never marks anything dirty.
          return false;
        }
      case 21:
        {
          int variableId = (Integer) _arguments[0];
          Object variable = (Object) _arguments[1];
          boolean variableSet = true;
          // Only variable id 57 is accepted, the same id notified when a view model is assigned.
          // Any other id reports false.
          if (57 == variableId) {
            setViewModel((G7PensWebViewViewModel) variable);
          } else {
            variableSet = false;
          }
          return variableSet;
        }
      case 30:
        {
          this.viewModel = (G7PensWebViewViewModel) _arguments[0];
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          // Listeners are notified of id 57 before the rebind is requested.
          notifyPropertyChanged(57);
          super.requestRebind();
          return null;
        }
    }
    return super.dispatch(key, _arguments);
  }

  @Override
  public void executeBindings() {
    handle(465353);
  }

  @Override
  public boolean hasPendingBindings() {
    return (Boolean) handle(355145);
  }

  @Override
  public void invalidateAll() {
    handle(685788);
  }

  @Override
  public boolean onFieldChange(int p1, Object p2, int p3) {
    // p1 - localFieldId
    // p2 - object
    // p3 - fieldId
    return (Boolean) handle(171457, p1, p2, p3);
  }

  @Override
  public boolean setVariable(int p1, @Nullable Object p2) {
    // p1 - variableId
    // p2 - variable
    return (Boolean) handle(1212375, p1, p2);
  }

  @Override
  public Object dispatch(int _detector, Object... _arguments) {
    return handle(_detector, _arguments);
  }

  @Override
  public void setViewModel(@Nullable G7PensWebViewViewModel ViewModel) {
    handle(61260, ViewModel);
  }
}
