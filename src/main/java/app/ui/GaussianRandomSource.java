/*
 * Supplies values from the wrapped source's nextGaussian, boxed as a Double inside a private
 * switch. nextValue unboxes the switch result, so a code that falls to the default branch makes it
 * throw a NullPointerException.
 */
package app.ui;

public class GaussianRandomSource implements ValueProvider {

    public final RandomNumberSource random;

    public GaussianRandomSource(RandomNumberSource random) {
        this.random = random;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 11862:
                return Double.valueOf(this.random.nextGaussian());
            default:
                return null;
        }
    }

    @Override
    public double nextValue() {
        return ((Double) handle(660900, new Object[0])).doubleValue();
    }
}
