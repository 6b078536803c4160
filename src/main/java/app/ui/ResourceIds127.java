/*
 * Holds a flat table of 593 integer ids, each a public static int field with no methods and no
 * lookup logic around it. Callers read a field by name and pass the number on. Every field gets
 * its value from its initializer when the class is initialized, in declaration order. None is
 * final, so callers read the values from the fields at run time rather than having them copied
 * into calling code at compile time. Any code with access can reassign a field, and later readers
 * then see the new value, so the table is mutable state shared across the whole program.
 */
package app.ui;

/**
 * Table of raw resource ids.
 */
public final class ResourceIds127 {

    /**
     * Because the field is not final, it is not a constant expression. It cannot appear as a case
     * label in a switch, and an annotation argument cannot refer to it, so match against it with
     * if/else or a map instead. The class declares no constructor, so Java supplies a public
     * no-argument one. An instance carries no state of its own, since every field is static.
     */
    public static int resourceId1 = 2132017184;

    /**
     * The field is plain, not volatile. A reassignment made on one thread is only guaranteed to be
     * visible on another thread if the two synchronize, for example through a lock or a volatile
     * write. Reading the initial value needs no such care.
     */
    public static int resourceId2 = 2132019969;

    public static int resourceId3 = 2132020102;

    public static int resourceId4 = 2132020152;

    public static int resourceId5 = 2132021063;

    /**
     * Neighbouring names do not mean neighbouring values. This field holds 2132017613, resourceId7
     * holds 2132017663 and resourceId10 holds 2132017713, each 50 apart. Code must not derive one
     * id from another by adding the difference of their name suffixes.
     */
    public static int resourceId6 = 2132017613;

    public static int resourceId7 = 2132017663;

    public static int resourceId8 = 2132018565;

    public static int resourceId9 = 2132019869;

    public static int resourceId10 = 2132017713;

    public static int resourceId11 = 2132018095;

    public static int resourceId12 = 2132019919;

    public static int resourceId13 = 2132017161;

    public static int resourceId14 = 2132019946;

    public static int resourceId15 = 2132020011;

    public static int resourceId16 = 2132020129;

    public static int resourceId17 = 2132020532;

    public static int resourceId18 = 2132017590;

    public static int resourceId19 = 2132017640;

    public static int resourceId20 = 2132018283;

    public static int resourceId21 = 2132019659;

    public static int resourceId22 = 2132017690;

    public static int resourceId23 = 2132017740;

    public static int resourceId24 = 2132019896;

    public static int resourceId25 = 2132017367;

    public static int resourceId26 = 2132019971;

    public static int resourceId27 = 2132020104;

    public static int resourceId28 = 2132020154;

    public static int resourceId29 = 2132021114;

    public static int resourceId30 = 2132017615;

    public static int resourceId31 = 2132017665;

    public static int resourceId32 = 2132018576;

    public static int resourceId33 = 2132019871;

    public static int resourceId34 = 2132017715;

    public static int resourceId35 = 2132018097;

    public static int resourceId36 = 2132019921;

    public static int resourceId37 = 2132017574;

    public static int resourceId38 = 2132019995;

    public static int resourceId39 = 2132020113;

    /**
     * Compare these values as int with ==. Once they are boxed, for example in a List<Integer>, ==
     * between two Integer objects compares references. Integer.valueOf only guarantees shared
     * instances for -128 to 127, and 2132020402 lies far outside that range, so boxed values must
     * be compared with equals.
     */
    public static int resourceId40 = 2132020402;

    public static int resourceId41 = 2132021328;

    public static int resourceId42 = 2132017624;

    public static int resourceId43 = 2132017674;

    public static int resourceId44 = 2132018713;

    public static int resourceId45 = 2132019880;

    public static int resourceId46 = 2132017724;

    public static int resourceId47 = 2132018258;

    public static int resourceId48 = 2132019930;

    public static int resourceId49 = 2132017567;

    public static int resourceId50 = 2132019973;

    public static int resourceId51 = 2132020106;

    public static int resourceId52 = 2132020159;

    public static int resourceId53 = 2132021130;

    public static int resourceId54 = 2132017617;

    public static int resourceId55 = 2132017667;

    public static int resourceId56 = 2132018612;

    public static int resourceId57 = 2132019873;

    public static int resourceId58 = 2132017717;

    public static int resourceId59 = 2132018099;

    public static int resourceId60 = 2132019923;

    /**
     * This value, 2132017162, is exactly one more than resourceId13's 2132017161, although 48
     * fields separate them in declaration order. Declaration order is not value order, so a search
     * for a given number must examine every field or build its own index.
     */
    public static int resourceId61 = 2132017162;

    public static int resourceId62 = 2132019947;

    public static int resourceId63 = 2132020012;

    public static int resourceId64 = 2132020130;

    public static int resourceId65 = 2132020533;

    public static int resourceId66 = 2132017591;

    public static int resourceId67 = 2132017641;

    public static int resourceId68 = 2132018284;

    public static int resourceId69 = 2132019660;

    public static int resourceId70 = 2132017691;

    public static int resourceId71 = 2132017741;

    public static int resourceId72 = 2132019897;

    public static int resourceId73 = 2132017573;

    public static int resourceId74 = 2132019994;

    public static int resourceId75 = 2132020112;

    public static int resourceId76 = 2132020243;

    public static int resourceId77 = 2132021324;

    public static int resourceId78 = 2132017623;

    public static int resourceId79 = 2132017673;

    public static int resourceId80 = 2132018685;

    public static int resourceId81 = 2132019879;

    public static int resourceId82 = 2132017723;

    public static int resourceId83 = 2132018257;

    public static int resourceId84 = 2132019929;

    public static int resourceId85 = 2132017163;

    public static int resourceId86 = 2132019948;

    public static int resourceId87 = 2132020013;

    public static int resourceId88 = 2132020131;

    public static int resourceId89 = 2132020534;

    public static int resourceId90 = 2132017592;

    public static int resourceId91 = 2132017642;

    public static int resourceId92 = 2132018285;

    public static int resourceId93 = 2132019678;

    public static int resourceId94 = 2132017692;

    public static int resourceId95 = 2132017743;

    public static int resourceId96 = 2132019898;

    /**
     * This value, 2132017183, is one less than resourceId1's 2132017184. Sorting by value
     * therefore puts resourceId97 ahead of resourceId1, and a binary search over these ids needs
     * the values sorted first.
     */
    public static int resourceId97 = 2132017183;

    /**
     * These ids do not survive conversion to float, which is exact only up to 2^24. Just below
     * 2^31, floats are spaced 128 apart. resourceId1 (2132017184) leaves remainder 32 and
     * resourceId97 (2132017183) leaves remainder 31, so both round to 2132017152 and become equal.
     * Keep the values in int or long, where widening is exact.
     */
    public static int resourceId98 = 2132019968;

    public static int resourceId99 = 2132020101;

    public static int resourceId100 = 2132020151;

    public static int resourceId101 = 2132021053;

    public static int resourceId102 = 2132017612;

    public static int resourceId103 = 2132017662;

    public static int resourceId104 = 2132018564;

    public static int resourceId105 = 2132019868;

    public static int resourceId106 = 2132017712;

    public static int resourceId107 = 2132018094;

    public static int resourceId108 = 2132019918;

    public static int resourceId109 = 2132017580;

    public static int resourceId110 = 2132020001;

    public static int resourceId111 = 2132020119;

    public static int resourceId112 = 2132020439;

    public static int resourceId113 = 2132017630;

    public static int resourceId114 = 2132017680;

    public static int resourceId115 = 2132018813;

    public static int resourceId116 = 2132019886;

    public static int resourceId117 = 2132017730;

    public static int resourceId118 = 2132018273;

    public static int resourceId119 = 2132019936;

    public static int resourceId120 = 2132017180;

    public static int resourceId121 = 2132019965;

    public static int resourceId122 = 2132020098;

    public static int resourceId123 = 2132020148;

    public static int resourceId124 = 2132020996;

    public static int resourceId125 = 2132017609;

    public static int resourceId126 = 2132017659;

    public static int resourceId127 = 2132018443;

    public static int resourceId128 = 2132019865;

    public static int resourceId129 = 2132017709;

    public static int resourceId130 = 2132018079;

    public static int resourceId131 = 2132019915;

    public static int resourceId132 = 2132017168;

    public static int resourceId133 = 2132019953;

    public static int resourceId134 = 2132020065;

    public static int resourceId135 = 2132020136;

    public static int resourceId136 = 2132020705;

    public static int resourceId137 = 2132017597;

    public static int resourceId138 = 2132017647;

    public static int resourceId139 = 2132018393;

    public static int resourceId140 = 2132019853;

    public static int resourceId141 = 2132017697;

    public static int resourceId142 = 2132017868;

    public static int resourceId143 = 2132019903;

    public static int resourceId144 = 2132017572;

    public static int resourceId145 = 2132019992;

    public static int resourceId146 = 2132020111;

    /**
     * Because the fields are public and follow one naming scheme, Class.getField with "resourceId"
     * plus a suffix from 1 to 593 finds each of them. Calling getInt with a null receiver reads
     * it, since the field is static. A suffix outside that range makes getField throw
     * NoSuchFieldException.
     */
    public static int resourceId147 = 2132020240;

    public static int resourceId148 = 2132021321;

    public static int resourceId149 = 2132017622;

    public static int resourceId150 = 2132017672;

    public static int resourceId151 = 2132018683;

    public static int resourceId152 = 2132019878;

    public static int resourceId153 = 2132017722;

    public static int resourceId154 = 2132018252;

    public static int resourceId155 = 2132019928;

    public static int resourceId156 = 2132017569;

    public static int resourceId157 = 2132019975;

    public static int resourceId158 = 2132020108;

    public static int resourceId159 = 2132020161;

    public static int resourceId160 = 2132021151;

    public static int resourceId161 = 2132017619;

    public static int resourceId162 = 2132017669;

    public static int resourceId163 = 2132018640;

    public static int resourceId164 = 2132019875;

    public static int resourceId165 = 2132017719;

    public static int resourceId166 = 2132018143;

    public static int resourceId167 = 2132019925;

    public static int resourceId168 = 2132017178;

    public static int resourceId169 = 2132019963;

    public static int resourceId170 = 2132020096;

    public static int resourceId171 = 2132020146;

    public static int resourceId172 = 2132020994;

    public static int resourceId173 = 2132017607;

    public static int resourceId174 = 2132017657;

    public static int resourceId175 = 2132018429;

    public static int resourceId176 = 2132019863;

    public static int resourceId177 = 2132017707;

    public static int resourceId178 = 2132017978;

    public static int resourceId179 = 2132019913;

    public static int resourceId180 = 2132017164;

    public static int resourceId181 = 2132019949;

    public static int resourceId182 = 2132020014;

    public static int resourceId183 = 2132020132;

    public static int resourceId184 = 2132020535;

    public static int resourceId185 = 2132017593;

    public static int resourceId186 = 2132017643;

    public static int resourceId187 = 2132018388;

    public static int resourceId188 = 2132019691;

    public static int resourceId189 = 2132017693;

    public static int resourceId190 = 2132017794;

    public static int resourceId191 = 2132019899;

    public static int resourceId192 = 2132019938;

    public static int resourceId193 = 2132020003;

    public static int resourceId194 = 2132020121;

    public static int resourceId195 = 2132020510;

    public static int resourceId196 = 2132017582;

    /**
     * A HashMap or int[] built from these fields stores the values read at the time it was built.
     * If a field is later reassigned, the map key or array slot keeps the old number until the
     * collection is rebuilt.
     */
    public static int resourceId197 = 2132017632;

    public static int resourceId198 = 2132018275;

    public static int resourceId199 = 2132018852;

    public static int resourceId200 = 2132017682;

    public static int resourceId201 = 2132017732;

    public static int resourceId202 = 2132019888;

    public static int resourceId203 = 2132017182;

    public static int resourceId204 = 2132019967;

    public static int resourceId205 = 2132020100;

    public static int resourceId206 = 2132020150;

    public static int resourceId207 = 2132021047;

    public static int resourceId208 = 2132017611;

    public static int resourceId209 = 2132017661;

    public static int resourceId210 = 2132018563;

    public static int resourceId211 = 2132019867;

    public static int resourceId212 = 2132017711;

    public static int resourceId213 = 2132018093;

    public static int resourceId214 = 2132019917;

    public static int resourceId215 = 2132017172;

    public static int resourceId216 = 2132019957;

    public static int resourceId217 = 2132020080;

    public static int resourceId218 = 2132020140;

    public static int resourceId219 = 2132020735;

    public static int resourceId220 = 2132017601;

    public static int resourceId221 = 2132017651;

    public static int resourceId222 = 2132018397;

    public static int resourceId223 = 2132019857;

    public static int resourceId224 = 2132017701;

    public static int resourceId225 = 2132017872;

    public static int resourceId226 = 2132019907;

    /**
     * resourceId227 holds 2132017153, and resourceId291 holds 2132021329, a difference of 4176.
     * Every value shown here is positive, and subtracting one non-negative int from another can
     * never overflow. Differences between fields can therefore be computed in int.
     */
    public static int resourceId227 = 2132017153;

    public static int resourceId228 = 2132019939;

    public static int resourceId229 = 2132020004;

    public static int resourceId230 = 2132020122;

    public static int resourceId231 = 2132020525;

    public static int resourceId232 = 2132017583;

    public static int resourceId233 = 2132017633;

    public static int resourceId234 = 2132018276;

    public static int resourceId235 = 2132019423;

    public static int resourceId236 = 2132017683;

    public static int resourceId237 = 2132017733;

    public static int resourceId238 = 2132019889;

    public static int resourceId239 = 2132017154;

    public static int resourceId240 = 2132019940;

    /**
     * These fields are not compile-time constants, so callers compile to a read of the field
     * rather than a copy of its number. A change to an initializer here takes effect in calling
     * classes without recompiling them.
     */
    public static int resourceId241 = 2132020005;

    public static int resourceId242 = 2132020123;

    public static int resourceId243 = 2132020526;

    public static int resourceId244 = 2132017584;

    public static int resourceId245 = 2132017634;

    public static int resourceId246 = 2132018277;

    public static int resourceId247 = 2132019548;

    public static int resourceId248 = 2132017684;

    public static int resourceId249 = 2132017734;

    public static int resourceId250 = 2132019890;

    public static int resourceId251 = 2132017158;

    public static int resourceId252 = 2132019943;

    public static int resourceId253 = 2132020008;

    public static int resourceId254 = 2132020126;

    public static int resourceId255 = 2132020529;

    public static int resourceId256 = 2132017587;

    public static int resourceId257 = 2132017637;

    public static int resourceId258 = 2132018280;

    public static int resourceId259 = 2132019585;

    public static int resourceId260 = 2132017687;

    public static int resourceId261 = 2132017737;

    public static int resourceId262 = 2132019893;

    public static int resourceId263 = 2132017169;

    public static int resourceId264 = 2132019954;

    public static int resourceId265 = 2132020066;

    public static int resourceId266 = 2132020137;

    public static int resourceId267 = 2132020706;

    public static int resourceId268 = 2132017598;

    public static int resourceId269 = 2132017648;

    public static int resourceId270 = 2132018394;

    public static int resourceId271 = 2132019854;

    public static int resourceId272 = 2132017698;

    public static int resourceId273 = 2132017869;

    public static int resourceId274 = 2132019904;

    public static int resourceId275 = 2132017570;

    public static int resourceId276 = 2132019976;

    public static int resourceId277 = 2132020109;

    public static int resourceId278 = 2132020201;

    public static int resourceId279 = 2132021152;

    public static int resourceId280 = 2132017620;

    public static int resourceId281 = 2132017670;

    public static int resourceId282 = 2132018641;

    public static int resourceId283 = 2132019876;

    public static int resourceId284 = 2132017720;

    public static int resourceId285 = 2132018144;

    public static int resourceId286 = 2132019926;

    public static int resourceId287 = 2132017575;

    public static int resourceId288 = 2132019996;

    public static int resourceId289 = 2132020114;

    public static int resourceId290 = 2132020403;

    /**
     * This value, 2132021329, lies 15462318 below Integer.MAX_VALUE (2147483647). Adding 15462318
     * reaches MAX_VALUE exactly, and adding 15462319 wraps to Integer.MIN_VALUE (-2147483648).
     * Widen to long before doing arithmetic on an id with large offsets.
     */
    public static int resourceId291 = 2132021329;

    public static int resourceId292 = 2132017625;

    public static int resourceId293 = 2132017675;

    public static int resourceId294 = 2132018722;

    public static int resourceId295 = 2132019881;

    public static int resourceId296 = 2132017725;

    public static int resourceId297 = 2132018268;

    public static int resourceId298 = 2132019931;

    public static int resourceId299 = 2132017159;

    public static int resourceId300 = 2132019944;

    public static int resourceId301 = 2132020009;

    public static int resourceId302 = 2132020127;

    public static int resourceId303 = 2132020530;

    public static int resourceId304 = 2132017588;

    public static int resourceId305 = 2132017638;

    public static int resourceId306 = 2132018281;

    public static int resourceId307 = 2132019592;

    public static int resourceId308 = 2132017688;

    public static int resourceId309 = 2132017738;

    public static int resourceId310 = 2132019894;

    public static int resourceId311 = 2132017176;

    public static int resourceId312 = 2132019961;

    public static int resourceId313 = 2132020094;

    public static int resourceId314 = 2132020144;

    public static int resourceId315 = 2132020968;

    public static int resourceId316 = 2132017605;

    public static int resourceId317 = 2132017655;

    public static int resourceId318 = 2132018407;

    public static int resourceId319 = 2132019861;

    public static int resourceId320 = 2132017705;

    public static int resourceId321 = 2132017944;

    public static int resourceId322 = 2132019911;

    public static int resourceId323 = 2132017166;

    public static int resourceId324 = 2132019951;

    public static int resourceId325 = 2132020049;

    public static int resourceId326 = 2132020134;

    public static int resourceId327 = 2132020586;

    public static int resourceId328 = 2132017595;

    public static int resourceId329 = 2132017645;

    public static int resourceId330 = 2132018391;

    public static int resourceId331 = 2132019767;

    public static int resourceId332 = 2132017695;

    public static int resourceId333 = 2132017826;

    public static int resourceId334 = 2132019901;

    public static int resourceId335 = 2132017566;

    public static int resourceId336 = 2132019972;

    public static int resourceId337 = 2132020105;

    public static int resourceId338 = 2132020155;

    public static int resourceId339 = 2132021115;

    public static int resourceId340 = 2132017616;

    public static int resourceId341 = 2132017666;

    public static int resourceId342 = 2132018577;

    public static int resourceId343 = 2132019872;

    public static int resourceId344 = 2132017716;

    public static int resourceId345 = 2132018098;

    public static int resourceId346 = 2132019922;

    /**
     * The first read of any field triggers class initialization, which runs all 593 initializers
     * once. The JVM makes other threads wait until that finishes, so every thread sees the
     * declared values. Only reassignments made afterwards need extra synchronization.
     */
    public static int resourceId347 = 2132017165;

    public static int resourceId348 = 2132019950;

    public static int resourceId349 = 2132020015;

    public static int resourceId350 = 2132020133;

    public static int resourceId351 = 2132020585;

    public static int resourceId352 = 2132017594;

    public static int resourceId353 = 2132017644;

    public static int resourceId354 = 2132018390;

    public static int resourceId355 = 2132019698;

    public static int resourceId356 = 2132017694;

    public static int resourceId357 = 2132017812;

    public static int resourceId358 = 2132019900;

    public static int resourceId359 = 2132017155;

    public static int resourceId360 = 2132019941;

    public static int resourceId361 = 2132020006;

    public static int resourceId362 = 2132020124;

    public static int resourceId363 = 2132020527;

    public static int resourceId364 = 2132017585;

    public static int resourceId365 = 2132017635;

    public static int resourceId366 = 2132018278;

    public static int resourceId367 = 2132019562;

    public static int resourceId368 = 2132017685;

    public static int resourceId369 = 2132017735;

    public static int resourceId370 = 2132019891;

    public static int resourceId371 = 2132017181;

    public static int resourceId372 = 2132019966;

    public static int resourceId373 = 2132020099;

    public static int resourceId374 = 2132020149;

    public static int resourceId375 = 2132020997;

    public static int resourceId376 = 2132017610;

    public static int resourceId377 = 2132017660;

    public static int resourceId378 = 2132018562;

    public static int resourceId379 = 2132019866;

    public static int resourceId380 = 2132017710;

    public static int resourceId381 = 2132018089;

    public static int resourceId382 = 2132019916;

    public static int resourceId383 = 2132017156;

    public static int resourceId384 = 2132019942;

    public static int resourceId385 = 2132020007;

    public static int resourceId386 = 2132020125;

    public static int resourceId387 = 2132020528;

    public static int resourceId388 = 2132017586;

    public static int resourceId389 = 2132017636;

    public static int resourceId390 = 2132018279;

    public static int resourceId391 = 2132019563;

    public static int resourceId392 = 2132017686;

    public static int resourceId393 = 2132017736;

    public static int resourceId394 = 2132019892;

    public static int resourceId395 = 2132017351;

    public static int resourceId396 = 2132019970;

    public static int resourceId397 = 2132020103;

    public static int resourceId398 = 2132020153;

    public static int resourceId399 = 2132021064;

    public static int resourceId400 = 2132017614;

    public static int resourceId401 = 2132017664;

    public static int resourceId402 = 2132018566;

    public static int resourceId403 = 2132019870;

    public static int resourceId404 = 2132017714;

    public static int resourceId405 = 2132018096;

    public static int resourceId406 = 2132019920;

    public static int resourceId407 = 2132017571;

    public static int resourceId408 = 2132019977;

    public static int resourceId409 = 2132020110;

    public static int resourceId410 = 2132020203;

    public static int resourceId411 = 2132021229;

    public static int resourceId412 = 2132017621;

    public static int resourceId413 = 2132017671;

    public static int resourceId414 = 2132018663;

    public static int resourceId415 = 2132019877;

    public static int resourceId416 = 2132017721;

    public static int resourceId417 = 2132018145;

    public static int resourceId418 = 2132019927;

    public static int resourceId419 = 2132017177;

    public static int resourceId420 = 2132019962;

    public static int resourceId421 = 2132020095;

    public static int resourceId422 = 2132020145;

    public static int resourceId423 = 2132020977;

    public static int resourceId424 = 2132017606;

    public static int resourceId425 = 2132017656;

    public static int resourceId426 = 2132018409;

    public static int resourceId427 = 2132019862;

    public static int resourceId428 = 2132017706;

    public static int resourceId429 = 2132017972;

    public static int resourceId430 = 2132019912;

    public static int resourceId431 = 2132017160;

    public static int resourceId432 = 2132019945;

    public static int resourceId433 = 2132020010;

    public static int resourceId434 = 2132020128;

    public static int resourceId435 = 2132020531;

    public static int resourceId436 = 2132017589;

    public static int resourceId437 = 2132017639;

    public static int resourceId438 = 2132018282;

    public static int resourceId439 = 2132019629;

    public static int resourceId440 = 2132017689;

    public static int resourceId441 = 2132017739;

    public static int resourceId442 = 2132019895;

    public static int resourceId443 = 2132017578;

    public static int resourceId444 = 2132019999;

    public static int resourceId445 = 2132020117;

    public static int resourceId446 = 2132020437;

    /**
     * Fields can be brought in with a static import. Even so, every use still reads the live
     * static field, so a reassignment is seen through the import as well.
     */
    public static int resourceId447 = 2132017628;

    public static int resourceId448 = 2132017678;

    public static int resourceId449 = 2132018754;

    public static int resourceId450 = 2132019884;

    public static int resourceId451 = 2132017728;

    public static int resourceId452 = 2132018271;

    public static int resourceId453 = 2132019934;

    public static int resourceId454 = 2132017568;

    public static int resourceId455 = 2132019974;

    public static int resourceId456 = 2132020107;

    public static int resourceId457 = 2132020160;

    public static int resourceId458 = 2132021149;

    public static int resourceId459 = 2132017618;

    public static int resourceId460 = 2132017668;

    public static int resourceId461 = 2132018639;

    public static int resourceId462 = 2132019874;

    public static int resourceId463 = 2132017718;

    public static int resourceId464 = 2132018111;

    public static int resourceId465 = 2132019924;

    public static int resourceId466 = 2132017576;

    public static int resourceId467 = 2132019997;

    public static int resourceId468 = 2132020115;

    public static int resourceId469 = 2132020404;

    public static int resourceId470 = 2132017626;

    public static int resourceId471 = 2132017676;

    public static int resourceId472 = 2132018740;

    public static int resourceId473 = 2132019882;

    public static int resourceId474 = 2132017726;

    public static int resourceId475 = 2132018269;

    public static int resourceId476 = 2132019932;

    public static int resourceId477 = 2132017175;

    public static int resourceId478 = 2132019960;

    public static int resourceId479 = 2132020088;

    public static int resourceId480 = 2132020143;

    public static int resourceId481 = 2132020921;

    public static int resourceId482 = 2132017604;

    public static int resourceId483 = 2132017654;

    public static int resourceId484 = 2132018400;

    public static int resourceId485 = 2132019860;

    public static int resourceId486 = 2132017704;

    public static int resourceId487 = 2132017943;

    public static int resourceId488 = 2132019910;

    public static int resourceId489 = 2132017167;

    public static int resourceId490 = 2132019952;

    public static int resourceId491 = 2132020064;

    public static int resourceId492 = 2132020135;

    public static int resourceId493 = 2132020595;

    public static int resourceId494 = 2132017596;

    public static int resourceId495 = 2132017646;

    public static int resourceId496 = 2132018392;

    public static int resourceId497 = 2132019789;

    public static int resourceId498 = 2132017696;

    public static int resourceId499 = 2132017867;

    public static int resourceId500 = 2132019902;

    public static int resourceId501 = 2132017577;

    public static int resourceId502 = 2132019998;

    public static int resourceId503 = 2132020116;

    public static int resourceId504 = 2132020435;

    public static int resourceId505 = 2132017627;

    public static int resourceId506 = 2132017677;

    public static int resourceId507 = 2132018753;

    public static int resourceId508 = 2132019883;

    public static int resourceId509 = 2132017727;

    public static int resourceId510 = 2132018270;

    public static int resourceId511 = 2132019933;

    public static int resourceId512 = 2132017173;

    public static int resourceId513 = 2132019958;

    public static int resourceId514 = 2132020081;

    public static int resourceId515 = 2132020141;

    public static int resourceId516 = 2132020790;

    public static int resourceId517 = 2132017602;

    public static int resourceId518 = 2132017652;

    public static int resourceId519 = 2132018398;

    public static int resourceId520 = 2132019858;

    public static int resourceId521 = 2132017702;

    public static int resourceId522 = 2132017931;

    public static int resourceId523 = 2132019908;

    public static int resourceId524 = 2132017581;

    public static int resourceId525 = 2132020002;

    public static int resourceId526 = 2132020120;

    public static int resourceId527 = 2132020440;

    public static int resourceId528 = 2132017631;

    public static int resourceId529 = 2132017681;

    public static int resourceId530 = 2132018819;

    public static int resourceId531 = 2132019887;

    public static int resourceId532 = 2132017731;

    public static int resourceId533 = 2132018274;

    public static int resourceId534 = 2132019937;

    public static int resourceId535 = 2132017179;

    public static int resourceId536 = 2132019964;

    public static int resourceId537 = 2132020097;

    public static int resourceId538 = 2132020147;

    public static int resourceId539 = 2132020995;

    public static int resourceId540 = 2132017608;

    public static int resourceId541 = 2132017658;

    public static int resourceId542 = 2132018441;

    public static int resourceId543 = 2132019864;

    public static int resourceId544 = 2132017708;

    public static int resourceId545 = 2132017985;

    public static int resourceId546 = 2132019914;

    /**
     * This value, 2132017171, and resourceId215's 2132017172 differ by one but sit 332 fields
     * apart. The same spread shows up throughout the table, so any grouping must come from
     * explicit lists rather than from field position.
     */
    public static int resourceId547 = 2132017171;

    public static int resourceId548 = 2132019956;

    public static int resourceId549 = 2132020070;

    public static int resourceId550 = 2132020139;

    public static int resourceId551 = 2132020712;

    public static int resourceId552 = 2132017600;

    public static int resourceId553 = 2132017650;

    public static int resourceId554 = 2132018396;

    public static int resourceId555 = 2132019856;

    public static int resourceId556 = 2132017700;

    public static int resourceId557 = 2132017871;

    public static int resourceId558 = 2132019906;

    public static int resourceId559 = 2132017579;

    public static int resourceId560 = 2132020000;

    public static int resourceId561 = 2132020118;

    public static int resourceId562 = 2132020438;

    public static int resourceId563 = 2132017629;

    public static int resourceId564 = 2132017679;

    public static int resourceId565 = 2132018800;

    public static int resourceId566 = 2132019885;

    public static int resourceId567 = 2132017729;

    public static int resourceId568 = 2132018272;

    public static int resourceId569 = 2132019935;

    public static int resourceId570 = 2132017174;

    public static int resourceId571 = 2132019959;

    public static int resourceId572 = 2132020082;

    public static int resourceId573 = 2132020142;

    public static int resourceId574 = 2132020920;

    public static int resourceId575 = 2132017603;

    public static int resourceId576 = 2132017653;

    public static int resourceId577 = 2132018399;

    public static int resourceId578 = 2132019859;

    public static int resourceId579 = 2132017703;

    public static int resourceId580 = 2132017932;

    public static int resourceId581 = 2132019909;

    public static int resourceId582 = 2132017170;

    public static int resourceId583 = 2132019955;

    public static int resourceId584 = 2132020067;

    public static int resourceId585 = 2132020138;

    public static int resourceId586 = 2132020711;

    public static int resourceId587 = 2132017599;

    public static int resourceId588 = 2132017649;

    public static int resourceId589 = 2132018395;

    public static int resourceId590 = 2132019855;

    public static int resourceId591 = 2132017699;

    public static int resourceId592 = 2132017870;

    /**
     * This is the last initializer in declaration order. Field names run from resourceId1 to
     * resourceId593 with no gaps, so a loop over suffixes 1 to 593 reaches every entry, and adding
     * an entry means using suffix 594 to keep that loop complete.
     */
    public static int resourceId593 = 2132019905;

}
