package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutation policy for binary chromosomes.
 */
public class BinaryMutation implements Transformer3 {
    /**
     * {@inheritDoc}
     */
    @Override
    public ScoredItem transform(final ScoredItem original) {
        if (!(original instanceof BinaryDigitList)) {
            throw new WrappedArgumentException(ErrorCode2.INVALID_BINARY_CHROMOSOME);
        }
        final BinaryDigitList og = (BinaryDigitList) original;
        final List<Integer> gene = new ArrayList<>(og.bits);
        // Choose a random gene.
        final int changeIndex = GeneticOptimizer.getSharedRandom().nextInt(og.getDimension());
        // Flip the chosen bit.
        // This assumes that allele is either 0 or 1.
        gene.set(changeIndex, og.bits.get(changeIndex) == 0 ? 1 : 0);

        return og.withBits(gene);
    }
}
