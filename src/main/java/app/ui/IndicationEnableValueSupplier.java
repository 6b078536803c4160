/*
 * Builds a byte array that starts with BluetoothGattDescriptor.ENABLE_INDICATION_VALUE and appends
 * bytes from a decoder call keyed with runtime random values. Both the instance get and the static
 * getEnableIndicationValue build it this way, and getInstance returns the single shared INSTANCE.
 * Calls reduce a fixed ordinal modulo a runtime-mixed key, and an unmatched value yields null.
 */
package app.ui;

import android.bluetooth.BluetoothGattDescriptor;

public final class IndicationEnableValueSupplier implements TypedSource<byte[]> {
  public static final IndicationEnableValueSupplier INSTANCE = new IndicationEnableValueSupplier();

  @Override
  public Object get() {
    return dispatchValue(688019);
  }

  public static byte[] getEnableIndicationValue() {
    return (byte[]) dispatchStatic(991930);
  }

  public static IndicationEnableValueSupplier getInstance() {
    return (IndicationEnableValueSupplier) dispatchStatic(575565);
  }

  // Calls are routed by an ordinal reduced modulo a runtime key.
  private Object dispatchValue(int ord, Object... os) {
    switch(ord % (0xbe4e639f ^ RandomSource.nextInt())) {
      case 2243: { // byte[] get()
        byte[] value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
        // get draws two keys from SeedRandom for StringCipher, while the static path draws one
        // from RandomSource for StringDecoder, so the two paths do not share a key source.
        int key = SeedRandom.nextInt();
        int key2 = SeedRandom.nextInt();
        return (byte[]) ByteArrays.concat(value,
            StringCipher.decode("",
            (short) (~-18711 & key | ~key & ~0x4916), (short) ((key2 | 0xfffff425) & (~key2 | ~-3035))));
      }
      default:
      return null;
    }

  }

  public static Object dispatchStatic(int ord, Object... os) {
    Object result;
    switch(ord % (0xbe4e639f ^ RandomSource.nextInt())) {
      case 3: // getInstance()
        result = INSTANCE;
        break;
      case 4: { // byte[] getEnableIndicationValue()
        byte[] value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
        int key = RandomSource.nextInt();
        result = (byte[]) ByteArrays.concat(value,
            StringDecoder.decode("",
            (short) (~6583 & key | ~key & 0x19b7)));
        break;
      }
      default:
        return null;
    }
    return result;
  }

  @Override
  public Object dispatch(int ord, Object... os) {
    return dispatchValue(ord, os);
  }
}
