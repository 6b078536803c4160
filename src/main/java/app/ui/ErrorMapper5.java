/*
 * Adapts Mapper2 so that each mapped value is the result of TempoSmartPen.x2 on a Throwable; apply
 * hands its argument to handle. The cast in the handling case throws ClassCastException for any
 * argument that is not a Throwable.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class ErrorMapper5 implements Mapper2 {
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                Object obj = (Object) objArr[0];
                return (Object) TempoSmartPen.x2((Throwable) obj);
            default:
                return null;
        }
    }

    @Override // app.ui.Mapper2
    public final Object apply(Object obj) {
        return (Object) handle(61938, obj);
    }

    @Override // app.ui.Mapper2
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
