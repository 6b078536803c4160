/*
 * Tears down connection state when invoked as a consumer. If a bonding BroadcastReceiver is still
 * held, it is passed to a method found by reflection and invoked on the connection's Context, and
 * the field is then cleared. After that, connectingSubject emits false and completes, and the
 * device state is set to DISCONNECTED. Any throwable, checked or not, leaves dispatchCore
 * unchanged through sneakyThrow, so accept declares no exceptions.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DisconnectConsumer implements Consumer2 {

    public final DeviceConnection connection;

    public DisconnectConsumer(DeviceConnection connection) {
        this.connection = connection;
    }

    private Object dispatchCore(int op, Object... args) {
        Object result = null;

        try {
            // The case is chosen by op modulo a divisor derived from CheckValueA. An op that
            // reaches no case returns null with no effect.
            switch (op % (0xbe4e639f ^ CheckValueA.getDynamicKeyA())) {
                case 420: {
                    // The consumed value is not used; the call itself triggers the teardown.
                    Object whatever = args[0];
                    {
                        {
                            int traceSeedA = TraceSeed.value();
                            int traceSeedB = TraceSeed.value();
                            TextDecoder.decode("",
                                    (short) (traceSeedA ^ 0x497), (short) (traceSeedB ^ 0x92e));
                            int messageSeed = MessageSeed.value();
                            short messageShift = (short) (messageSeed ^ 0x67d2);
                            int[] messageChars = new int["".length()];
                            CodePointReader messageReader = new CodePointReader("");
                            int messageLength = 0;
                            while (messageReader.hasNext()) {
                                int codePoint = messageReader.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                messageChars[messageLength] = codec.encode(codec.decode(codePoint) - (messageShift + messageLength));
                                messageLength++;
                            }
                            new String(messageChars, 0, messageLength);
                            BroadcastReceiver bondingBroadcastReceiver = connection.bondingBroadcastReceiver;
                            // Clearing the field after a successful invoke means a later call
                            // skips the reflective step. If invoke throws, the field keeps its
                            // receiver, and the subject and state updates below do not run.
                            if (bondingBroadcastReceiver != null) {
                                Context context = connection.context;
                                int classSeedA = ClassNameSeed.value();
                                short classBase = (short) (classSeedA ^ -24893);
                                int classSeedB = ClassNameSeed.value();
                                short classStep = (short) (classSeedB ^ -24730);
                                int[] classChars = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLength = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.nextCodePoint();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // Each character's shift combines a ShiftTable.SHIFTS entry,
                                    // cycled by position, with classLength*classStep+classBase.
                                    // The adjustment therefore changes from one index to the next.
                                    short shift = ShiftTable.SHIFTS[classLength % ShiftTable.SHIFTS.length];
                                    int key = classLength * classStep + classBase;
                                    classChars[classLength] = codec.encode(codec.decode(codePoint) - (shift ^ key));
                                    classLength++;
                                }
                                // Class.forName throws ClassNotFoundException if the built name
                                // does not resolve, and the outer catch rethrows it unchecked.
                                Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                                Class[] parameterTypes = new Class[1];
                                int paramSeedA = CheckValueA.getDynamicKeyA();
                                short paramShift = (short) (paramSeedA ^ 0x7ffb);
                                int paramSeedB = CheckValueA.getDynamicKeyA();
                                short paramOffset = (short) (paramSeedB ^ 0x5868);
                                int[] paramChars = new int["".length()];
                                CodePointReader paramReader = new CodePointReader("");
                                int paramLength = 0;
                                while (paramReader.hasNext()) {
                                    int codePoint = paramReader.nextCodePoint();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    paramChars[paramLength] = codec.encode(codec.decode(codePoint) - (paramShift + paramLength) + paramOffset);
                                    paramLength++;
                                }
                                parameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
                                Object[] invokeArgs = {bondingBroadcastReceiver};
                                int nameSeedA = CheckValueA.getDynamicKeyA();
                                int nameSeedB = CheckValueA.getDynamicKeyA();
                                // getMethod finds only a public method taking exactly this one
                                // parameter type; the stored receiver is its single argument.
                                Method method = targetClass.getMethod(NameDecoder.decode("",
                                        (short) (nameSeedA ^ 0x1ede), (short) (nameSeedB ^ 0x7241)),
                                        parameterTypes);
                                try {
                                    // setAccessible(true) turns off Java access checking for this
                                    // Method before the call.
                                    method.setAccessible(true);
                                    method.invoke(context, invokeArgs);
                                } catch (InvocationTargetException e) {
                                    // Unwrapping passes up the invoked method's own exception
                                    // instead of the reflection wrapper.
                                    throw e.getCause();
                                }
                                connection.bondingBroadcastReceiver = null;
                            }
                            // The subject gets false and then completion before the device state
                            // changes, so DISCONNECTED is the last update made.
                            connection.connectingSubject.onNext(Boolean.FALSE);
                            connection.connectingSubject.onComplete();
                            connection.updateDeviceState(ConnectionState5.DISCONNECTED);
                            return null;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows each caught throwable as it is, including checked ones from reflection and
            // unwrapped invocation causes.
            throw sneakyThrow(thrown);
        }
        return result;
    }

    @Override
    public final void accept(Object whatever) {
        dispatch(1127052, whatever);
    }

    @Override
    public Object dispatch(int opId, Object... args) {
        return dispatchCore(opId, args);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable leaves unchanged. The
        // RuntimeException return type lets the caller write throw sneakyThrow(...) to end the
        // path.
        throw (T) thrown;
    }
}
