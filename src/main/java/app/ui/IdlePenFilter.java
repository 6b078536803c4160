/*
 * Accepts an item only while the bound pen's racpDoseCommandInProgress flag is false; the item
 * must be an EncodedPayload or the cast throws, but it is never inspected.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;
import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class IdlePenFilter implements ItemPredicate {
    public final TempoSmartPen pen;

    public IdlePenFilter(TempoSmartPen pen) {
        this.pen = pen;
    }

    @Override
    public final boolean test(Object packet) {
        InsulinTransmitter pen = this.pen;
        EncodedPayload encPacket = (EncodedPayload) packet;

        return !pen.racpDoseCommandInProgress;
    }
}
