/*
 * Adapts a SubscribableSource2 into an Observable6. On subscription, the single-value observer is
 * wrapped in a SingleMapObserver together with resumeFunction, and that wrapper is subscribed to
 * the held source. The source is therefore untouched until something subscribes.
 */
package app.ui;

public final class ErrorResumeObservable<T>
  extends Observable6<T>
{
  public final SubscribableSource2<? extends T> source;
  public final Mapper2<? super Throwable, ? extends SubscribableSource2<? extends T>> resumeFunction;
  
  public ErrorResumeObservable(SubscribableSource2<? extends T> source, Mapper2<? super Throwable, ? extends SubscribableSource2<? extends T>> resumeFunction)
  {
    this.source = source;
    this.resumeFunction = resumeFunction;
  }
  
  @Override
  public void subscribeActual(SingleCallback<? super T> paramSingleObserver)
  {
    dispatch(12300, paramSingleObserver);

  }

  public Object call(int msg, Object... a) {
    return dispatch(msg, a);
  }

  public Object dispatch(int msg, Object... a) {
      SingleCallback observer;
      int reduced = msg % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (reduced) {
          case 54:
              observer = (SingleCallback) a[0];
              source.subscribe(new SingleMapObserver(observer, resumeFunction));
              return null;
      }
      // Codes that match no branch fall through to the superclass with the reduced value, not the
      // original.
      return super.dispatch(reduced, a);
  }
}
