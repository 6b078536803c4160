/*
 * Runnable that takes one collection out of a subscriber's pending set and then asks that
 * subscriber to drain it, passing false and the subscriber's pendingFlag.
 */
package app.ui;

import java.util.Collection;

public final class CollectionRemover implements Runnable {
  public final BufferSubscriber5 subscriber;

  public final Collection collection;

  public CollectionRemover(BufferSubscriber5 subscriber, Collection collection) {
    super();
    this.subscriber = subscriber;
    this.collection = collection;
  }

  public Object dispatch(int meta, Object... args) {
    return dispatchImpl(meta, args);
  }

  @Override
  public void run() {
    dispatchImpl(608519);
  }

  private Object dispatchImpl(int meta, Object... args) {
    switch (meta % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 8465: {
        // The removal holds the subscriber's monitor, so it is serialized with other code locking
        // the same subscriber; drain runs only after that lock is released.
        synchronized (this.subscriber) {
          this.subscriber.pending.remove(this.collection);
        }
        BufferSubscriber5 target = this.subscriber;
        target.drain(this.collection, false, target.pendingFlag);
        return null;
      }
      default: {
        return null;
      }
    }
  }
}
