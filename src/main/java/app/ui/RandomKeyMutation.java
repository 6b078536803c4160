/*
 * Mutation step for a genetic optimizer. Given a RankedSample, it copies the sample's list of
 * doubles, replaces one randomly chosen position with a fresh random double, and returns a new
 * sample through withValues. mutate passes the item to dispatchCore under a fixed key.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class RandomKeyMutation implements Transformer3 {
  /**
   Runs the operation that the remainder of the key selects.
   */
  private Object dispatchCore(int __resolver, Object... __payload) {
    switch(__resolver % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 10714:
        ScoredItem item = (ScoredItem) __payload[0];
      	
        // Any other ScoredItem type is rejected with WrappedArgumentException naming its class; a
        // null item throws NullPointerException from getClass.
        if(!(item instanceof RankedSample)) {
          throw new WrappedArgumentException(ArrayErrorMessages.RANDOMKEY_MUTATION_WRONG_CLASS, item.getClass().getSimpleName());
        }
      	
        ListBackedSource sample = (RankedSample) item;
        List<Double> values = sample.values;
        int index = GeneticOptimizer.getSharedRandom().nextInt(values.size());
        // Copying leaves the original sample's list unchanged: for values [0.2, 0.7, 0.4] and
        // index 1, the result is [0.2, r, 0.4], where r is the new draw.
        List<Double> mutated = new ArrayList<>(values);
        mutated.set(index, GeneticOptimizer.getSharedRandom().nextDouble());
      	
        return sample.withValues(mutated);
      default:
        return null;
    }
  }

  @Override
  public ScoredItem mutate(ScoredItem item) {
    return (ScoredItem) dispatchCore(831196, item);
  }

  @Override
  public Object dispatch(int __resolver, Object... __payload) {
    return dispatchCore(__resolver, __payload);
  }
}
