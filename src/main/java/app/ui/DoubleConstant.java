/*
 * Holds one fixed double. The branches of handle either return that value, wrap it in a
 * DerivativeStructure shaped like the argument, or create a new DoubleConstant of 0.0. evaluate,
 * convert and asFunction pick among them by an opcode whose remainder depends on
 * TransportConstants.nextInt().
 */
package app.ui;

public class DoubleConstant implements Transformer8, Converter {

    public final double value;

    public DoubleConstant(double value) {
        this.value = value;
    }


    @Override
    public DerivativeStructure convert(DerivativeStructure t) {
        return (DerivativeStructure) handle(255917, t);
    }

    private Object handle(int param0, Object... args) {
        Object result = null;
        switch (param0 % (0xbe4e639f ^ TransportConstants.nextInt())) {
            case 10997:
                // Only the argument's metadata factory and dimensions are read, so the result has
                // the same shape as the input but always carries this.value.
                return new DerivativeStructure(((DerivativeStructure) args[0]).metadata.factory, ((DerivativeStructure) args[0]).metadata.dimensions, this.value);
            case 11090:
                // The argument passed to evaluate is ignored here, so every input maps to the same
                // value.
                return this.value;
            case 11714:
                return new DoubleConstant(0.0d);
            default:
                return result;
        }
    }

    @Override
    public double evaluate(double v) {
        return (double) handle(96812, v);
    }

    @Override
    public Object dispatch(int param0, Object... args) {
        return handle(param0, args);
    }


    @Override
    @Deprecated
    public DoubleFunction asFunction() {
        return (DoubleFunction) handle(354602, new Object[0]);
    }
}
