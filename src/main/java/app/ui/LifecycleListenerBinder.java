/*
 * Ties a listener to a shared ListenerRegistry across start and stop. The constructor reflectively
 * calls a no-argument method on the given context, looked up on a class loaded by a run-time name,
 * and keeps the result as the context. onStart adds the listener and registers the registry's
 * receiver once it has listeners; onStop removes the listener and unregisters once none remain;
 * onDestroy does nothing. Both branches lock the registry, so the listener set and the registered
 * flag change together.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class LifecycleListenerBinder implements ExtendedByteSource {
    public final Context context;
    public final Toggleable listener;

    public LifecycleListenerBinder(@NonNull Context context, @NonNull Toggleable listener) {
        try {
            int seed = PcgRandom.getSeedInt();
            int seed2 = PcgRandom.getSeedInt();
            // Both keys are a seed XORed with a constant, written as (a | k) & (~a | ~k) or in the
            // and-not form.
            Class<?> contextClass = Class.forName(StringDecoder11.unscramble("",
                    (short) (~17992 & seed | ~seed & 0x4648), (short) ((seed2 | 0x2533) & (~seed2 | ~9523))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int seed3 = PcgRandom.getSeedInt();
            short key = (short) ((seed3 | 0xc34) & (~seed3 | ~3124));
            // Decode the accessor method name one code point at a time
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                int measured = codec.measure(codePoint);
                // The inner loop adds measured to key ^ length using XOR and shifted carries until
                // no carry remains, so each code point is offset by the key XOR its position.
                int sum = key ^ length;
                while (measured != 0) {
                    int partial = sum ^ measured;
                    measured = (sum & measured) << 1;
                    sum = partial;
                }
                codePoints[length] = codec.encode(sum);
                int increment = 1;
                // Increments length the same way. From 3: 3^1 = 2 with carry 2, then 2^2 = 0 with
                // carry 4, then 0^4 = 4 with carry 0, giving 4.
                while (increment != 0) {
                    int next = length ^ increment;
                    increment = (length & increment) << 1;
                    length = next;
                }
            }
            Method method = contextClass.getMethod(new String(codePoints, 0, length), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping passes the invoked method's own exception to the caller instead of
                // the reflection wrapper.
                throw e.getCause();
            }
            this.context = (Context) result;
            this.listener = listener;
        } catch (Throwable thrown) {
            // rethrow throws the original throwable unchanged, so checked reflection exceptions
            // leave the constructor unwrapped. Writing it as a throw statement tells the compiler
            // the final fields need no assignment on this path.
            throw rethrow(thrown);
        }
    }

    private Object handleEvent(int eventCode, Object... args) {
        switch (eventCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7342:
                ListenerRegistry registry = ListenerRegistry.getInstance(this.context);
                Toggleable listener = this.listener;
                synchronized (registry) {
                    registry.listeners.add(listener);
                    // Registers only while unregistered and with listeners present. registered
                    // keeps the receiver's return value, so if register returns false, the next
                    // onStart tries again.
                    if (!registry.registered && !registry.listeners.isEmpty()) {
                        registry.registered = registry.receiver.register();
                    }
                    break;
                }
            case 7361:
                ListenerRegistry registry2 = ListenerRegistry.getInstance(this.context);
                Toggleable listener2 = this.listener;
                synchronized (registry2) {
                    registry2.listeners.remove(listener2);
                    // Unregisters only when the last listener leaves and the receiver is
                    // registered, so a stop without a matching start does not unregister twice.
                    if (registry2.registered && registry2.listeners.isEmpty()) {
                        registry2.receiver.unregister();
                        registry2.registered = false;
                    }
                    break;
                }
            case 11410:
                // onDestroy's code lands here and returns null without touching the registry.
                break;
            default:
                return null;
        }
        return null;
    }

    @Override // app.ui.ExtendedByteSource
    public void onStart() {
        // 93064 leaves remainder 7342, the add-and-register branch.
        handleEvent(93064);
    }

    @Override // app.ui.ExtendedByteSource
    public void onStop() {
        // 117575 leaves remainder 7361, the remove-and-unregister branch.
        handleEvent(117575);
    }

    @Override // app.ui.ExtendedByteSource
    public void onDestroy() {
        handleEvent(109378);
    }

    @Override
    public Object dispatch(int eventCode, Object... args) {
        return handleEvent(eventCode, args);
    }

    /**
     * The unchecked cast to T lets a checked throwable pass the compiler; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
