/*
 * Image target that, once a resource arrives and its request is ready, posts itself to a handler
 * shared by all instances, whose callback then handles delivery. The static initializer builds the
 * handler's looper by rebuilding a class name and a method name character by character, so any
 * failure there stops the class from loading. The public callbacks route through runDispatch with
 * fixed codes that are reduced by a seed-based modulus, and instances can also be created through
 * obtain and dispatchStatic.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class HandlerImageTarget<Z> extends ImageTarget<Z> {

    public static final int MSG_TICK = 1;

    public static final Handler HANDLER;

    public final Key2 key;

    // The handler's looper is obtained reflectively from encoded class and method names.
    static {
        try {
            int seed = MersenneTwister.nextInt();
            short classKey = (short) ((seed | 0xa5c) & (~seed | ~2652));
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int ch = classReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // Adds classKey to itself with the XOR-and-carry loop, so doubled ends as twice
                // the key; for key 5, 5^5 gives 0 with carry 10, then 0^10 gives 10 with carry 0.
                int doubled = classKey;
                int carry = classKey;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                // shift becomes three times the key plus the current index, so the offset applied
                // to each code point grows by one per position.
                int shift = doubled + classKey;
                int addend = classLength;
                while (addend != 0) {
                    int partial = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = partial;
                }
                // Maps the shifted value back through the same codec that classified the input
                // character.
                classCodes[classLength] = codec.fromCode(shift + code);
                // Increments classLength by one with the carry loop; it serves as both the next
                // write position and the final string length.
                int increment = 1;
                while (increment != 0) {
                    int partial = classLength ^ increment;
                    increment = (classLength & increment) << 1;
                    classLength = partial;
                }
            }
            Class<?> looperSource = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] args = new Object[0];
            // The method name uses its own seed and key, and its offset is the key plus the index
            // rather than three times the key.
            int methodSeed = SeedSource.next();
            short methodKey = (short) (~16312 & methodSeed | ~methodSeed & 0x3fb8);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int ch = methodReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int shift = methodKey;
                int addend = methodLength;
                while (addend != 0) {
                    int partial = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = partial;
                }
                methodCodes[methodLength] = codec.fromCode(shift + code);
                int increment = 1;
                while (increment != 0) {
                    int partial = methodLength ^ increment;
                    increment = (methodLength & increment) << 1;
                    methodLength = partial;
                }
            }
            // Looks up a method that takes no arguments and invokes it with a null receiver, so it
            // must be static; its result must be a Looper or the cast below throws.
            Method declaredMethod = looperSource.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so that the exception raised by the invoked
                // method itself propagates.
                throw e.getCause();
            }
            Looper looper = (Looper) result;
            DeliveryCallback callback = new DeliveryCallback();
            // Every instance posts to this single handler, and DeliveryCallback receives its
            // messages.
            HANDLER = new Handler(looper, callback);
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, so class initialization fails on
            // first use.
            throw sneakyThrow(thrown);
        }
    }

    public HandlerImageTarget(Key2 key, int width, int height) {
        super(width, height);

        this.key = key;
    }

    /**
     * Builds through dispatchStatic with a fixed code; a target comes back only when that code
     * reduces to selector 5 under the current seed, otherwise the result is null.
     */
    public static <Z> HandlerImageTarget<Z> obtain(Key2 key, int width, int height) {
        return (HandlerImageTarget) dispatchStatic(1212359, key, width, height);
    }

    public static Object dispatchStatic(int r, Object... xs) {
        // The selector is the incoming code modulo a divisor derived from DispatchSeed, so each
        // fixed caller code lands on one case label.
        switch (r % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5:
                Key2 key2 = (Key2) xs[0];

                int width = (int) xs[1];

                int height = (int) xs[2];

                return new HandlerImageTarget<>(key2, width, height);
            default:
                return null;
        }
    }

    private Object runDispatch(int r, Object... xs) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int selector = r % (0xbe4e639f ^ DispatchSeed.value());
        switch (selector) {
            case 11611:
                // The placeholder case has no effect.
                Drawable resource = (Drawable) xs[0];
                return null;
            case 11860:
                Object resource2 = xs[0];

                ResultMatcher transition = (ResultMatcher) xs[1];

                // Posts MSG_TICK (the literal 1) carrying this target only when a current request
                // exists and reports ready; in every other case nothing is sent.
                Request2 current = getRequest();
                if (current != null && current.isReady()) {
                    HANDLER.obtainMessage(1, this).sendToTarget();
                }
                return null;
            default:
                // Unmatched codes go to ImageTarget's dispatch with the selector already reduced.
                return super.dispatch(selector, xs);
        }
    }

    @Override // app.ui.ImageTarget
    public void setPlaceholder(@Nullable Drawable placeholder) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        runDispatch(1138243, placeholder);
    }

    @Override // app.ui.ImageTarget
    public void onResourceReady(@NonNull Z resource, @Nullable ResultMatcher<? super Z> transition) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        runDispatch(158812, resource, transition);
    }

    @Override // app.ui.ImageTarget
    public Object dispatch(int r, Object... xs) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return runDispatch(r, xs);
    }

    /**
     * The cast to T is erased at runtime, so a checked throwable leaves without a throws clause;
     * the return type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
