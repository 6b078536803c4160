/*
 * Collects elements in a list and turns them into an unmodifiable set. create or the constructor
 * sets the list's initial capacity. add and addAll append and return the builder for chaining, and
 * build chooses the set form by element count. add stores the result of ScreenContent12.wrap,
 * while addAll calls wrap on each element and then appends the collection's original elements.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SetBuilder2<T> {
	/**
	 * Keeps insertion order and duplicates until build, where copying into a HashSet removes
	 * duplicates.
	 */
	public final List<T> items;

	public static final String EMPTY;

	public SetBuilder2<T> add(T obj) {
		return (SetBuilder2) dispatch(61231, obj);
	}

	public SetBuilder2<T> addAll(Collection<? extends T> collection) {
		return (SetBuilder2) dispatch(710270, collection);
	}

	public Set<T> build() {
		return (Set) dispatch(110217);
	}

	public static <T> SetBuilder2<T> create(int i) {
		return (SetBuilder2) dispatchStatic(85728, Integer.valueOf(i));
	}

	public SetBuilder2(int capacity) {
		this.items = new ArrayList<>(capacity);
	}

	private Object dispatch(int i, Object... objArr) {
		Set unmodifiableSet;
		switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
			case 1:
				int seed = SeededRandom2.nextSecureInt();
				this.items.add((T) ScreenContent12.wrap(objArr[0], StringDecoder2.decode("", (short) (((~22744) & seed) | ((~seed) & 0x58d8)))));
				return this;
			case 2:
				Collection collection = (Collection) objArr[0];
				Iterator it = collection.iterator();
				while (it.hasNext()) {
					ScreenContent12.wrap(it.next(), OverviewScreenKt.decodeString("", (short) (HashConstants.getHash() ^ 7336)));
				}
				this.items.addAll(collection);
				return this;
			case 3:
				int size = this.items.size();
				// Size 0 gives the shared empty set, size 1 a singleton, and larger sizes a
				// read-only HashSet copy. For example, items [a, b, a] become a two-element set.
				if (size == 0) {
					unmodifiableSet = Collections.emptySet();
				} else if (size != 1) {
					unmodifiableSet = Collections.unmodifiableSet(new HashSet(this.items));
				} else {
					unmodifiableSet = Collections.singleton(this.items.get(0));
				}
				return unmodifiableSet;
			default:
				return null;
		}
	}

	public static Object dispatchStatic(int i, Object... objArr) {
		switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
			case 6:
				return new SetBuilder2(((Integer) objArr[0]).intValue());
			default:
				return null;
		}
	}

	static {
		int mask = 0x193c74d8 ^ 0x193c3cc3;
		int seedKey = SeedHolder.seedKey();
		int mersenne = MersenneTwister.nextInt();
		// (a | m) & (~a | ~m) equals a ^ m, so this XORs a MersenneTwister value with mask.
		short nextInt2 = (short) ((mersenne | mask) & ((~mersenne) | (~mask)));
		short nextInt = (short) (MersenneTwister.nextInt() ^ ((~1367675688) & seedKey | (~seedKey) & 0x51851328));
		int[] iArr = new int["".length()];
		StringCursor stringCursor = new StringCursor("");
		int i = 0;
		while (stringCursor.hasNext()) {
			int nextCodePoint = stringCursor.nextCodePoint();
			FieldCodec lookup = FieldCodec.lookup(nextCodePoint);
			int computeOffset = lookup.computeOffset(nextCodePoint);
			int i2 = nextInt2;
			int i3 = i;
			// Adds the index to nextInt2 by carry addition; the element is then offset plus that
			// sum plus nextInt.
			while (i3 != 0) {
				int i4 = i2 ^ i3;
				i3 = (i2 & i3) << 1;
				i2 = i4;
			}
			iArr[i] = lookup.encode((i2 & computeOffset) + (i2 | computeOffset) + nextInt);
			int i5 = 1;
			while (i5 != 0) {
				int i6 = i ^ i5;
				i5 = (i & i5) << 1;
				i = i6;
			}
		}
		// EMPTY is computed once, when the class is initialised.
		EMPTY = new String(iArr, 0, i);
	}

	public Object invokeDispatch(int i, Object... objArr) {
		return dispatch(i, objArr);
	}
}
