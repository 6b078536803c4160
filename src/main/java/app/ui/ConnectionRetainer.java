package app.ui;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Named;

import com.polidea.rxandroidble2.internal.connection.ConnectionScope;

@ConnectionScope
public class ConnectionRetainer implements PollingCallbacks, Indexed, Consumer {
    public Integer attempts;
    public final Observable4<Integer> observable;
    public final DisposableHolder holder = new DisposableHolder();

    @Inject
    public ConnectionRetainer(GattCallback gattCallback, @Named("Pwx]\u0019Y\u0011\u0002A^\\\u007f,66O") @MarkerAnnotation int attempts) {
        this.observable = gattCallback.scheduler().timer(Long.MAX_VALUE, new ErrorCodePredicate(this));
        this.attempts = Integer.valueOf(attempts);
    }

    public Object dispatch(int what, Object... args) {
        Integer index = null;
        switch (what % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                this.attempts = (Integer) args[0];
                break;
            case 10798:
                index = this.attempts.intValue();
                break;
            case 11006:
                DisposableHolder disposableHolder = this.holder;
                DisposableHelper.set(disposableHolder.current, this.observable.subscribe(this, Functions.emptyConsumer()));
                break;
            case 11222:
                this.holder.dispose();
                break;
            default:
                return null;
        }
        return index;
    }

    @Override // app.ui.Indexed
    public int getIndex() {
        return (Integer) dispatch(868018);
    }

    @Override
    public void onPollStart() {
        dispatch(953948);
    }

    @Override
    public void onPollStop() {
        dispatch(868442);
    }

    @Override
    public void accept(Object input) {
        dispatch(355554, input);
    }

    public Object invokeDispatch(int what, Object... args) {
        return dispatch(what, args);
    }
}
