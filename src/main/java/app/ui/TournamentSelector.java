/*
 * Picks parents by tournament. Each pick draws arity distinct chromosomes at random from a copy of
 * the population, using GeneticOptimizer's shared random. These go into a ScalarWrapper
 * population, and its build() result is taken as the pick. select pairs two such picks in a
 * CrossoverResult.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class TournamentSelector implements Dispatchable17 {
   public int arity;

   public TournamentSelector(int arity) {
      this.arity = arity;
   }

   /**
    * @throws WrappedArgumentException when population size is lower than tournament arity
    */
   @Override
   public CrossoverResult select(SelectionRequest request) {
      Object $result = handle(610769, request);
      return (CrossoverResult) $result;
   }

   private ScoredItem selectOne(AbstractPopulation population) {
      Object $result = handle(538828, population);
      return (ScoredItem) $result;
   }

   /**
    * @return size of tournament
    */
   public int getArity() {
      Object $result = handle(183691);
      return (int) $result;
   }

   /**
    * @param size size of tournament
    */
   public void setArity(int size) {
      handle(955190, size);
   }

   @Override
   public Object dispatch(int tag$$, Object... $args) {
      return handle(tag$$, $args);
   }

   private Object handle(int tag$$, Object... $args) {
      Object $result = null;
      switch (tag$$ % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 1:
            $result = arity;
            break;
         case 2:
            arity = (int) $args[0];
            break;
         case 4:
            AbstractPopulation population = (AbstractPopulation) $args[0];
            // Arity equal to the population size is allowed and puts every chromosome in the
            // tournament. A larger arity throws before any draw.
            if (arity > population.size()) {
               throw new WrappedArgumentException(ErrorCode2.TOO_LARGE_TOURNAMENT_ARITY, arity, population.size());
            } else {
               AbstractPopulation tournament = new ScalarWrapper(this, arity);
               // Drawing from a copy and removing each pick keeps the draws distinct without
               // changing the population. For example, arity 2 on 5 chromosomes draws from 5 and
               // then from 4.
               List<ScoredItem> chromosomes = new ArrayList<>(population.getChromosomes());
               for (int i = 0; i < arity; i++) {
                  int selectedIndex = GeneticOptimizer.getSharedRandom().nextInt(chromosomes.size());
                  tournament.addChromosome(chromosomes.get(selectedIndex));
                  chromosomes.remove(selectedIndex);
               }

               $result = tournament.build();
            }
            break;
         case 10715:
            AbstractPopulation r = (AbstractPopulation) $args[0];
            // The two selectOne calls are independent draws, so both parents can be the same
            // chromosome.
            $result = new CrossoverResult(selectOne(r), selectOne(r));
            break;
         default:
            break;
      }
      return $result;
   }
}
