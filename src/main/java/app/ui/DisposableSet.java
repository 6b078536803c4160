/*
 * Holds an ordered list of arcs tied to a set of spherical coordinates, plus head and tail edges,
 * and finds an arc shared with another set.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class DisposableSet {
    public final List<Arc> arcs;
    public final SphericalCoordinates coordinates;
    public Edge head = null;
    public Edge tail = null;

    public DisposableSet(SphericalCoordinates sphericalCoordinates) {
        this.coordinates = sphericalCoordinates;
        this.arcs = new ArrayList();
    }

    public void addArc(Arc arc) {
        this.arcs.add(arc);
    }

    public void setHead(Edge edge) {
        // Setting the head also records the edge's arc; the list is not deduplicated, so repeated
        // calls add duplicates.
        this.head = edge;
        addArc(edge.arc);
    }

    /**
     * Compares every pair by reference, returning the first shared arc in this set's order or
     * null.
     */
    public Arc findCommonArc(DisposableSet disposableSet) {
        for (Arc arc : this.arcs) {
            for (Arc arc2 : disposableSet.arcs) {
                if (arc == arc2) {
                    return arc;
                }
            }
        }
        return null;
    }
}
