/*
 * Matrix helpers built on MatrixOperatorBase. Each public method passes its arguments to the
 * private handle method with a fixed key, and handle picks a case from that key. Unmatched cases
 * go to the superclass dispatch. The initialization case stores a matrix from the first
 * DenseMatrixWrapper marker in cachedMatrix, and the diagonal-scaling case multiplies that matrix,
 * so initialization must run before it. Other cases compute residuals against getVector(), a
 * solve-based norm, Cholesky-based scales and an entry-wise matrix square root.
 */
package app.ui;

@Deprecated
public abstract class AbstractMatrixOperator extends MatrixOperatorBase {
	public double normSquared;
	
	/**
	 * Null until a marker that is a DenseMatrixWrapper is seen during initialization; only the
	 * first such marker is used.
	 */
	public RealMatrix cachedMatrix;
	
	public AbstractMatrixOperator(final PairEquality<DoubleArrayPair3> doubleArrayPairTupleEquality) {
		super(doubleArrayPairTupleEquality);
	}
	
	private RealMatrix extractMatrix(final RealMatrix matrix) {
		return (RealMatrix) handle(624574, matrix);
	}
	
	public RealMatrix toMatrix(final double[] vector) {
		return (RealMatrix) handle(73495, new Object[]{vector});
	}
	
	public double computeNormSquared() {
		return (Double) handle(330662);
	}
	
	public double norm(final double[] vector) {
		return (Double) handle(416380, new Object[]{vector});
	}
	
	public double[] transform(final double[] deltaX) {
		return (double[]) handle(453119, new Object[]{deltaX});
	}
	
	/**
	 * Square roots of the diagonal of the factor obtained by decomposing the normal matrix
	 * built from the given values.
	 *
	 * @param vector the values the matrix is built from
	 * @param v      threshold passed to the decomposition
	 * @return one entry per value
	 */
	public double[] scale(double[] vector, double v) {
		return (double[]) handle(477612, vector, v);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(Marker5... markers) {
		handle(1175624, (Object) markers);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public DoubleArrayPair3 evaluate(Marker5... markers) {
		return (DoubleArrayPair3) handle(551085, (Object) markers);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object evaluateAll(final Marker5[] markers) {
		return handle(1114393, (Object) markers);
	}
	
	private Object handle(int seed, Object... arguments) {
		// The case is the key modulo a value mixed with RandomSource.nextInt3(), and the default
		// branch hands unknown cases to the superclass.
		int caseId = seed % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (caseId) {
			
			case 7: {
				Marker5[] markers = (Marker5[]) arguments[0];
				return evaluate(markers);
			}
			
			case 8: {
				final Marker5[] markers = (Marker5[]) arguments[0];
				// The superclass is initialized first, and only then is the cached matrix taken
				// from the markers.
				super.initialize(markers);
				
				for (Marker5 marker : markers) {
					if (marker instanceof DenseMatrixWrapper) {
						final RealMatrix matrix = ((DenseMatrixWrapper) marker).getMatrix();
						cachedMatrix = extractMatrix(matrix);
						break;
					}
				}
				return null;
			}
			
			case 15: {
				final Marker5[] markers = (Marker5[]) arguments[0];
				return super.evaluate(markers);
			}
			
			case 16: {
				final double[] numbers = (double[]) arguments[0];
				DenseMatrix3 xt = new DenseMatrix3(numbers);
				// Computes sqrt(x·A⁻¹x) by solving against getInverse() rather than forming the
				// inverse product explicitly.
				return MathUtils3.sqrt(xt.multiply(getInverse().solve(xt)));
			}
			
			case 17: {
				final double[] values = (double[]) arguments[0];
				
				double[] vector = getVector();
				
				// The residual needs both arrays to have the same length; a mismatch reports the
				// expected length first.
				if (values.length != vector.length) {
					throw new DimensionMismatchException(vector.length, values.length);
				}
				
				double[] result = new double[vector.length];
				// Residual is element-wise vector minus values; for example, vector {5, 2} and
				// values {3, 4} give {2, -2}.
				for (int i = 0; i < vector.length; i += 1)
					result[i] = vector[i] - values[i];
				
				return result;
			}
			
			case 18: {
				final double[] probabilities = (double[]) arguments[0];
				double rootPositiveDefinite = (double) arguments[1];
				
				int dim = probabilities.length;
				
				double[] result = new double[dim];
				
				RealMatrix matrix = toMatrix(probabilities);
				// Forms the normal matrix MᵀM, which is square and symmetric as the Cholesky
				// decomposition requires.
				matrix = matrix.transpose().multiply(matrix);
				CholeskyDecomposition factorization = new CholeskyDecomposition(matrix, rootPositiveDefinite);
				double[][] ltData = factorization.decompose().getLt().getData();
				for (int i = 0; i < dim; i += 1)
					result[i] = MathUtils3.sqrt(ltData[i][i]);
				
				return result;
			}
			
			case 19: {
				final double[] probabilities = (double[]) arguments[0];
				// Right-multiplying by a diagonal matrix scales each column of the cached matrix
				// by the matching probability.
				return cachedMatrix.multiply(MatrixFactory.fromDiagonal(diagonalFactory.toDiagonal(probabilities)));
			}
			
			case 20: {
				// For example, normSquared 3 with 9 values gives sqrt(9 / 9) = 1.
				return MathUtils3.sqrt(this.normSquared * this.normSquared / values.length);
			}
			
			case 28: {
				final RealMatrix matrix = (RealMatrix) arguments[0];
				// A diagonal matrix takes the shortcut of rooting each diagonal entry: for
				// example, diag(4, 9) becomes diag(2, 3).
				if (matrix instanceof DiagonalMatrix) {
					int rows = matrix.getRowCount();
					DiagonalMatrix diagonalMatrix = new DiagonalMatrix(rows);
					for (int i = 0; i < rows; i += 1) {
						diagonalMatrix.setEntry(i, i, MathUtils3.sqrt(matrix.getEntry(i, i)));
					}
					return diagonalMatrix;
				}
				MatrixCalculator visitor = new MatrixCalculator(matrix);
				return visitor.compute();
			}
			
			default:
				return super.dispatch(caseId, arguments);
		}
	}
	
	@Override
	public Object dispatch(int i, Object... args) {
		return handle(i, args);
	}
}
