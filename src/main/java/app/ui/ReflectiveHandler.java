/*
 * Contract for registering and removing ResultListener instances, plus a dispatch entry point;
 * each of these may throw class-lookup or reflective-access exceptions to the caller.
 */
package app.ui;

public interface ReflectiveHandler<T> {
    void addListener(ResultListener<T> resultListener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void removeListener(ResultListener<T> resultListener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    public Object dispatch(int t, Object... j) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
