package app.ui;

/**
 * An observer implementation that handles errors by resuming with a fallback value
 * provided by a {@link Mapper2 resume function}.
 *
 * <p>This observer delegates the successful value, completion and subscription events to the
 * {@link #downstream} observer. When an error is received from the upstream, it applies
 * the resume function to compute a fallback value which is then emitted to the downstream
 * via {@link ResultObserver10#onSuccess(Object)}.
 *
 * <h2>Failure Handling</h2>
 * <p>If the resume function throws, or the fallback value fails the null check, this observer wraps
 * that exception in a {@link CompositeException3} containing the original error and the new
 * one, then signals the downstream's {@link ResultObserver10#onError(Throwable)}.
 *
 * @param <T> the type of the value emitted and the return type of the resume function
 * @see Mapper2 The function used to compute the fallback value
 * @see CompositeException3 The exception used to wrap multiple errors
 */
public final class OnErrorResumeObserver<T> implements ResultObserver10<T>, SubscriptionHandle {

    /** The downstream observer to receive events. */
    public final ResultObserver10<? super T> downstream;

    /** The function used to compute the fallback value from the error. */
    public final Mapper2<? super Throwable, ? extends T> resumeFunction;

    /** The upstream subscription handle. */
    public SubscriptionHandle upstream;

    /**
     * Creates a new error-resuming observer.
     *
     * @param downstream the downstream observer to receive resumed values or terminal events
     * @param resumeFunction the function to compute a fallback value from the upstream error
     */
    public OnErrorResumeObserver(ResultObserver10<? super T> downstream, Mapper2<? super Throwable, ? extends T> resumeFunction) {
        this.downstream = downstream;
        this.resumeFunction = resumeFunction;
    }

    @SuppressWarnings("unchecked")
    private Object handle(int opcode, Object... args) {
        Boolean disposed = null;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                upstream.dispose();
                break;
            case 5967:
                disposed = upstream.isDisposed();
                break;
            case 6890:
                downstream.onComplete();
                break;
            case 7017: {
                Throwable throwable = (Throwable) args[0];
                T resumed;
                try {
                    resumed = resumeFunction.apply(throwable);
                } catch (Throwable e) {
                    UnexpectedExceptions.wrapAsRuntime(e);
                    downstream.onError(new CompositeException3(throwable, e));
                    break;
                }
                String message = TextCipher.decode("", (short) (KeyStream.next() ^ 0x3165), (short) (KeyStream.next() ^ 0x347e));
                T value;
                try {
                    value = (T) NullChecks.requireNonNull(resumed, message);
                } catch (Throwable e) {
                    UnexpectedExceptions.wrapAsRuntime(e);
                    downstream.onError(new CompositeException3(throwable, e));
                    break;
                }
                downstream.onSuccess(value);
                break;
            }
            case 7372: {
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                if (DisposableHelper.validate(upstream, d)) {
                    upstream = d;
                    downstream.onSubscribe(this);
                }
                break;
            }
            case 7383:
                downstream.onSuccess((T) args[0]);
                break;
            default:
                return null;
        }
        return disposed;
    }

    /**
     * Stores the upstream handle and forwards this observer to the downstream
     * when the handle passes validation.
     */
    @Override
    public void onSubscribe(SubscriptionHandle d) {
        handle(215554, d);
    }

    /**
     * Delegate the value to the {@link #downstream} observer.
     */
    @Override
    public void onSuccess(T value) {
        handle(313533, value);
    }

    /**
     * Applies the resume function to the received {@code throwable} and — if it produces a non-null value — signals
     * it to the downstream observer; otherwise, signals a {@link CompositeException3} built
     * from both the original error and the error raised while resuming.
     */
    @Override
    public void onError(Throwable throwable) {
        handle(1011189, throwable);
    }

    /**
     * Completes the {@link #downstream} observer.
     */
    @Override
    public void onComplete() {
        handle(1023308);
    }

    @Override
    public void dispose() {
        handle(760957);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) handle(948909);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
