/*
 * Prime helpers. isPrime and nextPrime route through staticDispatch, and primesUpTo delegates to
 * PrimeTable after checking its bound. The nextPrime branch calls isPrime repeatedly. The isPrime
 * branch trial-divides by the PrimeTable.primes array and falls back to PrimeTable.isPrimeLarge.
 */
package app.ui;

import java.util.List;

public class PrimeUtil {
    public static Object staticDispatch(int opcode, Object... localArgs) {
        Object obj;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                int intValue = ((Integer) localArgs[0]).intValue();
                boolean prime = false;
                // Values below 2, including all negatives, are not prime. For example, 1 returns
                // false without touching the table.
                if (intValue >= 2) {
                    int[] iArr = PrimeTable.primes;
                    int length = iArr.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            prime = PrimeTable.isPrimeLarge(intValue);
                            break;
                        }
                        int divisor = iArr[i];
                        // The first table prime that divides the value decides the result. 7 % 7
                        // == 0 gives true because 7 equals the divisor, while 21 % 3 == 0 gives
                        // false.
                        if (intValue % divisor == 0) {
                            if (intValue == divisor) {
                                prime = true;
                            }
                            break;
                        }
                        int i2 = 1;
                        // Adds 1 to the index using an XOR-and-carry loop.
                        while (i2 != 0) {
                            int i3 = i ^ i2;
                            i2 = (i & i2) << 1;
                            i = i3;
                        }
                    }
                }
                obj = Boolean.valueOf(prime);
                break;
            }
            case 3: {
                int intValue2 = ((Integer) localArgs[0]).intValue();
                // Negative input is rejected with NUMBER_TOO_SMALL, which reports the value and
                // the lower bound 0.
                if (intValue2 < 0) {
                    throw new WrappedArgumentException(ErrorCode2.NUMBER_TOO_SMALL, Integer.valueOf(intValue2), Integer.valueOf(0));
                }
                int result = 2;
                found: {
                    if (intValue2 != 2) {
                        // Make the candidate odd (intValue2 | 1).
                        int candidate = -1 - (-1 - intValue2 & -1 - 1);
                        // Inputs 0 and 1 become candidate 1 and leave result at 2. An input of 2
                        // skips everything and also returns 2.
                        if (candidate != 1) {
                            if (!isPrime(candidate)) {
                                // Step past multiples of 3 before testing in steps of 6.
                                int i4 = candidate % 3;
                                if (i4 == 0) {
                                    int i = 2;
                                    while (i != 0) {
                                        int i5 = candidate ^ i;
                                        i = (candidate & i) << 1;
                                        candidate = i5;
                                    }
                                } else if (1 == i4) {
                                    candidate += 4;
                                }
                                // After the adjustment every candidate is 5 mod 6: 9 becomes 11,
                                // 25 becomes 29, and 17 stays. Each round tests candidate and
                                // candidate + 2. For example, input 90 gives candidate 91, which
                                // is adjusted to 95. 95 is not prime, so 97 is tested and returned
                                // through the break.
                                for (; !isPrime(candidate); candidate += 6) {
                                    result = candidate + 2;
                                    if (isPrime(result)) {
                                        break found;
                                    }
                                }
                                result = candidate;
                            } else {
                                result = candidate;
                            }
                        }
                    }
                }
                obj = Integer.valueOf(result);
                break;
            }
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public static int nextPrime(int i) {
        return ((Integer) staticDispatch(808239, Integer.valueOf(i))).intValue();
    }

    public static List<Integer> primesUpTo(int i) {
        if (2 > i) {
            throw new WrappedArgumentException(ErrorCode2.NUMBER_TOO_SMALL, Integer.valueOf(i), Integer.valueOf(2));
        }
        // A bound below 2 throws NUMBER_TOO_SMALL with the minimum 2.
        return PrimeTable.listPrimes(i);
    }

    public static boolean isPrime(int i) {
        return ((Boolean) staticDispatch(734762, Integer.valueOf(i))).booleanValue();
    }
}
