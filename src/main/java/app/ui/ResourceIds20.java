/*
 * Holds shared static data and has no methods: 2226 int fields named int1 to int2226, 183 int
 * arrays named array1 to array183, and four int fields copied from R.color. Every value is set by
 * field initializers during class initialization, which run in declaration order. The first read
 * or write of any member therefore runs every initializer in the file, including building all 183
 * arrays. Every member is public, static and non-final, so any code can overwrite a value, and any
 * holder of an array reference can change its elements in place. The only member whose value comes
 * from another field is each of the last four.
 */
package app.ui;

/* Resource id arrays and index constants */
public final class ResourceIds20 {

	/**
	 * None of these int fields is final, so none is a compile-time constant. Other classes read
	 * the current value at run time rather than having it inlined, and none of them can be used as
	 * a switch case label. Reading any one of them also initializes the whole class if that has
	 * not yet happened.
	 */
	public static int int1 = 1;
	public static int int2 = 42;
	public static int int3 = 4;
	public static int int4 = 55;
	/**
	 * A declaration with no initializer leaves the field at the int default of 0. Nothing in this
	 * class assigns it afterwards, so it stays 0 until outside code writes to it. The same holds
	 * for every other bare declaration in this list, such as int8, int24 and int49.
	 */
	public static int int5;
	/**
	 * Fields that share a value are still separate variables. Assigning a new number to int6
	 * leaves every other field that also starts at 68 unchanged, and callers that compare against
	 * one of them see only that field's value.
	 */
	public static int int6 = 68;
	public static int int7 = 4;
	public static int int8;
	public static int int9 = 5;
	public static int int10 = 37;
	public static int int11 = 24;
	public static int int12 = 8;
	public static int int13 = 118;
	public static int int14 = 85;
	public static int int15 = 20;
	public static int int16 = 5;
	public static int int17 = 32;
	public static int int18 = 11;
	public static int int19 = 1;
	public static int int20 = 1;
	public static int int21 = 2;
	public static int int22 = 9;
	public static int int23 = 95;
	public static int int24;
	public static int int25 = 3;
	public static int int26 = 16;
	public static int int27 = 6;
	public static int int28 = 61;
	public static int int29 = 6;
	public static int int30 = 2;
	public static int int31 = 27;
	public static int int32 = 2;
	public static int int33 = 49;
	public static int int34 = 105;
	public static int int35 = 18;
	public static int int36 = 3;
	public static int int37 = 75;
	public static int int38 = 15;
	public static int int39 = 7;
	public static int int40 = 12;
	public static int int41 = 22;
	public static int int42 = 10;
	public static int int43 = 13;
	public static int int44 = 9;
	/**
	 * Starting here, int45 to int53 hold 1, 40, 4, 52, 0, 65, 4, 0, 5. This follows the same shape
	 * as int1 to int9 (1, 42, 4, 55, 0, 68, 4, 0, 5) but the second, fourth and sixth values
	 * differ. Similar runs recur through the list, so a value cannot be inferred from a
	 * neighbouring run.
	 */
	public static int int45 = 1;
	public static int int46 = 40;
	public static int int47 = 4;
	public static int int48 = 52;
	public static int int49;
	public static int int50 = 65;
	public static int int51 = 4;
	public static int int52;
	public static int int53 = 5;
	public static int int54 = 34;
	public static int int55 = 23;
	public static int int56 = 7;
	public static int int57 = 111;
	public static int int58 = 81;
	public static int int59 = 19;
	public static int int60 = 5;
	public static int int61 = 29;
	public static int int62 = 11;
	public static int int63 = 1;
	public static int int64 = 1;
	public static int int65 = 2;
	public static int int66 = 8;
	public static int int67 = 91;
	public static int int68;
	public static int int69 = 3;
	public static int int70 = 15;
	public static int int71 = 6;
	public static int int72 = 58;
	public static int int73 = 6;
	public static int int74 = 2;
	public static int int75 = 26;
	public static int int76 = 2;
	public static int int77 = 46;
	public static int int78 = 101;
	public static int int79 = 17;
	public static int int80 = 3;
	public static int int81 = 72;
	public static int int82;
	public static int int83 = 14;
	public static int int84 = 7;
	public static int int85 = 12;
	public static int int86 = 21;
	public static int int87 = 10;
	public static int int88 = 13;
	public static int int89 = 9;
	/**
	 * int90 to int98 hold 1, 43, 4, 55, 0, 68, 4, 0, 5. They match int1 to int9 except for the
	 * second value, 43 instead of 42.
	 */
	public static int int90 = 1;
	public static int int91 = 43;
	public static int int92 = 4;
	public static int int93 = 55;
	public static int int94;
	public static int int95 = 68;
	public static int int96 = 4;
	public static int int97;
	public static int int98 = 5;
	public static int int99 = 37;
	public static int int100 = 24;
	public static int int101 = 8;
	public static int int102 = 119;
	public static int int103 = 86;
	public static int int104 = 20;
	public static int int105 = 5;
	public static int int106 = 32;
	public static int int107 = 11;
	public static int int108 = 1;
	public static int int109 = 1;
	public static int int110 = 2;
	public static int int111 = 9;
	public static int int112 = 96;
	public static int int113;
	public static int int114 = 3;
	public static int int115 = 16;
	public static int int116 = 7;
	public static int int117 = 61;
	public static int int118 = 6;
	public static int int119 = 2;
	public static int int120 = 27;
	public static int int121 = 2;
	public static int int122 = 49;
	public static int int123 = 106;
	public static int int124 = 18;
	public static int int125 = 3;
	public static int int126 = 76;
	public static int int127 = 15;
	public static int int128 = 7;
	public static int int129 = 12;
	public static int int130 = 22;
	public static int int131 = 10;
	public static int int132 = 13;
	public static int int133 = 9;
	public static int int134 = 1;
	public static int int135 = 44;
	public static int int136 = 4;
	public static int int137 = 56;
	public static int int138;
	public static int int139 = 69;
	public static int int140 = 4;
	public static int int141;
	public static int int142 = 5;
	public static int int143 = 38;
	public static int int144 = 25;
	public static int int145 = 8;
	public static int int146 = 122;
	public static int int147 = 87;
	public static int int148 = 20;
	public static int int149 = 5;
	public static int int150 = 33;
	public static int int151 = 11;
	public static int int152 = 1;
	public static int int153 = 1;
	public static int int154 = 3;
	public static int int155 = 9;
	public static int int156 = 97;
	public static int int157;
	public static int int158 = 3;
	public static int int159 = 16;
	public static int int160 = 7;
	public static int int161 = 63;
	public static int int162 = 6;
	public static int int163 = 2;
	public static int int164 = 28;
	public static int int165 = 2;
	public static int int166 = 50;
	public static int int167 = 107;
	public static int int168 = 18;
	public static int int169 = 3;
	public static int int170 = 77;
	public static int int171 = 15;
	public static int int172 = 7;
	public static int int173 = 12;
	public static int int174 = 22;
	public static int int175 = 10;
	public static int int176 = 14;
	public static int int177 = 9;
	public static int int178 = 1;
	public static int int179 = 43;
	public static int int180 = 4;
	public static int int181 = 55;
	public static int int182;
	public static int int183 = 68;
	public static int int184 = 4;
	public static int int185;
	public static int int186 = 5;
	public static int int187 = 37;
	public static int int188 = 24;
	public static int int189 = 8;
	public static int int190 = 119;
	public static int int191 = 86;
	public static int int192 = 20;
	public static int int193 = 5;
	public static int int194 = 32;
	public static int int195 = 11;
	public static int int196 = 1;
	public static int int197 = 1;
	public static int int198 = 2;
	public static int int199 = 9;
	public static int int200 = 96;
	public static int int201;
	public static int int202 = 3;
	public static int int203 = 16;
	public static int int204 = 7;
	public static int int205 = 62;
	public static int int206 = 6;
	public static int int207 = 2;
	public static int int208 = 28;
	public static int int209 = 2;
	public static int int210 = 49;
	public static int int211 = 106;
	public static int int212 = 18;
	public static int int213 = 3;
	public static int int214 = 76;
	public static int int215 = 15;
	public static int int216 = 7;
	public static int int217 = 12;
	public static int int218 = 22;
	public static int int219 = 10;
	public static int int220 = 13;
	public static int int221 = 9;
	public static int int222 = 1;
	public static int int223 = 40;
	public static int int224 = 4;
	public static int int225 = 52;
	public static int int226;
	public static int int227 = 65;
	public static int int228 = 4;
	public static int int229;
	public static int int230 = 5;
	public static int int231 = 34;
	public static int int232 = 23;
	public static int int233 = 7;
	public static int int234 = 112;
	public static int int235 = 81;
	public static int int236 = 19;
	public static int int237 = 5;
	public static int int238 = 29;
	public static int int239 = 11;
	public static int int240 = 1;
	public static int int241 = 1;
	public static int int242 = 2;
	public static int int243 = 8;
	public static int int244 = 91;
	public static int int245;
	public static int int246 = 3;
	public static int int247 = 15;
	public static int int248 = 6;
	public static int int249 = 58;
	public static int int250 = 6;
	public static int int251 = 2;
	public static int int252 = 26;
	public static int int253 = 2;
	public static int int254 = 46;
	public static int int255 = 101;
	public static int int256 = 17;
	public static int int257 = 3;
	public static int int258 = 72;
	public static int int259;
	public static int int260 = 14;
	public static int int261 = 7;
	public static int int262 = 12;
	public static int int263 = 21;
	public static int int264 = 10;
	public static int int265 = 13;
	public static int int266 = 9;
	public static int int267 = 1;
	public static int int268 = 44;
	public static int int269 = 4;
	public static int int270 = 56;
	public static int int271;
	public static int int272 = 69;
	public static int int273 = 4;
	public static int int274;
	public static int int275 = 5;
	public static int int276 = 38;
	public static int int277 = 25;
	public static int int278 = 8;
	public static int int279 = 121;
	public static int int280 = 87;
	public static int int281 = 20;
	public static int int282 = 5;
	public static int int283 = 33;
	public static int int284 = 11;
	public static int int285 = 1;
	public static int int286 = 1;
	public static int int287 = 3;
	public static int int288 = 9;
	public static int int289 = 97;
	public static int int290;
	public static int int291 = 3;
	public static int int292 = 16;
	public static int int293 = 7;
	public static int int294 = 62;
	public static int int295 = 6;
	public static int int296 = 2;
	public static int int297 = 28;
	public static int int298 = 2;
	public static int int299 = 50;
	public static int int300 = 107;
	public static int int301 = 18;
	public static int int302 = 3;
	public static int int303 = 77;
	public static int int304 = 15;
	public static int int305 = 7;
	public static int int306 = 12;
	public static int int307 = 22;
	public static int int308 = 10;
	public static int int309 = 14;
	public static int int310 = 9;
	public static int int311 = 1;
	public static int int312 = 40;
	public static int int313 = 4;
	public static int int314 = 52;
	public static int int315;
	public static int int316 = 65;
	public static int int317 = 4;
	public static int int318;
	public static int int319 = 5;
	public static int int320 = 35;
	public static int int321 = 23;
	public static int int322 = 8;
	public static int int323 = 112;
	public static int int324 = 81;
	public static int int325 = 19;
	public static int int326 = 5;
	public static int int327 = 30;
	public static int int328 = 11;
	public static int int329 = 1;
	public static int int330 = 1;
	public static int int331 = 2;
	public static int int332 = 8;
	public static int int333 = 91;
	public static int int334;
	public static int int335 = 3;
	public static int int336 = 15;
	public static int int337 = 6;
	public static int int338 = 59;
	public static int int339 = 6;
	public static int int340 = 2;
	public static int int341 = 26;
	public static int int342 = 2;
	public static int int343 = 46;
	public static int int344 = 101;
	public static int int345 = 17;
	public static int int346 = 3;
	public static int int347 = 72;
	public static int int348;
	public static int int349 = 14;
	public static int int350 = 7;
	public static int int351 = 12;
	public static int int352 = 21;
	public static int int353 = 10;
	public static int int354 = 13;
	public static int int355 = 9;
	/**
	 * int356 to int364 repeat int1 to int9 value for value: 1, 42, 4, 55, 0, 68, 4, 0, 5. These
	 * are still independent fields, so editing one run does not update the other.
	 */
	public static int int356 = 1;
	public static int int357 = 42;
	public static int int358 = 4;
	public static int int359 = 55;
	public static int int360;
	public static int int361 = 68;
	public static int int362 = 4;
	public static int int363;
	public static int int364 = 5;
	public static int int365 = 37;
	public static int int366 = 24;
	public static int int367 = 8;
	public static int int368 = 118;
	public static int int369 = 85;
	public static int int370 = 20;
	public static int int371 = 5;
	public static int int372 = 32;
	public static int int373 = 11;
	public static int int374 = 1;
	public static int int375 = 1;
	public static int int376 = 2;
	public static int int377 = 9;
	public static int int378 = 95;
	public static int int379;
	public static int int380 = 3;
	public static int int381 = 16;
	public static int int382 = 6;
	public static int int383 = 61;
	public static int int384 = 6;
	public static int int385 = 2;
	public static int int386 = 27;
	public static int int387 = 2;
	public static int int388 = 49;
	public static int int389 = 105;
	public static int int390 = 18;
	public static int int391 = 3;
	public static int int392 = 75;
	public static int int393 = 15;
	public static int int394 = 7;
	public static int int395 = 12;
	public static int int396 = 22;
	public static int int397 = 10;
	public static int int398 = 13;
	public static int int399 = 9;
	public static int int400 = 1;
	public static int int401 = 45;
	public static int int402 = 4;
	public static int int403 = 57;
	public static int int404;
	public static int int405 = 70;
	public static int int406 = 4;
	public static int int407;
	public static int int408 = 5;
	public static int int409 = 39;
	public static int int410 = 25;
	public static int int411 = 8;
	public static int int412 = 126;
	public static int int413 = 89;
	public static int int414 = 20;
	public static int int415 = 5;
	public static int int416 = 33;
	public static int int417 = 11;
	public static int int418 = 1;
	public static int int419 = 1;
	public static int int420 = 3;
	public static int int421 = 9;
	public static int int422 = 99;
	public static int int423;
	public static int int424 = 3;
	public static int int425 = 17;
	public static int int426 = 7;
	public static int int427 = 63;
	public static int int428 = 6;
	public static int int429 = 2;
	public static int int430 = 29;
	public static int int431 = 2;
	public static int int432 = 51;
	public static int int433 = 109;
	public static int int434 = 18;
	public static int int435 = 3;
	public static int int436 = 79;
	public static int int437 = 15;
	public static int int438 = 7;
	public static int int439 = 12;
	public static int int440 = 22;
	public static int int441 = 10;
	public static int int442 = 14;
	public static int int443 = 10;
	public static int int444 = 1;
	public static int int445 = 42;
	public static int int446 = 4;
	public static int int447 = 54;
	public static int int448;
	public static int int449 = 67;
	public static int int450 = 4;
	public static int int451;
	public static int int452 = 5;
	public static int int453 = 36;
	public static int int454 = 24;
	public static int int455 = 8;
	public static int int456 = 117;
	public static int int457 = 84;
	public static int int458 = 20;
	public static int int459 = 5;
	public static int int460 = 31;
	public static int int461 = 11;
	public static int int462 = 1;
	public static int int463 = 1;
	public static int int464 = 2;
	public static int int465 = 8;
	public static int int466 = 94;
	public static int int467;
	public static int int468 = 3;
	public static int int469 = 16;
	public static int int470 = 6;
	public static int int471 = 61;
	public static int int472 = 6;
	public static int int473 = 2;
	public static int int474 = 27;
	public static int int475 = 2;
	public static int int476 = 48;
	public static int int477 = 104;
	public static int int478 = 18;
	public static int int479 = 3;
	public static int int480 = 75;
	public static int int481 = 15;
	public static int int482 = 7;
	public static int int483 = 12;
	public static int int484 = 22;
	public static int int485 = 10;
	public static int int486 = 13;
	public static int int487 = 9;
	public static int int488 = 1;
	public static int int489 = 41;
	public static int int490 = 4;
	public static int int491 = 53;
	public static int int492;
	public static int int493 = 66;
	public static int int494 = 4;
	public static int int495;
	public static int int496 = 5;
	public static int int497 = 35;
	public static int int498 = 23;
	public static int int499 = 8;
	public static int int500 = 113;
	public static int int501 = 82;
	public static int int502 = 19;
	public static int int503 = 5;
	public static int int504 = 30;
	public static int int505 = 11;
	public static int int506 = 1;
	public static int int507 = 1;
	public static int int508 = 2;
	public static int int509 = 8;
	public static int int510 = 92;
	public static int int511;
	public static int int512 = 3;
	public static int int513 = 16;
	public static int int514 = 6;
	public static int int515 = 59;
	public static int int516 = 6;
	public static int int517 = 2;
	public static int int518 = 26;
	public static int int519 = 2;
	public static int int520 = 47;
	public static int int521 = 102;
	public static int int522 = 17;
	public static int int523 = 3;
	public static int int524 = 73;
	public static int int525;
	public static int int526 = 14;
	public static int int527 = 7;
	public static int int528 = 12;
	public static int int529 = 21;
	public static int int530 = 10;
	public static int int531 = 13;
	public static int int532 = 9;
	public static int int533 = 1;
	public static int int534 = 44;
	public static int int535 = 4;
	public static int int536 = 56;
	public static int int537;
	public static int int538 = 69;
	public static int int539 = 4;
	public static int int540;
	public static int int541 = 5;
	public static int int542 = 38;
	public static int int543 = 25;
	public static int int544 = 8;
	public static int int545 = 121;
	public static int int546 = 87;
	public static int int547 = 20;
	public static int int548 = 5;
	public static int int549 = 33;
	public static int int550 = 11;
	public static int int551 = 1;
	public static int int552 = 1;
	public static int int553 = 3;
	public static int int554 = 9;
	public static int int555 = 97;
	public static int int556;
	public static int int557 = 3;
	public static int int558 = 16;
	public static int int559 = 7;
	public static int int560 = 62;
	public static int int561 = 6;
	public static int int562 = 2;
	public static int int563 = 28;
	public static int int564 = 2;
	public static int int565 = 50;
	public static int int566 = 107;
	public static int int567 = 18;
	public static int int568 = 3;
	public static int int569 = 77;
	public static int int570 = 15;
	public static int int571 = 7;
	public static int int572 = 12;
	public static int int573 = 22;
	public static int int574 = 10;
	public static int int575 = 14;
	public static int int576 = 9;
	public static int int577 = 1;
	public static int int578 = 43;
	public static int int579 = 4;
	public static int int580 = 56;
	public static int int581;
	public static int int582 = 69;
	public static int int583 = 4;
	public static int int584;
	public static int int585 = 5;
	public static int int586 = 37;
	public static int int587 = 24;
	public static int int588 = 8;
	public static int int589 = 120;
	public static int int590 = 86;
	public static int int591 = 20;
	public static int int592 = 5;
	public static int int593 = 32;
	public static int int594 = 11;
	public static int int595 = 1;
	public static int int596 = 1;
	public static int int597 = 2;
	public static int int598 = 9;
	public static int int599 = 96;
	public static int int600;
	public static int int601 = 3;
	public static int int602 = 16;
	public static int int603 = 7;
	public static int int604 = 62;
	public static int int605 = 6;
	public static int int606 = 2;
	public static int int607 = 28;
	public static int int608 = 2;
	public static int int609 = 49;
	public static int int610 = 106;
	public static int int611 = 18;
	public static int int612 = 3;
	public static int int613 = 76;
	public static int int614 = 15;
	public static int int615 = 7;
	public static int int616 = 12;
	public static int int617 = 22;
	public static int int618 = 10;
	public static int int619 = 13;
	public static int int620 = 9;
	public static int int621 = 1;
	public static int int622 = 42;
	public static int int623 = 4;
	public static int int624 = 54;
	public static int int625;
	public static int int626 = 67;
	public static int int627 = 4;
	public static int int628;
	public static int int629 = 5;
	public static int int630 = 36;
	public static int int631 = 24;
	public static int int632 = 8;
	public static int int633 = 116;
	public static int int634 = 84;
	public static int int635 = 19;
	public static int int636 = 5;
	public static int int637 = 31;
	public static int int638 = 11;
	public static int int639 = 1;
	public static int int640 = 1;
	public static int int641 = 2;
	public static int int642 = 8;
	public static int int643 = 94;
	public static int int644;
	public static int int645 = 3;
	public static int int646 = 16;
	public static int int647 = 6;
	public static int int648 = 60;
	public static int int649 = 6;
	public static int int650 = 2;
	public static int int651 = 27;
	public static int int652 = 2;
	public static int int653 = 48;
	public static int int654 = 104;
	public static int int655 = 18;
	public static int int656 = 3;
	public static int int657 = 74;
	public static int int658;
	public static int int659 = 14;
	public static int int660 = 7;
	public static int int661 = 12;
	public static int int662 = 21;
	public static int int663 = 10;
	public static int int664 = 13;
	public static int int665 = 9;
	public static int int666 = 1;
	public static int int667 = 40;
	public static int int668 = 4;
	public static int int669 = 52;
	public static int int670;
	public static int int671 = 65;
	public static int int672 = 4;
	public static int int673;
	public static int int674 = 5;
	public static int int675 = 35;
	public static int int676 = 23;
	public static int int677 = 8;
	public static int int678 = 112;
	public static int int679 = 81;
	public static int int680 = 19;
	public static int int681 = 5;
	public static int int682 = 30;
	public static int int683 = 11;
	public static int int684 = 1;
	public static int int685 = 1;
	public static int int686 = 2;
	public static int int687 = 8;
	public static int int688 = 91;
	public static int int689;
	public static int int690 = 3;
	public static int int691 = 15;
	public static int int692 = 6;
	public static int int693 = 59;
	public static int int694 = 6;
	public static int int695 = 2;
	public static int int696 = 26;
	public static int int697 = 2;
	public static int int698 = 46;
	public static int int699 = 101;
	public static int int700 = 17;
	public static int int701 = 3;
	public static int int702 = 72;
	public static int int703;
	public static int int704 = 14;
	public static int int705 = 7;
	public static int int706 = 12;
	public static int int707 = 21;
	public static int int708 = 10;
	public static int int709 = 13;
	public static int int710 = 9;
	public static int int711 = 39;
	public static int int712 = 3;
	public static int int713 = 51;
	public static int int714;
	public static int int715 = 64;
	public static int int716 = 4;
	public static int int717;
	public static int int718 = 4;
	public static int int719 = 34;
	public static int int720 = 23;
	public static int int721 = 7;
	public static int int722 = 109;
	public static int int723 = 79;
	public static int int724 = 18;
	public static int int725 = 5;
	public static int int726 = 29;
	public static int int727 = 10;
	public static int int728 = 1;
	public static int int729 = 1;
	public static int int730 = 2;
	public static int int731 = 8;
	public static int int732 = 89;
	public static int int733;
	public static int int734 = 3;
	public static int int735 = 15;
	public static int int736 = 6;
	public static int int737 = 57;
	public static int int738 = 6;
	public static int int739 = 1;
	public static int int740 = 25;
	public static int int741 = 2;
	public static int int742 = 45;
	public static int int743 = 99;
	public static int int744 = 17;
	public static int int745 = 3;
	public static int int746 = 71;
	public static int int747;
	public static int int748 = 14;
	public static int int749 = 7;
	public static int int750 = 11;
	public static int int751 = 20;
	public static int int752 = 10;
	public static int int753 = 13;
	public static int int754 = 9;
	/**
	 * int755 to int763 again hold 1, 42, 4, 55, 0, 68, 4, 0, 5, the third run in this list with
	 * exactly these nine values.
	 */
	public static int int755 = 1;
	public static int int756 = 42;
	public static int int757 = 4;
	public static int int758 = 55;
	public static int int759;
	public static int int760 = 68;
	public static int int761 = 4;
	public static int int762;
	public static int int763 = 5;
	public static int int764 = 37;
	public static int int765 = 24;
	public static int int766 = 8;
	public static int int767 = 117;
	public static int int768 = 85;
	public static int int769 = 20;
	public static int int770 = 5;
	public static int int771 = 31;
	public static int int772 = 11;
	public static int int773 = 1;
	public static int int774 = 1;
	public static int int775 = 2;
	public static int int776 = 8;
	public static int int777 = 95;
	public static int int778;
	public static int int779 = 3;
	public static int int780 = 16;
	public static int int781 = 6;
	public static int int782 = 61;
	public static int int783 = 6;
	public static int int784 = 2;
	public static int int785 = 27;
	public static int int786 = 2;
	public static int int787 = 48;
	public static int int788 = 105;
	public static int int789 = 18;
	public static int int790 = 3;
	public static int int791 = 75;
	public static int int792 = 15;
	public static int int793 = 7;
	public static int int794 = 12;
	public static int int795 = 22;
	public static int int796 = 10;
	public static int int797 = 13;
	public static int int798 = 9;
	public static int int799 = 1;
	public static int int800 = 41;
	public static int int801 = 4;
	public static int int802 = 53;
	public static int int803;
	public static int int804 = 66;
	public static int int805 = 4;
	public static int int806;
	public static int int807 = 5;
	public static int int808 = 35;
	public static int int809 = 23;
	public static int int810 = 8;
	public static int int811 = 114;
	public static int int812 = 83;
	public static int int813 = 19;
	public static int int814 = 5;
	public static int int815 = 30;
	public static int int816 = 11;
	public static int int817 = 1;
	public static int int818 = 1;
	public static int int819 = 2;
	public static int int820 = 8;
	public static int int821 = 93;
	public static int int822;
	public static int int823 = 3;
	public static int int824 = 16;
	public static int int825 = 6;
	public static int int826 = 60;
	public static int int827 = 6;
	public static int int828 = 2;
	public static int int829 = 26;
	public static int int830 = 2;
	public static int int831 = 47;
	public static int int832 = 103;
	public static int int833 = 17;
	public static int int834 = 3;
	public static int int835 = 73;
	public static int int836;
	public static int int837 = 14;
	public static int int838 = 7;
	public static int int839 = 12;
	public static int int840 = 21;
	public static int int841 = 10;
	public static int int842 = 13;
	public static int int843 = 9;
	public static int int844 = 1;
	public static int int845 = 39;
	public static int int846 = 3;
	public static int int847 = 51;
	public static int int848;
	public static int int849 = 64;
	public static int int850 = 4;
	public static int int851;
	public static int int852 = 4;
	public static int int853 = 34;
	public static int int854 = 23;
	public static int int855 = 7;
	public static int int856 = 110;
	public static int int857 = 79;
	public static int int858 = 19;
	public static int int859 = 5;
	public static int int860 = 29;
	public static int int861 = 10;
	public static int int862 = 1;
	public static int int863 = 1;
	public static int int864 = 2;
	public static int int865 = 8;
	public static int int866 = 89;
	public static int int867;
	public static int int868 = 3;
	public static int int869 = 15;
	public static int int870 = 6;
	public static int int871 = 57;
	public static int int872 = 6;
	public static int int873 = 1;
	public static int int874 = 25;
	public static int int875 = 2;
	public static int int876 = 45;
	public static int int877 = 99;
	public static int int878 = 17;
	public static int int879 = 3;
	public static int int880 = 71;
	public static int int881;
	public static int int882 = 14;
	public static int int883 = 7;
	public static int int884 = 11;
	public static int int885 = 20;
	public static int int886 = 10;
	public static int int887 = 13;
	public static int int888 = 9;
	public static int int889 = 1;
	public static int int890 = 39;
	public static int int891 = 3;
	public static int int892 = 51;
	public static int int893;
	public static int int894 = 64;
	public static int int895 = 4;
	public static int int896;
	public static int int897 = 4;
	public static int int898 = 34;
	public static int int899 = 23;
	public static int int900 = 7;
	public static int int901 = 110;
	public static int int902 = 79;
	public static int int903 = 19;
	public static int int904 = 5;
	public static int int905 = 29;
	public static int int906 = 11;
	public static int int907 = 1;
	public static int int908 = 1;
	public static int int909 = 2;
	public static int int910 = 8;
	public static int int911 = 89;
	public static int int912;
	public static int int913 = 3;
	public static int int914 = 15;
	public static int int915 = 6;
	public static int int916 = 58;
	public static int int917 = 6;
	public static int int918 = 1;
	public static int int919 = 25;
	public static int int920 = 2;
	public static int int921 = 45;
	public static int int922 = 99;
	public static int int923 = 17;
	public static int int924 = 3;
	public static int int925 = 71;
	public static int int926;
	public static int int927 = 14;
	public static int int928 = 7;
	public static int int929 = 11;
	public static int int930 = 20;
	public static int int931 = 10;
	public static int int932 = 13;
	public static int int933 = 9;
	public static int int934 = 1;
	public static int int935 = 39;
	public static int int936 = 4;
	public static int int937 = 52;
	public static int int938;
	public static int int939 = 64;
	public static int int940 = 4;
	public static int int941;
	public static int int942 = 4;
	public static int int943 = 34;
	public static int int944 = 23;
	public static int int945 = 7;
	public static int int946 = 111;
	public static int int947 = 80;
	public static int int948 = 19;
	public static int int949 = 5;
	public static int int950 = 29;
	public static int int951 = 11;
	public static int int952 = 1;
	public static int int953 = 1;
	public static int int954 = 2;
	public static int int955 = 8;
	public static int int956 = 90;
	public static int int957;
	public static int int958 = 3;
	public static int int959 = 15;
	public static int int960 = 6;
	public static int int961 = 58;
	public static int int962 = 6;
	public static int int963 = 1;
	public static int int964 = 26;
	public static int int965 = 2;
	public static int int966 = 45;
	public static int int967 = 100;
	public static int int968 = 17;
	public static int int969 = 3;
	public static int int970 = 71;
	public static int int971;
	public static int int972 = 14;
	public static int int973 = 7;
	public static int int974 = 12;
	public static int int975 = 21;
	public static int int976 = 10;
	public static int int977 = 13;
	public static int int978 = 9;
	public static int int979 = 1;
	public static int int980 = 41;
	public static int int981 = 4;
	public static int int982 = 53;
	public static int int983;
	public static int int984 = 66;
	public static int int985 = 4;
	public static int int986;
	public static int int987 = 5;
	public static int int988 = 35;
	public static int int989 = 23;
	public static int int990 = 8;
	public static int int991 = 113;
	public static int int992 = 82;
	public static int int993 = 19;
	public static int int994 = 5;
	public static int int995 = 30;
	public static int int996 = 11;
	public static int int997 = 1;
	public static int int998 = 1;
	public static int int999 = 2;
	public static int int1000 = 8;
	public static int int1001 = 92;
	public static int int1002;
	public static int int1003 = 3;
	public static int int1004 = 16;
	public static int int1005 = 6;
	public static int int1006 = 59;
	public static int int1007 = 6;
	public static int int1008 = 2;
	public static int int1009 = 26;
	public static int int1010 = 2;
	public static int int1011 = 47;
	public static int int1012 = 102;
	public static int int1013 = 17;
	public static int int1014 = 3;
	public static int int1015 = 73;
	public static int int1016;
	public static int int1017 = 14;
	public static int int1018 = 7;
	public static int int1019 = 12;
	public static int int1020 = 21;
	public static int int1021 = 10;
	public static int int1022 = 13;
	public static int int1023 = 9;
	public static int int1024 = 1;
	public static int int1025 = 43;
	public static int int1026 = 4;
	public static int int1027 = 56;
	public static int int1028;
	public static int int1029 = 69;
	public static int int1030 = 4;
	public static int int1031;
	public static int int1032 = 5;
	public static int int1033 = 38;
	public static int int1034 = 25;
	public static int int1035 = 8;
	public static int int1036 = 120;
	public static int int1037 = 87;
	public static int int1038 = 20;
	public static int int1039 = 5;
	public static int int1040 = 32;
	public static int int1041 = 11;
	public static int int1042 = 1;
	public static int int1043 = 1;
	public static int int1044 = 2;
	public static int int1045 = 9;
	public static int int1046 = 97;
	public static int int1047;
	public static int int1048 = 3;
	public static int int1049 = 16;
	public static int int1050 = 7;
	public static int int1051 = 62;
	public static int int1052 = 6;
	public static int int1053 = 2;
	public static int int1054 = 28;
	public static int int1055 = 2;
	public static int int1056 = 50;
	public static int int1057 = 107;
	public static int int1058 = 18;
	public static int int1059 = 3;
	public static int int1060 = 77;
	public static int int1061 = 15;
	public static int int1062 = 7;
	public static int int1063 = 12;
	public static int int1064 = 22;
	public static int int1065 = 10;
	public static int int1066 = 13;
	public static int int1067 = 9;
	public static int int1068 = 1;
	public static int int1069 = 44;
	public static int int1070 = 4;
	public static int int1071 = 56;
	public static int int1072;
	public static int int1073 = 70;
	public static int int1074 = 4;
	public static int int1075;
	public static int int1076 = 5;
	public static int int1077 = 38;
	public static int int1078 = 25;
	public static int int1079 = 8;
	public static int int1080 = 122;
	public static int int1081 = 88;
	public static int int1082 = 20;
	public static int int1083 = 5;
	public static int int1084 = 33;
	public static int int1085 = 11;
	public static int int1086 = 1;
	public static int int1087 = 1;
	public static int int1088 = 3;
	public static int int1089 = 9;
	public static int int1090 = 98;
	public static int int1091;
	public static int int1092 = 3;
	public static int int1093 = 16;
	public static int int1094 = 7;
	public static int int1095 = 63;
	public static int int1096 = 6;
	public static int int1097 = 2;
	public static int int1098 = 28;
	public static int int1099 = 2;
	public static int int1100 = 50;
	public static int int1101 = 108;
	public static int int1102 = 18;
	public static int int1103 = 3;
	public static int int1104 = 78;
	public static int int1105 = 15;
	public static int int1106 = 7;
	public static int int1107 = 12;
	public static int int1108 = 22;
	public static int int1109 = 10;
	public static int int1110 = 14;
	public static int int1111 = 9;
	public static int int1112 = 1;
	public static int int1113 = 40;
	public static int int1114 = 4;
	public static int int1115 = 52;
	public static int int1116;
	public static int int1117 = 64;
	public static int int1118 = 4;
	public static int int1119;
	public static int int1120 = 4;
	public static int int1121 = 34;
	public static int int1122 = 23;
	public static int int1123 = 7;
	public static int int1124 = 111;
	public static int int1125 = 80;
	public static int int1126 = 19;
	public static int int1127 = 5;
	public static int int1128 = 29;
	public static int int1129 = 11;
	public static int int1130 = 1;
	public static int int1131 = 1;
	public static int int1132 = 2;
	public static int int1133 = 8;
	public static int int1134 = 90;
	public static int int1135;
	public static int int1136 = 3;
	public static int int1137 = 15;
	public static int int1138 = 6;
	public static int int1139 = 58;
	public static int int1140 = 6;
	public static int int1141 = 1;
	public static int int1142 = 26;
	public static int int1143 = 2;
	public static int int1144 = 46;
	public static int int1145 = 100;
	public static int int1146 = 17;
	public static int int1147 = 3;
	public static int int1148 = 71;
	public static int int1149;
	public static int int1150 = 14;
	public static int int1151 = 7;
	public static int int1152 = 12;
	public static int int1153 = 21;
	public static int int1154 = 10;
	public static int int1155 = 13;
	public static int int1156 = 9;
	public static int int1157 = 1;
	public static int int1158 = 41;
	public static int int1159 = 4;
	public static int int1160 = 54;
	public static int int1161;
	public static int int1162 = 67;
	public static int int1163 = 4;
	public static int int1164;
	public static int int1165 = 5;
	public static int int1166 = 36;
	public static int int1167 = 24;
	public static int int1168 = 8;
	public static int int1169 = 115;
	public static int int1170 = 84;
	public static int int1171 = 19;
	public static int int1172 = 5;
	public static int int1173 = 31;
	public static int int1174 = 11;
	public static int int1175 = 1;
	public static int int1176 = 1;
	public static int int1177 = 2;
	public static int int1178 = 8;
	public static int int1179 = 94;
	public static int int1180;
	public static int int1181 = 3;
	public static int int1182 = 16;
	public static int int1183 = 6;
	public static int int1184 = 60;
	public static int int1185 = 6;
	public static int int1186 = 2;
	public static int int1187 = 27;
	public static int int1188 = 2;
	public static int int1189 = 48;
	public static int int1190 = 104;
	public static int int1191 = 18;
	public static int int1192 = 3;
	public static int int1193 = 74;
	public static int int1194;
	public static int int1195 = 14;
	public static int int1196 = 7;
	public static int int1197 = 12;
	public static int int1198 = 21;
	public static int int1199 = 10;
	public static int int1200 = 13;
	public static int int1201 = 9;
	public static int int1202 = 1;
	public static int int1203 = 40;
	public static int int1204 = 4;
	public static int int1205 = 53;
	public static int int1206;
	public static int int1207 = 65;
	public static int int1208 = 4;
	public static int int1209;
	public static int int1210 = 5;
	public static int int1211 = 35;
	public static int int1212 = 23;
	public static int int1213 = 8;
	public static int int1214 = 113;
	public static int int1215 = 82;
	public static int int1216 = 19;
	public static int int1217 = 5;
	public static int int1218 = 30;
	public static int int1219 = 11;
	public static int int1220 = 1;
	public static int int1221 = 1;
	public static int int1222 = 2;
	public static int int1223 = 8;
	public static int int1224 = 92;
	public static int int1225;
	public static int int1226 = 3;
	public static int int1227 = 16;
	public static int int1228 = 6;
	public static int int1229 = 59;
	public static int int1230 = 6;
	public static int int1231 = 2;
	public static int int1232 = 26;
	public static int int1233 = 2;
	public static int int1234 = 46;
	public static int int1235 = 102;
	public static int int1236 = 17;
	public static int int1237 = 3;
	public static int int1238 = 72;
	public static int int1239;
	public static int int1240 = 14;
	public static int int1241 = 7;
	public static int int1242 = 12;
	public static int int1243 = 21;
	public static int int1244 = 10;
	public static int int1245 = 13;
	public static int int1246 = 9;
	public static int int1247 = 1;
	public static int int1248 = 43;
	public static int int1249 = 4;
	public static int int1250 = 55;
	public static int int1251;
	public static int int1252 = 68;
	public static int int1253 = 4;
	public static int int1254;
	public static int int1255 = 5;
	public static int int1256 = 37;
	public static int int1257 = 24;
	public static int int1258 = 8;
	public static int int1259 = 119;
	public static int int1260 = 86;
	public static int int1261 = 20;
	public static int int1262 = 5;
	public static int int1263 = 32;
	public static int int1264 = 11;
	public static int int1265 = 1;
	public static int int1266 = 1;
	public static int int1267 = 2;
	public static int int1268 = 9;
	public static int int1269 = 96;
	public static int int1270;
	public static int int1271 = 3;
	public static int int1272 = 16;
	public static int int1273 = 7;
	public static int int1274 = 62;
	public static int int1275 = 6;
	public static int int1276 = 2;
	public static int int1277 = 28;
	public static int int1278 = 2;
	public static int int1279 = 49;
	public static int int1280 = 106;
	public static int int1281 = 18;
	public static int int1282 = 3;
	public static int int1283 = 76;
	public static int int1284 = 15;
	public static int int1285 = 7;
	public static int int1286 = 12;
	public static int int1287 = 22;
	public static int int1288 = 10;
	public static int int1289 = 13;
	public static int int1290 = 9;
	public static int int1291 = 1;
	public static int int1292 = 40;
	public static int int1293 = 4;
	public static int int1294 = 53;
	public static int int1295;
	public static int int1296 = 65;
	public static int int1297 = 4;
	public static int int1298;
	public static int int1299 = 5;
	public static int int1300 = 35;
	public static int int1301 = 23;
	public static int int1302 = 8;
	public static int int1303 = 112;
	public static int int1304 = 81;
	public static int int1305 = 19;
	public static int int1306 = 5;
	public static int int1307 = 30;
	public static int int1308 = 11;
	public static int int1309 = 1;
	public static int int1310 = 1;
	public static int int1311 = 2;
	public static int int1312 = 8;
	public static int int1313 = 91;
	public static int int1314;
	public static int int1315 = 3;
	public static int int1316 = 16;
	public static int int1317 = 6;
	public static int int1318 = 59;
	public static int int1319 = 6;
	public static int int1320 = 2;
	public static int int1321 = 26;
	public static int int1322 = 2;
	public static int int1323 = 46;
	public static int int1324 = 101;
	public static int int1325 = 17;
	public static int int1326 = 3;
	public static int int1327 = 72;
	public static int int1328;
	public static int int1329 = 14;
	public static int int1330 = 7;
	public static int int1331 = 12;
	public static int int1332 = 21;
	public static int int1333 = 10;
	public static int int1334 = 13;
	public static int int1335 = 9;
	public static int int1336 = 1;
	public static int int1337 = 39;
	public static int int1338 = 3;
	public static int int1339 = 51;
	public static int int1340;
	public static int int1341 = 64;
	public static int int1342 = 4;
	public static int int1343;
	public static int int1344 = 4;
	public static int int1345 = 34;
	public static int int1346 = 23;
	public static int int1347 = 7;
	public static int int1348 = 110;
	public static int int1349 = 80;
	public static int int1350 = 19;
	public static int int1351 = 5;
	public static int int1352 = 29;
	public static int int1353 = 11;
	public static int int1354 = 1;
	public static int int1355 = 1;
	public static int int1356 = 2;
	public static int int1357 = 8;
	public static int int1358 = 90;
	public static int int1359;
	public static int int1360 = 3;
	public static int int1361 = 15;
	public static int int1362 = 6;
	public static int int1363 = 58;
	public static int int1364 = 6;
	public static int int1365 = 1;
	public static int int1366 = 25;
	public static int int1367 = 2;
	public static int int1368 = 45;
	public static int int1369 = 100;
	public static int int1370 = 17;
	public static int int1371 = 3;
	public static int int1372 = 71;
	public static int int1373;
	public static int int1374 = 14;
	public static int int1375 = 7;
	public static int int1376 = 12;
	public static int int1377 = 21;
	public static int int1378 = 10;
	public static int int1379 = 13;
	public static int int1380 = 9;
	public static int int1381 = 1;
	public static int int1382 = 42;
	public static int int1383 = 4;
	public static int int1384 = 55;
	public static int int1385;
	public static int int1386 = 67;
	public static int int1387 = 4;
	public static int int1388;
	public static int int1389 = 5;
	public static int int1390 = 36;
	public static int int1391 = 24;
	public static int int1392 = 8;
	public static int int1393 = 117;
	public static int int1394 = 85;
	public static int int1395 = 20;
	public static int int1396 = 5;
	public static int int1397 = 31;
	public static int int1398 = 11;
	public static int int1399 = 1;
	public static int int1400 = 1;
	public static int int1401 = 2;
	public static int int1402 = 8;
	public static int int1403 = 95;
	public static int int1404;
	public static int int1405 = 3;
	public static int int1406 = 16;
	public static int int1407 = 6;
	public static int int1408 = 61;
	public static int int1409 = 6;
	public static int int1410 = 2;
	public static int int1411 = 27;
	public static int int1412 = 2;
	public static int int1413 = 48;
	public static int int1414 = 105;
	public static int int1415 = 18;
	public static int int1416 = 3;
	public static int int1417 = 75;
	public static int int1418 = 15;
	public static int int1419 = 7;
	public static int int1420 = 12;
	public static int int1421 = 22;
	public static int int1422 = 10;
	public static int int1423 = 13;
	public static int int1424 = 9;
	public static int int1425 = 1;
	public static int int1426 = 39;
	public static int int1427 = 4;
	public static int int1428 = 52;
	public static int int1429;
	public static int int1430 = 64;
	public static int int1431 = 4;
	public static int int1432;
	public static int int1433 = 4;
	public static int int1434 = 34;
	public static int int1435 = 23;
	public static int int1436 = 7;
	public static int int1437 = 110;
	public static int int1438 = 80;
	public static int int1439 = 19;
	public static int int1440 = 5;
	public static int int1441 = 29;
	public static int int1442 = 11;
	public static int int1443 = 1;
	public static int int1444 = 1;
	public static int int1445 = 2;
	public static int int1446 = 8;
	public static int int1447 = 90;
	public static int int1448;
	public static int int1449 = 3;
	public static int int1450 = 15;
	public static int int1451 = 6;
	public static int int1452 = 58;
	public static int int1453 = 6;
	public static int int1454 = 1;
	public static int int1455 = 26;
	public static int int1456 = 2;
	public static int int1457 = 45;
	public static int int1458 = 100;
	public static int int1459 = 17;
	public static int int1460 = 3;
	public static int int1461 = 71;
	public static int int1462;
	public static int int1463 = 14;
	public static int int1464 = 7;
	public static int int1465 = 12;
	public static int int1466 = 21;
	public static int int1467 = 10;
	public static int int1468 = 13;
	public static int int1469 = 9;
	public static int int1470 = 1;
	public static int int1471 = 43;
	public static int int1472 = 4;
	public static int int1473 = 55;
	public static int int1474;
	public static int int1475 = 68;
	public static int int1476 = 4;
	public static int int1477;
	public static int int1478 = 5;
	public static int int1479 = 37;
	public static int int1480 = 24;
	public static int int1481 = 8;
	public static int int1482 = 118;
	public static int int1483 = 85;
	public static int int1484 = 20;
	public static int int1485 = 5;
	public static int int1486 = 32;
	public static int int1487 = 11;
	public static int int1488 = 1;
	public static int int1489 = 1;
	public static int int1490 = 2;
	public static int int1491 = 9;
	public static int int1492 = 95;
	public static int int1493;
	public static int int1494 = 3;
	public static int int1495 = 16;
	public static int int1496 = 6;
	public static int int1497 = 61;
	public static int int1498 = 6;
	public static int int1499 = 2;
	public static int int1500 = 27;
	public static int int1501 = 2;
	public static int int1502 = 49;
	public static int int1503 = 105;
	public static int int1504 = 18;
	public static int int1505 = 3;
	public static int int1506 = 75;
	public static int int1507 = 15;
	public static int int1508 = 7;
	public static int int1509 = 12;
	public static int int1510 = 22;
	public static int int1511 = 10;
	public static int int1512 = 13;
	public static int int1513 = 9;
	public static int int1514 = 1;
	public static int int1515 = 43;
	public static int int1516 = 4;
	public static int int1517 = 56;
	public static int int1518;
	public static int int1519 = 69;
	public static int int1520 = 4;
	public static int int1521;
	public static int int1522 = 5;
	public static int int1523 = 38;
	public static int int1524 = 25;
	public static int int1525 = 8;
	public static int int1526 = 121;
	public static int int1527 = 87;
	public static int int1528 = 20;
	public static int int1529 = 5;
	public static int int1530 = 32;
	public static int int1531 = 11;
	public static int int1532 = 1;
	public static int int1533 = 1;
	public static int int1534 = 2;
	public static int int1535 = 9;
	public static int int1536 = 97;
	public static int int1537;
	public static int int1538 = 3;
	public static int int1539 = 16;
	public static int int1540 = 7;
	public static int int1541 = 62;
	public static int int1542 = 6;
	public static int int1543 = 2;
	public static int int1544 = 28;
	public static int int1545 = 2;
	public static int int1546 = 50;
	public static int int1547 = 107;
	public static int int1548 = 18;
	public static int int1549 = 3;
	public static int int1550 = 77;
	public static int int1551 = 15;
	public static int int1552 = 7;
	public static int int1553 = 12;
	public static int int1554 = 22;
	public static int int1555 = 10;
	public static int int1556 = 14;
	public static int int1557 = 9;
	public static int int1558 = 1;
	public static int int1559 = 42;
	public static int int1560 = 4;
	public static int int1561 = 54;
	public static int int1562;
	public static int int1563 = 67;
	public static int int1564 = 4;
	public static int int1565;
	public static int int1566 = 5;
	public static int int1567 = 36;
	public static int int1568 = 24;
	public static int int1569 = 8;
	public static int int1570 = 116;
	public static int int1571 = 84;
	public static int int1572 = 19;
	public static int int1573 = 5;
	public static int int1574 = 31;
	public static int int1575 = 11;
	public static int int1576 = 1;
	public static int int1577 = 1;
	public static int int1578 = 2;
	public static int int1579 = 8;
	public static int int1580 = 94;
	public static int int1581;
	public static int int1582 = 3;
	public static int int1583 = 16;
	public static int int1584 = 6;
	public static int int1585 = 60;
	public static int int1586 = 6;
	public static int int1587 = 2;
	public static int int1588 = 27;
	public static int int1589 = 2;
	public static int int1590 = 48;
	public static int int1591 = 104;
	public static int int1592 = 18;
	public static int int1593 = 3;
	public static int int1594 = 74;
	public static int int1595;
	public static int int1596 = 14;
	public static int int1597 = 7;
	public static int int1598 = 12;
	public static int int1599 = 21;
	public static int int1600 = 10;
	public static int int1601 = 13;
	public static int int1602 = 9;
	public static int int1603 = 1;
	public static int int1604 = 40;
	public static int int1605 = 4;
	public static int int1606 = 52;
	public static int int1607;
	public static int int1608 = 64;
	public static int int1609 = 4;
	public static int int1610;
	public static int int1611 = 5;
	public static int int1612 = 34;
	public static int int1613 = 23;
	public static int int1614 = 7;
	public static int int1615 = 111;
	public static int int1616 = 80;
	public static int int1617 = 19;
	public static int int1618 = 5;
	public static int int1619 = 29;
	public static int int1620 = 11;
	public static int int1621 = 1;
	public static int int1622 = 1;
	public static int int1623 = 2;
	public static int int1624 = 8;
	public static int int1625 = 90;
	public static int int1626;
	public static int int1627 = 3;
	public static int int1628 = 15;
	public static int int1629 = 6;
	public static int int1630 = 58;
	public static int int1631 = 6;
	public static int int1632 = 2;
	public static int int1633 = 26;
	public static int int1634 = 2;
	public static int int1635 = 46;
	public static int int1636 = 100;
	public static int int1637 = 17;
	public static int int1638 = 3;
	public static int int1639 = 72;
	public static int int1640;
	public static int int1641 = 14;
	public static int int1642 = 7;
	public static int int1643 = 12;
	public static int int1644 = 21;
	public static int int1645 = 10;
	public static int int1646 = 13;
	public static int int1647 = 9;
	public static int int1648 = 1;
	public static int int1649 = 44;
	public static int int1650 = 4;
	public static int int1651 = 57;
	public static int int1652;
	public static int int1653 = 70;
	public static int int1654 = 4;
	public static int int1655;
	public static int int1656 = 5;
	public static int int1657 = 38;
	public static int int1658 = 25;
	public static int int1659 = 8;
	public static int int1660 = 124;
	public static int int1661 = 88;
	public static int int1662 = 20;
	public static int int1663 = 5;
	public static int int1664 = 33;
	public static int int1665 = 11;
	public static int int1666 = 1;
	public static int int1667 = 1;
	public static int int1668 = 3;
	public static int int1669 = 9;
	public static int int1670 = 98;
	public static int int1671;
	public static int int1672 = 3;
	public static int int1673 = 17;
	public static int int1674 = 7;
	public static int int1675 = 63;
	public static int int1676 = 6;
	public static int int1677 = 2;
	public static int int1678 = 28;
	public static int int1679 = 2;
	public static int int1680 = 51;
	public static int int1681 = 108;
	public static int int1682 = 18;
	public static int int1683 = 3;
	public static int int1684 = 78;
	public static int int1685 = 15;
	public static int int1686 = 7;
	public static int int1687 = 12;
	public static int int1688 = 22;
	public static int int1689 = 10;
	public static int int1690 = 14;
	public static int int1691 = 10;
	public static int int1692 = 1;
	public static int int1693 = 43;
	public static int int1694 = 4;
	public static int int1695 = 56;
	public static int int1696;
	public static int int1697 = 69;
	public static int int1698 = 4;
	public static int int1699;
	public static int int1700 = 5;
	public static int int1701 = 37;
	public static int int1702 = 24;
	public static int int1703 = 8;
	public static int int1704 = 120;
	public static int int1705 = 86;
	public static int int1706 = 20;
	public static int int1707 = 5;
	public static int int1708 = 32;
	public static int int1709 = 11;
	public static int int1710 = 1;
	public static int int1711 = 1;
	public static int int1712 = 2;
	public static int int1713 = 9;
	public static int int1714 = 96;
	public static int int1715;
	public static int int1716 = 3;
	public static int int1717 = 16;
	public static int int1718 = 7;
	public static int int1719 = 62;
	public static int int1720 = 6;
	public static int int1721 = 2;
	public static int int1722 = 28;
	public static int int1723 = 2;
	public static int int1724 = 49;
	public static int int1725 = 106;
	public static int int1726 = 18;
	public static int int1727 = 3;
	public static int int1728 = 76;
	public static int int1729 = 15;
	public static int int1730 = 7;
	public static int int1731 = 12;
	public static int int1732 = 22;
	public static int int1733 = 10;
	public static int int1734 = 13;
	public static int int1735 = 9;
	public static int int1736 = 1;
	public static int int1737 = 44;
	public static int int1738 = 4;
	public static int int1739 = 57;
	public static int int1740;
	public static int int1741 = 70;
	public static int int1742 = 4;
	public static int int1743;
	public static int int1744 = 5;
	public static int int1745 = 38;
	public static int int1746 = 25;
	public static int int1747 = 8;
	public static int int1748 = 123;
	public static int int1749 = 88;
	public static int int1750 = 20;
	public static int int1751 = 5;
	public static int int1752 = 33;
	public static int int1753 = 11;
	public static int int1754 = 1;
	public static int int1755 = 1;
	public static int int1756 = 3;
	public static int int1757 = 9;
	public static int int1758 = 98;
	public static int int1759;
	public static int int1760 = 3;
	public static int int1761 = 17;
	public static int int1762 = 7;
	public static int int1763 = 63;
	public static int int1764 = 6;
	public static int int1765 = 2;
	public static int int1766 = 28;
	public static int int1767 = 2;
	public static int int1768 = 50;
	public static int int1769 = 108;
	public static int int1770 = 18;
	public static int int1771 = 3;
	public static int int1772 = 78;
	public static int int1773 = 15;
	public static int int1774 = 7;
	public static int int1775 = 12;
	public static int int1776 = 22;
	public static int int1777 = 10;
	public static int int1778 = 14;
	public static int int1779 = 9;
	public static int int1780 = 1;
	public static int int1781 = 41;
	public static int int1782 = 4;
	public static int int1783 = 54;
	public static int int1784;
	public static int int1785 = 67;
	public static int int1786 = 4;
	public static int int1787;
	public static int int1788 = 5;
	public static int int1789 = 36;
	public static int int1790 = 24;
	public static int int1791 = 8;
	public static int int1792 = 115;
	public static int int1793 = 83;
	public static int int1794 = 19;
	public static int int1795 = 5;
	public static int int1796 = 31;
	public static int int1797 = 11;
	public static int int1798 = 1;
	public static int int1799 = 1;
	public static int int1800 = 2;
	public static int int1801 = 8;
	public static int int1802 = 93;
	public static int int1803;
	public static int int1804 = 3;
	public static int int1805 = 16;
	public static int int1806 = 6;
	public static int int1807 = 60;
	public static int int1808 = 6;
	public static int int1809 = 2;
	public static int int1810 = 27;
	public static int int1811 = 2;
	public static int int1812 = 48;
	public static int int1813 = 103;
	public static int int1814 = 17;
	public static int int1815 = 3;
	public static int int1816 = 74;
	public static int int1817;
	public static int int1818 = 14;
	public static int int1819 = 7;
	public static int int1820 = 12;
	public static int int1821 = 21;
	public static int int1822 = 10;
	public static int int1823 = 13;
	public static int int1824 = 9;
	public static int int1825 = 1;
	public static int int1826 = 40;
	public static int int1827 = 4;
	public static int int1828 = 53;
	public static int int1829;
	public static int int1830 = 65;
	public static int int1831 = 4;
	public static int int1832;
	public static int int1833 = 5;
	public static int int1834 = 35;
	public static int int1835 = 23;
	public static int int1836 = 8;
	public static int int1837 = 113;
	public static int int1838 = 82;
	public static int int1839 = 19;
	public static int int1840 = 5;
	public static int int1841 = 30;
	public static int int1842 = 11;
	public static int int1843 = 1;
	public static int int1844 = 1;
	public static int int1845 = 2;
	public static int int1846 = 8;
	public static int int1847 = 92;
	public static int int1848;
	public static int int1849 = 3;
	public static int int1850 = 16;
	public static int int1851 = 6;
	public static int int1852 = 59;
	public static int int1853 = 6;
	public static int int1854 = 2;
	public static int int1855 = 26;
	public static int int1856 = 2;
	public static int int1857 = 47;
	public static int int1858 = 102;
	public static int int1859 = 17;
	public static int int1860 = 3;
	public static int int1861 = 73;
	public static int int1862;
	public static int int1863 = 14;
	public static int int1864 = 7;
	public static int int1865 = 12;
	public static int int1866 = 21;
	public static int int1867 = 10;
	public static int int1868 = 13;
	public static int int1869 = 9;
	public static int int1870 = 1;
	public static int int1871 = 44;
	public static int int1872 = 4;
	public static int int1873 = 57;
	public static int int1874;
	public static int int1875 = 70;
	public static int int1876 = 4;
	public static int int1877;
	public static int int1878 = 5;
	public static int int1879 = 38;
	public static int int1880 = 25;
	public static int int1881 = 8;
	public static int int1882 = 123;
	public static int int1883 = 88;
	public static int int1884 = 20;
	public static int int1885 = 5;
	public static int int1886 = 33;
	public static int int1887 = 11;
	public static int int1888 = 1;
	public static int int1889 = 1;
	public static int int1890 = 3;
	public static int int1891 = 9;
	public static int int1892 = 98;
	public static int int1893;
	public static int int1894 = 3;
	public static int int1895 = 17;
	public static int int1896 = 7;
	public static int int1897 = 63;
	public static int int1898 = 6;
	public static int int1899 = 2;
	public static int int1900 = 28;
	public static int int1901 = 2;
	public static int int1902 = 50;
	public static int int1903 = 108;
	public static int int1904 = 18;
	public static int int1905 = 3;
	public static int int1906 = 78;
	public static int int1907 = 15;
	public static int int1908 = 7;
	public static int int1909 = 12;
	public static int int1910 = 22;
	public static int int1911 = 10;
	public static int int1912 = 14;
	public static int int1913 = 10;
	public static int int1914 = 1;
	public static int int1915 = 41;
	public static int int1916 = 4;
	public static int int1917 = 54;
	public static int int1918;
	public static int int1919 = 66;
	public static int int1920 = 4;
	public static int int1921;
	public static int int1922 = 5;
	public static int int1923 = 36;
	public static int int1924 = 24;
	public static int int1925 = 8;
	public static int int1926 = 114;
	public static int int1927 = 83;
	public static int int1928 = 19;
	public static int int1929 = 5;
	public static int int1930 = 31;
	public static int int1931 = 11;
	public static int int1932 = 1;
	public static int int1933 = 1;
	public static int int1934 = 2;
	public static int int1935 = 8;
	public static int int1936 = 93;
	public static int int1937;
	public static int int1938 = 3;
	public static int int1939 = 16;
	public static int int1940 = 6;
	public static int int1941 = 60;
	public static int int1942 = 6;
	public static int int1943 = 2;
	public static int int1944 = 27;
	public static int int1945 = 2;
	public static int int1946 = 47;
	public static int int1947 = 103;
	public static int int1948 = 17;
	public static int int1949 = 3;
	public static int int1950 = 73;
	public static int int1951;
	public static int int1952 = 14;
	public static int int1953 = 7;
	public static int int1954 = 12;
	public static int int1955 = 21;
	public static int int1956 = 10;
	public static int int1957 = 13;
	public static int int1958 = 9;
	public static int int1959 = 1;
	public static int int1960 = 45;
	public static int int1961 = 4;
	public static int int1962 = 57;
	public static int int1963;
	public static int int1964 = 70;
	public static int int1965 = 4;
	public static int int1966;
	public static int int1967 = 5;
	public static int int1968 = 39;
	public static int int1969 = 25;
	public static int int1970 = 8;
	/**
	 * Like the other bare declarations, int1971 starts at 0. Its neighbours int1967 to int1970 and
	 * int1972 all carry explicit values.
	 */
	public static int int1971;
	public static int int1972 = 89;
	public static int int1973 = 20;
	public static int int1974 = 6;
	public static int int1975 = 33;
	public static int int1976 = 11;
	public static int int1977 = 1;
	public static int int1978 = 1;
	public static int int1979 = 3;
	public static int int1980 = 9;
	public static int int1981 = 99;
	public static int int1982;
	public static int int1983 = 3;
	public static int int1984 = 17;
	public static int int1985 = 7;
	public static int int1986 = 63;
	public static int int1987 = 6;
	public static int int1988 = 2;
	public static int int1989 = 29;
	public static int int1990 = 2;
	public static int int1991 = 51;
	public static int int1992 = 109;
	public static int int1993 = 18;
	public static int int1994 = 3;
	public static int int1995 = 79;
	public static int int1996 = 15;
	public static int int1997 = 7;
	public static int int1998 = 13;
	public static int int1999 = 23;
	public static int int2000 = 10;
	public static int int2001 = 14;
	public static int int2002 = 10;
	public static int int2003 = 1;
	public static int int2004 = 42;
	public static int int2005 = 4;
	public static int int2006 = 54;
	public static int int2007;
	public static int int2008 = 67;
	public static int int2009 = 4;
	public static int int2010;
	public static int int2011 = 5;
	public static int int2012 = 36;
	public static int int2013 = 24;
	public static int int2014 = 8;
	public static int int2015 = 116;
	public static int int2016 = 84;
	public static int int2017 = 19;
	public static int int2018 = 5;
	public static int int2019 = 31;
	public static int int2020 = 11;
	public static int int2021 = 1;
	public static int int2022 = 1;
	public static int int2023 = 2;
	public static int int2024 = 8;
	public static int int2025 = 94;
	public static int int2026;
	public static int int2027 = 3;
	public static int int2028 = 16;
	public static int int2029 = 6;
	public static int int2030 = 61;
	public static int int2031 = 6;
	public static int int2032 = 2;
	public static int int2033 = 27;
	public static int int2034 = 2;
	public static int int2035 = 48;
	public static int int2036 = 104;
	public static int int2037 = 18;
	public static int int2038 = 3;
	public static int int2039 = 74;
	public static int int2040;
	public static int int2041 = 15;
	public static int int2042 = 7;
	public static int int2043 = 12;
	public static int int2044 = 21;
	public static int int2045 = 10;
	public static int int2046 = 13;
	public static int int2047 = 9;
	public static int int2048 = 1;
	public static int int2049 = 41;
	public static int int2050 = 4;
	public static int int2051 = 53;
	public static int int2052;
	public static int int2053 = 66;
	public static int int2054 = 4;
	public static int int2055;
	public static int int2056 = 5;
	public static int int2057 = 35;
	public static int int2058 = 23;
	public static int int2059 = 8;
	public static int int2060 = 114;
	public static int int2061 = 83;
	public static int int2062 = 19;
	public static int int2063 = 5;
	public static int int2064 = 30;
	public static int int2065 = 11;
	public static int int2066 = 1;
	public static int int2067 = 1;
	public static int int2068 = 2;
	public static int int2069 = 8;
	public static int int2070 = 93;
	public static int int2071;
	public static int int2072 = 3;
	public static int int2073 = 16;
	public static int int2074 = 6;
	public static int int2075 = 60;
	public static int int2076 = 6;
	public static int int2077 = 2;
	public static int int2078 = 26;
	public static int int2079 = 2;
	public static int int2080 = 47;
	public static int int2081 = 103;
	public static int int2082 = 17;
	public static int int2083 = 3;
	public static int int2084 = 73;
	public static int int2085;
	public static int int2086 = 14;
	public static int int2087 = 7;
	public static int int2088 = 12;
	public static int int2089 = 21;
	public static int int2090 = 10;
	public static int int2091 = 13;
	public static int int2092 = 9;
	public static int int2093 = 1;
	public static int int2094 = 44;
	public static int int2095 = 4;
	public static int int2096 = 57;
	public static int int2097;
	public static int int2098 = 70;
	public static int int2099 = 4;
	public static int int2100;
	public static int int2101 = 5;
	public static int int2102 = 39;
	public static int int2103 = 25;
	public static int int2104 = 8;
	public static int int2105 = 125;
	public static int int2106 = 88;
	public static int int2107 = 20;
	public static int int2108 = 5;
	public static int int2109 = 33;
	public static int int2110 = 11;
	public static int int2111 = 1;
	public static int int2112 = 1;
	public static int int2113 = 3;
	public static int int2114 = 9;
	public static int int2115 = 98;
	public static int int2116;
	public static int int2117 = 3;
	public static int int2118 = 17;
	public static int int2119 = 7;
	public static int int2120 = 63;
	public static int int2121 = 6;
	public static int int2122 = 2;
	public static int int2123 = 28;
	public static int int2124 = 2;
	public static int int2125 = 51;
	public static int int2126 = 109;
	public static int int2127 = 18;
	public static int int2128 = 3;
	public static int int2129 = 78;
	public static int int2130 = 15;
	public static int int2131 = 7;
	public static int int2132 = 12;
	public static int int2133 = 22;
	public static int int2134 = 10;
	public static int int2135 = 14;
	public static int int2136 = 10;
	public static int int2137 = 1;
	public static int int2138 = 41;
	public static int int2139 = 4;
	public static int int2140 = 54;
	public static int int2141;
	public static int int2142 = 66;
	public static int int2143 = 4;
	public static int int2144;
	public static int int2145 = 5;
	public static int int2146 = 36;
	public static int int2147 = 24;
	public static int int2148 = 8;
	public static int int2149 = 115;
	public static int int2150 = 83;
	public static int int2151 = 19;
	public static int int2152 = 5;
	public static int int2153 = 31;
	public static int int2154 = 11;
	public static int int2155 = 1;
	public static int int2156 = 1;
	public static int int2157 = 2;
	public static int int2158 = 8;
	public static int int2159 = 93;
	public static int int2160;
	public static int int2161 = 3;
	public static int int2162 = 16;
	public static int int2163 = 6;
	public static int int2164 = 60;
	public static int int2165 = 6;
	public static int int2166 = 2;
	public static int int2167 = 27;
	public static int int2168 = 2;
	public static int int2169 = 47;
	public static int int2170 = 103;
	public static int int2171 = 17;
	public static int int2172 = 3;
	public static int int2173 = 74;
	public static int int2174;
	public static int int2175 = 14;
	public static int int2176 = 7;
	public static int int2177 = 12;
	public static int int2178 = 21;
	public static int int2179 = 10;
	public static int int2180 = 13;
	public static int int2181 = 9;
	public static int int2182 = 1;
	public static int int2183 = 41;
	public static int int2184 = 4;
	public static int int2185 = 53;
	public static int int2186;
	public static int int2187 = 66;
	public static int int2188 = 4;
	public static int int2189;
	public static int int2190 = 5;
	public static int int2191 = 35;
	public static int int2192 = 23;
	public static int int2193 = 8;
	public static int int2194 = 114;
	public static int int2195 = 82;
	public static int int2196 = 19;
	public static int int2197 = 5;
	public static int int2198 = 30;
	public static int int2199 = 11;
	public static int int2200 = 1;
	public static int int2201 = 1;
	public static int int2202 = 2;
	public static int int2203 = 8;
	public static int int2204 = 92;
	public static int int2205;
	public static int int2206 = 3;
	public static int int2207 = 16;
	public static int int2208 = 6;
	public static int int2209 = 59;
	public static int int2210 = 6;
	public static int int2211 = 2;
	public static int int2212 = 26;
	public static int int2213 = 2;
	public static int int2214 = 47;
	public static int int2215 = 102;
	public static int int2216 = 17;
	public static int int2217 = 3;
	public static int int2218 = 73;
	public static int int2219;
	public static int int2220 = 14;
	public static int int2221 = 7;
	public static int int2222 = 12;
	public static int int2223 = 21;
	public static int int2224 = 10;
	public static int int2225 = 13;
	/**
	 * int2226 is the last int field, and its initializer runs before any array below is built
	 * because static initializers run in textual order.
	 */
	public static int int2226 = 9;

	/**
	 * The array has 29 elements, so valid indexes run from 0 to 28. The values ascend. Its first
	 * two values, 2130968658 and 2130968665, are also the first two values of array5. It also
	 * shares 2130968940 to 2130968945, 2130969446, 2130969673, 2130969840 and 2130970005 with
	 * array172. Like every array here it is one mutable object: a write such as array1[0] = x is
	 * seen by every reader, while reassigning the field affects only later reads of the field.
	 */
	public static int[] array1 = {
			2130968658, 2130968665, 2130968666, 2130968940, 2130968941,
			2130968942, 2130968943, 2130968944, 2130968945, 2130968986,
			2130969023, 2130969024, 2130969063, 2130969220, 2130969231,
			2130969249, 2130969250, 2130969254, 2130969274, 2130969303,
			2130969446, 2130969600, 2130969673, 2130969682, 2130969683,
			2130969840, 2130969844, 2130970005, 2130970023 };
	/**
	 * A one-element array, so index 0 is its only valid index. The same value, 16842931, is also
	 * the first element of array56, array90 and array133. Those are separate array objects, so a
	 * write to one leaves the others unchanged.
	 */
	public static int[] array2 = { 16842931 };
	/**
	 * Its single value, 16843071, also appears in array29, array49, array50, array53, array54,
	 * array168 and array173, each as a separate copy.
	 */
	public static int[] array3 = { 16843071 };
	/**
	 * An empty array of length 0. Loops over it run zero times, and any index, even 0, throws
	 * ArrayIndexOutOfBoundsException. It is a different object from array15, array82, array83 and
	 * array84, so comparing any two of them with == gives false, although Arrays.equals gives
	 * true.
	 */
	public static int[] array4 = new int[] {};
	/**
	 * It has six ascending values. Four of them, 2130968658, 2130968665, 2130969220, 2130969844
	 * and 2130970023 apart from one, appear in array1; 2130968854 does not.
	 */
	public static int[] array5 = { 2130968658, 2130968665, 2130968854,
			2130969220, 2130969844, 2130970023 };
	/**
	 * A two-element array; valid indexes are 0 and 1.
	 */
	public static int[] array6 = { 2130969108, 2130969280 };
	/**
	 * Its first value, 16842755, also opens array58, array70, array71, array72 and array124. Its
	 * second value, 2130968578, is also the second value of array125.
	 */
	public static int[] array7 = { 16842755, 2130968578, 2130968990,
			2130968993, 2130969887 };
	/**
	 * It has eight ascending values. Its first value, 16842994, also appears in array163 and
	 * array180.
	 */
	public static int[] array8 = { 16842994, 2130968741, 2130968744,
			2130969435, 2130969436, 2130969594, 2130969757, 2130969765 };
	/**
	 * Element for element it holds the same six values as array157, but the two are distinct
	 * objects. Arrays.equals(array9, array157) is true and array9 == array157 is false, and a
	 * write to one does not show in the other.
	 */
	public static int[] array9 = { 16843036, 16843156, 16843157, 16843158,
			16843532, 16843533 };
	/**
	 * The second value, 16843161, is the first value of array11 and the only value of array158.
	 */
	public static int[] array10 = { 16842960, 16843161 };
	/**
	 * Four ascending values. Only the first, 16843161, is shared with array10 and array158.
	 */
	public static int[] array11 = { 16843161, 16843849, 16843850, 16843851 };
	/**
	 * It has nine values: three near 16.84 million, then six near 2.13 billion, in ascending
	 * order. The value 2130969063 is the only element of array60.
	 */
	public static int[] array12 = { 16842964, 16843919, 16844096,
			2130969063, 2130969109, 2130969421, 2130969422, 2130969423,
			2130969825 };
	/**
	 * Four values. The first two and the last two are consecutive pairs, 2130969816 and
	 * 2130969817, then 2130969821 and 2130969822.
	 */
	public static int[] array13 = { 2130969816, 2130969817, 2130969821,
			2130969822 };
	/**
	 * Three consecutive values, so element i equals 2130969414 + i; for example, index 2 holds
	 * 2130969416.
	 */
	public static int[] array14 = { 2130969414, 2130969415, 2130969416 };
	/**
	 * Another empty array of length 0 with the same behaviour as array4; it is still its own
	 * object.
	 */
	public static int[] array15 = new int[] {};
	public static int[] array16 = { 16843033, 2130969804, 2130970002,
			2130970003 };
	/**
	 * Its first value, 16843074, also appears in array161, as that array's third element.
	 */
	public static int[] array17 = { 16843074, 2130969980, 2130969981,
			2130969982 };
	/**
	 * Seven ascending values, all near 16.84 million. The first, 16842804, also opens array19,
	 * array40, array109, array146, array147, array169 and array173.
	 */
	public static int[] array18 = { 16842804, 16843117, 16843118, 16843119,
			16843120, 16843666, 16843667 };
	/**
	 * It has 22 ascending values, so indexes run from 0 to 21. Four of them, 2130969182,
	 * 2130969191, 2130969892 and 2130969949, are also the last four values of array165.
	 */
	public static int[] array19 = { 16842804, 2130968651, 2130968652,
			2130968653, 2130968654, 2130968655, 2130969036, 2130969037,
			2130969038, 2130969039, 2130969041, 2130969042, 2130969043,
			2130969044, 2130969067, 2130969145, 2130969182, 2130969191,
			2130969342, 2130969427, 2130969892, 2130969949 };
	/**
	 * The array has 127 elements, so valid indexes run from 0 to 126. It starts with two values
	 * near 16.84 million, 16842839 and 16842926, and the other 125 values, starting at 2130968579,
	 * ascend up to 2130970127. Its last nine elements are consecutive, from 2130970119 at index
	 * 118 to 2130970127 at index 126.
	 */
	public static int[] array20 = { 16842839, 16842926, 2130968579,
			2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
			2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
			2130968590, 2130968594, 2130968596, 2130968597, 2130968598,
			2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
			2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
			2130968609, 2130968610, 2130968611, 2130968612, 2130968613,
			2130968614, 2130968620, 2130968624, 2130968625, 2130968626,
			2130968627, 2130968649, 2130968711, 2130968732, 2130968733,
			2130968734, 2130968735, 2130968736, 2130968746, 2130968747,
			2130968774, 2130968786, 2130968867, 2130968868, 2130968870,
			2130968872, 2130968873, 2130968874, 2130968875, 2130968900,
			2130968902, 2130968924, 2130968955, 2130969020, 2130969021,
			2130969022, 2130969026, 2130969031, 2130969049, 2130969050,
			2130969053, 2130969054, 2130969055, 2130969249, 2130969267,
			2130969431, 2130969432, 2130969433, 2130969434, 2130969437,
			2130969438, 2130969439, 2130969440, 2130969441, 2130969442,
			2130969443, 2130969444, 2130969445, 2130969639, 2130969640,
			2130969641, 2130969672, 2130969674, 2130969690, 2130969692,
			2130969693, 2130969694, 2130969726, 2130969729, 2130969730,
			2130969731, 2130969788, 2130969789, 2130969854, 2130969915,
			2130969917, 2130969918, 2130969919, 2130969921, 2130969922,
			2130969923, 2130969924, 2130969936, 2130969937, 2130970028,
			2130970029, 2130970031, 2130970032, 2130970091, 2130970118,
			2130970119, 2130970120, 2130970121, 2130970122, 2130970123,
			2130970124, 2130970125, 2130970126, 2130970127 };
	/**
	 * It has 27 ascending values, all near 2.13 billion. The run from 2130968669 to 2130968685 is
	 * almost consecutive but skips 2130968674.
	 */
	public static int[] array21 = { 2130968647, 2130968659, 2130968669,
			2130968670, 2130968671, 2130968672, 2130968673, 2130968675,
			2130968676, 2130968677, 2130968678, 2130968679, 2130968680,
			2130968681, 2130968682, 2130968683, 2130968684, 2130968685,
			2130969251, 2130969252, 2130969341, 2130969521, 2130969526,
			2130969617, 2130969619, 2130970089, 2130970090 };
	/**
	 * Nine values. The value 2130970040 also appears in array152, next to 2130970041 and
	 * 2130970042 there.
	 */
	public static int[] array22 = { 16843065, 2130969228, 2130969275,
			2130969538, 2130969750, 2130969752, 2130970040, 2130970043,
			2130970048 };
	/**
	 * It has 24 ascending values. Several short runs are consecutive, such as 2130969466 to
	 * 2130969470 and 2130969699 to 2130969702.
	 */
	public static int[] array23 = { 2130968686, 2130968687, 2130968689,
			2130968690, 2130968991, 2130968992, 2130968994, 2130968995,
			2130969425, 2130969426, 2130969429, 2130969466, 2130969467,
			2130969468, 2130969469, 2130969470, 2130969647, 2130969699,
			2130969700, 2130969701, 2130969702, 2130969935, 2130969940,
			2130969954 };
	/**
	 * It has 17 ascending values. Among them 2130969127 to 2130969133 are seven consecutive
	 * numbers at indexes 3 to 9.
	 */
	public static int[] array24 = { 2130968622, 2130968667, 2130969063,
			2130969127, 2130969128, 2130969129, 2130969130, 2130969131,
			2130969132, 2130969133, 2130969232, 2130969531, 2130969599,
			2130969631, 2130969633, 2130969634, 2130969708 };
	/**
	 * Five values. The last two, 2130969737 and 2130969745, are the same pair that makes up
	 * array106.
	 */
	public static int[] array25 = { 16843072, 2130968930, 2130969297,
			2130969737, 2130969745 };
	/**
	 * It has 24 ascending values. The run from 2130968696 to 2130968705 skips 2130968701, which is
	 * the only value of array145. Its first five values are also the first five values of
	 * array150.
	 */
	public static int[] array26 = { 16843039, 16843040, 16843840,
			2130968667, 2130968696, 2130968697, 2130968698, 2130968699,
			2130968700, 2130968702, 2130968703, 2130968704, 2130968705,
			2130969198, 2130969463, 2130969464, 2130969465, 2130969631,
			2130969633, 2130969634, 2130969638, 2130969737, 2130969745,
			2130969749 };
	/**
	 * One value; index 0 is its only valid index.
	 */
	public static int[] array27 = { 2130968628 };
	public static int[] array28 = { 2130969689, 2130969748 };
	/**
	 * It has 13 values. Its tail holds 2130968946, 2130968947, 2130968949, 2130968950 and
	 * 2130968952, skipping 2130968948 and 2130968951, which array149 includes.
	 */
	public static int[] array29 = { 16843071, 16843072, 2130968751,
			2130968752, 2130968753, 2130968755, 2130968756, 2130968757,
			2130968946, 2130968947, 2130968949, 2130968950, 2130968952 };
	/**
	 * Ten consecutive values, so element i equals 2130968759 + i. For example, index 4 holds
	 * 2130968763 and the last index, 9, holds 2130968768.
	 */
	public static int[] array30 = { 2130968759, 2130968760, 2130968761,
			2130968762, 2130968763, 2130968764, 2130968765, 2130968766,
			2130968767, 2130968768 };
	/**
	 * Both values, 2130969851 and 2130970005, also appear in array32, array33 and array37.
	 */
	public static int[] array31 = { 2130969851, 2130970005 };
	/**
	 * It has 12 ascending values, and it contains both values of array31.
	 */
	public static int[] array32 = { 16842766, 2130968623, 2130968713,
			2130968714, 2130969418, 2130969419, 2130969534, 2130969535,
			2130969851, 2130970005, 2130970051, 2130970052 };
	/**
	 * Three values. It holds array31's pair after 2130968787, which also appears in array35 and
	 * array37.
	 */
	public static int[] array33 = { 2130968787, 2130969851, 2130970005 };
	public static int[] array34 = { 2130968776 };
	/**
	 * It has ten values. It shares eight of them with array37, and only 2130969011 and 2130969284
	 * are its own.
	 */
	public static int[] array35 = { 2130968787, 2130969011, 2130969284,
			2130969418, 2130969419, 2130970005, 2130970024, 2130970026,
			2130970051, 2130970052 };
	/**
	 * Six ascending values; 2130969780 to 2130969782 are consecutive.
	 */
	public static int[] array36 = { 2130969282, 2130969780, 2130969781,
			2130969782, 2130969830, 2130970087 };
	/**
	 * It has ten values. Against array35 it replaces 2130969011 and 2130969284 with 16842766 and
	 * 2130969851, and keeps the other eight values in the same relative order.
	 */
	public static int[] array37 = { 16842766, 2130968787, 2130969418,
			2130969419, 2130969851, 2130970005, 2130970024, 2130970026,
			2130970051, 2130970052 };
	/**
	 * It has 18 ascending values, in several short consecutive runs such as 2130968591 to
	 * 2130968593.
	 */
	public static int[] array38 = { 2130968591, 2130968592, 2130968593,
			2130969221, 2130969222, 2130969223, 2130969283, 2130969285,
			2130969290, 2130969291, 2130969292, 2130969827, 2130969828,
			2130969829, 2130970009, 2130970017, 2130970019, 2130970022 };
	/**
	 * Four values; the last three, 2130968771 to 2130968773, are consecutive.
	 */
	public static int[] array39 = { 16843016, 2130968771, 2130968772,
			2130968773 };
	/**
	 * The array has 42 elements, so indexes run from 0 to 41. The first seven values are near
	 * 16.84 million and the rest ascend from 2130968778. It contains both values of array106, at
	 * adjacent positions.
	 */
	public static int[] array40 = { 16842804, 16842901, 16842904,
			16842923, 16843039, 16843087, 16843237, 2130968778, 2130968779,
			2130968783, 2130968784, 2130968788, 2130968789, 2130968790,
			2130968792, 2130968793, 2130968794, 2130968795, 2130968796,
			2130968797, 2130968798, 2130968803, 2130968804, 2130968805,
			2130968807, 2130968847, 2130968848, 2130968849, 2130968850,
			2130968851, 2130968852, 2130968853, 2130969079, 2130969229,
			2130969255, 2130969259, 2130969711, 2130969737, 2130969745,
			2130969754, 2130969938, 2130969955 };
	/**
	 * Seven values. It shares 2130969734 and 2130969768 with array98.
	 */
	public static int[] array41 = { 2130968777, 2130968799, 2130968800,
			2130968801, 2130969734, 2130969767, 2130969768 };
	public static int[] array42 = { 2130969276, 2130969278, 2130969279 };
	public static int[] array43 = { 2130968843, 2130968846 };
	/**
	 * Three values. The middle one, 2130969499, is the only element of array140.
	 */
	public static int[] array44 = { 2130968844, 2130969499, 2130969735 };
	/**
	 * It has 24 ascending values, including nine consecutive values from 2130969111 to 2130969118
	 * plus 2130969126.
	 */
	public static int[] array45 = { 2130968858, 2130968859, 2130968860,
			2130968953, 2130969111, 2130969112, 2130969113, 2130969114,
			2130969115, 2130969116, 2130969117, 2130969118, 2130969126,
			2130969193, 2130969525, 2130969720, 2130969722, 2130969826,
			2130970005, 2130970007, 2130970008, 2130970016, 2130970020,
			2130970027 };
	public static int[] array46 = { 2130969352, 2130969353 };
	/**
	 * Five values. Its first, 16843173, also appears in array77 and array130.
	 */
	public static int[] array47 = { 16843173, 16843551, 16844359,
			2130968629, 2130969326 };
	/**
	 * Four values. It shares 16843015, 2130968738 and 2130968748 with array102, but its last
	 * value, 2130968749, is not in array102.
	 */
	public static int[] array48 = { 16843015, 2130968738, 2130968748,
			2130968749 };
	/**
	 * A long ascending array. It opens with 27 values near 16.84 million and then runs through
	 * values near 2.13 billion, ending at 2130970096. All five values of array139 occur in it. Its
	 * first value, 16842948, is the single value of array179.
	 */
	public static int[] array49 = { 16842948, 16842960, 16842972,
			16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843551, 16843552,
			16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
			16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
			2130968633, 2130968636, 2130968691, 2130968692, 2130968693,
			2130968770, 2130968935, 2130968936, 2130969035, 2130969162,
			2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
			2130969168, 2130969169, 2130969170, 2130969171, 2130969172,
			2130969173, 2130969174, 2130969176, 2130969177, 2130969178,
			2130969179, 2130969180, 2130969216, 2130969354, 2130969355,
			2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
			2130969361, 2130969362, 2130969363, 2130969364, 2130969365,
			2130969366, 2130969367, 2130969368, 2130969369, 2130969370,
			2130969371, 2130969372, 2130969373, 2130969374, 2130969375,
			2130969376, 2130969377, 2130969378, 2130969379, 2130969380,
			2130969381, 2130969382, 2130969383, 2130969384, 2130969385,
			2130969386, 2130969387, 2130969388, 2130969389, 2130969390,
			2130969391, 2130969392, 2130969393, 2130969394, 2130969395,
			2130969396, 2130969397, 2130969398, 2130969399, 2130969401,
			2130969402, 2130969403, 2130969404, 2130969405, 2130969406,
			2130969407, 2130969408, 2130969409, 2130969412, 2130969417,
			2130969588, 2130969589, 2130969648, 2130969658, 2130969665,
			2130969684, 2130969685, 2130969686, 2130970053, 2130970055,
			2130970057, 2130970096 };
	/**
	 * A long ascending array with the same 16842948 opening as array49, but with a different set
	 * of smaller values. For example, it includes 16842965 to 16842969 and 16844091 to 16844092.
	 * Its tail ends at 2130969417 and holds 2130968932, the single value of array183.
	 */
	public static int[] array50 = { 16842948, 16842965, 16842966,
			16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
			16842998, 16842999, 16843000, 16843001, 16843002, 16843039,
			16843040, 16843071, 16843072, 16843699, 16843700, 16843701,
			16843702, 16843840, 16844091, 16844092, 2130968691, 2130968692,
			2130968693, 2130968770, 2130968835, 2130968836, 2130968837,
			2130968838, 2130968839, 2130968932, 2130968935, 2130968936,
			2130969162, 2130969163, 2130969164, 2130969165, 2130969166,
			2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
			2130969172, 2130969173, 2130969174, 2130969176, 2130969177,
			2130969178, 2130969179, 2130969180, 2130969216, 2130969346,
			2130969354, 2130969355, 2130969356, 2130969357, 2130969358,
			2130969359, 2130969360, 2130969361, 2130969362, 2130969363,
			2130969364, 2130969365, 2130969366, 2130969367, 2130969368,
			2130969369, 2130969370, 2130969371, 2130969372, 2130969373,
			2130969374, 2130969375, 2130969376, 2130969377, 2130969378,
			2130969379, 2130969380, 2130969381, 2130969382, 2130969383,
			2130969384, 2130969385, 2130969386, 2130969387, 2130969388,
			2130969389, 2130969390, 2130969391, 2130969392, 2130969393,
			2130969394, 2130969395, 2130969396, 2130969397, 2130969398,
			2130969399, 2130969401, 2130969402, 2130969403, 2130969404,
			2130969405, 2130969406, 2130969407, 2130969408, 2130969409,
			2130969412, 2130969413, 2130969417 };
	/**
	 * Four consecutive values, from 2130969695 to 2130969698; element i equals 2130969695 + i.
	 */
	public static int[] array51 = { 2130969695, 2130969696, 2130969697,
			2130969698 };
	public static int[] array52 = { 2130968938, 2130969664 };
	/**
	 * It closely follows array49 but differs in both directions. It drops values such as
	 * 2130968936 and 2130969357, and adds 2130969590, which array49 lacks. Indexes past the first
	 * differing position therefore do not line up with array49. Like array49, it contains every
	 * value of array139.
	 */
	public static int[] array53 = { 16842948, 16842960, 16842972,
			16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843551, 16843552,
			16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
			16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
			2130968633, 2130968636, 2130968691, 2130968692, 2130968693,
			2130968770, 2130968935, 2130969035, 2130969162, 2130969163,
			2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
			2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
			2130969174, 2130969176, 2130969177, 2130969178, 2130969179,
			2130969180, 2130969216, 2130969354, 2130969355, 2130969356,
			2130969360, 2130969364, 2130969365, 2130969366, 2130969369,
			2130969370, 2130969371, 2130969372, 2130969373, 2130969374,
			2130969375, 2130969376, 2130969377, 2130969378, 2130969379,
			2130969380, 2130969383, 2130969388, 2130969389, 2130969392,
			2130969393, 2130969394, 2130969395, 2130969396, 2130969397,
			2130969398, 2130969399, 2130969401, 2130969402, 2130969403,
			2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
			2130969409, 2130969412, 2130969417, 2130969588, 2130969589,
			2130969590, 2130969648, 2130969658, 2130969665, 2130969684,
			2130969685, 2130969686, 2130970053, 2130970055, 2130970057,
			2130970096 };
	/**
	 * It is another near copy of array49. It adds 16843189, 16843190, 2130968931 and 2130969009.
	 * It leaves out values such as 2130969372, 2130969395, 2130969684, 2130969685, 2130970053 and
	 * 2130970096, so it ends at 2130970057.
	 */
	public static int[] array54 = { 16842948, 16842960, 16842972,
			16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843189, 16843190,
			16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
			16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
			16843770, 16843840, 2130968633, 2130968636, 2130968691,
			2130968692, 2130968693, 2130968770, 2130968931, 2130968935,
			2130968936, 2130969009, 2130969035, 2130969162, 2130969163,
			2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
			2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
			2130969174, 2130969176, 2130969177, 2130969178, 2130969179,
			2130969180, 2130969216, 2130969354, 2130969355, 2130969356,
			2130969357, 2130969358, 2130969359, 2130969360, 2130969361,
			2130969362, 2130969363, 2130969364, 2130969365, 2130969366,
			2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
			2130969373, 2130969374, 2130969375, 2130969376, 2130969377,
			2130969378, 2130969379, 2130969380, 2130969381, 2130969382,
			2130969383, 2130969384, 2130969385, 2130969386, 2130969387,
			2130969388, 2130969389, 2130969390, 2130969391, 2130969392,
			2130969393, 2130969394, 2130969396, 2130969397, 2130969398,
			2130969399, 2130969401, 2130969402, 2130969403, 2130969404,
			2130969405, 2130969406, 2130969407, 2130969408, 2130969409,
			2130969412, 2130969417, 2130969588, 2130969589, 2130969648,
			2130969658, 2130969665, 2130969686, 2130970055, 2130970057 };
	public static int[] array55 = { 2130969325, 2130969824 };
	/**
	 * Seven values. The first, 16842931, equals array2's only element.
	 */
	public static int[] array56 = { 16842931, 2130969349, 2130969350,
			2130969351, 2130969400, 2130969410, 2130969411 };
	/**
	 * It has 11 values; 2130968980 to 2130968985 are six consecutive numbers at indexes 1 to 6.
	 */
	public static int[] array57 = { 2130968646, 2130968980, 2130968981,
			2130968982, 2130968983, 2130968984, 2130968985, 2130968987,
			2130968988, 2130968989, 2130969533 };
	/**
	 * Same single value as array72, 16842755, but a separate object.
	 */
	public static int[] array58 = { 16842755 };
	public static int[] array59 = { 2130968644, 2130968645, 2130968688,
			2130968866, 2130969040, 2130969197, 2130969787, 2130969961 };
	/**
	 * Its single value, 2130969063, appears in many other arrays, for example array1, array12,
	 * array24, array62, array64 and array97.
	 */
	public static int[] array60 = { 2130969063 };
	/**
	 * Sixteen consecutive values, so element i equals 2130969091 + i. Index 15, the last, holds
	 * 2130969106.
	 */
	public static int[] array61 = { 2130969091, 2130969092, 2130969093,
			2130969094, 2130969095, 2130969096, 2130969097, 2130969098,
			2130969099, 2130969100, 2130969101, 2130969102, 2130969103,
			2130969104, 2130969105, 2130969106 };
	public static int[] array62 = { 2130968857, 2130969063, 2130969119,
			2130969120, 2130969229, 2130969754, 2130969758 };
	/**
	 * Two values. The first, 2130968694, is also the only value of array65.
	 */
	public static int[] array63 = { 2130968694, 2130968695 };
	/**
	 * It has 17 ascending values and contains both values of array106.
	 */
	public static int[] array64 = { 16842766, 2130968667, 2130968668,
			2130968710, 2130969063, 2130969079, 2130969134, 2130969135,
			2130969229, 2130969253, 2130969523, 2130969680, 2130969711,
			2130969737, 2130969745, 2130969754, 2130970084 };
	public static int[] array65 = { 2130968694 };
	public static int[] array66 = { 2130969314, 2130969428 };
	/**
	 * Seven consecutive values, from 2130969183 at index 0 to 2130969189 at index 6.
	 */
	public static int[] array67 = { 2130969183, 2130969184, 2130969185,
			2130969186, 2130969187, 2130969188, 2130969189 };
	/**
	 * Ten values: five near 16.84 million, then five near 2.13 billion.
	 */
	public static int[] array68 = { 16844082, 16844083, 16844095, 16844143,
			16844144, 2130969181, 2130969190, 2130969191, 2130969192,
			2130970062 };
	public static int[] array69 = { 16843017, 16843264, 2130969195 };
	/**
	 * Three values. array71 holds the first and third of them, and array72 holds just the first.
	 */
	public static int[] array70 = { 16842755, 16842960, 16842961 };
	/**
	 * This equals array70 without its middle value, 16842960. The remaining values therefore shift
	 * down, so 16842961 sits at index 1 here but at index 2 in array70.
	 */
	public static int[] array71 = { 16842755, 16842961 };
	public static int[] array72 = { 16842755 };
	/**
	 * It has 13 ascending values. Only 2130969061 and 2130970068 are shared with array74.
	 */
	public static int[] array73 = { 2130968643, 2130968808, 2130968814,
			2130968819, 2130968829, 2130969056, 2130969057, 2130969061,
			2130969616, 2130969627, 2130970063, 2130970064, 2130970068 };
	/**
	 * It has 30 ascending values, in consecutive runs such as 2130969058 to 2130969062 and
	 * 2130970065 to 2130970069.
	 */
	public static int[] array74 = { 2130968809, 2130968810, 2130968811,
			2130968812, 2130968815, 2130968816, 2130968817, 2130968818,
			2130968820, 2130968821, 2130968822, 2130968823, 2130968824,
			2130968825, 2130968826, 2130968827, 2130968830, 2130968831,
			2130968832, 2130968833, 2130969058, 2130969059, 2130969060,
			2130969061, 2130969062, 2130970065, 2130970066, 2130970067,
			2130970068, 2130970069 };
	/**
	 * A long ascending array. It is made of consecutive runs: 2130969199 to 2130969213, 2130969233
	 * to 2130969244, 2130969450 to 2130969461, 2130969606 to 2130969614 and 2130970071 to
	 * 2130970082.
	 */
	public static int[] array75 = { 2130968869, 2130969199, 2130969200,
			2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
			2130969206, 2130969207, 2130969208, 2130969209, 2130969210,
			2130969211, 2130969212, 2130969213, 2130969233, 2130969234,
			2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
			2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
			2130969327, 2130969328, 2130969450, 2130969451, 2130969452,
			2130969453, 2130969454, 2130969455, 2130969456, 2130969457,
			2130969458, 2130969459, 2130969460, 2130969461, 2130969606,
			2130969607, 2130969608, 2130969609, 2130969610, 2130969611,
			2130969612, 2130969613, 2130969614, 2130969888, 2130970071,
			2130970072, 2130970073, 2130970074, 2130970075, 2130970076,
			2130970077, 2130970078, 2130970079, 2130970080, 2130970081,
			2130970082, 2130970132 };
	/**
	 * It has 12 ascending values, all near 16.84 million.
	 */
	public static int[] array76 = { 16843165, 16843166, 16843169,
			16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
			16844049, 16844050, 16844051 };
	/**
	 * Two values. The first, 16843173, also opens array47 and appears in array130.
	 */
	public static int[] array77 = { 16843173, 16844052 };
	/**
	 * It has 14 ascending values; 2130969268 to 2130969271 are consecutive.
	 */
	public static int[] array78 = { 2130968631, 2130968707, 2130968731,
			2130968954, 2130968975, 2130969268, 2130969269, 2130969270,
			2130969271, 2130969629, 2130969713, 2130969714, 2130969716,
			2130970098 };
	/**
	 * Eight values. Seven of them also appear in array26, and only 2130969636 is its own.
	 */
	public static int[] array79 = { 2130969463, 2130969464, 2130969465,
			2130969631, 2130969633, 2130969634, 2130969636, 2130969638 };
	/**
	 * It has 19 ascending values. Every value of array174 also appears in it, and array80
	 * additionally holds 16843551, 2130968979, 2130969196, 2130969588, 2130969590, 2130970055 and
	 * 2130970057.
	 */
	public static int[] array80 = { 16843551, 16843552, 16843553,
			16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
			16843560, 16843770, 16843840, 2130968979, 2130969196,
			2130969588, 2130969590, 2130970053, 2130970055, 2130970057 };
	/**
	 * It has 21 values. It matches array86 in its first 16 positions and then holds 2130970100 to
	 * 2130970104, where array86 holds 2130970099 to 2130970103.
	 */
	public static int[] array81 = { 16843551, 16843554, 16843555,
			16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968979, 2130969196, 2130969588, 2130969590,
			2130970055, 2130970057, 2130970100, 2130970101, 2130970102,
			2130970103, 2130970104 };
	/**
	 * array82, array83 and array84 are three further empty arrays, each its own object of length
	 * 0, so any indexing throws ArrayIndexOutOfBoundsException.
	 */
	public static int[] array82 = new int[] {};
	public static int[] array83 = new int[] {};
	public static int[] array84 = new int[] {};
	/**
	 * It has 12 ascending values; 2130969650 to 2130969653 are consecutive.
	 */
	public static int[] array85 = { 2130968979, 2130969035, 2130969196,
			2130969323, 2130969590, 2130969648, 2130969650, 2130969651,
			2130969652, 2130969653, 2130969769, 2130970055 };
	/**
	 * It has 21 values. Its last five are 2130970099 to 2130970103, one lower at each position
	 * than array81's last five.
	 */
	public static int[] array86 = { 16843551, 16843554, 16843555,
			16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968979, 2130969196, 2130969588, 2130969590,
			2130970055, 2130970057, 2130970099, 2130970100, 2130970101,
			2130970102, 2130970103 };
	/**
	 * It has 13 ascending values, in three-value runs such as 2130970059 to 2130970061 and
	 * 2130970093 to 2130970095.
	 */
	public static int[] array87 = { 2130969196, 2130969590, 2130969591,
			2130969592, 2130969620, 2130969622, 2130969623, 2130970059,
			2130970060, 2130970061, 2130970093, 2130970094, 2130970095 };
	/**
	 * A long ascending array that opens with 16842948, the value of array179. Its tail is
	 * 2130969522, 2130969528, 2130969537 and 2130969541.
	 */
	public static int[] array88 = { 16842948, 16842996, 16842997,
			16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
			2130968691, 2130968692, 2130968693, 2130968770, 2130968935,
			2130968936, 2130969216, 2130969354, 2130969355, 2130969356,
			2130969357, 2130969358, 2130969359, 2130969360, 2130969361,
			2130969362, 2130969363, 2130969364, 2130969365, 2130969366,
			2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
			2130969372, 2130969373, 2130969374, 2130969375, 2130969376,
			2130969377, 2130969378, 2130969379, 2130969380, 2130969381,
			2130969382, 2130969383, 2130969384, 2130969385, 2130969386,
			2130969387, 2130969389, 2130969390, 2130969391, 2130969392,
			2130969393, 2130969394, 2130969395, 2130969396, 2130969397,
			2130969398, 2130969399, 2130969401, 2130969402, 2130969403,
			2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
			2130969409, 2130969412, 2130969417, 2130969522, 2130969528,
			2130969537, 2130969541 };
	/**
	 * Nine values. The second, 16842948, equals array179's only element.
	 */
	public static int[] array89 = { 16842927, 16842948, 16843046,
			16843047, 16843048, 2130969024, 2130969029, 2130969529,
			2130969753 };
	/**
	 * Four values. The first, 16842931, equals array2's only element.
	 */
	public static int[] array90 = { 16842931, 16842996, 16842997,
			16843137 };
	public static int[] array91 = { 2130969273, 2130969277 };
	public static int[] array92 = { 16843436, 16843437 };
	public static int[] array93 = { 2130968813, 2130969265, 2130969266 };
	/**
	 * Five values; the first four, 2130968660 to 2130968663, are consecutive.
	 */
	public static int[] array94 = { 2130968660, 2130968661, 2130968662,
			2130968663, 2130968667 };
	/**
	 * Six consecutive values, from 2130969471 at index 0 to 2130969476 at index 5.
	 */
	public static int[] array95 = { 2130969471, 2130969472, 2130969473,
			2130969474, 2130969475, 2130969476 };
	/**
	 * Seven values; the last four, 2130969761 to 2130969764, are consecutive.
	 */
	public static int[] array96 = { 16843296, 16843916, 2130969048,
			2130969761, 2130969762, 2130969763, 2130969764 };
	/**
	 * It has 22 ascending values. It contains all three values of array178 and the four values
	 * 16843191 to 16843194 that also open array100.
	 */
	public static int[] array97 = { 16842964, 16843191, 16843192,
			16843193, 16843194, 16843237, 2130968667, 2130968668,
			2130968963, 2130969063, 2130969254, 2130969256, 2130969257,
			2130969258, 2130969260, 2130969261, 2130969711, 2130969737,
			2130969745, 2130969832, 2130969833, 2130970025 };
	/**
	 * Four values. It shares 2130969734 and 2130969768 with array41.
	 */
	public static int[] array98 = { 16842766, 2130968775, 2130969734,
			2130969768 };
	/**
	 * It has 11 values, ending with the consecutive run 2130970133 to 2130970135.
	 */
	public static int[] array99 = { 16843277, 2130968667, 2130968996,
			2130968997, 2130968998, 2130968999, 2130969605, 2130969691,
			2130970133, 2130970134, 2130970135 };
	/**
	 * It has ten values. The first four match a run inside array97.
	 */
	public static int[] array100 = { 16843191, 16843192, 16843193,
			16843194, 2130969295, 2130969307, 2130969308, 2130969315,
			2130969316, 2130969321 };
	/**
	 * It has 13 ascending values and contains both values of array106.
	 */
	public static int[] array101 = { 16843237, 2130968754, 2130968778,
			2130968780, 2130968781, 2130968782, 2130968783, 2130969711,
			2130969737, 2130969745, 2130969818, 2130969832, 2130969833 };
	/**
	 * It has 11 values. It contains both values of array105, and the last one, 2130970086, is also
	 * array162's only element.
	 */
	public static int[] array102 = { 16843015, 2130968738, 2130968740,
			2130968742, 2130968743, 2130968748, 2130968769, 2130968785,
			2130969081, 2130969088, 2130970086 };
	public static int[] array103 = { 2130969819, 2130969820 };
	public static int[] array104 = { 2130969025, 2130969027, 2130969028,
			2130969030, 2130969343 };
	/**
	 * Both values also appear in array102, though not next to each other there.
	 */
	public static int[] array105 = { 2130968748, 2130970086 };
	/**
	 * This pair, 2130969737 and 2130969745, appears together in many other arrays, for example
	 * array25, array40, array64, array101 and array168.
	 */
	public static int[] array106 = { 2130969737, 2130969745 };
	/**
	 * Seven values in two consecutive runs, 2130969967 to 2130969970 and 2130970044 to 2130970046.
	 */
	public static int[] array107 = { 2130969967, 2130969968, 2130969969,
			2130969970, 2130970044, 2130970045, 2130970046 };
	/**
	 * It shares its last two values, 16844159 and 2130969427, with array109. Only the first value
	 * differs.
	 */
	public static int[] array108 = { 16843958, 16844159, 2130969427 };
	/**
	 * It is the same as array108 except at index 0, which holds 16842804 instead of 16843958.
	 */
	public static int[] array109 = { 16842804, 16844159, 2130969427 };
	public static int[] array110 = { 2130968667, 2130968845, 2130969324 };
	public static int[] array111 = { 2130969447, 2130969449, 2130969599,
			2130969841, 2130970006 };
	/**
	 * Six values. The first five also appear in array113, but the last, 16843232, does not.
	 */
	public static int[] array112 = { 16842766, 16842960, 16843156,
			16843230, 16843231, 16843232 };
	/**
	 * It has 23 ascending values; 16843233 to 16843237 are consecutive.
	 */
	public static int[] array113 = { 16842754, 16842766, 16842960,
			16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
			16843235, 16843236, 16843237, 16843375, 2130968595,
			2130968615, 2130968617, 2130968630, 2130968939, 2130969260,
			2130969261, 2130969618, 2130969751, 2130970034 };
	/**
	 * Nine values; 16843052 to 16843057 are six consecutive numbers at indexes 1 to 6.
	 */
	public static int[] array114 = { 16842926, 16843052, 16843053,
			16843054, 16843055, 16843056, 16843057, 2130969679,
			2130969834 };
	/**
	 * Six consecutive values, so element i equals 2130969542 + i.
	 */
	public static int[] array115 = { 2130969542, 2130969543, 2130969544,
			2130969545, 2130969546, 2130969547 };
	public static int[] array116 = { 2130968633, 2130968636, 2130969035,
			2130969587, 2130969589, 2130969648, 2130969684, 2130969685,
			2130969686, 2130970055 };
	/**
	 * Eight consecutive values, so element i equals 2130969577 + i; index 7 holds 2130969584.
	 */
	public static int[] array117 = { 2130969577, 2130969578, 2130969579,
			2130969580, 2130969581, 2130969582, 2130969583, 2130969584 };
	public static int[] array118 = { 2130969621, 2130969624 };
	/**
	 * It has 25 ascending values, including the runs 2130969930 to 2130969934 and 2130969956 to
	 * 2130969959.
	 */
	public static int[] array119 = { 16842901, 16842902, 16842903,
			16842904, 16842927, 16843087, 16843108, 16843692, 16844085,
			2130968708, 2130968709, 2130969717, 2130969930, 2130969931,
			2130969932, 2130969933, 2130969934, 2130969950, 2130969951,
			2130969952, 2130969953, 2130969956, 2130969957, 2130969958,
			2130969959 };
	public static int[] array120 = { 2130968640, 2130968976, 2130969346,
			2130969548, 2130969588, 2130969755 };
	public static int[] array121 = { 2130969001, 2130969347 };
	public static int[] array122 = { 2130969889, 2130969890, 2130969891 };
	public static int[] array123 = { 16842960, 2130969010, 2130969080,
			2130969107, 2130969344, 2130969666, 2130969667, 2130969668,
			2130969669, 2130969670, 2130969709 };
	/**
	 * Four values. The first, 16842755, matches array7's first value.
	 */
	public static int[] array124 = { 16842755, 16843245, 2130968642,
			2130969615 };
	/**
	 * Four values. The second, 2130968578, is also array7's second value.
	 */
	public static int[] array125 = { 16844014, 2130968578, 2130969536,
			2130970083 };
	/**
	 * array126, array127, array128 and array129 each hold exactly one value, so index 0 is their
	 * only valid index.
	 */
	public static int[] array126 = { 2130969807 };
	public static int[] array127 = { 2130969596 };
	public static int[] array128 = { 2130969003 };
	public static int[] array129 = { 2130969215 };
	/**
	 * Five values. It contains 16843173, also found in array47 and array77, and 2130969737, one of
	 * the two values of array106.
	 */
	public static int[] array130 = { 16843093, 16843097, 16843173,
			2130969462, 2130969737 };
	/**
	 * It has 16 ascending values, including the runs 2130969304 to 2130969306 and 2130969318 to
	 * 2130969321.
	 */
	public static int[] array131 = { 2130968618, 2130968667, 2130969063,
			2130969293, 2130969294, 2130969299, 2130969300, 2130969304,
			2130969305, 2130969306, 2130969318, 2130969319, 2130969320,
			2130969321, 2130969337, 2130969530 };
	public static int[] array132 = { 2130969219, 2130969302, 2130969532,
			2130969631, 2130969636, 2130969638, 2130969737, 2130969745 };
	/**
	 * A long ascending array. Its first value, 16842931, equals array2's only element. It contains
	 * both values of array106 and 2130969063, the value of array60.
	 */
	public static int[] array133 = { 16842931, 16842964, 16842973,
			16843039, 2130968715, 2130969027, 2130969028, 2130969046,
			2130969063, 2130969219, 2130969294, 2130969296, 2130969298,
			2130969299, 2130969300, 2130969301, 2130969306, 2130969307,
			2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
			2130969313, 2130969317, 2130969319, 2130969321, 2130969322,
			2130969530, 2130969737, 2130969745, 2130969835, 2130969836,
			2130969837, 2130969838, 2130970035 };
	public static int[] array134 = { 16842753, 16842960, 2130969715 };
	public static int[] array135 = { 2130968842, 2130969886 };
	/**
	 * It has 19 ascending values, including the runs 2130969799 to 2130969803 and 2130970036 to
	 * 2130970038.
	 */
	public static int[] array136 = { 2130968648, 2130969032, 2130969033,
			2130969034, 2130969424, 2130969518, 2130969527, 2130969593,
			2130969603, 2130969626, 2130969712, 2130969799, 2130969800,
			2130969801, 2130969802, 2130969803, 2130970036, 2130970037,
			2130970038 };
	public static int[] array137 = { 16843126, 16843465, 2130969628 };
	public static int[] array138 = { 2130969815 };
	/**
	 * All five values also appear in array49 and in array53.
	 */
	public static int[] array139 = { 16842972, 16843551, 2130969388,
			2130969588, 2130970096 };
	/**
	 * Its single value also sits at index 1 of array44.
	 */
	public static int[] array140 = { 2130969499 };
	public static int[] array141 = { 2130969539, 2130970088 };
	public static int[] array142 = { 2130969630, 2130969637 };
	/**
	 * It has 12 values; 2130969136 to 2130969140 are consecutive.
	 */
	public static int[] array143 = { 16842948, 16842987, 16842993,
			2130969136, 2130969137, 2130969138, 2130969139, 2130969140,
			2130969348, 2130969710, 2130969786, 2130969805 };
	public static int[] array144 = { 2130969281 };
	/**
	 * Its single value, 2130968701, is the gap that array26 skips in its run from 2130968696 to
	 * 2130968705.
	 */
	public static int[] array145 = { 2130968701 };
	public static int[] array146 = { 16842804, 16843087, 16843088,
			2130968667, 2130969002, 2130969005, 2130969063, 2130969194,
			2130969230, 2130969599, 2130969832, 2130969833, 2130970004 };
	/**
	 * It has 29 ascending values: seven near 16.84 million followed by 22 near 2.13 billion.
	 */
	public static int[] array147 = { 16842804, 16842970, 16843039,
			16843087, 16843088, 16843296, 16843364, 2130968634,
			2130968635, 2130968650, 2130968657, 2130968667, 2130968847,
			2130968929, 2130969004, 2130969214, 2130969219, 2130969230,
			2130969262, 2130969345, 2130969687, 2130969688, 2130969723,
			2130969724, 2130969725, 2130969839, 2130969850, 2130970085,
			2130970097 };
	/**
	 * Ten values running from 2130968958 to 2130968968 but skipping 2130968963. Element i
	 * therefore equals 2130968958 + i only for i up to 4, and 2130968959 + i after that; index 5
	 * holds 2130968964. The skipped value appears in array97 and array170.
	 */
	public static int[] array148 = { 2130968958, 2130968959, 2130968960,
			2130968961, 2130968962, 2130968964, 2130968965, 2130968966,
			2130968967, 2130968968 };
	/**
	 * It has 11 values. The first seven, 2130968946 to 2130968952, are consecutive and include the
	 * five that array29 holds from that range.
	 */
	public static int[] array149 = { 2130968946, 2130968947, 2130968948,
			2130968949, 2130968950, 2130968951, 2130968952, 2130969737,
			2130969745, 2130969832, 2130969833 };
	/**
	 * Eight values. The first five are array26's first five, followed by 2130968957 and the two
	 * values of array106.
	 */
	public static int[] array150 = { 16843039, 16843040, 16843840,
			2130968667, 2130968696, 2130968957, 2130969737, 2130969745 };
	public static int[] array151 = { 2130968745, 2130968908, 2130969719 };
	/**
	 * It has 25 ascending values. It shares 2130970040 with array22.
	 */
	public static int[] array152 = { 16842766, 16842788, 16843078,
			16843486, 16843487, 2130969217, 2130969218, 2130969332,
			2130969336, 2130969540, 2130969965, 2130969966, 2130969971,
			2130969972, 2130969973, 2130969977, 2130969978, 2130969979,
			2130969983, 2130969984, 2130969985, 2130970040, 2130970041,
			2130970042, 2130970047 };
	/**
	 * Three consecutive values, from 2130969783 to 2130969785.
	 */
	public static int[] array153 = { 2130969783, 2130969784, 2130969785 };
	public static int[] array154 = { 16843039, 2130968616, 2130968638,
			2130968664, 2130968667, 2130968668, 2130969063, 2130969519,
			2130969737, 2130969745 };
	public static int[] array155 = { 16842930, 16843126, 16843131,
			16843362, 2130969673 };
	/**
	 * Two values. The second, 2130968937, is also array176's first value.
	 */
	public static int[] array156 = { 16842960, 2130968937 };
	/**
	 * It has the same six values as array9 as a separate object, so changes to one do not appear
	 * in the other.
	 */
	public static int[] array157 = { 16843036, 16843156, 16843157,
			16843158, 16843532, 16843533 };
	/**
	 * Its single value, 16843161, is also in array10 and array11.
	 */
	public static int[] array158 = { 16843161 };
	public static int[] array159 = { 2130969006 };
	/**
	 * Nine consecutive values, so element i equals 2130969770 + i; index 8 holds 2130969778.
	 */
	public static int[] array160 = { 2130969770, 2130969771, 2130969772,
			2130969773, 2130969774, 2130969775, 2130969776, 2130969777,
			2130969778 };
	/**
	 * It has 14 values; its third, 16843074, also opens array17.
	 */
	public static int[] array161 = { 16843044, 16843045, 16843074,
			2130969756, 2130969798, 2130969852, 2130969853, 2130969855,
			2130969974, 2130969975, 2130969976, 2130970039, 2130970049,
			2130970050 };
	/**
	 * Its single value, 2130970086, also appears in array102 and array105.
	 */
	public static int[] array162 = { 2130970086 };
	public static int[] array163 = { 16842754, 16842994, 16843087 };
	/**
	 * It has 27 ascending values. They are consecutive from 2130969856 to 2130969877, then
	 * 2130969879, 2130969880, 2130969882, 2130969883 and 2130969884. The value at index i
	 * therefore matches 2130969856 + i only up to index 21.
	 */
	public static int[] array164 = { 2130969856, 2130969857, 2130969858,
			2130969859, 2130969860, 2130969861, 2130969862, 2130969863,
			2130969864, 2130969865, 2130969866, 2130969867, 2130969868,
			2130969869, 2130969870, 2130969871, 2130969872, 2130969873,
			2130969874, 2130969875, 2130969876, 2130969877, 2130969879,
			2130969880, 2130969882, 2130969883, 2130969884 };
	/**
	 * It has 16 values. Its last four, 2130969182, 2130969191, 2130969892 and 2130969949, also
	 * appear in array19.
	 */
	public static int[] array165 = { 16842901, 16842902, 16842903,
			16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
			16843108, 16843692, 16844165, 2130969182, 2130969191,
			2130969892, 2130969949 };
	/**
	 * It has 14 values; its first three, 16842901 to 16842903, also open array165.
	 */
	public static int[] array166 = { 16842901, 16842902, 16842903,
			16843087, 16843105, 16843106, 16843107, 16843108, 16843692,
			2130968708, 2130968709, 2130969939, 2130969950, 2130969951 };
	public static int[] array167 = { 2130969944 };
	/**
	 * A long ascending array. It opens with seven values near 16.84 million, then has consecutive
	 * runs such as 2130968720 to 2130968730 and 2130969069 to 2130969076. It contains both values
	 * of array106.
	 */
	public static int[] array168 = { 16842766, 16842906, 16843039,
			16843071, 16843088, 16843095, 16843098, 2130968720, 2130968721,
			2130968722, 2130968723, 2130968724, 2130968725, 2130968726,
			2130968727, 2130968728, 2130968729, 2130968730, 2130968969,
			2130968970, 2130968971, 2130968972, 2130968973, 2130968974,
			2130968977, 2130968978, 2130969069, 2130969070, 2130969071,
			2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
			2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
			2130969087, 2130969089, 2130969090, 2130969110, 2130969224,
			2130969225, 2130969226, 2130969227, 2130969245, 2130969246,
			2130969247, 2130969248, 2130969642, 2130969643, 2130969644,
			2130969645, 2130969646, 2130969661, 2130969662, 2130969663,
			2130969676, 2130969677, 2130969678, 2130969737, 2130969745,
			2130969808, 2130969809, 2130969810, 2130969811, 2130969812,
			2130969813, 2130969814, 2130969847, 2130969848, 2130969849 };
	public static int[] array169 = { 16842804, 2130969077, 2130969078 };
	/**
	 * It has 17 ascending values, with runs such as 2130969329 to 2130969331 and 2130969962 to
	 * 2130969964. Its second value, 2130968963, is the one array148 skips.
	 */
	public static int[] array170 = { 2130968706, 2130968963, 2130969141,
			2130969329, 2130969330, 2130969331, 2130969333, 2130969334,
			2130969335, 2130969338, 2130969339, 2130969340, 2130969732,
			2130969733, 2130969962, 2130969963, 2130969964 };
	/**
	 * Sixteen consecutive values, from 2130969986 at index 0 to 2130970001 at index 15.
	 */
	public static int[] array171 = { 2130969986, 2130969987, 2130969988,
			2130969989, 2130969990, 2130969991, 2130969992, 2130969993,
			2130969994, 2130969995, 2130969996, 2130969997, 2130969998,
			2130969999, 2130970000, 2130970001 };
	/**
	 * It has 30 ascending values. It shares 2130968940 to 2130968945 and several later values with
	 * array1.
	 */
	public static int[] array172 = { 16842927, 16843072, 2130968739,
			2130968855, 2130968856, 2130968940, 2130968941, 2130968942,
			2130968943, 2130968944, 2130968945, 2130969446, 2130969448,
			2130969520, 2130969530, 2130969597, 2130969598, 2130969673,
			2130969840, 2130969842, 2130969843, 2130970005, 2130970010,
			2130970011, 2130970012, 2130970013, 2130970014, 2130970015,
			2130970018, 2130970019 };
	/**
	 * Eight values: seven near 16.84 million, then 2130968667.
	 */
	public static int[] array173 = { 16842804, 16842904, 16842965,
			16842998, 16843071, 16843072, 16843087, 2130968667 };
	/**
	 * It has 12 ascending values, and every one also appears in array80.
	 */
	public static int[] array174 = { 16843552, 16843553, 16843554,
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
			16843770, 16843840, 2130970053 };
	/**
	 * It has 11 values. It shares 16842960, 2130969051, 2130969585, 2130969648 and 2130970054 with
	 * array181.
	 */
	public static int[] array175 = { 16842960, 2130968656, 2130968933,
			2130968934, 2130969051, 2130969347, 2130969585, 2130969648,
			2130969806, 2130970054, 2130970056 };
	/**
	 * Five values. The first is the second value of array156, and the last four, 2130969704 to
	 * 2130969707, are consecutive.
	 */
	public static int[] array176 = { 2130968937, 2130969704, 2130969705,
			2130969706, 2130969707 };
	public static int[] array177 = { 16842752, 16842970, 2130969632,
			2130969635, 2130969960 };
	/**
	 * All three values also appear in array97.
	 */
	public static int[] array178 = { 16842964, 2130968667, 2130968668 };
	/**
	 * Its single value, 16842948, is the first value of array49, array50, array53, array54,
	 * array88 and array143, and the second of array89.
	 */
	public static int[] array179 = { 16842948 };
	public static int[] array180 = { 16842960, 16842994, 16842995 };
	/**
	 * It has 15 ascending values. Five of them are shared with array175.
	 */
	public static int[] array181 = { 16842960, 2130968576, 2130968577,
			2130968841, 2130969051, 2130969263, 2130969264, 2130969585,
			2130969590, 2130969625, 2130969648, 2130969736, 2130970054,
			2130970070, 2130970092 };
	/**
	 * Thirteen consecutive values, so element i equals 2130970105 + i; the last, at index 12, is
	 * 2130970117.
	 */
	public static int[] array182 = { 2130970105, 2130970106, 2130970107,
			2130970108, 2130970109, 2130970110, 2130970111, 2130970112,
			2130970113, 2130970114, 2130970115, 2130970116, 2130970117 };
	/**
	 * Its single value, 2130968932, also appears inside array50.
	 */
	public static int[] array183 = { 2130968932 };

    /**
     * Holds the int read from R.color.outline_color when this class is initialized, after every
     * array above is built. As a plain int copy it does not follow any later change to that source
     * field, and outside code can overwrite it.
     */
    public static int outlineColor = R.color.outline_color;
    /**
     * Copied the same way from R.color.shadow_color at class initialization.
     */
    public static int shadowColor = R.color.shadow_color;
    /**
     * Copied the same way from R.color.background_color at class initialization.
     */
    public static int backgroundColor = R.color.background_color;
    /**
     * Copied the same way from R.color.focus_outline_color; it is the last initializer to run in
     * this class.
     */
    public static int focusOutlineColor = R.color.focus_outline_color;
}
