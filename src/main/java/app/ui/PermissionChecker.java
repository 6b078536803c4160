/*
 * Decides whether at least one injected name is granted by calling, through reflection, a method
 * on a class whose name is decoded at run time. isGranted passes a fixed id to dispatchCheck, and
 * only a remainder of 1 runs the check. For each name in turn, the class, the parameter type and
 * the method name are decoded and looked up. The method is then invoked on context with the name
 * and this process's pid and uid, and a result of 0 ends with true. Lookup or call failures leave
 * unchanged through rethrow.
 */
package app.ui;

import android.content.Context;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Named;

import com.polidea.rxandroidble2.ClientScope;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@ClientScope
public class PermissionChecker {
	public final Context context;
	public final String[] names;

	@Inject
	public PermissionChecker(
			Context context,
			@Named("") @MarkerAnnotation String[] names) {
		this.context = context;
		this.names = names;
	}

	// True as soon as one name is granted, or when there are no names at all.
	private Object dispatchCheck(int id, Object... args) {
		try {
			switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
				case 1:
					break;
				default:
					return null;
			}
			// Names are checked in array order, and the reflective lookup is repeated for each
			// name rather than done once.
			for (String name : this.names) {
				// A null entry throws IllegalArgumentException at this point, even if a later name
				// would have been granted.
				if (name == null) {
					short s = (short) (SeededRandom2.nextSecureInt() ^ 10862);
					short s2 = (short) (SeededRandom2.nextSecureInt() ^ 23220);
					int[] iArr = new int["".length()];
					StringCursor stringCursor = new StringCursor("");
					int i = 0;
					while (stringCursor.hasMore()) {
						int pos = stringCursor.nextCodePoint();
						CharDecoder2 fromCodePoint = CharDecoder2.forCodePoint(pos);
						int cpt = fromCodePoint.codeOf(pos);
						short s3 = KeyTable2.keys[i % KeyTable2.keys.length];
						int i3 = i * s2;
						int i4 = (i3 & s) + (i3 | s);
						iArr[i] = fromCodePoint.toCodeUnit(cpt - ((~i4 & s3) | (~s3 & i4)));
						i = (i & 1) + (i | 1);
					}
					throw new IllegalArgumentException(new String(iArr, 0, i));
				}
				android.content.Context context2 = this.context;
				// The pid and uid of this process become the two int arguments of the method
				// looked up below.
				int selfPi = android.os.Process.myPid();
				int selfUid = android.os.Process.myUid();
				int s4 = SeedHolder.seedKey();
				short s5 = (short) ((~12753 & s4) | (~s4 & 12753));
				short s6 = (short) (SeedHolder.seedKey() ^ 29075);
				// Decodes the name of the class that performs the check.
				int[] iArr2 = new int["".length()];
				StringCursor stringCursor2 = new StringCursor("");
				int i2 = 0;
				while (stringCursor2.hasMore()) {
					int pos2 = stringCursor2.nextCodePoint();
					CharDecoder2 fromCodePoint2 = CharDecoder2.forCodePoint(pos2);
					int cpt2 = fromCodePoint2.codeOf(pos2);
					short s7 = KeyTable2.keys[i2 % KeyTable2.keys.length];
					// Both carry loops add bit by bit: i3 starts as s5 + s5 and then gains i2 *
					// s6, so for i2 = 2 it holds 2*s5 + 2*s6.
					int i3 = s5;
					int carry = s5;
					while (carry != 0) {
						int sum = i3 ^ carry;
						carry = (i3 & carry) << 1;
						i3 = sum;
					}
					int addend = i2 * s6;
					while (addend != 0) {
						int sum = i3 ^ addend;
						addend = (i3 & addend) << 1;
						i3 = sum;
					}
					int i5 = s7 ^ i3;
					iArr2[i2] = fromCodePoint2.toCodeUnit((i5 & cpt2) + (i5 | cpt2));
					// This computes i2 + 1; for i2 = 2 it gives (3 << 1) - 3 = 3.
					i2 = ((i2 | 1) << 1) - (i2 ^ 1);
				}
				Class<?> targetClass = Class.forName(new String(iArr2, 0, i2));
				Class<?> nameType = Class.forName(TextDecoder.decode("",
						(short) (RandomSource.nextInt3() ^ 0x6ffa), (short) (RandomSource.nextInt3() ^ 0x72b7)));
				// Decodes the name of the checking method.
				short s8 = (short) (SeededRandom2.nextSecureInt() ^ 0x4c6a);
				int[] iArr3 = new int["".length()];
				StringCursor stringCursor3 = new StringCursor("");
				int i6 = 0;
				while (stringCursor3.hasMore()) {
					int pos3 = stringCursor3.nextCodePoint();
					CharDecoder2 fromCodePoint3 = CharDecoder2.forCodePoint(pos3);
					// Each unit is its code point minus (s8 + i6), and the carry loop below adds 1
					// to i6.
					iArr3[i6] = fromCodePoint3.toCodeUnit(fromCodePoint3.codeOf(pos3) - (s8 + i6));
					int one = 1;
					while (one != 0) {
						int sum = i6 ^ one;
						one = (i6 & one) << 1;
						i6 = sum;
					}
				}
				Method method = targetClass.getMethod(new String(iArr3, 0, i6), nameType, Integer.TYPE, Integer.TYPE);
				try {
					method.setAccessible(true);
					// The result is cast to Integer, and any nonzero value moves on to the next
					// name.
					Object obj = method.invoke(context2, name, Integer.valueOf(selfPi), Integer.valueOf(selfUid));
					int intVal = ((Integer) obj).intValue();
					if (intVal == 0) {
						return Boolean.valueOf(true);
					}
				} catch (InvocationTargetException cause) {
					// Unwraps the exception thrown inside the called method so callers see it
					// rather than the reflective wrapper.
					throw cause.getCause();
				}
			}
			return Boolean.valueOf(this.names.length == 0);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Object dispatch(int id, Object... args) {
		return dispatchCheck(id, args);
	}

	public boolean isGranted() {
		// If the fixed id does not reduce to case 1, dispatchCheck returns null and this unboxing
		// throws NullPointerException.
		return ((Boolean) dispatchCheck(134707)).booleanValue();
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
