/*
 * Describes one Bluetooth LE scan from a result factory, request key, rule set, optional filters
 * and config builder. Every public method routes a fixed id through dispatchPrivate, and ids it
 * does not handle fall back to the superclass dispatch. Starting builds platform ScanFilter and
 * ScanSettings from the stored fields and starts the scan with the supplied callback; stopping
 * hands the callback back to the scanner. Scan callbacks wrap this request together with the given
 * emitter, and toString summarises filters and rules depending on whether validators are on.
 */
package app.ui;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.List;

@RequiresApi(21)
public class BleScanRequest
		extends ScanCallbackBase {
	@NonNull
	public final ScanResultFactory resultFactory;

	@NonNull
	public final RequestKey requestKey;

	@NonNull
	public final RuleSet ruleSet;

	@Nullable
	public final ScanFilter2[] filters;

	@NonNull
	public final ScanConfigBuilder configBuilder;

	// Maps a state value to its code; unknown states are reported and yield Integer.MAX_VALUE.
	public static Object dispatchStatic(int opId, Object... args) {
		switch (opId % (0xbe4e639f ^ HashConstants.getHash())) {
			case 10: {
				int state = (Integer) args[0];
				// State 1 keeps the starting code 5; states 2 to 5 map to 6 to 9, so state 3 gives
				// 7. Any other state, including 0 or negatives, is logged as a warning and gives
				// Integer.MAX_VALUE.
				int code = 5;
				if (state != 1) {
					if (state != 2) {
						if (state != 3) {
							if (state != 4) {
								if (state != 5) {
									Object[] logArgs = new Object[0];
									int seed = SeedSource.get();
									ScanLog.warn(StringCodec.decode("",
											(short) ((seed | 0xa4b) & (~seed | ~2635))), logArgs);
									code = Integer.MAX_VALUE;
								} else {
									code = 9;
								}
							} else {
								code = 8;
							}
						} else {
							code = 7;
						}
					} else {
						code = 6;
					}
				}
				return code;
			}
		}
		return null;
	}

	public BleScanRequest(@NonNull BluetoothScanner scanner,
	                      @NonNull ScanResultFactory resultFactory,
	                      @NonNull ScanConfigBuilder configBuilder,
	                      @NonNull RequestKey key,
	                      @NonNull RuleSet ruleSet,
	                      @Nullable ScanFilter2[] filters) {
		// The scanner goes only to the base class; the filters array is stored as given, not
		// copied, so later changes by the caller show up here.
		super(scanner);
		this.resultFactory = resultFactory;
		this.requestKey = key;
		this.ruleSet = ruleSet;
		this.filters = filters;
		this.configBuilder = configBuilder;
	}

	private Object dispatchPrivate(int opId, Object... args) {
		int caseId = opId % (0xbe4e639f ^ HashConstants.getHash());
		switch (caseId) {
			case 3: {
				DisposableEmitter emitter = (DisposableEmitter) args[0];
				// Cases 3 and 6 both build a new EmitterScanCallback bound to this request and the
				// emitter, so each call returns a fresh callback.
				return new EmitterScanCallback(this, emitter);
			}
			case 4: {
				BluetoothScanner scanner = (BluetoothScanner) args[0];
				ScanCallback callback = (ScanCallback) args[1];
				// The debug line is written only when the rule set has validators on; the scan
				// starts either way.
				if (this.ruleSet.validators) {
					Object[] logArgs = new Object[0];
					int offset = OffsetSource.get();
					ScanLog.debug(StringTable.decode("",
							(short) ((offset | 0x3b5f) & (~offset | ~15199))), logArgs);
				}
				// Filters and settings are rebuilt on every start from the current fields, then
				// passed with the caller's callback to the adapter's LE scanner; true is returned
				// once startScan returns.
				List<ScanFilter> scanFilters = this.configBuilder.buildFilters(this.filters);
				ScanSettings settings = this.configBuilder.buildSettings(this.requestKey);
				scanner.adapter.getBluetoothLeScanner().startScan(scanFilters, settings, callback);
				return true;
			}
			case 5: {
				((BluetoothScanner) args[0]).stopScan((ScanCallback) args[1]);
				return null;
			}
			case 6: {
				DisposableEmitter emitter = (DisposableEmitter) args[0];
				return new EmitterScanCallback(this, emitter);
			}
			case 9584: {
				// Null and zero-length filter arrays are treated alike, so neither adds filter
				// text to the summary.
				boolean filtersEmpty = this.filters == null || this.filters.length == 0;

				boolean validatorsEnabled = this.ruleSet.validators;

				StringBuilder stringBuilder = new StringBuilder();
				int mask = MaskSource.get();
				String str = PairSensorScreens.decode("", (short) ((mask | 0xffffc848) & (~mask | ~-14264)));
				StringBuilder appendedStr = stringBuilder.append(str);
				String ruleSetStr = "";
				String filtersStr;
				if (filtersEmpty) {
					filtersStr = "";
				} else {
					int filterMask = MaskSource.get();
					filtersStr = ActivityDetailHandler.decode("",
							(short) (~-14377 & filterMask | ~filterMask & ~0x3828),
							(short) (MaskSource.get() ^ 0xffffd28b))
							+ Arrays.toString(this.filters);
				}
				StringBuilder newBuilder = appendedStr.append(filtersStr);
				String cMess;
				// This piece appears only when filters are present and validators are off; the
				// rule set itself is appended whenever validators are off, even with no filters.
				if (!filtersEmpty && !validatorsEnabled) {
					// Decodes an obfuscated literal character by character.
					int shift = ShiftSource.get();
					short key = (short) (~24570 & shift | ~shift & 0x5ffa);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int chIdx = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharMapper mapper = CharMapper.forCodePoint(codePoint);
						int index = mapper.toIndex(codePoint);
						int sum = key;
						int carry = key;
						while (carry != 0) {
							int tmp = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = tmp;
						}
						int shifted = (sum & chIdx) + (sum | chIdx);
						codes[chIdx] = mapper.fromIndex((shifted & index) + (shifted | index));
						chIdx = (chIdx & 1) + (chIdx | 1);
					}
					cMess = new String(codes, 0, chIdx);
				} else {
					cMess = "";
				}
				StringBuilder newBuilder2 = newBuilder.append(cMess);
				if (!validatorsEnabled) {
					int seed = SeedSource.get();
					int seed2 = SeedSource.get();
					ruleSetStr = EventScreens2.decode("",
							(short) ((seed | 0x3474) & (~seed | ~13428)),
							(short) (~16365 & seed2 | ~seed2 & 0x3fed)) + this.ruleSet;
				}
				// The summary always ends with a closing brace, whatever pieces were added before
				// it.
				return newBuilder2.append(ruleSetStr).append('}').toString();
			}
		}
		// Unmatched ids reach the superclass with the reduced case id, not the original opId.
		return super.dispatch(caseId, args);
	}

	public static int stateToCode(int state) {
		return (Integer) dispatchStatic(955198, state);
	}

	@Override
	public String toString() {
		return (String) dispatchPrivate(548408);
	}

	@Override
	public void onStart(BluetoothScanner scanner, Object callback) {
		dispatchPrivate(1126637, scanner, callback);
	}

	public ScanCallback createCallback(DisposableEmitter<BleScanEvent> forwarder) {
		return (ScanCallback) dispatchPrivate(269418, forwarder);
	}

	@Override
	public Object dispatch(int opId, Object... args) {
		return dispatchPrivate(opId, args);
	}

	@Override
	public boolean start(BluetoothScanner scanner, Object callback) {
		return (Boolean) dispatchPrivate(771502, scanner, callback);
	}

	@Override
	public Object createForwarder(DisposableEmitter emitter) {
		return (Object) dispatchPrivate(220431, emitter);
	}

}
