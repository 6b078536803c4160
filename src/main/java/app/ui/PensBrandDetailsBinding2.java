/*
 * Data-binding class for the pens_brand_details layout that keeps references to the layout's
 * buttons, text views, summary cells, toolbar, app bar and coordinator layout, along with the
 * G7PensBrandDetailsViewModel the layout binds to. Instances come from the static inflate or bind
 * helpers, which delegate to ViewDataBinding with the default binding component. setViewModel is
 * abstract and is left to a concrete binding to implement.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSummaryView;
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class PensBrandDetailsBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final CellSummaryView firstSummary;
    @NonNull
    public final CellSummaryView secondSummary;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Bindable model field that getViewModel returns as is; it is null until something assigns it.
     */
    @Bindable({})
    public G7PensBrandDetailsViewModel viewModel;

    public PensBrandDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton,
                                    TextView descriptionText, CellSummaryView firstSummary, CellSummaryView secondSummary, TextView headerText, TextView footerText,
                                    MaterialButton secondaryButton, TextView titleText, Toolbar toolbar, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout) {
        // The parent constructor takes the binding component, root view and local field count
        // before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.descriptionText = descriptionText;
        this.firstSummary = firstSummary;
        this.secondSummary = secondSummary;
        this.headerText = headerText;
        this.footerText = footerText;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
    }

    @NonNull
    public static PensBrandDetailsBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        // The cast relies on the layout's generated binding extending this class.
        return (PensBrandDetailsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.pens_brand_details,
                null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PensBrandDetailsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated views are added to root, so root must not be
        // null in that case.
        return (PensBrandDetailsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.pens_brand_details,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PensBrandDetailsBinding2 bind(@NonNull View view) {
        // Binds to a view that is already inflated, which must come from the pens_brand_details
        // layout for the cast to hold.
        return (PensBrandDetailsBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.pens_brand_details);
    }

    @Nullable
    public G7PensBrandDetailsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable G7PensBrandDetailsViewModel viewModel);
}
