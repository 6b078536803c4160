/*
 * Wraps a byte array in a ByteArrayModelData. Both decode and dispatch route through handle, which
 * branches on the opcode reduced modulo a value derived from RandomSource.nextInt3().
 */
package app.ui;

public final class ByteArrayFetcherFactory
        implements ByteDecoder {
    private Object handle(int opcode, Object... args) throws DecodeException {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11243: {
                byte[] bytes = (byte[]) args[0];
                return new ByteArrayModelData(bytes);
            }
            // Any other reduced opcode yields null, so decode returns null rather than throwing.
            default:
                return null;
        }
    }

    @Override
    public final ChecksumBlock decode(byte[] p0) throws DecodeException {
        return (ChecksumBlock) handle(733757, new Object[]{p0});
    }

    @Override
    public Object dispatch(int opcode, Object... args) throws DecodeException {
        return handle(opcode, args);
    }
}
