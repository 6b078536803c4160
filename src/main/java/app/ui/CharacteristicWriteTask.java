/*
 * Ends one device connection's notification session. It completes the subject and drops the
 * deviceKey entry from the factory's shared connections map while holding that map's lock. It then
 * chains a descriptor write request with a notification change on the same characteristic and
 * subscribes to the chain. The write runs first, and the notification change starts only after the
 * write completes. The consumer and task from Functions are checked for null and handed to the
 * observer.
 */
package app.ui;

import android.annotation.SuppressLint;

public class CharacteristicWriteTask implements Task2 {
    /**
     * Supplies the session, the characteristic and the factory, whose gatt, descriptorWriter,
     * value and connections are all read in run.
     */
    public final CharacteristicNotificationCallable callable;
    public final ConnectionSubject subject;
    /**
     * Key of this device's entry in the factory's connections map.
     */
    public final UuidIntPair deviceKey;


    public CharacteristicWriteTask(CharacteristicNotificationCallable callable, ConnectionSubject subject, UuidIntPair deviceKey) {
        this.callable = callable;
        this.subject = subject;
        this.deviceKey = deviceKey;
    }

    @Override
    @SuppressLint("CheckResult")
    public void run() {
        // Completion is signalled to the subject's subscribers before the map entry is removed and
        // before any GATT work starts.
        subject.onComplete();
        // Locks on the map object itself, so the removal cannot interleave with other code that
        // synchronizes on the same map.
        synchronized (callable.factory.connections) {
            callable.factory.connections.remove(this.deviceKey);
        }
        // Only built here, with the flag false; nothing runs until the chain below is subscribed.
        Observable5 completable = GattOperationFactory.enableNotification(
                callable.factory.gatt, callable.characteristic, false);
        CharacteristicWriteRequest writeRequest = new CharacteristicWriteRequest(callable.session,
                callable.characteristic, callable.factory.descriptorWriter, callable.factory.value);
        int keySeed = KeySeed.next();
        // andThen makes the notification change wait for the write request to complete, and an
        // error in the write skips it.
        Observable5 observable = DestinationRegistry.wrap(ConstantHolder3.requireNonNull(writeRequest, BoundServiceConnection.decodeString("", (short) ((keySeed | 0x5012) & (~keySeed | ~20498))))).andThen(completable);
        Task2 task = Functions.task;
        Consumer2<Object> consumer = Functions.consumer;
        int maskSeed = MaskSeed.next();
        ConstantHolder3.requireNonNull(consumer, TextDecoder.decode("", (short) ((maskSeed | 0x1aab) & (~maskSeed | ~6827))));
        // These two seeds drive the per-position shift used in the loop below.
        short s = (short) (PcgRandom.getSeedInt() ^ 0xffff951d);
        short s2 = (short) (PcgRandom.getSeedInt() ^ 0xffffefad);
        // Decodes the message text code point by code point
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int nextCodePoint = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(nextCodePoint);
            int offset = codec.offset(nextCodePoint);
            int i6 = i2 * s2;
            // The mask expression equals s XOR (i2 * s2), so each position gets a different shift;
            // for i2 = 0 the shift is just s.
            chars[i2] = codec.toChar(offset - (~s & i6 | ~i6 & s));
            i2++;
        }
        ConstantHolder3.requireNonNull(task, new String(chars, 0, i2));
        // A single subscription starts the whole chain, with the consumer and task passed to the
        // observer.
        observable.subscribe(new CallbackObserver13(consumer, task));
    }
}
