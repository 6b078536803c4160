/*
 * Consumer that offers each accepted item, cast to KeyedSubject, to the queue handed to its
 * constructor, so the caller that owns the queue sees every subject offered.
 */
package app.ui;

import java.util.Queue;

public final class QueueOfferConsumer<K, V> implements Consumer2 {
   public final Queue<KeyedSubject<K, V>> queue;

   public QueueOfferConsumer(Queue<KeyedSubject<K, V>> queue) {
      this.queue = queue;
   }

   @Override
   public void accept(Object item) {
      this.handle(343308, item);
   }

   private Object handle(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 420: {
            KeyedSubject subject = (KeyedSubject)args[0];
            // The boolean from offer is discarded, so a capacity-limited queue that refuses a
            // subject does not trigger a retry here.
            this.queue.offer(subject);
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return this.handle(key, args);
   }
}
