package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

public class SecureTaskRunner extends BackoffWorker {
  public static final SecureRandom rng;
  public static boolean enabled;
  public static int primaryCount;
  public static int secondaryCount;
  public static int tertiaryCount;

  public static int getAlphaCount() throws Throwable {
    return (Integer) dispatch(33877);
  }

  public static int getBetaCount() throws Throwable {
    return (Integer) dispatch(91924);
  }

  public static int getGammaCount() throws Throwable {
    return (Integer) dispatch(324098);
  }

  public static void runInit() throws Throwable {
    dispatch(149957);
  }

  public static void runCleanup() throws Throwable {
    dispatch(4848);
  }

  public static boolean isReady() throws Throwable {
    return (Boolean) dispatch(280566);
  }

  static {
    try {
      if (EnvironmentChecker.isValidRatio(SharedDefaults2.defaultRatio)) {
        FloatMath.clampNegative(SharedDefaults2.defaultRatio);
        float ratio = SharedDefaults2.defaultRatio;
        int seed = SeededRandom.nextInt();
        FloatMath.wrapPositive(ratio + Float.intBitsToFloat(~seed & 0x19ac8a87 | 0xe6537578 & seed));
      }
      Class<?> enabledClass = Class.forName(PayloadLoader.decodeClassName("",
          (short) (SeededRandom.nextInt() ^ 0xffff9a4a)));
      int seed = MersenneTwister.nextInt();
      short salt = (short) (~seed & 0x1c2e | ~0x1c2e & seed);
      short step = (short) (MersenneTwister.nextInt() ^ 0x3dfe);
      int[] codePoints = new int[1];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharacterSet charset = CharacterSet.forValue(ch);
        int offset = charset.offsetOf(ch);
        short[] keys = KeyTable.keys;
        short key = keys[index % keys.length];
        int scaled = index * step;
        int mixed = (scaled & salt) + (scaled | salt);
        codePoints[index] = charset.toChar(offset - (~key & mixed | ~mixed & key));
        index = (index | 1) + (index & 1);
      }
      Method enabledGetter = enabledClass.getDeclaredMethod(new String(codePoints, 0, index));
      Object enabledValue;
      try {
        enabledGetter.setAccessible(true);
        enabledValue = enabledGetter.invoke(null);
      } catch (InvocationTargetException ite) {
        throw ite.getCause();
      }
      enabled = (Boolean) enabledValue;
      double ceil = Math.ceil(SharedDefaults2.defaultRatio);
      if (ceil == 0.0 && TxStateHelper.matchesHash(Counters.count) && ceil > SharedDefaults2.defaultRatio) {
        String lastText = SharedState2.lastText;
        int target = (int) ceil;
        int carry = 16;
        while (carry != 0) {
          int sum = target ^ carry;
          carry = (target & carry) << 1;
          target = sum;
        }
        PayloadLoader.applyDelayedOffset(lastText.lastIndexOf(target));
      }

      short classSalt = (short) (SeedSource.nextInt() ^ 0x59b0);
      int[] classCodePoints = new int[25];
      StringCursor classCursor = new StringCursor("");
      int classIndex = 0;
      while (classCursor.hasNext()) {
        int ch = classCursor.next();
        CharacterSet charset = CharacterSet.forValue(ch);
        int offset = charset.offsetOf(ch);
        int carry = classSalt;
        int sum = carry;
        while (carry != 0) {
          int next = sum ^ carry;
          carry = (carry & sum) << 1;
          sum = next;
        }
        int addend = classSalt;
        while (addend != 0) {
          int next = sum ^ addend;
          addend = (addend & sum) << 1;
          sum = next;
        }
        int position = classIndex;
        while (position != 0) {
          int next = sum ^ position;
          position = (position & sum) << 1;
          sum = next;
        }
        classCodePoints[classIndex] = charset.toChar((sum & offset) + (offset | sum));
        classIndex = (classIndex | 1) + (classIndex & 1);
      }
      Class<?> primaryClass = Class.forName(new String(classCodePoints, 0, classIndex));
      short methodSalt = (short) (StateRegisters.computeSeed() ^ 0x168a);
      short methodOffset = (short) (StateRegisters.computeSeed() ^ 0x68d6);
      int[] methodCodePoints = new int[1];
      StringCursor methodCursor = new StringCursor("");
      int methodIndex = 0;
      while (methodCursor.hasNext()) {
        int ch = methodCursor.next();
        CharacterSet charset = CharacterSet.forValue(ch);
        methodCodePoints[methodIndex] = charset.toChar(charset.offsetOf(ch)
            - ((methodSalt & methodIndex) + (methodSalt | methodIndex)) - methodOffset);
        methodIndex = (methodIndex | 1) + (methodIndex & 1);
      }
      Method primaryGetter = primaryClass.getDeclaredMethod(new String(methodCodePoints, 0, methodIndex));
      Object primaryValue;
      try {
        primaryGetter.setAccessible(true);
        primaryValue = primaryGetter.invoke(null);
      } catch (InvocationTargetException ite) {
        throw ite.getCause();
      }
      primaryCount = (Integer) primaryValue;
      int abs = Math.abs(IntHolder2.value);
      if ((abs & 1) + (abs | 1) > Limits.threshold * 2) {
        float ratio = (float) (SharedDefaults2.defaultRatio * 1.01023);
        SharedDefaults2.defaultRatio = ratio;
        SharedDefaults2.defaultRatio = ratio > 0.0F ? ratio - Defaults.label.length() : ratio * -1.0F;
      }

      short secondaryClassSalt = (short) (MersenneTwister.nextInt() ^ 0x483c);
      int[] secondaryClassCodePoints = new int[25];
      StringCursor secondaryClassCursor = new StringCursor("");
      int secondaryClassIndex = 0;
      while (secondaryClassCursor.hasNext()) {
        int ch = secondaryClassCursor.next();
        CharacterSet charset = CharacterSet.forValue(ch);
        int offset = charset.offsetOf(ch);
        int sum = secondaryClassSalt;
        int position = secondaryClassIndex;
        while (position != 0) {
          int next = sum ^ position;
          position = (position & sum) << 1;
          sum = next;
        }
        secondaryClassCodePoints[secondaryClassIndex] = charset.toChar(offset - sum);
        secondaryClassIndex = (secondaryClassIndex | 1) + (secondaryClassIndex & 1);
      }
      Class<?> secondaryClass = Class.forName(new String(secondaryClassCodePoints, 0, secondaryClassIndex));
      int mixSeed = SeededRandom.nextInt();
      short secondaryMethodSalt = (short) ((~mixSeed | 0x5abe) & (mixSeed | 0xffffa541));
      int stepSeed = SeededRandom.nextInt();
      short secondaryMethodStep = (short) ((~stepSeed | 0x673c) & (stepSeed | 0xffff98c3));
      int[] secondaryMethodCodePoints = new int[1];
      StringCursor secondaryMethodCursor = new StringCursor("");
      int secondaryMethodIndex = 0;
      while (secondaryMethodCursor.hasNext()) {
        int ch = secondaryMethodCursor.next();
        CharacterSet charset = CharacterSet.forValue(ch);
        int offset = charset.offsetOf(ch);
        int scaled = secondaryMethodIndex * secondaryMethodStep;
        secondaryMethodCodePoints[secondaryMethodIndex] = charset.toChar(offset
            - (~scaled & secondaryMethodSalt | ~secondaryMethodSalt & scaled));
        int carry = 1;
        while (carry != 0) {
          int next = secondaryMethodIndex ^ carry;
          carry = (secondaryMethodIndex & carry) << 1;
          secondaryMethodIndex = next;
        }
      }
      Method secondaryGetter = secondaryClass.getDeclaredMethod(
          new String(secondaryMethodCodePoints, 0, secondaryMethodIndex));
      Object secondaryValue;
      try {
        secondaryGetter.setAccessible(true);
        secondaryValue = secondaryGetter.invoke(null);
      } catch (InvocationTargetException ite) {
        throw ite.getCause();
      }
      secondaryCount = (Integer) secondaryValue;
      Defaults.label = CipherUtils.decodeType("", (short) (StateRegisters.computeSeed() ^ 0x6843));

      short tertiaryClassSalt = (short) (RandomSource.getCachedInt() ^ 0x53a7);
      int[] tertiaryClassCodePoints = new int[25];
      StringCursor tertiaryClassCursor = new StringCursor("");
      int tertiaryClassIndex = 0;
      while (tertiaryClassCursor.hasNext()) {
        int ch = tertiaryClassCursor.next();
        CharacterSet charset = CharacterSet.forValue(ch);
        int offset = charset.offsetOf(ch);
        int sum = tertiaryClassSalt + tertiaryClassIndex;
        while (offset != 0) {
          int next = sum ^ offset;
          offset = (offset & sum) << 1;
          sum = next;
        }
        tertiaryClassCodePoints[tertiaryClassIndex] = charset.toChar(sum);
        tertiaryClassIndex = (tertiaryClassIndex | 1) + (tertiaryClassIndex & 1);
      }
      Class<?> tertiaryClass = Class.forName(new String(tertiaryClassCodePoints, 0, tertiaryClassIndex));
      short tertiaryMethodSalt = (short) (MersenneTwister.nextInt() ^ 0x105c);
      int offsetSeed = MersenneTwister.nextInt();
      short tertiaryMethodOffset = (short) ((~offsetSeed | 0xffffe032) & (offsetSeed | 0x1fcd));
      int[] tertiaryMethodCodePoints = new int[1];
      StringCursor tertiaryMethodCursor = new StringCursor("");
      int tertiaryMethodIndex = 0;
      while (tertiaryMethodCursor.hasNext()) {
        int ch = tertiaryMethodCursor.next();
        CharacterSet charset = CharacterSet.forValue(ch);
        int offset = charset.offsetOf(ch);
        int mixed = (tertiaryMethodSalt & tertiaryMethodIndex) + (tertiaryMethodSalt | tertiaryMethodIndex);
        tertiaryMethodCodePoints[tertiaryMethodIndex] = charset.toChar((mixed & offset) + (offset | mixed)
            - tertiaryMethodOffset);
        int carry = 1;
        while (carry != 0) {
          int next = tertiaryMethodIndex ^ carry;
          carry = (tertiaryMethodIndex & carry) << 1;
          tertiaryMethodIndex = next;
        }
      }
      Method tertiaryGetter = tertiaryClass.getDeclaredMethod(
          new String(tertiaryMethodCodePoints, 0, tertiaryMethodIndex));
      Object tertiaryValue;
      try {
        tertiaryGetter.setAccessible(true);
        tertiaryValue = tertiaryGetter.invoke(null);
      } catch (InvocationTargetException ite) {
        throw ite.getCause();
      }
      tertiaryCount = (Integer) tertiaryValue;

      check:
      {
        if (ConfigStrings.prefix != null) {
          (StringHolder.text + KeyTable.decode("", (short) (SeedSource.nextInt() ^ 0x77d7))).length();
          int bound = (int) Math.ceil(Math.abs(SharedDefaults2.defaultRatio * 1.0 / 3.141592653589793));
          if (bound < 0) {
            double sin = Math.sin(Math.random());
            double limit = -3.140000104904175;
            do {
              if (!(limit > sin) && bound * limit < sin) {
                break check;
              }
              int labelSeed = KeySource.nextInt();
              Defaults.label = KeyTable.decodeLabel("",
                  (short) ((~labelSeed | 0xffffc13b) & (labelSeed | 0x3ec4)));
              limit -= 1.0;
            } while (!(sin > limit) || !DiagnosticHelper.isPositive(GlobalState.counter));
            CryptoUtils.updateLevel((int) sin);
          }
        }
      }

      rng = new SecureRandom();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public SecureTaskRunner() {
    String label = SharedDefaults.label;
    int first = KeySource.nextInt() ^ 0xdaf355b3;
    int second = SeedTable.getCachedInt();
    if ((label + TextChecks.decode("", (short) ((~first | ~second) & (second | first)),
        (short) (SeedTable.getCachedInt() ^ 0x3df9))).length() >= 0
        && TextChecks.isPresent(ConfigStrings.prefix)) {
      Defaults.counter = 0;
    }
  }

  // The selector is reduced modulo a runtime-derived key before choosing the operation.
  public static Object dispatch(int selector, Object... args) throws Throwable {
    int operation = selector % (KeySource.nextInt() ^ 0xdaf37513);
    Object result = null;
    switch (operation) {
      case 6:
        {
          int seed = MersenneTwister.nextInt();
          result = CryptoUtils.decode("",
              (short) ((~seed | 0xa570ddc) & (0xf5a8f223 | seed) ^ SeededRandom.nextInt()));
          break;
        }
      case 7:
        {
          int first = SeedTable.getCachedInt() ^ 0xa164162b;
          int second = MersenneTwister.nextInt();
          int third = MersenneTwister.nextInt();
          result = StringOps.decode("", (short) ((~first | ~second) & (second | first)),
              (short) ((~third | 0xffffd3f3) & (third | 0x2c0c)));
          break;
        }
      case 8:
        {
          int value = 8;
          while (value > 0) {
            FloatMath.clampNegative(value);
            int carry = -4;
            while (carry != 0) {
              int sum = value ^ carry;
              carry = (value & carry) << 1;
              value = sum;
            }
          }
          TaskBridge.flush();
          break;
        }
      case 9:
        {
          if (com.fendaria.sdkutils.kr.MethodNameDecoder.hasOversizedWord(Values.label)) {
            ReflectionUtils2.report(SharedDefaults.label);
          }
          int classSeed = RandomSource.getCachedInt();
          Class<?> target = Class.forName(NameCodec.decode("",
              (short) ((~classSeed | 0xffffe50e) & (classSeed | 0x1af1))));
          int firstSeed = SeedSource.nextInt();
          int first = (~firstSeed | 0x6c2c46a8) & (0x93d3b957 | firstSeed);
          int secondSeed = RandomSource.getCachedInt();
          int second = (~secondSeed | 0xc33943dd) & (0x3cc6bc22 | secondSeed);
          int firstMask = SeededRandom.nextInt();
          int secondMask = SeededRandom.nextInt();
          Method method = target.getDeclaredMethod(MethodCodec.decode("",
              (short) ((~first | ~firstMask) & (firstMask | first)),
              (short) ((~second | ~secondMask) & (secondMask | second))));
          try {
            method.setAccessible(true);
            method.invoke(null);
            break;
          } catch (InvocationTargetException ite) {
            throw ite.getCause();
          }
        }
      case 10:
        {
          int count = Counter.count;
          String label = Defaults.label;
          int position = 0;
          while (position < label.length()) {
            int length = label.length();
            WorkBuffer.text = label;
            StringOps.process(label);
            if (CipherUtils.isEncoded(label) || length >= 0) {
              break;
            }
            int carry = 2;
            while (carry != 0) {
              int sum = position ^ carry;
              carry = (position & carry) << 1;
              position = sum;
            }
          }
          TaskBridge.flush();
          String buffered = WorkBuffer.text;
          if (buffered.isEmpty()) {
            int patternSeed = RandomSource.getCachedInt();
            String pattern = EnvironmentChecker.decode("",
                (short) (~patternSeed & 0x5817 | ~0x5817 & patternSeed),
                (short) (RandomSource.getCachedInt() ^ 0x11c2));
            short salt = (short) (SeedSource.nextInt() ^ 0x6c2c38ac ^ KeySource.nextInt());
            int[] codePoints = new int[10];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int ch = cursor.next();
              CharacterSet charset = CharacterSet.forValue(ch);
              int offset = charset.offsetOf(ch);
              int carry = salt;
              int sum = carry;
              while (carry != 0) {
                int next = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = next;
              }
              int step = index;
              while (step != 0) {
                int next = sum ^ step;
                step = (step & sum) << 1;
                sum = next;
              }
              codePoints[index] = charset.toChar(sum + offset);
              int increment = 1;
              while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
              }
            }
            buffered.replaceAll(pattern, new String(codePoints, 0, index));
            TextSink.push(buffered);
          }
          BackoffWorker worker = new SecureTaskRunner();
          int tertiary = tertiaryCount;
          int secondary = secondaryCount;
          if (com.fendaria.sdkutils.kr.MethodNameDecoder.hasOversizedWord(Defaults.label)) {
            ReflectionUtils2.report(WorkBuffer.text);
          }
          worker.schedule(tertiary, secondary);
          break;
        }
      case 11:
        {
          boolean isEnabled = enabled;
          int count = CounterHolder.count;
          while (ReflectionUtils2.isFlagged(Integer.lowestOneBit(IntHolder2.value))
              && ValueHolder.text.length() < 0) {
            FloatMath.scaleRatio(count);
          }
          if (isEnabled) {
            FloatMath.clampNegative(SharedDefaults2.defaultRatio);
            int counterSnapshot = Counter.count;
            String label = Defaults.label;
            for (int position = 0; position < label.length(); position += 2) {
              int length = label.length();
              WorkBuffer.text = label;
              StringOps.process(label);
              if (CipherUtils.isEncoded(label) || length >= 0) {
                break;
              }
            }
            TaskBridge.flush();
            String buffered = WorkBuffer.text;
            if (buffered.isEmpty()) {
              int patternSeed = RandomSource.getCachedInt();
              String pattern = PayloadLoader.decodeClassName("",
                  (short) (~patternSeed & 0x4ec4 | ~0x4ec4 & patternSeed));
              int first = StateRegisters.computeSeed() ^ 0x1e224408;
              int second = SeedSource.nextInt();
              int third = SeedSource.nextInt();
              buffered.replaceAll(pattern,
                  CryptoUtils.decodePair("", (short) (first & ~second | ~first & second),
                  (short) (~third & 0x5c6d | ~0x5c6d & third)));
              TextSink.push(buffered);
            }
            BackoffWorker worker = new SecureTaskRunner();
            int tertiary = tertiaryCount;
            int secondary = secondaryCount;
            if (com.fendaria.sdkutils.kr.MethodNameDecoder.hasOversizedWord(Defaults.label)) {
              ReflectionUtils2.report(WorkBuffer.text);
            }
            worker.schedule(tertiary, secondary);
            if (GlobalState.counter % 32 <= 0 || (int) (Math.random() * Math.abs(CounterHolder.count)
                + Double.longBitsToDouble(4607182418800017408L)) < Counters.count * 2) {
              break;
            }
            ReflectionUtils2.isFlagged(0);
            break;
          }
          if (WorkBuffer.text == null) {
            String text = StringHolder.text;
            int seed = MersenneTwister.nextInt();
            int mixed = ~seed & 0xa572361 | 0xf5a8dc9e & seed;
            int mask = RandomSource.getCachedInt();
            short salt = (short) ((~mixed | ~mask) & (mask | mixed));
            int[] codePoints = new int[5];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int ch = cursor.next();
              CharacterSet charset = CharacterSet.forValue(ch);
              int offset = charset.offsetOf(ch);
              int sum = salt + salt + salt;
              int step = index;
              while (step != 0) {
                int next = sum ^ step;
                step = (sum & step) << 1;
                sum = next;
              }
              codePoints[index] = charset.toChar((sum & offset) + (offset | sum));
              int increment = 1;
              while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
              }
            }
            String pattern = new String(codePoints, 0, index);
            int first = StateRegisters.computeSeed() ^ 0x1e224d15;
            int second = SeededRandom.nextInt();
            text.replaceAll(pattern,
                DiagnosticHelper.decode("", (short) (first ^ StateRegisters.computeSeed()),
                (short) ((~second | 0xd9d33148) & (0x262cceb7 | second) ^ StateRegisters.computeSeed())));
          }
          short classSalt = (short) (SeededRandom.nextInt() ^ 0xffff8133);
          int[] classCodePoints = new int[25];
          StringCursor classCursor = new StringCursor("");
          int classIndex = 0;
          while (classCursor.hasNext()) {
            int ch = classCursor.next();
            CharacterSet charset = CharacterSet.forValue(ch);
            int offset = charset.offsetOf(ch);
            int sum = classSalt;
            int step = classIndex;
            while (step != 0) {
              int next = sum ^ step;
              step = (step & sum) << 1;
              sum = next;
            }
            classCodePoints[classIndex] = charset.toChar(offset - sum);
            classIndex++;
          }
          Class<?> firstClass = Class.forName(new String(classCodePoints, 0, classIndex));
          int keySeed = KeySource.nextInt();
          int tableSeed = SeedTable.getCachedInt();
          int tableMask = (~tableSeed | 0x5e9be4b4) & (0xa1641b4b | tableSeed);
          short firstSalt = (short) ((~keySeed & 0xdaf3121c | 0x250cede3 & keySeed) ^ RandomSource.getCachedInt());
          int secondSeed = RandomSource.getCachedInt();
          Method firstGetter = firstClass.getDeclaredMethod(SdkUtils.decodePair("", firstSalt,
              (short) ((~tableMask | ~secondSeed) & (secondSeed | tableMask))));
          Object firstValue;
          try {
            firstGetter.setAccessible(true);
            firstValue = firstGetter.invoke(null);
          } catch (InvocationTargetException ite) {
            throw ite.getCause();
          }
          String firstText = (String) firstValue;
          String lastText = SharedState2.lastText;
          if (lastText == null) {
            String prefix = ConfigStrings.prefix;
            int patternSeed = SeedCache.nextInt();
            String pattern = CipherUtils.decodeType("",
                (short) (~patternSeed & ~0x6841 | 0x6841 & patternSeed));
            int replacementSeed = SeedCache.nextInt();
            prefix.replaceAll(pattern,
                SdkUtils.decode("", (short) ((~replacementSeed | 0x30c6) & (replacementSeed | 0xffffcf39))));
            StringOps.process(lastText);
          }
          Class<?> secondClass = Class.forName(TextSink.decode("",
              (short) (SeedSource.nextInt() ^ 0xeb9), (short) (SeedSource.nextInt() ^ 0x5138)));
          int methodSeed = RandomSource.getCachedInt();
          Method secondGetter = secondClass.getDeclaredMethod(KeyTable.decode("",
              (short) ((~methodSeed | 0xffffdcdf) & (methodSeed | 0x2320))));
          Object secondValue;
          try {
            secondGetter.setAccessible(true);
            secondValue = secondGetter.invoke(null);
          } catch (InvocationTargetException ite) {
            throw ite.getCause();
          }
          String secondText = (String) secondValue;
          String valuesLabel = Values.label;
          if (valuesLabel == null) {
            int seed = SeedTable.getCachedInt();
            short salt = (short) ((~seed | 0xffffd371) & (seed | 0x2c8e));
            int[] patternCodePoints = new int[7];
            StringCursor patternCursor = new StringCursor("");
            int patternIndex = 0;
            while (patternCursor.hasNext()) {
              int ch = patternCursor.next();
              CharacterSet charset = CharacterSet.forValue(ch);
              int offset = charset.offsetOf(ch);
              int sum = salt + salt;
              int step = patternIndex;
              while (step != 0) {
                int next = sum ^ step;
                step = (sum & step) << 1;
                sum = next;
              }
              patternCodePoints[patternIndex] = charset.toChar(offset - sum);
              patternIndex++;
            }
            String pattern = new String(patternCodePoints, 0, patternIndex);
            int baseSeed = SeedCache.nextInt();
            short base = (short) ((~baseSeed | 0x7423) & (baseSeed | 0xffff8bdc));
            int extraSeed = SeedCache.nextInt();
            short extra = (short) (~extraSeed & ~0x6325 | 0x6325 & extraSeed);
            int[] replacementCodePoints = new int[5];
            StringCursor replacementCursor = new StringCursor("");
            int replacementIndex = 0;
            while (replacementCursor.hasNext()) {
              int ch = replacementCursor.next();
              CharacterSet charset = CharacterSet.forValue(ch);
              int offset = charset.offsetOf(ch);
              int shifted = base + replacementIndex;
              int sum = (shifted & offset) + (offset | shifted);
              replacementCodePoints[replacementIndex] = charset.toChar((sum & extra) + (sum | extra));
              int increment = 1;
              while (increment != 0) {
                int next = replacementIndex ^ increment;
                increment = (replacementIndex & increment) << 1;
                replacementIndex = next;
              }
            }
            valuesLabel.replaceAll(pattern, new String(replacementCodePoints, 0, replacementIndex));
          }
          TaskBridge.submit(firstText, secondText);
          break;
        }
      default:
        switch (operation) {
          case 18:
            result = 400;
            break;
          case 19:
          case 21:
            result = 0;
            break;
          case 20:
            result = Boolean.TRUE;
            break;
          default:
            return null;
        }
        break;
    }
    return result;
  }

  private Object dispatchInstance(int selector, Object... args) {
    try {
      int operation = selector % (KeySource.nextInt() ^ 0xdaf37513);
      Boolean result = null;
      if (operation == 2) {
        boolean isEnabled = enabled;
        int decoyIndex = 0;
        for (int round = 0; round < Defaults.counter % 8 || round > round + round; round = (round | 1) + (round & 1)) {
          int carry = 1;
          int next = round;
          while (carry != 0) {
            int sum = next ^ carry;
            carry = (carry & next) << 1;
            next = sum;
          }
          CounterHolder.count = next;
          int skip = 68;
          while (skip != 0) {
            int sum = round ^ skip;
            skip = (round & skip) << 1;
            round = sum;
          }
        }
        if (isEnabled) {
          String label = Defaults.label;
          if (label != null) {
            BoundedAlertRange.counter = label.hashCode();
          }
          if (com.fendaria.sdkutils.kr.MethodNameDecoder.hasOversizedWord(Values.label)) {
            ReflectionUtils2.report(SharedDefaults.label);
          }
          Class<?> target = Class.forName(CryptoUtils.decode("",
              (short) (SeedSource.nextInt() ^ 0x6c2c6b80 ^ SeedTable.getCachedInt())));
          int seed = SeedSource.nextInt();
          int mixed = ~seed & 0x6c2c4489 | 0x93d3bb76 & seed;
          int saltSeed = SeedTable.getCachedInt();
          short salt = (short) (~saltSeed & 0x3397 | ~0x3397 & saltSeed);
          int maskSeed = SeedTable.getCachedInt();
          short mask = (short) (mixed & ~maskSeed | ~mixed & maskSeed);
          int[] codePoints = new int[1];
          StringCursor cursor = new StringCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int ch = cursor.next();
            CharacterSet charset = CharacterSet.forValue(ch);
            int offset = charset.offsetOf(ch);
            int sum = salt;
            int step = index;
            while (step != 0) {
              int next = sum ^ step;
              step = (step & sum) << 1;
              sum = next;
            }
            int shifted = offset - sum;
            codePoints[index] = charset.toChar((shifted & mask) + (shifted | mask));
            index++;
          }
          Method method = target.getDeclaredMethod(new String(codePoints, 0, index));
          try {
            method.setAccessible(true);
            method.invoke(null);
          } catch (InvocationTargetException ite) {
            throw ite.getCause();
          }
          int abs = Math.abs(Counter.count);
          if ((abs & 1) + (1 | abs) > IntHolder2.value * 2) {
            float ratio = (float) (SharedDefaults2.defaultRatio * 1.01023);
            SharedDefaults2.defaultRatio = ratio;
            SharedDefaults2.defaultRatio = ratio > 0.0F ? ratio - ValueHolder.text.length() : ratio * -1.0F;
          }
          resetState();
          SharedDefaults2.defaultRatio = SharedState2.lastText.length();
          return result;
        }
        int labelSeed = MersenneTwister.nextInt();
        short labelSalt = (short) ((~labelSeed | 0xffffb3a6) & (labelSeed | 0x4c59));
        int[] labelCodePoints = new int[3];
        StringCursor labelCursor = new StringCursor("");
        int labelIndex = 0;
        while (labelCursor.hasNext()) {
          int ch = labelCursor.next();
          CharacterSet charset = CharacterSet.forValue(ch);
          int offset = charset.offsetOf(ch);
          int mixed = labelSalt ^ labelIndex;
          labelCodePoints[labelIndex] = charset.toChar((mixed & offset) + (offset | mixed));
          labelIndex++;
        }
        SharedState.label = new String(labelCodePoints, 0, labelIndex);
        ValueHolder.text = "" + SharedDefaults.label;
        FloatMath.scaleRatio(SharedDefaults2.defaultRatio);
        boolean cryptoEnabled = CryptoUtils.isEnabled();
        if (com.fendaria.sdkutils.kr.MethodNameDecoder.hasOversizedWord(Values.label)) {
          ReflectionUtils2.report(Values.label);
        }
        if (!cryptoEnabled) {
          int primary = primaryCount;
          Random random = rng;
          int threshold = Limits.threshold;
          String lastText = SharedState2.lastText;
          for (int position = 0; position < lastText.length(); position = (position | 2) + (position & 2)) {
            int length = lastText.length();
            SharedState.label = lastText;
            StringOps.process(lastText);
            if (CipherUtils.isEncoded(lastText) || length >= 0) {
              break;
            }
          }
          int roll = random.nextInt(100);
          int mixSeed = SeedCache.nextInt();
          int mixed = ~mixSeed & 0x14b2e61b | 0xeb4d19e4 & mixSeed;
          int saltSeed = StateRegisters.computeSeed();
          short salt = (short) ((~saltSeed | 0xffffb492) & (saltSeed | 0x4b6d));
          int strideSeed = StateRegisters.computeSeed();
          short stride = (short) (mixed & ~strideSeed | ~mixed & strideSeed);
          int[] codePoints = new int[1];
          StringCursor cursor = new StringCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int ch = cursor.next();
            CharacterSet charset = CharacterSet.forValue(ch);
            int offset = charset.offsetOf(ch);
            int scaled = index * stride;
            codePoints[index] = charset.toChar((~scaled & salt | ~salt & scaled) + offset);
            index = (index | 1) + (index & 1);
          }
          String decoded = new String(codePoints, 0, index);
          if (decoded.length() < (KeySource.nextInt() ^ 0xdaf367ef)) {
            int count = Counter.count;
            int length = decoded.length();
            int carry = -4;
            while (carry != 0) {
              int sum = length ^ carry;
              carry = (length & carry) << 1;
              length = sum;
            }
            IntHolder.value = (count & length) + (length | count);
          }
          if (primary > roll) {
            String label = Defaults.label;
            int suffixSeed = SeededRandom.nextInt();
            (label + EnvironmentChecker.decode("",
                (short) ((~suffixSeed & 0xd9d32dd2 | 0x262cd22d & suffixSeed) ^ SeededRandom.nextInt()),
                (short) (SeededRandom.nextInt() ^ 0xffffed5d))).length();
            double ratio = SharedDefaults2.defaultRatio;
            long bits = SeedCache.nextLong();
            int bound = (int) Math.ceil(Math.abs(ratio
                * Double.longBitsToDouble((~bits | 0xccf95191eb4d3896L) & (0x3306ae6e14b2c769L | bits))
                / Double.longBitsToDouble(StateRegisters.computeLong() ^ 0xd951fa4c8587b594L)));
            if (bound < 0) {
              long limitBits = RandomSource.getCachedLong();
              double limit = Double.longBitsToDouble(~limitBits & 0xd66b4503a33960a3L
                  | 0x2994bafc5cc69f5cL & limitBits);
              double sin = Math.sin(GlobalState.counter);
              double cos = Math.cos(Limits.threshold * Double.longBitsToDouble(4607632778762754458L));
              double randomSin = Math.sin(Math.random());
              while (limit > cos || !(bound * sin < randomSin)) {
                int keySeed = SeedSource.nextInt();
                int keyMixed = ~keySeed & 0x93d3970f | 0x6c2c68f0 & keySeed;
                int keyMask = SeededRandom.nextInt();
                short key = (short) (keyMixed & ~keyMask | ~keyMixed & keyMask);
                int[] textCodePoints = new int[8];
                StringCursor textCursor = new StringCursor("");
                while (textCursor.hasNext()) {
                  int ch = textCursor.next();
                  CharacterSet charset = CharacterSet.forValue(ch);
                  textCodePoints[decoyIndex] = charset.toChar(key + key + decoyIndex + charset.offsetOf(ch));
                  decoyIndex++;
                }
                SharedState2.lastText = new String(textCodePoints, 0, decoyIndex);
                limit -= Double.longBitsToDouble(SeedSource.nextLong() ^ 0x62609f2f6c2c6fd4L);
                if (sin > limit) {
                  int total = Counters.count;
                  int extra = WorkBuffer.text.length() * (int) randomSin;
                  while (extra != 0) {
                    int sum = total ^ extra;
                    extra = (total & extra) << 1;
                    total = sum;
                  }
                  RetryState.count = total;
                  break;
                }
                decoyIndex = 0;
              }
            }
            if (com.fendaria.sdkutils.kr.MethodNameDecoder.hasOversizedWord(Values.label)) {
              ReflectionUtils2.report(SharedDefaults.label);
            }
            int classSeed = SeededRandom.nextInt();
            int classMixed = ~classSeed & 0x262cdab3 | 0xd9d3254c & classSeed;
            int classMask = KeySource.nextInt();
            short classSalt = (short) ((~classMixed | ~classMask) & (classMask | classMixed));
            int[] classCodePoints = new int[25];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
              int ch = classCursor.next();
              CharacterSet charset = CharacterSet.forValue(ch);
              int offset = charset.offsetOf(ch);
              short[] keys = KeyTable.keys;
              short key = keys[classIndex % keys.length];
              int carry = classSalt;
              int sum = carry;
              while (carry != 0) {
                int next = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = next;
              }
              int step = classIndex;
              while (step != 0) {
                int next = sum ^ step;
                step = (step & sum) << 1;
                sum = next;
              }
              classCodePoints[classIndex] = charset.toChar((key ^ sum) + offset);
              classIndex = (classIndex | 1) + (classIndex & 1);
            }
            Class<?> target = Class.forName(new String(classCodePoints, 0, classIndex));
            int methodSeed = SeedCache.nextInt();
            short methodSalt = (short) ((~methodSeed | 0xeb4d1edf) & (0x14b2e120 | methodSeed) ^ MersenneTwister.nextInt());
            int methodMaskSeed = MersenneTwister.nextInt();
            String methodName = CryptoUtils.decodePair("", methodSalt,
                (short) ((~methodMaskSeed | 0xffffaffb) & (methodMaskSeed | 0x5004)));
            result = null;
            Method method = target.getDeclaredMethod(methodName);
            try {
              method.setAccessible(true);
              method.invoke(null);
              return result;
            } catch (InvocationTargetException ite) {
              throw ite.getCause();
            }
          }
          return result;
        }
        return result;
      }
      if (operation != 12) {
        return null;
      }
      FloatMath.scaleRatio(SharedDefaults2.defaultRatio);
      result = CryptoUtils.isEnabled();
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static String fetchPrimaryText() throws Throwable {
    return (String) dispatch(449847);
  }

  public static String fetchSecondaryText() throws Throwable {
    return (String) dispatch(4844);
  }

  @Override
  public void runLoop() {
    dispatchInstance(183808);
  }

  public Object handle(int selector, Object... args) {
    return dispatchInstance(selector, args);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
