/*
 * Mapper2 that casts its argument to Observable4 and returns the result of an imported static
 * method; the indexed call routes one remainder to apply.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenMapper implements Mapper2 {
    @Override
    public final Object apply(Object obj) {
        return TempoSmartPen.G2((Observable4) obj);
    }

    // Routes an indexed call to the matching member.
    @Override
    public Object call(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.seed())) {
            case 708:
                return apply(objArr[0]);
            default:
                return null;
        }
    }
}
