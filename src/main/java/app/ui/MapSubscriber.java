/*
 * Maps each upstream item to a CompletableSource and subscribes to it, then signals downstream
 * once upstream and every inner source have finished. The inherited counter tracks active parties:
 * it starts at 1 for upstream, rises for each inner source and falls on each completion, and
 * reaching zero ends the stream. Errors collect in errors. Without delayErrors the first error
 * cancels everything. With delayErrors the error is emitted when the count reaches zero. Demand is
 * prefetch items up front, plus one per finished party while prefetch is bounded.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class MapSubscriber<T> extends BaseQueue<T> implements OnboardingAlertsObserver<T> {
    // Runs the operation selected by the code.
    private Object dispatchCase(int c, Object... args) {
        int code = c % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 7371: {
                FlowSubscription flowSubscription = (FlowSubscription) args[0];
                // Proceeds only when SubscriptionHelper2.validate accepts the new subscription
                // against the current upstream.
                if (SubscriptionHelper2.validate(this.upstream, flowSubscription)) {
                    this.upstream = flowSubscription;
                    // Downstream receives this before any request goes upstream.
                    this.downstream.onSubscribe(this);
                    int i = this.prefetch;
                    // A prefetch of Integer.MAX_VALUE means unbounded demand and is requested as
                    // Long.MAX_VALUE. Otherwise the prefetch is requested as is, so a prefetch of
                    // 16 requests 16 items.
                    if (i == Integer.MAX_VALUE) {
                        flowSubscription.request(Long.MAX_VALUE);
                    } else {
                        flowSubscription.request(i);
                    }
                }
                return null;
            }
            case 7653:
                return null;
            // The requested amount is read and discarded, so upstream demand depends only on
            // prefetch and on finished parties.
            case 8312:
                ((Long) args[0]).longValue();
                return null;
            case 8328: {
                int i2 = (Integer) args[0];
                // Grants only bit 2 of the requested mode. For example, 3 yields 2 and 1 yields 0.
                return i2 & 2;
            }
            case 7017: {
                Throwable th = (Throwable) args[0];
                if (ExceptionHelper2.addThrowable(this.errors, th)) {
                    if (!this.delayErrors) {
                        cancel();
                        // getAndSet(0) lets only a caller that still sees a positive count emit
                        // the terminal error. Later callers see 0 and emit nothing.
                        if (getAndSet(0) > 0) {
                            Throwable terminate = ExceptionHelper2.terminate(this.errors);
                            this.downstream.onError(terminate);
                            return null;
                        }
                        return null;
                    } else if (decrementAndGet() != 0) {
                        if (this.prefetch != Integer.MAX_VALUE) {
                            this.upstream.request(1L);
                            return null;
                        }
                        return null;
                    } else {
                        Throwable terminate2 = ExceptionHelper2.terminate(this.errors);
                        this.downstream.onError(terminate2);
                        return null;
                    }
                }
                // Reached when the error cannot be added to errors.
                PenDispatcher.reportThrowable(th);
                return null;
            }
            case 989:
                // Setting done first stops the item handler from subscribing any new inner source.
                this.done = true;
                this.upstream.cancel();
                this.inner.dispose();
                return null;
            case 1098:
                return null;
            case 7167: {
                Object obj2 = (Object) args[0];
                Throwable error;
                mapped: {
                    Object apply;
                    try {
                        // A mapper exception and a null result both end in the error path below.
                        apply = this.mapper.apply((T) obj2);
                    } catch (Throwable th) {
                        error = th;
                        break mapped;
                    }
                    // Builds the message for the null check.
                    short s = (short) (SeedSource.nextSeed() ^ 0x5a84);
                    int[] iArr = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i3 = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                        iArr[i3] = codec.encodeUnit(codec.codeUnitOf(codePoint) - ((s | i3) & (~s | ~i3)));
                        i3 = (i3 & 1) + (i3 | 1);
                    }
                    String message = new String(iArr, 0, i3);
                    CompletableSource source;
                    try {
                        source = (CompletableSource) ConstantHolder3.requireNonNull(apply, message);
                    } catch (Throwable th) {
                        error = th;
                        break mapped;
                    }
                    // The count is raised before subscribing, so an inner source that finishes at
                    // once cannot bring it to zero early.
                    getAndIncrement();
                    AtomicDisposableObserver atomicDisposableObserver = new AtomicDisposableObserver(this);
                    // Subscription is skipped once done is set, or when inner does not accept the
                    // observer.
                    if (!this.done && this.inner.add(atomicDisposableObserver)) {
                        source.subscribe(atomicDisposableObserver);
                    }
                    return null;
                }
                // The error goes to UnexpectedExceptions.throwIfFatal first. If that returns,
                // upstream is cancelled and the error is routed through onError.
                UnexpectedExceptions.throwIfFatal(error);
                this.upstream.cancel();
                onError(error);
                return null;
            }
            case 6890: {
                // Drops one active party. If others remain and demand is bounded, one more item is
                // requested to replace it.
                if (decrementAndGet() != 0) {
                    if (this.prefetch != Integer.MAX_VALUE) {
                        this.upstream.request(1L);
                        return null;
                    }
                    return null;
                }
                // At zero, any collected error takes precedence over normal completion.
                Throwable terminate3 = ExceptionHelper2.terminate(this.errors);
                if (terminate3 != null) {
                    this.downstream.onError(terminate3);
                    return null;
                }
                this.downstream.onComplete();
                return null;
            }
            case 5974:
                return true;
            default:
                // Codes that match no case here fall through to BaseQueue's dispatch.
                return super.dispatch(code, args);
        }
    }

    public final ValueObserver<? super T> downstream;
    public final TerminatedReference errors;
    public final boolean delayErrors;
    /**
     * Volatile, so a cancel on one thread is seen by item handling on another.
     */
    public volatile boolean done;
    public final CompositeDisposable inner;
    public final Mapper2<? super T, ? extends CompletableSource> mapper;
    public final int prefetch;
    public FlowSubscription upstream;

    public MapSubscriber(ValueObserver<? super T> downstream, Mapper2<? super T, ? extends CompletableSource> mapper, boolean delayErrors, int i) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new TerminatedReference();
        this.inner = new CompositeDisposable();
        this.prefetch = i;
        // Sets the inherited counter to 1, which stands for upstream.
        lazySet(1);
    }

    @Override
    public void cancel() {
        dispatchCase(221417);
    }

    @Override
    public void clear() {
        dispatchCase(233772);
    }

    @Override
    public boolean isEmpty() {
        return ((Boolean) dispatchCase(1046884)).booleanValue();
    }

    @Override
    public void onComplete() {
        dispatchCase(839618);
    }

    @Override
    public void onError(Throwable th) {
        dispatchCase(766269, th);
    }

    @Override
    public void onNext(T t) {
        dispatchCase(141873, t);
    }

    @Override
    public void onSubscribe(FlowSubscription flowSubscription) {
        dispatchCase(852345, flowSubscription);
    }

    @Override
    @Nullable
    public T poll() {
        return (T) dispatchCase(950595);
    }

    @Override
    public void request(long j) {
        dispatchCase(81788, Long.valueOf(j));
    }

    @Override
    public int requestFusion(int i) {
        return ((Integer) dispatchCase(1220682, Integer.valueOf(i))).intValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
