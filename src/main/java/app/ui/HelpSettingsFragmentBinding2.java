/*
 * Abstract data binding for the help-settings layout, holding four cells, two dividers, two texts,
 * a scroll view, a toolbar and the bound view model. The static inflate and bind entry points
 * forward fixed ids to dispatchStatic. It builds the binding from the help-settings layout id
 * through ViewDataBinding, using DataBindingUtil's default component. getViewModel reads the field
 * through dispatchInternal, and subclasses supply setViewModel. Both dispatchers reduce the id by
 * the RandomSource-derived modulus and return null for unmatched remainders.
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

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.phoenix.ui.screens.settings.help.HelpSettingsViewModel;

public abstract class HelpSettingsFragmentBinding2 extends ViewDataBinding {
    @NonNull
    public final CellSingleView firstCell;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CellSingleView fourthCell;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final CellSingleView secondCell;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CellSingleView thirdCell;
    @NonNull
    public final TextView titleText;
    /**
     * Written by a subclass's setViewModel and null until then, so getViewModel can return null.
     */
    @Bindable({})
    public HelpSettingsViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order. Callers must pass views in
     * this constructor order, or fields receive the wrong views.
     */
    public HelpSettingsFragmentBinding2(Object component, View root, int index, View firstDivider, View secondDivider, CellSingleView firstCell, ConstraintLayout contentLayout, TextView titleText, CellSingleView secondCell, TextView footerText, CellSingleView thirdCell, CellSingleView fourthCell, NestedScrollView scrollView, Toolbar toolbar) {
        super(component, root, index);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstCell = firstCell;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.secondCell = secondCell;
        this.footerText = footerText;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent and without attaching, by way of dispatchStatic.
     */
    @NonNull
    public static HelpSettingsFragmentBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return (HelpSettingsFragmentBinding2) dispatchStatic(1187895, layoutInflater);
    }

    @NonNull
    public static HelpSettingsFragmentBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (HelpSettingsFragmentBinding2) dispatchStatic(783778, layoutInflater, viewGroup, z);
    }

    public static HelpSettingsFragmentBinding2 bind(@NonNull View view) {
        return (HelpSettingsFragmentBinding2) dispatchStatic(1200140, view);
    }

    private Object dispatchInternal(int id, @Nullable Object... args) {
        // Only a remainder of 29 returns viewModel. All others give null, which getViewModel
        // passes on.
        switch (id % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 29:
                return viewModel;
        }

        return null;
    }

    @Nullable
    public HelpSettingsViewModel getViewModel() {
        return (HelpSettingsViewModel) dispatchInternal(379655);
    }

    public abstract void setViewModel(@Nullable HelpSettingsViewModel helpSettingsViewModel);

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            // Case 32 binds an existing view. Cases 33 and 34 inflate a new one: 33 with a null
            // parent and attach false, 34 with the caller's parent and attach flag.
            case 32: {
                View view = (View) args[0];
                return (HelpSettingsFragmentBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.helpSettingsLayoutId);
            }
            case 33: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                return (HelpSettingsFragmentBinding2) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.helpSettingsLayoutId, null, false, DataBindingUtil.getDefaultComponent());
            }
            case 34: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                // Unboxing args[2] throws NullPointerException if a null Boolean is passed.
                boolean z = (Boolean) args[2];
                return (HelpSettingsFragmentBinding2) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.helpSettingsLayoutId, viewGroup, z, DataBindingUtil.getDefaultComponent());
            }
        }

        return null;
    }

}
