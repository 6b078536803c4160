/*
 * Connects single-result callbacks to a DisposableEmitter. A success is forwarded as one onNext
 * followed by onComplete, and an error is passed to fail. Both callbacks go through
 * dispatchPrivate, and unknown ids fall through to the superclass dispatcher.
 */
package app.ui;

public final class SingleToEmitterAdapter extends AbstractDisposableObserver2 {
  /**
   * Receives every signal this observer gets and is fixed at construction.
   */
  public final DisposableEmitter emitter;

  public SingleToEmitterAdapter(DisposableEmitter a) {
    this.emitter = a;
  }

  @Override
  public void onError(Throwable a) {
    dispatchPrivate(631563,a);
  }

  private Object dispatchPrivate(int a,Object... currentKeywordList) {
    int reduced = a % (0xbe4e639f ^ SwitchKey.value());
    switch(reduced) {
      case 7017: {
        Throwable e = (Throwable) currentKeywordList[0];
        // The throwable reaches the emitter unchanged.
        this.emitter.fail(e);
        break;
      }
      case 7383: {
        // A success value is emitted and the emitter completes.
        Object value = currentKeywordList[0];
        this.emitter.onNext(value);
        this.emitter.onComplete();
        break;
      }
      default:
      // Only the reduced id reaches the superclass.
      return super.dispatch(reduced,currentKeywordList);
    }
    return null;
  }

  @Override
  public void onSuccess(Object e) {
    dispatchPrivate(338025,e);
  }

  @Override
  public  Object dispatch(int oKeywordCount,Object... cbObject) {
    return dispatchPrivate(oKeywordCount,cbObject);
  }
}
