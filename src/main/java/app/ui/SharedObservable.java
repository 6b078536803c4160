/*
 * Multicasts one Source3 to many observers through a single SharedSubscriber held in an
 * AtomicReference. Subscribers attach to the current connection, creating one lazily, and then get
 * either replay or dispatchPending. connect passes the connection to a callback and subscribes it
 * to the source at most once per connection flag. disconnect clears the reference only if it still
 * holds the given handle.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedObservable<T> extends Observable3<T> implements ResultProvider<T>, EventListener2 {

    public final int bufferSize;
    public final Source3<T> source;
    public final AtomicReference<SharedSubscriber<T>> current;

    public SharedObservable(Source3<T> source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
        this.current = new AtomicReference<>();
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        SharedSubscriber connection;
        do {
            connection = this.current.get();
            if (connection == null) {
                SharedSubscriber<T> fresh = new SharedSubscriber<>(this.current, this.bufferSize);
                // If another thread installs a connection first, this CAS fails and the loop
                // rereads the reference.
                if (this.current.compareAndSet(connection, fresh)) {
                    connection = fresh;
                    break;
                }
            }
        } while (connection == null);

        InnerSubscription inner = new InnerSubscription<>((ValueObserver<T>) observer, connection);
        observer.onSubscribe(inner);

        // If addInner refuses the inner, the observer gets the connection's stored error, or
        // completion when there is none.
        if (connection.addInner(inner)) {
            if (inner.isReady()) {
                connection.replay(inner);
            } else {
                connection.dispatchPending();
            }
        } else {
            Throwable error = connection.error;
            if (error != null) {
                observer.onError(error);
            } else {
                observer.onComplete();
            }
        }

    }

    public int getBufferSize() {
        return this.bufferSize;
    }

    @Override
    public Source3<T> provide() {
        return this.source;
    }

    @Override
    public void disconnect(SubscriptionHandle handle) {
        // Compare-and-set, so a stale handle cannot clear a newer connection.
        this.current.compareAndSet((SharedSubscriber<T>) handle, null);
    }

    @Override
    public void connect(Consumer2<? super SubscriptionHandle> connector) {
        SharedSubscriber connection;
        while (true) {
            connection = this.current.get();
            // A disposed connection is replaced in the same way as a missing one.
            if (connection == null || connection.isDisposed()) {
                SharedSubscriber<T> sharedSubscriber = new SharedSubscriber<>(this.current, this.bufferSize);
                if (this.current.compareAndSet(connection, sharedSubscriber)) {
                    connection = sharedSubscriber;
                    break;
                }
            }
            if(connection != null && !connection.isDisposed()) {
                break;
            }

        }

        // Only the first caller that flips the flag subscribes to the source
        boolean doConnect = !connection.connected.get() && connection.connected.compareAndSet(false, true);

        try {
            // The connector runs before the source subscription, so it receives the handle first.
            // On failure, a flag set by this call is reset so that a later connect can try again,
            // and the error is reported and rethrown.
            connector.accept(connection);
        } catch (Throwable e) {
            if (doConnect) {
                connection.connected.compareAndSet(true, false);
            }
            UnexpectedExceptions.reportUnexpected(e);
            throw ExceptionHelper2.toRuntime(e);
        }

        if (doConnect) {
            // Only the caller that flipped the flag subscribes the connection to the source.
            this.source.subscribe((ValueObserver<T>) connection);
        }

    }
}
