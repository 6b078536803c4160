/*
 * Data-binding class for the layout referenced by LayoutIds.pairToAppLayout: it keeps a final
 * reference to each view the layout exposes, plus a bindable view-model slot. bind, inflate and
 * inflateInParent each pass a fixed code and their arguments to dispatchStatic. That method picks
 * a case by the code's remainder against the constant XORed with RandomSource.nextInt3(), then
 * resolves the layout with DataBindingUtil's default component. getViewModel reads the field the
 * same way through dispatchInstance, while setViewModel is left to a concrete subclass.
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

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairToAppViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class PensOnBoardingPairToAppBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CardView firstCardView;
    @NonNull
    public final ConstraintLayout firstConstraintLayout;
    @NonNull
    public final CardView secondCardView;
    @NonNull
    public final ConstraintLayout secondConstraintLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final CardView thirdCardView;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final ConstraintLayout thirdConstraintLayout;
    @NonNull
    public final TextView sixthTextView;
    @NonNull
    public final TextView seventhTextView;
    @NonNull
    public final TextView eighthTextView;

    @NonNull
    public final Toolbar toolbar;
    /**
     * Defaults to null until a subclass stores a view model here; getViewModel returns it only
     * through dispatchInstance.
     */
    @Bindable({})
    public G7PensOnBoardingPairToAppViewModel viewModel;
    @NonNull
    public final TextView ninthTextView;

    /**
     * Receives views that have already been found and stores each one in the field of matching
     * order, so swapping two same-typed arguments would silently swap the fields.
     */
    public PensOnBoardingPairToAppBinding(Object obj, View view, int i, ImageView imageView, TextView textView,
                                          TextView textView2, ImageView imageView2, TextView textView3, TextView textView4,
                                          AppBarLayout appBarLayout, CardView cardView, ConstraintLayout constraintLayout, CardView cardView2,
                                          ConstraintLayout constraintLayout2, CoordinatorLayout coordinatorLayout,
                                          MaterialButton materialButton, MaterialButton materialButton2, NestedScrollView nestedScrollView,
                                          CardView cardView3, TextView textView5, ImageView imageView3, ConstraintLayout constraintLayout3,
                                          TextView textView6, TextView textView7, TextView textView8, Toolbar toolbar, TextView textView9) {
        // Must run before the field stores; ViewDataBinding takes the binding component, the root
        // view and i as its count of observed local fields.
        super(obj, view, i);
        this.firstImageView = imageView;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.secondImageView = imageView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
        this.appBarLayout = appBarLayout;
        this.firstCardView = cardView;
        this.firstConstraintLayout = constraintLayout;
        this.secondCardView = cardView2;
        this.secondConstraintLayout = constraintLayout2;
        this.coordinatorLayout = coordinatorLayout;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.nestedScrollView = nestedScrollView;
        this.thirdCardView = cardView3;
        this.fifthTextView = textView5;
        this.thirdImageView = imageView3;
        this.thirdConstraintLayout = constraintLayout3;
        this.sixthTextView = textView6;
        this.seventhTextView = textView7;
        this.eighthTextView = textView8;
        this.toolbar = toolbar;
        this.ninthTextView = textView9;
    }

    // The operation is chosen by the remainder of the code against a runtime key.
    public static Object dispatchStatic(int i, Object... objArr) {
        PensOnBoardingPairToAppBinding binding;
        // A positive code gives a non-negative remainder, and a zero divisor throws
        // ArithmeticException. Any remainder other than 32, 33 or 34 returns null, which the
        // public factories then cast and return unchanged.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Attaches a binding to a view that is already inflated instead of inflating a new
            // one; objArr[0] must be that View.
            case 32: {
                View view = (View) objArr[0];
                binding = (PensOnBoardingPairToAppBinding) ViewDataBinding.bind(
                        DataBindingUtil.getDefaultComponent(), view, LayoutIds.pairToAppLayout);
                break;
            }
            // Inflates with no parent and without attaching, so the caller must add the root of
            // the binding to a hierarchy itself.
            case 33: {
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                binding = (PensOnBoardingPairToAppBinding) ViewDataBinding.inflateInternal(
                        layoutInflater, LayoutIds.pairToAppLayout, null, false, component);
                break;
            }
            // Expects objArr as inflater, parent and boxed Boolean, in that order. A wrong order
            // fails with ClassCastException, and a null third element fails with
            // NullPointerException when it is unboxed.
            case 34: {
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                boolean attachToParent = ((Boolean) objArr[2]).booleanValue();
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                binding = (PensOnBoardingPairToAppBinding) ViewDataBinding.inflateInternal(
                        layoutInflater, LayoutIds.pairToAppLayout, viewGroup, attachToParent, component);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    /**
     * The view travels as the single varargs element that case 32 reads as objArr[0].
     */
    public static PensOnBoardingPairToAppBinding bind(@NonNull View view) {
        return (PensOnBoardingPairToAppBinding) dispatchStatic(967466, view);
    }

    @NonNull
    public static PensOnBoardingPairToAppBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (PensOnBoardingPairToAppBinding) dispatchStatic(379659, layoutInflater);
    }

    @NonNull
    public static PensOnBoardingPairToAppBinding inflateInParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2) {
        // z2 is boxed so it can travel in the Object varargs; case 34 unboxes it into
        // attachToParent.
        return (PensOnBoardingPairToAppBinding) dispatchStatic(1200142, layoutInflater, viewGroup, Boolean.valueOf(z2));
    }

    /**
     * Abstract: storing the value into viewModel, and any rebinding that follows, are up to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable G7PensOnBoardingPairToAppViewModel g7PensOnBoardingPairToAppViewModel);

    private Object dispatchInstance(int i, Object... objArr) {
        // Uses the same key scheme as dispatchStatic but runs per instance, so that remainder 29
        // can return this binding's viewModel field; any other remainder returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return viewModel;
            default:
                return null;
        }
    }

    @Nullable
    public G7PensOnBoardingPairToAppViewModel getViewModel() {
        return (G7PensOnBoardingPairToAppViewModel) dispatchInstance(1212383);
    }

    /**
     * Public route into dispatchInstance; objArr is passed on, but no case reads it.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
