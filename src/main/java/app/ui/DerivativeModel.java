package app.ui;

/**
 * Every argument and result shares one vector type T, bound to Vector<T>.
 */
public interface DerivativeModel<T extends Vector<T>> {

    void init(T anchorPoint, T[] unitVectors, T epsilon);
    
    T[] computeDerivatives(T state, T[] outDerivatives);
    
    int getDimension();

    // Routes a numeric call code to the matching member.
    Object dispatch(int code, Object... args);
}
