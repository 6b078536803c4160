/*
 * Holds a bounded list of ScoredItem members under a positive capacity and keeps its size at or
 * below that capacity. The constructor validates the input and copies it. Every mutator except
 * replaceChromosomes reaches a case of the private dispatch method through a numeric token, and
 * each of those cases checks capacity before changing the list. Readers get an unmodifiable view
 * through getChromosomes, and fittest scans the list for the member whose compareScore wins.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractPopulation implements SelectionRequest 
{
  public int populationLimit;
  public List<ScoredItem> chromosomes ;

  public AbstractPopulation(final int populationLimit) {
    this(Collections.emptyList(), populationLimit);
  }

  /**
   * Rejects a null list, then a capacity of zero or less, then a list longer than the capacity,
   * all before any field is set. The members are copied into a new list, so later changes to the
   * caller's list do not reach this population.
   */
  public AbstractPopulation(final List<ScoredItem> chromosomes, final int populationLimit) {
    if (chromosomes == null) {
      throw new NullArgumentException();
    }
    if (populationLimit <= 0) {
      throw new NumericValue(
          ArrayErrorMessages.POPULATION_LIMIT_NOT_POSITIVE,
          Integer.valueOf(populationLimit)
      );
    }
    if (chromosomes.size() > populationLimit) {
      throw new NumberRangeException(
          ArrayErrorMessages.LIST_OF_CHROMOSOMES_BIGGER_THAN_POPULATION_SIZE,
          Integer.valueOf(chromosomes.size()),
          Integer.valueOf(populationLimit),
          false
      );
    }

    this.populationLimit = populationLimit;
    this.chromosomes = new ArrayList<>(populationLimit);
    this.chromosomes.addAll(chromosomes);
  }

  // Selects the member body from the token modulo a runtime key.
  private Object dispatch(final int token, final Object... args) {
    // With the divisor of 12,246 that ConstantTable states, addAllChromosomes' token 893959 leaves
    // 1 and lands in case 1, and setPopulationLimit's token 734764 leaves 4.
    switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
    case 1: {
        final Collection<ScoredItem> chromosomes = (Collection) args[0];
        // The check is all or nothing: with 3 members, a limit of 4 and 2 incoming, 3 + 2 = 5
        // exceeds 4, so the exception is thrown and nothing is added.
        if (this.chromosomes.size()  + chromosomes.size() > populationLimit) {
          throw new NumberRangeException(
              ArrayErrorMessages.LIST_OF_CHROMOSOMES_BIGGER_THAN_POPULATION_SIZE,
              Integer.valueOf(this.chromosomes.size()),
              Integer.valueOf(populationLimit),
              false
          );
        }
        this.chromosomes.addAll(chromosomes);

        {
          return null;
        }

      }
    case 4: {
        final int populationLimit = (int) args[0];
        if (populationLimit <= 0) {
          throw new NumericValue(
              ArrayErrorMessages.POPULATION_LIMIT_NOT_POSITIVE,
              Integer.valueOf(populationLimit)
          );
        }

        // A new limit equal to the current size is accepted and only one below it is refused, so
        // size <= limit still holds afterwards.
        if (populationLimit < this.chromosomes.size()) {
          throw new NumberIsTooSmallException(
              Integer.valueOf(populationLimit),
              Integer.valueOf(this.chromosomes.size()),
              true
          );
        }

        this.populationLimit = populationLimit;

        {
          return null;
        }

      }
    case 6244: {
        // The iterator comes from the unmodifiable view, so calling its remove throws
        // UnsupportedOperationException instead of changing the list.
        return getChromosomes().iterator();
      }
    case 9584: {
        return chromosomes.toString();
      }
    case 12086: {
        return this.chromosomes.size();
      }
    case 11149: {
        // The scan starts from the first member, so an empty population throws
        // IndexOutOfBoundsException. Only a strictly greater score replaces the candidate, so on a
        // tie the earliest member is kept.
        ScoredItem fittest = this.chromosomes.get(0);
        for (ScoredItem chromosome : this.chromosomes) {
          if (chromosome.compareScore(fittest) > 0) {
            fittest = chromosome;
          }
        }
        return fittest;
      }
    case 12004: {
        final ScoredItem chromosomes = (ScoredItem) args[0];
        if (this.chromosomes.size() + 1 > populationLimit) {
          throw new NumberRangeException(
              ArrayErrorMessages.LIST_OF_CHROMOSOMES_BIGGER_THAN_POPULATION_SIZE,
              Integer.valueOf(this.chromosomes.size()),
              Integer.valueOf(populationLimit),
              false
          );
        }
        this.chromosomes.add(chromosomes);

        {
          return null;
        }

      }
    case 11001: {
        return Integer.valueOf(populationLimit);
      }
    default:
    }
    return null;
  }

  @Override
  public Iterator<ScoredItem> iterator() {
    return (Iterator<ScoredItem>)dispatch(814480);
  }

  @Override
  public String toString() {
    return (String)dispatch(879050);
  }

  public void addAllChromosomes(Collection<ScoredItem> collection) {
    dispatch(893959, collection);
  }

  @Override
  public int size() {
    return (int)dispatch(696777);
  }

  @Override
  public ScoredItem fittest() {
    return (ScoredItem)dispatch(11149);
  }

  @Override
  public Object invokeDispatch(final int token, final Object... args) {
    return dispatch(token, args);
  }

  public void setPopulationLimit(int populationLimit) {
    dispatch(734764, populationLimit);
  }

  public List<ScoredItem> getChromosomes() {
    return Collections.unmodifiableList(chromosomes);
  }

  @Deprecated
  public void replaceChromosomes(final List<ScoredItem> chromosomes) {
    // Both checks run before clear, so a rejected list leaves the current members untouched.
    if (chromosomes == null) {
      throw new NullArgumentException();
    }

    if (chromosomes.size() > populationLimit) {
      throw new NumberRangeException(
          ArrayErrorMessages.LIST_OF_CHROMOSOMES_BIGGER_THAN_POPULATION_SIZE,
          Integer.valueOf(chromosomes.size()),
          Integer.valueOf(populationLimit),
          false
      );
    }

    this.chromosomes.clear();
    this.chromosomes.addAll(chromosomes);
  }

  @Override
  public void addChromosome(ScoredItem chromosome) {
    dispatch(734518, chromosome);
  }

  @Override
  public int getPopulationLimit() {
    return (int)dispatch(232514);
  }
}
