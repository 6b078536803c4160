/*
 * Data-binding class for the urgent low settings layout. It holds the layout's views as final
 * fields, including a nested QuietModesBannerBinding, and exposes a bindable
 * UrgentLowSettingsViewModel. Static inflate and bind methods call ViewDataBinding with
 * ResourceIds53.urgentLowSettings and DataBindingUtil's default component through a
 * selector-driven dispatcher. Subclasses supply setViewModel, while this class only reads the
 * model back.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlow.UrgentLowSettingsViewModel;

public abstract class UrgentLowSettingsBinding2 extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerText;
    /**
     * Not final and never assigned in this class. Until something sets it, getViewModel returns
     * null.
     */
    @Bindable({})
    public UrgentLowSettingsViewModel viewModel;
    @NonNull
    public final ConstraintLayout thresholdLayout;
    @NonNull
    public final ConstraintLayout valueLayout;
    @NonNull
    public final TextView unitsText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * This is a binding for an included layout rather than a single view, so its own views are
     * reached through it.
     */
    @NonNull
    public final QuietModesBannerBinding quietModesBanner;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final View separatorTop;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final View separatorMiddle;
    @NonNull
    public final TextView minusText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View separatorBottom;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView plusText;

    /**
     * The first three arguments go unchanged to ViewDataBinding: the binding component, the root
     * view and the number of observed local fields. The views follow in an order that differs from
     * the field declarations, so callers must follow this signature rather than the field list.
     */
    public UrgentLowSettingsBinding2(final Object o, final View view, final int n, final QuietModesBannerBinding quietModesBanner, final ConstraintLayout container, final ConstraintLayout thresholdLayout, final TextView titleText, final TextView plusText, final ConstraintLayout valueLayout, final TextView valueText, final TextView unitsText, final TextView hintText, final TextView minusText, final ConstraintLayout footerLayout, final TextView footerText, final View divider, final NestedScrollView scrollView, final TextView saveText, final TextView cancelText, final View separatorTop, final View separatorMiddle, final View separatorBottom, final Toolbar toolbar) {
        super(o, view, n);
        this.quietModesBanner = quietModesBanner;
        this.container = container;
        this.thresholdLayout = thresholdLayout;
        this.titleText = titleText;
        this.plusText = plusText;
        this.valueLayout = valueLayout;
        this.valueText = valueText;
        this.unitsText = unitsText;
        this.hintText = hintText;
        this.minusText = minusText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.divider = divider;
        this.scrollView = scrollView;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.separatorTop = separatorTop;
        this.separatorMiddle = separatorMiddle;
        this.separatorBottom = separatorBottom;
        this.toolbar = toolbar;
    }

    /**
     * Static dispatcher. Case 32 binds an existing root view, case 33 inflates with no parent and
     * without attaching, and case 34 inflates with the caller's parent and attach flag. Every case
     * uses the default binding component, and other remainders return null.
     */
    public static Object invokeStatic(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 32:
                return (UrgentLowSettingsBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) array[0], ResourceIds53.urgentLowSettings);
            case 33:
                // With a null parent, no parent layout parameters are applied to the inflated
                // root.
                return (UrgentLowSettingsBinding2) ViewDataBinding.inflateInternal((LayoutInflater) array[0], ResourceIds53.urgentLowSettings, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                // array[2] is unboxed to boolean, so a null in that slot throws
                // NullPointerException.
                return (UrgentLowSettingsBinding2) ViewDataBinding.inflateInternal((LayoutInflater) array[0], ResourceIds53.urgentLowSettings, (ViewGroup) array[1], (boolean) array[2], DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static UrgentLowSettingsBinding2 inflate(@NonNull final LayoutInflater layoutInflater) {
        // The @NonNull annotation is not enforced here; the result is whatever invokeStatic
        // returns, including null from its default branch.
        return (UrgentLowSettingsBinding2) invokeStatic(1212387, layoutInflater);
    }

    @NonNull
    public static UrgentLowSettingsBinding2 inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // The boolean is boxed into the varargs array and unboxed again in case 34.
        return (UrgentLowSettingsBinding2) invokeStatic(502120, layoutInflater, viewGroup, b);
    }

    public static UrgentLowSettingsBinding2 bind(@NonNull final View view) {
        // The view must be the root of this layout, since the bind call is given that layout id.
        return (UrgentLowSettingsBinding2) invokeStatic(918482, view);
    }

    /**
     * Instance dispatcher whose only working case reads the viewModel field.
     */
    private Object invokePrivate(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 29:
                return this.viewModel;
        }
    }

    @Nullable
    public UrgentLowSettingsViewModel getViewModel() {
        return (UrgentLowSettingsViewModel) this.invokePrivate(808265, new Object[0]);
    }

    /**
     * Exposes only the instance dispatcher. The inflate and bind paths use invokeStatic instead.
     */
    public Object dispatch(final int n, final Object... array) {
        return this.invokePrivate(n, array);
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and bound to views.
     */
    public abstract void setViewModel(@Nullable final UrgentLowSettingsViewModel p0);
}
