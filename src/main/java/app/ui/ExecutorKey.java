/*
 * Key pairing a Dispatchable14 with an Executor, whose equality and hash depend only on the
 * target, so two keys with the same target and different executors are equal. equals and hashCode
 * reach dispatchObject with ids that reduce to cases 1930 and 5601.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class ExecutorKey {
   public final Dispatchable14 target;
   public final Executor executor;

   @Override
   public boolean equals(Object other) {
      return ((Boolean)this.dispatchObject(638722, other)).booleanValue();
   }

   private Object dispatchObject(int id, Object... args) {
      int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(caseId) {
      case 1930:
         Object other = args[0];
         boolean equal;
         if(other instanceof ExecutorKey) {
            ExecutorKey otherKey = (ExecutorKey)other;
            Object ownTarget = this.target;
            Object otherTarget = otherKey.target;
            // The target must be non-null or this throws NullPointerException; a null or non-key
            // argument falls to false.
            equal = ownTarget.equals(otherTarget);
         } else {
            equal = false;
         }

         return Boolean.valueOf(equal);
      case 5601:
         // Uses only the target, which matches equals ignoring the executor.
         return Integer.valueOf(this.target.hashCode());
      default:
         return null;
      }
   }

   @Override
   public int hashCode() {
      return ((Integer)this.dispatchObject(79077)).intValue();
   }

   public ExecutorKey(Dispatchable14 target, Executor executor) {
      this.target = target;
      this.executor = executor;
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchObject(id, args);
   }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: seeds give
    // RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246).
    public static int get() { return RandomSource.nextInt3(); }
}
