/*
 * Cancels a broadcast-receiver registration by calling a method resolved at run time through
 * reflection. The method is invoked on the subscriber's context with the stored receiver as its
 * only argument. The class name is rebuilt character by character from an encoded string. Each
 * code point is shifted by a key plus its index, then a mask is subtracted. The parameter type and
 * method name come from other decoding helpers. Failures from the reflective call propagate
 * unchecked.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReceiverRegistration implements CancelableTask {

    public final ReceiverSubscriber subscriber;
    public final BroadcastReceiver receiver;

    public ReceiverRegistration(ReceiverSubscriber subscriber, BroadcastReceiver receiver) {
        this.subscriber = subscriber;
        this.receiver = receiver;
    }

    private Object dispatchCancel(int i, Object... os) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
                case 989:
                    Context context = subscriber.context;
                    BroadcastReceiver br = receiver;
                    // Both key and mask are derived from KeyHolder.key(), so decoding depends on
                    // that value at the time of the call.
                    short key = (short) (KeyHolder.key() ^ 0x3640);
                    int maskSeed = KeyHolder.key();
                    // (a | b) & (~a | ~b) equals a ^ b, and 14015 is 0x36bf, so mask is maskSeed
                    // XOR 0x36bf.
                    short mask = (short) ((maskSeed | 0x36bf) & (~maskSeed | ~14015));
                    // One output slot per input char is enough, because each step writes one slot
                    // and advances by one.
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        FieldCodec codec = FieldCodec.of(codePoint);
                        int addend = codec.offset(codePoint);
                        // (key & length) + (key | length) equals key + length. For example, key 5
                        // and length 2 give 0 + 7 = 7.
                        int sum = (key & length) + (key | length);
                        // adds addend to sum with carries
                        while (addend != 0) {
                            // Example with sum 3 and addend 5: the steps give (6, 2), (4, 4), (0,
                            // 8), (8, 0), so the loop ends with sum 8.
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        codePoints[length] = codec.toChar(sum - mask);
                        // (length & 1) + (length | 1) equals length + 1; for example, 0 gives 0 +
                        // 1 = 1.
                        length = (length & 1) + (length | 1);
                    }
                    // Only the first length slots are used to form the class name.
                    Class<?> clz = Class.forName(new String(codePoints, 0, length));
                    Class[] methodParams = {Class.forName(BoundServiceConnection.decodeClass("",
                                    (short)(SeededRandom2.nextSecureInt() ^ 0x4d55)))};
                    Object[] args = {br};
                    Method meth = clz.getMethod(HealthSystemsScreenKt.decodeMethod("",
                                    (short)(PcgRandom.getSeedInt() ^ 0x1087)), methodParams);
                    try {
                        // setAccessible runs before invoke so the call is not refused by access
                        // checks.
                        meth.setAccessible(true);
                        meth.invoke(context, args);
                        return null;
                    } catch (InvocationTargetException ite) {
                        // Unwraps the reflective wrapper, so callers see the exception thrown by
                        // the invoked method itself.
                        Throwable cause = ite.getCause();
                        throw cause;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow. The throw
            // keyword is only there to satisfy the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void cancel() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatchCancel(478583);
    }

    @Override
    public Object dispatch(int i, Object... os) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatchCancel(i, os);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
