/*
 * Presents a Kotlin Metadata annotation backed by a wrapped instance. The integer and
 * integer-array members come straight from the delegate. The string members d1, d2, pn and xs are
 * rebuilt code point by code point through CodeUnit, shifted by keys taken from HashConstants,
 * several seed providers and ParcelUtils.KEYS. Each accessor sends a fixed key to dispatch, which
 * reduces it modulo a value derived from DispatchKey and picks a case. Nothing is cached, so every
 * call recomputes its result from the delegate.
 */
package app.ui;

import kotlin.Metadata;

// Wraps Kotlin metadata and decodes its encoded string values on access
public class MetadataDecoder implements Metadata {

   /**
    * Public and non-final, so it can be replaced after construction. Every case in dispatch reads
    * it at call time and throws NullPointerException if it is null.
    */
   public Metadata delegate;

   public MetadataDecoder(Metadata metadata) {
      this.delegate = metadata;
   }

   @Override
    public Class annotationType() {
        // Reports Metadata.class rather than this wrapper's class, so code that inspects
        // annotationType sees an ordinary Metadata annotation.
        return Metadata.class;
    }

    @Override
    public int k() {
        // If the key lands on no case, dispatch returns null, and unboxing that null to int throws
        // NullPointerException; xi behaves the same way.
        return (Integer) dispatch(643044);
   }

    @Override
    public int[] mv() {
        return (int[]) dispatch(1145468);
    }

    @Override
    public int[] bv() {
        return (int[]) dispatch(294815);
    }

    @Override
    public String[] d1() {
        return (String[]) dispatch(1128061);
    }

    @Override
    public String[] d2() {
        return (String[]) dispatch(258596);
    }


    @Override
    public int xi() {
        return (Integer) dispatch(426441);
    }

    @Override
    public String xs() {
        return (String) dispatch(1161203);
    }

    @Override
    public String pn() {
        return (String) dispatch(32144);
    }

    private Object dispatch(int i, Object... objArr) {
        // The divisor is computed from DispatchKey at run time, so the case a key reaches depends
        // on that value. Unmatched remainders fall through to the default, which returns null.
        // objArr is never read.
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 911:
                return this.delegate.bv();
            case 1429: {
                // Each element is transformed on its own, and the key shorts s and s2 are
                // recomputed for every element inside the outer loop.
                String[] d1 = this.delegate.d1();
                int length = d1.length;
                String[] strArr = new String[length];
                for (int i2 = 0; i2 < length; i2 += 1) {
                    String str = d1[i2];
                    int a4 = SeedProviderB.getSeed() ^ 0x4e4f6438;
                    int a5 = ~1917624866 & 0x7cab4ef1 | ~2091601649 & 0x724ca222;
                    // (a5 | C) & (~a5 | ~C) equals a5 XOR C, and both inputs are constants, so a6
                    // is the same on every pass.
                    int a6 = (a5 | 0xee7e0e6) & (~a5 | ~250077414);
                    int h1 = HashConstants.getHash();
                    // ~a4 & h1 | ~h1 & a4 equals a4 XOR h1, truncated to 16 bits.
                    short s = (short) (~a4 & h1 | ~h1 & a4);
                    int h2 = HashConstants.getHash();
                    short s2 = (short) ((h2 | a6) & (~h2 | ~a6));
                    // The buffer is sized by UTF-16 length, which is never less than the code
                    // point count, so it cannot overflow. Only the first d entries become the
                    // string.
                    int[] data = new int[str.length()];
                    CodePointIterator it = new CodePointIterator(str);
                    int d = 0;
                    while (it.hasNext()) {
                        int next = it.next();
                        CodeUnit jni = CodeUnit.lookup(next);
                        int b = jni.getIndex(next);
                        // The table key cycles by position: with four keys, position 5 uses
                        // KEYS[1]. An empty table would make the modulo throw ArithmeticException.
                        short s3 = ParcelUtils.KEYS[d % ParcelUtils.KEYS.length];
                        int i4 = s;
                        int i5 = s;
                        // adds s to itself through carry propagation
                        while (i4 != 0) {
                            // For s=3, the first pass leaves i5=0 and i4=6; the second leaves i5=6
                            // and i4=0, so i5 ends at 2s.
                            int i6 = i5 ^ i4;
                            i4 = (i5 & i4) << 1;
                            i5 = i6;
                        }
                        // Each CodeUnit index is raised by s3 XOR (2s + d*s2) and mapped back
                        // through toChar. For s=3, d=2 and s2=1, the value inside the XOR is
                        // 6+2=8.
                        data[d] = jni.toChar(b + (s3 ^ (i5 + (d * s2))));
                        d++;
                    }
                    strArr[i2] = new String(data, 0, d);
                }
                return strArr;
            }
            case 1430: {
                String[] d2 = this.delegate.d2();
                int length = d2.length;
                String[] strArr2 = new String[length];
                for (int i7 = 0; i7 < length; i7 += 1) {
                    String str2 = d2[i7];
                    int a11 = SeededRandom2.nextSecureInt();
                    // Both a12 and a14 use the pattern ~C & x | ~x & C, which equals x XOR C.
                    int a12 = ~1996366164 & a11 | ~a11 & 0x76fe2154;
                    int a13 = SeedHolder.seedKey();
                    int a14 = ~1367683750 & a13 | ~a13 & 0x518532a6;
                    int h3 = HashConstants.getHash();
                    short s4 = (short) ((h3 | a12) & (~h3 | ~a12));
                    int h4 = HashConstants.getHash();
                    short s5 = (short) ((h4 | a14) & (~h4 | ~a14));
                    int[] data2 = new int[str2.length()];
                    CodePointIterator it2 = new CodePointIterator(str2);
                    int i8 = 0;
                    while (it2.hasNext()) {
                        int next2 = it2.next();
                        CodeUnit jni2 = CodeUnit.lookup(next2);
                        int b2 = jni2.getIndex(next2);
                        // i11 mixes position and key as (i8*s5) XOR s4.
                        int i11 = i8 * s5 ^ s4;
                        // (i11 & b2) + (i11 | b2) equals i11 + b2, so each index is shifted up by
                        // i11.
                        data2[i8] = jni2.toChar((i11 & b2) + (i11 | b2));
                        // (i8 & 1) + (i8 | 1) equals i8 + 1; for i8=2 it gives 0 + 3 = 3.
                        i8 = (i8 & 1) + (i8 | 1);
                    }
                    strArr2[i7] = new String(data2, 0, i8);
                }
                return strArr2;
            }
            case 6252:
                return Integer.valueOf(this.delegate.k());
            case 6590:
                return this.delegate.mv();
            case 7652: {
                String pn = this.delegate.pn();
                int b3 = SeedHolder.seedKey() ^ (0x7a17b873 ^ 0x2b92cf6a);
                short s6 = (short) (SeedHolder.seedKey() ^ b3);
                int[] data3 = new int[pn.length()];
                CodePointIterator it3 = new CodePointIterator(pn);
                int i10 = 0;
                while (it3.hasNext()) {
                    int next3 = it3.next();
                    CodeUnit jni3 = CodeUnit.lookup(next3);
                    int b4 = jni3.getIndex(next3);
                    // Each index is shifted down by s6 plus the position, so later characters move
                    // further: at position 3 the drop is s6+3.
                    data3[i10] = jni3.toChar(b4 - (s6 + i10));
                    i10++;
                }
                return new String(data3, 0, i10);
            }
            case 10077:
                return Integer.valueOf(this.delegate.xi());
            case 10079: {
                String xs = this.delegate.xs();
                int h = HashConstants.getHash() ^ 0xe98e60b2;
                int i14 = PcgRandom.getSeedInt();
                int a17 = ~947736515 & i14 | ~i14 & 0x387d4fc3;
                short s7 = (short) (HashConstants.getHash() ^ h);
                int a19 = HashConstants.getHash();
                short s8 = (short) ((a19 | a17) & (~a19 | ~a17));
                int[] data4 = new int[xs.length()];
                CodePointIterator it4 = new CodePointIterator(xs);
                int i10 = 0;
                while (true) {
                    boolean it4pack = it4.hasNext();
                    if (!it4pack) break;
                    int next3 = it4.next();
                    CodeUnit unit = CodeUnit.lookup(next3);
                    int indexed = unit.getIndex(next3);
                    short keyer = ParcelUtils.KEYS[i10 % ParcelUtils.KEYS.length];
                    // i12 starts at s7 and grows by s8 per position. The next line XORs it with
                    // the cycling table key, and the result is subtracted from the index.
                    int i12 = i10 * s8 + s7;
                    int a8 = (keyer | i12) & (~keyer | ~i12);
                    data4[i10] = unit.toChar(indexed - a8);
                    i10 += 1;
                }
                return new String(data4, 0, i10);
            }
            default:
                return null;
        }
    }

    /**
     * Lets other code call dispatch with any key. The extra arguments are forwarded, but no case
     * reads them.
     */
    public Object invokeDispatch(int function, Object... dispatchParams) {
        return dispatch(function, dispatchParams);
    }
}
