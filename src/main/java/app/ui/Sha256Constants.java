package app.ui;

/**
 * Fixed sizes and per-round constants for SHA-256 block processing.
 */
public class Sha256Constants {

    /**
     * Words are 32-bit ints, stored in 4 bytes each.
     */
    public static final int BYTES_PER_WORD = 4;
    public static final int BLOCK_SIZE_BYTES = 64;
    /**
     * 64 bytes times 8 gives a 512-bit block; at 4 bytes per word that is 16 words per block.
     */
    public static final int BLOCK_SIZE_BITS = BLOCK_SIZE_BYTES * 8;

    /**
     * Exactly 64 entries, indexed by round number 0 to 63, so the table's length matches the round
     * count and no entry may be moved, added or dropped.
     */
    public static int[] ROUND_CONSTANTS = {
            0x428a2f98,  // Round 0
            0x71374491,  // Round 1
            0xb5c0fbcf,  // Round 2
            0xe9b5dba5,  // Round 3
            0x3956c25b,  // Round 4
            0x59f111f1,  // Round 5
            0x923f82a4,  // Round 6
            0xab1c5ed5,  // Round 7
            0xd807aa98,  // Round 8
            0x12835b01,  // Round 9
            0x243185be,  // Round 10
            0x550c7dc3,  // Round 11
            0x72be5d74,  // Round 12
            0x80deb1fe,  // Round 13
            0x9bdc06a7,  // Round 14
            0xc19bf174,  // Round 15
            0xe49b69c1,  // Round 16
            0xefbe4786,  // Round 17
            0x0fc19dc6,  // Round 18
            0x240ca1cc,  // Round 19
            0x2de92c6f,  // Round 20
            0x4a7484aa,  // Round 21
            0x5cb0a9dc,  // Round 22
            0x76f988da,  // Round 23
            0x983e5152,  // Round 24
            0xa831c66d,  // Round 25
            0xb00327c8,  // Round 26
            0xbf597fc7,  // Round 27
            0xc6e00bf3,  // Round 28
            0xd5a79147,  // Round 29
            0x06ca6351,  // Round 30
            0x14292967,  // Round 31
            0x27b70a85,  // Round 32
            0x2e1b2138,  // Round 33
            0x4d2c6dfc,  // Round 34
            0x53380d13,  // Round 35
            0x650a7354,  // Round 36
            0x766a0abb,  // Round 37
            0x81c2c92e,  // Round 38
            0x92722c85,  // Round 39
            0xa2bfe8a1,  // Round 40
            0xa81a664b,  // Round 41
            0xc24b8b70,  // Round 42
            0xc76c51a3,  // Round 43
            0xd192e819,  // Round 44
            0xd6990624,  // Round 45
            0xf40e3585,  // Round 46
            0x106aa070,  // Round 47
            0x19a4c116,  // Round 48
            0x1e376c08,  // Round 49
            0x2748774c,  // Round 50
            0x34b0bcb5,  // Round 51
            0x391c0cb3,  // Round 52
            0x4ed8aa4a,  // Round 53
            0x5b9cca4f,  // Round 54
            0x682e6ff3,  // Round 55
            0x748f82ee,  // Round 56
            0x78a5636f,  // Round 57
            0x84c87814,  // Round 58
            0x8cc70208,  // Round 59
            0x90befffa,  // Round 60
            0xa4506ceb,  // Round 61
            0xbef9a3f7,  // Round 62
            0xc67178f2,  // Round 63
    };
}
