package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class BinaryDigitList extends ListBackedSource<Integer> {
  public BinaryDigitList(List<Integer> genome) {
    super(genome);
  }

  /**
   * "Convenience" feeder for less verbose initialization
   * @param genome array of integers to populate the list with
   */
  public BinaryDigitList(Integer[] genome) {
    super(genome);
  }

  /**
   * Generate a random list of bits (integers) of "size" length
   * @param size length of list
   * @return a random list of integers
   */
  public static List<Integer> randomBits(final int size) {
    final List<Integer> list = new ArrayList<>(size);
    for (int i = 0
    ; i < size
    ; i ++) {
      list.add(GeneticOptimizer.getSharedRandom().nextInt(2));
    }
    return list;
  }

  private Object handle(int code, Object ... args) {
    int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (key) {
      case 4:
        ScoredItem target = (ScoredItem) args[0];
        boolean sameType = target instanceof BinaryDigitList;
        if (sameType) {
          BinaryDigitList other = (BinaryDigitList) target;
          boolean sameLength = getLength() == other.getLength();
          if (sameLength) {
            int index = "".length();
            while (index < items.size()) {
              boolean differs = !items.get(index).equals(other.items.get(index));
              if (differs) return (Object) (Boolean.valueOf("".length() != 0));
              index++;
            }
            return (Object) (Boolean.valueOf(" ".length() != 0));
          }
        }
        return (Object) (Boolean.valueOf("".length() != 0));
      default:
        return super.dispatch(key, args);
    }
  }

  /**
   * Checks to see if the underlying data of this equals that of target
   * @param target to check data against
   * @return true if list contents are the same, false otherwise
   */
  @Override
  public boolean sameAs(final ScoredItem target) {
    return (Boolean) handle(195940, target);
  }

  /**
   * Validate the "genome" structure: every element must be 0 or 1
   * @param genome to validate
   */
  @Override
  public void validate(List<Integer> genome) {
    for (int b : genome) {
      if (b < 0 || b > 1) {
        throw new VarargsTask(ErrorCode2.INVALID_BINARY_DIGIT, b);
      }
    }
  }

  @Override  public Object dispatch(int code, Object ... args) {
    return handle(code, args);
  }
}
