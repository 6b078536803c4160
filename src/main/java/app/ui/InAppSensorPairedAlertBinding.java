/*
 * Exposes the views of the in-app sensor paired alert layout, including a ComposeView and a done
 * button, and links them to an InAppSensorPairedAlertViewModel through data binding. Both inflate
 * overloads and bind route through ViewDataBinding with the same layout id and the default binding
 * component, so each binding of this class maps to that one layout. The views are fixed at
 * construction, while the model can be replaced at any time through the abstract setter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppSensorPairedAlertViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class InAppSensorPairedAlertBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Starts as null and holds whatever model setViewModel last received. The empty Bindable list
   * means no other property feeds it.
   */
  @Bindable({})
  public InAppSensorPairedAlertViewModel viewModel;

  /**
   * Each view argument lands in the field of the same name. Callers must keep this order, because
   * positions that share a type would not be caught if swapped.
   */
  public InAppSensorPairedAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, FrameLayout container, MaterialButton doneButton,
      ImageView icon, TextView title, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.container = container;
    this.doneButton = doneButton;
    this.icon = icon;
    this.title = title;
    this.contentLayout = contentLayout;
  }

  /**
   * A concrete subclass supplies this, including what the views show when the model is null.
   */
  public abstract void setViewModel(@Nullable InAppSensorPairedAlertViewModel viewModel);

  @Nullable
  public InAppSensorPairedAlertViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static InAppSensorPairedAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<InAppSensorPairedAlertBinding>inflateInternal(inflater, ResourceIds53.inAppSensorPairedAlertLayout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InAppSensorPairedAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<InAppSensorPairedAlertBinding>inflateInternal(inflater, ResourceIds53.inAppSensorPairedAlertLayout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an already inflated view of this layout rather than building a new tree.
   */
  public static InAppSensorPairedAlertBinding bind(@NonNull View view) {
    return (InAppSensorPairedAlertBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.inAppSensorPairedAlertLayout);
  }
}
