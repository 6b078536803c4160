/*
 * Builds ValueProvider9 objects from bounds, from a random source plus bounds, from statistics
 * plus a provider, or from a function plus bounds. Every create overload boxes its doubles and
 * hands its arguments, with an id, to dispatch. dispatch picks a case by the id's remainder modulo
 * a value mixed from RandomSource.nextInt3().
 */
package app.ui;

public class GeometryFactory {
    public static ValueProvider9 create(double lower, double upper){
        return
                (ValueProvider9)
                        dispatch(97972, lower, upper);
    }

    public static ValueProvider9 create(RandomSource4 random, double lower, double upper){
        return
                (ValueProvider9)
                        dispatch(367385, random, lower, upper);
    }

    public static ValueProvider9 create(DescriptiveStats stats, ValueProvider9 provider){
        return
                (ValueProvider9)
                        dispatch(342891, stats, provider);
    }

    public static ValueProvider9 create(DoubleFunction function, double lower, double upper){
        return
                (ValueProvider9)
                        dispatch(649040, function, lower, upper);
    }

    /**
     * Each case unboxes args in the order its overload packed them. When no case matches, null is
     * returned, and the casting create overload then returns null too.
     */
    public static Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 2:{
                   DoubleFunction function = (DoubleFunction) args[0];
                   double lower = ((Double) args[1]).doubleValue();
                   double upper = ((Double) args[2]).doubleValue();
                // The function sits between the bounds in this constructor, not after them as in
                // the create signature.
                return new DoubleSequenceSource(lower, function, upper);
            }

            case 3:{
                   DescriptiveStats stats = (DescriptiveStats) args[0];
                   ValueProvider9 provider = (ValueProvider9) args[1];
                // The provider comes first here, although the create overload takes the stats
                // first.
                return new DoubleSumPair(provider, stats);
            }

            case 4:{
                   double lower = ((Double) args[0]).doubleValue();
                   double upper = ((Double) args[1]).doubleValue();
                   UniformDistribution distribution = new UniformDistribution(lower, upper);
                   // The zero companion is built through create again, so this re-enters dispatch
                   // with a constant 0.0 function over the range 0.0 to 0.0.
                   ValueProvider9 zero = create(new ConstantFunction(0.0), 0.0, 0.0);
                return new DoubleSumPair(zero, distribution);
            }

            case 5:{
                   RandomSource4 random = (RandomSource4) args[0];
                   double lower = ((Double) args[1]).doubleValue();
                   double upper = ((Double) args[2]).doubleValue();
                   // Same as the bounds-only case, except that the distribution is built with the
                   // supplied random source.
                   UniformDistribution distribution = new UniformDistribution(random, lower, upper);
                   ValueProvider9 zero = create(new ConstantFunction(0.0), 0.0, 0.0);
                return new DoubleSumPair(zero, distribution);
            }
        }
        return null;
    }
}
