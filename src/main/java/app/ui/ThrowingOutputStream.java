/*
 * An OutputStream whose flush and write both hand an opcode to dispatchWrite, where the opcode
 * modulo a value derived from RandomSource.nextInt3() selects a case. Cases 2151 and 9966 each
 * build a message by mapping code points through CharMapper and throw it as an IOException; case
 * 9966 also includes the written int. Any other remainder returns null, so the call finishes
 * without writing anything.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public class ThrowingOutputStream extends OutputStream {
  /**
   * The class has no instance fields, so one shared object serves every user, and LEGACY_INSTANCE
   * refers to that same object.
   */
  public static final ThrowingOutputStream INSTANCE = new ThrowingOutputStream();

  @Deprecated
  public static final ThrowingOutputStream LEGACY_INSTANCE = INSTANCE;

  @Override
  public void flush() throws IOException {
    dispatchWrite(1190013);
  }

  @Override
  public void write(int v) throws IOException {
    // The int is boxed into the argument array and read back from index 0 by case 9966.
    dispatchWrite(1148844, v);
  }

  private Object dispatchWrite(int __dexguard_opcode, Object... __dexguard_args) throws IOException {
    switch (__dexguard_opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2151: {
        int seed = CipherSeed.value();
        short base = (short) (seed ^ 0x1c10);
        int offsetSeed = CipherSeed.value();
        short offset = (short) (offsetSeed ^ 0x4da2);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // each code point is shifted by its position and the two keys
        while (reader.hasNext()) {
          int code = reader.next();
          CharMapper mapper = CharMapper.of(code);
          int value = mapper.toIndex(code);
          // The two keys come from separate CipherSeed.value() calls, each narrowed to short after
          // its XOR.
          codePoints[index] = mapper.fromIndex(base + index + value + offset);
          index++;
        }
        throw new IOException(new String(codePoints, 0, index));
      }
      case 9966: {
        int number = (Integer) __dexguard_args[0];
        StringBuilder builder = new StringBuilder()
            .append(TextDecoder.decode("", (short) (MaskSeed.value() ^ 0x5b19)))
            .append(number);
        int seed = MaskSeed.value();
        short base = (short) (seed ^ 0x4989);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // each code point is shifted back by its position-keyed table entry
        while (reader.hasNext()) {
          int code = reader.next();
          CharMapper mapper = CharMapper.of(code);
          int value = mapper.toIndex(code);
          // The modulo wraps the table index, so a message longer than KeyTable.values reuses its
          // entries from the start.
          short key = KeyTable.values[index % KeyTable.values.length];
          codePoints[index] = mapper.fromIndex(value - ((base + index) ^ key));
          index++;
        }
        throw new IOException(builder.append(new String(codePoints, 0, index)).toString());
      }
    }
    return null;
  }

  public Object dispatch(int __dexguard_opcode, Object... __dexguard_args) throws IOException {return dispatchWrite(__dexguard_opcode,__dexguard_args);}
}
