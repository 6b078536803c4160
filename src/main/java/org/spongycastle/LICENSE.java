/*
 * Builds a multi-line text once, when the class is first initialized, and prints it from main
 * through a dispatch method. The static initializer runs ten similar inline segments. Each one
 * walks an encoded string by code point, lets a FieldCodec chosen for that code point turn it into
 * a number, shifts the number by a key and usually by the position, and encodes it back. Four more
 * segments come from decode methods of other classes. All segments are joined with line separators
 * into licenseText, which dispatch prints when its computed case is 3.
 */
package org.spongycastle;

import app.ui.SeedProviderB;
import app.ui.CountryOfResidenceScreen;
import app.ui.SeedHolder;
import app.ui.StringCursor;
import app.ui.HashConstants;
import app.ui.SeedRandom;
import app.ui.RandomSource;
import app.ui.ScreensKt;
import app.ui.SeededRandom2;
import app.ui.MersenneTwister;
import app.ui.FieldCodec;
import app.ui.StatusBannerUi;
import app.ui.ParcelUtils;
import app.ui.RestartHelper;

import org.spongycastle.util.Strings;

public class LICENSE
{
    /**
     * Assigned only at the end of the static initializer, so it holds the full joined text once
     * the class is initialized.
     */
    public static String licenseText;

    // Each section below decodes one encoded string, code point by code point, and appends it
    static
    {
        StringBuilder builder = new StringBuilder();
        // The key is a seed XORed with a constant and cast to short, which keeps the low 16 bits
        // and sign-extends them when the key is later used as an int.
        short part1Key = (short) (MersenneTwister.seed() ^ 0x56af);
        // Sized by char count, which is at least the code-point count, so only the first
        // partNIndex slots are filled and new String later reads just that many.
        int[] part1Codes = new int[""
                .length()];
        StringCursor part1Cursor = new StringCursor("");
        int part1Index = 0;
        while (part1Cursor.hasNext())
        {
            int codePoint = part1Cursor.next();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Starts the sum at twice the key plus the position; the loop below then adds the
            // decoded value to it.
            int sum = part1Key + part1Key + part1Index;
            // Adds by carry propagation. For example, 5 + 3: partial 6 and carry 2, then 4 and
            // carry 4, then 0 and carry 8, then 8 and carry 0, which ends with 8.
            while (value != 0)
            {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            part1Codes[part1Index] = codec.encode(sum);
            // Adds one to the index with the same carry loop, e.g. 3 → 2 with carry 2 → 0 with
            // carry 4 → 4.
            int carry = 1;
            while (carry != 0)
            {
                int next = part1Index ^ carry;
                carry = (part1Index & carry) << 1;
                part1Index = next;
            }
        }
        // Two separators follow the first segment, leaving a blank line after it.
        StringBuilder builder1 = builder.append(new String(part1Codes, 0, part1Index)).append(Strings.lineSeparator())
                .append(Strings.lineSeparator());
        short part2Key = (short) (SeedRandom.seed() ^ 0xffff834e);
        int part2Seed = SeedRandom.seed();
        // (s | C) & (~s | ~C) equals s ^ C, and 0xffffbb95 is -17515 as an int, so the offset is
        // the seed XOR -17515, truncated to short.
        short part2Offset = (short) ((part2Seed | 0xffffbb95) & (~part2Seed | ~-17515));
        int[] part2Codes = new int[""
                .length()];
        StringCursor part2Cursor = new StringCursor("");
        int part2Index = 0;
        while (part2Cursor.hasNext())
        {
            int codePoint = part2Cursor.next();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = part2Key;
            int addend = part2Index;
            while (addend != 0)
            {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so each result is key + index + value + offset.
            part2Codes[part2Index] = codec.encode((sum & value) + (sum | value) + part2Offset);
            int carry = 1;
            while (carry != 0)
            {
                int next = part2Index ^ carry;
                carry = (part2Index & carry) << 1;
                part2Index = next;
            }
        }
        StringBuilder builder2 = builder1.append(new String(part2Codes, 0, part2Index)).append(Strings.lineSeparator());
        int part3Seed = RandomSource.seed();
        // Same XOR identity: 16766 is 0x417e, so the key is the seed XOR 0x417e.
        short part3Key = (short) ((part3Seed | 0x417e) & (~part3Seed | ~16766));
        int[] part3Codes = new int[""
                .length()];
        StringCursor part3Cursor = new StringCursor("");
        int part3Index = 0;
        while (part3Cursor.hasNext())
        {
            int codePoint = part3Cursor.next();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // The mask cycles through ParcelUtils.key by position, so position 0 and position
            // key.length share a mask.
            short mask = ParcelUtils.key[part3Index % ParcelUtils.key.length];
            int sum = part3Key;
            int addend = part3Key;
            while (addend != 0)
            {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // The + binds tighter than ^, so this is (mask ^ (2·key + index)) + value.
            part3Codes[part3Index] = codec.encode((mask ^ (sum & part3Index) + (sum | part3Index)) + value);
            part3Index++;
        }
        StringBuilder builder3 = builder2.append(new String(part3Codes, 0, part3Index)).append(Strings.lineSeparator());
        short part4Key = (short) (SeedRandom.seed() ^ 0xffffbe97);
        int[] part4Codes = new int[""
                .length()];
        StringCursor part4Cursor = new StringCursor("");
        int part4Index = 0;
        while (part4Cursor.hasNext())
        {
            int codePoint = part4Cursor.next();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short mask = ParcelUtils.key[part4Index % ParcelUtils.key.length];
            int shift = part4Key + part4Index;
            // (m | s) & (~m | ~s) is m ^ s, so the result is value − (mask ^ (key + index)).
            part4Codes[part4Index] = codec.encode(value - ((mask | shift) & (~mask | ~shift)));
            // (i & 1) + (i | 1) equals i + 1. For example, i = 2 gives 0 + 3 and i = 3 gives 1 +
            // 3.
            part4Index = (part4Index & 1) + (part4Index | 1);
        }
        // This segment comes from RestartHelper.decode, given two seed-derived short keys, and no
        // inline loop is used for it.
        StringBuilder builder4 = builder3.append(new String(part4Codes, 0, part4Index)).append(Strings.lineSeparator())
                .append(RestartHelper.decode("",
                (short) (MersenneTwister.seed() ^ 0x342b), (short) (MersenneTwister.seed() ^ 0x7863))).append(Strings.lineSeparator());
        short part5Key = (short) (SeededRandom2.seed() ^ 0x2f5a);
        int part5Seed = SeededRandom2.seed();
        // The second key is the seed XOR 0x5d7, written as (~C & s) | (~s & C) with C = 1495 =
        // 0x5d7.
        StringBuilder builder5 = builder4.append(CountryOfResidenceScreen.decode("",
                part5Key, (short) (~1495 & part5Seed | ~part5Seed & 0x5d7))).append(Strings.lineSeparator()).append(Strings.lineSeparator());
        int part6Seed = SeedRandom.seed();
        // ~-20000 is 0x4e1f, so this keeps the bits where the seed matches 0x4e1f: the key is
        // ~(seed ^ 0x4e1f), not a plain XOR.
        short part6Key = (short) (~-20000 & part6Seed | ~part6Seed & ~0x4e1f);
        int[] part6Codes = new int[""
                .length()];
        StringCursor part6Cursor = new StringCursor("");
        int part6Index = 0;
        while (part6Cursor.hasNext())
        {
            int codePoint = part6Cursor.next();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = part6Key;
            int addend = part6Index;
            while (addend != 0)
            {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // The carry loop above made sum equal key + index, so the stored value is value − key
            // − index.
            part6Codes[part6Index] = codec.encode(value - sum);
            part6Index++;
        }
        StringBuilder builder6 = builder5.append(new String(part6Codes, 0, part6Index)).append(Strings.lineSeparator())
                .append(StatusBannerUi.decode("",
                (short) (MersenneTwister.seed() ^ 0x5df9), (short) (MersenneTwister.seed() ^ 0x374b))).append(Strings.lineSeparator())
                .append(Strings.lineSeparator());
        int part7Seed = RandomSource.seed();
        // 18560 is 0x4880, so the key is the seed XOR 0x4880, and the offset below is the seed XOR
        // 0x3afe the same way.
        short part7Key = (short) ((part7Seed | 0x4880) & (~part7Seed | ~18560));
        int part7OffsetSeed = RandomSource.seed();
        short part7Offset = (short) (~15102 & part7OffsetSeed | ~part7OffsetSeed & 0x3afe);
        int[] part7Codes = new int[""
                .length()];
        StringCursor part7Cursor = new StringCursor("");
        int part7Index = 0;
        while (part7Cursor.hasNext())
        {
            int codePoint = part7Cursor.next();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            // Subtracts key + index first, and the loop then adds the offset, so the result is
            // value − key − index + offset.
            int sum = codec.decode(codePoint) - (part7Key + part7Index);
            int addend = part7Offset;
            while (addend != 0)
            {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            part7Codes[part7Index] = codec.encode(sum);
            part7Index = (part7Index & 1) + (part7Index | 1);
        }
        StringBuilder builder7 = builder6.append(new String(part7Codes, 0, part7Index)).append(Strings.lineSeparator());
        int part8Seed = HashConstants.seed();
        int part8OffsetSeed = HashConstants.seed();
        // Both keys for ScreensKt.decode use the XOR identity, with 0x60ee and 0x4104.
        StringBuilder builder8 = builder7.append(ScreensKt.decode("",
                (short) ((part8Seed | 0x60ee) & (~part8Seed | ~24814)), (short) (~16644 & part8OffsetSeed | ~part8OffsetSeed & 0x4104)))
                .append(Strings.lineSeparator());
        int part9Seed = SeedProviderB.seed();
        short part9Key = (short) ((part9Seed | 0x371a) & (~part9Seed | ~14106));
        int[] part9Codes = new int[""
                .length()];
        StringCursor part9Cursor = new StringCursor("");
        int part9Index = 0;
        while (part9Cursor.hasNext())
        {
            int codePoint = part9Cursor.next();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = part9Key;
            int addend = part9Key;
            while (addend != 0)
            {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // The loop doubled the key, so the result is value − (2·key + index).
            part9Codes[part9Index] = codec.encode(value - ((sum & part9Index) + (sum | part9Index)));
            part9Index++;
        }
        StringBuilder builder9 = builder8.append(new String(part9Codes, 0, part9Index)).append(Strings.lineSeparator());
        int part10Seed = SeedRandom.seed();
        // As in the sixth segment, the key is ~(seed ^ 0x5e07), because ~-24072 is 0x5e07.
        short part10Key = (short) (~-24072 & part10Seed | ~part10Seed & ~0x5e07);
        int[] part10Codes = new int[""
                .length()];
        StringCursor part10Cursor = new StringCursor("");
        int part10Index = 0;
        while (part10Cursor.hasNext())
        {
            int codePoint = part10Cursor.next();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // (k & k) + (k | k) is 2k. The first loop then adds k and the second adds the index,
            // giving 3·key + index.
            int sum = (part10Key & part10Key) + (part10Key | part10Key);
            int addend = part10Key;
            while (addend != 0)
            {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int offset = part10Index;
            while (offset != 0)
            {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            part10Codes[part10Index] = codec.encode(value - sum);
            int carry = 1;
            while (carry != 0)
            {
                int next = part10Index ^ carry;
                carry = (part10Index & carry) << 1;
                part10Index = next;
            }
        }
        StringBuilder builder10 = builder9.append(new String(part10Codes, 0, part10Index)).append(Strings.lineSeparator());
        int part11Seed = SeedHolder.seed();
        short part11Key = (short) (~25145 & part11Seed | ~part11Seed & 0x6239);
        int part11FactorSeed = SeedHolder.seed();
        short part11Factor = (short) ((part11FactorSeed | 0x2cd9) & (~part11FactorSeed | ~11481));
        int[] part11Codes = new int[""
                .length()];
        StringCursor part11Cursor = new StringCursor("");
        int part11Index = 0;
        while (part11Cursor.hasNext())
        {
            int codePoint = part11Cursor.next();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            // * binds tighter than ^, so the value subtracted is (index · factor) ^ key. For
            // example, index 2 with factor 5 gives 10 ^ key.
            part11Codes[part11Index] = codec.encode(codec.decode(codePoint) - (part11Index * part11Factor ^ part11Key));
            part11Index++;
        }
        StringBuilder builder11 = builder10.append(new String(part11Codes, 0, part11Index)).append(Strings.lineSeparator());
        short part12Key = (short) (SeedRandom.seed() ^ 0xfffff02a);
        int[] part12Codes = new int["".length()];
        StringCursor part12Cursor = new StringCursor("");
        int part12Index = 0;
        while (part12Cursor.hasNext())
        {
            int codePoint = part12Cursor.next();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Starts from key ^ index, and the loop adds the decoded value to it.
            int sum = (part12Key | part12Index) & (~part12Key | ~part12Index);
            while (value != 0)
            {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            part12Codes[part12Index] = codec.encode(sum);
            part12Index = (part12Index & 1) + (part12Index | 1);
        }
        // The last segment gets no trailing separator, so the text ends right after it.
        licenseText = builder11.append(new String(part12Codes, 0, part12Index)).toString();
    }

    public static void main(String[] args)
    {
        // The opcode is fixed, and which case runs depends on the modulus dispatch computes at run
        // time.
        dispatch(930699, new Object[]{args});
    }

    // Selects the action from an opcode reduced by a runtime-computed modulus
    public static Object dispatch(int opcode, Object... arguments)
    {
        // The divisor is a seed XORed with a constant. If it were zero, the % would throw
        // ArithmeticException, and a negative opcode would give a negative remainder.
        switch (opcode % (0xbe4e639f ^ RandomSource.seed()))
        {
            case 3:
            {
                // The cast holds because main wraps args as the first element, but this case never
                // reads it.
                String[] args = (String[]) arguments[0];
                System.out.println(licenseText);
                return null;
            }
            // Any other remainder does nothing and returns null, the same result as case 3.
            default:
                return null;
        }
    }
}
