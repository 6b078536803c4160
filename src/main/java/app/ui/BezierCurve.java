/*
 * Interpolates a state vector inside one solver step from four coefficient rows, and writes values
 * and derivatives into arrays inherited from SolverState. update passes a position and a step
 * amount to route. copy goes through the copy constructor. Selectors this class does not handle
 * fall to the parent's dispatch.
 */
package app.ui;

import java.io.IOException;

public class BezierCurve extends SolverState {
    public BezierCurve() {
    }

    public BezierCurve(BezierCurve other) {
        super(other);
    }

    private Object route(int i, Object... objArr) throws IOException {
        BezierCurve bezierCurve = null;
        int key = i % (0xbe4e639f ^ RouteKey.nextInt3());
        switch (key) {
            case 1:
                double dDoubleValue = ((Double) objArr[0]).doubleValue();
                double dDoubleValue2 = ((Double) objArr[1]).doubleValue();
                double d = 1.0d - dDoubleValue;
                double d2 = 2.0d * dDoubleValue;
                // The derivative weights are 1, 0, 0 at t = 0, giving row 0. At t = 0.5 they are
                // 0, 0.5, 0, giving half of rows 1 plus 2. At t = 1 they are 0, 0, 1, giving row
                // 3.
                double d3 = (1.0d - d2) * d;
                double d4 = d2 * d;
                double d5 = (-dDoubleValue) * (1.0d - d2);
                // Positions up to 0.5 are built forward from firstValues when it is set.
                // Otherwise, including t above 0.5 or NaN, the values are built backward from
                // lastValues.
                if (this.firstValues == null || !(dDoubleValue <= 0.5d)) {
                    double d6 = dDoubleValue * 4.0d;
                    double d7 = dDoubleValue2 / 6.0d;
                    double d8 = -d6;
                    // These weights are scaled by difference / 6. At t = 1 with difference 0 all
                    // three are 0, so values equal lastValues exactly.
                    double d9 = ((d8 + 5.0d) * dDoubleValue - 1.0d) * d7;
                    double d10 = ((d6 - 2.0d) * dDoubleValue - 2.0d) * d7;
                    double d11 = d7 * ((d8 - 1.0d) * dDoubleValue - 1.0d);
                    for (int i2 = 0; i2 < this.values.length; i2++) {
                        double dValueAt = this.coefficients[0][i2];
                        double dValueAt2 = this.coefficients[1][i2] + this.coefficients[2][i2];
                        double dValueAt3 = this.coefficients[3][i2];
                        this.values[i2] = this.lastValues[i2] + d9 * dValueAt + d10 * dValueAt2 + d11 * dValueAt3;
                        this.derivatives[i2] = dValueAt * d3 + dValueAt2 * d4 + dValueAt3 * d5;
                    }
                    break;
                } else {
                    double d23 = dDoubleValue * 4.0d * dDoubleValue;
                    // At t = 0 every weight here is 0, so values equal firstValues. At t = 0.5 the
                    // weights are 2.5, 2 and -0.5 times length / 12.
                    double d24 = this.length * dDoubleValue / 6.0d;
                    double d25 = (6.0d - 9.0d * dDoubleValue + d23) * d24;
                    double d26 = (6.0d * dDoubleValue - d23) * d24;
                    double d27 = d24 * (dDoubleValue * -3.0d + d23);
                    for (int i3 = 0; i3 < this.values.length; i3++) {
                        double dValueAt4 = this.coefficients[0][i3];
                        double dValueAt5 = this.coefficients[1][i3] + this.coefficients[2][i3];
                        double dValueAt6 = this.coefficients[3][i3];
                        this.values[i3] = this.firstValues[i3] + d25 * dValueAt4 + d26 * dValueAt5 + d27 * dValueAt6;
                        this.derivatives[i3] = dValueAt4 * d3 + dValueAt5 * d4 + dValueAt6 * d5;
                    }
                    break;
                }
            case 2:
                bezierCurve = new BezierCurve(this);
                break;
            default:
                // Unmatched keys go to SolverState.dispatch with the already reduced key, not the
                // original selector.
                return super.dispatch(key, objArr);
        }
        return bezierCurve;
    }

    @Override // app.ui.SolverState
    public Curve copy() throws IOException {
        return (Curve) route(771500, new Object[0]);
    }

    @Override // app.ui.SolverState
    public void update(double t, double difference) throws IOException {
        route(551071, Double.valueOf(t), Double.valueOf(difference));
    }

    @Override // app.ui.SolverState
    public Object dispatch(int i, Object... objArr) throws IOException {
        return route(i, objArr);
    }
}
