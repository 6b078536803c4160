/*
 * Data-binding class for the insertNewSensor layout, holding its views and a bindable view model.
 * Both inflate overloads and bind forward to one shared static body, which builds the binding from
 * that layout id with the default binding component. getViewModel and dispatch use a separate
 * instance body, and setViewModel is left abstract.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.pairing.InsertNewSensorViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class InsertNewSensorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @Bindable({})
  public InsertNewSensorViewModel viewModel;

  public InsertNewSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView imageView, MaterialButton actionButton,
      MaterialToolbar toolbar) {
    // The superclass takes the binding component, the root view and the count of observed local
    // fields; the four views are then stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static InsertNewSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return (InsertNewSensorBinding) staticBody(869499, inflater);
  }

  @NonNull
  public static InsertNewSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (InsertNewSensorBinding) staticBody(269446, inflater, root, attachToRoot);
  }

  public static InsertNewSensorBinding bind(@NonNull View view) {
    return (InsertNewSensorBinding) staticBody(722546, view);
  }

  /**
   * Shared static entry for bind and both inflate overloads. The code's remainder modulo a value
   * built from ParseRuntime2.key() picks the case. An unmatched code returns null, which the
   * public wrappers cast and return despite their NonNull marks.
   */
  public static Object staticBody(int code, Object... args) {
    switch (code % (0xbe4e639f ^ ParseRuntime2.key())) {
      case 32: 
        View view = (View) args[0];
        // Binds an already inflated view to this layout id with the default component, using the
        // three-argument bind that this class inherits.
        return (InsertNewSensorBinding) InsertNewSensorBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.insertNewSensor);
      case 33: 
        LayoutInflater inflater = (LayoutInflater) args[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // With no parent and attachToRoot false, the inflated root is left detached, and the
        // caller must add it to a hierarchy.
        return (InsertNewSensorBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.insertNewSensor,
        null, false, component);
      case 34: 
        LayoutInflater inflater2 = (LayoutInflater) args[0];
        ViewGroup root2 = (ViewGroup) args[1];
        boolean attachToRoot2 = (Boolean) args[2];
        DataBindingComponent component2 = DataBindingUtil.getDefaultComponent();
        // A non-null root with attachToRoot true adds the layout to that parent; with false, the
        // root only supplies layout parameters.
        return (InsertNewSensorBinding) ViewDataBinding.inflateInternal(inflater2,
        ResourceIds53.insertNewSensor, root2, attachToRoot2, component2);
    }
    return null;
  }

  private Object instanceBody(int code, Object... args) {
    switch (code % (0xbe4e639f ^ ParseRuntime2.key())) {
      case 29: 
        // The field stays null until something assigns it, so callers of getViewModel must handle
        // null.
        return this.viewModel;
    }
    return null;
  }

  @Nullable
  public InsertNewSensorViewModel getViewModel() {
    return (InsertNewSensorViewModel) instanceBody(1175645);
  }

  public Object dispatch(int __code, Object... __args) {
    return instanceBody(__code, __args);
  }

  public abstract void setViewModel(@Nullable InsertNewSensorViewModel viewModel);
}
