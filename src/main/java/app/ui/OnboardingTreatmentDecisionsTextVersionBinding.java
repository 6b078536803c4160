/*
 * Ties the onboarding treatment-decisions text layout to its views and view model through Android
 * data binding. The two inflate overloads and bind all route through handleStatic. handleStatic
 * fetches DataBindingUtil's default component and either inflates the layout or binds an existing
 * view, then casts the result to this type. The view fields are final and set once by the
 * constructor. Only viewModel changes: it is set through the abstract setViewModel that a concrete
 * subclass provides, and read back by getViewModel through handle.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingTreatmentDecisionsTextVersionBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field below is final and assigned exactly once in the constructor.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final ImageView trailingImage;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout listItemLayout;

  @NonNull
  public final ImageView listItemImage;

  @NonNull
  public final TextView bodyText1;

  @NonNull
  public final TextView bodyText2;

  @NonNull
  public final TextView bodyText3;

  @NonNull
  public final TextView bodyText4;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView captionImage;

  @NonNull
  public final ImageView bulletImage;

  @NonNull
  public final TextView listItemText;

  @NonNull
  public final TextView legalText;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ConstraintLayout disclaimerLayout;

  /**
   * The only mutable state here. It is not set by this constructor, so it stays null until
   * assigned.
   */
  @Bindable({})
  public OnboardingTreatmentDecisionsTextVersionViewModel viewModel;

  /**
   * The first three arguments go to ViewDataBinding; the rest follow the field order. Several
   * parameters share a type, so swapping two TextViews or two ImageViews would still compile but
   * would bind the wrong views.
   */
  public OnboardingTreatmentDecisionsTextVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, MaterialButton continueButton,
      CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, TextView headerText,
      ImageView leadingImage, ImageView trailingImage, MaterialButton secondaryButton,
      TextView subtitleText, ConstraintLayout listItemLayout, ImageView listItemImage, TextView bodyText1,
      TextView bodyText2, TextView bodyText3, TextView bodyText4, ConstraintLayout footerLayout,
      TextView footerText, Toolbar toolbar, NestedScrollView scrollView, TextView titleText,
      Guideline guideline, TextView summaryText, ImageView summaryImage, TextView footnoteText,
      TextView captionText, ImageView captionImage, ImageView bulletImage, TextView listItemText,
      TextView legalText, TextView disclaimerText, ConstraintLayout disclaimerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.continueButton = continueButton;
    this.coordinatorLayout = coordinatorLayout;
    this.appBarLayout = appBarLayout;
    this.headerText = headerText;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.listItemLayout = listItemLayout;
    this.listItemImage = listItemImage;
    this.bodyText1 = bodyText1;
    this.bodyText2 = bodyText2;
    this.bodyText3 = bodyText3;
    this.bodyText4 = bodyText4;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.guideline = guideline;
    this.summaryText = summaryText;
    this.summaryImage = summaryImage;
    this.footnoteText = footnoteText;
    this.captionText = captionText;
    this.captionImage = captionImage;
    this.bulletImage = bulletImage;
    this.listItemText = listItemText;
    this.legalText = legalText;
    this.disclaimerText = disclaimerText;
    this.disclaimerLayout = disclaimerLayout;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, with the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static OnboardingTreatmentDecisionsTextVersionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (OnboardingTreatmentDecisionsTextVersionBinding) handleStatic(1163404, inflater, root, attachToRoot);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static OnboardingTreatmentDecisionsTextVersionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return (OnboardingTreatmentDecisionsTextVersionBinding) handleStatic(587841, inflater);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static OnboardingTreatmentDecisionsTextVersionBinding bind(@NonNull View view) {
    return (OnboardingTreatmentDecisionsTextVersionBinding) handleStatic(1138910, view);
  }

  /**
   * Selects a case from the remainder of c against a divisor mixed from RandomSource.nextInt3().
   * args are cast by position, so their order must match the calling wrapper. A code that matches
   * no case yields null.
   */
  public static Object handleStatic(int c, Object... args) {
    switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 32:
        android.view.View view = (android.view.View) args[0];
        // The layout id passed here ties the bind to this binding's layout resource.
        return (OnboardingTreatmentDecisionsTextVersionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
            view, ResourceIds53.onboardingTreatmentDecisionsTextVersionLayout);
      case 34:
        android.view.LayoutInflater inflater = (android.view.LayoutInflater) args[0];
        android.view.ViewGroup root = (android.view.ViewGroup) args[1];
        boolean attachToRoot = (boolean) args[2];
        // The default component is looked up on each call, so these inflations use whatever
        // component DataBindingUtil holds at that moment.
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (OnboardingTreatmentDecisionsTextVersionBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.onboardingTreatmentDecisionsTextVersionLayout, root, attachToRoot, component);
      case 33:
        android.view.LayoutInflater inflater1 = (android.view.LayoutInflater) args[0];
        androidx.databinding.DataBindingComponent component1 = DataBindingUtil.getDefaultComponent();
        // Same as the case above, but with root fixed to null and attachToRoot fixed to false.
        return (OnboardingTreatmentDecisionsTextVersionBinding) ViewDataBinding.inflateInternal(inflater1, ResourceIds53.onboardingTreatmentDecisionsTextVersionLayout, null, false, component1);
    }
    return null;
  }

  /**
   * The instance counterpart of handleStatic. Its only case returns the current viewModel field.
   */
  private Object handle(int c, Object... args) {
    switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 29:
        return this.viewModel;
    }
    return null;
  }

  public Object dispatch(int c, Object... args) {
    return handle(c, args);
  }

  /**
   * The subclass stores the model and refreshes the bound views. This base class only reads the
   * field.
   */
  public abstract void setViewModel(
      @Nullable OnboardingTreatmentDecisionsTextVersionViewModel viewModel);

  @Nullable
  public OnboardingTreatmentDecisionsTextVersionViewModel getViewModel() {
    // Reads viewModel through handle. A code that matches no case also yields null, which looks
    // the same as an unset model.
    return (OnboardingTreatmentDecisionsTextVersionViewModel) handle(1016447);
  }
}
