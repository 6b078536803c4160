package app.ui;

/**
 * Contract that maps a Matrix2 to a validated Matrix2, plus generic dispatch.
 */
public interface ValueValidator {

    Matrix2 validate(Matrix2 value);

    Object dispatch(int _method, Object... args);

}
