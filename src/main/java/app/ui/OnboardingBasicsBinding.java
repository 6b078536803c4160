/*
 * Data-binding class for an onboarding layout. It holds header, body and footer ConstraintLayouts,
 * three cards with icons, eight TextViews, a toolbar in an app bar, a scroll view, an action
 * button and a bindable OnboardingBasicsViewModel. The static inflate and bind entry points
 * forward to dispatchStatic, which inflates or binds ResourceIds53.onboardingBasicsLayoutResId
 * with the default DataBindingUtil component. getViewModel reads the model through dispatchGet,
 * while setViewModel is abstract.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingBasicsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingBasicsBinding extends ViewDataBinding {

   @NonNull
   public final MaterialButton actionButton;

   @NonNull
   public final CardView alertCard;

   @NonNull
   public final ImageView alertIcon;

   @NonNull
   public final AppBarLayout appBar;

   @NonNull
   public final ConstraintLayout bodyLayout;

   @NonNull
   public final TextView captionText;

   @NonNull
   public final CardView detailCard;

   @NonNull
   public final ImageView detailIcon;

   @NonNull
   public final ConstraintLayout footerLayout;

   @NonNull
   public final ConstraintLayout headerLayout;

   @NonNull
   public final TextView labelFive;

   @NonNull
   public final TextView labelFour;

   /**
    * Bindable with no dependent properties. It stays null until assigned, so getViewModel can
    * return null.
    */
   @Bindable({})
   public OnboardingBasicsViewModel viewModel;

   @NonNull
   public final NestedScrollView scrollView;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final CardView summaryCard;

   @NonNull
   public final ImageView summaryIcon;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView labelOne;

   @NonNull
   public final TextView labelThree;

   @NonNull
   public final TextView labelTwo;

   /**
    * Arguments map to fields by position, not by name, so callers must keep this order. The first
    * three ConstraintLayouts become rootLayout, headerLayout and footerLayout, textView4 to
    * textView8 become labelOne to labelFive, and the last ConstraintLayout becomes bodyLayout.
    */
   public OnboardingBasicsBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView, TextView textView2, TextView textView3, AppBarLayout appBarLayout, CardView cardView, ImageView imageView, CardView cardView2, ImageView imageView2, CardView cardView3, ImageView imageView3, MaterialButton materialButton, NestedScrollView nestedScrollView, Toolbar toolbar2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ConstraintLayout constraintLayout4) {
      // ViewDataBinding receives the binding component, the root view and the local field count
      // passed as i.
      super(obj, view, i);
      this.rootLayout = constraintLayout;
      this.headerLayout = constraintLayout2;
      this.footerLayout = constraintLayout3;
      this.titleText = textView;
      this.subtitleText = textView2;
      this.captionText = textView3;
      this.appBar = appBarLayout;
      this.summaryCard = cardView;
      this.summaryIcon = imageView;
      this.alertCard = cardView2;
      this.alertIcon = imageView2;
      this.detailCard = cardView3;
      this.detailIcon = imageView3;
      this.actionButton = materialButton;
      this.scrollView = nestedScrollView;
      this.toolbar = toolbar2;
      this.labelOne = textView4;
      this.labelTwo = textView5;
      this.labelThree = textView6;
      this.labelFour = textView7;
      this.labelFive = textView8;
      this.bodyLayout = constraintLayout4;
   }

   @NonNull
   public static OnboardingBasicsBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return (OnboardingBasicsBinding) dispatchStatic(98001, layoutInflater);
   }

   @NonNull
   public static OnboardingBasicsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
      return (OnboardingBasicsBinding) dispatchStatic(98002, layoutInflater, viewGroup, z);
   }

   public static OnboardingBasicsBinding bind(@NonNull View view) {
      return (OnboardingBasicsBinding) dispatchStatic(845006, view);
   }

   /**
    * Arguments arrive in objArr by position: a View for bind, or a LayoutInflater followed, for
    * the three-argument inflate, by the parent ViewGroup and a Boolean attach flag.
    */
   public static Object dispatchStatic(int i, Object... objArr) {
      OnboardingBasicsBinding onboardingBasicsBinding;
      // The selector is reduced modulo 0xbe4e639f XOR RandomSource.nextInt3(). Remainder 32 binds
      // an existing view, 33 inflates detached, 34 inflates against the given parent, and others
      // return null without touching any view.
      switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 32:
            onboardingBasicsBinding = (OnboardingBasicsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], ResourceIds53.onboardingBasicsLayoutResId);
            break;
         case 33:
            // A null parent with attach false leaves the new root unattached for the caller to
            // place.
            onboardingBasicsBinding = (OnboardingBasicsBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.onboardingBasicsLayoutResId, null, false, DataBindingUtil.getDefaultComponent());
            break;
         case 34:
            // When the unboxed flag is true, the root is added to the parent. When it is false,
            // the parent only supplies layout parameters.
            onboardingBasicsBinding = (OnboardingBasicsBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.onboardingBasicsLayoutResId, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            break;
         default:
            return null;
      }
      return onboardingBasicsBinding;
   }

   /**
    * Only remainder 29 of the reduced selector returns the stored viewModel. Otherwise the result
    * is null, which looks the same as an unset model.
    */
   private Object dispatchGet(int i, Object... objArr) {
      switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 29:
            return this.viewModel;
         default:
            return null;
      }
   }

   public abstract void setViewModel(@Nullable OnboardingBasicsViewModel onboardingBasicsViewModel);

   @Nullable
   public OnboardingBasicsViewModel getViewModel() {
      return (OnboardingBasicsViewModel) dispatchGet(1175645, new Object[0]);
   }

   /**
    * Routes only to dispatchGet, so the static inflate and bind branches are never reached through
    * this method.
    */
   public Object dispatch(int i, Object... objArr) {
      return dispatchGet(i, objArr);
   }
}
