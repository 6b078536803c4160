/*
 * Wraps another ExecutorService and forwards most of its methods to it through a keyed dispatch,
 * while static helpers configure ThreadPoolBuilder instances that callers turn into pools with
 * build(). Instance calls pack their arguments into an Object array, the dispatch picks a case
 * from the key's remainder and calls the delegate, and any Throwable from the delegate is rethrown
 * unchanged. invokeAll and shutdownNow skip the dispatch and call the delegate directly. The
 * static side keeps one volatile poolSize that the dispatch fills lazily and reuses once it is
 * nonzero.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ExecutorServiceWrapper implements ExecutorService {

    public static final String labelA;

    public static final String labelB;

    public static final String labelC;

    public static final String labelD;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_ONE = 1;
    /**
     * Ten seconds converted to milliseconds, which is 10000.
     */
    public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
    public static final String labelE;
    /**
     * A value of 0 means not yet computed; being volatile, a value written by one thread is
     * visible to the others.
     */
    public static volatile int poolSize;
    /**
     * Receives every forwarded call and is set once, in the constructor.
     */
    public final ExecutorService delegate;

    // Decodes the label strings when the class is loaded.
    static {
        // Each label comes from its own key-driven loop or decoder helper; the short casts keep
        // only the low 16 bits of each XORed key.
        int shiftKey = ShiftKey.value();
        short mask = (short) (shiftKey ^ 0x7db9);
        short step = (short) (ShiftKey.value() ^ 0x1aa3);
        // Sized by the source's char count, which is never less than its code point count, so the
        // array cannot overflow, and new String takes only the first index entries.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The per-position term grows with the index, for example step 5 at index 3 gives 15,
            // which is XORed with mask and added to the code point's codec value.
            int scaled = index * step;
            codes[index] = codec.fromValue((scaled ^ mask) + value);
            index++;
        }
        labelA = new String(codes, 0, index);
        labelB = ShortKeyDecoder.decode("", (short) (MaskKey.value() ^ 0x43c6));
        int spreadKey = SpreadKey.value();
        short offset = (short) (spreadKey ^ 0x52c4);
        short stride = (short) (SpreadKey.value() ^ 0x38e7);
        int[] tableCodes = new int["".length()];
        CodePointReader tableReader = new CodePointReader("");
        int tableIndex = 0;
        while (tableReader.hasNext()) {
            int codePoint = tableReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Table entries are reused cyclically, so with a four-entry table, index 5 reads entry
            // 1.
            short tableEntry = KeyTable.entries[tableIndex % KeyTable.entries.length];
            int shifted = tableIndex * stride + offset;
            // Unlike the first loop, this one subtracts the mixed term, (index * stride + offset)
            // XOR the table entry, from the codec value.
            tableCodes[tableIndex] = codec.fromValue(value - (shifted ^ tableEntry));
            tableIndex++;
        }
        labelC = new String(tableCodes, 0, tableIndex);
        // labelD and labelE come from helper decoders that each take two 16-bit keys drawn from
        // separate key calls.
        int firstKey = RandomSource.nextInt3();
        int secondKey = RandomSource.nextInt3();
        labelD = PairKeyDecoder.decode("", (short) (firstKey ^ 0x4bde), (short) (secondKey ^ 0x65e0));
        int maskKey = MaskKey.value();
        labelE = DualKeyDecoder.decode("", (short) (maskKey ^ 0x216a), (short) (MaskKey.value() ^ 0x7774));
    }

    /**
     * Annotated for test visibility; the given executor becomes the target of all forwarded calls,
     * and it is not checked for null here.
     */
    @VisibleForTesting
    public ExecutorServiceWrapper(ExecutorService delegate) {
        this.delegate = delegate;
    }

    // Static operations selected by the key.
    public static Object dispatchStatic(int key, Object... args) {
        // The divisor is recomputed from RandomSource.nextInt3() on each call, and the key's
        // remainder picks a case; unmatched remainders return null, which the typed callers then
        // cast.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3: {
                // Computed on first use and capped at FLAG_FOUR, so a count of 8 stores 4 and a
                // count of 2 stores 2; a result of 0 leaves the field unset, so the next call
                // computes it again.
                if (ExecutorServiceWrapper.poolSize == 0) {
                    ExecutorServiceWrapper.poolSize = Math.min(FLAG_FOUR, CpuCoreCounter.getLookupKey());
                }
                return (ExecutorServiceWrapper.poolSize);
            }
            case 4: {
                // Gives two threads when poolSizeForCpu() reports 4 or more and one otherwise; for
                // example, a report of 3 gives 1.
                int threads = ExecutorServiceWrapper.poolSizeForCpu() >= FLAG_FOUR ? 2 : 1;
                ThreadPoolBuilder builder = new ThreadPoolBuilder(true);
                // Core and maximum sizes are set to the same count.
                builder.corePoolSize = threads;
                builder.maxPoolSize = threads;
                short nameKey = (short) (ShiftKey.value() ^ 0x2f4b);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The doubling is done in int arithmetic, so it cannot wrap at the short
                    // range; for example, nameKey 3 at index 2 lowers the value by 8.
                    int doubled = nameKey + nameKey;
                    codes[index] = codec.fromValue(value - (doubled + index));
                    index++;
                }
                builder.name = new String(codes, 0, index);
                return (builder);
            }
            case 5: {
                // Expects args[0] to be a boxed Integer thread count and args[1] to be the
                // Subscriber.
                int threads = Integer.valueOf(((int)args[0]));
                Subscriber subscriber = ((Subscriber)args[1]);
                // Starts from the newCpuHolder preset, then overrides both pool sizes with the
                // requested count and attaches the subscriber before building.
                ThreadPoolBuilder builder = ExecutorServiceWrapper.newCpuHolder();
                builder.corePoolSize = threads;
                builder.maxPoolSize = threads;
                builder.subscriber = subscriber;
                return (builder.build());
            }
            case 6: {
                // A one-thread preset in which core and maximum are both FLAG_ONE; it is returned
                // unbuilt.
                ThreadPoolBuilder builder = new ThreadPoolBuilder(true);
                builder.corePoolSize = FLAG_ONE;
                builder.maxPoolSize = FLAG_ONE;
                int offsetKey = OffsetKey.value();
                builder.name = SingleKeyDecoder.decode("", (short) (offsetKey ^ 0x2f0c));
                return (builder);
            }
            case 7: {
                // Reads the same argument layout as case 10 (count, thread name, subscriber), but
                // this case starts from newHolder while case 10 starts from newHolderB.
                int threads = Integer.valueOf(((int)args[0]));
                String threadName = ((String)args[FLAG_ONE]);
                Subscriber subscriber = ((Subscriber)args[2]);
                ThreadPoolBuilder builder = ExecutorServiceWrapper.newHolder();
                builder.corePoolSize = threads;
                builder.maxPoolSize = threads;
                builder.name = threadName;
                builder.subscriber = subscriber;
                return (builder.build());
            }
            case 8: {
                // Keeps the newHolder preset's sizes and name and only adds the subscriber; case
                // 11 does the same with newHolderB.
                Subscriber subscriber = ((Subscriber)args[0]);
                ThreadPoolBuilder builder = ExecutorServiceWrapper.newHolder();
                builder.subscriber = subscriber;
                return (builder.build());
            }
            case 9: {
                ThreadPoolBuilder builder = new ThreadPoolBuilder(false);
                // The core size follows poolSizeForCpu() and the maximum copies it, so the two
                // stay equal.
                builder.corePoolSize = ExecutorServiceWrapper.poolSizeForCpu();
                builder.maxPoolSize = builder.corePoolSize;
                int firstKey = ShiftKey.value();
                int secondKey = ShiftKey.value();
                builder.name = TwinKeyDecoder.decode("", (short) (firstKey ^ 0x641b), (short) (secondKey ^ 0x9d7));
                return (builder);
            }
            case 10: {
                int threads = Integer.valueOf(((int)args[0]));
                String threadName = ((String)args[FLAG_ONE]);
                Subscriber subscriber = ((Subscriber)args[2]);
                ThreadPoolBuilder builder = ExecutorServiceWrapper.newHolderB();
                builder.corePoolSize = threads;
                builder.maxPoolSize = threads;
                builder.name = threadName;
                builder.subscriber = subscriber;
                return (builder.build());
            }
            case 11: {
                Subscriber subscriber = ((Subscriber)args[0]);
                ThreadPoolBuilder builder = ExecutorServiceWrapper.newHolderB();
                builder.subscriber = subscriber;
                return (builder.build());
            }
            default: {
                return null;
            }
        }
    }

    // Returns boolean
    @Override
    public boolean awaitTermination(long timeout, @NonNull TimeUnit units) {
        // The timeout is boxed for the argument array and unboxed in the dispatch case, and the
        // Boolean result is unboxed here.
        return ((boolean)this.dispatch(245738, Long.valueOf(timeout), units));
    }

    // Forwards the selected operation to the delegate; checked exceptions pass through unwrapped.
    private Object dispatch(int key, Object... args) {
        // Every delegate call sits inside this try, so whatever the delegate throws, checked or
        // not, leaves through rethrow with its original type.
        try {
            switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 818: {
                    return (Boolean.valueOf(this.delegate.awaitTermination(((long)args[0]), ((TimeUnit)args[FLAG_ONE]))));
                }
                case 1967: {
                    this.delegate.execute(((Runnable)args[0]));
                    return null;
                }
                case 5856: {
                    return (this.delegate.invokeAny(((Collection)args[0])));
                }
                case 5857: {
                    return (this.delegate.invokeAny(((Collection)args[0]), ((long)args[FLAG_ONE]), ((TimeUnit)args[2])));
                }
                case 6159: {
                    return (Boolean.valueOf(this.delegate.isShutdown()));
                }
                case 6187: {
                    return (Boolean.valueOf(this.delegate.isTerminated()));
                }
                case 9253: {
                    this.delegate.shutdown();
                    return null;
                }
                case 9424: {
                    return (this.delegate.submit(((Runnable)args[0])));
                }
                case 9425: {
                    return (this.delegate.submit(((Runnable)args[0]), args[FLAG_ONE]));
                }
                case 9426: {
                    return (this.delegate.submit(((Callable)args[0])));
                }
                case 9584: {
                    return (this.delegate.toString());
                }
                default: {
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword tells the compiler that this path ends; rethrow itself throws
            // before it can return anything.
            throw rethrow(thrown);
        }
    }

    // Returns List<Future<T>>
    @Override
    @NonNull
    public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> tasks) throws InterruptedException {
        // Not routed through the dispatch, so InterruptedException is declared and reaches the
        // caller in the usual way.
        return this.delegate.invokeAll(tasks);
    }

    // Returns List<Future<T>>
    @Override
    @NonNull
    public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    // Returns T
    @Override
    @NonNull
    public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks) {
        // The delegate's InterruptedException and ExecutionException are not declared here, but
        // they still reach the caller unchanged through the dispatch's rethrow.
        return ((T)this.dispatch(1169226, tasks));
    }

    // Returns T
    @Override
    public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit) {
        // Adds TimeoutException to the exceptions that can escape here undeclared.
        return ((T)this.dispatch(312007, tasks, Long.valueOf(timeout), unit));
    }

    // Returns boolean
    @Override
    public boolean isShutdown() {
        return ((boolean)this.dispatch(691935, new Object[0]));
    }

    // Returns boolean
    @Override
    public boolean isTerminated() {
        return ((boolean)this.dispatch(691963, new Object[0]));
    }

    @Override
    public void shutdown() {
        this.dispatch(143959, new Object[0]);
    }

    @NonNull
    @Override
    public List<Runnable> shutdownNow() {
        // Calls the delegate directly and returns its list of tasks that were still waiting to
        // run.
        return this.delegate.shutdownNow();
    }

    @NonNull
    @Override
    public Future<?> submit(@NonNull Runnable task) {
        return ((Future)this.dispatch(389050, task));
    }

    @NonNull
    @Override
    public <T> Future<T> submit(@NonNull Runnable task, T result) {
        return ((Future)this.dispatch(560495, task, result));
    }

    @Override
    public <T> Future<T> submit(@NonNull Callable<T> task) {
        return ((Future)this.dispatch(707448, task));
    }

    public Object invoke(int key, Object... args) {
        return this.dispatch(key, args);
    }

    @Override
    public void execute(@NonNull Runnable command) {
        this.dispatch(271379, command);
    }

    /**
     * Unboxes the dispatched result to int; cases 4 and 9 use it to size their threads.
     */
    public static int poolSizeForCpu() {
        return ((int)ExecutorServiceWrapper.dispatchStatic(1212357));
    }

    @Override
    public String toString() {
        return ((String)this.dispatch(964772, new Object[0]));
    }

    @Deprecated
    public static ExecutorServiceWrapper create(int corePoolSize, String nameIdentifier, Subscriber subscriber) {
        // Deprecated factory whose (count, name, subscriber) arguments match the layout read by
        // cases 7 and 10; the built result is cast to ExecutorServiceWrapper.
        return ((ExecutorServiceWrapper)ExecutorServiceWrapper.dispatchStatic(379633, Integer.valueOf(corePoolSize), nameIdentifier, subscriber));
    }

    @Deprecated
    public static ExecutorServiceWrapper createDefault(Subscriber subscriber) {
        // Passes only the subscriber, the layout that cases 8 and 11 read; createFor below does
        // the same.
        return ((ExecutorServiceWrapper)ExecutorServiceWrapper.dispatchStatic(416375, subscriber));
    }

    @Deprecated
    public static ExecutorServiceWrapper createFor(Subscriber subscriber) {
        return ((ExecutorServiceWrapper)ExecutorServiceWrapper.dispatchStatic(575570, subscriber));
    }

    @Deprecated
    public static ExecutorServiceWrapper createSized(int sharePoolSize, Subscriber subscriber) {
        // Passes a thread count and a subscriber, the layout that case 5 reads.
        return ((ExecutorServiceWrapper)ExecutorServiceWrapper.dispatchStatic(257171, Integer.valueOf(sharePoolSize), subscriber));
    }

    @Deprecated
    public static ExecutorServiceWrapper createNamed(int corePoolSize, String nameIdentifier, Subscriber subscriber) {
        return ((ExecutorServiceWrapper)ExecutorServiceWrapper.dispatchStatic(1065412, Integer.valueOf(corePoolSize), nameIdentifier, subscriber));
    }

    /**
     * Returns an unbuilt ThreadPoolBuilder preset, so callers can change its fields before calling
     * build().
     */
    public static ThreadPoolBuilder newCpuHolder() {
        return ((ThreadPoolBuilder)ExecutorServiceWrapper.dispatchStatic(1200112));
    }

    public static ThreadPoolBuilder newHolder() {
        return ((ThreadPoolBuilder)ExecutorServiceWrapper.dispatchStatic(1016424));
    }

    public static ThreadPoolBuilder newHolderB() {
        return ((ThreadPoolBuilder)ExecutorServiceWrapper.dispatchStatic(342897));
    }

    // Throws the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; at
        // the call site T is inferred as an unchecked type, which frees callers from declaring it.
        throw (T) thrown;
    }
}
