/*
 * Creates NumericGradient subjects and ArrayDoubleReducer reducers bound to this factory, and
 * forwards evaluate calls to the owning Dispatcher.
 */
package app.ui;

public final class ObjectFactory2 implements ScheduledStepProvider {

    public final Dispatcher owner;

    public ObjectFactory2(Dispatcher owner) {
        this.owner = owner;
    }

    @Override
    public Subject createSubject() {
        return new NumericGradient(this);
    }

    @Override
    public DoubleArrayReducer2 reducer(int dimension) {
        return new ArrayDoubleReducer(this, dimension);
    }

    @Override
    public double evaluate(double[] args) {
        return owner.evaluate(args);
    }

}
