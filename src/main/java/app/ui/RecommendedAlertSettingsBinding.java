/*
 * Data binding for the recommended alert settings layout. It holds the frame and scroll
 * containers, four text views plus a title, two buttons and a bindable view model. Static inflate
 * and bind go through dispatchStatic with the ResourceIds53.recommendedAlertSettings layout and
 * the default binding component. getViewModel reads the field through dispatchInstance, and
 * storing a new model is left to the concrete subclass through setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.alerts.recommended.RecommendedAlertSettingsViewModel;

/**
 * Binding for the recommended alert settings layout.
 */
public abstract class RecommendedAlertSettingsBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView descriptionText;

  /**
   * viewModel is the only mutable field. It starts null until assigned, which is why getViewModel
   * is marked nullable.
   */
  @Bindable(value = {})
  public RecommendedAlertSettingsViewModel viewModel;

  @NonNull
  public final Button cancelButton;

  /**
   * Stores each view reference once. viewModel is not set by the constructor.
   */
  public RecommendedAlertSettingsBinding(Object bindingComponent, View root,
      int localFieldCount, FrameLayout frameLayout, NestedScrollView scrollView,
      Button primaryButton, ConstraintLayout container, TextView titleText, TextView summaryText,
      TextView valueText, TextView labelText, TextView descriptionText, Button cancelButton) {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
    this.scrollView = scrollView;
    this.primaryButton = primaryButton;
    this.container = container;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.descriptionText = descriptionText;
    this.cancelButton = cancelButton;
  }

  private Object dispatchInstance(int id, Object... args) {
    // Only one case exists, and it returns the current viewModel. Any other reduced id also yields
    // null, so a null result from getViewModel does not by itself show that the model is unset.
    switch ((id % (0xbe4e639f ^ RandomSource.nextInt3()))) {
      case 29: {
          return viewModel;
      }
      default: {
          break;
      }
    }
    return null;
  }

  /**
   * Declared abstract, so the concrete binding decides how a new model is stored and applied.
   */
  public abstract void setViewModel(@Nullable
  RecommendedAlertSettingsViewModel viewModel);

  public Object dispatch(int id, Object... args) {
    return dispatchInstance(id, args);
  }

  public static Object dispatchStatic(int id, Object... args) {
    RecommendedAlertSettingsBinding binding;
    // Uses the same selection rule as dispatchInstance: the id is reduced modulo a value mixed
    // with RandomSource.nextInt3(), and unmatched remainders return null.
    switch ((id % (0xbe4e639f ^ RandomSource.nextInt3()))) {
      case 32: {
          View view = (View) args[0];

          // Attaches the binding to a view that already holds this layout instead of inflating it.
          binding = (RecommendedAlertSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.recommendedAlertSettings);
          break;
      }
      case 33: {
          LayoutInflater inflater = (LayoutInflater) args[0];

          DataBindingComponent component = DataBindingUtil.getDefaultComponent();

          // Inflated without a parent and not attached, leaving placement to the caller.
          binding = (RecommendedAlertSettingsBinding) inflateInternal(inflater, ResourceIds53.recommendedAlertSettings, null, false, component);
          break;
      }
      case 34: {
          LayoutInflater inflater = (LayoutInflater) args[0];

          ViewGroup root = (ViewGroup) args[1];

          // Unboxing args[2] throws NullPointerException if it is null.
          boolean attachToRoot = (boolean) args[2];

          DataBindingComponent component = DataBindingUtil.getDefaultComponent();

          // When attachToRoot is true the views join root. Otherwise root only provides layout
          // parameters.
          binding = (RecommendedAlertSettingsBinding) inflateInternal(inflater, ResourceIds53.recommendedAlertSettings, root, attachToRoot, component);
          break;
      }
      default: {
          return null;
      }
    }
    return binding;
  }

  @Nullable
  public RecommendedAlertSettingsViewModel getViewModel() {
    return (RecommendedAlertSettingsViewModel) dispatchInstance(979709);
  }

  @NonNull
  public static RecommendedAlertSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return (RecommendedAlertSettingsBinding) dispatchStatic(1040943, inflater);
  }

  @NonNull
  public static RecommendedAlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (RecommendedAlertSettingsBinding) dispatchStatic(1126666, inflater, root, attachToRoot);
  }

  public static RecommendedAlertSettingsBinding bind(@NonNull View view) {
    return (RecommendedAlertSettingsBinding) dispatchStatic(612332, view);
  }
}
