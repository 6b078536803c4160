/*
 * Runs a Callable for each subscriber and delivers its single result or failure to a
 * SingleCallback. The observer first receives an empty handle that it may dispose. Each later step
 * checks that handle, and errors that arrive after disposal go to the global reporter instead of
 * the observer.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends Observable6<T> {

  public final Callable<? extends T> callable;

  public CallableSingle(Callable<? extends T> callable) {
    this.callable = callable;
  }

  @Override
  public void subscribeActual(SingleCallback<? super T> observer) {
    SubscriptionHandle d = Disposables2.empty();
    observer.onSubscribe(d);
    // Disposing the handle inside onSubscribe skips the call entirely.
    if (d.isDisposed()) {
      return;
    }

    T result;

    try {
      result = callable.call();
    } catch (Throwable ex) {
      // Fatal throwables are rethrown here; any other throwable becomes onError.
      UnexpectedExceptions.throwIfFatal(ex);
      if (!d.isDisposed()) {
        observer.onError(ex);
      } else {
        PenDispatcher.reportThrowable(ex);
      }
      return;
    }

    // Decode the string passed to the check below character by character
    short key = (short) (CipherSeed.value() ^ 0x6ae3);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int c = reader.next();
      CharCodec codec = CharCodec.forChar(c);
      codes[length] = codec.encode(codec.decode(c) - (key + length));
      length++;
    }
    String message = new String(codes, 0, length);

    T value;

    try {
      // A null result becomes an error here and follows the same path as a failing call.
      value = ConstantHolder3.requireNonNull(result, message);
    } catch (Throwable ex) {
      UnexpectedExceptions.throwIfFatal(ex);
      if (!d.isDisposed()) {
        observer.onError(ex);
      } else {
        PenDispatcher.reportThrowable(ex);
      }
      return;
    }

    if (!d.isDisposed()) {
      observer.onSuccess(value);
    }
  }
}
