package app.ui;

import java.util.concurrent.Callable;

/**
 * Static helpers for scalar (callable) sources.
 */
public final class Observables {

    public Observables() {
        throw new IllegalStateException(MessageDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0x5b33)));
    }

    /**
     * Wraps a scalar value and a mapper into a flat-mapping observable.
     *
     * @param src the scalar value
     * @param mapper maps the value to a publisher
     * @param <T> the value type
     * @param <U> the output value type
     * @return the new {@link Observable4} instance
     */
    @SuppressWarnings("unchecked")
    public static <T, U> Observable4<U> flatMapSingle(final T src, Mapper2<? super T, ? extends Publisher<? extends U>> mapper) {
        return (Observable4<U>) invoke(538826, src, mapper);
    }

    /**
     * Subscribes the observer directly when the source is a {@link Callable}.
     *
     * @param source the source, possibly a {@link Callable}
     * @param obs the observer to signal
     * @param mapper maps the callable's value to a publisher
     * @param <T> the source value type
     * @param <R> the mapped value type
     * @return true if the source was a {@link Callable} and has been handled, false otherwise
     */
    public static <T, R> boolean subscribeScalar(Publisher<T> source, ReactiveObserver<? super R> obs, Mapper2<? super T,
            ? extends Publisher<? extends R>> mapper) {
        return (Boolean) invoke(122463, source, obs, mapper);
    }

    // Routes a call id to its implementation.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object invoke(int id, Object... args) {
        Object result;
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 2: {
                Object src = args[0];
                Mapper2 mapper = (Mapper2) args[1];
                result = DateFormatter.wrap(new ScalarMaybeFlatMap<>(src, mapper));
                break;
            }
            case 3: {
                Publisher source = (Publisher) args[0];
                ReactiveObserver obs = (ReactiveObserver) args[1];
                Mapper2 mapper = (Mapper2) args[2];
                boolean flag = false;
                if (source instanceof Callable) {
                    Object obj;
                    Object mapped;
                    try {
                        obj = ((Callable) source).call();
                        if (obj == null) {
                            EmptyDisposable.complete(obs);
                            return true;
                        }
                        mapped = mapper.apply(obj);
                    } catch (Throwable ex) {
                        UnexpectedExceptions.propagate(ex);
                        EmptyDisposable.error(ex, obs);
                        return true;
                    }

                    short messageKey = (short) (PcgRandom.getSeedInt() ^ 0x4681);
                    int seed = PcgRandom.getSeedInt();
                    String message = ActivityDetailHandler.decodeName("", messageKey, (short) (~6658 & seed | ~seed & 0x1a02));
                    Publisher out;
                    try {
                        out = (Publisher) ConstantHolder3.requireNonNull(mapped, message);
                    } catch (Throwable ex) {
                        UnexpectedExceptions.propagate(ex);
                        EmptyDisposable.error(ex, obs);
                        return true;
                    }

                    if (out instanceof Callable) {
                        Object tripData;
                        try {
                            tripData = ((Callable) out).call();
                        } catch (Throwable ex) {
                            UnexpectedExceptions.propagate(ex);
                            EmptyDisposable.error(ex, obs);
                            return true;
                        }

                        if (tripData == null) {
                            EmptyDisposable.complete(obs);
                            return true;
                        }

                        ScalarSubscription sc = new ScalarSubscription<>(obs, tripData);
                        obs.onSubscribe(sc);
                        sc.run();
                    } else {
                        out.subscribe(obs);
                    }
                    flag = true;
                }
                result = flag;
                break;
            }
            default:
                return null;
        }
        return result;
    }

}
