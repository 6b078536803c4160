/*
 * Data binding for the onboarding sensor fragment layout. The three static entry points pass their
 * arguments to staticDispatch, which inflates the layout with or without a parent, or binds an
 * already inflated view, using the default binding component each time. The constructor receives
 * the ten child views of that layout and stores them as public fields for callers.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class OnboardingSensorFragmentBinding extends ViewDataBinding {
    @NonNull
    public static OnboardingSensorFragmentBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return (OnboardingSensorFragmentBinding) staticDispatch(1053187, layoutInflater);
    }

    @NonNull
    public static OnboardingSensorFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (OnboardingSensorFragmentBinding) staticDispatch(257198, inflater, root, attachToRoot);
    }

    public static OnboardingSensorFragmentBinding bind(@NonNull View view) {
        return (OnboardingSensorFragmentBinding) staticDispatch(551100, view);
    }

    // Picks the inflate or bind variant from the reduced call id.
    public static Object staticDispatch(int fid, Object... params) {
        View view;
        LayoutInflater inflater;
        DataBindingComponent component;
        // Each branch reads the default component from DataBindingUtil at call time, so a
        // component set later still applies. An id that reduces to no case returns null, and the
        // caller's cast then yields null.
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 31:
                inflater = (LayoutInflater) params[0];
                component = DataBindingUtil.getDefaultComponent();
                // Inflates with no parent, so the root gets no layout params from one and is not
                // attached.
                return ViewDataBinding.inflateInternal(inflater, ResourceIds53.onboardingSensorFragment, null, false, component);
            case 32:
                inflater = (LayoutInflater) params[0];
                ViewGroup parent = (ViewGroup) params[1];
                boolean attachToParent = (Boolean) params[2];
                component = DataBindingUtil.getDefaultComponent();
                // Inflates against the given parent, and adds the root to it when attachToParent
                // is true.
                return ViewDataBinding.inflateInternal(inflater, ResourceIds53.onboardingSensorFragment, parent, attachToParent, component);
            case 30:
                view = (View) params[0];
                component = DataBindingUtil.getDefaultComponent();
                // Binds a view that is already inflated instead of creating a new one.
                return ViewDataBinding.bind(component, view, ResourceIds53.onboardingSensorFragment);
        }
        return null;
    }

    @NonNull
    public final View divider;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ShapeableImageView sensorImage;

    /**
     * localeId goes to ViewDataBinding's constructor as its local field count, and the remaining
     * views are assigned one for one.
     */
    public OnboardingSensorFragmentBinding(Object _bindingComponent, View _root, int localeId,
        ImageView logo, ConstraintLayout headerLayout, MaterialButton primaryButton,
        ShapeableImageView sensorImage, MaterialButton secondaryButton, ComposeView composeView,
        TextView titleText, ConstraintLayout contentLayout, NestedScrollView scrollView,
        View divider) {
        super(_bindingComponent, _root, localeId);
        this.logo = logo;
        this.headerLayout = headerLayout;
        this.primaryButton = primaryButton;
        this.sensorImage = sensorImage;
        this.secondaryButton = secondaryButton;
        this.composeView = composeView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.divider = divider;

    }

}
