package app.ui;

import androidx.lifecycle.Observer;

import com.fendaria.phoenix.ui.screens.connections.SensorCardFragment;

/**
 * ProgressDrawableObserver - Observer that forwards resource id updates to the sensor card fragment.
 */
public final class ProgressDrawableObserver implements Observer {
    public final SensorCardFragment fragment;

    public ProgressDrawableObserver(SensorCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object resourceId) {
        // Each value must be an Integer or null; any other type throws ClassCastException.
        SensorCardFragment.applyProgressDrawable(fragment, (Integer) resourceId);
    }
}
