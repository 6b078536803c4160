package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinConsumer implements Consumer2 {
    
    private Object invokeDispatch(int choice, Object... args) {
        Object result = null;
        switch(choice % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                // Any argument that is not an EncodedPayload throws ClassCastException here.
                // Nothing is returned to the caller.
                InsulinTransmitter.l1((EncodedPayload) (Object) args[0]);
                break;
        }
        return result;
	}

    @Override
	public final void accept(Object obj) {
    	invokeDispatch(906624, obj);
    }

	@Override
	public Object dispatch(int choice, Object... args) {
        return invokeDispatch(choice, args);
    }
}
