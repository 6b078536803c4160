/*
 * Holds static helpers for flat-mapping reactive sources. tryScalarSubscribe handles a source that
 * is also a Callable: it reads the value directly, maps it, and subscribes the observer to the
 * mapped source without building a full operator. It returns false when the source is not
 * Callable, so the caller can take its normal path. flatMapObservable wraps a value and a mapper
 * in MaybeFlatMap and passes the result through GlucoseComposables2.applyDefaultOverride.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class RxUtils {

    /**
     * Always throws IllegalStateException, so the class cannot be instantiated and is used only
     * through its static methods.
     */
    public RxUtils() {
        int i = GuardKey.value();
        short s = (short) ((i | 0x795e) & (~i | ~31070));
        int[] data = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int i1 = 0;
        while (it.hasNext()) {
            int next = it.next();
            CodeUnit jni = CodeUnit.lookup(next);
            int b = jni.getIndex(next);
            int sum = s ^ i1;
            // adds b to sum through carry propagation
            while (b != 0) {
                int partial = sum ^ b;
                b = (sum & b) << 1;
                sum = partial;
            }
            data[i1] = jni.toChar(sum);
            i1++;
        }
        String message = new String(data, 0, i1);
        throw new IllegalStateException(message);
    }

    public static <T, R> boolean tryScalarSubscribe(Source3<T> source, ValueObserver<? super R> observer, Mapper2<? super T, ? extends Source3<? extends R>> mapper) {
        return (Boolean) dispatch(465351, source, observer, mapper);
    }

    public static <T, U> ObservableSource6<U> flatMapObservable(T t, Mapper2<? super T, ? extends Source3<? extends U>> mapper) {
        return (ObservableSource6) dispatch(269414, t, mapper);
    }

    /**
     * An unmatched key returns null. tryScalarSubscribe then unboxes that null to boolean and
     * throws NullPointerException.
     */
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 2: {
                Object value = objArr[0];
                Mapper2 mapper = (Mapper2) objArr[1];
                return GlucoseComposables2.applyDefaultOverride(new MaybeFlatMap(value, mapper));
            }
            case 3: {
                Source3 source3 = (Source3) objArr[0];
                ValueObserver valueObserver = (ValueObserver) objArr[1];
                Mapper2 mapper = (Mapper2) objArr[2];
                // Returning false tells the caller that nothing was subscribed.
                if (!(source3 instanceof Callable)) {
                    return false;
                }
                // a callable source is read directly and its mapped source subscribed without the operator
                Object apply;
                try {
                    Object call = ((Callable) source3).call();
                    // A null value from the source is treated as empty: the observer is completed
                    // and true is returned without calling the mapper.
                    if (call == null) {
                        ErrorReporter2.complete(valueObserver);
                        return true;
                    }
                    apply = mapper.apply(call);
                } catch (Throwable th) {
                    // A failure in call or apply is passed to UnexpectedExceptions.wrapAsRuntime
                    // and then sent to the observer as an error. Returning true marks the observer
                    // as already handled.
                    UnexpectedExceptions.wrapAsRuntime(th);
                    ErrorReporter2.error(th, valueObserver);
                    return true;
                }
                int seed = SeedRandom.nextInt();
                short key = (short) ((seed | 0xffffbbb1) & (~seed | ~-17487));
                int[] data = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int i2 = 0;
                while (it.hasNext()) {
                    int next = it.next();
                    CodeUnit jni = CodeUnit.lookup(next);
                    int b = jni.getIndex(next);
                    // (key & key) + (key | key) equals 2*key, so i5 is 3*key plus the position.
                    int i5 = (key & key) + (key | key) + key + i2;
                    data[i2] = jni.toChar((i5 & b) + (i5 | b));
                    i2++;
                }
                String str = new String(data, 0, i2);
                Source3 source32;
                try {
                    // requireNonNull checks the mapper's result, with str as the message. A
                    // failure is reported to the observer in the same way as before.
                    source32 = (Source3) TypedCallback.requireNonNull(apply, str);
                } catch (Throwable th) {
                    UnexpectedExceptions.wrapAsRuntime(th);
                    ErrorReporter2.error(th, valueObserver);
                    return true;
                }
                // A mapped source that is itself Callable has its value read at once. A null value
                // completes the observer; otherwise a ScalarSubscription4 carrying the value goes
                // to onSubscribe.
                if (source32 instanceof Callable) {
                    Object call2;
                    try {
                        call2 = ((Callable) source32).call();
                    } catch (Throwable th2) {
                        UnexpectedExceptions.wrapAsRuntime(th2);
                        ErrorReporter2.error(th2, valueObserver);
                        return true;
                    }
                    if (call2 == null) {
                        ErrorReporter2.complete(valueObserver);
                        return true;
                    }
                    valueObserver.onSubscribe(new ScalarSubscription4(valueObserver, call2));
                    return true;
                }
                // Otherwise the observer subscribes to the mapped source directly. Every path past
                // the Callable check returns true.
                source32.subscribe(valueObserver);
                return true;
            }
            default:
                return null;
        }
    }
}
