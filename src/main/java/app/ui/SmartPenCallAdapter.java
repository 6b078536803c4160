/*
 * Implements ColorTokenDefaults' seven-argument build. It casts each argument to Serializable,
 * Boolean or Reading2 in a fixed order and returns TempoSmartPen.r2 on them. The call goes through
 * dispatchInternal, and a reduced selector outside its case gives null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

import java.io.Serializable;

public final class SmartPenCallAdapter implements ColorTokenDefaults {
    @Override
    public final Object build(Object stepCount, Object updateSdkCommand, Object nonHistoricRecordsHandled, Object initiatedByAirplaneModeOff, Object postpairingCommandsEnabled, Object result, Object q) {
        return (Object) dispatchInternal(1077120, stepCount, updateSdkCommand, nonHistoricRecordsHandled, initiatedByAirplaneModeOff, postpairingCommandsEnabled, result, q);
    }

    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 11718:
            Object stepCount = (Object) args[0];
            Object updateSdkCommand = (Object) args[1];
            Object nonHistoricRecordsHandled = (Object) args[2];
            Object initiatedByAirplaneModeOff = (Object) args[3];
            Object postpairingCommandsEnabled = (Object) args[4];
            Object result = (Object) args[5];
            Object q = (Object) args[6];
            // The second and third arguments must be Boolean and the sixth a Reading2, and the
            // others must be Serializable, or a ClassCastException is thrown.
            return TempoSmartPen.r2((Serializable) stepCount, (Boolean) updateSdkCommand, (Boolean) nonHistoricRecordsHandled, (Serializable) initiatedByAirplaneModeOff, (Serializable) postpairingCommandsEnabled, (Reading2) result, (Serializable) q);
        default:
            return null;
        } }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}
