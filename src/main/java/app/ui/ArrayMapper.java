/*
 * Maps one input vector to a matrix by applying the owner's source function to every owner sample
 * paired with that vector; map and dispatch both reach handle, which returns null for any code it
 * does not match.
 */
package app.ui;

public class ArrayMapper implements Dispatchable12 {
    public final SampleHolder owner;

    public ArrayMapper(SampleHolder sampleHolder) {
        this.owner = sampleHolder;
    }

    private Object handle(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 11496:
        {
            double[] dArr = (double[]) os[0];
            int length = owner.samples.length;
            double[][] dArr2 = new double[length][];
            // Row i holds source's result for samples[i], so 3 samples give 3 rows, and no samples
            // give an empty outer array.
            for (int i2 = 0; i2 < length; i2++) {
                dArr2[i2] = owner.source.apply(owner.samples[i2], dArr);
            }
            return dArr2;
        
        }
        default: return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    @Override
    public double[][] map(double[] dArr) {
        return (double[][]) handle(1138128, dArr);
    }
}
