/*
 * A Task2 that, when run through the local dispatcher, clears the held pen's
 * racpDoseCommandInProgress flag; it writes nothing else and returns null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenDoseResetTask implements Task2 {
    public final TempoSmartPen pen;

    public PenDoseResetTask(TempoSmartPen pen) {
        this.pen = pen;
    }

    private Object dispatchLocal(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                pen.racpDoseCommandInProgress = false;
                return null;
            default:
                // Unmatched remainders do nothing and return null instead of deferring to a
                // superclass.
                return null;
        }
    }

    @Override
    public final void run() {
        this.dispatchLocal(1086113);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return this.dispatchLocal(methodId, args);
    }
}
