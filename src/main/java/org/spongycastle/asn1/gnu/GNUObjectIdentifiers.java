/*
 * Builds a set of ASN1ObjectIdentifier constants as interface fields, each filled by its own
 * static factory that turns a stored string into the dotted identifier text. Every factory first
 * derives one or two short keys by XORing a value from a seed helper with a constant. It then
 * either hands the string and keys to an external decode method, or runs an inline loop that maps
 * each code point through FieldCodec, mixes in the position and keys, and rebuilds a string from
 * the resulting code points. The factories run in field declaration order, which also fixes the
 * order of the seed-helper calls. Ed25519 reuses the already built ellipticCurve value.
 */
package org.spongycastle.asn1.gnu;

import app.ui.NoticeComposables;
import app.ui.PcgRandom;
import app.ui.BoundServiceConnection;
import app.ui.SeedProviderB;
import app.ui.SeedHolder;
import app.ui.StringCursor;
import app.ui.HashConstants;
import app.ui.ComposeHelpers;
import app.ui.SeedRandom;
import app.ui.RandomSource;
import app.ui.ScreensKt;
import app.ui.ActivityDetailHandler;
import app.ui.SeededRandom2;
import app.ui.MersenneTwister;
import app.ui.FieldCodec;
import ui.StringDecoder3;
import app.ui.StatusBannerUi;
import app.ui.PairSensorScreens;
import app.ui.OverviewScreenKt;
import app.ui.TypographyComposables;
import app.ui.ParcelUtils;
import app.ui.RestartHelper;

import org.spongycastle.asn1.ASN1ObjectIdentifier;

// Every identifier string is kept encoded and decoded when the interface is initialised.
public interface GNUObjectIdentifiers
{
    /**
     * Interface fields are implicitly public static final, so each is assigned exactly once, by
     * its factory, when the interface is initialised, in the order written below.
     */
    static ASN1ObjectIdentifier GNU = createGNU();

    static ASN1ObjectIdentifier createGNU() {
        Object pool = ASN1ObjectIdentifier.pool;
        String encoded = "";
        // The cast to short keeps only the low 16 bits of the XOR, so the key lies in
        // -32768..32767; that key and the encoded text go to the helper, whose result becomes the
        // identifier text.
        short key = (short)(PcgRandom.getSeedInt() ^ 0x1275);
        String plain = OverviewScreenKt.decodeString(encoded, key);
        // The ASN1ObjectIdentifier constructor rejects text that is not a valid dotted identifier
        // with an IllegalArgumentException, and here that would make interface initialisation
        // fail.
        return new ASN1ObjectIdentifier(plain);
    }

    static ASN1ObjectIdentifier GnuPG = createGnuPG();

    static ASN1ObjectIdentifier createGnuPG() {
        int length = "".length();
        short seed = (short)(SeedProviderB.nextValue() ^ 11126);
        int keyStart = SeedProviderB.nextValue();
        // (x | c) & (~x | ~c) is XOR written out, because only bits set in exactly one operand
        // survive; with x = 5 and c = 3 it gives 7 & ~1 = 6, which equals 5 ^ 3.
        short keyStep = (short)((keyStart | 26084) & (~keyStart | ~26084));
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        // The buffer has one slot per char of the source, an upper bound on the code points the
        // cursor can return; idx counts the slots actually filled.
        int[] buffer = new int[length];
        while (cursor.hasNext()) {
            int cp = cursor.next();
            FieldCodec codec = FieldCodec.ofCodePoint(cp);
            int index = codec.lookup(cp);
            // The key table is indexed modulo its length, so positions past its end wrap back to
            // the start.
            int perm = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.length];
            int combo = seed + seed;
            combo += idx * keyStep;
            // Each output is (2*seed + idx*keyStep) XOR the table key, plus the codec value; for
            // example seed = 1, keyStep = 2, idx = 3 and table key 0 give (2 + 6) ^ 0 = 8, which
            // is added to the looked-up value.
            int mixed = combo ^ perm;
            mixed += index;
            buffer[idx] = codec.toCode(mixed);
            idx++;
        }
        // new String(int[], offset, count) reads code points, so only the first idx slots become
        // the result.
        String decode = new String(buffer, 0, idx);
        return new ASN1ObjectIdentifier(decode);
    }

    static ASN1ObjectIdentifier notation = createNotation();

    static ASN1ObjectIdentifier createNotation() {
        int totalChars = "".length();
        short scratchKey = (short)(SeedHolder.seedKey() ^ 20106);
        int seedVal = SeedHolder.seedKey();
        // A second seedKey call supplies the step key, so this factory takes two values from
        // SeedHolder in a fixed order.
        short stepKey = (short)(seedVal ^ 12594);

        StringCursor seq = new StringCursor("");
        int outPos = 0;
        int[] out = new int[totalChars];
        while (seq.hasNext()) {
            int codePoint = seq.next();
            FieldCodec codec = FieldCodec.ofCodePoint(codePoint);
            int part = codec.lookup(codePoint);
            int mul = outPos * stepKey;
            // Here the position times stepKey is XORed with scratchKey before the lookup value is
            // added, and no table key is used.
            int combined = mul ^ scratchKey;
            out[outPos] = codec.toCode(combined + part);

            // outPos = ((outPos | 1) + (outPos & 1))
            int t1 = outPos | 1;
            int t2 = outPos & 1;
            // (x | 1) + (x & 1) is x + 1: an even 2 gives 3 + 0 and an odd 3 gives 3 + 1, so
            // outPos advances by one per code point.
            outPos = t1 + t2;
        }
        String outStr = new String(out, 0, outPos);
        return new ASN1ObjectIdentifier(outStr);
    }

    static ASN1ObjectIdentifier pkaAddress = createPkaAddress();

    static ASN1ObjectIdentifier createPkaAddress() {
        String loc = "";
        int seedNum = PcgRandom.getSeedInt();
        // Truncating to short before the XOR yields the same low 16 bits as truncating afterwards,
        // since XOR acts on each bit separately.
        short base = (short)seedNum;
        short offset = (short)0x3f79;
        // (base ^ offset) = (base | offset) & (~base | ~offset)
        short partOr = (short)(base | offset);
        short partNor = (short)(~base | ~offset);
        short shift = (short)(partOr & partNor);
        String resolved = ComposeHelpers.decryptString(loc, shift);
        return new ASN1ObjectIdentifier(resolved);
    }

    static ASN1ObjectIdentifier GnuRadar = createGnuRadar();

    static ASN1ObjectIdentifier createGnuRadar() {
        int totalChars = "".length();
        short scrambleKey = (short)(SeedProviderB.nextValue() ^ 11544);
        // The two nextValue calls are separate draws, and the first one feeds the scramble key.
        short stepKey = (short)(SeedProviderB.nextValue() ^ 12487);
        StringCursor iter = new StringCursor("");
        int[] bits = new int[totalChars];
        int outCount = 0;
        while (iter.hasNext()) {
            int sym = iter.next();
            FieldCodec fieldCodec = FieldCodec.ofCodePoint(sym);
            int coded = fieldCodec.lookup(sym);

            int perm = ParcelUtils.KEYS[outCount % ParcelUtils.KEYS.length];
            int mixA = outCount * stepKey;
            int mixB = scrambleKey;
            int blended = mixA + mixB;
            // This factory subtracts rather than adds: coded becomes lookup - ((outCount*stepKey +
            // scrambleKey) ^ perm), and at outCount 0 that reduces to lookup - (scrambleKey ^
            // perm).
            coded -= blended ^ perm;
            bits[outCount] = fieldCodec.toCode(coded);
            outCount++;
        }
        String resultStr = new String(bits, 0, outCount);
        return new ASN1ObjectIdentifier(resultStr);
    }

    static ASN1ObjectIdentifier digestAlgorithm = createDigestAlgorithm();

    static ASN1ObjectIdentifier createDigestAlgorithm() {
        int countTotal = "".length();
        short saltKey = (short)(SeedHolder.seedKey() ^ 1075);
        int multKey = SeedHolder.seedKey();
        // This is multKey ^ 12358 in the OR/AND form, cut to 16 bits.
        short seedKey = (short)((multKey | 12358) & (~multKey | ~12358));

        int writePos = 0;
        StringCursor cursor = new StringCursor("");
        int[] results = new int[countTotal];
        while (cursor.hasNext()) {
            int codepoint = cursor.next();
            FieldCodec fieldCodec = FieldCodec.ofCodePoint(codepoint);
            int code = fieldCodec.lookup(codepoint);
            // offset = (writePos + saltKey)
            int p1 = writePos;
            int q1 = saltKey;
            int postmix = p1 & q1;
            int postpost = p1 | q1;
            // (p & q) + (p | q) equals p + q, because the AND restores the carries the OR drops;
            // for example 5 and 3 give 1 + 7 = 8.
            int offset = postmix + postpost;
            code -= offset;
            int keyVal = seedKey;
            int sum = code | keyVal;
            code = code & keyVal;
            // The same identity makes this code + seedKey, so each output is lookup - (writePos +
            // saltKey) + seedKey.
            code = sum + code;
            results[writePos] = fieldCodec.toCode(code);
            int p2 = writePos | 1;
            int q2 = writePos & 1;
            // This advances writePos by exactly one, the same as the outPos step above.
            writePos = p2 + q2;
        }
        String output = new String(results, 0, writePos);
        return new ASN1ObjectIdentifier(output);
    }

    static ASN1ObjectIdentifier Tiger_192 = createTiger_192();

    static ASN1ObjectIdentifier createTiger_192() {
        String prefix = "";
        short offset = (short)(MersenneTwister.nextInt() ^ 31957);
        short padded = (short)(MersenneTwister.nextInt() ^ 23926);
        // Two independent MersenneTwister draws become the two keys passed to decode3.
        String built = ScreensKt.decode3(prefix, offset, padded);
        return new ASN1ObjectIdentifier(built);
    }

    static ASN1ObjectIdentifier encryptionAlgorithm = createEncryptionAlgorithm();

    static ASN1ObjectIdentifier createEncryptionAlgorithm() {
        String prefix = "";
        short offset = (short)(RandomSource.nextInt3() ^ 11861);
        // A single key is passed; its low 16 bits come from nextInt3 XOR 11861.
        String built = BoundServiceConnection.decodeSingle(prefix, offset);
        return new ASN1ObjectIdentifier(built);
    }

    static ASN1ObjectIdentifier Serpent = createSerpent();

    static ASN1ObjectIdentifier createSerpent() {
        String prefix = "";
        short magic = (short)(MersenneTwister.nextInt() ^ 23184);
        int term = "".length();
        int count = 0;
        int[] slots = new int[term];
        StringCursor cursor = new StringCursor(prefix);
        while (cursor.hasNext()) {
            int cp = cursor.next();
            FieldCodec codec = FieldCodec.ofCodePoint(cp);
            int val = codec.lookup(cp);
            int key = magic;
            // val - (((key + key) + key) + count)
            int sum1 = key + key;
            sum1 = sum1 + key;
            // The formula above reduces to val - (3*key + count), because (s & c) + (s | c) = s +
            // c; for example key = 2 and count = 1 subtract 6 + 1 = 7.
            val = val - ((sum1 & count) + (sum1 | count));
            slots[count] = codec.toCode(val);
            count = count + 1;
        }
        String outStr = new String(slots, 0, count);
        return new ASN1ObjectIdentifier(outStr);
    }

    static ASN1ObjectIdentifier Serpent_128_ECB = createSerpent_128_ECB();

    static ASN1ObjectIdentifier createSerpent_128_ECB() {
        short first = (short)(SeededRandom2.nextSecureInt() ^ 8891);
        short second = (short)(SeededRandom2.nextSecureInt() ^ 26177);
        int length = "".length();
        int field = 0;
        StringCursor seq = new StringCursor("");
        int[] arr = new int[length];
        while (seq.hasNext()) {
            int cp = seq.next();
            FieldCodec fieldCodec = FieldCodec.ofCodePoint(cp);
            int out = fieldCodec.lookup(cp);
            int part = field * second;
            // Each value loses (field*second) ^ first, so at field 0 only first is subtracted.
            out = out - (part ^ first);
            int code = fieldCodec.toCode(out);
            arr[field] = code;
            field = field + 1;
        }
        String result = new String(arr, 0, field);
        return new ASN1ObjectIdentifier(result);
    }

    static ASN1ObjectIdentifier Serpent_128_CBC = createSerpent_128_CBC();

    static ASN1ObjectIdentifier createSerpent_128_CBC() {
        short seed = (short)(PcgRandom.getSeedInt() ^ 4736);
        int len = "".length();
        int[] chars = new int[len];
        StringCursor cursor = new StringCursor("");
        int counter = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            FieldCodec codec = FieldCodec.ofCodePoint(cp);
            int val = codec.lookup(cp);
            int m = seed;
            int c = counter;
            // ((m ^ c) + val)
            int mix = m ^ c;
            int sum = mix + val;
            chars[counter] = codec.toCode(sum);
            // As with the other OR/AND increments, this moves counter forward by one.
            counter = (counter & 1) + (counter | 1);
        }
        String res = new String(chars, 0, counter);
        return new ASN1ObjectIdentifier(res);
    }

    static ASN1ObjectIdentifier Serpent_128_OFB = createSerpent_128_OFB();

    static ASN1ObjectIdentifier createSerpent_128_OFB() {
        int rnd = SeededRandom2.nextSecureInt();
        short salt = (short)(rnd ^ 9854);
        int total = "".length();
        int offset = 0;
        StringCursor seq = new StringCursor("");
        int[] buf = new int[total];
        while (seq.hasNext()) {
            int cp = seq.next();
            FieldCodec c = FieldCodec.ofCodePoint(cp);
            int delta = c.lookup(cp);
            int s = salt;
            // ((s + s) + s) + offset
            int base = s + s + s;
            // The salt is tripled and the position added, and the sum is added to the lookup
            // value.
            base += offset;
            delta += base;
            buf[offset] = c.toCode(delta);
            offset++;
        }
        String out = new String(buf, 0, offset);
        return new ASN1ObjectIdentifier(out);
    }

    static ASN1ObjectIdentifier Serpent_128_CFB = createSerpent_128_CFB();

    static ASN1ObjectIdentifier createSerpent_128_CFB() {
        int seedHash = SeedProviderB.nextValue();
        // Despite the OR/AND spelling, k1 is seedHash ^ 16766 truncated to 16 bits.
        short k1 = (short)((seedHash | 16766) & (~seedHash | ~16766));
        String result = StringDecoder3.decode("", k1);
        return new ASN1ObjectIdentifier(result);
    }

    static ASN1ObjectIdentifier Serpent_192_ECB = createSerpent_192_ECB();

    static ASN1ObjectIdentifier createSerpent_192_ECB() {
        String input = "";
        short seed = (short)(PcgRandom.getSeedInt() ^ 32668);
        // The XORed seed is passed on unchanged; the extra variable does not transform it.
        short decoded = seed;
        String result = PairSensorScreens.decodeShort(input, decoded);
        return new ASN1ObjectIdentifier(result);
    }

    static ASN1ObjectIdentifier Serpent_192_CBC = createSerpent_192_CBC();

    static ASN1ObjectIdentifier createSerpent_192_CBC() {
        int seedSource = SeededRandom2.nextSecureInt();
        short first = (short)(seedSource ^ 21597);
        short second = (short)(SeededRandom2.nextSecureInt() ^ 20321);
        String core = "";
        // Both keys come from successive nextSecureInt calls, so swapping these lines would change
        // which draw pairs with which constant.
        String result = ActivityDetailHandler.decodeShortPair(core, first, second);
        return new ASN1ObjectIdentifier(result);
    }

    static ASN1ObjectIdentifier Serpent_192_OFB = createSerpent_192_OFB();

    static ASN1ObjectIdentifier createSerpent_192_OFB() {
        int hash = RandomSource.nextInt3();
        short k1 = (short)(hash ^ 32548);
        String node = "";
        // One key is passed; its low 16 bits come from nextInt3 XOR 32548.
        String finalStr = NoticeComposables.decodeSingle(node, k1);
        return new ASN1ObjectIdentifier(finalStr);
    }

    static ASN1ObjectIdentifier Serpent_192_CFB = createSerpent_192_CFB();

    static ASN1ObjectIdentifier createSerpent_192_CFB() {
        short xorKey = (short)(RandomSource.nextInt3() ^ 17155);
        int gen = RandomSource.nextInt3();
        short multKey = (short)(gen ^ 20614);
        int count = "".length();
        int[] bufA = new int[count];
        StringCursor cursor = new StringCursor("");
        int bufIdx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            FieldCodec codec = FieldCodec.ofCodePoint(cp);
            int nextVal = codec.lookup(cp);
            int first = xorKey + bufIdx;
            int second = nextVal;
            int t1 = first & second;
            int t2 = first | second;
            int fin = multKey;
            // t1 + t2 equals first + second, so total is xorKey + bufIdx + lookup + multKey.
            int sum = t1 + t2;
            int total = sum + fin;
            bufA[bufIdx] = codec.toCode(total);
            bufIdx++;
        }
        String resultStr = new String(bufA, 0, bufIdx);
        return new ASN1ObjectIdentifier(resultStr);
    }

    static ASN1ObjectIdentifier Serpent_256_ECB = createSerpent_256_ECB();

    static ASN1ObjectIdentifier createSerpent_256_ECB() {
        int num = SeedHolder.seedKey();
        short step = (short)(num ^ 29319);
        int length = "".length();
        int counter = 0;
        StringCursor cursor = new StringCursor("");
        int[] arr = new int[length];
        while (cursor.hasNext()) {
            int cp = cursor.next();
            FieldCodec codec = FieldCodec.ofCodePoint(cp);
            int code = codec.lookup(cp);
            int keyVal = ParcelUtils.KEYS[counter % ParcelUtils.KEYS.length];

            int a = step + step;
            a += counter;

            // The table key is XORed with 2*step + counter, and the lookup value is added only
            // afterwards, in the toCode call.
            a = keyVal ^ a;
            arr[counter] = codec.toCode(a + code);
            counter++;
        }
        String output = new String(arr, 0, counter);
        return new ASN1ObjectIdentifier(output);
    }

    static ASN1ObjectIdentifier Serpent_256_CBC = createSerpent_256_CBC();

    static ASN1ObjectIdentifier createSerpent_256_CBC() {
        int hash = HashConstants.getHash();
        short xr = (short)(hash ^ 8696);
        int n = "".length();
        int a = 0;
        StringCursor myCursor = new StringCursor("");
        int[] results = new int[n];
        while (myCursor.hasNext()) {
            int val = myCursor.next();
            FieldCodec cdc = FieldCodec.ofCodePoint(val);
            int step = cdc.lookup(val);
            int loader = ParcelUtils.KEYS[a % ParcelUtils.KEYS.length];
            int combined = xr + a;
            // As in GnuRadar, the mix is subtracted, here as (table key) ^ (xr + a).
            step = step - (loader ^ combined);
            results[a] = cdc.toCode(step);
            a++;
        }
        String resStr = new String(results, 0, a);
        return new ASN1ObjectIdentifier(resStr);
    }

    static ASN1ObjectIdentifier Serpent_256_OFB = createSerpent_256_OFB();

    static ASN1ObjectIdentifier createSerpent_256_OFB() {
        int seedA = SeedHolder.seedKey();
        int seedB = SeedHolder.seedKey();
        // Despite its name, orVal is seedA ^ 28856, written in the OR/AND form.
        int orVal = (seedA | 28856) & (~seedA | ~28856);
        short partA = (short) orVal;
        short partB = (short) (seedB ^ 3924);
        String prefix = "";
        String result = RestartHelper.decodeShortPair(prefix, partA, partB);
        return new ASN1ObjectIdentifier(result);
    }

    static ASN1ObjectIdentifier Serpent_256_CFB = createSerpent_256_CFB();

    static ASN1ObjectIdentifier createSerpent_256_CFB() {
        short one = (short)(RandomSource.nextInt3() ^ 28643);
        int rnd = RandomSource.nextInt3();
        int u = rnd | 18968;
        int lower = ~rnd | ~18968;
        // u & lower is rnd ^ 18968, and the trailing ^ 0 leaves it unchanged.
        short byteHigh = (short)((u & lower) ^ 0);
        String noop = "";
        StringCursor cursor = new StringCursor(noop);
        int len = noop.length();
        int[] out = new int[len];
        int idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            FieldCodec codec = FieldCodec.ofCodePoint(cp);
            int val = codec.lookup(cp);
            int factor = idx * byteHigh;
            // This is factor ^ one, so each output is (idx*byteHigh ^ one) + lookup.
            int mixA = (factor | one) & (~factor | ~one);
            out[idx] = codec.toCode(mixA + val);
            // This increments idx by one.
            idx = (idx | 1) + (idx & 1);
        }
        String result = new String(out, 0, idx);
        return new ASN1ObjectIdentifier(result);
    }

    static ASN1ObjectIdentifier CRC = createCRC();

    static ASN1ObjectIdentifier createCRC() {
        short seed = (short)(SeedProviderB.nextValue() ^ 18110);
        String base = "";
        // The call shape matches the pkaAddress factory, but the key is drawn from SeedProviderB.
        String formatted = ComposeHelpers.decryptString(base, seed);
        return new ASN1ObjectIdentifier(formatted);
    }

    static ASN1ObjectIdentifier CRC32 = createCRC32();

    static ASN1ObjectIdentifier createCRC32() {
        int n = HashConstants.getHash();
        int sec = HashConstants.getHash();
        short m = (short)(n ^ 1985);
        short third = (short)(sec ^ 32034);
        String partStr = "";
        // Two getHash results give the two keys, XORed with 1985 and 32034 respectively.
        String output = StatusBannerUi.decodeShortPair(partStr, m, third);
        return new ASN1ObjectIdentifier(output);
    }

    static ASN1ObjectIdentifier ellipticCurve = createEllipticCurve();

    static ASN1ObjectIdentifier createEllipticCurve() {
        int seed = MersenneTwister.nextInt();
        int nextK = MersenneTwister.nextInt();
        short k1 = (short)(seed ^ 6565);
        // k2 is nextK ^ 20834 in the OR/AND form, cut to 16 bits.
        short k2 = (short)((nextK | 20834) & (~nextK | ~20834));
        String base = "";
        String decoded = TypographyComposables.decodeString(base, k1, k2);
        return new ASN1ObjectIdentifier(decoded);
    }

    static ASN1ObjectIdentifier Ed25519 = createEd25519();

    static ASN1ObjectIdentifier createEd25519() {
        int rnd = SeedRandom.nextInt();
        // ~(-17273) is 17272, which is 0x4378, so the expression is (0x4378 & rnd) | (~rnd &
        // ~0x4378), keeping the bits where rnd matches 0x4378; it equals ~(rnd ^ 0x4378), cut to
        // 16 bits.
        short a = (short)(~(-17273) & rnd | ~rnd & ~0x4378);
        int salt = SeedRandom.nextInt();
        // Only the low 16 bits survive the cast, so XOR with 0xffffb311 acts here as XOR with
        // 0xb311.
        short b = (short)(salt ^ (0xffffb311));
        String enc = ScreensKt.decode3("", a, b);
        // branch appends the decoded text as further arcs under ellipticCurve, so ellipticCurve
        // must be declared, and therefore initialised, above this field; if it were placed below,
        // it would still be null here and initialisation would fail with a NullPointerException.
        return ellipticCurve.branch(enc);
    }
}
