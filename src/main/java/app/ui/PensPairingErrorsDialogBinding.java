/*
 * Data binding for a pairing-error dialog that copies three text resource ids from its view model
 * into the title, the description and the retry button. Two dirty bits drive it: bit 1 marks a
 * view-model change and bit 2 marks a full invalidation, and a binding pass runs its updates when
 * either bit is set. Every write to the flags happens under the object's lock. The binding pass
 * takes a snapshot of the flags and clears them under that same lock, then sets the texts outside
 * it. Setting a new view model registers it for change events, marks it dirty and requests a
 * rebind.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogViewModel;
import com.google.android.material.button.MaterialButton;

public class PensPairingErrorsDialogBinding extends G7PensPairingErrorsDialogBinding2 {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      // The two layout views get binding slots 4 and 5 by id, because they are looked up rather
      // than bound to data.
      sViewsWithIds.put(ResourceIds35.frameLayoutId, 4);
      sViewsWithIds.put(ResourceIds35.linearLayoutId, 5);
   }

   public PensPairingErrorsDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      // Resolves 6 views into an array. Slots 0 to 5 become the root, title, description, button,
      // frame layout and linear layout in the superclass call.
      this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
   }

   public PensPairingErrorsDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 1, (MaterialButton)bindings[3], (TextView)bindings[2], (FrameLayout)bindings[4], (ConstraintLayout)bindings[0], (TextView)bindings[1], (LinearLayout)bindings[5]);
      // All bits set, so everything counts as dirty until the first binding pass.
      this.mDirtyFlags = -1L;
      this.tryAgainButton.setTag((Object)null);
      this.descriptionText.setTag((Object)null);
      this.frameLayout.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   // Every public member is routed through this selector-based switch.
   private Object dispatch(int selector, Object... args) {
      Boolean result = null;
      int action = selector % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(action) {
      case 5: {
         long dirtyFlags;
         // Snapshot and reset happen together, so an invalidation that races with this pass sets
         // bits for the next pass instead of being lost.
         synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
         }

         G7PensPairingErrorsDialogViewModel model = this.viewModel;
         int tryAgainTextId = 0;
         int descriptionTextId = 0;
         int titleTextId = 0;
         // With no view model, all three ids stay 0 but still get written.
         if (0 != (dirtyFlags & 3L) && model != null) {
            tryAgainTextId = model.getButtonTryAgainText();
            descriptionTextId = model.phoneBluetoothOffDesc;
            titleTextId = model.phoneBluetoothOffTitle;
         }

         if (0 != (dirtyFlags & 3L)) {
            this.tryAgainButton.setText(tryAgainTextId);
            this.descriptionText.setText(descriptionTextId);
            this.titleText.setText(titleTextId);
         }
         break;
      }
      case 11:
         synchronized(this) {
            result = this.mDirtyFlags != 0L;
         }
         break;
      case 12:
         synchronized(this) {
            // Assigns rather than ORs. Bit 2 alone still passes the mask of 3, so the next pass
            // refreshes all the texts.
            this.mDirtyFlags = 2L;
         }
         this.requestRebind();
         break;
      case 13: {
         int localFieldId = (Integer)args[0];
         Object object = args[1];
         int fieldId = (Integer)args[2];
         // Only registration slot 0, the view model, is observed; changes in any other slot report
         // false.
         result = localFieldId != 0 ? false : this.computeFlag((G7PensPairingErrorsDialogViewModel)object, fieldId);
         break;
      }
      case 21: {
         int variableId = (Integer)args[0];
         Object variable = args[1];
         // Only variable id 57 is accepted, the same id that setViewModel notifies. Any other id
         // returns false.
         if (57 == variableId) {
            this.setViewModel((G7PensPairingErrorsDialogViewModel)variable);
            result = true;
         } else {
            result = false;
         }
         break;
      }
      case 30: {
         G7PensPairingErrorsDialogViewModel model = (G7PensPairingErrorsDialogViewModel)args[0];
         // Registers the model at slot 0, so its change events reach onFieldChange with a
         // localFieldId of 0.
         this.updateRegistration(0, model);
         this.viewModel = model;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(57);
         super.requestRebind();
         break;
      }
      case 117: {
         G7PensPairingErrorsDialogViewModel model = (G7PensPairingErrorsDialogViewModel)args[0];
         // Only a change with fieldId 0 marks the binding dirty and reports true; other field ids
         // are ignored.
         if ((Integer)args[1] == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }
            result = true;
         } else {
            result = false;
         }
         break;
      }
      default:
         // Selectors this class does not handle go to the superclass dispatcher.
         return super.invoke(action, args);
      }

      return result;
   }

   private boolean computeFlag(G7PensPairingErrorsDialogViewModel model, int fieldId) {
      return (Boolean)this.dispatch(771615, model, fieldId);
   }

   @Override
   public void executeBindings() {
      this.dispatch(1053161);
   }

   @Override
   public boolean hasPendingBindings() {
      return (Boolean)this.dispatch(391883);
   }

   @Override
   public void invalidateAll() {
      this.dispatch(967446);
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return (Boolean)this.dispatch(502099, localFieldId, object, fieldId);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return (Boolean)this.dispatch(893979, variableId, variable);
   }

   @Override
   public void setViewModel(@Nullable G7PensPairingErrorsDialogViewModel model) {
      this.dispatch(820512, model);
   }
}
