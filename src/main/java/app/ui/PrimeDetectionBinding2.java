/*
 * Data-binding class for a priming-detection layout that holds typed references to its views and a
 * bindable view model. The static inflate and bind methods pass fixed codes to dispatchBinding.
 * That method switches on the code modulo a constant XORed with RandomSource.nextInt3() and builds
 * the binding from ResourceIds53.layout with the default DataBindingComponent. The view model
 * getter takes the same route through dispatchViewModel. The concrete setter is left to a
 * subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class PrimeDetectionBinding2 extends ViewDataBinding {
    /**
     * Set through the abstract setViewModel and read back through getViewModel; it is null until a
     * subclass assigns it.
     */
    @Bindable({})
    public G7PensPrimeDetectionViewModel viewModel;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final CardView card;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The view arguments are stored in parameter order, so swapping two arguments of the same
     * type, such as the TextViews or ImageViews, silently binds the wrong view.
     */
    public PrimeDetectionBinding2(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, TextView textView2, CardView cardView, MaterialButton materialButton, TextView textView3, ImageView imageView, TextView textView4, AppBarLayout appBarLayout, ImageView imageView2, NestedScrollView nestedScrollView, Toolbar toolbar) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.titleView = textView;
        this.descriptionView = textView2;
        this.card = cardView;
        this.actionButton = materialButton;
        this.statusView = textView3;
        this.iconView = imageView;
        this.messageView = textView4;
        this.appBarLayout = appBarLayout;
        this.logoView = imageView2;
        this.scrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static PrimeDetectionBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return (PrimeDetectionBinding2) dispatchBinding(306183, layoutInflater);
    }

    /**
     * The flag is boxed into the varargs array and unboxed again inside the matching case.
     */
    @NonNull
    public static PrimeDetectionBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (PrimeDetectionBinding2) dispatchBinding(1212388, layoutInflater, viewGroup, attachToParent);
    }

    /**
     * Binds an already inflated view instead of inflating a new one, so the view must come from
     * the same layout.
     */
    public static PrimeDetectionBinding2 bind(@NonNull View view) {
        return (PrimeDetectionBinding2) dispatchBinding(587840, view);
    }

    /**
     * Returns null for any remainder without a case, and the public wrappers cast that null
     * straight through to their callers.
     */
    public static Object dispatchBinding(int i, Object... args) {
        int id = RandomSource.nextInt3();
        int key = 0xbe4e639f;
        int seed = id ^ key;
        switch (i % seed) {
            case 32: {
                View view = (View) args[0];
                DataBindingComponent comp = DataBindingUtil.getDefaultComponent();
                // Uses the layout id from ResourceIds53, so this binding only matches views built
                // from that layout.
                return ViewDataBinding.bind(comp, view, ResourceIds53.layout);
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent comp = DataBindingUtil.getDefaultComponent();
                // These are the same fixed defaults the one-argument inflate relies on: no parent,
                // no attach.
                ViewGroup parent = null;
                boolean attach = false;
                return ViewDataBinding.inflateInternal(inflater, ResourceIds53.layout, parent, attach, comp);
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attach = (Boolean) args[2];
                DataBindingComponent comp = DataBindingUtil.getDefaultComponent();
                return ViewDataBinding.inflateInternal(inflater, ResourceIds53.layout, parent, attach, comp);
            }
            default:
                return null;
        }
    }

    /**
     * Returns the stored view model only when the remainder selects its case; every other code
     * yields null.
     */
    private Object dispatchViewModel(int i, Object... args) {
        int idxKey = 0xbe4e639f;
        int invoke = (RandomSource.nextInt3() ^ idxKey);
        switch (i % invoke) {
            case 29:
                return viewModel;
            default:
                return null;
        }
    }

    @Nullable
    public G7PensPrimeDetectionViewModel getViewModel() {
        // The cast below is safe for null, so an unset view model or an unmatched code both
        // surface as a null result.
        Object obj = dispatchViewModel(1200137);
        return (G7PensPrimeDetectionViewModel) obj;
    }

    /**
     * Only the view model lookup is reachable through this method; the static binding factories
     * are not.
     */
    public Object dispatch(int i, Object... rest) {
        return dispatchViewModel(i, rest);
    }

    /**
     * Implemented by the generated subclass, which is expected to store the value and trigger a
     * rebind.
     */
    public abstract void setViewModel(@Nullable G7PensPrimeDetectionViewModel viewModel);
}
