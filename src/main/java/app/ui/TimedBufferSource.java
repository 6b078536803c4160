/*
 * Declares a repository contract that exposes dispatch, a limit and a count.
 */
package app.ui;

public interface TimedBufferSource extends RepositoryBase {
    @Override
    Object dispatch(int key, Object... args);

    int limit();

    int count();
}
