/*
 * Produces random noise by mapping each result x of random.nextDouble() to SCALE*(2x-1); for
 * example, x=0.75 gives 0.5*SCALE and x=0 gives -SCALE.
 */
package app.ui;

public class JitterSource implements ValueProvider {
    /**
     * Computed once when the class loads and shared by all instances.
     */
    public static final double SCALE = MathUtils3.sqrt(3.0);
    public final RandomSource4 random;

    public JitterSource(RandomSource4 random) {
        this.random = random;
    }

    // Runs the operation selected by the code
    private Object invoke(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11862: {
                return SCALE * (random.nextDouble() * 2.0 - 1.0);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return invoke(opcode, args);
    }

    @Override
    public double nextValue() {
        return (Double) invoke(1101756);
    }
}
