/*
 * Supplies stream transformers for BleScanEvent streams. Two transformers are built while the
 * fields initialise, and a third is built in the constructor because it needs the injected
 * Scheduler2. transformerFor, fallbackTransformerFor and timeoutTransformerFor each pass one
 * integer code into dispatchImpl. Depending on the code, dispatchImpl wraps a prepared transformer
 * in a DelegatingTransformer, builds a TimeoutOperator3 for a fixed millisecond value, or returns
 * ObjectFactories.identity(). createMapper goes through dispatchStatic for a new
 * BleScanEventMapper.
 */
package app.ui;

import androidx.annotation.IntRange;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Named;

import java.util.concurrent.TimeUnit;

public class BackoffPolicyFactory {

    /**
     * Built during field initialisation, so it receives this factory before the constructor body
     * has assigned scheduler.
     */
    public final StreamTransformer<BleScanEvent, BleScanEvent> timeoutTransformer = new TimeoutTransformer(this);

    public final StreamTransformer<BleScanEvent, BleScanEvent> wrapperTransformer = new ObservableTransformerWrapper(this);
    public final Scheduler2 scheduler;
    public final StreamTransformer<BleScanEvent, BleScanEvent> scheduledTimeoutTransformer;

    @Inject
    public BackoffPolicyFactory(@Named("") @MarkerAnnotation Scheduler2 scheduler) {
        this.scheduler = scheduler;
        // Assigned only after scheduler is set, and the injected scheduler is passed in directly.
        this.scheduledTimeoutTransformer = new TimeoutTransformer2(this, scheduler);
    }


    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }


    private Object dispatchImpl(int i, Object... objArr) {
        int i3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i3) {
            case 1:
                // Codes 2, 4 and 6 each wrap one prepared transformer in a fresh
                // DelegatingTransformer. Any other code, including 0, gets the identity
                // transformer.
                switch (((Integer) objArr[0]).intValue()) {
                    case 2:
                        return new DelegatingTransformer(this.scheduledTimeoutTransformer);
                    case 4:
                        return new DelegatingTransformer(this.timeoutTransformer);
                    case 6:
                        return new DelegatingTransformer(this.wrapperTransformer);
                    default:
                        return ObjectFactories.identity();
                }
            case 2:
                switch (((Integer) objArr[0]).intValue()) {
                    // Code -1 logs a message and then falls through to case 0, so both -1 and 0
                    // yield the 500 variant. Code 1 yields 2500, and any other code gets identity.
                    case -1:
                        int hash = HashConstants.getHash();
                        AppLog.log(EventScreens2.format("", (short) ((hash | 0x6f26) & (~hash | ~28454)), (short) (HashConstants.getHash() ^ 0x2ce9)), new Object[0]);
                        // falls through
                    case 0:
                        return timeoutTransformerFor(500);
                    case 1:
                        return timeoutTransformerFor(2500);
                    default:
                        return ObjectFactories.identity();
                }
            case 4:
                int timeout = (Integer) objArr[0];
                // The remaining time is five seconds minus the given value, clamped at zero. For
                // example, 500 leaves 4500 and 2500 leaves 2500, while anything above 5000 gives 0
                // rather than a negative.
                long remaining = Math.max(TimeUnit.SECONDS.toMillis(5L) - timeout, 0L);
                return new TimeoutOperator3(this, timeout, remaining);
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Only a remainder of 5 builds a new BleScanEventMapper; every other remainder returns
        // null.
        int i3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i3) {
            case 5:
                return new BleScanEventMapper();
            default:
                return null;
        }
    }

    /**
     * The annotation limits the value to 0 through 4999, which keeps the remaining time computed
     * in case 4 above zero.
     */
    private StreamTransformer<BleScanEvent, BleScanEvent> timeoutTransformerFor(@IntRange(from = 0, to = 4999) int i) {
        int i2 = 1138882;
        return (StreamTransformer) dispatchImpl(i2, Integer.valueOf(i));
    }

    public static Mapper2<BleScanEvent, BleScanEvent> createMapper() {
        int i = 1151129;
        return (Mapper2) dispatchStatic(i, new Object[0]);
    }

    public StreamTransformer<BleScanEvent, BleScanEvent> transformerFor(int i) {
        int i2 = 673532;
        return (StreamTransformer) dispatchImpl(i2, Integer.valueOf(i));
    }

    public StreamTransformer<BleScanEvent, BleScanEvent> fallbackTransformerFor(int i) {
        int i2 = 722515;
        return (StreamTransformer) dispatchImpl(i2, Integer.valueOf(i));
    }
}
