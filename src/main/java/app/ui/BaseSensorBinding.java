package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for R.layout.base_sensor: an image and five texts about the sensor. SensorInfoBinding3 supplies
 * the bindings.
 */
public abstract class BaseSensorBinding extends ViewDataBinding {
    @NonNull
    public final TextView infoBody;
    @NonNull
    public final TextView infoDetail;
    @NonNull
    public final TextView infoFooter;
    @NonNull
    public final TextView infoHeader;
    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final TextView infoSubheader;

    protected BaseSensorBinding(Object bindingComponent, View root, int localFieldCount, TextView infoHeader,
            TextView infoBody, TextView infoDetail, TextView infoFooter, TextView infoSubheader, ImageView infoImage) {
        super(bindingComponent, root, localFieldCount);
        this.infoHeader = infoHeader;
        this.infoBody = infoBody;
        this.infoDetail = infoDetail;
        this.infoFooter = infoFooter;
        this.infoSubheader = infoSubheader;
        this.infoImage = infoImage;
    }

    @NonNull
    public static BaseSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.base_sensor, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.base_sensor, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static BaseSensorBinding bind(@NonNull View view) {
        return (BaseSensorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.base_sensor);
    }
}
