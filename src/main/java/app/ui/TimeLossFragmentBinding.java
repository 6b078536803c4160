/*
 * Data-binding implementation for the time-loss layout. It maps fourteen view slots, observes a
 * TimeLossViewModel and its pairingCode LiveData, and writes that string into pairingCodeText.
 * Pending work is a dirtyFlags bitmask guarded by synchronizing on this: bits 1 and 2 come from
 * field changes and setViewModel, and 4 comes from invalidateAll. executeBindings snapshots and
 * clears the mask, then re-reads pairingCode when any of those bits is set. Keys this switch does
 * not handle go to the base class dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TimeLossViewModel;

public class TimeLossFragmentBinding extends TimeLossBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * The initial -1 has all bits set. The constructor's invalidateAll then assigns 4, which still
    * passes the mask of 7 on the first executeBindings.
    */
   public long dirtyFlags = -1L;

   static {
      // Only these twelve views, slots 2 through 13, are resolved by id. Slots 0 and 1 do not
      // appear in this table.
      viewsWithIds.put(R.id.guideline_start_time_loss, 2);
      viewsWithIds.put(R.id.imageView_difference, 3);
      viewsWithIds.put(R.id.textView_sensor, 4);
      viewsWithIds.put(R.id.textView_current, 5);
      viewsWithIds.put(R.id.textView_cgm_time, 6);
      viewsWithIds.put(R.id.textView_sensor_time, 7);
      viewsWithIds.put(R.id.textView_pumpTime, 8);
      viewsWithIds.put(R.id.textView_current_time, 9);
      viewsWithIds.put(R.id.textView_pump, 10);
      viewsWithIds.put(R.id.horizontal_start_second_text_view, 11);
      viewsWithIds.put(R.id.layout_pumpsensor, 12);
      viewsWithIds.put(R.id.layout_cgmtime, 13);
   }

   public TimeLossFragmentBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      // 14 is the size of the bindings array, one slot for each view index from 0 through 13.
      this(component, view, mapBindings(component, view, 14, sIncludes, viewsWithIds));
   }

   public TimeLossFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
      // 2 is the number of observed fields, the pairingCode LiveData and the view model. Each slot
      // is cast to the view type the base class expects, so a mismatched layout fails with
      // ClassCastException.
      super(component, view, 2, (ConstraintLayout)bindings[0], (ImageView)bindings[3], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[13], (ConstraintLayout)bindings[12], (ConstraintLayout)bindings[10], (TextView)bindings[1], (TextView)bindings[11], (ScrollView)bindings[2]);
      // Clears the layout tags on the two bound text views after mapBindings has used them.
      this.descriptionText.setTag(null);
      this.pairingCodeText.setTag(null);
      this.setRootTag(view);
      // Marks the binding dirty and schedules the first rebind.
      this.invalidateAll();
   }

   private boolean onChangeViewModel(TimeLossViewModel model, int fieldId) {
      return (Boolean)this.dispatch(673647, model, fieldId);
   }

   private Object dispatch(int opcode, Object... args) {
      int key = opcode % (0xbe4e639f ^ DispatchKey.value());
      switch(key) {
         case 5: {
            long dirty;
            // Taking and clearing the flags under the lock means a change arriving mid-binding
            // sets fresh bits for the next pass instead of being lost.
            synchronized (this) {
               dirty = this.dirtyFlags;
               this.dirtyFlags = 0L;
            }
            TimeLossViewModel model = this.viewModel;
            String pairingCodeValue = null;
            // 7 covers bits 1, 2 and 4. For example, after setViewModel dirty is 2, and 2 & 7 = 2,
            // so the LiveData is registered again and read.
            if ((dirty & 7L) != 0L) {
               LiveData<String> pairingCode = model != null ? model.pairingCode : null;
               // Registration slot 0 follows the current model's pairingCode, or null when there
               // is no model.
               this.updateLiveDataRegistration(0, pairingCode);
               if (pairingCode != null) {
                  pairingCodeValue = pairingCode.getValue();
               }
            }
            if ((dirty & 7L) != 0L) {
               // With no model or no LiveData value, pairingCodeValue stays null and the text is
               // set to null.
               TextViewBindingAdapter.setText(this.pairingCodeText, pairingCodeValue);
            }
            return null;
         }
         case 11:
            synchronized (this) {
               // Any remaining bit means executeBindings still has work to do.
               return this.dirtyFlags != 0L;
            }
         case 12:
            synchronized (this) {
               // This is an assignment, not an OR. Invalidation replaces every pending bit with 4,
               // which still passes the mask of 7.
               this.dirtyFlags = 4L;
            }
            this.requestRebind();
            return null;
         case 13: {
            int localFieldId = (Integer)args[0];
            Object object = args[1];
            int fieldId = (Integer)args[2];
            // Local field 0 is the pairingCode LiveData registered in executeBindings. Local field
            // 1 is the view model registered by setViewModel.
            switch(localFieldId) {
               case 0:
                  return this.onChangeViewModelPairingCode((LiveData)object, fieldId);
               case 1:
                  return this.onChangeViewModel((TimeLossViewModel)object, fieldId);
               default:
                  return false;
            }
         }
         case 21: {
            int variableId = (Integer)args[0];
            Object variable = args[1];
            // 57 is the binding id of the view model variable
            if (57 == variableId) {
               this.setViewModel((TimeLossViewModel)variable);
               return true;
            }
            return false;
         }
         case 30: {
            TimeLossViewModel model = (TimeLossViewModel)args[0];
            // Registering slot 1 routes the model's own change events back through onFieldChange.
            this.updateRegistration(1, model);
            this.viewModel = model;
            synchronized (this) {
               // Bit 2 makes the next executeBindings pick up the new model's pairingCode.
               this.dirtyFlags |= 2L;
            }
            // Notifies observers of property 57, the same id that setVariable accepts.
            this.notifyPropertyChanged(57);
            super.requestRebind();
            return null;
         }
         case 117:
            // fieldId 0 means the whole observed object changed, so a dirty bit is set and true is
            // returned. Any other fieldId is ignored.
            if ((Integer)args[1] == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
               }
               return true;
            }
            return false;
         case 118:
            if ((Integer)args[1] == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
               }
               return true;
            }
            return false;
         default:
            // Unmatched keys are passed to the base binding's own dispatch.
            return super.onInternalDispatch(key, args);
      }
   }

   private boolean onChangeViewModelPairingCode(LiveData<String> pairingCode, int fieldId) {
      return (Boolean)this.dispatch(624664, pairingCode, fieldId);
   }

   @Override
   public void executeBindings() {
      this.dispatch(906209);
   }

   @Override
   public boolean hasPendingBindings() {
      return (Boolean)this.dispatch(1200119);
   }

   @Override
   public void invalidateAll() {
      this.dispatch(367392);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return (Boolean)this.dispatch(710281, localFieldId, object, fieldId);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return (Boolean)this.dispatch(12267, variableId, variable);
   }

   @Override
   public Object onInternalDispatch(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }

   @Override
   public void setViewModel(@Nullable TimeLossViewModel model) {
      this.dispatch(832758, model);
   }
}
