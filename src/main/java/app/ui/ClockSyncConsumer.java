/*
 * Receives a TransmitterTime and records it on an InsulinTransmitter. It stores the current time
 * and sets the base clock time from it. It also stores a ClockSync that pairs that clock time with
 * the wall-clock time at receipt, keyed by epoch. Every lower epoch with no sync gets a
 * placeholder sync, and the transmitter state is then saved. accept forwards to dispatch, which
 * picks a case from the id's remainder by a divisor made from RandomSource.nextInt3 and a
 * constant.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

import java.time.Instant;

public final class ClockSyncConsumer implements HolderSource {
    public ClockSyncConsumer(InsulinTransmitter baseObj) {
        super();
        this.transmitter = baseObj;
    }

    public final InsulinTransmitter transmitter;

    @Override
    public final void accept(Object it) {
this.dispatch(37158, it);
    }
@Override
public java.lang.Object dispatch(int id, java.lang.Object... args) {
  int nextInt4 = app.ui.RandomSource.nextInt3();
  switch ((id) % (0xbe4e639f ^ nextInt4)) {
    case 420:
    {

                java.lang.Object it = args[0];
                InsulinTransmitter transmitter = this.transmitter;
                // A non-TransmitterTime argument throws ClassCastException here, before any
                // transmitter field changes.
                transmitter.currentTime = (TransmitterTime) it;
                transmitter.baseClockTime = transmitter.currentTime.clockTime;
                ClockSync sync = new ClockSync(transmitter.currentTime.clockTime, Instant.now());
                // put replaces any sync already held for the same epoch.
                transmitter.epochClockSyncs.put(transmitter.currentTime.epoch, sync);
                // Epochs 0 up to the current epoch, exclusive, are checked. For current epoch 3
                // that is 0, 1 and 2. An epoch of 0 or less skips the loop.
                int epoch = 0;
                // Back-fill earlier epochs that have no clock sync yet
                while (epoch < transmitter.currentTime.epoch) {
                    // Only missing epochs are filled, so earlier real syncs are kept.
                    if (transmitter.epochClockSyncs.get(epoch) == null) {
                        Instant instant;
                        // The placeholder uses clock time 0 and TimeConstants.DEFAULT_INSTANT.
                        // instant is kept for the message built below.
                        transmitter.epochClockSyncs.put(epoch, new ClockSync(0, instant = TimeConstants.DEFAULT_INSTANT));
                        StringBuilder builder = new StringBuilder();
                        int offsetSeed = CipherOffset.get();
                        // (~6308 & s | ~s & 0x18a4) is s XOR 6308, since 0x18a4 equals 6308,
                        // truncated to a short.
                        short key = (short) (~6308 & offsetSeed | ~offsetSeed & 0x18a4);
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CodeUnit unit = CodeUnit.forCodePoint(codePoint);
                            int offset = unit.offset(codePoint);
                            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                            // This loop adds key to itself using only XOR and shifted AND. For key
                            // 5: sum 0 and carry 10, then sum 10 and carry 0, giving 10.
                            int doubled = key;
                            int carry = key;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            codePoints[index] = unit.toChar((tableKey ^ doubled + index) + offset);
                            // Adds one to index without +. For index 3: sum 2 and carry 2, then
                            // sum 0 and carry 4, then 4.
                            int step = 1;
                            while (step != 0) {
                                int sum = index ^ step;
                                step = (index & step) << 1;
                                index = sum;
                            }
                        }
                        // The message joins the loop's text, the epoch number, a string from
                        // StringDecoder.decode and the instant's text.
                        StringBuilder message = builder.append(new String(codePoints, 0, index)).append(epoch);
                        int separatorSeed = CipherOffset.get();
                        message.append(StringDecoder.decode("",
                                (short) ((separatorSeed | 0x4e3) & (~separatorSeed | ~1251)))).append(instant.toString()).toString();
                        short tagKey = (short) (RandomSource.nextInt3() ^ 0x4b33);
                        int tagSeed = RandomSource.nextInt3();
                        // The expression is tagSeed XOR 7310, truncated to a short.
                        short tagFactor = (short) (~7310 & tagSeed | ~tagSeed & 0x1c8e);
                        int[] tagCodePoints = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagIndex = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.nextCodePoint();
                            CodeUnit unit = CodeUnit.forCodePoint(codePoint);
                            int offset = unit.offset(codePoint);
                            short tableKey = KeyTable.KEYS[tagIndex % KeyTable.KEYS.length];
                            int doubled = tagKey;
                            int carry = tagKey;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            int mixed = doubled + tagIndex * tagFactor;
                            // mixed is twice tagKey plus tagIndex times tagFactor. (~mixed &
                            // tableKey | ~tableKey & mixed) is mixed XOR tableKey.
                            tagCodePoints[tagIndex] = unit.toChar((~mixed & tableKey | ~tableKey & mixed) + offset);
                            int step = 1;
                            while (step != 0) {
                                int sum = tagIndex ^ step;
                                step = (tagIndex & step) << 1;
                                tagIndex = sum;
                            }
                        }
                        new String(tagCodePoints, 0, tagIndex);
                    }
                    // Advances epoch by one with the same carry-add loop.
                    int step = 1;
                    while (step != 0) {
                        int sum = epoch ^ step;
                        step = (epoch & step) << 1;
                        epoch = sum;
                    }
                }
                // Saving after the loop makes the saved state include the back-filled epochs.
                transmitter.saveState();
                return null;
    }
    
    default: {
      return null;
    }
  }
}
}
