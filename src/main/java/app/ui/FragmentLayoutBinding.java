/*
 * Data-binding class for the layout LayoutIds.fragmentLayout, holding its title, subtitle, icon,
 * action button, content and footer views as final fields. Instances come from the static inflate
 * or bind methods, which go through ViewDataBinding with the default DataBindingComponent. The
 * constructor only stores the views it is given.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentLayoutBinding extends ViewDataBinding {

    /**
     * Views are matched to fields by parameter position: the first TextView is the title, the
     * second the subtitle, the first ConstraintLayout the content and the second the footer.
     */
    public FragmentLayoutBinding(Object obj, View view, int i, TextView textView, TextView textView2, MaterialButton materialButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView) {
        super(obj, view, i);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.actionButton = materialButton;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.iconView = imageView;
    }

    @NonNull
    public static FragmentLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // A null parent with false means the inflated view is not attached to any container.
        return (FragmentLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragmentLayout,
                null, false, defaultComponent);
    }

    /**
     * The flag z decides whether the inflated view is attached to viewGroup, which may be null.
     */
    @NonNull
    public static FragmentLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (FragmentLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragmentLayout,
                viewGroup, z, defaultComponent);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentLayoutBinding bind(@NonNull View view) {
        return (FragmentLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutIds.fragmentLayout);
    }

    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final MaterialButton actionButton;


    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconView;
}
