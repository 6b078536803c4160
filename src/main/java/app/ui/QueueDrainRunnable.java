/*
 * Runs a loop that takes cleaners off the WeakCache's queue, hands each to the cache's process
 * method and then notifies the cache's listener, until the cache's done flag is set.
 */
package app.ui;

public class QueueDrainRunnable implements Runnable {
   public final WeakCache consumer;

   public QueueDrainRunnable(WeakCache consumer) {
      this.consumer = consumer;
   }

   public void run() {
      this.handle(45203);
   }

   private Object handle(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 8465: {
         WeakCache cache = this.consumer;

         // Blocks on the reference queue until the cache is shut down.
         while(!cache.done) {
            try {
               cache.process((ReferenceCleaner)cache.queue.remove());
               // Read once into a local so the null check and the call see the same listener.
               ResourceDequeueListener listener = cache.listener;
               if (listener != null) {
                  listener.onResourceDequeued();
               }
            } catch (InterruptedException e) {
               // Sets the interrupt flag again and keeps looping; only cache.done stops the loop.
               Thread.currentThread().interrupt();
            }
         }

         return null;
      }
      default:
         return null;
      }
   }

   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
