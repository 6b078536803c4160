/*
 * Declares a Bluetooth LE request built by chained calls, ending in readData, which returns an
 * observable of received byte arrays.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.util.UUID;

public interface BleRequest {
   /**
    * The annotation limits the MTU to 1 through 514 bytes.
    */
   BleRequest setMtu(@IntRange(from = 1L,to = 514L) int mtu);

   BleRequest setListener(@NonNull ViewModelHolder holder);

   BleRequest selectCharacteristic(@NonNull UUID uuid);

   BleRequest writeBytes(@NonNull byte[] bytes);

   BleRequest writeCharacteristic(@NonNull BluetoothGattCharacteristic characteristic);

   BleRequest setCallback(@NonNull Dispatchable callback);

   Observable4<byte[]> readData();

   Object dispatch(int opcode, Object... args);
}
