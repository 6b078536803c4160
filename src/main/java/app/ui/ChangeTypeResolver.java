/*
 * Classifies a pair of Node3 values by whether each is present and non-empty.
 */
package app.ui;

public class ChangeTypeResolver <U extends VectorSpace> {
    public final Node3<U> positive;
    public final Node3<U> negative;

    public ChangeTypeResolver(Node3<U> positive, Node3<U> negative) {
        this.positive = positive;
        this.negative = negative;
    }

    public Polarity getPolarity() {
        // A null node counts as empty. Both present gives BOTH, only positive gives PLUS, only
        // negative gives MINUS, and neither gives HYPER.
        return positive != null && !positive.isEmpty() ?
                (negative != null && !negative.isEmpty() ? Polarity.BOTH : Polarity.PLUS) :
                (negative != null && !negative.isEmpty() ? Polarity.MINUS : Polarity.HYPER);
    }
}
