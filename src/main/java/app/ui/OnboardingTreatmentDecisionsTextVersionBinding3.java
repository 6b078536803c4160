/*
 * Declares the abstract data-binding base for the onboarding treatment-decisions text screen. It
 * holds one final reference per view in the layout plus the bound view model, and leaves
 * setViewModel to a concrete subclass. The static inflate and bind calls go through
 * dispatchStatic, which creates the binding from ResourceIds53.layoutId, while getViewModel goes
 * through the instance dispatchImpl. Both dispatchers reduce the message id by a modulus computed
 * at runtime from InteractionCallback2.action47() and switch on the remainder.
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

import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract  class OnboardingTreatmentDecisionsTextVersionBinding3 extends ViewDataBinding {

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final TextView noteText;

  /**
   * Public and not final, so getViewModel returns whatever was last stored here, which is null
   * until something assigns it.
   */
  @Bindable({})
  public OnboardingTreatmentDecisionsTextVersionViewModel viewModel;
  /**
   * Parameters arrive in a different order from the field declarations and are matched by position
   * from the caller. Swapping two of the same type, such as two TextViews, would still compile but
   * would wire the wrong view to a field.
   */
  public OnboardingTreatmentDecisionsTextVersionBinding3(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout rootLayout, MaterialButton acceptButton, CoordinatorLayout coordinatorLayout
    , AppBarLayout appBarLayout, TextView titleText, MaterialButton closeButton, ImageView iconImage
    , ImageView heroImage, Guideline guideline, ConstraintLayout contentLayout, MaterialButton declineButton
    , TextView bodyText, ImageView guideImage, ConstraintLayout footerLayout, TextView headerText
    , NestedScrollView scrollView, Toolbar toolbar, TextView subtitleText, TextView noteText
    , TextView detailText, TextView linkText, TextView captionText, ImageView imageView
    , ConstraintLayout bottomLayout) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.acceptButton = acceptButton;
    this.coordinatorLayout = coordinatorLayout;
    this.appBarLayout = appBarLayout;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.iconImage = iconImage;
    this.heroImage = heroImage;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.declineButton = declineButton;
    this.bodyText = bodyText;
    this.guideImage = guideImage;
    this.footerLayout = footerLayout;
    this.headerText = headerText;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.noteText = noteText;
    this.detailText = detailText;
    this.linkText = linkText;
    this.captionText = captionText;
    this.imageView = imageView;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Left abstract, so the concrete binding decides how storing a view model marks views for
   * rebinding.
   */
  public abstract void setViewModel(@Nullable OnboardingTreatmentDecisionsTextVersionViewModel viewModel);

  @Nullable
  public OnboardingTreatmentDecisionsTextVersionViewModel getViewModel() {
    // Casts the dispatch result; a key that matches no case yields null, which the @Nullable
    // return allows.
    return (OnboardingTreatmentDecisionsTextVersionViewModel) dispatchImpl(955217);
  }

  @NonNull
  public static OnboardingTreatmentDecisionsTextVersionBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Casts whatever dispatchStatic returns, so the result is null when the reduced id matches
    // none of its cases.
    return (OnboardingTreatmentDecisionsTextVersionBinding3) dispatchStatic(1028697, inflater);
  }

  @NonNull
  public static OnboardingTreatmentDecisionsTextVersionBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed into the varargs array and unboxed again by the case that reads
    // objects[2].
    return (OnboardingTreatmentDecisionsTextVersionBinding3) dispatchStatic(624580, inflater,
        root, attachToRoot);
  }

  public static OnboardingTreatmentDecisionsTextVersionBinding3 bind(@NonNull View view) {
    return (OnboardingTreatmentDecisionsTextVersionBinding3) dispatchStatic(526610,
        view);
  }

  /**
   * Reaches only the instance dispatcher, so the static inflate and bind cases cannot be reached
   * through this method.
   */
  public Object dispatch(int messageId, Object... objects) {
    return dispatchImpl(messageId, objects);
  }

  public static Object dispatchStatic(int messageId, Object... objects) {
    Object dw = null;



    // Returns null for any remainder other than 32, 33 or 34. Each case reads its arguments from
    // fixed positions in objects, so callers must pass them in that order.
    switch (messageId % (0xbe4e639f ^ InteractionCallback2.action47())) {
      case 33: {
        LayoutInflater inflater = (LayoutInflater) objects[0];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the returned view is detached and its
        // root layout parameters are not resolved against a parent.
        dw = (OnboardingTreatmentDecisionsTextVersionBinding3) ViewDataBinding.inflateInternal(inflater,
            ResourceIds53.layoutId, null, false, defaultComponent);
        break;
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) objects[0];
        ViewGroup root = (ViewGroup) objects[1];
        // Unboxing objects[2] throws NullPointerException if a null Boolean is passed.
        boolean attachToRoot = (Boolean) objects[2];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        dw = (OnboardingTreatmentDecisionsTextVersionBinding3) ViewDataBinding.inflateInternal(inflater,
            ResourceIds53.layoutId, root, attachToRoot, defaultComponent);
        break;
      }
      case 32: {
        View view = (View) objects[0];
        // Binds views that already exist instead of inflating them; the layout id tells data
        // binding which binding to build for that view.
        dw = (OnboardingTreatmentDecisionsTextVersionBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
            view, ResourceIds53.layoutId);
        break;
      }
    }
    return dw;
  }

  private Object dispatchImpl(int messageId, Object... objects) {
    Object dw = null;



    // Only remainder 29 returns the view model; every other id returns null.
    switch (messageId % (0xbe4e639f ^ InteractionCallback2.action47())) {
      case 29: {
        dw = this.viewModel;
        break;
      }
    }
    return dw;
  }
}
