/*
 * ArcBase node that holds three ArcNode point references, left and right links to other nodes of
 * the same type, and a flagged marker. Both links start null and the flag starts false; the class
 * has no behaviour of its own.
 */
package app.ui;

public class QueueSubscriber3 extends ArcBase
{
    public final ArcNode<Point32> queueA;
    public final ArcNode<Point32> queueB;
    public final ArcNode<Point32> queueC;
    public QueueSubscriber3 left;
    public QueueSubscriber3 right;
    public boolean flagged;
    
    public QueueSubscriber3(final Candidate candidate, final Candidate candidate2, final Line line, final ArcNode<Point32> queueA, final ArcNode<Point32> queueB, final ArcNode<Point32> queueC) {
        super(candidate, candidate2, line);
        this.queueA = queueA;
        this.queueB = queueB;
        this.queueC = queueC;
        this.left = null;
        this.right = null;
        this.flagged = false;
    }
}
