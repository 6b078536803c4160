/*
 * Data binding for a screen with two option cards, each holding a check box, an icon and a
 * container. The screen also has header, note, description and footer texts, a toolbar in an app
 * bar, a scroll area and a confirm button. The constructor stores the views a subclass passes in
 * and hands the root to ViewDataBinding. Both inflate overloads and bind go through
 * inflateDispatch, which either binds an existing view or inflates the option layout with the
 * default component. The view model sits in a bindable field; an abstract setter sets it, and
 * dispatchLocal reads it back.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the G7 Pens prime detection option screen.
 */
public abstract class G7PensPrimeDetectionOptionBinding extends ViewDataBinding {

    // Bound fields
    @Bindable({})
    public G7PensOnboardingPrimeDetectionOptionViewModel viewModel;

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView descriptionText;
    /**
     * Views of the first option: its card, the check box showing selection, its icon and the
     * container holding them.
     */
    @NonNull
    public final CardView firstOptionCard;
    @NonNull
    public final AppCompatCheckBox firstOptionCheckBox;
    @NonNull
    public final ImageView firstOptionIcon;
    @NonNull
    public final LinearLayout firstOptionContainer;
    @NonNull
    public final TextView optionTitle;
    /**
     * The second option repeats the first option's card, check box, icon and container structure.
     */
    @NonNull
    public final CardView secondOptionCard;
    @NonNull
    public final AppCompatCheckBox secondOptionCheckBox;
    @NonNull
    public final ImageView secondOptionIcon;
    @NonNull
    public final LinearLayout secondOptionContainer;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final Toolbar toolbar;

    public G7PensPrimeDetectionOptionBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        AppBarLayout appBarLayout,
        MaterialButton confirmButton,
        TextView subtitleText,
        TextView noteText,
        TextView headerText,
        CoordinatorLayout rootLayout,
        ConstraintLayout contentLayout,
        TextView descriptionText,
        CardView firstOptionCard,
        AppCompatCheckBox firstOptionCheckBox,
        ImageView firstOptionIcon,
        LinearLayout firstOptionContainer,
        TextView optionTitle,
        CardView secondOptionCard,
        AppCompatCheckBox secondOptionCheckBox,
        ImageView secondOptionIcon,
        LinearLayout secondOptionContainer,
        TextView footerText,
        NestedScrollView contentScroll,
        TextView bottomText,
        Toolbar toolbar
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.confirmButton = confirmButton;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.headerText = headerText;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.firstOptionCard = firstOptionCard;
        this.firstOptionCheckBox = firstOptionCheckBox;
        this.firstOptionIcon = firstOptionIcon;
        this.firstOptionContainer = firstOptionContainer;
        this.optionTitle = optionTitle;
        this.secondOptionCard = secondOptionCard;
        this.secondOptionCheckBox = secondOptionCheckBox;
        this.secondOptionIcon = secondOptionIcon;
        this.secondOptionContainer = secondOptionContainer;
        this.footerText = footerText;
        this.contentScroll = contentScroll;
        this.bottomText = bottomText;
        this.toolbar = toolbar;
    }

    /**
     * Binds or inflates the layout with the default component, selected by the dispatch code.
     */
    public static Object inflateDispatch(int i, Object... objArr) {
        G7PensPrimeDetectionOptionBinding binding;
        // The branch depends on the remainder of i by a divisor built at run time; codes that
        // match no case return null instead of a binding.
        switch (i % (0xbe4e639f ^ SeededRandom3.nextSecureInt())) {
            case 32: {
                View view = (View) objArr[0];
                // Binds a view that is already inflated against the option layout id; the cast
                // assumes that layout yields this binding type.
                binding = (G7PensPrimeDetectionOptionBinding) ViewDataBinding.bind(
                    DataBindingUtil.getDefaultComponent(),
                    view,
                    ResourceIds53.optionLayoutId
                );
                break;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates with no parent and no attaching, so the caller must add the returned
                // root to a view tree itself.
                binding = (G7PensPrimeDetectionOptionBinding) ViewDataBinding.inflateInternal(
                    inflater,
                    ResourceIds53.optionLayoutId,
                    null,
                    false,
                    defaultComponent
                );
                break;
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                ViewGroup root = (ViewGroup) objArr[1];
                boolean attachToParent = (Boolean) objArr[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // The parent supplies layout parameters, and attachToParent decides whether the
                // inflated root is also added to it.
                binding = (G7PensPrimeDetectionOptionBinding) ViewDataBinding.inflateInternal(
                    inflater,
                    ResourceIds53.optionLayoutId,
                    root,
                    attachToParent,
                    defaultComponent
                );
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    /**
     * Inflates the layout into a binding using default component.
     */
    @NonNull
    public static G7PensPrimeDetectionOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards the inflater to inflateDispatch; the cast relies on the call returning this
        // binding type.
        return (G7PensPrimeDetectionOptionBinding) inflateDispatch(661317, inflater);
    }

    /**
     * Inflates the layout, optionally attaching to parent.
     */
    @NonNull
    public static G7PensPrimeDetectionOptionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToParent
    ) {
        // Passes the inflater, parent and attach flag in that order, matching the positions the
        // three-argument branch reads from objArr.
        return (G7PensPrimeDetectionOptionBinding) inflateDispatch(404152, inflater, root, attachToParent);
    }

    /**
     * Binds to the given view.
     */
    public static G7PensPrimeDetectionOptionBinding bind(@NonNull View view) {
        // Forwards the view to inflateDispatch for binding rather than inflation.
        return (G7PensPrimeDetectionOptionBinding) inflateDispatch(747038, view);
    }

    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ SeededRandom3.nextSecureInt())) {
            // The only branch hands back the view model field; every other code gives null.
            case 29:
                return viewModel;
            default:
                return null;
        }
    }

    /**
     * Set the backing ViewModel.
     */
    public abstract void setViewModel(@Nullable G7PensOnboardingPrimeDetectionOptionViewModel viewModel);

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    /**
     * Get the backing ViewModel.
     */
    @Nullable
    public G7PensOnboardingPrimeDetectionOptionViewModel getViewModel() {
        // The result is null both when no model has been set and when the code matches no branch.
        return (G7PensOnboardingPrimeDetectionOptionViewModel) dispatchLocal(1077677);
    }
}
