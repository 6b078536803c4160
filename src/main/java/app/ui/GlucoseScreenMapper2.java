/*
 * Kotlin function object that takes an enabled flag and returns the trend-graph visibility value
 * from GlucoseScreenViewModel's static helper.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class GlucoseScreenMapper2 implements Function1 {
    private Object handle(final int _detector, Object... _arguments) {
        switch (_detector % (0xbe4e639f ^ HashConstants.getHash())) {
            case 5815:
                {
                    // The argument is cast to Boolean, so any other type throws
                    // ClassCastException.
                    Boolean _enabled = (Boolean) _arguments[0];

                    return GlucoseScreenViewModel.trendGraphVisibleLiveData(_enabled);
                }
        }
        return null;
    }

    @Override
    public final Object invoke(Object p1) {
        return handle(1071217, p1);
    }

    public Object dispatch(int _detector, Object... _arguments) {
        return handle(_detector, _arguments);
    }
}
