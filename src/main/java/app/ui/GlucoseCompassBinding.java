/*
 * Data binding for the glucose_compass layout that exposes its GlucoseCompass view as compass. The
 * static dispatch has three branches, all using the default DataBindingComponent: binding an
 * already inflated view, inflating with no parent, and inflating into a given parent with an
 * attach flag. Each public factory passes a fixed code and its arguments to dispatch and casts the
 * result; a code matching no branch yields null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.glucose.ext.compass.GlucoseCompass;

public abstract class GlucoseCompassBinding extends ViewDataBinding {

    @NonNull
    public final GlucoseCompass compass;

    public static Object dispatch(int what, Object... args) {
        switch (what % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 30:
                View view = (View) args[0];
                // Binds an existing view tree, so no inflation happens here.
                return (GlucoseCompassBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.glucose_compass);
            case 31:
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates without a parent and never attaches, so the caller must add the root
                // view itself.
                return (GlucoseCompassBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.glucose_compass, null, false, defaultComponent);
            case 32:
                LayoutInflater layoutInflater2 = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                boolean booleanValue = (Boolean) args[2];
                // The attach flag is unboxed from args[2] and decides whether the inflated root is
                // added to viewGroup.
                return (GlucoseCompassBinding) ViewDataBinding.inflateInternal(layoutInflater2, R.layout.glucose_compass, viewGroup, booleanValue, DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }

    public GlucoseCompassBinding(Object _bindingComponent, View _root, int _localFieldCount, GlucoseCompass glucoseCompass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compass = glucoseCompass;
    }

    @NonNull
    public static GlucoseCompassBinding inflateLayout(@NonNull LayoutInflater layoutInflater) {
        return (GlucoseCompassBinding) dispatch(906235, layoutInflater);
    }

    @NonNull
    public static GlucoseCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (GlucoseCompassBinding) dispatch(1004204, inflater, root, Boolean.valueOf(attachToRoot));
    }

    public static GlucoseCompassBinding bind(@NonNull View view) {
        return (GlucoseCompassBinding) dispatch(428640, view);
    }
}
