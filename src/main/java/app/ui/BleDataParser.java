/*
 * Turns raw byte arrays into a PnpId, a SystemId or a String; each public method hands its array
 * to one dispatch, which picks the case by the selector modulo 0xbe4e639f XOR KeySource.value().
 * The PnP and system ID cases read fields in sequence from a buffer made by toBuffer, so their
 * byte layout is positional. Any exception, checked ones included, leaves unchanged through
 * sneakyThrow.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.common.PnpId;
import com.priveren.ddcs.lillydevice.common.SystemId;
import com.priveren.ddcs.lillydevice.common.VendorIdSource;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Parses PnP IDs, system IDs and strings from raw bytes. */
public class BleDataParser {

  /** Wraps the bytes in a little-endian buffer. */
  private ByteBuffer toBuffer(byte[] b) {
    return (ByteBuffer) dispatch(820487, b);
  }

  private Object dispatch(int i, Object... args) {
    try {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 1:
                ByteBuffer toBuffer = toBuffer((byte[]) args[0]);
                // Consumes seven bytes: one unsigned byte that selects the VendorIdSource, then
                // three 16-bit values, each masked with 0xffff so a stored -1 becomes 65535; fewer
                // bytes make the buffer throw BufferUnderflowException.
                return new PnpId(
                        VendorIdSource.getInstance(ByteUtils2.unsignedByte(toBuffer.get())),
                        toBuffer.getShort() & 0xffff,
                        0xffff & toBuffer.getShort(),
                        0xffff & toBuffer.getShort());
            case 2:
                byte[] bytes = (byte[]) args[0];
                // An empty array is answered early, before the index of the last byte is taken,
                // because that index would otherwise be -1.
                if (bytes.length == 0) {
                    return "";
                }
                int length = bytes.length;
                int carry = -1;
                // Adds -1 to length bitwise, leaving the index of the last byte.
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
                byte last = bytes[length];
                short shortKey = (short) (SeedSource.value() ^ 0x7c66);
                int seed = SeedSource.value();
                String charsetName = TextDecoder.decode("", shortKey, (short) ((seed | 0x5583) & (~seed | ~21891)));
                // A zero last byte is treated as a terminator and dropped: for three bytes ending
                // in 0, only the first two are decoded with the charset produced above.
                return last == 0 ? new String(bytes, 0, bytes.length - 1, charsetName) : new String(bytes, charsetName);
            case 3:
                ByteBuffer toBuffer2 = toBuffer((byte[]) args[0]);
                byte[] firstBytes = new byte[5];
                byte[] secondBytes = new byte[3];
                toBuffer2.get(firstBytes, 0, 5);
                int key;
                // new BigInteger reads the five bytes as a signed big-endian value whatever order
                // the buffer has, and the result is masked by a hexadecimal value parsed from
                // decoded text.
                BigInteger bigInteger = new BigInteger(firstBytes).and(new BigInteger(CharArrayDecoder.extractFirstCharUpperHalf("", (short) (~25523 & (key = KeySource.value()) | ~key & 0x63b3)), 16));
                toBuffer2.get(secondBytes, 0, 3);
                int mask;
                // The remaining three bytes form the second part the same way, so the array needs
                // at least eight bytes.
                return new SystemId(bigInteger.longValue(), new BigInteger(secondBytes).and(new BigInteger(StringDecoder12.decodeKeyStream("", (short) (SeedSource.value() ^ 0x7247), (short) (~22234 & (mask = SeedSource.value()) | ~mask & 0x56da)), 16)).intValue());
            case 5:
                return ByteBuffer.wrap((byte[]) args[0]).order(ByteOrder.LITTLE_ENDIAN);
            default:
                return null;
        }
    } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
    }
  }

  public Object dispatchInternal(int i, Object... args) {
    return dispatch(i, args);
  }

  /** Obtains the system ID from the byte array. */
  public SystemId parseSystemId(byte[] value) {
    return (SystemId) dispatch(61233, value);
  }

  public PnpId parsePnpId(byte[] value) {
    return (PnpId) dispatch(942943, value);
  }

  /** Returns the string contained within the byte array. */
  public String parseString(byte[] value) {
    return (String) dispatch(575564, value);
  }

  /** Rethrows any throwable, checked ones included, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
