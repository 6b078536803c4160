/*
 * Buffers values in a bounded single-producer queue and delivers them to the downstream
 * ValueObserver from a drain loop limited by the requested amount that get() reads. The wip
 * counter serialises draining: only the caller that raises it from zero runs the loop, and other
 * callers add missed work that the loop picks up before it exits. Once done is set or the
 * subscription is cancelled, later values and errors are ignored. Error or completion is emitted
 * only after the queue is empty.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class ObserveOnSubscriber2<T> extends DeferredSubscription<T> {

   public final SpscQueue2<T> queue;
   /**
    * A nonzero value means some thread currently owns the consumer side of the queue.
    */
   public final AtomicInteger wip;
   /**
    * error is written before the volatile done is set, so a reader that sees done as true also
    * sees error.
    */
   public Throwable error;
   public volatile boolean done;

   public ObserveOnSubscriber2(final ValueObserver<? super T> actual, final int prefetch) {
      super(actual);
      this.queue = new SpscQueue2<>(prefetch);
      this.wip = new AtomicInteger();
   }

   @Override
   public void onNext(final T t) {
      handle(264333, t);
   }

   @Override
   public void onComplete() {
      handle(276302);
   }

   @Override
   public Object dispatch(int tag$$, Object... $args) {
      return handle(tag$$, $args);
   }

   @Override
   public boolean offerError(final Throwable error) {
      Object $result = handle(244509, error);
      return (boolean) $result;
   }

   @Override
   public void onRequested() {
      handle(1138881);
   }

   @Override
   public void clear() {
      handle(636796);
   }

   public void drain() {
      handle(318401);
   }

   private Object handle(int tag$$, Object... $args) {
      // the tag is reduced by a runtime key before it selects a case
      final int tag = tag$$ % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (tag) {
         case 7167: {
            final T t = (T) $args[0];
            if (this.done || isCancelled()) {
               break;
            }
            // A null value goes to onError as a NullPointerException instead of being queued,
            // because the drain loop treats null from poll as an empty queue.
            if (t == null) {
               final int key = RandomSource.nextInt3();
               final short mask = (short) ((key | 0x3d1b) & (~key | ~15643));
               final int key2 = RandomSource.nextInt3();
               final short mask2 = (short) (~4747 & key2 | ~key2 & 0x128b);
               // decodes the exception message
               final int[] codePoints = new int["".length()];
               final CodePointCursor cursor = new CodePointCursor("");
               int count = 0;
               while (cursor.hasNext()) {
                  final int codePoint = cursor.nextCodePoint();
                  final CharCodec codec = CharCodec.forCodePoint(codePoint);
                  codePoints[count] = codec.encode(mask + count + codec.decode(codePoint) - mask2);
                  count++;
               }
               final String decoded = new String(codePoints, 0, count);
               onError(new NullPointerException(decoded));
            } else {
               this.queue.offer(t);
               drain();
            }
            break;
         }
         case 11835: {
            Throwable e = (Throwable) $args[0];
            if (this.done || isCancelled()) {
               return false;
            }
            // A null error is replaced with a NullPointerException so the drain loop, which tests
            // error != null, still reports a failure instead of completing.
            if (e == null) {
               final int key3 = SeedHolder.seedKey();
               final String decoded2 = BoundServiceConnection.decodeString("", (short) (~6609 & key3 | ~key3 & 0x19d1));
               e = new NullPointerException(decoded2);
            }
            this.error = e;
            this.done = true;
            drain();
            return true;
         }
         case 4:
            // The queue is cleared only when no drain loop holds wip, which keeps the queue's
            // single-consumer rule.
            if (this.wip.getAndIncrement() == 0) {
               this.queue.clear();
            }
            break;
         case 5: {
            if (this.wip.getAndIncrement() != 0) {
               break;
            }

            final ValueObserver<? super T> a = this.downstream;
            final SpscQueue2<T> q = this.queue;
            // missed starts at 1 for this pass. addAndGet(-missed) removes the passes already
            // handled, and a nonzero result means more signals arrived meanwhile, so the loop
            // repeats.
            int missed = 1;
            do {
               final long r = get();
               long e2 = 0L;
               while (e2 != r) {
                  if (isCancelled()) {
                     q.clear();
                     return null;
                  }

                  // done is read before polling. When it is true, every value offered before
                  // completion is already queued, so an empty poll really means nothing is left.
                  final boolean d = this.done;
                  final T o = q.poll();
                  final boolean empty = o == null;
                  if (d && empty) {
                     if (this.error != null) {
                        tryOnError(this.error);
                        return null;
                     }

                     completeDownstream();
                     return null;
                  }

                  if (empty) {
                     break;
                  }

                  a.onNext(o);
                  e2++;
               }

               // When the emitted count reaches the request, the terminal state is still checked,
               // so completion or error is delivered even with no outstanding demand.
               if (e2 == r) {
                  if (isCancelled()) {
                     q.clear();
                     break;
                  }

                  final boolean d2 = this.done;
                  final boolean empty2 = q.isEmpty();
                  if (d2 && empty2) {
                     if (this.error != null) {
                        tryOnError(this.error);
                        break;
                     }

                     completeDownstream();
                     break;
                  }
               }

               if (e2 != 0L) {
                  SaturatingLongMath.produced(this, e2);
               }

               missed = this.wip.addAndGet(-missed);
            }
            while (missed != 0);
            break;
         }
         case 6890:
            // done is set before draining so the loop sees it and finishes once the queue is
            // empty.
            this.done = true;
            drain();
            break;
         case 3:
            drain();
            break;
         default:
            return super.dispatch(tag, $args);
      }
      return null;
   }
}
