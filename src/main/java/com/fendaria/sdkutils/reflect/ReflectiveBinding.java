package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hook whose string fields are written and applied to a stream through reflectively resolved
 * classes, fields and methods.
 */
public class ReflectiveBinding extends ServiceHook {
  public String key;
  public String label;

  public ReflectiveBinding(DataRecord context, String keyValue, String labelValue) throws Throwable {
    super(context, defaultSource());

    int seedA = RandomSource2.seedA();
    int seedB = RandomSource2.seedA();
    String fqcn = ClassNameDecoder.decodeText("", (short) (seedA ^ 0x544b), (short) (seedB ^ 0x75b1));
    short segmentA = (short) (RandomSource3.nextInt() ^ 0xffffb914);

    int[] chars = new int[1];
    StringCursor stringCursor = new StringCursor("");
    int i = 0;
    while (stringCursor.hasNext()) {
      int nextChar = stringCursor.nextChar();
      CharacterSet charSet = CharacterSet.forValue(nextChar);
      int offset = charSet.offsetOf(nextChar);
      short[] keyData = KeyTable.keyData;
      short keyEntry = keyData[i % keyData.length];
      chars[i] = charSet.toChar(offset - (keyEntry ^ (segmentA + i)));
      i++;
    }
    String fieldName = new String(chars, 0, i);
    try {
      Field field = Class.forName(fqcn).getField(fieldName);
      field.setAccessible(true);
      field.set(this, keyValue);
    } catch (Throwable t) {
    }

    short segmentB = (short) (RandomSource2.seedA() ^ 0x79fa);
    short segmentC = (short) (RandomSource2.seedA() ^ 0x24d8);

    int[] chars2 = new int[25];
    StringCursor stringCursor2 = new StringCursor("");
    int j = 0;
    while (stringCursor2.hasNext()) {
      int nextChar2 = stringCursor2.nextChar();
      CharacterSet charSet2 = CharacterSet.forValue(nextChar2);
      chars2[j] = charSet2.toChar(charSet2.offsetOf(nextChar2) - (segmentB + j) + segmentC);
      j++;
    }
    String fqcn2 = new String(chars2, 0, j);
    String fieldName2 = FieldNameDecoder.decodeText("", (short) (RandomSource2.seedA() ^ 0x99d));
    try {
      Field field = Class.forName(fqcn2).getField(fieldName2);
      field.setAccessible(true);
      field.set(this, labelValue);
    } catch (Throwable t) {
    }
  }

  /** Reads the static field whose value is handed to the superclass. */
  private static HookSource defaultSource() {
    String fqcn = KeyTable.decodeKey("", (short) (RandomSource2.seedA() ^ 0x42cd));
    String fieldName = KeyTable.decodeString("", (short) (MersenneTwister.nextInt() ^ 0x6b88));
    Object value = null;
    try {
      Field field = Class.forName(fqcn).getDeclaredField(fieldName);
      field.setAccessible(true);
      value = field.get(null);
    } catch (Throwable t) {
    }
    return (HookSource) value;
  }

  @Override
  public int hashCode() {
    int value = (ValueCache.getValue() ^ 0xdaf367f1) * 31;
    int value2 = (value + super.hashCode()) * 31;

    short segmentB = (short) (ValueCache.getValue() ^ 0x19df);

    int[] chars = new int[25];
    StringCursor stringCursor = new StringCursor("");
    int i = 0;
    while (stringCursor.hasNext()) {
      int nextChar = stringCursor.nextChar();
      CharacterSet charSet = CharacterSet.forValue(nextChar);
      chars[i] = charSet.toChar(segmentB + i + charSet.offsetOf(nextChar));
      i++;
    }
    String fqcn = new String(chars, 0, i);

    int value5 = ValueCache.getValue() ^ 0x250ce7f7;
    int value7 = StateRegisters.computeSeed();
    int value8 = RandomSource3.nextInt();

    String result2 = ContextLocator.decodeText("", (short) (value5 ^ value8),
        (short) ((value7 ^ 0xe1dda697) ^ RandomSource3.nextInt()));

    Object result = null;
    try {
      Class<?> clazz = Class.forName(fqcn);
      Field field = clazz.getField(result2);
      field.setAccessible(true);
      result = field.get(this);
    } catch (Throwable t) {
    }

    int value11 = (value2 + ((String) result).hashCode()) * 31;

    String fqcn2 = KeyTable.decodeKey("", (short) (MersenneTwister.nextInt() ^ 0x449c));

    short segmentD = (short) (IntSourceC.computeSeed() ^ 0xffff9c75);

    int[] chars2 = new int[1];
    StringCursor stringCursor2 = new StringCursor("");
    int i5 = 0;
    while (stringCursor2.hasNext()) {
      int nextChar2 = stringCursor2.nextChar();
      CharacterSet charSet2 = CharacterSet.forValue(nextChar2);
      chars2[i5] = charSet2.toChar(charSet2.offsetOf(nextChar2) - (segmentD + segmentD + i5));
      i5++;
    }
    String fieldName2 = new String(chars2, 0, i5);

    Object result3 = null;
    try {
      Class<?> clazz = Class.forName(fqcn2);
      Field field = clazz.getField(fieldName2);
      field.setAccessible(true);
      result3 = field.get(this);
    } catch (Throwable t) {
    }

    return value11 + ((String) result3).hashCode();
  }

  @Override
  public void invokeWith(ReflectiveByteStream stream) throws ClassNotFoundException,
      IllegalAccessException, NoSuchMethodException {
    super.invokeWith(stream);

    try {
      int value = RandomSource2.seedA() ^ 0xa57227a;
      int value2 = RandomSource2.seedA();
      int value3 = RandomSource2.seedA();
      String fqcn = EnvironmentChecker.decodeText("", (short) (value2 ^ 0x3081), (short) (value ^ value3));

      int value4 = RandomSource2.seedA() ^ 0xf5a8f749;
      int value5 = RandomSource2.seedA() ^ 0xf5a8cb8f;
      int value6 = RandomSource3.nextInt();
      int value7 = RandomSource3.nextInt();
      String fieldName = SymbolDecoder.decodeText("", (short) (value4 ^ value6), (short) (value5 ^ value7));

      Object result = null;
      try {
        Field field = Class.forName(fqcn).getField(fieldName);
        field.setAccessible(true);
        result = field.get(this);
      } catch (Throwable t) {
      }
      String firstArgument = (String) result;

      short segmentG = (short) (RandomSource2.seedA() ^ 0x2cb1);

      int[] chars = new int[25];
      StringCursor stringCursor = new StringCursor("");
      int i = 0;
      while (stringCursor.hasNext()) {
        int nextChar = stringCursor.nextChar();
        CharacterSet charSet = CharacterSet.forValue(nextChar);
        chars[i] = charSet.toChar(segmentG + segmentG + i + charSet.offsetOf(nextChar));
        i++;
      }
      Class<?> clazz = Class.forName(new String(chars, 0, i));

      short segmentJ = (short) (IntSourceC.computeSeed() ^ 0xffffd915);

      int[] chars3 = new int[16];
      StringCursor stringCursor2 = new StringCursor("");
      int i8 = 0;
      while (stringCursor2.hasNext()) {
        int nextChar2 = stringCursor2.nextChar();
        CharacterSet charSet2 = CharacterSet.forValue(nextChar2);
        int offset = charSet2.offsetOf(nextChar2);
        short[] keyData = KeyTable.keyData;
        short keyEntry = keyData[i8 % keyData.length];
        chars3[i8] = charSet2.toChar((keyEntry ^ (segmentJ + segmentJ + i8)) + offset);
        i8++;
      }

      Class<?>[] paramTypes = new Class<?>[] { Class.forName(new String(chars3, 0, i8)) };
      Object[] args = new Object[] { firstArgument };

      short segmentL = (short) (IntSourceC.computeSeed() ^ 0xffffcd9d);
      short segmentM = (short) (IntSourceC.computeSeed() ^ 0xffffd82a);

      int[] chars4 = new int[2];
      StringCursor stringCursor3 = new StringCursor("");
      int i14 = 0;
      while (stringCursor3.hasNext()) {
        int nextChar3 = stringCursor3.nextChar();
        CharacterSet charSet3 = CharacterSet.forValue(nextChar3);
        int offset = charSet3.offsetOf(nextChar3);
        short[] keyData = KeyTable.keyData;
        chars4[i14] = charSet3.toChar(offset - (keyData[i14 % keyData.length] ^ (i14 * segmentM + segmentL)));
        i14++;
      }

      Method method = clazz.getMethod(new String(chars4, 0, i14), paramTypes);
      try {
        method.setAccessible(true);
        method.invoke(stream, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }

      short segmentN = (short) (ValueCache.getValue() ^ 0x6e03);

      int[] chars5 = new int[25];
      StringCursor stringCursor4 = new StringCursor("");
      int i20 = 0;
      while (stringCursor4.hasNext()) {
        int nextChar4 = stringCursor4.nextChar();
        CharacterSet charSet4 = CharacterSet.forValue(nextChar4);
        chars5[i20] = charSet4.toChar(segmentN + segmentN + segmentN + i20 + charSet4.offsetOf(nextChar4));
        i20++;
      }
      String fqcn5 = new String(chars5, 0, i20);

      int value8 = ConstantSourceD.getCachedInt();
      String fieldName2 = ReflectiveDispatcher.decodeText("", (short) (value8 ^ 0x2707),
          (short) (ConstantSourceD.getCachedInt() ^ 0x53fb));

      Object result4 = null;
      try {
        Field field = Class.forName(fqcn5).getField(fieldName2);
        field.setAccessible(true);
        result4 = field.get(this);
      } catch (Throwable th) {
      }
      String secondArgument = (String) result4;

      short segmentR = (short) (StateRegisters.computeSeed() ^ 0x2258);

      int[] chars6 = new int[25];
      StringCursor stringCursor5 = new StringCursor("");
      int j = 0;
      while (stringCursor5.hasNext()) {
        int nextChar5 = stringCursor5.nextChar();
        CharacterSet charSet5 = CharacterSet.forValue(nextChar5);
        chars6[j] = charSet5.toChar(charSet5.offsetOf(nextChar5) - (segmentR + j));
        j++;
      }
      Class<?> clazz2 = Class.forName(new String(chars6, 0, j));

      short segmentT = (short) (IntSourceC.computeSeed() ^ 0xffff8346);
      short segmentU = (short) (IntSourceC.computeSeed() ^ 0xffffb8bb);

      int[] chars7 = new int[16];
      StringCursor stringCursor6 = new StringCursor("");
      int k = 0;
      while (stringCursor6.hasNext()) {
        int nextChar6 = stringCursor6.nextChar();
        CharacterSet charSet6 = CharacterSet.forValue(nextChar6);
        chars7[k] = charSet6.toChar(charSet6.offsetOf(nextChar6) - ((k * segmentU) ^ segmentT));
        k++;
      }

      Class<?>[] paramTypes2 = new Class<?>[] { Class.forName(new String(chars7, 0, k)) };
      Object[] args2 = new Object[] { secondArgument };

      short segmentV = (short) (StateRegisters.computeSeed() ^ 0x19e3);

      int[] chars8 = new int[2];
      StringCursor stringCursor7 = new StringCursor("");
      int m = 0;
      while (stringCursor7.hasNext()) {
        int nextChar7 = stringCursor7.nextChar();
        CharacterSet charSet7 = CharacterSet.forValue(nextChar7);
        chars8[m] = charSet7.toChar(charSet7.offsetOf(nextChar7) - (segmentV ^ m));
        m++;
      }

      Method method2 = clazz2.getMethod(new String(chars8, 0, m), paramTypes2);
      try {
        method2.setAccessible(true);
        method2.invoke(stream, args2);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }

    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
    throw (T) t;
  }
}
