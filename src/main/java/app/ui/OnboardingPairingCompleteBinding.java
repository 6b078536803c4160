package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingCompleteViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of the pairing-complete screen (layout onboarding_pairing_complete): the base that its impl
 * {@link OnboardingPairingCompleteBinding2} fills with the layout's views, in the order that impl passes them.
 */
public abstract class OnboardingPairingCompleteBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    @Bindable({})
    public OnboardingPairingCompleteViewModel viewModel;

    public OnboardingPairingCompleteBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton actionButton, ImageView image, TextView messageText, TextView secondText,
            TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.image = image;
        this.messageText = messageText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static OnboardingPairingCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return (OnboardingPairingCompleteBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.onboarding_pairing_complete, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static OnboardingPairingCompleteBinding bind(@NonNull View view) {
        return (OnboardingPairingCompleteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.onboarding_pairing_complete);
    }

    @Nullable
    public OnboardingPairingCompleteViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable OnboardingPairingCompleteViewModel viewModel);

    /** The impl's calls that match none of its own branches end here. */
    public Object dispatch(int key, Object... args) {
        return null;
    }
}
