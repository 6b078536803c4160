/*
 * Data-binding class for a screen that explains an alert threshold, holding its title, icon, body,
 * subtitle and action-button views and a bindable view model. Its inflate and bind factories pass
 * fixed call ids to dispatchStatic, which reduces each id with a DispatchKey value and picks the
 * matching ViewDataBinding call. All of these calls use the default binding component and the
 * ResourceIds53 layout. A subclass supplies setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.warning.AlertThresholdExplanationViewModel;

public abstract class AlertThresholdExplanationBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Read through getViewModel and through dispatchInstance case 29; it is written only by subclass
   * code behind setViewModel.
   */
  @Bindable({ })
  public AlertThresholdExplanationViewModel viewModel;

  /**
   * Stores the view references passed in after the base class has received the binding component,
   * the root view and the count of observed fields.
   */
  public AlertThresholdExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView bodyText, TextView subtitleText,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.bodyText = bodyText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable AlertThresholdExplanationViewModel viewModel);

  @Nullable
  public AlertThresholdExplanationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AlertThresholdExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return (AlertThresholdExplanationBinding) dispatchStatic(85755, inflater);
  }

  @NonNull
  public static AlertThresholdExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (AlertThresholdExplanationBinding) dispatchStatic(906238, inflater, root, attachToRoot);
  }

  public static AlertThresholdExplanationBinding bind(@NonNull View view) {
    return (AlertThresholdExplanationBinding) dispatchStatic(1126664, view);
  }

  /**
   * An id that reduces to no known case returns null, so the public factories then also return
   * null instead of a binding.
   */
  public static Object dispatchStatic(int callId, Object... args) {
    AlertThresholdExplanationBinding res;
    switch (callId % (0xbe4e639f ^ DispatchKey.value())) {
      case 32: {
        View view = ((View)args[0]);
        // Binds an already inflated view to the layout, using the default component.
        res = (AlertThresholdExplanationBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layout);
        break;
      }
      case 33: {
        LayoutInflater inflater = ((LayoutInflater)args[0]);
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, the same as case 34 with a null root and
        // false.
        res = (AlertThresholdExplanationBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds53.layout, null, false, defaultComponent);
        break;
      }
      case 34: {
        LayoutInflater inflater = ((LayoutInflater)args[0]);
        ViewGroup root = ((ViewGroup)args[1]);
        boolean attachToRoot = ((boolean)args[2]);
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        res = (AlertThresholdExplanationBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds53.layout, root, attachToRoot, defaultComponent);
        break;
      }
      default:
        return null;
    }
    return res;
  }

  /**
   * Only case 29 answers, with the current view model; any other id yields null.
   */
  private Object dispatchInstance(int callId, Object... args) {
    switch (callId % (0xbe4e639f ^ DispatchKey.value())) {
      case 29:
        return viewModel;
      default:
        return null;
    }
  }

  public Object dispatch(int callId, Object... args) {
    return dispatchInstance(callId, args);
  }
}
