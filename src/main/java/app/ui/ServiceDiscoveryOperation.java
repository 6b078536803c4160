/*
 * Runs GATT service discovery as a BleGattOperation of type DISCOVER_SERVICES. isValid starts
 * discovery through discoverServices. onSuccess watches the callback's service discovery output,
 * applies a timeout on the callback's scheduler and passes each result to GattDumpConsumer.
 * createObservable wraps a ServicesDiscoveryCallable, built from this operation, the gatt and the
 * scheduler, in a callable-backed Observable6.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public class ServiceDiscoveryOperation extends BleGattOperation<GattServiceLookup> {

    @NonNull
    public final BluetoothGatt bluetoothGatt;

    @NonNull
    public final CharacteristicUuidReader uuidReader;

    public ServiceDiscoveryOperation(
            @NonNull GattCallback gattCallback,
            @NonNull BluetoothGatt bluetoothGatt,
            @NonNull CharacteristicUuidReader uuidReader,
            @NonNull Timeout2 gattCallTimeout) {
        // The base class gets the gatt, the callback, the operation type and the call timeout, and
        // this class keeps its own gatt reference too.
        super(bluetoothGatt, gattCallback, BleGattOperationType.DISCOVER_SERVICES, gattCallTimeout);

        this.bluetoothGatt = bluetoothGatt;
        this.uuidReader = uuidReader;
    }

    @Override
    @NonNull
    public Observable6<GattServiceLookup> createObservable(
            BluetoothGatt bluetoothGatt,
            GattCallback gattCallback,
            Scheduler2 scheduler) {
        ServicesDiscoveryCallable callable = new ServicesDiscoveryCallable(this, bluetoothGatt, scheduler);
        int mask = MaskSource.value();
        // The check throws only on null, and a freshly constructed callable is never null.
        NullChecks.requireNonNull(callable, StringDecoder.decode("", (short) (mask ^ 0x5be3)));
        return AssemblyHooks.onAssembly(new CallableSource<>(callable));
    }

    @Override
    public Observable6<GattServiceLookup> onSuccess(GattCallback gattCallback) {
        // Results come from the service discovery output held by the callback passed in, not by
        // this operation.
        return GattCallback.observe(gattCallback, gattCallback.serviceDiscoveryOutput)
                .timeout(0L, TimeUnit.SECONDS, gattCallback.scheduler)
                .toObservable()
                .doOnNext(new GattDumpConsumer(this));
    }

    @Override
    public boolean isValid(@NonNull BluetoothGatt gatt) {
        // Android's discoverServices returns false when the discovery request could not be
        // started, and that result is passed straight back.
        return gatt.discoverServices();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        short base = (short) (ShiftSource.value() ^ 0x5552);
        short step = (short) (ShiftSource.value() ^ 0x624f);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            short tableKey = KeyTable.keys[count % KeyTable.keys.length];
            codePoints[count] = codec.encode((tableKey ^ (base + base + count * step)) + codec.decode(codePoint));
            count++;
        }
        // The string is the assembled prefix, then the base class's string, then a closing brace.
        return builder.append(new String(codePoints, 0, count)).append(super.toString()).append('}').toString();
    }
}
