/*
 * LiveData observer that hands each emitted value, cast to a Kotlin Pair, to QuickGlance's static
 * updateSelectedDeviceList together with the held instance.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.fendaria.phoenix.system.QuickGlance;

import kotlin.Pair;

/**
 * QuickGlanceObserver - Observer that forwards pair updates to QuickGlance.
 */
public final class QuickGlanceObserver implements Observer {
    public final QuickGlance quickGlance;

    public QuickGlanceObserver(QuickGlance quickGlance) {
        this.quickGlance = quickGlance;
    }

    @Override
    public final void onChanged(Object value) {
        // An emission that is not a Pair throws ClassCastException here.
        QuickGlance.updateSelectedDeviceList(quickGlance, (Pair) value);
    }
}
