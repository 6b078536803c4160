/*
 * Base for scoring DoubleArraySource items. Subclasses group a collection into pairs through
 * buildPairs, and score hands the values() arrays of two sources to the VectorOperation held in
 * scorer.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public abstract class PairScorer<T extends DoubleArraySource> {

    private Object scoreImpl(int t, Object... j) {
        switch (t % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                DoubleArraySource doubleArraySource = (DoubleArraySource) j[0];
                DoubleArraySource doubleArraySource2 = (DoubleArraySource) j[1];
                // The first argument's values go first, so a VectorOperation that is not symmetric
                // gives different results when the arguments are swapped.
                return scorer.score(doubleArraySource.values(), doubleArraySource2.values());
        }
        return null;
    }

    public abstract List<? extends SerializableList<T>> buildPairs(Collection<T> collection);

    public double score(DoubleArraySource referenceValues, DoubleArraySource comparisonValues) {
        return (double) scoreImpl(783746, (Object) referenceValues, (Object) comparisonValues);
    }

    /**
     * The field is public and not final, so replacing it changes how every later score call
     * computes.
     */
    public VectorOperation scorer;

    public PairScorer(VectorOperation vectorOperation) {
        this.scorer = vectorOperation;
    }

    public Object dispatch(int t, Object... j) {
        return scoreImpl(t, j);
    }
}
