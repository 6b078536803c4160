/*
 * Turns a raw byte value from a Tempo smart pen into a medication type and records it on the pen.
 * apply sends its argument into process. The matching case builds a four-byte id from the first
 * two input bytes, looks it up through InsulinType3, stores the result as the transmitter's
 * vendorMedicationId and returns it.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;
import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenMedicationMapper implements ByteMapper {
    public final TempoSmartPen pen;

    public PenMedicationMapper(TempoSmartPen pen) {
        this.pen = pen;
    }

    private Object process(int opCode, Object... args) {
        switch (opCode % (0xbe4e639f ^ DispatchKey.value())) {
            case 708: {
                InsulinTransmitter transmitter = pen;
                byte[] value = (byte[]) args[0];
                Object[] formatArgs = new Object[1];
                // the first two bytes of the value, zero-padded to four
                byte[] idBytes = {0, 0, 0, 0};
                // value must hold at least two bytes, or this throws
                // ArrayIndexOutOfBoundsException. Bytes 2 and 3 stay zero, so {5, 1, 9} becomes
                // {5, 1, 0, 0} before ByteUtils2.fromBytes reads it.
                idBytes[0] = value[0];
                idBytes[1] = value[1];
                InsulinType3 medication = InsulinType3.getInstance(ByteUtils2.fromBytes(idBytes));
                formatArgs[0] = medication;
                String tag = TempoSmartPen.TAG;

                int i1 = MersenneTwister.nextInt();
                int i = MersenneTwister.nextInt();

                String.format(DualKeyText.decode("", (short) (i1 ^ 13716), (short) (i ^ 26449)), formatArgs);
                transmitter.vendorMedicationId = medication;
                return medication;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object p) {
        return process(527286, p);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return process(opCode, args);
    }
}
