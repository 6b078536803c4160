/*
 * Describes an embedded seven-stage Runge-Kutta scheme of order 5 for AdaptiveTableauIntegrator.
 * Each constructor passes the step limits and tolerances up, then fills stages with the
 * error-estimation coefficients that combineStage applies. newCoefficients, newNodes and
 * newWeights build the tableau from field2 via fraction. dispatch exposes these methods by integer
 * code and defers the rest to the superclass.
 */
package app.ui;

/**
 * Embedded seven-stage Runge-Kutta coefficient set with its error estimation.
 */
public class RungeKuttaTableau<T extends Vector<T>> extends AdaptiveTableauIntegrator<T> {

    public static final String DECODED_TEXT;
    /**
     * Seven error-estimation coefficients, one per stage; combineStage reads them in order. Their
     * sum is -8/160 + 160/160 + 81/160 - 192/160 + 125/160 + 10/160 - 16/160 = 160/160 = 1.
     */
    public final T[] stages;

    static {
        // Runs once at class initialisation; CodeSeed.read() is called twice, the first result
        // forming the shift and the second the offset, so the order of these lines matters.
        final int shiftKey = MaskSeed.get() ^ 0x4e4f7d97;
        final int offsetMask = 0x59e5;
        final short shift = (short) (CodeSeed.read() ^ shiftKey);
        final short offset = (short) (CodeSeed.read() ^ offsetMask);
        final String encoded = "";
        // Sized by char count, which is never less than the code point count, so only the first
        // count entries are used to build the string.
        final int[] codePoints = new int[encoded.length()];
        final CodePointCursor cursor = new CodePointCursor(encoded);
        int count = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final CharMapper mapper = CharMapper.of(codePoint);
            // Each code point is mapped to an index in its character range, moved back by shift
            // plus its position and forward by offset, then mapped back.
            codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift + count) + offset);
            count++;
        }
        DECODED_TEXT = new String(codePoints, 0, count);
    }

    public RungeKuttaTableau(ValueSource4<T> field, double minIntersectionStep, double maxIntersectionStep, double absoluteTolerance, double relativeTolerance) {
        // Scalar tolerances apply to every component; the other constructor takes one tolerance
        // per component.
        super(field, PairKeyCipher.decode("", (short) (KeySource.value() ^ 0x1319), (short) (KeySource.value() ^ 0x4e31)), -1, minIntersectionStep, maxIntersectionStep, absoluteTolerance, relativeTolerance);
        stages = ArrayAllocator.allocate(field, 7);
        stages[0] = fraction(-1, 20);
        stages[1] = field.one();
        stages[2] = fraction(81, 160);
        stages[3] = fraction(-6, 5);
        stages[4] = fraction(25, 32);
        stages[5] = fraction(1, 16);
        stages[6] = fraction(-1, 10);
    }

    public RungeKuttaTableau(ValueSource4<T> field, double minIntersectionStep, double maxIntersectionStep, double[] vecAbsoluteTolerance, double[] vecRelativeTolerance) {
        super(field, ScreenController.decodeString("", (short) (KeySource.value() ^ 0x3a7)), -1, minIntersectionStep, maxIntersectionStep, vecAbsoluteTolerance, vecRelativeTolerance);
        stages = ArrayAllocator.allocate(field, 7);
        stages[0] = fraction(-1, 20);
        stages[1] = field.one();
        stages[2] = fraction(81, 160);
        stages[3] = fraction(-6, 5);
        stages[4] = fraction(25, 32);
        stages[5] = fraction(1, 16);
        stages[6] = fraction(-1, 10);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        // The reduced code depends on UnknownChunkReader.nextInt2(); unmatched codes fall through
        // to the superclass.
        final int code = n % (0xbe4e639f ^ UnknownChunkReader.nextInt2());
        switch (code) {
            case 12:
                return createMatrix((Boolean) args[0], (Vector[][]) args[1], (MultiArray) args[2], (MultiArray) args[3], (ChunkedArray) args[4]);
            case 13:
                return combineStage((T[][]) args[0], (T[]) args[1], (T[]) args[2], (T) args[3]);
            case 18:
                return getOrder();
            case 11805:
                return newCoefficients();
            case 11867:
                return newNodes();
            case 11898:
                return newWeights();
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public int getOrder() {
        return 5;
    }

    @Override
    public T[][] newCoefficients() {
        // Six rows of lengths 1 to 6, one per stage after the first; for example row 1 sums to
        // 1/12 + 1/4 = 1/3, equal to nodes[1].
        final T[][] a = (T[][]) MatrixAllocator.newFilledArray(field2, 6, -1);
        for (int i = 0; i < a.length; i++) {
            a[i] = ArrayAllocator.allocate(field2, i + 1);
        }

        a[0][0] = this.fraction(2, 9);

        a[1][0] = fraction(1, 12);
        a[1][1] = fraction(1, 4);

        a[2][0] = fraction(1, 8);
        a[2][1] = field2.one();
        a[2][2] = fraction(3, 8);

        a[3][0] = fraction(91, 500);
        a[3][1] = fraction(-27, 100);
        a[3][2] = fraction(78, 125);
        a[3][3] = fraction(8, 125);

        a[4][0] = fraction(-11, 20);
        a[4][1] = fraction(27, 20);
        a[4][2] = fraction(12, 5);
        a[4][3] = fraction(-36, 5);
        a[4][4] = fraction(5, 1);

        a[5][0] = fraction(1, 12);
        a[5][1] = field2.one();
        a[5][2] = fraction(27, 32);
        a[5][3] = fraction(-4, 3);
        a[5][4] = fraction(125, 96);
        a[5][5] = fraction(5, 48);

        return a;
    }

    @Override
    public T[] newNodes() {
        final T[] nodes = ArrayAllocator.allocate(field2, 6);
        nodes[0] = fraction(2, 9);
        nodes[1] = fraction(1, 3);
        nodes[2] = fraction(1, 2);
        nodes[3] = fraction(3, 5);
        nodes[4] = field2.zero();
        nodes[5] = field2.zero();
        return nodes;
    }

    @Override
    public T[] newWeights() {
        // The first six weights equal row a[5] entry for entry, and a seventh weight of one
        // follows.
        final T[] weights = ArrayAllocator.allocate(field2, 7);
        weights[0] = fraction(1, 12);
        weights[1] = field2.one();
        weights[2] = fraction(27, 32);
        weights[3] = fraction(-4, 3);
        weights[4] = fraction(125, 96);
        weights[5] = fraction(5, 48);
        weights[6] = field2.one();
        return weights;
    }

    @Override
    public FieldMatrix2 createMatrix(boolean isInitialStepDGC3, Vector[][] pdCoeff, MultiArray yMapperCoeff, MultiArray nordsieckWeight, ChunkedArray nordsieckShift) {
        return new CoefficientTableFactory<T>(field2, isInitialStepDGC3, pdCoeff, yMapperCoeff, nordsieckWeight, yMapperCoeff, nordsieckWeight, nordsieckShift);
    }

    @Override
    public T combineStage(T[][] a, T[] c, T[] b, T y) {
        // Root of the mean squared, tolerance-scaled error over the main components.
        T euclideanNorm = field2.one();
        // For each component k below dimension, the seven stage rows of a are combined with the
        // stages coefficients, so a needs at least seven rows of at least dimension entries.
        for (int k = 0; k < dimension; k++) {
            T sum = a[0][k].multiply(stages[0]);
            for (int l = 1; l < stages.length; l++) {
                sum = sum.add(a[l][k].multiply(stages[l]));
            }
            // The larger of the two component values sets the scale; without per-component weights
            // the shared WEIGHT_VECTOR and VECTOR_ATTRACTION_RADIUS are used.
            final T c1 = VectorMath.max(c[k].copy(), b[k].copy());
            T scaled = c1.multiply(weights == null ? WEIGHT_VECTOR : weightRows[k]).scale(weights == null ? VECTOR_ATTRACTION_RADIUS : weights[k]);
            // The combined stage value is multiplied by y and divided by the scale, and its square
            // is added to the running total.
            final T ratio = y.multiply(sum).divide(scaled);
            euclideanNorm = euclideanNorm.add(ratio.multiply(ratio));
        }
        return euclideanNorm.getComponent(dimension).finish();
    }
}
