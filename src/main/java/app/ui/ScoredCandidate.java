/*
 * Pairs a sampled VersionedDoubleArray with its score, and exposes a shared ValueComparator3 and
 * static access to the score.
 */
package app.ui;

import java.util.Comparator;

public class ScoredCandidate {
    public static final Comparator<ScoredCandidate> BY_SCORE = new ValueComparator3();
    public final VersionedDoubleArray sample;
    public final double score;

    public ScoredCandidate(VersionedDoubleArray sample, double score) {
        this.sample = sample;
        this.score = score;
    }

    public static double getScore(ScoredCandidate scoredCandidate) {
        return scoredCandidate.score;
    }

    /**
     * Static dispatch with no instance: the case that matches returns the score of args[0], and
     * every other case returns null.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                return ((ScoredCandidate) args[0]).score;
            default:
                return null;
        }
    }
}
