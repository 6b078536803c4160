/*
 * Performs uniform crossover on two parents of equal length that are backed by lists. At each
 * index it draws from the shared random source and, with probability crossoverRate, swaps that
 * index's genes between the two children; otherwise each child keeps its own parent's gene. The
 * children are rebuilt with withItems from each parent and returned as a CrossoverResult.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class UniformCrossover<T> implements ValueZipper {

   public final double crossoverRate;

   public UniformCrossover(double crossoverRate) {
      // Rates outside 0.0 to 1.0 are rejected at construction, so dispatch never sees an invalid
      // probability; 0.0 yields copies of the parents and 1.0 swaps every position.
      if (crossoverRate < 0.0 || crossoverRate > 1.0) {
         throw new NumericRange(ErrorCode2.CROSSOVER_RATE, crossoverRate, 0.0, 1.0);
      }
      this.crossoverRate = crossoverRate;
   }

   public double getCrossoverRate() {
      return (Double) this.dispatchCase(12247);
   }

   private Object dispatchCase(int n, Object... args) {
      switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 11886:
            ScoredItem parent1 = (ScoredItem) args[0];
            ScoredItem parent2 = (ScoredItem) args[1];
            // Both parents must be ListBackedSource; any other ScoredItem raises
            // WrappedArgumentException before any random draw is made.
            if (parent1 instanceof ListBackedSource && parent2 instanceof ListBackedSource) {
               ListBackedSource p1 = (ListBackedSource) parent1;
               ListBackedSource p2 = (ListBackedSource) parent2;
               int n1 = p1.size();
               if (n1 == p2.size()) {
                  List<?> parent1Items = p1.items;
                  List<?> parent2Items = p2.items;
                  // Both children are presized to the shared length and filled in index order, so
                  // gene positions line up with the parents.
                  List<Object> child1 = new ArrayList<>(n1);
                  List<Object> child2 = new ArrayList<>(n1);
                  // The random source comes from GeneticOptimizer, so crossover draws share one
                  // random sequence with the rest of the optimizer.
                  RandomSource4 random = GeneticOptimizer.getSharedRandom();
                  int i = 0;
                  while (i < n1) {
                     // Each position is swapped between the parents with the crossover probability
                     if (random.nextDouble() < this.crossoverRate) {
                        child1.add(parent2Items.get(i));
                        child2.add(parent1Items.get(i));
                     } else {
                        child1.add(parent1Items.get(i));
                        child2.add(parent2Items.get(i));
                     }
                     i++;
                  }
                  // Each child is built from its own parent's type through withItems, so child1
                  // keeps p1's form with the mixed genes.
                  return new CrossoverResult(p1.withItems(child1), p2.withItems(child2));
               } else {
                  // Length mismatch is reported with p2's size first and p1's size second.
                  throw new DimensionMismatchException(p2.size(), n1);
               }
            } else {
               throw new WrappedArgumentException(ErrorCode2.INVALID_FIXED_LENGTH_CHROMOSOME);
            }
         case 1:
            return this.crossoverRate;
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int n, Object... args) {
      return this.dispatchCase(n, args);
   }

   @Override
   public CrossoverResult zip(ScoredItem parent1, ScoredItem parent2) {
      return (CrossoverResult) this.dispatchCase(1211994, parent1, parent2);
   }
}
