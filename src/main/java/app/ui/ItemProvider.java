/*
 * Adds provideAll, mapping one DerivativeValue to an array of them.
 */
package app.ui;

public interface ItemProvider extends DoubleArrayTransform {
    @Override
    public Object dispatch(int machineA,Object...fieldB);
    public DerivativeValue[] provideAll(DerivativeValue beta);
}
