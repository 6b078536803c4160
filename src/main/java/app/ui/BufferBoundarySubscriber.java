/*
 * Collects upstream items into a buffer. Each time a boundary source signals, it swaps in a fresh
 * buffer from bufferSupplier, subscribes to a fresh boundary source from boundarySupplier and
 * emits the filled buffer downstream. onSubscribe must run first, because it stores upstream,
 * creates the first buffer and boundary, and only then requests items. The buffer field is read
 * and replaced under this object's monitor. Finished buffers pass through the inherited queue and
 * drain loop. Completion, cancellation and errors stop both upstream and the boundary.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferBoundarySubscriber<T, U extends Collection<? super T>, B> extends BaseSubscriber
        implements OnboardingAlertsObserver<T>, FlowSubscription, SubscriptionHandle {
    /**
     * Holds the current boundary observer and is replaced on each boundary swap. isDisposed
     * compares it with the DISPOSED marker.
     */
    public final AtomicReference<SubscriptionHandle> boundary;
    public final Callable<? extends Source3<B>> boundarySupplier;
    /**
     * The buffer being filled, guarded by this object's monitor. Completion sets it to null, and
     * after that new items and boundary swaps are ignored.
     */
    public U buffer;
    public final Callable<U> bufferSupplier;
    /**
     * Set only when onSubscribe's subscription passes validation. The cancel paths read it, so
     * they rely on onSubscribe having run first.
     */
    public FlowSubscription upstream;

    public BufferBoundarySubscriber(ValueObserver<? super U> downstream, Callable<U> bufferSupplier,
            Callable<? extends Source3<B>> boundarySupplier) {
        // The SpscQueue holds finished buffers between completion and the inherited drain loop.
        super(downstream, new SpscQueue<>());
        this.boundary = new AtomicReference<>();
        this.bufferSupplier = bufferSupplier;
        this.boundarySupplier = boundarySupplier;
    }

    private Object dispatchPrivate(int code, Object... args) {
        Boolean result = null;
        // selector is the code reduced modulo a seed-mixed value. Selectors with no case here are
        // forwarded unchanged to the parent's dispatch.
        int selector = code % (0xBE4E639F ^ SeedProvider4.seed());
        switch(selector) {
            case 5: {
                // Swap in a fresh buffer and a new boundary, then emit the previous buffer
                Throwable error;
                bufferFailed: {
                    Object supplied;
                    try {
                        // If bufferSupplier throws, control skips to the error path at the end of
                        // this case, which cancels both subscriptions and reports the error
                        // downstream.
                        supplied = this.bufferSupplier.call();
                    }
                    catch(Throwable e) {
                        error = e;
                        break bufferFailed;
                    }

                    // Builds the message for the null check below from a cursor over a literal.
                    // The inner carry loop adds one to index using XOR and a shifted AND, so index
                    // ends as the number of code points written and the String uses exactly that
                    // many.
                    short key = (short)(SeedHolder.seedKey() ^ 0x5020);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while(cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder2 decoder = CharDecoder2.decoderFor(ch);
                        int value = decoder.codeOf(ch);
                        int offset = (key & key) + (key | key);
                        codePoints[index] = decoder.charOf((offset & index) + (offset | index) + value);
                        int carry = 1;
                        while(carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }

                    String bufferMessage = new String(codePoints, 0, index);
                    bufferInvalid: {
                        Collection nextBuffer;
                        try {
                            // A null buffer from the supplier fails here with that message and
                            // takes the same error path as a supplier that throws.
                            nextBuffer = (Collection)NullChecks.requireNonNull(supplied, bufferMessage);
                        }
                        catch(Throwable e) {
                            error = e;
                            break bufferInvalid;
                        }

                        Throwable boundaryError;
                        boundaryFailed: {
                            Object suppliedBoundary;
                            try {
                                // If boundarySupplier throws or returns a null source, control
                                // goes to boundaryError. After this block that marks the
                                // subscriber done, cancels upstream and reports the error
                                // downstream.
                                suppliedBoundary = this.boundarySupplier.call();
                            }
                            catch(Throwable e) {
                                boundaryError = e;
                                break boundaryFailed;
                            }

                            int firstSeed = MaskSeed.value();
                            int secondSeed = MaskSeed.value();
                            String boundaryMessage = TextDecoder.decode("",
                                    (short)((firstSeed | 0x1680) & (~firstSeed | ~5760)),
                                    (short)(~1996 & secondSeed | ~secondSeed & 0x7cc));
                            Source3 boundarySource;
                            try {
                                boundarySource = (Source3)NullChecks.requireNonNull(suppliedBoundary, boundaryMessage);
                            }
                            catch(Throwable e) {
                                boundaryError = e;
                                break boundaryFailed;
                            }

                            BufferBoundaryObserver observer = new BufferBoundaryObserver<>(this);
                            // A false result from replace skips the whole swap, so no new boundary
                            // is subscribed and no buffer is emitted.
                            if(DisposableHelper.replace(this.boundary, observer)) {
                                Collection previous;
                                synchronized(this) {
                                    previous = this.buffer;
                                    // A null buffer means completion already took it, so the
                                    // switch is left without subscribing the new boundary or
                                    // emitting anything.
                                    if(previous == null) {
                                        break;
                                    }

                                    this.buffer = (U)nextBuffer;
                                }

                                // Subscribing and emitting happen outside the synchronized block,
                                // so downstream code never runs while the monitor is held.
                                boundarySource.subscribe(observer);
                                this.emit((U)previous, false, this);
                            }

                            break;
                        }

                        // throwIfFatal may rethrow the error. Otherwise the subscriber is marked
                        // done, upstream is cancelled and the error goes to downstream.onError.
                        FatalErrors.throwIfFatal(boundaryError);
                        this.done = true;
                        this.upstream.cancel();
                        this.downstream.onError(boundaryError);
                        break;
                    }
                }

                // A failure to supply the buffer goes through cancel, which also disposes the
                // boundary. The boundary-failure path above only cancels upstream.
                FatalErrors.throwIfFatal(error);
                this.cancel();
                this.downstream.onError(error);
                break;
            }
            case 989: {
                // The done guard makes repeated cancels act once. When this call enters the
                // work-in-progress section via enterWip, queued buffers are cleared and never
                // delivered.
                if(!this.done) {
                    this.done = true;
                    this.upstream.cancel();
                    DisposableHelper.dispose(this.boundary);
                    if(this.enterWip()) {
                        this.queue.clear();
                    }
                }

                break;
            }
            case 1705: {
                // Cancels upstream and the boundary without setting done or clearing the queue.
                this.upstream.cancel();
                DisposableHelper.dispose(this.boundary);
                break;
            }
            case 5967: {
                // Becomes true once boundary holds the DISPOSED marker, which happens after
                // dispose or cancel.
                result = this.boundary.get() == DisposableHelper.DISPOSED;
                break;
            }
            case 6890: {
                Collection completed;
                // The buffer is taken and set to null under the lock so later items and boundary
                // swaps cannot touch it. If it is already null, completion has run before and
                // nothing more happens.
                synchronized(this) {
                    completed = this.buffer;
                    if(completed == null) {
                        break;
                    }

                    this.buffer = null;
                }

                ((ItemQueue)this.queue).offer(completed);
                // The completed buffer is queued and missed records pending work. Only the caller
                // that enters the work-in-progress section runs drainLoop.
                this.missed = true;
                if(this.enterWip()) {
                    QueueDrain.drainLoop(this.queue, this.downstream, false, this, this);
                }

                break;
            }
            case 7017: {
                // On an upstream error, cancel stops upstream and the boundary, then the error
                // goes downstream. The partly filled buffer is dropped rather than emitted.
                Throwable error = (Throwable)args[0];
                this.cancel();
                this.downstream.onError(error);
                break;
            }
            case 7167: {
                Object item = args[0];
                // Items are added under the lock so they cannot interleave with a buffer swap or
                // with completion. After completion the buffer is null and the item is dropped.
                synchronized(this) {
                    U current = this.buffer;
                    if(current == null) {
                        break;
                    }

                    current.add((T)item);
                    break;
                }
            }
            case 7371: {
                FlowSubscription subscription = (FlowSubscription)args[0];
                // A subscription that fails validate leaves this subscriber's state unchanged.
                if(!SubscriptionHelper2.validate(this.upstream, subscription)) {
                    break;
                }

                this.upstream = subscription;
                ValueObserver<? super U> subscriber = this.downstream;
                Throwable error;
                bufferFailed: {
                    Object supplied;
                    try {
                        supplied = this.bufferSupplier.call();
                    }
                    catch(Throwable e) {
                        error = e;
                        break bufferFailed;
                    }

                    short key = (short)(SeedSupplier.seed() ^ 0x71dc);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while(cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder2 decoder = CharDecoder2.decoderFor(ch);
                        int value = decoder.codeOf(ch);
                        short tableKey = KeyTable2.keys[index % KeyTable2.keys.length];
                        int offset = key + key;
                        int carry = index;
                        while(carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }

                        int mask = (tableKey | offset) & (~tableKey | ~offset);
                        codePoints[index] = decoder.charOf((mask & value) + (mask | value));
                        index = (index & 1) + (index | 1);
                    }

                    String bufferMessage = new String(codePoints, 0, index);
                    bufferInvalid: {
                        Collection firstBuffer;
                        try {
                            firstBuffer = (Collection)NullChecks.requireNonNull(supplied, bufferMessage);
                        }
                        catch(Throwable e) {
                            error = e;
                            break bufferInvalid;
                        }

                        // The first buffer is installed before any boundary is subscribed, so a
                        // boundary signal never finds a null buffer at startup.
                        this.buffer = (U)firstBuffer;
                        Throwable boundaryError;
                        boundaryFailed: {
                            Object suppliedBoundary;
                            try {
                                suppliedBoundary = this.boundarySupplier.call();
                            }
                            catch(Throwable e) {
                                boundaryError = e;
                                break boundaryFailed;
                            }

                            String boundaryMessage = ShortKeyDecoder.decode("",
                                    (short)(SeedRandom.nextInt() ^ 0xffff997b));
                            Source3 boundarySource;
                            try {
                                boundarySource = (Source3)NullChecks.requireNonNull(suppliedBoundary, boundaryMessage);
                            }
                            catch(Throwable e) {
                                boundaryError = e;
                                break boundaryFailed;
                            }

                            BufferBoundaryObserver observer = new BufferBoundaryObserver<>(this);
                            // A plain set is used because no earlier boundary exists yet.
                            // Downstream receives onSubscribe before any request is made upstream.
                            this.boundary.set(observer);
                            subscriber.onSubscribe(this);
                            // If downstream cancelled during onSubscribe, done is already set, so
                            // neither the request nor the boundary subscription happens.
                            if(!this.done) {
                                subscription.request(Long.MAX_VALUE);
                                boundarySource.subscribe(observer);
                            }

                            break;
                        }

                        FatalErrors.throwIfFatal(boundaryError);
                        this.done = true;
                        subscription.cancel();
                        // Downstream has not received onSubscribe on this path, so the error is
                        // delivered through EmptyFlowSubscription.error after the subscription is
                        // cancelled.
                        EmptyFlowSubscription.error(boundaryError, subscriber);
                        break;
                    }
                }

                FatalErrors.throwIfFatal(error);
                this.done = true;
                subscription.cancel();
                EmptyFlowSubscription.error(error, subscriber);
                break;
            }
            case 8312: {
                // Passes the downstream's requested count to the inherited requestMore.
                this.requestMore((Long)args[0]);
                break;
            }
            case 10764: {
                ValueObserver target = (ValueObserver)args[0];
                Collection value = (Collection)args[1];
                ((ValueObserver)this.downstream).onNext(value);
                // offerValue's caller receives true after the buffer has been passed to
                // downstream.onNext.
                result = true;
                break;
            }
            default: {
                return super.dispatch(selector, args);
            }
        }

        return result;
    }

    @Override
    public void cancel() {
        // This method and the entry points below pass fixed codes to dispatchPrivate. The case
        // each code reaches depends on the seed-derived modulus.
        this.dispatchPrivate(989);
    }

    @Override
    public void dispose() {
        this.dispatchPrivate(454807);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean)this.dispatchPrivate(103935);
    }

    @Override
    public void onComplete() {
        this.dispatchPrivate(1170260);
    }

    @Override
    public void onError(Throwable error) {
        this.dispatchPrivate(839745, error);
    }

    @Override
    public void onNext(Object item) {
        this.dispatchPrivate(399039, item);
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        this.dispatchPrivate(240045, subscription);
    }

    @Override
    public void request(long count) {
        this.dispatchPrivate(694088, count);
    }

    @Override
    public boolean offerValue(ValueObserver subscriber, Object value) {
        return (Boolean)this.dispatchPrivate(243438, subscriber, value);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchPrivate(code, args);
    }

    public void flushBuffer() {
        this.dispatchPrivate(257171);
    }
}
