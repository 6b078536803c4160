/*
 * Builds the table for n points from the table for n - 1. computeTable routes through compute,
 * which uses the Legendre three-term recurrence to bisect for each point in the first half,
 * mirrors it with its negation into the second half, and fills the centre slot when n is odd. The
 * constants weightScale, lowerBound and midpointFactor are parsed once in the constructor under
 * mathContext and are read by every table built afterwards.
 */
package app.ui;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Builds symmetric point and weight tables in {@link BigDecimal} arithmetic under a fixed
 * {@link MathContext}. Each point is located by bisection between neighbouring points of the
 * table for one fewer point.
 */
public class DecimalSeries extends SplineCache<BigDecimal> {
  public final MathContext mathContext;
  /**
   * Numerator of every weight, and the sole weight of the one-point table.
   */
  public final BigDecimal weightScale;
  /**
   * Left end of the bracket for the first point searched in each table.
   */
  public final BigDecimal lowerBound;
  /**
   * Multiplies the sum of a bracket's two ends to give its next probe point.
   */
  public final BigDecimal midpointFactor;

  public DecimalSeries() {
    this(MathContext.DECIMAL128);
  }

  public DecimalSeries(MathContext mathContext) {

    this.mathContext = mathContext;

    int key0 = HashConstants.getHash();
    int key1 = HashConstants.getHash();

    String text0 = StringDecoder.decode("\u001d",
        (short) (key0 ^ 0x1751),
        (short) (key1 ^ 0x2ad5));
    weightScale = new BigDecimal(text0, mathContext);

    int key2 = SeedProviderB.nextSeed();
    short shift = (short) (key2 ^ 0x3a0d);

    // Each character is shifted back by the key plus its position.
    int[] codes = new int["W\\".length()];
    CharCursor cursor = new CharCursor("W\\");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharMapper mapper = CharMapper.forChar(ch);
      int code = mapper.codeOf(ch);
      int offset = shift + length;
      codes[length] = mapper.charOf(code - offset);
      length++;
    }
    String text1 = new String(codes, 0, length);
    lowerBound = new BigDecimal(text1, mathContext);

    int key3 = SeededRandom2.nextSecureInt();

    String text2 = StringUnmasker.decode("U\u001d|",
        (short) (key3 ^ 0x631b),
        (short) (SeededRandom2.nextSecureInt() ^ 0x5d43));
    midpointFactor = new BigDecimal(text2, mathContext);
  }

  private Object compute(int methodIndex, Object ... args) {

    // Only remainder 1 is handled here; every other remainder goes to the superclass dispatch.
    int index = methodIndex % (0xbe4e639f ^ RandomSource.nextInt3());

    switch (index) {

      case 1 : {
        // op1 is the number of points; op1 of 1 yields a single point at zero.
        int op1 = (int) (args[0]);

        DecompResult<BigDecimal[], BigDecimal[]> result;

        if (op1 == 1) {

          result = new DecompResult<>(new BigDecimal[] {BigDecimal.ZERO},
              new BigDecimal[] {weightScale});

        } else {

          // Points of the n - 1 table bracket the new ones, so building table n relies on lookup
          // supplying table n - 1.
          BigDecimal[] deltaMomentValues = (BigDecimal[]) lookup(op1 - 1).value;
          BigDecimal[] deltaValues = new BigDecimal[op1];
          BigDecimal[] deltaPrimeValues = new BigDecimal[op1];

          // Only the first half is searched; mirroring fills the rest, and for odd op1 the middle
          // slot is set after this loop.
          int halfCount = op1 / 2;

          for (int moment = 0; moment < halfCount; moment++) {

            // Bracket the point between neighbouring points of the previous table.
            BigDecimal lower = (moment == 0) ? lowerBound : deltaMomentValues[moment - 1];

            // With halfCount 1 (op1 of 2 or 3) the bracket's upper end is fixed at ONE.
            BigDecimal upper = (halfCount == 1) ? BigDecimal.ONE : deltaMomentValues[moment];

            BigDecimal lowerPrevious = BigDecimal.ONE;
            BigDecimal lowerValue = lower;
            BigDecimal upperPrevious = BigDecimal.ONE;
            BigDecimal upperValue = upper;

            // Runs P_{j+1}(x) = ((2j+1) x P_j(x) - j P_{j-1}(x)) / (j+1) from P_0 = 1 and P_1 = x
            // up to P_op1 at both bracket ends; only lowerValue is read later, as the sign
            // reference for bisection.
            for (int j = 1; j < op1; j++) {

              BigDecimal oddFactor = new BigDecimal(j * 2 + 1, mathContext);

              BigDecimal degree = new BigDecimal(j, mathContext);

              BigDecimal nextDegree = new BigDecimal(j + 1, mathContext);

              BigDecimal lowerNext = lowerValue.multiply(lower.multiply(oddFactor, mathContext), mathContext)
                  .subtract(lowerPrevious.multiply(degree, mathContext), mathContext)
                  .divide(nextDegree, mathContext);

              BigDecimal upperNext = upperValue.multiply(upper.multiply(oddFactor, mathContext), mathContext)
                  .subtract(upperPrevious.multiply(degree, mathContext), mathContext)
                  .divide(nextDegree, mathContext);

              lowerPrevious = lowerValue;
              upperPrevious = upperValue;
              upperValue = upperNext;
              lowerValue = lowerNext;
            }

            BigDecimal middle = lower.add(upper, mathContext).multiply(midpointFactor, mathContext);

            BigDecimal middlePrevious = BigDecimal.ONE;
            BigDecimal middleValue = middle;

            boolean converged = false;

            while (!converged) {

              // Stops once the bracket width is at most ten ulps of the midpoint; the polynomial
              // is still evaluated once more at that final midpoint because the weight needs it.
              converged = upper.subtract(lower, mathContext)
                  .compareTo(middle.ulp().multiply(BigDecimal.TEN, mathContext)) <= 0;

              middlePrevious = BigDecimal.ONE;
              middleValue = middle;

              // Leaves middleValue = P_op1(middle) and middlePrevious = P_{op1-1}(middle).
              for (int j = 1; j < op1; j++) {

                BigDecimal oddFactor = new BigDecimal(j * 2 + 1, mathContext);

                BigDecimal degree = new BigDecimal(j, mathContext);

                BigDecimal nextDegree = new BigDecimal(j + 1, mathContext);

                BigDecimal middleNext = middleValue.multiply(middle.multiply(oddFactor, mathContext), mathContext)
                    .subtract(middlePrevious.multiply(degree, mathContext), mathContext)
                    .divide(nextDegree, mathContext);

                middlePrevious = middleValue;
                middleValue = middleNext;
              }

              if (!converged) {

                // A sign change or a zero between the lower end and the midpoint keeps lower and
                // moves upper to the midpoint; otherwise the midpoint becomes the new lower end
                // and its value the new sign reference.
                if (lowerValue.signum() * middleValue.signum() <= 0) {

                  upper = middle;
                  middle = lower;

                } else {

                  lowerValue = middleValue;
                }

                BigDecimal nextMiddle = middle.add(upper, mathContext).multiply(midpointFactor, mathContext);
                lower = middle;
                middle = nextMiddle;
              }
            }

            BigDecimal op2 =
                new BigDecimal(op1, mathContext);

            // op3 = (op1 * (P_{op1-1}(x) - x P_op1(x)))^2, which by the standard derivative
            // identity equals ((1 - x^2) P_op1'(x))^2.
            BigDecimal op3 =
                middlePrevious.subtract(middle.multiply(middleValue, mathContext), mathContext)
                .multiply(op2).pow(2, mathContext);

            BigDecimal op4 = 
                middle.pow(2, mathContext);

            // Weight = (1 - x^2) * weightScale / op3 at the converged point x.
            BigDecimal op5 = 
                BigDecimal.ONE.subtract(op4, mathContext).multiply(weightScale, mathContext)
                .divide(op3, mathContext);

            deltaValues[moment] = middle;
            deltaPrimeValues[moment] = op5;

            // Points and weights are symmetric, so index op1 - 1 - moment takes the negated point
            // and the same weight.
            int mirrorIndex = op1 - moment - 1;

            deltaValues[mirrorIndex] = middle.negate(mathContext);
            deltaPrimeValues[mirrorIndex] = op5;
          }

          if (op1 % 2 != 0) {

            BigDecimal op6 = BigDecimal.ONE;

            // Builds P_{op1-1}(0) as the product of -k/(k+1) over odd k; for op1 = 3 that is -1/2,
            // so op9 = (-1/2 * 3)^2 = 2.25 and the centre weight is weightScale / 2.25.
            for (int moment = 1; moment < op1; moment += 2) {

              BigDecimal op7 =
                  new BigDecimal(moment, mathContext);

              BigDecimal op8 =
                  new BigDecimal(moment + 1, mathContext);

              op6 =
                  op6.multiply(op7, mathContext).divide(op8, mathContext).negate(mathContext);
            }

            BigDecimal op9 = op6.multiply(new BigDecimal(op1, mathContext),
                mathContext).pow(2, mathContext);

            BigDecimal op10 = weightScale.divide(op9, mathContext);

            deltaValues[halfCount] = BigDecimal.ZERO;
            deltaPrimeValues[halfCount] = op10;
          }

          result = new DecompResult<>(deltaValues, deltaPrimeValues);
        }

        return result;
      }
      default:
        return super.dispatch(index, args);
    }
  }

  /**
   * Passes momentCount as the only argument; the table comes back only if compute's remainder
   * lands on case 1.
   */
  @Override
  public DecompResult<BigDecimal[], BigDecimal[]> computeTable(int momentCount) {

    return ((DecompResult<BigDecimal[], BigDecimal[]>) 
        compute(563317,
            momentCount));
  }

  @Override
  public Object dispatch(int methodIndex, Object ... args) {
    return compute(methodIndex, args);
  }
}
