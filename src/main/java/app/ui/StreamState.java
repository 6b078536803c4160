/*
 * Declares per-stream state: readiness and completion, an error to take, item counts, fusion-mode
 * requests and offering values downstream.
 */
package app.ui;

public interface StreamState<T, U> {
    long advance(long nanos);

    boolean isReady();

    Throwable takeError();

    Object dispatch(int methodId, Object... args);

    long count();

    boolean isEmpty();

    int requestFusion(int mode);

    boolean isComplete();

    boolean offer(ValueObserver<? super U> downstream, T value);
}
