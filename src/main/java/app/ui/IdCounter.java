/*
 * Holds one public static int counter, starting at zero and shared by every user of the class.
 */
package app.ui;

public class IdCounter {
   public static int count = 0;
}
