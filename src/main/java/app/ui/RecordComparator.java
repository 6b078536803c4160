/*
 * Orders InsulinDoseRecord objects by handing each pair to InsulinTransmitter.k0 and using its int
 * result.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

import java.util.Comparator;

public final class RecordComparator implements Comparator {
  private Object dispatchCompare(int i, Object... args) {
    switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 1174:
        InsulinDoseRecord o1 = (InsulinDoseRecord) args[0];
        InsulinDoseRecord o2 = (InsulinDoseRecord) args[1];
        return InsulinTransmitter.k0(o1, o2);
    }
    return null;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    // The cast unboxes the result, so compare throws NullPointerException instead of returning a
    // default when the dispatch reaches no case.
    return (Integer) dispatchCompare(148126, obj, obj2);
  }

  public Object dispatch(int i, Object... args) {
    return dispatchCompare(i, args);
  }
}
