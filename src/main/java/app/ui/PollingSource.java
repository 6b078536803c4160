package app.ui;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Named;

import java.util.concurrent.TimeUnit;

public class PollingSource extends Observable4<BluetoothError> {
    public final BluetoothScanner scanner;
    public final Observable4<Choice> choiceObservable;
    public final Observable4<Boolean> booleanObservable;
    public final StateQuery stateQuery;
    public final Scheduler2 scheduler;

    @Inject
    public PollingSource(BluetoothScanner bluetoothScanner, Observable4<Choice> observable4, @MarkerAnnotation @Named("u&\bj.u,\u001b\u000f\u0001~^EXPn\u0013!e\u0018 J\n\u007f\u0012&.\u0007#I") Observable4<Boolean> observable42, StateQuery stateQuery, @MarkerAnnotation @Named("} \u0012n)\u00021") Scheduler2 scheduler) {
        this.scanner = bluetoothScanner;
        this.choiceObservable = observable4;
        this.booleanObservable = observable42;
        this.stateQuery = stateQuery;
        this.scheduler = scheduler;
    }

    @Override // app.ui.Observable4
    public void subscribeActual(ReactiveObserver<? super BluetoothError> reactiveObserver) {
        // Completes at once when the scanner is unavailable, otherwise polls every second
        if (!this.scanner.isAvailable()) {
            reactiveObserver.onSubscribe(Disposables2.empty());
            reactiveObserver.onComplete();
            return;
        }
        Observable4 source = StringDecoderC.createTimeWindow(0L, 1L, TimeUnit.SECONDS, this.scheduler).map(new SourceFlagPredicate(this.stateQuery));
        SourceWrapper.wrap(new LongObservable4<>(source)).transform(new Transformer()).then(new BooleanSwitchMapper(this)).subscribe(reactiveObserver);
    }
}
