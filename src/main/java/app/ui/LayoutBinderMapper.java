/*
 * Defines a flat table of int layout keys and one shared SparseIntArray for mapping them, inside a
 * class that extends the data binding library's DataBinderMapper. Each layoutKey constant holds
 * the number in its own name, from 2 up to 267, and LAYOUT_KIND_ONE holds 1. The constants are
 * declared in runs that step by 50 (for example 31, 81, 131, 181, 231) rather than in numeric
 * order. The layoutKeys array is sized for the highest key, but the shown code puts no entries
 * into it, so it starts empty.
 */
package app.ui;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Layout key constants and the sparse array used for layout lookups.
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Runs like this one step by 50, so the next larger value is declared 50 lines away, not on
     * the next line. When adding or checking a key, search for its value rather than expecting
     * neighbours in numeric order. Because these are static final ints with constant initializers,
     * Java copies their values into the code that uses them. Changing a number therefore needs a
     * rebuild of every user of the constant.
     */
    public static final int layoutKey31 = 31;

    public static final int layoutKey81 = 81;

    public static final int layoutKey131 = 131;

    public static final int layoutKey181 = 181;

    public static final int layoutKey231 = 231;

    /**
     * Some runs have six members because they reach past 250. Here 8, 58, 108, 258, 158, 208 all
     * share the same remainder modulo 50, and 258 is placed before 158 and 208, so the order
     * inside a run is not strictly rising either.
     */
    public static final int layoutKey8 = 8;

    public static final int layoutKey58 = 58;

    public static final int layoutKey108 = 108;

    public static final int layoutKey258 = 258;

    public static final int layoutKey158 = 158;

    public static final int layoutKey208 = 208;

    public static final int layoutKey33 = 33;

    public static final int layoutKey83 = 83;

    public static final int layoutKey133 = 133;

    public static final int layoutKey183 = 183;

    public static final int layoutKey233 = 233;

    public static final int layoutKey42 = 42;

    public static final int layoutKey92 = 92;

    public static final int layoutKey142 = 142;

    public static final int layoutKey192 = 192;

    public static final int layoutKey242 = 242;

    public static final int layoutKey35 = 35;

    public static final int layoutKey85 = 85;

    public static final int layoutKey135 = 135;

    public static final int layoutKey185 = 185;

    public static final int layoutKey235 = 235;

    public static final int layoutKey9 = 9;

    public static final int layoutKey59 = 59;

    public static final int layoutKey109 = 109;

    /**
     * As with 258 in the run for 8, the value past 250 here is declared ahead of 159 and 209. Code
     * that relies on declaration order, such as reflection over the fields, would see this order,
     * not a numeric one.
     */
    public static final int layoutKey259 = 259;

    public static final int layoutKey159 = 159;

    public static final int layoutKey209 = 209;

    public static final int layoutKey41 = 41;

    public static final int layoutKey91 = 91;

    public static final int layoutKey141 = 141;

    public static final int layoutKey191 = 191;

    public static final int layoutKey241 = 241;

    public static final int layoutKey10 = 10;

    public static final int layoutKey60 = 60;

    public static final int layoutKey110 = 110;

    public static final int layoutKey260 = 260;

    public static final int layoutKey160 = 160;

    public static final int layoutKey210 = 210;

    public static final int layoutKey30 = 30;

    public static final int layoutKey80 = 80;

    public static final int layoutKey130 = 130;

    public static final int layoutKey180 = 180;

    public static final int layoutKey230 = 230;

    public static final int layoutKey48 = 48;

    public static final int layoutKey98 = 98;

    public static final int layoutKey148 = 148;

    public static final int layoutKey198 = 198;

    public static final int layoutKey248 = 248;

    public static final int layoutKey27 = 27;

    public static final int layoutKey77 = 77;

    public static final int layoutKey127 = 127;

    public static final int layoutKey177 = 177;

    public static final int layoutKey227 = 227;

    public static final int layoutKey15 = 15;

    public static final int layoutKey65 = 65;

    public static final int layoutKey115 = 115;

    public static final int layoutKey265 = 265;

    public static final int layoutKey165 = 165;

    public static final int layoutKey215 = 215;

    public static final int layoutKey40 = 40;

    public static final int layoutKey90 = 90;

    public static final int layoutKey140 = 140;

    public static final int layoutKey190 = 190;

    public static final int layoutKey240 = 240;

    public static final int layoutKey37 = 37;

    public static final int layoutKey87 = 87;

    public static final int layoutKey137 = 137;

    public static final int layoutKey187 = 187;

    public static final int layoutKey237 = 237;

    public static final int layoutKey25 = 25;

    public static final int layoutKey75 = 75;

    public static final int layoutKey125 = 125;

    public static final int layoutKey175 = 175;

    public static final int layoutKey225 = 225;

    public static final int layoutKey11 = 11;

    public static final int layoutKey61 = 61;

    public static final int layoutKey111 = 111;

    public static final int layoutKey261 = 261;

    public static final int layoutKey161 = 161;

    public static final int layoutKey211 = 211;

    public static final int layoutKey50 = 50;

    public static final int layoutKey100 = 100;

    public static final int layoutKey250 = 250;

    public static final int layoutKey150 = 150;

    public static final int layoutKey200 = 200;

    public static final int layoutKey29 = 29;

    public static final int layoutKey79 = 79;

    public static final int layoutKey129 = 129;

    public static final int layoutKey179 = 179;

    public static final int layoutKey229 = 229;

    public static final int layoutKey19 = 19;

    public static final int layoutKey69 = 69;

    public static final int layoutKey119 = 119;

    public static final int layoutKey169 = 169;

    public static final int layoutKey219 = 219;

    /**
     * Value 1 does not follow the layoutKeyN naming used by all the other constants, though it is
     * numbered the same way. Any code that builds keys from the layoutKey prefix would not find
     * it, and it has to be referenced by this name.
     */
    public static final int LAYOUT_KIND_ONE = 1;

    public static final int layoutKey51 = 51;

    public static final int layoutKey101 = 101;

    public static final int layoutKey251 = 251;

    public static final int layoutKey151 = 151;

    public static final int layoutKey201 = 201;

    /**
     * The smallest layoutKey value is 2, so together with LAYOUT_KIND_ONE the declared numbers
     * start at 1. None of the constants is 0, which matters for lookups below, because 0 is what a
     * SparseIntArray returns for a missing key.
     */
    public static final int layoutKey2 = 2;

    public static final int layoutKey52 = 52;

    public static final int layoutKey102 = 102;

    public static final int layoutKey252 = 252;

    public static final int layoutKey152 = 152;

    public static final int layoutKey202 = 202;

    public static final int layoutKey5 = 5;

    public static final int layoutKey55 = 55;

    public static final int layoutKey105 = 105;

    public static final int layoutKey255 = 255;

    public static final int layoutKey155 = 155;

    public static final int layoutKey205 = 205;

    public static final int layoutKey16 = 16;

    public static final int layoutKey66 = 66;

    public static final int layoutKey116 = 116;

    /**
     * The runs for remainders 15, 16 and 17 end at 265, 266 and 267, which are the largest values
     * declared. The initial capacity of the array below, 267, matches that top value.
     */
    public static final int layoutKey266 = 266;

    public static final int layoutKey166 = 166;

    public static final int layoutKey216 = 216;

    public static final int layoutKey38 = 38;

    public static final int layoutKey88 = 88;

    public static final int layoutKey138 = 138;

    public static final int layoutKey188 = 188;

    public static final int layoutKey238 = 238;

    public static final int layoutKey43 = 43;

    public static final int layoutKey93 = 93;

    public static final int layoutKey143 = 143;

    public static final int layoutKey193 = 193;

    public static final int layoutKey243 = 243;

    public static final int layoutKey6 = 6;

    public static final int layoutKey56 = 56;

    public static final int layoutKey106 = 106;

    public static final int layoutKey256 = 256;

    public static final int layoutKey156 = 156;

    public static final int layoutKey206 = 206;

    public static final int layoutKey23 = 23;

    public static final int layoutKey73 = 73;

    public static final int layoutKey123 = 123;

    public static final int layoutKey173 = 173;

    public static final int layoutKey223 = 223;

    public static final int layoutKey13 = 13;

    public static final int layoutKey63 = 63;

    public static final int layoutKey113 = 113;

    public static final int layoutKey263 = 263;

    public static final int layoutKey163 = 163;

    public static final int layoutKey213 = 213;

    public static final int layoutKey34 = 34;

    public static final int layoutKey84 = 84;

    public static final int layoutKey134 = 134;

    public static final int layoutKey184 = 184;

    public static final int layoutKey234 = 234;

    public static final int layoutKey12 = 12;

    public static final int layoutKey62 = 62;

    public static final int layoutKey112 = 112;

    public static final int layoutKey262 = 262;

    public static final int layoutKey162 = 162;

    public static final int layoutKey212 = 212;

    public static final int layoutKey3 = 3;

    public static final int layoutKey53 = 53;

    public static final int layoutKey103 = 103;

    public static final int layoutKey253 = 253;

    public static final int layoutKey153 = 153;

    public static final int layoutKey203 = 203;

    public static final int layoutKey28 = 28;

    public static final int layoutKey78 = 78;

    public static final int layoutKey128 = 128;

    public static final int layoutKey178 = 178;

    public static final int layoutKey228 = 228;

    public static final int layoutKey4 = 4;

    public static final int layoutKey54 = 54;

    public static final int layoutKey104 = 104;

    public static final int layoutKey254 = 254;

    public static final int layoutKey154 = 154;

    public static final int layoutKey204 = 204;

    public static final int layoutKey32 = 32;

    public static final int layoutKey82 = 82;

    public static final int layoutKey132 = 132;

    public static final int layoutKey182 = 182;

    public static final int layoutKey232 = 232;

    public static final int layoutKey39 = 39;

    public static final int layoutKey89 = 89;

    public static final int layoutKey139 = 139;

    public static final int layoutKey189 = 189;

    public static final int layoutKey239 = 239;

    public static final int layoutKey24 = 24;

    public static final int layoutKey74 = 74;

    public static final int layoutKey124 = 124;

    public static final int layoutKey174 = 174;

    public static final int layoutKey224 = 224;

    public static final int layoutKey7 = 7;

    public static final int layoutKey57 = 57;

    public static final int layoutKey107 = 107;

    public static final int layoutKey257 = 257;

    public static final int layoutKey157 = 157;

    public static final int layoutKey207 = 207;

    public static final int layoutKey46 = 46;

    public static final int layoutKey96 = 96;

    public static final int layoutKey146 = 146;

    public static final int layoutKey196 = 196;

    public static final int layoutKey246 = 246;

    public static final int layoutKey36 = 36;

    public static final int layoutKey86 = 86;

    public static final int layoutKey136 = 136;

    public static final int layoutKey186 = 186;

    public static final int layoutKey236 = 236;

    public static final int layoutKey44 = 44;

    public static final int layoutKey94 = 94;

    public static final int layoutKey144 = 144;

    public static final int layoutKey194 = 194;

    public static final int layoutKey244 = 244;

    public static final int layoutKey22 = 22;

    public static final int layoutKey72 = 72;

    public static final int layoutKey122 = 122;

    public static final int layoutKey172 = 172;

    public static final int layoutKey222 = 222;

    public static final int layoutKey14 = 14;

    public static final int layoutKey64 = 64;

    public static final int layoutKey114 = 114;

    /**
     * Like 263 and 265, this value lies above 255, so these keys do not fit in a single unsigned
     * byte. Storage that assumes a byte-sized key would fold them onto lower numbers.
     */
    public static final int layoutKey264 = 264;

    public static final int layoutKey164 = 164;

    public static final int layoutKey214 = 214;

    public static final int layoutKey45 = 45;

    public static final int layoutKey95 = 95;

    public static final int layoutKey145 = 145;

    public static final int layoutKey195 = 195;

    public static final int layoutKey245 = 245;

    public static final int layoutKey20 = 20;

    public static final int layoutKey70 = 70;

    public static final int layoutKey120 = 120;

    public static final int layoutKey170 = 170;

    public static final int layoutKey220 = 220;

    public static final int layoutKey49 = 49;

    public static final int layoutKey99 = 99;

    public static final int layoutKey149 = 149;

    public static final int layoutKey199 = 199;

    public static final int layoutKey249 = 249;

    public static final int layoutKey26 = 26;

    public static final int layoutKey76 = 76;

    public static final int layoutKey126 = 126;

    public static final int layoutKey176 = 176;

    public static final int layoutKey226 = 226;

    public static final int layoutKey18 = 18;

    public static final int layoutKey68 = 68;

    public static final int layoutKey118 = 118;

    public static final int layoutKey168 = 168;

    public static final int layoutKey218 = 218;

    public static final int layoutKey47 = 47;

    public static final int layoutKey97 = 97;

    public static final int layoutKey147 = 147;

    public static final int layoutKey197 = 197;

    public static final int layoutKey247 = 247;

    public static final int layoutKey21 = 21;

    public static final int layoutKey71 = 71;

    public static final int layoutKey121 = 121;

    public static final int layoutKey171 = 171;

    public static final int layoutKey221 = 221;

    public static final int layoutKey17 = 17;

    public static final int layoutKey67 = 67;

    public static final int layoutKey117 = 117;

    public static final int layoutKey267 = 267;

    public static final int layoutKey167 = 167;

    public static final int layoutKey217 = 217;

    /**
     * The array keeps its keys sorted and finds them by binary search, so lookups cost log n
     * whatever order the entries were put in. The 267 is only an initial capacity, not a limit:
     * the array grows if more entries are added. put on an existing key replaces its value instead
     * of adding a second entry. get on a key never put, for example get(81) while the array is
     * empty, returns 0 rather than throwing, so callers cannot tell an absent key from one mapped
     * to 0 unless they use indexOfKey, which returns a negative number when the key is absent.
     * Because the field is static and final but the array is mutable, every user of this class
     * shares one instance. Any put made in one place is seen by every later lookup. SparseIntArray
     * is not synchronized, so filling it and reading it from different threads needs outside
     * coordination.
     */
    public static final SparseIntArray layoutKeys = new SparseIntArray(267);

}
