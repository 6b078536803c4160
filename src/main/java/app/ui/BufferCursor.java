/*
 * Adapts a ByteBuffer to Mapper2 so that apply and call share one opcode switch, whose only
 * handled case reports whether bytes remain.
 */
package app.ui;

import java.nio.ByteBuffer;

/**
 * Reports whether the wrapped buffer still has bytes remaining.
 */
public class BufferCursor implements Mapper2 {
    public final ViewModelMapper source;
    public final ByteBuffer buffer;

    public BufferCursor(ViewModelMapper source, ByteBuffer buffer) {
        this.source = source;
        this.buffer = buffer;
    }

    /**
     * The opcode is reduced modulo a divisor derived from SwitchKey. Remainder 708 ignores its
     * operand and returns a Boolean from hasRemaining without moving the position, and any other
     * remainder returns null.
     */
    private Object dispatch(int opcode, Object... operands) { Object result; label12: { switch (opcode % (0xbe4e639f ^ SwitchKey.value())) { case 708: { Object p1 = operands[0]; result = this.buffer.hasRemaining(); break label12; } default: result = null; break label12; } } return result; }

    @Override
    public Object apply(Object p1) { return (Object) dispatch(955896, p1); }

    @Override
    public Object call(int opcode, Object... operands) { return dispatch(opcode, operands); }
}
