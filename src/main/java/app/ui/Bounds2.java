/*
 * Mutable rectangle given by its minimum and maximum x and y.
 */
package app.ui;

public class Bounds2 {
   public double minX;
   public double minY;
   public double maxX;
   public double maxY;

   /**
    * The holder argument is ignored; all four fields start at 0.0.
    */
   public Bounds2(EmptyHolder23 holder) {
      this();
   }

   public Bounds2() {
   }
}
