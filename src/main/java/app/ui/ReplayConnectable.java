/*
 * Connectable observable built around a shared AtomicReference to the current ReplayConnection.
 * subscribeActual sends observers to the source side. connect reuses a live connection or installs
 * a fresh one, then gives it to the caller's consumer. Only the call that flips connected from
 * false to true then subscribes the connection to the upstream flowable. The other accessors
 * return stored values through dispatchInstance.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayConnectable<T> extends Observable3<T> implements ResultProvider<T>, Dispatchable13<T> {
    public static final long LONG_MIN = -9223372036854775808L;
    public final int bufferSize;
    public final AtomicReference<ReplayConnection<T>> connection;
    public final ObservableSource<T> source;
    public final ObservableSource6<T> flowable;

    private Object dispatchInstance(int i, Object... objArr) {
        Object obj = null;
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 221:
                // Observers subscribe to the source side, not to flowable directly.
                source.subscribe((ValueObserver) objArr[0]);
                break;
            case 318: {
                ReplayConnection<T> connection;
                // An existing connection that is not disposed is kept. Otherwise a new one is
                // installed by compareAndSet; if another thread changed the reference first, the
                // swap fails and the loop reads again.
                while (true) {
                    connection = this.connection.get();
                    if (connection != null && !connection.isDisposed()) {
                        break;
                    }
                    ReplayConnection<T> connection2 = new ReplayConnection<T>(this.connection, this.bufferSize);
                    if (this.connection.compareAndSet(connection, connection2)) {
                        connection = connection2;
                        break;
                    }
                }
                // Thanks to the short-circuit, only a caller that sees false and wins the swap
                // will connect upstream; the others still get the connection but return after the
                // consumer.
                boolean shouldConnect = !connection.connected.get() && connection.connected.compareAndSet(false, true);
                // The consumer gets the connection before any upstream subscription is made.
                try {
                    ((Consumer2) objArr[0]).accept(connection);
                    if (!shouldConnect) {
                        return null;
                    }
                } catch (Throwable th) {
                    // If the consumer throws, the winning caller resets connected to false so a
                    // later connect can try again; the throwable then goes through wrapAsRuntime
                    // and is rethrown wrapped.
                    if (shouldConnect) {
                        connection.connected.compareAndSet(true, false);
                    }
                    UnexpectedExceptions.wrapAsRuntime(th);
                    throw ExceptionHelper2.wrap(th);
                }
                // Only the caller that won the connected flag reaches this line.
                this.flowable.subscribe(connection);
                break;
            }
            case 11223:
                obj = this.flowable;
                break;
            case 11865:
                obj = Integer.valueOf(this.bufferSize);
                break;
            case 12174:
                obj = this.flowable;
                break;
            default:
                // Unmatched remainders go to Observable3.dispatch as the reduced selector, not the
                // original i.
                return super.dispatch(selector, objArr);
        }
        return obj;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    public static <T> Observable3<T> create(ObservableSource6<T> observableSource6, int i) {
        return (Observable3) dispatchStatic(61557, observableSource6, Integer.valueOf(i));
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 327:
                ObservableSource6 observableSource6 = (ObservableSource6) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // The same reference goes to ReplayBufferFactory and to the new instance, so the
                // source side and connect see the same current connection.
                AtomicReference atomicReference = new AtomicReference();
                return InsulinEventComposables.create(new ReplayConnectable(new ReplayBufferFactory(atomicReference, intValue), observableSource6, atomicReference, intValue));
            default:
                return null;
        }
    }

    public ReplayConnectable(ObservableSource<T> observableSource, ObservableSource6<T> observableSource6, AtomicReference<ReplayConnection<T>> atomicReference, int i) {
        this.source = observableSource;
        this.flowable = observableSource6;
        this.connection = atomicReference;
        this.bufferSize = i;
    }

    @Override
    public ObservableSource<T> provide() {
        return (ObservableSource) dispatchInstance(831705, new Object[0]);
    }

    @Override
    public ObservableSource<T> upstream() {
        return (ObservableSource) dispatchInstance(122388, new Object[0]);
    }

    @Override
    public int bufferSize() {
        return ((Integer) dispatchInstance(648657, new Object[0])).intValue();
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> valueObserver) {
        dispatchInstance(196157, valueObserver);
    }

    @Override
    public void connect(Consumer2<? super SubscriptionHandle> consumer) {
        dispatchInstance(245238, consumer);
    }
}
