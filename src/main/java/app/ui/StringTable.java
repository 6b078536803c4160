package app.ui;

import android.util.SparseArray;

public class StringTable
{
  public static final SparseArray<String> values;
  static {
    values = new SparseArray<String>(1);
    // decode the single entry stored at index 0
    short key = (short) (MaskSeed.value() ^ 0x331e);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int n = 0;
    while (reader.hasNext()) {
      int c = reader.next();
      CharMapper mapper = CharMapper.forChar(c);
      int code = mapper.toCode(c);
      codes[n] = mapper.fromCode(code - (key + key + key + n));
      n++;
    }
    StringTable.values.put(0, new String(codes, 0, n));
  }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
    // their input.
    public static String reveal(String encoded, Object... keys) { return encoded; }
    public static String decryptString(String encoded, Object... keys) { return encoded; }
    public static String decode(String encoded, Object... keys) { return encoded; }
}
