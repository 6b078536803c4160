/*
 * Supplies a ContentResolver for a Context, either from the injected Provider3 through get or from
 * a caller's Context through the static getContentResolver. Both paths get a resolver from
 * RxBleClientModule.contentResolverFor and build a string from key values. They pass both to
 * ScreenContent12.withAuthority and return its result. A remainder without a branch yields null.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;

public final class ContentResolverProvider implements TypedSource {

    public final Provider3<Context> contextSupplier;

    public ContentResolverProvider(Provider3<Context> contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    public static ContentResolver getContentResolver(Context context) {
        return (ContentResolver) handleStatic(146954, context);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ TransportConstants.nextInt())) {
            case 2243: {
                ContentResolver resolver = RxBleClientModule.contentResolverFor(this.contextSupplier.get());
                // mask and offset come from successive CharKeys.nextInt() values, so this path
                // consumes that key sequence in a fixed order.
                int key = CharKeys.nextInt();
                // Because 0x60a1 is 24737, the expression equals key XOR 0x60a1, truncated to a
                // short.
                short mask = (short) (~24737 & key | ~key & 0x60a1);
                short offset = (short) (CharKeys.nextInt() ^ 0x528e);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                // decode the name character by character
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // (mask & index) + (mask | index) always equals mask + index, so the shift
                    // grows with the position. For example, mask 3 and index 2 give 2 + 3 = 5.
                    int value = codec.toCode(ch) - ((mask & index) + (mask | index));
                    int carry = offset;
                    // adds the offset bit by bit
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    codes[index] = codec.fromCode(value);
                    index++;
                }
                // Only the first index entries of codes become the string passed on.
                return (ContentResolver) ScreenContent12.withAuthority(resolver, new String(codes, 0, index));
            }
            default:
                return null;
        }
    }

    public static Object handleStatic(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ TransportConstants.nextInt())) {
            case 2: {
                // Static path: uses the Context passed in rather than the injected supplier.
                ContentResolver resolver = RxBleClientModule.contentResolverFor((Context) args[0]);
                short first = (short) (DecodeKeys.nextInt() ^ 0x7776);
                int key = DecodeKeys.nextInt();
                return (ContentResolver) ScreenContent12.withAuthority(resolver,
                        StringDecoder.decodeString("", first, (short) ((key | 0x7452) & (~key | ~29778))));
            }
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return handle(761495);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

}
