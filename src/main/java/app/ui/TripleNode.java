/*
 * Holds left and right matrices, an optional center matrix and a weight, on top of the data and
 * depth kept by AbstractSerialTask. The two constructors differ only in whether center is set.
 * hasCenter reports this, and getCenter throws UnsupportedFeatureException when center is absent,
 * so callers should check hasCenter first.
 */
package app.ui;

public class TripleNode extends AbstractSerialTask {
    public final Matrix2 left;
    public final Matrix2 right;
    public final Matrix2 center;
    public final double weight;

    public TripleNode(Object data, int depth, Matrix2 left, Matrix2 right, double weight) {
        super(data, depth);
        // Center stays null here, which makes hasCenter false.
        this.left = left; this.right = right; this.center = null; this.weight = weight;
    }

    public TripleNode(Object data, int depth, Matrix2 left, Matrix2 right, Matrix2 center, double weight) {
        super(data, depth);
        this.left = left; this.right = right; this.center = center; this.weight = weight;
    }

    @Override public Matrix2 getLeft() { return left; }
    @Override public Matrix2 getRight() { return right; }
    @Override public Matrix2 getCenter() {
        if (center == null) throw new UnsupportedFeatureException();
        return center;
    }
    @Override public double getWeight() { return weight; }
    @Override public boolean hasCenter() { return center != null; }

    // Routes a numeric call code to the matching member; unknown codes go to the superclass.
    @Override
    public Object dispatch(int code, Object... args) {
        int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 2: return getWeight();
            case 3: return getCenter();
            case 4: return getRight();
            case 5: return getLeft();
            case 6: return hasCenter();
            // The superclass receives the reduced key, not the original code.
            default: return super.dispatch(key, args);
        }
    }
}
