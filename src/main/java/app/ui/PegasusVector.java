/*
 * A root-solver preset that fixes the method to Pegasus and forwards the chosen accuracies to
 * SolverBase. The no-argument form uses an absolute accuracy of 1.0E-6.
 */
package app.ui;

public class PegasusVector extends SolverBase {
   public PegasusVector() {
      super(1.0E-6, SolverMethod.PEGASUS);
   }

   public PegasusVector(double absoluteAccuracy) {
      super(absoluteAccuracy, SolverMethod.PEGASUS);
   }

   public PegasusVector(double absoluteAccuracy, double relativeAccuracy) {
      super(absoluteAccuracy, relativeAccuracy, SolverMethod.PEGASUS);
   }

   public PegasusVector(double absoluteAccuracy, double relativeAccuracy, double functionValueAccuracy) {
      super(absoluteAccuracy, relativeAccuracy, functionValueAccuracy, SolverMethod.PEGASUS);
   }
}
