/*
 * Performs cycle crossover on two list-backed chromosomes of equal length. Positions are grouped
 * into cycles by following where each gene of the second parent sits in the first, and alternate
 * cycles take their genes from opposite parents. Both children start as copies of the opposite
 * parent, odd-numbered cycles swap genes back, and the results are rewrapped through withItems on
 * each parent.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CycleCrossover<T> implements Crossover {
    public final boolean randomized;

    public CycleCrossover()
    {
        this(false);
    }

    public CycleCrossover(boolean randomized)
    {
        this.randomized = randomized;
    }

    @Override
    public CrossoverResult crossover(ScoredItem first, ScoredItem second)
    {
        if(!(first instanceof ListBackedSource) || !(second instanceof ListBackedSource))
            throw new WrappedArgumentException(ErrorCode2.INVALID_FIXED_LENGTH_CHROMOSOME);
        ListBackedSource parent1 = (ListBackedSource)first;
        ListBackedSource parent2 = (ListBackedSource)second;
        int length = parent1.size();
        if(length != parent2.size())
            throw new DimensionMismatchException(parent2.size(), length);
        List parent1Items = parent1.items;
        List parent2Items = parent2.items;
        // child1 begins as parent2 and child2 as parent1, and the swaps on odd cycles give child1
        // parent1's genes there. For example, parents [A,B,C] and [B,A,C] give cycles {0,1} and
        // {2}, so child1 becomes [A,B,C] and child2 [B,A,C].
        List child1Items = new ArrayList(parent2.items);
        List child2Items = new ArrayList(parent1.items);
        Set visited = new HashSet(length);
        List cycle = new ArrayList(length);
        int start;
        int index;
        // With a length of zero, the randomized path throws from nextInt(0), while the fixed start
        // of 0 leaves the loop at once and returns empty children.
        if(randomized)
            start = GeneticOptimizer.getSharedRandom().nextInt(length);
        else
            start = 0;
        int cycleNumber = 1;
        do
        {
            if(visited.size() >= length)
                break;
            cycle.add(Integer.valueOf(start));
            // indexOf returns the first equal gene, so the walk expects both parents to hold the
            // same distinct genes; a gene missing from parent1 gives -1, and get(-1) throws.
            index = parent1Items.indexOf(parent2Items.get(start));
            while(index != ((Integer)cycle.get(0)).intValue()) 
            {
                cycle.add(Integer.valueOf(index));
                index = parent1Items.indexOf(parent2Items.get(index));
            }
            int nextCycleNumber = cycleNumber + 1;
            // Genes of every other cycle are swapped between the two children.
            if(cycleNumber % 2 != 0)
            {
                for(Iterator iterator = cycle.iterator(); iterator.hasNext();)
                {
                    int position = ((Integer)iterator.next()).intValue();
                    Object gene = child1Items.get(position);
                    child1Items.set(position, child2Items.get(position));
                    child2Items.set(position, gene);
                }

            }
            visited.addAll(cycle);
            // The next start is the first position after this cycle's start, wrapping past the
            // end, that no cycle has covered yet.
            int next = (((Integer)cycle.get(0)).intValue() + 1) % length;
            while(visited.contains(Integer.valueOf(next)) && visited.size() < length) 
            {
                next++;
                if(next >= length)
                    next = 0;
            }
            cycle.clear();
            cycleNumber = nextCycleNumber;
            start = next;
        } while(true);
        return new CrossoverResult(parent1.withItems(child1Items), parent2.withItems(child2Items));
    }

    public boolean isRandomized()
    {
        return randomized;
    }

    // The key is reduced modulo a runtime value before it is matched.
    @Override
    public Object dispatch(int key, Object... args) {
        switch (key % (0xbe4e639f ^ SwitchKey.value())) {
            default:
                return null;
            case 1:
                return this.randomized;
            case 11886:
                return this.crossover(((ScoredItem) args[0]), ((ScoredItem) args[1]));
        }
    }
}
