/*
 * Treats an array of converters as one function whose value is the sum of their outputs at the
 * same input. Each public method passes a fixed code to evaluate, which picks a branch by the
 * remainder of that code against a value derived from RandomSource.nextInt3().
 */
package app.ui;

public final class CompositeFunction2 implements Converter {
    public CompositeFunction2(
    Converter[] functions) {
        this.functions =
        functions;
    }

    private Object evaluate(int code, Object... param) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 11090: {
            // The input arrives boxed in an Object, so anything but a Double throws
            // ClassCastException here.
            double input = (double) param[0];

                        // Sum of all function values at the input
                            double result = functions[0].convert(input);
                            // Starts from the first converter, so an empty array throws
                            // ArrayIndexOutOfBoundsException; with two converters giving 3.0 and
                            // 2.0 for the input, the loop adds once and returns 5.0.
                            for (int i = 1; i < functions.length; i++) {
                                result += functions[i].convert(input);
                            }
                        
                        return result;

        }

        case 11714: {
            
            
            // Builds a new PolynomialEvaluator around this composite on each call.
            return new PolynomialEvaluator(this);

        }}
        return null;
    }

    @Override
    public DoubleFunction toDoubleFunction() {
        return (DoubleFunction) evaluate(219896);
    }

    @Override
    public double convert(double input) {
        return (double) (evaluate(464192, 
        input));
    }

    /**
     * Holds the caller's array itself, not a copy, so replacing an element changes later sums.
     */
    public final Converter[] functions;

    @Override
    public Object dispatch(int code, Object... param) {
        return evaluate(code, param);
    }

}
