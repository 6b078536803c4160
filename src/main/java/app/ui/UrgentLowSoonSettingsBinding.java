/*
 * Holds direct references to the views of one settings layout, plus the view model bound to it.
 * Callers get an instance from either static inflate method, or from bind on a view that already
 * exists. All three look up the layout by the same id, use the default binding component and cast
 * the result to this type. The constructor only stores the views it is handed, so the concrete
 * subclass that implements setViewModel decides how the view model reaches these views.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsViewModel;

/**
 * Abstract because setViewModel has no body here, so every instance is a concrete subclass.
 */
public abstract class UrgentLowSoonSettingsBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final QuietModesBannerBinding quietModesBanner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout startTimeRow;
    @NonNull
    public final ConstraintLayout snoozeRow;
    @NonNull
    public final Switch enabledSwitch;
    @NonNull
    public final ConstraintLayout repeatRow;
    @NonNull
    public final TextView repeatText;
    @NonNull
    public final ConstraintLayout fridayRow;
    @NonNull
    public final TextView mondayText;
    @NonNull
    public final TextView tuesdayText;
    @NonNull
    public final TextView wednesdayText;
    @NonNull
    public final ConstraintLayout thursdayRow;
    @NonNull
    public final ConstraintLayout sundayRow;
    @NonNull
    public final TextView saturdayText;
    @NonNull
    public final TextView sundayText;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View topDivider;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Marked bindable so that change notifications for this property can re-evaluate the layout's
     * expressions. It holds null until a value is stored.
     */
    @Bindable({})
    public UrgentLowSoonSettingsViewModel viewModel;

    /**
     * The first three arguments go to ViewDataBinding unchanged. The rest are views in the same
     * order as the assignments below, so a caller passing them by position must keep that order.
     */
    public UrgentLowSoonSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
                                        QuietModesBannerBinding quietModesBanner, TextView titleText, ConstraintLayout startTimeRow,
                                        ConstraintLayout snoozeRow, Switch enabledSwitch, ConstraintLayout repeatRow, TextView repeatText,
                                        ConstraintLayout fridayRow, TextView mondayText, TextView tuesdayText, TextView wednesdayText,
                                        ConstraintLayout thursdayRow, ConstraintLayout sundayRow, TextView saturdayText, TextView sundayText,
                                        NestedScrollView contentScroll, TextView footerText, View bottomDivider, View topDivider,
                                        Toolbar toolbar) {
        // Java requires the superclass constructor to run first, so the view fields are assigned
        // only after ViewDataBinding has taken the root view and the local field count.
        super(_bindingComponent, _root, _localFieldCount);

        this.divider = divider;
        this.quietModesBanner = quietModesBanner;
        this.titleText = titleText;
        this.startTimeRow = startTimeRow;
        this.snoozeRow = snoozeRow;
        this.enabledSwitch = enabledSwitch;
        this.repeatRow = repeatRow;
        this.repeatText = repeatText;
        this.fridayRow = fridayRow;
        this.mondayText = mondayText;
        this.tuesdayText = tuesdayText;
        this.wednesdayText = wednesdayText;
        this.thursdayRow = thursdayRow;
        this.sundayRow = sundayRow;
        this.saturdayText = saturdayText;
        this.sundayText = sundayText;
        this.contentScroll = contentScroll;
        this.footerText = footerText;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.toolbar = toolbar;
    }

    /**
     * Inflates the view using the provided LayoutInflater.
     *
     * @param inflater the LayoutInflater to use for inflating the view
     * @return the binding of the inflated view
     */
    @NonNull
    public static UrgentLowSoonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil returns whatever component was registered as the default, which may be
        // null if none was registered.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passing a null parent with attachToParent false makes this the same as inflate(inflater,
        // null, false): the root view is created detached, and the caller must add it to a
        // container.
        return (UrgentLowSoonSettingsBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.urgentLowSoonSettings, null, false, defaultComponent);
    }

    /**
     * Inflates the view using the provided LayoutInflater.
     *
     * @param inflater the LayoutInflater to use for inflating the view
     * @param root the parent of the inflated view, or null
     * @param attachToParent whether the inflated view should be attached to its parent
     * @return the binding of the inflated view
     */
    @NonNull
    public static UrgentLowSoonSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToParent) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With a non-null root and attachToParent false, root only supplies layout parameters for
        // the inflated view. With true, the view is also added to root.
        return (UrgentLowSoonSettingsBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.urgentLowSoonSettings, root, attachToParent, defaultComponent);
    }

    /**
     * Binds the specified view and returns an instance of {@link UrgentLowSoonSettingsBinding}.
     *
     * @param view the view to bind
     * @return the bound {@link UrgentLowSoonSettingsBinding} instance
     */
    public static UrgentLowSoonSettingsBinding bind(@NonNull View view) {
        // The cast assumes the view is the root of this same layout id. A view from another layout
        // will not produce this binding type.
        return (UrgentLowSoonSettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.urgentLowSoonSettings);
    }

    /**
     * Gets the UrgentLowSoonSettingsViewModel.
     *
     * @return the UrgentLowSoonSettingsViewModel
     */
    @Nullable
    public UrgentLowSoonSettingsViewModel getViewModel() {
        // Returns the field as it is, so this is null until something assigns viewModel.
        return viewModel;
    }

    /**
     * Sets the UrgentLowSoonSettingsViewModel.
     *
     * @param viewModel the UrgentLowSoonSettingsViewModel to set
     */
    public abstract void setViewModel(@Nullable UrgentLowSoonSettingsViewModel viewModel);
}
