/*
 * Wraps each single input in a one-element Object array and passes it to the held array-taking
 * function, returning that function's result.
 */
package app.ui;

public final class ApplyFunction implements Mapper2 {
    public final ArrayFunction arrayFunction;

    public ApplyFunction(ArrayFunction arrayFunction) {
        this.arrayFunction = arrayFunction;
    }

    @Override
    public Object apply(Object t) {
        return this.arrayFunction.function.apply(new Object[]{t});
    }
}
