/*
 * Adapts a two-argument combiner to TempoSmartPen.M1. apply passes a byte array and a
 * ViewModelState through dispatchLocal, which returns M1's result for one reduced code and null
 * for any other.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenDataDecoder implements ValueCombiner2 {
    // The operation is selected by the argument modulo a runtime key.
    private Object dispatchLocal(int i, Object... objArr) {
        if (i % (RandomSource.nextInt3() ^ 0xBE4E639F) != 709) {
            return null;
        }
        // Arguments of any other type make these casts throw ClassCastException.
        return TempoSmartPen.M1((byte[]) objArr[0], (ViewModelState) objArr[1]);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return dispatchLocal(245629, obj, obj2);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
