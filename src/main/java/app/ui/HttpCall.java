/*
 * Interface for a single HTTP request call. The call can run at once through execute or be queued
 * with a callback through enqueue, can be cancelled, copied through cloneCall, and exposes its
 * okhttp Request and Timeout.
 */
package app.ui;

import okhttp3.Request;

public interface HttpCall<T> extends Cloneable {
   void cancel();

   HttpCall<T> cloneCall();

   void enqueue(Callback3<T> callback);

   ApiResult<T> execute();

   boolean isCanceled();

   boolean isExecuted();

   Request request();

   Timeout timeout();

   Object dispatch(int n, Object... array);
}
