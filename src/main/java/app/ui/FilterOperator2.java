/*
 * subscribeActual routes the downstream observer through dispatchLocal, whose matching branch
 * wraps it with the predicate, subscribes that wrapper to the source and returns null; unmatched
 * codes reach the parent's dispatch.
 */
package app.ui;

/**
 * 用谓词包装下游观察者的操作符，下游接收 Boolean 结果。
 * <p>
 * 扩展自 {@link DelegatingWrapper}，订阅时将下游观察者与谓词一起包装为
 * {@link PredicateObserver} 后交给上游数据源。
 * </p>
 *
 * @param <T> 上游发射的数据类型
 */
public final class FilterOperator2<T> extends DelegatingWrapper<T, Boolean> {

    /** 用于判断上游值的谓词。 */
    public final ItemPredicate<? super T> predicate;

    /**
     * 构造函数.
     *
     * @param source    上游数据源
     * @param predicate 判断上游值的谓词函数
     */
    public FilterOperator2(Publisher<T> source, ItemPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    private Object dispatchLocal(int machineA, Object... fieldB) {
        int _index = machineA % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (_index) {
            case 202: {
                ReactiveObserver<? super Boolean> _observer = (ReactiveObserver<? super Boolean>) fieldB[0];
                // Each subscription builds a fresh PredicateObserver, so subscribers share only
                // the predicate instance, not any per-observer state.
                source.subscribe(new PredicateObserver<>(_observer,predicate));
                return null;
            }
        }
        // The reduced index, not the original code, is forwarded to the parent.
        return super.dispatch(_index, fieldB);
    }

    @Override
    public Object dispatch(int machineA, Object... fieldB) {
        return dispatchLocal(machineA,fieldB);
    }
    @Override
    public void subscribeActual(ReactiveObserver<? super Boolean> observer) {
        dispatchLocal(1188064, observer);
    }
}
