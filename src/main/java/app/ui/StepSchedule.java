/*
 * LearningRate whose value at each step is delegated to a DecayEstimator, built once from the
 * initial value, decay rate and step count that the fields also hold.
 */
package app.ui;

public final class StepSchedule implements LearningRate {
    public final double initialValue;
    public final double decayRate;
    public final long steps;
    public final DecayEstimator kernel;

    public StepSchedule(double initial, double decay, long count) {
        this.initialValue = initial;
        this.decayRate = decay;
        this.steps = count;
        this.kernel = new DecayEstimator(initial, decay, count);
    }

    private Object dispatchImpl(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11928:
                // The step must arrive boxed as a Long, so an Integer argument throws
                // ClassCastException.
                long step = (Long) args[0];
                return this.kernel.valueAt(step);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }

    @Override
    public double rateAt(long step) {
        return this.kernel.valueAt(step);
    }
}
