/*
 * Static numeric helpers: each of the five wrapper methods boxes its arguments, routes them
 * through handleOp with a fixed opcode and unboxes the result. The cases cover giving a byte or
 * int the sign of another value with an overflow check, a double's hash code, centring an angle
 * and reducing a value into one period. A remainder matching no case returns null, which makes the
 * unboxing casts throw.
 */
package app.ui;

public final class MathUtils2 {
    public static final double TAU = Math.PI*2;
    public static final double PI_SQUARED = 9.869604401089358;

    public static byte addByteExact(byte x, byte y) { return ((byte) handleOp(1187864, x, y)); }

    public static int addIntExact(int x, int y) { return ((int) handleOp(1040913, x, y)); }

    public static double wrap(double x, double min, double max) {
        return ((double) handleOp(942948, x, min, max));
    }

    public static double remainder(double x, double y) { return ((double) handleOp(1028669, x, y)); }

    public static int roundToInt(double x) { return ((int) handleOp(857224, x)); }

    // Selects the operation by opcode modulo a key computed at runtime.
    public static  Object handleOp(int opcode, Object... params){
        switch (opcode% (0xbe4e639f ^ RandomSource.nextInt3())){
            case 2:
            {
                byte x = (byte) params[0], y = (byte) params[1];
                // Gives x the sign of y
                if ((x < 0 || y < 0) && (x >= 0 || y >= 0)) {
                    // Negating Byte.MIN_VALUE would wrap back to -128, so a non-negative result
                    // cannot be produced and the method throws instead; for example, x=-5 and y=3
                    // gives 5.
                    if (y >= 0 && x == Byte.MIN_VALUE) {
                        throw new ArithmeticOverflowException(ErrorCode2.OVERFLOW);
                    }
                    x = (byte) -x;
                }
                return x;
            }
            case 3:
            {
                int x = (int) params[0], y = (int) params[1];
                // Gives x the sign of y
                if ((x < 0 || y < 0) && (x >= 0 || y >= 0)) {
                    if (y >= 0 && x == Integer.MIN_VALUE) {
                        throw new ArithmeticOverflowException(ErrorCode2.OVERFLOW);
                    }
                    x = -x;
                }
                return x;
            }
            case 4:
            {
                double x = (double) params[0];
                return new Double(x).hashCode();
            }
            case 5:
            {
                double x = (double) params[0], y = (double) params[1];
                // Brings x into [y-π, y+π); for example, with x=4 and y=0, floor((π+4)/2π) is 1,
                // so the result is 4-2π ≈ -2.28.
                return x - MathFunctions.floor((3.141592653589793 + x - y) / 6.283185307179586) * 6.283185307179586;
            }
            case 6:
            {
                double x = (double) params[0], period = (double) params[1], offset = (double) params[2];
                double d = MathFunctions.abs(period);
                // Returns x-offset reduced into [0, |period|). For example, x=8, period=3 and
                // offset=1 gives 8-3*2-1=1. A zero period yields NaN.
                return x - d * MathFunctions.floor((x - offset) / d) - offset;
            }
        }
        return null;
    }
}
