/*
 * Holds three double coordinates and converts them to and from one long with 16 bits each: x in
 * the low bits, y next, and z above. Calls coded through call reach pack via the same modulo-based
 * dispatch.
 */
package app.ui;

public class Vector33
{
    public double coordX;
    public double coordY;
    public double coordZ;
    
    public Vector33(final double coordX, final double coordY, final double coordZ) {
        this.coordX = coordX;
        this.coordY = coordY;
        this.coordZ = coordZ;
    }
    
    /**
     * Each coordinate reads its 16 bits as a signed short. For example, n = 0x000300020001 gives x
     * 1, y 2 and z 3, and 0xFFFF in the low bits gives x -1.
     */
    public Vector33(final long n) {
        this.coordX = new Short((short)n);
        this.coordZ = new Short((short)(n >> 32));
        this.coordY = new Short((short)(n >> 16));
    }
    
    // Packs the coordinates into one long: x as is, y shifted by 16, z shifted by 32.
    public long pack(final Vector33 vector33) {
        // Reads only the argument, not this. With x 1, y 2 and z 3 this gives 1 | 2<<16 | 3<<32,
        // the value the long constructor reads back.
        return (long)vector33.coordY << 16 | (long)vector33.coordZ << 32 | (long)vector33.coordX;
    }
    
    private Object dispatch(final int n, final Object... array) {
        Object value = null;
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                value = this.pack((Vector33)array[0]);
                break;
            }
            default:
                break;
        }
        return value;
    }
    
    public Object call(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
}
