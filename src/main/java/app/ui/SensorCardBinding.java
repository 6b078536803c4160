/*
 * Binds the sensor_card layout to its image, title, progress, detail and status views and to a
 * SensorCardViewModel. inflate and bind forward to dispatchStatic, which inflates or binds through
 * ViewDataBinding with DataBindingUtil's default component. getViewModel reads the viewModel field
 * through the instance dispatch. Keys are reduced modulo a divisor derived from DispatchSeed, and
 * an unmatched key yields null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel;

public abstract class SensorCardBinding extends ViewDataBinding {
    /**
     * Stays null until assigned; getViewModel returns whatever value it holds.
     */
    @Bindable({})
    public SensorCardViewModel viewModel;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView sensorImage;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView titleView;

    /**
     * Arguments are positional, and the three TextViews map to title, detail and status in that
     * order, so reordering them compiles but swaps the texts.
     */
    public SensorCardBinding(Object obj, View view, int i, ImageView imageView, TextView textView, ProgressBar progressBar, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.sensorImage = imageView;
        this.titleView = textView;
        this.progressBar = progressBar;
        this.detailView = textView2;
        this.statusView = textView3;
    }

    @NonNull
    public static SensorCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (SensorCardBinding) dispatchStatic(12280, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.get())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @NonNull
    public static SensorCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given and the root is not attached, so the caller must add the returned
        // root view to a container.
        return (SensorCardBinding) dispatchStatic(636825, layoutInflater);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.get())) {
            case 32:
                View view = (View) objArr[0];
                // Wraps an existing view tree rather than inflating a new one.
                return (SensorCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.sensor_card);
            case 33:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                return (SensorCardBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.sensor_card, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                LayoutInflater layoutInflater2 = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                // objArr[2] must be a Boolean that decides whether the new root is attached to
                // viewGroup.
                return (SensorCardBinding) ViewDataBinding.inflateInternal(layoutInflater2, LayoutIds.sensor_card, viewGroup, ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }

    public abstract void setViewModel(@Nullable SensorCardViewModel sensorCardViewModel);

    public static SensorCardBinding bind(@NonNull View view) {
        return (SensorCardBinding) dispatchStatic(1053188, view);
    }

    @Nullable
    public SensorCardViewModel getViewModel() {
        return (SensorCardViewModel) dispatch(796019);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
