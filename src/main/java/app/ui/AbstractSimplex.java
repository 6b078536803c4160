package app.ui;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Base class for simplex implementations.
 *
 * <p>A simplex is the simplest convex polyhedron in n-dimensional space. It
 * is defined by n+1 points called its vertices. Its main characteristic is
 * that each pair of vertices is an edge of the simplex.</p>
 *
 * <p>This class holds the vertices and the start configuration shared by
 * the concrete implementations.</p>
 */
@Deprecated
public abstract class AbstractSimplex implements LegacyMarker {

    /**
     * No constructor assigns this field. Every accessor case dereferences it, so it must be
     * assigned before they run.
     */
    public DoubleArrayPair2[] vertices;

    /** Start simplex configuration. */
    public double[][] edges;

    /** Dimension of the simplex. */
    public final int dimension;

    /**
     * Build a simplex whose steps along every dimension are 1.0.
     *
     * @param dimension Dimension of the simplex.
     */
    public AbstractSimplex(final int dimension) {
        this(dimension, 1d);
    }

    /**
     * Build a simplex whose steps along every dimension have the given length.
     *
     * @param dimension Dimension of the simplex.
     * @param edgeLength length of each step.
     */
    public AbstractSimplex(final int dimension, final double edgeLength) {
        // Every step equals edgeLength, so an edgeLength of 0 fails the zero check.
        this(unitPoint(dimension, edgeLength));
    }

    /**
     * Build a simplex from the steps along each dimension.
     *
     * @param point Steps along the dimensions; none of them may be zero.
     */
    public AbstractSimplex(final double[] point) {
        if (point == null) {
            throw new NullValueException();
        }
        if (point.length == 0) {
            throw new ZeroNotAllowedException();
        }
        this.dimension = point.length;
        this.edges = new double[dimension][dimension];
        // Row i receives point[0..i], which makes the rows lower-triangular. For example, {1,2,3}
        // gives {1,0,0}, {1,2,0} and {1,2,3}. Each inner pass also checks point[j] for zero.
        for (int i = 0; i < dimension; i = i + 1 | 0) {
            final double[] row = edges[i];
            for (int j = 0, max = i + 1; j < max; j = j + 1 | 0) {
                if (point[j] == 0d) {
                    throw new ZeroNotAllowedException(ErrorCode2.EQUAL_VERTICES_IN_SIMPLEX);
                }
                final int k = j + 1 | 0;
                System.arraycopy(point, 0, row, 0, k);
            }
        }
    }

    /**
     * Build a simplex from a set of n-dimensional points.
     *
     * @param vertexArray Points (x<sub>1</sub>, x<sub>2</sub>, ...,
     * x<sub>n</sub>).
     * @throws NonPositiveCountException if no vertices are passed.
     * @throws LengthMismatchException if the length of a vertex does not match the dimension.
     * @throws WrappedArgumentException if there are equal vertices in the simplex.
     */
    public AbstractSimplex(final double[][] vertexArray) {
        // An empty array is rejected. A single point gives dimension 0 and an empty edge table.
        if (vertexArray.length <= 0) {
            throw new NonPositiveCountException(ErrorCode2.SIMPLEX_NEED_ONE_POINT, vertexArray.length);
        }
        // n+1 points define an n-dimensional simplex.
        dimension = vertexArray.length - 1;
        this.edges = new double[dimension][dimension];
        /*
         * Refer to "vertices[0]" to reduce access to the two-dimensional array.
         */
        final double[] v0 = vertexArray[0];
        /*
         * Loop over vertices.
         */
        for (int k = 0; k < vertexArray.length; k = k + 1 | 0) {
            // Safety check.
            final double[] vertexK = vertexArray[k];

            if (vertexK.length != dimension) {
                throw new LengthMismatchException(vertexK.length, dimension);
            }

            // Each vertex is compared with every earlier one using exact !=. NaN coordinates
            // therefore never match, and -0.0 matches 0.0.
            for (int i = 0, max = k; i < max; i = i + 1 | 0) {
                boolean allEquals = true;

                for (int j = 0; j < dimension; j = j + 1 | 0) {
                    if (vertexK[j] != vertexArray[i][j]) {
                        allEquals = false;
                        break;
                    }
                }

                if (allEquals) {
                    throw new WrappedArgumentException(ErrorCode2.EQUAL_VERTICES_IN_SIMPLEX, k, i);
                }
            }

            if (k > 0) {
                // Populate "column".
                final double[] ek = edges[k - 1];

                for (int j = 0; j < dimension; j = j + 1 | 0) {
                    // Edge k-1 is vertex k minus vertex 0. For example, v0=(1,1), v1=(3,1),
                    // v2=(1,4) give edges (2,0) and (0,3).
                    ek[j] = vertexK[j] - v0[j];
                }
            }
        }
    }

    /**
     * Update one vertex of the simplex.
     *
     * @param index of the vertex.
     * @param point New coordinates for the vertex belonging to the simplex.
     * This method does not check the appropriateness of the coordinates of
     * the new point.
     */
    public void setPoint(final int index, final DoubleArrayPair2 point) {
        dispatch(416370, index, point);
    }

    // Each call is routed to its case by the code modulo a key-derived divisor.
    private Object dispatch(int code, Object... args) {
        final int k;
        k = code % (0xbe4e639f ^ KeySource.nextInt3());
        switch (k) {
            case 1: {
                final DoubleArrayReducer2 evaluator;
                final Comparator<DoubleArrayPair2> comparator;
                evaluator = (DoubleArrayReducer2) args[0];
                comparator = (Comparator<DoubleArrayPair2>) args[1];
                for (int i = 0; i < vertices.length; i = i + 1 | 0) {
                    final DoubleArrayPair2 vertex = vertices[i];
                    final double[] point = (double[]) vertex.point;
                    // Only vertices whose value is NaN are evaluated, so values already known are
                    // kept.
                    if (Double.isNaN((Double) vertex.getNorm())) {
                        vertices[i] = new DoubleArrayPair2(point, evaluator.reduce(point), false);
                    }
                }
                // Object sorting with Arrays.sort is stable, so tied vertices keep their order.
                Arrays.sort(vertices, comparator);
                return null;
            }
            case 2: {
                final int index;
                index = ((int) args[0]);
                // Valid indices run from 0 to vertices.length-1.
                if (0 <= index && index < vertices.length) {
                    return vertices[index];
                }
                throw new IndexRangeException(index, 0, vertices.length - 1);
            }
            case 3: {
                final DoubleArrayPair2[] newArray = new DoubleArrayPair2[vertices.length];
                // Only the array is new; the vertex objects are shared with the simplex.
                System.arraycopy(vertices, 0, newArray, 0, vertices.length);
                return newArray;
            }
            case 5: {
                final Comparator<DoubleArrayPair2> comparator;
                DoubleArrayPair2 newPoint;
                newPoint = (DoubleArrayPair2) args[0];
                comparator = (Comparator<DoubleArrayPair2>) args[1];
                int i = 0;
                // This assumes the first dimension entries are already sorted. Each larger vertex
                // is swapped with the carried point, which then lands in the last slot and
                // overwrites the old last vertex. For example, [1,4,7] plus 3 gives [1,3,4].
                for (; i < dimension; i = i + 1 | 0) {
                    if (comparator.compare(vertices[i], newPoint) > 0) {
                        final DoubleArrayPair2 tmp = vertices[i];
                        vertices[i] = newPoint;
                        newPoint = tmp;
                    }
                }
                // Store the new point.
                vertices[i] = newPoint;
                return null;
            }
            case 6: {
                final DoubleArrayPair2 point;
                final int index;
                index = ((int) args[0]);
                point = (DoubleArrayPair2) args[1];
                if (0 <= index && index < vertices.length) {
                    vertices[index] = point;
                    return null;
                }
                throw new IndexRangeException(index, 0, vertices.length - 1);
            }
        }
        // An unmatched code yields null.
        return null;
    }

    /**
     * Insert a new point, keeping the vertices ordered by the comparator;
     * the last vertex is dropped.
     *
     * @param point Point to insert.
     * @param comparator Comparator used to order the vertices.
     */
    public void replaceWorstPoint(DoubleArrayPair2 point,
                                  Comparator<DoubleArrayPair2> comparator) {
        dispatch(24497, point, comparator);
    }

    public abstract void sort(final DoubleArrayReducer2 reducer,
                              final Comparator<DoubleArrayPair2> comparator);

    /**
     * Evaluate the vertices whose value is not known yet, then sort the
     * vertices with the comparator.
     *
     * @param reducer Reducer to use to evaluate the objective function.
     * @param comparator Comparator to use to sort the simplex vertices.
     */
    public void sortWith(final DoubleArrayReducer2 reducer,
                         final Comparator<DoubleArrayPair2> comparator) {
        dispatch(795991, reducer, comparator);
    }

    /**
     * Get the vertices of the simplex.
     *
     * @return a copy of the vertex array.
     */
    public DoubleArrayPair2[] getPoints() {
        return (DoubleArrayPair2[]) dispatch(1163373);
    }

    /**
     * Get one vertex of the simplex.
     *
     * @param index of the vertex to get.
     * @return point
     */
    public DoubleArrayPair2 getPoint(int index) {
        return (DoubleArrayPair2) dispatch(1200110, index);
    }

    /**
     * Create an array with every entry set to the given length.
     *
     * @param dimension Number of entries.
     * @param edgeLength Value of each entry.
     * @return an array of {@code dimension} entries, all {@code edgeLength}.
     */
    private static double[] unitPoint(final int dimension,
                                      final double edgeLength) {
        // A dimension of 0 yields an empty array, which the length check then rejects.
        final double[] unit = new double[dimension];
        for (int i = 0; i < dimension; i = i + 1 | 0) {
            unit[i] = edgeLength;
        }
        return unit;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
