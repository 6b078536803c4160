/*
 * Base runtime exception that carries an ErrorCode and builds a readable detail string. Every
 * constructor ends in the three-argument one, which swaps a null code for UNKNOWN and leaves
 * status null. getDetail appends decoded text, the code and the message, then either recurses into
 * a CardException cause or appends the simple class name and message of any other cause. Equality
 * and hashing use only the concrete class and the code.
 */
package app.ui;

import java.util.Objects;

public abstract class CardException extends RuntimeException {
    public final ErrorCode code;
    public final InsulinStatusSource status;

    public CardException(String detail, ErrorCode code) {
        this(detail, null, code);
    }

    /**
     * A TypedException cause defaults the code to APDU_EXCEPTION.
     */
    public CardException(String detail, TypedException reason) {
        this(detail, reason, ErrorCode.APDU_EXCEPTION);
    }

    public CardException(String detail, Throwable reason, ErrorCode code) {
        super(detail, reason);

        // A null code becomes ErrorCode.UNKNOWN, so getCode and equals never see null.
        this.code = code != null ? code : ErrorCode.UNKNOWN;

        // status is final and only assigned here, so getStatus returns null for every instance
        // built through these constructors.
        status = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass instead of using instanceof means two different subclasses with the
        // same code are not equal. Message and cause are ignored.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CardException that = (CardException) obj;

        if (code != that.code) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the code, which keeps it consistent with equals.
        return Objects.hash(code);
    }

    public String getDetail() {
        StringBuilder builder = new StringBuilder();
        builder.append(SingleKeyDecoder.decode("", (short) (MaskSource.value() ^ 0x37f6)));
        builder.append(getCode());
        short separatorKey = (short) (Dispatcher.nextInt3() ^ 0x5dba);
        builder.append(PairKeyDecoder.decode("", separatorKey, (short) (Dispatcher.nextInt3() ^ 0xbec)));
        builder.append(getMessage());

        // Decodes the text appended after the message, one code point at a time.
        short messageSuffixKey = (short) (Dispatcher.nextInt3() ^ 0x210f);
        int[] messageSuffixCodes = new int["".length()];
        CodePointIterator messageSuffixChars = new CodePointIterator("");
        int messageSuffixLength = 0;
        while (messageSuffixChars.hasNext()) {
            int codePoint = messageSuffixChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each character's key is twice the base key plus its index, XOR-ed with the
            // KeyTable.keys entry at that index modulo the table length. That key is added to the
            // character's value, and the sum is mapped back through the same CharCodec.
            int key = (messageSuffixKey + messageSuffixKey + messageSuffixLength)
                    ^ KeyTable.keys[messageSuffixLength % KeyTable.keys.length];
            messageSuffixCodes[messageSuffixLength] = codec.fromValue(key + value);
            messageSuffixLength++;
        }
        builder.append(new String(messageSuffixCodes, 0, messageSuffixLength));

        Throwable throwable = getCause();

        // Decodes the text placed before the cause, one code point at a time.
        short causePrefixKey = (short) (OffsetSource.value() ^ 0x2d88);
        int[] causePrefixCodes = new int["".length()];
        CodePointIterator causePrefixChars = new CodePointIterator("");
        int causePrefixLength = 0;
        while (causePrefixChars.hasNext()) {
            int codePoint = causePrefixChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Unlike the loop above, this one subtracts the key. Here the key is the table entry
            // XOR-ed with the base key plus the index.
            causePrefixCodes[causePrefixLength] = codec.fromValue(codec.toValue(codePoint)
                    - (KeyTable.keys[causePrefixLength % KeyTable.keys.length] ^ (causePrefixKey + causePrefixLength)));
            causePrefixLength++;
        }
        String causePrefix = new String(causePrefixCodes, 0, causePrefixLength);

        // A CardException cause contributes its own getDetail, so nested card errors are rendered
        // recursively down the chain. Any other non-null cause adds its class name and message. A
        // null cause adds nothing, not even the prefix.
        if (throwable instanceof CardException) {
            builder.append(causePrefix);
            builder.append(((CardException) throwable).getDetail());
        } else if (throwable != null) {
            builder.append(causePrefix);
            builder.append(throwable.getClass().getSimpleName());
            builder.append(DualKeyDecoder.decode("", (short) ~(ShiftSource.value() ^ 0x7b80),
                    (short) ~(ShiftSource.value() ^ 0xfa2)));
            builder.append(throwable.getMessage());
        }

        return builder.toString();
    }

    public InsulinStatusSource getStatus() {
        return status;
    }

    public TypedException getReason() {
        Throwable cause = getCause();
        // Returns null when there is no cause or the cause is some other Throwable type.
        return (cause instanceof TypedException) ? (TypedException) cause : null;
    }

    // Invokes the member selected by the given dispatch id.
    public Object callDispatch(int i, Object...args) {
      switch (i % (0xbe4e639f ^ Dispatcher.nextInt3())) {
      case 1:
          return this.getReason();
      case 2:
          return this.code;
      case 3:
          return this.getDetail();
      case 4:
          return this.status;
      case 1930:
          // args must hold at least one element, or this throws ArrayIndexOutOfBoundsException.
          return this.equals(args[0]);
      case 5601:
          return this.hashCode();
      default:
          return null;
      }}

    public ErrorCode getCode() {
        return code;
    }
}
