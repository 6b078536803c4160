/*
 * Fills the output arrays outX and outY from the per-index basis weights and a base array, or
 * builds a copy of itself. The fields baseX, baseY, basis, scale, outX and outY all come from
 * DoubleMatrixBase. getCurve and advance pass fixed codes to dispatchImpl, which reduces each code
 * by a modulus built from RandomSource.nextInt3(), and the remainder picks the branch. advance
 * writes outX and outY in place, so callers read those arrays after it returns.
 */
package app.ui;

import java.io.IOException;

public class CurveSegment extends DoubleMatrixBase {

    public CurveSegment() {
        super();
        // Default constructor
    }

    public CurveSegment(CurveSegment other) {
        super(other);
    }

    private Object dispatchImpl(int code, Object... args) throws IOException {
        // Any remainder other than 1 or 2 goes to the parent's dispatch.
        int op = code % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (op) {
            case 2: {
                return new CurveSegment(this);
            }
            case 1: {
                // Both arguments must be Double objects or the cast throws ClassCastException;
                // advance supplies them by autoboxing its two doubles.
                double t = (Double) args[0];
                double factor = (Double) args[1];
                // Both loops share this outY blend, b0·(1−2t) + b1·2t; for t = 0.25 that is 0.5·b0
                // + 0.5·b1.
                double twoT = 2.0 * t;
                double oneMinusTwoT = 1.0 - twoT;

                // The baseX path runs only when baseX is set and t is at most 0.5. A t of 0.75
                // with baseX set falls through to the baseY loop below.
                if (baseX != null) {
                    if (t <= 0.5) {
                        double a = t * factor;
                        // For t = 0.5, factor = 2 and scale = 4, a is 1 and b is 1, so outX[i] =
                        // baseX[i] + b0 + b1.
                        double b = t * t * scale;

                        // The loop runs to outX.length, so basis[0], basis[1], baseX and outY must
                        // each be at least that long.
                        for (int i = 0; i < outX.length; i++) {
                            double b0 = basis[0][i];
                            double b1 = basis[1][i];
                            outX[i] = baseX[i] + a * b0 + b * b1;
                            outY[i] = b0 * oneMinusTwoT + b1 * twoT;
                        }
                        return null;
                    }
                }

                double a = factor * t;
                // For t = 1 and factor = 2, a is 2 and b is 4, so outX[i] = baseY[i] + 2·b0 −
                // 4·b1.
                double b = (t + 1.0) * factor;

                for (int i = 0; i < outX.length; i++) {
                    double b0 = basis[0][i];
                    double b1 = basis[1][i];
                    outX[i] = baseY[i] + a * b0 - b * b1;
                    outY[i] = b0 * oneMinusTwoT + b1 * twoT;
                }
                return null;
            }
            default: {
                // The parent receives the reduced value, not the original code.
                return super.dispatch(op, args);
            }
        }
    }

    @Override
    public DoubleCurve getCurve() throws IOException {
        return (DoubleCurve) dispatchImpl(1126634);
    }

    @Override
    public void advance(double t, double factor) throws IOException {
        dispatchImpl(918451, t, factor);
    }

    @Override
    public Object dispatch(int code, Object... args) throws IOException {
        return dispatchImpl(code, args);
    }
}
