/*
 * Handles an error from the connection attempt. It marks the device's connecting subject as failed
 * and finished, then moves the device to the DISCONNECTED state.
 */
package app.ui;

public final class DisconnectErrorConsumer implements Consumer2{
    /**
     * Connection whose connectingSubject and device state are updated on every error.
     */
    public final DeviceConnection device;

    public DisconnectErrorConsumer(DeviceConnection device){
        this.device = device;
    }

    @Override
    public final void accept(Object t){
        dispatchError(624966, t);
    }

    private Object dispatchError(int id, Object...args){
        Throwable it;
        switch(id % (RandomSource.crcKey31() ^ 0xbe4e639f)){
            case 420: // accept
                DeviceConnection connection = this.device;
                it = (Throwable)args[0];
                // Both decoded texts are discarded.
                short firstKey = (short) (GuardContext.attempt() ^ 0x3d06);
                int[] firstCodes = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                while(firstCursor.hasNext()){
                    int ch = firstCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    firstCodes[firstLength] = codec.fromCode(firstKey + firstLength + codec.toCode(ch));
                    firstLength++;
                }
                new String(firstCodes, 0, firstLength);
                short secondKey = (short) (SaltSource.salt() ^ 0x51b);
                int[] secondCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while(secondCursor.hasNext()){
                    int ch = secondCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    secondCodes[secondLength] = codec.fromCode(codec.toCode(ch) - (secondKey ^ secondLength));
                    secondLength++;
                }
                new String(secondCodes, 0, secondLength);
                // false is emitted before onComplete because an RxJava subject ignores values that
                // arrive after completion; without this order, subscribers would never see the
                // failure value.
                connection.connectingSubject.onNext(false);
                connection.connectingSubject.onComplete();
                // The state changes only after the subject has completed, so observers of the
                // subject finish before the state update.
                connection.updateDeviceState(ConnectionState5.DISCONNECTED);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object...args){
        return dispatchError(id, args);
    }
}
