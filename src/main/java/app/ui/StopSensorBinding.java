/*
 * Abstract data-binding base for the stop_sensor layout: it holds final references to seventeen
 * views, from the title and six toggleable radio options to the confirm button and fragment
 * container, plus a bindable StopSensorViewModel. Subclasses supply setViewModel. The two static
 * inflate methods and bind all route through dispatchStatic with the default DataBindingComponent,
 * and getViewModel reads the field through the instance switch.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fendaria.phoenix.ui.screens.connections.StopSensorViewModel;
import com.fendaria.phoenix.ui.uiutils.ToggleableRadioButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class StopSensorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ToggleableRadioButton firstOptionButton;

  @NonNull
  public final ToggleableRadioButton secondOptionButton;

  @NonNull
  public final ToggleableRadioButton thirdOptionButton;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final ToggleableRadioButton fourthOptionButton;

  @NonNull
  public final ToggleableRadioButton fifthOptionButton;

  @NonNull
  public final ToggleableRadioButton sixthOptionButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView noteText;

  /**
   * Left for subclasses to assign in setViewModel; getViewModel returns it only when the instance
   * switch reaches case 29, and null otherwise.
   */
  @Bindable
  public StopSensorViewModel viewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it for the number of
   * observable fields it tracks; the view arguments are stored unchanged, and none is checked for
   * null.
   */
  public StopSensorBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount, MaterialTextView titleText,
      View divider, TextView descriptionText,
      ToggleableRadioButton firstOptionButton,
      ToggleableRadioButton secondOptionButton,
      ToggleableRadioButton thirdOptionButton,
      RadioGroup optionGroup,
      ToggleableRadioButton fourthOptionButton,
      ToggleableRadioButton fifthOptionButton,
      ToggleableRadioButton sixthOptionButton,
      FragmentContainerView fragmentContainer,
      ConstraintLayout rootLayout,
      MaterialButton confirmButton,
      ConstraintLayout contentLayout, ScrollView scrollView, TextView subtitleText,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.descriptionText = descriptionText;
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
    this.thirdOptionButton = thirdOptionButton;
    this.optionGroup = optionGroup;
    this.fourthOptionButton = fourthOptionButton;
    this.fifthOptionButton = fifthOptionButton;
    this.sixthOptionButton = sixthOptionButton;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.noteText = noteText;
  }

  /**
   * Subclasses must store the model and trigger any rebinding; this base class only reads the
   * field.
   */
  public abstract void setViewModel(@Nullable StopSensorViewModel viewModel);

  @Nullable
  public StopSensorViewModel getViewModel() {
    return (StopSensorViewModel) dispatchLocal(1089923);
  }

  private Object dispatchLocal(int driverToken, Object... driverArgs) {
    int cipherKey = RandomSource.nextInt3();
    // The divisor is a constant XOR RandomSource.nextInt3(), so the case reached depends on that
    // value; any remainder but 29 returns null.
    switch (driverToken % (0xBE4E639F ^ cipherKey)) {
      case 29:
        return viewModel;
      default:
        return null;
    }
  }

  /**
   * Shared body of the static factories: case 32 binds an existing view, case 33 inflates without
   * a parent, and case 34 inflates into an optional parent. Each uses R.layout.stop_sensor and the
   * default binding component, and any other remainder yields null.
   */
  public static Object dispatchStatic(int driverToken, Object... driverArgs) {
    StopSensorBinding retval;
    switch (driverToken % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 32: {
        View view = (View) driverArgs[0];
        retval = (StopSensorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stop_sensor);
        break;
      }
      case 33: {
        LayoutInflater inflater = (LayoutInflater) driverArgs[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // With no parent, the layout root's own layout parameters are not applied, and the view is
        // left unattached.
        retval = (StopSensorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.stop_sensor, null, false, component);
        break;
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) driverArgs[0];
        ViewGroup parent = (ViewGroup) driverArgs[1];
        // Unboxing throws NullPointerException on a null Boolean; the public inflate passes a
        // primitive, so it cannot send one.
        boolean attachToParent = (Boolean) driverArgs[2];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // When attachToParent is true and parent is non-null, the inflated root is added to parent
        // at once.
        retval = (StopSensorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.stop_sensor, parent, attachToParent, component);
        break;
      }
      default:
        retval = null;
    }
    return retval;
  }

  public Object dispatch(int driverToken, Object... driverArgs) {
    return dispatchLocal(driverToken, driverArgs);
  }

  @NonNull
  public static StopSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return (StopSensorBinding) dispatchStatic(881745, inflater);
  }

  @NonNull
  public static StopSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (StopSensorBinding) dispatchStatic(465382, inflater, root, attachToRoot);
  }

  /**
   * Binds an already inflated view instead of creating one, unlike the two inflate methods.
   */
  public static StopSensorBinding bind(@NonNull View view) {
    return (StopSensorBinding) dispatchStatic(930728, view);
  }
}
