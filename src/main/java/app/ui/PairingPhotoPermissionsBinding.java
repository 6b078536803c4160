/*
 * Abstract data binding for the pairing photo-permissions layout. The static bind and two inflate
 * methods all go through dispatchBinding. That method uses the default DataBindingComponent and
 * the layout id ResourceIds53.pairingPhotoPermissions, and casts the result. Subclasses supply
 * setViewModel, and getViewModel reads the bindable viewModel field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsViewModel;

public abstract class PairingPhotoPermissionsBinding extends ViewDataBinding {
   /**
    * getViewModel reads this field directly, so it returns whatever the subclass setter last
    * stored, or null.
    */
   @Bindable({})
   public PairingPhotoPermissionsViewModel viewModel;

   public PairingPhotoPermissionsBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public static Object dispatchBinding(int code, Object... args) {
      PairingPhotoPermissionsBinding binding;
      // Static dispatch: the remainder picks binding an existing view, inflating with no parent,
      // or inflating into a given parent.
      switch(code % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 32: {
         View view = (View)args[0];
         // Binds an already inflated view against the same layout id, using the default component.
         binding = (PairingPhotoPermissionsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.pairingPhotoPermissions);
         return binding;
      }
      case 33: {
         LayoutInflater inflater = (LayoutInflater)args[0];
         DataBindingComponent component = DataBindingUtil.getDefaultComponent();
         // With a null parent and attachToRoot false, the inflated root is returned detached, and
         // the caller must add it to a view hierarchy.
         binding = (PairingPhotoPermissionsBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds53.pairingPhotoPermissions, null, false, component);
         return binding;
      }
      case 34: {
         LayoutInflater inflater = (LayoutInflater)args[0];
         ViewGroup root = (ViewGroup)args[1];
         // Unboxing here means the Boolean flag from inflate cannot be null.
         boolean attachToRoot = (Boolean)args[2];
         DataBindingComponent component = DataBindingUtil.getDefaultComponent();
         // When attachToRoot is true, the inflated layout is added to root; otherwise root only
         // informs layout parameters.
         binding = (PairingPhotoPermissionsBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds53.pairingPhotoPermissions, root, attachToRoot, component);
         return binding;
      }
      default:
         return null;
      }
   }

   @NonNull
   public static PairingPhotoPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
      return (PairingPhotoPermissionsBinding)dispatchBinding(661317, inflater);
   }

   @NonNull
   public static PairingPhotoPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return (PairingPhotoPermissionsBinding)dispatchBinding(416398, inflater, root, attachToRoot);
   }

   private Object dispatchCase(int code, Object... args) {
      switch(code % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 29:
         return this.viewModel;
      default:
         return null;
      }
   }

   public static PairingPhotoPermissionsBinding bind(@NonNull View view) {
      return (PairingPhotoPermissionsBinding)dispatchBinding(526610, view);
   }

   public Object dispatch(int code, Object... args) {
      return dispatchCase(code, args);
   }

   /**
    * Implementations are expected to store the model in viewModel so that getViewModel sees it.
    */
   public abstract void setViewModel(@Nullable PairingPhotoPermissionsViewModel viewModel);

   @Nullable
   public PairingPhotoPermissionsViewModel getViewModel() {
      return (PairingPhotoPermissionsViewModel)dispatchCase(881741);
   }
}
