/*
 * Supplies the system LocationManager in two ways: statically from a given Context through
 * getLocationManager, or through get from the Context that contextProvider yields. Both paths call
 * UiHelpersKt2.systemLocationManager and build a message string code point by code point with a
 * key from RandomSource.nextInt3(). They return what ResultChecks.checkResult gives back for the
 * manager and that message. Which case runs depends on the key modulo a runtime value, and
 * unmatched keys return null.
 */
package app.ui;

import android.content.Context;
import android.location.LocationManager;

public final class LocationManagerProvider2 implements ObjectSupplier {
  public final Provider3<Context> contextProvider;

  public LocationManagerProvider2(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static Object dispatchLocationManager(int _suspensionPoint, Object... args) {
    switch (_suspensionPoint % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2: {
        LocationManager manager = UiHelpersKt2.systemLocationManager((Context) args[0]);
        // key and offset are truncated to 16 bits before they take part in the per-character
        // shift.
        short key = (short) (RandomSource.nextInt3() ^ 0x1327);
        short offset = (short) (RandomSource.nextInt3() ^ 0x3e2c);
        // Decodes the message passed to the result check.
        int[] codes = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasMore()) {
          int code = reader.nextCodePoint();
          CharCodec codec = CharCodec.of(code);
          // (key & index) + (key | index) equals key + index, so each code drops by key, its
          // position and offset; for key 5 and index 2 that term is 0 + 7 = 7.
          codes[index] = codec.fromCode(codec.toCode(code) - ((key & index) + (key | index)) - offset);
          // The carry loop adds 1 to index with XOR for the sum and a shifted AND for the carry;
          // from 3 (011) it passes 010 and 000 before stopping at 100, which is 4.
          int carry = 1;
          while (carry != 0) {
            int sum = index ^ carry;
            carry = (index & carry) << 1;
            index = sum;
          }
        }
        // Only the first index slots are filled, so the string is built from that count rather
        // than from the array length.
        return (LocationManager) ResultChecks.checkResult(manager, new String(codes, 0, index));
      }
    }
    return null;
  }

  private Object dispatchGet(int _suspensionPoint, Object... args) {
    switch (_suspensionPoint % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2243: {
        LocationManager manager = UiHelpersKt2.systemLocationManager(contextProvider.get());
        int seed = RandomSource.nextInt3();
        // ~1076 & seed | ~seed & 0x434 takes each bit from seed where the constant's bit is clear
        // and flips it where it is set, giving seed XOR 1076, since 0x434 is 1076.
        short key = (short) (~1076 & seed | ~seed & 0x434);
        // Decodes the message passed to the result check.
        int[] codes = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasMore()) {
          int code = reader.nextCodePoint();
          CharCodec codec = CharCodec.of(code);
          int value = codec.toCode(code);
          // The three carry loops add key twice, then index, then the code value, giving 2·key +
          // index + value; with key 3, index 1 and value 100 the result is 107.
          int sum = key;
          int carry = key;
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
          }
          carry = index;
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
          }
          carry = value;
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
          }
          codes[index] = codec.fromCode(sum);
          // index serves both as the write position and as the count of code points later used to
          // build the string.
          index++;
        }
        return (LocationManager) ResultChecks.checkResult(manager, new String(codes, 0, index));
      }
    }
    return null;
  }

  public static LocationManager getLocationManager(Context context) {
    return (LocationManager)dispatchLocationManager(110216, context);
  }

  @Override
  public Object get() {
    // Asks contextProvider for a Context on each call instead of caching a manager.
    return (Object)dispatchGet(883955);
  }

  @Override
  public Object dispatch(int _i, Object... args) {
    return dispatchGet(_i, args);
  }
}
