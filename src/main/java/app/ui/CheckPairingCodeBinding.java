/*
 * Data binding for the check pairing code screen. It binds a CheckPairingCodeViewModel to a layout
 * in which the standard pairing views and a compose view swap visibility on the express onboarding
 * flag, and it shows the sensor code text and the pairing code LiveData value. Changes set bits in
 * dirtyFlags under a lock. The bind pass takes and clears those bits and updates only the views
 * that the set bits cover. Every overridden binding method forwards to routeCall.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.CheckPairingCodeViewModel;
import com.google.android.material.button.MaterialButton;

public class CheckPairingCodeBinding extends CheckPairingCodeBinding2 {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   /**
    * Maps the scroll view and toolbar ids to slots 10 and 11 of the bindings array, which the
    * second constructor casts to NestedScrollView and Toolbar.
    */
   @Nullable
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   // Bit 0: pairing code, bit 1: view model, bit 2: full rebind.
   public long dirtyFlags;
   @NonNull
   public final LinearLayout rootLayout;

   static {
      VIEW_ID_MAP.put(ResourceIds35.scrollView, 10);
      VIEW_ID_MAP.put(ResourceIds35.toolbar, 11);
   }

   public CheckPairingCodeBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      // mapBindings fills an array of 12 view slots from the layout. Slot 0 becomes the root
      // layout, and slots 1 to 11 go to the superclass in a fixed order.
      this(component, view, mapBindings(component, view, 12, INCLUDES, VIEW_ID_MAP));
   }

   public CheckPairingCodeBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The 1 passed to super is the number of observed local fields; only field 0, the pairing
      // code LiveData, is registered in the bind pass.
      super(component, view, 1, (View)bindings[2], (ComposeView)bindings[1], (TextView)bindings[4], (MaterialButton)bindings[9], (TextView)bindings[7], (AppCompatImageView)bindings[6], (TextView)bindings[5], (TextView)bindings[8], (TextView)bindings[3], (NestedScrollView)bindings[10], (Toolbar)bindings[11]);
      // All bits start set, so the first bind pass writes every view.
      this.dirtyFlags = -1L;
      // Layout tags are cleared on each bound view and on the root once mapBindings has read them.
      this.sensorCodeView.setTag((Object)null);
      this.composeView.setTag((Object)null);
      this.instructionText.setTag((Object)null);
      this.sensorCodeInput.setTag((Object)null);
      this.helpText.setTag((Object)null);
      this.iconImage.setTag((Object)null);
      this.pairingCodeText.setTag((Object)null);
      this.submitButton.setTag((Object)null);
      this.footerText.setTag((Object)null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // setRootTag links the root view back to this binding.
      this.setRootTag(view);
      this.invalidateAll();
   }

   private boolean onPairingCodeChanged(LiveData<String> data, int fieldId) {
      return (Boolean)this.routeCall(440973, data, fieldId);
   }

   private Object routeCall(int selector, Object... args) {
      Boolean result = null;
      int index = selector % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(index) {
      case 5: {
         long dirty;
         // The bits are copied and cleared under the lock, so a change that arrives during the
         // bind sets fresh bits for the next pass instead of being lost.
         synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
         }

         CheckPairingCodeViewModel model = this.viewModel;
         String sensorCodeText = null;
         String pairingCodeValue = null;
         int defaultVisibility = 0;
         int expressVisibility = 0;
         // Mask 7 covers bits 0 to 2 and mask 6 covers the view model and full rebind bits. A
         // pairing code change alone (dirty 1) skips the visibility and sensor text work and
         // refreshes only the pairing code text.
         if((dirty & 7L) != 0L) {
            long modelDirty = dirty & 6L;
            String editSensorCodeText;
            if(modelDirty != 0L) {
               boolean isExpressOnBoarding;
               if(model != null) {
                  isExpressOnBoarding = model.isExpressOnBoarding;
                  editSensorCodeText = model.editSensorCodeText;
               } else {
                  editSensorCodeText = null;
                  isExpressOnBoarding = false;
               }

               if(modelDirty != 0L) {
                  dirty |= isExpressOnBoarding ? 80L : 40L;
               }

               // Example: with express onboarding on, the standard views get 8 (View.GONE) and the
               // compose view gets 0 (View.VISIBLE); with it off, the values swap.
               defaultVisibility = isExpressOnBoarding ? 8 : 0;
               expressVisibility = isExpressOnBoarding ? 0 : 8;
            } else {
               editSensorCodeText = null;
               defaultVisibility = 0;
               expressVisibility = 0;
            }

            LiveData<String> pairingCode;
            if(model != null) {
               pairingCode = model.getPairingCode();
            } else {
               pairingCode = null;
            }

            // Slot 0 is registered again on each pass, so the binding observes whichever pairing
            // code LiveData the current model returns. Null is passed when there is no model.
            this.updateLiveDataRegistration(0, pairingCode);
            if(pairingCode != null) {
               pairingCodeValue = pairingCode.getValue();
            }

            sensorCodeText = editSensorCodeText;
         }

         if((dirty & 6L) != 0L) {
            this.sensorCodeView.setVisibility(defaultVisibility);
            this.composeView.setVisibility(expressVisibility);
            this.instructionText.setVisibility(defaultVisibility);
            TextViewBindingAdapter.setText(this.sensorCodeInput, sensorCodeText);
            this.helpText.setVisibility(defaultVisibility);
            this.iconImage.setVisibility(defaultVisibility);
            this.pairingCodeText.setVisibility(defaultVisibility);
            this.submitButton.setVisibility(defaultVisibility);
            this.footerText.setVisibility(defaultVisibility);
         }

         // The pairing code text is written when any of the three bits is set, so it also
         // refreshes when only the LiveData changed.
         if((dirty & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.pairingCodeText, pairingCodeValue);
         }
         break;
      }
      case 11: {
         boolean pending;
         // The flags are read under the same lock that the writers use.
         synchronized(this) {
            pending = this.dirtyFlags != 0L;
         }

         result = pending;
         break;
      }
      case 12:
         synchronized(this) {
            // Setting only bit 2 marks a full rebind, which falls under both the 7 and 6 masks in
            // the bind pass.
            this.dirtyFlags = 4L;
         }

         this.requestRebind();
         break;
      case 13: {
         int localFieldId = (Integer)args[0];
         Object field = args[1];
         int fieldId = (Integer)args[2];
         // Only local field 0, the pairing code LiveData, is handled; any other field id reports
         // no change.
         result = localFieldId != 0 ? false : this.onPairingCodeChanged((LiveData)field, fieldId);
         break;
      }
      case 21: {
         int variableId = (Integer)args[0];
         Object value = args[1];
         boolean handled;
         // Only variable id 57 is accepted, and it sets the view model. The same id is announced
         // through notifyPropertyChanged when the model changes.
         if(57 == variableId) {
            this.setViewModel((CheckPairingCodeViewModel)value);
            handled = true;
         } else {
            handled = false;
         }

         result = handled;
         break;
      }
      case 30:
         // The model is stored before bit 1 is set, so the bind pass that follows requestRebind
         // reads the new model.
         this.viewModel = (CheckPairingCodeViewModel)args[0];
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(57);
         super.requestRebind();
         break;
      case 117: {
         LiveData data = (LiveData)args[0];
         boolean changed;
         // A change on field 0 sets bit 0 and reports true; the LiveData argument itself is not
         // examined.
         if((Integer)args[1] == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         } else {
            changed = false;
         }

         result = changed;
         break;
      }
      default:
         return super.dispatch(index, args);
      }

      return result;
   }

   @Override
   public void executeBindings() {
      this.routeCall(514337);
   }

   @Override
   public boolean hasPendingBindings() {
      return (Boolean)this.routeCall(844985);
   }

   @Override
   public void invalidateAll() {
      this.routeCall(1065414);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object field, int fieldId) {
      return (Boolean)this.routeCall(1138891, localFieldId, field, fieldId);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      return (Boolean)this.routeCall(796011, variableId, value);
   }

   @Override
   public void setViewModel(@Nullable CheckPairingCodeViewModel model) {
      this.routeCall(1138908, model);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.routeCall(selector, args);
   }
}
