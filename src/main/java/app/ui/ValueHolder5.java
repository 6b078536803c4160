/*
 * Holds a float and a ChainBuilder and serves them to OperatorChain callers through a selector
 * switch. getValue unboxes the Float that the switch returns, while getChain and getAbbreviation
 * cast whatever it returns.
 */
package app.ui;

public final class ValueHolder5 implements OperatorChain {
  public final float value;

  public final ChainBuilder chain;

  public ValueHolder5(float value, ChainBuilder chain) {
    this.value = value;
    this.chain = chain;
  }

  private Object select(int selector, Object... args) {
    Object result = null;
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5130:
        result = this.value;
        break;
      case 11481:
        result = this.chain;
        break;
      // This case calls getChain, which re-enters select with its own selector, so the answer
      // depends on which case that selector reaches.
      case 11636:
        result = getChain();
        break;
      default:
        return null;
    }
    return result;
  }

  @Override
  public float getValue() {
    return (Float) select(997056);
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return select(selector, args);
  }

  @Override
  public ChainBuilder getChain() {
    return (ChainBuilder) select(819717);
  }

  @Override
  public AbbreviationHolder getAbbreviation() {
    return (AbbreviationHolder) select(1223990);
  }
}
