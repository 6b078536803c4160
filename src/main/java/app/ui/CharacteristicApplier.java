/*
 * Turns each incoming BluetoothGattCharacteristic into a read of that characteristic on the held
 * connection's rxBleConnection. It returns whatever that read call gives back.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicApplier implements Mapper2 {
	public final DeviceConnection holder;

	public CharacteristicApplier(DeviceConnection connection) {
		this.holder = connection;
	}

	@Override
	public final Object apply(Object characteristic) {
		return this.holder.rxBleConnection.readCharacteristic((BluetoothGattCharacteristic) characteristic);
	}
}
