/*
 * Data-binding class for a dialog layout with a number picker, two buttons, three text views, a
 * plain view and a bindable view model. Static inflate and bind entry points go through a static
 * keyed dispatcher whose cases inflate or bind the layout with the default binding component. The
 * view-model getter uses a separate instance dispatcher, and the setter is left to concrete
 * subclasses.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxTimeGapDialogViewModel;

public abstract class PrimeMaxTimeGapDialogBinding2 extends ViewDataBinding {
   @NonNull
   public final View view;
   @NonNull
   public final NumberPicker picker;
   @NonNull
   public final Button confirmButton;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final Button cancelButton;
   @NonNull
   public final TextView valueText;
   @NonNull
   public final TextView hintText;
   /**
    * Bindable with no listed dependencies; written by subclasses through setViewModel and read by
    * case 29.
    */
   @Bindable({})
   public G7PensPrimeMaxTimeGapDialogViewModel viewModel;

   public PrimeMaxTimeGapDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount, View view, NumberPicker picker, Button confirmButton, TextView titleText, Button cancelButton, TextView valueText, TextView hintText) {
      // The base class receives the component, root and local field count before the final view
      // fields are assigned.
      super(_bindingComponent, _root, _localFieldCount);
      this.view = view;
      this.picker = picker;
      this.confirmButton = confirmButton;
      this.titleText = titleText;
      this.cancelButton = cancelButton;
      this.valueText = valueText;
      this.hintText = hintText;
   }

   // the key modulo a runtime value selects the member to run
   public static Object dispatchInflate(int key, Object... parameters) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 32:
            View boundView = (View)parameters[0];
            // Case 32 binds an already inflated view against the dialog layout id instead of
            // inflating a new one.
            return (PrimeMaxTimeGapDialogBinding2)bind(DataBindingUtil.getDefaultComponent(), boundView, LayoutIds.primeMaxTimeGapDialog);
         case 33:
            LayoutInflater inflater = (LayoutInflater)parameters[0];
            // Case 33 inflates with no parent and no attaching, so the root's parent-dependent
            // layout parameters are not applied.
            return (PrimeMaxTimeGapDialogBinding2)inflateInternal(inflater, LayoutIds.primeMaxTimeGapDialog, (ViewGroup)null, false, DataBindingUtil.getDefaultComponent());
         case 34:
            LayoutInflater parentInflater = (LayoutInflater)parameters[0];
            ViewGroup parent = (ViewGroup)parameters[1];
            // The third parameter must be a Boolean, since it is unboxed here.
            boolean attachToParent = (Boolean)parameters[2];
            // Case 34 passes the parent and the attach flag through unchanged to inflateInternal.
            return (PrimeMaxTimeGapDialogBinding2)inflateInternal(parentInflater, LayoutIds.primeMaxTimeGapDialog, parent, attachToParent, DataBindingUtil.getDefaultComponent());
         default:
            return null;
      }
   }

   @NonNull
   public static PrimeMaxTimeGapDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
      return (PrimeMaxTimeGapDialogBinding2)dispatchInflate(575595, inflater);
   }

   @NonNull
   public static PrimeMaxTimeGapDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Arguments are packed in the order inflater, root, attach flag, the order case 34 reads
      // them.
      return (PrimeMaxTimeGapDialogBinding2)dispatchInflate(244954, new Object[]{inflater, root, attachToRoot});
   }

   public static PrimeMaxTimeGapDialogBinding2 bind(@NonNull View view) {
      return (PrimeMaxTimeGapDialogBinding2)dispatchInflate(1040942, view);
   }

   private Object dispatchViewModel(int key, Object... parameters) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 29:
            // Returned as stored; null until a subclass setter assigns it.
            return this.viewModel;
         default:
            return null;
      }
   }

   public abstract void setViewModel(@Nullable G7PensPrimeMaxTimeGapDialogViewModel viewModel);

   @Nullable
   public G7PensPrimeMaxTimeGapDialogViewModel getViewModel() {
      return (G7PensPrimeMaxTimeGapDialogViewModel)this.dispatchViewModel(893987);
   }

   /**
    * Reaches only the view-model dispatcher; the inflate cases are static and are called directly
    * by the static methods.
    */
   public Object dispatch(int key, Object... parameters) {
      return this.dispatchViewModel(key, parameters);
   }
}
