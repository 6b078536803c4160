/*
 * Scalar function whose value at x is a sum over the source's converters. Each term is that
 * converter's getFunction() value at x times the values of every other converter at x.
 */
package app.ui;

/** Value of product-sum function. */
public class ProductSumFunction implements ScalarFunction {
    /** Function source. */
    public final ProductSumSource source;

    /**
     * @param source function source
     */
    public ProductSumFunction(ProductSumSource source) {
        this.source = source;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11090: 
                double x = ((Double) args[0]).doubleValue();
                double sum = 0.0;
                // The inner loop makes the cost quadratic in the number of converters. For two
                // converters a and b the sum is a.getFunction()(x)·b(x) + b.getFunction()(x)·a(x),
                // and with no converters the result is 0.0.
                for (int i = 0; i < this.source.converters.length; i++) {
                    double prod = this.source.converters[i].getFunction().value(x);
                    for (int j = 0; j < this.source.converters.length; j++) {
                        if (i != j) {
                            prod *= this.source.converters[j].value(x);
                        }
                    }
                    sum += prod;
                }
                return sum;
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public double value(double x) {
        // The result is unboxed from Double, so a null from handle would throw
        // NullPointerException here.
        return ((Double) this.handle(513176, x)).doubleValue();
    }

    @Override
    public Object dispatch(int aHash, Object... args) {
        return this.handle(aHash, args);
    }
}
