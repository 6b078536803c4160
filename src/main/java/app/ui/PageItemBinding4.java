/*
 * Data-binding class for the page item layout, exposing its two buttons, three text views, two
 * images and root constraint layout as fields. Static factories either bind to an existing view or
 * inflate the layout, and all of them use DataBindingUtil's default binding component. The class
 * is abstract, so the instance comes from ViewDataBinding.bind or inflateInternal and is cast to
 * this type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PageItemBinding4 extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView arrowImage;

    /**
     * Passes the component, root view and local field count to ViewDataBinding, then stores each
     * view exactly as given.
     */
    public PageItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, TextView titleText, ConstraintLayout rootLayout, TextView subtitleText, TextView descriptionText, ImageView iconImage, ImageView arrowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
    }

    // Routes a call by its key, reduced modulo a runtime-derived value.
    public static Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            // Expects the view to be the root of the page item layout; no new views are created.
            case 30:
                View view = (View) objArr[0];
                return (PageItemBinding4) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.pageItem);
            // Inflates with no parent and without attaching, so the root's layout parameters are
            // not resolved against any container.
            case 31:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                return (PageItemBinding4) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.pageItem, null, false, DataBindingUtil.getDefaultComponent());
            // Uses the given parent for layout parameters, and attachToRoot decides whether the
            // new view is added to it. The third argument is unboxed, so it must be a non-null
            // Boolean.
            case 32:
                LayoutInflater layoutInflater2 = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                boolean booleanValue = (Boolean) objArr[2];
                return (PageItemBinding4) ViewDataBinding.inflateInternal(layoutInflater2, LayoutIds.pageItem, viewGroup, booleanValue, DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }

    @NonNull
    public static PageItemBinding4 inflate(@NonNull LayoutInflater inflater) {
        return (PageItemBinding4) handle(649069, inflater);
    }

    @NonNull
    public static PageItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PageItemBinding4) handle(404150, inflater, root, Boolean.valueOf(attachToRoot));
    }

    /**
     * Wraps views already in the hierarchy instead of inflating new ones.
     */
    public static PageItemBinding4 bind(@NonNull View view2) {
        return (PageItemBinding4) handle(893988, view2);
    }
}
