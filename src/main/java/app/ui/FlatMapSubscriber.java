/*
 * The inherited atomic counter tracks outstanding work. It starts at 1 for the upstream and gains
 * one for each subscribed inner source, and the completion that brings it to zero emits the
 * terminal signal. Errors gather in a shared TerminatedReference: with delayErrors they wait until
 * the counter drains; otherwise the first one disposes everything and is emitted at once. Inner
 * observers sit in a CompositeDisposable, so disposal stops them along with the upstream. With
 * bounded maxConcurrency, each finished unit requests one more upstream item.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

/*
 * Maps each upstream item to an inner source and completes once the upstream
 * and all inner sources have completed.
 */
public final class FlatMapSubscriber<T> extends AtomicInteger implements OnboardingAlertsObserver<T>, SubscriptionHandle {
    @Override
    public void dispose() {
        dispatchInternal(1165075);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatchInternal(434577);
    }

    @Override
    public void onComplete() {
        dispatchInternal(166088);
    }

    @Override
    public void onError(Throwable t) {
        dispatchInternal(1182633, t);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(141873, t);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchInternal(93093, s);
    }

    public final CompletableObserver downstream;
    public final Mapper2<? super T, ? extends CompletableSource> mapper;
    /**
     * When true, errors wait until every active source finishes; when false, the first error ends
     * the stream.
     */
    public final boolean delayErrors;

    public final TerminatedReference errors;

    public final CompositeDisposable disposables;

    /**
     * Integer.MAX_VALUE means unbounded: upstream gets Long.MAX_VALUE at subscription and no
     * per-item requests.
     */
    public final int maxConcurrency;

    public FlowSubscription upstream;

    /**
     * Volatile so inner subscriptions started on other threads see disposal and skip subscribing.
     */
    public volatile boolean disposed;

    public FlatMapSubscriber(CompletableObserver actual, Mapper2<? super T, ? extends CompletableSource> mapper, boolean delayErrors, int maxConcurrency) {
        this.downstream = actual;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new TerminatedReference();
        this.disposables = new CompositeDisposable();
        this.maxConcurrency = maxConcurrency;
        // The count begins at 1 to stand for the still-active upstream, whose own completion
        // removes that unit.
        lazySet(1);
    }

    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 1705:
            disposed = true;
            upstream.cancel();
            disposables.dispose();
            break;
        case 5967:
            return disposables.isDisposed();
        case 6890:
            // Example: upstream plus two inners gives 3, and each completion decrements it. Only
            // the one that reaches 0 ends downstream, with the gathered error or with completion.
            if (decrementAndGet() == 0) {
                Throwable ex = ExceptionHelper2.terminate(errors);
                if (ex != null) {
                    downstream.onError(ex);
                } else {
                    downstream.onComplete();
                }
            } else if (maxConcurrency != Integer.MAX_VALUE) {
                upstream.request(1);
            }
            break;
        case 7017: {
            Throwable t = (Throwable) args[0];
            // addThrowable fails once errors has been terminated, so late errors go to the global
            // reporter instead of downstream.
            if (ExceptionHelper2.addThrowable(errors, t)) {
                if (delayErrors) {
                    if (decrementAndGet() == 0) {
                        t = ExceptionHelper2.terminate(errors);
                        downstream.onError(t);
                    } else if (maxConcurrency != Integer.MAX_VALUE) {
                        upstream.request(1);
                    }
                } else {
                    dispose();
                    // getAndSet(0) lets only the caller that sees a positive count emit; later
                    // decrements go below zero and cannot signal a second time.
                    if (getAndSet(0) > 0) {
                        t = ExceptionHelper2.terminate(errors);
                        downstream.onError(t);
                    }
                }
            } else {
                PenDispatcher.reportThrowable(t);
            }
            break;
        }
        case 7167: {
            T t = (T) args[0];
            Throwable e;
            failed: {
                Object mapped;
                try {
                    mapped = mapper.apply(t);
                } catch (Throwable ex) {
                    e = ex;
                    break failed;
                }
                // Builds the message for the null check below.
                int firstKey = StringKeySource.nextKey();
                short shift = (short) ((firstKey | 0x1e46) & (~firstKey | ~7750));
                int secondKey = StringKeySource.nextKey();
                short bias = (short) ((secondKey | 0x855) & (~secondKey | ~2133));
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int raw = codec.width(codePoint);
                    int sum = shift;
                    int carry = index;
                    // The carry loop adds index to shift by XOR and shifted AND. Example: shift 5
                    // and index 3 give sums 6, 4, 0, then 8, which is 5 + 3.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.encode(raw - sum - bias);
                    index++;
                }
                String decrypted = new String(codePoints, 0, index);
                CompletableSource c;
                try {
                    // A null mapper result fails here and, like a mapper exception, jumps to the
                    // shared failure steps after the labeled block.
                    c = (CompletableSource) ConstantHolder3.requireNonNull(mapped, decrypted);
                } catch (Throwable ex) {
                    e = ex;
                    break failed;
                }

                // The counter rises before subscribing, so an inner source that completes at once
                // cannot bring it to zero early.
                getAndIncrement();

                AtomicDisposableObserver5 inner = new AtomicDisposableObserver5(this);

                // The inner source is subscribed only if this is not disposed and the composite
                // accepted the observer.
                if (!disposed && disposables.add(inner)) {
                    c.subscribe(inner);
                }
                break;
            }
            // Reached only through break failed: the upstream is cancelled, and the failure enters
            // the same onError path as an upstream error.
            UnexpectedExceptions.reportError(e);
            upstream.cancel();
            onError(e);
            break;
        }
        case 7371: {
            FlowSubscription s = (FlowSubscription) args[0];
            // Only a subscription accepted by validate is stored and announced, and downstream
            // learns of this before any item is requested.
            if (SubscriptionHelper2.validate(upstream, s)) {
                upstream = s;

                downstream.onSubscribe(this);

                int mc = maxConcurrency;
                if (mc == Integer.MAX_VALUE) {
                    s.request(Long.MAX_VALUE);
                } else {
                    // Bounded mode asks for exactly maxConcurrency items. With 4, at most 4 inner
                    // sources start before a finishing unit requests another.
                    s.request(mc);
                }
            }
            break;
        }
        default:
            return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }

}
