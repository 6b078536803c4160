/*
 * Cancels by calling, through reflection, a single-argument method on the host's Context with the
 * stored BroadcastReceiver as its argument. The class name, parameter type and method name are
 * built at runtime from strings and keys. Any failure, including an exception thrown by the
 * invoked method, propagates unwrapped through rethrow. dispatch does nothing.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReceiverCanceller implements CancelableTask {
    public final ReceiverSingle target;
    public final BroadcastReceiver receiver;

    public ReceiverCanceller(ReceiverSingle target, BroadcastReceiver receiver) {
        this.target = target;
        this.receiver = receiver;
    }

    @Override
    public void cancel() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            final Context context = target.host.context;

            // The owner class, parameter class and method names are decoded at runtime.
            short ownerMask = (short) (KeyProvider.key() ^ 0x20aa);
            int[] ownerChars = new int["".length()];
            CodePointReader ownerReader = new CodePointReader("");
            int ownerLength = 0;
            while (ownerReader.hasNext()) {
                int code = ownerReader.next();
                CharCodec codec = CharCodec.of(code);
                // Each code point is shifted down by its index XOR the mask before being turned
                // back into a character.
                ownerChars[ownerLength] = codec.charOf(codec.codeOf(code) - (ownerLength ^ ownerMask));
                ownerLength++;
            }
            final Class<?> ownerClass = Class.forName(new String(ownerChars, 0, ownerLength));

            Class<?>[] parameterTypes = new Class<?>[1];
            short paramOffset = (short) (KeyProvider.key() ^ 0x3564);
            short paramMask = (short) (KeyProvider.key() ^ 0x3b15);
            int[] paramChars = new int["".length()];
            CodePointReader paramReader = new CodePointReader("");
            int paramLength = 0;
            while (paramReader.hasNext()) {
                int code = paramReader.next();
                CharCodec codec = CharCodec.of(code);
                // Here the shift is the offset plus the index, followed by subtracting the mask.
                paramChars[paramLength] = codec.charOf(codec.codeOf(code) - (paramOffset + paramLength) - paramMask);
                paramLength++;
            }
            parameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));

            final Object[] arguments = {receiver};
            final Method method = ownerClass.getMethod(
                    NameDecoder.decode("", (short) (NameKeyProvider.key() ^ 0x3a36)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping lets callers see the invoked method's own exception instead of the
                // reflective wrapper.
                throw e.getCause();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave without being declared or
        // wrapped, so the RuntimeException return type is never actually produced.
        throw (T) thrown;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Ignores its code and arguments.
        return null;
    }
}
