/*
 * Holds the views of the sensor insertion instruction layout as typed fields. It provides
 * factories that inflate that layout or bind an existing view to it. A subclass supplies
 * setViewModel, and the view model field is read through getViewModel and one dispatch case.
 * dispatchStatic and dispatch route numeric call codes to these factories and the getter. Each
 * picks a case by the remainder modulo a divisor derived from RandomSource.nextInt3().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingSensorInstructionsBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns this field; storing a model is left to the subclass's
     * setViewModel. The empty Bindable list declares no dependent properties.
     */
    @Bindable({})
    public OnboardingSensorInsertionInstructionsViewModel viewModel;
    /**
     * Every view field below is final, set once by the constructor from its same-named parameter,
     * and marked never null, so it can be read without null checks after construction.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final CardView topCard;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final CardView middleCard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final CardView bottomCard;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageFive;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final CardView cardThree;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final MaterialButton backButton;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives every view already resolved from the inflated hierarchy. Argument order must match
     * the parameter order exactly. Many parameters share a type (several TextView, CardView,
     * ImageView and MaterialButton slots), so a swapped pair still compiles and silently wires the
     * wrong view.
     */
    public OnboardingSensorInstructionsBinding(Object _bindingComponent, @NonNull View _root,
                                               int index, @NonNull ConstraintLayout constraintRoot,
                                               @NonNull CardView topCard,
                                               @NonNull MaterialButton actionButton,
                                               @NonNull CardView middleCard,
                                               @NonNull TextView titleText,
                                               @NonNull TextView bodyText,
                                               @NonNull CardView bottomCard,
                                               @NonNull TextView subtitleText,
                                               @NonNull TextView captionText,
                                               @NonNull TextView headerText,
                                               @NonNull AppBarLayout appBar,
                                               @NonNull CoordinatorLayout coordinatorLayout,
                                               @NonNull ImageView imageOne,
                                               @NonNull ImageView imageTwo,
                                               @NonNull ImageView imageThree,
                                               @NonNull ImageView imageFour,
                                               @NonNull ImageView imageFive,
                                               @NonNull TextView textOne,
                                               @NonNull TextView textTwo,
                                               @NonNull CardView cardThree,
                                               @NonNull TextView textThree,
                                               @NonNull TextView noteText,
                                               @NonNull TextView textFour,
                                               @NonNull MaterialButton backButton,
                                               @NonNull MaterialButton nextButton,
                                               @NonNull TextView counterText,
                                               @NonNull ConstraintLayout footerLayout,
                                               @NonNull NestedScrollView scrollView,
                                               @NonNull Toolbar toolbar) {
        // The binding component, root view and index go to ViewDataBinding before any field is
        // set.
        super(_bindingComponent, _root, index);
        this.constraintRoot = constraintRoot;
        this.topCard = topCard;
        this.actionButton = actionButton;
        this.middleCard = middleCard;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.bottomCard = bottomCard;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.headerText = headerText;
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.cardThree = cardThree;
        this.textThree = textThree;
        this.noteText = noteText;
        this.textFour = textFour;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.counterText = counterText;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by a subclass; the annotation allows a null model.
     */
    public abstract void setViewModel(@Nullable OnboardingSensorInsertionInstructionsViewModel viewModel);

    @Nullable
    public OnboardingSensorInsertionInstructionsViewModel getViewModel() {
        // Returns null while no model has been set.
        return viewModel;
    }

    @NonNull
    public static OnboardingSensorInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // params from a parent.
        return OnboardingSensorInstructionsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingSensorInstructionsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the layout id LayoutIds.onboardingSensorInsertionInstructions with the default
        // binding component. A non-null root supplies layout params, and with attachToRoot true
        // the inflated view is also added to it.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.onboardingSensorInsertionInstructions, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static OnboardingSensorInstructionsBinding bind(@NonNull View root) {
        // Binds a view inflated elsewhere, using the same layout id and default component, and
        // casts the result to this type.
        return (OnboardingSensorInstructionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, LayoutIds.onboardingSensorInsertionInstructions);
    }

    // Routes a static call code to the matching factory method.
    public static Object dispatchStatic(int i, Object... objArr) {
        // Remainders 32, 33 and 34 select bind, single-argument inflate and three-argument
        // inflate. Any other remainder returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                return bind((View) objArr[0]);
            case 33:
                return inflate((LayoutInflater) objArr[0]);
            case 34:
                // The third argument is unboxed from Boolean, so a null there throws
                // NullPointerException. Arguments of the wrong type throw ClassCastException.
                return inflate((LayoutInflater) objArr[0], (ViewGroup) objArr[1], (Boolean) objArr[2]);
            default:
                return null;
        }
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                // Returns the same field as getViewModel, or null if unset; every other remainder
                // also gives null.
                return viewModel;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
