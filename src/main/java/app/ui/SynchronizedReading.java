/*
 * Wraps each ReadingBase operation in a lock on the instance, so calls from different threads do
 * not interleave on the same object. Each public override passes a fixed code to invoke, which
 * reduces it modulo a value from RandomSource.nextInt3() and runs the matching super call under
 * the lock. Codes with no case here go on to ReadingBase.dispatch. Copying runs InjectorCreator
 * access checks, then locks the source and then the destination around ReadingBase.copyState.
 */
package app.ui;

// A synchronized version that locks on 'this'
public class SynchronizedReading extends ReadingBase {

    public static final long UID = 1L;

    /**
     * Delegates to the base constructor with size -1; what -1 means is decided by ReadingBase.
     */
    public SynchronizedReading() {
        this(-1);
    }

    public SynchronizedReading(int size) {
        super(size);
    }

    /**
     * Runs the base no-argument constructor implicitly, then fills this instance from other while
     * both are locked.
     */
    public SynchronizedReading(SynchronizedReading other) {
        copyInto(other, this);
    }

    public static void copyInto(SynchronizedReading src, SynchronizedReading dst) {
        dispatchStatic(551114, src, dst);
    }

    // Runs the operation selected by the code; unknown codes go to the base class
    private Object invoke(int code, Object... args) {
        // The reduced value, not the original code, is what the default case hands to the base
        // dispatcher.
        int unique = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (unique) {
            case 19: { // toArray
                synchronized (this) {
                    return super.toArray();
                }
            }
            case 34: { // setSize(int)
                int n = (Integer) args[0];
                synchronized (this) {
                    super.setSize(n);
                    return null;
                }
            }
            case 1: { // setValue(double)
                double v = (Double) args[0];
                synchronized (this) {
                    super.setValue(v);
                    return null;
                }
            }
            case 5: { // valueAt(int)
                int idx = (Integer) args[0];
                synchronized (this) {
                    return super.valueAt(idx);
                }
            }
            case 21: { // size
                synchronized (this) {
                    return super.size();
                }
            }
            case 2: { // compute(UnivariateSummary)
                UnivariateSummary summary = (UnivariateSummary) args[0];
                synchronized (this) {
                    return super.compute(summary);
                }
            }
            case 3: { // reset
                synchronized (this) {
                    super.reset();
                    return null;
                }
            }
            case 9584: { // toString
                synchronized (this) {
                    return super.toString();
                }
            }
            case 11450: { // count
                synchronized (this) {
                    return super.count();
                }
            }
            case 4: { // copy
                synchronized (this) {
                    // The lock on this stays held while copyInto locks this again, which Java
                    // allows because monitors are reentrant, so the state being copied cannot
                    // change mid-copy.
                    SynchronizedReading copy = new SynchronizedReading();
                    copyInto(this, copy);
                    return copy;
                }
            }
            case 11549: { // sum
                synchronized (this) {
                    return super.sum();
                }
            }
            case 14: { // mean
                synchronized (this) {
                    return super.mean();
                }
            }
            // Codes without a case here go to ReadingBase without this class taking the lock.
            default:
                return super.dispatch(unique, args);
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 44: { // copyInto(SynchronizedReading, SynchronizedReading)
                SynchronizedReading src = (SynchronizedReading) args[0];
                SynchronizedReading dst = (SynchronizedReading) args[1];
                // Both checks run before any lock is taken, so if either throws, no state is
                // copied.
                InjectorCreator.checkAccess(src);
                InjectorCreator.checkAccess(dst);
                // Holding src keeps its state from changing while it is read, and holding dst
                // keeps others from seeing it half written.
                synchronized (src) {
                    synchronized (dst) {
                        ReadingBase.copyState(src, dst);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return (String) invoke(548408);
    }

    /**
     * Returns a new SynchronizedReading, typed as ReadingBase.
     */
    @Override
    public ReadingBase copy() {
        return (ReadingBase) invoke(1089898);
    }

    @Override
    public void reset() {
        invoke(832731);
    }

    @Override
    public double mean() {
        return (Double) invoke(1212368);
    }

    @Override
    public void setValue(double value) {
        invoke(1151125, value);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    @Override
    public long count() {
        return (Long) invoke(966638);
    }

    @Override
    public double sum() {
        return (Double) invoke(489143);
    }

    @Override
    public void setSize(int size) {
        invoke(73510, size);
    }

    @Override
    public double[] toArray() {
        return (double[]) invoke(477613);
    }

    @Override
    public double compute(UnivariateSummary summary) {
        return (Double) invoke(563318, summary);
    }

    @Override
    public double valueAt(int index) {
        return (Double) invoke(844979, index);
    }

    @Override
    public int size() {
        return (Integer) invoke(685797);
    }
}
