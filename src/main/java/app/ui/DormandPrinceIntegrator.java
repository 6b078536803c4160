package app.ui;

import java.io.IOException;

public class DormandPrinceIntegrator extends OdeSolver2 {

    /** Name of the method. */
    public static final String NAME = CountryOfResidenceScreen.decodeString("",  (short) (SeedRandom.nextInt() ^ 0xffffbdc5));

    /** Time steps Butcher array. */
    public static final double[] NODES = {
        .2, .3, .8, 8./9., 1.0, 1.0
    };

    /** Internal weights Butcher array. */
    public static final double[][] BUTCHER_TABLEAU = {
        {0.2},
        {0.075, 0.225},
        {0.9777777777777777, -3.7333333333333334, 3.5555555555555554},
        {2.9525986892242035, -11.595793324188385, 9.822892851699436, -0.2908093278463649},
        {2.8462752525252526, -10.757575757575758, 8.906422717743473, 0.2784090909090909, -0.2735313036020583},
        {0.09114583333333333, 0.0, 0.44923629829290207, 0.6510416666666666, -0.322376179245283, 0.13095238095238096}
    };

    /** Propagation weights Butcher array. */
    public static final double[] ERROR_WEIGHTS = {
        0.09114583333333333,
        0.0,
        0.44923629829290207,
        0.6510416666666666,
        -0.322376179245283,
        0.13095238095238096,
        0.0
    };

    /** Error estimation coefficients. */
    public static final double ERROR_COEFF_0 = 0.0012326388888888888;
    public static final double ERROR_COEFF_1 = -0.0042527702905061394;
    public static final double ERROR_COEFF_3 = 0.03697916666666667;
    public static final double ERROR_COEFF_4 = -0.05086379716981132;
    public static final double ERROR_COEFF_5 = 0.0419047619047619;
    public static final double ERROR_COEFF_6 = -1.0 / 40.0;

    /**
    * Simple constructor.
    * Calls the {@link OdeSolver2} constructor with the decoded method name, the Butcher arrays and a new {@link FilterState}.
    * @param minimalStep minimal step
    * @param maximalStep maximal step
    * @param scalAbsoluteTolerance allowed absolute error
    * @param scalRelativeTolerance allowed relative error
    */
    public DormandPrinceIntegrator(final double minimalStep, final double maximalStep,
                                final double scalAbsoluteTolerance,
                                final double scalRelativeTolerance) throws IOException {

            super(
 NameDecoder.decode("",  (short) (SeedProvider.seed() ^ 0x44f7)),
true, NODES, BUTCHER_TABLEAU, ERROR_WEIGHTS, new FilterState(),
                minimalStep, maximalStep, scalAbsoluteTolerance, scalRelativeTolerance);
    }

    /**
    * Simple constructor.
    * Calls the {@link OdeSolver2} constructor with the decoded method name, the Butcher arrays and a new {@link FilterState}.
    * @param minimalStep minimal step
    * @param maximalStep maximal step
    * @param vecAbsoluteTolerance allowed absolute error
    * @param vecRelativeTolerance allowed relative error
    */
    public DormandPrinceIntegrator(final double minimalStep, final double maximalStep,
                                final double[] vecAbsoluteTolerance,
                                final double[] vecRelativeTolerance) throws IOException {

            super(
 decodeName(),
true, NODES, BUTCHER_TABLEAU, ERROR_WEIGHTS, new FilterState(),
                minimalStep, maximalStep, vecAbsoluteTolerance, vecRelativeTolerance);
    }

    /** Decodes the method name used by the vector tolerance constructor. */
    private static String decodeName() {
        short key = (short) (SeedHolder.seedKey() ^ 0x222d);
        short step = (short) (SeedHolder.seedKey() ^ 0x2d13);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper mapper = CharMapper.forChar(c);
            int code = mapper.toCode(c);
            codes[length] = mapper.fromCode(code - (key ^ (length * step)));
            length++;
        }
        return new String(codes, 0, length);
    }

    @Override
    public double estimateError(final double[][] yDotK, final double[] y0, final double[] y1, final double h) throws IOException {
        double error = 0;

        for (int j = 0; j < this.dimension; ++j) {

                final double errSum =
                    ERROR_COEFF_0 * yDotK[0][j] +
                    ERROR_COEFF_1 * yDotK[2][j] +
                    ERROR_COEFF_3 * yDotK[3][j] +
                    ERROR_COEFF_4 * yDotK[4][j] +
                    ERROR_COEFF_5 * yDotK[5][j] +
                    ERROR_COEFF_6 * yDotK[6][j];

                final double yScale = MathUtils3.combineMagnitudes(MathUtils3.toMagnitude(y0[j]), MathUtils3.toMagnitude(y1[j]));
                final double tol = (this.vecAbsTol == null) ? (this.scalAbsTol + this.scalRelTol * yScale) : this.vecAbsTol[j] + this.vecRelTol[j] * yScale;
                double ratio = h * errSum / tol;
                error += ratio * ratio;
        }

        return MathUtils3.toNumber(error / this.dimension);
    }

    /** {@inheritDoc} */
    @Override
    public int getOrder() throws IOException {
        return 5;
    }
}
