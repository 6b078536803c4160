package app.ui;

import java.nio.ByteBuffer;
import java.util.UUID;

public class CharacteristicWriter4 implements SubscribableSource<TaggedBytes<UUID>>
{
    public final GattChunkWriter writer;
    public final Observable4 observable;
    public final ByteBuffer buffer;
    public final int chunkSize;
    public final ValueProvider7 valueProvider;

    private Object dispatchSubscribe(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 9435:
                final DisposableEmitter<TaggedBytes<UUID>> disposableEmitter = (DisposableEmitter)array[0];
                final ObserverAdapter16 adapter = new ObserverAdapter16(disposableEmitter);
                this.observable.subscribe(adapter);
                disposableEmitter.setReleasable((Releasable) adapter);
                try {
                    final GattChunkWriter writer = this.writer;
                    final ByteBuffer buffer = this.buffer;
                    final int chunkSize = this.chunkSize;
                    final int min = Math.min(buffer.remaining(), chunkSize);
                    if (writer.remaining == null || writer.remaining.length != min) {
                        writer.remaining = new byte[min];
                    }
                    buffer.get(writer.remaining);
                    final byte[] remaining = writer.remaining;
                    final GattChunkWriter writer2 = this.writer;
                    final ValueProvider7 valueProvider = this.valueProvider;
                    if (AppLog.isLoggable(3)) {
                        final Object[] logArgs = new Object[]{valueProvider.provide(), GattLogger.bytesToHexString(remaining)};
                        final int key = KeySource.next();
                        AppLog.d(ConverterInstance11.tagString("\u0001", (short)(~27020 & key | ~key & 0x698C), (short)(KeySource.next() ^ 0x2E58)), logArgs);
                    }
                    writer2.characteristic.setValue(remaining);
                    if (!writer2.gatt.writeCharacteristic(writer2.characteristic)) {
                        throw new GattCallbackAdapter(writer2.gatt, GattOperation.CHARACTERISTIC_WRITE);
                    }
                }
                catch (Throwable t) {
                    disposableEmitter.onError(t);
                }
                return null;
        }
    }
    
    public CharacteristicWriter4(final GattChunkWriter writer, final Observable4 observable, final ByteBuffer buffer, final int chunkSize, final ValueProvider7 valueProvider) {
        this.writer = writer;
        this.observable = observable;
        this.buffer = buffer;
        this.chunkSize = chunkSize;
        this.valueProvider = valueProvider;
    }

    @Override
    public void subscribe(final DisposableEmitter<TaggedBytes<UUID>> disposableEmitter) {
        this.dispatchSubscribe(658473, disposableEmitter);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchSubscribe(n, array);
    }
}
