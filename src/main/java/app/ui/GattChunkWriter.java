/*
 * Writes a byte array to a BLE characteristic in chunks and acts as a source of byte[] results.
 * run builds the pipeline: one ByteBuffer over the bytes is shared by a chunk counter, a
 * CharacteristicWriter4, an acknowledgement mapper and a result mapper. Writes run on the observe
 * scheduler, and only the first callback whose UUID matches the characteristic is kept. That match
 * is raced against a timeout and a GATT error source, and a PollingSubscriber is subscribed to the
 * result. Static factories and member methods all route through keyed dispatchers, and toString
 * describes the connection, the characteristic and the dispatcher size.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.DeadObjectException;

import androidx.annotation.NonNull;

import bleshadow.javax.inject.Named;

import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class GattChunkWriter
  extends AbstractSource<byte[]> {
   public final BluetoothGatt gatt;
   /**
    * getScheduler() on this supplies the Observable4 of write callbacks that the writer consumes.
    */
   public final GattCallback scheduler;
   public final Scheduler2 observeScheduler;
   /**
    * run reads its timeout, unit and scheduler to bound the wait for a matching callback.
    */
   public final Timeout2 timeout;
   public final BluetoothGattCharacteristic characteristic;
   /**
    * Its size() becomes the chunk number, and run rejects a value of zero or less.
    */
   public final Dispatchable2 dispatcher;
   /**
    * Passed to ViewModelMapper as the strategy that decides how each acknowledged chunk continues.
    */
   public final Dispatchable observer;
   /**
    * ByteBuffer.wrap shares this array instead of copying it, so changes to the array during a
    * write are seen by the buffer.
    */
   public final byte[] bytes;
  public byte[] remaining;
   public final ViewModelHolder viewModelHolder;
  
   public GattChunkWriter(BluetoothGatt gatt, final GattCallback scheduler, @Named("") @InjectQualifier final Scheduler2 observeScheduler, @Named("") @InjectQualifier final Timeout2 timeout, final BluetoothGattCharacteristic characteristic, final Dispatchable2 dispatcher, final Dispatchable observer, final ViewModelHolder viewModelHolder, final byte[] bytes) {
    this.gatt = gatt;
    this.scheduler = scheduler;
    this.observeScheduler = observeScheduler;
    this.timeout = timeout;
    this.characteristic = characteristic;
    this.dispatcher = dispatcher;
    this.observer = observer;
    this.viewModelHolder = viewModelHolder;
    this.bytes = bytes;
  }
  
  @NonNull
   private Observable4<TaggedBytes<UUID>> createChunkChain(final int number, final ByteBuffer byteBuffer, final ValueProvider7 valueProvider7) {
    // Builds a writer chain for a given chunk number, buffer and value provider.
    return (Observable4) dispatchLocal(1138884, number, byteBuffer, valueProvider7);
  }
  
   public static Mapper2<Observable4<Throwable>, Publisher<?>> createWriteChain(final ViewModelHolder holder, final ByteBuffer byteBuffer, final int number, final ValueProvider7 valueProvider7) {
    return (Mapper2) dispatchStatic(551075, holder, byteBuffer, number, valueProvider7);
  }
  
   public static Mapper2<Observable4<?>, Publisher<?>> createObserverChain(final Dispatchable uploader, final ByteBuffer byteBuffer, final CancellableObserver<byte[]> observer) {
    return (Mapper2) dispatchStatic(575566, uploader, byteBuffer, observer);
  }
  
   public static ItemPredicate<TaggedBytes<UUID>> matcherFor(final BluetoothGattCharacteristic characteristic) {
    return (ItemPredicate) dispatchStatic(649046, characteristic);
  }

  // Routes a keyed static call to the matching factory body.
  public static Object dispatchStatic(int key, Object... args) {
    Object result;
    // Default returns null, so each factory's cast yields null for an unmatched key.
    switch (key % (0xbe4e639f ^ DispatchKey.value())) {
      case 4: {
        Dispatchable uploader = (Dispatchable)args[0];

        ByteBuffer byteBuffer = (ByteBuffer)args[1];

        CancellableObserver observer = (CancellableObserver)args[2];

        // The argument order differs from the factory's parameters: observer first, then buffer,
        // then uploader.
        result = new ViewModelMapper(observer, byteBuffer, uploader);

        break;
      }

      case 5: {
        ViewModelHolder holder = (ViewModelHolder)args[0];

        ByteBuffer byteBuffer = (ByteBuffer)args[1];

        int number = (Integer) args[2];

        ValueProvider7 provider3 = (ValueProvider7)args[3];

        // The provider is passed before the number here, again reordered relative to the
        // parameters.
        result = new ResultChainMapper(holder, provider3, number, byteBuffer);

        break;
      }

      case 8: {
        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic)args[0];

        result = new CharacteristicUuidMatcher(characteristic);

        break;
      }

      default:
        return null;
    }
    return result;
  }

  // Routes a keyed call to the matching member body; unknown keys go to the superclass.
  private Object dispatchLocal(int key, Object... args) {
    Object result = null;
    // The reduced value is kept because the default branch passes it, not the original key, to the
    // superclass.
    int hash = key % (0xbe4e639f ^ DispatchKey.value());
    switch (hash) {
      case 2: {
        DeadObjectException exc = (DeadObjectException)args[0];

        // Wraps the dead-binder failure with the device address and -1 so it surfaces as a
        // DeviceError.
        result = new DeadObjectWrapper(exc, gatt.getDevice().getAddress(), -1);

        break;
      }
      
      case 1: {
        final DisposableEmitter<byte[]> emitter = (DisposableEmitter<byte[]>) args[0];
        
        final Releasable releasable = (Releasable) args[1];
         
        int number = dispatcher.size();
        
        // Zero or negative sizes are rejected before any GATT work starts, and the message
        // includes the offending number.
        if (number <= 0) {
          int errorKey;
          int tailKey;
          throw new IllegalArgumentException(MessageDecoder.decode("",
              (short) (((errorKey = ErrorTextKey.value()) | 0xa62) & (~errorKey | ~2658)),
              (short) (ErrorTextKey.value() ^ 0x61f4)) + number + TailDecoder.decode("",
              (short) (TextKey.value() ^ 0x7f22),
              (short) (~12079 & (tailKey = TextKey.value()) | ~tailKey & 0x2f2f)));
        }
        
        // Error source for the GATT connection in WRITE mode, which is later merged into the timed
        // stream.
        Observable4 gattSource = ComposeScreens2.create(new BluetoothGattWrapper(gatt, StringToken.WRITE));
        
        // The same ByteBuffer instance goes to the counter, the writer and both mappers, so its
        // position is state shared among them.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        
        // Combines the emitter and releasable so downstream stages can emit results and release on
        // cancellation.
        final CancellableObserver<byte[]> observer = new CancellableObserver<>(emitter, releasable);
         
        final ByteBufferChunkCounter chunkCounter = new ByteBufferChunkCounter(this, byteBuffer, number);

        Observable4 writes = this.scheduler.getScheduler();

        // subscribeOn moves the writer's subscription onto the injected observe scheduler.
        Observable4 writeChain = SourceFactory.createWriter(new CharacteristicWriter4(this, writes, byteBuffer, number, chunkCounter))
          .subscribeOn(this.observeScheduler);

        BluetoothGattCharacteristic characteristic = this.characteristic;

        // take(1) completes after the first callback for this characteristic's UUID, and callbacks
        // for other characteristics are filtered out.
        Observable4 firstMatch = writeChain.filter(new CharacteristicUuidMatcher(characteristic))
          .take(1L);

        Timeout2 timeout = this.timeout;
        long duration = timeout.timeout;
        TimeUnit unit = timeout.unit;
        Scheduler2 timeoutScheduler = timeout.scheduler;

        int argKey = DispatchKey.value();
        // The argument key is XORed with 0x1501 before decoding the message, and the null check
        // must pass before gattSource is used below.
        Checks.notNull(gattSource, ArgDecoder.decode("", (short) ((argKey | 0x1501) & (~argKey | ~5377))));

        // Combines the first match with a timeout on the timeout scheduler and lets gattSource
        // errors end the stream.
        Observable4 timed = Observable4.onItemAndErrorSourceWith(firstMatch, duration, unit, gattSource, timeoutScheduler);

        Dispatchable ackStrategy = this.observer;

        Observable4 repeated = timed.map(new ViewModelMapper(observer, byteBuffer, ackStrategy));

        ViewModelHolder holder = this.viewModelHolder;

        // The chunk counter serves as the ValueProvider7 here, so retries and the writer read one
        // count.
        ResultChainMapper resultMapper = new ResultChainMapper(holder, chunkCounter, number, byteBuffer);

        // Decodes the null-check message for the result mapper.
        int offsetKey = LabelKey.value();
        // Because 0x3345 equals 13125, this expression is offsetKey XOR 13125; likewise step below
        // is stepKey XOR 14635.
        short offset = (short) (~13125 & offsetKey | ~offsetKey & 0x3345);
        int stepKey = LabelKey.value();
        short step = (short) ((stepKey | 0x392b) & (~stepKey | ~14635));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        // For the code point at position n, the subtracted key is KeyTable.values[n mod table
        // length] XOR (n*step + offset), since (a&b)+(a|b) equals a+b.
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharMapper mapper = CharMapper.of(codePoint);
          int index = mapper.toIndex(codePoint);
          short tableKey = KeyTable.values[length % KeyTable.values.length];
          int shift = length * step;
          int sum = (shift & offset) + (shift | offset);
          codePoints[length] = mapper.fromIndex(index - ((tableKey | sum) & (~tableKey | ~sum)));
          length++;
        }
        Checks.notNull(resultMapper, new String(codePoints, 0, length));

        // Subscribing here starts the whole chain, and the PollingSubscriber reports through the
        // CancellableObserver.
        AssemblyHooks.wrap(new ErrorHandlingSource<>(repeated, resultMapper))
          .subscribe(new PollingSubscriber(this, observer));
        
        break;
        
      }

      // Builds the same writer as run but without subscribeOn, leaving scheduling to the caller.
      case 6: {
        int number = (Integer) args[0];

        ByteBuffer byteBuffer = (ByteBuffer)args[1];

        ValueProvider7 valueProvider7 = (ValueProvider7)args[2];

        Observable4 writes = this.scheduler.getScheduler();

        result = SourceFactory.createWriter(new CharacteristicWriter4(this, writes, byteBuffer, number, valueProvider7));

        break;
      }

      case 9584: {
        StringBuilder builder = new StringBuilder();

        // Decodes the leading label of the description.
        short base = (short) (LabelKey.value() ^ 0x44b3);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharMapper mapper = CharMapper.of(codePoint);
          int index = mapper.toIndex(codePoint);
          // The carry loop adds base to itself without using +, leaving doubled at 2*base; for
          // base 3 the loop ends with 6.
          int doubled = base;
          int carry = base;
          while (carry != 0) {
            int partial = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = partial;
          }
          // (doubled & length)+(doubled | length) equals doubled+length, so with base 3 at
          // position 2 the index drops by 8.
          codePoints[length] = mapper.fromIndex(index - ((doubled & length) + (doubled | length)));
          int increment = 1;
          // The same carry technique adds one to length, which advances the output position.
          while (increment != 0) {
            int next = length ^ increment;
            increment = (length & increment) << 1;
            length = next;
          }
        }

        StringBuilder described = builder.append(new String(codePoints, 0, length)).append(LogFormat.describeGatt(gatt))
          .append(SeparatorDecoder.decode("", (short) (TextKey.value() ^ 0x13a2)))
          .append(LogFormat.describeCharacteristic(characteristic, false));

        int fieldKey = FieldKey.value();

        // Because ~-7933 equals 0x1efc, the first short is the bitwise complement of fieldKey XOR
        // 0x1efc.
        result = described.append(FieldDecoder.decode("",
            (short) (~-7933 & fieldKey | ~fieldKey & ~0x1efc), (short) (FieldKey.value() ^ 0xffffd909)))
          .append(dispatcher.size()).append('}').toString();

        break;
      }

      
      default: 
        // Any other key is delegated to AbstractSource with the reduced hash value.
        return super.dispatch(hash, args);
    }
    return (Object)result;
  }

  @Override
  public String toString() {
    return (String) dispatchLocal(352472);
  }

  @Override
  public void run(DisposableEmitter<byte[]> emitter, Releasable releasable) {
    // Runs the keyed branch that validates the size and subscribes the write pipeline.
    dispatchLocal(355135, emitter, releasable);
  }
  
  @Override
  public Object dispatch(int _key, Object... args) {
    return dispatchLocal(_key, args);
  }

  @Override
  public DeviceError wrapDeadObject(DeadObjectException exc) {
    // Routes to the branch that attaches the device address to the exception.
    return (DeviceError) dispatchLocal(1138880, exc);
  }
}
