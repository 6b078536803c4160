/*
 * A Runnable that puts one Emission, built from its DrainState with a false flag, onto the
 * Drainable's queue, then drains the Drainable when isWip() returns true. run and dispatch share
 * one private switch keyed on the remainder of the id.
 */
package app.ui;

public final class QueueOfferTask3 implements Runnable {
   public final Drainable drainable;
   public final DrainState state;

   public QueueOfferTask3(Drainable drainable, DrainState state) {
      this.drainable = drainable;
      this.state = state;
   }

   private Object handle(int id, Object... args) {
      switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 8465: {
         Drainable target = this.drainable;
         DrainState drainState = this.state;
         // The offer comes before the isWip check, so a drain started here finds the new emission
         // already in the queue.
         target.queue.offer(new Emission(drainState, false));
         if (target.isWip()) {
            target.drain();
         }
         return null;
      }
      default:
         return null;
      }
   }

   @Override
   public void run() {
      this.handle(865685);
   }

   public Object dispatch(int id, Object... args) {
      return this.handle(id, args);
   }
}
