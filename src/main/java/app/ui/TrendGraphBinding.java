/*
 * Data-binding class for a layout with a ConstraintLayout root and a ComposeView, bound to a
 * TrendGraphComposeViewModel variable. A single long of dirty flags, guarded by synchronizing on
 * this, tracks pending work. One case sets the flags to 2 and requests a rebind, another sets bit
 * 0 on a view-model field change, and another clears them. Overridden methods go through a keyed
 * switch whose unhandled keys go to the parent.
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

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel;

public class TrendGraphBinding extends TrendGraphComposeBinding2 {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   /**
    * Places the trendGraph view in slot 1 of the bindings array, which the constructor casts to
    * ComposeView.
    */
   @Nullable
   public static final SparseIntArray VIEWS_WITH_IDS;
   @NonNull
   public final ConstraintLayout constraintLayout;
   /**
    * Starts with every bit set.
    */
   public long mDirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(ResourceIds35.trendGraph, 1);
   }

   private boolean onViewModelFieldChange(TrendGraphComposeViewModel ViewModel, int fieldId) {
      return (Boolean)this.dispatchPrivate(1041027, ViewModel, fieldId);
   }

   @Override
   public boolean hasPendingBindings() {
      return (Boolean)this.dispatchPrivate(342899);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return (Boolean)this.dispatchPrivate(771511, localFieldId, object, fieldId);
   }

   @Override
   public void executeBindings() {
      this.dispatchPrivate(649043);
   }

   @Override
   public void invalidateAll() {
      this.dispatchPrivate(24504);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return (Boolean)this.dispatchPrivate(73497, variableId, variable);
   }

   @Override
   public void setViewModel(@Nullable TrendGraphComposeViewModel ViewModel) {
      this.dispatchPrivate(1187892, ViewModel);
   }

   public TrendGraphBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills an array of 2 views: slot 0 is read as the root layout and slot 1 as the
      // view listed in VIEWS_WITH_IDS.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
   }

   public TrendGraphBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // The 1 is the count of locally observed fields, matching the single local field id 0
      // accepted below.
      super(bindingComponent, view, 1, (ComposeView)bindings[1]);
      this.constraintLayout = (ConstraintLayout)bindings[0];
      this.constraintLayout.setTag((Object)null);
      this.setRootTag(view);
      // Marks the bindings dirty and requests a rebind so the views get their first binding.
      this.invalidateAll();
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return this.dispatchPrivate(key, args);
   }

   private Object dispatchPrivate(int key, Object... args) {
      int reducedKey = key % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (reducedKey) {
         case 5:
            // Clears every dirty bit, so a later pending-bindings check reports false.
            synchronized(this) {
               this.mDirtyFlags = 0L;
            }
            break;
         case 11:
            synchronized(this) {
               return this.mDirtyFlags != 0L;
            }
         case 12:
            synchronized(this) {
               // Replaces all flags with 2 rather than adding a bit; the rebind request is made
               // outside the lock.
               this.mDirtyFlags = 2L;
            }

            this.requestRebind();
            break;
         case 13: {
            int localFieldId = (Integer)args[0];
            Object object = args[1];
            int fieldId = (Integer)args[2];
            // Only local field 0 is observed; any other id reports no change.
            if (localFieldId != 0) {
               return false;
            }

            return this.onViewModelFieldChange((TrendGraphComposeViewModel)object, fieldId);
         }
         case 21: {
            int variableId = (Integer)args[0];
            Object variable = args[1];
            boolean handled = false;
            // Only variable id 57 is accepted; any other id returns false and is left unset.
            if (57 == variableId) {
               handled = true;
               this.setViewModel((TrendGraphComposeViewModel)variable);
            }

            return handled;
         }
         case 30:
            // Stores the view model without touching the dirty flags or requesting a rebind.
            this.viewModel = (TrendGraphComposeViewModel)args[0];
            break;
         case 117: {
            TrendGraphComposeViewModel ViewModel = (TrendGraphComposeViewModel)args[0];
            int fieldId = (Integer)args[1];
            boolean changed = false;
            // Only field id 0 marks a change; for example, flags of 2 become 3, while any other
            // field id returns false.
            if (fieldId == 0) {
               synchronized(this) {
                  // Sets bit 0 of the dirty flags
                  this.mDirtyFlags = -1L - (-1L - this.mDirtyFlags & -1L - 1L);
               }

               changed = true;
            }

            return changed;
         }
         default:
            // The reduced key goes to the parent, not the original.
            return super.dispatch(reducedKey, args);
      }

      return null;
   }
}
