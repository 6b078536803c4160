/*
 * A scheduler that creates a new ThreadFactoryWorker on every createWorker call, all from one
 * ThreadFactory, which defaults to a shared NamedThreadFactory3. The static block decodes its
 * string constants and a system property key. It then builds the default factory with an integer
 * read from that property, clamped to the range 1 to 10. Unmatched selectors go to Scheduler2's
 * dispatch.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryScheduler extends Scheduler2 {

    public static final String KEY_THREAD_PRIORITY;
    public static final String THREAD_NAME_PREFIX;
    public static final NamedThreadFactory3 DEFAULT_FACTORY;

    public final ThreadFactory threadFactory;

    static {
        KEY_THREAD_PRIORITY = PhotoPickerScreen.decodeString("", (short) (SeedRandom2.nextInt() ^ 27765));
        int seed = DispatchSeed.value();
        THREAD_NAME_PREFIX = ScaffoldHelpers.decodeValue("", (short) (~1189 & seed | ~seed & 0x4a5));
        short shift = (short) (SeedRandom4.nextInt() ^ 0x6a17);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        // decode the property key one code point at a time
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (shift & length) + (shift | length) equals shift + length; for example, shift 4 and
            // length 1 give 0 + 5 = 5.
            int sum = (shift & length) + (shift | length);
            // Adds value to sum using XOR for the digits and AND shifted left for the carry; for
            // example, sum 5 and value 3 step through 6 and 4, 4 and 0, and 0 and 8, ending with
            // sum 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[length] = codec.fromValue(sum);
            int carry = 1;
            // The same carry loop with carry 1 increments length by one after each stored code
            // point.
            while (carry != 0) {
                int next = length ^ carry;
                carry = (length & carry) << 1;
                length = next;
            }
        }
        // Integer.getInteger returns 5 when the property is absent or not an integer, and the
        // result is clamped, so 20 becomes 10 and 0 becomes 1.
        int max = Math.max(1, Math.min(10, Integer.getInteger(new String(codes, 0, length), 5).intValue()));
        int nameSeed = DispatchSeed.value();
        DEFAULT_FACTORY = new NamedThreadFactory3(PairSensorScreens.decodePrefix("",
                (short) ((nameSeed | 0x3d5a) & (~nameSeed | ~15706))), max);
    }

    public ThreadFactoryScheduler() {
        // Every scheduler made with this constructor shares the single static DEFAULT_FACTORY.
        this(DEFAULT_FACTORY);
    }

    public ThreadFactoryScheduler(ThreadFactory threadFactory2) {
        this.threadFactory = threadFactory2;
    }

    private Object dispatchWorker(int selector, Object... args) {
        int key = selector % (0xbe4e639f ^ DispatchSeed.value());
        switch (key) {
            case 1:
                // Returns a new worker on every call; nothing is cached between calls.
                return new ThreadFactoryWorker(threadFactory);
            default:
                return super.dispatch(key, args);
        }
    }

    @NonNull
    @Override
    public SchedulerWorker createWorker() {
        return (SchedulerWorker)dispatchWorker(1016419);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchWorker(i, args);
    }
}
