/*
 * Combines two values by casting both to byte arrays and passing them, in order, to the static z2
 * method of the imported pen class. apply routes through the runCase switch, which returns null
 * when the remainder matches no case.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenDataCombiner implements PairFunction {

    private final Object runCase(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 709: {
                Object prev = (Object) args[0];
                Object next = (Object) args[1];
                // Either cast throws ClassCastException if its argument is not a byte[]; a null
                // argument passes the cast.
                return TempoSmartPen.z2((byte[]) prev, (byte[]) next);
            }
            default:
                return null;
        }
    }

    @Override // app.ui.PairFunction
    public final Object apply(Object prev, Object next) {
        return (Object) runCase(1053865, prev, next);
    }

    @Override // app.ui.PairFunction
    public Object dispatch(int code, Object... args) {
        return runCase(code, args);
    }
}
