/*
 * Holds the data-binding views of the target range preview layout: the action button, the title
 * text and the root constraint layout, assigned once by the constructor. The three static
 * factories pass a fixed code and their arguments to route, which either binds an existing view or
 * inflates the layout from ResourceIds53.targetRangePreviewLayout, always with DataBindingUtil's
 * default component. route returns null for any code it does not handle.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TargetRangePreviewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The binding component, root view and local field count go to ViewDataBinding; the three view
     * references are stored as given.
     */
    public TargetRangePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, TextView titleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static TargetRangePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return (TargetRangePreviewBinding) TargetRangePreviewBinding.route(967465, inflater);
    }

    @NonNull
    public static TargetRangePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TargetRangePreviewBinding) TargetRangePreviewBinding.route(747038, inflater, root, attachToRoot);
    }

    public static TargetRangePreviewBinding bind(@NonNull View root) {
        return (TargetRangePreviewBinding) TargetRangePreviewBinding.route(208212, root);
    }

    public static Object route(int n, Object... args) {
        switch(n % (0xbe4e639f ^ UnknownChunkReader.nextInt2())) {
            case 30: {
                final View root = (View) args[0];
                // Binds a view that is already inflated instead of creating new views.
                return (TargetRangePreviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, ResourceIds53.targetRangePreviewLayout);
            }
            case 31: {
                final LayoutInflater inflater = (LayoutInflater) args[0];
                final DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // Inflates with no parent and without attaching, so the caller must add the
                // returned root to a hierarchy.
                return (TargetRangePreviewBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.targetRangePreviewLayout, null, false, component);
            }
            case 32: {
                final LayoutInflater inflater = (LayoutInflater) args[0];
                final ViewGroup root = (ViewGroup) args[1];
                final boolean attachToRoot = (boolean) args[2];
                final DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // The parent is used for layout parameters, and the new view is added to it only
                // when attachToRoot is true.
                return (TargetRangePreviewBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.targetRangePreviewLayout, root, attachToRoot, component);
            }
            default:
                return null;
        }
    }
}
