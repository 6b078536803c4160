/*
 * Maps each upstream item to a Publisher and relays inner results to actual one inner source at a
 * time: while innerActive is true the drain loop stops polling for the next item. Items wait in
 * queue, which is either the upstream itself when it accepts fusion or a SpscQueue2 of prefetch
 * capacity. Every callback routes through route, and onNext, onError and onComplete all end in
 * drain. Errors gather in errors; without delayErrors the first one ends the stream, otherwise
 * they surface when the source is finished and the queue is empty. The AtomicInteger value counts
 * pending drain requests so only one thread runs the loop.
 */
package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapObserver5<T, R> extends AtomicInteger implements ReactiveObserver<T>, SubscriptionHandle {
    public final ReactiveObserver<? super R> actual;
    public final Mapper2<? super T, ? extends Publisher<? extends R>> mapper;
    public final boolean delayErrors;
    /**
     * Built with both actual and this operator, so inner results go straight to the downstream.
     */
    public final ResultObserver8<R> innerSubscriber;
    public final TerminatedReference errors;
    public final int prefetch;

    /**
     * Assigned in onSubscribe once DisposableHelper.validate accepts it; dispose and each failure
     * path in the drain loop call its dispose.
     */
    public SubscriptionHandle upstream;

    /**
     * Once true the drain loop clears the queue and exits, Callable results stop being emitted,
     * and isDisposed reports true.
     */
    public volatile boolean done;
    /**
     * The loop completes the downstream only when this is true and a poll then finds the queue
     * empty.
     */
    public volatile boolean sourceDone;

    public ItemQueue<T> queue;

    /**
     * 0 means onNext fills a private queue; 1 or 2 is the fusion mode granted by the upstream,
     * whose own queue is then polled.
     */
    public int sourceMode;

    /**
     * Set before an inner Publisher is subscribed; while true the loop skips polling and only
     * settles the drain counter.
     */
    public volatile boolean innerActive;

    public FlatMapObserver5(
            ReactiveObserver<? super R> actual,
            Mapper2<? super T, ? extends Publisher<? extends R>> mapper,
            int prefetch,
            boolean delayErrors) {
        this.actual = actual;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.delayErrors = delayErrors;
        this.errors = new TerminatedReference();
        this.innerSubscriber = new ResultObserver8<>(actual, this);
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        route(240046, s);
    }

    @Override
    public void onNext(T t) {
        route(288825, t);
    }

    @Override
    public void onError(Throwable t) {
        route(692793, t);
    }

    @Override
    public void onComplete() {
        route(1133522);
    }

    @Override
    public void dispose() {
        route(858925);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean)route(606021);
    }

    private Object route(int selector, Object... args) {
        Object answer = null;
        ReactiveObserver<? super R> a;
        ItemQueue<T> q;
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5967:
                // isDisposed returns done, so the operator also reads as disposed after it
                // terminates on its own.
                answer = done;
                break;
            case 6890:
                sourceDone = true;
                drain();
                break;
            case 7167: {
                T t = (T) args[0];
                // In fused modes the item already sits in the upstream queue, so only mode 0
                // offers it; drain runs either way.
                if (sourceMode == 0) {
                    queue.offer(t);
                }
                drain();
                break;
            }
            case 7017: {
                Throwable t = (Throwable) args[0];
                // A recorded error is treated like completion so the loop can decide when to emit
                // it; if addThrowable returns false the error goes to
                // PenDispatcher.reportThrowable instead.
                if (ExceptionHelper2.addThrowable(errors, t)) {

                    sourceDone = true;
                    drain();
                } else {
                    PenDispatcher.reportThrowable(t);
                }
                break;
            }
            case 7372: {
                SubscriptionHandle s = (SubscriptionHandle) args[0];
                if (DisposableHelper.validate(this.upstream, s)) {
                    upstream = s;

                    if (s instanceof FusionObservable) {
                        FusedQueue qd = (FusionObservable) s;

                        // Fusion is requested with flag 3 and the returned mode decides where
                        // items come from; any other result falls through to a private queue.
                        int m = qd.requestFusion(3);

                        // In mode 1 the upstream queue is complete as it stands, so sourceDone is
                        // set at once and draining starts right after actual subscribes.
                        if (m == 1) {
                            sourceMode = m;
                            queue = qd;
                            sourceDone = true;

                            actual.onSubscribe(this);

                            drain();
                            return null;
                        }
                        // In mode 2 the upstream queue fills later and its onNext calls trigger
                        // drain, so no drain happens here.
                        if (m == 2) {
                            sourceMode = m;
                            queue = qd;

                            actual.onSubscribe(this);

                            return null;
                        }
                    }

                    queue = new SpscQueue2<>(prefetch);

                    actual.onSubscribe(this);
                }
                break;
            }
            case 1: {
                // only one thread drains; others just bump the missed-work counter
                if (getAndIncrement() != 0) {
                    break;
                }
                a = actual;
                q = queue;
                AtomicReference er = errors;

                for (;;) {

                    if (!innerActive) {

                        if (done) {
                            q.clear();
                            break;
                        }

                        // Without delayErrors the first recorded error ends the stream at once and
                        // queued items are discarded; with delayErrors it waits for the completion
                        // check below.
                        if (!delayErrors && er.get() != null) {
                            done = true;
                            q.clear();
                            Throwable ex = ExceptionHelper2.terminate(er);
                            a.onError(ex);
                            break;
                        }

                        // sourceDone is read before polling, so completion is declared only if the
                        // queue was still empty after the flag was seen and no item offered just
                        // before completion is lost.
                        boolean d = sourceDone;

                        T t;

                        try {
                            t = q.poll();
                        } catch (Throwable ex) {
                            UnexpectedExceptions.throwIfFatal(ex);
                            done = true;
                            upstream.dispose();
                            ExceptionHelper2.addThrowable(er, ex);
                            ex = ExceptionHelper2.terminate(er);
                            a.onError(ex);
                            break;
                        }

                        boolean empty = t == null;

                        // For example, after onComplete and a poll returning null, terminate gives
                        // any delayed error, sent with onError, or null, which leads to
                        // onComplete.
                        if (d && empty) {
                            done = true;
                            Throwable ex = ExceptionHelper2.terminate(er);
                            if (ex != null) {
                                a.onError(ex);
                            } else {
                                a.onComplete();
                            }
                            break;
                        }

                        if (!empty) {

                            Publisher<? extends R> p;

                            Object localTmp;
                            try {
                                localTmp = mapper.apply(t);
                            } catch (Throwable ex) {
                                UnexpectedExceptions.throwIfFatal(ex);
                                done = true;
                                upstream.dispose();
                                q.clear();
                                ExceptionHelper2.addThrowable(er, ex);
                                ex = ExceptionHelper2.terminate(er);
                                a.onError(ex);
                                break;
                            }

                            int compareVal = MersenneTwister.nextInt();
                            int compareResult = ((compareVal | 8019) & (~compareVal | ~8019));
                            int diff = (MersenneTwister.nextInt() ^ 0x7247);
                            String message = UomScreenKt.unscramble("", (short) compareResult, (short) diff);

                            try {
                                // If requireNonNull throws on a null Publisher, the loop ends
                                // through the same path as a mapper failure.
                                p = (Publisher<? extends R>)ConstantHolder3.requireNonNull(localTmp, message);
                            } catch (Throwable ex) {
                                UnexpectedExceptions.throwIfFatal(ex);
                                done = true;
                                upstream.dispose();
                                q.clear();
                                ExceptionHelper2.addThrowable(er, ex);
                                ex = ExceptionHelper2.terminate(er);
                                a.onError(ex);
                                break;
                            }

                            // A Publisher that is also Callable is evaluated inline with no
                            // subscription: a failure is only added to errors, a null result is
                            // skipped, and a value is emitted unless done; each case goes on to
                            // the next item.
                            if (p instanceof Callable) {
                                R v;

                                try {
                                    v = ((Callable<R>)p).call();
                                } catch (Throwable ex) {
                                    UnexpectedExceptions.throwIfFatal(ex);
                                    ExceptionHelper2.addThrowable(er, ex);
                                    continue;
                                }

                                if (v == null) {
                                    continue;
                                }

                                if (!done) {
                                    a.onNext(v);
                                }
                                continue;
                            } else {
                                // Set before subscribing so any drain started while the inner runs
                                // does not poll another item.
                                innerActive = true;
                                p.subscribe(innerSubscriber);
                            }
                        }
                    }

                    // Each pass removes one request; if more drain calls arrived meanwhile, the
                    // count stays above zero and the loop runs again.
                    if (decrementAndGet() == 0) {
                        break;
                    }
                }
                break;
            }
            case 1705:
                // Marking done lets any later drain clear the queue and stop instead of emitting.
                done = true;

                upstream.dispose();

                DisposableHelper.dispose(innerSubscriber);
                break;
        }
        return answer;
    }

    public void drain() {
        route(85723);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return route(selector, args);
    }
}
