/*
 * Data-binding holder for one layout that exposes its labels, buttons and root ConstraintLayout as
 * fields. Its two inflate methods and bind all pass an integer key and their arguments to route.
 * route picks a branch by the key's remainder against a divisor computed at runtime, then either
 * binds an existing view or inflates the layout with the default DataBindingComponent.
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

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView secondaryLabel;
    @NonNull
    public final TextView valueLabel;

    @NonNull
    public static AbstractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The result can be null whenever route's remainder misses cases 30 to 32; the cast passes
        // null through unchanged.
        return (AbstractLayoutBinding) route(281689, inflater);
    }

    @NonNull
    public static AbstractLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // The boolean is boxed so it fits route's Object varargs, and case 32 unboxes it again
        // from args[2].
        return (AbstractLayoutBinding) route(1200140, inflater, root, Boolean.valueOf(attachToParent));
    }

    public static AbstractLayoutBinding bind(@NonNull View view) {
        // Unlike the inflate methods, this is not marked @NonNull, which matches route's null
        // default.
        return (AbstractLayoutBinding) route(563346, view);
    }

    /**
     * The view arguments arrive in a different order than the fields are declared, so callers must
     * match this parameter order and not the field order.
     */
    public AbstractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout2, TextView primaryLabel2, TextView secondaryLabel2, TextView valueLabel2, MaterialButton primaryButton2, MaterialButton secondaryButton2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.primaryLabel = primaryLabel2;
        this.secondaryLabel = secondaryLabel2;
        this.valueLabel = valueLabel2;
        this.primaryButton = primaryButton2;
        this.secondaryButton = secondaryButton2;
    }

    public static Object route(int index, Object... args) {
        AbstractLayoutBinding result;
        // The divisor is XORed with RandomSource.nextInt3() on every call, so which case a key
        // reaches depends on that value; any remainder other than 30, 31 or 32 returns null.
        switch (index % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 30: {
                View view = (View) args[0];
                // Binds an existing view, read from args[0], to ResourceIds53.layoutId without
                // inflating anything.
                result = (AbstractLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutId);
                break;
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates with no parent and without attaching, so only args[0] is read.
                result = (AbstractLayoutBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, null, false, defaultComponent);
                break;
            }
            case 32: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // Expects exactly three arguments in the order inflater, parent (may be null) and
                // a Boolean; a different order throws ClassCastException.
                boolean attachToParent = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                result = (AbstractLayoutBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, root, attachToParent, defaultComponent);
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
