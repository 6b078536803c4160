/*
 * Exposes ten child views of a data-binding layout as final fields: an overlay View, a
 * ConstraintLayout, a MaterialButton, an ImageView and six TextViews. Instances come from the
 * static bind and inflate methods. All of them forward to dispatchStatic, which reduces the id
 * modulo 0xbe4e639f XOR RandomSource.nextInt3(). The remainder then selects either binding an
 * existing view or inflating ResourceIds53.constraintLayout, detached or with a parent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {
   @NonNull
   public final View overlayView;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final MaterialButton primaryButton;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView bodyText;
   @NonNull
   public final ImageView iconView;
   @NonNull
   public final TextView labelText;
   @NonNull
   public final TextView captionText;
   @NonNull
   public final TextView footerText;
   @NonNull
   public final TextView statusText;

   /**
    * Hands the binding component, root and local field count to ViewDataBinding first, then stores
    * each child view. Because the class is abstract, it is built only through a subclass
    * constructor.
    */
   public ConstraintLayoutBinding(Object bindingComponent, View root, int localFieldCount, View overlayView, ConstraintLayout rootLayout, MaterialButton primaryButton, TextView subtitleText, TextView bodyText, ImageView iconView, TextView labelText, TextView captionText, TextView footerText, TextView statusText) {
      super(bindingComponent, root, localFieldCount);
      this.overlayView = overlayView;
      this.rootLayout = rootLayout;
      this.primaryButton = primaryButton;
      this.subtitleText = subtitleText;
      this.bodyText = bodyText;
      this.iconView = iconView;
      this.labelText = labelText;
      this.captionText = captionText;
      this.footerText = footerText;
      this.statusText = statusText;
   }

   /**
    * Binds a view that is already inflated; if the remainder matches no case, the cast passes the
    * null result straight through.
    */
   public static ConstraintLayoutBinding bind(@NonNull View view) {
      return (ConstraintLayoutBinding)dispatchStatic(575592, view);
   }

   /**
    * Java's % keeps the sign of the dividend, so the result depends on both the id's sign and the
    * divisor. Only remainders 30, 31 and 32 are handled, and anything else returns null.
    */
   public static Object dispatchStatic(int id, Object... args) {
      switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 30: {
         View view = (View)args[0];
         // ViewDataBinding.bind resolves the binding for this view against the constraintLayout
         // resource, using the default component from DataBindingUtil.
         return (ConstraintLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.constraintLayout);
      }
      case 31: {
         LayoutInflater inflater = (LayoutInflater)args[0];
         // Uses a null parent with attach false, so the returned root gets no parent layout params
         // and must be added by the caller.
         return (ConstraintLayoutBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds53.constraintLayout, (ViewGroup)null, false, DataBindingUtil.getDefaultComponent());
      }
      case 32: {
         LayoutInflater inflater = (LayoutInflater)args[0];
         ViewGroup parent = (ViewGroup)args[1];
         // Unboxing args[2] requires the caller to pass a non-null Boolean in the third slot.
         boolean attachToParent = (Boolean)args[2];
         return (ConstraintLayoutBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds53.constraintLayout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
      }
      default:
         return null;
      }
   }

   /**
    * Single-argument form; the resulting binding has no parent.
    */
   @NonNull
   public static ConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return (ConstraintLayoutBinding)dispatchStatic(881743, inflater);
   }

   @NonNull
   public static ConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return (ConstraintLayoutBinding)dispatchStatic(183722, inflater, parent, attachToParent);
   }
}
