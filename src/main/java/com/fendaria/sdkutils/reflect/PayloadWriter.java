package com.fendaria.sdkutils.reflect;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class PayloadWriter {

  public static final int SHIFT = 4;
  public static int counter;
  public static final int HEADER_SIZE = 4;
  public static final byte[] MARKER = null;
  public static final long LONG_MASK = 0L;
  public static final long LONG_ZERO = 0L;
  public static int counterInt;
  public static int blockCount;

  // Writes the header block, then every record and extra, into one byte array.
  // Record times are written relative to the time of the first record.
  public static byte[] buildPayload(
      List<DataRecord> records,
      List<ReflectionBase> extras,
      byte[] header)
      throws Throwable {
    Object storedOffset = null;
    if (records.isEmpty()) {
        return null;
    }
    int raw = SeedTable.nextInt();
    int other = RandomSource2.nextInt2();
    short salt = (short) (other ^ 0x4e90);
    short step = (short) ((raw ^ 0x6c2c143c) ^ RandomSource2.nextInt2());
    int[] chars = new int[25];
    CharCursor cursor = new CharCursor("");
    int size = 0;
    while (cursor.hasNext()) {
        int cur = cursor.nextChar();
        CharacterSet charSet = CharacterSet.forValue(cur);
        int offset = charSet.offsetOf(cur);
        chars[size] = charSet.mapChar(offset - (salt + size) - step);
        size++;
    }
    Constructor<?> ctor = Class.forName(new String(chars, 0, size)).getConstructor();
    Object created;
    try {
        ctor.setAccessible(true);
        created = ctor.newInstance();
    } catch (InvocationTargetException e) {
        throw e.getCause();
    }
    ByteArrayOutputStream out = (ReflectiveByteStream) created;
    DataRecord first = records.get(0);
    raw = MersenneTwister.nextInt();
    salt = (short) (raw ^ 0x11e);
    chars = new int[25];
    cursor = new CharCursor("");
    size = 0;
    while (cursor.hasNext()) {
        int cur = cursor.nextChar();
        CharacterSet charSet = CharacterSet.forValue(cur);
        int offset = charSet.offsetOf(cur);
        chars[size] = charSet.mapChar(offset - (salt + size));
        size++;
    }
    String ownerName = new String(chars, 0, size);
    salt = (short) (ValueCache.nextInt() ^ 0x580b);
    raw = ValueCache.nextInt();
    step = (short) (raw ^ 0x3de1);
    chars = new int[1];
    cursor = new CharCursor("");
    size = 0;
    while (cursor.hasNext()) {
        int cur = cursor.nextChar();
        CharacterSet charSet = CharacterSet.forValue(cur);
        int offset = charSet.offsetOf(cur);
        chars[size] = charSet.mapChar(offset - (salt ^ size * step));
        size++;
    }
    String fieldName = new String(chars, 0, size);
    Object firstValue = null;
    try {
        Field field = Class.forName(ownerName).getField(fieldName);
        field.setAccessible(true);
        firstValue = field.get(first);
    } catch (Throwable e) {
    }
    long oldest = (Long) firstValue;
    raw = SeedTable.nextInt();
    ownerName = StringDecoder.decode("", (short) (raw ^ 0x5d11));
    fieldName = DiagnosticHelper.decodeWithKey("", (short) (StateRegisters.nextInt() ^ 0xffff97cf));
    try {
        Field field = Class.forName(ownerName).getDeclaredField(fieldName);
        field.setAccessible(true);
        storedOffset = field.get(null);
    } catch (Throwable e) {
    }
    long span = oldest - (Long) storedOffset;
    if (span < 0L) {
        span = 0L;
    }
    int recordCount = records.size();
    int extraCount = extras.size();
    salt = (short) (RandomSource2.nextInt2() ^ 0x473c);
    raw = RandomSource2.nextInt2();
    step = (short) (raw ^ 0x2da5);
    chars = new int[24];
    cursor = new CharCursor("");
    size = 0;
    while (cursor.hasNext()) {
        int cur = cursor.nextChar();
        CharacterSet charSet = CharacterSet.forValue(cur);
        int offset = charSet.offsetOf(cur);
        chars[size] = charSet.mapChar(salt + size + offset - step);
        size++;
    }
    Class<?> cls = Class.forName(new String(chars, 0, size));
    Class<?>[] types = new Class<?>[5];
    types[0] = byte[].class;
    types[1] = long.class;
    types[3] = types[2] = int.class;
    salt = (short) (StateRegisters.nextInt() ^ 0xffffa917);
    chars = new int[25];
    cursor = new CharCursor("");
    size = 0;
    while (cursor.hasNext()) {
        int cur = cursor.nextChar();
        CharacterSet charSet = CharacterSet.forValue(cur);
        int offset = charSet.offsetOf(cur);
        chars[size] = charSet.mapChar(offset - (salt + salt + salt + size));
        size++;
    }
    types[4] = Class.forName(new String(chars, 0, size));
    Object[] args = {header, span, recordCount, extraCount, out};
    salt = (short) (StateRegisters.nextInt() ^ 0xffffaa85);
    chars = new int[1];
    cursor = new CharCursor("");
    size = 0;
    while (cursor.hasNext()) {
        int cur = cursor.nextChar();
        CharacterSet charSet = CharacterSet.forValue(cur);
        int offset = charSet.offsetOf(cur);
        chars[size] = charSet.mapChar(offset - (salt + salt + size));
        size++;
    }
    Method method = cls.getDeclaredMethod(new String(chars, 0, size), types);
    try {
        method.setAccessible(true);
        method.invoke(null, args);
    } catch (InvocationTargetException e) {
        throw e.getCause();
    }
    for (DataRecord record : records) {
        String recordOwner = ClassNameDecoder.decodeClassName("",
            (short) (StateRegisters.nextInt() ^ 0xffff9ff3), (short) (StateRegisters.nextInt() ^ 0xffffe4d0));
        int seed = MersenneTwister.nextInt();
        String recordField = MethodNameDecoder.decodeMethod("", (short) (seed ^ 0x1955));
        Object recordValue = null;
        try {
            Field field = Class.forName(recordOwner).getField(recordField);
            field.setAccessible(true);
            recordValue = field.get(record);
        } catch (Throwable e) {
        }
        long ts = (Long) recordValue;
        seed = StateRegisters.nextInt();
        short recordSalt = (short) (seed ^ 0xffffafe3);
        seed = StateRegisters.nextInt();
        short recordStep = (short) ~(seed ^ 0x67cc);
        int[] recordChars = new int[24];
        CharCursor recordCursor = new CharCursor("");
        int recordSize = 0;
        while (recordCursor.hasNext()) {
            int cur = recordCursor.nextChar();
            CharacterSet charSet = CharacterSet.forValue(cur);
            int offset = charSet.offsetOf(cur);
            recordChars[recordSize] = charSet.mapChar(offset - (recordSalt + recordSize) + recordStep);
            recordSize++;
        }
        String offsetOwner = new String(recordChars, 0, recordSize);
        seed = MersenneTwister.nextInt();
        String offsetField = MemberDecoder.decode("", (short) (seed ^ 0x538a));
        Object offsetValue = null;
        try {
            Field field = Class.forName(offsetOwner).getDeclaredField(offsetField);
            field.setAccessible(true);
            offsetValue = field.get(null);
        } catch (Throwable e) {
        }
        long baseline = ts - (Long) offsetValue - span;
        if (baseline < 0L) {
            baseline = 0L;
        }
        int first1 = RandomSource.nextInt();
        int second1 = RandomSource.nextInt();
        Class<?> writer = Class.forName(ContextLocator.decodeRange("",
            (short) ~(first1 ^ 0x448b), (short) (second1 ^ 0xffffe9cc)));
        Class<?>[] entryTypes = new Class<?>[3];
        entryTypes[0] = Class.forName(CryptoUtils.decodeString("",
            (short) (UtilsSeedHolder.nextInt() ^ 0x5032), (short) (UtilsSeedHolder.nextInt() ^ 0x23aa)));
        entryTypes[1] = long.class;
        seed = StateRegisters.nextInt();
        entryTypes[2] = Class.forName(CommandHelper.decode("", (short) (seed ^ 0xffffab7e)));
        Object[] entryArgs = {record, baseline, out};
        seed = MersenneTwister.nextInt();
        Method entry = writer.getDeclaredMethod(FieldNameDecoder.decodeField("", (short) (seed ^ 0xa1e)), entryTypes);
        try {
            entry.setAccessible(true);
            entry.invoke(null, entryArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
    for (ReflectionBase extra : extras) {
        short extraSalt = (short) (RandomState.nextInt() ^ 0x7e41);
        int seed = RandomState.nextInt();
        short extraStep = (short) (seed ^ 0x5bf6);
        int[] extraChars = new int[24];
        CharCursor extraCursor = new CharCursor("");
        int extraSize = 0;
        while (extraCursor.hasNext()) {
            int cur = extraCursor.nextChar();
            CharacterSet charSet = CharacterSet.forValue(cur);
            int offset = charSet.offsetOf(cur);
            short[] keys = KeyTable.KEYS;
            short key = keys[extraSize % keys.length];
            extraChars[extraSize] = charSet.mapChar(offset - (key ^ (extraSize * extraStep + extraSalt)));
            extraSize++;
        }
        Class<?> writer = Class.forName(new String(extraChars, 0, extraSize));
        Class<?>[] extraTypes = new Class<?>[2];
        extraTypes[0] = Class.forName(NameDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x54cc)));
        short typeSalt = (short) (UtilsSeedHolder.nextInt() ^ 0x13b2);
        seed = UtilsSeedHolder.nextInt();
        extraTypes[1] = Class.forName(CommandHelper.decodePair("", typeSalt, (short) (seed ^ 0x102)));
        Object[] extraArgs = {extra, out};
        extraSalt = (short) (RandomSource.nextInt() ^ 0xffffb033);
        extraChars = new int[1];
        extraCursor = new CharCursor("");
        extraSize = 0;
        while (extraCursor.hasNext()) {
            int cur = extraCursor.nextChar();
            CharacterSet charSet = CharacterSet.forValue(cur);
            int offset = charSet.offsetOf(cur);
            extraChars[extraSize] = charSet.mapChar(offset - (extraSalt + extraSize));
            extraSize++;
        }
        Method entry = writer.getDeclaredMethod(new String(extraChars, 0, extraSize), extraTypes);
        try {
            entry.setAccessible(true);
            entry.invoke(null, extraArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
    return out.toByteArray();
  }


  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }

  public static void writeEntry(DataRecord record, long value, ReflectiveByteStream out) throws Throwable {
      int first = RandomState.nextInt();
      int second = RandomState.nextInt();
      Class<?> cls = Class.forName(PayloadLoader.decodeName("",
          (short) (first ^ 0x5c96), (short) (second ^ 0xa78)));
      int raw = StateRegisters.nextInt();
      Class<?>[] types = new Class<?>[raw ^ 0x262c8a85];
      int mixed = StateRegisters.nextInt() ^ 0xd9d33c2b;
      raw = RandomSource.nextInt();
      short salt = (short) (mixed ^ raw);
      int[] chars = new int[25];
      CharCursor cursor = new CharCursor("");
      int size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(offset - (salt + salt + salt + size));
          size++;
      }
      types[0] = Class.forName(new String(chars, 0, size));
      types[1] = long.class;
      Object[] args = new Object[UtilsSeedHolder.nextInt() ^ 0xc33960a1];
      args[0] = out;
      args[1] = value;
      mixed = StateRegisters.nextInt() ^ 0xd9d31768;
      raw = RandomSource.nextInt();
      Method meth = cls.getMethod(KeyTable.decodeMethod("", (short) (mixed ^ raw)), types);
      try {
          meth.setAccessible(true);
          meth.invoke(record, args);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
  }

  public static void writeRecord(ReflectionBase base, ReflectiveByteStream out) throws Throwable {
      int raw = RandomState.nextInt();
      short salt = (short) (raw ^ 0x57aa);
      short step = (short) (RandomState.nextInt() ^ 0x45e4);
      int[] chars = new int[24];
      CharCursor cursor = new CharCursor("");
      int size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(offset - (size * step ^ salt));
          size++;
      }
      Class<?> cls = Class.forName(new String(chars, 0, size));
      Class<?>[] types = {Class.forName(StringDecoder.decode("", (short) (SeedTable.nextInt() ^ 0x2389)))};
      Object[] args = {out};
      raw = StateRegisters.nextInt();
      Method entry = cls.getMethod(DiagnosticHelper.decodeWithKey("",
          (short) ((raw ^ 0x262cea9a) ^ UtilsSeedHolder.nextInt())), types);
      try {
          entry.setAccessible(true);
          entry.invoke(base, args);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
  }

  public static void writeBlock(byte[] header, long span, int records, int extras, ReflectiveByteStream out) throws Throwable {
      int raw = UtilsSeedHolder.nextInt();
      int mixed = raw ^ 0xc339647d;
      raw = SeedTable.nextInt();
      short salt = (short) (mixed ^ raw);
      raw = SeedTable.nextInt();
      short step = (short) (raw ^ 0x2a53);
      int[] chars = new int[24];
      CharCursor cursor = new CharCursor("");
      int size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(salt + size + offset + step);
          size++;
      }
      String ownerName = new String(chars, 0, size);
      raw = RandomState.nextInt();
      mixed = raw ^ 0xa164215c;
      raw = SeedTable.nextInt();
      String fieldName = MethodNameDecoder.decodeMethod("", (short) (mixed ^ raw));
      Object value = null;
      try {
          Field field = Class.forName(ownerName).getDeclaredField(fieldName);
          field.setAccessible(true);
          value = field.get(null);
      } catch (Throwable e) {
      }
      out.write((byte[]) value);
      salt = (short) (UtilsSeedHolder.nextInt() ^ 0x47f3);
      raw = UtilsSeedHolder.nextInt();
      Class<?> cls = Class.forName(TypeNameDecoder.decodeType("", salt, (short) (raw ^ 0x2021)));
      Class<?>[] types = {long.class};
      Object[] args = {4L};
      raw = RandomState.nextInt();
      salt = (short) (raw ^ 0x39d5);
      chars = new int[2];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar((salt ^ size) + offset);
          size++;
      }
      Method method = cls.getMethod(new String(chars, 0, size), types);
      try {
          method.setAccessible(true);
          method.invoke(out, args);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
      raw = ValueCache.nextInt();
      salt = (short) (raw ^ 0x6ab8);
      step = (short) (ValueCache.nextInt() ^ 0x103f);
      chars = new int[25];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar((size * step ^ salt) + offset);
          size++;
      }
      cls = Class.forName(new String(chars, 0, size));
      types = new Class<?>[] {long.class};
      args = new Object[] {4L};
      raw = SeedTable.nextInt();
      salt = (short) (raw ^ 0x172c);
      raw = SeedTable.nextInt();
      step = (short) (raw ^ 0x7ca4);
      chars = new int[2];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          short[] keys = KeyTable.KEYS;
          short key = keys[size % keys.length];
          chars[size] = charSet.mapChar((key ^ (salt + salt + size * step)) + offset);
          size++;
      }
      method = cls.getMethod(new String(chars, 0, size), types);
      try {
          method.setAccessible(true);
          method.invoke(out, args);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
      raw = RandomSource.nextInt();
      salt = (short) (raw ^ 0xffff8636);
      chars = new int[24];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(salt + salt + size + offset);
          size++;
      }
      ownerName = new String(chars, 0, size);
      fieldName = FieldNameDecoder.decodeField("", (short) (RandomState.nextInt() ^ 0x5e5c));
      value = null;
      try {
          Field field = Class.forName(ownerName).getDeclaredField(fieldName);
          field.setAccessible(true);
          value = field.get(null);
      } catch (Throwable e) {
      }
      long storedFirst = (Integer) value;
      raw = UtilsSeedHolder.nextInt();
      salt = (short) (raw ^ 0x797a);
      step = (short) (UtilsSeedHolder.nextInt() ^ 0x1f38);
      chars = new int[25];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          short[] keys = KeyTable.KEYS;
          short key = keys[size % keys.length];
          chars[size] = charSet.mapChar(offset - (key ^ (size * step + salt)));
          size++;
      }
      cls = Class.forName(new String(chars, 0, size));
      types = new Class<?>[] {long.class};
      args = new Object[] {storedFirst};
      method = cls.getMethod(NameDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xb60)), types);
      try {
          method.setAccessible(true);
          method.invoke(out, args);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
      salt = (short) (SeedTable.nextInt() ^ 0x7cf6);
      raw = SeedTable.nextInt();
      step = (short) (raw ^ 0x71f6);
      chars = new int[24];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(offset - (salt + size) - step);
          size++;
      }
      ownerName = new String(chars, 0, size);
      raw = RandomState.nextInt();
      salt = (short) (raw ^ 0x4a0b);
      chars = new int[1];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(offset - (salt + size));
          size++;
      }
      fieldName = new String(chars, 0, size);
      value = null;
      try {
          Field field = Class.forName(ownerName).getDeclaredField(fieldName);
          field.setAccessible(true);
          value = field.get(null);
      } catch (Throwable e) {
      }
      long storedSecond = (Integer) value;
      salt = (short) (MersenneTwister.nextInt() ^ 0x2b93);
      raw = MersenneTwister.nextInt();
      step = (short) (raw ^ 0x1dcf);
      chars = new int[25];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(offset - (size * step ^ salt));
          size++;
      }
      cls = Class.forName(new String(chars, 0, size));
      types = new Class<?>[] {long.class};
      args = new Object[] {storedSecond};
      raw = RandomSource.nextInt();
      method = cls.getMethod(StringDecoder.decode("", (short) (raw ^ 0xffffece7)), types);
      try {
          method.setAccessible(true);
          method.invoke(out, args);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
      ownerName = DiagnosticHelper.decodeWithKey("", (short) (SeedTable.nextInt() ^ 0xcc8));
      fieldName = PayloadLoader.decodeName("", (short) (ValueCache.nextInt() ^ 0x1f1b),
          (short) (ValueCache.nextInt() ^ 0x5fce));
      value = null;
      try {
          Field field = Class.forName(ownerName).getDeclaredField(fieldName);
          field.setAccessible(true);
          value = field.get(null);
      } catch (Throwable e) {
      }
      args = new Object[1];
      long storedThird = (Integer) value;
      raw = MersenneTwister.nextInt();
      cls = Class.forName(KeyTable.decodeClass("", (short) (raw ^ 0x6d4c)));
      types = new Class<?>[] {long.class};
      args[0] = storedThird;
      salt = (short) (SeedTable.nextInt() ^ 0x556c);
      chars = new int[2];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(offset - (salt + salt + size));
          size++;
      }
      method = cls.getMethod(new String(chars, 0, size), types);
      try {
          method.setAccessible(true);
          method.invoke(out, args);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
      salt = (short) (RandomSource.nextInt() ^ 0xffff999d);
      raw = RandomSource.nextInt();
      step = (short) ~(raw ^ 0x558f);
      chars = new int[24];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(salt + size + offset + step);
          size++;
      }
      ownerName = new String(chars, 0, size);
      raw = SeedTable.nextInt();
      fieldName = MethodNameDecoder.decodeMethod("", (short) (raw ^ 0x478d));
      value = null;
      try {
          Field field = Class.forName(ownerName).getDeclaredField(fieldName);
          field.setAccessible(true);
          value = field.get(null);
      } catch (Throwable e) {
      }
      long storedLong = (Long) value;
      salt = (short) (SeedTable.nextInt() ^ 0x3db3);
      raw = SeedTable.nextInt();
      step = (short) (raw ^ 0x4d08);
      chars = new int[25];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(offset - (salt + size) + step);
          size++;
      }
      cls = Class.forName(new String(chars, 0, size));
      Class<?>[] longTypes = new Class<?>[1];
      types = new Class<?>[1];
      longTypes[0] = types[0] = long.class;
      args = new Object[] {storedLong};
      raw = RandomSource.nextInt();
      method = cls.getMethod(MemberDecoder.decode("", (short) (raw ^ 0xffff820e)), types);
      try {
          method.setAccessible(true);
          method.invoke(out, args);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
      out.write(header);
      raw = RandomSource.nextInt();
      cls = Class.forName(ContextLocator.decodeRange("",
          (short) ~(raw ^ 0xef7), (short) (RandomSource.nextInt() ^ 0xffff9d63)));
      args = new Object[] {span};
      salt = (short) (RandomSource2.nextInt2() ^ 0x3888);
      raw = RandomSource2.nextInt2();
      method = cls.getMethod(CryptoUtils.decodeString("", salt, (short) (raw ^ 0x3a0d)), longTypes);
      try {
          method.setAccessible(true);
          method.invoke(out, args);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
      long recordCount = records;
      salt = (short) (ValueCache.nextInt() ^ 0x4e3c);
      chars = new int[25];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(salt + salt + size + offset);
          size++;
      }
      cls = Class.forName(new String(chars, 0, size));
      types = new Class<?>[] {long.class};
      args = new Object[] {recordCount};
      raw = ValueCache.nextInt();
      method = cls.getMethod(FieldNameDecoder.decodeField("", (short) (raw ^ 0x57ff)), types);
      try {
          method.setAccessible(true);
          method.invoke(out, args);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
      long extraCount = extras;
      raw = SeedTable.nextInt();
      salt = (short) (raw ^ 0x56c4);
      raw = SeedTable.nextInt();
      step = (short) (raw ^ 0x3c50);
      chars = new int[25];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          short[] keys = KeyTable.KEYS;
          short key = keys[size % keys.length];
          chars[size] = charSet.mapChar(offset - (key ^ (size * step + salt)));
          size++;
      }
      cls = Class.forName(new String(chars, 0, size));
      types = new Class<?>[] {long.class};
      args = new Object[] {extraCount};
      raw = StateRegisters.nextInt();
      method = cls.getMethod(NameDecoder.decode("", (short) ~(raw ^ 0x693b)), types);
      try {
          method.setAccessible(true);
          method.invoke(out, args);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
  }

  public static byte[] defaultMarker() {
      return new byte[]{65, 88};
  }

  public static long maskedLong() {
      long raw = RandomSource2.nextLong2();
      return raw ^ 0xb9ea5c05f89ffbd4L;
  }

  public static int maskedInt() {
      int raw = UtilsSeedHolder.nextInt();
      return raw ^ 0xc33960a5;
  }

  public static int zero() {
      return 0;
  }

  public static int one() {
      return 1;
  }

  // Resolves values through reflective calls and stores them in fields whose names are decoded at runtime.
  static {
    try {
      int raw = MersenneTwister.nextInt();
      short salt = (short) (raw ^ 0x244c);
      raw = MersenneTwister.nextInt();
      short step = (short) (raw ^ 0x64fe);
      int[] chars = new int[24];
      CharCursor cursor = new CharCursor("");
      int size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(offset + (size * step ^ salt));
          size++;
      }
      Class<?> cls = Class.forName(new String(chars, 0, size));
      raw = SeedTable.nextInt();
      int mixed = raw ^ 0x6c2c4cfe;
      int first = RandomState.nextInt();
      int second = RandomState.nextInt();
      Method meth = cls.getDeclaredMethod(CryptoUtils.decodeString("",
          (short) (first ^ 0x34b9), (short) (mixed ^ second)));
      Object result;
      try {
          meth.setAccessible(true);
          result = meth.invoke(null);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
      int firstValue = (Integer) result;
      String ownerName = CommandHelper.decode("", (short) (RandomSource.nextInt() ^ 0xffff8ac4));
      salt = (short) (ValueCache.nextInt() ^ 0x40f0);
      chars = new int[1];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          short[] keys = KeyTable.KEYS;
          short key = keys[size % keys.length];
          chars[size] = charSet.mapChar((key ^ (salt + salt + size)) + offset);
          size++;
      }
      String fieldName = new String(chars, 0, size);
      try {
          Field f = Class.forName(ownerName).getDeclaredField(fieldName);
          f.setAccessible(true);
          f.set(null, firstValue);
      } catch (Throwable e) {
      }
      raw = SeedTable.nextInt();
      salt = (short) (raw ^ 0x3c58);
      raw = SeedTable.nextInt();
      step = (short) (raw ^ 0x37b2);
      chars = new int[24];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          short[] keys = KeyTable.KEYS;
          short key = keys[size % keys.length];
          chars[size] = charSet.mapChar(offset - (key ^ (size * step + salt)));
          size++;
      }
      cls = Class.forName(new String(chars, 0, size));
      raw = RandomState.nextInt();
      salt = (short) (raw ^ 0x1b3f);
      chars = new int[2];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(salt + salt + salt + size + offset);
          size++;
      }
      meth = cls.getDeclaredMethod(new String(chars, 0, size));
      try {
          meth.setAccessible(true);
          result = meth.invoke(null);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
      int secondValue = (Integer) result;
      raw = SeedTable.nextInt();
      salt = (short) (raw ^ 0x6736);
      raw = SeedTable.nextInt();
      step = (short) (raw ^ 0x65d);
      chars = new int[24];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(offset - (salt + size) - step);
          size++;
      }
      ownerName = new String(chars, 0, size);
      fieldName = KeyTable.decodeField("", (short) (RandomState.nextInt() ^ 0x28cf));
      try {
          Field f = Class.forName(ownerName).getDeclaredField(fieldName);
          f.setAccessible(true);
          f.set(null, secondValue);
      } catch (Throwable e) {
      }
      salt = (short) (UtilsSeedHolder.nextInt() ^ 0xab7);
      raw = UtilsSeedHolder.nextInt();
      step = (short) (raw ^ 0x5663);
      chars = new int[24];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(offset - (size * step ^ salt));
          size++;
      }
      cls = Class.forName(new String(chars, 0, size));
      salt = (short) (StateRegisters.nextInt() ^ 0xffffce94);
      chars = new int[2];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(offset - (salt ^ size));
          size++;
      }
      meth = cls.getDeclaredMethod(new String(chars, 0, size));
      try {
          meth.setAccessible(true);
          result = meth.invoke(null);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
      int thirdValue = (Integer) result;
      raw = StateRegisters.nextInt();
      ownerName = DiagnosticHelper.decodeWithKey("", (short) (raw ^ 0xffffe63a));
      raw = RandomState.nextInt();
      salt = (short) (raw ^ 0x64ea);
      raw = RandomState.nextInt();
      step = (short) (raw ^ 0x3433);
      chars = new int[1];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(salt + size + offset - step);
          size++;
      }
      fieldName = new String(chars, 0, size);
      try {
          Field f = Class.forName(ownerName).getDeclaredField(fieldName);
          f.setAccessible(true);
          f.set(null, thirdValue);
      } catch (Throwable e) {
      }
      byte[] marker = defaultMarker();
      raw = RandomSource2.nextInt2();
      salt = (short) (raw ^ 0x6771);
      chars = new int[24];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(offset - (salt + salt + salt + size));
          size++;
      }
      ownerName = new String(chars, 0, size);
      salt = (short) (RandomState.nextInt() ^ 0x1bde);
      chars = new int[1];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(offset - (salt + salt + size));
          size++;
      }
      fieldName = new String(chars, 0, size);
      try {
          Field f = Class.forName(ownerName).getDeclaredField(fieldName);
          f.setAccessible(true);
          f.set(null, marker);
      } catch (Throwable e) {
      }
      raw = ValueCache.nextInt();
      cls = Class.forName(ClassNameDecoder.decodeClassName("",
          (short) (raw ^ 0x327c), (short) (ValueCache.nextInt() ^ 0x676a)));
      raw = ValueCache.nextInt();
      meth = cls.getDeclaredMethod(MethodNameDecoder.decodeMethod("", (short) (raw ^ 0x6b60)));
      try {
          meth.setAccessible(true);
          result = meth.invoke(null);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
      long longValue = (Long) result;
      raw = RandomSource2.nextInt2();
      ownerName = TypeNameDecoder.decodeType("",
          (short) (raw ^ 0x487a), (short) (RandomSource2.nextInt2() ^ 0x2c2a));
      salt = (short) (StateRegisters.nextInt() ^ 0xffffee15);
      chars = new int[1];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar((size ^ salt) + offset);
          size++;
      }
      fieldName = new String(chars, 0, size);
      try {
          Field f = Class.forName(ownerName).getDeclaredField(fieldName);
          f.setAccessible(true);
          f.set(null, longValue);
      } catch (Throwable e) {
      }
      long now = System.currentTimeMillis();
      raw = RandomSource2.nextInt2();
      int other = RandomSource2.nextInt2();
      ownerName = ContextLocator.decodeRange("", (short) (raw ^ 0x71d9), (short) (other ^ 0x1fb5));
      salt = (short) (UtilsSeedHolder.nextInt() ^ 0x1eaf);
      raw = UtilsSeedHolder.nextInt();
      step = (short) (raw ^ 0x5bed);
      chars = new int[1];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          short[] keys = KeyTable.KEYS;
          short key = keys[size % keys.length];
          chars[size] = charSet.mapChar((key ^ (salt + salt + size * step)) + offset);
          size++;
      }
      fieldName = new String(chars, 0, size);
      Object stored = null;
      try {
          Field f = Class.forName(ownerName).getDeclaredField(fieldName);
          f.setAccessible(true);
          stored = f.get(null);
      } catch (Throwable e) {
      }
      long elapsed;
      if (now > (Long) stored) {
          long later = System.currentTimeMillis();
          raw = RandomState.nextInt();
          salt = (short) (raw ^ 0x2107);
          chars = new int[24];
          cursor = new CharCursor("");
          size = 0;
          while (cursor.hasNext()) {
              int cur = cursor.nextChar();
              CharacterSet charSet = CharacterSet.forValue(cur);
              int offset = charSet.offsetOf(cur);
              chars[size] = charSet.mapChar(salt + salt + size + offset);
              size++;
          }
          ownerName = new String(chars, 0, size);
          raw = RandomState.nextInt();
          salt = (short) (raw ^ 0x207a);
          chars = new int[1];
          cursor = new CharCursor("");
          size = 0;
          while (cursor.hasNext()) {
              int cur = cursor.nextChar();
              CharacterSet charSet = CharacterSet.forValue(cur);
              int offset = charSet.offsetOf(cur);
              short[] keys = KeyTable.KEYS;
              short key = keys[size % keys.length];
              chars[size] = charSet.mapChar((key ^ (salt + salt + size)) + offset);
              size++;
          }
          fieldName = new String(chars, 0, size);
          Object start = null;
          try {
              Field f = Class.forName(ownerName).getDeclaredField(fieldName);
              f.setAccessible(true);
              start = f.get(null);
          } catch (Throwable e) {
          }
          elapsed = (later - (Long) start) % 9007199254740991L;
      } else {
          elapsed = 0L;
      }
      raw = StateRegisters.nextInt();
      other = StateRegisters.nextInt();
      ownerName = MethodNameDecoder.decodeMethodPair("",
          (short) (raw ^ 0xffffcbb1), (short) ~(other ^ 0x25eb));
      salt = (short) (SeedTable.nextInt() ^ 0x2af1);
      chars = new int[1];
      cursor = new CharCursor("");
      size = 0;
      while (cursor.hasNext()) {
          int cur = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(cur);
          int offset = charSet.offsetOf(cur);
          chars[size] = charSet.mapChar(salt + salt + salt + size + offset);
          size++;
      }
      fieldName = new String(chars, 0, size);
      try {
          Field f = Class.forName(ownerName).getDeclaredField(fieldName);
          f.setAccessible(true);
          f.set(null, elapsed);
      } catch (Throwable e) {
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }
}
