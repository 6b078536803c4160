/*
 * Holds three Double ranges for start, end and zoom, and tests whether a Range2 falls inside all
 * three. Each public accessor and contains sends a call id to one private switch, which returns
 * the matching field or the containment result.
 */
package app.ui;

public class Bounds3 {

    public ComparableRange<Double> start;

    public ComparableRange<Double> end;

    public ComparableRange<Double> zoom;

    // Routes a call id to its implementation.
    private Object dispatchBounds(int id, Object... args) {
        Object result;
        // The id is reduced modulo a key-derived value to pick a case, and any id that matches no
        // case yields null.
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 1: {
                Range2 range2 = (Range2) args[0];
                // The result is false when the argument or any of the three ranges is null;
                // otherwise zoom, start and end must each contain the matching Range2 field.
                result = range2 != null && start != null && end != null && zoom != null &&
                        zoom.containsValue(range2.zoom) &&
                        start.containsValue(range2.start) && end.containsValue(range2.end);
                break;
            }
            case 2:
                result = start;
                break;
            case 3:
                result = end;
                break;
            case 4:
                result = zoom;
                break;
            default:
                return null;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public ComparableRange<Double> getStart() {
        return (ComparableRange<Double>) dispatchBounds(36740);
    }

    @SuppressWarnings("unchecked")
    public ComparableRange<Double> getEnd() {
        return (ComparableRange<Double>) dispatchBounds(832731);
    }

    @SuppressWarnings("unchecked")
    public ComparableRange<Double> getZoom() {
        return (ComparableRange<Double>) dispatchBounds(1114390);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchBounds(id, args);
    }

    public boolean contains(Range2 range2) {
        // The cast unboxes the dispatcher's result, so it relies on this id reaching the
        // Boolean-producing case.
        return (Boolean) dispatchBounds(159199, range2);
    }

}
