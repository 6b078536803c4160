/*
 * Builds a one-line log text from a leading name plus a list of rendered property entries. Each
 * constructor rebuilds a helper string from code points with seed-derived keys and passes it,
 * together with its argument, to FieldLookup.lookup to get the leading text. with() and toString()
 * both go through dispatch, which reduces a tag modulo a runtime value before choosing a branch.
 * One branch appends a rendered property and value to parts and returns this; the other joins
 * text, a prefix, the parts and a suffix into a string.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.apiguardian.api.API;

/**
 * Marked with the API Guardian INTERNAL status, meaning it is not meant for use outside its own
 * module.
 */
@API(status = API.Status.INTERNAL, since = "1.0")
public class LogMessage {
    /**
     * Assigned only by the String constructor; the rendering branch of dispatch puts it first in
     * the output.
     */
    public final String text;
    /**
     * Public and mutable; entries are appended in call order and joined in that same order when
     * the message is rendered.
     */
    public final List<String> parts = new ArrayList<>();

    public LogMessage(Class<?> cls) {
        short base = (short) (app.ui.RandomSource.nextInt3() ^ 0x513c);
        int seed = app.ui.RandomSource.nextInt3();
        // The select form equals seed XOR 0x2f85, since 12165 is that same constant in decimal.
        short factor = (short) (~12165 & seed | ~seed & 0x2f85);
        int[] text = new int["".length()];
        StringCursor text_iterator = new StringCursor("");
        int text_cursor = 0;
        while (text_iterator.hasNext()) {
            int codePoint = text_iterator.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short code_point_of_key = app.ui.ParcelUtils.KEYS[text_cursor % app.ui.ParcelUtils.KEYS.length];
            int partial_key = base;
            int carry = base;
            // Carry loop adding base to itself, so partial_key is 2 * base; for base 3 it ends at
            // 6.
            while (carry != 0) {
                int sum = partial_key ^ carry;
                carry = (partial_key & carry) << 1;
                partial_key = sum;
            }
            int base_key = text_cursor * factor;
            // Sum identity again, so key_candidate is 2 * base + text_cursor * factor.
            int key_candidate = (partial_key & base_key) + (partial_key | base_key);
            int mask = ~key_candidate & code_point_of_key | ~code_point_of_key & key_candidate;
            // mask is key_candidate XOR the table entry, and the sum identity adds it to the
            // decoded ordinal.
            text[text_cursor] = codec.encode((mask & decoded) + (mask | decoded));
            text_cursor++;
        }
        this(app.ui.FieldLookup.lookup(cls, new String(text, 0, text_cursor)).getSimpleName());
    }

    public LogMessage(Object obj) {
        int seed = SeedRandom.nextInt();
        // Both the offset and the factor below are a seed value XORed with a constant whose
        // decimal and hex forms in the select expression are equal.
        short offset = (short) (~16764 & seed | ~seed & 0x417c);
        int seed2 = SeedRandom.nextInt();
        short factor = (short) ((seed2 | 0x1b75) & (~seed2 | ~7029));
        int[] text = new int["".length()];
        StringCursor text_iterator = new StringCursor("");
        int text_cursor = 0;
        while (text_iterator.hasNext()) {
            int codePoint = text_iterator.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int addend = codec.decode(codePoint);
            // Multiplication binds tighter than XOR, so sum starts as (text_cursor * factor) XOR
            // offset; the carry loop then adds the decoded ordinal.
            int sum = text_cursor * factor ^ offset;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            text[text_cursor] = codec.encode(sum);
            int step = 1;
            while (step != 0) {
                int next = text_cursor ^ step;
                step = (text_cursor & step) << 1;
                text_cursor = next;
            }
        }
        this(app.ui.FieldLookup.lookup(obj, new String(text, 0, text_cursor)).getClass().getSimpleName());
    }

    @API(status = API.Status.INTERNAL, since = "1.7")
    public LogMessage(String name) {
        int seed = SeedProvider.getSeed();
        short offset = (short) (~5807 & seed | ~seed & 0x16af);
        int[] text = new int["".length()];
        StringCursor text_iterator = new StringCursor("");
        int text_cursor = 0;
        while (text_iterator.hasNext()) {
            int codePoint = text_iterator.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // The carry loop makes entry = offset + text_cursor, which is then subtracted from the
            // ordinal.
            int entry = offset;
            int carry = text_cursor;
            while (carry != 0) {
                int sum = entry ^ carry;
                carry = (entry & carry) << 1;
                entry = sum;
            }
            text[text_cursor] = codec.encode(decoded - entry);
            int step = 1;
            while (step != 0) {
                int next = text_cursor ^ step;
                step = (text_cursor & step) << 1;
                text_cursor = next;
            }
        }
        // The only constructor that assigns text directly, using the result of FieldLookup.lookup
        // on the name and the rebuilt helper string.
        this.text = app.ui.FieldLookup.lookup(name, new String(text, 0, text_cursor));
    }

    // The tag is reduced modulo a runtime key before selecting the branch.
    private Object dispatch(int tag, Object... args) {
        // Defaults to this, so the property branch returns the same instance for chaining; only
        // the rendering branch replaces it.
        Object result = this;
        // Java's % keeps the sign of tag, so a negative tag gives a non-positive remainder that
        // cannot match either case; a zero divisor would throw ArithmeticException.
        switch (tag % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 1: {
                // This branch expects args to hold the property name first and the value second.
                String property = (String) args[0];
                Object value = args[1];
                int seed = HashConstants.getHash();
                short offset = (short) (~11095 & seed | ~seed & 0x2b57);
                int seed2 = HashConstants.getHash();
                short factor = (short) (~27269 & seed2 | ~seed2 & 0x6a85);
                int[] text = new int["".length()];
                StringCursor text_iterator = new StringCursor("");
                int text_cursor = 0;
                while (text_iterator.hasNext()) {
                    int codePoint = text_iterator.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    // + binds tighter than ^, so each ordinal is lowered by the table entry XOR
                    // (text_cursor * factor + offset).
                    text[text_cursor] = codec.encode(codec.decode(codePoint) - (app.ui.ParcelUtils.KEYS[text_cursor % app.ui.ParcelUtils.KEYS.length] ^ text_cursor * factor + offset));
                    int step = 1;
                    while (step != 0) {
                        int next = text_cursor ^ step;
                        step = (text_cursor & step) << 1;
                        text_cursor = next;
                    }
                }
                // The property is checked against the rebuilt helper string before anything is
                // appended, so any exception from check stops the entry from being added.
                app.ui.FieldLookup.check(property, new String(text, 0, text_cursor));
                List<String> list = this.parts;
                StringBuilder builder = new StringBuilder().append(property);
                int seed3 = HashConstants.getHash();
                short offset2 = (short) ((seed3 | 0x2234) & (~seed3 | ~8756));
                int seed4 = HashConstants.getHash();
                short offset3 = (short) (~2186 & seed4 | ~seed4 & 0x88a);
                int[] separator = new int["".length()];
                StringCursor separator_iterator = new StringCursor("");
                int separator_cursor = 0;
                while (separator_iterator.hasNext()) {
                    int codePoint = separator_iterator.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // key becomes offset2 + separator_cursor, which is subtracted; the second
                    // carry loop then adds offset3 to the result.
                    int key = offset2;
                    int carry = separator_cursor;
                    while (carry != 0) {
                        int sum = key ^ carry;
                        carry = (key & carry) << 1;
                        key = sum;
                    }
                    int shifted = decoded - key;
                    int carry2 = offset3;
                    while (carry2 != 0) {
                        int sum = shifted ^ carry2;
                        carry2 = (shifted & carry2) << 1;
                        shifted = sum;
                    }
                    separator[separator_cursor] = codec.encode(shifted);
                    int step = 1;
                    while (step != 0) {
                        int next = separator_cursor ^ step;
                        step = (separator_cursor & step) << 1;
                        separator_cursor = next;
                    }
                }
                StringBuilder named = builder.append(new String(separator, 0, separator_cursor));
                String rendered;
                // Character sequences are wrapped with the same decoded string on both sides;
                // every other value, null included, is passed to ValueFormatter.format.
                if (value instanceof CharSequence) {
                    int seed5 = SeedRandom.nextInt();
                    String wrap = StringDecoder.decode("", (short) ((seed5 | 0x1b6c) & (~seed5 | ~7020)),
                            (short) (SeedRandom.nextInt() ^ 0x7bd3));
                    rendered = wrap + value + wrap;
                } else {
                    rendered = app.ui.ValueFormatter.format(value);
                }
                // The finished entry is property, separator and rendered value; result is still
                // this.
                list.add(named.append(rendered).toString());
                break;
            }
            case 9584: {
                // Rendering starts from text, followed by a prefix, the parts and a suffix.
                StringBuilder builder = new StringBuilder().append(this.text);
                int seed = HashConstants.getHash();
                short offset = (short) (~24781 & seed | ~seed & 0x60cd);
                int[] prefix = new int["".length()];
                StringCursor prefix_iterator = new StringCursor("");
                int prefix_cursor = 0;
                while (prefix_iterator.hasNext()) {
                    int codePoint = prefix_iterator.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    int doubled = offset + offset;
                    // Each ordinal is lowered by 2 * offset + prefix_cursor, using the sum
                    // identity.
                    prefix[prefix_cursor] = codec.encode(decoded - ((doubled & prefix_cursor) + (doubled | prefix_cursor)));
                    prefix_cursor = (prefix_cursor & 1) + (prefix_cursor | 1);
                }
                StringBuilder withPrefix = builder.append(new String(prefix, 0, prefix_cursor));
                int seed2 = HashConstants.getHash();
                short offset2 = (short) ((seed2 | 0x6c7b) & (~seed2 | ~27771));
                int[] separator = new int["".length()];
                StringCursor separator_iterator = new StringCursor("");
                int separator_cursor = 0;
                while (separator_iterator.hasNext()) {
                    int codePoint = separator_iterator.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Starting from 2 * offset2, the two carry loops add offset2 and then the
                    // cursor, so key is 3 * offset2 + separator_cursor; for offset2 2 and cursor 1
                    // it is 7.
                    int key = offset2 + offset2;
                    int carry = offset2;
                    while (carry != 0) {
                        int sum = key ^ carry;
                        carry = (key & carry) << 1;
                        key = sum;
                    }
                    int carry2 = separator_cursor;
                    while (carry2 != 0) {
                        int sum = key ^ carry2;
                        carry2 = (key & carry2) << 1;
                        key = sum;
                    }
                    separator[separator_cursor] = codec.encode(decoded - key);
                    int step = 1;
                    while (step != 0) {
                        int next = separator_cursor ^ step;
                        step = (separator_cursor & step) << 1;
                        separator_cursor = next;
                    }
                }
                // String.join places the separator only between entries, so an empty parts list
                // adds nothing here and one entry adds no separator.
                StringBuilder joined = withPrefix.append(String.join(new String(separator, 0, separator_cursor), this.parts));
                int seed3 = PcgRandom.getSeedInt();
                int seed4 = PcgRandom.getSeedInt();
                result = joined.append(UomScreenKt.unscramble("", (short) ((seed3 | 0x694d) & (~seed3 | ~26957)),
                        (short) (~24069 & seed4 | ~seed4 & 0x5e05))).toString();
                break;
            }
            default:
                // Unmatched remainders return null, which with and toString pass straight through
                // to their callers.
                return null;
        }
        return result;
    }

    public LogMessage with(String property, Object value) {
        // Sends a fixed tag; whether it reaches the property branch depends on the runtime
        // divisor, and otherwise this returns null with nothing appended.
        return (LogMessage) dispatch(906205, property, value);
    }

    @Override
    public String toString() {
        // The cast holds only when the tag reaches the rendering branch; the default branch makes
        // this return null.
        return (String) dispatch(58568);
    }

    /**
     * Exposes dispatch for any tag, so callers outside this class can reach either branch or the
     * default.
     */
    public Object invoke(int tag, Object... args) {
        return dispatch(tag, args);
    }
}
