/*
 * A data-binding holder for the status home layout. It keeps one final reference per view in that
 * layout, plus the bound view model. Static inflate and bind calls go through dispatchFactory,
 * which inflates or binds the layout with the default binding component. The view-model getter
 * goes through dispatchBinding. Concrete subclasses supply setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.share.status.StatusHomeViewModel;

public abstract class StatusHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View spacer;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView valueText;

    /**
     * Read by getViewModel; this class never assigns it, so it is null until something else does.
     */
    @Bindable({})
    public StatusHomeViewModel viewModel;

    /**
     * Parameters are positional: each view argument is stored in the field named in the matching
     * assignment below, so the argument order must match whatever calls this constructor.
     */
    public StatusHomeBinding(Object obj, View view, int i, View view2, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, ImageView imageView2, TextView textView4, TextView textView5, TextView textView6, ImageView imageView3, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, View view3, Toolbar toolbar) {
        // Passes the binding component, root view and local field count through to ViewDataBinding
        // unchanged.
        super(obj, view, i);
        this.divider = view2;
        this.rootLayout = constraintLayout;
        this.icon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.chevron = imageView2;
        this.unitText = textView4;
        this.timeText = textView5;
        this.label = textView6;
        this.arrowIcon = imageView3;
        this.captionText = textView7;
        this.detailText = textView8;
        this.summaryText = textView9;
        this.badgeText = textView10;
        this.footerText = textView11;
        this.noteText = textView12;
        this.statusText = textView13;
        this.spacer = view3;
        this.toolbar = toolbar;
    }

    // The case is picked by the id modulo a runtime key.
    private Object dispatchBinding(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                // Returns the stored view model, which may be null.
                return viewModel;
            default:
                return null;
        }
    }

    /**
     * The shared factory for both inflate overloads and bind; what objArr must hold depends on the
     * case, and a remainder with no case returns null.
     */
    public static Object dispatchFactory(int i, Object... objArr) {
        StatusHomeBinding binding;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                View view = (View) objArr[0];
                // Binds a view that has already been inflated from the status home layout, rather
                // than creating new views.
                binding = (StatusHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.statusHome);
                break;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // With no parent, nothing is attached, and the root's layout parameters are not
                // resolved against any container.
                binding = (StatusHomeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.statusHome, null, false, defaultComponent);
                break;
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                ViewGroup parent = (ViewGroup) objArr[1];
                boolean attachToParent = (Boolean) objArr[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // If attachToParent is true, the root is added to parent immediately; if false,
                // parent is used only to build the root's layout parameters.
                binding = (StatusHomeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.statusHome, parent, attachToParent, defaultComponent);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    @NonNull
    public static StatusHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes just the inflater, so the parentless inflate case is expected.
        return (StatusHomeBinding) dispatchFactory(747039, inflater);
    }

    @NonNull
    public static StatusHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Packs the three arguments in the order the three-argument case reads them, autoboxing
        // the flag.
        return (StatusHomeBinding) dispatchFactory(967468, inflater, parent, attachToParent);
    }

    public static StatusHomeBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return (StatusHomeBinding) dispatchFactory(379658, view);
    }

    @Nullable
    public StatusHomeViewModel getViewModel() {
        // Reads the field through dispatchBinding, which needs no further arguments.
        return (StatusHomeViewModel) dispatchBinding(857249);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchBinding(i, objArr);
    }

    /**
     * Left to a concrete subclass, since this class never writes viewModel itself.
     */
    public abstract void setViewModel(@Nullable StatusHomeViewModel statusHomeViewModel);
}
