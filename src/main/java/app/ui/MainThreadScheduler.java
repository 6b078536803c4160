/*
 * Supplies Scheduler2 instances for the Android main thread and for a given Looper through static
 * methods that pass fixed ids to dispatch. One case wraps a Handler on the given Looper in a
 * HandlerScheduler, another returns the shared MAIN_THREAD scheduler after
 * SchedulerHooks.applyHook, and unmatched keys return null. The constructor always throws, so only
 * the static methods can be used.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadScheduler {

    /**
     * Built once when the class loads, by SegmentedBufferUtils.wrap around a ConstantCallable;
     * every call of the hooked case starts from this same instance.
     */
    public static final Scheduler2 MAIN_THREAD = SegmentedBufferUtils.wrap(new ConstantCallable());

    /**
     * Always ends by throwing AssertionError, so no MainThreadScheduler object can be created.
     */
    public MainThreadScheduler() {
        // Decodes the exception message from its encoded form.
        int seed = DecodeSeed.get();
        // (a | b) & (~a | ~b) equals a ^ b, so this is the seed XOR a constant.
        short mask = (short) ((seed | 0x7528) & (~seed | ~29992));
        int seed1 = DecodeSeed.get();
        short offset = (short) ((seed1 | 0x77ee) & (~seed1 | ~30702));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = (mask & index) + (mask | index) + codec.toCode(ch);
            codes[index] = codec.fromCode((value & offset) + (value | offset));
            // (i & 1) + (i | 1) equals i + 1, because x & y plus x | y always equals x + y.
            index = (index & 1) + (index | 1);
        }
        String message = new String(codes, 0, index);
        throw new AssertionError(message);
    }

    public static Scheduler2 fromLooper(Looper looper) {
        return (Scheduler2) dispatch(306153, looper);
    }

    public static Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3: {
                Looper looper = (Looper) args[0];
                // A null Looper fails with NullPointerException before any Handler is built.
                if (looper == null) {
                    // Decodes the exception message from its encoded form.
                    int seed = MessageSeed.get();
                    short base = (short) ((seed | 0xffffde48) & (~seed | ~-8632));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short key = KeyTable.VALUES[index % KeyTable.VALUES.length];
                        int sum = base;
                        int carry = base;
                        // Adds carry into sum bit by bit: XOR gives the sum without carries, and
                        // AND shifted left gives the carries, repeating until none remain.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = (sum & index) + (sum | index);
                        int result = (key | shifted) & (~key | ~shifted);
                        while (code != 0) {
                            int partial = result ^ code;
                            code = (result & code) << 1;
                            result = partial;
                        }
                        codes[index] = codec.fromCode(result);
                        index = (index & 1) + (index | 1);
                    }
                    String message = new String(codes, 0, index);
                    throw new NullPointerException(message);
                }
                return new HandlerScheduler(new Handler(looper), false);
            }
            case 4:
                Scheduler2 scheduler2 = MAIN_THREAD;
                // The hook is applied on every call rather than once when the class loads.
                return SchedulerHooks.applyHook(scheduler2);
            default:
                return null;
        }
    }

    public static Scheduler2 mainThread() {
        return (Scheduler2) dispatch(73480, new Object[0]);
    }

}
