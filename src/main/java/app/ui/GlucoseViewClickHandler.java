/*
 * Kotlin one-argument function that casts its input to a View and forwards the tap, with the held
 * fragment, to that fragment class's static tap handler.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.jvm.functions.Function1;

public final class GlucoseViewClickHandler implements Function1 {
    public final GlucoseScreenFragment fragment;

    public GlucoseViewClickHandler(final GlucoseScreenFragment acceptedFragment) {
        fragment = acceptedFragment;
    }

    @Override
    public final Object invoke(Object v1) {
        final View p1 = (View) v1;
        return GlucoseScreenFragment.onViewTapped(fragment, p1);
    }
}
