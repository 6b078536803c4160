/*
 * Step handler for an ODE integrator that turns variable-size integrator steps into output at a
 * fixed spacing. Each incoming step is interpolated at evenly spaced times, and the listener is
 * called once per point but one point behind. The previous point's time, state and derivatives are
 * kept so each call can say whether it is the last. init resets that state and the first step call
 * fills it. StepMode picks offsets from the start or multiples of the step; Inclusion picks
 * whether the first and last points are reported.
 */
package app.ui;

public class RangeStepper implements Sink2 {
   /**
    * Holds a magnitude from the constructor; its sign is set on the first step to match the
    * integration direction.
    */
   public double stepSize;
   public final OdeStepListener handler;
   public final StepMode stepMode;
   public final Inclusion inclusion;
   /**
    * Time of the first stored point, NaN until the first step; compared with lastValue to decide
    * whether the first point is suppressed.
    */
   public double startValue;
   public double lastValue;
   /**
    * Null until the first step; a null here is what marks the next step call as the first one.
    */
   public double[] lastValues;
   public double[] lastDerivatives;
   public boolean increasing;

   public RangeStepper(double step, OdeStepListener handler) {
      this(step, handler, StepMode.INCREMENT, Inclusion.FIRST);
   }

   public RangeStepper(double step, OdeStepListener handler, StepMode mode) {
      this(step, handler, mode, Inclusion.FIRST);
   }

   public RangeStepper(double step, OdeStepListener handler, Inclusion inclusion) {
      this(step, handler, StepMode.INCREMENT, inclusion);
   }

   public RangeStepper(double step, OdeStepListener handler, StepMode mode, Inclusion inclusion) {
      // A negative step is accepted and stored as its magnitude.
      this.stepSize = MathUtils3.abs(step);
      this.handler = handler;
      this.stepMode = mode;
      this.inclusion = inclusion;
      this.startValue = Double.NaN;
      this.lastValue = Double.NaN;
      this.lastValues = null;
      this.lastDerivatives = null;
      this.increasing = true;
   }

   @Override
   public void init(double t0, double[] y0, double t) {
      this.dispatchPrivate(501160, t0, y0, t);
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return this.dispatchPrivate(key, args);
   }

   @Override
   public void step(DoubleCurve interpolator, boolean isLast) {
      this.dispatchPrivate(1175101, interpolator, isLast);
   }

   private Object dispatchPrivate(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5:
            boolean isLast = (Boolean)args[0];
            // The stored point is suppressed only when the first point is excluded and the stored
            // time is still the start time.
            if (this.inclusion.firstIncluded() || this.startValue != this.lastValue) {
               this.handler.handleStep(this.lastValue, this.lastValues, this.lastDerivatives, isLast);
               return null;
            } else {
               return null;
            }
         case 6:
            double time = (Double)args[0];
            DoubleCurve bounds = (DoubleCurve)args[1];
            // Comparisons are inclusive, so a point exactly at the interval end is emitted inside
            // the loop and not again as the last point.
            return this.increasing ? time <= bounds.getEndTime() : time >= bounds.getEndTime();
         case 7:
            DoubleCurve curve = (DoubleCurve)args[0];
            this.lastValue = (Double)args[1];
            // The curve's state is copied into the arrays made on the first step, not kept by
            // reference.
            curve.setScale(this.lastValue);
            System.arraycopy(curve.getValues(), 0, this.lastValues, 0, this.lastValues.length);
            System.arraycopy(curve.getDerivatives(), 0, this.lastDerivatives, 0, this.lastDerivatives.length);
            return null;
         case 11320:
            double t0 = (Double)args[0];
            double[] y0 = (double[])args[1];
            double t = (Double)args[2];
            this.startValue = Double.NaN;
            this.lastValue = Double.NaN;
            // Nulling the arrays makes the next step call treat its interval as the first one and
            // reinitialise from it.
            this.lastValues = null;
            this.lastDerivatives = null;
            this.increasing = true;
            this.handler.init(t0, y0, t);
            return null;
         case 11731:
            DoubleCurve interpolator = (DoubleCurve)args[0];
            boolean isLastStep = (Boolean)args[1];
            if (this.lastValues == null) {
               this.startValue = interpolator.getStartTime();
               this.lastValue = interpolator.getStartTime();
               interpolator.setScale(this.lastValue);
               this.lastValues = (double[])interpolator.getValues().clone();
               this.lastDerivatives = (double[])interpolator.getDerivatives().clone();
               // An interval that ends at its own start counts as increasing.
               this.increasing = interpolator.getEndTime() >= this.lastValue;
               // Integrating backwards makes the step negative so the loop below moves toward
               // the end time. The sign is set from the magnitude, so a reused instance that
               // integrated backwards before steps forward again.
               this.stepSize = this.increasing ? MathUtils3.abs(this.stepSize) : -MathUtils3.abs(this.stepSize);
            }
            double nextTime;
            if (this.stepMode == StepMode.INCREMENT) {
               nextTime = this.lastValue + this.stepSize;
            } else {
               // Example: step 0.5 and last time 1.2 give floor(2.4) + 1 = 3, so the next time is
               // 1.5.
               double nextOrd = MathUtils3.floor(this.lastValue / this.stepSize) + 1.0;
               nextTime = nextOrd * this.stepSize;
            }
            // Rounding can land the computed multiple back on the last time: 0.3 / 0.1 evaluates
            // to 2.9999999999999996, so nextOrd is 3 and 3 * 0.1 gives 0.30000000000000004, which
            // would repeat 0.3, so one more step is added.
            if (this.stepMode == StepMode.MULTIPLES && Precision2.equalsWithUlps(nextTime, this.lastValue, 1)) {
               nextTime += this.stepSize;
            }
            // Each point inside the interval first releases the previously stored point as not
            // last, then stores the new one.
            while (this.withinBound(nextTime, interpolator)) {
               this.emitStep(false);
               this.emitValue(interpolator, nextTime);
               nextTime += this.stepSize;
            }
            // Example: step 1 over [0, 2.5] with the last point included stores 1 and 2 in the
            // loop, then here releases 2 and stores and releases 2.5 as last.
            if (isLastStep) {
               boolean addLast = this.inclusion.lastIncluded() && this.lastValue != interpolator.getEndTime();
               // The pending step is the last one unless the end point still has to be emitted
               this.emitStep(!addLast);
               if (addLast) {
                  this.emitValue(interpolator, interpolator.getEndTime());
                  this.emitStep(true);
               }
            }
            return null;
         default:
            return null;
      }
   }

   private boolean withinBound(double time, DoubleCurve interpolator) {
      return (Boolean)this.dispatchPrivate(881718, time, interpolator);
   }

   private void emitValue(DoubleCurve interpolator, double time) {
      this.dispatchPrivate(281665, interpolator, time);
   }

   private void emitStep(boolean isLast) {
      this.dispatchPrivate(1028669, isLast);
   }
}
