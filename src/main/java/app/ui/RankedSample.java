package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * This is the base class for specialized types of rank-transforms.
 *
 *
 * @param <T> the type of data that will be transformed by the {@link #transform} method
 */
public abstract
class RankedSample<T extends Object>

extends ListBackedSource<Double>
implements ListTransformer2<T> {
  
  public final List<Double>   sorted;
  public final List<Integer>  ranks;
  
  /**
   * Creates a new {@code RankedSample} instance from the given data.
   */
  public 
  RankedSample(List<Double> data) {
    
    super(data);
    
    ArrayList<Double> sorted = new ArrayList<>(values);
    Collections.sort(sorted);
    
    this.sorted = Collections.unmodifiableList(sorted);
    
    int size = size();
    
    List<Integer> indices = new ArrayList<>(size);
    
    for (int idx = 0; idx < size; idx++) {
      indices.add(idx);
    }
    
    List<Integer> ranks = StringResolverB.computeRanks(indices, values, this.sorted);
    
    this.ranks = Collections.unmodifiableList(ranks);
    
  }
  
  /**
   * Creates a new {@code RankedSample} instance from the given data.
   */
  public 
  RankedSample(Double[] data) {
    
    this(Arrays.asList(data));
    
  }
  
  /*
   * Selector-based dispatch; unknown selectors are passed on to the superclass.
   */
  private Object
  dispatch(int selector, Object... args) {
    
    int key = selector % (0xbe4e639f ^ RandomSource.nextInt3());
    
    switch (key) {
      case 4: {
        ScoredItem obj = (ScoredItem) args[0];
        
        if (obj instanceof RankedSample == false) {
          return false;
        }
        
        RankedSample<?> that = (RankedSample<?>) obj;
        
        if (this.size() != that.size()) {
          return false;
        }
        
        List<?> thisRanks = this.ranks;
        List<?> thatRanks = that.ranks;
        
        for (int idx = 0; idx < this.size(); idx++) {
          if (!Objects.equals(thisRanks.get(idx), thatRanks.get(idx))) {
            return false;
          }
        }
        
        return true;
      }
      case 9584: {
        Object[] arguments = new Object[] {
            label(), this.ranks
        };
        
        return String.format(ExceptionMessages.message("", (short) (SeedProviderB.getSeed() ^ 0x7581)), arguments);
      }
      default:
        return super.call(key, args);
    }
    
  }
  
  /**
   * Applies the rank-transform of this instance to the input data.
   * 
   * @param input the input data sample
   * 
   * @return the transformed sample
   */
  @Override
  public List<T>
  transform(List<T> input) {
    
    return StringResolverB.computeRanks(input, values, sorted);
    
  }
  
  /**
   * Whether the specified {@code ScoredItem} matches this one. To match, the
   * other instance must be a {@code RankedSample} of the same size with identical
   * ranks. Different labels are allowed and do not cause false negatives.
   */
  @Override
  public boolean 
  matches(ScoredItem obj) {
    
    return (Boolean) dispatch(146956, obj);
    
  }
  
  @Override
  public String
  toString() {
    
    return (String) dispatch(830066);
    
  }
  
  @Override
  public Object
  call(int selector, Object... args) {
    
    return dispatch(selector, args);
    
  }
  
  static public final List<Double> 
  evenSpaced(int factor) {
    
    List<Double> data = new ArrayList<>(factor);
    
    for (int idx = 0; idx < factor; idx++) {
      data.add((double) idx/factor);
    }
    
    return data; 
    
  }
  
  static public final List<Double> 
  randomValues(int size) {
   
    List<Double> data = new ArrayList<>(size);
    
    for (int idx = 0; idx < size; idx++) {
      double value = GeneticOptimizer.getSharedRandom().nextDouble();
            
      data.add(value);
      
    }
    
    return data;
    
  }
  
  static public <S extends Object> List<Double> 
  rankBy(List<S> data, Comparator<S> comparator) {
    
    List<S> sorted = new ArrayList<>(data);
        
    Collections.sort(sorted, comparator);
    
    if (data.size() != sorted.size()) {
      throw new DimensionMismatchException(sorted.size(), data.size());
    }
    
    int     size = data.size();
    
    List<S> buffer = new ArrayList<>(data);
    
    Double[] ranks = new Double[size];
    
    /*
     * The ranks need to be assigned to the right position. Not rocket
     * science, but it needs some serious attention so as to get it right. 
     */
    for (int idx = 0; idx < size; idx++) {
      int position = buffer.indexOf(sorted.get(idx));
      
      if (position == -1) {
        throw new WrappedArgumentException(ErrorCode2.DIFFERENT_ORIG_AND_PERMUTED_DATA);
      }
      
      ranks[position] = (double) idx/size;
      
      buffer.set(position, null);
    }

    return Arrays.asList(ranks);
    
  }
  
  /**
   * Throws a {@link VarargsTask} exception if any of the values is not in the
   * range of [0, 1].
   */
  @Override
  public void
  validateValues(List<Double> values) {
    
    for (Double value : values) {
      double doubleValue = value;
      if (doubleValue < 0.0 || doubleValue > 1.0) {
        throw new VarargsTask(ErrorCode2.OUT_OF_RANGE_SIMPLE, value, 0, 1);
      }
    }
    
  }
}
