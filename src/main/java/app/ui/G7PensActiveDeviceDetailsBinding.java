/*
 * Holds the inflated views of the pen details screen and the view model bound to them, as a data
 * binding class whose concrete binding logic lives in a subclass. The static inflate and bind
 * methods and the getViewModel getter each pass a fixed code to a dispatcher. The dispatcher
 * reduces the code modulo a value mixed from RandomSource.nextInt3() and runs the matching case,
 * and a code that matches no case yields null. Inflating and binding go through ViewDataBinding
 * with R.layout.g7_pens_active_device_details and the default binding component, and the
 * constructor then stores each view in a final field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class G7PensActiveDeviceDetailsBinding extends ViewDataBinding {
    /**
     * Not final and never assigned in this class; setViewModel is abstract, so a subclass supplies
     * the code that sets it. The empty Bindable dependency list ties no other property to its
     * change notification.
     */
    @Bindable({})
    public G7PensActiveDeviceDetailsViewModel viewModel;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView batteryLabel;
    @NonNull
    public final TextView batteryValue;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView insulinHeader;
    @NonNull
    public final TextView insulinLabel;
    @NonNull
    public final TextView insulinRemainingHeader;
    @NonNull
    public final TextView insulinValue;
    @NonNull
    public final TextView insulinValueHeader;
    @NonNull
    public final ImageView penImage;
    @NonNull
    public final TextView screenTitleText;
    @NonNull
    public final ImageView screenTitleWarning;
    @NonNull
    public final ConstraintLayout screenTitleWarningLayout;
    @NonNull
    public final TextView screenTitleWarningText;
    @NonNull
    public final TextView screenTitleWarningTitle;
    @NonNull
    public final ImageView screenTitleWarningWarnIcon;
    @NonNull
    public final ConstraintLayout scrollViewLayout;
    @NonNull
    public final TextView serialHeader;
    @NonNull
    public final TextView serialLabel;
    @NonNull
    public final ConstraintLayout settingsHeaderLayout;
    @NonNull
    public final TextView settingsHeaderTitle;
    @NonNull
    public final TextView settingsLabel;
    @NonNull
    public final TextView settingsTitle;
    @NonNull
    public final TextView settingsValue;
    @NonNull
    public final TextView settingsValueHeader;
    @NonNull
    public final TextView shutoffLabel;
    @NonNull
    public final TextView shutoffSubtitle;
    @NonNull
    public final ImageView detailsIcon;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView infoTitle;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView infoLabel;
    @NonNull
    public final TextView infoValue;
    @NonNull
    public final TextView infoValueHeader;
    @NonNull
    public final TextView infoSubtitle;
    @NonNull
    public final TextView infoHeader;
    @NonNull
    public final TextView shutoffValue;
    @NonNull
    public final TextView shutoffValueHeader;
    @NonNull
    public final ImageView shutoffWarnIcon;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView versionLabel;
    @NonNull
    public final TextView versionValue;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Binding of an included layout, kept as its own binding object, so its views are reached
     * through it rather than as fields of this class.
     */
    @NonNull
    public final FragmentLayoutBinding includedBinding;
    @NonNull
    public final View insulinDivider;
    @NonNull
    public final View settingsDivider;
    @NonNull
    public final View divider2;
    @NonNull
    public final View shutoffDivider;

    /**
     * Receives views the data binding library has already found and stores them in final fields,
     * so each reference is fixed for the life of the binding; the three leading arguments go
     * unchanged to ViewDataBinding.
     */
    public G7PensActiveDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, AppBarLayout appBar, TextView batteryLabel, TextView batteryValue, CoordinatorLayout coordinator, ConstraintLayout headerLayout, TextView insulinHeader, TextView insulinLabel, TextView insulinRemainingHeader, TextView insulinValue, TextView insulinValueHeader, ImageView penImage, TextView screenTitleText, ImageView screenTitleWarning, ConstraintLayout screenTitleWarningLayout, TextView screenTitleWarningText, TextView screenTitleWarningTitle, ImageView screenTitleWarningWarnIcon, ConstraintLayout scrollViewLayout, TextView serialHeader, TextView serialLabel, ConstraintLayout settingsHeaderLayout, TextView settingsHeaderTitle, TextView settingsLabel, TextView settingsTitle, TextView settingsValue, TextView settingsValueHeader, TextView shutoffLabel, TextView shutoffSubtitle, ImageView detailsIcon, ConstraintLayout detailsLayout, TextView detailsText, ImageView infoIcon, ConstraintLayout infoLayout, TextView infoTitle, TextView infoText, TextView infoLabel, TextView infoValue, TextView infoValueHeader, TextView infoSubtitle, TextView infoHeader, TextView shutoffValue, TextView shutoffValueHeader, ImageView shutoffWarnIcon, NestedScrollView scrollView, TextView subtitleText, TextView titleText, TextView versionLabel, TextView versionValue, Toolbar toolbar, FragmentLayoutBinding includedBinding, View insulinDivider, View settingsDivider, View divider2, View shutoffDivider) {
        // Must run before the field assignments, as Java requires; ViewDataBinding keeps the
        // binding component, the root view and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.appBar = appBar;
        this.batteryLabel = batteryLabel;
        this.batteryValue = batteryValue;
        this.coordinator = coordinator;
        this.headerLayout = headerLayout;
        this.insulinHeader = insulinHeader;
        this.insulinLabel = insulinLabel;
        this.insulinRemainingHeader = insulinRemainingHeader;
        this.insulinValue = insulinValue;
        this.insulinValueHeader = insulinValueHeader;
        this.penImage = penImage;
        this.screenTitleText = screenTitleText;
        this.screenTitleWarning = screenTitleWarning;
        this.screenTitleWarningLayout = screenTitleWarningLayout;
        this.screenTitleWarningText = screenTitleWarningText;
        this.screenTitleWarningTitle = screenTitleWarningTitle;
        this.screenTitleWarningWarnIcon = screenTitleWarningWarnIcon;
        this.scrollViewLayout = scrollViewLayout;
        this.serialHeader = serialHeader;
        this.serialLabel = serialLabel;
        this.settingsHeaderLayout = settingsHeaderLayout;
        this.settingsHeaderTitle = settingsHeaderTitle;
        this.settingsLabel = settingsLabel;
        this.settingsTitle = settingsTitle;
        this.settingsValue = settingsValue;
        this.settingsValueHeader = settingsValueHeader;
        this.shutoffLabel = shutoffLabel;
        this.shutoffSubtitle = shutoffSubtitle;
        this.detailsIcon = detailsIcon;
        this.detailsLayout = detailsLayout;
        this.detailsText = detailsText;
        this.infoIcon = infoIcon;
        this.infoLayout = infoLayout;
        this.infoTitle = infoTitle;
        this.infoText = infoText;
        this.infoLabel = infoLabel;
        this.infoValue = infoValue;
        this.infoValueHeader = infoValueHeader;
        this.infoSubtitle = infoSubtitle;
        this.infoHeader = infoHeader;
        this.shutoffValue = shutoffValue;
        this.shutoffValueHeader = shutoffValueHeader;
        this.shutoffWarnIcon = shutoffWarnIcon;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.versionLabel = versionLabel;
        this.versionValue = versionValue;
        this.toolbar = toolbar;
        this.includedBinding = includedBinding;
        this.insulinDivider = insulinDivider;
        this.settingsDivider = settingsDivider;
        this.divider2 = divider2;
        this.shutoffDivider = shutoffDivider;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself, and no layout params from a parent are applied.
     */
    @NonNull
    public static G7PensActiveDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return ((G7PensActiveDeviceDetailsBinding) dispatchStatic(820515, new Object[]{inflater}));
    }

    /**
     * Inflates against the given parent, which supplies layout params, and adds the root to parent
     * only when attachToParent is true; the boolean is boxed so it can travel in the Object array.
     */
    @NonNull
    public static G7PensActiveDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ((G7PensActiveDeviceDetailsBinding) dispatchStatic(73510, new Object[]{inflater, parent, Boolean.valueOf(attachToParent)}));
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static G7PensActiveDeviceDetailsBinding bind(@NonNull View view) {
        return ((G7PensActiveDeviceDetailsBinding) dispatchStatic(232706, new Object[]{view}));
    }

    /**
     * Returns the stored viewModel field when its code selects that case and null otherwise;
     * Nullable because the field may not have been set yet.
     */
    @Nullable
    public G7PensActiveDeviceDetailsViewModel getViewModel() {
        return ((G7PensActiveDeviceDetailsViewModel) this.invoke(930725, new Object[0]));
    }

    // Runs the operation selected by the code
    private Object invoke(int code, Object... args) {
        // nextInt3() is called again on each invoke, so which case a code reaches depends on the
        // value it returns at call time.
        switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29: {
                return this.viewModel;
            }
            // Any code that does not reduce to the single known case gives null, and callers can
            // cast that null without error.
            default: {
                return null;
            }
        }
    }

    /**
     * Public entry point that reaches the same cases by code, with the same null result for
     * unknown codes.
     */
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    /**
     * Left abstract, so the concrete binding for this layout decides what setting the model does.
     */
    public abstract void setViewModel(@Nullable G7PensActiveDeviceDetailsViewModel viewModel);

    /**
     * Shared by the static factories; each case builds or attaches a binding for the same layout
     * resource, using the default component from DataBindingUtil.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Inflation without a parent, matching the one-argument inflate.
            case 33: {
                return (G7PensActiveDeviceDetailsBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.g7_pens_active_device_details, null, false, DataBindingUtil.getDefaultComponent());
            }
            // Unpacks the parent and the attach flag from the array; the Boolean is unboxed
            // automatically for the boolean parameter of inflateInternal.
            case 34: {
                return (G7PensActiveDeviceDetailsBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.g7_pens_active_device_details, (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
            }
            // Binds an existing view; unlike inflateInternal, this call takes the component first
            // and the layout id last.
            case 32: {
                return (G7PensActiveDeviceDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) args[0], R.layout.g7_pens_active_device_details);
            }
            // Unknown codes return null to the factory that passed them.
            default: {
                return null;
            }
        }
    }
}
