/*
 * Maps a BLE connection to a pen object: apply passes its argument to route. The matching branch
 * casts the argument to BleConnection and calls the static R1 on the imported pen class; unmatched
 * codes return null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class SmartPenMapper implements Mapper2 {
    @Override
    public final Object apply(Object bleConnection) {
        Object INSTANCE = route(441564, bleConnection);
        return INSTANCE;
    }

    private Object route(int a, Object... b) {
        int offset = 0xBE4E639F ^ ImplicitRandom.key();
        switch (a % offset) {
            case 708:
                // Input that is not a BleConnection throws ClassCastException here.
                return TempoSmartPen.R1((BleConnection) b[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int a, Object... b) {
        return route(a, b);
    }
}
