/*
 * Binds the settings_imported layout: an instance keeps final references to its child views plus a
 * bindable view model that a subclass applies through the abstract setViewModel. Instances come
 * from the static inflate overloads or bind, each going through ViewDataBinding with the default
 * binding component. staticDispatch and dispatch reach the same factories and the view model
 * through numeric codes reduced by a key-derived modulus.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.SettingsImportedViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class SettingsImportedBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final ImageView chevronIcon;
    @NonNull
    public final ImageView footerIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MaterialButton messageText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public SettingsImportedViewModel viewModel;
    @NonNull
    public final ImageView headerIcon;

    /**
     * Views are assigned by position, not in field declaration order: the first ImageView becomes
     * headerIcon, the MaterialButton becomes messageText and the last TextView becomes
     * actionButton, so callers must pass views in exactly this order.
     */
    public SettingsImportedBinding(Object obj, View view, int i, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, ImageView imageView3, TextView textView3, TextView textView4, MaterialButton materialButton, TextView textView5, ImageView imageView4, TextView textView6) {
        super(obj, view, i);
        this.headerIcon = imageView;
        this.headerText = textView;
        this.footerIcon = imageView2;
        this.footerText = textView2;
        this.chevronIcon = imageView3;
        this.titleText = textView3;
        this.subtitleText = textView4;
        this.messageText = materialButton;
        this.bodyText = textView5;
        this.badgeIcon = imageView4;
        this.actionButton = textView6;
    }

    /** Runs the instance operation selected by an encoded code. */
    public Object dispatch(int code, Object... args) {
        // The divisor is the constant XORed with DispatchKey.value() on each call, so only codes
        // whose remainder is 29 return the view model; a negative code gives a negative remainder
        // and falls to null, and a zero divisor throws ArithmeticException.
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 29:
                return viewModel;
            default:
                return null;
        }
    }

    /** Runs the static operation selected by an encoded code. */
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 32:
                return bind((View) args[0]);
            case 33:
                return inflate((LayoutInflater) args[0]);
            case 34:
                // The Boolean argument is unboxed here, so a null third element throws
                // NullPointerException before inflation starts.
                return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2]);
            default:
                return null;
        }
    }

    @NonNull
    public static SettingsImportedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and attach set to false, so the caller must add the returned
        // root view to a hierarchy itself.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (SettingsImportedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.settings_imported, null, false, defaultComponent);
    }

    @NonNull
    public static SettingsImportedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (SettingsImportedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.settings_imported, viewGroup, z, defaultComponent);
    }

    public static SettingsImportedBinding bind(@NonNull View view) {
        return (SettingsImportedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.settings_imported);
    }

    @Nullable
    public SettingsImportedViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SettingsImportedViewModel settingsImportedViewModel);
}
