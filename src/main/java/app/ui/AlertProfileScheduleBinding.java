/*
 * Holds typed references to the views of the alert profile schedule layout and the bound
 * AlertProfileScheduleViewModel, as a ViewDataBinding subclass. Instances come from the static
 * inflate and bind methods. These pass through handleStatic to the data binding library, together
 * with LayoutIds.alertProfileSchedule and the default binding component. The constructor receives
 * each view already resolved. setViewModel is abstract, so a concrete subclass decides how the
 * model is stored and applied, and getViewModel reads the field through handle.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class AlertProfileScheduleBinding extends ViewDataBinding {

    /**
     * View model used by layout expressions. getViewModel reads it through handle, and the
     * concrete setViewModel is expected to assign it. Bindable lets data binding raise change
     * notifications for it.
     */
    @Bindable
    public AlertProfileScheduleViewModel viewModel;

    @NonNull
    public final View topDivider;


    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout timeLayout;

    @NonNull
    public final TextView startTimeLabel;

    @NonNull
    public final TextView endTimeLabel;

    @NonNull
    public final TextView  startTimeText;

    @NonNull
    public final TextView endTimeText;

    /**
     * One toggle per weekday. The seven day toggles are declared and passed out of weekday order,
     * so find them by name, not by position.
     */
    @NonNull
    public final ToggleButton  mondayToggle;

    @NonNull
    public final ToggleButton tuesdayToggle;

    @NonNull
    public final ToggleButton wednesdayToggle;

    @NonNull
    public final MaterialButton deleteButton;

    @NonNull
    public final TextView  nameText;

    @NonNull
    public final ConstraintLayout startLayout;

    @NonNull
    public final ConstraintLayout endLayout;

    @NonNull
    public final TextView daysLabel;

    @NonNull
    public final TextView daysHeader;

    @NonNull
    public final ConstraintLayout daysLayout;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView daysValue;

    @NonNull
    public final ToggleButton saturdayToggle;

    @NonNull
    public final ToggleButton  fridayToggle;

    @NonNull
    public final ConstraintLayout nameLayout;

    @NonNull
    public final ToggleButton sundayToggle;

    @NonNull
    public final ToggleButton thursdayToggle;

    @NonNull
    public final  ScrollView scrollView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Hands dataBindingComponent, the root view and localFieldCount to ViewDataBinding, then
     * stores each view. Many parameters share a type, so swapping two TextViews, toggles or
     * layouts still compiles but binds the wrong view. Callers must keep this exact parameter
     * order.
     */
    public AlertProfileScheduleBinding(Object dataBindingComponent, View view, int localFieldCount,
            View topDivider, View bottomDivider, ImageView iconImage, ConstraintLayout timeLayout,
            TextView startTimeLabel, TextView endTimeLabel, TextView startTimeText, TextView endTimeText,
            ToggleButton mondayToggle, ToggleButton tuesdayToggle, ToggleButton wednesdayToggle, MaterialButton deleteButton,
            TextView nameText, ConstraintLayout startLayout, ConstraintLayout endLayout, TextView daysLabel,
            TextView daysHeader, ConstraintLayout daysLayout, TextView nameLabel, TextView daysValue,
            ToggleButton saturdayToggle, ToggleButton fridayToggle, ConstraintLayout nameLayout, ToggleButton sundayToggle,
            ToggleButton thursdayToggle, ScrollView scrollView, ConstraintLayout rootLayout) {
        // The super call must come first, so the base binding is set up before any field is
        // assigned.
        super(dataBindingComponent, view, localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.iconImage = iconImage;
        this.timeLayout = timeLayout;
        this.startTimeLabel = startTimeLabel;
        this.endTimeLabel = endTimeLabel;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.mondayToggle = mondayToggle;
        this.tuesdayToggle = tuesdayToggle;
        this.wednesdayToggle = wednesdayToggle;
        this.deleteButton = deleteButton;
        this.nameText = nameText;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.daysLabel = daysLabel;
        this.daysHeader = daysHeader;
        this.daysLayout = daysLayout;
        this.nameLabel = nameLabel;
        this.daysValue = daysValue;
        this.saturdayToggle = saturdayToggle;
        this.fridayToggle = fridayToggle;
        this.nameLayout = nameLayout;
        this.sundayToggle = sundayToggle;
        this.thursdayToggle = thursdayToggle;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
    }

    /**
     * Left to the concrete subclass, which stores the model and triggers a rebind.
     */
    public abstract void setViewModel(@Nullable AlertProfileScheduleViewModel p1);

    @Nullable
    public AlertProfileScheduleViewModel getViewModel() {
        // Returns the viewModel field only when handle reaches its field branch. Any other
        // remainder gives null, so a null result does not by itself mean that no model was set.
        return (AlertProfileScheduleViewModel) handle(893987);
    }

    /**
     * Instance counterpart of handleStatic, using the same remainder rule. Its single case returns
     * viewModel, and every other remainder returns null.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 29:
                return viewModel;
            default:
                return null;
        }
    }

    /**
     * Inflates the schedule layout using parent for layout params. attachToParent is boxed to a
     * Boolean so it can travel in handleStatic's Object array, and it is unboxed again there.
     */
    @NonNull
    public static AlertProfileScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (AlertProfileScheduleBinding) handleStatic(1089928, inflater, parent, Boolean.valueOf(attachToParent));
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout params from a
     * container.
     */
    @NonNull
    public static AlertProfileScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return (AlertProfileScheduleBinding) handleStatic(1163403, inflater);
    }

    /**
     * Wraps a view that is already inflated. The view must be the root of the schedule layout for
     * the binding to match.
     */
    public static AlertProfileScheduleBinding bind(@NonNull View view) {
        return (AlertProfileScheduleBinding) handleStatic(918482, view);
    }

    /**
     * Picks a static branch from the remainder of the call code divided by a value built from
     * RandomSource.nextInt3(). Case 32 binds an existing view, 33 inflates detached, and 34
     * inflates with a parent. Any other remainder returns null, which the public callers cast and
     * return unchanged.
     */
    public static Object handleStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                View view = (View) objArr[0];
                // Uses the default DataBindingComponent, so no custom component is supplied to the
                // binding adapters.
                return (AlertProfileScheduleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.alertProfileSchedule);
            case 33:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // A null parent and a false attach flag match the one-argument inflate.
                return (AlertProfileScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.alertProfileSchedule, null, false, defaultComponent);
            case 34:
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                ViewGroup pairsContainer = (ViewGroup) objArr[1];
                // Unboxing throws NullPointerException if objArr[2] is null.
                boolean attachToParent = (Boolean) objArr[2];
                DataBindingComponent defaultComponent2 = DataBindingUtil.getDefaultComponent();
                return (AlertProfileScheduleBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.alertProfileSchedule, pairsContainer, attachToParent, defaultComponent2);
            default:
                return null;
        }
    }

    /**
     * Forwards to the instance handle, so outside callers can reach only the view model branch.
     */
    public Object dispatch(int callCode, Object... args) {
        return handle(callCode, args);
    }
}
