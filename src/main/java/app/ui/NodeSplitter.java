/*
 * An abstract node that holds a sorted flag, left and right arrays, left-only and right-only
 * arrays, and a ChunkedArray source. Subclasses supply createSplit, which builds a new node, and
 * buildLeaf, which builds an array from four values. The getters, withSplit and leaf all go
 * through perform's selector switch. The getters return fields, withSplit makes a new node with
 * other left-only and right-only arrays, and leaf combines its argument with the left and right
 * values.
 */
package app.ui;

public abstract class NodeSplitter<T extends Vector<T>> implements SeriesAccessor<T> {

    @Override
    public MultiArray<T> getRightOnly() {
        return (MultiArray) perform(1064300);
    }


    @Override
    public boolean isSorted() {
        return (Boolean) perform(403062);
    }


    @Override
    public MultiArray<T> getLeftOnly() {
        return (MultiArray) perform(684882);
    }


    @Override
    public MultiArray<T> leaf(T t) {
        return (MultiArray) perform(502013, t);
    }

    private Object perform(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                MultiArray<T> newLeftOnly = (MultiArray) args[0];
                MultiArray<T> newRightOnly = (MultiArray) args[1];
                // The new node keeps sorted, left, right and sourceHolder and replaces only the
                // two one-sided arrays; this node is not changed.
                NodeSplitter<T> split = createSplit(sorted, left, right, newLeftOnly, newRightOnly, sourceHolder);
                return split;
            case 11144:
                return rightOnly;
            case 11190:
                return Boolean.valueOf(sorted);
            case 11352:
                return leftOnly;
            case 12173:
                T value = (T) args[0];
                // The products use T's own multiply and keep the operand order written here, so
                // value2 is value times left.value and value3 is right.value times value.
                T value2 = (T) value.multiply(left.value);
                T value3 = (T) right.value.multiply(value);
                // value4 is value2 minus right.value times left.value. buildLeaf then receives the
                // source, the argument, value4, value2 and value3, in that order.
                T value4 = (T) value2.subtract(right.value.multiply(left.value));
                MultiArray<T> leaf1 = buildLeaf(sourceHolder, value, value4, value2, value3);
                return leaf1;
            default:
                return null;
        }
    }

    public final boolean sorted;

    public final MultiArray<T> left;

    public final MultiArray<T> right;

    public final MultiArray<T> leftOnly;

    public final MultiArray<T> rightOnly;

    /**
     * This is the only field that is not final. Splits and leaves read it when they are built, so
     * a new value affects only nodes and leaves created afterwards.
     */
    public ChunkedArray<T> sourceHolder;

    public abstract NodeSplitter<T> createSplit(
            boolean sorted,
            MultiArray<T> multiArray,
            MultiArray<T> multiArray2,
            MultiArray<T> multiArray3,
            MultiArray<T> multiArray4,
            ChunkedArray<T> chunkedArray);


    public abstract MultiArray<T> buildLeaf(
            ChunkedArray<T> chunkedArray,
            T t1,
            T t2,
            T t3,
            T t4);

    public NodeSplitter<T> withSplit(
            MultiArray<T> leftOnly,
            MultiArray<T> rightOnly) {

        return (NodeSplitter) perform(1004175, leftOnly, rightOnly);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return perform(selector, args);
    }


    public NodeSplitter(
            boolean sorted,
            MultiArray<T> left,
            MultiArray<T> right,
            MultiArray<T> leftOnly,
            MultiArray<T> rightOnly,
            ChunkedArray<T> sourceHolder
    ) {

        this.sorted = sorted;
        this.left = left;
        this.right = right;
        this.leftOnly = leftOnly;
        this.rightOnly = rightOnly;
        this.sourceHolder = sourceHolder;
    }
}
