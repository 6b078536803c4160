package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Region bounded by planar facets, built from a tree, from boundary nodes, from axis intervals, or
 * from points and vertex sets. Each constructor passes its tolerance to the superclass, and the
 * deprecated ones use DEFAULT_TOLERANCE.
 */
public class BoundaryPolyhedron extends AbstractRegion<DimensionedBase, Point32> {
    /**
     * The default tolerance to use for point/facet calculations.
     */
    public static final double DEFAULT_TOLERANCE = 1.0e-10;

    /**
     * Create an empty polyhedron with the {@link #DEFAULT_TOLERANCE default tolerance}.
     */
    @Deprecated
    public BoundaryPolyhedron() {
        this(DEFAULT_TOLERANCE);
    }

    /**
     * Create an empty polyhedron.
     * @param tolerance the tolerance.
     */
    public BoundaryPolyhedron(double tolerance) {
        super(tolerance);
    }

    /**
     * Create a box-shaped polyhedron from the given intervals on the x-, y- and z-axis,
     * using the {@link #DEFAULT_TOLERANCE default tolerance}.
     * @param minX the minimum x-axis value.
     * @param maxX the maximum x-axis value.
     * @param minY the minimum y-axis value.
     * @param maxY the maximum y-axis value.
     * @param minZ the minimum z-axis value.
     * @param maxZ the maximum z-axis value.
     */
    @Deprecated
    public BoundaryPolyhedron(double minX, double maxX, double minY, double maxY, double minZ, double maxZ) {
        this(minX, maxX, minY, maxY, minZ, maxZ, DEFAULT_TOLERANCE);
    }

    /**
     * Create a box-shaped polyhedron from the given intervals on the x-, y- and z-axis.
     * @param minX the minimum x-axis value.
     * @param maxX the maximum x-axis value.
     * @param minY the minimum y-axis value.
     * @param maxY the maximum y-axis value.
     * @param minZ the minimum z-axis value.
     * @param maxZ the maximum z-axis value.
     * @param tolerance the tolerance.
     */
    public BoundaryPolyhedron(double minX, double maxX, double minY, double maxY, double minZ, double maxZ, double tolerance) {
        super(BoundaryPolyhedron.box(minX, maxX, minY, maxY, minZ, maxZ, tolerance), tolerance);
    }

    /**
     * Create a polyhedron from the given tree, using the {@link #DEFAULT_TOLERANCE default tolerance}.
     * @param outline the tree.
     */
    @Deprecated
    public BoundaryPolyhedron(OutlineNode<DimensionedBase> outline) {
        this(outline, DEFAULT_TOLERANCE);
    }

    /**
     * Create a polyhedron from the given tree.
     * @param outline the tree.
     * @param tolerance the tolerance.
     */
    public BoundaryPolyhedron(OutlineNode<DimensionedBase> outline, double tolerance) {
        super(outline, tolerance);
    }

    /**
     * Create a polyhedron from the given boundary nodes, using the {@link #DEFAULT_TOLERANCE default tolerance}.
     * @param nodes the boundary nodes.
     */
    @Deprecated
    public BoundaryPolyhedron(Collection<Node3<DimensionedBase>> nodes) {
        this(nodes, DEFAULT_TOLERANCE);
    }

    /**
     * Create a polyhedron from the given boundary nodes.
     * @param nodes the boundary nodes.
     * @param tolerance the tolerance.
     */
    public BoundaryPolyhedron(Collection<Node3<DimensionedBase>> nodes, double tolerance) {
        super(nodes, tolerance);
    }

    /**
     * Create a new polyhedron from a list of planar facets, with the specified tolerance.
     * Each facet is given as a set of indices into the list of points.
     * @param points a list of the points defining the vertices of the facets; these must all be distinct.
     * @param vertexSets a list of the vertex sets of each facet. Each integer <code>i</code> in a vertex set
     *                   is such that <code>0 ≤ i &lt; points.size()</code>.
     * @param tolerance the tolerance.
     * @throws NumberIsTooSmallException if any vertex set has fewer than three elements.
     * @throws WrappedArgumentException if two points are too close, if two facets use the same edge
     *                                  in the same direction, if an edge is connected to only one facet,
     *                                  or if a vertex is out of its facet's plane.
     */
    public BoundaryPolyhedron(List<Vector3> points, List<int[]> vertexSets, double tolerance) {
        // buildFaces runs all validation before the superclass constructor, so invalid input
        // throws before any region exists.
        super(BoundaryPolyhedron.buildFaces(points, vertexSets, tolerance), tolerance);
    }

    /**
     * Convert a BRep list to a list of Facets, validating both facets and BRep.
     * @param points the 3-D points.
     * @param vertexSets the vertices.
     * @param tolerance the tolerance.
     * @return the list of facets.
     */
    private static List<Node3<DimensionedBase>> buildFaces(List<Vector3> points, List<int[]> vertexSets, double tolerance) {
        // Pairs exactly at the tolerance distance also fail. The reported coordinates are those of
        // the earlier point in the list.
        for (int i = 0; i < points.size() - 1; ++i) {
            Vector3 a = points.get(i); // O(n²) check that no two points are too close.
            for (int j = i + 1; j < points.size(); ++j) {
                if (a.distance(points.get(j)) <= tolerance) {
                    throw new WrappedArgumentException(ErrorCode2.CLOSE_VERTICES, a.x, a.y, a.z);
                }
            }
        }
        // Create the face-to-vertex links.
        final int[] vertexCounts = new int[points.size()];
        int maxFacetCount = 0;
        // A facet with fewer than three vertices throws before its indices are counted. An index
        // below zero or not below points.size() throws ArrayIndexOutOfBoundsException here.
        for (int[] vertexSet : vertexSets) {
            if (vertexSet.length < 3) {
                throw new NumberIsTooSmallException(ErrorCode2.WRONG_NUMBER_OF_POINTS, 3, vertexSet.length, true);
            }
            for (int i : vertexSet) {
                maxFacetCount = MathUtils3.mix(maxFacetCount, ++vertexCounts[i]);
            }
        }
        // Unused slots are flagged with -1.
        int[][] vertexFaces = new int[points.size()][maxFacetCount];
        // Facet indices are never negative, so -1 can mark a free slot. The slot search and the
        // neighbor loop both stop at the first -1, so slots must fill from index 0 with no gaps.
        for (int[] vertexFace : vertexFaces) {
            Arrays.fill(vertexFace, -1);
        }
        // Record, for each vertex, the facets that use it.
        for (int i = 0, j; i < vertexSets.size(); ++i) {
            for (int vertex : vertexSets.get(i)) {
                // This needs maxFacetCount to cover the most facets using any one vertex;
                // otherwise j reaches maxFacetCount and the store throws. A vertex listed twice in
                // one facet takes two slots with the same facet index.
                j = 0; // O(n) search for free slot.
                while ((j < maxFacetCount) && (vertexFaces[vertex][j] >= 0)) {
                    j++;
                }
                vertexFaces[vertex][j] = i;
            }
        }
        // Each facet gives a vertex exactly one outgoing edge, so neighbor rows need as many slots
        // as facet rows. With an empty point list, vertexFaces[0] throws
        // ArrayIndexOutOfBoundsException.
        int maxVertexCount = vertexFaces[0].length;
        // Check the consistency of the BRep graph.
        // First generate the neighbor list.
        int[][] neighborLists = new int[points.size()][maxVertexCount];
        for (int[] neighborList : neighborLists) {
            Arrays.fill(neighborList, -1);
        }
        for (int i = 0; i < points.size(); ++i) {
            for (int j = 0; j < neighborLists[i].length; ++j) {
                int k = vertexFaces[i][j]; // k is the current facet.
                if (k < 0) {
                    break;
                }
                // Search in the vertex list of the facet to find this vertex
                int[] vertexList = vertexSets.get(k);
                int m = 0;
                while (m < vertexList.length) {
                    if (vertexList[m] == i) {
                        break;
                    }
                    m++;
                }
                // The edge runs from vertex i to the next vertex of the facet, wrapping at the
                // end. For facet {4, 7, 9} and i = 9, m is 2 and the neighbor is vertexList[0] =
                // 4. A repeated vertex always matches its first position, so it records the same
                // neighbor twice and fails the check below.
                neighborLists[i][j] = vertexList[(m + 1) % vertexList.length];
                // Check that two different facets do not use this edge in the same direction.
                for (m = 0; m < j; ++m) {
                    if (neighborLists[i][m] == neighborLists[i][j]) {
                        Vector3 a = points.get(i);
                        Vector3 b = points.get(neighborLists[i][j]);
                        throw new WrappedArgumentException(ErrorCode2.FACET_ORIENTATION_MISMATCH, a.x, a.y, a.z, b.x, b.y, b.z);
                    }
                }
            }
        }
        // Now check the neighbor list is symmetric.
        for (int i = 0; i < points.size(); ++i) {
            // An edge i to j from one facet must be matched by j to i from another. A closed
            // surface with consistent orientation gives both directions for every edge.
            for (int j : neighborLists[i]) {
                if (j >= 0) {
                    // Check that vertex j links back to vertex i.
                    boolean ok = false;
                    for (int k = 0; (!ok) && (k < neighborLists[j].length); ++k) {
                        if (neighborLists[j][k] == i) {
                            ok = true;
                        }
                    }
                    if (!ok) { // If the edge does not loop back...
                        Vector3 a = points.get(i);
                        Vector3 b = points.get(j);
                        throw new WrappedArgumentException(ErrorCode2.EDGE_CONNECTED_TO_ONE_FACET, a.x, a.y, a.z, b.x, b.y, b.z);
                    }
                }
            }
        }
        List<Node3<DimensionedBase>> nodes = new ArrayList<>();
        for (int[] vertexSet : vertexSets) {
            Vector3 p0 = points.get(vertexSet[0]);
            Vector3 p1 = points.get(vertexSet[1]);
            Vector3 p2 = points.get(vertexSet[2]);
            // The plane comes from the first three vertices. Each vertex is projected into its
            // frame in vertex-set order.
            Plane plane = new Plane(p0, p1, p2, tolerance);
            Candidate[] projected = new Candidate[vertexSet.length];
            for (int i = 0; i < vertexSet.length; ++i) {
                Vector3 point = points.get(vertexSet[i]);
                // Because the test is a negated comparison, a NaN distance also throws.
                if (!(MathUtils3.abs(plane.distance(point)) < plane.tolerance)) { // Every vertex must lie in the facet's plane.
                    throw new WrappedArgumentException(ErrorCode2.OUT_OF_PLANE, point.x, point.y, point.z);
                }
                projected[i] = plane.project(point);
            }
            Polygon facet = new Polygon(tolerance, projected);
            nodes.add(new SplitPairFactory(plane, facet));
        }
        return nodes;
    }

    /**
     * Build the tree of a box-shaped region bounded by the specified intervals on the x-, y- and z-axis.
     * If an interval is shorter than the tolerance, the tree of an empty region is returned.
     * @param minX the minimum x-axis value.
     * @param maxX the maximum x-axis value.
     * @param minY the minimum y-axis value.
     * @param maxY the maximum y-axis value.
     * @param minZ the minimum z-axis value.
     * @param maxZ the maximum z-axis value.
     * @param tolerance the tolerance of the region's boundary.
     * @return the newly constructed tree.
     */
    public static OutlineNode<DimensionedBase> box(double minX, double maxX, double minY, double maxY, double minZ, double maxZ, double tolerance) {
        // Intervals no longer than the tolerance give the tree of an empty region. Example: with
        // tolerance 1e-10, minX = 0 and maxX = 5e-11 take this branch.
        if ((minX >= maxX - tolerance) || (minY >= maxY - tolerance) || (minZ >= maxZ - tolerance)) {
            return new OutlineNode<>(false);
        } else {
            // Each plane passes through the bound on its own axis, and its normal points away from
            // the box. The anchor's other two coordinates are 0 because any point on the plane
            // will do.
            Plane minXPlane = new Plane(new Vector3(minX, 0, 0), Vector3.MINUS_X, tolerance);
            Plane maxXPlane = new Plane(new Vector3(maxX, 0, 0), Vector3.PLUS_X, tolerance);
            Plane minYPlane = new Plane(new Vector3(0, minY, 0), Vector3.MINUS_Y, tolerance);
            Plane maxYPlane = new Plane(new Vector3(0, maxY, 0), Vector3.PLUS_Y, tolerance);
            Plane minZPlane = new Plane(new Vector3(0, 0, minZ), Vector3.MINUS_Z, tolerance);
            Plane maxZPlane = new Plane(new Vector3(0, 0, maxZ), Vector3.PLUS_Z, tolerance);
            return new Holder2<DimensionedBase>()
                    .addFaces(minXPlane, maxXPlane, minYPlane, maxYPlane, minZPlane, maxZPlane)
                    .build(false);
        }
    }

    /**
     * Static entry point that selects an operation by code.
     * @param opcode the operation code.
     * @param args the operation arguments.
     * @return the operation result, or <code>null</code> for an unknown code.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        // All seven arguments are cast to Double and unboxed, so a null or non-Double argument
        // throws. An unmatched code returns null.
        switch (opcode % (0xbe4e639f ^ DispatchKey.value())) {
            case 29:
                return box((Double) args[0], (Double) args[1], (Double) args[2], (Double) args[3],
                        (Double) args[4], (Double) args[5], (Double) args[6]);
            default:
                return null;
        }
    }

    /**
     * Find the boundary node of this region that the given line crosses at the given point, or after it.
     * @param point the given point.
     * @param sector the line along which to search.
     * @return the node found, or <code>null</code> if there is none.
     */
    public Node3<DimensionedBase> locate(Vector3 point, SphericalCircle sector) {
        return findCell(getTree(true), point, sector);
    }

    /**
     * Recursive search for the boundary node crossed by a line.
     * @param tree the subtree in which to search.
     * @param point the given point.
     * @param sector the line along which to search.
     * @return the node found, or <code>null</code> if there is none.
     */
    private Node3<DimensionedBase> findCell(OutlineNode<DimensionedBase> tree, Vector3 point, SphericalCircle sector) {
        // A tree node without a boundary node is a leaf and yields null.
        Node3<DimensionedBase> current = tree.node;
        if (current != null) {
            OutlineNode<DimensionedBase> above = tree.upper;
            OutlineNode<DimensionedBase> below = tree.lower;
            Plane plane = (Plane) current.getAttribute();
            double distance = plane.distance(point);
            boolean touches = (MathUtils3.abs(distance) < tolerance);
            // Swap the subtrees when the point is on the negative side of the plane.
            if (distance < 0) {
                OutlineNode<DimensionedBase> temp = above;
                above = below;
                below = temp;
            }
            // A point within tolerance of the plane first tries this node's own facets at the
            // point itself.
            if (touches) {
                Node3<DimensionedBase> cell = findCellOnPlane(point, tree);
                if (cell != null) {
                    return cell;
                }
            }
            Node3<DimensionedBase> cell = findCell(above, point, sector);
            if (cell != null) {
                return cell;
            }
            // For a point on the plane the crossing was already covered above. Otherwise the
            // crossing is tried only if angleOf puts it strictly further along the line than the
            // point.
            if (!touches) {
                // Try the point where the line crosses this plane, if it lies further along the line.
                Vector3 vertex = plane.intersect(sector);
                if ((vertex != null) && (sector.angleOf(vertex) > sector.angleOf(point))) {
                    cell = findCellOnPlane(vertex, tree);
                    if (cell != null) {
                        return cell;
                    }
                }
            }
            return findCell(below, point, sector);
        } else {
            return null;
        }
    }

    /**
     * Find the child node of a tree node whose facet contains the given point.
     * @param point the point, projected onto the node's plane.
     * @param tree the tree node.
     * @return the found node or <code>null</code> if none is found.
     */
    private Node3<DimensionedBase> findCellOnPlane(Vector3 point, OutlineNode<DimensionedBase> tree) {
        Candidate projection = ((Plane) tree.node.getAttribute()).project(point);
        RangeBounds<DimensionedBase> node = (RangeBounds<DimensionedBase>) tree.bounds;
        // Only INSIDE counts, so a point on a facet's edge yields null. If both facets contain the
        // point, first wins.
        if ((node.first != null) && ((((SplitPairFactory) node.first).region.checkPoint(projection)) == Location2.INSIDE)) {
            return node.first;
        } else if ((node.second != null) && (((SplitPairFactory) node.second).region.checkPoint(projection)) == Location2.INSIDE) {
            return node.second;
        } else {
            return null;
        }
    }

    /**
     * Create a copy of this region transformed by a {@link MatrixTransformer} built from the given arguments.
     * @param vector the vector.
     * @param matrix the transform source.
     * @return the transformed region.
     */
    public BoundaryPolyhedron transform(Vector3 vector, TransformSource matrix) {
        // The cast throws ClassCastException if wrapRegion returns a region of another type.
        return (BoundaryPolyhedron) wrapRegion(new MatrixTransformer(vector, matrix));
    }

    /**
     * Build a region of this type from the given tree.
     * @param boundary the tree.
     * @return the new region.
     */
    @Override
    public Interval2 getBounds(OutlineNode boundary) {
        // Both this method and toRegion build a new polyhedron that keeps this region's tolerance.
        return fromOutline(boundary);
    }

    /**
     * Build a region of this type from the given tree.
     * @param boundary the tree.
     * @return the new region.
     */
    @Override
    public AbstractRegion toRegion(OutlineNode boundary) {
        return fromOutline(boundary);
    }

    /**
     * Convert an {@link OutlineNode outline} to a {@link BoundaryPolyhedron BoundaryPolyhedron}
     * with the tolerance of this region.
     * @param outline the outline to convert.
     * @return the BoundaryPolyhedron.
     */
    public BoundaryPolyhedron fromOutline(OutlineNode<DimensionedBase> outline) {
        return new BoundaryPolyhedron(outline, tolerance);
    }

    /**
     * Create a copy of this region transformed by a {@link PathTransformer} built from the given vector.
     * @param hub the vector.
     * @return the transformed region.
     */
    public BoundaryPolyhedron fromVertex(Vector3 hub) {
        return (BoundaryPolyhedron) wrapRegion(new PathTransformer(hub));
    }

    @Override
    public void invalidate() {
        getTree(true).visit(new FacetContributionVisitor(this));
        // A negative volume marks the region as infinite, with NAV_VECTOR as its centroid.
        if (getVolume() < 0) {
            measure = Double.POSITIVE_INFINITY;
            centroid = Vector3.NAV_VECTOR;
        } else {
            // Example: a getVolume() of 6 gives measure 2 and a centroid equal to the moment
            // scaled by 1/24. A volume of exactly 0 also lands here and gives an infinite scale
            // factor.
            measure = getVolume() / 3.0;
            centroid = new Vector3(1 / (4.0 * getVolume()), (Vector3) getMoment());
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Only the reduced code reaches the cases and super.dispatch. Codes 2, 8 and 12089 all
        // build a region from args[0]. Arguments are cast unchecked, so a wrong type throws
        // ClassCastException.
        int code = opcode % (0xbe4e639f ^ DispatchKey.value());
        switch (code) {
            case 2:
            case 8:
            case 12089:
                return fromOutline((OutlineNode<DimensionedBase>) args[0]);
            case 6:
                invalidate();
                return null;
            case 9:
                return locate((Vector3) args[0], (SphericalCircle) args[1]);
            case 10:
                return transform((Vector3) args[0], (TransformSource) args[1]);
            case 11:
                return fromVertex((Vector3) args[0]);
            case 28:
                return findCellOnPlane((Vector3) args[0], (OutlineNode<DimensionedBase>) args[1]);
            case 30:
                return findCell((OutlineNode<DimensionedBase>) args[0], (Vector3) args[1], (SphericalCircle) args[2]);
            default:
                return super.dispatch(code, args);
        }
    }
}
