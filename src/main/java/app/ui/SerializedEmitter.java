/*
 * Serializes onNext, onError and onComplete signals to one observer that several threads may
 * drive. It uses a caller-owned AtomicInteger as a work-in-progress counter and a
 * TerminatedReference to collect the error, and the same pair must be passed to every call for
 * that observer. A caller that moves the counter off zero delivers its signal. Others only
 * increment it, so the thread inside onNext sees the change and delivers the terminal signal
 * itself. Each public method forwards to dispatch, and the class cannot be instantiated.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class SerializedEmitter {
    public static <T> void emitNext(ValueObserver<? super T> downstream, T value, AtomicInteger wip, TerminatedReference error) {
        dispatch(538829, downstream, value, wip, error);
    }

    public static void emitError(ValueObserver<?> downstream, Throwable ex, AtomicInteger wip, TerminatedReference error) {
        dispatch(159202, downstream, ex, wip, error);
    }

    public static void emitErrorReactive(ReactiveObserver<?> downstream, Throwable ex, AtomicInteger wip, TerminatedReference error) {
        dispatch(967437, downstream, ex, wip, error);
    }

    public static void emitComplete(ValueObserver<?> downstream, AtomicInteger wip, TerminatedReference error) {
        dispatch(771500, downstream, wip, error);
    }

    public static Object dispatch(int i2, Object... objArr) {
        switch (i2 % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                ValueObserver valueObserver = (ValueObserver) objArr[0];
                AtomicInteger atomicInteger = (AtomicInteger) objArr[1];
                TerminatedReference atomicThrowable = (TerminatedReference) objArr[2];
                // Only a caller that finds the counter at 0 delivers completion, and a stored
                // error takes precedence over onComplete. A caller finding it nonzero leaves
                // delivery to the thread in onNext.
                if (atomicInteger.getAndIncrement() == 0) {
                    Throwable terminated = ExceptionHelper2.terminate(atomicThrowable);
                    if (terminated != null) {
                        valueObserver.onError(terminated);
                        return null;
                    }
                    valueObserver.onComplete();
                    return null;
                }
                return null;
            case 3:
                ReactiveObserver reactiveObserver = (ReactiveObserver) objArr[0];
                Throwable ex = (Throwable) objArr[1];
                AtomicInteger atomicInteger2 = (AtomicInteger) objArr[2];
                TerminatedReference atomicThrowable2 = (TerminatedReference) objArr[3];
                // When the reference accepts the error, the first caller to bump the counter emits
                // the terminated error. An error the reference rejects goes to
                // PenDispatcher.reportThrowable and never reaches the observer.
                if (ExceptionHelper2.addThrowable(atomicThrowable2, ex)) {
                    if (atomicInteger2.getAndIncrement() == 0) {
                        reactiveObserver.onError(ExceptionHelper2.terminate(atomicThrowable2));
                        return null;
                    }
                    return null;
                }
                PenDispatcher.reportThrowable(ex);
                return null;
            case 4:
                ValueObserver valueObserver2 = (ValueObserver) objArr[0];
                Throwable ex2 = (Throwable) objArr[1];
                AtomicInteger atomicInteger3 = (AtomicInteger) objArr[2];
                TerminatedReference atomicThrowable3 = (TerminatedReference) objArr[3];
                // Same steps as the ReactiveObserver error case, for a ValueObserver.
                if (ExceptionHelper2.addThrowable(atomicThrowable3, ex2)) {
                    if (atomicInteger3.getAndIncrement() == 0) {
                        valueObserver2.onError(ExceptionHelper2.terminate(atomicThrowable3));
                        return null;
                    }
                    return null;
                }
                PenDispatcher.reportThrowable(ex2);
                return null;
            case 5:
                ValueObserver valueObserver3 = (ValueObserver) objArr[0];
                Object obj = objArr[1];
                AtomicInteger atomicInteger4 = (AtomicInteger) objArr[2];
                TerminatedReference atomicThrowable4 = (TerminatedReference) objArr[3];
                // onNext runs only when this call moves the counter from 0 to 1; a call that finds
                // it busy does not emit its value. Reading it before the compareAndSet avoids
                // attempting the swap when the counter is already nonzero.
                if (atomicInteger4.get() == 0 && atomicInteger4.compareAndSet(0, 1)) {
                    valueObserver3.onNext(obj);
                    // If a terminal call incremented the counter during onNext, the decrement
                    // leaves it nonzero, and this thread delivers the stored error or completion.
                    if (atomicInteger4.decrementAndGet() != 0) {
                        Throwable terminated2 = ExceptionHelper2.terminate(atomicThrowable4);
                        if (terminated2 != null) {
                            valueObserver3.onError(terminated2);
                            return null;
                        }
                        valueObserver3.onComplete();
                        return null;
                    }
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public SerializedEmitter() {
        // Always throws, so the class is used only through its static methods.
        throw new IllegalStateException(MessageDecoder.decode("", (short) (SaltProvider.next() ^ 0x2304)));
    }
}
