package app.ui;

/**
 * Configured with six ints, it yields a head TreeNode, dispatches by index and replaces a node
 * given two ints.
 */
public interface Sequencer<T extends TreeNode<?>> {
    void configure(int first, int second, int third, int fourth, int fifth, int sixth);
    T head();
    Object dispatch(int index, Object... values);
    T replace(int first, int second, T node);
}
