/*
 * Parses a byte array into a DualHolder. The first two bytes become a HeaderInfo, and when that
 * header reports a primary value, the third byte selects a PrimaryValue. Both apply and dispatch
 * forward to one switch that picks its case from the call code reduced modulo a key-derived
 * divisor.
 */
package app.ui;

import java.util.Arrays;

public final class ByteArrayParser implements Mapper2 {

    public final EmptyHolder108 source;

    public ByteArrayParser(EmptyHolder108 source) {
        this.source = source;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    private Object dispatchInternal(int a, Object... args) {
        switch (a % (0xbe4e639f ^ DispatchKey.value())) {
            case 708: {
                Object t = args[0];
                byte[] data = (byte[]) t;
                StateHolder12 holder = new StateHolder12(null);
                // copyOfRange pads with zeros past the end, so an array shorter than two bytes
                // still yields two header bytes, with the missing ones read as 0.
                HeaderInfo header = new HeaderInfo(ByteUtils2.readShort(Arrays.copyOfRange(data, 0, 2)));
                holder.current.header = header;
                if (header.hasPrimary) {
                    // The & 0xFF mask reads the byte as 0..255, so 0xF0 gives 240 rather than -16.
                    // Here the array must hold at least three bytes, or the index throws.
                    PrimaryValue primary = PrimaryValue.getInstance(data[2] & 0xFF);
                    holder.current.primary = primary;
                }
                DualHolder result = holder.current;
                // The filled holder is handed back and a fresh DualHolder takes its place in the
                // StateHolder12.
                holder.current = new DualHolder();
                return result;
            }
        }
        return null;
    }

    @Override
    public final Object apply(Object arr) {
        return this.dispatchInternal(600762, arr);
    }
}
