/*
 * Callback contract for visiting ValueChain values level by level: start, visit each value, then
 * end returns the result.
 */
package app.ui;

public interface TreeVisitor<T extends ValueChain<?>> {
    void start(int depth, int levelIndex, int levelCount);

    void visit(int levelIndex, T value);

    T end();

    Object invoke(int caseId, Object... arguments);
}
