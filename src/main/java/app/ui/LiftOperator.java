package app.ui;

/**
 * Wraps each source created by the superclass in a {@link SourceWrapper}
 * together with the stored {@link RealMatrix}.
 */
public final class LiftOperator extends ForwardingSource {
    public final RealMatrix matrix;

    public LiftOperator(SettingsSource source, RealMatrix matrix) {
        super(source);
        this.matrix = matrix;
    }

    @Override
    public NumericOperations createSource(Matrix2 output) {
        return (NumericOperations) dispatchCore(966780, output);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCore(key, args);
    }

    private Object dispatchCore(int key, Object... args) {
        // The modulus maps each call key onto a case label; unknown labels go to the superclass.
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 11592:
                return new SourceWrapper(super.createSource((Matrix2) args[0]), this.matrix);
            default:
                return super.dispatch(index, args);
        }
    }
}
