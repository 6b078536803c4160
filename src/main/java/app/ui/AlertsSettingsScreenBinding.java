/*
 * Holds typed references to the views of an alerts settings layout, plus a bindable view model,
 * and creates instances by inflating or binding that layout through the data binding library. Each
 * public entry point (getViewModel, both inflate overloads, bind) passes a fixed integer code and
 * its arguments to a dispatcher. The dispatcher takes the remainder of that code divided by a
 * divisor computed at call time from RandomSource.nextInt3() and a constant, and the remainder
 * picks the branch. Subclasses supply setViewModel and the actual binding work.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

/**
 * Abstract because setViewModel and the binding behaviour live in a subclass, so instances are
 * expected to come from the inflate and bind factories below rather than direct construction.
 */
public abstract class AlertsSettingsScreenBinding extends ViewDataBinding {
    /**
     * Read back by getViewModel through the instance dispatcher; the field is not final, so it
     * stays null until something assigns it.
     */
    @Bindable({})
    public AlertsSettingsScreenViewModel viewModel;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View view4;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final View view5;
    /**
     * An included layout's own binding object rather than a plain view, so the banner's inner
     * views are reached through this object.
     */
    @NonNull
    public final QuietModesBannerBinding quietModesBanner;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final Switch switchView;
    @NonNull
    public final ConstraintLayout constraintLayout6;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final ConstraintLayout constraintLayout7;
    @NonNull
    public final ConstraintLayout constraintLayout8;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final ConstraintLayout constraintLayout9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final ConstraintLayout constraintLayout10;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final ConstraintLayout constraintLayout11;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final ConstraintLayout constraintLayout12;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final ConstraintLayout constraintLayout13;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final ConstraintLayout constraintLayout14;
    @NonNull
    public final ConstraintLayout constraintLayout15;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final ConstraintLayout constraintLayout16;
    @NonNull
    public final ConstraintLayout constraintLayout17;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final ConstraintLayout constraintLayout18;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final ConstraintLayout constraintLayout19;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * obj, view and i go unchanged to ViewDataBinding as the binding component, the root view and
     * the count of observed local fields; every later argument is one view of the layout in a
     * fixed order that callers must match, each stored once in the final field of the same name.
     */
    public AlertsSettingsScreenBinding(Object obj, View view, int i, View view1, View view2, View view3, ConstraintLayout constraintLayout1, TextView textView1, TextView textView2, TextView textView3, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, Toolbar toolbar, View view4, ConstraintLayout constraintLayout4, TextView textView4, View view5, QuietModesBannerBinding quietModesBanner, ConstraintLayout constraintLayout5, TextView textView5, Switch switchView, ConstraintLayout constraintLayout6, TextView textView6, TextView textView7, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, TextView textView8, TextView textView9, ConstraintLayout constraintLayout9, TextView textView10, TextView textView11, ConstraintLayout constraintLayout10, TextView textView12, TextView textView13, ConstraintLayout constraintLayout11, TextView textView14, TextView textView15, ConstraintLayout constraintLayout12, TextView textView16, TextView textView17, ConstraintLayout constraintLayout13, TextView textView18, TextView textView19, ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout15, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26, ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout17, TextView textView27, TextView textView28, ConstraintLayout constraintLayout18, TextView textView29, TextView textView30, ConstraintLayout constraintLayout19, TextView textView31, NestedScrollView scrollView) {
        super(obj, view, i);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.constraintLayout1 = constraintLayout1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.toolbar = toolbar;
        this.view4 = view4;
        this.constraintLayout4 = constraintLayout4;
        this.textView4 = textView4;
        this.view5 = view5;
        this.quietModesBanner = quietModesBanner;
        this.constraintLayout5 = constraintLayout5;
        this.textView5 = textView5;
        this.switchView = switchView;
        this.constraintLayout6 = constraintLayout6;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.constraintLayout9 = constraintLayout9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.constraintLayout10 = constraintLayout10;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.constraintLayout11 = constraintLayout11;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.constraintLayout12 = constraintLayout12;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.constraintLayout13 = constraintLayout13;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.constraintLayout14 = constraintLayout14;
        this.constraintLayout15 = constraintLayout15;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.constraintLayout16 = constraintLayout16;
        this.constraintLayout17 = constraintLayout17;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.constraintLayout18 = constraintLayout18;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.constraintLayout19 = constraintLayout19;
        this.textView31 = textView31;
        this.scrollView = scrollView;
    }

    @Nullable
    public AlertsSettingsScreenViewModel getViewModel() {
        // Yields the viewModel field only when the code's remainder hits the matching branch of
        // dispatchInstance; any other remainder gives null, which the @Nullable return already
        // permits.
        return (AlertsSettingsScreenViewModel) dispatchInstance(869495);
    }

    /**
     * Implemented by a subclass; getViewModel reads the viewModel field, so an implementation is
     * where that field changes.
     */
    public abstract void setViewModel(@Nullable AlertsSettingsScreenViewModel alertsSettingsScreenViewModel);

    @NonNull
    public static AlertsSettingsScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Takes the one-argument inflate branch: no parent and no attach, using the default
        // DataBindingComponent; if the remainder misses every branch, the cast of null returns
        // null despite @NonNull.
        return (AlertsSettingsScreenBinding) dispatchStatic(1040943, layoutInflater);
    }

    @NonNull
    public static AlertsSettingsScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed so it can travel through the Object varargs; the dispatcher unboxes
        // it as the attach-to-parent flag for the given parent.
        return (AlertsSettingsScreenBinding) dispatchStatic(636826, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static AlertsSettingsScreenBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (AlertsSettingsScreenBinding) dispatchStatic(171476, view);
    }

    /**
     * objArr is accepted but never read; the method has exactly one non-null outcome.
     */
    private Object dispatchInstance(int i, Object... objArr) {
        // Java's % keeps the sign of the dividend, so a positive code gives a non-negative
        // remainder whatever the divisor's sign; a divisor that works out to zero throws
        // ArithmeticException.
        if (i % (RandomSource.nextInt3() ^ 0xbe4e639f) == 29) {
            return this.viewModel;
        }
        return null;
    }

    /**
     * Expects objArr in the shape of the chosen branch: a View for bind, a LayoutInflater for
     * plain inflate, or LayoutInflater, ViewGroup and Boolean for the three-argument inflate; any
     * other shape fails with ClassCastException or ArrayIndexOutOfBoundsException.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        int nextInt3 = i % (RandomSource.nextInt3() ^ 0xbe4e639f);
        if (nextInt3 == 32) {
            // Binds the existing root view against the layout resource shared by all three
            // branches.
            return (AlertsSettingsScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], ResourceIds53.resId2131558480);
        }
        if (nextInt3 == 33) {
            // Inflates with a null parent and attach false, matching the one-argument inflate.
            return (AlertsSettingsScreenBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.resId2131558480, null, false, DataBindingUtil.getDefaultComponent());
        }
        // Any remainder other than the three handled ones returns null instead of throwing.
        if (nextInt3 != 34) {
            return null;
        }
        // Passes the caller's parent and attach flag through unchanged to the library's
        // inflateInternal.
        return (AlertsSettingsScreenBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.resId2131558480, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
    }

    /**
     * Public entry that forwards straight to the private instance dispatcher, so outside callers
     * reach the same branch as getViewModel.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
