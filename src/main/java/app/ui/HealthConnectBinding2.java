/*
 * Data binding class for the layout LayoutIds.healthConnect. It holds final references to that
 * layout's views, assigned after the ViewDataBinding superclass is constructed, plus a bindable
 * HealthConnectViewModel. The static inflate and bind methods go through $static$, which either
 * binds an existing view or inflates the layout with or without a parent. Each of those paths uses
 * DataBindingUtil's default component. The view model is set through the abstract setViewModel and
 * read back by getViewModel through dispatchLocal.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.fendaria.appco.dexpolarisui.widget.cells.CellSummaryView;
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class HealthConnectBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MaterialButton connectButton;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CellSummaryView firstCell;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final CellSummaryView secondCell;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bindable property returned by getViewModel; the abstract setViewModel is its setter.
     */
    @Bindable({})
    public HealthConnectViewModel viewModel;

    /**
     * Parameter order differs from field order and each view is matched by name, so callers must
     * pass views in this parameter order.
     */
    public HealthConnectBinding2(Object bindingComponent, android.view.View root, int localFieldCount,
                                 AppBarLayout appBar, android.view.View divider1, android.view.View divider2, android.view.View divider3,
                                 TextView titleText, LinearLayout contentLayout, ConstraintLayout rootLayout, NestedScrollView scrollView,
                                 TextView subtitleText, TextView summaryText, CellSummaryView firstCell,
                                 MaterialButton connectButton, ImageView icon, Toolbar toolbar, CellSummaryView secondCell,
                                 TextView footerText, LinearLayout footerLayout, LinearLayout buttonLayout) {
        // bindingComponent, root and localFieldCount go unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.firstCell = firstCell;
        this.connectButton = connectButton;
        this.icon = icon;
        this.toolbar = toolbar;
        this.secondCell = secondCell;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.buttonLayout = buttonLayout;
    }

    @NonNull
    public static HealthConnectBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return (HealthConnectBinding2) $static$(673563, inflater);
    }

    @NonNull
    public static HealthConnectBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters.
        return (HealthConnectBinding2) $static$(624580, inflater, parent, attachToParent);
    }

    public static HealthConnectBinding2 bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one; the view must come from
        // the same layout.
        return (HealthConnectBinding2) $static$(367412, view);
    }

    public abstract void setViewModel(@Nullable HealthConnectViewModel viewModel);

    @Nullable
    public HealthConnectViewModel getViewModel() {
        // Returns the stored viewModel only when the code lands on its case, otherwise null.
        return (HealthConnectViewModel) dispatchLocal(1004201);
    }

    // Selects the operation from the remainder of the call code.
    public static Object $static$(int n, Object... args) {
        HealthConnectBinding2 result;
        // The divisor is fetched from SeedProvider4 on each call. Arguments are cast by position,
        // so each case expects exactly what its public wrapper passes.
        switch (n % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 32: {
                View view = (View) args[0];
                // The layout id tells ViewDataBinding which binding type to attach to the given
                // view.
                result = (HealthConnectBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.healthConnect);
                break;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // A null parent with attach false yields an unattached root view.
                result = (HealthConnectBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.healthConnect, null, false, defaultComponent);
                break;
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                // The flag arrives boxed through varargs and is unboxed here.
                boolean attachToParent = ((Boolean) args[2]).booleanValue();
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                result = (HealthConnectBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.healthConnect, parent, attachToParent, defaultComponent);
                break;
            }
            default:
                // Unmatched codes yield null, which the wrappers return as a null binding.
                result = null;
                break;
        }
        return result;
    }

    private Object dispatchLocal(int n, Object... args) {
        // Only case 29 is handled; other codes give null.
        switch (n % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    public Object dispatchEntry(int n, Object... args) {
        // Public route into the private cases of dispatchLocal.
        return dispatchLocal(n, args);
    }
}
