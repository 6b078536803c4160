/*
 * Function1 that forwards its argument, cast to Boolean, together with the stored fragment to
 * SensorDetailsFragment.updateInfoIcon. Non-Boolean input throws ClassCastException.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsFragment;

import kotlin.jvm.functions.Function1;

public final class SensorDetailsCallback implements Function1 {
    public SensorDetailsCallback(SensorDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        return SensorDetailsFragment.updateInfoIcon((SensorDetailsFragment)this.fragment, (Boolean)object);
    }

    public final SensorDetailsFragment fragment;
}
