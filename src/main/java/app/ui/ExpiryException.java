/*
 * Exception whose message is built from a numeric reason code and, optionally, a date. Each
 * constructor computes the message with buildMessage before storing its fields, since the
 * superclass constructor must run first. buildMessage joins the describeReason text, a decoded
 * fragment, the reason number, a second fragment and formatDate's suffix. Each piece of text comes
 * from a loop that maps every code point of a literal through FieldCodec, shifting its offset by
 * keys read from seed sources at call time and by the character index.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

/**
 * Exception carrying a failure reason code and, for some failures, the date involved.
 */
public class ExpiryException extends DecodeException {

    /**
     * Source-only marker for int parameters that hold reason codes; it checks no values at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Reason {}

    /** Identifies what kind of failure occurred. */
    public final int reason;

    /** The date passed with the failure, or null when none was given. */
    public final Date expiryDate;

    /**
     * Without a date, formatDate adds nothing to the message and expiryDate stays null.
     */
    public ExpiryException(@Reason int reason) {
        super(buildMessage(reason, null));
        this.reason = reason;
        this.expiryDate = null;
    }

    public ExpiryException(@Reason int reason, Throwable cause) {
        super(buildMessage(reason, null), cause);
        this.reason = reason;
        this.expiryDate = null;
    }

    /**
     * The date is both kept in expiryDate and appended to the message.
     */
    public ExpiryException(@Reason int reason, @NonNull Date expiryDate) {
        super(buildMessage(reason, expiryDate));
        this.reason = reason;
        this.expiryDate = expiryDate;
    }

    @Nullable
    public Date getExpiryDate() { return expiryDate; }

    /** Returns the message text for a reason code. */
    public static String describeReason(int reason) {
        // Each listed code picks its own decoder and key mix; any other value, negatives included,
        // falls to the default branch.
        switch (reason) {
            case 2147483646:
                return MessageDecoder.decode("",
                        (short) (RandomSource.nextInt3() ^ 0x41d7));
            case 0:
                return StringDecoder.decodeField42("", (short) (HashConstants.getHash() ^ 0x1693));
            case 1: {
                // The shorts are promoted to int, so key + key + key + i is not cut to 16 bits
                // before encode; at i = 2 the offset rises by three times the key plus 2.
                short key = (short) (HashConstants.getHash() ^ 0x4e73);
                StringBuilder sb = new StringBuilder();
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(ch);
                    int codeUnit = codec.offset(ch);
                    sb.appendCodePoint(codec.encode(key + key + key + i + codeUnit));
                    i++;
                }
                return sb.toString();
            }
            case 2: {
                // The key is XORed with the index rather than added, so the shift does not grow
                // steadily along the string.
                short key = (short) (SeedHolder.seedKey() ^ 0x5000);
                StringBuilder sb = new StringBuilder();
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(ch);
                    int codeUnit = codec.offset(ch);
                    sb.appendCodePoint(codec.encode(codeUnit + (key ^ i)));
                    i++;
                }
                return sb.toString();
            }
            case 3:
                return KeyPairDecoder.decode("",
                        (short) (KeySeed.get() ^ 0x1be6), (short) (KeySeed.get() ^ 0x5822));
            case 4:
                return LabelDecoder.decodeMessageLabel57("",
                        (short) (HashConstants.getHash() ^ 0x3851));
            case 5:
                return FieldDecoder.decodeField47("",
                        (short) (SeedRandom.nextInt() ^ 0xffffb00f));
            case 6: {
                // Both keys come from successive CipherSeed.get() calls, so their order matters;
                // the net shift is addKey - subKey + i.
                short addKey = (short) (CipherSeed.get() ^ 0x54ca);
                short subKey = (short) (CipherSeed.get() ^ 0x3cc4);
                StringBuilder sb = new StringBuilder();
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(ch);
                    int codeUnit = codec.offset(ch);
                    sb.appendCodePoint(codec.encode((addKey + i) + codeUnit - subKey));
                    i++;
                }
                return sb.toString();
            }
            case 7: {
                short subKey = (short) (CipherSeed.get() ^ 0x5267);
                short addKey = (short) (CipherSeed.get() ^ 0x1b2c);
                StringBuilder sb = new StringBuilder();
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(ch);
                    // Net shift is addKey - subKey - i, so the index lowers each offset.
                    int shifted = codec.offset(ch) - (subKey + i);
                    sb.appendCodePoint(codec.encode(shifted + addKey));
                    i++;
                }
                return sb.toString();
            }
            case 8:
                return DualKeyDecoder.decode("",
                        (short) (KeySeed.get() ^ 0x99c), (short) (KeySeed.get() ^ 0x7a72));
            case 9: {
                // Each offset is lowered by key + i, e.g. by key + 4 at i = 4.
                short key = (short) (HashConstants.getHash() ^ 0x1415);
                StringBuilder sb = new StringBuilder();
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(ch);
                    sb.appendCodePoint(codec.encode(codec.offset(ch) - (key + i)));
                    i++;
                }
                return sb.toString();
            }
            default: {
                // The shift is mask XOR (i * keyScalar), which at i = 0 is just mask.
                short mask = (short) (SeededRandom2.nextSecureInt() ^ 0x72d6);
                short keyScalar = (short) (SeededRandom2.nextSecureInt() ^ 0x4155);
                StringBuilder sb = new StringBuilder();
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(ch);
                    int codeUnit = codec.offset(ch);
                    sb.appendCodePoint(codec.encode((mask ^ (i * keyScalar)) + codeUnit));
                    i++;
                }
                return sb.toString();
            }
        }
    }

    public static String buildMessage(int reason, Date expiryDate) {
        StringBuilder builder = new StringBuilder().append(describeReason(reason));

        // The message runs: reason text, fragment, reason in decimal, second fragment, date
        // suffix.
        short key = (short) (RandomSource.nextInt3() ^ 0x3b70);
        StringBuilder first = new StringBuilder();
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(ch);
            int codeUnit = codec.offset(ch);
            // Table entries cycle through i % length, so the table must be non-empty or the modulo
            // throws ArithmeticException.
            short tableKey = CipherTable.keys[i % CipherTable.keys.length];
            first.appendCodePoint(codec.encode(codeUnit - ((key + i) ^ tableKey)));
            i++;
        }
        builder.append(first).append(reason);

        short cipherKey = (short) (RandomSource.nextInt3() ^ 0x74ba);
        short keyScalar = (short) (RandomSource.nextInt3() ^ 0x6b91);
        StringBuilder second = new StringBuilder();
        StringCursor cursor2 = new StringCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(ch);
            int codeUnit = codec.offset(ch);
            // The mask mixes the cycled table entry with twice cipherKey plus j times keyScalar,
            // giving each position its own shift.
            int mask = CipherTable.keys[j % CipherTable.keys.length] ^ (cipherKey + cipherKey + j * keyScalar);
            second.appendCodePoint(codec.encode(codeUnit + mask));
            j++;
        }
        return builder.append(second).append(formatDate(expiryDate)).toString();
    }

    public static String formatDate(Date expiryDate) {
        // A null date yields an empty suffix, so dateless messages end after the second fragment.
        if (expiryDate == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        short key = (short) (SeedRandom.nextInt() ^ 0xffffea2f);
        short subKey = (short) (SeedRandom.nextInt() ^ 0xffff8afb);
        StringBuilder label = new StringBuilder();
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(ch);
            label.appendCodePoint(codec.encode(codec.offset(ch) - (key + i) - subKey));
            i++;
        }
        // The date is appended through Date.toString(), so its text follows that method's format
        // and the default time zone.
        return sb.append(label).append(expiryDate).toString();
    }
}
