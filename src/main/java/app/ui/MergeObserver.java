/*
 * Maps each upstream item to a CompletableSource and subscribes to each one at once. The inherited
 * AtomicInteger counts active sources: it starts at 1 for the upstream, rises before each inner
 * subscription and falls on each onComplete, and the downstream is terminated when it reaches
 * zero. Errors collect in a shared TerminatedReference. With delayErrors set they are held until
 * the count reaches zero; otherwise the first one disposes everything and is emitted at once.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class MergeObserver<T> extends AtomicInteger implements SubscriptionHandle, ReactiveObserver<T> {

    public Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                /* dispose */{
                    // Setting cancelled first keeps onNext from subscribing further inner sources
                    // while disposal proceeds.
                    cancelled = true;
                    upstream.dispose();
                    disposables.dispose();
                }
                break;
            case 5967:
                // Reflects only the upstream's state, not that of the inner disposables.
                return /* isDisposed */upstream.isDisposed();
            case 6890:
                /* onComplete */{
                    // Only the call that takes the counter to zero terminates the downstream;
                    // after one item the count is 2, so two onComplete calls are needed, and a
                    // collected error takes precedence over completion.
                    if (decrementAndGet() == 0) {
                        Throwable ex = ExceptionHelper2.terminate(errors);
                        if (ex != null) {
                            downstream.onError(ex);
                        } else {
                            downstream.onComplete();
                        }
                    }
                }
                break;
            case 7167:
                /* onNext */{
                    T t = (T) args[0];
                    Object mapped;
                    try {
                        // A throwing mapper disposes the upstream and routes the failure through
                        // onError, and break skips the subscription.
                        mapped = mapper.apply(t);
                    } catch (Throwable ex) {
                        UnexpectedExceptions.report(ex);

                        upstream.dispose();
                        onError(ex);
                        break;
                    }
                    // decode the message used by the null check
                    short mask = (short) (KeySource.value() ^ 0xef1);
                    short multiplier = (short) (KeySource.value() ^ 0x6a10);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (count * multiplier ^ mask));
                        count = (count & 1) + (count | 1);
                    }
                    String message = new String(codePoints, 0, count);
                    CompletableSource o;
                    try {
                        // A failure of the null check or of the cast is handled the same way as a
                        // mapper failure.
                        o = (CompletableSource) ConstantHolder3.requireNonNull(mapped, message);
                    } catch (Throwable ex) {
                        UnexpectedExceptions.report(ex);

                        upstream.dispose();
                        onError(ex);
                        break;
                    }
                    // Counts the inner source before it is subscribed, so any onComplete it causes
                    // is matched by this increment.
                    getAndIncrement();

                    DisposableObserver2 sir = new DisposableObserver2(this);
                    // No inner subscription happens after dispose, or when the composite refuses
                    // the observer.
                    if (!cancelled && disposables.add(sir)) {
                        o.subscribe(sir);
                    }
                }
                break;
            case 7017:
                /* onError */{
                    Throwable ex = (Throwable) args[0];
                    if (ExceptionHelper2.addThrowable(errors, ex)) {
                        if (delayErrors) {
                            // With delayErrors the error counts as one finished source, and the
                            // combined error goes out only when the last source finishes.
                            if (decrementAndGet() == 0) {
                                Throwable ex2 = ExceptionHelper2.terminate(errors);
                                downstream.onError(ex2);
                            }
                        } else {
                            dispose();

                            // getAndSet(0) lets only the first immediate error that finds a
                            // positive count emit; later callers see 0 and stay silent.
                            if (getAndSet(0) > 0) {
                                Throwable ex2 = ExceptionHelper2.terminate(errors);
                                downstream.onError(ex2);
                            }
                        }
                    } else {
                        // Errors that addThrowable does not accept never reach the downstream.
                        PenDispatcher.reportThrowable(ex);
                    }
                }
                break;
            case 7372:
                /* onSubscribe */{
                    SubscriptionHandle d = (SubscriptionHandle) args[0];
                    // Once validate accepts the handle, the downstream receives this observer, so
                    // disposing it tears down the upstream and every inner source.
                    if (DisposableHelper.validate(upstream, d)) {
                        upstream = d;

                        downstream.onSubscribe(this);
                    }
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public final CompletableObserver downstream;

    public final Mapper2<? super T, ? extends CompletableSource> mapper;

    public final boolean delayErrors;

    public final CompositeDisposable disposables;

    public final TerminatedReference errors;

    public SubscriptionHandle upstream;

    /**
     * Volatile so that a dispose on one thread is seen by onNext on another.
     */
    public volatile boolean cancelled;

    public MergeObserver(CompletableObserver downstream,
                         Mapper2<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new TerminatedReference();
        this.disposables = new CompositeDisposable();
        // Starts at 1 for the upstream itself; lazySet is enough because the object is still being
        // constructed.
        lazySet(1);
    }

    @Override
    public void dispose() {
        dispatch(454807);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatch(557037);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatch(693148, d);
    }

    @Override
    public void onNext(T t) {
        dispatch(129627, t);
    }

    @Override
    public void onError(Throwable ex) {
        dispatch(460119, ex);
    }

    @Override
    public void onComplete() {
        dispatch(1170260);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

}
