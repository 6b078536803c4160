/*
 * Chooses an insulin type from a fixed-dose range at construction. It builds a Bounds3 holding one
 * range from 0 to 100 and two ranges from -100 to 100. If the given range matches them, it records
 * HUMALOGU_100; otherwise insulinType stays null. getInsulinType reads that field back through
 * dispatch.
 */
package app.ui;

public class InsulinTypeSelector {
    /**
     * Null unless the constructor's bounds check succeeded; the field is public and can be
     * reassigned.
     */
    public InsulinType3 insulinType;

    public InsulinTypeSelector(Range2 insulinFixedDoseRange) {
        Bounds3 bounds = new Bounds3();
        Double max = 100.0;
        Double min = -100.0;
        bounds.nonNegativeRange = new ComparableRange<Double>(0.0, max);
        bounds.signedRange = new ComparableRange<Double>(min, max);
        bounds.secondSignedRange = new ComparableRange<Double>(min, max);
        if (bounds.matches(insulinFixedDoseRange)) {
            insulinType = InsulinType3.HUMALOGU_100;
        }
    }

    private Object dispatch(int _codes_, Object... args) {
        switch(_codes_ % (RandomSource.nextInt3()^0xbe4e639f)) {
        case 1:
            return insulinType;
        }
        return null;
    }
    public InsulinType3 getInsulinType() {
        return (InsulinType3)dispatch(1212355);
    }
    public Object dispatchOp(int _codes_, Object... args) {
        return dispatch(_codes_, args);
    }
}
