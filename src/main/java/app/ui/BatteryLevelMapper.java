/*
 * Maps a raw characteristic value to a battery level. apply passes the byte array to
 * dispatchInternal, which reads the first byte, converts it with Percentage.fromByte and wraps the
 * resulting BatteryLevel in a single-value reactive result.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BatteryLevelMapper implements Mapper2 {
    public final DeviceConnection characteristics;

    public BatteryLevelMapper(DeviceConnection characteristics) {
        this.characteristics = characteristics;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch ((id % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 708: {
                DeviceConnection connection = characteristics;

                byte[] value = (byte[]) args[0];

                BatteryLevelCharacteristicParser parser = connection.batteryLevelCharacteristicParser;
                // Only one byte is read, so the little-endian order does not change the result. An
                // empty array makes buffer.get() throw BufferUnderflowException.
                ByteBuffer buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
                return ReactiveResults.just(new BatteryLevel(Percentage.fromByte(buffer.get())));
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        return dispatchInternal(208890, value);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
