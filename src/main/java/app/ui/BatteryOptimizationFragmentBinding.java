/*
 * Supplies a data-binding class for the battery-optimization screen that holds typed references to
 * its icon, title, subtitle, three step texts, action button, guideline and root layout. Each
 * public factory passes an opcode and its arguments to dispatchImpl. dispatchImpl reduces the
 * opcode, picks a case, and calls ViewDataBinding with the default binding component and
 * ResourceIds53.layoutId. The abstract class only stores views; a concrete subclass supplies the
 * actual instance through that lookup.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BatteryOptimizationFragmentBinding extends ViewDataBinding {
   @NonNull
   public final ImageView icon;
   @NonNull
   public final Guideline guideline;
   @NonNull
   public final MaterialButton actionButton;
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final TextView title;
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final TextView step1;
   @NonNull
   public final TextView step2;
   @NonNull
   public final TextView step3;

   /**
    * Parameters come in a different order from the field declarations, so a subclass must match
    * this signature exactly or views land in the wrong fields.
    */
   public BatteryOptimizationFragmentBinding(Object bindingComponent, View rootView, int localFieldCount, Guideline guideline, TextView title, ImageView icon, TextView subtitle, ConstraintLayout root, MaterialButton actionButton, TextView step1, TextView step2, TextView step3) {
      super(bindingComponent, rootView, localFieldCount);
      this.guideline = guideline;
      this.title = title;
      this.icon = icon;
      this.subtitle = subtitle;
      this.root = root;
      this.actionButton = actionButton;
      this.step1 = step1;
      this.step2 = step2;
      this.step3 = step3;
   }

   @NonNull
   public static BatteryOptimizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the result is detached and must be added to a container by the
      // caller.
      return (BatteryOptimizationFragmentBinding)dispatchImpl(881743, inflater);
   }

   @NonNull
   public static BatteryOptimizationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Lets the caller pick a parent and whether to attach, which is the usual form for a
      // fragment's view creation.
      return (BatteryOptimizationFragmentBinding)dispatchImpl(61262, inflater, parent, attachToParent);
   }

   public static BatteryOptimizationFragmentBinding bind(@NonNull View view) {
      // Wraps a view that is already inflated instead of creating new views.
      return (BatteryOptimizationFragmentBinding)dispatchImpl(747036, view);
   }

   // The opcode is reduced by a runtime key to select the case.
   public static Object dispatchImpl(int opcode, Object... args) {
      switch(opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 30:
         View view = (View)args[0];
         // The view must come from the same layout resource, or the bind cannot map its children
         // to these fields.
         return (BatteryOptimizationFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutId);
      case 31:
         LayoutInflater inflater = (LayoutInflater)args[0];
         // With a null parent, LayoutInflater ignores the root element's layout parameters.
         return (BatteryOptimizationFragmentBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, (ViewGroup)null, false, DataBindingUtil.getDefaultComponent());
      case 32:
         LayoutInflater parentInflater = (LayoutInflater)args[0];
         ViewGroup parent = (ViewGroup)args[1];
         boolean attachToParent = (Boolean)args[2];
         // When attachToParent is true, the inflated root is added to parent at once; false only
         // uses parent for layout parameters.
         return (BatteryOptimizationFragmentBinding)ViewDataBinding.inflateInternal(parentInflater, ResourceIds53.layoutId, parent, attachToParent, DataBindingUtil.getDefaultComponent());
      default:
         // A reduced opcode matching no case yields null, which the factories cast and return
         // unchanged.
         return null;
      }
   }
}
