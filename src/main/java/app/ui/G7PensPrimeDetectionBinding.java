/*
 * Data-binding class for the g7_pens_prime_detection_layout layout. It keeps the six views it
 * exposes as final fields and a bindable text view model. The static inflate and bind factories
 * use the default binding component to build instances. Every accessor and factory hands a fixed
 * integer code to dispatchInternal or dispatchStatic, where the code is reduced modulo a value
 * combining a constant with RandomSource.nextInt3() and the remainder picks the case. Unmatched
 * remainders return null. The setter for the view model is left to subclasses.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionTextViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class G7PensPrimeDetectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final TextView bodyText;

  @Bindable({})
  public G7PensOnboardingPrimeDetectionTextViewModel viewModel;

  /**
   * The first three arguments are forwarded unchanged to ViewDataBinding, and each view argument
   * is stored once in its matching final field.
   */
  public G7PensPrimeDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout container,
      TextView titleText, LinearLayout stepsLayout, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
    this.titleText = titleText;
    this.stepsLayout = stepsLayout;
    this.bodyText = bodyText;
  }

  /**
   * Abstract, so the generated subclass decides how the model is applied; null is permitted by the
   * annotation.
   */
  public abstract void setViewModel(
      @Nullable G7PensOnboardingPrimeDetectionTextViewModel viewModel);

  @Nullable
  public G7PensOnboardingPrimeDetectionTextViewModel getViewModel() {
    return (G7PensOnboardingPrimeDetectionTextViewModel) dispatchInternal(342917);
  }

  @NonNull
  public static G7PensPrimeDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (G7PensPrimeDetectionBinding) dispatchStatic(110248, inflater, root, attachToRoot);
  }

  @NonNull
  public static G7PensPrimeDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return (G7PensPrimeDetectionBinding) dispatchStatic(159231, inflater);
  }

  public static G7PensPrimeDetectionBinding bind(@NonNull View view) {
    return (G7PensPrimeDetectionBinding) dispatchStatic(942974, view);
  }

  private Object dispatchInternal(int i, Object... args) {
    // With a positive code the remainder is never negative, because Java's % follows the
    // dividend's sign; a zero divisor would raise ArithmeticException.
    int i_ = i % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (i_) {
      case 29: {
          return viewModel;
      }
      default: return null;
    }
  }

  public Object dispatch(int i, Object... args) {
    return dispatchInternal(i, args);
  }

  public static Object dispatchStatic(int i, Object... args) {
    int i_ = i % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (i_) {
      case 32: {
          View view = (View) args[0];
          // Attaches the binding to an existing view, taken from args[0], for this layout.
          return (G7PensPrimeDetectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.g7_pens_prime_detection_layout);
          }
      case 33: {
          LayoutInflater inflater = (LayoutInflater) args[0];
          DataBindingComponent component = DataBindingUtil.getDefaultComponent();
          // Passing a null parent with attachToRoot false leaves the inflated root detached.
          return (G7PensPrimeDetectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.g7_pens_prime_detection_layout, null, false, component);
          }
      case 34: {
          LayoutInflater inflater = (LayoutInflater) args[0];
          ViewGroup root = (ViewGroup) args[1];
          // args[2] must be a non-null Boolean, otherwise unboxing throws NullPointerException.
          boolean attachToRoot = (Boolean) args[2];
          DataBindingComponent component = DataBindingUtil.getDefaultComponent();
          return (G7PensPrimeDetectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.g7_pens_prime_detection_layout, root, attachToRoot, component);
          }
    }
    // No case matched, so null is returned and the calling factory passes it on unchanged.
    return null;
  }
}
