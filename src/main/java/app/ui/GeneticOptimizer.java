/*
 * Runs a genetic algorithm: from a starting population it breeds generation after generation
 * through selection, optional crossover and optional mutation until a stop criterion accepts the
 * population. Both rates are probabilities checked at construction, and a counter records how many
 * rounds the last evolve call took. A class-wide random source drives both random choices and is
 * read and replaced under a lock on the class. Public methods reach the logic through dispatch
 * with fixed ids.
 */
package app.ui;

public class GeneticOptimizer {
    public final ValueZipper zipper;
    public final double crossoverRate;
    public final Transformer3 transformer;
    public final double mutationRate;
    public final Dispatchable17 selection;
    /**
     * Reset to zero at the start of each evolve and raised once per bred generation.
     */
    public int generation = 0;
    /**
     * Shared by every instance; access it through getSharedRandom and setSharedRandom, which lock
     * on the class.
     */
    public static RandomSource4 sharedRandom = new SeededRandom();

    public GeneticOptimizer(
            final ValueZipper crossoverOp,
            final double crossoverRate,
            final Transformer3 mutationOp,
            final double mutationRate,
            final Dispatchable17 selection
    ) {
        // A rate outside 0 to 1 throws NumericRange carrying the offending value and the bounds.
        if (crossoverRate < 0.0 || crossoverRate > 1.0) {
            throw new NumericRange(ErrorCode2.CROSSOVER_RATE, crossoverRate, 0, 1);
        }

        if (mutationRate < 0.0 || mutationRate > 1.0) {
            throw new NumericRange(ErrorCode2.MUTATION_RATE, mutationRate, 0, 1);
        }

        this.zipper = crossoverOp;
        this.crossoverRate = crossoverRate;
        this.transformer = mutationOp;
        this.mutationRate = mutationRate;
        this.selection = selection;
    }

    public int getGeneration() {
        return (Integer) dispatch(146954);
    }

    public Object call(final int id, final Object... args) {
        return dispatch(id, args);
    }

    public SelectionRequest evolve(final SelectionRequest initialPopulation, final SelectionStop terminationCriterion) {
        return (SelectionRequest) dispatch(1102141, initialPopulation, terminationCriterion);
    }

    public static RandomSource4 getSharedRandom() {
        return (RandomSource4) dispatchShared(1053161);
    }

    public static void setSharedRandom(final RandomSource4 random) {
        dispatchShared(1175622, random);
    }

    private Object dispatch(final int id, final Object... args) {
        Object result = null;
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                SelectionRequest population = (SelectionRequest) args[0];
                SelectionStop criterion = (SelectionStop) args[1];

                generation = 0;
                RandomSource4 random;
                // If the criterion already accepts the initial population, that population is
                // returned unchanged with generation 0.
                while (!criterion.isSatisfied(population)) {
                    SelectionRequest newPopulation = population.nextRequest();
                    // The shared random is fetched once per generation, so a replacement takes
                    // effect from the next generation.
                    random = getSharedRandom();
                    while (newPopulation.index() < newPopulation.length()) {
                        CrossoverResult parents = selection.pick(population);

                        // With probability crossoverRate the parents are recombined; otherwise
                        // they pass through as the children.
                        CrossoverResult children = random.nextDouble() < crossoverRate ? zipper.crossover(parents.first, parents.second) : parents;

                        if (random.nextDouble() < mutationRate) {
                            // One draw decides mutation for both children together.
                            children = new CrossoverResult(transformer.transform(children.first), transformer.transform(children.second));
                        }

                        newPopulation.add(children.first);
                        // The second child is added only if there is room, so a population of odd
                        // length still fills exactly.
                        if (newPopulation.index() < newPopulation.length()) {
                            newPopulation.add(children.second);
                        }
                    }
                    population = newPopulation;
                    // Increments the generation counter bit by bit.
                    int g = generation;
                    // For g = 3: the first pass gives xor 2 and carry 2, the next gives xor 0 and
                    // carry 4, then xor 4 and carry 0, ending at 4, the same as g + 1.
                    int carry = 1;
                    while (carry != 0) {
                        int xor = g ^ carry;
                        carry = (g & carry) << 1;
                        g = xor;
                    }
                    generation = g;
                }
                result = population;
                break;
            case 2:
                result = generation;
                break;
        }
        return result;
    }

    public static Object dispatchShared(final int id, final Object... args) {
        RandomSource4 random = null;
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5:
                synchronized (GeneticOptimizer.class) {
                    random = sharedRandom;
                }
                break;
            case 6:
                RandomSource4 r = (RandomSource4) args[0];
                synchronized (GeneticOptimizer.class) {
                    sharedRandom = r;
                }
                break;
        }
        // The setter case leaves random null, so setSharedRandom's dispatch returns null.
        return random;
    }
}
