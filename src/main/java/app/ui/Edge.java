/*
 * Directed edge between two ProjectedPoints, carrying a length and an Arc. Building an edge links
 * it into both endpoints. extendEdge appends a new edge only when the cost goes beyond the last
 * arc's total length, and pointAt samples a position on the arc.
 */
package app.ui;

import java.util.List;

public class Edge {
    public final ProjectedPoint from;
    public ProjectedPoint to;
    public final double length;
    public final Arc arc;

    public Edge(ProjectedPoint from, ProjectedPoint to, double length, Arc arc) {
        this.from = from;
        this.to = to;
        this.length = length;
        this.arc = arc;
        // Creating an edge changes both endpoints: it becomes from's outgoing edge, from gets the
        // arc, and the edge is registered with to as incoming.
        from.outgoing = this;
        from.addOutgoing(arc);
        to.addIncoming(this);
    }

    public static ProjectedPoint extendEdge(Edge last, ProjectedPoint p1, ProjectedPoint p2, double cost, List<Edge> result, Arc arc) {
        // Example: if last.arc.totalLength() is 10, a cost of 10 returns p1 and adds nothing,
        // while a cost of 12 adds an edge from p1 to p2 on last.arc and returns p2.
        if (cost <= last.arc.totalLength()) return p1;
        p2.addOutgoing(arc);
        result.add(new Edge(p1, p2, cost, last.arc));
        return p2;
    }

    // Selects the operation by the reduced operation code.
    private Object dispatchLocal(int opCode, Object... args) {
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                double v = (Double) args[0];
                Arc arc = this.arc;
                // Before the arc samples a position, v is shifted by the arc's offset for the
                // start point's arc projector.
                return arc.positionAt(v + arc.offsetOf(from.arc.projector));
            }
            default:
                return null;
        }
    }

    public Vector3 pointAt(double v) {
        return (Vector3) dispatchLocal(881713, v);
    }

    public Object dispatch(int opCode, Object... args) {
        return dispatchLocal(opCode, args);
    }
}
