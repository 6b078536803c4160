/*
 * An InputStream whose read takes the next Integer from a blocking queue, waiting up to a fixed
 * timeout. It returns the low 8 bits of that value, or -1 when nothing arrives in time. The queue
 * and the timeout must both be non-null, and the timeout is stored as nanoseconds. The no-argument
 * constructor uses an unbounded LinkedBlockingQueue and a zero timeout. A zero timeout makes read
 * return -1 at once whenever the queue is empty. Producers put values into the queue, which
 * getQueue exposes.
 */
package app.ui;

import java.io.InputStream;
import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class TimeoutQueueInputStream extends InputStream {
   public final BlockingQueue<Integer> queue;
   public final long timeoutNanos;

   public TimeoutQueueInputStream() {
      this(new LinkedBlockingQueue());
   }

   @Deprecated
   public TimeoutQueueInputStream(BlockingQueue<Integer> queue) {
      // A zero timeout means the poll never blocks.
      this(queue, Duration.ZERO);
   }

   public TimeoutQueueInputStream(BlockingQueue<Integer> queue, Duration timeout) {
      int key = StreamKeySource.value();
      // Builds the message for the queue null check.
      short mask = (short)((key | 0x2299) & (~key | ~8857));
      int[] chars = new int["ittinmoiPubs`".length()];
      Cipher cipher = new Cipher("ittinmoiPubs`");
      int length = 0;
      while (cipher.hasNext()) {
         int next = cipher.nextIndex();
         CodeUnit unit = CodeUnit.of(next);
         int code = unit.codeOf(next);
         int offset = mask ^ length;
         chars[length] = unit.toChar((offset & code) + (offset | code));
         length++;
      }

      Objects.requireNonNull(queue, new String(chars, 0, length));
      this.queue = queue;

      int hash = HashConstants.getHash();
      short hashMask = (short)(~29026 & hash | ~hash & 0x7162);
      int[] timeoutChars = new int["".length()];
      Cipher timeoutCipher = new Cipher("");
      int timeoutLength = 0;
      while (timeoutCipher.hasNext()) {
         int next = timeoutCipher.nextIndex();
         CodeUnit unit = CodeUnit.of(next);
         int code = unit.codeOf(next);
         int sum = hashMask + hashMask;
         int carry = hashMask;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         int offset = sum + timeoutLength;
         timeoutChars[timeoutLength] = unit.toChar((offset & code) + (offset | code));
         timeoutLength++;
      }

      Objects.requireNonNull(timeout, new String(timeoutChars, 0, timeoutLength));
      // toNanos throws ArithmeticException for a duration too large to fit in a long of
      // nanoseconds.
      this.timeoutNanos = timeout.toNanos();
   }

   /**
    * The third argument is ignored.
    */
   public TimeoutQueueInputStream(BlockingQueue queue, Duration timeout, EmptyHolder63 unused) {
      this(queue, timeout);
   }

   // Every public member is routed through this selector-based switch.
   private Object dispatch(int selector, Object... args) {
      Object result;
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1:
         result = this.queue;
         break;
      case 7892: {
         int value;
         try {
            // Waits at most timeoutNanos. An empty result after the wait is treated as end of
            // stream.
            Integer next = this.queue.poll(this.timeoutNanos, TimeUnit.NANOSECONDS);
            if (next == null) {
               value = -1;
            } else {
               // Keeps only the low byte, for example 300 becomes 44 and -1 becomes 255. A queued
               // value therefore never returns -1, which stays reserved for the timeout.
               value = next & 0xFF;
            }
         } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping the exception, so code higher up can
            // still see that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
         }
         result = value;
         break;
      }
      default:
         return null;
      }

      return result;
   }

   public Duration getTimeout() {
      // Rebuilds the Duration from the stored nanoseconds.
      return Duration.ofNanos(this.timeoutNanos);
   }

   public BlockingQueue<Integer> getQueue() {
      return (BlockingQueue)this.dispatch(440857);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   @Override
   public int read() {
      return (Integer)this.dispatch(999818);
   }
}
