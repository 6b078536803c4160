package app.ui;

import java.util.ArrayList;

/**
 * Visits boundary nodes, projects their facets onto the simplifier's plane and merges the
 * projected outlines into {@link #curve}.
 */
public class CurveSmoother implements LifecycleBinder<DimensionedBase> {

    final public PolygonSimplifier simplifier;
    /**
     * Accumulated outline. Each merge replaces it rather than mutating it.
     */
    public ScaleValue curve;
    final public double scale;

    public CurveSmoother(PolygonSimplifier simplifier, double scale) {
        this.simplifier = simplifier;
        this.curve = new ScaleValue(new ArcNode<Point32>(false), scale);
        this.scale = scale;
    }

    private void smoothSegment(Node3<DimensionedBase> node, boolean forward) {
        invokeDispatch(771500, node, forward);
    }

	@Override
	public void onNode(ArcNode<DimensionedBase> node) {
        invokeDispatch(635607, node);
    }

	@Override
	public void onNodeRemoved(ArcNode<DimensionedBase> arg0) {
        invokeDispatch(464505, arg0);
    }

	@Override
	public Object dispatch(int choice, Object... args) {
        return invokeDispatch(choice, args);
    }

	@Override
	public Operator2 operatorFor(ArcNode<DimensionedBase> arg0) {
        return (Operator2) invokeDispatch(563310, arg0);
    }

	private Object invokeDispatch(int choice, Object... args) {
        Object result = null;
        switch(choice % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                {
                    Node3 node = (Node3) args[0];
                
                    boolean forward = ((Boolean) args[1]).booleanValue();
                    AbstractRegion2 region = (AbstractRegion2) node;
                    Plane plane = (Plane) node.getValue();
                
                    double bestDot = plane.normal.dot(this.simplifier.axis);
                    // Facets whose normal is nearly perpendicular to the axis, with |dot| <=
                    // 0.001, are skipped and add nothing to curve.
                    if (MathUtils3.abs(bestDot) > 0.001d) {
                
                        Candidate[][] lines = ((ScaleValue) region.domain).getCandidates();
                        // Reversal happens for bestDot 0.8 with forward true, or -0.8 with forward
                        // false. It does not happen in the two mixed cases.
                        if ((bestDot < 0.0d) ^ forward) {
                
                            Candidate[][] lines2 = new Candidate[lines.length][];
                            for (int i = 0; i < lines.length; i++) {
                                Candidate[] item = lines[i];
                                Candidate[] item2 = new Candidate[item.length];
                                // A null at index 0 marks an open line and stays in front, so
                                // [null,a,b,c] becomes [null,c,b,a]. A closed [a,b,c] becomes
                                // [c,b,a].
                                if (item[0] == null) {
                                    item2[0] = null;
                                    for (int k = 1; k < item.length; k++) {
                                        item2[k] = item[item.length - k];
                                    }
                                } else {
                                    for (int k2 = 0; k2 < item.length; k2++) {
                                        item2[k2] = item[(item.length - 1) - k2];
                                    }
                                }
                                lines2[i] = item2;
                            }
                            lines = lines2;
                        }
                
                        ArrayList<Node3<Point32>> newNodes = new ArrayList<>();
                
                        for (Candidate[] line : lines) {
                            boolean isClosed = line[0] != null;
                
                            // Closed lines start at the last point and wrap to index 0, giving
                            // segments (2,0),(0,1),(1,2) for length 3. Open lines start at index
                            // 1, so [null,a] yields no segment.
                            int firstIndex = isClosed ? line.length - 1 : 1;
                            Vector3 projFirst = plane.project(line[firstIndex]);
                            int k3 = (firstIndex + 1) % line.length;
                            Candidate firstPoint = new Candidate(
                                    projFirst.dot(this.simplifier.first), projFirst.dot(this.simplifier.second));
                
                            while (k3 < line.length) {
                                Vector3 projNext = plane.project(line[k3]);
                                Candidate nextPoint = new Candidate(
                                        projNext.dot(this.simplifier.first), projNext.dot(this.simplifier.second));
                
                                Line segment = new Line(firstPoint, nextPoint, this.scale);
                                Node3 newNode = segment.toNode();
                
                                // Trims the segment with a perpendicular through its start, except
                                // for the first segment of an open line, so open ends stay
                                // untrimmed.
                                if (isClosed || firstIndex != 1) {
                                    double angle = segment.computeAngle()
                                            + 1.5707963267948966d;
                                    newNode = newNode.split(new Line(firstPoint, angle,
                                            this.scale)).front;
                                }
                
                                // Same trim at the end point, skipped only for the last segment of
                                // an open line.
                                if (!isClosed && k3 == line.length - 1) {
                                } else {
                                    double angle2 = segment.computeAngle()
                                            + 1.5707963267948966d;
                                    newNode = newNode.split(new Line(nextPoint, angle2,
                                            this.scale)).back;
                                }
                
                                newNodes.add(newNode);
                                firstPoint = nextPoint;
                                firstIndex = k3;
                                k3++;
                            }
                        }
                        this.curve = (ScaleValue) new Holder2().merge(this.curve,
                                new ScaleValue(newNodes, this.scale));
                    }
                }
                break;
            case 11061:
                {
                    ArcNode arc = (ArcNode) args[0];
                
                    // Null sides are skipped, and the lower side is processed before the upper.
                    RangeBounds result1 = (RangeBounds) arc.attribute;
                    if (result1.lower != null) {
                        smoothSegment(result1.lower, false);
                    }
                    if (result1.upper != null) {
                        smoothSegment(result1.upper, true);
                    }
                }
                break;
            case 11403:
                {
                    // Node removal changes nothing.
                    ArcNode arc = (ArcNode) args[0];
                }
                break;
            case 12240:
                {
                    ArcNode arc = (ArcNode) args[0];
                
                    // Every node gets the same operator.
                    result = Operator2.MINUS_SUB_PLUS;
                }
                break;
        }
        return result;
	}
}
