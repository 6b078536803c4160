/*
 * Declares the abstract binding for an onboarding layout: fourteen view references plus a bindable
 * view model that subclasses assign through setViewModel. getViewModel and the static inflate and
 * bind entry points pass fixed selectors to dispatchers. These choose a case from the selector's
 * remainder against a divisor built from RandomSource.nextInt(). The inflate and bind cases all
 * use the default DataBindingComponent and LayoutIds.onboardingLayoutId, so the concrete object
 * returned is whatever data binding produces for that layout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingLayoutBinding extends ViewDataBinding
{

    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RadioGroup optionGroup;
    
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final ScrollView scrollView;

    
    /**
     * Written by subclass implementations of setViewModel; the empty Bindable list declares no
     * dependent properties.
     */
    @Bindable({})
    public AlertThresholdBaseViewModel viewModel;

    
    /**
     * Parameter order differs from field declaration order, so a subclass must pass views in this
     * order, top layout first and footer layout last. Fields of the same type, such as the five
     * TextViews or the two Buttons, would otherwise receive the wrong views without any cast
     * failing.
     */
    public OnboardingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout topLayout
        , View topDivider
        , ScrollView scrollView
        , View bottomDivider
        , Button primaryButton
        , TextView titleText
        , Button secondaryButton
        , TextView subtitleText
        , RadioGroup optionGroup
        , ImageView iconView
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , LinearLayout footerLayout
        ) {
        // The local field count sizes the base class's table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.optionGroup = optionGroup;
        
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topLayout = topLayout;
        this.topDivider = topDivider;
        this.primaryButton = primaryButton;
        this.firstText = firstText;
        this.iconView = iconView;
        this.bottomDivider = bottomDivider;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondaryButton = secondaryButton;
        this.scrollView = scrollView;
        
    }

    // Runs the member selected by flagParam modulo the runtime key.
    private Object dispatchBinding(int flagParam, Object... params) {
        // Only case 29 is handled and returns the stored view model; every other remainder yields
        // null.
        switch (flagParam % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 29: // get view model
                return viewModel;
            default:
                return null;
        }
    }

    public abstract void setViewModel(@Nullable AlertThresholdBaseViewModel viewModel);

    /**
     * Returns null when no view model has been set, or when the selector's remainder does not
     * reach case 29.
     */
    @Nullable
    public AlertThresholdBaseViewModel getViewModel() {
        return (AlertThresholdBaseViewModel) dispatchBinding(759281);
    }
    /**
     * Inflates with no parent, so the layout's root parameters are not resolved against a
     * container.
     */
    @NonNull
    public static OnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return (OnboardingLayoutBinding) dispatchStatic(538857, inflater);
    }

    @NonNull
    public static OnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (OnboardingLayoutBinding) dispatchStatic(489874, inflater, root, attachToRoot);
    }

    /**
     * Expects a view that is the root of the onboarding layout, since binding goes through that
     * layout's ID.
     */
    public static OnboardingLayoutBinding bind(@NonNull View view) {
        return (OnboardingLayoutBinding) dispatchStatic(98000, view);
    }

    // Runs the static member selected by flagParam modulo the runtime key.
    public static Object dispatchStatic(int flagParam, Object... params) {
        OnboardingLayoutBinding binding;
        // Each case reads its arguments by position from params, so callers must pass them in the
        // order the public methods use; a wrong type fails at the cast.
        switch (flagParam % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 32: // bind
                {
                    View root = (View) params[0];
                    binding = (OnboardingLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root,
                            LayoutIds.onboardingLayoutId);
                    break;
                }
            case 33: // inflate without parent
                {
                    LayoutInflater inflater = (LayoutInflater) params[0];
                    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
                    // A null parent with attach set to false returns a detached view hierarchy.
                    binding = (OnboardingLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.onboardingLayoutId,
                            null, false, bindingComponent);
                    break;
                }
            case 34: // inflate into parent
                {
                    LayoutInflater inflater = (LayoutInflater) params[0];
                    ViewGroup root = (ViewGroup) params[1];
                    // Unboxing throws NullPointerException if the third argument is null.
                    boolean attachToRoot = (Boolean) params[2];
                    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
                    binding = (OnboardingLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.onboardingLayoutId,
                            root, attachToRoot, bindingComponent);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }

    /**
     * Gives outside code access to the instance dispatcher by selector.
     */
    public Object dispatchChange(int flagParam, Object... params) {
        return dispatchBinding(flagParam, params);
    }
}
