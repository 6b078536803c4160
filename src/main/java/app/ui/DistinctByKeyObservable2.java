/*
 * Wraps an upstream source so that each subscriber reaches it inside a subscriber object carrying
 * keyExtractor and keyComparer. Nothing is subscribed until subscribeActual runs, and that call
 * goes through dispatch. The matching branch uses DistinctUntilChangedSubscriber when the
 * downstream observer is a ValueFilter, and DistinctUntilChangedSubscriber2 for any other
 * observer.
 */
package app.ui;

public final class DistinctByKeyObservable2<T, K>
  extends AbstractOperator2<T, T>
{
  public final Mapper2<? super T, K> keyExtractor;
  public final PairPredicate<? super K, ? super K> keyComparer;
  
  public DistinctByKeyObservable2(ObservableSource6<T> source, Mapper2<? super T, K> keyExtractor, PairPredicate<? super K, ? super K> keyComparer)
  {
    super(source);
    this.keyExtractor = keyExtractor;
    this.keyComparer = keyComparer;
  }
  
  @Override
  public void subscribeActual(ValueObserver<? super T> paramObserver)
  {
    dispatch(747227, paramObserver);
  }

  public Object call(int i, Object... a) {
    return dispatch(i, a);
  }

    public Object dispatch(int i, Object... a) {
        int reduced = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 221:
                ValueObserver observer = (ValueObserver) a[0];
                if ((observer instanceof ValueFilter)) {
                    final ValueFilter valueFilter = (ValueFilter)observer;
                    source.subscribe(
                            new DistinctUntilChangedSubscriber<T, K>(valueFilter, keyExtractor, keyComparer));
                } else {
                    source.subscribe(new DistinctUntilChangedSubscriber2<T, K>(observer, keyExtractor, keyComparer));
                }
                return null;
        }

        // Codes that match no branch go to the superclass already reduced, not as the original
        // code.
        return super.dispatch(reduced, a);
    }

}
