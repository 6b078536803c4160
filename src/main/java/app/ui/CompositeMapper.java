/*
 * Maps a StreamSource to a new stream by applying an ErrorHandlingOperator built from the stored
 * CompletionSource and a default ErrorCondition. apply hands its argument to dispatchEntry, whose
 * single case first builds a message. It then requires the condition to be non-null with that
 * message, and applies the operator after wrapping it through AssemblyHooks.
 */
package app.ui;

public class CompositeMapper implements ByteMapper {
    public final ServicePackage servicePackage;
    public final CompletionSource source;

    public CompositeMapper(ServicePackage servicePackage, CompletionSource source) {
        this.servicePackage = servicePackage;
        this.source = source;
    }

    @Override
    public Object dispatchEntry(int n, Object... args) {
        // Codes whose remainder is not 708 return null without reading the argument.
        switch (n % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 708:
                break;
            default:
                return null;
        }
        StreamSource upstream = (StreamSource) args[0];
        CompletionSource completionSource = this.source;
        ErrorCondition condition = Resources2.defaultCondition();
        // Decode the message used by the check below.
        int seed = SeedSource.getSeed();
        // Equals seed ^ 0x51ef, since (a | b) & (~a | ~b) is a ^ b.
        short key = (short) ((seed | 0x51ef) & (~seed | ~20975));
        int[] chars = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int length = 0;
        while (codePointIterator.hasNextCodePoint()) {
            int codePoint = codePointIterator.nextCodePoint();
            CharDecoder2 decoder = CharDecoder2.forCodePoint(codePoint);
            int offset = decoder.lookup(codePoint);
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // (a & b) + (a | b) equals a + b, and doubled is already 2 * key, so this is 3 * key.
            // For example, key 2 gives doubled 4 and value 6.
            int value = (doubled & key) + (doubled | key);
            int index = length;
            while (index != 0) {
                int sum = value ^ index;
                index = (value & index) << 1;
                value = sum;
            }
            // The looked-up offset is added last, so each output entry is 3 * key + position +
            // offset.
            while (offset != 0) {
                int sum = value ^ offset;
                offset = (value & offset) << 1;
                value = sum;
            }
            chars[length] = decoder.toChar(value);
            // Same identity, so this is length + 1; for example, 2 becomes 0 + 3.
            length = (length & 1) + (length | 1);
        }
        ConstantHolder3.requireNonNull(condition, new String(chars, 0, length));
        return upstream.applyOperator(AssemblyHooks.wrap(new ErrorHandlingOperator(completionSource, condition)));
    }

    @Override
    public Object apply(Object p1) {
        return this.dispatchEntry(1041618, p1);
    }
}
