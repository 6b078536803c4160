/*
 * Data-binding holder for a layout with a toolbar, an alert card, an icon, text views, two
 * guidelines and an action button. It also holds a bindable SensorCORValidationViewModel. The
 * static bind and inflate methods and getViewModel all pass fixed ids to dispatchers. Each
 * dispatcher reduces its id modulo 0xbe4e639f XOR RandomSource.nextInt3() and acts only on
 * matching remainders. The static dispatcher binds or inflates
 * ResourceIds53.sensorCorValidationLayout through ViewDataBinding with the default DataBindingUtil
 * component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class SensorCorValidationBinding2 extends ViewDataBinding {
   @NonNull
   public final ImageView iconView;
   @NonNull
   public final CardView alertCard;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final Guideline startGuide;
   @NonNull
   public final TextView bodyText;
   @NonNull
   public final TextView labelText;
   @NonNull
   public final Guideline endGuide;
   @NonNull
   public final TextView captionText;
   @NonNull
   public final TextView footerText;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final MaterialButton actionButton;
   /**
    * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
    * model is set.
    */
   @Bindable({})
   public SensorCORValidationViewModel viewModel;

   /**
    * ViewDataBinding receives the component, root and local field count before the eleven views
    * are stored; the abstract class is built only through a subclass.
    */
   public SensorCorValidationBinding2(Object bindingComponent, View root, int localFieldCount, ImageView iconView, CardView alertCard, TextView titleText, Guideline startGuide, TextView bodyText, TextView labelText, Guideline endGuide, TextView captionText, TextView footerText, Toolbar toolbar, MaterialButton actionButton) {
      super(bindingComponent, root, localFieldCount);
      this.iconView = iconView;
      this.alertCard = alertCard;
      this.titleText = titleText;
      this.startGuide = startGuide;
      this.bodyText = bodyText;
      this.labelText = labelText;
      this.endGuide = endGuide;
      this.captionText = captionText;
      this.footerText = footerText;
      this.toolbar = toolbar;
      this.actionButton = actionButton;
   }

   /**
    * Remainder 29 returns the stored view model; other remainders return null, the same result as
    * an unset model.
    */
   private Object dispatchLocal(int id, Object... args) {
      switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 29:
         return this.viewModel;
      default:
         return null;
      }
   }

   @Nullable
   public SensorCORValidationViewModel getViewModel() {
      // Nullable because the field starts unset and the dispatcher also yields null for an
      // unmatched remainder.
      return (SensorCORValidationViewModel)this.dispatchLocal(1065431);
   }

   @NonNull
   public static SensorCorValidationBinding2 inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the caller attaches the returned root.
      return (SensorCorValidationBinding2)dispatchStatic(1163403, inflater);
   }

   @NonNull
   public static SensorCorValidationBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent provides layout params; attachToParent decides whether the root is also added
      // to it.
      return (SensorCorValidationBinding2)dispatchStatic(869500, inflater, parent, attachToParent);
   }

   public static SensorCorValidationBinding2 bind(@NonNull View view) {
      // Wraps an existing inflated view instead of inflating a new one.
      return (SensorCorValidationBinding2)dispatchStatic(808268, view);
   }

   /**
    * Exposes the instance switch to outside callers with any id.
    */
   public Object dispatch(int id, Object... args) {
      return this.dispatchLocal(id, args);
   }

   /**
    * Implemented by the subclass, which stores the model and typically schedules a rebind.
    */
   public abstract void setViewModel(@Nullable SensorCORValidationViewModel viewModel);

   public static Object dispatchStatic(int id, Object... args) {
      // Handles only remainders 32, 33 and 34; any other remainder returns null, which the public
      // callers' casts let through.
      switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 32: {
         View view = (View)args[0];
         // Binding looks up the view's binding against the sensorCorValidationLayout resource.
         return (SensorCorValidationBinding2)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.sensorCorValidationLayout);
      }
      case 33: {
         LayoutInflater inflater = (LayoutInflater)args[0];
         return (SensorCorValidationBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds53.sensorCorValidationLayout, (ViewGroup)null, false, DataBindingUtil.getDefaultComponent());
      }
      case 34: {
         LayoutInflater inflater = (LayoutInflater)args[0];
         ViewGroup parent = (ViewGroup)args[1];
         // args[2] must be a non-null Boolean, or unboxing throws.
         boolean attachToParent = (Boolean)args[2];
         return (SensorCorValidationBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds53.sensorCorValidationLayout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
      }
      default:
         return null;
      }
   }
}
