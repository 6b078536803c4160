/*
 * A data-binding class for the settings layout identified by ResourceIds53.layoutId. It holds
 * typed references to that layout's views, one nested QuietModesBannerBinding and a bound
 * AlertSettingViewModel. The static inflate and bind methods route through dispatchStatic into
 * androidx ViewDataBinding helpers, using the default binding component. The view fields are
 * assigned once in the constructor. A concrete subclass must implement setViewModel, while
 * getViewModel reads the stored field through the instance switch.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding2 extends ViewDataBinding {
    /**
     * The model the layout's bindings read from. It stays null until a subclass's setViewModel
     * stores one.
     */
    @Bindable({})
    public AlertSettingViewModel viewModel;

    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout dividerLayout;
    @NonNull
    public final TextView footerHint;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout iconLayout;
    @NonNull
    public final TextView iconValue;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView leadingText;
    @NonNull
    public final TextView middleText;
    /**
     * A child binding for an included layout, held as a binding object rather than a View.
     */
    @NonNull
    public final QuietModesBannerBinding navBar;
    @NonNull
    public final Switch primarySwitch;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final Switch secondarySwitch;
    @NonNull
    public final LinearLayout chipLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Switch toggleSwitch;
    @NonNull
    public final ConstraintLayout rowLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView trailingText;
    @NonNull
    public final TextView valueText;

    private Object dispatch(int i, Object... objArr) {
        // The case is picked from a key computed at run time.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    /**
     * The static entry point behind inflate and bind. Each case casts objArr by position, so the
     * argument order built by the public methods must match what the cases read.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                // Binds a view that is already inflated to this layout instead of inflating a new
                // one.
                return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], ResourceIds53.layoutId);
            case 33:
                // Inflates with no parent and without attaching. With no parent, LayoutInflater
                // ignores the root's layout parameters from XML.
                return ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.layoutId, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                // objArr[1] is the optional parent and objArr[2] the attach flag. When the flag is
                // true, the inflated root is added to that parent.
                return ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.layoutId, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            default:
                // An unmatched code returns null, and the public methods pass that through their
                // cast unchanged.
                return null;
        }
    }

    @NonNull
    public static SettingsBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return (SettingsBinding2) dispatchStatic(391905, layoutInflater);
    }

    @NonNull
    public static SettingsBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The flag is boxed so it fits the Object varargs and is unboxed again in case 34.
        return (SettingsBinding2) dispatchStatic(1028698, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static SettingsBinding2 bind(@NonNull View view) {
        return (SettingsBinding2) dispatchStatic(820514, view);
    }

    public Object dispatchAll(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    /**
     * The parameters arrive in a different order from the field declarations, so each argument
     * must line up with its assignment below. Swapping two views of the same type would compile
     * but wire the wrong widget.
     */
    public SettingsBinding2(Object obj, View view, int i, Toolbar toolbar, QuietModesBannerBinding quietModesBannerBinding, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, Switch switchR, TextView textView2, ConstraintLayout constraintLayout3, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, LinearLayout linearLayout, TextView textView8, ConstraintLayout constraintLayout4, TextView textView9, TextView textView10, ConstraintLayout constraintLayout5, Switch switchR2, TextView textView11, TextView textView12, View view2, ConstraintLayout constraintLayout6, TextView textView13, TextView textView14, TextView textView15, ImageView imageView, ConstraintLayout constraintLayout7, TextView textView16, TextView textView17, TextView textView18, Switch switchR3, CoordinatorLayout coordinatorLayout) {
        // obj, view and i go straight to ViewDataBinding, which receives the binding component,
        // the root view and a count.
        super(obj, view, i);
        this.toolbar = toolbar;
        this.navBar = quietModesBannerBinding;
        this.contentLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.titleText = textView;
        this.primarySwitch = switchR;
        this.subtitleText = textView2;
        this.rowLayout = constraintLayout3;
        this.labelText = textView3;
        this.valueText = textView4;
        this.secondaryText = textView5;
        this.tertiaryText = textView6;
        this.statusText = textView7;
        this.chipLayout = linearLayout;
        this.summaryText = textView8;
        this.footerLayout = constraintLayout4;
        this.detailText = textView9;
        this.footerHint = textView10;
        this.actionLayout = constraintLayout5;
        this.secondarySwitch = switchR2;
        this.bottomText = textView11;
        this.actionText = textView12;
        this.divider = view2;
        this.dividerLayout = constraintLayout6;
        this.leadingText = textView13;
        this.trailingText = textView14;
        this.middleText = textView15;
        this.iconImage = imageView;
        this.iconLayout = constraintLayout7;
        this.badgeText = textView16;
        this.dateText = textView17;
        this.iconValue = textView18;
        this.toggleSwitch = switchR3;
        this.rootLayout = coordinatorLayout;
    }

    @Nullable
    public AlertSettingViewModel getViewModel() {
        // A code that reaches no case gives null, which this nullable getter returns as it is.
        return (AlertSettingViewModel) dispatch(36767, new Object[0]);
    }

    public abstract void setViewModel(@Nullable AlertSettingViewModel alertSettingViewModel);
}
