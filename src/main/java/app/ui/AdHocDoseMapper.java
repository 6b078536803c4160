/*
 * Adapts a TempoSmartPen to Mapper2: apply passes its argument through a private switch, and the
 * matching case hands it to the pen's handleAdHocDose as a List.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

import java.util.List;

public final class AdHocDoseMapper implements Mapper2 {
    public final TempoSmartPen pen;

    public AdHocDoseMapper(TempoSmartPen tempoSmartPen) {
        this.pen = tempoSmartPen;
    }

    @Override
    public final Object apply(Object p1) {
        return radioButton(319104, p1);
    }

    /**
     * The case is chosen by the remainder of which against 0xbe4e639f XOR RandomSource.nextInt3().
     * Any other remainder returns null, and options[0] must be a List for case 708.
     */
    private Object radioButton(int which, Object... options) {
        switch (which % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                return this.pen.handleAdHocDose((List) options[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int which, Object... options) {
        return radioButton(which, options);
    }
}
