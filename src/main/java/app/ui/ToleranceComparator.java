/*
 * Keeps a DoubleScalar reference, a negate flag and a tolerance, and answers each NodeOperations
 * call through one dispatchImpl switch. The cases give a bound's signed distance from the
 * reference, the tolerance, an IntervalSet built from it, and new SelectorNodes, or compare flags
 * with another instance. negate is the only field this class changes after construction.
 */
package app.ui;

/**
 * Reference value with an orientation flag, compared within an absolute tolerance.
 */
public class ToleranceComparator implements NodeOperations<DimensionValue> {

	/**
	 * Used only by the deprecated two-argument constructor.
	 */
	public static final double DEFAULT_TOLERANCE = 1e-10;

	public DoubleScalar reference;
	public boolean negate;
	public final double tolerance;

	@Deprecated
	public ToleranceComparator(DoubleScalar reference, boolean logic) {
		this(reference, logic, DEFAULT_TOLERANCE);
	}

	public ToleranceComparator(DoubleScalar reference, boolean logic, double tolerance) {
		this.reference = reference;
		this.negate = logic;
		this.tolerance = tolerance;
	}

	/**
	 * The switch has no default, so a key matching no case returns null.
	 */
	private Object dispatchImpl(int op, Object... args) {
		Object returnValue = null;

		switch (op % (0xBE4E639F^RandomSource.nextInt3())) {

			case 1: {
				NumberValue value = (NumberValue) args[0];

				returnValue = compareValue(value);
				break;
			}
			case 2: {
				// flips the orientation flag
				boolean current = negate;
				// (current || true) && (!current || false) reduces to true && !current; e.g.
				// current = true gives false.
				negate = (current || 1 != 0) && (!current || 1 == 0);
				break;
			}
			case 3:
				returnValue = new SelectorNode(this, null);
				break;
			case 10939: {
				Bound<DimensionValue> bound = (Bound<DimensionValue>) args[0];

				// The bound must be a DoubleScalar, or the cast throws ClassCastException.
				double diff = ((DoubleScalar) bound).value - reference.value;
				// Example: reference 2.0 and bound 5.0 give diff 3.0, returned as -3.0 when negate
				// is false and 3.0 when it is true.
				returnValue = negate ? diff : -diff;
				break;
			}
			case 11085: {
				returnValue = tolerance;
				break;
			}
			case 11170:
				// Returns this same instance, not a new object.
				returnValue = this;
				break;
			case 11490:
			{
				NodeOperations other = (NodeOperations) args[0];

				// true when both share the same orientation flag
				boolean mine = negate;
				// other must be a ToleranceComparator, or this cast throws ClassCastException.
				boolean theirs = ((ToleranceComparator) other).negate;
				// Traced: mine true and theirs false give true && true, negated to false; both
				// false give false, negated to true.
				returnValue = !((mine || theirs) && (!mine || !theirs));

				break;
			}
			case 11742:
			{
				Bound<DimensionValue> bound = (Bound<DimensionValue>) args[0];
				returnValue = reference;
				break;
			}
			case 11930:
				// Re-enters dispatchImpl through createSelector, using that method's own key.
				returnValue = createSelector();
				break;
			case 12022: {
				returnValue = new IntervalSet(tolerance);
				break;
			}
		}
		return returnValue;
	}

	@Override
	public double compareValue(Bound<DimensionValue> value) {
		return (Double) dispatchImpl(268105, value);
	}

	@Override
	public double getTolerance() {
		return (Double) dispatchImpl(843813, new Object[0]);
	}

	@Override
	public NodeOperations<DimensionValue> copy() {
		return (NodeOperations<DimensionValue>) dispatchImpl(256090, new Object[0]);
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return dispatchImpl(i, objArr);
	}

	@Override
	public boolean isEqual(NodeOperations<DimensionValue> nodeOperations) {
		return (Boolean) dispatchImpl(60474, nodeOperations);
	}

	@Override
	public Bound<DimensionValue> boundOf(Bound<DimensionValue> bound) {
		return (Bound<DimensionValue>) dispatchImpl(954684, bound);
	}

	public double compareNumber(NumberValue number) {
		return ((Double) dispatchImpl(808237, number)).doubleValue();
	}

	@Override
	public Node3 getOperandType() {
		return (Node3) dispatchImpl(305834, new Object[0]);
	}

	@Override
	public Interval2 getInterval() {
		return (Interval2) dispatchImpl(844750, new Object[0]);
	}

	public void resetState() {
		dispatchImpl(220430, new Object[0]);
	}

	public SelectorNode createSelector() {
		return (SelectorNode) dispatchImpl(1028667, new Object[0]);
	}
}
