/*
 * Every callback and helper funnels into one code-keyed body. Subscribers sit in a copy-on-write
 * array swapped by compare-and-set, so concurrent adds and removes retry instead of locking. The
 * first completion or error sets done, after which values are dropped and a further error goes to
 * PenDispatcher.reportThrowable.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that passes events on to a sink and hands every registered subscriber to that sink
 * after each value or subscription and on termination. Once completed, failed or disposed, no
 * subscriber can be added any more.
 *
 * @param <T>
 *          the value type
 */
public final class MulticastSubject<T> extends AtomicReference<SubscriptionHandle>
implements ReactiveObserver<T>, SubscriptionHandle {

  public static final long serialVersionUID = -533785617179540163L;

  public final AtomicReference<SubscriptionDisposable2[]> observers;

  public final AtomicBoolean once;

  /**
   * TERMINATED and EMPTY are both zero-length but are separate instances. Identity checks mean
   * that only TERMINATED marks the subject as shut, never an empty live list.
   */
  public static final SubscriptionDisposable2[] TERMINATED = new SubscriptionDisposable2[0];

  public static final SubscriptionDisposable2[] EMPTY = new SubscriptionDisposable2[0];

  /**
   * Set by the first completion or error. Value and terminal handling check it before touching the
   * sink.
   */
  public boolean done;

  public final ObserverSink<T> downstream;

  /**
   * Constructs a MulticastSubject.
   */
  public MulticastSubject(final ObserverSink<T> downstream) {
    this.downstream = downstream;
    this.observers = new AtomicReference<SubscriptionDisposable2[]>(EMPTY);
    this.once = new AtomicBoolean();
  }

  private Object dispatchBody(int code, Object... args) {
    switch (code % (0xbe4e639f ^ ParseRuntime2.key())) {
      case 1: 
        SubscriptionDisposable2<T> ps = (SubscriptionDisposable2<T>) args[0];
        while (true) {
          SubscriptionDisposable2<T>[] a = this.observers.get();
          if (a == TERMINATED) {
            return (false);
          }
          int n = a.length;

          @SuppressWarnings("unchecked")
          SubscriptionDisposable2<T>[] b = new SubscriptionDisposable2[n + 1];
          System.arraycopy(a, 0, b, 0, n);
          b[n] = ps;

          // A failed swap means another thread changed the array after the read, so the loop
          // rebuilds from the fresh value.
          if (this.observers.compareAndSet(a, b)) {
            return (true);
          }
        }
      case 2: 
        SubscriptionDisposable2<T> ps2 = (SubscriptionDisposable2<T>) args[0];
        while (true) {
          SubscriptionDisposable2<T>[] a = this.observers.get();
          int n = a.length;
          if (n == 0) {
            return null;
          }

          int j = -1;
          for (int i = 0; i < n; i++) {
            // Matches with equals and removes only the first match, so a subscriber added twice
            // needs two removals.
            if (a[i].equals(ps2)) {
              j = i;
              break;
            }
          }

          if (j < 0) {
            return null;
          }
          SubscriptionDisposable2<T>[] b;
          if (n == 1) {
            // Removing the sole subscriber installs EMPTY, not TERMINATED, so the subject still
            // accepts new ones.
            b = EMPTY;
          } else {
            b = new SubscriptionDisposable2[n - 1];
            System.arraycopy(a, 0, b, 0, j);
            // Skips index j. For example, with n=4 and j=1, a[0] goes to b[0] and a[2..3] goes to
            // b[1..2].
            System.arraycopy(a, j + 1, b, j, n - j - 1);
          }
          if (this.observers.compareAndSet(a, b)) {
            return null;
          }
        }
      case 6890: 
        if (this.done) {
          return null;
        }
        this.done = true;
        this.downstream.complete();
        this.terminate();
        return null;
      case 3: 
        // Iterates a snapshot without changing it, so a subscriber added meanwhile is only handed
        // over on a later pass.
        SubscriptionDisposable2<T>[] subs = this.observers.get();
        for (SubscriptionDisposable2<T> con : subs) {
          this.downstream.dispatchTo(con);
        }
        return null;
      case 7372: 
        SubscriptionHandle s = (SubscriptionHandle) args[0];
        // Only a successful first set of the upstream handle, held in this object's own reference,
        // triggers a pass over the subscribers.
        if (DisposableHelper.setOnce(this, s)) {
          this.drain();
        }
        return null;
      case 7167: 
        Object value = args[0];
        if (this.done) {
          return null;
        }
        this.downstream.onNext((T) value);
        this.drain();
        return null;
      case 1705: 
        // Swaps in TERMINATED without handing current subscribers to the sink, then disposes the
        // upstream handle.
        this.observers.set(TERMINATED);
        DisposableHelper.dispose(this);
        return null;
      case 7017: 
        Throwable t = (Throwable) args[0];
        if (this.done) {
          // A late error cannot reach the sink, so it is reported rather than lost.
          PenDispatcher.reportThrowable(t);
          return null;
        }
        this.done = true;
        this.downstream.onError(t);
        this.terminate();
        return null;
      case 4: 
        // getAndSet takes the final list and installs TERMINATED in one step, so a concurrent add
        // either lands in this list or fails.
        SubscriptionDisposable2<T>[] subs3 = this.observers.getAndSet(TERMINATED);
        for (SubscriptionDisposable2<T> con : subs3) {
          this.downstream.dispatchTo(con);
        }
        return null;
      case 5967: 
        return this.observers.get() == TERMINATED;
    }
    return null;
  }

  @Override
  public void dispose() {
    dispatchBody(540529);
  }

  @Override
  public boolean isDisposed() {
    return (Boolean) dispatchBody(728481);
  }

  @Override
  public void onComplete() {
    dispatchBody(472238);
  }

  @Override
  public void onError(Throwable t) {
    dispatchBody(1133649, t);
  }

  @Override
  public void onNext(T value) {
    dispatchBody(937863, value);
  }

  @Override
  public void onSubscribe(SubscriptionHandle s) {
    dispatchBody(350260, s);
  }

  public void addObserver(SubscriptionDisposable2<T> ps2) {
    dispatchBody(759254, ps2);
  }

  @Override
  public Object dispatch(int __code, Object... __args) {
    return dispatchBody(__code, __args);
  }

  public void drain() {
    dispatchBody(269415);
  }

  public void terminate() {
    dispatchBody(1151128);
  }

  public boolean tryAddObserver(SubscriptionDisposable2<T> ps) {
    return (Boolean) dispatchBody(722515, ps);
  }
}
