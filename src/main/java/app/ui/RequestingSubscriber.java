/*
 * Consumer that asks a Subscription for a fixed number of items: accept passes its argument,
 * through the operation switch, to request with the count given at construction.
 */
package app.ui;

public class RequestingSubscriber implements Consumer2 {
  public final int requestCount;

  public RequestingSubscriber(final int requestCount) {
    this.requestCount = requestCount;
  }

  private Object invokeBody(final int __operationId, final Object... args) {
    switch (__operationId % (0xbe4e639f ^ DispatchKey.value())) {
      // Every path returns null, and an argument that is not a Subscription fails the cast.
      case 420: {
        ((Subscription) args[0]).request(requestCount);
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(final int __operationId, final Object... args) {
    return this.invokeBody(__operationId, args);
  }

  @Override
  public void accept(final Object t) {
    this.invokeBody(600474, t);
  }
}
