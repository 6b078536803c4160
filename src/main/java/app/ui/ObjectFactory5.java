/*
 * Provider that builds a new RequestJob on each get. It copies the pool, both cache flags, the
 * engine resource, the retry limit, the deadline and the callback from the stored RequestParams at
 * the time of the call.
 */
package app.ui;

public class ObjectFactory5 implements ValueProvider6 {
  public final RequestParams source;

  public ObjectFactory5(RequestParams source) {
    super();
    this.source = source;
  }

  @Override
  public Object get() {
    return dispatchImpl(439750);
  }

  private Object dispatchImpl(int meta, Object... args) {
    switch (meta % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 11140: {
        return new RequestJob<>(this.source.pool, this.source.isCacheable, this.source.ignoreCache,
            this.source.engineResource, this.source.retryLimit, this.source.deadline, this.source.callback);
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Object dispatch(int meta, Object... args) {
    return dispatchImpl(meta, args);
  }
}
