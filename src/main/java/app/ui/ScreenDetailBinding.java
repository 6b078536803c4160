/*
 * Data binding base for the screen_detail layout. It holds the layout's toolbar, spacer and text
 * views, and creates instances through three static entry points: inflate without a parent,
 * inflate with a parent and attach flag, and bind on an existing view. Each entry point passes a
 * code to dispatchStaticCall, which picks the matching ViewDataBinding call, always with
 * DataBindingUtil's default component. A code whose remainder matches no case makes the entry
 * point return null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenDetailBinding extends ViewDataBinding {

    @NonNull
    public final View spacer;

    @NonNull
    public final TextView textHint;

    @NonNull
    public final TextView textLabel;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textValue;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static ScreenDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return (ScreenDetailBinding) dispatchStaticCall(293935, inflater);
    }

    @NonNull
    public static ScreenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (ScreenDetailBinding) dispatchStaticCall(73508, inflater, parent, Boolean.valueOf(attachToParent));
    }

    public static ScreenDetailBinding bind(@NonNull View view) {
        return (ScreenDetailBinding) dispatchStaticCall(36768, view);
    }

    /**
     * Views arrive in a different order from the field declarations: title, spacer, subtitle,
     * value, label, hint, toolbar. The subclass calling this must keep exactly that order, because
     * five of the views are TextViews and swapping them still compiles.
     */
    public ScreenDetailBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               TextView textTitle2,
                               View view,
                               TextView textSubtitle2,
                               TextView textValue2,
                               TextView textLabel2,
                               TextView textHint2,
                               Toolbar toolbar2) {
        // The binding component, root view and local field count go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle2;
        this.spacer = view;
        this.textSubtitle = textSubtitle2;
        this.textValue = textValue2;
        this.textLabel = textLabel2;
        this.textHint = textHint2;
        this.toolbar = toolbar2;
    }

    public static Object dispatchStaticCall(int type, Object... args) {
        ScreenDetailBinding screenDetailBinding;
        // The code is reduced modulo a divisor built from RandomSource.nextInt3(), and the
        // remainder selects the branch.
        switch (type % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 30:
                View view = (View) args[0];
                DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                int i2 = R.layout.screen_detail;
                // bind wraps a view already inflated from screen_detail instead of creating a new
                // one.
                screenDetailBinding = (ScreenDetailBinding) ViewDataBinding.bind(dataBindingComponent, view, i2);
                break;
            case 31:
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                DataBindingComponent dataBindingComponent2 = DataBindingUtil.getDefaultComponent();
                int i3 = R.layout.screen_detail;
                // This inflates with no parent and attach off, so the root gets no parent layout
                // params and is left for the caller to add.
                screenDetailBinding = (ScreenDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, i3, null, false, dataBindingComponent2);
                break;
            case 32:
                LayoutInflater layoutInflater2 = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                boolean booleanValue = ((Boolean) args[2]).booleanValue();
                DataBindingComponent dataBindingComponent3 = DataBindingUtil.getDefaultComponent();
                int i5 = R.layout.screen_detail;
                // With attachToParent true, the inflater adds the root to viewGroup. With false,
                // viewGroup only supplies layout params.
                screenDetailBinding = (ScreenDetailBinding) ViewDataBinding.inflateInternal(layoutInflater2, i5, viewGroup, booleanValue, dataBindingComponent3);
                break;
            default:
                return null;
        }
        return screenDetailBinding;
    }
}
