/*
 * Base data binding for the quiet-modes banner layout. It holds its guideline, material button,
 * image and text views plus a bindable QuietModesBannerViewModel, and subclasses supply
 * setViewModel. The static inflate and bind overloads all go through handleStatic. Its branches
 * either bind an existing view or inflate R.layout.quiet_modes_banner with the default
 * DataBindingComponent. getViewModel reads the field through handle, and a remainder without a
 * branch returns null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class QuietModesBannerBinding extends ViewDataBinding {
    @Bindable({})
    public QuietModesBannerViewModel viewModel;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * i is handed to ViewDataBinding as the count of local fields this binding observes.
     */
    public QuietModesBannerBinding(Object obj, View view, int i, Guideline guideline2, MaterialButton materialButton, ImageView imageView2, TextView textView2) {
        super(obj, view, i);
        this.guideline = guideline2;
        this.button = materialButton;
        this.imageView = imageView2;
        this.textView = textView2;
    }

    public static Object handleStatic(int param0, Object... args) {
        switch (param0 % (0xbe4e639f ^ TransportConstants.nextInt())) {
            case 32:
                // Binds a view that has already been inflated, using the default binding
                // component.
                return (QuietModesBannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) args[0], R.layout.quiet_modes_banner);
            case 33: {
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // A null parent with attach false returns a detached root with no parent layout
                // params applied.
                return (QuietModesBannerBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.quiet_modes_banner, null, false, defaultComponent);
            }
            case 34: {
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // args[2] decides whether the inflated root is attached to the parent in args[1].
                return (QuietModesBannerBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.quiet_modes_banner, (ViewGroup) args[1], (Boolean) args[2], defaultComponent);
            }
            default:
                return null;
        }
    }

    @NonNull
    public static QuietModesBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (QuietModesBannerBinding) handleStatic(489873, layoutInflater);
    }

    @NonNull
    public static QuietModesBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (QuietModesBannerBinding) handleStatic(489874, layoutInflater, viewGroup, z);
    }

    public static QuietModesBannerBinding bind(@NonNull View view) {
        return (QuietModesBannerBinding) handleStatic(306182, view);
    }

    private Object handle(int param0, Object... args) {
        switch (param0 % (0xbe4e639f ^ TransportConstants.nextInt())) {
            case 29:
                // Returns whatever was last stored, which may be null before any setViewModel
                // call.
                return this.viewModel;
            default:
                return null;
        }
    }

    public abstract void setViewModel(@Nullable QuietModesBannerViewModel quietModesBannerViewModel);

    public Object dispatch(int param0, Object... args) {
        return handle(param0, args);
    }

    @Nullable
    public QuietModesBannerViewModel getViewModel() {
        return (QuietModesBannerViewModel) handle(1016447, new Object[0]);
    }
}
