/*
 * Splits this region by the given dimension a against the peer dimension b into two sub-regions,
 * returned as a ChangeTypeResolver pair. When their circles intersect, each half is built from
 * segments through the intersection points; otherwise the whole region goes to one slot or
 * neither, by signed offset.
 */
package app.ui;

public class SplitPairFactory extends AbstractRegion2<DimensionedBase, Point32> {
    public SplitPairFactory(NodeOperations<DimensionedBase> dims, Interval2<Point32> domain) {
        super(dims, domain);
    }

    @Override
    public ChangeTypeResolver<DimensionedBase> toPartition(NodeOperations<DimensionedBase> ops) {
        Dimension a = (Dimension) ops;
        Dimension b = (Dimension) peer();
        SphericalCircle cs = a.intersectCircle(b);
        double delta = b.width();

        if (cs != null) {
            Candidate ca = b.toCandidate(cs.pointAt(DoubleScalar.START));
            Candidate cb = b.toCandidate(cs.pointAt(DoubleScalar.END));

            // Swaps the intersection candidates when the pole crossed with b's normal points
            // against a's normal, keeping orientation consistent.
            if (cs.pole.cross(b.normal).dot(a.normal) < 0.0D) {
                Candidate temp = ca;
                ca = cb;
                cb = temp;
            }

            LineSegment lsa = new Line(ca, cb, delta).toSegment();
            LineSegment lsb = new Line(cb, ca, delta).toSegment();
            Interval2<Point32> iv = this.domain.boundary(false);
            ArcNode<Point32> iva = iv.intersect(lsa);

            // An intersection end inside the domain gives a plain false arc; otherwise the arc
            // carries a segment and that end.
            ArcNode a1 = this.domain.contains(iva.first)
                ? new ArcNode<>(Boolean.FALSE)
                : new ArcNode<>(lsb, new ArcNode(Boolean.FALSE), iva.first, null);
            ArcNode a2 = this.domain.contains(iva.second)
                ? new ArcNode<>(Boolean.FALSE)
                : new ArcNode<>(lsa, new ArcNode(Boolean.FALSE), iva.second, null);

            return new ChangeTypeResolver<DimensionedBase>(
                new SplitPairFactory(b.duplicate(), new ScaleValue(a1, delta)),
                new SplitPairFactory(b.duplicate(), new ScaleValue(a2, delta))
            );
        }

        // Signed gap: a's offset minus b's when a is above b, otherwise plus; offsets 5 and 2 with
        // a above give 3.
        double d = a.offset + (a.isAbove(b) ? -b.offset : b.offset);

        // With delta 0.1, d of -3 fills only the second slot, 3 only the first, and 0.05 neither.
        if (d < -delta) {
            return new ChangeTypeResolver<DimensionedBase>(
                null,
                this
            );
        }

        return d > delta ? new ChangeTypeResolver(
            this,
            null
        ) : new ChangeTypeResolver(null, null);
    }

    @Override
    public AbstractRegion2<DimensionedBase, Point32> createRegion(NodeOperations<DimensionedBase> dims, Interval2<Point32> domain) {
        return new SplitPairFactory(dims, domain);
    }
}
