/*
 * Runs a Bluetooth LE scan on top of ScanCallbackBase. It wraps an emitter of BleScanEvent values
 * in a BleScanCallback2 that points back to this session, starts and stops scans on a
 * BluetoothScanner, and builds its own text form. The RuleSet's validators flag decides whether a
 * debug message is logged before a scan starts and how toString ends. Every public method goes
 * through one private switch, and unmatched remainders fall through to the superclass dispatch.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;

import androidx.annotation.NonNull;

public class ScanSession extends ScanCallbackBase {
   @NonNull
   public final ScanResultFactory converter;
   @NonNull
   public final RuleSet ruleSet;

   public ScanSession(@NonNull BluetoothScanner scanner, @NonNull ScanResultFactory converter, @NonNull RuleSet ruleSet) {
      super(scanner);
      this.converter = converter;
      this.ruleSet = ruleSet;
   }

   public BluetoothAdapter.LeScanCallback createCallback(DisposableEmitter<BleScanEvent> emitter) {
      return (BluetoothAdapter.LeScanCallback) this.handle(1040916, emitter);
   }

   private Object handle(int id, Object... args) {
      Object result = null;
      int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (caseId) {
      // Cases 3 and 6 both create a new BleScanCallback2 on each call, so each emitter gets its
      // own callback.
      case 3: {
         DisposableEmitter emitter = (DisposableEmitter) args[0];
         result = new BleScanCallback2(this, emitter);
         break;
      }
      case 4: {
         BluetoothScanner scanner = (BluetoothScanner) args[0];
         BluetoothAdapter.LeScanCallback callback = (BluetoothAdapter.LeScanCallback) args[1];
         // When validators is set, a message is rebuilt from its stored form and logged through
         // AppLog.d with no format arguments before the scan starts.
         if (this.ruleSet.validators) {
            Object[] logArgs = new Object[0];
            int seed = SeededRandom2.nextSecureInt();
            // key mixes a fresh SeededRandom2.nextSecureInt() value with a constant, and the short
            // cast cuts it to 16 bits.
            short key = (short) ((seed | 0x66d7) & (~seed | ~26327));
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            // decodes the log message one code point at a time
            while (cursor.hasNext()) {
               int codePoint = cursor.nextCodePoint();
               FieldCodec codec = FieldCodec.forCodePoint(codePoint);
               int encoded = codec.encode(codePoint);
               // This loop adds carry into sum without using +, so sum ends as twice key. For
               // example, key 5 gives 10.
               int sum = key;
               int carry = key;
               while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }
               // (sum & index) + (sum | index) equals sum + index, so each code point gets a
               // different offset. The next line, in the same way, advances index by one.
               codePoints[index] = codec.decode(encoded - ((sum & index) + (sum | index)));
               index = (index & 1) + (index | 1);
            }
            AppLog.d(new String(codePoints, 0, index), logArgs);
         }
         result = scanner.startScan(callback);
         break;
      }
      case 5:
         ((BluetoothScanner) args[0]).stopScan((BluetoothAdapter.LeScanCallback) args[1]);
         break;
      case 6: {
         DisposableEmitter emitter = (DisposableEmitter) args[0];
         result = new BleScanCallback2(this, emitter);
         break;
      }
      // Builds the text form. It starts with a prefix unscrambled using a seed-derived key. Only
      // when validators is off does it add a second unscrambled piece followed by the RuleSet's
      // string form. A closing '}' is appended in every case.
      case 9584: {
         StringBuilder builder = new StringBuilder();
         int seed = SeedProviderB.nextValue();
         StringBuilder prefix = builder.append(HealthSystemsScreenKt.unscrambleText("", (short) (~23489 & seed | ~seed & 0x5bc1)));
         String suffix;
         if (this.ruleSet.validators) {
            suffix = "";
         } else {
            int firstSeed = SeedRandom.nextInt();
            int secondSeed = SeedRandom.nextInt();
            suffix = UomScreenKt.unscramble("", (short) (~-18702 & firstSeed | ~firstSeed & ~0x490d), (short) ((secondSeed | 0xffffdf46) & (~secondSeed | ~-8378)))
                  + this.ruleSet;
         }
         result = prefix.append(suffix).append('}').toString();
         break;
      }
      default:
         return super.dispatch(caseId, args);
      }
      return result;
   }

   @Override
   public void attach(BluetoothScanner scanner, Object callback) {
      this.handle(208187, scanner, callback);
   }

   @Override
   public Object wrap(DisposableEmitter emitter) {
      return this.handle(146955, emitter);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.handle(id, args);
   }

   @Override
   public boolean accepts(BluetoothScanner scanner, Object callback) {
      return (Boolean) this.handle(1053160, scanner, callback);
   }

   @Override
   public String toString() {
      return (String) this.handle(107552);
   }
}
