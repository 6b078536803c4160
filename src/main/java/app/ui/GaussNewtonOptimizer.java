/*
 * Runs a Gauss-Newton least-squares iteration on the state kept by AbstractMatrixOperator. It
 * rejects bound constraints and a null checker, then uses the diagonal of the stored matrix as
 * per-row weights. Each pass builds normal equations from the Jacobian at the current point,
 * solves them by LU or Cholesky according to mFlag, and adds the step to the point. The checker
 * compares consecutive (point, residual) pairs to decide convergence. doOptimize routes here with
 * a fixed code, and unmatched codes go to the superclass dispatch.
 */
package app.ui;

@Deprecated
public class GaussNewtonOptimizer extends AbstractMatrixOperator {
   /**
    * True solves the normal equations with LUDecomposition, false with CholeskyDecomposition; the
    * one-argument constructor passes true.
    */
   public final boolean mFlag;

   public GaussNewtonOptimizer(boolean paramBoolean, PairEquality<DoubleArrayPair3> paramEquivalenceChecker) {
      super(paramEquivalenceChecker);
      this.mFlag = paramBoolean;
   }

   public GaussNewtonOptimizer(PairEquality<DoubleArrayPair3> paramEquivalenceChecker) {
      this(true, paramEquivalenceChecker);
   }

   private Object dispatchInternal(int paramInt, Object... paramVarArgs) {
      int command = paramInt % (0xBE4E639F ^ RandomSource.nextInt3());
      switch (command) {
         case 1: {
            PairEquality<DoubleArrayPair3> localEquivalenceChecker = this.checker;
            // 如果有边界约束，则不支持
            if ((getLowerBounds() != null) || (getUpperBounds() != null)) {
               throw new UnsupportedFeatureException(ErrorCode2.CONSTRAINT);
            }
            // 如果检查器为空，则抛出空参数异常
            if (localEquivalenceChecker == null) {
               throw new NullArgumentException();
            }
            // 获取目标数组
            double[] arrayOfDouble1 = getTarget();
            // 获取目标数组的长度
            int j = arrayOfDouble1.length;
            // 获取雅可比矩阵
            RealMatrix localJacobianMatrix = getJacobianMatrix();
            // 通过target数组长度创建数组1
            double[] arrayOfDouble2 = new double[j];
            // 从数组1的索引到数组长度 do
            for (int i = 0; i < j; i++) {
               // 数组1取矩阵的对角线元素
               arrayOfDouble2[i] = localJacobianMatrix.getEntry(i, i);
            }
            // 从获取起始点
            double[] arrayOfDouble3 = getStartPoint();
            // 获取起始点数组长度
            int k = arrayOfDouble3.length;
            // 初始化
            DoubleArrayPair3 localDoubleArrayPair3 = null;
            // The loop ends only by returning on convergence or by an exception, so the throw
            // after it is not reached in normal flow.
            boolean converged = false;
            while (!converged) {
               // 迭代检查
               checkIteration();
               // 计算加权残差
               double[] arrayOfDouble4 = computeWeightedResiduals(arrayOfDouble3);
               // 计算平方根权重
               double[] arrayOfDouble5 = computeSqrtWeights(arrayOfDouble4);
               RealMatrix localRealMatrix = computeJacobian(arrayOfDouble3);
               DoubleArrayPair3 localDoubleArrayPair32 = localDoubleArrayPair3;
               // The previous pair is kept for comparison with the new one; the first pass has no
               // previous pair, so at least two passes run before convergence can be declared.
               localDoubleArrayPair3 = new DoubleArrayPair3(arrayOfDouble3, arrayOfDouble4);
               // The k-by-k normal matrix and the length-k right-hand side start from zero on
               // every pass.
               double[][] arrayOfDouble = new double[k][k];
               double[] arrayOfDouble6 = new double[k];
               // 按行累加法方程的矩阵和右端向量
               for (int n = 0; n < j; n++) {
                  double[] arrayOfDouble9 = localRealMatrix.getRow(n);
                  double d2 = arrayOfDouble2[n];
                  double d1 = arrayOfDouble5[n] * d2;
                  for (int i1 = 0; i1 < k; i1++) {
                     arrayOfDouble6[i1] += arrayOfDouble9[i1] * d1;
                  }
                  for (int i2 = 0; i2 < k; i2++) {
                     double[] arrayOfDouble7 = arrayOfDouble[i2];
                     double d3 = arrayOfDouble9[i2] * d2;
                     for (int i3 = 0; i3 < k; i3++) {
                        arrayOfDouble7[i3] += arrayOfDouble9[i3] * d3;
                     }
                  }
               }
               if (localDoubleArrayPair32 != null) {
                  // The checker receives the current iteration position and the previous and
                  // current pairs.
                  converged = localEquivalenceChecker.areEqual(this.iterations.position, localDoubleArrayPair32, localDoubleArrayPair3);
                  if (converged) {
                     // On convergence, normSquared is computed from this pass's computeSqrtWeights
                     // values before the current pair is returned.
                     this.normSquared = computeNormSquared(arrayOfDouble5);
                     return localDoubleArrayPair3;
                  }
               }
               try {
                  DenseMatrix localRealMatrix1 = new DenseMatrix(arrayOfDouble);
                  // Solves matrix * step = rhs for the k-component step and adds it to the point
                  // in place.
                  double[] arrayOfDouble8 = (this.mFlag ? new LUDecomposition(localRealMatrix1).getSolver()
                        : new CholeskyDecomposition(localRealMatrix1).getSolver())
                        .solve(new DenseMatrix3(arrayOfDouble6, false)).toColumn();
                  for (int i5 = 0; i5 < k; i5++) {
                     arrayOfDouble3[i5] += arrayOfDouble8[i5];
                  }
               } catch (SingularMatrixException localSingularMatrixException) {
                  // A singular normal matrix ends the run with ConvergenceException.
                  throw new ConvergenceException(ErrorCode2.UNABLE_TO_SOLVE_SINGULAR_PROBLEM);
               }
            }
            throw new InternalStateException();
         }
         default:
            return super.dispatch(command, paramVarArgs);
      }
   }

   @Override
   public Object dispatch(int paramInt, Object... paramVarArgs) {
      return dispatchInternal(paramInt, paramVarArgs);
   }

   @Override
   public Object doOptimize() {
      return (Object) dispatchInternal(600055);
   }
}
