/*
 * A Mapper2 whose apply passes its argument through dispatchSmartPen. One case casts the argument
 * to DeviceInfo2 and returns the result of the imported pen class's static mapDeviceInfo; other
 * keys return null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class SmartPenApplier implements Mapper2 {
    private Object dispatchSmartPen(int i, Object... objArr) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 708:
                return TempoSmartPen.mapDeviceInfo((DeviceInfo2) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object o) {
        return dispatchSmartPen(613008, o);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSmartPen(i, objArr);
    }
}
