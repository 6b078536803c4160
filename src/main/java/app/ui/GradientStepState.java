/*
 * A step state over the vectors held by DoubleMatrixBase. update moves the current point either
 * along the stored search direction from the previous point or against that direction from the
 * base point, and in both cases copies the first direction row into output. copy returns a new
 * instance made through the copy constructor.
 */
package app.ui;

import java.io.IOException;

public class GradientStepState extends DoubleMatrixBase {
    public GradientStepState() {
        super();
    }


    @Override
    public DoubleCurve copy() throws IOException {
        return (DoubleCurve) handle(502088);
    }

    @Override
    public Object dispatch(int n, Object... p) throws IOException {
        return handle(n, p);
    }

    private Object handle(int n, Object... p) throws IOException {
        int m = n % (0xbe4e639f ^ DispatchKey.value());
        switch (m) {
            case 1:
                // The operands arrive boxed, so both must be Double for these casts to unbox.
                double stepSize = (double) p[0];
                double gradientScale = (double) p[1];
                // The step along the direction needs a previous point and a step of at most 0.5,
                // otherwise the point is moved from basePoint instead. Example: stepSize 0.3 with
                // a previous point gives current[i] = previous[i] +
                // bestPoint*0.3*directions[0][i], while stepSize 0.8 takes the else branch.
                if (previousPoint != null && stepSize <= 0.5) {
                    for (int i = 0; i < current.length; i++) {
                        // Every component of current is rewritten, and previousPoint and
                        // directions[0] must be at least as long as current.
                        current[i] = previousPoint[i]
                                + bestPoint * stepSize * directions[0][i];
                    }
                    System.arraycopy(directions[0], 0, output, 0,
                            output.length);
                } else {
                    for (int i = 0; i < current.length; i++) {
                        // Each component moves against the first direction row by gradientScale,
                        // starting from basePoint.
                        current[i] = basePoint[i] - directions[0][i] * gradientScale;
                    }
                    // Both branches copy directions[0] into output, limited to output's length.
                    System.arraycopy(directions[0], 0, output, 0,
                            output.length);
                }
                break;
            case 2:
                // Copies through the constructor that takes another state, which passes it to the
                // superclass.
                return new GradientStepState(this);
            default:
                return super.dispatch(m, p);
        }
        return null;
    }

    /**
     * Creates a new instance from another state.
     *
     * @param state another state.
     */
    public GradientStepState(final GradientStepState state) {
        super(state);
    }

    @Override
    public void update(double stepSize, double gradientScale) throws IOException {
        handle(220429,
                stepSize,
                gradientScale);
    }

}
