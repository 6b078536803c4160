/*
 * A data-binding holder for the layout ResourceIds53.layoutId, keeping ten bound views and a
 * bindable InsulinDoseRecord. The static inflate and bind methods pass fixed numbers into
 * dispatch, and getItem does the same with dispatchInstance. Each reduces the number modulo a
 * key-derived divisor to pick a case, and a number that matches no case yields null. setItem is
 * left to a concrete subclass.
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

public abstract class ItemCardBinding2 extends ViewDataBinding {
    /**
     * Read through getItem via dispatchInstance. It stays null until something assigns it.
     */
    @Bindable
    public InsulinDoseRecord item;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView label;

    public ItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView name, TextView title, ImageView thumbnail, ImageView badge,
            TextView subtitle, CardView card, TextView price, TextView count, TextView label) {
        // The base constructor receives the binding component, the root view and the count of
        // observed local fields. Each view reference is then stored exactly as passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
        this.title = title;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.subtitle = subtitle;
        this.card = card;
        this.price = price;
        this.count = count;
        this.label = label;
    }

    public static Object dispatch(int method, Object... args) {
        int idx = method % (0xbe4e639f ^ Pre21InstrumentKt.resolveKey());
        switch (idx) {
            // Case 32 binds an already inflated view to the layout using the default binding
            // component.
            case 32 -> {
                View view0 = (View) args[0];
                return (ItemCardBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        view0, ResourceIds53.layoutId);
            }
            // Case 33 inflates with no parent and attachToRoot false, so the root view comes back
            // unattached and without parent layout params.
            case 33 -> {
                LayoutInflater layoutInflater0 = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return (ItemCardBinding2) ViewDataBinding.inflateInternal(layoutInflater0,
                        ResourceIds53.layoutId, null, false, component);
            }
            // Case 34 passes the caller's parent and attach flag straight through. args[2] is
            // unboxed, so it must be a non-null Boolean.
            case 34 -> {
                LayoutInflater layoutInflater0 = (LayoutInflater) args[0];
                ViewGroup viewGroup5 = (ViewGroup) args[1];
                boolean boolean6 = (Boolean) args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return (ItemCardBinding2) ViewDataBinding.inflateInternal(layoutInflater0,
                        ResourceIds53.layoutId, viewGroup5, boolean6, component);
            }
            default -> { return null; }
        }
    }

    @NonNull
    public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Routes to the no-parent inflate case of dispatch.
        return (ItemCardBinding2) dispatch(1089927, inflater);
    }

    @NonNull
    public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemCardBinding2) dispatch(1114420, inflater, root, attachToRoot);
    }

    public static ItemCardBinding2 bind(@NonNull View view) {
        return (ItemCardBinding2) dispatch(832760, view);
    }

    private Object dispatchInstance(int method, Object... args) {
        // Only case 29 returns the item field. Any other reduced number yields null.
        switch (method % (0xbe4e639f ^ Pre21InstrumentKt.resolveKey())) {
            case 29 -> {
                return item;
            }
            default -> { return null; }
        }
    }

    @Nullable
    public InsulinDoseRecord getItem() {
        return (InsulinDoseRecord) dispatchInstance(808265);
    }

    /**
     * Implemented by a concrete subclass; this class only declares it.
     */
    public abstract void setItem(@Nullable InsulinDoseRecord item);

    public Object handle(int method, Object... args) {
        return dispatchInstance(method, args);
    }
}
