/*
 * Adapts a ValueObserver to the Consumer2 interface. Each accepted value goes straight to the
 * observer's onNext, with no buffering or filtering.
 */
package app.ui;

public final class ObservableConsumer<T> implements Consumer2<T> {
    public final ValueObserver<T> emitter;

    public ObservableConsumer(ValueObserver<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(T value) {
        this.emitter.onNext(value);
    }

    // Invokes the member selected by the given dispatch id.
    @Override
    public Object callDispatch(int i, Object...args) {
      switch (i % (0xbe4e639f ^ Dispatcher.nextInt3())) {
      case 420:
          // The cast to T is unchecked, so a wrong element type fails only where the value is
          // later used.
          this.accept((T) args[0]);
          return null;
      default:
          return null;
      }}
}
