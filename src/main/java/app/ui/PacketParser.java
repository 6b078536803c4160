/*
 * Parses a byte packet into an EventRecordAccessControl, reading an op code and an operator from
 * the first two bytes and then a record count or a response code depending on the op code.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PacketParser {
  private Object dispatch(int i, Object... objArr) {
    switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1:
        {
          byte[] packet = (byte[]) objArr[0];
          StateHolder5 holder = new StateHolder5(null);
          // A null packet or one under two bytes yields the holder's initial record without
          // reading any bytes.
          if (packet == null || packet.length < 2) {
            EventRecordAccessControl empty = holder.record;
            holder.record = new EventRecordAccessControl(null);
            return empty;
          }
          holder.record.opCode = packet[0];
          holder.record.operator = packet[1];
          byte opCode = packet[0];
          if (opCode == 5) {
            // bytes 2 and 3 hold a little-endian value
            byte[] countBytes = Arrays.copyOfRange(packet, 2, 4);
            byte[] bigEndian = new byte[4];
            bigEndian[2] = countBytes[1];
            bigEndian[3] = countBytes[0];
            holder.record.recordCount = ByteBuffer.wrap(bigEndian).getInt();
            holder.record.responseCode = -1;
          } else if (opCode == 6) {
            // The byte is sign-extended, so the code ranges from -128 to 127, and -1 also marks a
            // missing byte.
            holder.record.responseCode = packet.length > 3 ? packet[3] : -1;
            holder.record.recordCount = -1;
          }
          EventRecordAccessControl result = holder.record;
          holder.record = new EventRecordAccessControl(null);
          return result;
        }
      default:
        return null;
    }
  }

  public Object route(int i, Object... objArr) {
    return dispatch(i, objArr);
  }

  public EventRecordAccessControl parse(byte[] p1) {
    return (EventRecordAccessControl) dispatch(1138879, new Object[]{p1});
  }
}
