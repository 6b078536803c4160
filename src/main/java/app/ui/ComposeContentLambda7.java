/*
 * Composable content that renders one scaffold screen through ScaffoldHelpers.ScaffoldScreen
 * inside a restartable group. invoke forwards the Composer and change-flag arguments to dispatch.
 * dispatch opens the group and then either emits the screen or skips to the group end. It then
 * registers a fresh instance as the restart lambda, so recomposition reruns the same path with
 * updated flags. The flags field carries the caller's change bits between runs, and the texts
 * passed to the screen are built at run time from key tables and random sources.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda7 implements Function2 {
	/**
	 * Change bits from the caller; before each run they are OR-ed with 1 and passed through
	 * updateChangedFlags.
	 */
	public final int flags;

	public ComposeContentLambda7(int i) {
		this.flags = i;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		// Passes a fixed selector. dispatch reduces it modulo a value derived from
		// RandomSource.nextInt() and returns null when no case matches.
		return dispatch(287474, obj, obj2);
	}

	private Object dispatch(int i, Object... objArr) {
		switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
			case 5816:
				Composer composer = (Composer) objArr[0];
				((Integer) objArr[1]).intValue();
				int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				Composer startRestartGroup = composer.startRestartGroup(140491803);
				// The body runs when there are changed bits or the composer is not skipping;
				// otherwise skipToGroupEnd keeps the earlier output.
				if (updateChangedFlags != 0 || !startRestartGroup.getSkipping()) {
					int titleResource = ResourceIds79.titleResource;
					UnitSupplier49 unitSupplier49 = new UnitSupplier49();
					ReturnUnitAction returnUnitAction = new ReturnUnitAction();
					UnitFunction7 unitFunction7 = new UnitFunction7();
					NoOpUnitAction noOpUnitAction = new NoOpUnitAction();
					ActionHolder actionHolder = new ActionHolder();
					int seed = UserAgent.generate();
					String trailingText = StringDecoder2.decode("", (short) ((seed | 0x6e6c) & ((~seed) | (~28268))));
					int mersenneSeed = MersenneTwister.nextInt();
					short base = (short) ((~4319) & mersenneSeed | (~mersenneSeed) & 0x10df);
					int[] iArr = new int["".length()];
					StringCursor stringCursor = new StringCursor("");
					int i2 = 0;
					// Builds the text one code point at a time, mixed with the key table
					while (stringCursor.hasNext()) {
						int nextCodePoint = stringCursor.nextCodePoint();
						FieldCodec lookup = FieldCodec.lookup(nextCodePoint);
						int computeOffset = lookup.computeOffset(nextCodePoint);
						short key = KeyTable.values[i2 % KeyTable.values.length];
						int shifted = base + i2;
						// The key is XOR-ed with base plus the index, because (~a & k) | (~k & a)
						// equals a ^ k. That result is subtracted from the code point's offset
						// before encoding.
						iArr[i2] = lookup.encode(computeOffset - ((~shifted) & key | (~key) & shifted));
						// Adds one to i2 by repeated XOR and carry, so i2 also ends as the count
						// of code points written.
						int carry = 1;
						while (carry != 0) {
							int sum = i2 ^ carry;
							carry = (i2 & carry) << 1;
							i2 = sum;
						}
					}
					String leadingText = new String(iArr, 0, i2);
					short start = (short) (MersenneTwister.nextInt() ^ 0x7241);
					short step = (short) (MersenneTwister.nextInt() ^ 0x581a);
					int[] iArr2 = new int["".length()];
					StringCursor stringCursor2 = new StringCursor("");
					int i3 = 0;
					while (stringCursor2.hasNext()) {
						int nextCodePoint = stringCursor2.nextCodePoint();
						FieldCodec lookup = FieldCodec.lookup(nextCodePoint);
						int computeOffset = lookup.computeOffset(nextCodePoint);
						short key = KeyTable.values[i3 % KeyTable.values.length];
						int total = start;
						int addend = start;
						// Computes start + start by carry addition; the next loop adds i3 * step
						// to it the same way.
						while (addend != 0) {
							int sum = total ^ addend;
							addend = (total & addend) << 1;
							total = sum;
						}
						int product = i3 * step;
						while (product != 0) {
							int sum = total ^ product;
							product = (total & product) << 1;
							total = sum;
						}
						// Equivalent to key ^ total. In the encode call, (mixed & offset) + (mixed
						// | offset) equals mixed + offset.
						int mixed = (key | total) & ((~key) | (~total));
						iArr2[i3] = lookup.encode((mixed & computeOffset) + (mixed | computeOffset));
						// (a & 1) + (a | 1) equals a + 1, so this advances the index by one.
						i3 = (i3 & 1) + (i3 | 1);
					}
					String secondaryText = new String(iArr2, 0, i3);
					short firstKey = (short) (SeededRandom2.nextSecureInt() ^ 0x13c1);
					int secureSeed = SeededRandom2.nextSecureInt();
					ScaffoldHelpers.ScaffoldScreen(titleResource, unitSupplier49, returnUnitAction, unitFunction7, leadingText, secondaryText, noOpUnitAction, CountryOfResidenceScreen.decodeText("", firstKey, (short) ((secureSeed | 0x1af2) & ((~secureSeed) | (~6898)))), actionHolder, trailingText, startRestartGroup, 920350128);
				} else {
					startRestartGroup.skipToGroupEnd();
				}
				// A restart lambda is registered only when endRestartGroup returns a scope, so a
				// null result just ends the group.
				ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
				if (endRestartGroup != null) {
					endRestartGroup.updateScope(new ComposeContentLambda7(updateChangedFlags));
				}
				return Unit.INSTANCE;
			default:
				return null;
		}
	}

	public Object invokeDispatch(int i, Object... objArr) {
		return dispatch(i, objArr);
	}
}
