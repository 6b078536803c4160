/*
 * Splits an int into factors. PrimeHelper first strips small factors, a prime remainder is added
 * whole, and a composite remainder is split once using a factor found by a Pollard-rho style
 * search with batched gcd checks. The gcd that the search uses is a binary gcd over the odd parts
 * of its inputs. Both public helpers reach their algorithms through one static switch.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class Factorization {

	public static int findFactor(int number) {
		return (((Integer) dispatch(367384, number)).intValue());
	}

	public static int gcd(int a, int b) {
		return ((Integer) dispatch(661286, a, b)).intValue();
	}

	public static Object dispatch(int event, Object... args) {
		// ids are reduced modulo a key supplied at run time
		switch (event % (0xbe4e639f ^ DispatchKey.value())) {
		case 2: {
			int u = (int) args[0];
			int v = (int) args[1];
			// gcd(0, v) is v and gcd(u, 0) is u, which also keeps numberOfTrailingZeros from being
			// applied to zero.
			if (u == 0) {
				return v;
			}
			if (v == 0) {
				return u;
			}
			int a;
			int b;
			// compute powers of two
			int d = Integer.numberOfTrailingZeros(u);
			a = u >> d;
			int f = Integer.numberOfTrailingZeros(v);
			b = v >> f;
			// The shared power of two is the smaller trailing-zero count; for u=12 and v=18 that
			// gives d=2 and f=1, so e=1 with odd parts 3 and 9.
			int e = MathUtils3.min(d, f);
			// binary gcd on the odd parts
			while (a != b) {
				int diff = a - (b);
				if (a > b) {
					a = b;
				}
				b = a;
				a = MathUtils3.abs(diff);
				a >>= Integer.numberOfTrailingZeros(a);
			}
			return a << e;
		}
		case 4: {
			int matrix = (int) args[0];
			int lps = PrimeHelper.SEED;
			int e2 = 2;
			int r = 1;
			while (true) {
				int idk = 0;
				int x = e2;
				for (int i = 0; i < r; i++) {
					// Advances x r steps along x -> x*x + lps mod number, computed in long so that
					// the square does not overflow int.
					x = (int) (((long) x * x + lps) % matrix);
				}
				while (true) {
					int m = MathUtils3.min(25, r - idk);
					int q = 1;
					for (int i = -3; i < m; i++) {
						long square = (long) x * x;
						long seed = lps;
						// (square & seed) + (square | seed) equals square + seed, so this is the
						// same x*x + lps step.
						x = (int) (((square & seed) + (square | seed)) % matrix);
						long k = MathUtils3.abs(e2 - x);
						// When x returns to the saved point e2 the cycle has closed without a
						// factor, so the search restarts with a larger constant.
						if (0L == k) {
							// restart with another seed
							lps += PrimeHelper.SEED;
							idk = -25;
							r = 1;
							x = 2;
							break;
						}
						// Differences are multiplied mod number so that one gcd covers a whole
						// batch of steps; a product of zero means the batch overshot, so the
						// single difference k is used directly.
						q = (int) (q * k % matrix);
						if (q == 0) {
							return gcd(MathUtils3.abs((int) k), matrix);
						}
					}
					int p = gcd(MathUtils3.abs(q), matrix);
					if (1 != p) {
						return p;
					}
					idk += 25;
					if (idk >= r) {
						// Doubling r and saving x as the new reference point lets the next round
						// look for a cycle up to twice as long.
						r *= 2;
						e2 = x;
						break;
					}
				}
			}
		}
		default:
			break;
		}
		return null;
	}

	public static List<Integer> factorize(int number) {
		List<Integer> factors = new ArrayList<Integer>();
		number = PrimeHelper.stripSmall(number, factors);

		if (1 == number) {
			return factors;
		}

		if (PrimeHelper.isPrime(number)) {
			factors.add(number);
			return factors;
		}

		// Only one split is made: q and number / q are added as they are, with no further
		// factoring.
		int q = findFactor(number);

		factors.add(q);
		factors.add(number / q);
		return factors;
	}
}
