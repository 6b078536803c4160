/*
 * Holds typed references to the views of one sensor-insertion instructions layout, plus the view
 * model bound to it, on top of androidx ViewDataBinding. A subclass passes every view into the
 * constructor and implements setViewModel. The static inflate and bind methods go through
 * dispatchStatic, which calls inflateInternal or bind with ResourceIds53.layoutResId and the
 * default binding component. getViewModel reads the field through dispatchPrivate, and ids that
 * match no case yield null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class SensorInsertionInstructionsBinding2 extends ViewDataBinding {

  @NonNull public final ImageView stepFourIcon;

  @NonNull public final TextView footerLabel;

  @NonNull public final TextView captionSeven;

  @NonNull public final ImageView stepTwoIcon;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final TextView stepThreeText;

  @NonNull public final TextView captionSix;

  @NonNull public final TextView captionTwo;

  @NonNull public final AppBarLayout appBar;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final CardView stepOneCard;

  @NonNull public final CoordinatorLayout coordinatorLayout;

  @NonNull public final CardView stepTwoCard;

  @NonNull public final MaterialButton primaryButton;

  @NonNull public final TextView captionFour;

  @NonNull public final ConstraintLayout footerLayout;

  @NonNull public final TextView headerText;

  @NonNull public final ImageView stepThreeIcon;

  @NonNull public final MaterialButton secondaryButton;

  @NonNull public final TextView stepFourText;

  @NonNull public final TextView captionFive;

  @NonNull public final TextView titleText;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView captionThree;

  @NonNull public final ImageView stepOneIcon;

  @NonNull public final TextView stepTwoText;

  @NonNull public final TextView captionOne;

  @NonNull public final TextView stepOneText;

  @Bindable({})
  public OnboardingSensorInsertionInstructionsViewModel viewModel;

  /**
   * Views arrive in an order different from the field declarations, so a subclass must follow this
   * parameter list, not the field order.
   */
  public SensorInsertionInstructionsBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView captionOne, TextView titleText,
      TextView stepOneText, TextView stepTwoText, ImageView stepOneIcon, CardView stepOneCard,
      ImageView stepTwoIcon, TextView stepThreeText, TextView stepFourText, CardView stepTwoCard,
      TextView captionThree, TextView captionFour, TextView captionFive, MaterialButton primaryButton,
      TextView headerText, AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      ImageView stepThreeIcon, ImageView stepFourIcon, TextView captionSix, TextView captionTwo,
      MaterialButton secondaryButton, TextView captionSeven, TextView footerLabel,
      ConstraintLayout footerLayout, NestedScrollView scrollView, Toolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.captionOne = captionOne;
    this.titleText = titleText;
    this.stepOneText = stepOneText;
    this.stepTwoText = stepTwoText;
    this.stepOneIcon = stepOneIcon;
    this.stepOneCard = stepOneCard;
    this.stepTwoIcon = stepTwoIcon;
    this.stepThreeText = stepThreeText;
    this.stepFourText = stepFourText;
    this.stepTwoCard = stepTwoCard;
    this.captionThree = captionThree;
    this.captionFour = captionFour;
    this.captionFive = captionFive;
    this.primaryButton = primaryButton;
    this.headerText = headerText;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.stepThreeIcon = stepThreeIcon;
    this.stepFourIcon = stepFourIcon;
    this.captionSix = captionSix;
    this.captionTwo = captionTwo;
    this.secondaryButton = secondaryButton;
    this.captionSeven = captionSeven;
    this.footerLabel = footerLabel;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(
      @Nullable OnboardingSensorInsertionInstructionsViewModel viewModel);

  @Nullable
  public OnboardingSensorInsertionInstructionsViewModel getViewModel() {
    // Returns null both when no model is set and when the reduced id misses case 29.
    return (OnboardingSensorInsertionInstructionsViewModel) dispatchPrivate(12275);
  }

  private Object dispatchPrivate(int _methodId, java.lang.Object... args) {
    // The id is reduced by a key from DispatchKey; only case 29 is handled here.
    switch (_methodId % (0xbe4e639f ^ DispatchKey.value())) {
      case 29: {
        return this.viewModel;
      }
      default:
    }
    return null;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static SensorInsertionInstructionsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return (SensorInsertionInstructionsBinding2) dispatchStatic(698055, inflater);
  }

  /**
   * The root supplies layout params, and with attachToRoot true the inflated view is also added to
   * it.
   */
  @NonNull
  public static SensorInsertionInstructionsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (SensorInsertionInstructionsBinding2) dispatchStatic(661318, inflater, root, attachToRoot);
  }

  /**
   * Binds views that are already inflated from this layout instead of creating new ones.
   */
  public static SensorInsertionInstructionsBinding2 bind(@NonNull View view) {
    return (SensorInsertionInstructionsBinding2) dispatchStatic(306182, view);
  }

  public static Object dispatchStatic(int _methodId, java.lang.Object... args) {
    // All three cases use the default DataBindingComponent from DataBindingUtil and the same
    // layout id.
    switch (_methodId % (0xbe4e639f ^ DispatchKey.value())) {
      case 32: {
        View view = (View) args[0];
        // The cast assumes ResourceIds53.layoutResId maps to a subclass of this binding.
        return (SensorInsertionInstructionsBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutResId);
      }
      case 33: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        DataBindingComponent _bindingComponent = DataBindingUtil.getDefaultComponent();
        // A null parent and false match the one-argument inflate.
        return (SensorInsertionInstructionsBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutResId, null, false, _bindingComponent);
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        boolean attachToRoot = (boolean) args[2];
        DataBindingComponent _bindingComponent = DataBindingUtil.getDefaultComponent();
        return (SensorInsertionInstructionsBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutResId, root, attachToRoot, _bindingComponent);
      }
    }
    // Unmatched ids return null, which the public inflate and bind methods pass on to their
    // callers.
    return null;
  }

  /**
   * Public entry into the instance table; it reaches only getViewModel's case, not the static
   * ones.
   */
  public Object dispatch(int _methodId, java.lang.Object... args) {
    return dispatchPrivate(_methodId,args);
  }
}
