/*
 * Forms the abstract base binding for the setup-complete onboarding layout. It holds nine non-null
 * views and a bindable view model, and subclasses supply setViewModel. The static inflate and bind
 * methods go through dispatchStatic, and every case there uses the layout
 * g7_pens_onboarding_setup_complete with DataBindingUtil's default component. getViewModel reads
 * the field through the instance dispatch.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingSetupCompleteViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class SetupCompleteBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bindable with no dependent properties. getViewModel reads this field; writing it is left to
     * the subclass's setViewModel.
     */
    @Bindable({})
    public G7PensOnboardingSetupCompleteViewModel viewModel;

    /**
     * The view parameters come in a different order from the field declarations, so subclasses
     * must pass the views in exactly this order.
     */
    public SetupCompleteBinding(Object dataBindingComponent, View root, int localFieldCount, AppBarLayout appBar, TextView titleText, TextView descriptionText, CardView cardView, MaterialButton nextButton, ImageView imageView, NestedScrollView scrollView, TextView subtitleText, Toolbar toolbar) {
        super(dataBindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.cardView = cardView;
        this.nextButton = nextButton;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    /**
     * The remainder of the op code selects inflation, inflation into a parent, or binding of an
     * existing view; any other remainder yields null.
     */
    public static Object dispatchStatic(int opCode, Object... args) {
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                // Binds a view that is already inflated, and casts the result to this type.
                return (SetupCompleteBinding) bind(DataBindingUtil.getDefaultComponent(), (View) args[0], LayoutIds.g7_pens_onboarding_setup_complete);
            case 33:
                // Inflates with no parent and no attaching, so the caller adds the root view
                // itself.
                return (SetupCompleteBinding) inflateInternal((LayoutInflater) args[0], LayoutIds.g7_pens_onboarding_setup_complete, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                // args[1] may be null, and args[2] is unboxed into the attach flag.
                return (SetupCompleteBinding) inflateInternal((LayoutInflater) args[0], LayoutIds.g7_pens_onboarding_setup_complete, (ViewGroup) args[1], ((Boolean) args[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }

    @NonNull
    public static SetupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return (SetupCompleteBinding) dispatchStatic(257199, inflater);
    }

    @NonNull
    public static SetupCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SetupCompleteBinding) dispatchStatic(563350, inflater, root, Boolean.valueOf(attachToRoot));
    }

    /**
     * Unlike the inflate overloads, this method is not marked NonNull.
     */
    public static SetupCompleteBinding bind(@NonNull View view) {
        return (SetupCompleteBinding) dispatchStatic(869498, view);
    }

    private Object dispatch(int opCode, Object... args) {
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Returns the field as is, which is null until a view model is set.
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @Nullable
    public G7PensOnboardingSetupCompleteViewModel getViewModel() {
        return (G7PensOnboardingSetupCompleteViewModel) dispatch(820511, new Object[0]);
    }

    /**
     * Subclasses implement this to store the model and refresh the views.
     */
    public abstract void setViewModel(@Nullable G7PensOnboardingSetupCompleteViewModel g7PensOnboardingSetupCompleteViewModel);

    public Object invoke(int opCode, Object... args) {
        return dispatch(opCode, args);
    }
}
