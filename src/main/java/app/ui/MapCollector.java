/*
 * Groups upstream values into keyed holders. Each subscription builds a map, and sometimes a
 * queue, then passes them with the key and value selectors, the buffer size and the error-delay
 * flag to a GroupBySubscriber that is subscribed to the source. If building the map fails, the
 * observer receives the error and the source is never subscribed.
 */
package app.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class MapCollector<T, K, V> extends AbstractSourceObservable<T, KeyedValueHolder<K, V>> {
  public final Mapper2<? super T, ? extends K> keySelector;

  public final Mapper2<? super T, ? extends V> valueSelector;

  public final int bufferSize;

  public final boolean delayError;

  public final Mapper2<? super Consumer2<Object>, ? extends Map<K, Object>> mapSupplier;

  public MapCollector(ObservableSource6<T> source, Mapper2<? super T, ? extends K> keySelector, Mapper2<? super T, ? extends V> valueSelector, int bufferSize, boolean delayError, Mapper2<? super Consumer2<Object>, ? extends Map<K, Object>> mapSupplier) {
    super(source);
    this.keySelector = keySelector;
    this.valueSelector = valueSelector;
    this.bufferSize = bufferSize;
    this.delayError = delayError;
    this.mapSupplier = mapSupplier;
  }

  private Object dispatchLocal(int r, Object... xs) {
    int selector = r % (0xbe4e639f ^ DispatchSeed.value());
    switch (selector) {
      case 221:
        ValueObserver observer = (ValueObserver) xs[0];

        Map map;

        ConcurrentLinkedQueue queue;
        try {
          // Without a supplier, a concurrent map is used and the subscriber receives a null queue.
          if (mapSupplier == null) {
            map = new ConcurrentHashMap<>();
            queue = null;
          } else {
            // With a supplier, the factory receives a consumer that offers values into this queue,
            // and the same queue goes to the subscriber next to the map.
            queue = new ConcurrentLinkedQueue<>();
            QueueOfferConsumer offerConsumer = new QueueOfferConsumer<>(queue);

            // The supplier's result must be a Map or the cast throws, which the catch below
            // handles like any other failure.
            Object map2 = ((Mapper2) mapSupplier).apply(offerConsumer);
            map = (Map) map2;
          }
        } catch (Exception e) {
          // The observer gets an empty disposable before the error, so onSubscribe still comes
          // before onError.
          UnexpectedExceptions.report(e);
          observer.onSubscribe(EmptyObserver.INSTANCE);
          observer.onError(e);
          return null;
        }

        GroupBySubscriber subscriber = new GroupBySubscriber<>(observer, keySelector, valueSelector, bufferSize, delayError, map, queue);
        source.subscribe(subscriber);
        return null;
    }
    return super.dispatch(selector, xs);
  }

  @Override
  public Object dispatch(int r, Object... xs) {
    return dispatchLocal(r, xs);
  }

  @Override
  public void subscribeActual(ValueObserver<? super KeyedValueHolder<K, V>> observer) {
    dispatchLocal(600275, observer);
  }
}
