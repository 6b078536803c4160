package app.ui;

/**
 * Accumulates the squares of the visited matrix elements.
 */
public class SquaredSumAccumulator implements Curve {
    /* holds sum */
    public double sumSquares;
    
    /* matrix to operate on */
    public final AbstractMatrix matrix;
    
    /**
     * Create an object which accumulates squared matrix elements
     */
    public SquaredSumAccumulator(AbstractMatrix matrix) {
        this.matrix = matrix;
    }
    
    @Override
    public void configure(int minX, int maxX, int x, int minY, int maxY, int y) {
        sumSquares = 0;
    }
    
    @Override
    public void addSquare(int i, int j, double element) {
        sumSquares += element * element;
    }
    
    @Override
    public double sum() {
        return MathUtils3.initialBound(sumSquares);
    }
}
