/*
 * Maps a long value to an int slot, alongside the shared dispatch entry point.
 */
package app.ui;

public interface TimedTask {
    int slotFor(long value);

    Object dispatch(int i, Object... objArr);
}
