/*
 * Contract that turns one synced clock reading into a processed one, plus code-keyed dispatch.
 */
package app.ui;

public interface PostProcessor {
  SyncedClockReading postProcess(SyncedClockReading reading);

  Object dispatch(int key, Object... args);
}
