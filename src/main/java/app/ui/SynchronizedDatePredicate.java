/*
 * Predicate accepting a PenDoseRecord whose synchronized date equals the date given at
 * construction.
 */
package app.ui;

import java.util.Date;
import java.util.function.Predicate;

public final class SynchronizedDatePredicate implements Predicate {
    public final Date date;

    public SynchronizedDatePredicate(Date date) {
        this.date = date;
    }

    @Override
    public final boolean test(Object obj) {
        Date date = this.date;
        PenDoseRecord record = (PenDoseRecord) obj;
        // Records with no synchronized date never match, and the null check keeps equals from
        // being called on null; an argument that is not a PenDoseRecord throws ClassCastException.
        return record.getSynchronizedDate() != null && record.getSynchronizedDate().equals(date);
    }
}
