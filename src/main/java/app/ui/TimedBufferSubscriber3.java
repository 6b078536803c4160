/*
 * Splits upstream items into consecutive windows that a periodic timer closes. Each window is a
 * UnicastProcessor made by SearchScreenKt.createWindow and emitted downstream when it opens. Items
 * and the SENTINEL marker meet in the SpscQueue inherited from QueueDrainSubscriber. Whichever
 * caller wins enter or fastEnter does the work, so windows are written by one caller at a time.
 * The subscription branch must run first: it creates the first window and schedules this object as
 * the periodic Runnable.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimedBufferSubscriber3<T> extends QueueDrainSubscriber<T, Object, Observable4<T>> implements ReactiveObserver<T>, SubscriptionHandle, Runnable {
  public final TimeUnit unit;

  /**
   * Holds the periodic task's handle; disposed when the drain loop reaches termination.
   */
  public final DisposableReference3 timer;

  public final Scheduler2 scheduler;

  public final int bufferSize;

  /**
   * Used as both the initial delay and the period of the scheduled task.
   */
  public final long timespan;

  /**
   * The currently open window, set to null once the stream terminates.
   */
  public UnicastProcessor<T> window;

  public SubscriptionHandle upstream;

  /**
   * Set by the marker branch only when already cancelled; after that, items are dropped and the
   * next marker disposes upstream instead of opening a window.
   */
  public volatile boolean terminated;

  private Object dispatchInternal(int selector, Object... args) {
    Boolean result = null;
    final int id = selector % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (id) {
      case 4:
        {
          final SpscQueue<Object> q = (SpscQueue) queue;
          final ReactiveObserver<? super Observable4<T>> a = actual;
          UnicastProcessor w = window;
          // Work units this pass accounts for; handed back to leave, and the loop exits only when
          // leave reports zero remaining.
          int missed = 0x1;
          while (true) {
            boolean d = terminated;
            boolean isDone = done;
            Object v = q.poll();
            // Termination waits until the queue is empty or its head is the marker, so items
            // already queued still reach the current window.
            if (isDone && (v == null || v == SENTINEL)) {
              // Clears the window and queue, signals the stored error or completion to the last
              // window, stops the timer and returns null.
              window = null;
              q.clear();
              final Throwable err = error;
              if (err != null) {
                w.onError(err);
              } else {
                w.onComplete();
              }
              timer.dispose();
              return result;
            }
            if (v == null) {
              missed = leave(-missed);
              if (missed == 0) {
                return result;
              }
            } else if (v == SENTINEL) {
              // Close the current window and open the next one unless the timer has terminated
              w.onComplete();
              if (!d) {
                w = SearchScreenKt.createWindow(bufferSize);
                window = w;
                ((ReactiveObserver) a).onNext(w);
              } else {
                upstream.dispose();
              }
            } else {
              // Queued items were wrapped by Notification3.next and are unwrapped before delivery.
              w.onNext(Notification3.getValue(v));
            }
          }
        }
      case 1705:
        {
          cancelled = true;
          break;
        }
      case 5967:
        {
          result = cancelled;
          break;
        }
      case 6890:
        {
          // done is set before the drain so the loop can close the last window; downstream
          // completes afterwards whether or not this caller drained.
          done = true;
          if (enter()) {
            drain();
          }
          actual.onComplete();
          break;
        }
      case 7017:
        {
          // The error is stored before done, so a drain loop that sees done also sees the error.
          final Throwable t = error = (java.lang.Throwable) args[0];
          done = true;
          if (enter()) {
            drain();
          }
          actual.onError(t);
          break;
        }
      case 7167:
        {
          final Object v = (java.lang.Object) args[0];
          if (terminated) {
            break;
          }
          // The fast path emits straight into the window without queueing; a nonzero leave result
          // means other work arrived meanwhile and must be drained.
          if (fastEnter()) {
            window.onNext((T) v);
            if (leave(-1) == 0) {
              break;
            }
          } else {
            // When another caller is draining, the item is queued and left for that drainer unless
            // enter succeeds here.
            queue.offer(Notification3.next(v));
            if (!enter()) {
              break;
            }
          }
          drain();
          break;
        }
      case 7372:
        {
          final SubscriptionHandle s = (SubscriptionHandle) args[0];
          if (DisposableHelper.validate(upstream, s)) {
            upstream = s;
            window = SearchScreenKt.createWindow(bufferSize);
            final ReactiveObserver<? super Observable4<T>> a = actual;
            // Downstream receives this handle before the first window, then the window itself.
            a.onSubscribe(this);
            a.onNext(window);
            if (!cancelled) {
              final Scheduler2 sch = scheduler;
              final long period = timespan;
              // Scheduling is skipped if downstream cancelled during onSubscribe or onNext above.
              final SubscriptionHandle task = sch.schedulePeriodicallyDirect(this, period, period, unit);
              DisposableHelper.replace(timer, task);
            }
          }
          break;
        }
      case 8465:
        {
          if (cancelled) {
            terminated = true;
          }
          // The marker is queued even after termination so the drain loop disposes upstream rather
          // than opening a new window.
          queue.offer(SENTINEL);
          if (enter()) {
            drain();
          }
          break;
        }
      default:
        return super.dispatch(id, args);
    }
    return result;
  }

  public TimedBufferSubscriber3(final ReactiveObserver<? super Observable4<T>> actual, final long timespan, final TimeUnit unit, final Scheduler2 scheduler, final int bufferSize) {
    // Each instance gets a new SpscQueue and its own timer reference.
    super(actual, new SpscQueue<Object>());
    this.timer = new DisposableReference3();
    this.timespan = timespan;
    this.unit = unit;
    this.scheduler = scheduler;
    this.bufferSize = bufferSize;
  }

  /**
   * A unique object compared by identity to tell window boundaries apart from data items.
   */
  public static final Object SENTINEL;

  @Override
  public void dispose() {
    this.dispatchInternal(111919);
  }

  @Override
  public boolean isDisposed() {
    return (java.lang.Boolean) this.dispatchInternal(165165);
  }

  @Override
  public java.lang.Object dispatch(int selector, java.lang.Object... args) {
    return dispatchInternal(selector, args);
  }

  @Override
  public void onComplete() {
    this.dispatchInternal(276302);
  }

  @Override
  public void onError(final Throwable e) {
    this.dispatchInternal(7017, e);
  }

  @Override
  public void onNext(final T t) {
    this.dispatchInternal(337809, t);
  }

  @Override
  public void onSubscribe(final SubscriptionHandle s) {
    this.dispatchInternal(7372, s);
  }

  @Override
  public void run() {
    this.dispatchInternal(32957);
  }

  public void drain() {
    this.dispatchInternal(1175620);
  }

  static {
    SENTINEL = new Object();
  }
}
