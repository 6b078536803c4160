/*
 * Holds the state of a least-squares fit and routes every public method through one integer-keyed
 * switch in dispatchInternal. That state is the model, the target, a matrix taken from
 * ArrayBackedVector, the weights, the diagonal and a bounded evaluation counter. The setup branch
 * sets the evaluation limit, resets the counter and stores the model. It then pulls target, matrix
 * and weights from the OptimizationData arguments, checks that the target length matches the
 * matrix row count, fills the diagonal and hands off to the subclass's doOptimize. The objective
 * branch counts each model call against that limit, so setup has to run first.
 */
package app.ui;

@Deprecated
public abstract class AbstractLeastSquaresOptimizer<FUNC extends ModelFunction> implements NumericFunction<FUNC> {
   /**
    * Shared counter: the setup branch sets its limit and resets it, the objective branch
    * increments it once per model call, and two branches read its count and position.
    */
   public final BoundedCursor evaluations = new BoundedCursor();
   /**
    * Checker given at construction; one branch returns it as is.
    */
   public PairEqualityChecker<DoubleArrayPair> pairChecker;
   public double[] target;
   public RealMatrix jacobian;
   /**
    * Filled by the diagonal branch from the matrix's main diagonal, one entry per target element.
    */
   @Deprecated
   public double[] diagonal;
   public FUNC model;
   public double[] weights;

   @Deprecated
   public AbstractLeastSquaresOptimizer() {
      // The no-argument form uses an ArrayPairEqualityChecker.
      this(new ArrayPairEqualityChecker());
   }

   public AbstractLeastSquaresOptimizer(PairEqualityChecker<DoubleArrayPair> paramEquivalenceChecker) {
      this.pairChecker = paramEquivalenceChecker;
   }

   /**
    * Like every public method here, this passes a fixed command code and its arguments to
    * dispatchInternal and casts the result; which branch runs depends on that code reduced by the
    * divisor computed at the switch.
    */
   public double[] computeObjectiveValue(double[] paramArrayOfDouble) {
      return (double[]) dispatchInternal(183691, paramArrayOfDouble);
   }

   @Deprecated
   public double[] getOutput() {
      return (double[]) dispatchInternal(85729);
   }

   @Override
   public int getObservationCount() {
      return (Integer) dispatchInternal(391137);
   }

   @Deprecated
   public double[] getWeights() {
      return (double[]) dispatchInternal(1004177);
   }

   public double[] getTarget() {
      return (double[]) dispatchInternal(955191);
   }

   public RealMatrix getJacobian() {
      return (RealMatrix) dispatchInternal(110220);
   }

   @Override
   @Deprecated
   public DoubleArrayPair optimize(int paramInt, FUNC paramFunc, double[] paramArrayOfDouble1, double[] paramArrayOfDouble2, double[] paramArrayOfDouble3) {
      return (DoubleArrayPair) dispatchInternal(1003338, paramInt, paramFunc, paramArrayOfDouble1, paramArrayOfDouble2, paramArrayOfDouble3);
   }

   /**
    * Subclasses supply the iteration itself; the setup branch calls this last, after the fields
    * and diagonal are set.
    */
   public abstract DoubleArrayPair doOptimize();

   public double[] getDiagonal() {
      return (double[]) dispatchInternal(208186);
   }

   public void updateDiagonal() {
      dispatchInternal(955198);
   }

   public DoubleArrayPair solve(int paramInt, FUNC paramFunc, OptimizationData... paramVarArgs) {
      return (DoubleArrayPair) dispatchInternal(171452, paramInt, paramFunc, paramVarArgs);
   }

   public DoubleArrayPair run(int paramInt, FUNC paramFunc, OptimizationData... paramVarArgs) {
      return (DoubleArrayPair) dispatchInternal(710277, paramInt, paramFunc, paramVarArgs);
   }

   @Override
   public PairEqualityChecker<DoubleArrayPair> getPairChecker() {
      return (PairEqualityChecker) dispatchInternal(440840);
   }

   @Override
   public int getEvaluationCount() {
      return (Integer) dispatchInternal(526567);
   }

   private Object dispatchInternal(int paramInt, Object... paramVarArgs) {

      // The branch is chosen by the command code modulo 0xBE4E639F XOR RandomSource.nextInt3(); a
      // remainder matching no case falls through to return null.
      switch (paramInt % (0xBE4E639F ^ RandomSource.nextInt3())) {
         case 1: {
            double[] paramArrayOfDouble = (double[]) paramVarArgs[0];
            try {
               // The count is incremented before the model is called, so a call past the limit
               // never runs the model; the CountLimitException is rethrown as CountedNumber
               // carrying its holder.
               this.evaluations.incrementCount();
            } catch (CountLimitException localCountLimitException) {
               throw new CountedNumber(localCountLimitException.holder);
            }
            return (double[]) this.model.value(paramArrayOfDouble);
         }
         case 3:
            // Weights and target are handed out as clones so callers can't change the stored
            // arrays; the branch after these returns the stored target itself.
            return (double[]) this.weights.clone();
         case 4:
            return (double[]) this.target.clone();
         case 5:
            return this.target;
         case 6:
            // Returns the result of getMatrix on the stored matrix, and the next branch returns
            // the diagonal array itself.
            return this.jacobian.getMatrix();
         case 7:
            return this.diagonal;
         case 8:
            return run((Integer) paramVarArgs[0], (FUNC) paramVarArgs[1], (OptimizationData[]) paramVarArgs[2]);
         case 9: {
            int i = ((Integer) paramVarArgs[0]).intValue();
            ModelFunction functionADs = (ModelFunction) paramVarArgs[1];
            OptimizationData[] arrayOfOptimizationData1 = (OptimizationData[]) paramVarArgs[2];

            // The limit is set and the count reset before anything else, so each run starts with a
            // fresh evaluation budget.
            this.evaluations.setMaxCount(i);
            this.evaluations.resetCount();
            this.model = ((FUNC) functionADs);

            OptimizationData[] arrayOfOptimizationData2 = arrayOfOptimizationData1;

            int k = arrayOfOptimizationData2.length;

            // Each item is matched by type: a later item of the same type overwrites an earlier
            // one, other types are ignored, and fields with no matching item keep their earlier
            // values.
            for (int m = 0; m < k; m++) {
               OptimizationData localOptimizationData = arrayOfOptimizationData2[m];
               if ((localOptimizationData instanceof ArrayBackedTarget)) {
                  this.target = ((ArrayBackedTarget) localOptimizationData).getTarget();
               } else if ((localOptimizationData instanceof ArrayBackedVector)) {
                  // The matrix is read from the vector's delegate through getMatrix.
                  this.jacobian = ((ArrayBackedVector) localOptimizationData).delegate.getMatrix();
               } else if ((localOptimizationData instanceof DoubleArrayHolder)) {
                  this.weights = ((DoubleArrayHolder) localOptimizationData).getWeights();
               }
            }

            // The target length must equal the matrix row count; for example, 5 targets with a
            // 4-row matrix throws DimensionMismatchException(5, 4).
            if (this.target.length != this.jacobian.getRowDimension()) {
               throw new DimensionMismatchException(this.target.length, this.jacobian.getRowDimension());
            }
            // The diagonal is built before doOptimize so the subclass can read it.
            updateDiagonal();
            return doOptimize();
         }
         case 10: {
            int j = this.target.length;
            // One slot per target element, each copying entry (n, n); with 3 targets it reads
            // (0,0), (1,1) and (2,2), so the matrix needs at least as many columns as there are
            // targets.
            this.diagonal = new double[j];
            for (int n = 0; n < j; n++) {
               this.diagonal[n] = this.jacobian.getEntry(n, n);
            }
            break;
         }
         case 11412: {
            int i1 = ((Integer) paramVarArgs[0]).intValue();
            ModelFunction functionADs = (ModelFunction) paramVarArgs[1];
            double[] arrayOfWeights = (double[]) paramVarArgs[2];
            double[] arrayOfTarget = (double[]) paramVarArgs[3];
            double[] arrayOfScale = (double[]) paramVarArgs[4];

            // The model and all three arrays are required; any null throws NullArgumentException
            // before the length check.
            if (functionADs == null) {
               throw new NullArgumentException();
            }
            if (arrayOfWeights == null) {
               throw new NullArgumentException();
            }
            if (arrayOfTarget == null) {
               throw new NullArgumentException();
            }
            if (arrayOfScale == null) {
               throw new NullArgumentException();
            }
            // Only the first two arrays must match in length. The weights-slot array is wrapped as
            // ArrayBackedTarget, the target-slot array as ArrayBackedVector and the scale-slot
            // array as DoubleArrayHolder, and all three go to run; lengths 4 and 3 throw
            // DimensionMismatchException(4, 3).
            if (arrayOfWeights.length == arrayOfTarget.length) {
               return (DoubleArrayPair) run(i1, (FUNC) functionADs, new OptimizationData[]{new ArrayBackedTarget(arrayOfWeights),
                     new ArrayBackedVector(arrayOfTarget),
                     new DoubleArrayHolder(arrayOfScale)});
            }
            throw new DimensionMismatchException(arrayOfWeights.length,
                  arrayOfTarget.length);
         }
         case 11511:
            // These branches return the counter's count, the checker and the counter's position.
            return Integer.valueOf(this.evaluations.count);
         case 12230:
            return this.pairChecker;
         case 12235:
            return Integer.valueOf(this.evaluations.position);
      }
      return null;
   }

   @Override
   public Object dispatch(int paramInt, Object... paramVarArgs) {
      return dispatchInternal(paramInt, paramVarArgs);
   }
}
