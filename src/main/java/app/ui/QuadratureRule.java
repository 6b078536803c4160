/*
 * Configures the base adaptive integrator with fixed coefficient tables built from sqrt(2), a new
 * Integrand and the caller's accuracy. NODES_3 is lower triangular: row k holds k+1 entries, and
 * each row sums to the matching entry of WEIGHTS_3. The name passed to the base comes from
 * decodeName.
 */
package app.ui;

public class QuadratureRule extends AdaptiveOdeIntegrator
{
    /**
     * Each entry is the sum of the matching NODES_3 row: 0.5; then (√2−1)/2 + (2−√2)/2 = 0.5; then
     * 0 − √2/2 + (√2+2)/2 = 1.0.
     */
    public static final double[] WEIGHTS_3 = {0.5, 0.5, 1.0};

    public static final double[][] NODES_3 =
    {
            {0.5},
            {(MathUtil.sqrt(2.0) - 1.0) / 2.0, (2.0 - Math.sqrt(2.0)) / 2.0},
            {0.0, -Math.sqrt(2.0) / 2.0, (Math.sqrt(2.0) + 2.0) / 2.0}
    };

    /**
     * The four weights sum to 1: 1/6 + (2−√2)/6 + (2+√2)/6 + 1/6 = 6/6.
     */
    public static final double[] NODE_WEIGHTS =
    {
            1.0 / 6.0,
            (2.0 - Math.sqrt(2.0)) / 6.0,
            (Math.sqrt(2.0) + 2.0) / 6.0,
            1.0 / 6.0
    };

    public QuadratureRule(double accuracy)
    {
        super(decodeName(), WEIGHTS_3, NODES_3, NODE_WEIGHTS,
                new Integrand(), accuracy);
    }

    // Builds the name handed to the base integrator from a keyed code-point table.
    private static String decodeName()
    {
        String key = "";
        // base and multiplier come from two successive PcgRandom.getSeedInt() calls, so the calls
        // must stay in this order.
        int seed = PcgRandom.getSeedInt();
        short base = (short) (seed ^ 0x6d8c);
        short multiplier = (short) (PcgRandom.getSeedInt() ^ 0xb95);

        int[] codePoints = new int[key.length()];
        int i = 0;
        StringCursor cursor = new StringCursor(key);
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeUnit unit = CodeUnit.codeUnitOf(codePoint);
            int value = unit.offset(codePoint);
            short keyChar = KeyTable.KEYS[i % KeyTable.KEYS.length];
            // The shift is 2·base + i·multiplier, XORed with a KeyTable entry chosen by the index
            // modulo the table length, so the entries repeat cyclically.
            int decoded = base + base + i * multiplier;
            decoded ^= keyChar;
            value += decoded;
            int c = unit.toChar(value);
            codePoints[i] = c;
            i++;
        }
        return new String(codePoints, 0, i);
    }
}
