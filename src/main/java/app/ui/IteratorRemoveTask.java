/*
 * Runnable task that removes the current element from the iterator unwrapped from the held
 * ValueIterator2. run passes an opcode to dispatch, where the matching case does the removal and
 * other opcodes do nothing.
 */
package app.ui;

public final class IteratorRemoveTask implements Task3 {
  public final ValueIterator2 iterator;

  public IteratorRemoveTask(ValueIterator2 iterator) {
    this.iterator = iterator;
  }

  private Object dispatch(int opcode, Object... args) {
    Object b = null;
    switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
    case 8465:
      iterator.unwrap().remove();
      break;
    default:
      break;
  }
  return b;
}
@Override public final void run() {dispatch(730979);}
@Override public Object invoke(int opcode, Object... args) {return dispatch(opcode, args);}
}
