/*
 * Given a BluetoothGattService, looks up the characteristic whose UUID comes from the pen's
 * injector configuration. apply routes the service through dispatchInternal, which returns null
 * unless the selector's remainder is 708.
 */
package app.ui;

import android.bluetooth.BluetoothGattService;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;
import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenCharacteristicMapper implements Mapper2 {

    public final TempoSmartPen endpoint;

    public PenCharacteristicMapper(TempoSmartPen endpoint) {
        this.endpoint = endpoint;
    }

    private Object dispatchInternal(int n, Object... objectArray) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708: {
                // The pen is read through its InsulinTransmitter type to reach injectorConfig.
                InsulinTransmitter transmitter = this.endpoint;
                // getCharacteristic returns null when the service has no characteristic with that
                // UUID, so callers must handle a null result.
                return ((BluetoothGattService) objectArray[0])
                        .getCharacteristic(transmitter.injectorConfig.characteristicUuid);
            }
        }
        return null;
    }

    @Override
    public final Object apply(Object service) {
        return this.dispatchInternal(1139586, service);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.dispatchInternal(n, objectArray);
    }
}
