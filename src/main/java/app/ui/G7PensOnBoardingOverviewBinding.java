/*
 * Data-binding holder for an onboarding overview layout. It keeps final references to the layout's
 * views, including a nested ImageTextRowBinding, plus a bindable view model that a generated
 * subclass sets through setViewModel. The static inflate and bind methods create instances by
 * calling ViewDataBinding's inflateInternal or bind with the layout id from ResourceIds53 and
 * DataBindingUtil's default component. Instance reads of the view model and all factory calls pass
 * through dispatch methods keyed by an opcode.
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

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingOverviewViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class G7PensOnBoardingOverviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final MaterialButton nextButton;

    /**
     * getViewModel reads only the viewModel field, so an implementation must store the model there
     * for the getter to see it.
     */
    public abstract void setViewModel(@Nullable G7PensOnBoardingOverviewViewModel g7PensOnBoardingOverviewViewModel);

    // Selects the factory operation from the opcode modulo a runtime key
    public static Object dispatchStatic(int a, Object... in) {
        // Three factory cases share one entry point: binding an existing view, inflating detached
        // with no parent, and inflating into a caller-supplied parent. Any other reduced opcode
        // returns null.
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                View view = (View) in[0];
                // Binds views that are already inflated, so no new view hierarchy is created.
                return (G7PensOnBoardingOverviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.g7PensOnBoardingOverview);
            case 33:
                LayoutInflater inflater = (LayoutInflater) in[0];
                // A null parent with attach set to false yields a standalone hierarchy that the
                // caller must add to a container itself.
                return (G7PensOnBoardingOverviewBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.g7PensOnBoardingOverview, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                LayoutInflater inflater2 = (LayoutInflater) in[0];
                ViewGroup root = (ViewGroup) in[1];
                boolean attachToRoot = ((Boolean) in[2]).booleanValue();
                // With a non-null root, the root's layout parameters apply to the inflated view;
                // attachToRoot decides whether the view is also added to it.
                return (G7PensOnBoardingOverviewBinding) ViewDataBinding.inflateInternal(inflater2, ResourceIds53.g7PensOnBoardingOverview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }

    @Bindable({})
    public G7PensOnBoardingOverviewViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final ImageTextRowBinding imageTextRow;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final CardView thirdCard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Called by the generated subclass with views already resolved from the layout. Each view is
     * stored as given, and _localFieldCount is passed on to ViewDataBinding.
     */
    public G7PensOnBoardingOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerIcon, TextView headerText, TextView firstText, TextView descriptionText, CardView firstCard, ConstraintLayout contentLayout, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, MaterialButton nextButton, NestedScrollView scrollView, TextView bottomText, Toolbar toolbar, TextView secondText, CardView secondCard, ImageView secondIcon, ConstraintLayout bottomLayout, TextView subtitleText, TextView thirdText, CardView thirdCard, ImageTextRowBinding imageTextRow, ConstraintLayout rootLayout, TextView titleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.headerText = headerText;
        this.firstText = firstText;
        this.descriptionText = descriptionText;
        this.firstCard = firstCard;
        this.contentLayout = contentLayout;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.nextButton = nextButton;
        this.scrollView = scrollView;
        this.bottomText = bottomText;
        this.toolbar = toolbar;
        this.secondText = secondText;
        this.secondCard = secondCard;
        this.secondIcon = secondIcon;
        this.bottomLayout = bottomLayout;
        this.subtitleText = subtitleText;
        this.thirdText = thirdText;
        this.thirdCard = thirdCard;
        this.imageTextRow = imageTextRow;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    @NonNull
    public static G7PensOnBoardingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches binding.getRoot() itself.
        return (G7PensOnBoardingOverviewBinding) dispatchStatic(1040943, inflater);
    }

    private Object dispatchInternal(int a, Object... in) {
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @NonNull
    public static G7PensOnBoardingOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The flag is boxed because the dispatcher takes only Object arguments; the three-argument
        // case unboxes it again.
        return (G7PensOnBoardingOverviewBinding) dispatchStatic(73510, inflater, root, Boolean.valueOf(attachToRoot));
    }

    public static G7PensOnBoardingOverviewBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout rather than creating new
        // views.
        return (G7PensOnBoardingOverviewBinding) dispatchStatic(110246, view);
    }

    public Object dispatch(int a, Object... in) {
        return dispatchInternal(a, in);
    }

    @Nullable
    public G7PensOnBoardingOverviewViewModel getViewModel() {
        // Goes through the dispatcher, whose single case returns the viewModel field; null means
        // no model has been set.
        return (G7PensOnBoardingOverviewViewModel) dispatchInternal(1089923, new Object[0]);
    }
}
