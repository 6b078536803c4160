/*
 * An unchecked exception whose message names a calling method and line. buildMessage reads one
 * frame from a fresh stack trace and joins its name and line number with decoded text fragments. A
 * separate MESSAGE constant is decoded once when the class initialises.
 */
package app.ui;

public class InternalException extends RuntimeException {

    public static final long serialVersionUID = 745350979634801853L;

    public static final String MESSAGE;

    static {
        // Both shorts are the low 16 bits of the PCG seed XORed with constant expressions.
        MESSAGE = StringDecoder.decode("",
                (short) (PcgRandom.getSeedInt() ^ (0x720c5c0e ^ 0x720c7272)),
                (short) (PcgRandom.getSeedInt() ^ (0x579de36c ^ 0x711264c1 ^ 0x268fb7be)));
    }

    private static String buildMessage() {
        StringBuilder builder = new StringBuilder();
        short f1 = (short) (Pre21InstrumentKt.resolveKey() ^ 0x367b);
        int n2 = Pre21InstrumentKt.resolveKey();
        StringBuilder prefix = builder.append(ScreensKt.decode("",
                f1, (short) (~10278 & n2 | ~n2 & 0x2826)));
        // this helper adds one frame below the constructor, so the frame index is shifted by one
        StackTraceElement frame = new Throwable().getStackTrace()[4];
        StringBuilder location = new StringBuilder().append(frame.getMethodName());
        int flags = SecureLocationColumn.nextFlags();
        StringBuilder p = location.append(BoundServiceConnection.decode("",
                (short) ((flags | 0x1645) & (~flags | ~5701)))).append(frame.getLineNumber());
        short f3 = (short) (PcgRandom.getSeedInt() ^ 0x113d);
        int[] e = new int["".length()];
        StringCursor iter = new StringCursor("");
        int pos = 0;
        while (iter.hasNext()) {
            int cp = iter.next();
            FieldCodec codec = FieldCodec.of(cp);
            int offset = codec.offsetOf(cp);
            // doubled is 2·f3 and tripled is 3·f3, so each character is shifted down by 3·f3 plus
            // its index. For example, with f3 = 2 at index 1 the shift is 7.
            int doubled = (f3 & f3) + (f3 | f3);
            int tripled = (doubled & f3) + (doubled | f3);
            e[pos] = codec.toChar(offset - ((tripled & pos) + (tripled | pos)));
            int carry = 1;
            while (carry != 0) {
                int sum = pos ^ carry;
                carry = (pos & carry) << 1;
                pos = sum;
            }
        }
        return prefix.append(p.append(new String(e, 0, pos)).toString()).toString();
    }

    public InternalException() {
        super(buildMessage());
    }
}
