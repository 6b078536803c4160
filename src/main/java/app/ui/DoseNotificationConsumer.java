package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

/**
 * Consumer that subscribes the {@link InsulinTransmitter} to its
 * ad-hoc dose notifications and stores the resulting disposable.
 */
public final class DoseNotificationConsumer implements Consumer2 {

    public final InsulinTransmitter transmitter;

    /**
     * @param transmitter the transmitter whose ad-hoc dose notifications are subscribed to.
     */
    public DoseNotificationConsumer(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }


    @Override
    public final void accept(Object ops) {
        dispatchEvent(955608,ops);
    }

    private Object dispatchEvent(int  op, Object... params) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())){
            case 420: Boolean switchPreference = (Boolean) params[0];
                InsulinTransmitter transmitter = this.transmitter;
                transmitter.adHocDoseDisposable = transmitter.getDoseAdHocNotificationsObservable().map(new AdHocDoseFunction(transmitter)).subscribe(new TransmitterConsumer2(), new TransmitterErrorHandler());
                return null;
            default:return null;
        }
    }

    @Override
    public Object execute(int op,Object...params){
        return dispatchEvent(op,params);
    }
}
