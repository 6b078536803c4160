package app.ui;

public interface ValueCallback2<T> {

    /**
     * Called once the value emitter is set up.
     * @param emitter the emitter interface
     */
    void onSubscribe(Emitter3<T> emitter);

    /**
     * Called for each value emitted.
     */
    void onNext(Emitter3<T> emitter, T value);

    /**
     * Called if no more values can be emitted.
     */
    void onError(Emitter3<T> emitter, Throwable error);

    /**
     * Called when the emitter has terminated.
     */
    void onComplete();

    Object dispatch(int selector, Object... args);
}
