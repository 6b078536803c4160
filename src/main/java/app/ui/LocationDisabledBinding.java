/*
 * Binds the five views of layout ResourceIds53.locationDisabled, namely a root ConstraintLayout, a
 * message frame, two text views and a settings button, to a LocationDisabledViewModel.
 * getViewModel and the three static creators each send a fixed selector into a switch keyed on its
 * remainder by a divisor derived from RandomSource. The matching case inflates, binds or returns
 * the model, and an unmatched case yields null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.LocationDisabledViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class LocationDisabledBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout messageFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton settingsButton;

  @NonNull
  public final TextView bodyText;

  /**
   * Returned by case 29 of handleCall; assigning it is left to the subclass implementing
   * setViewModel.
   */
  @Bindable({})
  public LocationDisabledViewModel viewModel;

  /**
   * Passes the first three arguments to ViewDataBinding and stores the five views in parameter
   * order. The two TextView parameters can be swapped without a compile error.
   */
  public LocationDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout messageFrame, TextView titleText,
      MaterialButton settingsButton, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageFrame = messageFrame;
    this.titleText = titleText;
    this.settingsButton = settingsButton;
    this.bodyText = bodyText;
  }

  public abstract void setViewModel(@Nullable LocationDisabledViewModel viewModel);

  /**
   * Selector 85751 gives remainder 29 only for a divisor above 29 in magnitude that divides 85722.
   * Otherwise null is returned even when a model is set.
   */
  @Nullable
  public LocationDisabledViewModel getViewModel() {
    return (LocationDisabledViewModel) handleCall(85751);
  }

  /**
   * Selector 159231 reaches case 33 only if the divisor divides 159198.
   */
  @NonNull
  public static LocationDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return (LocationDisabledBinding) handleStaticCall(159231, inflater);
  }

  /**
   * Selector 526612 reaches case 34 when the divisor divides 526578.
   */
  @NonNull
  public static LocationDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (LocationDisabledBinding) handleStaticCall(526612, inflater, root, attachToRoot);
  }

  /**
   * Selector 906236 reaches case 32 when the divisor divides 906204.
   */
  public static LocationDisabledBinding bind(@NonNull View view) {
    return (LocationDisabledBinding) handleStaticCall(906236, view);
  }

  // Calls are routed by selector modulo a divisor computed at runtime.
  private Object handleCall(int i, Object... params) {
    // Positive selectors keep the remainder non-negative, and a zero divisor throws
    // ArithmeticException.
    switch(i % (0xbe4e639f ^ RandomSource.nextInt3())){
      case 29:
      return viewModel;
      default:
      return null;
    }
  }

  public static Object handleStaticCall(int i, Object... params) {
    LocationDisabledBinding binding;
    switch(i % (0xbe4e639f ^ RandomSource.nextInt3())){
      case 32: {
        // Wraps an already inflated view, so a non-View argument throws ClassCastException.
        View view = (View) params[0];
        binding = (LocationDisabledBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.locationDisabled);
        break;
      }
      case 33: {
        LayoutInflater inflater = (LayoutInflater) params[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // A null parent with attachToRoot false leaves the inflated root unattached for the caller
        // to add.
        binding = (LocationDisabledBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.locationDisabled, null, false, component);
        break;
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) params[0];
        ViewGroup root = (ViewGroup) params[1];
        // Unboxing a null params[2] throws NullPointerException.
        boolean attachToRoot = (Boolean) params[2];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        binding = (LocationDisabledBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.locationDisabled, root, attachToRoot, component);
        break;
      }
      // No case matched, so null propagates through the public wrappers.
      default:
      return null;
    }
    return binding;
  }

  /**
   * handleCall ignores params, so the selector alone decides the result.
   */
  public Object dispatch(int i, Object... params) {
    return handleCall(i, params);
  }
}
