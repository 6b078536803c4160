/*
 * Casts each value to Boolean and passes it to the static C2 of the imported pen class; any other
 * type fails at the cast.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class SmartPenStateConsumer implements Consumer2 {
    @Override
    public final void accept(Object obj) {
        TempoSmartPen.C2((Boolean) obj);
    }
}
