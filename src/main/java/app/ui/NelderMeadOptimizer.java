/*
 * One Nelder–Mead simplex step on top of OptimizerBase, which holds the n+1 vertices, the
 * dimension, and the replaceWorst and shrink helpers. The constructors fix four coefficients, with
 * defaults 1, 2, 0.5 and 0.5. They pass the simplex setup to the base as a dimension with scale,
 * per-axis steps, or a reference simplex. iterate forwards the function and comparator to one
 * switch case that does one reflection, expansion, contraction or shrink.
 */
package app.ui;

import java.util.Comparator;

@SuppressWarnings("ALL")
public class NelderMeadOptimizer extends OptimizerBase {
    /**
     * The delegating constructors pass these same values as literals rather than reading these
     * constants.
     */
    public static final double DEFAULT_REFLECTION = 1.0;
    public static final double DEFAULT_EXPANSION = 2.0;
    public static final double DEFAULT_CONTRACTION = 0.5;
    public static final double DEFAULT_SHRINK = 0.5;
    public final double reflection;
    public final double expansion;
    public final double contraction;
    public final double shrink;

    public NelderMeadOptimizer(int n) {
        // Dimension n with scale 1.0 and the default coefficients.
        this( n, 1.0);
    }

    public NelderMeadOptimizer(int n, double scale) {
        this( n, scale, 1.0, 2.0, 0.5, 0.5);
    }

    public NelderMeadOptimizer(int n, double reflection, double expansion, double contraction, double shrink) {
        // Same coefficients as given, with scale fixed at 1.0.
        this( n, 1.0, reflection, expansion, contraction, shrink);
    }

    public NelderMeadOptimizer(int n, double scale, double reflection, double expansion, double contraction, double shrink) {
        super( n,  scale);
        this.reflection = reflection;
        this.expansion = expansion;
        this.contraction = contraction;
        this.shrink = shrink;
    }

    public NelderMeadOptimizer(double[] steps) {
        this( steps, 1.0, 2.0, 0.5, 0.5);
    }

    public NelderMeadOptimizer(double[] steps, double reflection, double expansion, double contraction, double shrink) {
        super( steps);
        this.reflection = reflection;
        this.expansion = expansion;
        this.contraction = contraction;
        this.shrink = shrink;
    }

    public NelderMeadOptimizer(double[][] referenceSimplex) {
        this( referenceSimplex, 1.0, 2.0, 0.5, 0.5);
    }

    public NelderMeadOptimizer(double[][] referenceSimplex, double reflection, double expansion, double contraction, double shrink) {
        super( referenceSimplex);
        this.reflection = reflection;
        this.expansion = expansion;
        this.contraction = contraction;
        this.shrink = shrink;
    }

    private Object dispatchInternal(int internalType, Object... args) {
        int reducedType = internalType % (0xbe4e639f ^ RandomSource.key());
        switch (reducedType) {
            case 4 :
                DoubleArrayReducer2 function = (DoubleArrayReducer2) args[0];
                Comparator comparator = (Comparator) args[1];
                // Dimension n means n+1 vertices, indexed 0 to n.
                int n = super.dimension;
                // Vertex 0 is read as best, n-1 as second worst and n as worst, so the base must
                // keep the vertices ordered by this comparator.
                DoubleArrayHolder2 best = super.getPoint(0);
                DoubleArrayHolder2 secondWorst = super.getPoint(n - 1);
                DecompResult worst = super.getPoint(n);
                double[] worstPoint = (double[]) worst.point;
                double[] centroid = new double[n];

                int i;
                double[] coords;
                int j;
                // centroid of all vertices except the worst one
                for(i = 0; i < n; ++i) {
                    coords = super.getPoint(i).point;

                    for(j = 0; j < n; ++j) {
                        centroid[j] += coords[j];
                    }
                }

                // Averages the n kept vertices: for n = 2 with kept vertices (0,0) and (2,0), the
                // centroid is (1,0).
                double scaling = 1.0D / (double) n;

                for(i = 0; i < n; ++i) {
                    centroid[i] *= scaling;
                }

                coords = new double[n];

                for(i = 0; i < n; ++i) {
                    // Reflects the worst vertex through the centroid: with centroid (1,0), worst
                    // (1,2) and reflection 1, the result is (1,-2).
                    coords[i] = centroid[i] + this.reflection * (centroid[i] - worstPoint[i]);
                }

                DoubleArrayHolder2 reflected = new DoubleArrayHolder2(coords, function.evaluate(coords), false);
                // A reflected point at least as good as the best and strictly better than the
                // second worst replaces the worst at once, with no expansion tried.
                if (comparator.compare(best, reflected) <= 0 && comparator.compare(reflected, secondWorst) < 0) {
                    this.replaceWorst(reflected, comparator);
                } else {
                    double[] candidate;
                    // Strictly better than the best, so the step tries going further along the
                    // same direction.
                    if (comparator.compare(reflected, best) < 0) {
                        candidate = new double[n];

                        for(int k = 0; k < n; ++k) {
                            // With expansion 2, centroid (1,0) and reflected (1,-2), the expanded
                            // point is (1,-4).
                            candidate[k] = centroid[k] + this.expansion * (coords[k] - centroid[k]);
                        }

                        DoubleArrayHolder2 expanded = new DoubleArrayHolder2(candidate, function.evaluate(candidate), false);
                        // Keeps whichever of the two the comparator ranks lower; on a tie the
                        // reflected point wins.
                        if (comparator.compare(expanded, reflected) < 0) {
                            this.replaceWorst(expanded, comparator);
                        } else {
                            this.replaceWorst(reflected, comparator);
                        }

                    } else {
                        double[] vertexCoords;
                        int index;
                        DoubleArrayHolder2 contracted;
                        // The reflected point is better than the worst but not the second worst,
                        // so the step contracts between the centroid and the reflected point.
                        if (comparator.compare(reflected, worst) < 0) {
                            candidate = new double[n];

                            for(index = 0; index < n; ++index) {
                                // With contraction 0.5, centroid (1,0) and reflected (1,-2), the
                                // candidate is (1,-1).
                                candidate[index] = centroid[index] + this.contraction * (coords[index] - centroid[index]);
                            }

                            contracted = new DoubleArrayHolder2(candidate, function.evaluate(candidate), false);
                            // Accepted if no worse than the reflected point; otherwise control
                            // falls through to the shrink below.
                            if (comparator.compare(contracted, reflected) <= 0) {
                                this.replaceWorst(contracted, comparator);
                                return null;
                            }
                        }else{	
                        	 vertexCoords = new double[n];

                             for(index = 0; index < n; ++index) {
                                 // Contracts toward the worst instead: centroid (1,0), worst (1,2)
                                 // and contraction 0.5 give (1,1).
                                 vertexCoords[index] = centroid[index] - this.contraction * (centroid[index] - worstPoint[index]);
                             }

                        contracted = new DoubleArrayHolder2(vertexCoords, function.evaluate(vertexCoords), false);
                        // Accepted only if strictly better than the worst; otherwise the step
                        // shrinks.
                        if (comparator.compare(contracted, worst) < 0) {
                            this.replaceWorst(contracted, comparator);
                            return null;
                        }
                        }

                        // shrink every vertex towards the best one
                        double[] bestPoint = super.getPoint(0).point;

                        // Vertex 0 stays fixed while vertices 1 to n move toward it; each new
                        // holder carries NaN in place of a function value.
                        for(index = 1; index <= n; ++index) {
                            vertexCoords = super.getPoint(index).getValues();

                            for(int k = 0; k < n; ++k) {
                                // With shrink 0.5, best (0,0) and vertex (2,2), the vertex becomes
                                // (1,1).
                                vertexCoords[k] = bestPoint[k] + this.shrink * (vertexCoords[k] - bestPoint[k]);
                            }

                            super.setPoint(index, new DoubleArrayHolder2(vertexCoords, Double.NaN, false));
                        }

                        // The shrunk vertices, still holding NaN values, are then handed with the
                        // function and comparator to shrink.
                        this.shrink(function, comparator);
                    }
                }

                return null;
            default:
                // Codes that miss case 4 go to OptimizerBase's dispatch with the reduced code.
                return super.dispatch(reducedType, args);
        }
    }

    @Override
    public void iterate(DoubleArrayReducer2 function, Comparator<DoubleArrayHolder2> comparator) {
    	 dispatchInternal(563320, function,  comparator);
    }

    @Override
    public Object dispatch(int internalType, Object... args) {
        return dispatchInternal(internalType, args);
    }
}
