/*
 * A data-binding holder for a dialog layout. It keeps the dialog's button, two text views and
 * three containers, plus a bindable view model. The static inflate and bind methods pass codes to
 * dispatchStatic, which uses the default DataBindingComponent and ResourceIds53.layoutId to
 * inflate or bind the layout. getViewModel reads the field through dispatch. setViewModel is
 * abstract, so a concrete subclass decides how the model is stored and observed.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class G7PensPairingErrorsDialogBinding extends ViewDataBinding {
   @NonNull
   public final MaterialButton button;
   @NonNull
   public final TextView textView1;
   @NonNull
   public final TextView textView2;
   @NonNull
   public final ConstraintLayout constraintLayout;
   @NonNull
   public final LinearLayout linearLayout;
   @Bindable({})
   public G7PensPairingErrorsDialogViewModel viewModel;
   @NonNull
   public final FrameLayout frameLayout;

   /**
    * The last three view parameters come in a different order from the field declarations. Callers
    * must pass linearLayout, then frameLayout, then constraintLayout.
    */
   public G7PensPairingErrorsDialogBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, TextView textView1, TextView textView2, LinearLayout linearLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
      // ViewDataBinding uses localFieldCount to size its tracking of observed local fields.
      super(bindingComponent, root, localFieldCount);
      this.button = button;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.linearLayout = linearLayout;
      this.frameLayout = frameLayout;
      this.constraintLayout = constraintLayout;
   }

   // Selects the operation by its code.
   private Object dispatch(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 29:
         return this.viewModel;
      default:
         return null;
      }
   }

   @NonNull
   public static G7PensPairingErrorsDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return (G7PensPairingErrorsDialogBinding)dispatchStatic(36771, inflater);
   }

   @NonNull
   public static G7PensPairingErrorsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return (G7PensPairingErrorsDialogBinding)dispatchStatic(342922, inflater, parent, attachToParent);
   }

   /**
    * This is meant for a view already inflated from this layout. The default component and the
    * layout id are used to look up the binding before the cast.
    */
   public static G7PensPairingErrorsDialogBinding bind(@NonNull View view) {
      return (G7PensPairingErrorsDialogBinding)dispatchStatic(1065434, view);
   }

   // Selects the static operation by its code.
   public static Object dispatchStatic(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 32: {
         View view = (View)args[0];
         return (G7PensPairingErrorsDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutId);
      }
      case 33: {
         LayoutInflater inflater = (LayoutInflater)args[0];
         DataBindingComponent component = DataBindingUtil.getDefaultComponent();
         // With a null parent and attach set to false, the inflated root gets no parent layout
         // params and is not added to any view group.
         return (G7PensPairingErrorsDialogBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, null, false, component);
      }
      case 34: {
         LayoutInflater inflater = (LayoutInflater)args[0];
         ViewGroup parent = (ViewGroup)args[1];
         // A null Boolean in args[2] throws NullPointerException when unboxed. A value of another
         // type fails the cast.
         boolean attachToParent = (Boolean)args[2];
         DataBindingComponent component = DataBindingUtil.getDefaultComponent();
         return (G7PensPairingErrorsDialogBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, parent, attachToParent, component);
      }
      default:
         return null;
      }
   }

   @Nullable
   public G7PensPairingErrorsDialogViewModel getViewModel() {
      return (G7PensPairingErrorsDialogViewModel)this.dispatch(1065431);
   }

   public abstract void setViewModel(@Nullable G7PensPairingErrorsDialogViewModel viewModel);

   public Object dispatchPublic(int code, Object... args) {
      return this.dispatch(code, args);
   }
}
