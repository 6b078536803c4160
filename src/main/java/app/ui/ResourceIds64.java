/*
 * Holds a large table of integers as public static fields: scalar int fields named value1 to
 * value1902 and int arrays named ids1 to ids167, with no methods and no logic of their own. No
 * field is final, so any class can read or overwrite any entry, and a write is seen by every later
 * reader loaded through the same class. All values are assigned once, in declaration order, when
 * the class is first initialized. Nothing in the class links one field to another, so any meaning
 * given to a field's position, or to two fields holding equal values, comes from the code that
 * reads them.
 */
package app.ui;

/**
 * The class is final but declares no constructor, so Java supplies a public no-argument one. An
 * instance carries no state, because every member is static; code reaches the data through the
 * class name, for example ResourceIds64.value1 or ResourceIds64.ids2[0].
 */
public final class ResourceIds64 {

    /**
     * None of the scalar fields is final, so none is a compile-time constant. Callers are compiled
     * to read the field at run time rather than copying the number into their own code, and these
     * fields cannot serve as switch case labels or annotation values, which Java requires to be
     * constant expressions. value1 opens a run that ends with 11 at value38; later runs of roughly
     * the same shape follow one after another.
     */
    public static int value1 = 1;
    public static int value2 = 82;
    public static int value3 = 4;
    public static int value4 = 107;
    /**
     * value5 is assigned 0 explicitly. A static int that was never assigned would also read as 0,
     * so a reader cannot tell from the value alone whether an entry was meant to be zero; here
     * every scalar has an initializer, so each 0 in this class is written on purpose.
     */
    public static int value5 = 0;
    public static int value6 = 5;
    public static int value7 = 5;
    public static int value8 = 71;
    public static int value9 = 46;
    public static int value10 = 9;
    public static int value11 = 0;
    public static int value12 = 32;
    public static int value13 = 6;
    public static int value14 = 63;
    public static int value15 = 14;
    public static int value16 = 1;
    public static int value17 = 1;
    public static int value18 = 3;
    public static int value19 = 10;
    public static int value20 = 3;
    public static int value21 = 23;
    public static int value22 = 8;
    /**
     * value23 holds 122, the largest number in the first run. The same place in later runs holds
     * different numbers: value99, the same place in the run that starts at value77, holds 123, and
     * value137 holds 0. Code that walks these fields by position therefore cannot assume this
     * place always carries a large value.
     */
    public static int value23 = 122;
    public static int value24 = 7;
    public static int value25 = 2;
    public static int value26 = 55;
    public static int value27 = 2;
    public static int value28 = 95;
    public static int value29 = 27;
    public static int value30 = 4;
    public static int value31 = 0;
    public static int value32 = 20;
    public static int value33 = 8;
    public static int value34 = 16;
    public static int value35 = 39;
    public static int value36 = 13;
    public static int value37 = 18;
    public static int value38 = 11;
    /**
     * value39 starts a second run that ends with 11 at value76. Compared with value1 to value38,
     * most entries keep the same place but are smaller; for example value40 is 77 where value2 is
     * 82, and value42 is 102 where value4 is 107.
     */
    public static int value39 = 1;
    public static int value40 = 77;
    public static int value41 = 4;
    public static int value42 = 102;
    public static int value43 = 0;
    public static int value44 = 4;
    public static int value45 = 5;
    public static int value46 = 68;
    public static int value47 = 43;
    public static int value48 = 9;
    public static int value49 = 0;
    public static int value50 = 29;
    public static int value51 = 6;
    public static int value52 = 59;
    public static int value53 = 14;
    public static int value54 = 1;
    public static int value55 = 1;
    public static int value56 = 2;
    public static int value57 = 10;
    public static int value58 = 3;
    public static int value59 = 22;
    public static int value60 = 7;
    public static int value61 = 114;
    public static int value62 = 6;
    public static int value63 = 2;
    public static int value64 = 51;
    public static int value65 = 2;
    public static int value66 = 89;
    public static int value67 = 25;
    public static int value68 = 3;
    public static int value69 = 0;
    public static int value70 = 19;
    public static int value71 = 8;
    public static int value72 = 15;
    public static int value73 = 35;
    public static int value74 = 12;
    public static int value75 = 17;
    public static int value76 = 11;
    /**
     * The run from value77 to value114 matches value1 to value38 except at five places. Each of
     * those five is larger by exactly one: 83 against 82, 108 against 107, 72 against 71, 47
     * against 46 and, at value99, 123 against 122.
     */
    public static int value77 = 1;
    public static int value78 = 83;
    public static int value79 = 4;
    public static int value80 = 108;
    public static int value81 = 0;
    public static int value82 = 5;
    public static int value83 = 5;
    public static int value84 = 72;
    public static int value85 = 47;
    public static int value86 = 9;
    public static int value87 = 0;
    public static int value88 = 32;
    public static int value89 = 6;
    public static int value90 = 63;
    public static int value91 = 14;
    public static int value92 = 1;
    public static int value93 = 1;
    public static int value94 = 3;
    public static int value95 = 10;
    public static int value96 = 3;
    public static int value97 = 23;
    public static int value98 = 8;
    public static int value99 = 123;
    public static int value100 = 7;
    public static int value101 = 2;
    public static int value102 = 55;
    public static int value103 = 2;
    public static int value104 = 95;
    public static int value105 = 27;
    public static int value106 = 4;
    public static int value107 = 0;
    public static int value108 = 20;
    public static int value109 = 8;
    public static int value110 = 16;
    public static int value111 = 39;
    public static int value112 = 13;
    public static int value113 = 18;
    public static int value114 = 11;
    /**
     * The run from value115 to value152 ends with 12 rather than 11, and its entries are among the
     * larger ones in the table; value116 is 85 and value118 is 110.
     */
    public static int value115 = 1;
    public static int value116 = 85;
    public static int value117 = 4;
    public static int value118 = 110;
    public static int value119 = 0;
    public static int value120 = 5;
    public static int value121 = 6;
    public static int value122 = 73;
    public static int value123 = 48;
    public static int value124 = 9;
    public static int value125 = 0;
    public static int value126 = 33;
    public static int value127 = 6;
    public static int value128 = 65;
    public static int value129 = 15;
    public static int value130 = 1;
    public static int value131 = 1;
    public static int value132 = 3;
    public static int value133 = 10;
    public static int value134 = 3;
    public static int value135 = 24;
    public static int value136 = 8;
    /**
     * value137 is 0 in the place where value23 holds 122 and value99 holds 123. Code that divides
     * by, or indexes with, the value at this place in each run would meet a zero here.
     */
    public static int value137 = 0;
    public static int value138 = 7;
    public static int value139 = 2;
    public static int value140 = 57;
    public static int value141 = 2;
    public static int value142 = 98;
    public static int value143 = 28;
    public static int value144 = 4;
    public static int value145 = 0;
    public static int value146 = 21;
    public static int value147 = 9;
    public static int value148 = 16;
    public static int value149 = 40;
    public static int value150 = 13;
    public static int value151 = 19;
    public static int value152 = 12;
    /**
     * The run from value153 to value190 is close to the one at value77 but differs in four places:
     * value166 is 64 instead of 63, value175 is 124 instead of 123, value180 is 96 instead of 95,
     * and value190 ends with 12 instead of 11.
     */
    public static int value153 = 1;
    public static int value154 = 83;
    public static int value155 = 4;
    public static int value156 = 108;
    public static int value157 = 0;
    public static int value158 = 5;
    public static int value159 = 5;
    public static int value160 = 72;
    public static int value161 = 47;
    public static int value162 = 9;
    public static int value163 = 0;
    public static int value164 = 32;
    public static int value165 = 6;
    public static int value166 = 64;
    public static int value167 = 14;
    public static int value168 = 1;
    public static int value169 = 1;
    public static int value170 = 3;
    public static int value171 = 10;
    public static int value172 = 3;
    public static int value173 = 23;
    public static int value174 = 8;
    public static int value175 = 124;
    public static int value176 = 7;
    public static int value177 = 2;
    public static int value178 = 55;
    public static int value179 = 2;
    public static int value180 = 96;
    public static int value181 = 27;
    public static int value182 = 4;
    public static int value183 = 0;
    public static int value184 = 20;
    public static int value185 = 8;
    public static int value186 = 16;
    public static int value187 = 39;
    public static int value188 = 13;
    public static int value189 = 18;
    public static int value190 = 12;
    /**
     * value191 to value228 hold exactly the same 38 numbers, in the same order, as value39 to
     * value76. They are still separate fields, so assigning a new value to one of them does not
     * change its twin.
     */
    public static int value191 = 1;
    public static int value192 = 77;
    public static int value193 = 4;
    public static int value194 = 102;
    public static int value195 = 0;
    public static int value196 = 4;
    public static int value197 = 5;
    public static int value198 = 68;
    public static int value199 = 43;
    public static int value200 = 9;
    public static int value201 = 0;
    public static int value202 = 29;
    public static int value203 = 6;
    public static int value204 = 59;
    public static int value205 = 14;
    public static int value206 = 1;
    public static int value207 = 1;
    public static int value208 = 2;
    public static int value209 = 10;
    public static int value210 = 3;
    public static int value211 = 22;
    public static int value212 = 7;
    public static int value213 = 114;
    public static int value214 = 6;
    public static int value215 = 2;
    public static int value216 = 51;
    public static int value217 = 2;
    public static int value218 = 89;
    public static int value219 = 25;
    public static int value220 = 3;
    public static int value221 = 0;
    public static int value222 = 19;
    public static int value223 = 8;
    public static int value224 = 15;
    public static int value225 = 35;
    public static int value226 = 12;
    public static int value227 = 17;
    public static int value228 = 11;
    /**
     * The run from value229 to value266 again has 0 at its 23rd place, value251, as the run at
     * value115 has at value137.
     */
    public static int value229 = 1;
    public static int value230 = 85;
    public static int value231 = 4;
    public static int value232 = 110;
    public static int value233 = 0;
    public static int value234 = 5;
    public static int value235 = 6;
    public static int value236 = 73;
    public static int value237 = 48;
    public static int value238 = 9;
    public static int value239 = 0;
    public static int value240 = 33;
    public static int value241 = 6;
    public static int value242 = 65;
    public static int value243 = 15;
    public static int value244 = 1;
    public static int value245 = 1;
    public static int value246 = 3;
    public static int value247 = 10;
    public static int value248 = 3;
    public static int value249 = 24;
    public static int value250 = 8;
    public static int value251 = 0;
    public static int value252 = 7;
    public static int value253 = 2;
    public static int value254 = 56;
    public static int value255 = 2;
    public static int value256 = 97;
    public static int value257 = 27;
    public static int value258 = 4;
    public static int value259 = 0;
    public static int value260 = 21;
    public static int value261 = 9;
    public static int value262 = 16;
    public static int value263 = 40;
    public static int value264 = 13;
    public static int value265 = 18;
    public static int value266 = 12;
    public static int value267 = 1;
    public static int value268 = 77;
    public static int value269 = 4;
    public static int value270 = 102;
    public static int value271 = 0;
    public static int value272 = 5;
    public static int value273 = 5;
    public static int value274 = 68;
    public static int value275 = 43;
    public static int value276 = 9;
    public static int value277 = 0;
    public static int value278 = 29;
    public static int value279 = 6;
    public static int value280 = 60;
    public static int value281 = 14;
    public static int value282 = 1;
    public static int value283 = 1;
    public static int value284 = 2;
    public static int value285 = 10;
    public static int value286 = 3;
    public static int value287 = 22;
    public static int value288 = 7;
    public static int value289 = 115;
    public static int value290 = 6;
    public static int value291 = 2;
    public static int value292 = 51;
    public static int value293 = 2;
    public static int value294 = 90;
    public static int value295 = 25;
    public static int value296 = 3;
    public static int value297 = 0;
    public static int value298 = 19;
    public static int value299 = 8;
    public static int value300 = 15;
    public static int value301 = 36;
    public static int value302 = 12;
    public static int value303 = 17;
    public static int value304 = 11;
    /**
     * The run from value305 to value342 matches value1 to value38 in every place but three, each
     * lower by one: value327 is 121 against 122, value333 is 26 against 27, and value339 is 38
     * against 39.
     */
    public static int value305 = 1;
    public static int value306 = 82;
    public static int value307 = 4;
    public static int value308 = 107;
    public static int value309 = 0;
    public static int value310 = 5;
    public static int value311 = 5;
    public static int value312 = 71;
    public static int value313 = 46;
    public static int value314 = 9;
    public static int value315 = 0;
    public static int value316 = 32;
    public static int value317 = 6;
    public static int value318 = 63;
    public static int value319 = 14;
    public static int value320 = 1;
    public static int value321 = 1;
    public static int value322 = 3;
    public static int value323 = 10;
    public static int value324 = 3;
    public static int value325 = 23;
    public static int value326 = 8;
    public static int value327 = 121;
    public static int value328 = 7;
    public static int value329 = 2;
    public static int value330 = 55;
    public static int value331 = 2;
    public static int value332 = 95;
    public static int value333 = 26;
    public static int value334 = 4;
    public static int value335 = 0;
    public static int value336 = 20;
    public static int value337 = 8;
    public static int value338 = 16;
    public static int value339 = 38;
    public static int value340 = 13;
    public static int value341 = 18;
    public static int value342 = 11;
    /**
     * The run from value343 to value380 carries some of the largest entries in the table, 87 at
     * value344 and 112 at value346. Its 17th and 19th places, value359 and value361, hold 2 and 11
     * where the first run holds 1 and 10.
     */
    public static int value343 = 1;
    public static int value344 = 87;
    public static int value345 = 4;
    public static int value346 = 112;
    public static int value347 = 0;
    public static int value348 = 5;
    public static int value349 = 6;
    public static int value350 = 74;
    public static int value351 = 49;
    public static int value352 = 10;
    public static int value353 = 0;
    public static int value354 = 34;
    public static int value355 = 6;
    public static int value356 = 66;
    public static int value357 = 15;
    public static int value358 = 1;
    public static int value359 = 2;
    public static int value360 = 3;
    public static int value361 = 11;
    public static int value362 = 3;
    public static int value363 = 24;
    public static int value364 = 8;
    public static int value365 = 0;
    public static int value366 = 7;
    public static int value367 = 2;
    public static int value368 = 58;
    public static int value369 = 2;
    public static int value370 = 99;
    public static int value371 = 28;
    public static int value372 = 4;
    public static int value373 = 0;
    public static int value374 = 21;
    public static int value375 = 9;
    public static int value376 = 17;
    public static int value377 = 41;
    public static int value378 = 13;
    public static int value379 = 19;
    public static int value380 = 12;
    public static int value381 = 1;
    public static int value382 = 81;
    public static int value383 = 4;
    public static int value384 = 106;
    public static int value385 = 0;
    public static int value386 = 5;
    public static int value387 = 5;
    public static int value388 = 71;
    public static int value389 = 46;
    public static int value390 = 9;
    public static int value391 = 0;
    public static int value392 = 31;
    public static int value393 = 6;
    public static int value394 = 62;
    public static int value395 = 14;
    public static int value396 = 1;
    public static int value397 = 1;
    public static int value398 = 3;
    public static int value399 = 10;
    public static int value400 = 3;
    public static int value401 = 23;
    public static int value402 = 7;
    public static int value403 = 120;
    public static int value404 = 7;
    public static int value405 = 2;
    public static int value406 = 54;
    public static int value407 = 2;
    public static int value408 = 94;
    public static int value409 = 26;
    public static int value410 = 4;
    public static int value411 = 0;
    public static int value412 = 20;
    public static int value413 = 8;
    public static int value414 = 16;
    public static int value415 = 38;
    public static int value416 = 13;
    public static int value417 = 18;
    public static int value418 = 11;
    public static int value419 = 1;
    public static int value420 = 78;
    public static int value421 = 4;
    public static int value422 = 103;
    public static int value423 = 0;
    public static int value424 = 5;
    public static int value425 = 5;
    public static int value426 = 69;
    public static int value427 = 44;
    public static int value428 = 9;
    public static int value429 = 0;
    public static int value430 = 30;
    public static int value431 = 6;
    public static int value432 = 60;
    public static int value433 = 14;
    public static int value434 = 1;
    public static int value435 = 1;
    public static int value436 = 2;
    public static int value437 = 10;
    public static int value438 = 3;
    public static int value439 = 22;
    public static int value440 = 7;
    public static int value441 = 116;
    public static int value442 = 7;
    public static int value443 = 2;
    public static int value444 = 52;
    public static int value445 = 2;
    public static int value446 = 91;
    public static int value447 = 25;
    public static int value448 = 3;
    public static int value449 = 0;
    public static int value450 = 20;
    public static int value451 = 8;
    public static int value452 = 15;
    public static int value453 = 36;
    public static int value454 = 12;
    public static int value455 = 17;
    public static int value456 = 11;
    public static int value457 = 1;
    public static int value458 = 85;
    public static int value459 = 4;
    public static int value460 = 110;
    public static int value461 = 0;
    public static int value462 = 5;
    public static int value463 = 5;
    public static int value464 = 73;
    public static int value465 = 48;
    public static int value466 = 9;
    public static int value467 = 0;
    public static int value468 = 33;
    public static int value469 = 6;
    public static int value470 = 65;
    public static int value471 = 15;
    public static int value472 = 1;
    public static int value473 = 1;
    public static int value474 = 3;
    public static int value475 = 10;
    public static int value476 = 3;
    public static int value477 = 23;
    public static int value478 = 8;
    public static int value479 = 0;
    public static int value480 = 7;
    public static int value481 = 2;
    public static int value482 = 56;
    public static int value483 = 2;
    public static int value484 = 97;
    public static int value485 = 27;
    public static int value486 = 4;
    public static int value487 = 0;
    public static int value488 = 21;
    public static int value489 = 9;
    public static int value490 = 16;
    public static int value491 = 40;
    public static int value492 = 13;
    public static int value493 = 18;
    public static int value494 = 12;
    public static int value495 = 1;
    public static int value496 = 84;
    public static int value497 = 4;
    public static int value498 = 109;
    public static int value499 = 0;
    public static int value500 = 5;
    public static int value501 = 5;
    public static int value502 = 72;
    public static int value503 = 47;
    public static int value504 = 9;
    public static int value505 = 0;
    public static int value506 = 33;
    public static int value507 = 6;
    public static int value508 = 64;
    public static int value509 = 15;
    public static int value510 = 1;
    public static int value511 = 1;
    public static int value512 = 3;
    public static int value513 = 10;
    public static int value514 = 3;
    public static int value515 = 23;
    public static int value516 = 8;
    public static int value517 = 126;
    public static int value518 = 7;
    public static int value519 = 2;
    public static int value520 = 56;
    public static int value521 = 2;
    public static int value522 = 96;
    public static int value523 = 27;
    public static int value524 = 4;
    public static int value525 = 0;
    public static int value526 = 21;
    public static int value527 = 8;
    public static int value528 = 16;
    public static int value529 = 39;
    public static int value530 = 13;
    public static int value531 = 18;
    public static int value532 = 12;
    public static int value533 = 1;
    public static int value534 = 81;
    public static int value535 = 4;
    public static int value536 = 106;
    public static int value537 = 0;
    public static int value538 = 5;
    public static int value539 = 5;
    public static int value540 = 70;
    public static int value541 = 45;
    public static int value542 = 9;
    public static int value543 = 0;
    public static int value544 = 31;
    public static int value545 = 6;
    public static int value546 = 62;
    public static int value547 = 14;
    public static int value548 = 1;
    public static int value549 = 1;
    public static int value550 = 3;
    public static int value551 = 10;
    public static int value552 = 3;
    public static int value553 = 23;
    public static int value554 = 7;
    public static int value555 = 120;
    public static int value556 = 7;
    public static int value557 = 2;
    public static int value558 = 54;
    public static int value559 = 2;
    public static int value560 = 93;
    public static int value561 = 26;
    public static int value562 = 4;
    public static int value563 = 0;
    public static int value564 = 20;
    public static int value565 = 8;
    public static int value566 = 16;
    public static int value567 = 38;
    public static int value568 = 13;
    public static int value569 = 18;
    public static int value570 = 11;
    /**
     * value571 to value608 repeat, entry for entry, the 38 numbers held by value267 to value304.
     */
    public static int value571 = 1;
    public static int value572 = 77;
    public static int value573 = 4;
    public static int value574 = 102;
    public static int value575 = 0;
    public static int value576 = 5;
    public static int value577 = 5;
    public static int value578 = 68;
    public static int value579 = 43;
    public static int value580 = 9;
    public static int value581 = 0;
    public static int value582 = 29;
    public static int value583 = 6;
    public static int value584 = 60;
    public static int value585 = 14;
    public static int value586 = 1;
    public static int value587 = 1;
    public static int value588 = 2;
    public static int value589 = 10;
    public static int value590 = 3;
    public static int value591 = 22;
    public static int value592 = 7;
    public static int value593 = 115;
    public static int value594 = 6;
    public static int value595 = 2;
    public static int value596 = 51;
    public static int value597 = 2;
    public static int value598 = 90;
    public static int value599 = 25;
    public static int value600 = 3;
    public static int value601 = 0;
    public static int value602 = 19;
    public static int value603 = 8;
    public static int value604 = 15;
    public static int value605 = 36;
    public static int value606 = 12;
    public static int value607 = 17;
    public static int value608 = 11;
    /**
     * The run from value609 to value646 breaks the usual shape. It starts with 75 rather than 1,
     * and value627 holds an extra 0 between the 10 and the 3, so inner positions here do not line
     * up with those of earlier runs, even though the run still ends with 11 at value646. Any code
     * that steps through these fields with a fixed stride would drift at this point.
     */
    public static int value609 = 75;
    public static int value610 = 4;
    public static int value611 = 100;
    public static int value612 = 0;
    public static int value613 = 4;
    public static int value614 = 5;
    public static int value615 = 66;
    public static int value616 = 41;
    public static int value617 = 9;
    public static int value618 = 0;
    public static int value619 = 28;
    public static int value620 = 6;
    public static int value621 = 58;
    public static int value622 = 13;
    public static int value623 = 1;
    public static int value624 = 1;
    public static int value625 = 2;
    public static int value626 = 10;
    /**
     * value627 is the extra 0 of this run. Without it the following 3 and 21 would sit where the
     * neighbouring runs place them.
     */
    public static int value627 = 0;
    public static int value628 = 3;
    public static int value629 = 21;
    public static int value630 = 7;
    public static int value631 = 112;
    public static int value632 = 6;
    public static int value633 = 2;
    public static int value634 = 50;
    public static int value635 = 2;
    public static int value636 = 87;
    public static int value637 = 24;
    public static int value638 = 3;
    public static int value639 = 0;
    public static int value640 = 19;
    public static int value641 = 8;
    public static int value642 = 15;
    public static int value643 = 34;
    public static int value644 = 12;
    public static int value645 = 17;
    public static int value646 = 11;
    /**
     * value647 to value684 hold the same 38 numbers, in the same order, as value1181 to value1218.
     */
    public static int value647 = 1;
    public static int value648 = 82;
    public static int value649 = 4;
    public static int value650 = 107;
    public static int value651 = 0;
    public static int value652 = 5;
    public static int value653 = 5;
    public static int value654 = 71;
    public static int value655 = 46;
    public static int value656 = 9;
    public static int value657 = 0;
    public static int value658 = 32;
    public static int value659 = 6;
    public static int value660 = 63;
    public static int value661 = 14;
    public static int value662 = 1;
    public static int value663 = 1;
    public static int value664 = 3;
    public static int value665 = 10;
    public static int value666 = 3;
    public static int value667 = 23;
    public static int value668 = 7;
    public static int value669 = 121;
    public static int value670 = 7;
    public static int value671 = 2;
    public static int value672 = 54;
    public static int value673 = 2;
    public static int value674 = 94;
    public static int value675 = 26;
    public static int value676 = 4;
    public static int value677 = 0;
    public static int value678 = 20;
    public static int value679 = 8;
    public static int value680 = 16;
    public static int value681 = 38;
    public static int value682 = 13;
    public static int value683 = 18;
    public static int value684 = 11;
    /**
     * The run from value685 to value722 has the common length of 38 entries, starting with 1 and
     * ending with 11.
     */
    public static int value685 = 1;
    public static int value686 = 79;
    public static int value687 = 4;
    public static int value688 = 104;
    public static int value689 = 0;
    public static int value690 = 5;
    public static int value691 = 5;
    public static int value692 = 69;
    public static int value693 = 44;
    public static int value694 = 9;
    public static int value695 = 0;
    public static int value696 = 30;
    public static int value697 = 6;
    public static int value698 = 61;
    public static int value699 = 14;
    public static int value700 = 1;
    public static int value701 = 1;
    public static int value702 = 3;
    public static int value703 = 10;
    public static int value704 = 3;
    public static int value705 = 22;
    public static int value706 = 7;
    public static int value707 = 118;
    public static int value708 = 7;
    public static int value709 = 2;
    public static int value710 = 53;
    public static int value711 = 2;
    public static int value712 = 92;
    public static int value713 = 26;
    public static int value714 = 4;
    public static int value715 = 0;
    public static int value716 = 20;
    public static int value717 = 8;
    public static int value718 = 16;
    public static int value719 = 37;
    public static int value720 = 12;
    public static int value721 = 18;
    public static int value722 = 11;
    /**
     * The run from value723 to value761 is 39 entries long. It starts with 1, then 75, and like
     * the run at value609 it has an extra 0 at value742 between the 10 and the 3; that 0 is what
     * adds the one extra entry.
     */
    public static int value723 = 1;
    public static int value724 = 75;
    public static int value725 = 4;
    public static int value726 = 100;
    public static int value727 = 0;
    public static int value728 = 4;
    public static int value729 = 5;
    public static int value730 = 66;
    public static int value731 = 41;
    public static int value732 = 9;
    public static int value733 = 0;
    public static int value734 = 28;
    public static int value735 = 6;
    public static int value736 = 58;
    public static int value737 = 13;
    public static int value738 = 1;
    public static int value739 = 1;
    public static int value740 = 2;
    public static int value741 = 10;
    public static int value742 = 0;
    public static int value743 = 3;
    public static int value744 = 21;
    public static int value745 = 7;
    public static int value746 = 112;
    public static int value747 = 6;
    public static int value748 = 2;
    public static int value749 = 50;
    public static int value750 = 2;
    public static int value751 = 87;
    public static int value752 = 24;
    public static int value753 = 3;
    public static int value754 = 0;
    public static int value755 = 19;
    public static int value756 = 8;
    public static int value757 = 15;
    public static int value758 = 34;
    public static int value759 = 12;
    public static int value760 = 17;
    public static int value761 = 11;
    /**
     * The run from value762 to value800 is also 39 entries long, with its extra 0 at value781.
     * Apart from that it is close to the run at value723; value769 is 67 where value730 is 66.
     */
    public static int value762 = 1;
    public static int value763 = 75;
    public static int value764 = 4;
    public static int value765 = 100;
    public static int value766 = 0;
    public static int value767 = 4;
    public static int value768 = 5;
    public static int value769 = 67;
    public static int value770 = 42;
    public static int value771 = 9;
    public static int value772 = 0;
    public static int value773 = 28;
    public static int value774 = 6;
    public static int value775 = 58;
    public static int value776 = 13;
    public static int value777 = 1;
    public static int value778 = 1;
    public static int value779 = 2;
    public static int value780 = 10;
    public static int value781 = 0;
    public static int value782 = 3;
    public static int value783 = 21;
    public static int value784 = 7;
    public static int value785 = 113;
    public static int value786 = 6;
    public static int value787 = 2;
    public static int value788 = 50;
    public static int value789 = 2;
    public static int value790 = 88;
    public static int value791 = 24;
    public static int value792 = 3;
    public static int value793 = 0;
    public static int value794 = 19;
    public static int value795 = 8;
    public static int value796 = 15;
    public static int value797 = 35;
    public static int value798 = 12;
    public static int value799 = 17;
    public static int value800 = 11;
    /**
     * The run from value801 to value838 returns to 38 entries; value819 holds 10 and value820
     * holds 3 directly, with no 0 between them.
     */
    public static int value801 = 1;
    public static int value802 = 76;
    public static int value803 = 4;
    public static int value804 = 101;
    public static int value805 = 0;
    public static int value806 = 4;
    public static int value807 = 5;
    public static int value808 = 67;
    public static int value809 = 42;
    public static int value810 = 9;
    public static int value811 = 0;
    public static int value812 = 29;
    public static int value813 = 6;
    public static int value814 = 59;
    public static int value815 = 14;
    public static int value816 = 1;
    public static int value817 = 1;
    public static int value818 = 2;
    public static int value819 = 10;
    public static int value820 = 3;
    public static int value821 = 21;
    public static int value822 = 7;
    public static int value823 = 113;
    public static int value824 = 6;
    public static int value825 = 2;
    public static int value826 = 50;
    public static int value827 = 2;
    public static int value828 = 88;
    public static int value829 = 25;
    public static int value830 = 3;
    public static int value831 = 0;
    public static int value832 = 19;
    public static int value833 = 8;
    public static int value834 = 15;
    public static int value835 = 35;
    public static int value836 = 12;
    public static int value837 = 17;
    public static int value838 = 11;
    public static int value839 = 1;
    public static int value840 = 79;
    public static int value841 = 4;
    public static int value842 = 104;
    public static int value843 = 0;
    public static int value844 = 5;
    public static int value845 = 5;
    public static int value846 = 69;
    public static int value847 = 44;
    public static int value848 = 9;
    public static int value849 = 0;
    public static int value850 = 30;
    public static int value851 = 6;
    public static int value852 = 61;
    public static int value853 = 14;
    public static int value854 = 1;
    public static int value855 = 1;
    public static int value856 = 3;
    public static int value857 = 10;
    public static int value858 = 3;
    public static int value859 = 22;
    public static int value860 = 7;
    public static int value861 = 117;
    public static int value862 = 7;
    public static int value863 = 2;
    public static int value864 = 52;
    public static int value865 = 2;
    public static int value866 = 91;
    public static int value867 = 25;
    public static int value868 = 3;
    public static int value869 = 0;
    public static int value870 = 20;
    public static int value871 = 8;
    public static int value872 = 15;
    public static int value873 = 36;
    public static int value874 = 12;
    public static int value875 = 17;
    public static int value876 = 11;
    public static int value877 = 1;
    public static int value878 = 84;
    public static int value879 = 4;
    public static int value880 = 109;
    public static int value881 = 0;
    public static int value882 = 5;
    public static int value883 = 5;
    public static int value884 = 73;
    public static int value885 = 48;
    public static int value886 = 9;
    public static int value887 = 0;
    public static int value888 = 33;
    public static int value889 = 6;
    public static int value890 = 64;
    public static int value891 = 15;
    public static int value892 = 1;
    public static int value893 = 1;
    public static int value894 = 3;
    public static int value895 = 10;
    public static int value896 = 3;
    public static int value897 = 23;
    public static int value898 = 8;
    public static int value899 = 0;
    public static int value900 = 7;
    public static int value901 = 2;
    public static int value902 = 56;
    public static int value903 = 2;
    public static int value904 = 97;
    public static int value905 = 27;
    public static int value906 = 4;
    public static int value907 = 0;
    public static int value908 = 21;
    public static int value909 = 8;
    public static int value910 = 16;
    public static int value911 = 40;
    public static int value912 = 13;
    public static int value913 = 18;
    public static int value914 = 12;
    public static int value915 = 1;
    public static int value916 = 85;
    public static int value917 = 4;
    public static int value918 = 110;
    public static int value919 = 0;
    public static int value920 = 5;
    public static int value921 = 6;
    public static int value922 = 73;
    public static int value923 = 48;
    public static int value924 = 9;
    public static int value925 = 0;
    public static int value926 = 33;
    public static int value927 = 6;
    public static int value928 = 65;
    public static int value929 = 15;
    public static int value930 = 1;
    public static int value931 = 1;
    public static int value932 = 3;
    public static int value933 = 11;
    public static int value934 = 3;
    public static int value935 = 24;
    public static int value936 = 8;
    public static int value937 = 0;
    public static int value938 = 7;
    public static int value939 = 2;
    public static int value940 = 57;
    public static int value941 = 2;
    public static int value942 = 98;
    public static int value943 = 28;
    public static int value944 = 4;
    public static int value945 = 0;
    public static int value946 = 21;
    public static int value947 = 9;
    public static int value948 = 16;
    public static int value949 = 40;
    public static int value950 = 13;
    public static int value951 = 19;
    public static int value952 = 12;
    public static int value953 = 1;
    public static int value954 = 76;
    public static int value955 = 4;
    public static int value956 = 101;
    public static int value957 = 0;
    public static int value958 = 4;
    public static int value959 = 5;
    public static int value960 = 67;
    public static int value961 = 42;
    public static int value962 = 9;
    public static int value963 = 0;
    public static int value964 = 29;
    public static int value965 = 6;
    public static int value966 = 59;
    public static int value967 = 14;
    public static int value968 = 1;
    public static int value969 = 1;
    public static int value970 = 2;
    public static int value971 = 10;
    public static int value972 = 3;
    public static int value973 = 22;
    public static int value974 = 7;
    public static int value975 = 114;
    public static int value976 = 6;
    public static int value977 = 2;
    public static int value978 = 51;
    public static int value979 = 2;
    public static int value980 = 89;
    public static int value981 = 25;
    public static int value982 = 3;
    public static int value983 = 0;
    public static int value984 = 19;
    public static int value985 = 8;
    public static int value986 = 15;
    public static int value987 = 35;
    public static int value988 = 12;
    public static int value989 = 17;
    public static int value990 = 11;
    public static int value991 = 1;
    public static int value992 = 80;
    public static int value993 = 4;
    public static int value994 = 105;
    public static int value995 = 0;
    public static int value996 = 5;
    public static int value997 = 5;
    public static int value998 = 70;
    public static int value999 = 45;
    public static int value1000 = 9;
    public static int value1001 = 0;
    public static int value1002 = 31;
    public static int value1003 = 6;
    public static int value1004 = 62;
    public static int value1005 = 14;
    public static int value1006 = 1;
    public static int value1007 = 1;
    public static int value1008 = 3;
    public static int value1009 = 10;
    public static int value1010 = 3;
    public static int value1011 = 22;
    public static int value1012 = 7;
    public static int value1013 = 119;
    public static int value1014 = 7;
    public static int value1015 = 2;
    public static int value1016 = 53;
    public static int value1017 = 2;
    public static int value1018 = 93;
    public static int value1019 = 26;
    public static int value1020 = 4;
    public static int value1021 = 0;
    public static int value1022 = 20;
    public static int value1023 = 8;
    public static int value1024 = 16;
    public static int value1025 = 37;
    public static int value1026 = 13;
    public static int value1027 = 18;
    public static int value1028 = 11;
    public static int value1029 = 1;
    public static int value1030 = 78;
    public static int value1031 = 4;
    public static int value1032 = 103;
    public static int value1033 = 0;
    public static int value1034 = 5;
    public static int value1035 = 5;
    public static int value1036 = 68;
    public static int value1037 = 43;
    public static int value1038 = 9;
    public static int value1039 = 0;
    public static int value1040 = 30;
    public static int value1041 = 6;
    public static int value1042 = 60;
    public static int value1043 = 14;
    public static int value1044 = 1;
    public static int value1045 = 1;
    public static int value1046 = 2;
    public static int value1047 = 10;
    public static int value1048 = 3;
    public static int value1049 = 22;
    public static int value1050 = 7;
    public static int value1051 = 116;
    public static int value1052 = 6;
    public static int value1053 = 2;
    public static int value1054 = 52;
    public static int value1055 = 2;
    public static int value1056 = 90;
    public static int value1057 = 25;
    public static int value1058 = 3;
    public static int value1059 = 0;
    public static int value1060 = 19;
    public static int value1061 = 8;
    public static int value1062 = 15;
    public static int value1063 = 36;
    public static int value1064 = 12;
    public static int value1065 = 17;
    public static int value1066 = 11;
    public static int value1067 = 1;
    public static int value1068 = 83;
    public static int value1069 = 4;
    public static int value1070 = 108;
    public static int value1071 = 0;
    public static int value1072 = 5;
    public static int value1073 = 5;
    public static int value1074 = 72;
    public static int value1075 = 47;
    public static int value1076 = 9;
    public static int value1077 = 0;
    public static int value1078 = 32;
    public static int value1079 = 6;
    public static int value1080 = 64;
    public static int value1081 = 14;
    public static int value1082 = 1;
    public static int value1083 = 1;
    public static int value1084 = 3;
    public static int value1085 = 10;
    public static int value1086 = 3;
    public static int value1087 = 23;
    public static int value1088 = 8;
    public static int value1089 = 123;
    public static int value1090 = 7;
    public static int value1091 = 2;
    public static int value1092 = 55;
    public static int value1093 = 2;
    public static int value1094 = 96;
    public static int value1095 = 27;
    public static int value1096 = 4;
    public static int value1097 = 0;
    public static int value1098 = 20;
    public static int value1099 = 8;
    public static int value1100 = 16;
    public static int value1101 = 39;
    public static int value1102 = 13;
    public static int value1103 = 18;
    public static int value1104 = 11;
    /**
     * value1105 to value1142 match value1029 to value1066 in every place but one: value1127 holds
     * 115 where value1051 holds 116.
     */
    public static int value1105 = 1;
    public static int value1106 = 78;
    public static int value1107 = 4;
    public static int value1108 = 103;
    public static int value1109 = 0;
    public static int value1110 = 5;
    public static int value1111 = 5;
    public static int value1112 = 68;
    public static int value1113 = 43;
    public static int value1114 = 9;
    public static int value1115 = 0;
    public static int value1116 = 30;
    public static int value1117 = 6;
    public static int value1118 = 60;
    public static int value1119 = 14;
    public static int value1120 = 1;
    public static int value1121 = 1;
    public static int value1122 = 2;
    public static int value1123 = 10;
    public static int value1124 = 3;
    public static int value1125 = 22;
    public static int value1126 = 7;
    public static int value1127 = 115;
    public static int value1128 = 6;
    public static int value1129 = 2;
    public static int value1130 = 52;
    public static int value1131 = 2;
    public static int value1132 = 90;
    public static int value1133 = 25;
    public static int value1134 = 3;
    public static int value1135 = 0;
    public static int value1136 = 19;
    public static int value1137 = 8;
    public static int value1138 = 15;
    public static int value1139 = 36;
    public static int value1140 = 12;
    public static int value1141 = 17;
    public static int value1142 = 11;
    /**
     * The run from value1143 to value1180 starts with 1 and 75 like the run at value723, but it
     * has no extra 0 (value1161 is 10, value1162 is 3). It is therefore 38 entries long, so a run
     * starting this way cannot be assumed to be 39 entries.
     */
    public static int value1143 = 1;
    public static int value1144 = 75;
    public static int value1145 = 4;
    public static int value1146 = 100;
    public static int value1147 = 0;
    public static int value1148 = 4;
    public static int value1149 = 5;
    public static int value1150 = 67;
    public static int value1151 = 42;
    public static int value1152 = 9;
    public static int value1153 = 0;
    public static int value1154 = 29;
    public static int value1155 = 6;
    public static int value1156 = 58;
    public static int value1157 = 13;
    public static int value1158 = 1;
    public static int value1159 = 1;
    public static int value1160 = 2;
    public static int value1161 = 10;
    public static int value1162 = 3;
    public static int value1163 = 21;
    public static int value1164 = 7;
    public static int value1165 = 113;
    public static int value1166 = 6;
    public static int value1167 = 2;
    public static int value1168 = 50;
    public static int value1169 = 2;
    public static int value1170 = 88;
    public static int value1171 = 24;
    public static int value1172 = 3;
    public static int value1173 = 0;
    public static int value1174 = 19;
    public static int value1175 = 8;
    public static int value1176 = 15;
    public static int value1177 = 35;
    public static int value1178 = 12;
    public static int value1179 = 17;
    public static int value1180 = 11;
    /**
     * value1181 to value1218 are the twins of value647 to value684, holding identical numbers in
     * identical order.
     */
    public static int value1181 = 1;
    public static int value1182 = 82;
    public static int value1183 = 4;
    public static int value1184 = 107;
    public static int value1185 = 0;
    public static int value1186 = 5;
    public static int value1187 = 5;
    public static int value1188 = 71;
    public static int value1189 = 46;
    public static int value1190 = 9;
    public static int value1191 = 0;
    public static int value1192 = 32;
    public static int value1193 = 6;
    public static int value1194 = 63;
    public static int value1195 = 14;
    public static int value1196 = 1;
    public static int value1197 = 1;
    public static int value1198 = 3;
    public static int value1199 = 10;
    public static int value1200 = 3;
    public static int value1201 = 23;
    public static int value1202 = 7;
    public static int value1203 = 121;
    public static int value1204 = 7;
    public static int value1205 = 2;
    public static int value1206 = 54;
    public static int value1207 = 2;
    public static int value1208 = 94;
    public static int value1209 = 26;
    public static int value1210 = 4;
    public static int value1211 = 0;
    public static int value1212 = 20;
    public static int value1213 = 8;
    public static int value1214 = 16;
    public static int value1215 = 38;
    public static int value1216 = 13;
    public static int value1217 = 18;
    public static int value1218 = 11;
    public static int value1219 = 1;
    public static int value1220 = 76;
    public static int value1221 = 4;
    public static int value1222 = 101;
    public static int value1223 = 0;
    public static int value1224 = 4;
    public static int value1225 = 5;
    public static int value1226 = 67;
    public static int value1227 = 42;
    public static int value1228 = 9;
    public static int value1229 = 0;
    public static int value1230 = 29;
    public static int value1231 = 6;
    public static int value1232 = 59;
    public static int value1233 = 13;
    public static int value1234 = 1;
    public static int value1235 = 1;
    public static int value1236 = 2;
    public static int value1237 = 10;
    public static int value1238 = 3;
    public static int value1239 = 21;
    public static int value1240 = 7;
    public static int value1241 = 113;
    public static int value1242 = 6;
    public static int value1243 = 2;
    public static int value1244 = 50;
    public static int value1245 = 2;
    public static int value1246 = 88;
    public static int value1247 = 24;
    public static int value1248 = 3;
    public static int value1249 = 0;
    public static int value1250 = 19;
    public static int value1251 = 8;
    public static int value1252 = 15;
    public static int value1253 = 35;
    public static int value1254 = 12;
    public static int value1255 = 17;
    public static int value1256 = 11;
    public static int value1257 = 1;
    public static int value1258 = 83;
    public static int value1259 = 4;
    public static int value1260 = 108;
    public static int value1261 = 0;
    public static int value1262 = 5;
    public static int value1263 = 5;
    public static int value1264 = 72;
    public static int value1265 = 47;
    public static int value1266 = 9;
    public static int value1267 = 0;
    public static int value1268 = 32;
    public static int value1269 = 6;
    public static int value1270 = 63;
    public static int value1271 = 14;
    public static int value1272 = 1;
    public static int value1273 = 1;
    public static int value1274 = 3;
    public static int value1275 = 10;
    public static int value1276 = 3;
    public static int value1277 = 23;
    public static int value1278 = 8;
    public static int value1279 = 122;
    public static int value1280 = 7;
    public static int value1281 = 2;
    public static int value1282 = 55;
    public static int value1283 = 2;
    public static int value1284 = 95;
    public static int value1285 = 27;
    public static int value1286 = 4;
    public static int value1287 = 0;
    public static int value1288 = 20;
    public static int value1289 = 8;
    public static int value1290 = 16;
    public static int value1291 = 39;
    public static int value1292 = 13;
    public static int value1293 = 18;
    public static int value1294 = 11;
    public static int value1295 = 1;
    public static int value1296 = 84;
    public static int value1297 = 4;
    public static int value1298 = 109;
    public static int value1299 = 0;
    public static int value1300 = 5;
    public static int value1301 = 5;
    public static int value1302 = 73;
    public static int value1303 = 48;
    public static int value1304 = 9;
    public static int value1305 = 0;
    public static int value1306 = 33;
    public static int value1307 = 6;
    public static int value1308 = 64;
    public static int value1309 = 15;
    public static int value1310 = 1;
    public static int value1311 = 1;
    public static int value1312 = 3;
    public static int value1313 = 10;
    public static int value1314 = 3;
    public static int value1315 = 23;
    public static int value1316 = 8;
    public static int value1317 = 0;
    public static int value1318 = 7;
    public static int value1319 = 2;
    public static int value1320 = 56;
    public static int value1321 = 2;
    public static int value1322 = 97;
    public static int value1323 = 27;
    public static int value1324 = 4;
    public static int value1325 = 0;
    public static int value1326 = 21;
    public static int value1327 = 8;
    public static int value1328 = 16;
    public static int value1329 = 40;
    public static int value1330 = 13;
    public static int value1331 = 18;
    public static int value1332 = 12;
    public static int value1333 = 1;
    public static int value1334 = 81;
    public static int value1335 = 4;
    public static int value1336 = 106;
    public static int value1337 = 0;
    public static int value1338 = 5;
    public static int value1339 = 5;
    public static int value1340 = 70;
    public static int value1341 = 45;
    public static int value1342 = 9;
    public static int value1343 = 0;
    public static int value1344 = 31;
    public static int value1345 = 6;
    public static int value1346 = 62;
    public static int value1347 = 14;
    public static int value1348 = 1;
    public static int value1349 = 1;
    public static int value1350 = 3;
    public static int value1351 = 10;
    public static int value1352 = 3;
    public static int value1353 = 23;
    public static int value1354 = 7;
    public static int value1355 = 119;
    public static int value1356 = 7;
    public static int value1357 = 2;
    public static int value1358 = 54;
    public static int value1359 = 2;
    public static int value1360 = 93;
    public static int value1361 = 26;
    public static int value1362 = 4;
    public static int value1363 = 0;
    public static int value1364 = 20;
    public static int value1365 = 8;
    public static int value1366 = 16;
    public static int value1367 = 38;
    public static int value1368 = 13;
    public static int value1369 = 18;
    public static int value1370 = 11;
    public static int value1371 = 1;
    public static int value1372 = 76;
    public static int value1373 = 4;
    public static int value1374 = 101;
    public static int value1375 = 0;
    public static int value1376 = 4;
    public static int value1377 = 5;
    public static int value1378 = 67;
    public static int value1379 = 42;
    public static int value1380 = 9;
    public static int value1381 = 0;
    public static int value1382 = 29;
    public static int value1383 = 6;
    public static int value1384 = 59;
    public static int value1385 = 14;
    public static int value1386 = 1;
    public static int value1387 = 1;
    public static int value1388 = 2;
    public static int value1389 = 10;
    public static int value1390 = 3;
    public static int value1391 = 22;
    public static int value1392 = 7;
    public static int value1393 = 114;
    public static int value1394 = 6;
    public static int value1395 = 2;
    public static int value1396 = 51;
    public static int value1397 = 2;
    public static int value1398 = 89;
    public static int value1399 = 25;
    public static int value1400 = 3;
    public static int value1401 = 0;
    public static int value1402 = 19;
    public static int value1403 = 8;
    public static int value1404 = 15;
    public static int value1405 = 35;
    public static int value1406 = 12;
    public static int value1407 = 17;
    public static int value1408 = 11;
    /**
     * value1409 to value1446 hold exactly the same 38 numbers as value1789 to value1826.
     */
    public static int value1409 = 1;
    public static int value1410 = 86;
    public static int value1411 = 4;
    public static int value1412 = 111;
    public static int value1413 = 0;
    public static int value1414 = 5;
    public static int value1415 = 6;
    public static int value1416 = 74;
    public static int value1417 = 49;
    public static int value1418 = 10;
    public static int value1419 = 0;
    public static int value1420 = 34;
    public static int value1421 = 6;
    public static int value1422 = 66;
    public static int value1423 = 15;
    public static int value1424 = 1;
    public static int value1425 = 2;
    public static int value1426 = 3;
    public static int value1427 = 11;
    public static int value1428 = 3;
    public static int value1429 = 24;
    public static int value1430 = 8;
    public static int value1431 = 0;
    public static int value1432 = 7;
    public static int value1433 = 2;
    public static int value1434 = 57;
    public static int value1435 = 2;
    public static int value1436 = 99;
    public static int value1437 = 28;
    public static int value1438 = 4;
    public static int value1439 = 0;
    public static int value1440 = 21;
    public static int value1441 = 9;
    public static int value1442 = 17;
    public static int value1443 = 41;
    public static int value1444 = 13;
    public static int value1445 = 19;
    public static int value1446 = 12;
    public static int value1447 = 1;
    public static int value1448 = 84;
    public static int value1449 = 4;
    public static int value1450 = 109;
    public static int value1451 = 0;
    public static int value1452 = 5;
    public static int value1453 = 5;
    public static int value1454 = 72;
    public static int value1455 = 47;
    public static int value1456 = 9;
    public static int value1457 = 0;
    public static int value1458 = 33;
    public static int value1459 = 6;
    public static int value1460 = 64;
    public static int value1461 = 15;
    public static int value1462 = 1;
    public static int value1463 = 1;
    public static int value1464 = 3;
    public static int value1465 = 10;
    public static int value1466 = 3;
    public static int value1467 = 23;
    public static int value1468 = 8;
    public static int value1469 = 125;
    public static int value1470 = 7;
    public static int value1471 = 2;
    public static int value1472 = 56;
    public static int value1473 = 2;
    public static int value1474 = 96;
    public static int value1475 = 27;
    public static int value1476 = 4;
    public static int value1477 = 0;
    public static int value1478 = 21;
    public static int value1479 = 8;
    public static int value1480 = 16;
    public static int value1481 = 39;
    public static int value1482 = 13;
    public static int value1483 = 18;
    public static int value1484 = 12;
    public static int value1485 = 1;
    public static int value1486 = 86;
    public static int value1487 = 4;
    public static int value1488 = 111;
    public static int value1489 = 0;
    public static int value1490 = 5;
    public static int value1491 = 6;
    public static int value1492 = 74;
    public static int value1493 = 49;
    public static int value1494 = 9;
    public static int value1495 = 0;
    public static int value1496 = 34;
    public static int value1497 = 6;
    public static int value1498 = 65;
    public static int value1499 = 15;
    public static int value1500 = 1;
    public static int value1501 = 1;
    public static int value1502 = 3;
    public static int value1503 = 11;
    public static int value1504 = 3;
    public static int value1505 = 24;
    public static int value1506 = 8;
    public static int value1507 = 0;
    public static int value1508 = 7;
    public static int value1509 = 2;
    public static int value1510 = 57;
    public static int value1511 = 2;
    public static int value1512 = 98;
    public static int value1513 = 28;
    public static int value1514 = 4;
    public static int value1515 = 0;
    public static int value1516 = 21;
    public static int value1517 = 9;
    public static int value1518 = 17;
    public static int value1519 = 40;
    public static int value1520 = 13;
    public static int value1521 = 19;
    public static int value1522 = 12;
    public static int value1523 = 1;
    public static int value1524 = 80;
    public static int value1525 = 4;
    public static int value1526 = 105;
    public static int value1527 = 0;
    public static int value1528 = 5;
    public static int value1529 = 5;
    public static int value1530 = 70;
    public static int value1531 = 45;
    public static int value1532 = 9;
    public static int value1533 = 0;
    public static int value1534 = 31;
    public static int value1535 = 6;
    public static int value1536 = 62;
    public static int value1537 = 14;
    public static int value1538 = 1;
    public static int value1539 = 1;
    public static int value1540 = 3;
    public static int value1541 = 10;
    public static int value1542 = 3;
    public static int value1543 = 22;
    public static int value1544 = 7;
    public static int value1545 = 119;
    public static int value1546 = 7;
    public static int value1547 = 2;
    public static int value1548 = 53;
    public static int value1549 = 2;
    public static int value1550 = 93;
    public static int value1551 = 26;
    public static int value1552 = 4;
    public static int value1553 = 0;
    public static int value1554 = 20;
    public static int value1555 = 8;
    public static int value1556 = 16;
    public static int value1557 = 37;
    public static int value1558 = 13;
    public static int value1559 = 18;
    public static int value1560 = 11;
    public static int value1561 = 1;
    public static int value1562 = 78;
    public static int value1563 = 4;
    public static int value1564 = 103;
    public static int value1565 = 0;
    public static int value1566 = 5;
    public static int value1567 = 5;
    public static int value1568 = 69;
    public static int value1569 = 44;
    public static int value1570 = 9;
    public static int value1571 = 0;
    public static int value1572 = 30;
    public static int value1573 = 6;
    public static int value1574 = 60;
    public static int value1575 = 14;
    public static int value1576 = 1;
    public static int value1577 = 1;
    public static int value1578 = 2;
    public static int value1579 = 10;
    public static int value1580 = 3;
    public static int value1581 = 22;
    public static int value1582 = 7;
    public static int value1583 = 116;
    public static int value1584 = 7;
    public static int value1585 = 2;
    public static int value1586 = 52;
    public static int value1587 = 2;
    public static int value1588 = 91;
    public static int value1589 = 25;
    public static int value1590 = 3;
    public static int value1591 = 0;
    public static int value1592 = 20;
    public static int value1593 = 8;
    public static int value1594 = 15;
    public static int value1595 = 36;
    public static int value1596 = 12;
    public static int value1597 = 17;
    public static int value1598 = 11;
    /**
     * The run from value1599 to value1636 differs from the one at value1485 in three places, each
     * higher by one: value1608 is 10 against 9, value1615 is 2 against 1, and value1633 is 41
     * against 40.
     */
    public static int value1599 = 1;
    public static int value1600 = 86;
    public static int value1601 = 4;
    public static int value1602 = 111;
    public static int value1603 = 0;
    public static int value1604 = 5;
    public static int value1605 = 6;
    public static int value1606 = 74;
    public static int value1607 = 49;
    public static int value1608 = 10;
    public static int value1609 = 0;
    public static int value1610 = 34;
    public static int value1611 = 6;
    public static int value1612 = 65;
    public static int value1613 = 15;
    public static int value1614 = 1;
    public static int value1615 = 2;
    public static int value1616 = 3;
    public static int value1617 = 11;
    public static int value1618 = 3;
    public static int value1619 = 24;
    public static int value1620 = 8;
    public static int value1621 = 0;
    public static int value1622 = 7;
    public static int value1623 = 2;
    public static int value1624 = 57;
    public static int value1625 = 2;
    public static int value1626 = 98;
    public static int value1627 = 28;
    public static int value1628 = 4;
    public static int value1629 = 0;
    public static int value1630 = 21;
    public static int value1631 = 9;
    public static int value1632 = 17;
    public static int value1633 = 41;
    public static int value1634 = 13;
    public static int value1635 = 19;
    public static int value1636 = 12;
    public static int value1637 = 1;
    public static int value1638 = 80;
    public static int value1639 = 4;
    public static int value1640 = 105;
    public static int value1641 = 0;
    public static int value1642 = 5;
    public static int value1643 = 5;
    public static int value1644 = 70;
    public static int value1645 = 45;
    public static int value1646 = 9;
    public static int value1647 = 0;
    public static int value1648 = 31;
    public static int value1649 = 6;
    public static int value1650 = 61;
    public static int value1651 = 14;
    public static int value1652 = 1;
    public static int value1653 = 1;
    public static int value1654 = 3;
    public static int value1655 = 10;
    public static int value1656 = 3;
    public static int value1657 = 22;
    public static int value1658 = 7;
    public static int value1659 = 118;
    public static int value1660 = 7;
    public static int value1661 = 2;
    public static int value1662 = 53;
    public static int value1663 = 2;
    public static int value1664 = 92;
    public static int value1665 = 26;
    public static int value1666 = 4;
    public static int value1667 = 0;
    public static int value1668 = 20;
    public static int value1669 = 8;
    public static int value1670 = 16;
    public static int value1671 = 37;
    public static int value1672 = 12;
    public static int value1673 = 18;
    public static int value1674 = 11;
    public static int value1675 = 1;
    public static int value1676 = 87;
    public static int value1677 = 4;
    public static int value1678 = 112;
    public static int value1679 = 0;
    public static int value1680 = 5;
    public static int value1681 = 6;
    public static int value1682 = 75;
    public static int value1683 = 49;
    public static int value1684 = 10;
    public static int value1685 = 0;
    public static int value1686 = 34;
    public static int value1687 = 6;
    public static int value1688 = 66;
    public static int value1689 = 15;
    public static int value1690 = 1;
    public static int value1691 = 2;
    public static int value1692 = 3;
    public static int value1693 = 11;
    public static int value1694 = 3;
    public static int value1695 = 24;
    public static int value1696 = 8;
    public static int value1697 = 0;
    public static int value1698 = 7;
    public static int value1699 = 2;
    public static int value1700 = 58;
    public static int value1701 = 2;
    public static int value1702 = 99;
    public static int value1703 = 28;
    public static int value1704 = 4;
    public static int value1705 = 0;
    public static int value1706 = 21;
    public static int value1707 = 9;
    public static int value1708 = 17;
    public static int value1709 = 41;
    public static int value1710 = 13;
    public static int value1711 = 19;
    public static int value1712 = 12;
    public static int value1713 = 1;
    public static int value1714 = 81;
    public static int value1715 = 4;
    public static int value1716 = 106;
    public static int value1717 = 0;
    public static int value1718 = 5;
    public static int value1719 = 5;
    public static int value1720 = 71;
    public static int value1721 = 46;
    public static int value1722 = 9;
    public static int value1723 = 0;
    public static int value1724 = 31;
    public static int value1725 = 6;
    public static int value1726 = 62;
    public static int value1727 = 14;
    public static int value1728 = 1;
    public static int value1729 = 1;
    public static int value1730 = 3;
    public static int value1731 = 10;
    public static int value1732 = 3;
    public static int value1733 = 23;
    public static int value1734 = 7;
    public static int value1735 = 120;
    public static int value1736 = 7;
    public static int value1737 = 2;
    public static int value1738 = 54;
    public static int value1739 = 2;
    public static int value1740 = 94;
    public static int value1741 = 26;
    public static int value1742 = 4;
    public static int value1743 = 0;
    public static int value1744 = 20;
    public static int value1745 = 8;
    public static int value1746 = 16;
    public static int value1747 = 38;
    public static int value1748 = 13;
    public static int value1749 = 18;
    public static int value1750 = 11;
    public static int value1751 = 1;
    public static int value1752 = 79;
    public static int value1753 = 4;
    public static int value1754 = 104;
    public static int value1755 = 0;
    public static int value1756 = 5;
    public static int value1757 = 5;
    public static int value1758 = 69;
    public static int value1759 = 44;
    public static int value1760 = 9;
    public static int value1761 = 0;
    public static int value1762 = 30;
    public static int value1763 = 6;
    public static int value1764 = 61;
    public static int value1765 = 14;
    public static int value1766 = 1;
    public static int value1767 = 1;
    public static int value1768 = 3;
    public static int value1769 = 10;
    public static int value1770 = 3;
    public static int value1771 = 22;
    public static int value1772 = 7;
    public static int value1773 = 117;
    public static int value1774 = 7;
    public static int value1775 = 2;
    public static int value1776 = 53;
    public static int value1777 = 2;
    public static int value1778 = 92;
    public static int value1779 = 26;
    public static int value1780 = 4;
    public static int value1781 = 0;
    public static int value1782 = 20;
    public static int value1783 = 8;
    public static int value1784 = 16;
    public static int value1785 = 37;
    public static int value1786 = 12;
    public static int value1787 = 18;
    public static int value1788 = 11;
    /**
     * value1789 to value1826 repeat value1409 to value1446 entry for entry.
     */
    public static int value1789 = 1;
    public static int value1790 = 86;
    public static int value1791 = 4;
    public static int value1792 = 111;
    public static int value1793 = 0;
    public static int value1794 = 5;
    public static int value1795 = 6;
    public static int value1796 = 74;
    public static int value1797 = 49;
    public static int value1798 = 10;
    public static int value1799 = 0;
    public static int value1800 = 34;
    public static int value1801 = 6;
    public static int value1802 = 66;
    public static int value1803 = 15;
    public static int value1804 = 1;
    public static int value1805 = 2;
    public static int value1806 = 3;
    public static int value1807 = 11;
    public static int value1808 = 3;
    public static int value1809 = 24;
    public static int value1810 = 8;
    public static int value1811 = 0;
    public static int value1812 = 7;
    public static int value1813 = 2;
    public static int value1814 = 57;
    public static int value1815 = 2;
    public static int value1816 = 99;
    public static int value1817 = 28;
    public static int value1818 = 4;
    public static int value1819 = 0;
    public static int value1820 = 21;
    public static int value1821 = 9;
    public static int value1822 = 17;
    public static int value1823 = 41;
    public static int value1824 = 13;
    public static int value1825 = 19;
    public static int value1826 = 12;
    public static int value1827 = 1;
    public static int value1828 = 80;
    public static int value1829 = 4;
    public static int value1830 = 105;
    public static int value1831 = 0;
    public static int value1832 = 5;
    public static int value1833 = 5;
    public static int value1834 = 70;
    public static int value1835 = 45;
    public static int value1836 = 9;
    public static int value1837 = 0;
    public static int value1838 = 31;
    public static int value1839 = 6;
    public static int value1840 = 61;
    public static int value1841 = 14;
    public static int value1842 = 1;
    public static int value1843 = 1;
    public static int value1844 = 3;
    public static int value1845 = 10;
    public static int value1846 = 3;
    public static int value1847 = 22;
    public static int value1848 = 7;
    public static int value1849 = 118;
    public static int value1850 = 7;
    public static int value1851 = 2;
    public static int value1852 = 53;
    public static int value1853 = 2;
    public static int value1854 = 92;
    public static int value1855 = 26;
    public static int value1856 = 4;
    public static int value1857 = 0;
    public static int value1858 = 20;
    public static int value1859 = 8;
    public static int value1860 = 16;
    public static int value1861 = 37;
    public static int value1862 = 12;
    public static int value1863 = 18;
    public static int value1864 = 11;
    /**
     * The final run, value1865 to value1902, has 38 entries, starting with 1 and 79 and ending
     * with 11.
     */
    public static int value1865 = 1;
    public static int value1866 = 79;
    public static int value1867 = 4;
    public static int value1868 = 104;
    public static int value1869 = 0;
    public static int value1870 = 5;
    public static int value1871 = 5;
    public static int value1872 = 69;
    public static int value1873 = 44;
    public static int value1874 = 9;
    public static int value1875 = 0;
    public static int value1876 = 30;
    public static int value1877 = 6;
    public static int value1878 = 61;
    public static int value1879 = 14;
    public static int value1880 = 1;
    public static int value1881 = 1;
    public static int value1882 = 3;
    public static int value1883 = 10;
    public static int value1884 = 3;
    public static int value1885 = 22;
    public static int value1886 = 7;
    public static int value1887 = 117;
    public static int value1888 = 7;
    public static int value1889 = 2;
    public static int value1890 = 52;
    public static int value1891 = 2;
    public static int value1892 = 91;
    public static int value1893 = 25;
    public static int value1894 = 3;
    public static int value1895 = 0;
    public static int value1896 = 20;
    public static int value1897 = 8;
    public static int value1898 = 16;
    public static int value1899 = 37;
    public static int value1900 = 12;
    public static int value1901 = 17;
    /**
     * value1902 is the last scalar field; the int arrays follow.
     */
    public static int value1902 = 11;

    // Arrays
    public static int[] ids1 = {
        2130968658, 2130968665, 2130968666, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968986,
        2130969023, 2130969024, 2130969063, 2130969220, 2130969231, 2130969249, 2130969250, 2130969254, 2130969274, 2130969303,
        2130969446, 2130969600, 2130969673, 2130969682, 2130969683, 2130969840, 2130969844, 2130970005, 2130970023
    };
    /**
     * Each array field below is a public, non-final reference to an array that is also mutable.
     * Any class can replace the reference, or overwrite an element, and every reader sees the
     * change. ids2 has a single element, so only index 0 is valid. The same value also opens
     * ids52, ids80 and ids121.
     */
    public static int[] ids2 = { 16842931 };
    /**
     * ids3 has one element, 16843071; ids29 begins with the same value followed by 16843072.
     */
    public static int[] ids3 = { 16843071 };
    /**
     * ids4 is an empty array, not null. Its length is 0, a for-each loop over it runs zero times,
     * and ids4[0] throws ArrayIndexOutOfBoundsException.
     */
    public static int[] ids4 = new int[0];
    /**
     * Five of the six values in ids5 also appear in ids1, in the same relative order; 2130968854
     * is the only one ids1 lacks. The two arrays are built separately, so changing an element of
     * ids1 leaves ids5 unchanged.
     */
    public static int[] ids5 = { 2130968658, 2130968665, 2130968854, 2130969220, 2130969844, 2130970023 };
    /**
     * ids6 has two elements; valid indexes are 0 and 1.
     */
    public static int[] ids6 = { 2130969108, 2130969280 };
    /**
     * The first element of ids7, 16842755, is also the only element of ids54 and ids68, and the
     * first of ids66, ids67 and ids112. Its five entries rise from left to right.
     */
    public static int[] ids7 = { 16842755, 2130968578, 2130968990, 2130968993, 2130969887 };
    public static int[] ids8 = { 16842994, 2130968741, 2130968744, 2130969435, 2130969436, 2130969594, 2130969757, 2130969765 };
    /**
     * ids9 and ids145 hold the same six values in the same order, but each initializer creates its
     * own array. ids9 == ids145 is false while java.util.Arrays.equals(ids9, ids145) is true, and
     * a write to one is not seen through the other.
     */
    public static int[] ids9 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * ids10 has two elements; its second, 16843161, is also the first element of ids11 and the
     * only element of ids146.
     */
    public static int[] ids10 = { 16842960, 16843161 };
    /**
     * ids11 starts with 16843161, followed by three values that rise by one each time: 16843849,
     * 16843850, 16843851.
     */
    public static int[] ids11 = { 16843161, 16843849, 16843850, 16843851 };
    /**
     * ids12 has nine elements. Its first three come from the range starting with 1684 and the
     * other six from the range starting with 2130, and all nine rise from left to right.
     */
    public static int[] ids12 = { 16842964, 16843919, 16844096, 2130969063, 2130969109, 2130969421, 2130969422, 2130969423, 2130969825 };
    /**
     * ids13 holds two pairs of neighbouring values, 2130969816 and 2130969817, then 2130969821 and
     * 2130969822.
     */
    public static int[] ids13 = { 2130969816, 2130969817, 2130969821, 2130969822 };
    /**
     * ids14 holds three consecutive values, so ids14[i] equals 2130969414 + i for i from 0 to 2.
     */
    public static int[] ids14 = { 2130969414, 2130969415, 2130969416 };
    /**
     * ids15, like ids4, is a zero-length array rather than null, so its length can be read without
     * a null check.
     */
    public static int[] ids15 = new int[0];
    /**
     * ids16 has four elements; its last two, 2130970002 and 2130970003, are consecutive.
     */
    public static int[] ids16 = {
        16843033, 2130969804, 2130970002, 2130970003
    };
    /**
     * ids17 pairs 16843074 with three consecutive values, 2130969980 to 2130969982. 16843074 also
     * appears in ids149.
     */
    public static int[] ids17 = {16843074, 2130969980, 2130969981, 2130969982};
    /**
     * ids18 has seven elements, all below 16843700, rising from left to right. Its first value,
     * 16842804, also opens ids19, ids38, ids99, ids134, ids135, ids156 and ids160.
     */
    public static int[] ids18 = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * ids19 has 22 elements over three rows of ten, ten and two, so valid indexes run from 0 to
     * 21. Its entries 2130969182, 2130969191, 2130969892 and 2130969949 also close ids153.
     */
    public static int[] ids19 = {
        16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130969036, 2130969037, 2130969038, 2130969039,
        2130969041, 2130969042, 2130969043, 2130969044, 2130969067, 2130969145, 2130969182, 2130969191, 2130969342, 2130969427,
        2130969892, 2130969949
    };
    /**
     * ids20 is one of the largest arrays: twelve rows of ten plus a row of seven, 127 elements, so
     * valid indexes run from 0 to 126. Its entries rise from left to right, and only the first
     * two, 16842839 and 16842926, lie below 2130968579.
     */
    public static int[] ids20 = {
        16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586,
        2130968587, 2130968588, 2130968589, 2130968590, 2130968594, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
        2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
        2130968611, 2130968612, 2130968613, 2130968614, 2130968620, 2130968624, 2130968625, 2130968626, 2130968627, 2130968649,
        2130968711, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968746, 2130968747, 2130968774, 2130968786,
        2130968867, 2130968868, 2130968870, 2130968872, 2130968873, 2130968874, 2130968875, 2130968900, 2130968902, 2130968924,
        2130968955, 2130969020, 2130969021, 2130969022, 2130969026, 2130969031, 2130969049, 2130969050, 2130969053, 2130969054,
        2130969055, 2130969249, 2130969267, 2130969431, 2130969432, 2130969433, 2130969434, 2130969437, 2130969438, 2130969439,
        2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969639, 2130969640, 2130969641, 2130969672,
        2130969674, 2130969690, 2130969692, 2130969693, 2130969694, 2130969726, 2130969729, 2130969730, 2130969731, 2130969788,
        2130969789, 2130969854, 2130969915, 2130969917, 2130969918, 2130969919, 2130969921, 2130969922, 2130969923, 2130969924,
        2130969936, 2130969937, 2130970028, 2130970029, 2130970031, 2130970032, 2130970091, 2130970118, 2130970119, 2130970120,
        2130970121, 2130970122, 2130970123, 2130970124, 2130970125, 2130970126, 2130970127
    };
    /**
     * ids21 has 27 elements, in rows of ten, ten and seven; it closes with the consecutive pair
     * 2130970089 and 2130970090.
     */
    public static int[] ids21 = {
        2130968647, 2130968659, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968675, 2130968676, 2130968677,
        2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130969251, 2130969252,
        2130969341, 2130969521, 2130969526, 2130969617, 2130969619, 2130970089, 2130970090
    };
    /**
     * ids22 has nine elements, starting with 16843065; the others all begin with 2130.
     */
    public static int[] ids22 = {
        16843065, 2130969228, 2130969275, 2130969538, 2130969750, 2130969752, 2130970040, 2130970043, 2130970048
    };
    /**
     * ids23 has 24 elements in rows of ten, ten and four, rising from left to right.
     */
    public static int[] ids23 = {
        2130968686, 2130968687, 2130968689, 2130968690, 2130968991, 2130968992, 2130968994, 2130968995, 2130969425, 2130969426,
        2130969429, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969647, 2130969699, 2130969700, 2130969701,
        2130969702, 2130969935, 2130969940, 2130969954
    };
    /**
     * ids24 has 17 elements; its third, 2130969063, is also the only element of ids56.
     */
    public static int[] ids24 = {
        2130968622, 2130968667, 2130969063, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133,
        2130969232, 2130969531, 2130969599, 2130969631, 2130969633, 2130969634, 2130969708
    };
    /**
     * ids25 ends with 2130969737 and 2130969745, the same two values that make up ids96.
     */
    public static int[] ids25 = {16843072, 2130968930, 2130969297, 2130969737, 2130969745};
    /**
     * ids26 has 24 elements. Its first five, 16843039, 16843040, 16843840, 2130968667 and
     * 2130968696, are also the first five of ids138.
     */
    public static int[] ids26 = {
        16843039, 16843040, 16843840, 2130968667, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968702,
        2130968703, 2130968704, 2130968705, 2130969198, 2130969463, 2130969464, 2130969465, 2130969631, 2130969633, 2130969634,
        2130969638, 2130969737, 2130969745, 2130969749
    };
    /**
     * ids27 holds one value, so ids27.length is 1.
     */
    public static int[] ids27 = {2130968628};
    /**
     * ids28 has two elements, 2130969689 and 2130969748.
     */
    public static int[] ids28 = {2130969689, 2130969748};
    /**
     * ids29 has 13 elements. Of the seven consecutive values 2130968946 to 2130968952 that ids137
     * holds in full, ids29 keeps five and skips 2130968948 and 2130968951.
     */
    public static int[] ids29 = {
        16843071, 16843072, 2130968751, 2130968752, 2130968753, 2130968755, 2130968756, 2130968757, 2130968946, 2130968947,
        2130968949, 2130968950, 2130968952
    };
    /**
     * Both values of ids30 also appear in ids31, ids32 and ids36, each time with 2130969851
     * directly before 2130970005.
     */
    public static int[] ids30 = {2130969851, 2130970005};
    /**
     * ids31 has 12 elements; it starts with 16842766, which also opens ids36, ids60, ids88, ids102
     * and ids140.
     */
    public static int[] ids31 = {
        16842766, 2130968623, 2130968713, 2130968714, 2130969418, 2130969419, 2130969534, 2130969535, 2130969851, 2130970005,
        2130970051, 2130970052
    };
    /**
     * ids32 is ids30 with 2130968787 placed in front.
     */
    public static int[] ids32 = {2130968787, 2130969851, 2130970005};
    /**
     * ids33 holds a single value.
     */
    public static int[] ids33 = {2130968776};
    /**
     * ids34 has ten elements; it contains 2130970005 but not 2130969851, unlike ids30, ids31,
     * ids32 and ids36.
     */
    public static int[] ids34 = {
        2130968787, 2130969011, 2130969284, 2130969418, 2130969419, 2130970005, 2130970024, 2130970026, 2130970051, 2130970052
    };
    /**
     * ids35 has six elements; 2130969780 to 2130969782 are consecutive.
     */
    public static int[] ids35 = {2130969282, 2130969780, 2130969781, 2130969782, 2130969830, 2130970087};
    /**
     * ids36 has ten elements and shares its last four, 2130970024, 2130970026, 2130970051 and
     * 2130970052, with ids34.
     */
    public static int[] ids36 = {
        16842766, 2130968787, 2130969418, 2130969419, 2130969851, 2130970005, 2130970024, 2130970026, 2130970051, 2130970052
    };
    /**
     * ids37 has four elements; the last three, 2130968771 to 2130968773, are consecutive.
     */
    public static int[] ids37 = {16843016, 2130968771, 2130968772, 2130968773};
    /**
     * ids38 has 42 elements in rows of ten, ten, ten, ten and two, so valid indexes are 0 to 41.
     * Its first seven entries lie below 16843300 and the rest begin with 2130.
     */
    public static int[] ids38 = {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968778, 2130968779, 2130968783,
        2130968784, 2130968788, 2130968789, 2130968790, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797,
        2130968798, 2130968803, 2130968804, 2130968805, 2130968807, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851,
        2130968852, 2130968853, 2130969079, 2130969229, 2130969255, 2130969259, 2130969711, 2130969737, 2130969745, 2130969754,
        2130969938, 2130969955
    };
    /**
     * ids39 has seven elements; 2130968799 to 2130968801 are consecutive.
     */
    public static int[] ids39 = {
        2130968777, 2130968799, 2130968800, 2130968801, 2130969734, 2130969767, 2130969768
    };
    /**
     * ids40 has three elements: 2130969276, then the consecutive pair 2130969278 and 2130969279.
     */
    public static int[] ids40 = {2130969276, 2130969278, 2130969279};
    /**
     * ids41 has two elements, so ids41[2] would throw ArrayIndexOutOfBoundsException.
     */
    public static int[] ids41 = {2130968843, 2130968846};
    /**
     * ids42 has three elements; its middle value, 2130969499, is also the only element of ids128.
     */
    public static int[] ids42 = {2130968844, 2130969499, 2130969735};
    /**
     * ids43 has 24 elements in rows of ten, ten and four; 2130969111 to 2130969118 form a
     * consecutive stretch of eight.
     */
    public static int[] ids43 = {
        2130968858, 2130968859, 2130968860, 2130968953, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
        2130969117, 2130969118, 2130969126, 2130969193, 2130969525, 2130969720, 2130969722, 2130969826, 2130970005, 2130970007,
        2130970008, 2130970016, 2130970020, 2130970027
    };
    /**
     * ids44 holds the consecutive pair 2130969352 and 2130969353.
     */
    public static int[] ids44 = {2130969352, 2130969353};
    /**
     * ids45 has five elements, three from the lower range and two from the 2130 range.
     */
    public static int[] ids45 = {16843173, 16843551, 16844359, 2130968629, 2130969326};
    /**
     * ids46 has four elements and begins with 16843015, the same value that opens ids92.
     */
    public static int[] ids46 = {16843015, 2130968738, 2130968748, 2130968749};
    /**
     * ids47 has 124 elements over twelve rows of ten and a row of four, rising from left to right.
     * Its long stretch from 2130969354 to 2130969409 skips only 2130969400, and after 2130969409
     * it jumps to 2130969412, so 2130969410 and 2130969411 are absent too. Those three skipped
     * values are exactly the ones ids52 holds.
     */
    public static int[] ids47 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039,
        16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
        16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633, 2130968636, 2130968691,
        2130968692, 2130968693, 2130968770, 2130968935, 2130968936, 2130969035, 2130969162, 2130969163, 2130969164, 2130969165,
        2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969176,
        2130969177, 2130969178, 2130969179, 2130969180, 2130969216, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358,
        2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368,
        2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378,
        2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388,
        2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398,
        2130969399, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409,
        2130969412, 2130969417, 2130969588, 2130969589, 2130969648, 2130969658, 2130969665, 2130969684, 2130969685, 2130969686,
        2130970053, 2130970055, 2130970057, 2130970096
    };
    /**
     * ids48 shares much of its long 2130969354 stretch with ids47, with the same gaps at
     * 2130969400, 2130969410 and 2130969411. Unlike ids47, it also contains 2130969413.
     */
    public static int[] ids48 = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998,
        16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700,
        16843701, 16843702, 16843840, 16844091, 16844092, 2130968691, 2130968692, 2130968693, 2130968770, 2130968835,
        2130968836, 2130968837, 2130968838, 2130968839, 2130968932, 2130968935, 2130968936, 2130969162, 2130969163, 2130969164,
        2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174,
        2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969216, 2130969346, 2130969354, 2130969355, 2130969356,
        2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366,
        2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376,
        2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386,
        2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396,
        2130969397, 2130969398, 2130969399, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407,
        2130969408, 2130969409, 2130969412, 2130969413, 2130969417
    };
    /**
     * ids49 has two elements, 2130968938 and 2130969664.
     */
    public static int[] ids49 = {2130968938, 2130969664};
    /**
     * ids50 follows the same 2130969354 stretch as ids47 but also leaves out 2130969372 and
     * 2130969395, both of which ids47 includes. Its rows hold eleven or twelve values each, so row
     * position gives no quick count of its index.
     */
    public static int[] ids50 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
        16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
        16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633, 2130968636, 2130968691, 2130968692, 2130968693,
        2130968770, 2130968931, 2130968935, 2130968936, 2130969009, 2130969035, 2130969162, 2130969163, 2130969164, 2130969165,
        2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969176,
        2130969177, 2130969178, 2130969179, 2130969180, 2130969216, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358,
        2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368,
        2130969369, 2130969370, 2130969371, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379,
        2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389,
        2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969396, 2130969397, 2130969398, 2130969399, 2130969401,
        2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969412, 2130969417,
        2130969588, 2130969589, 2130969648, 2130969658, 2130969665, 2130969686, 2130970055, 2130970057
    };
    /**
     * ids51 has two elements.
     */
    public static int[] ids51 = {2130969325, 2130969824};
    /**
     * ids52 has seven elements, including 2130969400, 2130969410 and 2130969411, the values
     * missing from the long stretches in ids47 and ids48.
     */
    public static int[] ids52 = {
        16842931, 2130969349, 2130969350, 2130969351, 2130969400, 2130969410, 2130969411
    };
    /**
     * ids53 has eleven elements; 2130968980 to 2130968985 are consecutive, then 2130968986 is
     * skipped before 2130968987 to 2130968989.
     */
    public static int[] ids53 = {
        2130968646, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968987, 2130968988, 2130968989, 2130969533
    };
    /**
     * ids54 holds only 16842755, the same single value as ids68; they are separate array objects.
     */
    public static int[] ids54 = {16842755};
    /**
     * ids55 has eight elements, rising from left to right.
     */
    public static int[] ids55 = {2130968644, 2130968645, 2130968688, 2130968866, 2130969040, 2130969197, 2130969787, 2130969961};
    /**
     * ids56 holds a single value, 2130969063, which also appears in ids1, ids12 and ids24, among
     * others.
     */
    public static int[] ids56 = {2130969063};
    /**
     * ids57 holds 16 consecutive values, so ids57[i] equals 2130969091 + i for i from 0 to 15; for
     * example, ids57[5] is 2130969096 and ids57[15] is 2130969106.
     */
    public static int[] ids57 = {
        2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100,
        2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106
    };
    /**
     * ids58 has seven elements, including the consecutive pair 2130969119 and 2130969120.
     */
    public static int[] ids58 = {2130968857, 2130969063, 2130969119, 2130969120, 2130969229, 2130969754, 2130969758};
    /**
     * ids59 holds the consecutive pair 2130968694 and 2130968695. ids61 holds only the first of
     * them.
     */
    public static int[] ids59 = {2130968694, 2130968695};
    /**
     * ids60 has 17 elements, starting with 16842766; 2130969737 and 2130969745 sit next to each
     * other near its end.
     */
    public static int[] ids60 = {
        16842766, 2130968667, 2130968668, 2130968710, 2130969063, 2130969079, 2130969134, 2130969135, 2130969229, 2130969253,
        2130969523, 2130969680, 2130969711, 2130969737, 2130969745, 2130969754, 2130970084
    };
    /**
     * ids61 is ids59 without its second value.
     */
    public static int[] ids61 = {2130968694};
    /**
     * ids62 has two elements.
     */
    public static int[] ids62 = {2130969314, 2130969428};
    /**
     * ids63 holds seven consecutive values, so ids63[i] equals 2130969183 + i for i from 0 to 6.
     */
    public static int[] ids63 = {
        2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189
    };
    /**
     * ids64 has ten elements: five from the 16844 range, then five from the 2130 range, ending
     * with 2130970062.
     */
    public static int[] ids64 = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969181, 2130969190, 2130969191, 2130969192, 2130970062
    };
    /**
     * ids65 has three elements; 16843017 and 16843264 come before 2130969195.
     */
    public static int[] ids65 = {16843017, 16843264, 2130969195};
    /**
     * ids66 has three elements; ids67 is the same list without the middle value 16842960.
     */
    public static int[] ids66 = {16842755, 16842960, 16842961};
    /**
     * ids67 keeps the first and last values of ids66.
     */
    public static int[] ids67 = {16842755, 16842961};
    /**
     * ids68 holds only 16842755, the same as ids54, in a separate array.
     */
    public static int[] ids68 = {16842755};
    /**
     * ids69 has twelve elements, all in the 1684 range; 16844048 to 16844051 are consecutive.
     */
    public static int[] ids69 = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049,
        16844050, 16844051
    };
    /**
     * ids70 has two elements; its first, 16843173, also appears in ids45 and ids118.
     */
    public static int[] ids70 = {16843173, 16844052};
    /**
     * ids71 has 14 elements; 2130969268 to 2130969271 are consecutive.
     */
    public static int[] ids71 = {
        2130968631, 2130968707, 2130968731, 2130968954, 2130968975, 2130969268, 2130969269, 2130969270, 2130969271, 2130969629,
        2130969713, 2130969714, 2130969716, 2130970098
    };
    /**
     * ids72 has eight elements, all between 2130969463 and 2130969638, and several of them also
     * appear in ids26.
     */
    public static int[] ids72 = {2130969463, 2130969464, 2130969465, 2130969631, 2130969633, 2130969634, 2130969636, 2130969638};
    /**
     * ids73 has 19 elements, starting with the ten consecutive values 16843551 to 16843560. Every
     * element of ids161 also appears here.
     */
    public static int[] ids73 = {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130968979, 2130969196, 2130969588, 2130969590, 2130970053, 2130970055, 2130970057
    };
    /**
     * ids74 and ids76 share their first 16 elements. ids74 then ends with 2130970100 to
     * 2130970104, while ids76 ends with 2130970099 to 2130970103, so equal indexes past 15 hold
     * values that differ by one.
     */
    public static int[] ids74 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969196,
        2130969588, 2130969590, 2130970055, 2130970057, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104
    };
    /**
     * ids75 has twelve elements; 2130969650 to 2130969653 are consecutive.
     */
    public static int[] ids75 = {
        2130968979, 2130969035, 2130969196, 2130969323, 2130969590, 2130969648, 2130969650, 2130969651, 2130969652, 2130969653,
        2130969769, 2130970055
    };
    /**
     * ids76 has 21 elements, the same count as ids74; see ids74 for how their tails differ.
     */
    public static int[] ids76 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969196,
        2130969588, 2130969590, 2130970055, 2130970057, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103
    };
    /**
     * ids77 has 13 elements; it ends with two consecutive groups, 2130970059 to 2130970061 and
     * 2130970093 to 2130970095.
     */
    public static int[] ids77 = {
        2130969196, 2130969590, 2130969591, 2130969592, 2130969620, 2130969622, 2130969623, 2130970059, 2130970060, 2130970061, 2130970093, 2130970094, 2130970095
    };
    /**
     * ids78 shares most of the long 2130969354 stretch with ids47 but skips 2130969388, which
     * ids47 and ids127 contain. It ends with four values, from 2130969522 to 2130969541, that
     * ids47 does not have.
     */
    public static int[] ids78 = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968691, 2130968692, 2130968693, 2130968770, 2130968935, 2130968936, 2130969216, 2130969354, 2130969355, 2130969356, 2130969357,
        2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377,
        2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398,
        2130969399, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969412, 2130969417, 2130969522, 2130969528, 2130969537, 2130969541
    };
    /**
     * ids79 has nine elements; 16843046 to 16843048 are consecutive.
     */
    public static int[] ids79 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130969024, 2130969029, 2130969529, 2130969753 };
    /**
     * ids80 has four elements, starting with 16842931, the only value of ids2.
     */
    public static int[] ids80 = { 16842931, 16842996, 16842997, 16843137 };
    /**
     * ids81 has two elements.
     */
    public static int[] ids81 = { 2130969273, 2130969277 };
    /**
     * ids82 holds the consecutive pair 16843436 and 16843437.
     */
    public static int[] ids82 = { 16843436, 16843437 };
    /**
     * ids83 has three elements; its last two are consecutive.
     */
    public static int[] ids83 = { 2130968813, 2130969265, 2130969266 };
    /**
     * ids84 has five elements: 2130968660 to 2130968663 in sequence, then 2130968667.
     */
    public static int[] ids84 = { 2130968660, 2130968661, 2130968662, 2130968663, 2130968667 };
    /**
     * ids85 holds six consecutive values, so ids85[i] equals 2130969471 + i for i from 0 to 5.
     */
    public static int[] ids85 = { 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476 };
    /**
     * ids86 has seven elements, ending with the four consecutive values 2130969761 to 2130969764.
     */
    public static int[] ids86 = { 16843296, 16843916, 2130969048, 2130969761, 2130969762, 2130969763, 2130969764 };
    /**
     * ids87 has 22 elements, including 2130968963, the value that ids136 skips in its otherwise
     * consecutive run.
     */
    public static int[] ids87 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968667, 2130968668, 2130968963, 2130969063, 2130969254, 2130969256, 2130969257, 2130969258, 2130969260, 2130969261, 2130969711, 2130969737, 2130969745, 2130969832, 2130969833, 2130970025 };
    /**
     * ids88 has four elements, starting with 16842766.
     */
    public static int[] ids88 = { 16842766, 2130968775, 2130969734, 2130969768 };
    /**
     * ids89 has eleven elements; 2130968996 to 2130968999 are consecutive, as are its last three,
     * 2130970133 to 2130970135.
     */
    public static int[] ids89 = { 16843277, 2130968667, 2130968996, 2130968997, 2130968998, 2130968999, 2130969605, 2130969691, 2130970133, 2130970134, 2130970135 };
    /**
     * ids90 starts with the same four values, 16843191 to 16843194, that appear in ids87.
     */
    public static int[] ids90 = { 16843191, 16843192, 16843193, 16843194, 2130969295, 2130969307, 2130969308, 2130969315, 2130969316, 2130969321 };
    /**
     * ids91 has 13 elements; it contains 2130969737 and 2130969745 side by side, as ids96 does.
     */
    public static int[] ids91 = { 16843237, 2130968754, 2130968778, 2130968780, 2130968781, 2130968782, 2130968783, 2130969711, 2130969737, 2130969745, 2130969818, 2130969832, 2130969833 };
    /**
     * ids92 has eleven elements and holds both values of ids95, 2130968748 and 2130970086.
     */
    public static int[] ids92 = { 16843015, 2130968738, 2130968740, 2130968742, 2130968743, 2130968748, 2130968769, 2130968785, 2130969081, 2130969088, 2130970086 };
    /**
     * ids93 holds the consecutive pair 2130969819 and 2130969820.
     */
    public static int[] ids93 = { 2130969819, 2130969820 };
    /**
     * ids94 has five elements, rising from left to right.
     */
    public static int[] ids94 = { 2130969025, 2130969027, 2130969028, 2130969030, 2130969343 };
    /**
     * ids95 has two elements; its second is the only value of ids150.
     */
    public static int[] ids95 = { 2130968748, 2130970086 };
    /**
     * ids96 holds two values. The same pair appears side by side in ids25, ids26, ids38 and ids60,
     * among others, while ids118 holds only the first of them.
     */
    public static int[] ids96 = { 2130969737, 2130969745 };
    /**
     * ids97 has seven elements in two consecutive groups: 2130969967 to 2130969970, then
     * 2130970044 to 2130970046.
     */
    public static int[] ids97 = { 2130969967, 2130969968, 2130969969, 2130969970, 2130970044, 2130970045, 2130970046 };
    /**
     * ids98 and ids99 differ only at index 0: 16843958 here against 16842804 in ids99. Their other
     * two elements, 16844159 and 2130969427, match.
     */
    public static int[] ids98 = { 16843958, 16844159, 2130969427 };
    /**
     * ids99 is the counterpart of ids98; see there for the one element in which they differ.
     */
    public static int[] ids99 = { 16842804, 16844159, 2130969427 };
    /**
     * ids100 has three elements.
     */
    public static int[] ids100 = { 2130968667, 2130968845, 2130969324 };
    /**
     * ids101 has five elements, rising from left to right.
     */
    public static int[] ids101 = { 2130969447, 2130969449, 2130969599, 2130969841, 2130970006 };
    /**
     * ids102 has six elements. ids103 contains its first five, but has 16843233 in place of
     * 16843232.
     */
    public static int[] ids102 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    /**
     * ids103 has 23 elements, starting with 16842754, which also opens ids151.
     */
    public static int[] ids103 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968630, 2130968939, 2130969260, 2130969261, 2130969618, 2130969751, 2130970034 };
    /**
     * ids104 has nine elements; 16843052 to 16843057 are consecutive.
     */
    public static int[] ids104 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969679, 2130969834 };
    /**
     * ids105 holds six consecutive values, so ids105[i] equals 2130969542 + i for i from 0 to 5.
     */
    public static int[] ids105 = { 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547 };
    /**
     * ids106 has ten elements, ending with 2130970055, a value also found in ids73 to ids77.
     */
    public static int[] ids106 = { 2130968633, 2130968636, 2130969035, 2130969587, 2130969589, 2130969648, 2130969684, 2130969685, 2130969686, 2130970055 };
    /**
     * ids107 has two elements.
     */
    public static int[] ids107 = { 2130969621, 2130969624 };
    /**
     * ids108 has six elements.
     */
    public static int[] ids108 = { 2130968640, 2130968976, 2130969346, 2130969548, 2130969588, 2130969755 };
    /**
     * ids109 has two elements; its second, 2130969347, also appears in ids162.
     */
    public static int[] ids109 = { 2130969001, 2130969347 };
    /**
     * ids110 holds three consecutive values, 2130969889 to 2130969891.
     */
    public static int[] ids110 = { 2130969889, 2130969890, 2130969891 };
    /**
     * ids111 has eleven elements; 2130969666 to 2130969670 are consecutive.
     */
    public static int[] ids111 = { 16842960, 2130969010, 2130969080, 2130969107, 2130969344, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969709 };
    /**
     * ids112 has four elements, starting with 16842755.
     */
    public static int[] ids112 = { 16842755, 16843245, 2130968642, 2130969615 };
    /**
     * ids113 has four elements.
     */
    public static int[] ids113 = { 16844014, 2130968578, 2130969536, 2130970083 };
    /**
     * ids114 to ids117 each hold a single value, so length is 1 and only index 0 is valid.
     */
    public static int[] ids114 = { 2130969807 };
    public static int[] ids115 = { 2130969596 };
    public static int[] ids116 = { 2130969003 };
    public static int[] ids117 = { 2130969215 };
    /**
     * ids118 has five elements and contains 2130969737 without 2130969745.
     */
    public static int[] ids118 = { 16843093, 16843097, 16843173, 2130969462, 2130969737 };
    /**
     * ids119 has 16 elements, rising from left to right; 2130969318 to 2130969321 are consecutive.
     */
    public static int[] ids119 = { 2130968618, 2130968667, 2130969063, 2130969293, 2130969294, 2130969299, 2130969300, 2130969304, 2130969305, 2130969306, 2130969318, 2130969319, 2130969320, 2130969321, 2130969337, 2130969530 };
    /**
     * ids120 has eight elements, ending with the pair 2130969737 and 2130969745.
     */
    public static int[] ids120 = { 2130969219, 2130969302, 2130969532, 2130969631, 2130969636, 2130969638, 2130969737, 2130969745 };
    /**
     * ids121 has 36 elements; 2130969306 to 2130969313 form a consecutive stretch of eight inside
     * it.
     */
    public static int[] ids121 = { 16842931, 16842964, 16842973, 16843039, 2130968715, 2130969027, 2130969028, 2130969046, 2130969063, 2130969219, 2130969294, 2130969296, 2130969298, 2130969299, 2130969300, 2130969301, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969317, 2130969319, 2130969321, 2130969322, 2130969530, 2130969737, 2130969745, 2130969835, 2130969836, 2130969837, 2130969838, 2130970035 };
    /**
     * ids122 has three elements.
     */
    public static int[] ids122 = { 16842753, 16842960, 2130969715 };
    /**
     * ids123 has two elements.
     */
    public static int[] ids123 = { 2130968842, 2130969886 };
    /**
     * ids124 has 19 elements; 2130969799 to 2130969803 and 2130970036 to 2130970038 are
     * consecutive groups.
     */
    public static int[] ids124 = { 2130968648, 2130969032, 2130969033, 2130969034, 2130969424, 2130969518, 2130969527, 2130969593, 2130969603, 2130969626, 2130969712, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130970036, 2130970037, 2130970038 };
    /**
     * ids125 has three elements.
     */
    public static int[] ids125 = { 16843126, 16843465, 2130969628 };
    /**
     * ids126 holds a single value.
     */
    public static int[] ids126 = { 2130969815 };
    /**
     * Every one of the five values in ids127 also appears in ids47.
     */
    public static int[] ids127 = { 16842972, 16843551, 2130969388, 2130969588, 2130970096 };
    /**
     * ids128 holds only 2130969499, which also appears in ids42 and ids71.
     */
    public static int[] ids128 = { 2130969499 };
    /**
     * ids129 has two elements.
     */
    public static int[] ids129 = { 2130969539, 2130970088 };
    /**
     * ids130 has two elements.
     */
    public static int[] ids130 = { 2130969630, 2130969637 };
    /**
     * ids131 has twelve elements; 2130969136 to 2130969140 are consecutive.
     */
    public static int[] ids131 = { 16842948, 16842987, 16842993, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969348, 2130969710, 2130969786, 2130969805 };
    /**
     * ids132 and ids133 each hold a single value.
     */
    public static int[] ids132 = { 2130969281 };
    public static int[] ids133 = { 2130968701 };
    /**
     * ids134 has 13 elements, starting with 16842804.
     */
    public static int[] ids134 = { 16842804, 16843087, 16843088, 2130968667, 2130969002, 2130969005, 2130969063, 2130969194, 2130969230, 2130969599, 2130969832, 2130969833, 2130970004 };
    /**
     * ids135 has 29 elements; 2130969723 to 2130969725 are consecutive.
     */
    public static int[] ids135 = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968634, 2130968635, 2130968650, 2130968657, 2130968667, 2130968847, 2130968929, 2130969004, 2130969214, 2130969219, 2130969230, 2130969262, 2130969345, 2130969687, 2130969688, 2130969723, 2130969724, 2130969725, 2130969839, 2130969850, 2130970085, 2130970097 };
    /**
     * ids136 has ten elements from 2130968958 to 2130968968 with one gap: 2130968963 is missing.
     * ids136[4] is 2130968962 and ids136[5] is 2130968964, so the index-to-value offset changes by
     * one after index 4.
     */
    public static int[] ids136 = { 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968 };
    /**
     * ids137 has eleven elements and holds all seven values from 2130968946 to 2130968952, of
     * which ids29 keeps only five.
     */
    public static int[] ids137 = { 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130969737, 2130969745, 2130969832, 2130969833 };
    /**
     * ids138 has eight elements and shares its first five with ids26.
     */
    public static int[] ids138 = { 16843039, 16843040, 16843840, 2130968667, 2130968696, 2130968957, 2130969737, 2130969745 };
    /**
     * ids139 has three elements.
     */
    public static int[] ids139 = { 2130968745, 2130968908, 2130969719 };
    /**
     * ids140 has 25 elements; 2130969971 to 2130969973 and 2130969977 to 2130969979 are
     * consecutive groups.
     */
    public static int[] ids140 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969217, 2130969218, 2130969332, 2130969336, 2130969540, 2130969965, 2130969966, 2130969971, 2130969972, 2130969973, 2130969977, 2130969978, 2130969979, 2130969983, 2130969984, 2130969985, 2130970040, 2130970041, 2130970042, 2130970047 };
    /**
     * ids141 holds three consecutive values, 2130969783 to 2130969785.
     */
    public static int[] ids141 = { 2130969783, 2130969784, 2130969785 };
    /**
     * ids142 has ten elements.
     */
    public static int[] ids142 = { 16843039, 2130968616, 2130968638, 2130968664, 2130968667, 2130968668, 2130969063, 2130969519, 2130969737, 2130969745 };
    /**
     * ids143 has five elements.
     */
    public static int[] ids143 = { 16842930, 16843126, 16843131, 16843362, 2130969673 };
    /**
     * ids144 has two elements; its second, 2130968937, also opens ids163.
     */
    public static int[] ids144 = { 16842960, 2130968937 };
    /**
     * ids145 holds the same values as ids9 in a separate array; see ids9.
     */
    public static int[] ids145 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * ids146 holds only 16843161, which also ends ids10 and opens ids11.
     */
    public static int[] ids146 = { 16843161 };
    /**
     * ids147 holds a single value.
     */
    public static int[] ids147 = { 2130969006 };
    /**
     * ids148 holds nine consecutive values, so ids148[i] equals 2130969770 + i for i from 0 to 8.
     */
    public static int[] ids148 = { 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778 };
    /**
     * ids149 has 14 elements, starting with 16843044 and 16843045.
     */
    public static int[] ids149 = { 16843044, 16843045, 16843074, 2130969756, 2130969798, 2130969852, 2130969853, 2130969855, 2130969974, 2130969975, 2130969976, 2130970039, 2130970049, 2130970050 };
    /**
     * ids150 holds only 2130970086, the last value of ids92 and ids95.
     */
    public static int[] ids150 = { 2130970086 };
    /**
     * ids151 has three elements.
     */
    public static int[] ids151 = { 16842754, 16842994, 16843087 };
    /**
     * ids152 has 27 elements running from 2130969856 to 2130969884, with 2130969878 and 2130969881
     * missing. ids152[21] is 2130969877 and ids152[22] is 2130969879, so past index 21 the value
     * is no longer 2130969856 plus the index.
     */
    public static int[] ids152 = { 2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969879, 2130969880, 2130969882, 2130969883, 2130969884 };
    /**
     * ids153 has 16 elements and ends with four values that also appear in ids19.
     */
    public static int[] ids153 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969182, 2130969191, 2130969892, 2130969949 };
    /**
     * ids154 holds a single value.
     */
    public static int[] ids154 = { 2130969944 };
    /**
     * ids155 is one of the longer arrays; it holds several consecutive groups, for example
     * 2130968720 to 2130968730 and 2130969069 to 2130969076.
     */
    public static int[] ids155 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968977, 2130968978, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969089, 2130969090, 2130969110, 2130969224, 2130969225, 2130969226, 2130969227, 2130969245, 2130969246, 2130969247, 2130969248, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969661, 2130969662, 2130969663, 2130969676, 2130969677, 2130969678, 2130969737, 2130969745, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130969847, 2130969848, 2130969849 };
    /**
     * ids156 has three elements.
     */
    public static int[] ids156 = { 16842804, 2130969077, 2130969078 };
    /**
     * ids157 has 17 elements; like ids87, it contains 2130968963.
     */
    public static int[] ids157 = { 2130968706, 2130968963, 2130969141, 2130969329, 2130969330, 2130969331, 2130969333, 2130969334, 2130969335, 2130969338, 2130969339, 2130969340, 2130969732, 2130969733, 2130969962, 2130969963, 2130969964 };
    /**
     * ids158 holds 16 consecutive values, so ids158[i] equals 2130969986 + i for i from 0 to 15;
     * ids158[15] is 2130970001.
     */
    public static int[] ids158 = { 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000, 2130970001 };
    /**
     * ids159 has 30 elements; the values 2130968940 to 2130968945 inside it also appear in ids1.
     */
    public static int[] ids159 = { 16842927, 16843072, 2130968739, 2130968855, 2130968856, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130969446, 2130969448, 2130969520, 2130969530, 2130969597, 2130969598, 2130969673, 2130969840, 2130969842, 2130969843, 2130970005, 2130970010, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015, 2130970018, 2130970019 };
    /**
     * ids160 has eight elements; every one except 2130968667 lies in the 1684 range.
     */
    public static int[] ids160 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968667 };
    /**
     * Every one of the twelve values in ids161 also appears in ids73, and both arrays end their
     * 1684-range part with 16843770 and 16843840.
     */
    public static int[] ids161 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970053 };
    /**
     * ids162 has eleven elements.
     */
    public static int[] ids162 = { 16842960, 2130968656, 2130968933, 2130968934, 2130969051, 2130969347, 2130969585, 2130969648, 2130969806, 2130970054, 2130970056 };
    /**
     * ids163 has five elements; its last four, 2130969704 to 2130969707, are consecutive.
     */
    public static int[] ids163 = { 2130968937, 2130969704, 2130969705, 2130969706, 2130969707 };
    /**
     * ids164 has five elements.
     */
    public static int[] ids164 = { 16842752, 16842970, 2130969632, 2130969635, 2130969960 };
    /**
     * ids165 has three elements, ending with the consecutive pair 2130968667 and 2130968668.
     */
    public static int[] ids165 = { 16842964, 2130968667, 2130968668 };
    /**
     * ids166 holds a single value.
     */
    public static int[] ids166 = { 16842948 };
    /**
     * ids167 is the last array, with three elements; its last two, 16842994 and 16842995, are
     * consecutive.
     */
    public static int[] ids167 = { 16842960, 16842994, 16842995 };
}
