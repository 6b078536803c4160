/*
 * Data binding for the layout with id ResourceIds53.layoutResId2. It holds final references to an
 * action button, a root ConstraintLayout and five text views. The static inflate and bind methods
 * hand the inflater or root view to dispatchBinding, which calls ViewDataBinding with the default
 * DataBindingComponent. Unlike the pairing-code binding, it declares no view model.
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

public abstract class ContentLayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView footerText;

    /**
     * Views arrive from the inflated layout in constructor order. obj and localFieldCount pass
     * unchanged to ViewDataBinding.
     */
    public ContentLayoutBinding2(Object obj, View root, int localFieldCount, MaterialButton action, TextView title, TextView subtitle, TextView value, TextView label, ConstraintLayout layout, TextView footer) {
        super(obj, root, localFieldCount);
        this.actionButton = action;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.valueText = value;
        this.labelText = label;
        this.rootLayout = layout;
        this.footerText = footer;
    }

    @NonNull
    public static ContentLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        return (ContentLayoutBinding2) dispatchBinding(722545, inflater);
    }

    @NonNull
    public static ContentLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach) {
        return (ContentLayoutBinding2) dispatchBinding(110246, inflater, container, attach);
    }

    /**
     * Wraps an existing view tree inflated from layoutResId2 instead of creating new views.
     */
    public static ContentLayoutBinding2 bind(@NonNull View view) {
        return (ContentLayoutBinding2) dispatchBinding(73506, view);
    }

    // The operation code is reduced by a runtime key to pick the branch.
    public static Object dispatchBinding(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 30: {
                View root = (View) args[0];
                int layoutResId = ResourceIds53.layoutResId2;
                // The cast assumes the binding found for this layout id is this class. A
                // non-matching remainder returns null instead.
                return (ContentLayoutBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, layoutResId);
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return (ContentLayoutBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutResId2, null, false, component);
            }
            case 32: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                boolean attach = (Boolean) args[2];
                // Same inflation as the single-argument form, except that the caller chooses the
                // parent and whether to attach.
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return (ContentLayoutBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutResId2, container, attach, component);
            }
            default:
                return null;
        }
    }
}
