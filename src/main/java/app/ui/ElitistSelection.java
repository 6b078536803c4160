/*
 * Keeps the top share of a population. select sorts the individuals and copies the top fraction,
 * set by ElitismRate, into a new population with the same size and rate. Both constructors check
 * the rate through setElitismRate. dispatch handles its own codes and passes other remainders to
 * the parent class.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public class ElitistSelection extends AbstractPopulation {
    public double ElitismRate = .9;

    public ElitistSelection(int populationSize, double elitismRate) {
        super(populationSize);
        setElitismRate(elitismRate);
    }

    public ElitistSelection(List<ScoredItem> chromosomes, int populationSize,
                            double elitismRate) {
        super(chromosomes, populationSize);
        setElitismRate(elitismRate);
    }

    public void setElitismRate(double elitismRate) {
        // Bounds are inclusive, so 0 and 1 are accepted; anything else throws NumericRange
        // carrying the limits 0 and 1.
        if ((elitismRate < 0) || (elitismRate > 1))
            throw new NumericRange(ErrorCode2.ELITISM_RATE, elitismRate, 0, 1);

        ElitismRate = elitismRate;
    }

    @Override
    public SelectionRequest select() {
        ElitistSelection newPopulation = new ElitistSelection(populationSize(), ElitismRate);
        List<ScoredItem> list = this.individuals;

        // Sort population to know the best (fitter) and the worst (less fitter)
        // individuals
        Collections.sort(list);

        // Add the best individuals to the new population
        int startFrom = (int) MathUtils3.roundUp(list.size() * (1 - ElitismRate));
        for (int i = startFrom; i < list.size(); i++) {
            newPopulation.addIndividual(list.get(i));
        }
        return newPopulation;
    }

    // Routes numeric dispatch codes to the matching method
    @Override
    public Object dispatch(int code, Object... args) {
        int reduced = code % (0xBE4E639F ^ DispatchSeed.value());
        switch (reduced) {
            case 5:
                setElitismRate((Double) args[0]);
                return null;
            case 11924:
                return select();
            default:
                return super.dispatch(reduced, args);
        }
    }
}
