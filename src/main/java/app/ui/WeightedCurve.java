/*
 * Configures the superclass integrator with a name built by decodeName, the coefficient arrays c,
 * d and weights, a new CurveSegment and the caller's step. The coefficients describe the explicit
 * midpoint rule: a second stage evaluated half a step ahead, using half of the first slope.
 */
package app.ui;

public class WeightedCurve extends AdaptiveOdeIntegrator
{

    public WeightedCurve(double integrationStep)
    {
        super(decodeName(), c, d, weights, new CurveSegment(), integrationStep);
    }

    // Decodes the integrator name code point by code point.
    private static String decodeName()
    {
        int key1 = ReadingProcessor2.key();
        // base and offset each come from a separate ReadingProcessor2.key() call combined with a
        // fixed mask.
        short base = (short) ((key1 | 0x1d11) & (~key1 | ~7441));
        int key2 = ReadingProcessor2.key();
        short offset = (short) ((key2 | 0x13b5) & (~key2 | ~5045));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.next();
            FieldCodec codec = FieldCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // adds i to base without '+'
            int shift = base;
            int carry = i;
            while (carry != 0)
            {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // Each code point drops by base + i + offset; for example base 2, offset 1, i 3 turn a
            // decoded 10 into 10 - 5 - 1 = 4.
            codePoints[i] = codec.encode(decoded - shift - offset);
            i++;
        }
        return new String(codePoints, 0, i);
    }

    public static final double c[] = {
        0.5D
    };
    public static final double d[][] = {
        {
            0.5D
        }
    };
    /**
     * The first stage has weight zero and the second weight one, so each step advances along the
     * midpoint slope only.
     */
    public static final double weights[] = {
        0.0D, 1.0D
    };

}
