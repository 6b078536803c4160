/*
 * Supplies a Timeout2 on each get. It takes a Scheduler2 from the wrapped provider, builds a
 * timeout with BleModule.provideTimeout and passes it to ScreenContent12.attachTimeout along with
 * the result of ScreensKt.decodeString. of creates instances through dispatchStatic, and all calls
 * go through key-reduced switches.
 */
package app.ui;

public final class ModelProviderImpl implements TypedSource {
  public final Provider3<Scheduler2> provider;

  public ModelProviderImpl(Provider3<Scheduler2> provider){
    this.provider=provider;
  }

  @Override public Object get(){
    return this.handleMessage(822725,new java.lang.Object[]{});
  }

  private Object handleMessage(int key,Object... value){
    switch(key % (0xbe4e639f ^ RandomSource.nextInt3())){
      default:return null;
      case 2243:{
        Timeout2 timeout=BleModule.provideTimeout(this.provider.get());
        // Two fresh values from RandomSource.nextInt3() on every get feed the two short arguments.
        int seedA=RandomSource.nextInt3();
        int seedB=RandomSource.nextInt3();
        // the short arguments are seedA ^ 0x245a and seedB ^ 0x5ff7
        return (Timeout2) ScreenContent12.attachTimeout(timeout,ScreensKt.decodeString("",(short)((seedA | 0x245a) & (~seedA | ~9306)),(short)((seedB | 0x5ff7) & (~seedB | ~24567))));
      }
    }
  }

  public static ModelProviderImpl of(Provider3<Scheduler2> schedulerProvider){
    return (ModelProviderImpl)dispatchStatic(698024,new java.lang.Object[]{schedulerProvider});
  }

  /**
   * The cast of value[0] to Provider3<Scheduler2> cannot be checked at runtime.
   */
  @SuppressWarnings("unchecked")
  public static Object dispatchStatic(int key,Object... value){
    switch(key % (0xbe4e639f ^ RandomSource.nextInt3())){
      default:return null;
      case 2:
        return new ModelProviderImpl((Provider3<Scheduler2>)value[0]);
    }
  }

  @Override public Object dispatch(int key, Object... value){
    return handleMessage(key,value);
  }
}
