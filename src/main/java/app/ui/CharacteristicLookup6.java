/*
 * Looks up one characteristic of a BluetoothGattService. apply hands the service to
 * dispatchInternal, and its matching branch asks the service for the characteristic whose UUID is
 * held in the transmitter's injectorConfig.serialNumber. Other ids return null.
 */
package app.ui;

import android.bluetooth.BluetoothGattService;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class CharacteristicLookup6 implements Mapper2
{
    /**
     * Read on every lookup, so a later change to its injectorConfig affects the next call.
     */
    public final InsulinTransmitter transmitter;

    public CharacteristicLookup6(InsulinTransmitter transmitter)
    {
        this.transmitter = transmitter;
    }

    @Override
    public final Object apply(Object service)
    {
        return dispatchInternal(637500, service);
    }

    private Object dispatchInternal(int i, Object... args)
    {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3()))
        {
            case 708:
                InsulinTransmitter transmitter = this.transmitter;
                // BluetoothGattService.getCharacteristic returns null when the service has no
                // characteristic with that UUID, so callers of apply can receive null.
                return ((BluetoothGattService) args[0]).getCharacteristic(transmitter.injectorConfig.serialNumber);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args)
    {
        return dispatchInternal(i, args);
    }
}
