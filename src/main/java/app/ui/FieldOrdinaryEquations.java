package app.ui;

/**
 * Equations giving the time derivative of a state vector of field elements.
 *
 * @param <T> the type of the field elements
 */
public interface FieldOrdinaryEquations<T extends FieldValue<T>> {

    /** Get the dimension of the problem.
     * @return dimension of the problem
     */
    int getDimension();

    /** Initialize the equations at the start of an integration.
     * @param t0 start value of the independent <i>time</i> variable
     * @param y0 array containing the start value of the state vector
     * @param yDot0 array containing the start value of the derivative of
     * the state vector
     * @param finalTime target time for the integration
     */
    void init(T t0, T[] y0, T[] yDot0, T finalTime);

    /** Get current time derivative of the state vector.
     * @param t current value of the independent <i>time</i> variable
     * @param y array containing current value of the state vector
     * @param yDot array for the time derivative of the state vector
     * @param yOut additional output array
     * @return array containing the current value of the derivative of the state vector
     */
    T[] computeDerivatives(T t, T[] y, T[] yDot, T[] yOut);

    /**
     * Generic entry point that picks an operation by numeric id. Arguments and result are untyped,
     * so callers must cast and pass arguments in the order that operation expects.
     */
    Object dispatch(int callId, Object... args);

}
