package app.ui;

public interface DoubleFunction {
    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     */
    double applyDouble(double value);

    Object dispatch(int i, Object... args);
}
