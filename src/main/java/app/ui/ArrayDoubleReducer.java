/*
 * Reduces a double array to one double by building one DerivativeStructure per element and handing
 * the array to factory.owner.build. Only the element at the stored index is built with the
 * four-argument constructor and an extra 0; reduce returns the result's valueAt(1) cast to double.
 */
package app.ui;

public class ArrayDoubleReducer implements DoubleArrayReducer2 {
    public final int index;
    public final ObjectFactory2 factory;

    public ArrayDoubleReducer(ObjectFactory2 factory, int index) {
        this.factory = factory;
        this.index = index;
    }

    @Override
    public double reduce(double[] v) {
        return (double) dispatch(1065176, v);
    }

    // Runs the operation selected by the switcher modulo a runtime key.
    @Override
    public Object dispatch(int _switcher, Object... _args) {
        switch (_switcher % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 12020: {
                double[] v = (double[]) _args[0];
                int dimension = v.length;
                DerivativeStructure[] dsX = new DerivativeStructure[dimension];
                for (int i = 0; i < dimension; ++i) {
                    // An index outside 0 to length-1 never matches, so every element then takes
                    // the three-argument constructor.
                    if (i == index) {
                        dsX[i] = new DerivativeStructure(1, 1, 0, v[i]);
                    } else {
                        dsX[i] = new DerivativeStructure(1, 1, v[i]);
                    }
                }
                // build receives the array in element order, so dsX[i] always corresponds to v[i],
                // and an empty v yields an empty array.
                DerivativeStructure ds = factory.owner.build(dsX);
                return ds.valueAt(1);
            }
        }
        return null;
    }
}
