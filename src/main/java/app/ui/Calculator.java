/*
 * Adapts a WindowOperator to the PreferenceStore interface by routing every public call through
 * one private selector-based dispatcher. The stored operator serves the compute and dimension
 * cases. The cases that take a name keep no data of their own: the membership case answers false,
 * the read case either throws ZipFailure or gives NaN, the write case only unboxes its value, and
 * the key-listing case builds a fresh empty list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

public class Calculator implements PreferenceStore {
    public final WindowOperator delegate;

    public Calculator(WindowOperator operator) {
        super();
        this.delegate = operator;
    }

    // The selector is reduced by a runtime key to pick the handler.
    private Object dispatchImpl(int code, Object... args) {
        // The divisor comes from RandomSource at call time, so the case a selector reaches depends
        // on that value; any result matching no case falls to default and returns null.
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1: {
                // Arguments arrive boxed and in a fixed order: the scalar, then the input array,
                // then the output array that the operator fills.
                double value = (Double) args[0];
                double[] input = (double[]) args[1];
                double[] output = (double[]) args[2];
                this.delegate.compute(value, input, output);
                return null;
            }
            case 2:
                return this.delegate.getDimension();
            case 11036: {
                String name = (String) args[0];
                return false;
            }
            case 11279: {
                String name = (String) args[0];
                // The read case checks membership through contains first, so a name that contains
                // rejects throws ZipFailure, and any other name yields NaN.
                if (!this.contains(name)) {
                    throw new ZipFailure(name);
                }

                return Double.NaN;
            }
            case 12067: {
                String name = (String) args[0];
                ((Double) args[1]).doubleValue();
                // The value is unboxed but not stored, so a null value throws NullPointerException
                // before this point.
                return null;
            }
            case 12210:
                return new ArrayList<>();
            default:
                return null;
        }
    }

    public void accumulate(double value, double[] input, double[] output) {
        this.dispatchImpl(257167, value, input, output);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchImpl(code, args);
    }

    public int count() {
        // The cast unboxes the dispatcher's result, so a null result throws NullPointerException
        // here; contains and get unbox the same way.
        return (Integer) this.dispatchImpl(73478);
    }

    @Override
    public boolean contains(String name) {
        return (Boolean) this.dispatchImpl(1149914, name);
    }

    @Override
    public double get(String name) {
        return (Double) this.dispatchImpl(697055, name);
    }

    @Override
    public void put(String name, double value) {
        this.dispatchImpl(318217, name, value);
    }

    @Override
    public Collection<String> keys() {
        return (Collection) this.dispatchImpl(624510);
    }
}
