/*
 * Builds a Bluetooth characteristic request step by step: each setter passes its argument to
 * handleRequest, which stores it in a public field and returns this for chaining. The
 * characteristic is either wrapped as given or looked up by UUID through the injected
 * BleConnection. readData then returns that characteristic observable mapped by a
 * CharacteristicMapper2 holding this builder. readData needs both a characteristic and a payload
 * set first, or it throws IllegalArgumentException.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bleshadow.javax.inject.Inject;

import java.util.UUID;

public final class DecoderSource implements BleRequest {

    @NonNull
    public final BleConnection repository;

    @Nullable
    public Dispatchable dispatcher = new CharacteristicConverter();

    @NonNull
    public ViewModelHolder sink = new BindingStateProvider();

    @Nullable
    public byte[] payload;

    @NonNull
    public final GattOperations gattOperations;

    @NonNull
    public Dispatchable2 mtu;

    @NonNull
    public final ReaderBinding reader;

    @Nullable
    public Observable6<BluetoothGattCharacteristic> characteristicObservable;

    @Inject
    public DecoderSource(@NonNull ReaderBinding reader, @NonNull MtuCalculator mtuCalculator, @NonNull BleConnection bleRepository, @NonNull GattOperations gattOperations) {
        this.reader = reader;
        mtu = mtuCalculator;
        repository = bleRepository;
        this.gattOperations = gattOperations;
    }

    // Routes an operation code to the builder step it stands for.
    private Object handleRequest(int i, Object... os) {
        // o starts as the builder so every setter case returns it for chaining; only the read case
        // replaces it with the mapped observable.
        Object o = this;
        // The remainder selects the step; a remainder that matches no case returns null rather
        // than the builder.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10827: {
                int value = (Integer) os[0];
                // The int arrives boxed as Integer and is held as a constant, so the calculator
                // from the constructor is no longer used.
                mtu = new IntValueHolder(value);
                break;
            }
            case 10978:
                sink = (ViewModelHolder) os[0];
                break;
            case 11097: {
                Observable6<BluetoothGattCharacteristic> observable = characteristicObservable;
                // The checks run in order: a missing characteristic skips to the second throw
                // below, and a present characteristic with no payload throws here.
                if (observable != null) {
                    if (payload == null) {
                        // The message is built by StringDecoder from values mixed from SeedRandom,
                        // and only on this failure path.
                        short first = (short) (SeedRandom.nextInt() ^ 0xffffd4e9);
                        int key = SeedRandom.nextInt();
                        String message = StringDecoder.decode("",
                                first, (short) ((key | 0xffffcd9a) & (~key | ~-12902)));
                        throw new IllegalArgumentException(message);
                    }
                    // Wrapping with a mapper that holds this builder ties the result to the
                    // builder's fields rather than to copies of them.
                    o = observable.wrapWith(new CharacteristicMapper2(this));
                    break;
                }
                // Reached only when no characteristic was set; the message is built code point by
                // code point before the throw.
                int key = RandomSource.nextInt3();
                short base = (short) (~21262 & key | ~key & 0x530e);
                int offsetKey = RandomSource.nextInt3();
                short offset = (short) (~8899 & offsetKey | ~offsetKey & 0x22c3);
                int[] codes = new int[""
                        .length()];
                CodePointReader chars = new CodePointReader("");
                int index = 0;
                while (chars.hasNext()) {
                    int c = chars.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int value = codec.decode(c);
                    int shift = base + index;
                    // (shift & value) + (shift | value) equals shift + value, so each code point
                    // is moved by base plus its index, then offset is subtracted.
                    codes[index] = codec.encode((shift & value) + (shift | value) - offset);
                    index++;
                }
                String message = new String(codes, 0, index);
                throw new IllegalArgumentException(message);
            }
            case 11197:
                // Wraps a characteristic the caller already holds, replacing any earlier UUID
                // lookup.
                characteristicObservable = Observables.wrap((BluetoothGattCharacteristic) os[0]);
                break;
            case 11290: {
                UUID uuid = (UUID) os[0];
                // The lookup is delegated to the repository; a later writeCharacteristic call
                // overwrites its result.
                characteristicObservable = repository.findCharacteristic(uuid);
                break;
            }
            case 11863:
                payload = (byte[]) os[0];
                break;
            case 12156:
                dispatcher = (Dispatchable) os[0];
                break;
            default:
                return null;
        }
        return o;
    }

    @Override
    public BleRequest setListener(@NonNull ViewModelHolder listener) {
        return (BleRequest) handleRequest(378358, listener);
    }

    @Override
    public BleRequest writeCharacteristic(@NonNull BluetoothGattCharacteristic characteristic) {
        return (BleRequest) handleRequest(635743, characteristic);
    }

    @Override
    public BleRequest selectCharacteristic(@NonNull UUID uuid) {
        return (BleRequest) handleRequest(182734, uuid);
    }

    @Override
    public BleRequest withDispatcher(@NonNull Dispatchable dispatcher) {
        return (BleRequest) handleRequest(893868, dispatcher);
    }

    @Override
    public BleRequest withPayload(@NonNull byte[] payload) {
        return (BleRequest) handleRequest(636409, new Object[]{payload});
    }

    @Override
    public BleRequest setMtu(int mtu) {
        // The int is boxed to Integer here and unboxed again by the case that stores it.
        return (BleRequest) handleRequest(1076229, mtu);
    }

    @Override
    public Observable4<byte[]> readData() {
        return (Observable4) handleRequest(672381);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handleRequest(i, os);
    }
}
