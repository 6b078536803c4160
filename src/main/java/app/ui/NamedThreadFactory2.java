/*
 * Creates threads through a wrapped ThreadFactory and gives each one a name plus a counter.
 * newThread passes the runnable to dispatchCase. There it is wrapped in a StrictModeRunnable,
 * handed to the delegate, and named from a fixed text part, the prefix, a second text part and the
 * next value of threadNumber. The counter is the only mutable state and is shared by every thread
 * this factory makes.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {

   public final ThreadFactory delegate;
   public final String prefix;
   /**
    * Stored but not read by the code shown.
    */
   public final Subscriber handler;
   /**
    * Stored but never applied to the created thread in the code shown.
    */
   public final boolean daemon;
   /**
    * Starts at 0, and getAndIncrement gives each new thread a distinct number even under
    * concurrent calls.
    */
   public final AtomicInteger threadNumber = new AtomicInteger();

   public NamedThreadFactory2(ThreadFactory threadFactory, String namePrefix, Subscriber handler, boolean daemon) {
      this.delegate = threadFactory;
      this.prefix = namePrefix;
      this.handler = handler;
      this.daemon = daemon;
   }

   private Object dispatchCase(int n, Object... args) {
      switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 6645:
            Runnable runnable = (Runnable) args[0];
            // The runnable is wrapped before the delegate sees it, so the thread runs the
            // StrictModeRunnable, which holds this factory and the original task.
            Thread thread = this.delegate.newThread(new StrictModeRunnable(this, runnable));

            // The name is built from decoded text, the prefix and a running number
            StringBuilder builder = new StringBuilder();
            int seed = SeedRandom.nextInt();
            StringBuilder nameBuilder = builder.append(NoticeComposables.decryptString("", (short) (~-6976 & seed | ~seed & ~0x1b3f))).append(this.prefix);
            int seed2 = RandomSource.nextInt3();
            // charKey and offset come from fresh random-source values on each call, and both feed
            // the per-character shift below.
            short charKey = (short) (~23219 & seed2 | ~seed2 & 0x5ab3);
            short offset = (short) (RandomSource.nextInt3() ^ 0x160e);
            String encoded = "";
            int[] codePoints = new int[encoded.length()];
            StringCursor cursor = new StringCursor(encoded);

            int index;
            for (index = 0; cursor.hasNext(); index++) {
               int codePoint = cursor.nextCodePoint();
               FieldCodec codec = FieldCodec.forCodePoint(codePoint);
               // Each code point is shifted inside its FieldCodec alphabet by charKey plus its
               // position plus offset, so identical input characters at different positions map to
               // different outputs.
               codePoints[index] = codec.charAt(codec.offsetOf(codePoint) + (charKey + index) + offset);
            }

            // Only the first index entries are used, so the array never needs trimming; the
            // counter is read and advanced in one atomic step here.
            thread.setName(nameBuilder.append(new String(codePoints, 0, index)).append(this.threadNumber.getAndIncrement()).toString());
            return thread;
         default:
            return null;
      }

   }

   @Override
   public Thread newThread(@NonNull Runnable runnable) {
      return (Thread) this.dispatchCase(398517, runnable);
   }

   public Object dispatch(int n, Object... args) {
      return this.dispatchCase(n, args);
   }

}
