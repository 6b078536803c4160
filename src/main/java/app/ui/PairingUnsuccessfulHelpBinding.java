/*
 * Data binding holder for the layout ResourceIds53.layoutPairingUnsuccessfulHelp: it exposes the
 * layout's views as final fields plus one bindable view model. Instances come from the static
 * inflate and bind methods, which go through ViewDataBinding with the default binding component,
 * while setViewModel is left to a concrete subclass.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.phoenix.ui.screens.glucose.screenstates.PairingUnsuccessfulHelpViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class PairingUnsuccessfulHelpBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final CellSingleView cellFirst;
    @NonNull
    public final CellSingleView cellFourth;
    @NonNull
    public final CellSingleView cellSecond;
    @NonNull
    public final CellSingleView cellThird;
    /**
     * The constructor leaves this null, and getViewModel returns it as it stands.
     */
    @Bindable({})
    public PairingUnsuccessfulHelpViewModel viewModel;
    @NonNull
    public final TextView textBody;
    @NonNull
    public final TextView textFooter;
    @NonNull
    public final TextView textHeader;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Inflates with no parent and without attaching, so layout parameters that a parent would
     * supply are not applied.
     */
    @NonNull
    public static PairingUnsuccessfulHelpBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (PairingUnsuccessfulHelpBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds53.layoutPairingUnsuccessfulHelp, null, false, defaultComponent);
    }

    /**
     * Passes root and attachToRoot straight through; with attachToRoot true the inflated view is
     * added to root.
     */
    @NonNull
    public static PairingUnsuccessfulHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (PairingUnsuccessfulHelpBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds53.layoutPairingUnsuccessfulHelp, root, attachToRoot, defaultComponent);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static PairingUnsuccessfulHelpBinding bind(@NonNull View view) {
        return (PairingUnsuccessfulHelpBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, ResourceIds53.layoutPairingUnsuccessfulHelp);
    }

    /**
     * Receives views already found in the layout; the argument order differs from the field order,
     * so each view is stored in the field of the same name.
     */
    public PairingUnsuccessfulHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, CellSingleView cellFirst, TextView textHeader, CellSingleView cellSecond, CellSingleView cellThird, CellSingleView cellFourth, TextView textBody, TextView textFooter, MaterialButton actionButton, Toolbar toolbar, TextView textSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellFirst = cellFirst;
        this.textHeader = textHeader;
        this.cellSecond = cellSecond;
        this.cellThird = cellThird;
        this.cellFourth = cellFourth;
        this.textBody = textBody;
        this.textFooter = textFooter;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.textSubtitle = textSubtitle;
    }

    @Nullable
    public PairingUnsuccessfulHelpViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable PairingUnsuccessfulHelpViewModel viewModel);
}
