/*
 * Holds five shared Scheduler2 instances, built once when the class initializes, and serves them
 * through one static dispatch switch. Its cases return the io and newThread schedulers after their
 * RxHooks wrappers, return trampoline as stored, or build a fresh executor-backed Scheduler3. Two
 * further cases start or shut down every standard scheduler plus ExecutorHelper, reaching single
 * and computation only through their RxHooks wrappers. The constructor always throws, so the class
 * is used only through its static members.
 */
package app.ui;

import io.reactivex.annotations.Experimental;
import io.reactivex.annotations.NonNull;

import java.util.concurrent.Executor;

public final class Schedulers {
    @NonNull
    public static final Scheduler2 newThread = ClarityClinicScreenKt.submitCallable(new EmptyCallable2());

    @NonNull
    public static final Scheduler2 io = ClarityClinicScreenKt.submitSingleton(new SingletonCallable());

    @NonNull
    public static final Scheduler2 single = DateFormatter.executeCallable(new EmptyCallable3());

    @NonNull
    public static final Scheduler2 trampoline = TrampolineSchedulers.trampoline();

    @NonNull
    public static final Scheduler2 computation = ByteCounter.wrapCallable(new DefaultCallable());

    /** This utility class is not instantiable. */
    public Schedulers() {
        // The seed is mixed into each character's offset below, so the exception message is built
        // only at run time.
        short seed = (short) (SharedPreferencesStore.getSeed() ^ 0x7810);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int code = cursor.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            int decoded = codec.decode(code);
            // Keys are taken cyclically: with a four-entry table, index 5 uses the key at position
            // 1.
            short key = KeyTable.values[index % KeyTable.values.length];
            // The offset is the key XORed with twice the seed plus the index, then added to the
            // decoded value; for example, key 3, seed 10 and index 2 give 3 ^ 22 = 21 before the
            // decoded value is added.
            codes[index] = codec.encode((key ^ (seed + seed + index)) + decoded);
            index++;
        }
        String message = new String(codes, 0, index);
        throw new IllegalStateException(message);
    }

    /**
     * Shuts down the standard scheduler instances.
     */
    public static void startAll() {
        dispatch(1200114);
    }

    /**
     * Starts the standard scheduler instances.
     */
    public static void shutdownAll() {
        dispatch(61238);
    }

    @NonNull
    public static Scheduler2 io() {
        return (Scheduler2) dispatch(171447);
    }

    @NonNull
    public static Scheduler2 trampoline() {
        return (Scheduler2) dispatch(73485);
    }

    @NonNull
    public static Scheduler2 fromExecutor(@NonNull Executor executor) {
        return (Scheduler2) dispatch(734764, executor);
    }

    @NonNull
    public static Scheduler2 newThread() {
        return (Scheduler2) dispatch(1187869);
    }

    @Experimental
    @NonNull
    public static Scheduler2 fromExecutor(@NonNull Executor executor, boolean interruptibleWorker) {
        return (Scheduler2) dispatch(918455, executor, interruptibleWorker);
    }

    public static Object dispatch(int i, Object... consume) {
        Scheduler2 result = null;
        // Public methods reach a case only through this runtime divisor, and unmatched codes
        // return null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                // Returns the stored io scheduler as passed through the RxHooks io wrapper on
                // every call.
                result = RxHooks.onIoWrap(io);
                break;
            case 4: {
                Executor executor = (Executor) consume[0];
                // Every executor request builds a new Scheduler3. This case fixes the
                // interruptible flag at false, while the next takes it from a second argument that
                // must be a non-null Boolean, because unboxing null throws NullPointerException.
                result = new Scheduler3(executor, false);
                break;
            }
            case 5: {
                Executor executor = (Executor) consume[0];
                boolean interruptibleWorker = (Boolean) consume[1];
                result = new Scheduler3(executor, interruptibleWorker);
                break;
            }
            case 6:
                // Shutdown order is io, single, computation, newThread, trampoline, then
                // ExecutorHelper; io() and newThread() re-enter dispatch instead of reading the
                // fields.
                io().shutdown();
                RxHooks.onSingleWrap(single).shutdown();
                RxHooks.onComputationWrap(computation).shutdown();
                newThread().shutdown();
                trampoline.shutdown();
                ExecutorHelper.shutdown();
                break;
            case 7:
                result = RxHooks.onNewThreadWrap(newThread);
                break;
            case 8:
                // Starts the same set in the same order as the shutdown branch; a scheduler added
                // to one branch must be added to the other to keep them paired.
                io().start();
                RxHooks.onSingleWrap(single).start();
                RxHooks.onComputationWrap(computation).start();
                newThread().start();
                trampoline.start();
                ExecutorHelper.start();
                break;
            case 9:
                // Unlike io and newThread, trampoline is handed back without any RxHooks wrapper.
                result = trampoline;
                break;
            default:
                return null;
        }
        // The start and shutdown branches leave result null, so callers of those codes get null.
        return result;
    }
}
