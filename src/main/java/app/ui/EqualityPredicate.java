/*
 * An ItemPredicate that is true when the input equals a fixed UuidIntPair key. The comparison uses
 * the input's own equals method.
 */
package app.ui;

public final class EqualityPredicate implements ItemPredicate {

    public final UuidIntPair matchKey;

    public EqualityPredicate(UuidIntPair matchKey) {
      this.matchKey = matchKey;
    }

    private Object handle(int id, Object... args) {
      switch (id % (0xbe4e639f ^ DispatchKey.get())) {
        case 9498: {
          // The input is cast to UuidBytesKey, so an input of any other type throws
          // ClassCastException, and a null input throws NullPointerException at equals.
          UuidBytesKey value = (UuidBytesKey) args[0];
          return value.equals(matchKey);
        }
        default:
          return null;
      }
    }

    @Override
    public boolean test(Object input) {
      return (Boolean) handle(291156, input);
    }

    @Override
    public Object dispatch(int id, Object... args) {
      return handle(id, args);
    }
}
