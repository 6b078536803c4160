/*
 * Data-binding class for a list row layout. It holds the row's icon, title, subtitle, value and
 * action button views, and it creates instances either by inflating ResourceIds53.layoutItemRow or
 * by binding a view that is already inflated. Both inflate overloads and bind call the static
 * handle with a fixed id. handle picks a branch from the remainder of that id, and every working
 * branch uses DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemRowBinding extends ViewDataBinding {
   @NonNull
   public final MaterialButton actionButton;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView valueText;

   /**
    * Stores the given views as they are and passes bindingComponent, root and localFieldCount
    * unchanged to ViewDataBinding.
    */
   public ItemRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView titleText, TextView subtitleText, TextView valueText, MaterialButton actionButton) {
      super(bindingComponent, root, localFieldCount);
      this.icon = icon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.actionButton = actionButton;
   }

   @NonNull
   public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attaching, so the caller must add the returned root view to
      // a container itself.
      return (ItemRowBinding) handle(61261, inflater);
   }

   @NonNull
   public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return (ItemRowBinding) handle(1175648, inflater, parent, attachToParent);
   }

   public static ItemRowBinding bind(@NonNull View view) {
      return (ItemRowBinding) handle(575592, view);
   }

   public static Object handle(int id, Object... args) {
      ItemRowBinding binding;
      switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      // Binds a view that is already inflated instead of inflating a new copy of the layout.
      case 30: {
         View view = (View) args[0];
         binding = (ItemRowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutItemRow);
         break;
      }
      case 31: {
         LayoutInflater inflater = (LayoutInflater) args[0];
         DataBindingComponent component = DataBindingUtil.getDefaultComponent();
         binding = (ItemRowBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutItemRow, null, false, component);
         break;
      }
      // attachToParent is unboxed from a Boolean, so a null third argument throws
      // NullPointerException. parent is passed through as given and may be null.
      case 32: {
         LayoutInflater inflater = (LayoutInflater) args[0];
         ViewGroup parent = (ViewGroup) args[1];
         boolean attachToParent = (Boolean) args[2];
         DataBindingComponent component = DataBindingUtil.getDefaultComponent();
         binding = (ItemRowBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutItemRow, parent, attachToParent, component);
         break;
      }
      // Any other remainder returns null, and the public methods cast that null and return it as
      // it is.
      default:
         return null;
      }
      return binding;
   }
}
