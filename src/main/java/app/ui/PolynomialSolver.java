/*
 * Finds complex roots of a polynomial whose Cell coefficients run from the constant term up to the
 * leading one, using Laguerre's iteration with tolerances read from the RootSolver2 in generator.
 * Public methods pass a fixed code to dispatch. One case iterates toward a single root. Another
 * finds every root by solving and then dividing each root out of a shrinking copy of the
 * coefficients, calling findRoot at each step. A third tests a candidate against the accuracy
 * settings.
 */
package app.ui;

public class PolynomialSolver {
    public final RootSolver2 generator;

    public PolynomialSolver(RootSolver2 generator) {
        this.generator = generator;
    }

    /**
     * The second argument is not kept; this only delegates to the one-argument constructor.
     */
    public PolynomialSolver(RootSolver2 generator, PlaceholderHolder5 placeholder5) {
        this(generator);
    }

    public Cell findRoot(Cell[] cArr, Cell cell) {
        return (Cell) dispatch(171446, cArr, cell);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                boolean z2 = false;
                double doubleValue = ((Double) objArr[0]).doubleValue();
                double doubleValue2 = ((Double) objArr[1]).doubleValue();
                Cell cell = (Cell) objArr[2];
                // A candidate counts only if its real part lies in the range given by the two
                // doubles, as judged by the generator.
                if (generator.inRange(doubleValue, cell.getReal(), doubleValue2)) {
                    // The tolerance grows with the candidate's modulus but never falls below the
                    // absolute accuracy, e.g. relative 1e-6, absolute 1e-9 and modulus 100 give
                    // 1e-4.
                    double max =
                            MathUtils3.max(generator.getRelativeAccuracy() * cell.abs(), generator.getAbsoluteAccuracy());
                    if (MathUtils3.abs(cell.real) <= max) {
                        z2 = true;
                    } else if (cell.abs() <= generator.getFunctionValueAccuracy()) {
                        z2 = true;
                    }
                }
                return z2;
            }
            case 2: {
                Cell[] coefficients = (Cell[]) objArr[0];
                Cell point = (Cell) objArr[1];
                // A null array fails with NullArgumentException; a single coefficient is a
                // constant, which has no root, and is rejected.
                if (coefficients == null) {
                    throw new NullArgumentException();
                }
                int length = coefficients.length;
                int degree = length - 1;
                if (degree == 0) {
                    throw new DefaultSensorData(ErrorCode2.POLYNOMIAL);
                }
                double absoluteAccuracy = generator.getAbsoluteAccuracy();
                double relativeAccuracy = generator.getRelativeAccuracy();
                double functionValueAccuracy = generator.getFunctionValueAccuracy();
                // n and n-1 as complex numbers for the Laguerre step; lastIndex equals degree
                // minus one.
                Cell degreeCell = new Cell((double) degree, 0.0d);
                int lastIndex = length - 2;
                Cell degreeMinusOne = new Cell((double) lastIndex, 0.0d);
                // Starting previous at infinity keeps the step-size test from passing on the first
                // pass.
                Cell previous = new Cell(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
                while (true) {
                    // evaluate the polynomial and its first two derivatives at the current point
                    Cell value = coefficients[degree];
                    Cell secondDerivative = Cell.ZERO;
                    Cell derivative = secondDerivative;
                    // Horner's scheme from the leading coefficient down: with coefficients -1, 0,
                    // 1 (z squared minus 1) at point 2 it ends with value 3, derivative 4 and half
                    // the second derivative 1, which the next line doubles to 2.
                    for (int j = lastIndex; j >= 0; j--) {
                        // Order matters: each line uses the old value of the variable updated on
                        // the line below it, so updating value first would corrupt both
                        // derivatives.
                        secondDerivative = derivative.add(point.multiply(secondDerivative));
                        derivative = value.add(point.multiply(derivative));
                        value = coefficients[j].add(point.multiply(value));
                    }
                    secondDerivative = secondDerivative.multiply(new Cell(2.0d, 0.0d));
                    double tolerance = MathUtils3.max(point.abs() * relativeAccuracy, absoluteAccuracy);
                    // Stops when the last step was within tolerance or the polynomial value is
                    // small enough; otherwise the loop ends only by an exception.
                    if (point.subtract(previous).abs() <= tolerance || value.abs() <= functionValueAccuracy) {
                        return point;
                    }
                    // With G equal to p'/p, the square-root term is sqrt((n-1)(n(G squared minus
                    // p''/p) minus G squared)), Laguerre's correction.
                    Cell ratio = derivative.divide(value);
                    Cell ratioSquared = ratio.multiply(ratio);
                    Cell root = degreeMinusOne.multiply(degreeCell.multiply(
                            ratioSquared.subtract(secondDerivative.divide(value))).subtract(ratioSquared)).sqrt();
                    Cell plus = ratio.add(root);
                    Cell minus = ratio.subtract(root);
                    // The denominator with the larger modulus is chosen, keeping the step small;
                    // on a tie the minus form is used.
                    if (!(plus.abs() > minus.abs())) {
                        plus = minus;
                    }
                    Cell next;
                    // A zero denominator would divide by zero, so the point is nudged by the
                    // absolute accuracy in both parts and previous is reset to infinity so the
                    // nudge cannot pass as convergence.
                    if (plus.equals(new Cell(0.0d, 0.0d))) {
                        next = point.add(new Cell(absoluteAccuracy, absoluteAccuracy));
                        previous = new Cell(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
                    } else {
                        next = point.subtract(degreeCell.divide(plus));
                        previous = point;
                    }
                    point = next;
                    generator.incrementIterations();
                }
            }
            case 3: {
                Cell[] coefficients = (Cell[]) objArr[0];
                Cell initial = (Cell) objArr[1];
                if (coefficients == null) {
                    throw new NullArgumentException();
                }
                int length = coefficients.length;
                int degree = length - 1;
                if (degree == 0) {
                    throw new DefaultSensorData(ErrorCode2.POLYNOMIAL);
                }
                // Working copy, so deflation never overwrites the caller's array.
                Cell[] working = new Cell[length];
                for (int j = 0; j <= degree; j++) {
                    working[j] = coefficients[j];
                }
                Cell[] roots = new Cell[degree];
                int found = 0;
                // Each pass finds one root of the current polynomial of degree top, starting every
                // search from the same initial point.
                while (found < degree) {
                    int top = degree - found;
                    int size = top + 1;
                    Cell[] remaining = new Cell[size];
                    // findRoot gets only the top+1 live coefficients, so it sees the deflated
                    // degree.
                    System.arraycopy(working, 0, remaining, 0, size);
                    roots[found] = findRoot(remaining, initial);
                    // divide the found root out of the remaining coefficients
                    Cell carry = working[top];
                    // Synthetic division by (z - root): quotient coefficients shift down into
                    // working[0..top-1] and the final carry, the remainder, is dropped; with -1,
                    // 0, 1 and root 1 the quotient is 1, 1, that is z + 1.
                    for (int j = top - 1; j >= 0; j--) {
                        Cell previousCoefficient = working[j];
                        working[j] = carry;
                        carry = previousCoefficient.add(carry.multiply(roots[found]));
                    }
                    found++;
                }
                return roots;
            }
            default:
                return null;
        }
    }

    public boolean isRoot(double d, double d2, Cell cell) {
        return (boolean) dispatch(698023, d, d2, cell);
    }

    public Cell[] deflate(Cell[] cellArr, Cell cell) {
        return (Cell[]) dispatch(1163373, cellArr, cell);
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
