/*
 * Static helpers for reactive queue draining. Each public method packs its arguments into one
 * static dispatch switch keyed by a seed-reduced id. The cases create a queue, run two
 * poll-and-emit loops, drain a plain Queue against an AtomicLong request count, or request from a
 * subscription. Both poll loops count work in the drain state and exit only when subtracting the
 * handled work leaves zero. Constructing the class throws.
 */
package app.ui;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

/** Utility methods to perform the drain mechanics with queues and such. */
public final class QueueDrainHelper {

  /** Utility class, no instances. */
  public QueueDrainHelper() {
    // The constructor does not return normally. It builds a message using a key derived from a
    // secure random int and throws IllegalStateException, so the class is only usable through its
    // static members.
    int c = SeededRandom2.nextSecureInt();
    short key = (short) ((c | 0x6c2f) & (~c | ~27695));
    // decodes the exception message
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextCodePoint();
      CharMapper mapper = CharMapper.of(codePoint);
      codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + count));
      // (count & 1) + (count | 1) equals count + 1: count 4 gives 0 + 5 = 5, and count 5 gives 1 +
      // 5 = 6.
      count = (count & 1) + (count | 1);
    }
    String message = new String(codePoints, 0, count);
    throw new IllegalStateException(message);
  }

  public static <T> ItemQueue<T> createQueue(int capacityHint) {
    return (ItemQueue<T>) dispatch(122462, capacityHint);
  }

  public static <T, U> void drainPoll(
      PollSource<T> q,
      ValueObserver<? super U> a,
      boolean delayError,
      SubscriptionHandle u,
      StreamState<T, U> qd) {
    dispatch(342892, q, a, delayError, u, qd);
  }

  /**
   * A request amount treated as unbounded: the bounded drain skips consuming from the request
   * count when it equals this value.
   */
  public static final long MAX_REQUEST = Long.MAX_VALUE;

  /**
   * The top bit of the AtomicLong in drainQueue. That method sets it only when it is clear, while
   * the other 63 bits still hold the request count.
   */
  public static final long SIGN_BIT = Long.MIN_VALUE;

  /**
   * Drains the queue into the subscriber until it terminates or there is nothing left to drain.
   *
   * @param <T> the value type
   * @param <U> the accepted type
   * @param q the queue to poll
   * @param s the subscriber
   * @param delayError passed to the termination check
   * @param dispose the disposable passed to the termination check
   * @param qd the drain state
   */
  public static <T, U> void drainOperator(
      final PollSource<T> q,
      final ReactiveObserver<? super U> s,
      boolean delayError,
      final SubscriptionHandle dispose,
      final Operator<T, U> qd) {
    dispatch(379629, q, s, delayError, dispose, qd);
  }

  public static <T> void drainQueue(
      final ValueObserver<? super T> downstream,
      final Queue<T> queue,
      final AtomicLong requested,
      final Dispatchable5 async) {
    dispatch(636797, downstream, queue, requested, async);
  }

  public static Object dispatch(int id, Object... params) {
    Object retval = null;
    // The divisor is the fixed constant XORed with DispatchSeed.value(), so the case each public
    // method reaches depends on that seed. Ids matching no case return null.
    switch (id % (0xbe4e639f ^ DispatchSeed.value())) {
      case 2:
        final Object p0 = params[0];
        final int c = Integer.class.cast(p0);
        // Negative hints pick SpscQueue2 sized by the magnitude, and others pick
        // BoundedArrayQueue: -16 gives SpscQueue2(16), 8 gives BoundedArrayQueue(8).
        // Integer.MIN_VALUE negates to itself and stays negative.
        retval = ((c < 0) ? new SpscQueue2<>(-c) : new BoundedArrayQueue<>(c));
        break;
      case 3:
        final Object p2 = params[0];
        final Object p3 = params[1];
        final Object p4 = params[2];
        final Object p5 = params[3];
        final Object p6 = params[4];
        final PollSource<Object> source = (PollSource) p2;
        final ReactiveObserver<Object> observer = (ReactiveObserver) p3;
        final boolean delayError = (Boolean) p4;
        final SubscriptionHandle dispose = (SubscriptionHandle) p5;
        final Operator<Object, Object> operator = (Operator) p6;
        // The termination check runs before every outer pass. b is the work this pass must account
        // for, starting at 1 for the call itself.
        for (int b = 1; !ComposeScreens6.completeWhenDone(
                operator.isDone(), source.isEmpty(), observer, delayError, source, dispose, operator);
                ) {
          while (true) {
            // done is read before polling, so done together with an empty poll means no value can
            // still be pending when termination is decided.
            boolean d = operator.isDone();
            Object v = source.poll();
            boolean empty = (v == null);
            if (ComposeScreens6.completeWhenDone(d, empty, observer, delayError, source, dispose, operator)) {
              return null;
            }
            if (empty) {
              // Subtracts the handled work. A nonzero result means more work was signalled during
              // the pass, so the loop repeats with b set to that amount.
              b = operator.addRequest(-b);
              if (b == 0) {
                return null;
              }
              break;
            }
            operator.subscribeActual(observer, v);
          }
        }
        break;
      case 4:
        final Object p7 = params[0];
        final Object p8 = params[1];
        final Object p9 = params[2];
        final Object p10 = params[3];
        final Object p11 = params[4];
        final PollSource<Object> pollSource = (PollSource) p7;
        final ValueObserver<Object> subscriber = (ValueObserver) p8;
        final boolean latest = (Boolean) p9;
        final SubscriptionHandle disposable = (SubscriptionHandle) p10;
        final StreamState<Object, Object> state = (StreamState) p11;
        // The same work-counting loop as the previous case, but here the terminal check is
        // followed by disposing the handle, and emission obeys the requested count.
        for (int m = 1; ; ) {
          boolean done = state.isDone();
          Object o = pollSource.poll();
          boolean empty = (o == null);
          if (NoteDetailNav.handleTerminal(done, empty, subscriber, latest, pollSource, state)) {
            if (disposable != null) {
              disposable.dispose();
            }
            return null;
          }
          if (empty) {
            if ((m =
                    state.addRequest(-m)) == 0) {
              break;
            }
            continue;
          }
          // While requests are outstanding, the value is offered, and one request is consumed only
          // if the offer succeeds and the count is not MAX_REQUEST. With zero requested, the queue
          // is cleared, the handle disposed, and the subscriber gets a BindingRuntimeException,
          // which ends the drain.
          long v = state.requested();
          if (v != 0) {
            if (state.offer(subscriber, o)) {
              if (v != MAX_REQUEST) {
                state.consume(1L);
              }
            }
          } else {
            pollSource.clear();
            if (disposable != null) {
              disposable.dispose();
            }
            subscriber.onError(new BindingRuntimeException(HealthSystemsScreenKt.decodeString("", (short) (~-14739 & (m = SeedRandom.nextInt()) | ~m & ~0x3992))));
            break;
          }
        }
        break;
      case 5:
        final Object p12 = params[0];
        final Object p13 = params[1];
        final Object p14 = params[2];
        final Object p15 = params[3];
        final ValueObserver<Object> downstream = (ValueObserver) p12;
        final Queue<Object> queue = (Queue) p13;
        final AtomicLong requested2 = (AtomicLong) p14;
        final Dispatchable5 async = (Dispatchable5) p15;
        // An empty queue completes at once without touching the request counter.
        if (queue.isEmpty()) {
          downstream.onComplete();
          break;
        }
        if (MediaControllerCallbackProxy.tryDrain(requested2.get(), downstream, queue, requested2, async)) {
          return null;
        }
        for (; ; ) {
          long r = requested2.get();
          // This expression is zero exactly when the top bit of r is clear. For r = 5 it gives
          // (MIN+5) - (MIN+5) = 0, and a set bit leaves Long.MIN_VALUE.
          if (r + SIGN_BIT - (r | SIGN_BIT) == 0L) {
            long u = r | SIGN_BIT;
            // The compare-and-set retries on contention. A second tryDrain runs only when some
            // request was outstanding, and it receives the marked value.
            if (requested2.compareAndSet(r, u)) {
              if (r != 0L) {
                MediaControllerCallbackProxy.tryDrain(u, downstream, queue, requested2, async);
              }
              break;
            }
          } else {
            break;
          }
        }
        break;
      case 6:
        final Object p16 = params[0];
        final Object p17 = params[1];
        final FlowSubscription s2 = (FlowSubscription) p16;
        final int n2 = Integer.class.cast(p17);
        // Zero is passed on unchanged as request(0); only negative counts widen to Long.MAX_VALUE.
        s2.request((n2 < 0) ? Long.MAX_VALUE : n2);
        break;
      default:
        return null;
    }
    return retval;
  }

  /**
   * Requests everything for a negative count, otherwise the given count.
   *
   * @param s the subscription to request from
   * @param fusionMode the count to request
   */
  public static void requestCapped(FlowSubscription s, int fusionMode) {
    dispatch(673536, s, fusionMode);
  }
}
