/*
 * Seeds a WeightedSampler with points spaced evenly by angle around a circle, and copies itself
 * through a copy constructor reached from copy().
 */
package app.ui;

public class CircleShape extends WeightedSampler {
    public CircleShape(int dimension, double sampleStdDev, double referenceLatitude, double referenceLongitude) {
        // The first argument 2 matches the two-element state arrays added below.
        super(2, dimension, sampleStdDev, referenceLatitude, referenceLongitude);
        for (int i = 0; i < dimension; i++) {
            double pi2 = 2 * Math.PI;
            // Angles step by 2π/dimension, so dimension 4 gives 0, π/2, π and 3π/2; with dimension
            // 0 the loop never runs and no samples are added.
            double pitch = i * pi2 / dimension;
            double[] state = {MathUtils3.cos(pitch), MathUtils3.sin(pitch)};
            this.addSample(state, false);
        }
    }

    public CircleShape(CircleShape shape) {
        super(shape);
    }

    private Object dispatchInternal(int sourceId, Object... args) {
        int switchingOn = sourceId % (0xbe4e639f ^ DispatchKey.value());
        switch(switchingOn) {
            case 2: {
                return new CircleShape(this);
            }
            default: {
                // Unmatched ids go to the superclass dispatch as the remainder, not the original
                // id.
                return super.dispatch(switchingOn, args);
            }
        }
    }

    @Override
    public Object dispatch(int sourceId, Object... args) {
        return dispatchInternal(sourceId, args);
    }

    @Override
    public WeightedSampler copy() {
        return (WeightedSampler) dispatchInternal(342890);
    }
}
