/*
 * Collects upstream items into collections of bufferSize items and starts a new collection every
 * skip items. Each full collection goes to downstream, and a partial one goes at completion.
 * onSubscribe must run first, because it stores upstream, which request and cancel then use. The
 * state the signals share is buffer, index and done; the inherited AtomicInteger value only
 * records whether the first request has been made. Every entry point goes through
 * dispatchInternal, which picks its case by the reduced opcode.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class BufferSubscriber3<T, C extends Collection<? super T>> 
extends AtomicInteger 
implements Subscriber4<T>, FlowSubscription {

    /**
     * Each case handles one signal and returns null, so callers use it only for its effects.
     */
    private Object dispatchInternal(int opcode, Object... args) {
        // The opcode is reduced by a runtime key before dispatch.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 7167:
            if (done) {
                return null;
            }
            
            C b = buffer;
            
            int i = index;
            int nextIndex = i + 1;
            
            // Index 0 marks the start of a skip window, so a fresh collection is made only there;
            // with bufferSize 2 and skip 3, items 1 and 4 start collections.
            if (i == 0) {
                try {
                    C created = bufferSupplier.call();
                    // Decode the message used by the null check.
                    int key = MaskKey.value();
                    short shift = (short) (key ^ 0xffffada7);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasMore()) {
                        int point = reader.nextCode();
                        CharMapper mapper = CharMapper.of(point);
                        int offset = mapper.toOffset(point);
                        codes[count] = mapper.fromOffset((shift ^ count) + offset);
                        count++;
                    }
                    b = ConstantHolder3.requireNonNull(created, new String(codes, 0, count));
                    buffer = b;
                } catch (Throwable ex) {
                    // After throwIfFatal, a failed or rejected supplier result cancels upstream
                    // and ends the stream through onError.
                    UnexpectedExceptions.throwIfFatal(ex);
                    cancel();
                    onError(ex);
                    return null;
                }
            }
            
            // Buffer is null once a collection has been emitted, so in the example above item 3 is
            // not stored before index returns to 0.
            if (b != null) {
                b.add((T) args[0]);
                if (b.size() == bufferSize) {
                    buffer = null;
                    downstream.onNext(b);
                }
            }
            
            // Index wraps back to 0 on reaching skip, which keeps it in the range 0 to skip-1.
            index = nextIndex == skip ? 0 : nextIndex;
            
            break;
        case 7371:
            FlowSubscription s = (FlowSubscription) args[0];
            
            if (SubscriptionHelper2.validate(upstream, s)) {
                upstream = s;
                
                downstream.onSubscribe(this);
            }
            
            break;
        case 8312:
            long n = ((long) args[0]);
            
            if (SubscriptionHelper2.validate(n)) {
                // The value moves from 0 to 1 once, so only the first request takes this branch
                // and also counts the gaps between collections.
                if (get() == 0 && compareAndSet(0, 1)) {
                    long u = SaturatingLongMath.multiplyCap(n, bufferSize);
                    // For n collections the first request asks for n*bufferSize items plus
                    // skip-bufferSize items per gap; with n 2, size 2 and skip 3 that is 4 + 1 =
                    // 5.
                    long v = SaturatingLongMath.multiplyCap(skip - bufferSize, n - 1);
                    
                    upstream.request(SaturatingLongMath.saturatedAdd(u, v));
                } else {
                    // Later requests ask for skip items per collection, since each window spans
                    // skip items.
                    upstream.request(SaturatingLongMath.multiplyCap(skip, n));
                }
            }
            
            break;
        case 989:
            upstream.cancel();
            break;
        case 7017:
            Throwable t = (Throwable) args[0];
            // An error after termination goes to PenDispatcher.reportThrowable instead of
            // downstream.
            if (done) {
                PenDispatcher.reportThrowable(t);
                return null;
            }
            done = true;
            buffer = null;
            
            downstream.onError(t);
            break;
        case 6890:
            if (done) {
                return null;
            }
            done = true;
            
            C b2 = buffer;
            buffer = null;
            
            // A partial collection is flushed before completion; after an exact fill, buffer is
            // already null.
            if (b2 != null) {
                downstream.onNext(b2);
            }
            
            downstream.onComplete();
            
            break;
        }
        return null;
    }

    public final ValueObserver<? super C> downstream;
    
    public final int bufferSize;
    
    public final int skip;
    
    public final Callable<C> bufferSupplier;
    
    public FlowSubscription upstream;
    
    public C buffer;
    
    /**
     * Position of the next item inside the current skip window.
     */
    public int index;
    
    public boolean done;
    
    public BufferSubscriber3(ValueObserver<? super C> actual, int size, int skip, Callable<C> bufferSupplier) {
        super();
        this.downstream = actual;
        this.bufferSize = size;
        this.skip = skip;
        this.bufferSupplier = bufferSupplier;
    }
    
    @Override
    public void cancel() {
        dispatchInternal(674519);
    }
    @Override
    public void onComplete() {
        dispatchInternal(729404);
    }
    @Override
    public void onError(Throwable t) {
        dispatchInternal(986697, t);
    }
    @Override
    public void onNext(T t) {
        dispatchInternal(68397, t);
    }
    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchInternal(423735, s);
    }
    @Override
    public void request(long n) {
        dispatchInternal(20558, n);
    }
    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
