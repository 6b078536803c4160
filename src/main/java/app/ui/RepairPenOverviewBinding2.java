/*
 * Data-binding base for the repair-pen overview layout, holding references to the layout's views
 * and a bindable view model. Subclasses implement setViewModel, and getViewModel reads the field
 * through dispatchInstance. The static inflate and bind methods forward to dispatchStatic. After
 * reducing the selector by a remainder against a RandomSource.nextInt3()-based divisor, it either
 * binds an existing view or inflates ResourceIds53.repairPenOverviewLayoutId with the default
 * DataBindingComponent. The result is then cast to this type, and unmatched selectors yield null.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairPenOverviewViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come from ViewDataBinding.bind or inflateInternal and are cast to this type.
 */
public abstract class RepairPenOverviewBinding2 extends ViewDataBinding {
    
    @NonNull
    public final TextView bodyText;
    
    @NonNull
    public final MaterialButton actionButton;
    
    @NonNull
    public final AppBarLayout appBar;
    
    @NonNull
    public final ImageView icon;
        @NonNull
    public final CardView card;
    
    @NonNull
    public final NestedScrollView scrollView;
    
    @NonNull
    public final Toolbar toolbar;

    
    @NonNull
    public final TextView titleText;
    
    /**
     * Returned by getViewModel through dispatchInstance's field-reading case.
     */
    @Bindable(value = {})
    public G7PensRepairPenOverviewViewModel viewModel;

    /**
     * The first three arguments go to ViewDataBinding. The view arguments arrive in a different
     * order from the field declarations, so callers must follow this parameter list.
     */
    public RepairPenOverviewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                       CardView card,
                                       TextView titleText,
                                       ImageView icon, MaterialButton actionButton, AppBarLayout appBar, Toolbar toolbar, NestedScrollView scrollView, TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.icon = icon;
        this.actionButton = actionButton;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.bodyText = bodyText;
    }

    public abstract void setViewModel(@Nullable G7PensRepairPenOverviewViewModel viewModel);

    @Nullable
    public G7PensRepairPenOverviewViewModel getViewModel() {
        // The cast accepts null, so an unset view model is returned as null.
        return (G7PensRepairPenOverviewViewModel)dispatchInstance(416393);
    }

    
    @NonNull
    public static RepairPenOverviewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed into the argument array here and unboxed again in dispatchStatic.
        return (RepairPenOverviewBinding2)dispatchStatic(391906,inflater,root,attachToRoot);
    }

    
    @NonNull
    public static RepairPenOverviewBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null root and attachToRoot false.
        return (RepairPenOverviewBinding2)dispatchStatic(220461,inflater);
    }
    
    public static RepairPenOverviewBinding2 bind(@NonNull View view) {
        return (RepairPenOverviewBinding2)dispatchStatic(1163402,view);
    }
    
    private Object dispatchInstance(int i, Object...optionalArguments) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return viewModel;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object...optionalArguments) {
        // Each matching case assigns this; unmatched selectors return null before it is read.
        RepairPenOverviewBinding2 binding;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                View view = (View)optionalArguments[0];
                // The layout id tells ViewDataBinding which layout the given view tree comes from.
                binding = (RepairPenOverviewBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        view, ResourceIds53.repairPenOverviewLayoutId);
                break;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) optionalArguments[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // A null root with false creates the views without a parent and without attaching
                // them.
                binding = (RepairPenOverviewBinding2) ViewDataBinding.inflateInternal(inflater,
                        ResourceIds53.repairPenOverviewLayoutId, null, false, defaultComponent);
                break;
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater)optionalArguments[0];
                ViewGroup root = (ViewGroup)optionalArguments[1];
                // Unboxing throws NullPointerException if a null Boolean is passed in this slot.
                boolean attachToRoot = (Boolean)optionalArguments[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                binding = (RepairPenOverviewBinding2) ViewDataBinding.inflateInternal(inflater,
                        ResourceIds53.repairPenOverviewLayoutId, root, attachToRoot, defaultComponent);
                break;
            }
            default:
                return null;

        }
        return binding;
    }

    public Object dispatch(int i, Object... optionalArguments) {
        // Reaches only the instance cases; static cases go through dispatchStatic.
        return dispatchInstance(i,optionalArguments);
    }
}
