/*
 * Maps a layout id and the root view's tag to a binding object for layouts 201 to 250. For each
 * id, createBindingForLayout rebuilds the expected tag text at run time and compares it with the
 * tag. Some cases rebuild it with a decode call on a cipher helper; others use an inline loop that
 * shifts each code point of a source literal. On a match it constructs that layout's binding. On a
 * mismatch it rebuilds an error prefix the same way, appends the tag and throws
 * IllegalArgumentException. Ids 226 and 228 accept several tags, each leading to its own binding
 * class, and any id outside the range gives null.
 */
package hm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppDataBinderMapper extends DataBinderMapper {
    public static final int PART_FIVE = 5;
    public static final int PART_SIX = 6;

    // Creates the binding for layouts 201 to 250 once the view's tag matches the expected
    // layout tag; a tag that matches none of them is rejected.
    private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Each case has one of two shapes. In the first, a decode call yields the expected tag
        // and, on mismatch, a second decode call yields the error prefix. In the second, an inline
        // loop rebuilds the string one code point at a time. Every key is a 16-bit value made by
        // combining a static get() result with a constant. Ids without a case fall to default and
        // return null without reading the tag.
        switch (layoutId) {
            case 201:
                // The key is MaskSource.get() ^ 0xd, cut to 16 bits by the short cast. The decoded
                // string is the receiver of equals, so a null tag compares unequal and takes the
                // error path rather than throwing NullPointerException.
                if (!TagCipher.decode("",
                        (short) (MaskSource.get() ^ 0xd)).equals(tag)) {
                    // Both seeds are read only inside the failure branch, so a matching tag never
                    // triggers these SaltSource calls.
                    int seed = SaltSource.get();
                    int seed2 = SaltSource.get();
                    // (seed | 0x33eb) & (~seed | ~13291) is seed ^ 0x33eb built from AND and OR,
                    // since 13291 is 0x33eb. With seed 1: 0x33eb & ~1 = 0x33ea, which equals 1 ^
                    // 0x33eb. The second form, ~16521 & seed2 | ~seed2 & 0x4089, is seed2 ^
                    // 0x4089. With seed2 3 its halves are 2 and 0x4088, giving 0x408a.
                    String message = TagPairCipher.decode("",
                            (short) ((seed | 0x33eb) & (~seed | ~13291)), (short) (~16521 & seed2 | ~seed2 & 0x4089)) + tag;
                    // String concatenation uses the tag's string form, so a null tag ends the
                    // message with the text null.
                    throw new IllegalArgumentException(message);
                }
                // Reached only after an exact string match; the component and view are handed
                // unchanged to the binding's constructor.
                return new Layout201Binding(component, view);
            case 202:
                {
                    int seed = ShiftSource.get();
                    // Same check as case 201 with another cipher; (seed | 0x2423) & (~seed |
                    // ~9251) equals seed ^ 0x2423, because 9251 is 0x2423.
                    if (!LayoutTagCipher.decode("",
                            (short) ((seed | 0x2423) & (~seed | ~9251))).equals(tag)) {
                        int seed2 = SaltSource.get();
                        String message = LayoutTagPairCipher.decode("",
                                (short) (~26945 & seed2 | ~seed2 & 0x6941), (short) (SaltSource.get() ^ 0x76dc)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout202Binding(component, view);
                }
            case 203:
                {
                    int seed = OffsetSource.get();
                    // ~26941 & seed | ~seed & 0x693d keeps the bits set in exactly one of seed and
                    // 0x693d, which makes it seed ^ 0x693d (26941 is 0x693d).
                    if (!ViewTagCipher.decode("",
                            (short) (~26941 & seed | ~seed & 0x693d)).equals(tag)) {
                        int seed2 = KeySource.get();
                        String message = TextCipher.decode("",
                                (short) ((seed2 | 0x336f) & (~seed2 | ~13167))) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout203Binding(component, view);
                }
            case 204:
                {
                    int seed = NonceSource.get();
                    int seed2 = NonceSource.get();
                    // Pair ciphers take two 16-bit keys. Here they are seed ^ 0x5b16 (23318 is
                    // 0x5b16) and seed2 ^ 0x7c39 (31801 is 0x7c39), both read from NonceSource
                    // before the comparison.
                    if (!ViewTagPairCipher.decode("",
                            (short) ((seed | 0x5b16) & (~seed | ~23318)), (short) (~31801 & seed2 | ~seed2 & 0x7c39)).equals(tag)) {
                        // A third NonceSource read, made only when the tag does not match.
                        int seed3 = NonceSource.get();
                        String message = BindingTagCipher.decode("",
                                (short) ((seed3 | 0x7a4b) & (~seed3 | ~31307))) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout204Binding(component, view);
                }
            case 205:
                // A single get() combined by plain XOR. ShiftSource is called here for the check,
                // and OffsetSource is called only if the check fails.
                if (!MessageCipher.decode("",
                        (short) (ShiftSource.get() ^ 0x225f)).equals(tag)) {
                    String message = ErrorTextCipher.decode("",
                            (short) (OffsetSource.get() ^ 0x7092)) + tag;
                    throw new IllegalArgumentException(message);
                }
                return new Layout205Binding(component, view);
            case 206:
                {
                    int seed = PadSource.get();
                    int seed2 = PadSource.get();
                    // 0xffffb1eb is the int -19989, so this is still an XOR: key = (short)(seed ^
                    // -19989). With seed 0 the key is -19989, whose low 16 bits 0xb1eb are all the
                    // cast keeps.
                    if (!BindingTagPairCipher.decode("",
                            (short) ((seed | 0xffffb1eb) & (~seed | ~-19989)),
                            (short) ((seed2 | 0xffffa2d0) & (~seed2 | ~-23856))).equals(tag)) {
                        int seed3 = NonceSource.get();
                        String message = ErrorTextPairCipher.decode("",
                                (short) ((seed3 | 0x2abd) & (~seed3 | ~10941)), (short) (NonceSource.get() ^ 0x54a6)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout206Binding(component, view);
                }
            case 207:
                // The check uses ShiftSource; the two error keys below both come from
                // OffsetSource, read in argument order.
                if (!LabelCipher.decode("", (short) (ShiftSource.get() ^ 0x2b1e)).equals(tag)) {
                    String message = LabelPairCipher.decode("",
                            (short) (OffsetSource.get() ^ 0x422a), (short) (OffsetSource.get() ^ 0x5c6a)) + tag;
                    throw new IllegalArgumentException(message);
                }
                return new Layout207Binding(component, view);
            case 208:
                {
                    int seed = SaltSource.get();
                    int seed2 = SaltSource.get();
                    if (!KeyPairCipher.decode("",
                            (short) (~2606 & seed | ~seed & 0xa2e), (short) ((seed2 | 0x23cf) & (~seed2 | ~9167))).equals(tag)) {
                        int seed3 = MaskSource.get();
                        int seed4 = MaskSource.get();
                        String message = NamePairCipher.decode("",
                                (short) (~27125 & seed3 | ~seed3 & 0x69f5), (short) (~17010 & seed4 | ~seed4 & 0x4272)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout208Binding(component, view);
                }
            case 209:
                {
                    int seed = SaltSource.get();
                    // Key seed ^ 0x5f65, as 24421 is 0x5f65.
                    if (!KeyCipher.decode("",
                            (short) ((seed | 0x5f65) & (~seed | ~24421))).equals(tag)) {
                        String message = NameCipher.decode("",
                                (short) (ShiftSource.get() ^ 0x6140)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout209Binding(component, view);
                }
            case 210:
                // With PadSource returning 0, the key is (short)0xffffaf80, i.e. 0xaf80 read as
                // signed, which is -20608.
                if (!TagCipher.decode("",
                        (short) (PadSource.get() ^ 0xffffaf80)).equals(tag)) {
                    // key is computed before seed, so MaskSource is read twice in this order ahead
                    // of the decode call.
                    short key = (short) (MaskSource.get() ^ 0x31a2);
                    int seed = MaskSource.get();
                    String message = TagPairCipher.decode("",
                            key, (short) ((seed | 0x5e9e) & (~seed | ~24222))) + tag;
                    throw new IllegalArgumentException(message);
                }
                return new Layout210Binding(component, view);
            case 211:
                {
                    int seed = SaltSource.get();
                    // Key seed ^ 0x20b0 (8368 is 0x20b0). The error keys are seed2 ^ 0x2e96
                    // (11926) and seed3 ^ 0xc0b (3083), both from OffsetSource.
                    if (!LayoutTagCipher.decode("",
                            (short) ((seed | 0x20b0) & (~seed | ~8368))).equals(tag)) {
                        int seed2 = OffsetSource.get();
                        int seed3 = OffsetSource.get();
                        String message = LayoutTagPairCipher.decode("",
                                (short) (~11926 & seed2 | ~seed2 & 0x2e96), (short) ((seed3 | 0xc0b) & (~seed3 | ~3083))) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout211Binding(component, view);
                }
            case 212:
                if (!ViewTagCipher.decode("",
                        (short) (ShiftSource.get() ^ 0x59e5)).equals(tag)) {
                    int seed = ShiftSource.get();
                    // The error key is seed ^ 0x79e3, with 31203 equal to 0x79e3.
                    String message = TextCipher.decode("",
                            (short) ((seed | 0x79e3) & (~seed | ~31203))) + tag;
                    throw new IllegalArgumentException(message);
                }
                return new Layout212Binding(component, view);
            case 213:
                {
                    int seed = BiasSource.get();
                    int seed2 = BiasSource.get();
                    // The keys are seed ^ 0x686 (1670 is 0x686) and seed2 ^ 0x28ac (10412 is
                    // 0x28ac), both from BiasSource.
                    if (!ViewTagPairCipher.decode("",
                            (short) (~1670 & seed | ~seed & 0x686), (short) ((seed2 | 0x28ac) & (~seed2 | ~10412))).equals(tag)) {
                        String message = BindingTagCipher.decode("",
                                (short) (KeySource.get() ^ 0x7e9)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout213Binding(component, view);
                }
            case 214:
                {
                    int seed = ShiftSource.get();
                    // Key seed ^ 0x7944, since 31044 is 0x7944.
                    if (!MessageCipher.decode("", (short) ((seed | 0x7944) & (~seed | ~31044)))
                            .equals(tag)) {
                        String message = ErrorTextCipher.decode("",
                                (short) (BiasSource.get() ^ 0xb90)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout214Binding(component, view);
                }
            case 215:
                {
                    int seed = MaskSource.get();
                    int seed2 = MaskSource.get();
                    // The check keys are seed ^ 0x6f45 (28485) and seed2 ^ 0x4de4 (19940). The
                    // error keys below are seed3 ^ 0x3909 (14601) and seed4 ^ 0x7d8d (32141).
                    if (!BindingTagPairCipher.decode("",
                            (short) (~28485 & seed | ~seed & 0x6f45), (short) ((seed2 | 0x4de4) & (~seed2 | ~19940))).equals(tag)) {
                        int seed3 = KeySource.get();
                        int seed4 = KeySource.get();
                        String message = ErrorTextPairCipher.decode("",
                                (short) (~14601 & seed3 | ~seed3 & 0x3909), (short) (~32141 & seed4 | ~seed4 & 0x7d8d)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout215Binding(component, view);
                }
            case 216:
                {
                    int seed = ShiftSource.get();
                    // Key seed ^ 0x10c7, as 4295 is 0x10c7; the error keys come from two
                    // NonceSource reads in argument order.
                    if (!LabelCipher.decode("",
                            (short) ((seed | 0x10c7) & (~seed | ~4295))).equals(tag)) {
                        String message = LabelPairCipher.decode("",
                                (short) (NonceSource.get() ^ 0x5831), (short) (NonceSource.get() ^ 0x6750)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout216Binding(component, view);
                }
            case 217:
                {
                    // Both keys come from BiasSource. As shorts they are sign-extended when used
                    // in the int arithmetic below.
                    short key = (short) (BiasSource.get() ^ 0x128);
                    short key2 = (short) (BiasSource.get() ^ 0x33f);
                    // The array has one slot per char of the source literal. The reader can yield
                    // fewer code points than chars, so only the first index slots are filled, and
                    // the string compared below is built from those slots alone.
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        // A codec is chosen for each code point, and its own toValue and fromValue
                        // bracket the shift, so the arithmetic works on the value and not on the
                        // raw code point.
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // KEYS is read cyclically: index % KEYS.length wraps back to slot 0 when
                        // index reaches the table length.
                        short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        int doubled = key + key;
                        int step = index * key2;
                        // (doubled & step) + (doubled | step) equals doubled + step, because AND
                        // counts shared bits once and OR counts every set bit once. With key 1,
                        // key2 2 and index 3: doubled is 2 and step is 6, so (2 & 6) + (2 | 6) = 2
                        // + 6 = 8.
                        int offset = (doubled & step) + (doubled | step);
                        // mask is tableKey ^ offset in AND/OR form. It is added to value through
                        // the same sum identity, so the new value is value + (tableKey ^ (2*key +
                        // index*key2)).
                        int mask = (tableKey | offset) & (~tableKey | ~offset);
                        codePoints[index] = codec.fromValue((mask & value) + (mask | value));
                        // This carry loop adds 1 to index without using +. From 3: sum 2, carry 2;
                        // then sum 0, carry 4; then sum 4, carry 0, leaving 4. It runs after the
                        // write, so each result lands in the slot for its position.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // A match returns at once, so the error text below is only rebuilt when the
                    // tag differs.
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new Layout217Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed = BiasSource.get();
                    // Key seed ^ 0x6b94 and, below, seed2 ^ 0x365b; 27540 is 0x6b94 and 13915 is
                    // 0x365b.
                    short key3 = (short) (~27540 & seed | ~seed & 0x6b94);
                    int seed2 = BiasSource.get();
                    short key4 = (short) ((seed2 | 0x365b) & (~seed2 | ~13915));
                    int[] codePoints2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int step = index2 * key4;
                        // ~key3 & step | ~step & key3 is key3 ^ step. Each error code point is
                        // value + (key3 ^ (index2 * key4)); the multiplication is int arithmetic
                        // and wraps on overflow.
                        codePoints2[index2] = codec.fromValue((~key3 & step | ~step & key3) + value);
                        index2++;
                    }
                    // append(Object) writes String.valueOf(tag), so a null tag shows as null after
                    // the rebuilt prefix.
                    String message = builder.append(new String(codePoints2, 0, index2)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 218:
                {
                    int seed = KeySource.get();
                    // Key seed ^ 0x3bbb, as 15291 is 0x3bbb.
                    short key = (short) (~15291 & seed | ~seed & 0x3bbb);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        int offset = key;
                        int addend = key;
                        // The two carry loops add key and then index to offset, giving 2*key +
                        // index. With key 5 and index 2, offset is 12.
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        int addend2 = index;
                        while (addend2 != 0) {
                            int sum = offset ^ addend2;
                            addend2 = (offset & addend2) << 1;
                            offset = sum;
                        }
                        // The code point value is shifted up by tableKey ^ offset, the XOR written
                        // in AND/OR form.
                        codePoints[index] = codec.fromValue(((tableKey | offset) & (~tableKey | ~offset)) + value);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new Layout218Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed2 = BiasSource.get();
                    // Error key seed2 ^ 0x41d0 (16848 is 0x41d0).
                    short key2 = (short) (~16848 & seed2 | ~seed2 & 0x41d0);
                    int[] codePoints2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.KEYS[index2 % KeyTable.KEYS.length];
                        int offset = key2;
                        int addend = index2;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        // The error text reverses the direction: it subtracts tableKey ^ (key2 +
                        // index2) from each value, with the XOR written as ~offset & tableKey |
                        // ~tableKey & offset.
                        codePoints2[index2] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index2 ^ carry;
                            carry = (index2 & carry) << 1;
                            index2 = sum;
                        }
                    }
                    String message = builder.append(new String(codePoints2, 0, index2)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 219:
                {
                    int seed = KeySource.get();
                    // Key seed ^ 0x7fe9, since 32745 is 0x7fe9.
                    short key = (short) ((seed | 0x7fe9) & (~seed | ~32745));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // offset is 2*key + index with ordinary addition, and (offset & value) +
                        // (offset | value) then adds it to value. With offset 8 and value 3: 0 +
                        // 11 = 11.
                        int offset = key + key + index;
                        codePoints[index] = codec.fromValue((offset & value) + (offset | value));
                        index++;
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        int seed2 = PadSource.get();
                        int seed3 = PadSource.get();
                        String message = TagPairCipher.decode("",
                                (short) (~-3160 & seed2 | ~seed2 & ~0xc57), (short) (~-12974 & seed3 | ~seed3 & ~0x32ad)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout219Binding(component, view);
                }
            case 220:
                {
                    int seed = NonceSource.get();
                    // Key seed ^ 0x19a0 (6560 is 0x19a0). Only this decode runs when the tag
                    // matches.
                    if (LayoutTagCipher.decode("",
                            (short) (~6560 & seed | ~seed & 0x19a0)).equals(tag)) {
                        return new Layout220Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed2 = PadSource.get();
                    // 0xffffb648 is -18872, so key is (short)(seed2 ^ -18872); key2 is PadSource
                    // read again, XORed with 0xffffa334.
                    short key = (short) ((seed2 | 0xffffb648) & (~seed2 | ~-18872));
                    short key2 = (short) (PadSource.get() ^ 0xffffa334);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each error code point is value - (key + index) - key2, carried out in
                        // int before fromValue.
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - key2);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String message = builder.append(new String(codePoints, 0, index)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 221:
                {
                    // A single key from BiasSource; the loop below derives every offset from it.
                    short key = (short) (BiasSource.get() ^ 0x2429);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int doubled = key + key;
                        // (doubled & key) + (doubled | key) is doubled + key, so offset starts at
                        // 3*key. With key 2: (4 & 2) + (4 | 2) = 0 + 6 = 6. The following carry
                        // loop then adds index.
                        int offset = (doubled & key) + (doubled | key);
                        int addend = index;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        // Adds the offset to value through the AND/OR sum identity, so each code
                        // point becomes value + 3*key + index.
                        codePoints[index] = codec.fromValue((offset & value) + (offset | value));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new Layout221Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed = SaltSource.get();
                    // Error key seed ^ 0x241d (9245 is 0x241d). Each error code point is key2 +
                    // index2 + value.
                    short key2 = (short) ((seed | 0x241d) & (~seed | ~9245));
                    int[] codePoints2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints2[index2] = codec.fromValue(key2 + index2 + codec.toValue(codePoint));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index2 ^ carry;
                            carry = (index2 & carry) << 1;
                            index2 = sum;
                        }
                    }
                    String message = builder.append(new String(codePoints2, 0, index2)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 222:
                {
                    short key = (short) (BiasSource.get() ^ 0x569e);
                    short key2 = (short) (BiasSource.get() ^ 0x79f0);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // * binds tighter than ^, so this subtracts (index * key2) ^ key from the
                        // value; with index 0 the subtrahend is just key.
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * key2 ^ key));
                        // (index & 1) + (index | 1) is index + 1: from 2 it gives 0 + 3 = 3, and
                        // from 3 it gives 1 + 3 = 4.
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new Layout222Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed = SaltSource.get();
                    // Error key seed ^ 0x25dd, since 9693 is 0x25dd.
                    short key3 = (short) ((seed | 0x25dd) & (~seed | ~9693));
                    int[] codePoints2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = key3 ^ index2;
                        // offset starts as key3 ^ index2, and this loop adds value into it. The
                        // loop ends with value at 0 and offset holding the sum passed to
                        // fromValue.
                        while (value != 0) {
                            int sum = offset ^ value;
                            value = (offset & value) << 1;
                            offset = sum;
                        }
                        codePoints2[index2] = codec.fromValue(offset);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    String message = builder.append(new String(codePoints2, 0, index2)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 223:
                {
                    int seed = NonceSource.get();
                    // Key seed ^ 0x174b (5963 is 0x174b); the error key below is seed2 ^ 0x6056
                    // (24662 is 0x6056).
                    if (!MessageCipher.decode("",
                            (short) (~5963 & seed | ~seed & 0x174b)).equals(tag)) {
                        int seed2 = SaltSource.get();
                        String message = ErrorTextCipher.decode("",
                                (short) ((seed2 | 0x6056) & (~seed2 | ~24662))) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout223Binding(component, view);
                }
            case 224:
                {
                    int seed = OffsetSource.get();
                    // The keys are seed ^ 0x2aa9 (10921 is 0x2aa9) and a second OffsetSource read
                    // XORed with 0x740d.
                    if (!BindingTagPairCipher.decode("",
                            (short) (~10921 & seed | ~seed & 0x2aa9), (short) (OffsetSource.get() ^ 0x740d)).equals(tag)) {
                        int seed2 = KeySource.get();
                        // The first error key is seed2 ^ 0x7ba7 (31655 is 0x7ba7); the second
                        // reads KeySource again.
                        String message = ErrorTextPairCipher.decode("",
                                (short) (~31655 & seed2 | ~seed2 & 0x7ba7), (short) (KeySource.get() ^ 0x7c38)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout224Binding(component, view);
                }
            case 225:
                {
                    int seed = MaskSource.get();
                    // Key seed ^ 0x66d7, as 26327 is 0x66d7; each expected code point is value -
                    // (key + index).
                    short key = (short) ((seed | 0x66d7) & (~seed | ~26327));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                        index++;
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new Layout225Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed2 = ShiftSource.get();
                    // The error keys are seed2 ^ 0x77a8 (30632) and seed3 ^ 0xad8 (2776), both
                    // from ShiftSource.
                    short key2 = (short) ((seed2 | 0x77a8) & (~seed2 | ~30632));
                    int seed3 = ShiftSource.get();
                    short key3 = (short) ((seed3 | 0xad8) & (~seed3 | ~2776));
                    int[] codePoints2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.KEYS[index2 % KeyTable.KEYS.length];
                        int offset = index2 * key3 + key2;
                        // Subtracts tableKey ^ (index2 * key3 + key2) from each value, where the
                        // XOR is in ~a & b | ~b & a form.
                        codePoints2[index2] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    String message = builder.append(new String(codePoints2, 0, index2)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 226:
                {
                    short key = (short) (OffsetSource.get() ^ 0x3f28);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        // The carry loop adds key to itself, leaving offset at 2*key. shifted then
                        // adds index, so the first candidate's code points are value + (tableKey ^
                        // (2*key + index)).
                        int offset = key;
                        int addend = key;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        int shifted = offset + index;
                        codePoints[index] = codec.fromValue(((tableKey | shifted) & (~tableKey | ~shifted)) + value);
                        index = (index & 1) + (index | 1);
                    }
                    // Id 226 tries up to three candidate tags in a fixed order and returns the
                    // binding for the first match. If two candidates decoded to the same text, the
                    // earlier binding would always win.
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new Layout226Binding(component, view);
                    }
                    int seed = ShiftSource.get();
                    // Key seed ^ 0x1014, since 4116 is 0x1014.
                    short key2 = (short) (~4116 & seed | ~seed & 0x1014);
                    int[] codePoints2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.KEYS[index2 % KeyTable.KEYS.length];
                        int offset = key2;
                        int addend = index2;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        // The second candidate subtracts tableKey ^ (key2 + index2) from each
                        // value; its binding class differs from the first.
                        codePoints2[index2] = codec.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index2 ^ carry;
                            carry = (index2 & carry) << 1;
                            index2 = sum;
                        }
                    }
                    if (new String(codePoints2, 0, index2).equals(tag)) {
                        return new Layout226SecondBinding(component, view);
                    }
                    int seed2 = NonceSource.get();
                    // Key seed2 ^ 0x54e8 (21736 is 0x54e8); key4 is a second NonceSource read.
                    short key3 = (short) ((seed2 | 0x54e8) & (~seed2 | ~21736));
                    short key4 = (short) (NonceSource.get() ^ 0x3668);
                    int[] codePoints3 = new int[""
                            .length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int index3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.KEYS[index3 % KeyTable.KEYS.length];
                        // (key3 & key3) + (key3 | key3) is key3 + key3, so doubled is 2*key3.
                        int doubled = (key3 & key3) + (key3 | key3);
                        int step = index3 * key4;
                        // + binds tighter than ^, so offset is tableKey ^ (doubled + step). With
                        // tableKey 1, doubled 4 and step 6 it is 1 ^ 10 = 11; the loop then adds
                        // value.
                        int offset = tableKey ^ (doubled & step) + (doubled | step);
                        while (value != 0) {
                            int sum = offset ^ value;
                            value = (offset & value) << 1;
                            offset = sum;
                        }
                        codePoints3[index3] = codec.fromValue(offset);
                        index3++;
                    }
                    // A third match selects yet another binding class; failing all three leads to
                    // the error text.
                    if (new String(codePoints3, 0, index3).equals(tag)) {
                        return new Layout226ThirdBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed3 = NonceSource.get();
                    // Error key seed3 ^ 0x5c0f (23567 is 0x5c0f). Each error code point is value +
                    // ((index4 * key6) ^ key5).
                    short key5 = (short) ((seed3 | 0x5c0f) & (~seed3 | ~23567));
                    short key6 = (short) (NonceSource.get() ^ 0x2f3d);
                    int[] codePoints4 = new int[""
                            .length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int index4 = 0;
                    while (reader4.hasNext()) {
                        int codePoint = reader4.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int step = index4 * key6;
                        int mask = (step | key5) & (~step | ~key5);
                        codePoints4[index4] = codec.fromValue((mask & value) + (mask | value));
                        index4 = (index4 & 1) + (index4 | 1);
                    }
                    String message = builder.append(new String(codePoints4, 0, index4)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 227:
                {
                    int seed = BiasSource.get();
                    // Key seed ^ 0x4565, since 17765 is 0x4565.
                    if (TagCipher.decode("",
                            (short) ((seed | 0x4565) & (~seed | ~17765))).equals(tag)) {
                        return new Layout227Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed2 = KeySource.get();
                    // The error keys are seed2 ^ 0x3b74 (15220) and seed3 ^ 0x4932 (18738), both
                    // from KeySource.
                    short key = (short) ((seed2 | 0x3b74) & (~seed2 | ~15220));
                    int seed3 = KeySource.get();
                    short key2 = (short) ((seed3 | 0x4932) & (~seed3 | ~18738));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // offset starts at key + index; the loop adds value, and key2 is added
                        // last, so each error code point is value + key + index + key2.
                        int offset = (key & index) + (key | index);
                        while (value != 0) {
                            int sum = offset ^ value;
                            value = (offset & value) << 1;
                            offset = sum;
                        }
                        codePoints[index] = codec.fromValue((offset & key2) + (offset | key2));
                        index = (index & 1) + (index | 1);
                    }
                    String message = builder.append(new String(codePoints, 0, index)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 228:
                {
                    int seed = MaskSource.get();
                    // Key seed ^ 0x2896 (10390 is 0x2896); the first candidate's code points are
                    // value + (key ^ index).
                    short key = (short) ((seed | 0x2896) & (~seed | ~10390));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int mask = key ^ index;
                        codePoints[index] = codec.fromValue((mask & value) + (mask | value));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // Id 228 checks four candidates in order: two inline loops and then two decode
                    // calls. The decode calls run only after both loops fail, and the first match
                    // decides the binding class.
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new Layout228Binding(component, view);
                    }
                    short key2 = (short) (KeySource.get() ^ 0x930);
                    int[] codePoints2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // offset starts at 2*key2 and the carry loop adds key2 again, giving
                        // 3*key2. shifted then adds index2, and the next loop adds value.
                        int offset = key2 + key2;
                        int addend = key2;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        int shifted = offset + index2;
                        while (value != 0) {
                            int sum = shifted ^ value;
                            value = (shifted & value) << 1;
                            shifted = sum;
                        }
                        codePoints2[index2] = codec.fromValue(shifted);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    if (new String(codePoints2, 0, index2).equals(tag)) {
                        return new Layout228SecondBinding(component, view);
                    }
                    int seed2 = KeySource.get();
                    // Third candidate key seed2 ^ 0xb28 (2856 is 0xb28).
                    if (TextCipher.decode("",
                            (short) ((seed2 | 0xb28) & (~seed2 | ~2856))).equals(tag)) {
                        return new Layout228ThirdBinding(component, view);
                    }
                    int seed3 = BiasSource.get();
                    // Fourth candidate key seed3 ^ 0x75b4 (30132 is 0x75b4); after it only the
                    // error path remains.
                    if (LayoutTagCipher.decode("", (short) (~30132 & seed3 | ~seed3 & 0x75b4))
                            .equals(tag)) {
                        return new Layout228FourthBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed4 = MaskSource.get();
                    // The error keys are seed4 ^ 0x6b1d (27421) and seed5 ^ 0x6d70 (28016). Each
                    // error code point is value - (key3 + index3) - key4.
                    short key3 = (short) (~27421 & seed4 | ~seed4 & 0x6b1d);
                    int seed5 = MaskSource.get();
                    short key4 = (short) (~28016 & seed5 | ~seed5 & 0x6d70);
                    int[] codePoints3 = new int[""
                            .length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int index3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = key3;
                        int addend = index3;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        codePoints3[index3] = codec.fromValue(value - offset - key4);
                        index3++;
                    }
                    String message = builder.append(new String(codePoints3, 0, index3)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 229:
                {
                    int seed = NonceSource.get();
                    if (!ErrorTextCipher.decode("",
                            (short) (~18637 & seed | ~seed & 0x48cd)).equals(tag)) {
                        short key = (short) (OffsetSource.get() ^ 0x21f2);
                        int seed2 = OffsetSource.get();
                        String message = ViewTagPairCipher.decode("",
                                key, (short) (~11060 & seed2 | ~seed2 & 0x2b34)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout229Binding(component, view);
                }
            case 230:
                {
                    int seed = MaskSource.get();
                    // The keys are seed ^ 0x516c (20844) and seed2 ^ 0x363b (13883), both from
                    // MaskSource.
                    short key = (short) (~20844 & seed | ~seed & 0x516c);
                    int seed2 = MaskSource.get();
                    short key2 = (short) ((seed2 | 0x363b) & (~seed2 | ~13883));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // offset starts at key + index; the loop adds value, and key2 is
                        // subtracted afterwards. With key 10, index 1, value 5 and key2 3, the
                        // result is 13.
                        int offset = (key & index) + (key | index);
                        while (value != 0) {
                            int sum = offset ^ value;
                            value = (offset & value) << 1;
                            offset = sum;
                        }
                        codePoints[index] = codec.fromValue(offset - key2);
                        index++;
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new Layout230Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    short key3 = (short) (MaskSource.get() ^ 0xea3);
                    int[] codePoints2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // The two carry loops give offset = 2*key3 + index2, which is subtracted
                        // from each error value.
                        int offset = key3;
                        int addend = key3;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        int addend2 = index2;
                        while (addend2 != 0) {
                            int sum = offset ^ addend2;
                            addend2 = (offset & addend2) << 1;
                            offset = sum;
                        }
                        codePoints2[index2] = codec.fromValue(value - offset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index2 ^ carry;
                            carry = (index2 & carry) << 1;
                            index2 = sum;
                        }
                    }
                    String message = builder.append(new String(codePoints2, 0, index2)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 231:
                {
                    int seed = KeySource.get();
                    if (LabelPairCipher.decode("",
                            (short) ((seed | 0x1276) & (~seed | ~4726)), (short) (KeySource.get() ^ 0x2202)).equals(tag)) {
                        return new Layout231Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed2 = ShiftSource.get();
                    // Key seed2 ^ 0x7b5f (31583 is 0x7b5f).
                    short key = (short) ((seed2 | 0x7b5f) & (~seed2 | ~31583));
                    short key2 = (short) (ShiftSource.get() ^ 0x1c1b);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint) - (key + index);
                        // value was already reduced by key + index; the AND/OR sum adds key2 back,
                        // so each code point is value - key - index + key2.
                        codePoints[index] = codec.fromValue((value & key2) + (value | key2));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String message = builder.append(new String(codePoints, 0, index)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 232:
                {
                    int seed = KeySource.get();
                    int seed2 = KeySource.get();
                    if (!NamePairCipher.decode("",
                            (short) ((seed | 0x2638) & (~seed | ~9784)), (short) (~29889 & seed2 | ~seed2 & 0x74c1)).equals(tag)) {
                        String message = LabelCipher.decode("",
                                (short) (MaskSource.get() ^ 0x6e1)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout232Binding(component, view);
                }
            case 233:
                {
                    int seed = OffsetSource.get();
                    if (!NameCipher.decode("",
                            (short) ((seed | 0x865) & (~seed | ~2149))).equals(tag)) {
                        int seed2 = PadSource.get();
                        String message = KeyPairCipher.decode("",
                                (short) ((seed2 | 0xffffc689) & (~seed2 | ~-14711)), (short) (PadSource.get() ^ 0xfffff0eb))
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout233Binding(component, view);
                }
            case 234:
                {
                    int seed = BiasSource.get();
                    // Key seed ^ 0x5e0 (1504 is 0x5e0). The loops below add value and then key2 to
                    // key + index, so each code point is value + key + index + key2.
                    short key = (short) ((seed | 0x5e0) & (~seed | ~1504));
                    short key2 = (short) (BiasSource.get() ^ 0x60c1);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = key + index;
                        while (value != 0) {
                            int sum = offset ^ value;
                            value = (offset & value) << 1;
                            offset = sum;
                        }
                        int addend = key2;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        codePoints[index] = codec.fromValue(offset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new Layout234Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    short key3 = (short) (NonceSource.get() ^ 0x58dd);
                    int[] codePoints2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.KEYS[index2 % KeyTable.KEYS.length];
                        // Error offset is 2*key3 + index2; each code point becomes value +
                        // (tableKey ^ offset).
                        int offset = key3 + key3 + index2;
                        codePoints2[index2] = codec.fromValue(((tableKey | offset) & (~tableKey | ~offset)) + value);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    String message = builder.append(new String(codePoints2, 0, index2)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 235:
                {
                    short key = (short) (KeySource.get() ^ 0x12f5);
                    int seed = KeySource.get();
                    // Key seed ^ 0x33e1 (13281 is 0x33e1).
                    short key2 = (short) ((seed | 0x33e1) & (~seed | ~13281));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Subtracts key + index, via the AND/OR sum, and then key2 from each
                        // value.
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((key & index) + (key | index)) - key2);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new Layout235Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed2 = SaltSource.get();
                    // Key seed2 ^ 0x6f58 (28504 is 0x6f58). The loops give 2*key3 + index2, which
                    // is then added to value.
                    short key3 = (short) ((seed2 | 0x6f58) & (~seed2 | ~28504));
                    int[] codePoints2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = key3;
                        int addend = key3;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        int shifted = (offset & index2) + (offset | index2);
                        codePoints2[index2] = codec.fromValue((shifted & value) + (shifted | value));
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    String message = builder.append(new String(codePoints2, 0, index2)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 236:
                {
                    int seed = PadSource.get();
                    // ~-12823 is 12822, i.e. 0x3216, so the key keeps the bits where seed and
                    // 0x3216 agree: ~(seed ^ 0x3216), the same as seed ^ -12823. With seed 0 it is
                    // -12823.
                    short key = (short) (~-12823 & seed | ~seed & ~0x3216);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // offset = key + index, and the loop adds value, so each code point is
                        // value + key + index.
                        int offset = key + index;
                        while (value != 0) {
                            int sum = offset ^ value;
                            value = (offset & value) << 1;
                            offset = sum;
                        }
                        codePoints[index] = codec.fromValue(offset);
                        index++;
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        String message = LayoutTagCipher.decode("",
                                (short) (ShiftSource.get() ^ 0x6ce5)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout236Binding(component, view);
                }
            case 237:
                {
                    int seed = KeySource.get();
                    if (BindingTagCipher.decode("",
                            (short) ((seed | 0x2134) & (~seed | ~8500))).equals(tag)) {
                        return new Layout237Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed2 = PadSource.get();
                    // 0xffffea63 is -5533, so key = (short)(seed2 ^ -5533).
                    short key = (short) ((seed2 | 0xffffea63) & (~seed2 | ~-5533));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // (key & key) + (key | key) is 2*key, so offset starts at 3*key; with key
                        // 2 that is 6. The loops then add index and value.
                        int offset = (key & key) + (key | key) + key;
                        int addend = index;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        while (value != 0) {
                            int sum = offset ^ value;
                            value = (offset & value) << 1;
                            offset = sum;
                        }
                        codePoints[index] = codec.fromValue(offset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String message = builder.append(new String(codePoints, 0, index)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 238:
                // A plain XOR with MaskSource. The error keys make two more MaskSource reads, in
                // argument order, and only on mismatch.
                if (!ErrorTextCipher.decode("",
                        (short) (MaskSource.get() ^ 0x724c)).equals(tag)) {
                    String message = ViewTagPairCipher.decode("",
                            (short) (MaskSource.get() ^ 0x2eea), (short) (MaskSource.get() ^ 0x2455)) + tag;
                    throw new IllegalArgumentException(message);
                }
                return new Layout238Binding(component, view);
            case 239:
                {
                    int seed = KeySource.get();
                    // The keys are seed ^ 0x58da (22746) and seed2 ^ 0x258e (9614), both from
                    // KeySource.
                    short key = (short) (~22746 & seed | ~seed & 0x58da);
                    int seed2 = KeySource.get();
                    short key2 = (short) ((seed2 | 0x258e) & (~seed2 | ~9614));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is key + index + value - key2; (key & index) + (key |
                        // index) supplies key + index.
                        codePoints[index] = codec.fromValue((key & index) + (key | index) + codec.toValue(codePoint) - key2);
                        index = (index & 1) + (index | 1);
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        String message = MessageCipher.decode("",
                                (short) (MaskSource.get() ^ 0x16dd)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout239Binding(component, view);
                }
            case 240:
                {
                    int seed = MaskSource.get();
                    // The keys are seed ^ 0x7dda (32218) and seed2 ^ 0x469c (18076), both from
                    // MaskSource.
                    short key = (short) (~32218 & seed | ~seed & 0x7dda);
                    int seed2 = MaskSource.get();
                    short key2 = (short) ((seed2 | 0x469c) & (~seed2 | ~18076));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        // offset is index * key2, and the loop adds key. Each code point is value
                        // - (tableKey ^ (index * key2 + key)).
                        int offset = index * key2;
                        int addend = key;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        codePoints[index] = codec.fromValue(value - (tableKey ^ offset));
                        index = (index & 1) + (index | 1);
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        short key3 = (short) (PadSource.get() ^ 0xffffa7c1);
                        int seed3 = PadSource.get();
                        String message = BindingTagPairCipher.decode("",
                                key3, (short) ((seed3 | 0xffffecd8) & (~seed3 | ~-4904))) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout240Binding(component, view);
                }
            case 241:
                {
                    int seed = MaskSource.get();
                    if (NamePairCipher.decode("",
                            (short) (~4419 & seed | ~seed & 0x1143), (short) (MaskSource.get() ^ 0x40f9)).equals(tag)) {
                        return new Layout241Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed2 = PadSource.get();
                    // 0xfffffa5c is -1444, so key = (short)(seed2 ^ -1444). Each error code point
                    // is value - (key + index).
                    short key = (short) ((seed2 | 0xfffffa5c) & (~seed2 | ~-1444));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = key;
                        int addend = index;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        codePoints[index] = codec.fromValue(value - offset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String message = builder.append(new String(codePoints, 0, index)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 242:
                {
                    int seed = SaltSource.get();
                    if (!NameCipher.decode("",
                            (short) (~30059 & seed | ~seed & 0x756b)).equals(tag)) {
                        String message = KeyPairCipher.decode("",
                                (short) (NonceSource.get() ^ 0x7a2b), (short) (NonceSource.get() ^ 0x37a0)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout242Binding(component, view);
                }
            case 243:
                {
                    int seed = ShiftSource.get();
                    int seed2 = ShiftSource.get();
                    if (TagPairCipher.decode("",
                            (short) ((seed | 0xa8c) & (~seed | ~2700)), (short) (~19173 & seed2 | ~seed2 & 0x4ae5)).equals(tag)) {
                        return new Layout243Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed3 = NonceSource.get();
                    // Key seed3 ^ 0x1f3c (7996). The loops build 2*key + index, and each code
                    // point gains tableKey ^ that sum.
                    short key = (short) ((seed3 | 0x1f3c) & (~seed3 | ~7996));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        int offset = key;
                        int addend = key;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        int addend2 = index;
                        while (addend2 != 0) {
                            int sum = offset ^ addend2;
                            addend2 = (offset & addend2) << 1;
                            offset = sum;
                        }
                        int mask = tableKey ^ offset;
                        codePoints[index] = codec.fromValue((mask & value) + (mask | value));
                        index++;
                    }
                    String message = builder.append(new String(codePoints, 0, index)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 244:
                {
                    int seed = MaskSource.get();
                    // The keys are seed ^ 0x595c (22876) and seed2 ^ 0x396c (14700), both from
                    // MaskSource.
                    short key = (short) (~22876 & seed | ~seed & 0x595c);
                    int seed2 = MaskSource.get();
                    short key2 = (short) (~14700 & seed2 | ~seed2 & 0x396c);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = key;
                        int addend = index;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        // Each code point is value - (key + index) - key2; a mismatch uses the key
                        // seed3 ^ 0x458e (17806) for the error prefix.
                        codePoints[index] = codec.fromValue(value - offset - key2);
                        index++;
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        int seed3 = MaskSource.get();
                        String message = TagCipher.decode("",
                                (short) (~17806 & seed3 | ~seed3 & 0x458e)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout244Binding(component, view);
                }
            case 245:
                {
                    int seed = KeySource.get();
                    if (TextCipher.decode("",
                            (short) (~4729 & seed | ~seed & 0x1279)).equals(tag)) {
                        return new Layout245Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed2 = KeySource.get();
                    short key = (short) ((seed2 | 0x28e2) & (~seed2 | ~10466));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Subtracts key ^ index, written as (key | index) & (~key | ~index); key
                        // is seed2 ^ 0x28e2 (10466).
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((key | index) & (~key | ~index)));
                        index++;
                    }
                    String message = builder.append(new String(codePoints, 0, index)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 246:
                if (!BindingTagCipher.decode("",
                        (short) (PadSource.get() ^ 0xffffec58)).equals(tag)) {
                    int seed = KeySource.get();
                    String message = ViewTagCipher.decode("",
                            (short) ((seed | 0x25d2) & (~seed | ~9682))) + tag;
                    throw new IllegalArgumentException(message);
                }
                return new Layout246Binding(component, view);
            case 247:
                {
                    if (ErrorTextCipher.decode("",
                            (short) (OffsetSource.get() ^ 0x1e24)).equals(tag)) {
                        return new Layout247Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed = BiasSource.get();
                    // Key seed ^ 0x2046 (8262 is 0x2046); key2 is a second BiasSource read.
                    short key = (short) (~8262 & seed | ~seed & 0x2046);
                    short key2 = (short) (BiasSource.get() ^ 0x1406);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int step = index * key2;
                        // Subtracts key ^ (index * key2); with index 0 that is just key.
                        codePoints[index] = codec.fromValue(value - (~key & step | ~step & key));
                        index++;
                    }
                    String message = builder.append(new String(codePoints, 0, index)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 248:
                {
                    int seed = BiasSource.get();
                    int seed2 = BiasSource.get();
                    if (ErrorTextPairCipher.decode("",
                            (short) ((seed | 0x784a) & (~seed | ~30794)), (short) ((seed2 | 0x423c) & (~seed2 | ~16956)))
                            .equals(tag)) {
                        return new Layout248Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (BiasSource.get() ^ 0x4169);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Subtracts 2*key + index, since (key & key) + (key | key) is key + key.
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((key & key) + (key | key) + index));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String message = builder.append(new String(codePoints, 0, index)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 249:
                {
                    int seed = BiasSource.get();
                    if (!LabelPairCipher.decode("",
                            (short) ((seed | 0x30e2) & (~seed | ~12514)), (short) (BiasSource.get() ^ 0x3ff5)).equals(tag)) {
                        short key = (short) (BiasSource.get() ^ 0x6a52);
                        int seed2 = BiasSource.get();
                        String message = BindingTagPairCipher.decode("",
                                key, (short) (~23030 & seed2 | ~seed2 & 0x59f6)) + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout249Binding(component, view);
                }
            case 250:
                {
                    short key = (short) (ShiftSource.get() ^ 0x16e2);
                    short key2 = (short) (ShiftSource.get() ^ 0x1121);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // * binds tighter than ^, so offset is (index * key2) ^ key; the loop then
                        // adds value. Each expected code point is value + ((index * key2) ^ key).
                        int offset = index * key2 ^ key;
                        while (value != 0) {
                            int sum = offset ^ value;
                            value = (offset & value) << 1;
                            offset = sum;
                        }
                        codePoints[index] = codec.fromValue(offset);
                        index++;
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new Layout250Binding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    short key3 = (short) (OffsetSource.get() ^ 0x581e);
                    int[] codePoints2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each error code point is value - (key3 + index2), with key3 from
                        // OffsetSource.
                        codePoints2[index2] = codec.fromValue(codec.toValue(codePoint) - (key3 + index2));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index2 ^ carry;
                            carry = (index2 & carry) << 1;
                            index2 = sum;
                        }
                    }
                    String message = builder.append(new String(codePoints2, 0, index2)).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            default:
                // Layout ids below 201 or above 250 yield null, and in that case the tag is never
                // examined.
                return null;
        }
    }

    // Forwards to the shared dispatcher with this mapper's selector.
    private final ViewDataBinding createBindingDelegate(DataBindingComponent component, View view, int layoutId, Object tag) {
        // The cast to ViewDataBinding accepts a null result, so a null from createBindingInternal
        // passes through unchanged.
        return (ViewDataBinding) createBindingInternal(649051, component, view, layoutId, tag);
    }
}
