/*
 * Runnable that asks the compass fragment to refresh the held compass. The run method passes a
 * fixed selector to dispatch, which acts only when the keyed remainder is 8465 and returns null in
 * every case.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.GlucoseCompassFragment;
import com.fendaria.glucose.ext.compass.GlucoseCompass;

public final class CompassNotifier implements Runnable {

    public final GlucoseCompass compass;

    public CompassNotifier(GlucoseCompass compass) {
        this.compass = compass;
    }

    @Override
    public final void run() {
        dispatch(547289);
    }

    // The selector is reduced by a runtime key before the operation is chosen.
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                GlucoseCompassFragment.refreshCompass(compass);
        }
        return null;
    }
}
