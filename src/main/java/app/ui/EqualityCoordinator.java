/*
 * Decides whether two sources emit equal sequences and reports a single Boolean, or an error, to a
 * SingleCallback. Each source feeds its own QueueSubscriber5 queue. The inherited AtomicInteger
 * counts drain requests, so only one thread at a time runs the loop that pairs the queue heads and
 * tests them with comparer. The cancelled flag and the two cached head values are shared between
 * cancellation and that loop.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("serial")
public final class EqualityCoordinator<T> extends AtomicInteger implements SubscriptionHandle {

  /**
   * Subscribers are given indexes 0 and 1, each with a queue sized by bufferSize. The two-slot
   * resources array holds what dispose releases.
   */
  public EqualityCoordinator(SingleCallback<? super Boolean> observer, int bufferSize, ValueSource<? extends T> first, ValueSource<? extends T> second, PairPredicate<? super T, ? super T> comparer) {
    this.downstream = observer;
    this.first = first;
    this.second = second;
    this.comparer = comparer;
    subscribers = new QueueSubscriber5[2];
    subscribers[0] = new QueueSubscriber5<T>(this, 0, bufferSize);
    subscribers[1] = new QueueSubscriber5<T>(this, 1, bufferSize);
    resources = new DisposableReferenceArray(2);
  }

  public final SingleCallback<? super Boolean> downstream;

  public final ValueSource<? extends T> first;

  public final ValueSource<? extends T> second;

  public final PairPredicate<? super T, ? super T> comparer;

  public final QueueSubscriber5<T>[] subscribers;

  public volatile boolean cancelled;

  public final DisposableReferenceArray resources;

  /**
   * Holds a head value already polled from the first queue until a partner from the second queue
   * arrives, so that it is not lost between passes of the loop; the same holds for secondValue.
   */
  public T firstValue;

  public T secondValue;

  private Object handle(int code, Object... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5967:
        return this.cancelled;

      // Marks the coordinator cancelled and empties both given queues before a terminal signal
      // goes downstream.
      case 1: {
        final SpscQueue2 s1 = (SpscQueue2) args[0];
        final SpscQueue2 s2 = (SpscQueue2) args[1];
        cancelled = true;
        s1.clear();
        s2.clear();
        return null;
      }

      // A second cancellation returns early. A counter of 0 means no drain is running, so this
      // thread clears the queues itself. Otherwise the running drain sees cancelled and clears
      // them.
      case 1705:
        if (cancelled) {
          break;
        }
        cancelled = true;
        resources.dispose();
        if (getAndIncrement() == 0) {
          // make sure the queues get cleared
          QueueSubscriber5<T>[] a = subscribers;

          a[0].queue.clear();
          a[1].queue.clear();
        }
        return null;

      case 2: {
          // Only the caller that moves the counter off 0 runs the loop. Any other caller just
          // raises the count, which makes the running loop make another pass.
          if (getAndIncrement() != 0) {
            return null;
          }

          int missed = 1;
          final QueueSubscriber5<T>[] s = subscribers;
          final QueueSubscriber5<T> s1 = s[0];
          final SpscQueue2<T> q1 = s1.queue;
          final QueueSubscriber5<T> s2 = s[1];
          final SpscQueue2<T> q2 = s2.queue;

          for (; ; ) {

            if (cancelled) {
              q1.clear();
              q2.clear();
              return null;
            }

            // The done flag is read before polling, so that done together with an empty queue
            // really means the source has finished.
            boolean d1 = s1.done;

            if (d1) {
              Throwable e = s1.error;
              if (e != null) {
                cancelAndClear(q1, q2);

                downstream.onError(e);

                return null;
              }
            }

            boolean d2 = s2.done;

            if (d2) {
              Throwable e = s2.error;
              if (e != null) {
                cancelAndClear(q1, q2);

                downstream.onError(e);

                return null;
              }
            }

            T v1 = firstValue;

            if (v1 == null) {
              v1 = q1.poll();
              firstValue = v1;
            }

            boolean e1 = v1 == null;

            T v2 = secondValue;
            if (v2 == null) {
              v2 = q2.poll();
              secondValue = v2;
            }

            boolean e2 = v2 == null;

            // Both sources are finished and both are empty, so every pair matched and the result
            // is true.
            if (d1 && d2 && e1 && e2) {

              downstream.onSuccess(true);

              return null;
            }
            // Both sources are finished but only one queue still has a value, so the sequences
            // differ in length and the result is false.
            if ((d1 && d2) && (e1 != e2)) {
              cancelAndClear(q1, q2);

              downstream.onSuccess(false);

              return null;
            }

            if (!e1 && !e2) {
              boolean c;

              try {
                c = comparer.test(v1, v2);
              } catch (Throwable ex) {
                // Fatal errors are rethrown. Any other error from comparer cancels the work and is
                // delivered as onError.
                FatalErrors.throwIfFatal(ex);
                cancelAndClear(q1, q2);

                downstream.onError(ex);

                return null;
              }

              if (!c) {
                cancelAndClear(q1, q2);

                downstream.onSuccess(false);

                return null;
              }

              // A matching pair is consumed, so the next pass polls fresh values from both queues.
              firstValue = null;
              secondValue = null;
            }

            // The loop exits only when a queue is empty and no new request came in. For example,
            // with missed 1 and two further requests the counter is 3; addAndGet(-1) leaves 2, so
            // the loop runs again.
            if (e1 || e2) {
              missed = addAndGet(-missed);
              if (missed == 0) {
                break;
              }
            }
          }
        }
      return null;

      default:
        break;
    }
    return null;
  }

  @Override
  public void dispose() {
    handle(1005877);
  }

  @Override
  public boolean isDisposed() {
    return (boolean) handle(1083615);
  }

  // Runs the drain loop that compares the values of both queues
  public void cancel() {
    handle(649040);
  }

  @Override
  public Object dispatch(int bcFnctn, Object... args) {
    return handle(bcFnctn, args);
  }

  public void cancelAndClear(SpscQueue2<T> q1, SpscQueue2<T> q2) {
    handle(171445, q1, q2);
  }
}
