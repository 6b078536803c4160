/*
 * Builds one shared scheduler at class load. It decodes a class name and a method name,
 * reflectively calls that no-argument static method, and treats the result as a Looper. A Handler
 * on that Looper is then wrapped in a HandlerScheduler. Any failure on this path is rethrown and
 * aborts class initialization.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class HandlerSchedulerHolder {

    /** Scheduler backed by a handler on a reflectively obtained looper. */
    public static final Scheduler2 scheduler;

    static {
        try {
            int seedA = RandomSource.nextInt3();
            int seedB = RandomSource.nextInt3();
            Class<?> targetClass = Class.forName(StringDecoder.decode("",
                    (short) (seedA ^ 0x5acd), (short) (seedB ^ 0x795c)));
            short key = (short) (SeedSource.next() ^ 0x5c4);
            // Decodes the method name one code point at a time.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Each output code point depends on the key twice, on its position, and on the
                // codec value of the input point.
                codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
                index++;
            }
            Method method = targetClass.getDeclaredMethod(new String(codePoints, 0, index), new Class[0]);
            Object result;
            try {
                // Access checks are disabled so the method can be called whatever its visibility.
                method.setAccessible(true);
                result = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper, so the method's own exception is the one
                // propagated.
                throw e.getCause();
            }
            Looper looper = (Looper) result;
            scheduler = new HandlerScheduler(new Handler(looper), false);
        } catch (Throwable e) {
            throw propagate(e);
        }
    }

    /** Rethrows the given throwable unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException propagate(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens here. The RuntimeException return type only
        // lets callers write throw propagate(e).
        throw (T) thrown;
    }
}
