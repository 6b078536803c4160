/*
 * Ties a safety dialog layout's views and its view model together through Android data binding.
 * The static inflate and bind factories build an instance for the layout id in ResourceIds53,
 * using the default binding component. A concrete subclass passes every view into the constructor
 * and implements setViewModel. The view model field is marked bindable so that the layout's
 * expressions can observe it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7AndroidSafetyDialogViewModel;

public abstract class G7AndroidSafetyDialogBinding extends ViewDataBinding {

    /**
     * Model read by the layout's binding expressions. It stays null until it is set, and
     * getViewModel returns it as is.
     */
    @Bindable({})
    public G7AndroidSafetyDialogViewModel viewModel;
    /**
     * Each view field below is final and assigned once in the constructor, so the references stay
     * fixed for the binding's lifetime. The NonNull markers state that the layout must contain
     * every one of these views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CellSingleView firstCell;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CellSingleView secondCell;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView primaryButtonText;
    @NonNull
    public final TextView secondaryButtonText;
    @NonNull
    public final CellSingleView thirdCell;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final CellSingleView fourthCell;
    @NonNull
    public final TextView actionText;

    /**
     * The first three arguments go to the base class: the binding component, the root view and the
     * number of locally observed fields. The remaining arguments are the views, in the same order
     * as the fields.
     */
    public G7AndroidSafetyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, CellSingleView firstCell, TextView subtitleText, CellSingleView secondCell, ImageView iconImage, TextView thirdText, ConstraintLayout contentLayout, TextView bodyText, TextView primaryButtonText, TextView secondaryButtonText, CellSingleView thirdCell, View divider, TextView helpText, CellSingleView fourthCell, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.firstCell = firstCell;
        this.subtitleText = subtitleText;
        this.secondCell = secondCell;
        this.iconImage = iconImage;
        this.thirdText = thirdText;
        this.contentLayout = contentLayout;
        this.bodyText = bodyText;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.thirdCell = thirdCell;
        this.divider = divider;
        this.helpText = helpText;
        this.fourthCell = fourthCell;
        this.actionText = actionText;
    }

    /**
     * Left to the concrete binding. The parameter accepts null, which leaves the layout without a
     * model.
     */
    public abstract void setViewModel(@Nullable G7AndroidSafetyDialogViewModel viewModel);

    @Nullable
    public G7AndroidSafetyDialogViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates the layout using parent's layout parameters; the root is added to parent only when
     * attachToParent is true. The cast succeeds only if the layout id is bound to this class.
     */
    @NonNull
    public static G7AndroidSafetyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (G7AndroidSafetyDialogBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds53.layoutResId, parent, attachToParent, component);
    }

    /**
     * Same as the three-argument form with no parent and no attachment, so the root receives no
     * layout parameters from a container.
     */
    @NonNull
    public static G7AndroidSafetyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (G7AndroidSafetyDialogBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds53.layoutResId, null, false, component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one. The view is expected to be
     * the root of the same layout id.
     */
    public static G7AndroidSafetyDialogBinding bind(@NonNull View parent) {
        return (G7AndroidSafetyDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                parent, ResourceIds53.layoutResId);
    }
}
