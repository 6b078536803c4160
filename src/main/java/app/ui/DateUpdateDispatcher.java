package app.ui;

import java.util.Date;

/**
 * Forwards each received date to all callbacks of the date source.
 */
public final class DateUpdateDispatcher implements ResultListener {
    public final DateEventSource dateSource;

    public DateUpdateDispatcher(DateEventSource dateSource) {
        this.dateSource = dateSource;
    }

	@Override
	public Object dispatch(int choice, Object... args) {
        return invokeDispatch(choice, args);
    }

	private Object invokeDispatch(int choice, Object... args) {
        Object result = null;
        switch(choice % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 12206:
                Date date = (Date) (Object) args[0];
                
                // The same Date instance goes to every callback in iteration order. A callback
                // that throws stops delivery to the rest.
                for (DateRangeCallback callback : this.dateSource.callbacks) {
                    callback.notifyDate(date);
                }
                return null;
        }
        return result;
	}

	@Override
	public final void onResult(Object obj) {
    	invokeDispatch(318356, obj);
    }
}
