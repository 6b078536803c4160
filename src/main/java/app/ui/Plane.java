/*
 * Models an oriented plane as a unit normal and an offset, so that each point q on it satisfies
 * normal·q + offset = 0, plus an in-plane basis u, v and an origin derived from the normal and
 * offset. Constructors and setAxes normalize the normal first, then set the offset, then rebuild
 * the basis, and each step depends on the one before. Every public method forwards a code and its
 * arguments to dispatchLocal or dispatchStatic, where the code modulo a runtime key picks the case
 * that runs.
 */
package app.ui;

public class Plane implements NodeOperations<DimensionedBase>, Reversible<DimensionedBase, Point32> {

    /**
     * Shares the other plane's vector references rather than building new vectors, and keeps its
     * tolerance.
     */
    public Plane(Plane same) {
        this.offset = same.offset;
        this.origin = same.origin;
        this.u = same.u;
        this.v = same.v;
        this.normal = same.normal;
        this.tolerance = same.tolerance;
    }

    @Deprecated
    public Plane(Vector3 p) {
        this(p, DEFAULT_TOLERANCE);
    }

    /**
     * The offset is zero, so the plane passes through the coordinate origin.
     */
    public Plane(Vector3 n, double t) {
        setNormal(n);
        this.tolerance = t;
        this.offset = 0.0d;
        updateBasis();
    }

    @Deprecated
    public Plane(Vector3 p, Vector3 n) {
        this(p, n, DEFAULT_TOLERANCE);
    }

    public Plane(Vector3 p, Vector3 n, double t) {
        // The normal is normalized before the offset reads it, and the basis is rebuilt last
        // because it reads both.
        setNormal(n);
        this.tolerance = t;
        this.offset = -p.dot(this.normal);
        updateBasis();
    }

    @Deprecated
    public Plane(Vector3 p1, Vector3 p2, Vector3 p3) {
        this(p1, p2, p3, DEFAULT_TOLERANCE);
    }

    public Plane(Vector3 p1, Vector3 p2, Vector3 p3, double t) {
        // The normal is the cross product of two edges from p1, so the point order decides which
        // side it faces; collinear points give a zero normal, and setNormal throws.
        this(p1, p2.subtract(p1).cross(p3.subtract(p1)), t);
    }

    public Vector3 getPointAt(Candidate coordinates, double w) {
        return (Vector3) this.dispatchLocal(379628, coordinates, w);
    }

    public static Vector3 intersection(Plane plane1, Plane plane2, Plane plane3) {
        return (Vector3) dispatchStatic(244940, plane1, plane2, plane3);
    }

    private void setNormal(Vector3 n) {
        this.dispatchLocal(85744, n);
    }

    private void updateBasis() {
        this.dispatchLocal(906225);
    }

    public Vector3 getU() {
        return (Vector3) this.dispatchLocal(661287);
    }

    public Vector3 getV() {
        return (Vector3) this.dispatchLocal(734764);
    }

    @Override
    public double getTolerance() {
        return (Double) this.dispatchLocal(611139);
    }

    public void flip() {
        this.dispatchLocal(502096);
    }

    public void copyFrom(Plane original) {
        this.dispatchLocal(122468, original);
    }

    public Plane duplicate() {
        return (Plane) this.dispatchLocal(379627);
    }

    public void setAxes(Vector3 point, Vector3 n) {
        this.dispatchLocal(232683, point, n);
    }

    public Vector3 project(Bound<Point32> point) {
        return (Vector3) this.dispatchLocal(1175627, point);
    }

    @Override
    public double distance(Bound<DimensionedBase> frame) {
        return (Double) this.dispatchLocal(562009, frame);
    }

    public Candidate toCandidate(Bound<DimensionedBase> point) {
        return (Candidate) this.dispatchLocal(330654, point);
    }

    public SphericalCircle intersectCircle(Plane other) {
        return (SphericalCircle) this.dispatchLocal(722519, other);
    }

    public Vector3 intersectWith(SphericalCircle circle) {
        return (Vector3) this.dispatchLocal(685782, circle);
    }

    public boolean isParallelTo(Plane other) {
        return (Boolean) this.dispatchLocal(232681, other);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchLocal(i, args);
    }

    @Override
    public Bound transform(Bound bound) {
        return (Bound) dispatchLocal(402582, bound);
    }

    @Override
    public Bound toLocal(Bound bound) {
        return (Bound) dispatchLocal(1125158, bound);
    }

    @Override
    public Interval2 getInterval() {
        return (Interval2) this.dispatchLocal(722198);
    }

    @Override
    public NodeOperations copy() {
        return (NodeOperations) this.dispatchLocal(586732);
    }

    @Override
    public boolean isSameAs(NodeOperations<DimensionedBase> shape) {
        return (Boolean) this.dispatchLocal(1064646, shape);
    }

    @Override
    public Node3 getFaces() {
        return (Node3) this.dispatchLocal(465124);
    }

    @Override
    public Bound<DimensionedBase> reflect(Bound<DimensionedBase> frame) {
        return (Bound) this.dispatchLocal(979176, frame);
    }

    private Object dispatchLocal(int i, Object... args) {
        // Selects the operation by its code modulo the runtime dispatch key.
        switch (i % (0xbe4e639f ^ DispatchSeed.get())) {
            case 1:
                return new Plane(this);
            case 2: {
                Candidate point = (Candidate) args[0];
                double w = (Double) args[1];
                // Builds x·u + y·v + (w − offset)·normal, a point at signed distance w from the
                // plane; with w = 0 it gives the same point as the in-plane mapping further down.
                return new Vector3(point.getX(), this.u, point.y, this.v, w - this.offset, this.normal);
            }
            case 3:
                return this.u;
            case 4:
                return this.v;
            case 5: {
                Plane other = (Plane) args[0];
                // Parallel normals give a near-zero cross product, so there is no single
                // intersection line and null is returned.
                Vector3 direction = this.normal.cross(other.normal);
                double norm = direction.norm();
                double t = this.tolerance;
                if (norm < t) {
                    return null;
                }
                // The third plane passes through the coordinate origin, perpendicular to the line,
                // so the solved point lies on the line; the line is then given by that point and
                // the point one direction step further.
                Vector3 point = intersection(this, other, new Plane(direction, t));
                return new SphericalCircle(point, point.add(direction), this.tolerance);
            }
            case 6: {
                SphericalCircle circle = (SphericalCircle) args[0];
                Vector3 direction = circle.direction;
                double dot = this.normal.dot(direction);
                // A direction almost orthogonal to the normal means the line runs parallel to the
                // plane, so there is no crossing point.
                if (MathUtils3.abs(dot) < 1.0E-10d) {
                    return null;
                }
                Vector3 point = circle.pointAt(LinePosition.ORIGIN);
                // Solves normal·(point + k·direction) + offset = 0 for k; for example, plane z = 0
                // with offset 0, point (0,0,2) and direction (0,0,−1) give dot = −1 and k = 2,
                // which yields (0,0,0).
                double k = -(this.offset + this.normal.dot(point)) / dot;
                return new Vector3(1.0d, point, k, direction);
            }
            case 7: {
                Plane o = (Plane) args[0];
                // An angle near 0 needs equal offsets; an angle above π − 1e-10 means opposite
                // normals, where a flipped plane has a negated offset, so the two offsets must sum
                // to about zero.
                double angle = Vector3.angle(this.normal, o.normal);
                // Same plane, either with the same or with the opposite orientation.
                return angle < 1.0E-10d && MathUtils3.abs(this.offset - o.offset) < this.tolerance
                        || angle > 3.141592653489793d && MathUtils3.abs(this.offset + o.offset) < this.tolerance;
            }
            case 8: {
                Plane same = (Plane) args[0];
                // Copies the geometry only; the tolerance is final and keeps its old value.
                this.offset = same.offset;
                this.origin = same.origin;
                this.u = same.u;
                this.v = same.v;
                this.normal = same.normal;
                break;
            }
            case 9: {
                Vector3 p = (Vector3) args[0];
                setNormal((Vector3) args[1]);
                this.offset = -p.dot(this.normal);
                updateBasis();
                break;
            }
            case 10: {
                Vector3 vector3 = this.u;
                // Swapping u and v while negating the normal keeps v = normal × u, and negating
                // the offset keeps the same points on the plane.
                this.u = this.v;
                this.v = vector3;
                this.normal = this.normal.negate();
                this.offset = -this.offset;
                break;
            }
            case 11: {
                Candidate point = (Candidate) args[0];
                // Maps in-plane coordinates back into space as x·u + y·v − offset·normal, a point
                // that satisfies the plane equation.
                return new Vector3(point.x, this.u, point.y, this.v, -this.offset, this.normal);
            }
            case 12: {
                Vector3 point = (Vector3) args[0];
                // Projects onto the basis; the normal component is simply dropped.
                return new Candidate(point.dot(this.u), point.dot(this.v));
            }
            case 21:
                // The origin is the plane point reached from the coordinate origin along the
                // normal; v is the normal crossed with u, so the basis depends only on the normal.
                this.origin = new Vector3(-this.offset, this.normal);
                this.u = this.normal.orthogonal();
                this.v = this.normal.cross(this.u);
                break;
            case 22: {
                Vector3 n = (Vector3) args[0];
                double norm = n.norm();
                // Rejects zero-length normals and scales the rest to unit length; for example,
                // (0,0,2) has norm 2 and becomes (0,0,1).
                if (norm < 1.0E-10d) {
                    throw new MathComputationException(LocalizedMessages.ZERO_NORM);
                }
                this.normal = new Vector3(1.0d / norm, n);
                break;
            }
            case 10710:
                return project((Bound) args[0]);
            case 10772:
                return toCandidate((Bound) args[0]);
            case 10939:
                // This is a signed distance, valid because the normal has unit length; for
                // example, the plane through (0,0,1) with normal (0,0,1) has offset −1, so the
                // point (0,0,3) gives 2.
                return ((Vector3) args[0]).dot(this.normal) + this.offset;
            case 11085:
                return this.tolerance;
            case 11170:
                return duplicate();
            case 11490:
                // True when the normals are less than 90 degrees apart; exactly perpendicular
                // normals give false.
                return ((Plane) args[0]).normal.dot(this.normal) > 0.0d;
            case 11742:
                return project(toCandidate((Bound) args[0]));
            case 11930:
                // Both factories receive this plane's tolerance, so later work uses the same
                // threshold.
                return new SplitPairFactory(this, new ScaleValue(this.tolerance));
            case 12022:
                return new BoundaryPolyhedron(this.tolerance);
            default:
                return null;
        }
        return null;
    }

    public static Object dispatchStatic(int i, Object... args) {
        // Selects the operation by its code modulo the runtime dispatch key.
        switch (i % (0xbe4e639f ^ DispatchSeed.get())) {
            case 20:
                Plane plane1 = (Plane) args[0];
                Plane plane2 = (Plane) args[1];
                Plane plane3 = (Plane) args[2];
                double x1 = plane1.normal.x;
                double y1 = plane1.normal.y;
                double z1 = plane1.normal.z;
                double off1 = plane1.offset;
                double x2 = plane2.normal.x;
                double y2 = plane2.normal.y;
                double z2 = plane2.normal.z;
                double off2 = plane2.offset;
                double x3 = plane3.normal.x;
                double y3 = plane3.normal.y;
                double z3 = plane3.normal.z;
                double off3 = plane3.offset;

                // These are the components of normal2 × normal3, reused both as cofactors and in
                // the determinant.
                double cx = (y2 * z3) - (y3 * z2);
                double cy = (z2 * x3) - (z3 * x2);
                double cz = (x2 * y3) - (x3 * y2);

                // Solves the three plane equations by Cramer's rule.
                double det = (x1 * cx) + (y1 * cy) + (z1 * cz);
                // The determinant is the triple product of the three normals; when it is near
                // zero, the normals are coplanar and there is no unique common point.
                if (MathUtils3.abs(det) < 1.0E-10d) {
                    return null;
                }
                double rDet = 1.0d / det;

                // Each equation reads normal·x = −offset, hence the negated offsets in these
                // numerators.
                double nx = (-cx * off1) - ((y3 * z1) - (y1 * z3)) * off2 - ((y1 * z2) - (y2 * z1)) * off3;
                double ny = (-cy * off1) - ((z3 * x1) - (z1 * x3)) * off2 - ((z1 * x2) - (z2 * x1)) * off3;
                double nz = (-cz * off1) - ((x3 * y1) - (x1 * y3)) * off2 - ((x1 * y2) - (x2 * y1)) * off3;
                return new Vector3(nx * rDet, ny * rDet, nz * rDet);
            default:
                return null;
        }
    }

    public static final double DEFAULT_TOLERANCE = 1.E-10;

    /**
     * The foot of the perpendicular from the coordinate origin, rebuilt by updateBasis.
     */
    public Vector3 origin;
    public Vector3 u;
    public Vector3 v;
    /**
     * Kept at unit length; flip and copyFrom only negate or copy a normal that is already unit
     * length.
     */
    public Vector3 normal;
    /**
     * Fixed at construction; used in the parallel tests and passed on to the objects built from
     * this plane.
     */
    public final double tolerance;
    /**
     * Equal to minus the normal's dot product with any point on the plane.
     */
    public double offset;
}
