/*
 * An abstract data-binding class for the onboarding treatment-decisions text layout, holding
 * references to the layout's views and a bindable view model. Instances come from the static
 * inflate and bind methods, which all pass through dispatchStatic. Each of its cases uses the
 * default DataBindingComponent and LayoutIds.onboardingTreatmentDecisionsTextVersion. A subclass
 * must supply setViewModel, while getViewModel reads the field through the instance dispatcher.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingTreatmentDecisionsTextVersionBinding2 extends ViewDataBinding {
   /**
    * Each view field is final and set only in the constructor, so a binding keeps the same views
    * for its whole life.
    */
   @NonNull
   public final AppBarLayout appBar;
   @NonNull
   public final TextView bodyText;
   @NonNull
   public final MaterialButton cancelButton;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final MaterialButton confirmButton;
   @NonNull
   public final CoordinatorLayout coordinatorLayout;
   @NonNull
   public final TextView footerText;
   @NonNull
   public final CardView firstCard;
   @NonNull
   public final TextView headerText;
   @NonNull
   public final TextView noteText;
   @NonNull
   public final MaterialButton nextButton;
   @NonNull
   public final NestedScrollView scrollView;
   @NonNull
   public final CardView secondCard;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final ConstraintLayout rootLayout;
   @Bindable({})
   public OnboardingTreatmentDecisionsTextVersionViewModel viewModel;

   /**
    * Views arrive in a different order from the field declarations, so callers must follow this
    * parameter order, for example rootLayout fourth and contentLayout last.
    */
   public OnboardingTreatmentDecisionsTextVersionBinding2(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ConstraintLayout rootLayout,
      CoordinatorLayout coordinatorLayout,
      AppBarLayout appBar,
      MaterialButton cancelButton,
      TextView headerText,
      MaterialButton confirmButton,
      MaterialButton nextButton,
      CardView firstCard,
      TextView bodyText,
      NestedScrollView scrollView,
      Toolbar toolbar,
      TextView titleText,
      TextView subtitleText,
      TextView footerText,
      TextView noteText,
      CardView secondCard,
      ConstraintLayout contentLayout
   ) {
      // Must run first; ViewDataBinding records the binding component, the root view and the count
      // of observed local fields before any view field is set.
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.coordinatorLayout = coordinatorLayout;
      this.appBar = appBar;
      this.cancelButton = cancelButton;
      this.headerText = headerText;
      this.confirmButton = confirmButton;
      this.nextButton = nextButton;
      this.firstCard = firstCard;
      this.bodyText = bodyText;
      this.scrollView = scrollView;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
      this.noteText = noteText;
      this.secondCard = secondCard;
      this.contentLayout = contentLayout;
   }

   public static Object dispatchStatic(int selector, Object... args) {
      OnboardingTreatmentDecisionsTextVersionBinding2 binding;
      // The case follows the remainder of selector modulo a value mixed from
      // RandomSource.nextInt3(), and an unmatched remainder gives null.
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 32:
         // Binds an already inflated view against the layout id, then casts the result to this
         // class.
         View view = (View)args[0];
         DataBindingComponent bindComponent = DataBindingUtil.getDefaultComponent();
         binding = (OnboardingTreatmentDecisionsTextVersionBinding2)ViewDataBinding.bind(bindComponent, view, LayoutIds.onboardingTreatmentDecisionsTextVersion);
         break;
      case 33:
         // Inflates with no parent and without attaching, so the new root is returned detached and
         // no parent layout params are applied.
         LayoutInflater inflater = (LayoutInflater)args[0];
         DataBindingComponent component = DataBindingUtil.getDefaultComponent();
         binding = (OnboardingTreatmentDecisionsTextVersionBinding2)ViewDataBinding.inflateInternal(inflater, LayoutIds.onboardingTreatmentDecisionsTextVersion, (ViewGroup)null, false, component);
         break;
      case 34:
         LayoutInflater parentInflater = (LayoutInflater)args[0];
         ViewGroup parent = (ViewGroup)args[1];
         // Unboxing a null flag here throws NullPointerException. When the flag is true, the
         // inflated root is added to parent.
         boolean attachToParent = ((Boolean)args[2]).booleanValue();
         DataBindingComponent parentComponent = DataBindingUtil.getDefaultComponent();
         binding = (OnboardingTreatmentDecisionsTextVersionBinding2)ViewDataBinding.inflateInternal(parentInflater, LayoutIds.onboardingTreatmentDecisionsTextVersion, parent, attachToParent, parentComponent);
         break;
      default:
         binding = null;
         break;
      }

      return binding;
   }

   @NonNull
   public static OnboardingTreatmentDecisionsTextVersionBinding2 inflate(@NonNull LayoutInflater inflater) {
      return (OnboardingTreatmentDecisionsTextVersionBinding2)dispatchStatic(244953, inflater);
   }

   private Object dispatchCore(int selector, Object... args) {
      // The instance dispatcher's only case returns the stored view model.
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 29:
         return this.viewModel;
      default:
         return null;
      }
   }

   @NonNull
   public static OnboardingTreatmentDecisionsTextVersionBinding2 inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
   ) {
      return (OnboardingTreatmentDecisionsTextVersionBinding2)dispatchStatic(391906, inflater, parent, attachToParent);
   }

   /**
    * Wraps a view tree that is already inflated rather than creating a new one.
    */
   public static OnboardingTreatmentDecisionsTextVersionBinding2 bind(@NonNull View view) {
      return (OnboardingTreatmentDecisionsTextVersionBinding2)dispatchStatic(122492, view);
   }

   @Nullable
   public OnboardingTreatmentDecisionsTextVersionViewModel getViewModel() {
      // Returns the field through dispatchCore, or null when the field is unset or the selector
      // matches no case.
      return (OnboardingTreatmentDecisionsTextVersionViewModel)this.dispatchCore(759281);
   }

   /**
    * A subclass implements this to store the model and schedule the bound views to refresh.
    */
   public abstract void setViewModel(@Nullable OnboardingTreatmentDecisionsTextVersionViewModel viewModel);

   /**
    * Gives outside code direct access to the instance dispatcher.
    */
   public Object dispatch(int selector, Object... args) {
      return this.dispatchCore(selector, args);
   }
}
