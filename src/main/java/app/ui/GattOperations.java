/*
 * Declares the Bluetooth GATT operations a connection offers. Each call returns an operation
 * object rather than a direct result. discoverServices and requestConnectionPriority bound their
 * wait with a timeout and TimeUnit. requestSession is marked for API 21 and above. writeChunks
 * splits value across writes and reports each sent chunk, a failure and completion through the
 * three callback objects.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import androidx.annotation.RequiresApi;

import java.util.concurrent.TimeUnit;

public interface GattOperations {
    CharacteristicReadOperation readCharacteristic(BluetoothGattCharacteristic characteristic);

    DescriptorWriteOperation2 readDescriptor(BluetoothGattDescriptor descriptor);

    RssiReadTask readRssi();

    @RequiresApi(api = 21)
    GattSession requestSession(int preferredMtu);

    ServiceDiscoveryOperation discoverServices(long timeout, TimeUnit unit);

    DescriptorWriteOperation writeDescriptor(BluetoothGattDescriptor descriptor, byte[] value);

    ConnectionPriorityRequest requestConnectionPriority(int connPriority, long timeout, TimeUnit unit);

    Object dispatch(int i, Object... objArr);

    CharacteristicWriteOperation writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value);

    GattChunkWriter writeChunks(BluetoothGattCharacteristic characteristic, Dispatchable onChunkSent, ViewModelHolder onChunkFailed, Dispatchable2 onAllChunksSent, byte[] value);
}
