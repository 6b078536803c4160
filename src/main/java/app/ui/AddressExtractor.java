/*
 * Maps a BleScanEvent to the address of its device; the input is cast from Object, so any other
 * type makes apply throw ClassCastException.
 */
package app.ui;

public class AddressExtractor implements Mapper2 {
    public final FollowerDetailsTransformer coordinator;

    public AddressExtractor(FollowerDetailsTransformer coordinator){
        this.coordinator = coordinator;
    }

    @Override
    public Object apply(Object result) {
        BleScanEvent record = (BleScanEvent) result;
            return  record.device.getAddress();
    }
}
