/*
 * Data-binding holder for a card layout. It exposes eight views as final fields and a
 * G7PenOnboardingState view model. The constructor receives views already resolved from the layout
 * and passes the binding component, root and local field count on to ViewDataBinding. Both inflate
 * overloads and bind go through dispatchStatic, which inflates or binds
 * ResourceIds53.cardItemLayout with the default DataBindingComponent from DataBindingUtil.
 * getViewModel reads the field through route. The class is abstract, so a subclass must supply
 * setViewModel and decide how a new model reaches the views.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final CardView card;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView status;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView footer;

    @Bindable({})
    public G7PenOnboardingState viewModel;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView icon, CardView card, View divider, TextView title,
                              TextView subtitle, TextView status, ImageView arrow,
                              TextView footer) {
        // The super call has to come first, so the view fields are still unset while
        // ViewDataBinding's own constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.card = card;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.arrow = arrow;
        this.footer = footer;
    }

    public abstract void setViewModel(@Nullable G7PenOnboardingState viewModel);

    @Nullable
    public G7PenOnboardingState getViewModel() {
        // The result of route is cast back to the model type, so when route returns null this
        // getter returns null too.
        return (G7PenOnboardingState) route(134735);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed because dispatchStatic takes Object varargs; the case that reads
        // it casts a[2] back to Boolean and unboxes it.
        return (CardItemBinding) dispatchStatic(453136, inflater, root, Boolean.valueOf(attachToRoot));
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return (CardItemBinding) dispatchStatic(1089927, inflater);
    }

    public static CardItemBinding bind(@NonNull View view) {
        return (CardItemBinding) dispatchStatic(1175648, view);
    }

    private Object route(int n, Object... a) {
        // The selector is n taken modulo a value mixed from RandomSource.nextInt3(); only
        // remainder 29 yields the view model, and every other remainder yields null.
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return viewModel;
        }
        return null;
    }

    public Object dispatch(int n, Object... a) {
        return route(n, a);
    }

    public static Object dispatchStatic(int n, Object... a) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                View view = (View) a[0];
                // Binds a view that was already inflated from cardItemLayout, using the default
                // component; the cast assumes that layout produces a CardItemBinding.
                return (CardItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                        ResourceIds53.cardItemLayout);
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) a[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // The one-argument inflate case passes a null parent and false for attachToRoot,
                // so the root it returns is not attached to any parent.
                return (CardItemBinding) ViewDataBinding.inflateInternal(inflater,
                        ResourceIds53.cardItemLayout, null, false, defaultComponent);
            }
            case 34: {
                LayoutInflater inflater2 = (LayoutInflater) a[0];
                ViewGroup root = (ViewGroup) a[1];
                // a[2] must be a Boolean; a null in that slot fails on unboxing.
                boolean attachToRoot = (Boolean) a[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (CardItemBinding) ViewDataBinding.inflateInternal(inflater2,
                        ResourceIds53.cardItemLayout, root, attachToRoot, defaultComponent);
            }
        }
        return null;
    }
}
