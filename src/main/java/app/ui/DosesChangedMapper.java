/*
 * Maps a Boolean outcome for a pen connection: case 708 marks the connection as not connected,
 * runs the pen's dosesDidChange callback if one is set, and wraps the Boolean through
 * ActivityDetailHandler.toResult.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

import java.util.function.Function;

public final class DosesChangedMapper implements Mapper2 {
  public final PenConnection penConnection;
  public final TempoSmartPen pen;

  public DosesChangedMapper(PenConnection penConnection, TempoSmartPen pen) {
    this.penConnection = penConnection;
    this.pen = pen;
  }

  @Override
  public final Object apply(Object p) {
    return dispatchLocal(661992, p);
  }

  private Object dispatchLocal(int driverToken, Object... driverArgs) {
    int cipherKey = RandomSource.nextInt3();
    switch (driverToken % (0xBE4E639F ^ cipherKey)) {
      case 708:
      Object p = (Object) driverArgs[0];
      // A non-Boolean input fails this cast with a ClassCastException.
      Boolean value = (Boolean) p;
      // The flag is cleared before the callback runs, so a callback that reads penConnection
      // already sees it disconnected.
      this.penConnection.connected = false;
      Function<TempoSmartPen, Void> dosesDidChange = TempoSmartPen.dosesDidChange;
      if (dosesDidChange != null) {
        dosesDidChange.apply(pen);
      }
      return ActivityDetailHandler.toResult(value);
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int driverToken, Object... driverArgs) {
    return dispatchLocal(driverToken, driverArgs);
  }
}
