/*
 * Base for an AbstractStepper-based solver that needs at least two previous points. It stores the
 * step count and step-size constants, and it starts a run through a separate interpolator whose
 * ResultCollector gathers the first results; subclasses supply the matrix through computeMatrix.
 * Every public method goes through one private switch keyed on the remainder of its id, and
 * remainders with no match go on to the superclass dispatch. The coefficients and matrix fields
 * must already be set before the shift-origin branch runs, because that branch reads both of them.
 */
package app.ui;

public abstract class MatrixBuilder<T extends Vector<T>> extends AbstractStepper<T> {
   public T[] coefficients;
   public TimedItem<T> interpolator;
   public final int nSteps;
   public DenseFieldMatrix<T> matrix;
   public double errorExponent;
   public double safety;
   public double minScale;
   public double scaleFactor;

   /**
    * Throws NumberIsTooSmallException when steps is below 2. errorExponent is -1/order and
    * scaleFactor is MathUtils3.pow(2, -errorExponent). For order 4 that gives an errorExponent of
    * -0.25 and pow(2, 0.25). safety starts at 0.9 and minScale at 0.2.
    */
   public MatrixBuilder(ValueSource4<T> source, String name, int steps, int order, double lower, double upper, double absolute, double relative) {
      super(source, name, lower, upper, absolute, relative);
      if (steps < 2) {
         throw new NumberIsTooSmallException(ErrorCode2.INTEGRATION_METHOD_NEEDS_AT_LEAST_TWO_PREVIOUS_POINTS, Integer.valueOf(steps), Integer.valueOf(2), true);
      }
      this.interpolator = new StepInterpolator<>(source, lower, upper, absolute, relative);
      this.nSteps = steps;
      this.errorExponent = -1.0D / order;
      this.safety = 0.9D;
      this.minScale = 0.2D;
      this.scaleFactor = MathUtils3.pow(2.0D, -this.errorExponent);
   }

   /**
    * Same setup, but the absolute and relative tolerances are per-component arrays, handed to both
    * the superclass and the interpolator.
    */
   public MatrixBuilder(ValueSource4<T> source, String name, int steps, int order, double lower, double upper, double[] absolute, double[] relative) {
      super(source, name, lower, upper, absolute, relative);
      this.interpolator = new StepInterpolator<>(source, lower, upper, absolute, relative);
      this.nSteps = steps;
      this.errorExponent = -1.0D / order;
      this.safety = 0.9D;
      this.minScale = 0.2D;
      this.scaleFactor = MathUtils3.pow(2.0D, -this.errorExponent);
   }

   private Object handle(int id, Object... args) {
      Object result = null;
      int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (caseId) {
      // Works from value's field zero. The zero times minScale, together with
      // value.scale(errorExponent).add(safety), goes to PhotoPickerScreen.pickLarger. That result
      // is then combined with the zero times scaleFactor by ReportSettingComposables.max.
      case 12: {
         Vector value = (Vector) args[0];
         result = ReportSettingComposables.max((Vector) ((Vector) value.getField().getZero()).multiply(this.scaleFactor),
               PhotoPickerScreen.pickLarger((Vector) ((Vector) value.getField().getZero()).multiply(this.minScale),
                     (Vector) ((Vector) value.scale(this.errorExponent)).add(this.safety)));
         break;
      }
      case 13:
         result = this.scaleFactor;
         break;
      case 14:
         result = this.minScale;
         break;
      case 15:
         result = this.nSteps;
         break;
      case 16:
         result = this.safety;
         break;
      case 17:
         result = this.interpolator;
         break;
      // Shifts the stored state to a new origin. ratio comes from newValue.withOwner(origin) while
      // origin still holds the old value, so origin must be overwritten only at the end.
      case 19: {
         T newValue = (T) args[0];
         T ratio = (T) newValue.withOwner(this.origin);
         for (int index = 0; index < this.coefficients.length; index++) {
            this.coefficients[index] = (T) this.coefficients[index].plus(ratio);
         }
         // Every entry in row r gets the same power, which is ratio with plus(ratio) applied r+1
         // times. For example, row 0 uses ratio.plus(ratio), and row 1 adds ratio once more.
         Vector[][] data = this.matrix.data;
         T power = ratio;
         for (int row = 0; row < data.length; row++) {
            power = (T) power.plus(ratio);
            Vector[] rowData = data[row];
            for (int column = 0; column < rowData.length; column++) {
               rowData[column] = (Vector) rowData[column].plus(power);
            }
         }
         this.origin = newValue;
         break;
      }
      case 20:
         this.interpolator = (TimedItem) args[0];
         break;
      // Runs the starter. The interpolator is reset and begun, given a ResultCollector bound to
      // tree.current, and then integrates. A normal return from integrate ends in a
      // GeometryException. A SignalException reports the interpolator's current time to errorSink,
      // begins the interpolator again and leaves the result null.
      case 21: {
         NodeTree tree = (NodeTree) args[0];
         MultiArray2 states = (MultiArray2) args[1];
         T value = (T) args[2];
         this.interpolator.reset();
         this.interpolator.begin();
         // For example, nSteps 4 gives (4 + 3) / 2 = 3 and nSteps 5 gives 4, because the division
         // is integer division.
         int steps = this.nSteps;
         // (steps + 3) / 2
         this.interpolator.setCollector(new ResultCollector(this, tree.current, ((steps & 3) + (steps | 3)) / 2));
         try {
            ((TimedItem) this.interpolator).integrate(tree, states, value);
            throw new GeometryException(ErrorCode2.MULTISTEP_STARTER_STOPPED_EARLY);
         } catch (SignalException e) {
            this.errorSink.report(this.interpolator.getCurrentTime());
            this.interpolator.begin();
            break;
         }
      }
      // The superclass receives the already reduced caseId, not the original id.
      default:
         return super.dispatch(caseId, args);
      }
      return result;
   }

   public double getScaleFactor() {
      return (Double) this.handle(1102153);
   }

   public double getMinScale() {
      return (Double) this.handle(257180);
   }

   public double getSafety() {
      return (Double) this.handle(942958);
   }

   public int getNSteps() {
      return (Integer) this.handle(734775);
   }

   public void start(NodeTree<T> tree, MultiArray2<T> states, T value) {
      this.handle(293925, tree, states, value);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.handle(id, args);
   }

   public TimedItem<T> getInterpolator() {
      return (TimedItem) this.handle(636809);
   }

   public T computeLimit(T value) {
      return (T) this.handle(600066, value);
   }

   public abstract DenseFieldMatrix<T> computeMatrix(T first, T[] values, T[][] left, T[][] right);

   public void setInterpolator(TimedItem<T> interpolator) {
      this.handle(49004, interpolator);
   }

   public void initialize(T value) {
      this.handle(857239, value);
   }
}
