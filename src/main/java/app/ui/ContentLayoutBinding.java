/*
 * A data binding class for the layout at ResourceIds53.contentLayout, whose views it exposes as
 * final fields. The static inflate and bind methods go through perform, which picks its branch
 * from the selector modulo a value built from RandomSource. Every branch uses the default
 * DataBindingComponent from DataBindingUtil. The class is abstract, so the objects returned are
 * instances of a subclass.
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

public abstract class ContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public static ContentLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {

        // Has the same effect as the three-argument form called with no parent and attach set to
        // false.
        return (ContentLayoutBinding) perform(36769, inflater);
    }


    @NonNull
    public static ContentLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent) {

        // attachToParent is boxed into the varargs array, and the branch that reads it unboxes it
        // again.
        return (ContentLayoutBinding) perform(1077680, inflater, viewGroup, attachToParent);
    }


    public static ContentLayoutBinding bind(
            @NonNull View view) {

        return (ContentLayoutBinding) perform(318426, view);
    }


    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;

    /**
     * obj, view and i go to the ViewDataBinding constructor as the binding component, the root
     * view and the local field count. The remaining arguments fill the view fields one to one.
     */
    public ContentLayoutBinding(
            Object obj,
            View view,
            int i,
            ImageView imageView,
            ConstraintLayout rootLayout,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            TextView titleText,
            TextView bodyText,
            ConstraintLayout buttonLayout,
            TextView captionText,
            ImageView iconImage) {

        super(obj, view, i);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.buttonLayout = buttonLayout;
        this.captionText = captionText;
        this.iconImage = iconImage;
    }

    /**
     * These fields are declared below the constructor but are still assigned in it, as Java
     * requires for final fields.
     */
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ImageView iconImage;

    /**
     * This method is public and static, so callers can reach it directly. A selector that matches
     * no case returns null, and inflate and bind then return that null cast to the binding type.
     */
    public static Object perform(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 30:
                View view = (View) args[0];

                ContentLayoutBinding obj = (ContentLayoutBinding)
                        ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.contentLayout);

                return obj;
            case 31:
                LayoutInflater inflater = (LayoutInflater) args[0];

                DataBindingComponent component = DataBindingUtil.getDefaultComponent();

                ContentLayoutBinding inflated = (ContentLayoutBinding)
                        ViewDataBinding.inflateInternal(inflater, ResourceIds53.contentLayout, null, false, component);

                return inflated;
            case 32:
                LayoutInflater inflater2 = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attach = (Boolean) args[2];

                DataBindingComponent component2 = DataBindingUtil.getDefaultComponent();

                ContentLayoutBinding inflated2 = (ContentLayoutBinding)
                        ViewDataBinding.inflateInternal(inflater2, ResourceIds53.contentLayout, parent, attach, component2);

                return inflated2;
            default:
                return null;
        }
    }
}
