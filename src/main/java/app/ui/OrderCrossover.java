/*
 * Performs order crossover on two equal-length list-backed parents and returns two children. A
 * random segment, bounded by two distinct indices drawn from the shared GeneticOptimizer random
 * source, is copied unchanged from each parent. The rest of each child is filled with the other
 * parent's genes in the order they appear after the segment, skipping genes already present.
 * Rotating by the segment start then returns the segment to its original positions.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Order-1 crossover (OX1) for permutation-encoded chromosomes.
 */
public class OrderCrossover<T> implements ValueZipper {
    private Object handleCall(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11886:
                ScoredItem first = (ScoredItem) args[0];
                ScoredItem second = (ScoredItem) args[1];
                // Only ListBackedSource parents are accepted; anything else throws
                // WrappedArgumentException.
                if (first instanceof ListBackedSource && second instanceof ListBackedSource) {
                    ListBackedSource firstParent = (ListBackedSource) first;
                    ListBackedSource secondParent = (ListBackedSource) second;
                    int length = firstParent.size();
                    // Mismatched lengths throw DimensionMismatchException with the second parent's
                    // size first, then the first parent's.
                    if (length != secondParent.size()) {
                        throw new DimensionMismatchException(secondParent.size(), length);
                    } else {
                        List firstElements = firstParent.elements;
                        List secondElements = secondParent.elements;
                        List firstChild = new ArrayList<>(length);
                        List secondChild = new ArrayList<>(length);
                        Set firstSeen = new HashSet<>(length);
                        Set secondSeen = new HashSet<>(length);
                        RandomSource4 random = GeneticOptimizer.getSharedRandom();
                        int upper = random.nextInt(length);

                        int other;
                        // Draws again until the two indices differ, so the copied segment always
                        // spans at least two genes.
                        do {
                            other = random.nextInt(length);
                        } while (upper == other);

                        // After this, lower is the smaller index and upper the larger: draws 5 and
                        // 2 give lower 2 with upper staying 5, and draws 2 and 5 give lower 2 with
                        // upper becoming 5.
                        int lower = MathOps.min(upper, other);
                        if (upper <= other) {
                            upper = other;
                        }
                        // subList excludes its end index, so end is upper + 1 to include the gene
                        // at upper.
                        int end = upper + 1;
                        firstChild.addAll(firstElements.subList(lower, end));
                        firstSeen.addAll(firstChild);
                        secondChild.addAll(secondElements.subList(lower, end));
                        secondSeen.addAll(secondChild);

                        // Fill the remaining genes in the order they appear after the copied segment.
                        for (int offset = 1; offset <= length; offset++) {
                            // Visits all length positions, starting just after the segment and
                            // wrapping around; with length 6 and upper 3 the order is 4, 5, 0, 1,
                            // 2, 3.
                            int index = (upper + offset) % length;
                            Object firstGene = firstElements.get(index);
                            Object secondGene = secondElements.get(index);
                            // Child one takes genes from parent two and child two from parent one,
                            // each skipping genes already added by its own segment or by earlier
                            // steps.
                            if (!firstSeen.contains(secondGene)) {
                                firstChild.add(secondGene);
                                firstSeen.add(secondGene);
                            }

                            if (!secondSeen.contains(firstGene)) {
                                secondChild.add(firstGene);
                                secondSeen.add(firstGene);
                            }
                        }

                        // The segment sits at the front of each child; rotating right by lower
                        // moves it to indices lower through upper, and the filled genes follow
                        // from upper + 1, wrapping in the order they were visited.
                        Collections.rotate(firstChild, lower);
                        Collections.rotate(secondChild, lower);
                        return new CrossoverResult(firstParent.withElements(firstChild), secondParent.withElements(secondChild));
                    }
                } else {
                    throw new WrappedArgumentException(ErrorCode2.INVALID_FIXED_LENGTH_CHROMOSOME);
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public CrossoverResult crossover(ScoredItem first, ScoredItem second) {
        return (CrossoverResult) handleCall(709908, first, second);
    }
}
