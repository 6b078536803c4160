/*
 * Holds the views of the remove_device_dialog layout (a ConstraintLayout and two TextViews)
 * together with a bindable view model, and builds instances through the data binding library. Both
 * inflate methods and bind use the default DataBindingComponent and the same layout id. Subclasses
 * provide setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveDeviceDialogViewModel;

public abstract class RemoveDeviceDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @Bindable({})
  public G7PensRemoveDeviceDialogViewModel viewModel;

  /**
   * The three views are stored as passed; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  public RemoveDeviceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setViewModel(
      @Nullable G7PensRemoveDeviceDialogViewModel viewModel);

  /**
   * The constructor never sets viewModel, so this returns null until a value is stored.
   */
  @Nullable
  public G7PensRemoveDeviceDialogViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Passes a null parent and false, so the inflated view is not attached to any container.
   */
  @NonNull
  public static RemoveDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<RemoveDeviceDialogBinding>inflateInternal(inflater, R.layout.remove_device_dialog, null, false, component);
  }

  @NonNull
  public static RemoveDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<RemoveDeviceDialogBinding>inflateInternal(inflater, R.layout.remove_device_dialog, root, attachToRoot, component);
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id, so the view must come from
   * remove_device_dialog.
   */
  public static RemoveDeviceDialogBinding bind(@NonNull View view) {
    return (RemoveDeviceDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.remove_device_dialog);
  }
}
