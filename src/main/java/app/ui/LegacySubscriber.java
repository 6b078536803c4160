/*
 * Deprecated subclass of MultiStartOptimizer typed to MatrixOperator; it only passes its three
 * constructor arguments to the superclass.
 */
package app.ui;

@Deprecated
public class LegacySubscriber extends MultiStartOptimizer<MatrixOperator> implements LegacyEntrySet
{
    public LegacySubscriber(final LegacyEntrySet legacyEntrySet, final int n, final DoubleArrayProvider vectorial) {
        super(legacyEntrySet, n, vectorial);
    }
}
