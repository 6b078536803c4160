/*
 * Builds an unchecked exception whose message is a decoded prefix plus the method name and line
 * number of one frame from a trace taken in the constructor, joined by two more decoded strings.
 * The static MESSAGE is decoded once at class load from a random int and constant masks; the
 * constructor does not read it.
 */
package app.ui;

public class CallTraceException extends RuntimeException {
    public static final long serialVersionUID = 745350979634801853L;

    public static final String MESSAGE;

    static {
        int mask = (0x1d57ef08 | 0x2bc26f06) & (~492302088 | ~734162694);
        MESSAGE = NoticeComposables.decode("",
                (short) (MersenneTwister.nextInt() ^ (mask | 0x3695f49e) & (~mask | ~915797150)));
    }

    public CallTraceException() {
        // The Throwable is created here, so its trace begins with this constructor's frame.
        super(buildMessage(new Throwable().getStackTrace()));
    }

    // Decodes the message prefix, then appends the method name and line number of the frame three levels above the constructor.
    private static String buildMessage(StackTraceElement[] stackTrace) {
        StringBuilder builder = new StringBuilder();
        int seed1 = SeedHolder.seedKey();
        short key1 = (short) (~18554 & seed1 | ~seed1 & 0x487a);
        int seed2 = SeedHolder.seedKey();
        short key2 = (short) (~9711 & seed2 | ~seed2 & 0x25ef);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(current);
            int ch1 = codec.codeOf(current);
            // Bitwise addition of key1, index, the looked-up value and key2.
            int sum = key1;
            // Each such loop adds by XOR plus shifted carry until the carry is zero; for 5 plus 3:
            // sum 6 carry 2, then sum 4 carry 4, then sum 0 carry 8, then sum 8 carry 0.
            int carry = index;
            while (carry != 0) {
                int temp = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = temp;
            }
            while (ch1 != 0) {
                int temp = sum ^ ch1;
                ch1 = (sum & ch1) << 1;
                sum = temp;
            }
            carry = key2;
            while (carry != 0) {
                int temp = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = temp;
            }
            codePoints[index] = codec.toChar(sum);

            // Adds 1 to index, which is both the next write slot and the count of code points
            // written so far.
            carry = 1;
            while (carry != 0) {
                int temp = index ^ carry;
                carry = (index & carry) << 1;
                index = temp;
            }
        }
        builder.append(new String(codePoints, 0, index));

        // Fails with ArrayIndexOutOfBoundsException when the trace has fewer than four frames;
        // getLineNumber is negative when the frame has no line information.
        StackTraceElement callerElement = stackTrace[3];
        String methodName = callerElement.getMethodName();
        String fileName = StringDecoder2.decode("", (short) (SeedProviderB.nextSeed() ^ 0x4bb));
        int lineNumber = callerElement.getLineNumber();
        int seed3 = SeedRandom.nextInt();
        short offset = (short) (~-14618 & seed3 | ~seed3 & ~0x3919);
        String suffix = OverviewScreenKt.decodeString("", offset);

        return builder.append(methodName + fileName + lineNumber + suffix).toString();
    }
}
