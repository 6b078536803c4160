/*
 * Builds two children from two parents of equal length by cutting both at one random point and
 * swapping the tails. crossover hands both parents to handle; in case 11886 of the reduced code,
 * it checks that both are ListBackedSource and of equal size. It then draws the cut from the
 * shared optimizer random source and copies each child's head from one parent and its tail from
 * the other. Finally it wraps the new lists with withItems on the matching parent.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-point (one cut point) crossover for fixed-length chromosomes.
 *
 * <p>A single random crossover point is chosen; the chromosome is separated into
 * two segments. Two new chromosomes are created by swapping the segments.
 * Both parents must be subtypes of {@link ListBackedSource}.
 *
 * <pre>
 * // Parents:   (1 2 3 | 4 5 6 7 8)  and  (9 8 7 | 6 5 4 3 2)
 * // Children:  (1 2 3 6 5 4 3 2)    and  (9 8 7 4 5 6 7 8)
 * </pre>
 */
public class SinglePointCrossover<T> implements ValueZipper {

    public SinglePointCrossover() {}

    @Override
    public Object dispatch(int op, Object... params) {
        return this.handle(op, params);
    }

    private Object handle(int op, Object... params) {
        ScoredItem ps1;
        ScoredItem ps0;
        ListBackedSource b0;
        ListBackedSource b1;
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 11886:
                RandomSource4 rng;
                ps0 = (ScoredItem)params[0];
                ps1 = (ScoredItem)params[1];
                // Either parent not backed by a list fails with INVALID_FIXED_LENGTH_CHROMOSOME
                // before any size is read.
                if (!(ps0 instanceof ListBackedSource) || !(ps1 instanceof ListBackedSource)) {
                    throw new WrappedArgumentException(ErrorCode2.INVALID_FIXED_LENGTH_CHROMOSOME);
                }
                b0 = (ListBackedSource)ps0;
                b1 = (ListBackedSource)ps1;
                int length = b0.size();
                if (length != b1.size()) {
                    throw new DimensionMismatchException(b1.size(), length);
                }
                List<T> f0list = b0.items;
                List<T> f1list = b1.items;
                ArrayList<T> g0 = new ArrayList<T>(length);
                ArrayList<T> g1 = new ArrayList<T>(length);
                rng = GeneticOptimizer.getSharedRandom();
                // crossover point lies in [1, length - 2]
                int n = length;
                // This carry loop adds -2 to n, leaving length - 2; for length 8, n becomes 6.
                int n2 = -2;
                while (n2 != 0) {
                    int n3 = n ^ n2;
                    n2 = (n & n2) << 1;
                    n = n3;
                }
                int n4 = rng.nextInt(n);
                // Adding 1 the same way shifts the draw up; a draw of 2 gives cut 3, which splits
                // the class example after its third gene.
                int n5 = 1;
                while (n5 != 0) {
                    int n6 = n4 ^ n5;
                    n5 = (n4 & n5) << 1;
                    n4 = n6;
                }
                for (int i = 0; i < n4; i++) {
                    g0.add(f0list.get(i));
                    g1.add(f1list.get(i));
                }
                // From the cut to the end each child takes the other parent's genes, so both
                // children keep the parents' length.
                while (n4 < length) {
                    g0.add(f1list.get(n4));
                    g1.add(f0list.get(n4));
                    n4++;
                }
                return new CrossoverResult(b0.withItems(g0), b1.withItems(g1));
        }
        return null;
    }

    @Override
    public CrossoverResult crossover(ScoredItem ps0, ScoredItem ps1) {
        return (CrossoverResult)this.handle(820122, ps0, ps1);
    }
}
