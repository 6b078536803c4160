/*
 * Data-binding class for a details row holding title, subtitle and value texts, an action button,
 * two separator views and a constraint root. Its static factories, inflate with or without a
 * parent and bind, all pass through dispatch. dispatch selects a case by the selector's remainder
 * against a divisor mixed with RandomSource.nextInt3(). Each case uses the layout id
 * ResourceIds53.detailsLayoutId with the default DataBindingComponent.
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

public abstract class DetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final View bottomSeparator;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    /**
     * The views arrive in a different order from the field declarations and are assigned by name,
     * so callers must follow this parameter order, not the field list.
     */
    public DetailsLayoutBinding(Object object, View rootView, int localFieldCount, MaterialButton actionButton, TextView titleView, TextView subtitleView, TextView valueView, ConstraintLayout rootLayout, View bottomSeparator, View separator) {
        super(object, rootView, localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.rootLayout = rootLayout;
        this.bottomSeparator = bottomSeparator;
        this.separator = separator;
    }

    @NonNull
    public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (DetailsLayoutBinding) dispatch(220460, inflater, parent, attachToParent);
    }

    @NonNull
    public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return (DetailsLayoutBinding) dispatch(1200139, inflater);
    }

    /**
     * Attaches to a view already inflated from the details layout rather than creating one.
     */
    public static DetailsLayoutBinding bind(@NonNull View view) {
        return (DetailsLayoutBinding) dispatch(195966, view);
    }

    public static Object dispatch(int what, Object... payload) {
        switch (what % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 30: {
                View view = (View) payload[0];
                // The binding is checked against the layout id, and the cast expects the result to
                // be this binding type.
                return (DetailsLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.detailsLayoutId);
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) payload[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates with a null parent and no attachment, so the caller must add the root
                // view to a hierarchy itself.
                return (DetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.detailsLayoutId, null, false, defaultComponent);
            }
            case 32: {
                LayoutInflater inflater = (LayoutInflater) payload[0];
                ViewGroup parent = (ViewGroup) payload[1];
                boolean attachToParent = ((Boolean) payload[2]).booleanValue();
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // With attachToParent true, the root is added to parent at once; with false,
                // parent only supplies layout parameters.
                return (DetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.detailsLayoutId, parent, attachToParent, defaultComponent);
            }
            default:
                return null;
        }
    }
}
