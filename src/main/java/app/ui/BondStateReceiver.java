/*
 * Reacts to Bluetooth bond-state broadcasts for the device selected on a shared DeviceConnection.
 * Each call records timing, builds extra names from encoded literals, reads the device and the new
 * and previous bond states, and drops broadcasts with no device or another device's address. A
 * fall from bonding to none ends the connect attempt, as an error if it ran past the connection's
 * timeout and as false otherwise; reaching bonded starts a plain connect. Both outcomes dispose
 * the bonding watchdog and, while a bonding receiver is still recorded, call a context method
 * reflectively with this receiver and clear that record.
 */
package app.ui;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.VisibleForTesting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Instant;

public class BondStateReceiver extends BroadcastReceiver {

    /**
     * Shared with the code that created this receiver; its selected device, subjects, watchdog,
     * bonding receiver and connect handle are read and replaced here.
     */
    public final DeviceConnection connection;
    public Scheduler2 scheduler;
    /**
     * Time of the first broadcast of a bonding session; set at construction and overwritten by the
     * first onReceive while bondingStarted is false.
     */
    @VisibleForTesting
    public Instant bondStartedAt = Instant.now();
    /**
     * Time of the latest broadcast after the first; keeps its construction time until a second
     * broadcast arrives, so a session with one broadcast never looks timed out.
     */
    public Instant lastBondStateAt = Instant.now();
    /**
     * Chooses which timestamp onReceive updates; only the timed-out branch resets it, so the next
     * broadcast starts a fresh session.
     */
    public Boolean bondingStarted = false;

    public BondStateReceiver(DeviceConnection connection, Scheduler2 scheduler) {
        this.connection = connection;
        this.scheduler = scheduler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The first broadcast stamps the start and later ones the latest time; the gap between the
        // two drives the timeout check below.
        if (!bondingStarted) {
            bondStartedAt = Instant.now();
            bondingStarted = true;
        } else {
            lastBondStateAt = Instant.now();
        }

        // Builds the extra name code point by code point: each value is shifted down by twice the
        // key plus its index, the key being a runtime value XORed with a constant and cut to 16
        // bits. The array is sized by the literal's UTF-16 length, never less than its code point
        // count, so writes stay in bounds.
        short deviceKey = (short) (RandomSource.nextInt3() ^ 0x19b2);
        int[] deviceChars = new int["".length()];
        CodePointIterator deviceIterator = new CodePointIterator("");
        int deviceLength = 0;
        while (deviceIterator.hasNext()) {
            int codePoint = deviceIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            deviceChars[deviceLength] = codec.fromValue(codec.toValue(codePoint) - (deviceKey + deviceKey + deviceLength));
            deviceLength++;
        }
        // A missing extra gives null, which is handled below.
        BluetoothDevice bluetoothDevice = intent.getParcelableExtra(new String(deviceChars, 0, deviceLength));

        // Same scheme, with three times the key plus the index as the shift.
        short stateKey = (short) (SeededRandom2.nextSecureInt() ^ 0x7c96);
        int[] stateChars = new int["".length()];
        CodePointIterator stateIterator = new CodePointIterator("");
        int stateLength = 0;
        while (stateIterator.hasNext()) {
            int codePoint = stateIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            stateChars[stateLength] = codec.fromValue(codec.toValue(codePoint) - (stateKey + stateKey + stateKey + stateLength));
            stateLength++;
        }
        // An absent state reads as -1, which matches no bond constant, so neither branch below
        // runs for it.
        int bondState = intent.getIntExtra(new String(stateChars, 0, stateLength), -1);

        // Here the shift is the index times a step value, XORed with the key; both come from the
        // same source with different constants.
        short previousKey = (short) (OffsetSource.value() ^ 0x4b9c);
        short previousStep = (short) (OffsetSource.value() ^ 0x1821);
        int[] previousChars = new int["".length()];
        CodePointIterator previousIterator = new CodePointIterator("");
        int previousLength = 0;
        while (previousIterator.hasNext()) {
            int codePoint = previousIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = previousLength * previousStep;
            previousChars[previousLength] = codec.fromValue(codec.toValue(codePoint) - (offset ^ previousKey));
            previousLength++;
        }
        int previousBondState = intent.getIntExtra(new String(previousChars, 0, previousLength), -1);

        TextDecoder.decode("", (short) (SeedRandom.nextInt() ^ 0xffffb034));

        // Without a device there is nothing to compare, so the broadcast is dropped.
        if (bluetoothDevice == null) {
            PhotoPickerScreen.decodeString("", (short) (KeyStream.nextInt() ^ 0x75f));
            return;
        }

        // Broadcasts for any other device are ignored; this needs connection.selectedDevice and
        // its device to be non-null.
        if (!bluetoothDevice.getAddress().equals(connection.selectedDevice.getDevice().getAddress())) {
            return;
        }

        // Only the move from bonding to none counts as an ended bond attempt; other moves to none
        // fall through.
        if (bondState == BluetoothDevice.BOND_NONE && previousBondState == BluetoothDevice.BOND_BONDING) {
            // Stops the watchdog so it does not act on an attempt this receiver is settling.
            connection.bondingWatchdogDisposable.dispose();
            // The reflective call runs only while the connection still records a bonding receiver.
            if (connection.bondingBroadcastReceiver != null) {
                try {
                    // Class name, parameter type and method name each get their own key and shift
                    // before reflection looks them up; a failed lookup throws from Class.forName
                    // or getMethod.
                    short classKey = (short) (SeedProviderB.value() ^ 0x22c3);
                    int[] classChars = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        classChars[classLength] = codec.fromValue(classKey + classLength + codec.toValue(codePoint));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));

                    short parameterKey = (short) (OffsetSource.value() ^ 0x31a);
                    int[] parameterChars = new int["".length()];
                    CodePointIterator parameterIterator = new CodePointIterator("");
                    int parameterLength = 0;
                    while (parameterIterator.hasNext()) {
                        int codePoint = parameterIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        parameterChars[parameterLength] = codec.fromValue(codec.toValue(codePoint) - (parameterLength ^ parameterKey));
                        parameterLength++;
                    }
                    Class<?> parameterClass = Class.forName(new String(parameterChars, 0, parameterLength));

                    short nameKey = (short) (SeededRandom2.nextSecureInt() ^ 0x700);
                    short nameOffset = (short) (SeededRandom2.nextSecureInt() ^ 0x2c7a);
                    int[] nameChars = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameLength) - nameOffset);
                        nameLength++;
                    }
                    // Invokes a context method reflectively, passing this receiver
                    Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterClass);
                    try {
                        // Turns off access checks for this Method object before invoking it on the
                        // receiving context.
                        method.setAccessible(true);
                        method.invoke(context, this);
                    } catch (InvocationTargetException e) {
                        // Rethrows the target's own exception instead of the reflection wrapper.
                        throw e.getCause();
                    }

                    // Cleared only after the call returns, so later broadcasts skip it; if the
                    // call throws, the record stays set.
                    connection.bondingBroadcastReceiver = null;
                } catch (Throwable thrown) {
                    // Checked failures pass out of onReceive unchanged through sneakyThrow.
                    throw sneakyThrow(thrown);
                }
            }
            // True when more than the timeout passed between the first and latest broadcasts. With
            // a 5 000 ms limit, broadcasts at 0 s and 6 s give 6 s minus 5 s = 1 s, after 0 s, so
            // the error path runs; at 0 s and 4 s the result is -1 s and the attempt reports
            // false.
            if (lastBondStateAt.minusMillis(DeviceConnection.BOND_ATTEMPT_TIMEOUT_MILLISECONDS).isAfter(bondStartedAt)) {
                NoticeComposables.showWarning(
                    "",
                    (short) (SeededRandom2.nextSecureInt() ^ 0x4482)
                );
                // Resets so the next broadcast is timed as the start of a new session.
                bondingStarted = false;
                connection.connectingSubject.onError(new UncheckedException());
            } else {
                connection.connectingSubject.onNext(false);
            }
            // The subject is completed after either outcome, then the device is marked cancelled.
            connection.connectingSubject.onComplete();
            connection.updateDeviceState(ConnectionState5.CANCELLED);
        }
        // BOND_NONE and BOND_BONDED differ, so at most one of the two branches runs per broadcast.
        if (bondState == BluetoothDevice.BOND_BONDED) {
            connection.bondingWatchdogDisposable.dispose();
            if (connection.bondingBroadcastReceiver != null) {
                try {
                    // Same reflective sequence as above; the class name is shifted up by key,
                    // index and a second offset.
                    short classKey = (short) (KeyStream.nextInt() ^ 0x513e);
                    short classOffset = (short) (KeyStream.nextInt() ^ 0x6e8b);
                    int[] classChars = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        classChars[classLength] = codec.fromValue(classKey + classLength + codec.toValue(codePoint) + classOffset);
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));

                    short parameterKey = (short) (RandomSource.nextInt3() ^ 0x45c3);
                    int[] parameterChars = new int["".length()];
                    CodePointIterator parameterIterator = new CodePointIterator("");
                    int parameterLength = 0;
                    while (parameterIterator.hasNext()) {
                        int codePoint = parameterIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The mask mixes a KeyTable entry, cycled by index modulo the table
                        // length, with twice the key plus the index; at index 5 with a four-entry
                        // table, entry 1 is used.
                        int mask = KeyTable.values[parameterLength % KeyTable.values.length] ^ (parameterKey + parameterKey + parameterLength);
                        parameterChars[parameterLength] = codec.fromValue(mask + codec.toValue(codePoint));
                        parameterLength++;
                    }
                    Class<?> parameterClass = Class.forName(new String(parameterChars, 0, parameterLength));

                    short nameKey = (short) (HashConstants.getHash() ^ 0x5b02);
                    int[] nameChars = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Same cycled table lookup, XORed with key plus index and then subtracted.
                        short tableValue = KeyTable.values[nameLength % KeyTable.values.length];
                        nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) - (tableValue ^ (nameKey + nameLength)));
                        nameLength++;
                    }
                    // Invokes a context method reflectively, passing this receiver
                    Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterClass);

                    try {
                        method.setAccessible(true);
                        method.invoke(context, this);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    connection.bondingBroadcastReceiver = null;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
            // Once bonded, starts a plain connect to the selected device and keeps its
            // subscription handle on the connection, replacing any earlier one; the two consumers
            // receive the emitted values and the errors.
            connection.plainConnectDisposable = connection.plainConnect(connection.selectedDevice).subscribe(new BooleanConsumer16(), new StringLookupConsumer());
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; call
        // sites write throw sneakyThrow(...) only to satisfy the compiler, since the method never
        // returns.
        throw (T) thrown;
    }

}
