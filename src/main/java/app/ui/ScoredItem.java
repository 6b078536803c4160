/*
 * Comparable item whose score is computed once by computeScore and then cached, with negative
 * infinity marking the cache as empty. scoreFrom can instead copy the score of the first item in a
 * SelectionRequest that isAccepted approves. By default nothing is accepted, so the cache stays
 * untouched.
 */
package app.ui;

import java.util.Iterator;

public abstract class ScoredItem implements Comparable, ValueSupplier3 {
    public static final double UNSCORED = Double.NEGATIVE_INFINITY;
    public double cachedScore = Double.NEGATIVE_INFINITY;

    public boolean isAccepted(ScoredItem other) {
        return false;
    }

    // Returns the first item of the request that this item accepts, or null.
    public ScoredItem findBest(SelectionRequest request) {
        Iterator<ScoredItem> iterator = request.iterator();
        while (iterator.hasNext()) {
            ScoredItem candidate = iterator.next();
            if (isAccepted(candidate)) {
                return candidate;
            }
        }
        return null;
    }

    public void scoreFrom(SelectionRequest request) {
        ScoredItem best = findBest(request);
        if (best != null) {
            this.cachedScore = best.score();
        }
    }

    public double score() {
        // A computed score of negative infinity equals the sentinel, so computeScore runs again on
        // every call.
        if (this.cachedScore == Double.NEGATIVE_INFINITY) {
            this.cachedScore = computeScore();
        }
        return this.cachedScore;
    }

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException for an argument that is not a ScoredItem.
        return compareScore((ScoredItem) o);
    }

    public int compareScore(ScoredItem other) {
        // Ordering follows Double.compare, so both items compute their scores on the first
        // comparison, and NaN sorts above every other value.
        return Double.compare(score(), other.score());
    }

    // Routes an indexed call to the matching member.
    @Override
    public Object call(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.seed())) {
            case 1:
                return compareScore((ScoredItem) objArr[0]);
            case 2:
                return findBest((SelectionRequest) objArr[0]);
            case 3:
                return score();
            case 4:
                // Mirrors the default isAccepted result without calling it.
                return false;
            case 5:
                scoreFrom((SelectionRequest) objArr[0]);
                return null;
            case 1177:
                return compareTo(objArr[0]);
            default:
                return null;
        }
    }
}
