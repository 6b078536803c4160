/*
 * Keeps a replay buffer of timestamped nodes bounded both by count and by age. Values are wrapped
 * with the scheduler's current time in the configured unit; trimming walks from the head past
 * nodes that are too many or older than now minus maxAge, then moves the head forward in one step.
 * A head lookup skips stale nodes the same way without changing the list, stopping at a complete
 * or error notification.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class SizeTimeBoundReplayBuffer<T> extends ReplayBufferBase<T> {
   public final int maxSize;
   public final long maxAge;
   public final TimeUnit unit;
   public final Scheduler2 scheduler;

   public SizeTimeBoundReplayBuffer(int maxSize, long maxAge, TimeUnit unit, Scheduler2 scheduler) {
      this.scheduler = scheduler;
      this.maxSize = maxSize;
      this.maxAge = maxAge;
      this.unit = unit;
   }

   // Picks the operation from the code reduced by a runtime key; unknown codes go to the base class.
   private Object handle(int code, Object... args) {
      Object result = null;
      int operation = code % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(operation) {
      case 3:
         // Stamps the value with scheduler time in this buffer's unit, the time the age checks
         // later compare against now minus maxAge.
         result = new TimedValue<>(args[0], this.scheduler.now(this.unit), this.unit);
         break;
      case 4: {
         // Skips nodes older than maxAge, but never past a terminal event.
         long limit = this.scheduler.now(this.unit) - this.maxAge;
         TimedItem2 previous = (TimedItem2)this.get();
         // The head node itself is never examined; the returned node is the last one before the
         // first fresh or terminal node, or the final node when all are stale.
         TimedItem2 next = previous.get();

         while(true) {
            result = previous;
            previous = next;
            if (previous == null) {
               return result;
            }

            TimedValue timed = (TimedValue)previous.value;
            if (NotificationState.isComplete(timed.value) || NotificationState.isError(timed.value) || timed.time > limit) {
               return result;
            }

            next = previous.get();
         }
      }
      case 7:
         result = ((TimedValue)args[0]).value;
         break;
      case 9: {
         // Drops nodes beyond maxSize first, then nodes older than maxAge.
         long limit = this.scheduler.now(this.unit) - this.maxAge;
         TimedItem2 previous = (TimedItem2)this.get();
         TimedItem2 next = previous.get();
         int removed = 0;
         TimedItem2 last;

         while(true) {
            last = previous;
            previous = next;
            if (previous == null) {
               break;
            }

            int currentSize = this.size;
            // The size rule drops nodes regardless of age while size exceeds maxSize, but never
            // lets size fall below one.
            if (currentSize > this.maxSize && currentSize > 1) {
               ++removed;
               this.size = currentSize - 1;
               next = previous.get();
               continue;
            }

            if (((TimedValue)previous.value).time > limit) {
               break;
            }

            ++removed;
            --this.size;
            next = previous.get();
         }

         if (removed != 0) {
            // The head moves once, to the last dropped node; e.g. maxSize 2, size 3 and all nodes
            // fresh: node A is dropped for size, B is kept by age, so A becomes the head and size
            // ends at 2.
            this.set(last);
         }

         break;
      }
      case 10: {
         // Drops nodes older than maxAge while keeping at least one.
         long limit = this.scheduler.now(this.unit) - this.maxAge;
         TimedItem2 previous = (TimedItem2)this.get();
         TimedItem2 next = previous.get();
         int removed = 0;
         TimedItem2 last;

         while(true) {
            last = previous;
            previous = next;
            if (previous == null || this.size <= 1 || ((TimedValue)previous.value).time > limit) {
               break;
            }

            ++removed;
            --this.size;
            next = previous.get();
         }

         if (removed != 0) {
            this.set(last);
         }

         break;
      }
      default:
         // Passes the reduced operation, not the original code, to the base class.
         return super.dispatch(operation, args);
      }

      return result;
   }

   @Override
   public Object wrap(Object value) {
      return this.handle(1089897, value);
   }

   @Override
   public void trimAfterNext() {
      this.handle(587817);
   }

   @Override
   public void trimAfterComplete() {
      this.handle(428620);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }

   @Override
   public Object unwrap(Object value) {
      return this.handle(232681, value);
   }

   @Override
   public TimedItem2 getHead() {
      return (TimedItem2)this.handle(330646);
   }
}
