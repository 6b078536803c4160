/*
 * Supplies the two term functions of a continued fraction that is parameterized by scale. One term
 * is 2n + 1 - scale + x. The other is n times (scale - n). termA and termB each pass a fixed code
 * to dispatchLocal, and codes not handled here go to the parent.
 */
package app.ui;

public final class ScaledDoubleFormula extends ContinuedFraction {
    public final double scale;

    public ScaledDoubleFormula(double scale) {
        this.scale = scale;
    }

    // The operation is selected by the argument modulo a runtime key.
    private Object dispatchLocal(int i, Object... objArr) {
        int key = i % (RandomSource.nextInt3() ^ 0xBE4E639F);
        Double valueOf;
        switch (key) {
            case 5:
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                // For example, with n = 2, scale = 1.5 and x = 0.25, this gives 5 - 1.5 + 0.25 =
                // 3.75.
                valueOf = Double.valueOf(((((Integer) obj).intValue() * 2.0d) + 1.0d) - this.scale + ((Double) obj2).doubleValue());
                return valueOf;
            case 6:
                Object obj3 = objArr[0];
                ((Double) objArr[1]).doubleValue();
                double intValue3 = (double) ((Integer) obj3).intValue();
                // For example, with n = 3 and scale = 5, this gives 3 × 2 = 6. The x argument does
                // not affect this term.
                return Double.valueOf(intValue3 * (this.scale - intValue3));
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    @Override
    public double termA(int i, double d) {
        return ((Double) dispatchLocal(1114392, Integer.valueOf(i), Double.valueOf(d))).doubleValue();
    }

    @Override
    public double termB(int i, double d) {
        return ((Double) dispatchLocal(918455, Integer.valueOf(i), Double.valueOf(d))).doubleValue();
    }
}
