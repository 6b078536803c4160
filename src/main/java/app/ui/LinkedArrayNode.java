/*
 * Holds a fixed-size array segment linked to a successor through a volatile next reference.
 */
package app.ui;

public final class LinkedArrayNode<T> {
   public final T[] elements;
   public volatile LinkedArrayNode<T> next;

   public LinkedArrayNode(int bufferSize) {
      // The array is created as Object[] and cast, so its runtime type is not T[].
      elements = (T[]) new Object[bufferSize];
   }
}
