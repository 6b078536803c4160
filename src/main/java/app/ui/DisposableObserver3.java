/*
 * Passes items to a ReactiveObserver and keeps the current SubscriptionHandle in the
 * AtomicReference that this class extends. Each public method calls the private dispatch with a
 * fixed selector. The switch picks a branch by the remainder of that selector modulo a divisor
 * built from RandomSource.nextInt3(). The terminal branches check isDisposed, call the downstream,
 * and dispose in a finally block. After that, later items and terminal calls are skipped, because
 * the held handle now reads as disposed. setCancellable wraps the task in a CancellableDisposable
 * and stores it through setDisposable, so dispose reaches it like any other handle.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Emitter that forwards items to a downstream observer and keeps its own
 * disposable in an atomic reference.
 */
public final class DisposableObserver3<T> extends AtomicReference<SubscriptionHandle>
        implements DisposableEmitter<T>, SubscriptionHandle {

    public static final long serialVersionUID = -3434801548987643227L;

    /** The downstream ReactiveObserver that receives the observed items. */
    public final ReactiveObserver<? super T> downstream;

    /** Constructs a DisposableObserver3 wrapping the given downstream observer. */
    public DisposableObserver3(ReactiveObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    /** Emits the value to the downstream observer if not yet disposed. */
    @Override
    public void onNext(T value) {
        // A null value never reaches the downstream; the onNext branch turns it into a
        // NullPointerException and sends that through onError.
        dispatch(1121553, value);
    }

    @Override
    public void onError(Throwable error) {
        dispatch(411135, error);
    }

    @Override
    public boolean tryOnError(Throwable error) {
        // The cast expects the Boolean that the tryOnError branch stores: true when the error
        // reached the downstream, false when the handle was already disposed.
        return (Boolean) dispatch(709857, error);
    }

    @Override
    public void onComplete() {
        dispatch(1206998);
    }

    @Override
    public void dispose() {
        dispatch(381331);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatch(520299);
    }

    @Override
    public String toString() {
        return (String) dispatch(695360);
    }

    @Override
    public void setDisposable(SubscriptionHandle disposable) {
        dispatch(1028639, disposable);
    }

    @Override
    public void setCancellable(CancelableTask cancellable) {
        dispatch(966182, cancellable);
    }

    @Override
    public DisposableEmitter<T> serialize() {
        return (DisposableEmitter) dispatch(795515);
    }

    // Selects the behaviour by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        Object result = null;
        // The divisor is the constant XORed with RandomSource.nextInt3(), so the case reached
        // depends on that value. A remainder matching no case returns null straight away.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705: // dispose() -> disposes the held disposable
            {
                // DisposableHelper.dispose is given this instance, because the instance is itself
                // the AtomicReference that holds the handle.
                DisposableHelper.dispose(this);
                break;
            }
            case 5967: // isDisposed() -> checks the held disposable
            {
                result = DisposableHelper.isDisposed(get());
                break;
            }
            case 6890: // onComplete() -> isDisposed check, downstream.onComplete(), then dispose
            {
                // Completion does nothing once the handle is disposed, including after an earlier
                // onComplete or a delivered error.
                if (!isDisposed()) {
                    try {
                        downstream.onComplete();
                    } finally {
                        // The finally block disposes the held handle even when the downstream
                        // onComplete throws.
                        dispose();
                    }
                }
                break;
            }
            case 7017: // onError(Throwable) -> tryOnError(error), fallback to reportThrowable
            {
                Throwable error = (Throwable) args[0];
                // When tryOnError returns false because the handle is already disposed, the error
                // goes to PenDispatcher.reportThrowable so it is not lost.
                if (!tryOnError(error)) {
                    PenDispatcher.reportThrowable(error);
                }
                break;
            }
            case 7167: // onNext(T) -> null-check, then downstream.onNext(value)
            {
                Object value = args[0];
                if (value == null) {
                    // For a null item, a message is built from code points run through CharCodec
                    // with a key from HashConstants.getHash(). The resulting NullPointerException
                    // is then routed through onError.
                    short key = (short) (HashConstants.getHash() ^ 0x296f);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode(key + index + codec.decode(codePoint));
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    onError(new NullPointerException(message));
                    break;
                }
                // Items that arrive after disposal are dropped without any signal.
                if (!isDisposed()) {
                    downstream.onNext((T) value);
                }
                break;
            }
            case 9584: // toString() -> formatted string
            {
                Object[] formatArgs = new Object[]{
                        DisposableObserver3.class.getSimpleName(),
                        super.toString()
                };
                // The pattern from DisposableRelay.decode formats the simple class name and the
                // AtomicReference string form, which shows the held handle.
                int seed = SeedProviderB.nextValue();
                result = String.format(
                        DisposableRelay.decode("", (short) (seed ^ 0x7be3)),
                        formatArgs);
                break;
            }
            case 10994: // setCancellable(CancelableTask) -> creates CancellableDisposable and sets it
            {
                CancelableTask cancellable = (CancelableTask) args[0];
                // Wrapping the task lets it share the held-handle path, so dispose or a replacing
                // setDisposable acts on it.
                setDisposable(new CancellableDisposable(cancellable));
                break;
            }
            case 11771: // serialize() -> new SerializedEmitter<>(this)
            {
                // Each call returns a new SerializedEmitter around this instance.
                result = new SerializedEmitter<>(this);
                break;
            }
            case 11835: // tryOnError(Throwable) -> delivers error to downstream, returns boolean
            {
                Throwable error = (Throwable) args[0];
                // A null error is replaced by a NullPointerException whose message is built from
                // code points run through CharCodec, so the downstream onError never receives
                // null.
                if (error == null) {
                    short key = (short) (PcgRandom.getSeedInt() ^ 0x79e7);
                    int seed = PcgRandom.getSeedInt();
                    short offset = (short) (seed ^ 0x2f46);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        codes[index] = codec.encode(decoded - (key + index) - offset);
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    error = new NullPointerException(message);
                }
                boolean delivered;
                // Only the first delivery succeeds: the finally block disposes the handle, so any
                // later call sees isDisposed as true and returns false.
                if (!isDisposed()) {
                    try {
                        downstream.onError(error);
                    } finally {
                        dispose();
                    }
                    delivered = true;
                } else {
                    delivered = false;
                }
                result = delivered;
                break;
            }
            case 12221: // setDisposable(SubscriptionHandle) -> sets the held disposable
            {
                DisposableHelper.set(this, (SubscriptionHandle) args[0]);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        // Gives outside callers the same selector-based dispatch used by the public methods.
        return dispatch(selector, args);
    }
}
