/*
 * Binds two observables onto a pen: apply forwards both arguments to dispatch, which stores the
 * first as the pen's dose RACP observable and the second as its insulin dose observable, then
 * returns TRUE.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;
import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class DoseObservableBinder implements ValueCombiner2 {
    public final TempoSmartPen pen;

    public DoseObservableBinder(TempoSmartPen pen) {
        this.pen = pen;
    }

    @Override
    public final Object apply(Object racpObs, Object doseObs) {
        return dispatch(821191,  racpObs, doseObs);
    }

    @Override
    public Object dispatch(int opcode, Object... params) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 709:
                InsulinTransmitter transmitter = pen;
                Observable4 racPoint = (Observable4) params[0];
                Observable4 doseObservable = (Observable4) params[1];
                // These writes change the shared pen object itself, and a repeated call overwrites
                // the observables stored by the previous one.
                transmitter.doseRacpObservable = racPoint;
                transmitter.insulinDoseObservable = doseObservable;
                return Boolean.TRUE;
            default:
                return null;
        }
    }
}
