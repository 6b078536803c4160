/*
 * Computes chi-square statistics and upper-tail probabilities for three kinds of input: expected
 * values against observed counts, two vectors of observed counts, and a two-way table of counts.
 * Each public method passes its arguments to dispatch with an integer key. Dispatch reduces the
 * key modulo a value that mixes a constant with RandomSource.nextInt3(), then runs the matching
 * case. The probability cases call the public statistic methods, which re-enter dispatch, and then
 * turn the statistic into 1 minus a cumulative probability.
 */
package app.ui;

public class ChiSquareStatistics {

  public double chiSquare(final double[] expected, final long[] observed) {
    return (double)dispatch(1175617, expected, observed);
  }

  public double chiSquare(final long[] observed1, final long[] observed2) {
    return (double)dispatch(881715, observed1, observed2);
  }

  public double chiSquareTest(final double[] expected, final long[] observed) {
    return (double)dispatch(832732, expected, observed);
  }

  public double chiSquareTest(final long[] observed1, final long[] observed2) {
    return (double)dispatch(1016424, observed1, observed2);
  }

  public double chiSquare(final long[][] countTable) {
    return (double)dispatch(551072, countTable);
  }

  public double chiSquareTest(final long[][] countTable) {
    return (double)dispatch(453107, countTable);
  }

  /**
   * Sends the table to dispatch under its own key and discards the result, so its only effect on
   * callers is any exception thrown there.
   */
  private void validateCounts(final long[][] counts) {
    this.dispatch(820490, (Object)counts);
  }

  /**
   * Arguments arrive untyped in args, and each case casts them back in the order its caller passed
   * them, so a type mismatch raises ClassCastException.
   */
  public Object dispatch(final int dispatch, final Object... args) {
    switch (dispatch % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 8: {
        final long[][] counts = (long[][])args[0];
        // A table needs at least two rows, and its first row at least two columns. The exception
        // reports the actual size against the minimum of 2.
        if (counts.length < 2) {
          throw new DimensionMismatchException(counts.length, 2);
        } else if (counts[0].length < 2) {
          throw new DimensionMismatchException(counts[0].length, 2);
        } else {
          ActivityDetailHandler.validateNonNegative(counts);
          // Each later row is compared with the first row's length, so a ragged table is rejected
          // here before any cell is read.
          for (int i = 1; i < counts.length; ++i) {
            if (counts[i].length != counts[0].length) {
              throw new DimensionMismatchException(ErrorCode2.DIFFERENT_ROWS_LENGTHS, counts[i].length, counts[0].length);
            }
          }
          for (int i = 0; i < counts.length; ++i) {
            for (int j = 0; j < counts[i].length; ++j) {
              if (counts[i][j] < 0L) {
                throw new NumericValue(counts[i][j]);
              }
            }
          }
          // Returns null because validation only needs to throw or pass.
          return null;
        }
      }
      case 5: {
        final long[][] countTable = (long[][])args[0];
        validateCounts(countTable);
        // The degrees of freedom are (rows - 1) * (columns - 1). For example, a 2x3 table gives 1
        // * 2 = 2.
        final double degreesOfFreedom = (countTable.length - 1.0) * (countTable[0].length - 1.0);
        final Threshold distribution = new Threshold(degreesOfFreedom);
        final double chiSquare = chiSquare(countTable);
        // Subtracting the cumulative value from 1 gives the upper tail at the statistic, so larger
        // statistics give smaller results.
        return 1.0 - distribution.cdf(chiSquare);
      }
      case 2: {
        final long[][] countTable = (long[][])args[0];
        validateCounts(countTable);
        final int nRows = countTable.length;
        final int nCols = countTable[0].length;
        final double[] rowSums = new double[nRows];
        final double[] colSums = new double[nCols];
        double total = 0.0;
        // The step (row & 1) + (row | 1) equals row + 1: for row 2 it is 0 + 3 = 3, and for row 3
        // it is 1 + 3 = 4.
        for (int row = 0; row < nRows; row = (row & 1) + (row | 1)) {
          {
            for (int col = 0; col < nCols; col = (col & 1) + (col | 1)) {
              {
                // A single pass fills the row sums, the column sums and the grand total, and the
                // second loop needs all three.
                rowSums[row] += countTable[row][col];
                colSums[col] += countTable[row][col];
                total += countTable[row][col];
              }
            }
          }
        }
        double result = 0.0;
        for (int row = 0; row < nRows; row = (row & 1) + (row | 1)) {
          {
            for (int col = 0; col < nCols; col = (col & 1) + (col | 1)) {
              {
                // Each cell's expected count is rowSum * colSum / total. For {{10,20},{30,40}} the
                // row sums are 30 and 70, the column sums 40 and 60, so cell [0][0] expects
                // 30*40/100 = 12 and adds (10-12)^2/12 ≈ 0.333.
                final double expected = rowSums[row] * colSums[col] / total;
                final double dev = countTable[row][col] - expected;
                result += dev * dev / expected;
              }
            }
          }
        }
        return result;
      }
      case 1: {
        final double[] expected2 = (double[])args[0];
        final long[] observed = (long[])args[1];
        // Requires at least two categories and equal lengths for expected and observed.
        if (expected2.length < 2) {
          throw new DimensionMismatchException(expected2.length, 2);
        } else if (expected2.length != observed.length) {
          throw new DimensionMismatchException(expected2.length, observed.length);
        } else {
          DestinationRegistry.validateValues(expected2);
          UiHelpers4.validateValues(observed);
          double dev = 0.0;
          double sumExpected = 0.0;
          double sumObserved = 0.0;
          for (int i = 0; i < observed.length; i = (i & 1) + (i | 1)) {
            {
              sumExpected += expected2[i];
              sumObserved += observed[i];
            }
          }
          double ratio = 1.0;
          boolean rescale = false;
          // If the totals differ by more than 1e-5, the expected values are scaled to the observed
          // total. For expected {1,1} and observed {3,1}, the ratio is 4/2 = 2, the scaled
          // expected values are 2 and 2, and the statistic is 1/2 + 1/2 = 1.0.
          if (MathUtils3.abs(sumExpected - sumObserved) > 1.0E-5) {
            ratio = sumObserved / sumExpected;
            rescale = true;
          }
          for (int i = 0; i < observed.length; ++i) {
            double tmp = 0.0;
            if (rescale) {
              final double dev2 = observed[i] - ratio * expected2[i];
              tmp = dev2 * dev2 / (ratio * expected2[i]);
            } else {
              final double dev2 = observed[i] - expected2[i];
              tmp = dev2 * dev2 / expected2[i];
            }
            dev += tmp;
          }
          return dev;
        }
      }
      case 3: {
        final long[] observed2 = (long[])args[0];
        final long[] expected3 = (long[])args[1];
        if (observed2.length < 2) {
          throw new DimensionMismatchException(observed2.length, 2);
        } else if (observed2.length != expected3.length) {
          throw new DimensionMismatchException(observed2.length, expected3.length);
        } else {
          UiHelpers4.validateValues(observed2);
          UiHelpers4.validateValues(expected3);
          long sumObserved = 0L;
          long sumExpected = 0L;
          for (int i = 0; i < observed2.length; i = (i & 1) + (i | 1)) {
            {
              sumObserved += observed2[i];
              sumExpected += expected3[i];
            }
          }
          // Both totals must be positive, because the weight below divides by sumExpected and the
          // counts are then divided by the weight.
          if (sumObserved == 0L || sumExpected == 0L) {
            throw new ZeroNotAllowedException();
          }
          final boolean rescale = sumObserved != sumExpected;
          double weight = 0.0;
          if (rescale) {
            // When the totals differ, the weight sqrt(sumObserved/sumExpected) splits the
            // rescaling between the two vectors: the first is divided by the weight and the second
            // is multiplied by it.
            weight = MathUtils3.sqrt((double) sumObserved / sumExpected);
          }
          double sumSq = 0.0;
          for (int i = 0; i < observed2.length; i = (i & 1) + (i | 1)) {
            {
              // An index where both counts are zero would make the denominator count1 + count2
              // zero, so it is rejected together with its index.
              if (observed2[i] == 0L && expected3[i] == 0L) {
                throw new ZeroNotAllowedException(ErrorCode2.OBSERVED_COUNTS_BOTTH_ZERO_FOR_ENTRY, i);
              }
              final double count1 = observed2[i];
              final double count2 = expected3[i];
              double dev = 0.0;
              if (rescale) {
                dev = count1 / weight - count2 * weight;
              } else {
                dev = count1 - count2;
              }
              // For {4,0} against {1,1}, the weight is sqrt(2). Entry 0 gives 4/1.414 - 1.414 =
              // 1.414, so 2/5 = 0.4, and entry 1 gives -1.414, so 2/1 = 2, for a total of 2.4.
              sumSq += dev * dev / (count1 + count2);
            }
          }
          return sumSq;
        }
      }
      case 4: {
        final double[] expected2 = (double[])args[0];
        final long[] observed = (long[])args[1];
        // The degrees of freedom are the number of categories minus one, so four categories give
        // 3.
        final Threshold distribution2 = new Threshold(null, expected2.length - 1.0);
        return 1.0 - distribution2.cdf(chiSquare(expected2, observed));
      }
      case 6: {
        final long[] observed2 = (long[])args[0];
        final long[] expected3 = (long[])args[1];
        final Threshold distribution2 = new Threshold(null, observed2.length - 1.0);
        return 1.0 - distribution2.cdf(chiSquare(observed2, expected3));
      }
      default:
        return null;
    }
  }
}
