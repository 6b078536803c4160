/*
 * Data binding for the onboarding sensor-readings text layout. It keeps a final reference to each
 * bound view, plus the view model. Its static inflate methods create or bind an instance through
 * staticDispatch, using ResourceIds53.layoutOnboardingSensorReadingsText and the default
 * DataBindingComponent. A subclass supplies setViewModel, and getViewModel reads the field
 * directly. Which case of each dispatch runs depends on the selector, reduced modulo a value built
 * from RandomSource.nextInt3().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingSensorReadingsTextBinding extends ViewDataBinding {
  /**
   * Every view field from here to fourthImage is set once by the constructor and never reassigned.
   * Each is annotated NonNull, so callers pass a view for each one.
   */
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ConstraintLayout introLayout;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final ConstraintLayout footerLayout;

  @NonNull public final ConstraintLayout chartLayout;

  /**
   * ConstraintLayout guidelines are invisible anchors that other views are positioned against.
   */
  @NonNull public final Guideline topGuideline;

  @NonNull public final Guideline middleGuideline;

  @NonNull public final Guideline bottomGuideline;

  @NonNull public final ConstraintLayout textLayout;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView bodyText;

  @NonNull public final MaterialButton continueButton;

  @NonNull public final TextView captionText;

  @NonNull public final ImageView iconImage;

  @NonNull public final TextView headingText;

  @NonNull public final TextView unitText;

  @NonNull public final TextView valueText;

  @NonNull public final TextView statusText;

  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final CoordinatorLayout coordinatorLayout;

  @NonNull public final TextView detailText;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final TextView footnoteText;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView labelText;

  @NonNull public final TextView summaryText;

  @NonNull public final ImageView logoImage;

  @NonNull public final TextView countText;

  @NonNull public final MaterialButton skipButton;

  @NonNull public final TextView noteText;

  @NonNull public final ImageView leftIconImage;

  @NonNull public final ImageView centerIconImage;

  @NonNull public final ImageView rightIconImage;

  @NonNull public final ImageView endIconImage;

  @NonNull public final ImageView firstImage;

  @NonNull public final ImageView secondImage;

  @NonNull public final ImageView thirdImage;

  @NonNull public final ImageView fourthImage;

  /**
   * Bindable with an empty dependency list. The field is public and non-final, so both
   * setViewModel and direct writes change it.
   */
  @Bindable({}) public OnboardingSensorReadingsTextVersionViewModel viewModel;

  public OnboardingSensorReadingsTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout introLayout,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ConstraintLayout chartLayout, Guideline topGuideline, Guideline middleGuideline,
      Guideline bottomGuideline, ConstraintLayout textLayout, TextView titleText,
      TextView subtitleText, TextView bodyText, MaterialButton continueButton,
      TextView captionText, ImageView iconImage, TextView headingText, TextView unitText,
      TextView valueText, TextView statusText, AppBarLayout appBarLayout,
      CoordinatorLayout coordinatorLayout, TextView detailText, NestedScrollView scrollView,
      TextView footnoteText, Toolbar toolbar, TextView labelText, TextView summaryText,
      ImageView logoImage, TextView countText, MaterialButton skipButton, TextView noteText,
      ImageView leftIconImage, ImageView centerIconImage, ImageView rightIconImage,
      ImageView endIconImage, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      ImageView fourthImage) {
    // The ViewDataBinding constructor must run first. It gets the binding component, the root view
    // and the local field count. Each view is then stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.introLayout = introLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.chartLayout = chartLayout;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
    this.textLayout = textLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.continueButton = continueButton;
    this.captionText = captionText;
    this.iconImage = iconImage;
    this.headingText = headingText;
    this.unitText = unitText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.detailText = detailText;
    this.scrollView = scrollView;
    this.footnoteText = footnoteText;
    this.toolbar = toolbar;
    this.labelText = labelText;
    this.summaryText = summaryText;
    this.logoImage = logoImage;
    this.countText = countText;
    this.skipButton = skipButton;
    this.noteText = noteText;
    this.leftIconImage = leftIconImage;
    this.centerIconImage = centerIconImage;
    this.rightIconImage = rightIconImage;
    this.endIconImage = endIconImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
  }

  /**
   * Implemented by a subclass, and the parameter accepts null.
   */
  public abstract void setViewModel(@Nullable OnboardingSensorReadingsTextVersionViewModel viewModel);

  /**
   * Returns the field as last written, which is null until a model is stored.
   */
  @Nullable
  public OnboardingSensorReadingsTextVersionViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Passes only the inflater. The staticDispatch case that takes a lone inflater inflates with no
   * parent and attachToRoot false.
   */
  @NonNull
  public static OnboardingSensorReadingsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return (OnboardingSensorReadingsTextBinding) staticDispatch(857253, inflater);
  }

  /**
   * root may be null. attachToRoot is boxed into the varargs and unboxed again in staticDispatch.
   */
  @NonNull
  public static OnboardingSensorReadingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (OnboardingSensorReadingsTextBinding) staticDispatch(195970, inflater, root, attachToRoot);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static OnboardingSensorReadingsTextBinding inflate(@NonNull View view) {
    return (OnboardingSensorReadingsTextBinding) staticDispatch(796022, view);
  }

  /**
   * Each case casts args in the order the matching inflate overload passes them. A remainder
   * without a case returns null, which the callers cast and return unchanged.
   */
  public static Object staticDispatch(int opsel, Object... args) {
    OnboardingSensorReadingsTextBinding binding;
    switch (opsel % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 32: {
        View view = (View) args[0];
        // ViewDataBinding.bind attaches a binding for this layout id to the existing view, and the
        // result is cast to this class.
        binding = (OnboardingSensorReadingsTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
            view, ResourceIds53.layoutOnboardingSensorReadingsText);
        break;
      }
      case 33: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // A null parent with false means the inflated tree is not added to any ViewGroup.
        binding = ViewDataBinding.<OnboardingSensorReadingsTextBinding>inflateInternal(inflater, ResourceIds53.layoutOnboardingSensorReadingsText, null, false, defaultComponent);
        break;
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        boolean attachToRoot = (Boolean) args[2];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, the inflated tree is added to root; when false, root is not
        // attached to.
        binding = ViewDataBinding.<OnboardingSensorReadingsTextBinding>inflateInternal(inflater, ResourceIds53.layoutOnboardingSensorReadingsText, root, attachToRoot, defaultComponent);
        break;
      }
      default:
        return null;
    }
    return binding;
  }

  /**
   * Its one case returns viewModel, the same value getViewModel gives.
   */
  private Object dispatch(int opsel, Object... args) {
    switch (opsel % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 29:
        return viewModel;
      default:
        return null;
    }
  }

  /**
   * Public entry into the private dispatch, for any selector.
   */
  public Object invokeDispatch(int opsel, Object... args) {
    return dispatch(opsel, args);
  }
}
