/*
 * An abstract data binding for the TOOLBAR_SCROLL layout that exposes its views as final fields,
 * set once in the constructor. The static inflate and bind entry points go through one static
 * dispatch. Its cases create a binding with ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, always using DataBindingUtil's default component. Each case casts the
 * created binding to ToolbarScrollBinding, so the binding generated for that layout must extend
 * this class.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for a layout with a toolbar, an icon, three text views and a scroll view.
 */
public abstract class ToolbarScrollBinding extends ViewDataBinding {

    @NonNull
    public final View rootView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView thirdText;

    /**
     * bindingComponent and localFieldCount go to ViewDataBinding unchanged. The rootView field stores
     * root2, not root. The parameter order differs from the field order, with secondText before
     * icon, so check positions when calling.
     */
    public ToolbarScrollBinding(Object bindingComponent, View root, int localFieldCount, View root2, TextView firstText, TextView secondText, ImageView icon, TextView thirdText, NestedScrollView scrollView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = root2;
        this.firstText = firstText;
        this.secondText = secondText;
        this.icon = icon;
        this.thirdText = thirdText;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarScrollBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (ToolbarScrollBinding) dispatch(587839, layoutInflater);
    }

    @NonNull
    public static ToolbarScrollBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (ToolbarScrollBinding) dispatch(73508, layoutInflater, viewGroup, z);
    }

    /**
     * Binds a view that is already inflated from the TOOLBAR_SCROLL layout instead of inflating a
     * new one.
     */
    public static ToolbarScrollBinding bind(@NonNull View view) {
        return (ToolbarScrollBinding) dispatch(1151154, view);
    }

    public static Object dispatch(int id, Object... args) {
        ToolbarScrollBinding result;
        // The case is chosen from the id reduced with DispatchKey.get(). Any index without a case
        // returns null, so the public methods then return null instead of a binding.
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 30: {
                View view = (View) args[0];
                result = (ToolbarScrollBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                        LayoutIds.TOOLBAR_SCROLL);
                break;
            }
            case 31: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                result = (ToolbarScrollBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.TOOLBAR_SCROLL, null,
                        false, defaultComponent);
                break;
            }
            case 32: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                // Unboxing args[2] throws NullPointerException if a null Boolean is passed.
                boolean attachToParent = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                result = (ToolbarScrollBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.TOOLBAR_SCROLL, viewGroup,
                        attachToParent, defaultComponent);
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
