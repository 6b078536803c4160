/*
 * Data-binding holder for a scrolling layout of seventeen child views and a bindable
 * SensorRemovalViewModel. The views include a confirm checkbox, a confirm button, text views,
 * icons and linear layouts. getViewModel reads the model through an instance switch, and the
 * static bind and inflate methods go through dispatchStatic. Both reduce ids modulo 0xbe4e639f XOR
 * RandomSource.nextInt3() and return null for an unmatched remainder. Matching static cases bind
 * or inflate ResourceIds53.sensorRemovalLayout with DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.SensorRemovalViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class SensorRemovalBinding extends ViewDataBinding {
   @NonNull
   public final View dividerView;
   @NonNull
   public final AppCompatCheckBox confirmCheckBox;
   @NonNull
   public final View separatorView;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final ScrollView contentScroll;
   @NonNull
   public final ImageView warningIcon;
   @NonNull
   public final ImageView closeIcon;
   @NonNull
   public final LinearLayout actionRow;
   @NonNull
   public final MaterialButton confirmButton;
   @NonNull
   public final TextView descriptionText;
   @NonNull
   public final TextView footerText;
   @NonNull
   public final TextView captionText;
   @NonNull
   public final LinearLayout detailsLayout;
   @NonNull
   public final TextView hintText;
   @NonNull
   public final TextView valueText;
   @NonNull
   public final ImageView badgeIcon;
   @NonNull
   public final TextView labelText;
   /**
    * Null until setViewModel runs. getViewModel reads it through dispatchInstance.
    */
   @Bindable({})
   public SensorRemovalViewModel viewModel;

   /**
    * The superclass receives component, root and local field count first, then each of the
    * seventeen views is stored in declaration order.
    */
   public SensorRemovalBinding(Object bindingComponent, View root, int localFieldCount, View dividerView, AppCompatCheckBox confirmCheckBox, View separatorView, TextView titleText, ScrollView contentScroll, ImageView warningIcon, ImageView closeIcon, LinearLayout actionRow, MaterialButton confirmButton, TextView descriptionText, TextView footerText, TextView captionText, LinearLayout detailsLayout, TextView hintText, TextView valueText, ImageView badgeIcon, TextView labelText) {
      super(bindingComponent, root, localFieldCount);
      this.dividerView = dividerView;
      this.confirmCheckBox = confirmCheckBox;
      this.separatorView = separatorView;
      this.titleText = titleText;
      this.contentScroll = contentScroll;
      this.warningIcon = warningIcon;
      this.closeIcon = closeIcon;
      this.actionRow = actionRow;
      this.confirmButton = confirmButton;
      this.descriptionText = descriptionText;
      this.footerText = footerText;
      this.captionText = captionText;
      this.detailsLayout = detailsLayout;
      this.hintText = hintText;
      this.valueText = valueText;
      this.badgeIcon = badgeIcon;
      this.labelText = labelText;
   }

   @Nullable
   public SensorRemovalViewModel getViewModel() {
      // Returns null both when no model is set and when the id's remainder is not 29.
      return (SensorRemovalViewModel)this.dispatchInstance(1089923);
   }

   public static SensorRemovalBinding bind(@NonNull View view) {
      // Attaches this binding to a view that already exists.
      return (SensorRemovalBinding)dispatchStatic(1089926, view);
   }

   /**
    * Each subclass decides how storing a new model triggers rebinding.
    */
   public abstract void setViewModel(@Nullable SensorRemovalViewModel viewModel);

   public Object dispatch(int id, Object... args) {
      // Public entry to the same instance switch that getViewModel uses.
      return this.dispatchInstance(id, args);
   }

   private Object dispatchInstance(int id, Object... args) {
      // Only remainder 29 is handled; it returns the stored view model.
      switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 29:
         return this.viewModel;
      default:
         return null;
      }
   }

   @NonNull
   public static SensorRemovalBinding inflate(@NonNull LayoutInflater inflater) {
      // Parentless inflation; the returned root has no layout params from a parent.
      return (SensorRemovalBinding)dispatchStatic(1175649, inflater);
   }

   @NonNull
   public static SensorRemovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToParent true the root is added to the parent; with false the parent only
      // supplies layout params.
      return (SensorRemovalBinding)dispatchStatic(538858, inflater, parent, attachToParent);
   }

   public static Object dispatchStatic(int id, Object... args) {
      // Remainders 32, 33 and 34 bind, inflate detached and inflate with a parent. Any other
      // remainder returns null through the callers' casts.
      switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 32: {
         View view = (View)args[0];
         // ViewDataBinding.bind matches the view against the sensorRemovalLayout resource.
         return (SensorRemovalBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.sensorRemovalLayout);
      }
      case 33: {
         LayoutInflater inflater = (LayoutInflater)args[0];
         // A null parent with attach false leaves the caller to place the root.
         return (SensorRemovalBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds53.sensorRemovalLayout, (ViewGroup)null, false, DataBindingUtil.getDefaultComponent());
      }
      case 34: {
         LayoutInflater inflater = (LayoutInflater)args[0];
         ViewGroup parent = (ViewGroup)args[1];
         // Requires a non-null Boolean in args[2] for unboxing.
         boolean attachToParent = (Boolean)args[2];
         return (SensorRemovalBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds53.sensorRemovalLayout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
      }
      default:
         return null;
      }
   }
}
