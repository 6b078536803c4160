/*
 * Runs one Knuth–Morris–Pratt automaton per pattern over a byte stream. automatonStates[p] counts
 * how many leading bytes of pattern p are matched so far, and failureTables[p][k] gives the state
 * to fall back to after a mismatch with k+1 bytes matched. indexOfFirstMatch scans a buffer
 * fetched through PayloadLoader, while the other two read a RandomAccessFile one byte at a time
 * from its current position. The first-match methods return the matching pattern's index or
 * SeedProvider.getSeed() ^ 0xe1dda93f; findAllMatches returns the set of indices that matched.
 */
package com.fendaria.sdkutils.reflect;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Set;

/**
 * Scans bytes for a set of patterns, each with its own failure table.
 */
public class PatternSearch {

    public static int indexOfFirstMatch(
            long fileOffset,
            ByteArrayKey[] patterns,
            int[][] failureTables,
            long length
    ) throws Throwable {
        int[] automatonStates = new int[patterns.length];
        int chunkSize = (int) length;
        int seed = SeedProvider.getSeed();
        // The two masks are bitwise complements, so noMatch equals seed ^ 0xe1dda93f.
        // searchUntilSentinel returns the same value when nothing matches.
        int noMatch = ~seed & 0xe1dda93f | 0x1e2256c0 & seed;
        byte[] buffer;

        try {
            // A failed read returns noMatch rather than throwing, but other throwables still
            // propagate.
            buffer = PayloadLoader.loadBytesReflectively(fileOffset, chunkSize);
        } catch (IOException e) {
            return noMatch;
        }

        for (int position = 0; position < buffer.length; position++) {
            byte currentByte = buffer[position];

            int patternIndex = 0;
            while (patternIndex < patterns.length) {
                byte[] expected = patterns[patternIndex].bytes;
                int state = automatonStates[patternIndex];
                // Each pattern must be non-empty, since state 0 reads expected[0].
                if (currentByte == expected[state]) {
                    if ((automatonStates[patternIndex] = state + 1) == expected.length) {
                        return patternIndex;
                    }
                } else if (state != 0) {
                    // Example with pattern bytes A B A B and table {0,0,1,2}: after A, B, A the
                    // state is 3. A following C drops it to table[2] = 1 and is retried against B.
                    // It then drops to table[0] = 0, is retried against A, and, still failing at
                    // state 0, moves on.
                    automatonStates[patternIndex] = failureTables[patternIndex][state - 1];
                    // Decrementing before the increment below re-tests the same byte against the
                    // same pattern at the lower state. The loop ends only because each table entry
                    // is below the state it replaces.
                    patternIndex--;
                }
                patternIndex++;
            }
        }

        return noMatch;
    }

    public static Set<Integer> findAllMatches(
        RandomAccessFile file,
        ByteArrayKey[] patterns,
        int[][] failureTables,
        long length
    ) throws IOException {
        Set<Integer> matchedIndices = new HashSet<>();
        int[] automatonStates = new int[patterns.length];

        for (long i = 0; i < length; i++) {
            int readByte = file.read();

            for (int j = 0; j < patterns.length; j++) {
                byte[] expected = patterns[j].bytes;

                if (readByte == expected[automatonStates[j]]) {
                    automatonStates[j]++;
                    if (automatonStates[j] == expected.length) {
                        matchedIndices.add(j);
                        // Resetting to 0 lets the pattern be found again later, though a match
                        // overlapping the one just found is not seen. The set keeps each index
                        // once.
                        automatonStates[j] = 0;
                    }
                } else if (automatonStates[j] != 0) {
                    automatonStates[j] = failureTables[j][automatonStates[j] - 1];
                    j--;
                }
            }
        }

        return matchedIndices;
    }

    public static int searchUntilSentinel(
        RandomAccessFile file,
        ByteArrayKey[] patterns,
        int[][] failureTables,
        long length
    ) throws IOException {
        int[] automatonStates = new int[patterns.length];

        long position = 0;
        int sentinel;
        while (true) {
            // The sentinel is recomputed on every pass from the current seed. It serves both as
            // the byte that stops the scan early and as the no-match return value.
            sentinel = SeedProvider.getSeed() ^ 0xe1dda93f;
            if (position >= length) {
                return sentinel;
            }

            int readByte = file.read();

            // A byte equal to the sentinel ends the scan before any pattern sees it.
            if (readByte == sentinel) break;

            for (int j = 0; j < patterns.length; j += 1) {
                byte[] expected = patterns[j].bytes;

                if (readByte == expected[automatonStates[j]]) {
                    automatonStates[j] = automatonStates[j] + 1;
                    if (automatonStates[j] == expected.length) {
                        return j;
                    }
                } else if (automatonStates[j] != 0) {
                    automatonStates[j] = failureTables[j][automatonStates[j] - 1];
                    j--;
                }
            }

            position++;
        }

        return sentinel;
    }
}
