/*
 * Pairs a double value with an integer weight and orders instances by value alone. compareTo
 * routes through compare by id.
 */
package app.ui;

public class WeightedValue implements Comparable {
    public final double value;
    public final int weight;

    public WeightedValue(double value, int weight) {
        this.value = value;
        this.weight = weight;
    }

    private Object compare(int methodId, Object... args) {
        int eins = 0xbe4e639f ^ RandomSource.nextInt3();
        switch (methodId % eins){
            // case compareTo
            case 1177:
            WeightedValue other = (WeightedValue) (args[0]);
                // Weight plays no part: (1.0, 3) and (1.0, 7) compare as 0. Double.compare puts
                // NaN above every other value and -0.0 below 0.0.
                return Double.compare(value, other.value);
            default:
                return null;
        }
    }

    @Override
    public int compareTo(Object o){
        // An argument that is not a WeightedValue throws ClassCastException in compare.
        return (Integer) compare(686953, o);
    }

    public Object dispatch(int methodId, Object... args) {
        return compare(methodId, args);
    }

}
