/*
 * Static holder for two volatile scheduler hooks that any thread can replace. applyHook sends a
 * Scheduler2 through dispatchHooks. A null argument throws NullPointerException; if
 * applyHookFunction is null the scheduler comes back unchanged; otherwise the result of
 * ReportsScreens.applyMapper on the hook is returned. getCallableHook returns the current
 * callableHook. The constructor always throws AssertionError, so no instance can be created.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class SchedulerHooks {

    /**
     * Volatile so a hook written on one thread is visible to readers on other threads without
     * locking.
     */
    public static volatile Mapper2<Callable<Scheduler2>, Scheduler2> callableHook;

    public static volatile Mapper2<Scheduler2, Scheduler2> applyHookFunction;

    public SchedulerHooks() {
        // Decodes the message text
        short key = (short) (DecodeSeed.seed() ^ 0x32f);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            int shifted = key + index;
            while (value != 0) {
                int sum = shifted ^ value;
                value = (shifted & value) << 1;
                shifted = sum;
            }
            codePoints[index] = codec.fromInt(shifted);
            index++;
        }
        String message = new String(codePoints, 0, index);
        throw new AssertionError(message);
    }

    public static Object dispatchHooks(int operation, Object... params) {
        Object result;
        // The remainder of the code modulo a constant XORed with RandomSource.nextInt3() picks the
        // case; any other remainder returns null.
        switch (operation % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                result = callableHook;
                break;
            case 3: {
                Scheduler2 value = (Scheduler2) params[0];
                if (value != null) {
                    // Reading the volatile field once means the null check and the mapper call use
                    // the same hook even if another thread replaces it in between.
                    Mapper2<Scheduler2, Scheduler2> h = applyHookFunction;
                    if (h == null) {
                        result = value;
                        break;
                    }
                    result = ReportsScreens.<Scheduler2, Scheduler2>applyMapper(h, value);
                    break;
                }
                // Decodes the message text
                short key = (short) (DecodeSalt.salt() ^ 0x1911);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.fromInt(codec.toInt(codePoint) - (~index & key | ~key & index));
                    index = (index & 1) + (index | 1);
                }
                String message = new String(codePoints, 0, index);
                // A null scheduler is rejected here instead of being passed to the hook or
                // returned.
                throw new NullPointerException(message);
            }
            default:
                return null;
        }
        return result;
    }

    public static Scheduler2 applyHook(Scheduler2 value) {
        return (Scheduler2) dispatchHooks(1028667, value);
    }

    public static Mapper2<Callable<Scheduler2>, Scheduler2> getCallableHook() {
        // The raw Mapper2 cast returns the untyped field under its declared generic type; the
        // result is null when no hook has been set.
        return (Mapper2) dispatchHooks(146954);
    }

}
