/*
 * Data-binding class for the page item layout, holding its root ConstraintLayout, a FrameLayout
 * container and two TextViews. The static inflate and bind methods pass their arguments to
 * dispatch. Its cases use DataBindingUtil's default component and the PAGE_ITEM layout id from
 * ResourceIds53. One case binds an existing view, one inflates with no parent, and one inflates
 * into a given parent using the caller's attach flag.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PageItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The four view fields are final and set only here, while the first three arguments go to
     * ViewDataBinding unchanged.
     */
    public PageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, FrameLayout frameContainer, TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // Runs the operation selected by the switcher modulo a runtime key.
    public static Object dispatch(int _switcher, Object... _args) {
        switch (_switcher % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 30: {
                View view = (View) _args[0];
                return bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.PAGE_ITEM);
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) _args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // With a null root and attachToRoot false, the inflated layout is left unattached
                // to any parent.
                return inflateInternal(inflater, ResourceIds53.PAGE_ITEM, null, false, component);
            }
            case 32: {
                LayoutInflater inflater = (LayoutInflater) _args[0];
                ViewGroup root = (ViewGroup) _args[1];
                // The flag arrives boxed in the varargs array and is unboxed here, so this slot
                // must hold a Boolean.
                boolean attachToRoot = (boolean) _args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return inflateInternal(inflater, ResourceIds53.PAGE_ITEM, root, attachToRoot,
                        component);
            }
        }
        return null;
    }

    @NonNull
    public static PageItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return (PageItemBinding2) dispatch(36769, inflater);
    }

    @NonNull
    public static PageItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (PageItemBinding2) dispatch(955220, inflater, root, attachToRoot);
    }

    public static PageItemBinding2 bind(@NonNull View view) {
        return (PageItemBinding2) dispatch(85752, view);
    }
}
