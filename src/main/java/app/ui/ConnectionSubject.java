/*
 * Broadcasts values, errors and completion to a changing set of observers without locks. The
 * current observers live in an array held by an AtomicReference, and compare-and-set replaces that
 * array as a whole. EMPTY and TERMINATED are two distinct zero-length arrays told apart only by
 * identity, and the latter marks a finished subject. Each public method passes a fixed op number
 * to dispatch. dispatchCore picks a case from that number modulo a divisor derived from
 * CheckValueA and hands unmatched ops to the superclass. After termination, the stored error, or
 * its absence, decides what a late subscriber receives.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionSubject<T> extends ResultBase<T> {
    /**
     * Copy-on-write: add and remove build new arrays and never change a published one, so readers
     * can iterate a snapshot from get() while writers swap in replacements.
     */
    public final AtomicReference<AtomicDisposable<T>[]> observers = new AtomicReference<>(ConnectionSubject.EMPTY);
    /**
     * Written only on the error path, before TERMINATED is installed; a null value after
     * termination means the subject completed normally.
     */
    public Throwable error;

    public static final AtomicDisposable[] EMPTY = new AtomicDisposable[0];

    /**
     * Must stay a separate instance from EMPTY: both have length zero, and only reference
     * comparison tells a finished subject from one with no observers.
     */
    public static final AtomicDisposable[] TERMINATED = new AtomicDisposable[0];



    @Override
    public boolean hasComplete() {
        return (Boolean) dispatch(330937);
    }

    @Override
    public boolean hasThrowable() {
        return (Boolean) dispatch(208479);
    }

    private Object dispatchCore(int op, Object... args) {
        Object result = null;

        switch (op % (0xbe4e639f ^ CheckValueA.getDynamicKeyA())) {
            // Retries until the CAS wins, and returns false without adding once TERMINATED is
            // seen. Example: with two observers, a three-slot array is built and ps goes in slot
            // 2; the CAS fails and the loop repeats if another thread swapped the array in the
            // meantime.
            case 299: {
                AtomicDisposable ps = (AtomicDisposable)args[0];
                boolean added;
                while (true) {
                    AtomicDisposable<T>[] a = observers.get();
                    added = false;
                    if (a == TERMINATED) {
                        break;
                    }
                    int n = a.length;
                    AtomicDisposable[] b = new AtomicDisposable[n + 1];
                    System.arraycopy(a, 0, b, 0, n);
                    b[n] = ps;
                    if (observers.compareAndSet(a, b)) {
                        added = true;
                        break;
                    }
                }
                result = added;
                break;
            }
            // Removes the first entry identical to ps. An absent ps, or an empty or terminated
            // array, leaves the state alone and returns null.
            case 300: {
                AtomicDisposable ps = (AtomicDisposable)args[0];
                AtomicDisposable[] a;


                AtomicDisposable[] b;
                do {
                    a = observers.get();
                    if (a == TERMINATED || a == EMPTY) {
                        return result;
                    }
                    int n = a.length;



                    int j = -1;
                    for (int i = 0; i < n; i++) {
                        if (a[i] == ps) {
                            j = i;
                            break;
                        }
                    }

                    if (j < 0) {
                        return result;
                    }

                    // Dropping the last observer reinstalls the shared EMPTY rather than a fresh
                    // zero-length array, which keeps identity checks against EMPTY meaningful.
                    // Example: n=3, j=1 copies a[0] to b[0] and a[2] to b[1].
                    if (n == 1) {
                        b = EMPTY;
                    } else {
                        b = new AtomicDisposable[n - 1];
                        System.arraycopy(a, 0, b, 0, j);
                        System.arraycopy(a, j + 1, b, j, n - j - 1);
                    }
                } while (!observers.compareAndSet(a, b));
                break;
            }
            case 202: {
                ReactiveObserver t = (ReactiveObserver)args[0];
                AtomicDisposable ps = new AtomicDisposable<T>(t, this);
                // onSubscribe runs before add so the observer can dispose during that call; the
                // isDisposed check below then takes it out again.
                t.onSubscribe(ps);
                if (add(ps)) {
                    // if cancellation happened while a successful add, the remove() didn't work
                    // so we need to do it again
                    if (ps.isDisposed()) {
                        remove(ps);
                    }
                } else {
                    // add failed, so the subject had already terminated; the observer gets the
                    // stored error, or completion when none was set.
                    Throwable ex = error;
                    if (ex != null) {
                        t.onError(ex);
                    } else {
                        t.onComplete();
                    }
                }
                break;
            }
            case 6890: {
                // getAndSet hands back the live array only once. If two callers race past the
                // check, the second one receives TERMINATED, which is empty, so it notifies no
                // one. Entries whose get() is true are skipped.
                if (observers.get() != TERMINATED) {
                    AtomicDisposable[] a = observers.getAndSet(TERMINATED);
                    for (AtomicDisposable ps : a) {
                        if (!ps.get()) {
                            ps.downstream.onComplete();
                        }
                    }
                }
                break;
            }
            case 7017: {
                Throwable t = (Throwable)args[0];
                int shiftSeed = ErrorMessageSeed.value();
                short shift = (short) (shiftSeed ^ 0x837);
                int offsetSeed = ErrorMessageSeed.value();
                short offset = (short) (offsetSeed ^ 0x656e);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[length] = codec.encode(codec.decode(codePoint) - (shift + length) - offset);
                    length++;
                }
                // The text built by the loop above serves as the message for the null check on t,
                // which runs before anything is stored or delivered.
                ConstantHolder3.requireNonNull(t, new String(chars, 0, length));
                // A second terminal error has no observers left to receive it, so it goes to
                // PenDispatcher.reportThrowable instead.
                if (observers.get() == TERMINATED) {
                    PenDispatcher.reportThrowable(t);
                    break;
                }

                // error is set before TERMINATED is installed, so a subscriber whose add fails
                // afterwards finds the error and does not treat the end as completion.
                error = t;

                for (AtomicDisposable<T> ps : observers.getAndSet(TERMINATED)) {
                    // An entry whose get() is true does not receive the error; instead the error
                    // is reported through PenDispatcher once for each such entry.
                    if (ps.get()) {
                        PenDispatcher.reportThrowable(t);
                    } else {
                        ps.downstream.onError(t);
                    }
                }
                break;
            }
            case 7167: {
                T t = (T)args[0];
                int shiftSeed = CheckValueA.getDynamicKeyA();
                short shift = (short) (shiftSeed ^ 0x4ae);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[length] = codec.encode(codec.decode(codePoint) + (shift + shift) + length);
                    length++;
                }
                ConstantHolder3.requireNonNull(t, new String(chars, 0, length));
                // Iterates one snapshot, so an observer added during delivery misses this value.
                // After termination the array is empty and nothing is sent.
                for (AtomicDisposable<T> ps : observers.get()) {
                    if (!ps.get()) {
                        ps.downstream.onNext(t);
                    }
                }
                break;
            }
            case 7372: {
                SubscriptionHandle d = (SubscriptionHandle)args[0];
                // Only an upstream handle arriving after termination is disposed; otherwise the
                // handle is ignored.
                if (observers.get() == TERMINATED) {
                    d.dispose();
                }
                break;
            }
            case 294: {
                // The error is visible only once terminated; before that the result is null.
                result = observers.get() == TERMINATED ? error : null;
                break;
            }
            case 296: {
                // Both sentinels have length zero, so this is false before the first subscriber
                // arrives and after termination.
                result = observers.get().length != 0;
                break;
            }
            case 295: {
                // Terminated without an error means completed; terminated with an error means
                // failed.
                result = observers.get() == TERMINATED && error == null;
                break;
            }
            case 297: {
                result = observers.get() == TERMINATED && error != null;
                break;
            }
            default: {
                return super.dispatch(op, args);
            }
        }
        return result;
    }

    @Override
    public void onComplete() {
        dispatch(325286);
    }

    public boolean add(AtomicDisposable<T> ps) {
        return (Boolean) dispatch(1212653, ps);
    }

    @Override
    public void onError(Throwable t) {
        dispatch(851991, t);
    }

    public void remove(AtomicDisposable<T> ps) {
        dispatch(710568, ps);
    }

    @Override
    public void onNext(T t) {
        dispatch(288825, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatch(729886, d);
    }

    @Override
    public boolean hasObservers() {
        return (Boolean) dispatch(122756);
    }

    @Override
    public void subscribeActual(final ReactiveObserver<? super T> t) {
        dispatch(649240, t);
    }

    @Override
    @Nullable
    public Throwable getThrowable() {
        return (Throwable) dispatch(1212648);
    }

    @Override
    public Object dispatch(int opId, Object... args) {
        return dispatchCore(opId, args);
    }
}
