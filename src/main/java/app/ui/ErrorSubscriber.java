/*
 * Signals an error as soon as it starts, passing onError a BindingRuntimeException with an empty
 * message.
 */
package app.ui;

public final class ErrorSubscriber<T> extends AbstractSubscriber<T> {
  public ErrorSubscriber(ValueObserver<? super T> actual) {
    super(actual);
  }

  @Override
  public void onStart() {
    onError(new BindingRuntimeException(""));
  }
}
