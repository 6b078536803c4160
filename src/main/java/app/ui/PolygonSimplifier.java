/*
 * Traces a polyhedron's outline into rings of candidate points with a CurveSmoother built on this
 * object, then removes points lying on a straight run between their neighbours. The object holds
 * two vectors and their cross product. simplify passes the polyhedron to runCase, which reduces
 * the key modulo a value from RandomSource.nextInt3(). The tracing case returns the pruned rings,
 * and any other value returns null.
 */
package app.ui;

public class PolygonSimplifier {
    public Vector3 first;
    public Vector3 second;
    public Vector3 normal;

    public PolygonSimplifier(Vector3 firstSet, Vector3 secondSet) {
        this.first = firstSet;
        this.second = secondSet;
        // normal is computed once here, so reassigning first or second later leaves it unchanged.
        this.normal = firstSet.cross(secondSet);
    }

    public Object dispatch(int key, Object ... args) {
        return this.runCase(key, args);
    }

    private Object runCase(int key, Object ... args) {
        switch (key % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1: {
                BoundaryPolyhedron polyhedron = (BoundaryPolyhedron)args[0];
                CurveSmoother smoother = new CurveSmoother(this, polyhedron.outline);
                // The rings are read only after traverse has returned.
                polyhedron.enableTracking(true).traverse(smoother);
                Candidate[][] rings = smoother.curve.getRings();
                for (int i = 0; i < rings.length; ++i) {
                    Candidate[] ring = rings[i];
                    int length = ring.length;
                    int j = 0;
                    while (j < length) {
                        // Neighbours wrap around using the current live length. For j = 0 in a
                        // ring of 5, previous is index 4 and next is index 1.
                        Candidate previous = ring[(j + length - 1) % length];
                        Candidate current = ring[j];
                        Candidate next = ring[(j + 1) % length];
                        double dx1 = current.x() - previous.x;
                        double dy1 = current.y - previous.y;
                        double dx2 = next.x - current.x;
                        double dy2 = next.y - current.y;
                        // norm is the product of both edge lengths, which makes the cross-product
                        // test relative. With edges (1,0) and (2,0.000001), the cross is 0.000001,
                        // which is within 1e-6 × norm (about 2e-6), so the point counts as
                        // collinear.
                        double norm = MathUtils3.sqrt((dx1 * dx1 + dy1 * dy1) * (dx2 * dx2 + dy2 * dy2));
                        // The dot-product check keeps a point where the path turns straight back,
                        // because the cross product is zero there too. A duplicate point gives a
                        // zero edge, so norm, cross and dot are all 0 and the point is dropped.
                        boolean collinear = MathUtils3.abs(dx1 * dy2 - dx2 * dy1) <= norm * 1.0E-6 && dx1 * dx2 + dy1 * dy2 >= 0.0;
                        if (collinear) {
                            // drop the point that lies on a straight line between its neighbours
                            for (int k = j; k < length - 1; ++k) {
                                ring[k] = ring[k + 1];
                            }
                            --length;
                            // j does not advance, so the point shifted into slot j is tested next
                            // against its new neighbours.
                            continue;
                        }
                        ++j;
                    }
                    // A ring with nothing dropped keeps its array. Otherwise its live prefix is
                    // copied into a shorter array, which replaces it in the rings array.
                    if (length == ring.length) continue;
                    Candidate[] trimmed = new Candidate[length];
                    System.arraycopy(ring, 0, trimmed, 0, length);
                    rings[i] = trimmed;
                }
                return rings;
            }
            default:
                return null;
        }
    }

    public Candidate[][] simplify(BoundaryPolyhedron polyhedron) {
        return (Candidate[][])this.runCase(293905, polyhedron);
    }

}
