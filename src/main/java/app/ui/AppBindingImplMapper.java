package app.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The app's binder mapper, as the data-binding compiler generates it: it maps each data-binding layout to its
 * concrete binding. The root mapper (androidx.databinding.DataBinderMapperImpl) merges it with the libraries'.
 */
public class AppBindingImplMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.dialog_layout) {
            return new DialogLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.health_connect) {
            return new HealthConnectBinding2Impl(component, view);
        }
        if (layoutId == R.layout.missing_information) {
            return new MissingInformationBindingImpl(component, view);
        }
        if (layoutId == R.layout.pairing_invalid_code) {
            return new PairingInvalidCodeBindingImpl(component, view);
        }
        if (layoutId == R.layout.web_view) {
            return new WebViewBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
