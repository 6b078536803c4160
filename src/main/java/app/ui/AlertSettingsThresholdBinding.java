/*
 * Binds the views of one inflated layout, plus an AlertSettingsThresholdViewModel, to typed fields
 * through the data binding library. The static inflate and bind methods pass a fixed code and
 * their arguments to dispatchStatic. dispatchStatic reduces the code with a key from
 * RandomSource.nextInt3() and runs the matching case, which either inflates
 * LayoutIds.ALERT_SETTINGS_THRESHOLD or binds an existing View, using the default
 * DataBindingComponent. getViewModel reads the view model through dispatchInternal in the same
 * way, while storing it is left to a concrete subclass through setViewModel. The view fields are
 * final and set once by the constructor, so only viewModel can change afterwards.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.appco.dexpolarisui.widget.cells.CellSliderView;
import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel;

public abstract class AlertSettingsThresholdBinding extends ViewDataBinding {
    /**
     * Declared abstract so that the concrete binding decides how a new view model reaches the
     * views; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable AlertSettingsThresholdViewModel viewModel);
    @Nullable
    public AlertSettingsThresholdViewModel getViewModel() {
        // The only case in dispatchInternal that returns anything other than null hands back the
        // viewModel field, so a code that reduces to any other value yields null here.
        AlertSettingsThresholdViewModel result = (AlertSettingsThresholdViewModel) dispatchInternal(1077677);
        return result;
    }
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CellSingleView upperSingle;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final CellSliderView upperSlider;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final CellSingleView lowerSingle;
    @NonNull
    public final CellSliderView lowerSlider;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final CellSingleView sideSingle;
    @NonNull
    public final Button button;
    @NonNull
    public final CellSingleView lowSingle;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @Bindable({})
    public AlertSettingsThresholdViewModel viewModel;
    public AlertSettingsThresholdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentLayout, ImageView icon, FrameLayout frame, ConstraintLayout container,
            TextView captionText, CellSliderView lowerSlider, CellSingleView lowerSingle, CellSliderView upperSlider,
            CellSingleView upperSingle, ConstraintLayout root, ImageView badge, TextView footerText,
            TextView hintText, Button button, TextView labelText, CellSingleView lowSingle,
            CellSingleView sideSingle, TextView subtitleText, TextView titleText, TextView valueText,
            LinearLayout buttonRow) {
        // The superclass receives the binding component, the root view and the count of observed
        // local fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.frame = frame;
        this.container = container;
        this.captionText = captionText;
        this.lowerSlider = lowerSlider;
        this.lowerSingle = lowerSingle;
        this.upperSlider = upperSlider;
        this.upperSingle = upperSingle;
        this.root = root;
        this.badge = badge;
        this.footerText = footerText;
        this.hintText = hintText;
        this.button = button;
        this.labelText = labelText;
        this.lowSingle = lowSingle;
        this.sideSingle = sideSingle;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.buttonRow = buttonRow;
    }
    @NonNull
    public static AlertSettingsThresholdBinding inflate(@NonNull LayoutInflater inflater) {
        return (AlertSettingsThresholdBinding) dispatchStatic(1200141, inflater);
    }
    @NonNull
    public static AlertSettingsThresholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return (AlertSettingsThresholdBinding) dispatchStatic(404152, inflater, root, attachToParent);
    }
    public static AlertSettingsThresholdBinding bind(@NonNull View view) {
        return (AlertSettingsThresholdBinding) dispatchStatic(146984, view);
    }
    /**
     * Picks a case from code modulo (0xBE4E639F XOR RandomSource.nextInt3()). The codes passed by
     * inflate and bind are positive, so Java's remainder is never negative, whatever the sign of
     * the divisor. Arguments are cast by position, so args must match the chosen case, for example
     * a single View for the bind case.
     */
    public static Object dispatchStatic(int code, Object... args) {
        int reduced = code % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (reduced) {
            case 32: {
                View view = (View) args[0];
                // Binds a View that is already inflated against the ALERT_SETTINGS_THRESHOLD
                // layout id, using the default component, instead of inflating anything.
                return (AlertSettingsThresholdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        view, LayoutIds.ALERT_SETTINGS_THRESHOLD);
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // A null parent and false inflate the layout without attaching it, so the caller
                // must add the root view of the returned binding itself.
                return (AlertSettingsThresholdBinding) ViewDataBinding.inflateInternal(inflater,
                        LayoutIds.ALERT_SETTINGS_THRESHOLD, null, false, defaultComponent);
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // Unboxing args[2] needs a non-null Boolean; a null there throws
                // NullPointerException before any inflation happens.
                boolean attachToParent = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (AlertSettingsThresholdBinding) ViewDataBinding.inflateInternal(inflater,
                        LayoutIds.ALERT_SETTINGS_THRESHOLD, root, attachToParent, defaultComponent);
            }
            // A reduction that matches none of the three cases returns null, and inflate or bind
            // then return that null after the cast.
            default:
                return null;
        }
    }
    private Object dispatchInternal(int code, Object... args) {
        int reduced = code % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (reduced) {
            case 29: {
                return viewModel;
            }
            default:
                return null;
        }
    }
    /**
     * Gives outside callers the same dispatch that getViewModel uses, with the same reduction
     * applied to op.
     */
    public Object dispatchOp(int op, Object... args) { return dispatchInternal(op, args); }
}
