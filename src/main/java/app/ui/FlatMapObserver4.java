/*
 * Subscribes to an upstream flow and maps each item to a completable source. It keeps at most one
 * inner observer in the observers slot, disposing the earlier one when a new item arrives. Errors
 * from the upstream or from an inner source are gathered in the shared errors holder. With
 * delayErrors false, the first error disposes everything and is sent once; with delayErrors true,
 * it waits until the upstream is done. The downstream completes only when the upstream is done and
 * no inner observer remains. Every public method routes through dispatchLocal, and the code passed
 * in selects the branch.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapObserver4<T> implements OnboardingAlertsObserver<T>, SubscriptionHandle {
    /**
     * Sentinel put in observers on disposal and compared by identity, so no new inner observer can
     * be installed afterwards.
     */
    public static final ResultObserver11 DISPOSED = new ResultObserver11(null);
    public final CompletableObserver downstream;
    public final boolean delayErrors;
    /**
     * Volatile so the inner error branch sees the flag that the completion branch sets.
     */
    public volatile boolean done;
    public final TerminatedReference errors;
    public final Mapper2<? super T, ? extends CompletableSource> mapper;
    /**
     * Holds the current inner observer: null when none is running, DISPOSED after disposal.
     */
    public final AtomicReference<ResultObserver11> observers;
    /**
     * Stored only by the subscription branch; later branches call cancel on it, so they assume a
     * subscription arrived first.
     */
    public FlowSubscription upstream;

    public FlatMapObserver4(CompletableObserver downstream,
            Mapper2<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new TerminatedReference();
        this.observers = new AtomicReference<>();
    }

    private Object dispatchLocal(int i, Object... objArr) {
        Boolean result = null;
        // The branch depends on the remainder of i by a divisor built at run time; codes that
        // match no case return null.
        switch (i % (0xbe4e639f ^ SeededRandom3.nextSecureInt())) {
            case 1: {
                // getAndSet makes disposal one-shot: a second call finds DISPOSED and disposes
                // nothing further.
                ResultObserver11 previous = observers.getAndSet(DISPOSED);
                if (previous != null && previous != DISPOSED) {
                    DisposableHelper6.dispose(previous);
                }
                break;
            }
            case 2: {
                ResultObserver11 resultObserver11 = (ResultObserver11) objArr[0];
                Throwable th = (Throwable) objArr[1];
                // compareAndSet succeeds only if the failing observer is still the current one,
                // and clears the slot. An error from a replaced observer, or one that addThrowable
                // refuses, falls through to the global report below.
                if (observers.compareAndSet(resultObserver11, null) && ExceptionHelper2.addThrowable(errors, th)) {
                    if (delayErrors) {
                        // In delay mode the error is kept; it is emitted here only if the upstream
                        // already finished, otherwise the completion branch emits it later.
                        if (done) {
                            Throwable thTerminate = ExceptionHelper2.terminate(errors);
                            downstream.onError(thTerminate);
                        }
                        break;
                    }
                    dispose();
                    Throwable thTerminate = ExceptionHelper2.terminate(errors);
                    // TERMINATED means another path already terminated the errors and signalled
                    // downstream, so no second signal is sent.
                    if (thTerminate != ExceptionHelper2.TERMINATED) {
                        downstream.onError(thTerminate);
                    }
                    break;
                }
                PenDispatcher.reportThrowable(th);
                break;
            }
            case 1705:
                // Cancels the upstream subscription and then calls cancelUpstream.
                upstream.cancel();
                cancelUpstream();
                break;
            case 5967:
                result = observers.get() == DISPOSED;
                break;
            case 6890:
                // done is set before the slot is read, so an inner error racing with completion
                // still finds done true and emits itself.
                done = true;
                // Completion waits while an inner source is running; with none, a null terminate
                // result means no error was gathered.
                if (observers.get() == null) {
                    Throwable thTerminate = ExceptionHelper2.terminate(errors);
                    if (thTerminate == null) {
                        downstream.onComplete();
                        break;
                    }
                    downstream.onError(thTerminate);
                }
                break;
            case 7017: {
                Throwable th = (Throwable) objArr[0];
                if (ExceptionHelper2.addThrowable(errors, th)) {
                    if (delayErrors) {
                        // In delay mode the stored error goes out through this observer's
                        // onComplete, the same path as normal completion.
                        onComplete();
                        break;
                    }
                    cancelUpstream();
                    Throwable thTerminate = ExceptionHelper2.terminate(errors);
                    if (thTerminate != ExceptionHelper2.TERMINATED) {
                        downstream.onError(thTerminate);
                    }
                    break;
                }
                PenDispatcher.reportThrowable(th);
                break;
            }
            case 7167: {
                Object item = objArr[0];
                Throwable error;
                // Labelled block: a mapping failure or a null result breaks to the error handling
                // below it, while success breaks out of the switch.
                mapping: {
                    Object mapped;
                    try {
                        mapped = mapper.apply((T) item);
                    } catch (Throwable th) {
                        error = th;
                        break mapping;
                    }
                    int seed = SecureRandom3.nextInt();
                    // Builds the message handed to the null check of the mapped value.
                    String message = StringDecoder2.decode("",
                            (short) ((seed | 0x65b) & (~seed | ~1627)));
                    CompletableSource completableSource;
                    try {
                        completableSource = (CompletableSource) ConstantHolder3.requireNonNull(mapped, message);
                    } catch (Throwable th) {
                        error = th;
                        break mapping;
                    }
                    ResultObserver11 resultObserver11 = new ResultObserver11(this);
                    ResultObserver11 current;
                    // Retries until compareAndSet installs the new observer; if disposal has
                    // happened, it returns without subscribing.
                    do {
                        current = observers.get();
                        if (current == DISPOSED) {
                            return result;
                        }
                    } while (!observers.compareAndSet(current, resultObserver11));
                    // The replaced observer is disposed, so only the newest source can still
                    // signal.
                    if (current != null) {
                        DisposableHelper6.dispose(current);
                    }
                    // Subscribing only after the slot holds resultObserver11 lets an immediate
                    // inner error pass the compareAndSet in the inner error branch.
                    completableSource.subscribe(resultObserver11);
                    break;
                }
                UnexpectedExceptions.handle(error);
                // A mapping failure cancels the upstream and is then routed through onError like
                // any upstream error.
                upstream.cancel();
                onError(error);
                break;
            }
            case 7371: {
                FlowSubscription flowSubscription = (FlowSubscription) objArr[0];
                // Only a subscription that validate accepts is stored. The downstream is then
                // told, and Long.MAX_VALUE is requested so the upstream is not bounded.
                if (SubscriptionHelper2.validate(this.upstream, flowSubscription)) {
                    this.upstream = flowSubscription;
                    this.downstream.onSubscribe(this);
                    flowSubscription.request(Long.MAX_VALUE);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void dispose() {
        dispatchLocal(846679, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatchLocal(201903, new Object[0]);
    }

    @Override
    public void onComplete() {
        dispatchLocal(1145768, new Object[0]);
    }

    @Override
    public void onError(Throwable th) {
        dispatchLocal(288675, th);
    }

    @Override
    public void onNext(T t) {
        dispatchLocal(460269, t);
    }

    @Override
    public void onSubscribe(FlowSubscription flowSubscription) {
        dispatchLocal(301275, flowSubscription);
    }

    public void cancelUpstream() {
        dispatchLocal(710269, new Object[0]);
    }

    /**
     * Receives the failing inner observer together with its error, so the error branch can match
     * it against the current slot.
     */
    public void onInnerError(ResultObserver11 resultObserver11, Throwable th) {
        dispatchLocal(342890, resultObserver11, th);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
