package app.ui;

/**
 * Direction-set optimizer: each iteration minimizes along every stored
 * direction with a line search and may replace the direction of largest
 * decrease by the overall displacement of the iteration.
 */
@Deprecated
public class LineSearchOptimizer extends BoundedOptimizer<DoubleArrayReducer2> 
    implements ScanFilterSource {

    /** Minimal relative tolerance. */
    public static final double MIN_RADIUS = 2 * MathUtils3.ulp(1d);
    
    /** Line search used along each direction. */
    public final GoldenSearchOptimizer lineSearch; 

    /** Relative tolerance. */
    public final double relativeTolerance;

    /** Absolute tolerance. */
    public final double absoluteTolerance;

    /**
     * Build an optimizer without a convergence checker.
     * @param relative relative tolerance threshold
     * @param absolute absolute tolerance threshold
     */
    public LineSearchOptimizer(double relative, double absolute) {
        this(relative, absolute, (PairEqualityChecker<DoubleArrayPair2>) null);
    }

    /**
     * Build an optimizer without a convergence checker.
     *
     * @param relativeTolerance Relative tolerance.
     * @param absoluteTolerance Absolute tolerance.
     * @param lowerBound First value handed to the line search.
     * @param upperBoundaryDiff Second value handed to the line search.
     * @throws NumberIsTooSmallException if {@code relativeTolerance <
     * 2 * ulp(1d)}.
     * @throws NotStrictlyPositiveException if {@code absoluteTolerance <= 0}
     */
    public LineSearchOptimizer(double relativeTolerance, double absoluteTolerance,
                               double lowerBound, double upperBoundaryDiff) 
    {
        this(relativeTolerance, absoluteTolerance, lowerBound, upperBoundaryDiff, null);
    }

    /**
     * Build an optimizer.
     *
     * @param relativeTolerance Relative tolerance.
     * @param absoluteTolerance Absolute tolerance.
     * @param lowerBound First value handed to the line search.
     * @param upperBoundaryDiff Second value handed to the line search.
     * @param checker Convergence checker.
     * @throws NumberIsTooSmallException if {@code relativeTolerance <
     * 2 * ulp(1d)}.
     * @throws NotStrictlyPositiveException if {@code absoluteTolerance <= 0}
     */
    public LineSearchOptimizer(double relativeTolerance, double absoluteTolerance,
                               double lowerBound, double upperBoundaryDiff,
                               PairEqualityChecker<DoubleArrayPair2> checker)
    {
        super(checker);
        if (relativeTolerance < MIN_RADIUS) {
            throw new NumberIsTooSmallException(relativeTolerance, MIN_RADIUS, true);
        }
        if (absoluteTolerance <= 0) {
            throw new NotStrictlyPositiveException(absoluteTolerance);
        }
        
        this.relativeTolerance = relativeTolerance;
        this.absoluteTolerance = absoluteTolerance;
        this.lineSearch = new GoldenSearchOptimizer(this, lowerBound, upperBoundaryDiff);
    }

    /**
     * Build an optimizer.
     *
     * @param relativeTolerance Relative tolerance.
     * @param absoluteTolerance Absolute threshold.
     * @param checker Convergence checker.
     * @throws NumberIsTooSmallException if {@code relativeTolerance <
     * 2 * ulp(1d)}.
     * @throws NotStrictlyPositiveException if {@code absoluteTolerance <= 0}
     */
    public LineSearchOptimizer(double relativeTolerance, double absoluteTolerance,
                               PairEqualityChecker<DoubleArrayPair2> checker) {
        this(relativeTolerance,
             absoluteTolerance,
             MathUtils3.initialBound(relativeTolerance),
             Math.sqrt(absoluteTolerance),
             checker);
    }

    /** {@inheritDoc} */
    @Override
    public DoubleArrayPair2 createResult() {
        double[] previousCoords = startPoint();
        int population = previousCoords.length;
        
        //the current argument
        double[] xi = previousCoords;

        //the search directions
        double[][] di = new double[population][population];
        
        //initialize unit vectors
        for (int i = 0; i < population; i++) {
            di[i][i] = 1d;
        }

        double val = evaluate(xi);
        
        PairEqualityChecker<DoubleArrayPair2> checker = getChecker();

        // point reached before the optional extra line search of the last iteration
        double[] xOld = xi.clone();
        int iteration = 0;

        while (true) {
            iteration++;
   
            double startVal = val;
            
            /* Save the value of the largest decrease (so far). */
            double maximalDecrease = 0;
            
            /* Save the index of the direction that produced the largest 
             * decrease. 
             */
            int iLargestDecrease = 0;  
            
            for (int i = 0; i < population; i++) {
                double[] d = SheetNavigation.unit(di[i]);
                
                // minimize in direction d
                DoublePoint point = lineSearch.search(xi, d);
                double prelocalMin = val;
                val = point.value;

                double[][] newLine = stepPair(xi, d, point.point);
                xi = newLine[0];

                if (prelocalMin - val > maximalDecrease) {
                    maximalDecrease = prelocalMin - val;
                    iLargestDecrease = i;
                }
            }

            boolean converged = 2 * (startVal - val) <= 
                relativeTolerance * (MathUtils3.abs(startVal) + MathUtils3.abs(val)) + 
                absoluteTolerance;

            DoubleArrayPair2 old_point = new DoubleArrayPair2(xOld, startVal);
            DoubleArrayPair2 new_point = new DoubleArrayPair2(xi, val);
            if (converged || (checker != null && checker.matches(iteration, old_point, new_point))) {
                return ActivityScope.MINIMIZE == goal
                        ? ((val < startVal) ?  new_point : old_point)
                        : ((val > startVal) ?  new_point : old_point);
            }

            //displacement of this iteration and the extrapolated point
            double[] pi = new double[population];
            double[] xStar = new double[population];
            for (int i = 0; i < population; i++) {
                pi[i] = xi[i] - xOld[i];
                xStar[i] = xi[i] * 2 - xOld[i];
            }
            xOld = xi.clone();
            
            //compute the extrapolated point
            double valNext = evaluate(xStar);
            if (startVal > valNext) {
                double t1 = (startVal - val) - maximalDecrease;
                double t2 = startVal - valNext;
                double t3 = 2 * ((startVal + valNext) - 2 * val);
                if (t3 * (t1 * t1) - maximalDecrease * t2 * t2 < 0) {
                    //minimize in direction pi
                    DoublePoint point = lineSearch.search(xi, pi);
                    val = point.value;

                    // save direction & point
                    double[][] newLine = stepPair(xi, pi, point.point);
                    xi = newLine[0];

                    int last = population - 1;
                    
                    //move the last direction to the spot of maximal decrease
                    di[iLargestDecrease] = di[last];
                    //the new direction takes its place
                    di[last] = newLine[1];
                }
            }
        }
    }
    
    /**
     * Moves a point along a direction by the given factor.
     *
     * @param point Point.
     * @param pX Direction.
     * @param Gamma Factor applied to the direction.
     * @return the moved point and the scaled direction.
     */
    private double[][] stepPair(double[] point, double[] pX, double Gamma ) {
        int population = point.length;
        final double[] xStar = new double[population];
                
        //the scaled direction
        final double[] pGrad = new double[population];
                
        for (int i = 0; i < population; i++) {
            pGrad[i] = pX[i] * Gamma;
            xStar[i] = point[i] + pGrad[i];
        }
        return new double[][] { xStar , pGrad  };
    }
}
