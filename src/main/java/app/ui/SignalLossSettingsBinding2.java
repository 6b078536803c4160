/*
 * Data binding base for the layout_signal_loss settings screen. It exposes the screen's views,
 * including a nested QuietModesBannerBinding, a Switch and a toolbar, plus a bindable
 * SignalLossSettingsViewModel. Static inflate and bind entry points pass codes to
 * dispatchStaticCall, which calls the matching ViewDataBinding method with the default component.
 * A code that matches no case yields null. The concrete binding implements setViewModel, while
 * getViewModel reads the viewModel field back through dispatchCall.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsViewModel;

public abstract class SignalLossSettingsBinding2 extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final ConstraintLayout layoutAlerts;

    @NonNull
    public final QuietModesBannerBinding quietModesBanner;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final LinearLayout layoutSettings;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final ConstraintLayout layoutSwitch;

    @NonNull
    public final ConstraintLayout row;

    @NonNull
    public final TextView textLabel;

    @NonNull
    public final TextView textValue;

    @NonNull
    public final TextView textError;

    @NonNull
    public final TextView textSummary;

    @NonNull
    public final Switch switchEnabled;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textHint;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textAction;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Starts null until assigned. Because it is public, code can also write it directly.
     * getViewModel returns whatever is stored here, so a binding with no view model yields null.
     */
    @Bindable({})
    public SignalLossSettingsViewModel viewModel;

    @NonNull
    public static SignalLossSettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return (SignalLossSettingsBinding2) dispatchStaticCall(1200141, inflater);
    }

    @NonNull
    public static SignalLossSettingsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (SignalLossSettingsBinding2) dispatchStaticCall(967468, inflater, parent, Boolean.valueOf(attachToParent));
    }

    public static SignalLossSettingsBinding2 bind(@NonNull View view) {
        return (SignalLossSettingsBinding2) dispatchStaticCall(208214, view);
    }

    /**
     * Parameters come in this order, unlike the field declarations: banner, title, subtitle,
     * settings layout, alerts layout, start icon, label, value, row, summary, switch, status,
     * switch layout, description, end icon, hint, error, action, divider, toolbar. Many neighbours
     * share a type (ten TextViews, three ConstraintLayouts, two ImageViews), so a caller that
     * reorders them still compiles but wires the wrong views.
     */
    public SignalLossSettingsBinding2(Object obj, View view,
                                         int i,
                                         QuietModesBannerBinding quietModesBannerBinding,
                                         TextView textView,
                                         TextView textView2,
                                         LinearLayout linearLayout,
                                         ConstraintLayout constraintLayout,
                                         ImageView imageView,
                                         TextView textView3,
                                         TextView textView4,
                                         ConstraintLayout constraintLayout2,
                                         TextView textView5,
                                         Switch switchView,
                                         TextView textView6,
                                         ConstraintLayout constraintLayout3,
                                         TextView textView7,
                                         ImageView imageView2,
                                         TextView textView8,
                                         TextView textView9,
                                         TextView textView10,
                                         View view2,
                                         Toolbar toolbar2) {
        // obj is the binding component, view is the root and i is the local field count. All three
        // go to ViewDataBinding unchanged.
        super(obj, view, i);
        this.quietModesBanner = quietModesBannerBinding;
        this.textTitle = textView;
        this.textSubtitle = textView2;
        this.layoutSettings = linearLayout;
        this.layoutAlerts = constraintLayout;
        this.iconStart = imageView;
        this.textLabel = textView3;
        this.textValue = textView4;
        this.row = constraintLayout2;
        this.textSummary = textView5;
        this.switchEnabled = switchView;
        this.textStatus = textView6;
        this.layoutSwitch = constraintLayout3;
        this.textDescription = textView7;
        this.iconEnd = imageView2;
        this.textHint = textView8;
        this.textError = textView9;
        this.textAction = textView10;
        this.divider = view2;
        this.toolbar = toolbar2;
    }


    /**
     * getViewModel reads only the viewModel field. An implementation that does not assign that
     * field leaves getViewModel returning the old value.
     */
    public abstract void setViewModel(@Nullable SignalLossSettingsViewModel viewModel2);


    @Nullable
    public SignalLossSettingsViewModel getViewModel() {
        // dispatchCall returns the viewModel field only for remainder 29 and returns null
        // otherwise.
        return (SignalLossSettingsViewModel) dispatchCall(893987);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    private Object dispatchCall(int i, Object... objArr) {
        // This uses the same modulo check as dispatchStaticCall but has a single branch, so every
        // other remainder returns null.
        if (i % (0xbe4e639f ^ RandomSource.nextInt3()) != 29) {
            return null;
        }
        return this.viewModel;
    }

    public static Object dispatchStaticCall(int type, Object... args) {
        SignalLossSettingsBinding2 signalLossSettingsBinding;
        // Remainder 32 binds an existing view, 33 inflates detached and 34 inflates under a
        // parent. All other remainders return null.
        switch (type % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                View view = (View) args[0];
                DataBindingComponent dataBindingComponent3 = DataBindingUtil.getDefaultComponent();
                int i3 = R.layout.layout_signal_loss;
                // view must be the root of an inflated layout_signal_loss. The binding is built
                // around the existing views rather than new ones.
                signalLossSettingsBinding = (SignalLossSettingsBinding2) ViewDataBinding.bind(dataBindingComponent3, view, i3);
                break;
            case 33:
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                int i = R.layout.layout_signal_loss;
                // With a null parent and attach false, the root is created detached and without
                // parent layout params, so the caller adds it.
                signalLossSettingsBinding = (SignalLossSettingsBinding2) ViewDataBinding.inflateInternal(layoutInflater, i, null, false, dataBindingComponent);
                break;
            case 34:
                LayoutInflater layoutInflater2 = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                // This unboxes the flag that inflate packs with Boolean.valueOf. A direct caller
                // passing null here would get a NullPointerException.
                boolean booleanValue = ((Boolean) args[2]).booleanValue();
                DataBindingComponent dataBindingComponent2 = DataBindingUtil.getDefaultComponent();
                int i2 = R.layout.layout_signal_loss;
                // viewGroup supplies layout params, and booleanValue decides whether the inflater
                // also adds the root to it.
                signalLossSettingsBinding = (SignalLossSettingsBinding2) ViewDataBinding.inflateInternal(layoutInflater2, i2, viewGroup, booleanValue, dataBindingComponent2);
                break;
            default:
                return null;
        }
        return signalLossSettingsBinding;
    }
}
