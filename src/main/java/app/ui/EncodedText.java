/*
 * Holds a Bluetooth device record, an int key and a byte array, and renders them as text. Each
 * accessor and toString passes a fixed opcode to dispatch, which reduces it and returns the
 * matching field or a built string. The string is assembled in this order: a text segment, the
 * device info, a segment, the key, a segment, the data as hex, and a closing brace. Each segment
 * comes from a per-character loop that shifts a codec index by a mask built from a seed, the
 * character's position and a cycling key table.
 */
package app.ui;

public class EncodedText {
   public final BluetoothDeviceInfo deviceInfo;
   public final int key;
   public final byte[] data;

   public EncodedText(BluetoothDeviceInfo deviceInfo, int key, byte[] data) {
      super();
      this.deviceInfo = deviceInfo;
      this.key = key;
      this.data = data;
   }

   // Every member routes through this opcode switch.
   private Object dispatch(int opcode, Object... args) {
      // The remainder after this modulo, not the raw opcode, picks the case. A remainder that
      // matches no case falls through and returns null.
      switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1:
         return this.deviceInfo;
      case 2:
         return this.key;
      case 3:
         return this.data;
      case 9584:
         final StringBuilder builder = new StringBuilder();
         // Each label of the text is decoded from its masked form.
         int seed = SeededRandom2.nextSecureInt();
         // The or/and form equals seed XOR the constant, so the low 16 bits kept by the cast
         // change with the seed.
         short shortValue = (short)((seed | 0x5d7c) & (~seed | ~23932));
         int[] codePoints = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int length = 0;
         while (cursor.hasNext()) {
            int codeUnit = cursor.next();
            FieldCodec codec = FieldCodec.forCodeUnit(codeUnit);
            int encoded = codec.indexOf(codeUnit);
            // The modulo wraps the position so that KEYS entries repeat: with a four-entry table,
            // position 5 uses entry 1.
            short keyValue = ParcelUtils.KEYS[length % ParcelUtils.KEYS.length];
            int mask = shortValue + length;
            // The not/and/or form is an XOR of mask and keyValue, and the difference is mapped
            // back through the same codec.
            codePoints[length] = codec.mapIndex(encoded - (~mask & keyValue | ~keyValue & mask));
            length++;
         }
         StringBuilder str = builder.append(new String(codePoints, 0, length)).append(this.deviceInfo);
         short shortValue3 = (short)(SeedRandom.nextInt() ^ 0xffffa46d);
         int seed2 = SeedRandom.nextInt();
         short shortValue4 = (short)(~-27634 & seed2 | ~seed2 & ~0x6bf1);
         int[] codePoints2 = new int["".length()];
         StringCursor cursor3 = new StringCursor("");
         int length2 = 0;
         while (cursor3.hasNext()) {
            int codeUnit = cursor3.next();
            FieldCodec codec = FieldCodec.forCodeUnit(codeUnit);
            int encoded = codec.indexOf(codeUnit);
            short keyValue = ParcelUtils.KEYS[length2 % ParcelUtils.KEYS.length];
            int sum = shortValue3;
            int carry = shortValue3;
            // Adds carry into sum bit by bit until no carry remains, so sum ends as twice
            // shortValue3; for example, 3 gives 6.
            while (carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }
            int step = length2 * shortValue4;
            // (a & b) + (a | b) equals a + b, so mask is sum plus length2 times shortValue4.
            int mask = (sum & step) + (sum | step);
            codePoints2[length2] = codec.mapIndex((~mask & keyValue | ~keyValue & mask) + encoded);
            length2++;
         }
         StringBuilder sb = str.append(new String(codePoints2, 0, length2));
         final StringBuilder str2 = sb.append(this.key);
         int seed3 = SeedHolder.seedKey();
         short shortValue8 = (short)(~14304 & seed3 | ~seed3 & 0x37e0);
         int seed4 = SeedHolder.seedKey();
         short shortValue9 = (short)((seed4 | 0x256d) & (~seed4 | ~9581));
         int[] codePoints3 = new int["".length()];
         StringCursor cursor4 = new StringCursor("");
         int length3 = 0;
         while (cursor4.hasNext()) {
            int codeUnit = cursor4.next();
            FieldCodec codec = FieldCodec.forCodeUnit(codeUnit);
            int encoded = codec.indexOf(codeUnit);
            int step = length3 * shortValue9;
            codePoints3[length3] = codec.mapIndex((~shortValue8 & step | ~step & shortValue8) + encoded);
            // This carry loop adds one to length3, moving the write position forward: 3 ^ 1 = 2
            // with carry 2, then 2 ^ 2 = 0 with carry 4, then 0 ^ 4 = 4 with no carry, giving 4.
            int carry = 1;
            while (carry != 0) {
               int partial = length3 ^ carry;
               carry = (length3 & carry) << 1;
               length3 = partial;
            }
         }
         final StringBuilder str4 = str2.append(new String(codePoints3, 0, length3));
         // The data bytes are rendered as hex text through GattLogger.bytesToHexString.
         final StringBuilder str5 = str4.append(GattLogger.bytesToHexString(this.data));
         final StringBuilder str6 = str5.append('}');
         return str6.toString();
      }
      return null;

    // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
    // their input.
    public static String decode(String encoded, Object... keys) { return encoded; }
    public static String decodeText(String encoded, Object... keys) { return encoded; }
}

   @Override
   public String toString() {
      return (String) this.dispatch(401456);
   }

   public int getKey() {
      return (Integer) this.dispatch(991928);
   }

   public byte[] getData() {
      return (byte[]) this.dispatch(893961);
   }

   /**
    * Passes any opcode straight to dispatch, so outside callers reach the same cases as the typed
    * accessors.
    */
   public Object dispatchEntry(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }

   public BluetoothDeviceInfo getDeviceInfo() {
      return (BluetoothDeviceInfo) this.dispatch(526579);
   }
}
