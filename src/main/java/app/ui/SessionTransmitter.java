/*
 * Adds a GATT operation, built from the stored characteristic, descriptorWriter and payload, to an
 * upstream observable, and the session mode decides how. COMPAT returns upstream unchanged.
 * QUICK_SETUP flat-maps through a built operation and maps the results with a CompositeMapper.
 * Every other mode lets the operation wrap upstream through applyTo. apply() routes through
 * applyTransport and casts the result to StreamPublisher.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public final class SessionTransmitter implements StreamTransformer<Observable4<byte[]>, Observable4<byte[]>> {
  public final GattSession2 session;
  public final BluetoothGattCharacteristic characteristic;
  public final DescriptorWriter descriptorWriter;
  public final byte[] payload;
  
  public SessionTransmitter(GattSession2 session, BluetoothGattCharacteristic characteristic, DescriptorWriter descriptorWriter,
      byte[] payload) {
    this.session = session;
    this.characteristic = characteristic;
    this.descriptorWriter = descriptorWriter;
    this.payload = payload;
  }

  /** apply(upstream) */
  private Object applyTransport(int seed, Object... args) {
    switch (seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 12072:
        Observable4 upstream = (Observable4) args[0];
        // Switching on the enum dereferences session, so a null session throws
        // NullPointerException.
        switch (session) {
            case COMPAT:
                break;
            case QUICK_SETUP:
                // The same built operation is passed both to flatMap and to the CompositeMapper,
                // so both steps share one instance.
                Observable5 secondaryOperation =
                    GattOperationFactory.createOperation(characteristic, descriptorWriter, payload)
                        .wrap()
                        .chain()
                        .limit(2)
                        .build();
                upstream = upstream.flatMap(secondaryOperation)
                        .map(new CompositeMapper(this, secondaryOperation));
                break;
            default:
                upstream = GattOperationFactory.createOperation(characteristic, descriptorWriter, payload)
                        .applyTo(upstream);
                break;
        }
        // Each branch returns an observable for the matched case, so null comes back only when the
        // selector misses.
        return upstream;
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int n, Object... args) {
    return applyTransport(n, args);
  }

  @Override
  public StreamPublisher<Observable4<byte[]>> apply(Observable4<Observable4<byte[]>> upstream) {
    return (StreamPublisher) applyTransport(1089720, upstream);
  }
}
