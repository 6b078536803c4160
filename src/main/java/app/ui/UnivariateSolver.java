/*
 * Declares two solve methods, each taking an evaluation limit, a DoubleFunction, bounds min and
 * max, and a Side, and one of them also a start value.
 */
package app.ui;

public interface UnivariateSolver<FUNC extends DoubleFunction> extends RootSolver3<FUNC> {
    @Override
    Object dispatch(int i, Object... os);

    double solve(int maxEval, FUNC f, double min, double max, Side side);

    double solveWithStart(int maxEval, FUNC f, double min, double max, double startValue, Side side);
}
