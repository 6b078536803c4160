/*
 * Maps a BluetoothGattService to its characteristic, using the UUID in the transmitter's injector
 * configuration; any other input fails the cast with ClassCastException.
 */
package app.ui;

import android.bluetooth.BluetoothGattService;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class CharacteristicLookup implements ByteMapper {
  public CharacteristicLookup(InsulinTransmitter transmitter) {
    this.transmitter = transmitter;
  }

  public final InsulinTransmitter transmitter;

  @Override
  public final Object apply(Object p1) {
    // Android returns null from getCharacteristic when the service has no characteristic with that
    // UUID.
    return ((BluetoothGattService)p1).getCharacteristic(this.transmitter.injectorConfig.characteristicUuid);
  }

}
