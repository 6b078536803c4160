package app.ui;

/**
 * Declares matrix operations over elements of type T, where T is a ValueChain of itself, plus a
 * generic dispatch by integer id.
 */
public interface FieldMatrix<T extends ValueChain<T>> {
  boolean isSquare();

  ArrayOps<T> add(ArrayOps<T> elements);

  Object dispatch(int inRealArray,Object... ast2ASTTupleList);

  FieldVector<T> operate(FieldVector<T> elements);

  ArrayOps<T> getRowVectors();
}
