/*
 * Serves as the abstract data-binding class for a device-name editing layout. It holds typed
 * references to the layout's views, which a subclass passes in, plus a bindable view model. The
 * static inflate and bind entry points call ViewDataBinding through an id-keyed static dispatcher,
 * using ResourceIds53.layoutId and the default DataBindingComponent. getViewModel reads through a
 * separate instance dispatcher. setViewModel is left for the subclass to implement.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class G7PensEditDeviceNameBinding extends ViewDataBinding {
   @NonNull
   public final AppBarLayout appBarLayout;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final ImageView secondImageView;
   @NonNull
   public final ConstraintLayout constraintLayout;
   @NonNull
   public final EditText nameEditText;
   @NonNull
   public final TextView textView;
   @NonNull
   public final MaterialButton button;
   @NonNull
   public final TextView secondTextView;
   @NonNull
   public final View separator;
   @NonNull
   public final TextView thirdTextView;
   @NonNull
   public final ConstraintLayout secondConstraintLayout;
   @NonNull
   public final TextView fourthTextView;
   @NonNull
   public final TextView fifthTextView;
   @NonNull
   public final TextView sixthTextView;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView seventhTextView;
   @NonNull
   public final TextView eighthTextView;
   /**
    * The field is public and mutable. getViewModel reads it through dispatchPrivate, and
    * setViewModel is abstract, so the subclass decides how a new model is stored and bound.
    */
   @Bindable(  {}
   )
   public G7PensEditDeviceNameViewModel viewModel;

   public G7PensEditDeviceNameBinding(
      Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ImageView imageView, ImageView secondImageView, ConstraintLayout constraintLayout, EditText nameEditText, TextView textView, MaterialButton button, TextView secondTextView, View separator, TextView thirdTextView, ConstraintLayout secondConstraintLayout, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView, Toolbar toolbar, TextView seventhTextView, TextView eighthTextView
   ) {
      // ViewDataBinding receives bindingComponent, root and localFieldCount before any view is
      // stored. Each view argument is then kept unchanged in its matching field.
      super(bindingComponent, root, localFieldCount);
      this.appBarLayout = appBarLayout;
      this.imageView = imageView;
      this.secondImageView = secondImageView;
      this.constraintLayout = constraintLayout;
      this.nameEditText = nameEditText;
      this.textView = textView;
      this.button = button;
      this.secondTextView = secondTextView;
      this.separator = separator;
      this.thirdTextView = thirdTextView;
      this.secondConstraintLayout = secondConstraintLayout;
      this.fourthTextView = fourthTextView;
      this.fifthTextView = fifthTextView;
      this.sixthTextView = sixthTextView;
      this.toolbar = toolbar;
      this.seventhTextView = seventhTextView;
      this.eighthTextView = eighthTextView;
   }

   // Operation is chosen by the id reduced modulo a runtime key.
   public static Object dispatchStatic(int id, Object... args) {
      Object result;
      // Three cases handle binding an existing view, inflating without a parent, and inflating
      // into a parent. Ids matching no case yield null, which the casting wrappers then return as
      // is.
      switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 32:
         View view = (View) args[0];
         // This binds to a view that is already inflated instead of inflating a new one. The view
         // must come from this layout.
         result = (G7PensEditDeviceNameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutId);
         break;
      case 33:
         LayoutInflater inflater = (LayoutInflater) args[0];
         DataBindingComponent component = DataBindingUtil.getDefaultComponent();
         // There is no parent and attachToParent is false, so the root gets no parent LayoutParams
         // and is added to no view group.
         result = (G7PensEditDeviceNameBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, null, false, component);
         break;
      case 34:
         LayoutInflater parentInflater = (LayoutInflater) args[0];
         ViewGroup parent = (ViewGroup) args[1];
         // Unboxing throws NullPointerException if args[2] is a null Boolean. The public wrapper
         // autoboxes a primitive, so it always passes a non-null value.
         boolean attachToParent = (Boolean) args[2];
         DataBindingComponent parentComponent = DataBindingUtil.getDefaultComponent();
         // If attachToParent is true, the inflated root is added to parent. If false, parent only
         // supplies LayoutParams.
         result = (G7PensEditDeviceNameBinding) ViewDataBinding.inflateInternal(parentInflater, ResourceIds53.layoutId, parent, attachToParent, parentComponent);
         break;
      default:
         result = null;
      }

      return result;
   }

   @NonNull
   public static G7PensEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
      // The two inflate overloads pass different ids and argument counts. Each id must reduce to
      // the case that reads exactly that many args.
      return (G7PensEditDeviceNameBinding) dispatchStatic(330675, inflater);
   }

   @NonNull
   public static G7PensEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return (G7PensEditDeviceNameBinding) dispatchStatic(36772, inflater, parent, attachToParent);
   }

   public static G7PensEditDeviceNameBinding bind(@NonNull View view) {
      // The view travels as args[0]. A null dispatcher result becomes a null return despite the
      // binding type.
      return (G7PensEditDeviceNameBinding) dispatchStatic(1151156, view);
   }

   private Object dispatchPrivate(int id, Object... args) {
      Object result;
      // The single case returns viewModel, and args is ignored.
      switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 29:
         result = this.viewModel;
         break;
      default:
         result = null;
      }

      return result;
   }

   public Object dispatch(int id, Object... args) {
      // Public dispatch reaches only the instance dispatcher. The static cases are reachable only
      // through dispatchStatic.
      return this.dispatchPrivate(id, args);
   }

   @Nullable
   public G7PensEditDeviceNameViewModel getViewModel() {
      // This returns null both when no view model is set and when the id reduces to no case.
      return (G7PensEditDeviceNameViewModel) this.dispatchPrivate(97997);
   }

   public abstract void setViewModel(@Nullable G7PensEditDeviceNameViewModel viewModel);
}
