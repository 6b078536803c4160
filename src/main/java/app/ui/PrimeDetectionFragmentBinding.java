/*
 * Data binding for a screen of prime-detection views with one view-model variable. Its dirtyFlags
 * field tracks pending work and is read and written under the instance lock. Binding runs in two
 * steps: setViewModel, invalidateAll and live-data changes set bits and request a rebind, then
 * executeBindings snapshots and clears the bits. It then shows or hides the hint and enables the
 * action button based on the model's video-opened live data. Codes not matched in handle fall
 * through to the superclass dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class PrimeDetectionFragmentBinding extends PrimeDetectionBinding2 {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 means the observed live data changed, bit 2 means a new view model was set, and bit 4
    * means full invalidation; mask 7 covers all three.
    */
   public long dirtyFlags;
   @NonNull
   public final ConstraintLayout rootLayout3;

   static {
      // Maps layout view ids to their slots in the bindings array, here slots 3 to 12. Slots 0, 1
      // and 2 are reached through tags.
      int appBarId = ResourceIds35.resourceId3;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(appBarId, 3);
      sViewsWithIds.put(ResourceIds35.resourceId4, 4);
      sViewsWithIds.put(ResourceIds35.resourceId5, 5);
      sViewsWithIds.put(ResourceIds35.resourceId6, 6);
      sViewsWithIds.put(ResourceIds35.resourceId7, 7);
      sViewsWithIds.put(ResourceIds35.resourceId8, 8);
      sViewsWithIds.put(ResourceIds35.resourceId9, 9);
      sViewsWithIds.put(ResourceIds35.resourceId10, 10);
      sViewsWithIds.put(ResourceIds35.resourceId11, 11);
      sViewsWithIds.put(ResourceIds35.resourceId12, 12);
   }

   public PrimeDetectionFragmentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
      // Collects the views into an array of 13 slots, using the id table above for views that
      // carry ids.
      this(component, root, ViewDataBinding.mapBindings(component, root, 13, includedLayouts, sViewsWithIds));
   }

   public PrimeDetectionFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The argument 1 is the number of local observable slots; only slot 0 is used, for the
      // video-opened live data.
      super(component, root, 1, (ConstraintLayout)bindings[8], (TextView)bindings[12], (TextView)bindings[1], (CardView)bindings[6], (MaterialButton)bindings[2], (TextView)bindings[11], (ImageView)bindings[9], (TextView)bindings[10], (AppBarLayout)bindings[3], (ImageView)bindings[7], (NestedScrollView)bindings[5], (Toolbar)bindings[4]);
      // Starts with every bit set, but the call to invalidateAll below overwrites the value with 4
      // before any binding runs.
      this.dirtyFlags = -1L;
      // Clears the binding tags from the bound views so they are not picked up again as binding
      // markers.
      this.hintView.setTag((Object)null);
      this.actionButton.setTag((Object)null);
      this.rootLayout3 = (ConstraintLayout)bindings[0];
      this.rootLayout3.setTag((Object)null);
      // Tags the root view so the binding can later be found from it.
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onVideoOpenedChanged(LiveData<Boolean> data, int fieldId) {
      return ((Boolean)this.handle(428727, new Object[]{data, Integer.valueOf(fieldId)})).booleanValue();
   }

   private Object handle(int i, Object... args) {
      Boolean result = null;
      int key = i % (0xbe4e639f ^ DispatchKey.value());
      switch (key) {
         case 5: {
            // Snapshots and clears the flags under the lock, so a change that arrives during the
            // work below sets fresh bits and schedules another pass.
            long flags;
            synchronized (this) {
               flags = this.dirtyFlags;
               this.dirtyFlags = 0L;
            }
            G7PensPrimeDetectionViewModel model = this.viewModel;
            long changed = flags & 7L;
            int hintVisibility = 0;
            boolean videoOpened;
            if (changed != 0L) {
               LiveData<Boolean> hasPrimeDetectionVideoBeenOpen;
               if (model != null) {
                  hasPrimeDetectionVideoBeenOpen = model.hasPrimeDetectionVideoBeenOpen;
               } else {
                  hasPrimeDetectionVideoBeenOpen = null;
               }
               // Registers an observer on slot 0, so later value changes come back through
               // onFieldChange with localFieldId 0. Passing null drops any earlier registration.
               this.updateLiveDataRegistration(0, hasPrimeDetectionVideoBeenOpen);
               // safeUnbox turns a null model, missing live data or null value into false. With a
               // null model, for example, the hint stays visible and the button stays disabled.
               videoOpened = ViewDataBinding.safeUnbox(hasPrimeDetectionVideoBeenOpen != null
                     ? hasPrimeDetectionVideoBeenOpen.getValue() : null);
               if (changed != 0L) {
                  // Bits 16 and 8 are set only in the local copy and never written back to
                  // dirtyFlags.
                  flags |= videoOpened ? 16L : 8L;
               }
               if (videoOpened) {
                  // View.GONE
                  hintVisibility = 8;
               }
            } else {
               videoOpened = false;
            }
            if ((flags & 7L) != 0L) {
               // The hint is hidden and the button enabled exactly when the video has been opened.
               this.hintView.setVisibility(hintVisibility);
               this.actionButton.setEnabled(videoOpened);
            }
            break;
         }
         case 11: {
            boolean pending;
            // Reports pending bindings whenever any flag bit is still set.
            synchronized (this) {
               pending = this.dirtyFlags != 0L;
            }
            result = pending;
            break;
         }
         case 12:
            synchronized (this) {
               // Assigns rather than ORs, which leaves only the full-invalidation bit set before
               // the rebind is requested.
               this.dirtyFlags = 4L;
            }
            this.requestRebind();
            break;
         case 13: {
            int localFieldId = (Integer) args[0];
            Object object = args[1];
            int fieldId = (Integer) args[2];
            // Only changes to local slot 0, the video-opened live data, are handled; other slots
            // return false.
            result = localFieldId != 0 ? false : this.onVideoOpenedChanged((LiveData) object, fieldId);
            break;
         }
         case 21: {
            int variableId = (Integer) args[0];
            Object variable = args[1];
            boolean handled;
            // Variable id 57 is the only one this binding accepts, and it is treated as the view
            // model; any other id returns false.
            if (57 == variableId) {
               this.setViewModel((G7PensPrimeDetectionViewModel) variable);
               handled = true;
            } else {
               handled = false;
            }
            result = handled;
            break;
         }
         case 30:
            // Stores the model, marks bit 2, notifies listeners of property 57 and asks for a
            // rebind, so executeBindings re-reads the live data from the new model.
            this.viewModel = (G7PensPrimeDetectionViewModel) args[0];
            synchronized (this) {
               this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(57);
            super.requestRebind();
            break;
         case 117: {
            boolean handled;
            // Only a change to field id 0 marks bit 1 and counts as handled; other field ids
            // return false and trigger no rebind.
            if (((Integer) args[1]).intValue() == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
                  handled = true;
               }
            } else {
               handled = false;
            }
            result = handled;
            break;
         }
         default:
            return super.dispatch(key, args);
      }
      return result;
   }

   @Override
   public void executeBindings() {
      this.handle(514337, new Object[0]);
   }

   @Override
   public boolean hasPendingBindings() {
      return ((Boolean)this.handle(1065413, new Object[0])).booleanValue();
   }

   @Override
   public void invalidateAll() {
      this.handle(502098, new Object[0]);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return ((Boolean)this.handle(269425, new Object[]{localFieldId, object, fieldId})).booleanValue();
   }

   @Override
   public Object dispatch(int i, Object... args) {
      return this.handle(i, args);
   }

   @Override
   public void setViewModel(@Nullable G7PensPrimeDetectionViewModel model) {
      this.handle(918480, new Object[]{model});
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return ((Boolean)this.handle(942963, new Object[]{variableId, variable})).booleanValue();
   }
}
