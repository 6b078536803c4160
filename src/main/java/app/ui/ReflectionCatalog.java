/*
 * Replaces annotations read through reflection with instances of wrapper classes when the
 * annotated target carries MarkerAnnotation and a wrapper is registered for the annotation's type.
 * Each getter first fetches annotations through ReflectionAnnotations. For a marked target it then
 * records the target's name with a computed string, through BtoConnectionsScreenKt.register or
 * AnnotationUsageLog.report, and passes the annotations through resolveAnnotation.
 * resolveAnnotation rewrites the annotation's type name into a lookup key, reads a map from a
 * static field found by reflection, and constructs the wrapper named there. The static initializer
 * runs before any of these methods: it invokes a no-argument static method reflectively, casts the
 * result to TreeMap and stores it into a static field found the same way.
 */
package app.ui;

import com.fendaria.sdkutils.reflect.ReflectionAnnotations;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

// Swaps annotations read through reflection for their registered alias implementations.
public class ReflectionCatalog {

    // Annotation type name -> name of the class that wraps it; filled reflectively by the static block.
    public static Map<String, String> aliases;

    static {
        // Any throwable that reaches the outer catch is passed to rethrow and leaves the
        // initializer unchanged. This covers a missing class or method, a wrong result type, or an
        // exception raised by the invoked method. Because it escapes a static initializer, the JVM
        // reports any non-Error throwable as ExceptionInInitializerError, and later uses of the
        // class then fail with NoClassDefFoundError.
        try {
            // Each key for a decoder is a provider result XORed with a constant and then narrowed
            // by a short cast, which keeps only the low 16 bits. For example, 0x00018000 becomes
            // (short) 0x8000, which is -32768.
            int mask = SeededRandom2.nextSecureInt() ^ 0x76fe5e8e;
            // An expression of the form ~a & b | ~b & a, with the same a and b on both sides,
            // equals a ^ b. Lines written this way in this class are therefore a single XOR of two
            // operands.
            int stepMask = ~66986850 & 0x3fe70bd | ~67006653 & 0x3fe2362;
            int seed = PcgRandom.getSeedInt();
            int stepSeed = PcgRandom.getSeedInt();
            // Class.forName loads and initializes the class whose name is built from the two keys.
            // ClassNotFoundException goes straight to the outer handler.
            Class<?> builderOwner = Class.forName(StringDecoder2.decodeSimple("", (short) (mask ^ seed),
                    (short) (stepMask ^ stepSeed)));
            // Empty parameter-type and argument arrays select and call a method that takes no
            // parameters.
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            // An expression of the form (a | b) & (~a | ~b) also equals a ^ b. Here that result is
            // XORed with one more constant to give offsetMask.
            int offsetMask = (0x223392cb | 0x5121b170) & (~573805259 | ~1361162608) ^ 0x731228e2;
            // shift and offset are the two keys for the loop below that builds the method name.
            // Both come from SeedProviderB.seedValue XORed with a constant and narrowed to 16
            // bits.
            short shift = (short) (SeedProviderB.seedValue() ^ (~59533561 & 0x38c3c6a | ~59522154 & 0x38c68f9));
            short offset = (short) (SeedProviderB.seedValue() ^ offsetMask);
            // The code array is sized to the encoded text's length. Each value the reader yields
            // fills one slot, and count tracks how many slots are filled, so new String(codes, 0,
            // count) uses only those slots as code points.
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // Each output code is the mapper's value for the input plus shift plus the
                // position, minus offset. The same input character therefore maps differently at
                // each position. With shift 5, offset 2 and position 3, an input value v becomes v
                // + 6 before toChar.
                codes[count] = mapper.toChar(shift + count + mapper.toValue(point) - offset);
                count++;
            }
            // getDeclaredMethod finds the computed name among the methods declared on the loaded
            // class, private ones included but inherited ones excluded. NoSuchMethodException goes
            // to the outer handler.
            Method builder = builderOwner.getDeclaredMethod(new String(codes, 0, count), noTypes);
            Object result;
            try {
                // setAccessible allows a private method to be called. Passing null as the receiver
                // to invoke works only for a static method; an instance method makes invoke throw
                // NullPointerException.
                builder.setAccessible(true);
                result = builder.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                // The InvocationTargetException wrapper is stripped, so the outer handler rethrows
                // the exception that the invoked method itself raised.
                throw e.getCause();
            }
            // The result must be a TreeMap or null. Any other type throws ClassCastException,
            // which leaves the initializer through the outer handler.
            TreeMap map = (TreeMap) result;
            // The holder class name and field name are each computed from one key, the same way
            // the method name was.
            int holderMask = (0x78a6d92d | 0x78a6ac6e) & (~2024200493 | ~2024189038);
            int holderSeed = SeedProviderB.seedValue();
            String holderName = BoundServiceConnection.decodeString("", (short) (holderMask ^ holderSeed));
            String fieldName = LabelDecoder.decode("", (short) (SeedHolder.seedKey() ^ (0x2366d91f ^ 0x2366c866)));
            // Failures while finding or writing the holder field are swallowed here. The
            // initializer then still completes, but the map is not stored.
            try {
                Class<?> holderClass = Class.forName(holderName);
                Field field;
                if (0 != 0) {
                    field = holderClass.getField(fieldName);
                } else {
                    field = holderClass.getDeclaredField(fieldName);
                }
                // A null target makes Field.set write a static field. If the field is an instance
                // field, or its type cannot take a TreeMap, set throws, and the catch below
                // swallows that.
                field.setAccessible(true);
                field.set(null, map);
            } catch (Throwable ignored) {}
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException only so that this line can be a throw
            // statement. In fact it throws inside its own body, so no value ever comes back.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the method's declared annotations, with each one swapped for its wrapper when the
     * method carries MarkerAnnotation. Without the marker, the array comes back exactly as
     * ReflectionAnnotations returned it.
     */
    public static Annotation[] getMethodAnnotations(Method target) {
        Annotation[] retVal = ReflectionAnnotations.getMethodDeclaredAnnotations(target);
        // The marker check is a separate lookup on the same method and does not depend on which
        // annotations retVal holds.
        if (ReflectionAnnotations.getMethodAnnotation(target, MarkerAnnotation.class) != null) {
            // The recorded name is the part of the method's toString after the last separator, as
            // computed by lastPart.
            String name = lastPart(target.toString());
            // The keys for the registered string come from one secure int and three
            // MersenneTwister.nextInt calls, each XORed with a constant and narrowed to short.
            int mask = SeededRandom2.nextSecureInt() ^ (0x38e923e6 ^ 0x4e173437);
            int seed = MersenneTwister.nextInt();
            int stepMask = seed ^ (0x25ca9ad1 ^ 0x5c6a563);
            int first = MersenneTwister.nextInt();
            int second = MersenneTwister.nextInt();
            // register receives the short name and the computed string before the annotations are
            // swapped. It is therefore called for every marked method, even when no wrapper is
            // found later.
            BtoConnectionsScreenKt.register(name, StringDecoder2.decodeSimple("", (short) (first ^ mask), (short) (stepMask ^ second)));
            // resolveAnnotations writes the wrappers back into retVal in place, so the same array
            // object returned below carries them.
            resolveAnnotations(retVal);
        } else if (!isActive()) {
            return getMethodAnnotations(target);
        }
        return retVal;
    }

    /**
     * Returns the constructor's parameter annotations as one inner array per parameter; a
     * constructor with three parameters yields three inner arrays. When the constructor carries
     * MarkerAnnotation, each inner array is resolved in place.
     */
    public static Annotation[][] getConstructorAnnotations(Constructor target) {
        Annotation[][] retVal = ReflectionAnnotations.getConstructorParameterAnnotations(target);
        if (ReflectionAnnotations.getConstructorAnnotation(target, MarkerAnnotation.class) != null) {
            String name = lastPart(target.toString());
            int seed = HashConstants.getHash();
            // mask is seed XOR a constant, in the (a | b) & (~a | ~b) form. RandomSource.nextInt
            // is called twice below, once for each key passed to unscramble.
            int mask = (seed | 0x1671b627) & (~seed | ~376550951);
            int stepSeed = SeedHolder.seedKey();
            int first = RandomSource.nextInt();
            // UomScreenKt.unscramble produces the string that is registered under the
            // constructor's short name.
            BtoConnectionsScreenKt.register(name, UomScreenKt.unscramble("", (short) (first ^ mask),
                    (short) (RandomSource.nextInt() ^ (stepSeed | 0x41b1d58a) & (~stepSeed | ~1102173578))));
            // The two-dimensional overload resolves every parameter's inner array. A constructor
            // with no parameters gives an empty outer array, and nothing changes.
            resolveAnnotations(retVal);
        } else if (!isActive()) {
            return getConstructorAnnotations(target);
        }
        return retVal;
    }

    /**
     * Returns a field's declared annotations, swapping each for its wrapper when the field carries
     * MarkerAnnotation.
     */
    public static Annotation[] getFieldAnnotations(Field target) {
        Annotation[] retVal = ReflectionAnnotations.getFieldDeclaredAnnotations(target);
        if (ReflectionAnnotations.getFieldAnnotation(target, MarkerAnnotation.class) != null) {
            // The registered string comes from ComposeHelpers.decryptString with a single key: a
            // secure int XORed with a constant expression. Inside that expression, the (a | b) &
            // (~a | ~b) part equals a ^ b and is then XORed with a third constant.
            BtoConnectionsScreenKt.register(lastPart(target.toString()), ComposeHelpers.decryptString("", (short) (SeededRandom2.nextSecureInt() ^ ((0x1a127daf | 0x705693a6) & (~437419439 | ~1884722086) ^ 0x6a44caae))));
            // Because resolution happens in place, the array returned below already holds the
            // wrappers.
            resolveAnnotations(retVal);
        } else if (!isActive()) {
            return getFieldAnnotations(target);
        }
        return retVal;
    }

    /**
     * Works on any AccessibleObject, so fields, methods and constructors all take this path when
     * the caller holds only that common supertype.
     */
    public static Annotation[] getAccessibleDeclaredAnnotations(AccessibleObject target) {
        Annotation[] retVal = ReflectionAnnotations.getAccessibleDeclaredAnnotations(target);
        if (ReflectionAnnotations.getAccessibleAnnotation(target, MarkerAnnotation.class) != null) {
            // The target's toString is cut down to its last component by lastPart before it is
            // registered.
            String name = lastPart(target.toString());
            short shift = (short) (HashConstants.getHash() ^ (0x4a35e5d6 | 0x4a35f515) & (~1245046230 | ~1245050133));
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // Each position subtracts shift XOR position from the input value. With shift 4,
                // position 0 subtracts 4, position 1 subtracts 5, and position 4 subtracts 0.
                codes[count] = mapper.toChar(mapper.toValue(point) - (shift ^ count));
                count++;
            }
            // The string built from the filled slots is registered under the short name.
            BtoConnectionsScreenKt.register(name, new String(codes, 0, count));
            resolveAnnotations(retVal);
        } else if (!isActive()) {
            return getAccessibleDeclaredAnnotations(target);
        }
        return retVal;
    }

    /**
     * Returns one annotation of the requested type from a field. For a marked field the result
     * goes through resolveAnnotation, which passes null through, so a marked field without the
     * requested type still yields null.
     */
    public static Annotation getFieldAnnotation(Field target, Class annotation) {
        Annotation retVal = ReflectionAnnotations.getFieldAnnotation(target, annotation);
        if (ReflectionAnnotations.getFieldAnnotation(target, MarkerAnnotation.class) != null) {
            String name = lastPart(target.toString());
            int mask = MersenneTwister.nextInt() ^ 0x200c32c4;
            int seed = SeedHolder.seedKey();
            // Unlike register in the array getters, report also receives the requested annotation
            // class. The record therefore links the field's short name to the type that was asked
            // for.
            AnnotationUsageLog.report(name, TextDecoder.decode("", (short) (seed ^ mask)), annotation);
            // This early return means the code below runs only for fields without the marker.
            return resolveAnnotation(retVal);
        }
        if (!isActive()) {
            return getFieldAnnotation(target, annotation);
        }
        return retVal;
    }

    /**
     * Returns a method's annotations per parameter. The marker is checked with the same
     * method-level lookup that getMethodAnnotations uses, not on each parameter.
     */
    public static Annotation[][] getMethodParameterAnnotations(Method target) {
        Annotation[][] retVal = ReflectionAnnotations.getMethodParameterAnnotations(target);
        if (ReflectionAnnotations.getMethodAnnotation(target, MarkerAnnotation.class) != null) {
            // The registered string comes from BoundServiceConnection.decodeString with one key
            // built from MersenneTwister.nextInt.
            BtoConnectionsScreenKt.register(lastPart(target.toString()), BoundServiceConnection.decodeString("", (short) (MersenneTwister.nextInt() ^ (0x63da06a1 ^ 0x63da0ac1))));
            // A method without parameters gives an empty outer array, so resolution has nothing to
            // do.
            resolveAnnotations(retVal);
        } else if (!isActive()) {
            return getMethodParameterAnnotations(target);
        }
        return retVal;
    }

    /**
     * Returns the constructor's own declared annotations as one flat array, unlike
     * getConstructorAnnotations, which returns one array per parameter.
     */
    public static Annotation[] getConstructorAnnotationList(Constructor target) {
        Annotation[] retVal = ReflectionAnnotations.getConstructorDeclaredAnnotations(target);
        if (ReflectionAnnotations.getConstructorAnnotation(target, MarkerAnnotation.class) != null) {
            // The key is a secure int XORed with a constant in the (a | b) & (~a | ~b) form, which
            // is a plain XOR.
            BtoConnectionsScreenKt.register(lastPart(target.toString()), BoundServiceConnection.decodeString("", (short) (SeededRandom2.nextSecureInt() ^ (0x418bf1f9 | 0x418bf45e) & (~1099690489 | ~1099691102))));
            // Resolution replaces entries of retVal in place before it is returned.
            resolveAnnotations(retVal);
        } else if (!isActive()) {
            return getConstructorAnnotationList(target);
        }
        return retVal;
    }

    public static boolean isActive() {
        return true;
    }

    // Returns the text after the last occurrence of the decoded separator.
    public static String lastPart(String fullName) {
        // shift and scale are the keys for building the separator. Each XORs one
        // SeedHolder.seedKey call with a mask, so seedKey is called twice.
        int mask = 0x32459f05 ^ 0x3245b82b;
        int stepMask = SeededRandom2.nextSecureInt() ^ 0x76fe2315;
        short shift = (short) (SeedHolder.seedKey() ^ mask);
        short scale = (short) (stepMask ^ SeedHolder.seedKey());
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int count = 0;
        while (reader.hasNext()) {
            int point = reader.next();
            CharMapper mapper = CharMapper.of(point);
            // Each position adds shift XOR (position times scale), and multiplication binds
            // tighter than XOR. With shift 6 and scale 3, position 1 adds 6 ^ 3 = 5, and position
            // 2 adds 6 ^ 6 = 0.
            codes[count] = mapper.toChar((shift ^ count * scale) + mapper.toValue(point));
            count++;
        }
        // String.split reads the separator as a regular expression and drops trailing empty
        // strings. An input ending in the separator still returns its last non-empty part. An
        // input made only of separators splits into an empty array, and the index below then
        // throws ArrayIndexOutOfBoundsException.
        String[] componentList = fullName.split(new String(codes, 0, count));
        // For a separator S, the text xSySz splits into x, y and z, and z is returned. Text
        // without S comes back whole, and an empty input splits to a single empty string, which is
        // returned.
        return componentList[componentList.length - 1];
    }

    /**
     * Returns one annotation of the requested type from a class, resolved to its wrapper when the
     * class carries MarkerAnnotation. Class getters record getName, the full binary name, rather
     * than a lastPart result.
     */
    public static Annotation getClassAnnotation(Class target, Class annotation) {
        Annotation retVal = ReflectionAnnotations.getClassAnnotation(target, annotation);
        if (ReflectionAnnotations.getClassAnnotation(target, MarkerAnnotation.class) != null) {
            String name = target.getName();
            int seed = SeedProviderB.seedValue();
            int mask = 0x1e058ff0 ^ 0x504a9faa;
            // shift folds three values together: SeedHolder.seedKey, a constant mask, and a
            // SeedProviderB.seedValue result.
            short shift = (short) (SeedHolder.seedKey() ^ (mask ^ seed));
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // Each position adds twice shift plus the position. With shift 10, position 3 adds
                // 23.
                codes[count] = mapper.toChar(shift + shift + count + mapper.toValue(point));
                count++;
            }
            // report links the class name and the computed string to the annotation class the
            // caller requested.
            AnnotationUsageLog.report(name, new String(codes, 0, count), annotation);
            // Unlike the method and field variants, the resolved value is assigned and then
            // reaches the shared return below.
            retVal = resolveAnnotation(retVal);
        } else if (!isActive()) {
            return getClassAnnotation(target, annotation);
        }
        return retVal;
    }

    /**
     * Single-annotation lookup for any AccessibleObject; the marker is checked on the same object.
     */
    public static Annotation getAccessibleAnnotation(AccessibleObject target, Class annotation) {
        Annotation retVal = ReflectionAnnotations.getAccessibleAnnotation(target, annotation);
        if (ReflectionAnnotations.getAccessibleAnnotation(target, MarkerAnnotation.class) != null) {
            String name = lastPart(target.toString());
            int mask = 0x39423a44 ^ 0x39426766;
            int stepMask = PcgRandom.getSeedInt() ^ (~1134122634 & 0x121c139e | ~303829918 & 0x4399568a);
            int seed = PcgRandom.getSeedInt();
            // unscramble takes two keys, each a PcgRandom.getSeedInt result XORed with a mask.
            // getSeedInt is called three times in this branch.
            AnnotationUsageLog.report(name, UomScreenKt.unscramble("", (short) (mask ^ seed),
                    (short) (PcgRandom.getSeedInt() ^ stepMask)), annotation);
            // resolveAnnotation passes a null retVal through, so a marked object without the
            // requested annotation still returns null.
            return resolveAnnotation(retVal);
        }
        if (!isActive()) {
            return getAccessibleAnnotation(target, annotation);
        }
        return retVal;
    }

    // Builds the alias table; every key and value is decoded at runtime.
    public static TreeMap buildAliasMap() {
        // A TreeMap without a comparator orders keys by natural String order. put replaces the
        // value of an existing key, so if two blocks below produce the same alias, the later
        // block's value wins. A null alias makes put throw NullPointerException.
        TreeMap aliases = new TreeMap();
        {
            // Each braced block below computes one alias and one value and puts them as a pair.
            // The blocks keep their locals separate so that names such as mask and shift can
            // repeat.
            int mask = MersenneTwister.nextInt() ^ 0x200c08ff;
            int stepMask = ~558785667 & 0x214e761c | ~558790172 & 0x214e6483;
            short shift = (short) (SeedRandom.nextInt() ^ mask);
            short scale = (short) (SeedRandom.nextInt() ^ stepMask);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // At each position this subtracts a KeyTable entry XORed with (position times
                // scale plus shift). The index wraps with %, so with four entries position 5 reads
                // entry 1. An empty table makes % throw ArithmeticException.
                codes[count] = mapper.toChar(mapper.toValue(point) - (KeyTable.values[count % KeyTable.values.length] ^ (count * scale + shift)));
                count++;
            }
            String alias = new String(codes, 0, count);
            int seed = SeedRandom.nextInt();
            int valueMask = ~947723822 & seed | ~seed & 0x387d1e2e;
            int valueStepMask = RandomSource.nextInt() ^ 0xed5eb594;
            int valueSeed = SeedHolder.seedKey();
            // The value comes from StringDecoder2.decodeSimple with two keys, each one
            // SeedHolder.seedKey call XORed with a mask.
            aliases.put(alias, StringDecoder2.decodeSimple("", (short) (valueSeed ^ valueMask), (short) (SeedHolder.seedKey() ^ valueStepMask)));
        }
        {
            // base and mask are two XOR steps over constants, applied before the secure int is
            // mixed in.
            int base = 0x2d19e606 ^ 0x43a94917;
            int mask = (base | 0x6eb087fb) & (~base | ~1857062907);
            int stepMask = 0x3822b80e ^ 0x3822a921;
            short shift = (short) (SeededRandom2.nextSecureInt() ^ mask);
            short offset = (short) (SeededRandom2.nextSecureInt() ^ stepMask);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // The alias code at position i is v + shift + i - offset.
                codes[count] = mapper.toChar(shift + count + mapper.toValue(point) - offset);
                count++;
            }
            String alias = new String(codes, 0, count);
            short valueShift = (short) (SeedHolder.seedKey() ^ (0x502db5c1 ^ 0x502deb5c));
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value subtracts twice valueShift plus the position. With valueShift 7,
                // position 2 subtracts 16.
                valueCodes[valueCount] = mapper.toChar(mapper.toValue(point) - (valueShift + valueShift + valueCount));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int mask = (0xde1b94e | 0xde1e62a) & (~232896846 | ~232908330);
            short shift = (short) (mask ^ SeedRandom.nextInt());
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // This subtracts three times shift plus the position. With shift 2, position 1
                // subtracts 7.
                codes[count] = mapper.toChar(mapper.toValue(point) - (shift + shift + shift + count));
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueMask = 0x122756c3 ^ 0x12276765;
            int valueStepMask = HashConstants.getHash() ^ 0xe98e5a0a;
            short valueShift = (short) (valueMask ^ HashConstants.getHash());
            short valueScale = (short) (valueStepMask ^ HashConstants.getHash());
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // This subtracts (position times valueScale) XOR valueShift. With scale 2 and
                // shift 1, position 3 subtracts 6 ^ 1 = 7.
                valueCodes[valueCount] = mapper.toChar(mapper.toValue(point) - ((valueCount * valueScale) ^ valueShift));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int seed = PcgRandom.getSeedInt();
            int mask = (seed | 0x51850f70) & (~seed | ~1367674736);
            // The alias comes from KeyDecoder.decode with one key built from two
            // PcgRandom.getSeedInt calls.
            String alias = KeyDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ mask));
            short valueShift = (short) (SeedProviderB.seedValue() ^ (0x571a939b | 0x571ad505) & (~1461359515 | ~1461376261));
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value adds three times valueShift plus the position. With valueShift 1,
                // position 4 adds 7.
                valueCodes[valueCount] = mapper.toChar(valueShift + valueShift + valueShift + valueCount + mapper.toValue(point));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            // The constant is a chain of two XORs, then combined with RandomSource.nextInt and
            // narrowed.
            short shift = (short) (RandomSource.nextInt() ^ (0x4b630e52 ^ 0x7dd7725b ^ 0xc94ba403));
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // Each position adds shift plus the position; no offset is used here.
                codes[count] = mapper.toChar(shift + count + mapper.toValue(point));
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueBase = 0x62fd31a4 ^ 0x281555b8;
            int valueMask = ~1256723782 & valueBase | ~valueBase & 0x4ae81546;
            // The value comes from ValueDecoder.decode with a single key.
            aliases.put(alias, ValueDecoder.decode("", (short) (valueMask ^ PcgRandom.getSeedInt())));
        }
        {
            int base = ~1968659343 & 0x66d42ddf | ~1725181407 & 0x75575b8f;
            int mask = (base | 0x1383081a) & (~base | ~327354394);
            int seed = SeedProviderB.seedValue();
            // NameDecoder.decode takes two keys, each SeedProviderB.seedValue XORed with a mask,
            // so seedValue is called three times in this alias.
            String alias = NameDecoder.decode("", (short) (seed ^ mask),
                    (short) (SeedProviderB.seedValue() ^ (0xd3766db | 0xd37185c) & (~221734619 | ~221714524)));
            int valueSeed = MersenneTwister.nextInt();
            int valueBase = (0x5f76396 | 0x25fb2257) & (~100098966 | ~637215319);
            int valueMask = valueBase ^ valueSeed;
            short valueShift = (short) (valueMask ^ HashConstants.getHash());
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value adds twice valueShift plus the position. With valueShift 3, position 2
                // adds 8.
                valueCodes[valueCount] = mapper.toChar(valueShift + valueShift + valueCount + mapper.toValue(point));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int seed = SeededRandom2.nextSecureInt();
            int mask = (0x1d297a5e | 0x6bd764d8) & (~489257566 | ~1809278168);
            int stepSeed = MersenneTwister.nextInt();
            int stepBase = (0x740104e0 | 0x540d37de) & (~1946223840 | ~1410152414);
            int stepMask = stepBase ^ stepSeed;
            // shift folds three values: a fresh secure int, seed and mask.
            short shift = (short) (SeededRandom2.nextSecureInt() ^ (seed ^ mask));
            short offset = (short) (SeededRandom2.nextSecureInt() ^ stepMask);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // Here offset is added, not subtracted, so each code is v + shift + position +
                // offset.
                codes[count] = mapper.toChar(shift + count + mapper.toValue(point) + offset);
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueMask = RandomSource.nextInt() ^ (~-1814517263 & 0x7e86536e | ~2122732398 & 0x93d8a9f1);
            short valueShift = (short) (SeedProviderB.seedValue() ^ valueMask);
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value adds a KeyTable entry XORed with (twice valueShift plus the position).
                // That sum is formed before the input value is added.
                valueCodes[valueCount] = mapper.toChar((KeyTable.values[valueCount % KeyTable.values.length] ^ (valueShift + valueShift + valueCount)) + mapper.toValue(point));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int base = (0x5e12bdf | 0x1337e784) & (~98642911 | ~322430852);
            int mask = ~383184983 & base | ~base & 0x16d6f057;
            // The alias comes from TokenDecoder.decode with one key.
            String alias = TokenDecoder.decode("", (short) (SeededRandom2.nextSecureInt() ^ mask));
            int valueBase = (0x11c726ac | 0x3d78a060) & (~298264236 | ~1031315552);
            int valueMask = ~750777746 & valueBase | ~valueBase & 0x2cbff592;
            int valueStepMask = ~2129271392 & 0x7eea72cf | ~2129294031 & 0x7eea1a60;
            // The value comes from StringDecoder15.decodeSomething with two keys, each XORing a
            // separate seedValue call with a constant mask.
            aliases.put(alias, StringDecoder15.decodeSomething("", (short) (valueMask ^ SeedProviderB.seedValue()),
                    (short) (valueStepMask ^ SeedProviderB.seedValue())));
        }
        {
            int base = ~3437044 & 0x34efac95 | ~888122517 & 0x3471f4;
            int stepMask = (base | 0x34dbf283) & (~base | ~886829699);
            short shift = (short) (SeededRandom2.nextSecureInt() ^ (0x3cca6df2 | 0x3cca1d40) & (~1019899378 | ~1019878720));
            short scale = (short) (SeededRandom2.nextSecureInt() ^ stepMask);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // This uses the same per-position rule as lastPart: add shift XOR (position times
                // scale).
                codes[count] = mapper.toChar((shift ^ count * scale) + mapper.toValue(point));
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueMask = PcgRandom.getSeedInt() ^ 0x51855809;
            // The value comes from ComposeHelpers.decryptString with one key.
            aliases.put(alias, ComposeHelpers.decryptString("", (short) (valueMask ^ HashConstants.getHash())));
        }
        {
            int base = ~858439957 & 0x53c94f47 | ~1405701959 & 0x332ac115;
            int stepMask = ~-18228312 & 0x1161a56 | ~18225750 & 0xfee9dba8;
            short shift = (short) (RandomSource.nextInt() ^ (~-1625542301 & base | ~base & 0x9f1c3163));
            // SymbolDecoder.decode takes shift and a second key from another RandomSource.nextInt
            // call.
            String alias = SymbolDecoder.decode("", shift, (short) (RandomSource.nextInt() ^ stepMask));
            int valueMask = HashConstants.getHash() ^ (0x23161995 | 0xca98037a) & (~588650901 | ~-896007302);
            int valueStepMask = RandomSource.nextInt() ^ 0xed5e9437;
            short valueShift = (short) (SeedHolder.seedKey() ^ valueMask);
            short valueOffset = (short) (SeedHolder.seedKey() ^ valueStepMask);
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value subtracts valueShift plus the position and adds valueOffset. When the
                // two keys are equal they cancel: with both at 5, position 2 subtracts only 2.
                valueCodes[valueCount] = mapper.toChar(mapper.toValue(point) - (valueShift + valueCount) + valueOffset);
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int seed = HashConstants.getHash();
            int base = 0x65f29540 ^ 0x8c7cc17f;
            int stepMask = SeededRandom2.nextSecureInt() ^ (~1580394697 & 0x28cca0b8 | ~684499128 & 0x5e32e8c9);
            short shift = (short) (SeedHolder.seedKey() ^ (base ^ seed));
            short offset = (short) (SeedHolder.seedKey() ^ stepMask);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // The alias code at position i is v + shift + i - offset.
                codes[count] = mapper.toChar(shift + count + mapper.toValue(point) - offset);
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueMask = 0x388947dc ^ 0x38895071;
            // The value comes from BoundServiceConnection.decodeString with one key.
            aliases.put(alias, BoundServiceConnection.decodeString("", (short) (SeedRandom.nextInt() ^ valueMask)));
        }
        {
            int seed = PcgRandom.getSeedInt();
            int base = ~-457725554 & 0x4acd312b | ~1254961451 & 0xe4b7a98e;
            int mask = seed ^ base;
            // The alias comes from LabelDecoder.decode with one key.
            String alias = LabelDecoder.decode("", (short) (RandomSource.nextInt() ^ mask));
            int valueMask = MersenneTwister.nextInt() ^ (0x9f8e0a5 | 0x29f4e070) & (~167305381 | ~703914096);
            short valueShift = (short) (valueMask ^ MersenneTwister.nextInt());
            short valueScale = (short) (MersenneTwister.nextInt() ^ (0x1515470c | 0x15152c85) & (~353715980 | ~353709189));
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value subtracts valueShift XOR (position times valueScale). With shift 5 and
                // scale 2, position 1 subtracts 5 ^ 2 = 7.
                valueCodes[valueCount] = mapper.toChar(mapper.toValue(point) - (valueShift ^ valueCount * valueScale));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int seed = SeedProviderB.seedValue();
            int mask = ~1313817484 & seed | ~seed & 0x4e4f438c;
            // The alias comes from KeyDecoder.decode; its key mixes SeedProviderB.seedValue with
            // SeedRandom.nextInt.
            String alias = KeyDecoder.decode("", (short) (mask ^ SeedRandom.nextInt()));
            int valueSeed = HashConstants.getHash();
            int valueBase = 0x4c81c238 ^ 0x5af07551;
            int valueMask = valueBase ^ valueSeed;
            // The value comes from EntryDecoder.decode with one key.
            aliases.put(alias, EntryDecoder.decode("", (short) (RandomSource.nextInt() ^ valueMask)));
        }
        {
            int mask = SeedRandom.nextInt() ^ (0x40692d6e | 0x78146760) & (~1080634734 | ~2014603104);
            short shift = (short) (mask ^ SeedRandom.nextInt());
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // Each position adds shift plus the position.
                codes[count] = mapper.toChar(shift + count + mapper.toValue(point));
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueSeed = RandomSource.nextInt();
            int valueBase = (0x1c6c70fc | 0xf132e996) & (~476868860 | ~-248321642);
            int valueMask = valueBase ^ valueSeed;
            short valueShift = (short) (valueMask ^ SeedRandom.nextInt());
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value subtracts valueShift XOR the position. With valueShift 2, position 3
                // subtracts 1.
                valueCodes[valueCount] = mapper.toChar(mapper.toValue(point) - (valueShift ^ valueCount));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int mask = MersenneTwister.nextInt() ^ (0x2b51eb7a ^ 0xb5dbb79);
            int stepMask = MersenneTwister.nextInt() ^ (0x3b4bfbc3 | 0x1b47a408) & (~994835395 | ~457679880);
            short shift = (short) (SeededRandom2.nextSecureInt() ^ mask);
            short offset = (short) (SeededRandom2.nextSecureInt() ^ stepMask);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // This subtracts shift plus the position, then offset. With shift 3 and offset 4,
                // position 1 gives v - 8.
                codes[count] = mapper.toChar(mapper.toValue(point) - (shift + count) - offset);
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueMask = 0x338a2c63 ^ 0x338a77b9;
            // The value comes from AliasDecoder.decode with one key.
            aliases.put(alias, AliasDecoder.decode("", (short) (valueMask ^ SeededRandom2.nextSecureInt())));
        }
        {
            int seed = SeedRandom.nextInt();
            int mask = ~-947747307 & seed | ~seed & 0xc7828615;
            // SegmentDecoder.decode takes two keys from separate RandomSource.nextInt calls.
            String alias = SegmentDecoder.decode("", (short) (RandomSource.nextInt() ^ mask),
                    (short) (RandomSource.nextInt() ^ (0x40c44ead | 0xbf3bf6b5) & (~1086607021 | ~-1086589259)));
            int valueSeed = SeedRandom.nextInt();
            int valueBase = ~147189367 & 0x30b8a518 | ~817407256 & 0x8c5ee77;
            int valueMask = valueBase ^ valueSeed;
            // The value comes from TextDecoder.decode with one key.
            aliases.put(alias, TextDecoder.decode("", (short) (valueMask ^ SeededRandom2.nextSecureInt())));
        }
        {
            int mask = SeedRandom.nextInt() ^ 0x387d66b3;
            // The alias comes from TokenDecoder.decode.
            String alias = TokenDecoder.decode("", (short) (SeedHolder.seedKey() ^ mask));
            int valueMask = ~802276244 & 0x2fd1ab00 | ~802269952 & 0x2fd1c394;
            int valueStepMask = (0x23ffb8d5 | 0x23fffeb7) & (~603961557 | ~603979447);
            short valueShift = (short) (SeedHolder.seedKey() ^ valueMask);
            short valueScale = (short) (valueStepMask ^ SeedHolder.seedKey());
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value adds a KeyTable entry XORed with (twice valueShift plus position times
                // valueScale).
                valueCodes[valueCount] = mapper.toChar((KeyTable.values[valueCount % KeyTable.values.length] ^ (valueShift + valueShift + valueCount * valueScale)) + mapper.toValue(point));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int mask = SeedProviderB.seedValue() ^ 0x4e4f519e;
            int seed = SeedRandom.nextInt();
            // PhraseDecoder.decode takes two keys built from two SeedRandom.nextInt calls.
            String alias = PhraseDecoder.decode("", (short) (seed ^ mask),
                    (short) (SeedRandom.nextInt() ^ ((~1090772948 & 0x55966fc9 | ~1435922377 & 0x4103dfd4) ^ 0x1495a821)));
            int valueBase = 0x6caeaa7a ^ 0x681632b9;
            int valueMask = (valueBase | 0x4b8a93a) & (~valueBase | ~79210810);
            // The value comes from ComposeHelpers.decryptString.
            aliases.put(alias, ComposeHelpers.decryptString("", (short) (valueMask ^ PcgRandom.getSeedInt())));
        }
        {
            int mask = (0x5b23919 | 0x3bc9884d) & (~95566105 | ~1003063373) ^ 0xc1841820;
            int stepMask = (0x5aba50c5 | 0x13e84836) & (~1522159813 | ~333989942) ^ 0xb6ad8c04;
            // The keys use constants that are each XORed one more time after the (a | b) & (~a |
            // ~b) step.
            String alias = SymbolDecoder.decode("", (short) (mask ^ RandomSource.nextInt()), (short) (stepMask ^ RandomSource.nextInt()));
            int valueSeed = PcgRandom.getSeedInt();
            int valueBase = ~-786473598 & 0x7f658143 | ~2137358659 & 0xd11f5d82;
            // decodeSimple receives its two keys in argument order. RandomSource.nextInt is called
            // for the first key before the second.
            aliases.put(alias, StringDecoder2.decodeSimple("",
                    (short) (RandomSource.nextInt() ^ ((0x46bbbe47 | 0x1c7684f5) & (~1186709063 | ~477529333) ^ 0xa532e1e2)),
                    (short) (RandomSource.nextInt() ^ (valueSeed ^ valueBase))));
        }
        {
            int mask = 0x2879b524 ^ 0xd78630d3;
            int seed = RandomSource.nextInt();
            int base = ~1568775145 & 0x4f20d07d | ~1327550589 & 0x5d819be9;
            int stepMask = base ^ seed;
            short shift = (short) (mask ^ RandomSource.nextInt());
            short offset = (short) (RandomSource.nextInt() ^ stepMask);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // The alias code at position i is v + shift + i - offset.
                codes[count] = mapper.toChar(shift + count + mapper.toValue(point) - offset);
                count++;
            }
            String alias = new String(codes, 0, count);
            aliases.put(alias, BoundServiceConnection.decodeString("",
                    (short) (MersenneTwister.nextInt() ^ (0x171b7911 | 0x171b6966) & (~387676433 | ~387672422))));
        }
        {
            int seed = RandomSource.nextInt();
            int base = 0x13c52f4e ^ 0x16460ec;
            int mask = seed ^ base;
            // LabelDecoder.decode uses one key from two RandomSource.nextInt calls.
            String alias = LabelDecoder.decode("", (short) (mask ^ RandomSource.nextInt()));
            int valueMask = 0x3b3e13af ^ 0x3b3e7c84;
            int valueStepMask = ~1900993719 & 0x714ee902 | ~1900996866 & 0x714edcb7;
            short valueShift = (short) (valueMask ^ SeedProviderB.seedValue());
            short valueScale = (short) (SeedProviderB.seedValue() ^ valueStepMask);
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value subtracts (position times valueScale) XOR valueShift.
                valueCodes[valueCount] = mapper.toChar(mapper.toValue(point) - ((valueCount * valueScale) ^ valueShift));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            short shift = (short) (SeedHolder.seedKey() ^ (~78080010 & 0x4a73f50 | ~78069584 & 0x4a7680a));
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // Each position adds shift XOR the position. With shift 2, position 3 adds 1.
                codes[count] = mapper.toChar((shift ^ count) + mapper.toValue(point));
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueMask = PcgRandom.getSeedInt() ^ 0x518519f0;
            aliases.put(alias, EntryDecoder.decode("", (short) (valueMask ^ SeedRandom.nextInt())));
        }
        {
            int mask = (0x51c1a110 | 0x51c1a21a) & (~1371644176 | ~1371644442);
            // The alias comes from WordDecoder.decode.
            String alias = WordDecoder.decode("", (short) (mask ^ SeedHolder.seedKey()));
            int valueMask = (0x1f6107c4 | 0x1f61210b) & (~526452676 | ~526459147);
            short valueShift = (short) (SeedRandom.nextInt() ^ valueMask);
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value subtracts valueShift XOR the position.
                valueCodes[valueCount] = mapper.toChar(mapper.toValue(point) - (valueShift ^ valueCount));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int seed = MersenneTwister.nextInt();
            int base = 0x7e147601 ^ 0x5e18026f;
            int mask = seed ^ base;
            int stepSeed = SeededRandom2.nextSecureInt();
            int stepMask = ~1996370152 & stepSeed | ~stepSeed & 0x76fe30e8;
            // NameDecoder.decode keys come from three SeededRandom2.nextSecureInt calls in total,
            // two of them inline.
            String alias = NameDecoder.decode("", (short) (SeededRandom2.nextSecureInt() ^ mask),
                    (short) (stepMask ^ SeededRandom2.nextSecureInt()));
            int valueSeed = SeedProviderB.seedValue();
            int valueMask = (valueSeed | 0x4e4f6172) & (~valueSeed | ~1313825138);
            short valueShift = (short) (valueMask ^ HashConstants.getHash());
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value adds twice valueShift plus the position.
                valueCodes[valueCount] = mapper.toChar(valueShift + valueShift + valueCount + mapper.toValue(point));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int seed = MersenneTwister.nextInt();
            int base = ~1677624880 & 0x43f2b54a | ~1139979594 & 0x63fe8630;
            int mask = base ^ seed;
            int stepMask = ~1454668074 & 0x56b44f81 | ~1454657409 & 0x56b4792a;
            // SegmentDecoder.decode keys each take a separate SeedRandom.nextInt call.
            String alias = SegmentDecoder.decode("", (short) (SeedRandom.nextInt() ^ mask), (short) (stepMask ^ SeedRandom.nextInt()));
            int valueMask = (0x7308fdbe | 0x730888df) & (~1929969086 | ~1929939167);
            short valueShift = (short) (SeedProviderB.seedValue() ^ valueMask);
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value adds a KeyTable entry XORed with (twice valueShift plus the position).
                valueCodes[valueCount] = mapper.toChar((KeyTable.values[valueCount % KeyTable.values.length] ^ (valueShift + valueShift + valueCount)) + mapper.toValue(point));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int base = ~1958724833 & 0x6572c3c7 | ~1702020039 & 0x74bfc4e1;
            int mask = ~298673365 & base | ~base & 0x11cd64d5;
            String alias = TokenDecoder.decode("", (short) (SeededRandom2.nextSecureInt() ^ mask));
            int valueMask = (0x8c4df71 | 0x8c4b7af) & (~147119985 | ~147109807);
            int valueBase = (0x49178473 | 0x1d2f6520) & (~1226278003 | ~489645344);
            int valueStepMask = (valueBase | 0x5438c2cc) & (~valueBase | ~1413006028);
            // The value comes from StringDecoder15.decodeSomething with two keys built from
            // seedKey.
            aliases.put(alias, StringDecoder15.decodeSomething("", (short) (valueMask ^ SeedHolder.seedKey()),
                    (short) (valueStepMask ^ SeedHolder.seedKey())));
        }
        {
            int seed = MersenneTwister.nextInt();
            int base = ~1080329021 & 0x60689dce | ~1617468878 & 0x4064833d;
            int mask = seed ^ base;
            int stepSeed = SeededRandom2.nextSecureInt();
            short shift = (short) (mask ^ MersenneTwister.nextInt());
            short scale = (short) (MersenneTwister.nextInt() ^ (stepSeed | 0x76fe62f7) & (~stepSeed | ~1996382967));
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // Each position adds (position times scale) XOR shift. With scale 4 and shift 1,
                // position 2 adds 9.
                codes[count] = mapper.toChar(((count * scale) ^ shift) + mapper.toValue(point));
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueMask = RandomSource.nextInt() ^ (~-1464549596 & 0x45ea3504 | ~1172976900 & 0xa8b4bf24);
            short valueShift = (short) (SeededRandom2.nextSecureInt() ^ valueMask);
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value subtracts valueShift plus the position.
                valueCodes[valueCount] = mapper.toChar(mapper.toValue(point) - (valueShift + valueCount));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int mask = RandomSource.nextInt() ^ (0x4f9b4681 ^ 0xa2c580df);
            int stepMask = SeedProviderB.seedValue() ^ 0x4e4f3df4;
            short shift = (short) (HashConstants.getHash() ^ mask);
            short scale = (short) (HashConstants.getHash() ^ stepMask);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // This uses the same KeyTable rule as the first block, with keys from
                // HashConstants.getHash.
                codes[count] = mapper.toChar(mapper.toValue(point) - (KeyTable.values[count % KeyTable.values.length] ^ (count * scale + shift)));
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueMask = SeedProviderB.seedValue() ^ (~501618318 & 0x53a90b14 | ~1403587348 & 0x1de6168e);
            int valueBase = (0x5e9b0c06 | 0x423bba5e) & (~1587219462 | ~1111210590);
            int valueStepMask = (valueBase | 0x1ca096a8) & (~valueBase | ~480286376);
            // The value comes from StringDecoder2.decodeSimple with two keys.
            aliases.put(alias, StringDecoder2.decodeSimple("", (short) (valueMask ^ SeedRandom.nextInt()),
                    (short) (valueStepMask ^ SeedRandom.nextInt())));
        }
        {
            int mask = 0x13e5d04c ^ 0x50251bf9 ^ 0x43c0e5e4;
            int seed = RandomSource.nextInt();
            int base = ~-1646593132 & 0x70840159 | ~1887699289 & 0x9ddafb94;
            int stepMask = seed ^ base;
            short shift = (short) (mask ^ SeedProviderB.seedValue());
            short offset = (short) (stepMask ^ SeedProviderB.seedValue());
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // The alias code at position i is v + shift + i - offset.
                codes[count] = mapper.toChar(shift + count + mapper.toValue(point) - offset);
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueSeed = SeedRandom.nextInt();
            int valueMask = (valueSeed | 0x387d289f) & (~valueSeed | ~947726495);
            // The value comes from BoundServiceConnection.decodeString.
            aliases.put(alias, BoundServiceConnection.decodeString("", (short) (SeedHolder.seedKey() ^ valueMask)));
        }
        {
            int seed = HashConstants.getHash();
            int mask = ~-376540100 & seed | ~seed & 0xe98e743c;
            // The alias comes from LabelDecoder.decode.
            String alias = LabelDecoder.decode("", (short) (mask ^ SeedRandom.nextInt()));
            int valueSeed = SeedProviderB.seedValue();
            int valueBase = (0x77aeee28 | 0x39e1d96a) & (~2007952936 | ~971102570);
            int valueMask = valueBase ^ valueSeed;
            int valueStepSeed = SeedHolder.seedKey();
            int valueStepBase = (0xeaceeb9 | 0xb0e28d86) & (~246214329 | ~-1327329914);
            int valueStepMask = valueStepBase ^ valueStepSeed;
            // unscramble receives two keys. valueMask and valueStepMask each already contain one
            // provider call and get another here.
            aliases.put(alias, UomScreenKt.unscramble("", (short) (valueMask ^ SeedProviderB.seedValue()),
                    (short) (SeedProviderB.seedValue() ^ valueStepMask)));
        }
        {
            int seed = SeededRandom2.nextSecureInt();
            int base = ~459177371 & 0x6da05296 | ~1839223446 & 0x1b5e7d9b;
            int mask = seed ^ base;
            // The alias comes from KeyDecoder.decode.
            String alias = KeyDecoder.decode("", (short) (SeededRandom2.nextSecureInt() ^ mask));
            int valueSeed = SeedHolder.seedKey();
            int valueMask = (valueSeed | 0xbe4e32ff) & (~valueSeed | ~-1102171393);
            short valueShift = (short) (valueMask ^ SeededRandom2.nextSecureInt());
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value adds three times valueShift plus the position.
                valueCodes[valueCount] = mapper.toChar(valueShift + valueShift + valueShift + valueCount + mapper.toValue(point));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int seed = MersenneTwister.nextInt();
            int base = ~1646484988 & 0x422f5610 | ~1110398480 & 0x62235dfc;
            // The alias comes from WordDecoder.decode, and the value from ValueDecoder.decode;
            // each uses one key.
            String alias = WordDecoder.decode("", (short) (HashConstants.getHash() ^ (base ^ seed)));
            int valueSeed = HashConstants.getHash();
            int valueMask = ~-376557034 & valueSeed | ~valueSeed & 0xe98e3216;
            aliases.put(alias, ValueDecoder.decode("", (short) (HashConstants.getHash() ^ valueMask)));
        }
        {
            int base = ~907212819 & 0x7306f9e8 | ~1929837032 & 0x3612f813;
            int mask = (base | 0x451468a6) & (~base | ~1158965414);
            int stepMask = SeedHolder.seedKey() ^ 0xbe4e3904;
            short shift = (short) (HashConstants.getHash() ^ mask);
            short offset = (short) (stepMask ^ HashConstants.getHash());
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // This subtracts shift plus the position, then offset.
                codes[count] = mapper.toChar(mapper.toValue(point) - (shift + count) - offset);
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueSeed = SeedRandom.nextInt();
            int valueMask = (valueSeed | 0x387d4238) & (~valueSeed | ~947733048);
            // The value comes from AliasDecoder.decode.
            aliases.put(alias, AliasDecoder.decode("", (short) (valueMask ^ MersenneTwister.nextInt())));
        }
        {
            int stepMask = (0x4b070092 | 0x4b075717) & (~1258750098 | ~1258772247);
            short shift = (short) (SeededRandom2.nextSecureInt() ^ (0x3fee311c ^ 0x7bc44304 ^ 0x442a18d6));
            // SegmentDecoder.decode takes shift directly as its first key.
            String alias = SegmentDecoder.decode("", shift, (short) (stepMask ^ SeededRandom2.nextSecureInt()));
            int valueMask = ~64101300 & 0x3d27c48 | ~64126024 & 0x3d21bb4;
            // The value comes from TextDecoder.decode.
            aliases.put(alias, TextDecoder.decode("", (short) (MersenneTwister.nextInt() ^ valueMask)));
        }
        {
            int seed = RandomSource.nextInt();
            int base = ~1411811186 & 0x46878725 | ~1183287077 & 0x54268772;
            int mask = base ^ seed;
            short shift = (short) (mask ^ RandomSource.nextInt());
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // This subtracts a KeyTable entry XORed with (shift plus the position).
                codes[count] = mapper.toChar(mapper.toValue(point) - (KeyTable.values[count % KeyTable.values.length] ^ (shift + count)));
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueSeed = PcgRandom.getSeedInt();
            int valueMask = ~1367693272 & valueSeed | ~valueSeed & 0x518557d8;
            int valueStepSeed = RandomSource.nextInt();
            int valueStepBase = (0x2bf217bc | 0xc6acba41) & (~737286076 | ~-961758655);
            short valueShift = (short) (valueMask ^ SeededRandom2.nextSecureInt());
            short valueScale = (short) (SeededRandom2.nextSecureInt() ^ (valueStepSeed ^ valueStepBase));
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value adds a KeyTable entry XORed with (twice valueShift plus position times
                // valueScale).
                valueCodes[valueCount] = mapper.toChar((KeyTable.values[valueCount % KeyTable.values.length] ^ (valueShift + valueShift + valueCount * valueScale)) + mapper.toValue(point));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int seed = MersenneTwister.nextInt();
            int stepSeed = RandomSource.nextInt();
            int stepMask = ~-312541570 & stepSeed | ~stepSeed & 0xed5efe7e;
            short shift = (short) (SeedProviderB.seedValue() ^ (~537682075 & seed | ~seed & 0x200c609b));
            short scale = (short) (SeedProviderB.seedValue() ^ stepMask);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // Each position adds (position times scale) XOR shift.
                codes[count] = mapper.toChar(((count * scale) ^ shift) + mapper.toValue(point));
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueBase = (0x138c82e0 | 0x79172df5) & (~327975648 | ~2031562229);
            int valueMask = (valueBase | 0x6a9b9f58) & (~valueBase | ~1788583768);
            // The value comes from ComposeHelpers.decryptString.
            aliases.put(alias, ComposeHelpers.decryptString("", (short) (valueMask ^ SeedRandom.nextInt())));
        }
        {
            int base = 0x1f9af9f2 ^ 0x7568cffd;
            int mask = ~1794245148 & base | ~base & 0x6af2021c;
            int stepMask = (0x314579d0 | 0x31454306) & (~826636752 | ~826622726);
            short shift = (short) (SeedProviderB.seedValue() ^ mask);
            short scale = (short) (SeedProviderB.seedValue() ^ stepMask);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // This uses the KeyTable rule with keys from two SeedProviderB.seedValue calls.
                codes[count] = mapper.toChar(mapper.toValue(point) - (KeyTable.values[count % KeyTable.values.length] ^ (count * scale + shift)));
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueSeed = HashConstants.getHash();
            int valueBase = (0x64420097 | 0x8dcc30a0) & (~1682047127 | ~-1915998048);
            int valueMask = valueBase ^ valueSeed;
            int valueStepMask = (0xb7a660e | 0xb7a4a34) & (~192570894 | ~192563764);
            // The value comes from StringDecoder2.decodeSimple.
            aliases.put(alias, StringDecoder2.decodeSimple("", (short) (PcgRandom.getSeedInt() ^ valueMask),
                    (short) (PcgRandom.getSeedInt() ^ valueStepMask)));
        }
        {
            int seed = HashConstants.getHash();
            int base = (0x1ab982e5 | 0xf337bb41) & (~448365285 | ~-214451391);
            int mask = seed ^ base;
            int stepMask = 0x4203ffd1 ^ 0x42039690;
            short shift = (short) (MersenneTwister.nextInt() ^ mask);
            short offset = (short) (stepMask ^ MersenneTwister.nextInt());
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // The alias code at position i is v + shift + i - offset.
                codes[count] = mapper.toChar(shift + count + mapper.toValue(point) - offset);
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueSeed = SeedHolder.seedKey();
            int valueBase = (0x75ca029 | 0x46ed71c9) & (~123510825 | ~1189966281);
            // The value comes from BoundServiceConnection.decodeString.
            aliases.put(alias, BoundServiceConnection.decodeString("", (short) (RandomSource.nextInt() ^ (valueBase ^ valueSeed))));
        }
        {
            int base = 0x2ad01e39 ^ 0x346cc685;
            int mask = ~515700500 & base | ~base & 0x1ebcf714;
            // The alias comes from LabelDecoder.decode.
            String alias = LabelDecoder.decode("", (short) (SeedRandom.nextInt() ^ mask));
            int valueSeed = SeedHolder.seedKey();
            int valueBase = ~1509015295 & 0x1ff2c64a | ~536004170 & 0x59f1beff;
            short valueShift = (short) (HashConstants.getHash() ^ (~-1102176594 & valueSeed | ~valueSeed & 0xbe4e1eae));
            short valueScale = (short) (HashConstants.getHash() ^ (~1174611686 & valueBase | ~valueBase & 0x460326e6));
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value subtracts valueShift XOR (position times valueScale).
                valueCodes[valueCount] = mapper.toChar(mapper.toValue(point) - (valueShift ^ valueCount * valueScale));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int mask = 0x2f0128bd ^ 0xd0fec6df;
            // The alias comes from KeyDecoder.decode.
            String alias = KeyDecoder.decode("", (short) (mask ^ RandomSource.nextInt()));
            short valueShift = (short) (RandomSource.nextInt() ^ (0x2d61ae06 ^ 0xd29e3eea));
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value adds three times valueShift plus the position.
                valueCodes[valueCount] = mapper.toChar(valueShift + valueShift + valueShift + valueCount + mapper.toValue(point));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            short shift = (short) (SeedHolder.seedKey() ^ (~1981798774 & 0x761f86ca | ~1981777610 & 0x761fd976));
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // Each position adds shift plus the position.
                codes[count] = mapper.toChar(shift + count + mapper.toValue(point));
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueMask = SeedRandom.nextInt() ^ 0x387d677a;
            short valueShift = (short) (SeedProviderB.seedValue() ^ valueMask);
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value subtracts valueShift XOR the position.
                valueCodes[valueCount] = mapper.toChar(mapper.toValue(point) - (valueShift ^ valueCount));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int seed = SeedHolder.seedKey();
            int base = (0x4854e88f | 0xf61ad8bc) & (~1213524111 | ~-166012740);
            int mask = base ^ seed;
            int stepMask = 0x5b135eec ^ 0x5b13081a;
            // NameDecoder.decode keys both use SeedHolder.seedKey.
            String alias = NameDecoder.decode("", (short) (SeedHolder.seedKey() ^ mask), (short) (stepMask ^ SeedHolder.seedKey()));
            int valueMask = 0x7da20ae8 ^ 0x7da275dd;
            // The value comes from AliasDecoder.decode.
            aliases.put(alias, AliasDecoder.decode("", (short) (HashConstants.getHash() ^ valueMask)));
        }
        {
            short shift = (short) (SeedHolder.seedKey() ^ (~142224497 & 0x87a416c | ~142229868 & 0x87a2c71));
            short offset = (short) (SeedHolder.seedKey() ^ (0x3678be2c | 0x3678bf93) & (~913882668 | ~913883027));
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // Each code is v + shift + position + offset.
                codes[count] = mapper.toChar(shift + count + mapper.toValue(point) + offset);
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueSeed = SeedProviderB.seedValue();
            short valueShift = (short) (PcgRandom.getSeedInt() ^ (~1313823047 & valueSeed | ~valueSeed & 0x4e4f5947));
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value adds a KeyTable entry XORed with (twice valueShift plus the position).
                valueCodes[valueCount] = mapper.toChar((KeyTable.values[valueCount % KeyTable.values.length] ^ (valueShift + valueShift + valueCount)) + mapper.toValue(point));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int mask = (0x357b8a3 | 0x69e3b03) & (~56080547 | ~111033091) ^ 0x5c9e9fc;
            short shift = (short) (SeededRandom2.nextSecureInt() ^ mask);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // This subtracts (shift plus the position) XOR a KeyTable entry.
                codes[count] = mapper.toChar(mapper.toValue(point) - ((shift + count) ^ KeyTable.values[count % KeyTable.values.length]));
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueSeed = RandomSource.nextInt();
            int valueBase = ~-1416055724 & 0x46c63c2c | ~1187396652 & 0xab98b454;
            int valueMask = valueBase ^ valueSeed;
            int valueStepSeed = RandomSource.nextInt();
            int valueStepMask = (valueStepSeed | 0xed5ef597) & (~valueStepSeed | ~-312543849);
            short valueShift = (short) (HashConstants.getHash() ^ valueMask);
            short valueScale = (short) (HashConstants.getHash() ^ valueStepMask);
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value adds a KeyTable entry XORed with (twice valueShift plus position times
                // valueScale).
                valueCodes[valueCount] = mapper.toChar((KeyTable.values[valueCount % KeyTable.values.length] ^ (valueShift + valueShift + valueCount * valueScale)) + mapper.toValue(point));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int base = ~329447163 & 0x3744a04f | ~927244367 & 0x13a2f6fb;
            int mask = (base | 0x24e6057e) & (~base | ~619054462);
            short shift = (short) (mask ^ SeedRandom.nextInt());
            short scale = (short) (SeedRandom.nextInt() ^ (~153119027 & 0x92069c9 | ~153119177 & 0x9206933));
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // Each position adds (position times scale) XOR shift.
                codes[count] = mapper.toChar(((count * scale) ^ shift) + mapper.toValue(point));
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueMask = 0x3d05700c ^ 0x3d057d52;
            short valueShift = (short) (valueMask ^ MersenneTwister.nextInt());
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value subtracts valueShift plus the position.
                valueCodes[valueCount] = mapper.toChar(mapper.toValue(point) - (valueShift + valueCount));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int mask = (0x14065dd6 | 0xebf995fd) & (~335961558 | ~-335964675);
            int stepMask = MersenneTwister.nextInt() ^ 0xdff39531;
            // SymbolDecoder.decode takes two keys.
            String alias = SymbolDecoder.decode("", (short) (mask ^ RandomSource.nextInt()), (short) (RandomSource.nextInt() ^ stepMask));
            int valueStepMask = (0x5584e1de | 0x5584eac3) & (~1434771934 | ~1434774211);
            short valueShift = (short) (PcgRandom.getSeedInt() ^ ((~51744593 & 0x40f344e7 | ~1089684711 & 0x3158f51) ^ 0x43e6a1a3));
            short valueOffset = (short) (valueStepMask ^ PcgRandom.getSeedInt());
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value subtracts valueShift plus the position and adds valueOffset.
                valueCodes[valueCount] = mapper.toChar(mapper.toValue(point) - (valueShift + valueCount) + valueOffset);
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int seed = MersenneTwister.nextInt();
            int mask = (seed | 0x200c715d) & (~seed | ~537686365);
            short shift = (short) (mask ^ SeedProviderB.seedValue());
            short offset = (short) (SeedProviderB.seedValue() ^ (~586874833 & 0x22faeaa2 | ~586869410 & 0x22faffd1));
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // The alias code at position i is v + shift + i - offset.
                codes[count] = mapper.toChar(shift + count + mapper.toValue(point) - offset);
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueMask = ~601074867 & 0x23d3f83b | ~601094203 & 0x23d3acb3;
            short valueShift = (short) (SeedHolder.seedKey() ^ valueMask);
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value subtracts twice valueShift plus the position.
                valueCodes[valueCount] = mapper.toChar(mapper.toValue(point) - (valueShift + valueShift + valueCount));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int mask = ~1716525945 & 0x66502b1b | ~1716529947 & 0x66501b79;
            short shift = (short) (mask ^ SeedHolder.seedKey());
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // This subtracts three times shift plus the position.
                codes[count] = mapper.toChar(mapper.toValue(point) - (shift + shift + shift + count));
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueMask = 0x405dec41 ^ 0x405de42e;
            int valueSeed = HashConstants.getHash();
            int valueBase = ~-1332630605 & 0x591fdd71 | ~1495260529 & 0xb091abb3;
            int valueStepMask = valueBase ^ valueSeed;
            // The value comes from UomScreenKt.unscramble with two keys, each using a separate
            // HashConstants.getHash call.
            aliases.put(alias, UomScreenKt.unscramble("", (short) (HashConstants.getHash() ^ valueMask),
                    (short) (HashConstants.getHash() ^ valueStepMask)));
        }
        {
            int base = 0x6549e8f9 ^ 0x268f0af0;
            int mask = ~1137107012 & base | ~base & 0x43c6e044;
            short shift = (short) (mask ^ SeededRandom2.nextSecureInt());
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // Each position adds position XOR shift.
                codes[count] = mapper.toChar((count ^ shift) + mapper.toValue(point));
                count++;
            }
            String alias = new String(codes, 0, count);
            int valueMask = 0x4c75579b ^ 0x4c750524;
            // The value comes from EntryDecoder.decode.
            aliases.put(alias, EntryDecoder.decode("", (short) (HashConstants.getHash() ^ valueMask)));
        }
        {
            int mask = (~409902406 & 0xf18e236 | ~253289014 & 0x186e9d46) ^ 0xe889beed;
            // The alias comes from WordDecoder.decode.
            String alias = WordDecoder.decode("", (short) (mask ^ RandomSource.nextInt()));
            int valueSeed = MersenneTwister.nextInt();
            short valueShift = (short) (HashConstants.getHash() ^ (valueSeed | 0x200c0881) & (~valueSeed | ~537659521));
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value subtracts valueShift XOR the position.
                valueCodes[valueCount] = mapper.toChar(mapper.toValue(point) - (valueShift ^ valueCount));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int seed = PcgRandom.getSeedInt();
            int base = 0x213f9e1c ^ 0x70bab600;
            short shift = (short) (SeedRandom.nextInt() ^ (base ^ seed));
            short offset = (short) (SeedRandom.nextInt() ^ (0x4f9b5d6e | 0x4f9b6e0f) & (~1335582062 | ~1335586319));
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // This subtracts shift plus the position, then offset.
                codes[count] = mapper.toChar(mapper.toValue(point) - (shift + count) - offset);
                count++;
            }
            String alias = new String(codes, 0, count);
            // The value comes from AliasDecoder.decode.
            aliases.put(alias, AliasDecoder.decode("",
                    (short) (SeedProviderB.seedValue() ^ (~847039022 & 0x327c8a30 | ~847022640 & 0x327cca2e))));
        }
        {
            int base = (0x245eeab3 | 0x20a01533) & (~610200243 | ~547362099);
            int mask = (base | 0x4fe9a2d) & (~base | ~83794477);
            int stepMask = 0x47002e60 ^ 0x470009ba;
            // SegmentDecoder.decode keys each use a separate MersenneTwister.nextInt call.
            String alias = SegmentDecoder.decode("", (short) (MersenneTwister.nextInt() ^ mask), (short) (MersenneTwister.nextInt() ^ stepMask));
            short valueShift = (short) (MersenneTwister.nextInt() ^ (0x3b29d455 | 0x3b29fddd) & (~992597077 | ~992607709));
            int[] valueCodes = new int["".length()];
            CodePointIterator valueReader = new CodePointIterator("");
            int valueCount = 0;
            while (valueReader.hasNext()) {
                int point = valueReader.next();
                CharMapper mapper = CharMapper.of(point);
                // The value adds a KeyTable entry XORed with (twice valueShift plus the position).
                valueCodes[valueCount] = mapper.toChar((KeyTable.values[valueCount % KeyTable.values.length] ^ (valueShift + valueShift + valueCount)) + mapper.toValue(point));
                valueCount++;
            }
            aliases.put(alias, new String(valueCodes, 0, valueCount));
        }
        {
            int mask = 0x5eeed198 ^ 0x5eeeb6f2;
            // The alias comes from TokenDecoder.decode.
            String alias = TokenDecoder.decode("", (short) (mask ^ SeedHolder.seedKey()));
            int valueMask = ~1427577964 & 0x55173946 | ~1427585350 & 0x55171c6c;
            int valueBase = (0x471c91bd | 0x36d1bf36) & (~1193054653 | ~919715638);
            int valueSeed = SeedHolder.seedKey();
            // The value comes from StringDecoder15.decodeSomething.
            aliases.put(alias, StringDecoder15.decodeSomething("", (short) (valueMask ^ valueSeed),
                    (short) (SeedHolder.seedKey() ^ (valueBase | 0x71cd7ad1) & (~valueBase | ~1909291729))));
        }
        {
            int seed = SeedProviderB.seedValue();
            int mask = ~1313817734 & seed | ~seed & 0x4e4f4486;
            int stepSeed = PcgRandom.getSeedInt();
            // The key and value are passed straight to put. Java evaluates arguments left to
            // right, so PhraseDecoder.decode runs before ComposeHelpers.decryptString.
            aliases.put(PhraseDecoder.decode("", (short) (mask ^ stepSeed),
                    (short) (PcgRandom.getSeedInt() ^ (0x5823b77b ^ 0x773790ca ^ 0x2f140261))),
                    ComposeHelpers.decryptString("", (short) (HashConstants.getHash() ^ (0x45de2597 ^ 0x45de45a7))));
        }
        {
            int mask = SeedRandom.nextInt() ^ (0x1bbe2a23 | 0x23c36668) & (~465447459 | ~600008296);
            int seed = SeededRandom2.nextSecureInt();
            // SymbolDecoder.decode keys each use a separate SeedProviderB.seedValue call.
            String alias = SymbolDecoder.decode("", (short) (SeedProviderB.seedValue() ^ mask),
                    (short) (SeedProviderB.seedValue() ^ (seed | 0x76fe0839) & (~seed | ~1996359737)));
            int valueBase = (0x2d56e1a9 | 0x78d515b2) & (~760668585 | ~2027230642);
            int valueSeed = PcgRandom.getSeedInt();
            int valueStepBase = ~804213720 & 0x7e6a5cfc | ~2120899836 & 0x2fef53d8;
            int valueStepMask = valueStepBase ^ valueSeed;
            short valueShift = (short) (PcgRandom.getSeedInt() ^ (~1434702874 & valueBase | ~valueBase & 0x5583d41a));
            // decodeSimple takes valueShift directly as its first key.
            aliases.put(alias, StringDecoder2.decodeSimple("", valueShift, (short) (PcgRandom.getSeedInt() ^ valueStepMask)));
        }
        {
            int base = (0x42c78ef8 | 0x26ec9fd0) & (~1120374520 | ~653041616);
            int stepBase = 0x7af9b92b ^ 0x45ed1069;
            int stepMask = (stepBase | 0x3f14f6d6) & (~stepBase | ~1058338518);
            short shift = (short) (SeedHolder.seedKey() ^ (base | 0x642b2b55) & (~base | ~1680550741));
            // The alias comes from TermDecoder.decode with two keys.
            String alias = TermDecoder.decode("", shift, (short) (SeedHolder.seedKey() ^ stepMask));
            int valueSeed = SeedRandom.nextInt();
            int valueBase = 0x107b3aee ^ 0xd7f9fc91;
            int valueMask = valueBase ^ valueSeed;
            // The value comes from BoundServiceConnection.decodeString.
            aliases.put(alias, BoundServiceConnection.decodeString("", (short) (valueMask ^ RandomSource.nextInt())));
        }
        {
            // The alias comes from LabelDecoder.decode.
            String alias = LabelDecoder.decode("",
                    (short) (PcgRandom.getSeedInt() ^ ((~344928908 & 0x3f4cd945 | ~1062000965 & 0x148f328c) ^ 0x2bc3f2fe)));
            int valueMask = 0x32fda4df ^ 0x32fdc2bb;
            int valueStepMask = (~563763499 & 0x407a5184 | ~1081758084 & 0x219a592b) ^ 0x61e01f5f;
            // The value comes from UomScreenKt.unscramble.
            aliases.put(alias, UomScreenKt.unscramble("", (short) (HashConstants.getHash() ^ valueMask),
                    (short) (valueStepMask ^ HashConstants.getHash())));
        }
        {
            int base = ~1778439368 & 0x6ed6fe59 | ~1859583577 & 0x6a00d4c8;
            int mask = ~81157606 & base | ~base & 0x4d65de6;
            // The alias comes from KeyDecoder.decode, and the value from EntryDecoder.decode.
            String alias = KeyDecoder.decode("", (short) (SeededRandom2.nextSecureInt() ^ mask));
            int valueMask = SeedRandom.nextInt() ^ (~516148695 & 0x26beb551 | ~650032465 & 0x1ec3cdd7);
            aliases.put(alias, EntryDecoder.decode("", (short) (valueMask ^ MersenneTwister.nextInt())));
        }
        {
            int seed = RandomSource.nextInt();
            int base = 0x3939c110 ^ 0xd4677067;
            int mask = seed ^ base;
            // With left-to-right evaluation, WordDecoder.decode runs before ValueDecoder.decode.
            aliases.put(WordDecoder.decode("", (short) (mask ^ PcgRandom.getSeedInt())),
                    ValueDecoder.decode("",
                    (short) (SeedHolder.seedKey() ^ ((~1830429791 & 0x2781f611 | ~662828561 & 0x6d1a245f) ^ 0x4a9bc4ea))));
        }
        {
            int seed = MersenneTwister.nextInt();
            int stepMask = SeedRandom.nextInt() ^ 0x387d197a;
            short shift = (short) (SeedRandom.nextInt() ^ (seed | 0x200c533a) & (~seed | ~537678650));
            // NameDecoder.decode takes shift directly as its first key.
            String alias = NameDecoder.decode("", shift, (short) (stepMask ^ SeedRandom.nextInt()));
            int valueSeed = HashConstants.getHash();
            int valueMask = (valueSeed | 0x1671a3fc) & (~valueSeed | ~376546300);
            // The value comes from AliasDecoder.decode.
            aliases.put(alias, AliasDecoder.decode("", (short) (valueMask ^ RandomSource.nextInt())));
        }
        {
            int mask = (0x186f249f | 0x23944c5) & (~409937055 | ~37307589) ^ 0x1a562287;
            int stepBase = ~1451356025 & 0x2172ae35 | ~561163829 & 0x5681ef79;
            // SegmentDecoder.decode keys each use a separate SeedRandom.nextInt call.
            String alias = SegmentDecoder.decode("", (short) (SeedRandom.nextInt() ^ mask),
                    (short) (SeedRandom.nextInt() ^ (~2012443213 & stepBase | ~stepBase & 0x77f3724d)));
            int valueMask = RandomSource.nextInt() ^ 0xed5e9f4b;
            // The value comes from TextDecoder.decode.
            aliases.put(alias, TextDecoder.decode("", (short) (SeedProviderB.seedValue() ^ valueMask)));
        }
        {
            int mask = (0x7c8f4b47 | 0x7c8f66bd) & (~2089765703 | ~2089772733);
            // The alias comes from TokenDecoder.decode.
            String alias = TokenDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ mask));
            int valueBase = 0x2ffd5726 ^ 0x3354e0d0;
            int valueStepBase = 0x16a6a307 ^ 0xe3b900f;
            int valueStepMask = ~412967847 & valueStepBase | ~valueStepBase & 0x189d63a7;
            short valueShift = (short) (SeedProviderB.seedValue() ^ (~480887797 & valueBase | ~valueBase & 0x1ca9c3f5));
            // The value comes from StringDecoder15.decodeSomething.
            aliases.put(alias, StringDecoder15.decodeSomething("", valueShift, (short) (valueStepMask ^ SeedProviderB.seedValue())));
        }
        {
            // From here on, masks are built with XMLBuilderFactoryImpl.combine and
            // StringDecoder2Helpers.combine or xor instead of inline operators. Each block still
            // yields one alias and one value.
            int mask = XMLBuilderFactoryImpl.combine(SeedHolder.seedKey(), -1102161993);
            int stepMask = StringDecoder2Helpers.combine(1648294237, 1648293681);
            String alias = PhraseDecoder.decode("", (short) (SeedProviderB.seedValue() ^ mask), (short) (SeedProviderB.seedValue() ^ stepMask));
            int valueMask = StringDecoder2Helpers.combine(SeededRandom2.nextSecureInt(), XMLBuilderFactoryImpl.combine(750917072, 1513910677));
            aliases.put(alias, ComposeHelpers.decryptString("", (short) (SeedProviderB.seedValue() ^ valueMask)));
        }
        {
            int mask = StringDecoder2Helpers.combine(RandomSource.nextInt(), XMLBuilderFactoryImpl.combine(269592666, -45132653));
            int stepMask = XMLBuilderFactoryImpl.combine(HashConstants.getHash(), -376559464);
            // Both SymbolDecoder.decode keys are cast to short after combine.
            String alias = SymbolDecoder.decode("", (short) XMLBuilderFactoryImpl.combine(MersenneTwister.nextInt(), mask),
                    (short) StringDecoder2Helpers.combine(MersenneTwister.nextInt(), stepMask));
            int valueMask = XMLBuilderFactoryImpl.combine(0x37a0948b ^ 0x56fc956b, 1633425109);
            int valueStepMask = XMLBuilderFactoryImpl.combine(XMLBuilderFactoryImpl.combine(1116565303, 1564966185), 533347834);
            aliases.put(alias, StringDecoder2.decodeSimple("", (short) (SeedProviderB.seedValue() ^ valueMask),
                    (short) XMLBuilderFactoryImpl.combine(SeedProviderB.seedValue(), valueStepMask)));
        }
        {
            int mask = RandomSource.nextInt() ^ 0x12a15bd9;
            int stepMask = XMLBuilderFactoryImpl.combine(RandomSource.nextInt(), XMLBuilderFactoryImpl.combine(1550854753, 1322346111));
            // TermDecoder.decode takes two keys, each from its own RandomSource.nextInt call.
            String alias = TermDecoder.decode("", (short) StringDecoder2Helpers.xor(RandomSource.nextInt(), mask),
                    (short) XMLBuilderFactoryImpl.combine(RandomSource.nextInt(), stepMask));
            int valueMask = StringDecoder2Helpers.xor(MersenneTwister.nextInt(), -537662066);
            aliases.put(alias, BoundServiceConnection.decodeString("", (short) StringDecoder2Helpers.combine(RandomSource.nextInt(), valueMask)));
        }
        {
            int mask = StringDecoder2Helpers.combine(SeededRandom2.nextSecureInt(), XMLBuilderFactoryImpl.combine(478453169, 1786423526));
            // The alias comes from LabelDecoder.decode.
            String alias = LabelDecoder.decode("", (short) StringDecoder2Helpers.combine(PcgRandom.getSeedInt(), mask));
            int valueMask = StringDecoder2Helpers.xor(190432596, 190430109);
            int valueStepMask = StringDecoder2Helpers.xor(431114903, 431109425);
            // The value comes from UomScreenKt.unscramble.
            aliases.put(alias, UomScreenKt.unscramble("", (short) XMLBuilderFactoryImpl.combine(SeedProviderB.seedValue(), valueMask),
                    (short) StringDecoder2Helpers.xor(SeedProviderB.seedValue(), valueStepMask)));
        }
        {
            int mask = XMLBuilderFactoryImpl.combine(960940978, 960923938);
            // The alias comes from KeyDecoder.decode, and the value from EntryDecoder.decode.
            String alias = KeyDecoder.decode("", (short) XMLBuilderFactoryImpl.combine(SeedProviderB.seedValue(), mask));
            int valueMask = XMLBuilderFactoryImpl.combine(196192484, 196189253);
            aliases.put(alias, EntryDecoder.decode("", (short) XMLBuilderFactoryImpl.combine(SeedHolder.seedKey(), valueMask)));
        }
        {
            int mask = StringDecoder2Helpers.xor(SeededRandom2.nextSecureInt(), StringDecoder2Helpers.combine(1010033565, 1254982684));
            // The alias comes from WordDecoder.decode.
            String alias = WordDecoder.decode("", (short) XMLBuilderFactoryImpl.combine(PcgRandom.getSeedInt(), mask));
            int valueMask = StringDecoder2Helpers.xor(SeedProviderB.seedValue(), 1313824670);
            aliases.put(alias, ValueDecoder.decode("", (short) StringDecoder2Helpers.combine(MersenneTwister.nextInt(), valueMask)));
        }
        {
            int mask = StringDecoder2Helpers.xor(XMLBuilderFactoryImpl.combine(144519878, 290150713), 433458706);
            int stepMask = StringDecoder2Helpers.xor(MersenneTwister.nextInt(), StringDecoder2Helpers.xor(789194227, 252055123));
            // NameDecoder.decode keys each use a separate PcgRandom.getSeedInt call.
            String alias = NameDecoder.decode("", (short) StringDecoder2Helpers.combine(PcgRandom.getSeedInt(), mask),
                    (short) StringDecoder2Helpers.combine(PcgRandom.getSeedInt(), stepMask));
            int valueMask = XMLBuilderFactoryImpl.combine(SeededRandom2.nextSecureInt(), StringDecoder2Helpers.xor(1959503132, 37091408));
            aliases.put(alias, AliasDecoder.decode("", (short) XMLBuilderFactoryImpl.combine(SeededRandom2.nextSecureInt(), valueMask)));
        }
        {
            int mask = StringDecoder2Helpers.xor(MersenneTwister.nextInt(), XMLBuilderFactoryImpl.combine(1813710245, 1276577064));
            int stepMask = StringDecoder2Helpers.combine(RandomSource.nextInt(), -312551301);
            // SegmentDecoder.decode keys each use a separate SeedRandom.nextInt call.
            String alias = SegmentDecoder.decode("", (short) StringDecoder2Helpers.xor(SeedRandom.nextInt(), mask),
                    (short) StringDecoder2Helpers.xor(SeedRandom.nextInt(), stepMask));
            int valueMask = XMLBuilderFactoryImpl.combine(XMLBuilderFactoryImpl.combine(919790725, 842486517), -82150675);
            aliases.put(alias, TextDecoder.decode("", (short) StringDecoder2Helpers.xor(RandomSource.nextInt(), valueMask)));
        }
        // The returned map holds one entry for each distinct alias produced by the blocks above.
        return aliases;
    }

    /**
     * Returns one annotation of the requested type from a method, resolved to its wrapper when the
     * method carries MarkerAnnotation. A missing annotation stays null.
     */
    public static Annotation getMethodAnnotation(Method target, Class annotation) {
        Annotation retVal = ReflectionAnnotations.getMethodAnnotation(target, annotation);
        if (ReflectionAnnotations.getMethodAnnotation(target, MarkerAnnotation.class) != null) {
            String name = lastPart(target.toString());
            int mask = SeededRandom2.nextSecureInt() ^ 0x76fe7e60;
            int seed = HashConstants.getHash();
            int stepMask = (seed | 0xe98e646e) & (~seed | ~-376544146);
            short shift = (short) (SeedProviderB.seedValue() ^ mask);
            short scale = (short) (stepMask ^ SeedProviderB.seedValue());
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // Each position adds a KeyTable entry XORed with (twice shift plus position times
                // scale). With shift 1, scale 2, position 3 and entry 0, it adds 8.
                codes[count] = mapper.toChar((KeyTable.values[count % KeyTable.values.length] ^ (shift + shift + count * scale)) + mapper.toValue(point));
                count++;
            }
            // report links the method's short name and the computed string to the requested
            // annotation class.
            AnnotationUsageLog.report(name, new String(codes, 0, count), annotation);
            return resolveAnnotation(retVal);
        }
        if (!isActive()) {
            return getMethodAnnotation(target, annotation);
        }
        return retVal;
    }

    /**
     * Fetches a directly declared annotation of the requested type. The marker is checked with
     * getClassAnnotation, the same lookup the other class getters use.
     */
    public static Annotation getClassDeclaredAnnotation(Class target, Class annotation) {
        Annotation retVal = ReflectionAnnotations.getClassDeclaredAnnotation(target, annotation);
        if (ReflectionAnnotations.getClassAnnotation(target, MarkerAnnotation.class) != null) {
            String name = target.getName();
            int base = (0x5e44f72e | 0x4d6cec09) & (~1581578030 | ~1298983945);
            int mask = (base | 0x13285e6f) & (~base | ~321412719);
            short shift = (short) (mask ^ HashConstants.getHash());
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // This subtracts a KeyTable entry XORed with (shift plus the position).
                codes[count] = mapper.toChar(mapper.toValue(point) - (KeyTable.values[count % KeyTable.values.length] ^ (shift + count)));
                count++;
            }
            AnnotationUsageLog.report(name, new String(codes, 0, count), annotation);
            // The resolved value is assigned and then reaches the shared return.
            retVal = resolveAnnotation(retVal);
        } else if (!isActive()) {
            return getClassDeclaredAnnotation(target, annotation);
        }
        return retVal;
    }

    // Wraps the annotation in the class registered for its type, if any.
    public static Annotation resolveAnnotation(Annotation target) {
        // A null annotation gives null, so the single-annotation getters can pass a missing
        // annotation straight through.
        if (target == null) {
            return null;
        }
        // annotationType gives the annotation interface, not the runtime implementation class, so
        // typeName is the declared annotation type's binary name.
        String typeName = target.annotationType().getName();
        int seed = RandomSource.nextInt();
        // clName is the text in the type name that gets replaced to form the lookup key.
        String clName = ComposeHelpers.decryptString("", (short) (SeedHolder.seedKey() ^ (seed | 0xed5e85b4) & (~seed | ~-312572492)));
        int shiftSeed = SeedHolder.seedKey();
        int shiftBase = ~-381444129 & 0x570dd0e5 | ~1460523237 & 0xe9439fdf;
        int scaleBase = 0x6030b374 ^ 0x761b3212;
        int scaleMask = ~371956305 & scaleBase | ~scaleBase & 0x162b9a51;
        short shift = (short) (SeedRandom.nextInt() ^ (shiftBase ^ shiftSeed));
        short scale = (short) (SeedRandom.nextInt() ^ scaleMask);
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int count = 0;
        while (reader.hasNext()) {
            int point = reader.next();
            CharMapper mapper = CharMapper.of(point);
            // This subtracts a KeyTable entry XORed with (position times scale plus shift), the
            // same rule the first alias block uses.
            codes[count] = mapper.toChar(mapper.toValue(point) - (KeyTable.values[count % KeyTable.values.length] ^ (count * scale + shift)));
            count++;
        }
        // String.replace swaps every literal occurrence, with no regular expression. A type name
        // that contains clName twice changes in both places.
        String lookupName = typeName.replace(clName, new String(codes, 0, count));
        int holderSeed = SeedProviderB.seedValue();
        int holderMask = (holderSeed | 0x4e4f2e3b) & (~holderSeed | ~1313812027);
        int holderStepMask = ~722275660 & 0x2b0d7935 | ~722303285 & 0x2b0d0d4c;
        // The holder class name comes from StringDecoder2.decodeSimple with two seedKey-based
        // keys.
        String holderName = StringDecoder2.decodeSimple("", (short) (holderMask ^ SeedHolder.seedKey()),
                (short) (holderStepMask ^ SeedHolder.seedKey()));
        int fieldMask = RandomSource.nextInt() ^ (~-502175477 & 0xf4fcc7a | ~256887930 & 0xe211690b);
        int fieldStepMask = ~864786440 & 0x338bb875 | ~864794741 & 0x338b9808;
        // The name of the static field holding the alias table comes from TermDecoder.decode.
        String fieldName = TermDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ fieldMask),
                (short) (fieldStepMask ^ PcgRandom.getSeedInt()));
        // aliasTable stays null if loading the class, finding the field, making it accessible or
        // reading it throws, because the catch below swallows the failure.
        Object aliasTable = null;
        try {
            Class<?> holderClass = Class.forName(holderName);
            Field field;
            if (0 != 0) {
                field = holderClass.getField(fieldName);
            } else {
                field = holderClass.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // A null target makes Field.get read a static field.
            aliasTable = field.get(null);
        } catch (Throwable ignored) {}
        // An absent key gives null, and the unwrapped annotation is returned.
        String realClName = (String) ((Map) aliasTable).get(lookupName);
        if (realClName == null) {
            return target;
        }

        Class<?> realAnnotationClass;
        try {
            // If the registered name cannot be loaded, the unwrapped annotation is kept.
            realAnnotationClass = Class.forName(realClName);
        } catch (ClassNotFoundException e) {
            return target;
        }

        try {
            // The wrapper is built by calling the constructor at index zero of
            // getDeclaredConstructors, with the annotation as its only argument. An interface has
            // no declared constructors. That case, a different parameter list, a throwing
            // constructor, or a result that is not an Annotation all end in the catch, and the
            // unwrapped annotation is returned.
            return (Annotation) realAnnotationClass.getDeclaredConstructors()[0].newInstance(target);
        } catch (Exception ignored) {
            return target;
        }
    }

    /**
     * Returns the annotations that ReflectionAnnotations reports for an AccessibleObject, as
     * opposed to only the declared ones that getAccessibleDeclaredAnnotations returns.
     */
    public static Annotation[] getAccessibleAnnotations(AccessibleObject target) {
        Annotation[] retVal = ReflectionAnnotations.getAccessibleAnnotations(target);
        if (ReflectionAnnotations.getAccessibleAnnotation(target, MarkerAnnotation.class) != null) {
            String name = lastPart(target.toString());
            int seed = MersenneTwister.nextInt();
            int base = (0x6730489b | 0x473c564c) & (~1731217563 | ~1195136588);
            int mask = base ^ seed;
            short shift = (short) (HashConstants.getHash() ^ mask);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharMapper mapper = CharMapper.of(point);
                // Each position adds shift XOR the position. With shift 2, position 3 adds 1.
                codes[count] = mapper.toChar((shift ^ count) + mapper.toValue(point));
                count++;
            }
            // register receives the short name and the computed string before the array is
            // resolved in place.
            BtoConnectionsScreenKt.register(name, new String(codes, 0, count));
            resolveAnnotations(retVal);
        } else if (!isActive()) {
            return getAccessibleAnnotations(target);
        }
        return retVal;
    }

    /**
     * Serves both methods and constructors through their common Executable type, with the marker
     * looked up by getExecutableAnnotation.
     */
    public static Annotation[][] getExecutableParameterAnnotations(Executable target) {
        Annotation[][] retVal = ReflectionAnnotations.getExecutableParameterAnnotations(target);
        if (ReflectionAnnotations.getExecutableAnnotation(target, MarkerAnnotation.class) != null) {
            String name = lastPart(target.toString());
            int mask = 0x3c8acfec ^ 0x4b27a10b;
            int seed = RandomSource.nextInt();
            // SegmentDecoder.decode keys use two inline RandomSource.nextInt calls. Together with
            // seed, that makes three calls in this branch.
            BtoConnectionsScreenKt.register(name, SegmentDecoder.decode("",
                    (short) (RandomSource.nextInt() ^ (mask | 0x8852f3c5) & (~mask | ~-2007829563)),
                    (short) (RandomSource.nextInt() ^ (~312563427 & seed | ~seed & 0x12a156e3))));
            resolveAnnotations(retVal);
        } else if (!isActive()) {
            return getExecutableParameterAnnotations(target);
        }
        return retVal;
    }

    /**
     * Resolves each inner array in place. A null outer array throws NullPointerException on
     * length, and a null inner array does the same inside the one-dimensional overload.
     */
    public static void resolveAnnotations(Annotation[][] targetList) {
        for (int i = 0; i < targetList.length; i++) {
            resolveAnnotations(targetList[i]);
        }
    }

    /**
     * Returns a class's directly declared annotations, resolved in place when the class carries
     * MarkerAnnotation.
     */
    public static Annotation[] getClassDeclaredAnnotations(Class target) {
        Annotation[] retVal = ReflectionAnnotations.getClassDeclaredAnnotations(target);
        if (ReflectionAnnotations.getClassAnnotation(target, MarkerAnnotation.class) != null) {
            String name = target.getName();
            int seed = SeedHolder.seedKey();
            int mask = ~-1102183651 & seed | ~seed & 0xbe4e031d;
            int stepMask = 0xdd38a41 ^ 0xdd3c42e;
            int first = MersenneTwister.nextInt();
            int second = MersenneTwister.nextInt();
            // decodeSomething receives mask XOR first and second XOR stepMask. first and second
            // come from separate MersenneTwister.nextInt calls, made in that order.
            BtoConnectionsScreenKt.register(name, StringDecoder15.decodeSomething("",
                    (short) (mask ^ first), (short) (second ^ stepMask)));
            resolveAnnotations(retVal);
        } else if (!isActive()) {
            return getClassDeclaredAnnotations(target);
        }
        return retVal;
    }

    /**
     * Replaces each element with the result of resolveAnnotation, so null entries stay null and
     * types without a registered wrapper are kept. The caller's array is modified directly.
     */
    public static void resolveAnnotations(Annotation[] targetList) {
        for (int i = 0; i < targetList.length; i++) {
            targetList[i] = resolveAnnotation(targetList[i]);
        }
    }

    // Lets the static block throw checked exceptions unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable leaves as it is,
        // checked or not. The caller therefore needs no throws clause.
        throw (T) thrown;
    }
}
