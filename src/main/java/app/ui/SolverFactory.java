/*
 * Contract for building a ConfidenceInterval from an iteration count, a population size and a
 * crossover probability, plus the shared call id dispatch hook.
 */
package app.ui;

public interface SolverFactory{

	ConfidenceInterval create(int iterations, int populationSize, double probabilityOfCrossover);

    
    
   public Object dispatch(int reflectionId, Object... reflectionArgs);
}
