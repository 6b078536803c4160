/*
 * Evaluates sortItem's model at x. value passes x to the dispatcher, whose case sets the shared
 * bounds curve's scale to x and then calls model.evaluate with x and a scale built from the item
 * and those bounds.
 */
package app.ui;

/**
 * Evaluates the item's model at a point as a {@link DoubleFunction}.
 */
public class ModelFunction implements DoubleFunction {

    public final DoubleCurve bounds;
    public final SortItem sortItem;

    public ModelFunction(SortItem sortItem, DoubleCurve bounds) {

        this.sortItem = sortItem;
        this.bounds = bounds;
    }

    @Override
    public double value(double x) {
        return (Double) dispatch(500930, x);
    }

    // Routes each opcode by its remainder modulo a runtime key.
    private Object dispatch(int $$opcode, Object... $$arguments) {
        switch ($$opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11090:
                double x = ((Double) $$arguments[0]).doubleValue();
                try {
                    // Setting the scale first means SortItem.createScale receives bounds already
                    // set to x.
                    this.bounds.setScale(x);
                    return this.sortItem.model.evaluate(x, SortItem.createScale(this.sortItem, this.bounds));
                } catch (CountLimitException e) {
                    // A CountLimitException is rethrown wrapped in CompositeExceptionWrapper, so
                    // value declares no exception.
                    throw new CompositeExceptionWrapper(e);
                }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int $$opcode, Object... $$arguments) {
        return dispatch($$opcode, $$arguments);
    }
}
