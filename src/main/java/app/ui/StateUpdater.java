/*
 * Holds per-item vectors for an optimizer step and updates them in place. layoutItem,
 * getValueChain and setValueChain each pass a fixed code to dispatchImpl. Depending on the
 * remainder, dispatchImpl resets results, folds values and weights into results and sums a
 * per-item residual, or combines one result with a given value.
 */
package app.ui;

import java.util.Arrays;

public class StateUpdater implements ItemBinder {
    public final OptimizerStep optimizerStep;
    public final Vector[] values;
    public final Vector[] weights;
    public final Vector[] results;
    public final Vector[] resultsCopy;

    public StateUpdater(OptimizerStep optimizerStep, Vector[] values, Vector[] weights, Vector[] results) {
        this.optimizerStep = optimizerStep;
        this.values = values;
        this.weights = weights;
        this.results = results;
        // Array clone is shallow, so later reassignments of results slots leave this copy holding
        // the starting elements used in the residual.
        resultsCopy = results.clone();
    }

    @Override
    public void layoutItem(
            int first,
            int second,
            final int from,
            final int to,
            int fifth,
            int sixth
    ) {
        dispatchImpl(329217, first, second, from, to, fifth, sixth);
    }

    private Object dispatchImpl(final int code, final Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            default -> {
                return null;
            }
            case 10821 -> {
                // One zero instance is stored in every slot.
                Arrays.fill(results, optimizerStep.zeroFactory.newZero());
            }
            case 11561 -> {
                Vector total = (Vector) optimizerStep.zeroFactory.newZero();

                // values, weights and resultsCopy are indexed alongside results, so each must be
                // at least as long.
                for (int index = 0; index < this.results.length; index++) {
                    this.results[index] = (Vector) this.results[index].mapValue(this.values[index].mapValue(this.weights[index]));
                    // Only items below order add to total; later items are only updated.
                    if (index < this.optimizerStep.order) {
                        Vector larger = PhotoPickerScreen.pickLarger((Vector) this.values[index].unwrap(), (Vector) this.results[index].unwrap());
                        OptimizerConfig config = optimizerStep;
                        Vector adjusted;
                        double rate;
                        // Without per-item rates the shared default parameter and rate apply
                        if (config.rates == null) {
                            adjusted = (Vector) larger.withParam(config.defaultParam);
                            rate = optimizerStep.defaultRate;
                        } else {
                            // With per-item rates, params and rates need an entry for every index
                            // below order.
                            adjusted = (Vector) larger.withParam(config.params[index]);
                            rate = optimizerStep.rates[index];
                        }

                        Vector scaled = (Vector) adjusted.scale(rate);
                        // Residual is the updated result times its starting element, minus the
                        // scaled, parameterised larger of value and result.
                        ValueChain difference = (Vector) ((Vector) this.results[index].multiply(this.resultsCopy[index])).minus(scaled);
                        total = (Vector) total.mapValue(difference.reduce(difference));
                    }
                }

                return ((Vector) total.nthPower(this.optimizerStep.order)).finish();
            }
            case 11991 -> {
                int mode = (int) args[0];
                int index = (int) args[1];
                Vector value = (Vector) ((ValueChain) args[2]);
                // Bit 0 of mode chooses the operation: mode 2 multiplies the stored result by
                // value, mode 3 maps it.
                if ((mode & 1) == 0) {
                    this.results[index] = (Vector) this.results[index].multiply(value);
                } else {
                    this.results[index] = (Vector) this.results[index].mapValue(value);
                }

            }
        }
        return null;
    }

    @Override
    public Object dispatch(final int code, final Object... args) {
        return dispatchImpl(code, args);
    }

    @Override
    public ValueChain getValueChain(){
        return (ValueChain)dispatchImpl(1101455);
    }

    @Override
    public void setValueChain(int mode, int index, ValueChain value){
        dispatchImpl(685521, mode, index, value);
    }
}
