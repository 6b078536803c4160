/*
 * Immutable holder for one boolean flag, set once at construction.
 */
package app.ui;

public class FlagHolder implements Marker5 {
   public final boolean enabled;

   public FlagHolder(boolean enabled) {
      this.enabled = enabled;
   }
}
