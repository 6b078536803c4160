/*
 * Callback interface for a series of results that ends in completion or an error, next to a
 * token-based dispatch method.
 */
package app.ui;

public interface ResultObserver3<T> {
  Object dispatch(int token, Object... state);

  void onNext(T result);

  void onComplete();

  void onError(Throwable throwable);
}
