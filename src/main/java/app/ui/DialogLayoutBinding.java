package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding for R.layout.dialog_layout: a primary and a secondary text and an action button.
 * DialogLayoutBindingImpl supplies the bindings.
 */
public abstract class DialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    protected DialogLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView secondaryText,
            MaterialButton actionButton, TextView primaryText) {
        super(bindingComponent, root, localFieldCount);
        this.secondaryText = secondaryText;
        this.actionButton = actionButton;
        this.primaryText = primaryText;
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutBinding bind(@NonNull View view) {
        return (DialogLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_layout);
    }
}
