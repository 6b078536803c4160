package app.ui;

public class ByteBufferPublisher implements Consumer2 {
    public final ByteBufferSource source;

    /**
     * Constructor that accepts a ByteBufferSource.
     *
     * @param source the ByteBufferSource to be used for providing data batches
     */
    public ByteBufferPublisher(ByteBufferSource source) {
        this.source = source;
    }

    @Override
    public void accept(Object o) {
        subscribeActual((DataObserver<byte[]>) o);
    }

    public void subscribeActual(DataObserver<byte[]> observer) {
        int remaining = source.buffer.remaining();
        int batchSize = Math.min(remaining, source.chunkSize); // Determine the batch size

        if (batchSize == 0) {
            // If there are no more elements to publish, call onComplete
            observer.onComplete();
        } else {
            // Create a new array with the exact size needed for the batch
            byte[] bytes = new byte[batchSize];

            source.buffer.get(bytes); // Read from the buffer into bytes array

            // Emit the data
            observer.onNext(bytes);
        }
    }
}
