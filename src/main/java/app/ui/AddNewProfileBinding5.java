/*
 * Data-binding holder for the add-profile layout that keeps final references to its edit field,
 * title and subtitle texts, container and save and cancel text views, plus a bindable view model.
 * The static inflate and bind methods and the view-model getter each pass a fixed key to a
 * dispatcher. The reduced key picks a branch that calls the data-binding library with the default
 * component and ResourceIds53.addNewProfileLayout. setViewModel is left for a subclass to supply.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileViewModel;

public abstract class AddNewProfileBinding5 extends ViewDataBinding {
  /**
   * Public and mutable; getViewModel reads it back through the dispatchLocal branch that returns
   * this field.
   */
  @Bindable({

  })
  public AddNewProfileViewModel viewModel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * The view arguments are stored as given, and _localFieldCount goes to ViewDataBinding together
   * with the binding component and root view.
   */
  public AddNewProfileBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView titleText, TextView subtitleText, ConstraintLayout container,
      TextView saveButton, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static AddNewProfileBinding5 inflate(@NonNull LayoutInflater inflater) {
    // The dispatcher returns Object, and an unmatched key returns null, which the cast passes
    // through as null rather than throwing.
    return (AddNewProfileBinding5) dispatchStatic(502119, inflater);
  }

  @NonNull
  public static AddNewProfileBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed into the varargs array here and unboxed again by the matching branch.
    return (AddNewProfileBinding5) dispatchStatic(1187896, inflater, root, attachToRoot);
  }

  public static AddNewProfileBinding5 bind(@NonNull View view) {
    // The matching branch casts whatever binding the library builds for the view, so the view must
    // come from the add-profile layout.
    return (AddNewProfileBinding5) dispatchStatic(759284, view) ;
  }

  @Nullable
  public AddNewProfileViewModel getViewModel() {
    // Goes through the same keyed routing as the static methods, so an unmatched key yields null
    // even when viewModel is set.
    return (AddNewProfileViewModel) dispatchLocal(1200137);
  }

  public abstract void setViewModel(@Nullable AddNewProfileViewModel viewModel);

  // Routes a keyed call to the matching member body.
  private Object dispatchLocal(int key, Object... args) {

    // The divisor is a constant XORed with DispatchKey.value(), so which case a key reaches
    // depends on that value; an unmatched remainder falls to the null return.
    switch (key % (0xbe4e639f ^ DispatchKey.value())) {
      case 29: {
        return this.viewModel;
      }

      default: 
    }
    return null;
  }

  /**
   * Public entry that exposes dispatchLocal to outside callers with the same keys.
   */
  public Object dispatch(int key, Object... args) {
    return dispatchLocal(key, args) ;
  }

  // Routes a keyed static call to the matching inflate or bind body.
  public static Object dispatchStatic(int key, Object... args) {

    switch (key % (0xbe4e639f ^ DispatchKey.value())) {
      case 32: {
        // Bind branch: it attaches to an existing view instead of inflating.
        View view = (View)args[0];

        AddNewProfileBinding5 binding = (AddNewProfileBinding5) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.addNewProfileLayout);

        return binding;
      }

      case 33: {
        LayoutInflater inflater = (LayoutInflater)args[0];

        DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        // No parent and attachToRoot false, so the caller must add the inflated root to a
        // hierarchy itself.
        AddNewProfileBinding5 binding = (AddNewProfileBinding5) ViewDataBinding.inflateInternal(inflater, ResourceIds53.addNewProfileLayout, null, false, component);

        return binding;
      }

      case 34: {
        LayoutInflater inflater = (LayoutInflater)args[0];

        ViewGroup root = (ViewGroup)args[1];

        // args[2] arrives autoboxed from a primitive through inflate, so this unboxing does not
        // see null on that path.
        boolean attachToRoot = (Boolean) args[2];

        DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        AddNewProfileBinding5 binding = (AddNewProfileBinding5) ViewDataBinding.inflateInternal(inflater, ResourceIds53.addNewProfileLayout, root, attachToRoot, component);

        return binding;
      }

      default: 
    }
    // Keys that match none of the three inflate and bind branches end here.
    return null;
  }
}
