/*
 * An immutable quaternion with arithmetic, norms, inversion and comparisons. Each public method,
 * including equals, hashCode and toString, passes a fixed operation code to dispatch. Dispatch
 * reduces that code modulo a key built from RandomSource and picks one private implementation;
 * codes that match no case return null. Results are always new instances, since the fields are
 * final. normalizeWithPositiveScalar and isUnit call the public normalize and getNorm, so they go
 * through dispatch a second time.
 */
package app.ui;

import java.io.Serializable;

public final class Quaternion implements Serializable {
    public static final long serialVersionUID = 20092012L;
    /**
     * Shared constants: the multiplicative identity, zero, and the basis units i, j and k. They
     * are immutable, so they can be reused anywhere.
     */
    public static final Quaternion ONE = new Quaternion(1, 0, 0, 0);
    public static final Quaternion ZERO = new Quaternion(0, 0, 0, 0);
    public static final Quaternion UNIT_I = new Quaternion(0, 1, 0, 0);
    public static final Quaternion UNIT_J = new Quaternion(0, 0, 1, 0);
    public static final Quaternion UNIT_K = new Quaternion(0, 0, 0, 1);

    /**
     * scalarPart is the real part and vectorI, vectorJ and vectorK are the imaginary coefficients;
     * they cannot change after construction.
     */
    public final double scalarPart;
    public final double vectorI;
    public final double vectorJ;
    public final double vectorK;

    public Quaternion(double realPart, double i, double j, double k) {
        scalarPart = realPart;
        vectorI = i;
        vectorJ = j;
        vectorK = k;
    }

    /**
     * The vector part is read in i, j, k order. Any length other than 3 throws
     * DimensionMismatchException before any field is set.
     */
    public Quaternion(double scalarPart, double[] vectorPart) {
        if(vectorPart.length != 3)
            throw new DimensionMismatchException(vectorPart.length, 3);
        this.scalarPart = scalarPart;
        vectorI = vectorPart[0];
        vectorJ = vectorPart[1];
        vectorK = vectorPart[2];
    }

    /**
     * Builds a pure quaternion with a zero scalar part, so the length-3 rule still applies.
     */
    public Quaternion(double[] vector) {
        this(0, vector);
    }

    // Selects an operation by its code, reduced modulo a runtime key.
    private Object dispatch(int op, Object... args) {
        // The divisor depends on RandomSource.nextInt3 at call time. Arguments are cast without
        // checks, so an invoke caller must pass exactly the types the case reads, for example a
        // Quaternion and a boxed Double for almostEquals.
        return switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1/*add*/ -> sum((Quaternion) args[0]);
            case 2/*dot*/ -> dotProduct((Quaternion) args[0]);
            case 3/*almostEquals*/ -> equalsWithin((Quaternion) args[0], (double) args[1]);
            case 4/*conjugate*/ -> conjugated();
            case 5/*inverse*/ -> inverted();
            case 6/*getNorm*/ -> magnitude();
            case 7/*normalizeWithPositiveScalar*/ -> positiveForm();
            case 8/*getScalarPart*/ -> scalarValue();
            case 9/*getVectorPart*/ -> vectorCopy();
            case 10/*isNearZero*/ -> scalarWithin((double) args[0]);
            case 11/*isUnit*/ -> unitWithin((double) args[0]);
            case 12/*scale*/ -> scaled((double) args[0]);
            case 13/*multiply*/ -> product((Quaternion) args[0]);
            case 14/*normalize*/ -> normalized();
            case 15/*subtract*/ -> difference((Quaternion) args[0]);
            case 1930/*equals*/ -> sameAs(args[0]);
            case 5601/*hashCode*/ -> hash();
            case 9584/*toString*/ -> describe();
            default -> null;
        };
    }

    /**
     * Builds a prefix string and a separator string by mapping code points through FieldCodec with
     * keyed offsets. The result is the prefix, the scalar part, then i, j and k each preceded by
     * the separator, and finally a suffix from PairSensorScreens.resolve.
     */
    private String describe() {
        int key = (short) (RandomSource.nextInt3() ^ 0x1DB6);
        int[] codes = new int["n".length()];
        StringCursor cursor = new StringCursor("n");
        int idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            FieldCodec codec = FieldCodec.lookup(cp);
            int unit = codec.bitsOf(cp);
            int k = key;
            // (a & b) + (a | b) equals a + b, and the carry loop performs a bitwise add of k, so
            // sum ends as three times key, wrapping on overflow.
            int sum = (key & k) + (key | k);
            int carry = k;
            while (carry != 0) {
                int xor = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = xor;
            }
            // Adding idx gives each position its own offset; the same identity then adds that
            // offset to unit.
            k = (sum & idx) + (sum | idx);
            codes[idx++] = codec.toCode((k & unit) + (k | unit));
        }
        String prefix = new String(codes, 0, idx);
        key = (short) (SeedRandom.nextInt() ^ 0xFFFFF25D);
        codes = new int["9".length()];
        cursor = new StringCursor("9");
        idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            FieldCodec codec = FieldCodec.lookup(cp);
            int unit = codec.bitsOf(cp);
            int k = key;
            int k2 = k + idx;
            codes[idx++] = codec.toCode((k2 & unit) + (k2 | unit));
        }
        String s2 = new String(codes, 0, idx);
        // (a | b) & (~a | ~b) equals a ^ b, so the suffix id is the hash XOR 27307, truncated to a
        // short.
        int hashKey = HashConstants.getHash();
        return "" +
                prefix +
                scalarPart +
                s2 +
                vectorI + s2 +
                vectorJ + s2 +
                vectorK +
                PairSensorScreens.resolve("H", (short) ((hashKey | 27307) & (~hashKey | ~27307)));
    }

    private Quaternion sum(Quaternion q2) {
        return new Quaternion(scalarPart + q2.scalarPart, vectorI + q2.vectorI, vectorJ + q2.vectorJ, vectorK + q2.vectorK);
    }

    /**
     * This is the four-dimensional Euclidean dot product; with q2 equal to this, it gives the
     * squared norm.
     */
    private double dotProduct(Quaternion q2) {
        return scalarPart * q2.scalarPart + vectorI * q2.vectorI + vectorJ * q2.vectorJ + vectorK * q2.vectorK;
    }

    /**
     * All four components must pass Precision2.almostEqual, so a single component outside epsilon
     * fails the whole test.
     */
    private boolean equalsWithin(Quaternion q2, double epsilon) {
        return Precision2.almostEqual(scalarPart, q2.scalarPart, epsilon) && Precision2.almostEqual(vectorI, q2.vectorI, epsilon) && Precision2.almostEqual(vectorJ, q2.vectorJ, epsilon) && Precision2.almostEqual(vectorK, q2.vectorK, epsilon);
    }

    private Quaternion conjugated() {
        return new Quaternion(scalarPart, -vectorI, -vectorJ, -vectorK);
    }

    /**
     * The inverse is the conjugate divided by the squared norm. Example: (0,2,0,0) has squared
     * norm 4 and inverts to (0,-0.5,0,0); their product is ONE.
     */
    private Quaternion inverted() {
        double squaredNorm = scalarPart * scalarPart + vectorI * vectorI + vectorJ * vectorJ + vectorK * vectorK;
        // This rejects squared norms below Precision2.EPSILON before dividing, so zero always
        // throws NearZeroException.
        if(squaredNorm < Precision2.EPSILON)
            throw new NearZeroException(ErrorMessage.NORM, Double.valueOf(squaredNorm));
        return new Quaternion(scalarPart / squaredNorm, -vectorI / squaredNorm, -vectorJ / squaredNorm, -vectorK / squaredNorm);
    }

    /**
     * The sign test uses the original scalar part, which normalizing does not change. The result's
     * scalar part is never negative, so q and -q give the same result: (-2,0,0,0) and (2,0,0,0)
     * both become ONE.
     */
    private Quaternion positiveForm() {
        if(scalarPart < 0) {
            Quaternion q = normalize();
            return new Quaternion(-q.scalarPart, -q.vectorI, -q.vectorJ, -q.vectorK);
        } else
            return normalize();
    }

    private double scalarValue() {
        return scalarPart;
    }

    /**
     * A fresh array is returned on each call, so changing it leaves this quaternion untouched.
     */
    private double[] vectorCopy() {
        return new double[] {vectorI, vectorJ, vectorK};
    }

    /**
     * True when |scalarPart| is at most epsilon; the vector components are not read.
     */
    private boolean scalarWithin(double epsilon) {
        return MathUtils3.abs(scalarPart) <= epsilon;
    }

    private boolean unitWithin(double epsilon) {
        return Precision2.almostEqual(getNorm(), 1.0, epsilon);
    }

    private Quaternion scaled(double factor) {
        return new Quaternion(factor * scalarPart, vectorI * factor, vectorJ * factor, vectorK * factor);
    }

    /**
     * Hamilton product of this times q2, which is not commutative. UNIT_I times UNIT_J gives
     * UNIT_K, while UNIT_J times UNIT_I gives (0,0,0,-1).
     */
    private Quaternion product(Quaternion q2) {
        return new Quaternion(
                scalarPart * q2.scalarPart - vectorI * q2.vectorI - vectorJ * q2.vectorJ - vectorK * q2.vectorK,
                scalarPart * q2.vectorI + vectorI * q2.scalarPart + vectorJ * q2.vectorK - vectorK * q2.vectorJ,
                scalarPart * q2.vectorJ - vectorI * q2.vectorK + vectorJ * q2.scalarPart + vectorK * q2.vectorI,
                scalarPart * q2.vectorK + vectorI * q2.vectorJ - vectorJ * q2.vectorI + vectorK * q2.scalarPart
        );
    }

    /**
     * Norms below Precision2.EPSILON throw NearZeroException. Example: (3,0,4,0) has norm 5 and
     * becomes (0.6,0,0.8,0).
     */
    private Quaternion normalized() {
        double norm = getNorm();
        if(norm < Precision2.EPSILON)
            throw new NearZeroException(ErrorMessage.NORM, Double.valueOf(norm));
        return new Quaternion(scalarPart / norm, vectorI / norm, vectorJ / norm, vectorK / norm);
    }

    private double magnitude() {
        return MathUtils3.sqrt(scalarPart * scalarPart + vectorI * vectorI + vectorJ * vectorJ + vectorK * vectorK);
    }

    private Quaternion difference(Quaternion q2) {
        return new Quaternion(scalarPart - q2.scalarPart, vectorI - q2.vectorI, vectorJ - q2.vectorJ, vectorK - q2.vectorK);
    }

    /**
     * Components are compared with ==, so 0.0 and -0.0 match and a NaN component matches nothing.
     * The identity check still makes an instance equal to itself.
     */
    private boolean sameAs(Object o) {
        if(this == o)
            return true;
        if(o instanceof Quaternion)
            return scalarPart == ((Quaternion) o).scalarPart && vectorI == ((Quaternion) o).vectorI && vectorJ == ((Quaternion) o).vectorJ && vectorK == ((Quaternion) o).vectorK;
        return false;
    }

    /**
     * Folds the four components in order with 17 and 31, each mapped to an int by MathUtils2.hash;
     * int overflow simply wraps.
     */
    private int hash() {
        final double[] hashCode = new double[] { scalarPart, vectorI, vectorJ, vectorK};
        int result = 17;
        for(int i = 0; i < hashCode.length; i++)
            result = 31 * result + MathUtils2.hash(hashCode[i]);
        return result;
    }

    /**
     * Lets outside callers reach dispatch with any code and arguments.
     */
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatch(210112, o);
    }

    @Override
    public String toString() {
        return (String) dispatch(989264);
    }

    public Quaternion add(Quaternion q2) {
        return (Quaternion) dispatch(844975, q2);
    }

    public double dot(Quaternion q2) {
        return (double) dispatch(73478, q2);
    }

    public boolean almostEquals(Quaternion q2, double epsilon) {
        return (boolean) dispatch(159201, q2, epsilon);
    }

    public Quaternion normalize() {
        return (Quaternion) dispatch(257180);
    }

    public Quaternion inverse() {
        return (Quaternion) dispatch(538829);
    }

    public Quaternion normalizeWithPositiveScalar() {
        return (Quaternion) dispatch(428617);
    }

    public double[] getVectorPart() {
        return (double[]) dispatch(73485);
    }

    public boolean isNearZero(double epsilon) {
        return (boolean) dispatch(1200118, epsilon);
    }

    public boolean isUnit(double epsilon) {
        return (boolean) dispatch(1040921, epsilon);
    }

    public Quaternion scale(double factor) {
        return (Quaternion) dispatch(1077660, factor);
    }

    public Quaternion subtract(Quaternion q2) {
        return (Quaternion) dispatch(330657, q2);
    }

    public double getNorm() {
        return (double) dispatch(489846);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(728115);
    }

    public Quaternion conjugate() {
        return (Quaternion) dispatch(257170);
    }

    public Quaternion multiply(Quaternion q2) {
        return (Quaternion) dispatch(783757, q2);
    }

    public double getScalarPart() {
        return (double) dispatch(685784);
    }

}
