/*
 * Builds binomial confidence intervals for a number of successes in a number of trials at a given
 * confidence level. dispatch reduces the opcode by a value mixed from RandomSource.nextInt3() and
 * either checks the three arguments or hands them to one of four calculators held in static
 * fields. The public methods differ only in the opcode they pass.
 */
package app.ui;

public final class IntervalFactory {
   /**
    * Created once when the class loads and shared by every call.
    */
   public static final SolverFactory wilsonMethod = new WilsonIntervalCalculator();
   public static final SolverFactory jeffreysMethod = new JeffreysIntervalCalculator();
   public static final SolverFactory clopperPearsonMethod = new IntervalCalculator();
   public static final SolverFactory exactMethod = new ExactBinomialIntervalCalculator();

   public static Object dispatch(int opcode, Object... args) {
      // Stays null for the validation case and for any unmatched code, so both return null.
      ConfidenceInterval interval = null;
      switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 3:
            int numberOfTrials = (Integer)args[0];
            int numberOfSuccesses = (Integer)args[1];
            double confidenceLevel = (Double)args[2];
            // The checks run in this order, so 0 trials with −1 successes reports the trials error
            // first, and 10 trials with 11 successes fails the population check.
            if (numberOfTrials <= 0) {
               throw new NotStrictlyPositiveException(ErrorCode2.NUMBER_OF_TRIALS, numberOfTrials);
            }

            if (numberOfSuccesses < 0) {
               throw new NumericValue(ErrorCode2.NEGATIVE_NUMBER_OF_SUCCESSES, numberOfSuccesses);
            }

            if (numberOfSuccesses > numberOfTrials) {
               throw new NumberRangeException(ErrorCode2.NUMBER_OF_SUCCESS_LARGER_THAN_POPULATION_SIZE, numberOfSuccesses, numberOfTrials, true);
            }

            // Both ends are excluded: 0.95 passes, while 0 and 1.0 throw.
            if (confidenceLevel <= 0.0 || confidenceLevel >= 1.0) {
               throw new NumericRange(ErrorCode2.OUT_OF_BOUNDS_CONFIDENCE_LEVEL, confidenceLevel, 0, 1);
            }
            // Passing every check only leaves the switch; nothing is computed.
            break;
         case 4:
            numberOfTrials = (Integer)args[0];
            numberOfSuccesses = (Integer)args[1];
            confidenceLevel = (Double)args[2];
            // Arguments are unboxed as trials, successes and confidence, in that order; this case
            // runs none of the checks above.
            return clopperPearsonMethod.create(numberOfTrials, numberOfSuccesses, confidenceLevel);
         case 5:
            numberOfTrials = (Integer)args[0];
            numberOfSuccesses = (Integer)args[1];
            confidenceLevel = (Double)args[2];
            return exactMethod.create(numberOfTrials, numberOfSuccesses, confidenceLevel);
         case 6:
            numberOfTrials = (Integer)args[0];
            numberOfSuccesses = (Integer)args[1];
            confidenceLevel = (Double)args[2];
            return wilsonMethod.create(numberOfTrials, numberOfSuccesses, confidenceLevel);
         case 7:
            numberOfTrials = (Integer)args[0];
            numberOfSuccesses = (Integer)args[1];
            confidenceLevel = (Double)args[2];
            return jeffreysMethod.create(numberOfTrials, numberOfSuccesses, confidenceLevel);
      }

      return interval;
   }

   public static void validateArguments(int numberOfTrials, int numberOfSuccesses, double confidenceLevel) {
      // The result is discarded; only the exceptions matter.
      dispatch(342891, numberOfTrials, numberOfSuccesses, confidenceLevel);
   }

   public static ConfidenceInterval createWilson(int numberOfTrials, int numberOfSuccesses, double confidenceLevel) {
      return (ConfidenceInterval)dispatch(612306, numberOfTrials, numberOfSuccesses, confidenceLevel);
   }

   public static ConfidenceInterval createJeffreys(int numberOfTrials, int numberOfSuccesses, double confidenceLevel) {
      return (ConfidenceInterval)dispatch(244927, numberOfTrials, numberOfSuccesses, confidenceLevel);
   }

   public static ConfidenceInterval createClopperPearson(int numberOfTrials, int numberOfSuccesses, double confidenceLevel) {
      return (ConfidenceInterval)dispatch(73480, numberOfTrials, numberOfSuccesses, confidenceLevel);
   }

   public static ConfidenceInterval createExact(int numberOfTrials, int numberOfSuccesses, double confidenceLevel) {
      return (ConfidenceInterval)dispatch(955193, numberOfTrials, numberOfSuccesses, confidenceLevel);
   }
}
