/*
 * Deprecated ternary node that builds series through buildSeries, always wrapping itself and the
 * caller's resolver in a ValueMapper3. One builder derives the third operand from the other two;
 * the other takes it from the caller. The three entry overrides return the superclass result
 * unchanged. dispatch maps reduced call ids to these members and hands unmatched ids to the
 * superclass.
 */
package app.ui;

/**
 * A series node with a third operand.
 */
@Deprecated
public class SeriesNode extends TernaryNode {

    public SeriesNode(Node left, Node right, Node third, int insertion) {
        super(left, right, third, insertion);
    }

    /**
     * Builds a series whose third operand is derived from {@code left} and {@code right}.
     */
    public Node createSeries(int depth, Transformer4 symbolResolver, Node left, Node right, Side descent) {
        // The third operand is the product of left and right raised to the power 2, before the
        // resolver is checked.
        Node third = left.multiply(right).pow(2);
        // Checked before the mapper captures the resolver, so buildSeries is reached only after
        // this check.
        Guards.check(symbolResolver);
        Node result = (Node) buildSeries(
                depth, new ValueMapper3(this, symbolResolver), left, right, third, descent);
        return result;
    }

    /**
     * Builds a series from the given operands.
     */
    public Node createSeriesWithThird(
            int depth, Transformer4 symbolResolver, Node left, Node right, Node third, Side descent) {
        Guards.check(symbolResolver);
        Node result = (Node) buildSeries(
                depth, new ValueMapper3(this, symbolResolver), left, right, third, descent);
        return result;
    }

    @Override
    public Vector createLeftEntry() {
        Vector result = super.createLeftEntry();
        return result;
    }

    @Override
    public Vector createRightEntry() {
        Vector result = super.createRightEntry();
        return result;
    }

    @Override
    public Vector createEntry() {
        Vector result = super.createEntry();
        return result;
    }

    /**
     * Routes a numeric call id to the matching member; other ids go to the superclass.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        int selector = id % (0xbe4e639f ^ DispatchKey.value());
        switch (selector) {
            case 2:
                return createSeries((Integer) args[0], (Transformer4) args[1], (Node) args[2], (Node) args[3],
                        (Side) args[4]);
            case 3:
                return createSeriesWithThird((Integer) args[0], (Transformer4) args[1], (Node) args[2],
                        (Node) args[3], (Node) args[4], (Side) args[5]);
            // These three cases call the superclass directly, which gives the same result as the
            // overrides above.
            case 11242:
                return super.createLeftEntry();
            case 12114:
                return super.createRightEntry();
            case 12127:
                return super.createEntry();
            default:
                // Passes the reduced selector rather than the raw id; reducing it again by the
                // same modulus leaves it unchanged, so the superclass sees the same remainder.
                return super.dispatch(selector, args);
        }
    }
}
