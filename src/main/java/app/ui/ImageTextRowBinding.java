/*
 * Data binding for a row layout whose concrete subclass supplies the view references through the
 * constructor. All public inflate and bind methods go through dispatchStatic. That method uses the
 * ResourceIds53.imageTextRow layout and DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout of four icon and text rows and a divider.
 */
public abstract class ImageTextRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final View divider;

    /**
     * localFieldCount is passed straight to ViewDataBinding. Each view reference is stored once,
     * and the final fields keep it fixed for the binding's lifetime.
     */
    public ImageTextRowBinding(Object component, View root,
            int localFieldCount, ImageView firstIcon,
            TextView firstText, ImageView secondIcon, TextView secondText,
            ImageView thirdIcon, TextView thirdText, ImageView fourthIcon,
            TextView fourthText, View divider) {
        super(component, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.firstText = firstText;
        this.secondIcon = secondIcon;
        this.secondText = secondText;
        this.thirdIcon = thirdIcon;
        this.thirdText = thirdText;
        this.fourthIcon = fourthIcon;
        this.fourthText = fourthText;
        this.divider = divider;
    }

    public static Object dispatchStatic(int id, Object... args) {
        ImageTextRowBinding binding;

        // The case is picked by the id reduced modulo a value mixed with RandomSource.nextInt3().
        // Any remainder outside the three cases returns null, which the public wrappers cast and
        // return unchanged.
        switch ((id % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 30: {
                View view = (View) args[0];

                // Binds a view that already holds this layout instead of inflating a new one.
                binding = (ImageTextRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.imageTextRow);
                break;
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) args[0];

                DataBindingComponent component = DataBindingUtil.getDefaultComponent();

                // No parent is given and attachToRoot is false, so the inflated root is left
                // detached for the caller to place.
                binding = (ImageTextRowBinding) inflateInternal(inflater, ResourceIds53.imageTextRow, null, false, component);
                break;
            }
            case 32: {
                LayoutInflater inflater = (LayoutInflater) args[0];

                ViewGroup root = (ViewGroup) args[1];

                // args[2] is unboxed to boolean, so a null there throws NullPointerException.
                boolean attachToRoot = (boolean) args[2];

                DataBindingComponent component = DataBindingUtil.getDefaultComponent();

                // With a non-null root and attachToRoot true, the inflated views are added to
                // root. With false, root only supplies layout parameters.
                binding = (ImageTextRowBinding) inflateInternal(inflater, ResourceIds53.imageTextRow, root, attachToRoot, component);
                break;
            }
            default: {
                return null;
            }
        }
        return binding;
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return (ImageTextRowBinding) dispatchStatic(156407 + 357956, inflater);
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (ImageTextRowBinding) dispatchStatic(15644 + 229308, inflater,
                root, attachToRoot);
    }

    public static ImageTextRowBinding bind(@NonNull View view) {
        return (ImageTextRowBinding) dispatchStatic(269442, view);
    }
}
