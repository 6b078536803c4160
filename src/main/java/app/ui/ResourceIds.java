/*
 * Holds Android resource identifiers as public static int fields that other classes read when they
 * need a string, drawable, color, style or other resource id. The values come from three sources.
 * Hexadecimal literals in the 0x7f06 range have field names that spell out their own value. Four
 * RES_ID_n fields get 0x7f03 values from a static initializer. The rest are copied from the
 * generated R class. There are no methods, so all the work happens once, during class
 * initialization, in declaration order; no field is final, so callers read the current value at
 * run time and see any reassignment made by other code.
 */
package app.ui;

/**
 * Resource identifiers in the 0x7f06 type range, kept as mutable static fields.
 */
public final class ResourceIds {

    /**
     * Worked value: 0x7f06001f is 2130706432 + 393216 + 31 = 2131099679 in decimal. The top byte
     * 0x7f contributes 127 × 2^24 and the second byte 0x06 contributes 6 × 2^16. The top byte is
     * below 0x80, so every literal in this group is a positive int and needs no long type or cast.
     */
    public static int res7f06001f = 0x7f06001f;

    /**
     * Field names follow the pattern res plus the eight hex digits of the initial value, so
     * res7f060254 holds 0x7f060254 until something reassigns it. Integer.toHexString on an
     * unmodified field returns the same digits as its name suffix. The compiler rejects two fields
     * with one name, so under this pattern a value can be declared at most once.
     */
    public static int res7f060254 = 0x7f060254;

    public static int res7f060286 = 0x7f060286;

    /**
     * Declaration order is neither numeric nor alphabetical: 0x7f0602b8 here sits between
     * 0x7f060286 and 0x7f0603b2. Code that needs these values sorted, for a binary search for
     * example, has to sort them itself. Moving a declaration changes no value, because each
     * initializer is a constant literal that depends on no other field.
     */
    public static int res7f0602b8 = 0x7f0602b8;

    public static int res7f0603b2 = 0x7f0603b2;

    public static int res7f0602ea = 0x7f0602ea;

    /**
     * As a non-final static field, this cannot serve as a case label in a switch or as an
     * annotation element value, since both require a compile-time constant. Code that branches on
     * these ids has to compare with if/else or go through a map.
     */
    public static int res7f060053 = 0x7f060053;

    public static int res7f0600af = 0x7f0600af;

    public static int res7f0601be = 0x7f0601be;

    public static int res7f060416 = 0x7f060416;

    public static int res7f0601f0 = 0x7f0601f0;

    public static int res7f06034e = 0x7f06034e;

    public static int res7f06031c = 0x7f06031c;

    public static int res7f060150 = 0x7f060150;

    public static int res7f06018c = 0x7f06018c;

    public static int res7f060222 = 0x7f060222;

    public static int res7f060380 = 0x7f060380;

    /**
     * res7f060007 and res7f060008, which is declared much further down, differ by exactly one yet
     * are not neighbours in the source. Because values are scattered, checking whether an id is
     * already present means searching for its hex digits. A new declaration can go anywhere in the
     * literal group with the same result.
     */
    public static int res7f060007 = 0x7f060007;

    public static int res7f06023d = 0x7f06023d;

    public static int res7f06026f = 0x7f06026f;

    public static int res7f0602a1 = 0x7f0602a1;

    public static int res7f06039b = 0x7f06039b;

    public static int res7f0602d3 = 0x7f0602d3;

    public static int res7f06003a = 0x7f06003a;

    public static int res7f060098 = 0x7f060098;

    public static int res7f0601a7 = 0x7f0601a7;

    public static int res7f0603cd = 0x7f0603cd;

    public static int res7f0601d9 = 0x7f0601d9;

    public static int res7f060337 = 0x7f060337;

    public static int res7f060305 = 0x7f060305;

    public static int res7f0600cb = 0x7f0600cb;

    public static int res7f060175 = 0x7f060175;

    public static int res7f06020b = 0x7f06020b;

    public static int res7f060369 = 0x7f060369;

    public static int res7f060021 = 0x7f060021;

    public static int res7f060256 = 0x7f060256;

    public static int res7f060288 = 0x7f060288;

    public static int res7f0602ba = 0x7f0602ba;

    public static int res7f0603b4 = 0x7f0603b4;

    public static int res7f0602ec = 0x7f0602ec;

    public static int res7f060055 = 0x7f060055;

    public static int res7f0600b1 = 0x7f0600b1;

    public static int res7f0601c0 = 0x7f0601c0;

    public static int res7f060418 = 0x7f060418;

    public static int res7f0601f2 = 0x7f0601f2;

    public static int res7f060350 = 0x7f060350;

    public static int res7f06031e = 0x7f06031e;

    public static int res7f060154 = 0x7f060154;

    public static int res7f06018e = 0x7f06018e;

    public static int res7f060224 = 0x7f060224;

    public static int res7f060382 = 0x7f060382;

    public static int res7f06002a = 0x7f06002a;

    public static int res7f06025f = 0x7f06025f;

    public static int res7f060291 = 0x7f060291;

    public static int res7f0602c3 = 0x7f0602c3;

    public static int res7f0603bd = 0x7f0603bd;

    public static int res7f0602f5 = 0x7f0602f5;

    public static int res7f06005e = 0x7f06005e;

    public static int res7f0600ba = 0x7f0600ba;

    public static int res7f0601c9 = 0x7f0601c9;

    /**
     * The low half 0x042d, which is 1069 in decimal, is the largest among the res fields;
     * res7f060000 further down has the smallest, zero. Every res value therefore lies between
     * 2131099648 and 2131099648 + 1069 = 2131100717.
     */
    public static int res7f06042d = 0x7f06042d;

    public static int res7f0601fb = 0x7f0601fb;

    public static int res7f060359 = 0x7f060359;

    public static int res7f060327 = 0x7f060327;

    public static int res7f060165 = 0x7f060165;

    public static int res7f060197 = 0x7f060197;

    public static int res7f06022d = 0x7f06022d;

    public static int res7f06038b = 0x7f06038b;

    public static int res7f060023 = 0x7f060023;

    public static int res7f060258 = 0x7f060258;

    public static int res7f06028a = 0x7f06028a;

    public static int res7f0602bc = 0x7f0602bc;

    public static int res7f0603b6 = 0x7f0603b6;

    public static int res7f0602ee = 0x7f0602ee;

    public static int res7f060057 = 0x7f060057;

    public static int res7f0600b3 = 0x7f0600b3;

    public static int res7f0601c2 = 0x7f0601c2;

    public static int res7f06041a = 0x7f06041a;

    public static int res7f0601f4 = 0x7f0601f4;

    public static int res7f060352 = 0x7f060352;

    public static int res7f060320 = 0x7f060320;

    public static int res7f06015a = 0x7f06015a;

    public static int res7f060190 = 0x7f060190;

    public static int res7f060226 = 0x7f060226;

    public static int res7f060384 = 0x7f060384;

    public static int res7f060008 = 0x7f060008;

    public static int res7f06023e = 0x7f06023e;

    public static int res7f060270 = 0x7f060270;

    public static int res7f0602a2 = 0x7f0602a2;

    public static int res7f06039c = 0x7f06039c;

    public static int res7f0602d4 = 0x7f0602d4;

    public static int res7f06003b = 0x7f06003b;

    public static int res7f060099 = 0x7f060099;

    public static int res7f0601a8 = 0x7f0601a8;

    public static int res7f0603ce = 0x7f0603ce;

    public static int res7f0601da = 0x7f0601da;

    public static int res7f060338 = 0x7f060338;

    public static int res7f060306 = 0x7f060306;

    public static int res7f0600cc = 0x7f0600cc;

    public static int res7f060176 = 0x7f060176;

    public static int res7f06020c = 0x7f06020c;

    public static int res7f06036a = 0x7f06036a;

    public static int res7f060029 = 0x7f060029;

    public static int res7f06025e = 0x7f06025e;

    public static int res7f060290 = 0x7f060290;

    public static int res7f0602c2 = 0x7f0602c2;

    public static int res7f0603bc = 0x7f0603bc;

    public static int res7f0602f4 = 0x7f0602f4;

    public static int res7f06005d = 0x7f06005d;

    public static int res7f0600b9 = 0x7f0600b9;

    public static int res7f0601c8 = 0x7f0601c8;

    public static int res7f06042a = 0x7f06042a;

    public static int res7f0601fa = 0x7f0601fa;

    public static int res7f060358 = 0x7f060358;

    public static int res7f060326 = 0x7f060326;

    public static int res7f060164 = 0x7f060164;

    public static int res7f060196 = 0x7f060196;

    public static int res7f06022c = 0x7f06022c;

    public static int res7f06038a = 0x7f06038a;

    public static int res7f060009 = 0x7f060009;

    public static int res7f06023f = 0x7f06023f;

    public static int res7f060271 = 0x7f060271;

    public static int res7f0602a3 = 0x7f0602a3;

    public static int res7f06039d = 0x7f06039d;

    public static int res7f0602d5 = 0x7f0602d5;

    public static int res7f06003c = 0x7f06003c;

    public static int res7f06009a = 0x7f06009a;

    public static int res7f0601a9 = 0x7f0601a9;

    public static int res7f0603cf = 0x7f0603cf;

    public static int res7f0601db = 0x7f0601db;

    public static int res7f060339 = 0x7f060339;

    public static int res7f060307 = 0x7f060307;

    public static int res7f0600cd = 0x7f0600cd;

    public static int res7f060177 = 0x7f060177;

    public static int res7f06020d = 0x7f06020d;

    public static int res7f06036b = 0x7f06036b;

    /**
     * A plain static int carries no cross-thread visibility guarantee under the Java memory model.
     * If one thread reassigns this or any other field here, another thread may keep reading the
     * old value unless both sides go through a synchronization point, such as a shared lock or a
     * volatile write and read.
     */
    public static int res7f06001e = 0x7f06001e;

    public static int res7f060253 = 0x7f060253;

    public static int res7f060285 = 0x7f060285;

    public static int res7f0602b7 = 0x7f0602b7;

    public static int res7f0603b1 = 0x7f0603b1;

    public static int res7f0602e9 = 0x7f0602e9;

    public static int res7f060052 = 0x7f060052;

    public static int res7f0600ae = 0x7f0600ae;

    public static int res7f0601bd = 0x7f0601bd;

    public static int res7f060415 = 0x7f060415;

    public static int res7f0601ef = 0x7f0601ef;

    public static int res7f06034d = 0x7f06034d;

    public static int res7f06031b = 0x7f06031b;

    public static int res7f06014c = 0x7f06014c;

    public static int res7f06018b = 0x7f06018b;

    public static int res7f060221 = 0x7f060221;

    public static int res7f06037f = 0x7f06037f;

    public static int res7f060030 = 0x7f060030;

    public static int res7f060265 = 0x7f060265;

    public static int res7f060297 = 0x7f060297;

    public static int res7f0602c9 = 0x7f0602c9;

    public static int res7f0603c3 = 0x7f0603c3;

    public static int res7f0602fb = 0x7f0602fb;

    public static int res7f060067 = 0x7f060067;

    public static int res7f0600c0 = 0x7f0600c0;

    public static int res7f0601cf = 0x7f0601cf;

    public static int res7f060201 = 0x7f060201;

    public static int res7f06035f = 0x7f06035f;

    public static int res7f06032d = 0x7f06032d;

    public static int res7f06016b = 0x7f06016b;

    public static int res7f06019d = 0x7f06019d;

    public static int res7f060233 = 0x7f060233;

    public static int res7f060391 = 0x7f060391;

    public static int res7f06001b = 0x7f06001b;

    public static int res7f060250 = 0x7f060250;

    public static int res7f060282 = 0x7f060282;

    public static int res7f0602b4 = 0x7f0602b4;

    public static int res7f0603ae = 0x7f0603ae;

    public static int res7f0602e6 = 0x7f0602e6;

    public static int res7f06004d = 0x7f06004d;

    public static int res7f0600ab = 0x7f0600ab;

    public static int res7f0601ba = 0x7f0601ba;

    public static int res7f060409 = 0x7f060409;

    public static int res7f0601ec = 0x7f0601ec;

    public static int res7f06034a = 0x7f06034a;

    public static int res7f060318 = 0x7f060318;

    public static int res7f060149 = 0x7f060149;

    public static int res7f060188 = 0x7f060188;

    public static int res7f06021e = 0x7f06021e;

    public static int res7f06037c = 0x7f06037c;

    public static int res7f06000e = 0x7f06000e;

    public static int res7f060244 = 0x7f060244;

    public static int res7f060276 = 0x7f060276;

    public static int res7f0602a8 = 0x7f0602a8;

    public static int res7f0603a2 = 0x7f0603a2;

    public static int res7f0602da = 0x7f0602da;

    public static int res7f060041 = 0x7f060041;

    public static int res7f06009f = 0x7f06009f;

    public static int res7f0601ae = 0x7f0601ae;

    /**
     * Subtracting res7f060000 from a res field gives its offset within the 0x7f06 block:
     * 0x7f0603ea − 0x7f060000 = 0x3ea = 1002. The difference only holds while neither field has
     * been reassigned.
     */
    public static int res7f0603ea = 0x7f0603ea;

    public static int res7f0601e0 = 0x7f0601e0;

    public static int res7f06033e = 0x7f06033e;

    public static int res7f06030c = 0x7f06030c;

    public static int res7f0600d2 = 0x7f0600d2;

    public static int res7f06017c = 0x7f06017c;

    public static int res7f060212 = 0x7f060212;

    public static int res7f060370 = 0x7f060370;

    public static int res7f060028 = 0x7f060028;

    public static int res7f06025d = 0x7f06025d;

    public static int res7f06028f = 0x7f06028f;

    public static int res7f0602c1 = 0x7f0602c1;

    public static int res7f0603bb = 0x7f0603bb;

    public static int res7f0602f3 = 0x7f0602f3;

    public static int res7f06005c = 0x7f06005c;

    public static int res7f0600b8 = 0x7f0600b8;

    public static int res7f0601c7 = 0x7f0601c7;

    public static int res7f060429 = 0x7f060429;

    public static int res7f0601f9 = 0x7f0601f9;

    public static int res7f060357 = 0x7f060357;

    public static int res7f060325 = 0x7f060325;

    public static int res7f060163 = 0x7f060163;

    public static int res7f060195 = 0x7f060195;

    public static int res7f06022b = 0x7f06022b;

    public static int res7f060389 = 0x7f060389;

    public static int res7f060025 = 0x7f060025;

    public static int res7f06025a = 0x7f06025a;

    public static int res7f06028c = 0x7f06028c;

    public static int res7f0602be = 0x7f0602be;

    public static int res7f0603b8 = 0x7f0603b8;

    public static int res7f0602f0 = 0x7f0602f0;

    public static int res7f060059 = 0x7f060059;

    public static int res7f0600b5 = 0x7f0600b5;

    public static int res7f0601c4 = 0x7f0601c4;

    public static int res7f06041c = 0x7f06041c;

    public static int res7f0601f6 = 0x7f0601f6;

    public static int res7f060354 = 0x7f060354;

    public static int res7f060322 = 0x7f060322;

    public static int res7f060160 = 0x7f060160;

    /**
     * Assigning a new value, for example ResourceIds.res7f060192 = 0, changes only this field and
     * leaves the name's hex suffix as it was. Code that derives a value from the name would then
     * get 0x7f060192, while code that reads the field gets 0.
     */
    public static int res7f060192 = 0x7f060192;

    public static int res7f060228 = 0x7f060228;

    public static int res7f060386 = 0x7f060386;

    public static int res7f060019 = 0x7f060019;

    public static int res7f06024e = 0x7f06024e;

    public static int res7f060280 = 0x7f060280;

    public static int res7f0602b2 = 0x7f0602b2;

    public static int res7f0603ac = 0x7f0603ac;

    public static int res7f0602e4 = 0x7f0602e4;

    public static int res7f06004b = 0x7f06004b;

    public static int res7f0600a9 = 0x7f0600a9;

    public static int res7f0601b8 = 0x7f0601b8;

    public static int res7f060405 = 0x7f060405;

    public static int res7f0601ea = 0x7f0601ea;

    public static int res7f060348 = 0x7f060348;

    public static int res7f060316 = 0x7f060316;

    public static int res7f0600dd = 0x7f0600dd;

    public static int res7f060186 = 0x7f060186;

    public static int res7f06021c = 0x7f06021c;

    public static int res7f06037a = 0x7f06037a;

    public static int res7f06000a = 0x7f06000a;

    public static int res7f060240 = 0x7f060240;

    public static int res7f060272 = 0x7f060272;

    public static int res7f0602a4 = 0x7f0602a4;

    public static int res7f06039e = 0x7f06039e;

    public static int res7f0602d6 = 0x7f0602d6;

    public static int res7f06003d = 0x7f06003d;

    public static int res7f06009b = 0x7f06009b;

    public static int res7f0601aa = 0x7f0601aa;

    public static int res7f0603d5 = 0x7f0603d5;

    public static int res7f0601dc = 0x7f0601dc;

    public static int res7f06033a = 0x7f06033a;

    public static int res7f060308 = 0x7f060308;

    public static int res7f0600ce = 0x7f0600ce;

    public static int res7f060178 = 0x7f060178;

    public static int res7f06020e = 0x7f06020e;

    public static int res7f06036c = 0x7f06036c;

    public static int res7f060235 = 0x7f060235;

    public static int res7f060267 = 0x7f060267;

    public static int res7f060299 = 0x7f060299;

    public static int res7f060393 = 0x7f060393;

    public static int res7f0602cb = 0x7f0602cb;

    public static int res7f060032 = 0x7f060032;

    public static int res7f060069 = 0x7f060069;

    public static int res7f06019f = 0x7f06019f;

    public static int res7f0603c5 = 0x7f0603c5;

    public static int res7f0601d1 = 0x7f0601d1;

    public static int res7f06032f = 0x7f06032f;

    public static int res7f0602fd = 0x7f0602fd;

    public static int res7f0600c2 = 0x7f0600c2;

    public static int res7f06016d = 0x7f06016d;

    public static int res7f060203 = 0x7f060203;

    public static int res7f060361 = 0x7f060361;

    public static int res7f06001d = 0x7f06001d;

    public static int res7f060252 = 0x7f060252;

    public static int res7f060284 = 0x7f060284;

    public static int res7f0602b6 = 0x7f0602b6;

    public static int res7f0603b0 = 0x7f0603b0;

    public static int res7f0602e8 = 0x7f0602e8;

    public static int res7f06004f = 0x7f06004f;

    public static int res7f0600ad = 0x7f0600ad;

    public static int res7f0601bc = 0x7f0601bc;

    public static int res7f060414 = 0x7f060414;

    public static int res7f0601ee = 0x7f0601ee;

    public static int res7f06034c = 0x7f06034c;

    public static int res7f06031a = 0x7f06031a;

    public static int res7f06014b = 0x7f06014b;

    public static int res7f06018a = 0x7f06018a;

    public static int res7f060220 = 0x7f060220;

    public static int res7f06037e = 0x7f06037e;

    public static int res7f060012 = 0x7f060012;

    public static int res7f060248 = 0x7f060248;

    public static int res7f06027a = 0x7f06027a;

    public static int res7f0602ac = 0x7f0602ac;

    public static int res7f0603a6 = 0x7f0603a6;

    public static int res7f0602de = 0x7f0602de;

    public static int res7f060045 = 0x7f060045;

    public static int res7f0600a3 = 0x7f0600a3;

    public static int res7f0601b2 = 0x7f0601b2;

    public static int res7f0603ef = 0x7f0603ef;

    public static int res7f0601e4 = 0x7f0601e4;

    public static int res7f060342 = 0x7f060342;

    public static int res7f060310 = 0x7f060310;

    public static int res7f0600d6 = 0x7f0600d6;

    public static int res7f060180 = 0x7f060180;

    public static int res7f060216 = 0x7f060216;

    public static int res7f060374 = 0x7f060374;

    /**
     * With a low half of zero, res7f060000 still holds 2131099648, not zero, because the 0x7f06
     * upper half is set. That keeps it distinct from the int default of 0, which Android resource
     * lookups use for no resource; for example, Resources.getIdentifier returns 0 when nothing
     * matches.
     */
    public static int res7f060000 = 0x7f060000;

    public static int res7f060236 = 0x7f060236;

    public static int res7f060268 = 0x7f060268;

    public static int res7f06029a = 0x7f06029a;

    public static int res7f060394 = 0x7f060394;

    public static int res7f0602cc = 0x7f0602cc;

    public static int res7f060033 = 0x7f060033;

    public static int res7f06006a = 0x7f06006a;

    public static int res7f0601a0 = 0x7f0601a0;

    public static int res7f0603c6 = 0x7f0603c6;

    public static int res7f0601d2 = 0x7f0601d2;

    public static int res7f060330 = 0x7f060330;

    public static int res7f0602fe = 0x7f0602fe;

    public static int res7f0600c3 = 0x7f0600c3;

    public static int res7f06016e = 0x7f06016e;

    public static int res7f060204 = 0x7f060204;

    public static int res7f060362 = 0x7f060362;

    public static int res7f060001 = 0x7f060001;

    public static int res7f060237 = 0x7f060237;

    public static int res7f060269 = 0x7f060269;

    public static int res7f06029b = 0x7f06029b;

    public static int res7f060395 = 0x7f060395;

    public static int res7f0602cd = 0x7f0602cd;

    public static int res7f060034 = 0x7f060034;

    public static int res7f06006b = 0x7f06006b;

    public static int res7f0601a1 = 0x7f0601a1;

    public static int res7f0603c7 = 0x7f0603c7;

    public static int res7f0601d3 = 0x7f0601d3;

    public static int res7f060331 = 0x7f060331;

    public static int res7f0602ff = 0x7f0602ff;

    public static int res7f0600c4 = 0x7f0600c4;

    public static int res7f06016f = 0x7f06016f;

    public static int res7f060205 = 0x7f060205;

    public static int res7f060363 = 0x7f060363;

    public static int res7f060004 = 0x7f060004;

    public static int res7f06023a = 0x7f06023a;

    public static int res7f06026c = 0x7f06026c;

    public static int res7f06029e = 0x7f06029e;

    public static int res7f060398 = 0x7f060398;

    public static int res7f0602d0 = 0x7f0602d0;

    public static int res7f060037 = 0x7f060037;

    public static int res7f06006e = 0x7f06006e;

    public static int res7f0601a4 = 0x7f0601a4;

    public static int res7f0603ca = 0x7f0603ca;

    public static int res7f0601d6 = 0x7f0601d6;

    public static int res7f060334 = 0x7f060334;

    public static int res7f060302 = 0x7f060302;

    public static int res7f0600c7 = 0x7f0600c7;

    public static int res7f060172 = 0x7f060172;

    public static int res7f060208 = 0x7f060208;

    public static int res7f060366 = 0x7f060366;

    public static int res7f06000f = 0x7f06000f;

    public static int res7f060245 = 0x7f060245;

    public static int res7f060277 = 0x7f060277;

    public static int res7f0602a9 = 0x7f0602a9;

    public static int res7f0603a3 = 0x7f0603a3;

    public static int res7f0602db = 0x7f0602db;

    public static int res7f060042 = 0x7f060042;

    public static int res7f0600a0 = 0x7f0600a0;

    public static int res7f0601af = 0x7f0601af;

    public static int res7f0603eb = 0x7f0603eb;

    public static int res7f0601e1 = 0x7f0601e1;

    public static int res7f06033f = 0x7f06033f;

    public static int res7f06030d = 0x7f06030d;

    public static int res7f0600d3 = 0x7f0600d3;

    public static int res7f06017d = 0x7f06017d;

    public static int res7f060213 = 0x7f060213;

    public static int res7f060371 = 0x7f060371;

    public static int res7f060026 = 0x7f060026;

    public static int res7f06025b = 0x7f06025b;

    public static int res7f06028d = 0x7f06028d;

    public static int res7f0602bf = 0x7f0602bf;

    public static int res7f0603b9 = 0x7f0603b9;

    public static int res7f0602f1 = 0x7f0602f1;

    public static int res7f06005a = 0x7f06005a;

    public static int res7f0600b6 = 0x7f0600b6;

    public static int res7f0601c5 = 0x7f0601c5;

    public static int res7f060425 = 0x7f060425;

    public static int res7f0601f7 = 0x7f0601f7;

    public static int res7f060355 = 0x7f060355;

    public static int res7f060323 = 0x7f060323;

    public static int res7f060161 = 0x7f060161;

    public static int res7f060193 = 0x7f060193;

    public static int res7f060229 = 0x7f060229;

    public static int res7f060387 = 0x7f060387;

    public static int res7f06002b = 0x7f06002b;

    public static int res7f060260 = 0x7f060260;

    public static int res7f060292 = 0x7f060292;

    public static int res7f0602c4 = 0x7f0602c4;

    public static int res7f0603be = 0x7f0603be;

    public static int res7f0602f6 = 0x7f0602f6;

    public static int res7f06005f = 0x7f06005f;

    public static int res7f0600bb = 0x7f0600bb;

    public static int res7f0601ca = 0x7f0601ca;

    public static int res7f0601fc = 0x7f0601fc;

    public static int res7f06035a = 0x7f06035a;

    public static int res7f060328 = 0x7f060328;

    public static int res7f060166 = 0x7f060166;

    public static int res7f060198 = 0x7f060198;

    public static int res7f06022e = 0x7f06022e;

    public static int res7f06038c = 0x7f06038c;

    public static int res7f060005 = 0x7f060005;

    public static int res7f06023b = 0x7f06023b;

    public static int res7f06026d = 0x7f06026d;

    public static int res7f06029f = 0x7f06029f;

    public static int res7f060399 = 0x7f060399;

    public static int res7f0602d1 = 0x7f0602d1;

    public static int res7f060038 = 0x7f060038;

    public static int res7f060088 = 0x7f060088;

    public static int res7f0601a5 = 0x7f0601a5;

    public static int res7f0603cb = 0x7f0603cb;

    public static int res7f0601d7 = 0x7f0601d7;

    public static int res7f060335 = 0x7f060335;

    public static int res7f060303 = 0x7f060303;

    public static int res7f0600c8 = 0x7f0600c8;

    public static int res7f060173 = 0x7f060173;

    public static int res7f060209 = 0x7f060209;

    public static int res7f060367 = 0x7f060367;

    public static int res7f060017 = 0x7f060017;

    public static int res7f06024c = 0x7f06024c;

    public static int res7f06027e = 0x7f06027e;

    public static int res7f0602b0 = 0x7f0602b0;

    public static int res7f0603aa = 0x7f0603aa;

    public static int res7f0602e2 = 0x7f0602e2;

    public static int res7f060049 = 0x7f060049;

    public static int res7f0600a7 = 0x7f0600a7;

    public static int res7f0601b6 = 0x7f0601b6;

    public static int res7f060403 = 0x7f060403;

    public static int res7f0601e8 = 0x7f0601e8;

    public static int res7f060346 = 0x7f060346;

    public static int res7f060314 = 0x7f060314;

    public static int res7f0600db = 0x7f0600db;

    public static int res7f060184 = 0x7f060184;

    public static int res7f06021a = 0x7f06021a;

    public static int res7f060378 = 0x7f060378;

    public static int res7f06000c = 0x7f06000c;

    public static int res7f060242 = 0x7f060242;

    public static int res7f060274 = 0x7f060274;

    public static int res7f0602a6 = 0x7f0602a6;

    public static int res7f0603a0 = 0x7f0603a0;

    public static int res7f0602d8 = 0x7f0602d8;

    public static int res7f06003f = 0x7f06003f;

    public static int res7f06009d = 0x7f06009d;

    public static int res7f0601ac = 0x7f0601ac;

    public static int res7f0603e8 = 0x7f0603e8;

    public static int res7f0601de = 0x7f0601de;

    public static int res7f06033c = 0x7f06033c;

    public static int res7f06030a = 0x7f06030a;

    public static int res7f0600d0 = 0x7f0600d0;

    public static int res7f06017a = 0x7f06017a;

    public static int res7f060210 = 0x7f060210;

    public static int res7f06036e = 0x7f06036e;

    public static int res7f060022 = 0x7f060022;

    public static int res7f060257 = 0x7f060257;

    public static int res7f060289 = 0x7f060289;

    public static int res7f0602bb = 0x7f0602bb;

    public static int res7f0603b5 = 0x7f0603b5;

    public static int res7f0602ed = 0x7f0602ed;

    public static int res7f060056 = 0x7f060056;

    public static int res7f0600b2 = 0x7f0600b2;

    public static int res7f0601c1 = 0x7f0601c1;

    public static int res7f060419 = 0x7f060419;

    public static int res7f0601f3 = 0x7f0601f3;

    public static int res7f060351 = 0x7f060351;

    public static int res7f06031f = 0x7f06031f;

    public static int res7f060155 = 0x7f060155;

    public static int res7f06018f = 0x7f06018f;

    public static int res7f060225 = 0x7f060225;

    public static int res7f060383 = 0x7f060383;

    public static int res7f06000b = 0x7f06000b;

    public static int res7f060241 = 0x7f060241;

    public static int res7f060273 = 0x7f060273;

    public static int res7f0602a5 = 0x7f0602a5;

    public static int res7f06039f = 0x7f06039f;

    public static int res7f0602d7 = 0x7f0602d7;

    public static int res7f06003e = 0x7f06003e;

    public static int res7f06009c = 0x7f06009c;

    public static int res7f0601ab = 0x7f0601ab;

    public static int res7f0603d8 = 0x7f0603d8;

    public static int res7f0601dd = 0x7f0601dd;

    public static int res7f06033b = 0x7f06033b;

    public static int res7f060309 = 0x7f060309;

    public static int res7f0600cf = 0x7f0600cf;

    public static int res7f060179 = 0x7f060179;

    public static int res7f06020f = 0x7f06020f;

    public static int res7f06036d = 0x7f06036d;

    /**
     * res7f060002 belongs to the same run as res7f060000, res7f060001, res7f060003 and
     * res7f060004, which are scattered through the list. Integer.toHexString(res7f060002) returns
     * 7f060002, matching the name suffix.
     */
    public static int res7f060002 = 0x7f060002;

    public static int res7f060238 = 0x7f060238;

    public static int res7f06026a = 0x7f06026a;

    public static int res7f06029c = 0x7f06029c;

    public static int res7f060396 = 0x7f060396;

    public static int res7f0602ce = 0x7f0602ce;

    public static int res7f060035 = 0x7f060035;

    public static int res7f06006c = 0x7f06006c;

    public static int res7f0601a2 = 0x7f0601a2;

    public static int res7f0603c8 = 0x7f0603c8;

    public static int res7f0601d4 = 0x7f0601d4;

    public static int res7f060332 = 0x7f060332;

    public static int res7f060300 = 0x7f060300;

    public static int res7f0600c5 = 0x7f0600c5;

    public static int res7f060170 = 0x7f060170;

    public static int res7f060206 = 0x7f060206;

    public static int res7f060364 = 0x7f060364;

    public static int res7f06001c = 0x7f06001c;

    public static int res7f060251 = 0x7f060251;

    public static int res7f060283 = 0x7f060283;

    public static int res7f0602b5 = 0x7f0602b5;

    public static int res7f0603af = 0x7f0603af;

    public static int res7f0602e7 = 0x7f0602e7;

    public static int res7f06004e = 0x7f06004e;

    public static int res7f0600ac = 0x7f0600ac;

    public static int res7f0601bb = 0x7f0601bb;

    public static int res7f06040a = 0x7f06040a;

    public static int res7f0601ed = 0x7f0601ed;

    public static int res7f06034b = 0x7f06034b;

    public static int res7f060319 = 0x7f060319;

    public static int res7f06014a = 0x7f06014a;

    public static int res7f060189 = 0x7f060189;

    public static int res7f06021f = 0x7f06021f;

    public static int res7f06037d = 0x7f06037d;

    public static int res7f060003 = 0x7f060003;

    public static int res7f060239 = 0x7f060239;

    public static int res7f06026b = 0x7f06026b;

    public static int res7f06029d = 0x7f06029d;

    public static int res7f060397 = 0x7f060397;

    public static int res7f0602cf = 0x7f0602cf;

    public static int res7f060036 = 0x7f060036;

    public static int res7f06006d = 0x7f06006d;

    public static int res7f0601a3 = 0x7f0601a3;

    public static int res7f0603c9 = 0x7f0603c9;

    public static int res7f0601d5 = 0x7f0601d5;

    public static int res7f060333 = 0x7f060333;

    public static int res7f060301 = 0x7f060301;

    public static int res7f0600c6 = 0x7f0600c6;

    public static int res7f060171 = 0x7f060171;

    public static int res7f060207 = 0x7f060207;

    public static int res7f060365 = 0x7f060365;

    public static int res7f060020 = 0x7f060020;

    public static int res7f060255 = 0x7f060255;

    public static int res7f060287 = 0x7f060287;

    public static int res7f0602b9 = 0x7f0602b9;

    public static int res7f0603b3 = 0x7f0603b3;

    public static int res7f0602eb = 0x7f0602eb;

    public static int res7f060054 = 0x7f060054;

    public static int res7f0600b0 = 0x7f0600b0;

    public static int res7f0601bf = 0x7f0601bf;

    public static int res7f060417 = 0x7f060417;

    public static int res7f0601f1 = 0x7f0601f1;

    public static int res7f06034f = 0x7f06034f;

    public static int res7f06031d = 0x7f06031d;

    public static int res7f060151 = 0x7f060151;

    public static int res7f06018d = 0x7f06018d;

    public static int res7f060223 = 0x7f060223;

    public static int res7f060381 = 0x7f060381;

    public static int res7f060027 = 0x7f060027;

    public static int res7f06025c = 0x7f06025c;

    public static int res7f06028e = 0x7f06028e;

    public static int res7f0602c0 = 0x7f0602c0;

    public static int res7f0603ba = 0x7f0603ba;

    public static int res7f0602f2 = 0x7f0602f2;

    public static int res7f06005b = 0x7f06005b;

    public static int res7f0600b7 = 0x7f0600b7;

    public static int res7f0601c6 = 0x7f0601c6;

    public static int res7f060426 = 0x7f060426;

    public static int res7f0601f8 = 0x7f0601f8;

    public static int res7f060356 = 0x7f060356;

    public static int res7f060324 = 0x7f060324;

    public static int res7f060162 = 0x7f060162;

    public static int res7f060194 = 0x7f060194;

    public static int res7f06022a = 0x7f06022a;

    public static int res7f060388 = 0x7f060388;

    public static int res7f060018 = 0x7f060018;

    public static int res7f06024d = 0x7f06024d;

    public static int res7f06027f = 0x7f06027f;

    public static int res7f0602b1 = 0x7f0602b1;

    public static int res7f0603ab = 0x7f0603ab;

    public static int res7f0602e3 = 0x7f0602e3;

    public static int res7f06004a = 0x7f06004a;

    public static int res7f0600a8 = 0x7f0600a8;

    public static int res7f0601b7 = 0x7f0601b7;

    public static int res7f060404 = 0x7f060404;

    public static int res7f0601e9 = 0x7f0601e9;

    public static int res7f060347 = 0x7f060347;

    public static int res7f060315 = 0x7f060315;

    public static int res7f0600dc = 0x7f0600dc;

    public static int res7f060185 = 0x7f060185;

    public static int res7f06021b = 0x7f06021b;

    public static int res7f060379 = 0x7f060379;

    public static int res7f060006 = 0x7f060006;

    public static int res7f06023c = 0x7f06023c;

    public static int res7f06026e = 0x7f06026e;

    public static int res7f0602a0 = 0x7f0602a0;

    public static int res7f06039a = 0x7f06039a;

    public static int res7f0602d2 = 0x7f0602d2;

    public static int res7f060039 = 0x7f060039;

    public static int res7f060097 = 0x7f060097;

    public static int res7f0601a6 = 0x7f0601a6;

    public static int res7f0603cc = 0x7f0603cc;

    public static int res7f0601d8 = 0x7f0601d8;

    public static int res7f060336 = 0x7f060336;

    public static int res7f060304 = 0x7f060304;

    public static int res7f0600ca = 0x7f0600ca;

    public static int res7f060174 = 0x7f060174;

    public static int res7f06020a = 0x7f06020a;

    public static int res7f060368 = 0x7f060368;

    public static int res7f06002e = 0x7f06002e;

    public static int res7f060263 = 0x7f060263;

    public static int res7f060295 = 0x7f060295;

    public static int res7f0602c7 = 0x7f0602c7;

    public static int res7f0603c1 = 0x7f0603c1;

    public static int res7f0602f9 = 0x7f0602f9;

    public static int res7f060062 = 0x7f060062;

    public static int res7f0600be = 0x7f0600be;

    public static int res7f0601cd = 0x7f0601cd;

    public static int res7f0601ff = 0x7f0601ff;

    public static int res7f06035d = 0x7f06035d;

    public static int res7f06032b = 0x7f06032b;

    public static int res7f060169 = 0x7f060169;

    public static int res7f06019b = 0x7f06019b;

    public static int res7f060231 = 0x7f060231;

    public static int res7f06038f = 0x7f06038f;

    public static int res7f060024 = 0x7f060024;

    public static int res7f060259 = 0x7f060259;

    public static int res7f06028b = 0x7f06028b;

    public static int res7f0602bd = 0x7f0602bd;

    public static int res7f0603b7 = 0x7f0603b7;

    public static int res7f0602ef = 0x7f0602ef;

    public static int res7f060058 = 0x7f060058;

    public static int res7f0600b4 = 0x7f0600b4;

    public static int res7f0601c3 = 0x7f0601c3;

    public static int res7f06041b = 0x7f06041b;

    public static int res7f0601f5 = 0x7f0601f5;

    public static int res7f060353 = 0x7f060353;

    public static int res7f060321 = 0x7f060321;

    public static int res7f06015b = 0x7f06015b;

    public static int res7f060191 = 0x7f060191;

    public static int res7f060227 = 0x7f060227;

    public static int res7f060385 = 0x7f060385;

    public static int res7f06002c = 0x7f06002c;

    public static int res7f060261 = 0x7f060261;

    public static int res7f060293 = 0x7f060293;

    public static int res7f0602c5 = 0x7f0602c5;

    public static int res7f0603bf = 0x7f0603bf;

    public static int res7f0602f7 = 0x7f0602f7;

    public static int res7f060060 = 0x7f060060;

    public static int res7f0600bc = 0x7f0600bc;

    public static int res7f0601cb = 0x7f0601cb;

    public static int res7f0601fd = 0x7f0601fd;

    public static int res7f06035b = 0x7f06035b;

    public static int res7f060329 = 0x7f060329;

    public static int res7f060167 = 0x7f060167;

    public static int res7f060199 = 0x7f060199;

    public static int res7f06022f = 0x7f06022f;

    public static int res7f06038d = 0x7f06038d;

    public static int res7f060015 = 0x7f060015;

    public static int res7f06024b = 0x7f06024b;

    public static int res7f06027d = 0x7f06027d;

    public static int res7f0602af = 0x7f0602af;

    public static int res7f0603a9 = 0x7f0603a9;

    public static int res7f0602e1 = 0x7f0602e1;

    public static int res7f060048 = 0x7f060048;

    public static int res7f0600a6 = 0x7f0600a6;

    public static int res7f0601b5 = 0x7f0601b5;

    public static int res7f060401 = 0x7f060401;

    public static int res7f0601e7 = 0x7f0601e7;

    public static int res7f060345 = 0x7f060345;

    public static int res7f060313 = 0x7f060313;

    public static int res7f0600da = 0x7f0600da;

    public static int res7f060183 = 0x7f060183;

    public static int res7f060219 = 0x7f060219;

    public static int res7f060377 = 0x7f060377;

    public static int res7f06000d = 0x7f06000d;

    public static int res7f060243 = 0x7f060243;

    public static int res7f060275 = 0x7f060275;

    public static int res7f0602a7 = 0x7f0602a7;

    public static int res7f0603a1 = 0x7f0603a1;

    public static int res7f0602d9 = 0x7f0602d9;

    public static int res7f060040 = 0x7f060040;

    public static int res7f06009e = 0x7f06009e;

    public static int res7f0601ad = 0x7f0601ad;

    public static int res7f0603e9 = 0x7f0603e9;

    public static int res7f0601df = 0x7f0601df;

    public static int res7f06033d = 0x7f06033d;

    public static int res7f06030b = 0x7f06030b;

    public static int res7f0600d1 = 0x7f0600d1;

    public static int res7f06017b = 0x7f06017b;

    public static int res7f060211 = 0x7f060211;

    public static int res7f06036f = 0x7f06036f;

    public static int res7f06002d = 0x7f06002d;

    public static int res7f060262 = 0x7f060262;

    public static int res7f060294 = 0x7f060294;

    public static int res7f0602c6 = 0x7f0602c6;

    public static int res7f0603c0 = 0x7f0603c0;

    public static int res7f0602f8 = 0x7f0602f8;

    public static int res7f060061 = 0x7f060061;

    public static int res7f0600bd = 0x7f0600bd;

    public static int res7f0601cc = 0x7f0601cc;

    public static int res7f0601fe = 0x7f0601fe;

    public static int res7f06035c = 0x7f06035c;

    public static int res7f06032a = 0x7f06032a;

    public static int res7f060168 = 0x7f060168;

    public static int res7f06019a = 0x7f06019a;

    public static int res7f060230 = 0x7f060230;

    public static int res7f06038e = 0x7f06038e;

    public static int res7f060013 = 0x7f060013;

    public static int res7f060249 = 0x7f060249;

    public static int res7f06027b = 0x7f06027b;

    public static int res7f0602ad = 0x7f0602ad;

    public static int res7f0603a7 = 0x7f0603a7;

    public static int res7f0602df = 0x7f0602df;

    public static int res7f060046 = 0x7f060046;

    public static int res7f0600a4 = 0x7f0600a4;

    public static int res7f0601b3 = 0x7f0601b3;

    public static int res7f0603f0 = 0x7f0603f0;

    public static int res7f0601e5 = 0x7f0601e5;

    public static int res7f060343 = 0x7f060343;

    public static int res7f060311 = 0x7f060311;

    public static int res7f0600d7 = 0x7f0600d7;

    public static int res7f060181 = 0x7f060181;

    public static int res7f060217 = 0x7f060217;

    public static int res7f060375 = 0x7f060375;

    public static int res7f060031 = 0x7f060031;

    public static int res7f060266 = 0x7f060266;

    public static int res7f060298 = 0x7f060298;

    public static int res7f0602ca = 0x7f0602ca;

    public static int res7f0603c4 = 0x7f0603c4;

    public static int res7f0602fc = 0x7f0602fc;

    public static int res7f060068 = 0x7f060068;

    public static int res7f0600c1 = 0x7f0600c1;

    public static int res7f0601d0 = 0x7f0601d0;

    public static int res7f060202 = 0x7f060202;

    public static int res7f060360 = 0x7f060360;

    public static int res7f06032e = 0x7f06032e;

    public static int res7f06016c = 0x7f06016c;

    public static int res7f06019e = 0x7f06019e;

    public static int res7f060234 = 0x7f060234;

    public static int res7f060392 = 0x7f060392;

    public static int res7f06001a = 0x7f06001a;

    public static int res7f06024f = 0x7f06024f;

    public static int res7f060281 = 0x7f060281;

    public static int res7f0602b3 = 0x7f0602b3;

    public static int res7f0603ad = 0x7f0603ad;

    public static int res7f0602e5 = 0x7f0602e5;

    public static int res7f06004c = 0x7f06004c;

    public static int res7f0600aa = 0x7f0600aa;

    public static int res7f0601b9 = 0x7f0601b9;

    public static int res7f060406 = 0x7f060406;

    public static int res7f0601eb = 0x7f0601eb;

    public static int res7f060349 = 0x7f060349;

    public static int res7f060317 = 0x7f060317;

    public static int res7f0600de = 0x7f0600de;

    public static int res7f060187 = 0x7f060187;

    public static int res7f06021d = 0x7f06021d;

    public static int res7f06037b = 0x7f06037b;

    public static int res7f060011 = 0x7f060011;

    public static int res7f060247 = 0x7f060247;

    public static int res7f060279 = 0x7f060279;

    public static int res7f0602ab = 0x7f0602ab;

    public static int res7f0603a5 = 0x7f0603a5;

    public static int res7f0602dd = 0x7f0602dd;

    public static int res7f060044 = 0x7f060044;

    public static int res7f0600a2 = 0x7f0600a2;

    public static int res7f0601b1 = 0x7f0601b1;

    public static int res7f0603ee = 0x7f0603ee;

    public static int res7f0601e3 = 0x7f0601e3;

    public static int res7f060341 = 0x7f060341;

    public static int res7f06030f = 0x7f06030f;

    public static int res7f0600d5 = 0x7f0600d5;

    public static int res7f06017f = 0x7f06017f;

    public static int res7f060215 = 0x7f060215;

    public static int res7f060373 = 0x7f060373;

    public static int res7f06002f = 0x7f06002f;

    public static int res7f060264 = 0x7f060264;

    public static int res7f060296 = 0x7f060296;

    public static int res7f0602c8 = 0x7f0602c8;

    public static int res7f0603c2 = 0x7f0603c2;

    public static int res7f0602fa = 0x7f0602fa;

    public static int res7f060063 = 0x7f060063;

    public static int res7f0600bf = 0x7f0600bf;

    public static int res7f0601ce = 0x7f0601ce;

    public static int res7f060200 = 0x7f060200;

    public static int res7f06035e = 0x7f06035e;

    public static int res7f06032c = 0x7f06032c;

    public static int res7f06016a = 0x7f06016a;

    public static int res7f06019c = 0x7f06019c;

    public static int res7f060232 = 0x7f060232;

    public static int res7f060390 = 0x7f060390;

    public static int res7f060014 = 0x7f060014;

    public static int res7f06024a = 0x7f06024a;

    public static int res7f06027c = 0x7f06027c;

    public static int res7f0602ae = 0x7f0602ae;

    public static int res7f0603a8 = 0x7f0603a8;

    public static int res7f0602e0 = 0x7f0602e0;

    public static int res7f060047 = 0x7f060047;

    public static int res7f0600a5 = 0x7f0600a5;

    public static int res7f0601b4 = 0x7f0601b4;

    public static int res7f060400 = 0x7f060400;

    public static int res7f0601e6 = 0x7f0601e6;

    public static int res7f060344 = 0x7f060344;

    public static int res7f060312 = 0x7f060312;

    public static int res7f0600d8 = 0x7f0600d8;

    public static int res7f060182 = 0x7f060182;

    public static int res7f060218 = 0x7f060218;

    public static int res7f060376 = 0x7f060376;

    public static int res7f060010 = 0x7f060010;

    public static int res7f060246 = 0x7f060246;

    public static int res7f060278 = 0x7f060278;

    public static int res7f0602aa = 0x7f0602aa;

    public static int res7f0603a4 = 0x7f0603a4;

    public static int res7f0602dc = 0x7f0602dc;

    public static int res7f060043 = 0x7f060043;

    public static int res7f0600a1 = 0x7f0600a1;

    public static int res7f0601b0 = 0x7f0601b0;

    public static int res7f0603ed = 0x7f0603ed;

    public static int res7f0601e2 = 0x7f0601e2;

    public static int res7f060340 = 0x7f060340;

    public static int res7f06030e = 0x7f06030e;

    public static int res7f0600d4 = 0x7f0600d4;

    public static int res7f06017e = 0x7f06017e;

    /**
     * Last field of the literal group. Every field up to here gets its value from its own
     * initializer in declaration order, so these fields already hold their hex values by the time
     * the static block below runs.
     */
    public static int res7f060214 = 0x7f060214;

    public static int res7f060372 = 0x7f060372;

    /**
     * These four have no initializer, so they start at the int default of 0 and receive their
     * values only when the static block below runs. Field initializers and static blocks execute
     * in source order during class initialization. An initializer placed earlier in this class
     * that read one of them would therefore see 0.
     */
    public static int RES_ID_0;
    public static int RES_ID_1;
    public static int RES_ID_2;
    public static int RES_ID_3;

    static {
        // The four values share the upper half 0x7f03 rather than 0x7f06, so none can equal a res
        // field. RES_ID_2, for example, is 0x7f030002 = 2130706432 + 196608 + 2 = 2130903042. The
        // offsets run from 0 to 3, matching each field's numeric suffix.
        RES_ID_0 = 0x7f030000;
        RES_ID_1 = 0x7f030001;
        RES_ID_2 = 0x7f030002;
        RES_ID_3 = 0x7f030003;
    }
    /**
     * The file has no import statement, so the simple name R resolves to a class named R in
     * package app.ui. The value is read once, when ResourceIds is initialized; if R.string.cancel
     * is itself a final constant, the compiler folds its value into this initializer. Since an int
     * is copied, later reassigning cancel does not alter R.string.cancel, nor does a later change
     * to a non-final R field alter cancel.
     */
    public static int cancel = R.string.cancel;
    /**
     * THEME is the only field here taken from R.style. Its all-capital name does not make it
     * final, so it can be reassigned just like the lower-case fields around it.
     */
    public static int THEME = R.style.theme;
    public static int label = R.string.label;
    /**
     * icon is one of three drawable references in the class, with editTextBackground and
     * editTextErrorBackground at the end. The other R-based fields, apart from THEME and
     * secondaryVariantColor, copy string entries.
     */
    public static int icon = R.drawable.icon;
    public static int primaryLabel = R.string.primary_label;
    public static int secondaryLabel = R.string.secondary_label;
    /**
     * insulinWarningTitle and insulinWarningMessage on the next line copy two separate string
     * entries, insulin_warning_title and insulin_warning_message. Each field carries only the id;
     * the text itself is resolved wherever the id is passed to a resource lookup.
     */
    public static int insulinWarningTitle = R.string.insulin_warning_title;
    public static int insulinWarningMessage = R.string.insulin_warning_message;
    public static int penSectionTitle = R.string.pen_section_title;
    public static int penTagLabel = R.string.pen_tag_label;
    public static int primaryActionLabel = R.string.primary_action_label;
    public static int tertiaryActionLabel = R.string.tertiary_action_label;
    public static int primaryProfileName = R.string.primary_profile_name;
    public static int TREND_LABEL = R.string.trend_label;
    public static int DEFAULT_LABEL = R.string.default_label;
    /**
     * Each of the four resourceIdPrime fields copies a different R.string entry. The field name is
     * the camel-case form of the resource name, for example resource_id_prime_off_message becomes
     * resourceIdPrimeOffMessage, which gives the matching entry to search for when a resource is
     * renamed.
     */
    public static int resourceIdPrimeOn = R.string.resource_id_prime_on;
    public static int resourceIdPrimeOffMessage = R.string.resource_id_prime_off_message;
    public static int resourceIdPrimeOnDetail = R.string.resource_id_prime_on_detail;
    public static int resourceIdPrimeOff = R.string.resource_id_prime_off;
    public static int screenTitle = R.string.screen_title;
    public static int digitLabelResId = R.string.digit_label_res_id;
    public static int buttonLabel = R.string.button_label;
    /**
     * cancelLabel copies R.string.cancel_label, which is a different entry from the
     * R.string.cancel read by the cancel field above. Likewise labelId on the next line reads
     * label_id rather than the label entry.
     */
    public static int cancelLabel = R.string.cancel_label;
    public static int labelId = R.string.label_id;
    public static int titleId = R.string.title_id;
    public static int pensTitle = R.string.pens_title;
    /**
     * This is the only field taken from R.color. It holds a color resource id, not an ARGB color
     * value, so it has to go through a color lookup before it can be applied to anything drawn.
     */
    public static int secondaryVariantColor = R.color.secondary_variant_color;
    public static int LAST_SYNCED = R.string.last_synced;
    public static int TARGET_RANGE = R.string.target_range;
    public static int delete = R.string.delete;
    public static int d1PlusSignalLossMessage = R.string.d1_plus_signal_loss_message;
    public static int d1PlusLabel = R.string.d1_plus_label;
    public static int btoSnackBarMessageId = R.string.bto_snack_bar_message_id;
    /**
     * These three fields map upper-case names onto lower-case resource names:
     * NO_TREND_OUT_OF_RANGE reads no_trend_out_of_range, TREND_OUT_OF_RANGE reads
     * trend_out_of_range, and NO_TREND_IN_RANGE reads no_trend_in_range. Only the casing differs;
     * the words match one to one.
     */
    public static int NO_TREND_OUT_OF_RANGE = R.string.no_trend_out_of_range;
    public static int TREND_OUT_OF_RANGE = R.string.trend_out_of_range;
    public static int NO_TREND_IN_RANGE = R.string.no_trend_in_range;
    /**
     * This field and the next keep the resource's snake_case name as the field name, unlike the
     * camel-case fields above, so each field and its R.string entry share an identical identifier.
     */
    public static int local_location_android = R.string.local_location_android;
    public static int location_permission_off_description = R.string.location_permission_off_description;
    public static int stopSessionMessage = R.string.stop_session_message;
    /**
     * These two are the last initializers in the class, so they run after the static block. Class
     * initialization completes before code outside the class can read ResourceIds. By then all
     * fields, whether literal, RES_ID or R-based, hold their assigned values.
     */
    public static int editTextBackground = R.drawable.edit_text_background;
    public static int editTextErrorBackground = R.drawable.edit_text_error_background;
}
