/*
 * Receives an HttpCall's outcome, either a throwable or an ApiResult.
 */
package app.ui;

public interface Callback3<T> {
   void onFailure(HttpCall<T> requests, Throwable throwable);

   void onResponse(HttpCall<T> requests, ApiResult<T> requesti);

   Object dispatch(int id, Object... args);
}
