/*
 * Data-binding class for the trend graph layout that holds a ComposeView and a bindable view
 * model. The static inflate and bind methods go through dispatchStatic, which picks a branch by
 * the remainder of a numeric code against a KeySource key. Each branch creates the binding with
 * the default binding component and the trendGraphCompose layout id. The view model is read
 * through an instance handler in the same way, and setting it is left abstract for subclasses.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel;

public abstract class TrendGraphComposeBinding2 extends ViewDataBinding {
    /**
     * The ComposeView from the layout, supplied to the constructor.
     */
    @NonNull
    public final ComposeView composeView;
    /**
     * The getter returns this field as it is, which may be null.
     */
    @Bindable({})
    public TrendGraphComposeViewModel viewModel;

    public abstract void setViewModel(@Nullable TrendGraphComposeViewModel trendGraphComposeViewModel);

    /**
     * bindingComponent, view and localFieldCount go unchanged to ViewDataBinding.
     */
    public TrendGraphComposeBinding2(Object bindingComponent, View view, int localFieldCount, ComposeView composeView) {
        super(bindingComponent, view, localFieldCount);
        this.composeView = composeView;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @NonNull
    public static TrendGraphComposeBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return (TrendGraphComposeBinding2) dispatchStatic(61263, layoutInflater);
    }

    @NonNull
    public static TrendGraphComposeBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return (TrendGraphComposeBinding2) dispatchStatic(355168, layoutInflater, viewGroup, Boolean.valueOf(attachToRoot));
    }

    public static TrendGraphComposeBinding2 bind(@NonNull View view) {
        return (TrendGraphComposeBinding2) dispatchStatic(906236, view);
    }

    public static Object dispatchStatic(int i, Object... args) {
        TrendGraphComposeBinding2 binding;
        switch (i % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 32: {
                View view = (View) args[0];
                // Binds an existing view using the default component and casts the binding found
                // for the layout id.
                binding = (TrendGraphComposeBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.trendGraphCompose);
                break;
            }
            case 33: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates with no parent and without attaching, so the caller must add the root
                // view itself.
                binding = (TrendGraphComposeBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.trendGraphCompose, null, false, defaultComponent);
                break;
            }
            case 34: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                boolean attachToRoot = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Passes the parent and attach flag through, so the inflater can take layout
                // parameters from the parent and attach the view when the flag is true.
                binding = (TrendGraphComposeBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.trendGraphCompose, viewGroup, attachToRoot, defaultComponent);
                break;
            }
            default:
                // Unmatched codes return null, and the public inflate and bind methods then return
                // null, since casting null succeeds.
                return null;
        }
        return binding;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Nullable
    public TrendGraphComposeViewModel getViewModel() {
        return (TrendGraphComposeViewModel) handle(489869, new Object[0]);
    }
}
