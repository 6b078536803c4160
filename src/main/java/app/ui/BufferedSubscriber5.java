/*
 * Collects upstream values into a buffer collection. Each time a boundary source fires, it swaps
 * in a fresh collection from bufferSupplier and hands the filled one downstream. The first buffer
 * and the first boundary source are created when the upstream subscription arrives. Each later
 * boundary replaces the observer held in boundaryDisposable, so only the newest boundary stays
 * subscribed. The buffer field is guarded by this object's monitor and is null before subscription
 * and after completion, which turns late values into no-ops; completion moves the last buffer into
 * the queue and drains it.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferedSubscriber5<T, U extends Collection<? super T>, B> extends QueueDrainObserver<T, U, U> implements ReactiveObserver<T>, SubscriptionHandle {
    /**
     * Called once at subscription and again at every boundary; a throw or a null result ends the
     * stream with that error.
     */
    public final Callable<? extends ObservableSource<B>> boundarySupplier;
    /**
     * Supplies a new empty collection at subscription and at each boundary; a throw or a null
     * result ends the stream with that error.
     */
    public final Callable<U> bufferSupplier;
    /**
     * Collection currently receiving values; it is read and swapped only inside
     * synchronized(this).
     */
    public U buffer;
    /**
     * Holds the observer of the current boundary source, so disposing this reference stops
     * whichever boundary is active.
     */
    public final AtomicReference<SubscriptionHandle> boundaryDisposable = new AtomicReference<>();
    public SubscriptionHandle upstream;

    public BufferedSubscriber5(ReactiveObserver<? super U> actual, Callable<U> bufferSupplier, Callable<? extends ObservableSource<B>> boundarySupplier) {
        super(actual, new SpscQueue<>());
        this.bufferSupplier = bufferSupplier;
        this.boundarySupplier = boundarySupplier;
    }

    private Object handle(int i, Object... objArr) {
        Object result = null;
        // Each public method passes its own key, and the reduced key selects a case; keys matching
        // no case here fall through to QueueDrainObserver's dispatch.
        int key = i % (0xbe4e639f ^ RandomSource.getFlagValue());
        switch (key) {
            // Boundary step: the next buffer and boundary source are built and null-checked first,
            // so a failure leaves the current buffer untouched and ends the stream.
            // Buffer-supplier failures go through dispose(), while boundary-supplier failures
            // cancel only upstream before signalling the error.
            case 4: {
                U call;
                try {
                    call = bufferSupplier.call();
                } catch (Throwable th) {
                    UnexpectedExceptions.throwIfFatal(th);
                    dispose();
                    this.downstream.onError(th);
                    break;
                }
                String message = StringDecoder16.decode("", (short) (SeedRandom.nextInt() ^ 0xffff8a7f));
                U u;
                try {
                    u = (U) ConstantHolder3.requireNonNull(call, message);
                } catch (Throwable th2) {
                    UnexpectedExceptions.throwIfFatal(th2);
                    dispose();
                    this.downstream.onError(th2);
                    break;
                }
                Object call2;
                try {
                    call2 = boundarySupplier.call();
                } catch (Throwable th3) {
                    UnexpectedExceptions.throwIfFatal(th3);
                    this.cancelled = true;
                    this.upstream.dispose();
                    this.downstream.onError(th3);
                    break;
                }
                String str = StringDecoder3.decode("", (short) (SeedSource.nextInt() ^ 0x48b4));
                ObservableSource publisher;
                try {
                    publisher = (ObservableSource) ConstantHolder3.requireNonNull(call2, str);
                } catch (Throwable th4) {
                    UnexpectedExceptions.throwIfFatal(th4);
                    this.cancelled = true;
                    this.upstream.dispose();
                    this.downstream.onError(th4);
                    break;
                }
                BufferedObserver bufferedObserver = new BufferedObserver<>(this);
                // The swap proceeds only when replace succeeds, so a boundary arriving after
                // disposal neither subscribes nor emits.
                if (DisposableHelper.replace(this.boundaryDisposable, bufferedObserver)) {
                    U u2;
                    // Swapping under the lock keeps onNext from adding to a collection that is
                    // about to be emitted. A null buffer means completion has already taken it,
                    // and the step stops without subscribing the new boundary.
                    synchronized (this) {
                        u2 = this.buffer;
                        if (u2 == null) {
                            break;
                        }
                        this.buffer = u;
                    }
                    // The new boundary is subscribed before the filled buffer u2 goes downstream
                    // through fastPathEmit.
                    publisher.subscribe(bufferedObserver);
                    fastPathEmit(u2, false, this);
                }
                break;
            }
            // Disposal runs once, because the cancelled flag guards repeat calls, and it disposes
            // both upstream and the boundary. The queue is cleared only when enter() succeeds, so
            // it is never touched while another drain loop owns it.
            case 1705:
                if (!this.cancelled) {
                    this.cancelled = true;
                    this.upstream.dispose();
                    DisposableHelper.dispose(this.boundaryDisposable);
                    if (enter()) {
                        this.queue.clear();
                        return null;
                    }
                    return null;
                }
                return null;
            // Disposed state is just the cancelled flag.
            case 5967:
                result = Boolean.valueOf(this.cancelled);
                break;
            // Completion: the last buffer is taken under the lock and set to null, so later values
            // and boundaries find nothing. It is queued before done is set and then drained only
            // if this call wins enter().
            case 6890: {
                U u3;
                synchronized (this) {
                    u3 = this.buffer;
                    if (u3 == null) {
                        return null;
                    }
                    this.buffer = null;
                }
                this.queue.offer(u3);
                this.done = true;
                if (enter()) {
                    QueueDrainHelper.drainLoop(this.queue, this.downstream, false, this, this);
                }
                return null;
            }
            // An error disposes upstream and the boundary before reaching downstream; the partly
            // filled buffer is not emitted.
            case 7017:
                Throwable th5 = (Throwable) objArr[0];
                dispose();
                this.downstream.onError(th5);
                return null;
            // Values arriving while buffer is null, before subscription or after completion, are
            // dropped.
            case 7167:
                Object obj = objArr[0];
                synchronized (this) {
                    U u4 = this.buffer;
                    if (u4 != null) {
                        u4.add((T) obj);
                        return null;
                    }
                    return null;
                }
            // Subscription: validate rejects a second handle. The first buffer and boundary are
            // built before downstream.onSubscribe is called. Any failure disposes the given handle
            // and reports the error through EmptyDisposable.error, since downstream has not yet
            // received a handle from this path.
            case 7372: {
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) objArr[0];
                if (DisposableHelper.validate(this.upstream, subscriptionHandle)) {
                    this.upstream = subscriptionHandle;
                    ReactiveObserver<? super U> reactiveObserver = this.downstream;
                    U call3;
                    try {
                        call3 = this.bufferSupplier.call();
                    } catch (Throwable th6) {
                        UnexpectedExceptions.throwIfFatal(th6);
                        this.cancelled = true;
                        subscriptionHandle.dispose();
                        EmptyDisposable.error(th6, reactiveObserver);
                        return null;
                    }
                    String bufferMessage = KeyedStringDecoder.decode("", (short) (RandomSource.getFlagValue() ^ 22412));
                    try {
                        this.buffer = (U) ConstantHolder3.requireNonNull(call3, bufferMessage);
                    } catch (Throwable th7) {
                        UnexpectedExceptions.throwIfFatal(th7);
                        this.cancelled = true;
                        subscriptionHandle.dispose();
                        EmptyDisposable.error(th7, reactiveObserver);
                        return null;
                    }
                    Object call4;
                    try {
                        call4 = this.boundarySupplier.call();
                    } catch (Throwable th8) {
                        UnexpectedExceptions.throwIfFatal(th8);
                        this.cancelled = true;
                        subscriptionHandle.dispose();
                        EmptyDisposable.error(th8, reactiveObserver);
                        return null;
                    }
                    // Decodes the message used for the null check below.
                    int nextSecureInt = SeededRandom2.nextSecureInt();
                    short s = (short) (~22388 & nextSecureInt | (~nextSecureInt) & 22388);
                    short nextSecureInt2 = (short) (SeededRandom2.nextSecureInt() ^ 2096);
                    int[] iArr = new int[""
                            .length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int nextCodePoint = stringCursor.nextCodePoint();
                        FieldCodec fieldCodec = FieldCodec.forCodePoint(nextCodePoint);
                        int charValue = fieldCodec.fromChar(nextCodePoint);
                        iArr[i2] = fieldCodec.toChar(charValue - (s + i2) - nextSecureInt2);
                        i2++;
                    }
                    String str2 = new String(iArr, 0, i2);
                    ObservableSource publisher2;
                    try {
                        publisher2 = (ObservableSource) ConstantHolder3.requireNonNull(call4, str2);
                    } catch (Throwable th9) {
                        UnexpectedExceptions.throwIfFatal(th9);
                        this.cancelled = true;
                        subscriptionHandle.dispose();
                        EmptyDisposable.error(th9, reactiveObserver);
                        return null;
                    }
                    BufferedObserver bufferedObserver2 = new BufferedObserver<>(this);
                    // Uses set rather than replace because no earlier boundary exists yet.
                    this.boundaryDisposable.set(bufferedObserver2);
                    reactiveObserver.onSubscribe(this);
                    // Downstream may dispose during onSubscribe, and in that case the boundary
                    // source is never subscribed.
                    if (!this.cancelled) {
                        publisher2.subscribe(bufferedObserver2);
                        return null;
                    }
                    return null;
                }
                return null;
            }
            // Emits the collection passed as the second argument to downstream; the first argument
            // is not read.
            case 10702:
                ((ReactiveObserver) this.downstream).onNext(((Collection) ((U) objArr[1])));
                return null;
            default:
                return super.dispatch(key, objArr);
        }
        return result;
    }

    @Override
    public final void accept(ReactiveObserver<? super U> reactiveObserver, U u) {
        handle(806692, reactiveObserver, u);
    }

    @Override
    public final void dispose() {
        handle(736465, new Object[0]);
    }

    @Override
    public final boolean isDisposed() {
        return ((Boolean) handle(618267, new Object[0])).booleanValue();
    }

    @Override
    public final void onComplete() {
        handle(1219244, new Object[0]);
    }

    @Override
    public final void onError(Throwable th) {
        handle(631563, th);
    }

    @Override
    public final void onNext(T t) {
        handle(778665, t);
    }

    @Override
    public final void onSubscribe(SubscriptionHandle subscriptionHandle) {
        handle(142078, subscriptionHandle);
    }

    public final void drain() {
        handle(1028668, new Object[0]);
    }

    /**
     * Single entry point shared with the superclass, so keyed calls reach this class's cases
     * before the inherited ones.
     */
    @Override
    public final Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
