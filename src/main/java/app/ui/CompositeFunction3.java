/*
 * Function that adds up the results of several Transformer8 functions, both for plain doubles and
 * for DerivativeStructure values. Each path evaluates functions[0] first, then adds the value of
 * every later function at the same input.
 */
package app.ui;

public final class CompositeFunction3 implements Transformer8
{
    /**
     * The array must hold at least one element, since both paths read functions[0] before the loop
     * starts.
     */
    public final Transformer8[] functions;

    public CompositeFunction3(final Transformer8[] functions) {
        this.functions = functions;
    }

    // The operation is selected by the remainder of the opcode.
    private Object handleCall(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 11090:
                final double n2 = (double)array[0];
                // For example, with f(x)=x and g(x)=2x at x=3, n3 starts at 3, g adds 6, and 9 is
                // returned once n4 reaches the length 2.
                double n3 = this.functions[0].evaluate(n2);
                int n4 = 1;
                while (true) {
                    final Transformer8[] functions = this.functions;
                    final double n5 = n3;
                    if (n4 >= functions.length) {
                        return n5;
                    }
                    n3 += this.functions[n4].evaluate(n2);
                    // Same as n4 + 1.
                    n4 = ((n4 & 0x1) + (n4 | 0x1));
                }
            case 10997:
                final DerivativeStructure derivativeStructure = (DerivativeStructure)array[0];
                // Same summation, but add on DerivativeStructure combines values and derivatives;
                // each function receives the original input, not the running sum.
                DerivativeStructure derivativeStructure2 = this.functions[0].apply(derivativeStructure);
                int n6 = 1;
                while (true) {
                    final Transformer8[] functions2 = this.functions;
                    final DerivativeStructure derivativeStructure3 = derivativeStructure2;
                    if (n6 >= functions2.length) {
                        return derivativeStructure3;
                    }
                    derivativeStructure2 = derivativeStructure2.add(this.functions[n6].apply(derivativeStructure));
                    ++n6;
                }
        }
    }

    @Override
    public DerivativeStructure apply(final DerivativeStructure derivativeStructure) {
        return (DerivativeStructure)this.handleCall(500837, derivativeStructure);
    }

    @Override
    public double evaluate(final double n) {
        return (double)this.handleCall(1125476, n);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handleCall(n, array);
    }
}
