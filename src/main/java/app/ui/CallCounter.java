/*
 * Holds one public static counter that starts at zero and is shared process-wide.
 */
package app.ui;

public class CallCounter {
   public static int count = 0;
}
