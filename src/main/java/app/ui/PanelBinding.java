/*
 * Data-binding holder for the panel layout that keeps thirteen view references and creates
 * instances by inflating or binding ResourceIds.panelLayout. The public inflate and bind methods
 * pack their arguments and call the static dispatch. Dispatch reduces the selector with a value
 * from DispatchKey and runs the matching case through ViewDataBinding's bind or inflateInternal
 * with the default binding component. A selector that matches no case yields null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding
        extends ViewDataBinding {
    /**
     * This FrameLayout field is distinct from the _root view given to the base class constructor.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout actions;

    @NonNull
    public final TextView caption;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final TextView hintText;

    /**
     * _root goes to ViewDataBinding, while the root parameter only fills the FrameLayout field;
     * the base class is initialised before any view is stored.
     */
    public PanelBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root,
            TextView title, LinearLayout container, ImageView icon, TextView subtitle,
            TextView label, LinearLayout actions, TextView caption, ImageView arrow,
            TextView detailText, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
            TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.title = title;
        this.container = container;
        this.icon = icon;
        this.subtitle = subtitle;
        this.label = label;
        this.actions = actions;
        this.caption = caption;
        this.arrow = arrow;
        this.detailText = detailText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.hintText = hintText;
    }

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
        return (PanelBinding) dispatch(1089925, inflater);
    }

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return (PanelBinding) dispatch(293936, inflater, root, attachToRoot);
    }

    public static PanelBinding bind(@NonNull View view) {
        return (PanelBinding) dispatch(1200138, view);
    }

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.nextInt())) {
            case 30: {
                View view = (View) args[0];
                // Binds an already inflated view instead of creating one.
                return (PanelBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds.panelLayout);
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                // Uses no parent and attachToRoot false, so the inflated view is returned
                // detached.
                return (PanelBinding) inflateInternal(inflater, ResourceIds.panelLayout, null, false,
                        DataBindingUtil.getDefaultComponent());
            }
            case 32: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                // This local root is the caller's parent ViewGroup, not the FrameLayout field of
                // the same name.
                ViewGroup root = (ViewGroup) args[1];
                // args[2] is unboxed, so it must be a non-null Boolean.
                boolean attachToRoot = (Boolean) args[2];
                return (PanelBinding) inflateInternal(inflater, ResourceIds.panelLayout, root, attachToRoot,
                        DataBindingUtil.getDefaultComponent());
            }
        }
        return null;
    }
}
