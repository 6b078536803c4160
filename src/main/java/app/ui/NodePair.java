/*
 * Joins two child lists through a shared Line. The constructor makes the left list point to this
 * pair through owner and the right list through first, and attaches the line to both. split
 * inserts a new middle list between them and builds two new pairs that carry the same children
 * reference.
 */
package app.ui;

public class NodePair {
    public final ChildList left;
    public final ChildList right;
    public final Line line;
    public ArcNode<Point32> children;

    public NodePair(ChildList childList, ChildList childList2, Line line) {
        this.left = childList;
        this.right = childList2;
        this.line = line;
        // Starts empty; only split fills it, by copying the splitting pair's reference.
        this.children = null;
        childList.owner = this;
        childList.attach(line);
        childList2.first = this;
        childList2.attach(line);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                Object obj = (Object) objArr[0];
                // The new middle list is built from the part that this.line.split returns for the
                // given line, and that line is also attached to it.
                ChildList childList = new ChildList(this.line.split((Line) obj));
                childList.attach((Line) obj);
                // Building these pairs rewires the lists: left.owner becomes the first pair, the
                // middle list's first is also the first pair, the middle list's owner becomes the
                // second pair, and right.first becomes the second pair.
                NodePair nodePair = new NodePair(this.left, childList, this.line);
                NodePair nodePair2 = new NodePair(childList, this.right, this.line);
                // Both new pairs share one children object rather than each holding its own copy.
                nodePair.children = this.children;
                nodePair2.children = this.children;
                return childList;
            default:
                return null;
        }
    }

    public ChildList split(Line line) {
        return (ChildList) handle(134707, line);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
