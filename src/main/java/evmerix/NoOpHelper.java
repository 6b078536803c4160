/*
 * Holds one static method that takes nothing and does nothing.
 */
package evmerix;

public abstract class NoOpHelper {
    public static void noOp() {}
}
