package app.ui;

/**
 * Operations over a domain type {@code T}.
 *
 * @param <T> the domain type
 */
public interface ComputeOps<T extends Vector<T>> {

    T zero();

    Object dispatch(int code, Object... args);

    T combine(int opId, ChainableOperator<T> op, T left, T right, Side side);

    int order();

    T combineWith(int opId, ChainableOperator<T> op, T left, T acc, T right, Side side);

    T derived();

    T contextExtract();

    int activationState();
}
