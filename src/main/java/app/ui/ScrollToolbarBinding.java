/*
 * Data-binding class for the scroll_toolbar layout, holding typed references to its root, three
 * text views, an icon, a NestedScrollView and a Toolbar. The static inflate and bind methods
 * forward to run. run calls ViewDataBinding.bind or inflateInternal with that layout id and
 * DataBindingUtil's default binding component, choosing the branch by the selector's remainder
 * against a Randomizer3 value.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollToolbarBinding extends ViewDataBinding {
    @NonNull
    public final View rootBinding;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Toolbar toolbar;


    public static Object run(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ Randomizer3.nextInt())) {
            case 30:
                // Binds to a view already inflated from scroll_toolbar; nothing new is inflated.
                return (ScrollToolbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], R.layout.scroll_toolbar);
            case 31:
                // Inflates with no parent, so the root gets no layout params from a container.
                return (ScrollToolbarBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.scroll_toolbar, null, false, DataBindingUtil.getDefaultComponent());
            case 32:
                // With a parent, the boolean decides whether the root is also added to it; the
                // parent is used for layout params either way.
                return (ScrollToolbarBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.scroll_toolbar, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }

    public ScrollToolbarBinding(Object obj, View view, int i, View view2, TextView textView, TextView textView2, ImageView imageView, TextView textView3, NestedScrollView nestedScrollView, Toolbar toolbar2) {
        // obj is the binding component, view is the root, and i is the count of observable fields,
        // as ViewDataBinding's constructor expects.
        super(obj, view, i);
        // The text views arrive in title, subtitle, detail order, with the icon between subtitle
        // and detail. Callers must pass the arguments in exactly this order.
        this.rootBinding = view2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.iconView = imageView;
        this.detailView = textView3;
        this.scrollView = nestedScrollView;
        this.toolbar = toolbar2;
    }

    @NonNull
    public static ScrollToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (ScrollToolbarBinding) run(722545, layoutInflater);
    }

    @NonNull
    public static ScrollToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (ScrollToolbarBinding) run(612332, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static ScrollToolbarBinding bind(@NonNull View view) {
        return (ScrollToolbarBinding) run(428640, view);
    }
}
