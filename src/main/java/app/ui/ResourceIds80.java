/*
 * Holds lookup data and nothing else: 2275 static int fields named ID_1 to ID_2275, then 194
 * static int arrays named ARRAY_1 to ARRAY_194. There are no methods, so all reading and combining
 * of these values happens in other classes. The ID fields hold small values from 0 to 126. The
 * array entries fall into two bands, one a little above 16.8 million and one a little above 2.13
 * billion, and in every array that mixes them the lower-band values come first. All fields are
 * assigned once, top to bottom, when the class is initialised. Nothing here stops later code from
 * reassigning a field or overwriting an array element, and every reader then sees that change.
 */
package app.ui;

// Attribute id tables and the index values that go with them.
public final class ResourceIds80
{
    /**
     * Every ID field is static but not final, so none is a compile-time constant. Other classes
     * read the current value at run time rather than copying it in when they are compiled. A field
     * cannot be used as a case label in a switch or as an annotation value. Any code with access
     * can assign a new value, and all later readers see it. ID_1 holds 1, the smallest value
     * written explicitly among these fields.
     */
    public static int ID_1 = 1;
    public static int ID_2 = 38;
    public static int ID_3 = 4;
    public static int ID_4 = 50;
    /**
     * ID_5 has no initializer, so Java gives it the default 0 when the class is initialised. The
     * same holds for every ID field declared without a value, such as ID_24, ID_38 and ID_50. Code
     * reading such a field sees 0 and cannot tell it apart from a field that was set to 0 on
     * purpose.
     */
    public static int ID_5;
    public static int ID_6 = 63;
    public static int ID_7 = 4;
    public static int ID_8 = 122;
    public static int ID_9 = 5;
    public static int ID_10 = 33;
    public static int ID_11 = 22;
    public static int ID_12 = 7;
    public static int ID_13 = 108;
    public static int ID_14 = 78;
    public static int ID_15 = 18;
    public static int ID_16 = 5;
    public static int ID_17 = 28;
    public static int ID_18 = 10;
    /**
     * ID_19 and ID_20 both hold 1, and many other fields share values; for example 4 is in both
     * ID_3 and ID_7. A value seen at run time therefore cannot be traced back to a single field.
     * Lookups only work from field name to value, not the other way.
     */
    public static int ID_19 = 1;
    public static int ID_20 = 1;
    public static int ID_21 = 2;
    public static int ID_22 = 8;
    public static int ID_23 = 88;
    public static int ID_24;
    public static int ID_25 = 3;
    public static int ID_26 = 15;
    public static int ID_27 = 6;
    public static int ID_28 = 56;
    public static int ID_29 = 6;
    public static int ID_30 = 2;
    public static int ID_31 = 25;
    public static int ID_32 = 2;
    public static int ID_33 = 44;
    public static int ID_34 = 98;
    public static int ID_35 = 16;
    public static int ID_36 = 3;
    public static int ID_37 = 70;
    public static int ID_38;
    public static int ID_39 = 14;
    public static int ID_40 = 7;
    public static int ID_41 = 11;
    public static int ID_42 = 20;
    public static int ID_43 = 10;
    public static int ID_44 = 12;
    public static int ID_45 = 9;
    public static int ID_46 = 1;
    public static int ID_47 = 36;
    public static int ID_48 = 3;
    public static int ID_49 = 47;
    public static int ID_50;
    public static int ID_51 = 60;
    public static int ID_52 = 4;
    public static int ID_53 = 114;
    public static int ID_54 = 4;
    public static int ID_55 = 31;
    public static int ID_56 = 21;
    public static int ID_57 = 7;
    public static int ID_58 = 103;
    public static int ID_59 = 73;
    public static int ID_60 = 17;
    public static int ID_61 = 5;
    public static int ID_62 = 27;
    public static int ID_63 = 10;
    public static int ID_64 = 1;
    public static int ID_65 = 1;
    public static int ID_66 = 2;
    public static int ID_67 = 8;
    public static int ID_68 = 83;
    public static int ID_69;
    public static int ID_70 = 3;
    public static int ID_71 = 14;
    public static int ID_72 = 6;
    public static int ID_73 = 54;
    public static int ID_74 = 5;
    public static int ID_75 = 1;
    public static int ID_76 = 24;
    public static int ID_77 = 2;
    public static int ID_78 = 41;
    public static int ID_79 = 93;
    public static int ID_80 = 16;
    public static int ID_81 = 3;
    public static int ID_82 = 66;
    public static int ID_83;
    public static int ID_84 = 13;
    public static int ID_85 = 6;
    public static int ID_86;
    public static int ID_87 = 11;
    public static int ID_88 = 19;
    public static int ID_89 = 9;
    public static int ID_90 = 12;
    public static int ID_91 = 8;
    /**
     * From ID_92 the values repeat the opening run of ID_1 to ID_7 (1, 38, 4, 50, 0, 63, 4) but
     * then drift. ID_99 holds 123 where ID_8 holds 122, and ID_119 holds 57 where ID_28 holds 56.
     * No block of fields can be treated as an exact copy of an earlier one, and editing one block
     * leaves the others unchanged.
     */
    public static int ID_92 = 1;
    public static int ID_93 = 38;
    public static int ID_94 = 4;
    public static int ID_95 = 50;
    public static int ID_96;
    public static int ID_97 = 63;
    public static int ID_98 = 4;
    public static int ID_99 = 123;
    public static int ID_100 = 5;
    public static int ID_101 = 33;
    public static int ID_102 = 22;
    public static int ID_103 = 7;
    public static int ID_104 = 108;
    public static int ID_105 = 78;
    public static int ID_106 = 18;
    public static int ID_107 = 5;
    public static int ID_108 = 28;
    public static int ID_109 = 10;
    public static int ID_110 = 1;
    public static int ID_111 = 1;
    public static int ID_112 = 2;
    public static int ID_113 = 8;
    public static int ID_114 = 88;
    public static int ID_115;
    public static int ID_116 = 3;
    public static int ID_117 = 15;
    public static int ID_118 = 6;
    public static int ID_119 = 57;
    public static int ID_120 = 6;
    public static int ID_121 = 2;
    public static int ID_122 = 25;
    public static int ID_123 = 2;
    public static int ID_124 = 44;
    public static int ID_125 = 98;
    public static int ID_126 = 17;
    public static int ID_127 = 3;
    public static int ID_128 = 70;
    public static int ID_129;
    public static int ID_130 = 14;
    public static int ID_131 = 7;
    public static int ID_132 = 11;
    public static int ID_133 = 20;
    public static int ID_134 = 10;
    public static int ID_135 = 12;
    public static int ID_136 = 9;
    public static int ID_137 = 1;
    public static int ID_138 = 39;
    public static int ID_139 = 4;
    public static int ID_140 = 52;
    public static int ID_141;
    public static int ID_142 = 64;
    public static int ID_143 = 4;
    public static int ID_144;
    public static int ID_145 = 5;
    public static int ID_146 = 34;
    public static int ID_147 = 23;
    public static int ID_148 = 8;
    public static int ID_149 = 110;
    public static int ID_150 = 80;
    public static int ID_151 = 19;
    public static int ID_152 = 5;
    public static int ID_153 = 29;
    public static int ID_154 = 11;
    public static int ID_155 = 1;
    public static int ID_156 = 1;
    public static int ID_157 = 2;
    public static int ID_158 = 8;
    public static int ID_159 = 90;
    public static int ID_160;
    public static int ID_161 = 3;
    public static int ID_162 = 15;
    public static int ID_163 = 6;
    public static int ID_164 = 58;
    public static int ID_165 = 6;
    public static int ID_166 = 2;
    public static int ID_167 = 26;
    public static int ID_168 = 2;
    public static int ID_169 = 45;
    public static int ID_170 = 100;
    public static int ID_171 = 17;
    public static int ID_172 = 3;
    public static int ID_173 = 71;
    public static int ID_174;
    public static int ID_175 = 14;
    public static int ID_176 = 7;
    public static int ID_177 = 12;
    public static int ID_178 = 21;
    public static int ID_179 = 10;
    public static int ID_180 = 13;
    public static int ID_181 = 9;
    public static int ID_182 = 1;
    public static int ID_183 = 39;
    public static int ID_184 = 4;
    public static int ID_185 = 51;
    public static int ID_186;
    public static int ID_187 = 63;
    public static int ID_188 = 4;
    public static int ID_189 = 125;
    public static int ID_190 = 5;
    public static int ID_191 = 33;
    public static int ID_192 = 22;
    public static int ID_193 = 7;
    public static int ID_194 = 109;
    public static int ID_195 = 78;
    public static int ID_196 = 18;
    public static int ID_197 = 5;
    public static int ID_198 = 28;
    public static int ID_199 = 10;
    public static int ID_200 = 1;
    public static int ID_201 = 1;
    public static int ID_202 = 2;
    public static int ID_203 = 8;
    public static int ID_204 = 88;
    public static int ID_205;
    public static int ID_206 = 3;
    public static int ID_207 = 15;
    public static int ID_208 = 6;
    public static int ID_209 = 57;
    public static int ID_210 = 6;
    public static int ID_211 = 2;
    public static int ID_212 = 25;
    public static int ID_213 = 2;
    public static int ID_214 = 44;
    public static int ID_215 = 98;
    public static int ID_216 = 17;
    public static int ID_217 = 3;
    public static int ID_218 = 70;
    public static int ID_219;
    public static int ID_220 = 14;
    public static int ID_221 = 7;
    public static int ID_222 = 11;
    public static int ID_223 = 20;
    public static int ID_224 = 10;
    public static int ID_225 = 12;
    public static int ID_226 = 9;
    public static int ID_227 = 1;
    public static int ID_228 = 36;
    public static int ID_229 = 3;
    public static int ID_230 = 47;
    public static int ID_231;
    public static int ID_232 = 60;
    public static int ID_233 = 4;
    public static int ID_234 = 115;
    public static int ID_235 = 4;
    public static int ID_236 = 31;
    public static int ID_237 = 21;
    public static int ID_238 = 7;
    public static int ID_239 = 103;
    public static int ID_240 = 74;
    public static int ID_241 = 17;
    public static int ID_242 = 5;
    public static int ID_243 = 27;
    public static int ID_244 = 10;
    public static int ID_245 = 1;
    public static int ID_246 = 1;
    public static int ID_247 = 2;
    public static int ID_248 = 8;
    public static int ID_249 = 83;
    public static int ID_250;
    public static int ID_251 = 3;
    public static int ID_252 = 14;
    public static int ID_253 = 6;
    public static int ID_254 = 54;
    public static int ID_255 = 5;
    public static int ID_256 = 1;
    public static int ID_257 = 24;
    public static int ID_258 = 2;
    public static int ID_259 = 41;
    public static int ID_260 = 93;
    public static int ID_261 = 16;
    public static int ID_262 = 3;
    public static int ID_263 = 66;
    public static int ID_264;
    public static int ID_265 = 13;
    public static int ID_266 = 6;
    public static int ID_267;
    public static int ID_268 = 11;
    public static int ID_269 = 19;
    public static int ID_270 = 9;
    public static int ID_271 = 12;
    public static int ID_272 = 8;
    public static int ID_273 = 1;
    public static int ID_274 = 39;
    public static int ID_275 = 4;
    public static int ID_276 = 51;
    public static int ID_277;
    public static int ID_278 = 64;
    public static int ID_279 = 4;
    public static int ID_280;
    public static int ID_281 = 5;
    public static int ID_282 = 34;
    public static int ID_283 = 23;
    public static int ID_284 = 8;
    public static int ID_285 = 110;
    public static int ID_286 = 80;
    public static int ID_287 = 19;
    public static int ID_288 = 5;
    public static int ID_289 = 29;
    public static int ID_290 = 11;
    public static int ID_291 = 1;
    public static int ID_292 = 1;
    public static int ID_293 = 2;
    public static int ID_294 = 8;
    public static int ID_295 = 90;
    public static int ID_296;
    public static int ID_297 = 3;
    public static int ID_298 = 15;
    public static int ID_299 = 6;
    public static int ID_300 = 58;
    public static int ID_301 = 6;
    public static int ID_302 = 2;
    public static int ID_303 = 25;
    public static int ID_304 = 2;
    public static int ID_305 = 45;
    public static int ID_306 = 100;
    public static int ID_307 = 17;
    public static int ID_308 = 3;
    public static int ID_309 = 71;
    public static int ID_310;
    public static int ID_311 = 14;
    public static int ID_312 = 7;
    public static int ID_313 = 12;
    public static int ID_314 = 21;
    public static int ID_315 = 10;
    public static int ID_316 = 13;
    public static int ID_317 = 9;
    public static int ID_318 = 1;
    public static int ID_319 = 36;
    public static int ID_320 = 3;
    public static int ID_321 = 48;
    public static int ID_322;
    public static int ID_323 = 60;
    public static int ID_324 = 4;
    public static int ID_325 = 115;
    public static int ID_326 = 4;
    public static int ID_327 = 31;
    public static int ID_328 = 21;
    public static int ID_329 = 7;
    public static int ID_330 = 103;
    public static int ID_331 = 74;
    public static int ID_332 = 17;
    public static int ID_333 = 5;
    public static int ID_334 = 27;
    public static int ID_335 = 10;
    public static int ID_336 = 1;
    public static int ID_337 = 1;
    public static int ID_338 = 2;
    public static int ID_339 = 8;
    public static int ID_340 = 83;
    public static int ID_341;
    public static int ID_342 = 3;
    public static int ID_343 = 14;
    public static int ID_344 = 6;
    public static int ID_345 = 54;
    public static int ID_346 = 5;
    public static int ID_347 = 1;
    public static int ID_348 = 24;
    public static int ID_349 = 2;
    public static int ID_350 = 41;
    public static int ID_351 = 93;
    public static int ID_352 = 16;
    public static int ID_353 = 3;
    public static int ID_354 = 67;
    public static int ID_355;
    public static int ID_356 = 13;
    public static int ID_357 = 6;
    public static int ID_358;
    public static int ID_359 = 11;
    public static int ID_360 = 19;
    public static int ID_361 = 9;
    public static int ID_362 = 12;
    public static int ID_363 = 8;
    public static int ID_364 = 1;
    public static int ID_365 = 38;
    public static int ID_366 = 4;
    public static int ID_367 = 50;
    public static int ID_368;
    public static int ID_369 = 63;
    public static int ID_370 = 4;
    public static int ID_371 = 122;
    public static int ID_372 = 4;
    public static int ID_373 = 33;
    public static int ID_374 = 22;
    public static int ID_375 = 7;
    public static int ID_376 = 107;
    public static int ID_377 = 77;
    public static int ID_378 = 18;
    public static int ID_379 = 5;
    public static int ID_380 = 28;
    public static int ID_381 = 10;
    public static int ID_382 = 1;
    public static int ID_383 = 1;
    public static int ID_384 = 2;
    public static int ID_385 = 8;
    public static int ID_386 = 87;
    public static int ID_387;
    public static int ID_388 = 3;
    public static int ID_389 = 15;
    public static int ID_390 = 6;
    public static int ID_391 = 56;
    public static int ID_392 = 6;
    public static int ID_393 = 2;
    public static int ID_394 = 25;
    public static int ID_395 = 2;
    public static int ID_396 = 44;
    public static int ID_397 = 97;
    public static int ID_398 = 16;
    public static int ID_399 = 3;
    public static int ID_400 = 69;
    public static int ID_401;
    public static int ID_402 = 14;
    public static int ID_403 = 7;
    public static int ID_404 = 11;
    public static int ID_405 = 20;
    public static int ID_406 = 10;
    public static int ID_407 = 12;
    public static int ID_408 = 9;
    public static int ID_409 = 1;
    public static int ID_410 = 40;
    public static int ID_411 = 4;
    public static int ID_412 = 52;
    public static int ID_413;
    public static int ID_414 = 65;
    public static int ID_415 = 4;
    public static int ID_416;
    public static int ID_417 = 5;
    public static int ID_418 = 35;
    public static int ID_419 = 23;
    public static int ID_420 = 8;
    public static int ID_421 = 112;
    public static int ID_422 = 81;
    public static int ID_423 = 19;
    public static int ID_424 = 5;
    public static int ID_425 = 30;
    public static int ID_426 = 11;
    public static int ID_427 = 1;
    public static int ID_428 = 1;
    public static int ID_429 = 2;
    public static int ID_430 = 8;
    public static int ID_431 = 91;
    public static int ID_432;
    public static int ID_433 = 3;
    public static int ID_434 = 15;
    public static int ID_435 = 6;
    public static int ID_436 = 59;
    public static int ID_437 = 6;
    public static int ID_438 = 2;
    public static int ID_439 = 26;
    public static int ID_440 = 2;
    public static int ID_441 = 46;
    public static int ID_442 = 101;
    public static int ID_443 = 17;
    public static int ID_444 = 3;
    public static int ID_445 = 72;
    public static int ID_446;
    public static int ID_447 = 14;
    public static int ID_448 = 7;
    public static int ID_449 = 12;
    public static int ID_450 = 21;
    public static int ID_451 = 10;
    public static int ID_452 = 13;
    public static int ID_453 = 9;
    public static int ID_454 = 1;
    public static int ID_455 = 38;
    public static int ID_456 = 4;
    public static int ID_457 = 50;
    public static int ID_458;
    public static int ID_459 = 62;
    public static int ID_460 = 4;
    public static int ID_461 = 121;
    public static int ID_462 = 4;
    public static int ID_463 = 32;
    public static int ID_464 = 22;
    public static int ID_465 = 7;
    public static int ID_466 = 107;
    public static int ID_467 = 77;
    public static int ID_468 = 18;
    public static int ID_469 = 5;
    public static int ID_470 = 28;
    public static int ID_471 = 10;
    public static int ID_472 = 1;
    public static int ID_473 = 1;
    public static int ID_474 = 2;
    public static int ID_475 = 8;
    public static int ID_476 = 87;
    public static int ID_477;
    public static int ID_478 = 3;
    public static int ID_479 = 15;
    public static int ID_480 = 6;
    public static int ID_481 = 56;
    public static int ID_482 = 6;
    public static int ID_483 = 2;
    public static int ID_484 = 25;
    public static int ID_485 = 2;
    public static int ID_486 = 43;
    public static int ID_487 = 97;
    public static int ID_488 = 16;
    public static int ID_489 = 3;
    public static int ID_490 = 69;
    public static int ID_491;
    public static int ID_492 = 14;
    public static int ID_493 = 7;
    public static int ID_494 = 11;
    public static int ID_495 = 20;
    public static int ID_496 = 9;
    public static int ID_497 = 12;
    public static int ID_498 = 9;
    public static int ID_499 = 1;
    public static int ID_500 = 36;
    public static int ID_501 = 3;
    public static int ID_502 = 48;
    public static int ID_503;
    public static int ID_504 = 61;
    public static int ID_505 = 4;
    public static int ID_506 = 117;
    public static int ID_507 = 4;
    public static int ID_508 = 31;
    public static int ID_509 = 22;
    public static int ID_510 = 7;
    public static int ID_511 = 104;
    public static int ID_512 = 75;
    public static int ID_513 = 18;
    public static int ID_514 = 5;
    public static int ID_515 = 27;
    public static int ID_516 = 10;
    public static int ID_517 = 1;
    public static int ID_518 = 1;
    public static int ID_519 = 2;
    public static int ID_520 = 8;
    public static int ID_521 = 84;
    public static int ID_522;
    public static int ID_523 = 3;
    public static int ID_524 = 15;
    public static int ID_525 = 6;
    public static int ID_526 = 54;
    public static int ID_527 = 5;
    public static int ID_528 = 1;
    public static int ID_529 = 24;
    public static int ID_530 = 2;
    public static int ID_531 = 42;
    public static int ID_532 = 94;
    public static int ID_533 = 16;
    public static int ID_534 = 3;
    public static int ID_535 = 67;
    public static int ID_536;
    public static int ID_537 = 13;
    public static int ID_538 = 7;
    public static int ID_539;
    public static int ID_540 = 11;
    public static int ID_541 = 20;
    public static int ID_542 = 9;
    public static int ID_543 = 12;
    public static int ID_544 = 9;
    public static int ID_545 = 1;
    public static int ID_546 = 39;
    public static int ID_547 = 4;
    public static int ID_548 = 51;
    public static int ID_549;
    public static int ID_550 = 64;
    public static int ID_551 = 4;
    public static int ID_552;
    public static int ID_553 = 5;
    public static int ID_554 = 34;
    public static int ID_555 = 23;
    public static int ID_556 = 8;
    public static int ID_557 = 110;
    public static int ID_558 = 79;
    public static int ID_559 = 19;
    public static int ID_560 = 5;
    public static int ID_561 = 29;
    public static int ID_562 = 11;
    public static int ID_563 = 1;
    public static int ID_564 = 1;
    public static int ID_565 = 2;
    public static int ID_566 = 8;
    public static int ID_567 = 89;
    public static int ID_568;
    public static int ID_569 = 3;
    public static int ID_570 = 15;
    public static int ID_571 = 6;
    public static int ID_572 = 58;
    public static int ID_573 = 6;
    public static int ID_574 = 2;
    public static int ID_575 = 25;
    public static int ID_576 = 2;
    public static int ID_577 = 45;
    public static int ID_578 = 99;
    public static int ID_579 = 17;
    public static int ID_580 = 3;
    public static int ID_581 = 71;
    public static int ID_582;
    public static int ID_583 = 14;
    public static int ID_584 = 7;
    public static int ID_585 = 11;
    public static int ID_586 = 20;
    public static int ID_587 = 10;
    public static int ID_588 = 13;
    public static int ID_589 = 9;
    public static int ID_590 = 1;
    public static int ID_591 = 39;
    public static int ID_592 = 4;
    public static int ID_593 = 51;
    public static int ID_594;
    public static int ID_595 = 63;
    public static int ID_596 = 4;
    public static int ID_597;
    public static int ID_598 = 5;
    public static int ID_599 = 33;
    public static int ID_600 = 23;
    public static int ID_601 = 7;
    public static int ID_602 = 109;
    public static int ID_603 = 79;
    public static int ID_604 = 18;
    public static int ID_605 = 5;
    public static int ID_606 = 29;
    public static int ID_607 = 10;
    public static int ID_608 = 1;
    public static int ID_609 = 1;
    public static int ID_610 = 2;
    public static int ID_611 = 8;
    public static int ID_612 = 89;
    public static int ID_613;
    public static int ID_614 = 3;
    public static int ID_615 = 15;
    public static int ID_616 = 6;
    public static int ID_617 = 57;
    public static int ID_618 = 6;
    public static int ID_619 = 2;
    public static int ID_620 = 25;
    public static int ID_621 = 2;
    public static int ID_622 = 45;
    public static int ID_623 = 99;
    public static int ID_624 = 17;
    public static int ID_625 = 3;
    public static int ID_626 = 70;
    public static int ID_627;
    public static int ID_628 = 14;
    public static int ID_629 = 7;
    public static int ID_630 = 11;
    public static int ID_631 = 20;
    public static int ID_632 = 10;
    public static int ID_633 = 13;
    public static int ID_634 = 9;
    public static int ID_635 = 1;
    public static int ID_636 = 37;
    public static int ID_637 = 4;
    public static int ID_638 = 49;
    public static int ID_639;
    public static int ID_640 = 62;
    public static int ID_641 = 4;
    public static int ID_642 = 120;
    public static int ID_643 = 4;
    public static int ID_644 = 32;
    public static int ID_645 = 22;
    public static int ID_646 = 7;
    public static int ID_647 = 106;
    public static int ID_648 = 76;
    public static int ID_649 = 18;
    public static int ID_650 = 5;
    public static int ID_651 = 28;
    public static int ID_652 = 10;
    public static int ID_653 = 1;
    public static int ID_654 = 1;
    public static int ID_655 = 2;
    public static int ID_656 = 8;
    public static int ID_657 = 86;
    public static int ID_658;
    public static int ID_659 = 3;
    public static int ID_660 = 15;
    public static int ID_661 = 6;
    public static int ID_662 = 56;
    public static int ID_663 = 6;
    public static int ID_664 = 2;
    public static int ID_665 = 24;
    public static int ID_666 = 2;
    public static int ID_667 = 43;
    public static int ID_668 = 96;
    public static int ID_669 = 16;
    public static int ID_670 = 3;
    public static int ID_671 = 69;
    public static int ID_672;
    public static int ID_673 = 13;
    public static int ID_674 = 7;
    public static int ID_675;
    public static int ID_676 = 11;
    public static int ID_677 = 20;
    public static int ID_678 = 9;
    public static int ID_679 = 12;
    public static int ID_680 = 9;
    public static int ID_681 = 1;
    public static int ID_682 = 36;
    public static int ID_683 = 3;
    public static int ID_684 = 48;
    public static int ID_685;
    public static int ID_686 = 60;
    public static int ID_687 = 4;
    public static int ID_688 = 115;
    public static int ID_689 = 4;
    public static int ID_690 = 31;
    public static int ID_691 = 21;
    public static int ID_692 = 7;
    public static int ID_693 = 104;
    public static int ID_694 = 74;
    public static int ID_695 = 18;
    public static int ID_696 = 5;
    public static int ID_697 = 27;
    public static int ID_698 = 10;
    public static int ID_699 = 1;
    public static int ID_700 = 1;
    public static int ID_701 = 2;
    public static int ID_702 = 8;
    public static int ID_703 = 84;
    public static int ID_704;
    public static int ID_705 = 3;
    public static int ID_706 = 14;
    public static int ID_707 = 6;
    public static int ID_708 = 54;
    public static int ID_709 = 5;
    public static int ID_710 = 1;
    public static int ID_711 = 24;
    public static int ID_712 = 2;
    public static int ID_713 = 41;
    public static int ID_714 = 94;
    public static int ID_715 = 16;
    public static int ID_716 = 3;
    public static int ID_717 = 67;
    public static int ID_718;
    public static int ID_719 = 13;
    public static int ID_720 = 7;
    public static int ID_721;
    public static int ID_722 = 11;
    public static int ID_723 = 19;
    public static int ID_724 = 9;
    public static int ID_725 = 12;
    public static int ID_726 = 8;
    /**
     * ID_726 holds 8 and ID_727 holds 35, with no 1 between them. Elsewhere the sequence 8, 1,
     * then a value in the thirties is common, as in ID_91, ID_92 and ID_93 (8, 1, 38). The runs
     * therefore differ in length, and a field's number says nothing reliable about what its
     * neighbours hold.
     */
    public static int ID_727 = 35;
    public static int ID_728 = 3;
    public static int ID_729 = 46;
    public static int ID_730;
    public static int ID_731 = 59;
    public static int ID_732 = 4;
    public static int ID_733 = 112;
    public static int ID_734 = 4;
    public static int ID_735 = 30;
    public static int ID_736 = 21;
    public static int ID_737 = 7;
    public static int ID_738 = 101;
    public static int ID_739 = 72;
    public static int ID_740 = 17;
    public static int ID_741 = 5;
    public static int ID_742 = 26;
    public static int ID_743 = 10;
    public static int ID_744 = 1;
    public static int ID_745 = 1;
    public static int ID_746 = 2;
    public static int ID_747 = 8;
    public static int ID_748 = 81;
    public static int ID_749;
    public static int ID_750 = 2;
    public static int ID_751 = 14;
    public static int ID_752 = 6;
    public static int ID_753 = 53;
    public static int ID_754 = 5;
    public static int ID_755 = 1;
    public static int ID_756 = 23;
    public static int ID_757 = 2;
    public static int ID_758 = 40;
    public static int ID_759 = 91;
    public static int ID_760 = 16;
    public static int ID_761 = 3;
    public static int ID_762 = 65;
    public static int ID_763;
    public static int ID_764 = 13;
    public static int ID_765 = 6;
    public static int ID_766;
    public static int ID_767 = 11;
    public static int ID_768 = 19;
    public static int ID_769 = 9;
    public static int ID_770 = 12;
    public static int ID_771 = 8;
    public static int ID_772 = 1;
    public static int ID_773 = 38;
    public static int ID_774 = 4;
    public static int ID_775 = 50;
    public static int ID_776;
    public static int ID_777 = 62;
    public static int ID_778 = 4;
    public static int ID_779 = 121;
    public static int ID_780 = 4;
    public static int ID_781 = 33;
    public static int ID_782 = 22;
    public static int ID_783 = 7;
    public static int ID_784 = 107;
    public static int ID_785 = 77;
    public static int ID_786 = 18;
    public static int ID_787 = 5;
    public static int ID_788 = 28;
    public static int ID_789 = 10;
    public static int ID_790 = 1;
    public static int ID_791 = 1;
    public static int ID_792 = 2;
    public static int ID_793 = 8;
    public static int ID_794 = 87;
    public static int ID_795;
    public static int ID_796 = 3;
    public static int ID_797 = 15;
    public static int ID_798 = 6;
    public static int ID_799 = 56;
    public static int ID_800 = 6;
    public static int ID_801 = 2;
    public static int ID_802 = 25;
    public static int ID_803 = 2;
    public static int ID_804 = 44;
    public static int ID_805 = 97;
    public static int ID_806 = 16;
    public static int ID_807 = 3;
    public static int ID_808 = 69;
    public static int ID_809;
    public static int ID_810 = 14;
    public static int ID_811 = 7;
    public static int ID_812 = 11;
    public static int ID_813 = 20;
    public static int ID_814 = 10;
    public static int ID_815 = 12;
    public static int ID_816 = 9;
    public static int ID_817 = 1;
    public static int ID_818 = 37;
    public static int ID_819 = 3;
    public static int ID_820 = 49;
    public static int ID_821;
    public static int ID_822 = 61;
    public static int ID_823 = 4;
    public static int ID_824 = 118;
    public static int ID_825 = 4;
    public static int ID_826 = 32;
    public static int ID_827 = 22;
    public static int ID_828 = 7;
    public static int ID_829 = 105;
    public static int ID_830 = 75;
    public static int ID_831 = 18;
    public static int ID_832 = 5;
    public static int ID_833 = 27;
    public static int ID_834 = 10;
    public static int ID_835 = 1;
    public static int ID_836 = 1;
    public static int ID_837 = 2;
    public static int ID_838 = 8;
    public static int ID_839 = 85;
    public static int ID_840;
    public static int ID_841 = 3;
    public static int ID_842 = 15;
    public static int ID_843 = 6;
    public static int ID_844 = 55;
    public static int ID_845 = 5;
    public static int ID_846 = 2;
    public static int ID_847 = 24;
    public static int ID_848 = 2;
    public static int ID_849 = 42;
    public static int ID_850 = 95;
    public static int ID_851 = 16;
    public static int ID_852 = 3;
    public static int ID_853 = 68;
    public static int ID_854;
    public static int ID_855 = 13;
    public static int ID_856 = 7;
    public static int ID_857;
    public static int ID_858 = 11;
    public static int ID_859 = 20;
    public static int ID_860 = 9;
    public static int ID_861 = 12;
    public static int ID_862 = 9;
    public static int ID_863 = 1;
    public static int ID_864 = 35;
    public static int ID_865 = 3;
    public static int ID_866 = 46;
    public static int ID_867;
    public static int ID_868 = 59;
    public static int ID_869 = 4;
    public static int ID_870 = 113;
    public static int ID_871 = 4;
    public static int ID_872 = 30;
    public static int ID_873 = 21;
    public static int ID_874 = 7;
    public static int ID_875 = 102;
    public static int ID_876 = 72;
    public static int ID_877 = 17;
    public static int ID_878 = 5;
    public static int ID_879 = 26;
    public static int ID_880 = 10;
    public static int ID_881 = 1;
    public static int ID_882 = 1;
    public static int ID_883 = 2;
    public static int ID_884 = 8;
    public static int ID_885 = 82;
    public static int ID_886;
    public static int ID_887 = 2;
    public static int ID_888 = 14;
    public static int ID_889 = 6;
    public static int ID_890 = 53;
    public static int ID_891 = 5;
    public static int ID_892 = 1;
    public static int ID_893 = 23;
    public static int ID_894 = 2;
    public static int ID_895 = 40;
    public static int ID_896 = 92;
    public static int ID_897 = 16;
    public static int ID_898 = 3;
    public static int ID_899 = 65;
    public static int ID_900;
    public static int ID_901 = 13;
    public static int ID_902 = 6;
    public static int ID_903;
    public static int ID_904 = 11;
    public static int ID_905 = 19;
    public static int ID_906 = 9;
    public static int ID_907 = 12;
    public static int ID_908 = 8;
    public static int ID_909 = 1;
    public static int ID_910 = 35;
    public static int ID_911 = 3;
    public static int ID_912 = 47;
    public static int ID_913;
    public static int ID_914 = 59;
    public static int ID_915 = 4;
    public static int ID_916 = 113;
    public static int ID_917 = 4;
    public static int ID_918 = 30;
    public static int ID_919 = 21;
    public static int ID_920 = 7;
    public static int ID_921 = 102;
    public static int ID_922 = 73;
    public static int ID_923 = 17;
    public static int ID_924 = 5;
    public static int ID_925 = 26;
    public static int ID_926 = 10;
    public static int ID_927 = 1;
    public static int ID_928 = 1;
    public static int ID_929 = 2;
    public static int ID_930 = 8;
    public static int ID_931 = 82;
    public static int ID_932;
    public static int ID_933 = 2;
    public static int ID_934 = 14;
    public static int ID_935 = 6;
    public static int ID_936 = 53;
    public static int ID_937 = 5;
    public static int ID_938 = 1;
    public static int ID_939 = 23;
    public static int ID_940 = 2;
    public static int ID_941 = 40;
    public static int ID_942 = 92;
    public static int ID_943 = 16;
    public static int ID_944 = 3;
    public static int ID_945 = 65;
    public static int ID_946;
    public static int ID_947 = 13;
    public static int ID_948 = 6;
    public static int ID_949;
    public static int ID_950 = 11;
    public static int ID_951 = 19;
    public static int ID_952 = 9;
    public static int ID_953 = 12;
    public static int ID_954 = 8;
    public static int ID_955 = 1;
    public static int ID_956 = 35;
    public static int ID_957 = 3;
    public static int ID_958 = 47;
    public static int ID_959;
    public static int ID_960 = 59;
    public static int ID_961 = 4;
    public static int ID_962 = 114;
    public static int ID_963 = 4;
    public static int ID_964 = 30;
    public static int ID_965 = 21;
    public static int ID_966 = 7;
    public static int ID_967 = 102;
    public static int ID_968 = 73;
    public static int ID_969 = 17;
    public static int ID_970 = 5;
    public static int ID_971 = 26;
    public static int ID_972 = 10;
    public static int ID_973 = 1;
    public static int ID_974 = 1;
    public static int ID_975 = 2;
    public static int ID_976 = 8;
    public static int ID_977 = 82;
    public static int ID_978;
    public static int ID_979 = 2;
    public static int ID_980 = 14;
    public static int ID_981 = 6;
    public static int ID_982 = 53;
    public static int ID_983 = 5;
    public static int ID_984 = 1;
    public static int ID_985 = 23;
    public static int ID_986 = 2;
    public static int ID_987 = 41;
    public static int ID_988 = 92;
    public static int ID_989 = 16;
    public static int ID_990 = 3;
    public static int ID_991 = 66;
    public static int ID_992;
    public static int ID_993 = 13;
    public static int ID_994 = 6;
    public static int ID_995;
    public static int ID_996 = 11;
    public static int ID_997 = 19;
    public static int ID_998 = 9;
    public static int ID_999 = 12;
    public static int ID_1000 = 8;
    public static int ID_1001 = 1;
    public static int ID_1002 = 36;
    public static int ID_1003 = 3;
    public static int ID_1004 = 48;
    public static int ID_1005;
    public static int ID_1006 = 61;
    public static int ID_1007 = 4;
    public static int ID_1008 = 117;
    public static int ID_1009 = 4;
    public static int ID_1010 = 31;
    public static int ID_1011 = 22;
    public static int ID_1012 = 7;
    public static int ID_1013 = 105;
    public static int ID_1014 = 75;
    public static int ID_1015 = 18;
    public static int ID_1016 = 5;
    public static int ID_1017 = 27;
    public static int ID_1018 = 10;
    public static int ID_1019 = 1;
    public static int ID_1020 = 1;
    public static int ID_1021 = 2;
    public static int ID_1022 = 8;
    public static int ID_1023 = 85;
    public static int ID_1024;
    public static int ID_1025 = 3;
    public static int ID_1026 = 15;
    public static int ID_1027 = 6;
    public static int ID_1028 = 55;
    public static int ID_1029 = 5;
    public static int ID_1030 = 1;
    public static int ID_1031 = 24;
    public static int ID_1032 = 2;
    public static int ID_1033 = 42;
    public static int ID_1034 = 95;
    public static int ID_1035 = 16;
    public static int ID_1036 = 3;
    public static int ID_1037 = 67;
    public static int ID_1038;
    public static int ID_1039 = 13;
    public static int ID_1040 = 7;
    public static int ID_1041;
    public static int ID_1042 = 11;
    public static int ID_1043 = 20;
    public static int ID_1044 = 9;
    public static int ID_1045 = 12;
    public static int ID_1046 = 9;
    public static int ID_1047 = 1;
    public static int ID_1048 = 39;
    public static int ID_1049 = 4;
    public static int ID_1050 = 51;
    public static int ID_1051;
    public static int ID_1052 = 64;
    public static int ID_1053 = 4;
    public static int ID_1054;
    public static int ID_1055 = 5;
    public static int ID_1056 = 34;
    public static int ID_1057 = 23;
    public static int ID_1058 = 7;
    public static int ID_1059 = 109;
    public static int ID_1060 = 79;
    public static int ID_1061 = 18;
    public static int ID_1062 = 5;
    public static int ID_1063 = 29;
    public static int ID_1064 = 11;
    public static int ID_1065 = 1;
    public static int ID_1066 = 1;
    public static int ID_1067 = 2;
    public static int ID_1068 = 8;
    public static int ID_1069 = 89;
    public static int ID_1070;
    public static int ID_1071 = 3;
    public static int ID_1072 = 15;
    public static int ID_1073 = 6;
    public static int ID_1074 = 57;
    public static int ID_1075 = 6;
    public static int ID_1076 = 2;
    public static int ID_1077 = 25;
    public static int ID_1078 = 2;
    public static int ID_1079 = 45;
    public static int ID_1080 = 99;
    public static int ID_1081 = 17;
    public static int ID_1082 = 3;
    public static int ID_1083 = 71;
    public static int ID_1084;
    public static int ID_1085 = 14;
    public static int ID_1086 = 7;
    public static int ID_1087 = 11;
    public static int ID_1088 = 20;
    public static int ID_1089 = 10;
    public static int ID_1090 = 13;
    public static int ID_1091 = 9;
    public static int ID_1092 = 1;
    public static int ID_1093 = 39;
    public static int ID_1094 = 4;
    public static int ID_1095 = 52;
    public static int ID_1096;
    public static int ID_1097 = 64;
    public static int ID_1098 = 4;
    public static int ID_1099;
    public static int ID_1100 = 5;
    public static int ID_1101 = 34;
    public static int ID_1102 = 23;
    public static int ID_1103 = 8;
    public static int ID_1104 = 111;
    public static int ID_1105 = 80;
    public static int ID_1106 = 19;
    public static int ID_1107 = 5;
    public static int ID_1108 = 29;
    public static int ID_1109 = 11;
    public static int ID_1110 = 1;
    public static int ID_1111 = 1;
    public static int ID_1112 = 2;
    public static int ID_1113 = 8;
    public static int ID_1114 = 90;
    public static int ID_1115;
    public static int ID_1116 = 3;
    public static int ID_1117 = 15;
    public static int ID_1118 = 6;
    public static int ID_1119 = 58;
    public static int ID_1120 = 6;
    public static int ID_1121 = 2;
    public static int ID_1122 = 26;
    public static int ID_1123 = 2;
    public static int ID_1124 = 45;
    public static int ID_1125 = 100;
    public static int ID_1126 = 17;
    public static int ID_1127 = 3;
    public static int ID_1128 = 71;
    public static int ID_1129;
    public static int ID_1130 = 14;
    public static int ID_1131 = 7;
    public static int ID_1132 = 12;
    public static int ID_1133 = 21;
    public static int ID_1134 = 10;
    public static int ID_1135 = 13;
    public static int ID_1136 = 9;
    public static int ID_1137 = 1;
    public static int ID_1138 = 35;
    public static int ID_1139 = 3;
    public static int ID_1140 = 47;
    public static int ID_1141;
    public static int ID_1142 = 60;
    public static int ID_1143 = 4;
    public static int ID_1144 = 114;
    public static int ID_1145 = 4;
    public static int ID_1146 = 30;
    public static int ID_1147 = 21;
    public static int ID_1148 = 7;
    public static int ID_1149 = 103;
    public static int ID_1150 = 73;
    public static int ID_1151 = 17;
    public static int ID_1152 = 5;
    public static int ID_1153 = 26;
    public static int ID_1154 = 10;
    public static int ID_1155 = 1;
    public static int ID_1156 = 1;
    public static int ID_1157 = 2;
    public static int ID_1158 = 8;
    public static int ID_1159 = 83;
    public static int ID_1160;
    public static int ID_1161 = 3;
    public static int ID_1162 = 14;
    public static int ID_1163 = 6;
    public static int ID_1164 = 53;
    public static int ID_1165 = 5;
    public static int ID_1166 = 1;
    public static int ID_1167 = 23;
    public static int ID_1168 = 2;
    public static int ID_1169 = 41;
    public static int ID_1170 = 93;
    public static int ID_1171 = 16;
    public static int ID_1172 = 3;
    public static int ID_1173 = 66;
    public static int ID_1174;
    public static int ID_1175 = 13;
    public static int ID_1176 = 6;
    public static int ID_1177;
    public static int ID_1178 = 11;
    public static int ID_1179 = 19;
    public static int ID_1180 = 9;
    public static int ID_1181 = 12;
    public static int ID_1182 = 8;
    public static int ID_1183 = 1;
    public static int ID_1184 = 37;
    public static int ID_1185 = 3;
    public static int ID_1186 = 49;
    public static int ID_1187;
    public static int ID_1188 = 62;
    public static int ID_1189 = 4;
    public static int ID_1190 = 119;
    public static int ID_1191 = 4;
    public static int ID_1192 = 32;
    public static int ID_1193 = 22;
    public static int ID_1194 = 7;
    public static int ID_1195 = 106;
    public static int ID_1196 = 76;
    public static int ID_1197 = 18;
    public static int ID_1198 = 5;
    public static int ID_1199 = 28;
    public static int ID_1200 = 10;
    public static int ID_1201 = 1;
    public static int ID_1202 = 1;
    public static int ID_1203 = 2;
    public static int ID_1204 = 8;
    public static int ID_1205 = 86;
    public static int ID_1206;
    public static int ID_1207 = 3;
    public static int ID_1208 = 15;
    public static int ID_1209 = 6;
    public static int ID_1210 = 55;
    public static int ID_1211 = 5;
    public static int ID_1212 = 2;
    public static int ID_1213 = 24;
    public static int ID_1214 = 2;
    public static int ID_1215 = 43;
    public static int ID_1216 = 96;
    public static int ID_1217 = 16;
    public static int ID_1218 = 3;
    public static int ID_1219 = 68;
    public static int ID_1220;
    public static int ID_1221 = 13;
    public static int ID_1222 = 7;
    public static int ID_1223;
    public static int ID_1224 = 11;
    public static int ID_1225 = 20;
    public static int ID_1226 = 9;
    public static int ID_1227 = 12;
    public static int ID_1228 = 9;
    public static int ID_1229 = 1;
    public static int ID_1230 = 36;
    public static int ID_1231 = 3;
    public static int ID_1232 = 48;
    public static int ID_1233;
    public static int ID_1234 = 60;
    public static int ID_1235 = 4;
    public static int ID_1236 = 116;
    public static int ID_1237 = 4;
    public static int ID_1238 = 31;
    public static int ID_1239 = 21;
    public static int ID_1240 = 7;
    public static int ID_1241 = 104;
    public static int ID_1242 = 74;
    public static int ID_1243 = 18;
    public static int ID_1244 = 5;
    public static int ID_1245 = 27;
    public static int ID_1246 = 10;
    public static int ID_1247 = 1;
    public static int ID_1248 = 1;
    public static int ID_1249 = 2;
    public static int ID_1250 = 8;
    public static int ID_1251 = 84;
    public static int ID_1252;
    public static int ID_1253 = 3;
    public static int ID_1254 = 14;
    public static int ID_1255 = 6;
    public static int ID_1256 = 54;
    public static int ID_1257 = 5;
    public static int ID_1258 = 1;
    public static int ID_1259 = 24;
    public static int ID_1260 = 2;
    public static int ID_1261 = 42;
    public static int ID_1262 = 94;
    public static int ID_1263 = 16;
    public static int ID_1264 = 3;
    public static int ID_1265 = 67;
    public static int ID_1266;
    public static int ID_1267 = 13;
    public static int ID_1268 = 7;
    public static int ID_1269;
    public static int ID_1270 = 11;
    public static int ID_1271 = 19;
    public static int ID_1272 = 9;
    public static int ID_1273 = 12;
    public static int ID_1274 = 9;
    public static int ID_1275 = 1;
    public static int ID_1276 = 38;
    public static int ID_1277 = 4;
    public static int ID_1278 = 51;
    public static int ID_1279;
    public static int ID_1280 = 63;
    public static int ID_1281 = 4;
    public static int ID_1282 = 124;
    public static int ID_1283 = 5;
    public static int ID_1284 = 33;
    public static int ID_1285 = 22;
    public static int ID_1286 = 7;
    public static int ID_1287 = 108;
    public static int ID_1288 = 78;
    public static int ID_1289 = 18;
    public static int ID_1290 = 5;
    public static int ID_1291 = 28;
    public static int ID_1292 = 10;
    public static int ID_1293 = 1;
    public static int ID_1294 = 1;
    public static int ID_1295 = 2;
    public static int ID_1296 = 8;
    public static int ID_1297 = 88;
    public static int ID_1298;
    public static int ID_1299 = 3;
    public static int ID_1300 = 15;
    public static int ID_1301 = 6;
    public static int ID_1302 = 57;
    public static int ID_1303 = 6;
    public static int ID_1304 = 2;
    public static int ID_1305 = 25;
    public static int ID_1306 = 2;
    public static int ID_1307 = 44;
    public static int ID_1308 = 98;
    public static int ID_1309 = 17;
    public static int ID_1310 = 3;
    public static int ID_1311 = 70;
    public static int ID_1312;
    public static int ID_1313 = 14;
    public static int ID_1314 = 7;
    public static int ID_1315 = 11;
    public static int ID_1316 = 20;
    public static int ID_1317 = 10;
    public static int ID_1318 = 12;
    public static int ID_1319 = 9;
    public static int ID_1320 = 1;
    public static int ID_1321 = 36;
    public static int ID_1322 = 3;
    public static int ID_1323 = 48;
    public static int ID_1324;
    public static int ID_1325 = 60;
    public static int ID_1326 = 4;
    public static int ID_1327 = 116;
    public static int ID_1328 = 4;
    public static int ID_1329 = 31;
    public static int ID_1330 = 21;
    public static int ID_1331 = 7;
    public static int ID_1332 = 104;
    public static int ID_1333 = 74;
    public static int ID_1334 = 18;
    public static int ID_1335 = 5;
    public static int ID_1336 = 27;
    public static int ID_1337 = 10;
    public static int ID_1338 = 1;
    public static int ID_1339 = 1;
    public static int ID_1340 = 2;
    public static int ID_1341 = 8;
    public static int ID_1342 = 84;
    public static int ID_1343;
    public static int ID_1344 = 3;
    public static int ID_1345 = 14;
    public static int ID_1346 = 6;
    public static int ID_1347 = 54;
    public static int ID_1348 = 5;
    public static int ID_1349 = 1;
    public static int ID_1350 = 24;
    public static int ID_1351 = 2;
    public static int ID_1352 = 42;
    public static int ID_1353 = 94;
    public static int ID_1354 = 16;
    public static int ID_1355 = 3;
    public static int ID_1356 = 67;
    public static int ID_1357;
    public static int ID_1358 = 13;
    public static int ID_1359 = 7;
    public static int ID_1360;
    public static int ID_1361 = 11;
    public static int ID_1362 = 19;
    public static int ID_1363 = 9;
    public static int ID_1364 = 12;
    public static int ID_1365 = 9;
    public static int ID_1366 = 1;
    public static int ID_1367 = 35;
    public static int ID_1368 = 3;
    public static int ID_1369 = 47;
    public static int ID_1370;
    public static int ID_1371 = 59;
    public static int ID_1372 = 4;
    public static int ID_1373 = 113;
    public static int ID_1374 = 4;
    public static int ID_1375 = 30;
    public static int ID_1376 = 21;
    public static int ID_1377 = 7;
    public static int ID_1378 = 102;
    public static int ID_1379 = 73;
    public static int ID_1380 = 17;
    public static int ID_1381 = 5;
    public static int ID_1382 = 26;
    public static int ID_1383 = 10;
    public static int ID_1384 = 1;
    public static int ID_1385 = 1;
    public static int ID_1386 = 2;
    public static int ID_1387 = 8;
    public static int ID_1388 = 82;
    public static int ID_1389;
    public static int ID_1390 = 2;
    public static int ID_1391 = 14;
    public static int ID_1392 = 6;
    public static int ID_1393 = 53;
    public static int ID_1394 = 5;
    public static int ID_1395 = 1;
    public static int ID_1396 = 23;
    public static int ID_1397 = 2;
    public static int ID_1398 = 41;
    public static int ID_1399 = 92;
    public static int ID_1400 = 16;
    public static int ID_1401 = 3;
    public static int ID_1402 = 66;
    public static int ID_1403;
    public static int ID_1404 = 13;
    public static int ID_1405 = 6;
    public static int ID_1406;
    public static int ID_1407 = 11;
    public static int ID_1408 = 19;
    public static int ID_1409 = 9;
    public static int ID_1410 = 12;
    public static int ID_1411 = 8;
    public static int ID_1412 = 1;
    public static int ID_1413 = 38;
    public static int ID_1414 = 4;
    public static int ID_1415 = 50;
    public static int ID_1416;
    public static int ID_1417 = 62;
    public static int ID_1418 = 4;
    public static int ID_1419 = 121;
    public static int ID_1420 = 4;
    public static int ID_1421 = 33;
    public static int ID_1422 = 22;
    public static int ID_1423 = 7;
    public static int ID_1424 = 107;
    public static int ID_1425 = 77;
    public static int ID_1426 = 18;
    public static int ID_1427 = 5;
    public static int ID_1428 = 28;
    public static int ID_1429 = 10;
    public static int ID_1430 = 1;
    public static int ID_1431 = 1;
    public static int ID_1432 = 2;
    public static int ID_1433 = 8;
    public static int ID_1434 = 87;
    public static int ID_1435;
    public static int ID_1436 = 3;
    public static int ID_1437 = 15;
    public static int ID_1438 = 6;
    public static int ID_1439 = 56;
    public static int ID_1440 = 6;
    public static int ID_1441 = 2;
    public static int ID_1442 = 25;
    public static int ID_1443 = 2;
    public static int ID_1444 = 44;
    public static int ID_1445 = 97;
    public static int ID_1446 = 16;
    public static int ID_1447 = 3;
    public static int ID_1448 = 69;
    public static int ID_1449;
    public static int ID_1450 = 14;
    public static int ID_1451 = 7;
    public static int ID_1452 = 11;
    public static int ID_1453 = 20;
    public static int ID_1454 = 9;
    public static int ID_1455 = 12;
    public static int ID_1456 = 9;
    public static int ID_1457 = 1;
    public static int ID_1458 = 35;
    public static int ID_1459 = 3;
    public static int ID_1460 = 47;
    public static int ID_1461;
    public static int ID_1462 = 59;
    public static int ID_1463 = 4;
    public static int ID_1464 = 113;
    public static int ID_1465 = 4;
    public static int ID_1466 = 30;
    public static int ID_1467 = 21;
    public static int ID_1468 = 7;
    public static int ID_1469 = 102;
    public static int ID_1470 = 73;
    public static int ID_1471 = 17;
    public static int ID_1472 = 5;
    public static int ID_1473 = 26;
    public static int ID_1474 = 10;
    public static int ID_1475 = 1;
    public static int ID_1476 = 1;
    public static int ID_1477 = 2;
    public static int ID_1478 = 8;
    public static int ID_1479 = 82;
    public static int ID_1480;
    public static int ID_1481 = 2;
    public static int ID_1482 = 14;
    public static int ID_1483 = 6;
    public static int ID_1484 = 53;
    public static int ID_1485 = 5;
    public static int ID_1486 = 1;
    public static int ID_1487 = 23;
    public static int ID_1488 = 2;
    public static int ID_1489 = 41;
    public static int ID_1490 = 92;
    public static int ID_1491 = 16;
    public static int ID_1492 = 3;
    public static int ID_1493 = 66;
    public static int ID_1494;
    public static int ID_1495 = 13;
    public static int ID_1496 = 6;
    public static int ID_1497;
    public static int ID_1498 = 11;
    public static int ID_1499 = 19;
    public static int ID_1500 = 9;
    public static int ID_1501 = 12;
    public static int ID_1502 = 8;
    public static int ID_1503 = 1;
    public static int ID_1504 = 38;
    public static int ID_1505 = 4;
    public static int ID_1506 = 50;
    public static int ID_1507;
    public static int ID_1508 = 63;
    public static int ID_1509 = 4;
    public static int ID_1510 = 123;
    public static int ID_1511 = 5;
    public static int ID_1512 = 33;
    public static int ID_1513 = 22;
    public static int ID_1514 = 7;
    public static int ID_1515 = 108;
    public static int ID_1516 = 78;
    public static int ID_1517 = 18;
    public static int ID_1518 = 5;
    public static int ID_1519 = 28;
    public static int ID_1520 = 10;
    public static int ID_1521 = 1;
    public static int ID_1522 = 1;
    public static int ID_1523 = 2;
    public static int ID_1524 = 8;
    public static int ID_1525 = 88;
    public static int ID_1526;
    public static int ID_1527 = 3;
    public static int ID_1528 = 15;
    public static int ID_1529 = 6;
    public static int ID_1530 = 57;
    public static int ID_1531 = 6;
    public static int ID_1532 = 2;
    public static int ID_1533 = 25;
    public static int ID_1534 = 2;
    public static int ID_1535 = 44;
    public static int ID_1536 = 98;
    public static int ID_1537 = 17;
    public static int ID_1538 = 3;
    public static int ID_1539 = 70;
    public static int ID_1540;
    public static int ID_1541 = 14;
    public static int ID_1542 = 7;
    public static int ID_1543 = 11;
    public static int ID_1544 = 20;
    public static int ID_1545 = 10;
    public static int ID_1546 = 12;
    public static int ID_1547 = 9;
    public static int ID_1548 = 1;
    public static int ID_1549 = 39;
    public static int ID_1550 = 4;
    public static int ID_1551 = 51;
    public static int ID_1552;
    public static int ID_1553 = 64;
    public static int ID_1554 = 4;
    public static int ID_1555;
    public static int ID_1556 = 5;
    public static int ID_1557 = 34;
    public static int ID_1558 = 23;
    public static int ID_1559 = 7;
    public static int ID_1560 = 110;
    public static int ID_1561 = 79;
    public static int ID_1562 = 19;
    public static int ID_1563 = 5;
    public static int ID_1564 = 29;
    public static int ID_1565 = 11;
    public static int ID_1566 = 1;
    public static int ID_1567 = 1;
    public static int ID_1568 = 2;
    public static int ID_1569 = 8;
    public static int ID_1570 = 89;
    public static int ID_1571;
    public static int ID_1572 = 3;
    public static int ID_1573 = 15;
    public static int ID_1574 = 6;
    public static int ID_1575 = 57;
    public static int ID_1576 = 6;
    public static int ID_1577 = 2;
    public static int ID_1578 = 25;
    public static int ID_1579 = 2;
    public static int ID_1580 = 45;
    public static int ID_1581 = 99;
    public static int ID_1582 = 17;
    public static int ID_1583 = 3;
    public static int ID_1584 = 71;
    public static int ID_1585;
    public static int ID_1586 = 14;
    public static int ID_1587 = 7;
    public static int ID_1588 = 11;
    public static int ID_1589 = 20;
    public static int ID_1590 = 10;
    public static int ID_1591 = 13;
    public static int ID_1592 = 9;
    public static int ID_1593 = 1;
    public static int ID_1594 = 37;
    public static int ID_1595 = 4;
    public static int ID_1596 = 49;
    public static int ID_1597;
    public static int ID_1598 = 62;
    public static int ID_1599 = 4;
    public static int ID_1600 = 120;
    public static int ID_1601 = 4;
    public static int ID_1602 = 32;
    public static int ID_1603 = 22;
    public static int ID_1604 = 7;
    public static int ID_1605 = 106;
    public static int ID_1606 = 76;
    public static int ID_1607 = 18;
    public static int ID_1608 = 5;
    public static int ID_1609 = 28;
    public static int ID_1610 = 10;
    public static int ID_1611 = 1;
    public static int ID_1612 = 1;
    public static int ID_1613 = 2;
    public static int ID_1614 = 8;
    public static int ID_1615 = 86;
    public static int ID_1616;
    public static int ID_1617 = 3;
    public static int ID_1618 = 15;
    public static int ID_1619 = 6;
    public static int ID_1620 = 56;
    public static int ID_1621 = 5;
    public static int ID_1622 = 2;
    public static int ID_1623 = 24;
    public static int ID_1624 = 2;
    public static int ID_1625 = 43;
    public static int ID_1626 = 96;
    public static int ID_1627 = 16;
    public static int ID_1628 = 3;
    public static int ID_1629 = 69;
    public static int ID_1630;
    public static int ID_1631 = 13;
    public static int ID_1632 = 7;
    public static int ID_1633;
    public static int ID_1634 = 11;
    public static int ID_1635 = 20;
    public static int ID_1636 = 9;
    public static int ID_1637 = 12;
    public static int ID_1638 = 9;
    public static int ID_1639 = 1;
    public static int ID_1640 = 35;
    public static int ID_1641 = 3;
    public static int ID_1642 = 47;
    public static int ID_1643;
    public static int ID_1644 = 60;
    public static int ID_1645 = 4;
    public static int ID_1646 = 114;
    public static int ID_1647 = 4;
    public static int ID_1648 = 30;
    public static int ID_1649 = 21;
    public static int ID_1650 = 7;
    public static int ID_1651 = 103;
    public static int ID_1652 = 73;
    public static int ID_1653 = 17;
    public static int ID_1654 = 5;
    public static int ID_1655 = 26;
    public static int ID_1656 = 10;
    public static int ID_1657 = 1;
    public static int ID_1658 = 1;
    public static int ID_1659 = 2;
    public static int ID_1660 = 8;
    public static int ID_1661 = 83;
    public static int ID_1662;
    public static int ID_1663 = 3;
    public static int ID_1664 = 14;
    public static int ID_1665 = 6;
    public static int ID_1666 = 53;
    public static int ID_1667 = 5;
    public static int ID_1668 = 1;
    public static int ID_1669 = 23;
    public static int ID_1670 = 2;
    public static int ID_1671 = 41;
    public static int ID_1672 = 93;
    public static int ID_1673 = 16;
    public static int ID_1674 = 3;
    public static int ID_1675 = 66;
    public static int ID_1676;
    public static int ID_1677 = 13;
    public static int ID_1678 = 6;
    public static int ID_1679;
    public static int ID_1680 = 11;
    public static int ID_1681 = 19;
    public static int ID_1682 = 9;
    public static int ID_1683 = 12;
    public static int ID_1684 = 8;
    public static int ID_1685 = 1;
    public static int ID_1686 = 40;
    public static int ID_1687 = 4;
    public static int ID_1688 = 52;
    public static int ID_1689;
    public static int ID_1690 = 65;
    public static int ID_1691 = 4;
    public static int ID_1692;
    public static int ID_1693 = 5;
    public static int ID_1694 = 34;
    public static int ID_1695 = 23;
    public static int ID_1696 = 8;
    public static int ID_1697 = 111;
    public static int ID_1698 = 81;
    public static int ID_1699 = 19;
    public static int ID_1700 = 5;
    public static int ID_1701 = 29;
    public static int ID_1702 = 11;
    public static int ID_1703 = 1;
    public static int ID_1704 = 1;
    public static int ID_1705 = 2;
    public static int ID_1706 = 8;
    public static int ID_1707 = 91;
    public static int ID_1708;
    public static int ID_1709 = 3;
    public static int ID_1710 = 15;
    public static int ID_1711 = 6;
    public static int ID_1712 = 58;
    public static int ID_1713 = 6;
    public static int ID_1714 = 2;
    public static int ID_1715 = 26;
    public static int ID_1716 = 2;
    public static int ID_1717 = 46;
    public static int ID_1718 = 101;
    public static int ID_1719 = 17;
    public static int ID_1720 = 3;
    public static int ID_1721 = 72;
    public static int ID_1722;
    public static int ID_1723 = 14;
    public static int ID_1724 = 7;
    public static int ID_1725 = 12;
    public static int ID_1726 = 21;
    public static int ID_1727 = 10;
    public static int ID_1728 = 13;
    public static int ID_1729 = 9;
    public static int ID_1730 = 1;
    public static int ID_1731 = 39;
    public static int ID_1732 = 4;
    public static int ID_1733 = 51;
    public static int ID_1734;
    public static int ID_1735 = 63;
    public static int ID_1736 = 4;
    /**
     * ID_1737 holds 126, the largest value of any ID field, while the fields left without an
     * initializer hold the smallest, 0. Nearby high values are 125 in ID_189 and 124 in ID_1282,
     * so every ID value lies in the range 0 to 126.
     */
    public static int ID_1737 = 126;
    public static int ID_1738 = 5;
    public static int ID_1739 = 33;
    public static int ID_1740 = 22;
    public static int ID_1741 = 7;
    public static int ID_1742 = 109;
    public static int ID_1743 = 79;
    public static int ID_1744 = 18;
    public static int ID_1745 = 5;
    public static int ID_1746 = 29;
    public static int ID_1747 = 10;
    public static int ID_1748 = 1;
    public static int ID_1749 = 1;
    public static int ID_1750 = 2;
    public static int ID_1751 = 8;
    public static int ID_1752 = 89;
    public static int ID_1753;
    public static int ID_1754 = 3;
    public static int ID_1755 = 15;
    public static int ID_1756 = 6;
    public static int ID_1757 = 57;
    public static int ID_1758 = 6;
    public static int ID_1759 = 2;
    public static int ID_1760 = 25;
    public static int ID_1761 = 2;
    public static int ID_1762 = 45;
    public static int ID_1763 = 99;
    public static int ID_1764 = 17;
    public static int ID_1765 = 3;
    public static int ID_1766 = 70;
    public static int ID_1767;
    public static int ID_1768 = 14;
    public static int ID_1769 = 7;
    public static int ID_1770 = 11;
    public static int ID_1771 = 20;
    public static int ID_1772 = 10;
    public static int ID_1773 = 12;
    public static int ID_1774 = 9;
    public static int ID_1775 = 1;
    public static int ID_1776 = 40;
    public static int ID_1777 = 4;
    public static int ID_1778 = 52;
    public static int ID_1779;
    public static int ID_1780 = 64;
    public static int ID_1781 = 4;
    public static int ID_1782;
    public static int ID_1783 = 5;
    public static int ID_1784 = 34;
    public static int ID_1785 = 23;
    public static int ID_1786 = 8;
    public static int ID_1787 = 111;
    public static int ID_1788 = 80;
    public static int ID_1789 = 19;
    public static int ID_1790 = 5;
    public static int ID_1791 = 29;
    public static int ID_1792 = 11;
    public static int ID_1793 = 1;
    public static int ID_1794 = 1;
    public static int ID_1795 = 2;
    public static int ID_1796 = 8;
    public static int ID_1797 = 90;
    public static int ID_1798;
    public static int ID_1799 = 3;
    public static int ID_1800 = 15;
    public static int ID_1801 = 6;
    public static int ID_1802 = 58;
    public static int ID_1803 = 6;
    public static int ID_1804 = 2;
    public static int ID_1805 = 26;
    public static int ID_1806 = 2;
    public static int ID_1807 = 46;
    public static int ID_1808 = 100;
    public static int ID_1809 = 17;
    public static int ID_1810 = 3;
    public static int ID_1811 = 71;
    public static int ID_1812;
    public static int ID_1813 = 14;
    public static int ID_1814 = 7;
    public static int ID_1815 = 12;
    public static int ID_1816 = 21;
    public static int ID_1817 = 10;
    public static int ID_1818 = 13;
    public static int ID_1819 = 9;
    public static int ID_1820 = 1;
    public static int ID_1821 = 37;
    public static int ID_1822 = 3;
    public static int ID_1823 = 49;
    public static int ID_1824;
    public static int ID_1825 = 62;
    public static int ID_1826 = 4;
    public static int ID_1827 = 119;
    public static int ID_1828 = 4;
    public static int ID_1829 = 32;
    public static int ID_1830 = 22;
    public static int ID_1831 = 7;
    public static int ID_1832 = 106;
    public static int ID_1833 = 76;
    public static int ID_1834 = 18;
    public static int ID_1835 = 5;
    public static int ID_1836 = 28;
    public static int ID_1837 = 10;
    public static int ID_1838 = 1;
    public static int ID_1839 = 1;
    public static int ID_1840 = 2;
    public static int ID_1841 = 8;
    public static int ID_1842 = 86;
    public static int ID_1843;
    public static int ID_1844 = 3;
    public static int ID_1845 = 15;
    public static int ID_1846 = 6;
    public static int ID_1847 = 55;
    public static int ID_1848 = 5;
    public static int ID_1849 = 2;
    public static int ID_1850 = 24;
    public static int ID_1851 = 2;
    public static int ID_1852 = 43;
    public static int ID_1853 = 96;
    public static int ID_1854 = 16;
    public static int ID_1855 = 3;
    public static int ID_1856 = 68;
    public static int ID_1857;
    public static int ID_1858 = 13;
    public static int ID_1859 = 7;
    public static int ID_1860;
    public static int ID_1861 = 11;
    public static int ID_1862 = 20;
    public static int ID_1863 = 9;
    public static int ID_1864 = 12;
    public static int ID_1865 = 9;
    public static int ID_1866 = 1;
    public static int ID_1867 = 36;
    public static int ID_1868 = 3;
    public static int ID_1869 = 48;
    public static int ID_1870;
    public static int ID_1871 = 61;
    public static int ID_1872 = 4;
    public static int ID_1873 = 116;
    public static int ID_1874 = 4;
    public static int ID_1875 = 31;
    public static int ID_1876 = 21;
    public static int ID_1877 = 7;
    public static int ID_1878 = 104;
    public static int ID_1879 = 74;
    public static int ID_1880 = 18;
    public static int ID_1881 = 5;
    public static int ID_1882 = 27;
    public static int ID_1883 = 10;
    public static int ID_1884 = 1;
    public static int ID_1885 = 1;
    public static int ID_1886 = 2;
    public static int ID_1887 = 8;
    public static int ID_1888 = 84;
    public static int ID_1889;
    public static int ID_1890 = 3;
    public static int ID_1891 = 15;
    public static int ID_1892 = 6;
    public static int ID_1893 = 54;
    public static int ID_1894 = 5;
    public static int ID_1895 = 1;
    public static int ID_1896 = 24;
    public static int ID_1897 = 2;
    public static int ID_1898 = 42;
    public static int ID_1899 = 94;
    public static int ID_1900 = 16;
    public static int ID_1901 = 3;
    public static int ID_1902 = 67;
    public static int ID_1903;
    public static int ID_1904 = 13;
    public static int ID_1905 = 7;
    public static int ID_1906;
    public static int ID_1907 = 11;
    public static int ID_1908 = 19;
    public static int ID_1909 = 9;
    public static int ID_1910 = 12;
    public static int ID_1911 = 9;
    public static int ID_1912 = 1;
    public static int ID_1913 = 40;
    public static int ID_1914 = 4;
    public static int ID_1915 = 52;
    public static int ID_1916;
    public static int ID_1917 = 64;
    public static int ID_1918 = 4;
    public static int ID_1919;
    public static int ID_1920 = 5;
    public static int ID_1921 = 34;
    public static int ID_1922 = 23;
    public static int ID_1923 = 8;
    public static int ID_1924 = 111;
    public static int ID_1925 = 80;
    public static int ID_1926 = 19;
    public static int ID_1927 = 5;
    public static int ID_1928 = 29;
    public static int ID_1929 = 11;
    public static int ID_1930 = 1;
    public static int ID_1931 = 1;
    public static int ID_1932 = 2;
    public static int ID_1933 = 8;
    public static int ID_1934 = 90;
    public static int ID_1935;
    public static int ID_1936 = 3;
    public static int ID_1937 = 15;
    public static int ID_1938 = 6;
    public static int ID_1939 = 58;
    public static int ID_1940 = 6;
    public static int ID_1941 = 2;
    public static int ID_1942 = 26;
    public static int ID_1943 = 2;
    public static int ID_1944 = 46;
    public static int ID_1945 = 100;
    public static int ID_1946 = 17;
    public static int ID_1947 = 3;
    public static int ID_1948 = 72;
    public static int ID_1949;
    public static int ID_1950 = 14;
    public static int ID_1951 = 7;
    public static int ID_1952 = 12;
    public static int ID_1953 = 21;
    public static int ID_1954 = 10;
    public static int ID_1955 = 13;
    public static int ID_1956 = 9;
    public static int ID_1957 = 1;
    public static int ID_1958 = 37;
    public static int ID_1959 = 3;
    public static int ID_1960 = 49;
    public static int ID_1961;
    public static int ID_1962 = 61;
    public static int ID_1963 = 4;
    public static int ID_1964 = 118;
    public static int ID_1965 = 4;
    public static int ID_1966 = 32;
    public static int ID_1967 = 22;
    public static int ID_1968 = 7;
    public static int ID_1969 = 105;
    public static int ID_1970 = 75;
    public static int ID_1971 = 18;
    public static int ID_1972 = 5;
    public static int ID_1973 = 27;
    public static int ID_1974 = 10;
    public static int ID_1975 = 1;
    public static int ID_1976 = 1;
    public static int ID_1977 = 2;
    public static int ID_1978 = 8;
    public static int ID_1979 = 85;
    public static int ID_1980;
    public static int ID_1981 = 3;
    public static int ID_1982 = 15;
    public static int ID_1983 = 6;
    public static int ID_1984 = 55;
    public static int ID_1985 = 5;
    public static int ID_1986 = 2;
    public static int ID_1987 = 24;
    public static int ID_1988 = 2;
    public static int ID_1989 = 43;
    public static int ID_1990 = 95;
    public static int ID_1991 = 16;
    public static int ID_1992 = 3;
    public static int ID_1993 = 68;
    public static int ID_1994;
    public static int ID_1995 = 13;
    public static int ID_1996 = 7;
    public static int ID_1997;
    public static int ID_1998 = 11;
    public static int ID_1999 = 20;
    public static int ID_2000 = 9;
    public static int ID_2001 = 12;
    public static int ID_2002 = 9;
    public static int ID_2003 = 1;
    public static int ID_2004 = 40;
    public static int ID_2005 = 4;
    public static int ID_2006 = 52;
    public static int ID_2007;
    public static int ID_2008 = 65;
    public static int ID_2009 = 4;
    public static int ID_2010;
    public static int ID_2011 = 5;
    public static int ID_2012 = 35;
    public static int ID_2013 = 23;
    public static int ID_2014 = 8;
    public static int ID_2015 = 112;
    public static int ID_2016 = 81;
    public static int ID_2017 = 19;
    public static int ID_2018 = 5;
    public static int ID_2019 = 30;
    public static int ID_2020 = 11;
    public static int ID_2021 = 1;
    public static int ID_2022 = 1;
    public static int ID_2023 = 2;
    public static int ID_2024 = 8;
    public static int ID_2025 = 91;
    public static int ID_2026;
    public static int ID_2027 = 3;
    public static int ID_2028 = 15;
    public static int ID_2029 = 6;
    public static int ID_2030 = 59;
    public static int ID_2031 = 6;
    public static int ID_2032 = 2;
    public static int ID_2033 = 26;
    public static int ID_2034 = 2;
    public static int ID_2035 = 46;
    public static int ID_2036 = 101;
    public static int ID_2037 = 17;
    public static int ID_2038 = 3;
    public static int ID_2039 = 72;
    public static int ID_2040;
    public static int ID_2041 = 14;
    public static int ID_2042 = 7;
    public static int ID_2043 = 12;
    public static int ID_2044 = 21;
    public static int ID_2045 = 10;
    public static int ID_2046 = 13;
    public static int ID_2047 = 9;
    public static int ID_2048 = 1;
    public static int ID_2049 = 38;
    public static int ID_2050 = 4;
    public static int ID_2051 = 50;
    public static int ID_2052;
    public static int ID_2053 = 62;
    public static int ID_2054 = 4;
    public static int ID_2055 = 120;
    public static int ID_2056 = 4;
    public static int ID_2057 = 32;
    public static int ID_2058 = 22;
    public static int ID_2059 = 7;
    public static int ID_2060 = 107;
    public static int ID_2061 = 77;
    public static int ID_2062 = 18;
    public static int ID_2063 = 5;
    public static int ID_2064 = 28;
    public static int ID_2065 = 10;
    public static int ID_2066 = 1;
    public static int ID_2067 = 1;
    public static int ID_2068 = 2;
    public static int ID_2069 = 8;
    public static int ID_2070 = 87;
    public static int ID_2071;
    public static int ID_2072 = 3;
    public static int ID_2073 = 15;
    public static int ID_2074 = 6;
    public static int ID_2075 = 56;
    public static int ID_2076 = 6;
    public static int ID_2077 = 2;
    public static int ID_2078 = 25;
    public static int ID_2079 = 2;
    public static int ID_2080 = 43;
    public static int ID_2081 = 97;
    public static int ID_2082 = 16;
    public static int ID_2083 = 3;
    public static int ID_2084 = 69;
    public static int ID_2085;
    public static int ID_2086 = 13;
    public static int ID_2087 = 7;
    public static int ID_2088 = 11;
    public static int ID_2089 = 20;
    public static int ID_2090 = 9;
    public static int ID_2091 = 12;
    public static int ID_2092 = 9;
    public static int ID_2093 = 1;
    public static int ID_2094 = 37;
    public static int ID_2095 = 3;
    public static int ID_2096 = 49;
    public static int ID_2097;
    public static int ID_2098 = 61;
    public static int ID_2099 = 4;
    public static int ID_2100 = 118;
    public static int ID_2101 = 4;
    public static int ID_2102 = 32;
    public static int ID_2103 = 22;
    public static int ID_2104 = 7;
    public static int ID_2105 = 105;
    public static int ID_2106 = 75;
    public static int ID_2107 = 18;
    public static int ID_2108 = 5;
    public static int ID_2109 = 27;
    public static int ID_2110 = 10;
    public static int ID_2111 = 1;
    public static int ID_2112 = 1;
    public static int ID_2113 = 2;
    public static int ID_2114 = 8;
    public static int ID_2115 = 85;
    public static int ID_2116;
    public static int ID_2117 = 3;
    public static int ID_2118 = 15;
    public static int ID_2119 = 6;
    public static int ID_2120 = 55;
    public static int ID_2121 = 5;
    public static int ID_2122 = 2;
    public static int ID_2123 = 24;
    public static int ID_2124 = 2;
    public static int ID_2125 = 42;
    public static int ID_2126 = 95;
    public static int ID_2127 = 16;
    public static int ID_2128 = 3;
    public static int ID_2129 = 68;
    public static int ID_2130;
    public static int ID_2131 = 13;
    public static int ID_2132 = 7;
    public static int ID_2133;
    public static int ID_2134 = 11;
    public static int ID_2135 = 20;
    public static int ID_2136 = 9;
    public static int ID_2137 = 12;
    public static int ID_2138 = 9;
    public static int ID_2139 = 1;
    public static int ID_2140 = 40;
    public static int ID_2141 = 4;
    public static int ID_2142 = 52;
    public static int ID_2143;
    public static int ID_2144 = 65;
    public static int ID_2145 = 4;
    public static int ID_2146;
    public static int ID_2147 = 5;
    public static int ID_2148 = 34;
    public static int ID_2149 = 23;
    public static int ID_2150 = 8;
    public static int ID_2151 = 112;
    public static int ID_2152 = 81;
    public static int ID_2153 = 19;
    public static int ID_2154 = 5;
    public static int ID_2155 = 29;
    public static int ID_2156 = 11;
    public static int ID_2157 = 1;
    public static int ID_2158 = 1;
    public static int ID_2159 = 2;
    public static int ID_2160 = 8;
    public static int ID_2161 = 91;
    public static int ID_2162;
    public static int ID_2163 = 3;
    public static int ID_2164 = 15;
    public static int ID_2165 = 6;
    public static int ID_2166 = 58;
    public static int ID_2167 = 6;
    public static int ID_2168 = 2;
    public static int ID_2169 = 26;
    public static int ID_2170 = 2;
    public static int ID_2171 = 46;
    public static int ID_2172 = 101;
    public static int ID_2173 = 17;
    public static int ID_2174 = 3;
    public static int ID_2175 = 72;
    public static int ID_2176;
    public static int ID_2177 = 14;
    public static int ID_2178 = 7;
    public static int ID_2179 = 12;
    public static int ID_2180 = 21;
    public static int ID_2181 = 10;
    public static int ID_2182 = 13;
    public static int ID_2183 = 9;
    public static int ID_2184 = 1;
    public static int ID_2185 = 37;
    public static int ID_2186 = 3;
    public static int ID_2187 = 49;
    public static int ID_2188;
    public static int ID_2189 = 61;
    public static int ID_2190 = 4;
    public static int ID_2191 = 119;
    public static int ID_2192 = 4;
    public static int ID_2193 = 32;
    public static int ID_2194 = 22;
    public static int ID_2195 = 7;
    public static int ID_2196 = 106;
    public static int ID_2197 = 76;
    public static int ID_2198 = 18;
    public static int ID_2199 = 5;
    public static int ID_2200 = 27;
    public static int ID_2201 = 10;
    public static int ID_2202 = 1;
    public static int ID_2203 = 1;
    public static int ID_2204 = 2;
    public static int ID_2205 = 8;
    public static int ID_2206 = 86;
    public static int ID_2207;
    public static int ID_2208 = 3;
    public static int ID_2209 = 15;
    public static int ID_2210 = 6;
    public static int ID_2211 = 55;
    public static int ID_2212 = 5;
    public static int ID_2213 = 2;
    public static int ID_2214 = 24;
    public static int ID_2215 = 2;
    public static int ID_2216 = 43;
    public static int ID_2217 = 96;
    public static int ID_2218 = 16;
    public static int ID_2219 = 3;
    public static int ID_2220 = 68;
    public static int ID_2221;
    public static int ID_2222 = 13;
    public static int ID_2223 = 7;
    public static int ID_2224;
    public static int ID_2225 = 11;
    public static int ID_2226 = 20;
    public static int ID_2227 = 9;
    public static int ID_2228 = 12;
    public static int ID_2229 = 9;
    public static int ID_2230 = 1;
    public static int ID_2231 = 37;
    public static int ID_2232 = 3;
    public static int ID_2233 = 48;
    public static int ID_2234;
    public static int ID_2235 = 61;
    public static int ID_2236 = 4;
    public static int ID_2237 = 117;
    public static int ID_2238 = 4;
    public static int ID_2239 = 31;
    public static int ID_2240 = 22;
    public static int ID_2241 = 7;
    public static int ID_2242 = 105;
    public static int ID_2243 = 75;
    public static int ID_2244 = 18;
    public static int ID_2245 = 5;
    public static int ID_2246 = 27;
    public static int ID_2247 = 10;
    public static int ID_2248 = 1;
    public static int ID_2249 = 1;
    public static int ID_2250 = 2;
    public static int ID_2251 = 8;
    public static int ID_2252 = 85;
    public static int ID_2253;
    public static int ID_2254 = 3;
    public static int ID_2255 = 15;
    public static int ID_2256 = 6;
    public static int ID_2257 = 55;
    public static int ID_2258 = 5;
    public static int ID_2259 = 2;
    public static int ID_2260 = 24;
    public static int ID_2261 = 2;
    public static int ID_2262 = 42;
    public static int ID_2263 = 95;
    public static int ID_2264 = 16;
    public static int ID_2265 = 3;
    public static int ID_2266 = 68;
    public static int ID_2267;
    public static int ID_2268 = 13;
    public static int ID_2269 = 7;
    public static int ID_2270;
    public static int ID_2271 = 11;
    public static int ID_2272 = 20;
    public static int ID_2273 = 9;
    public static int ID_2274 = 12;
    /**
     * ID_2275 is the last ID field. Static initialisers run in textual order, so all 2275 ID
     * fields have their values before ARRAY_1 is built. None of the array initialisers below
     * refers to an ID field, so the order of the two groups does not change any value.
     */
    public static int ID_2275 = 9;
    /**
     * ARRAY_1 holds 29 entries in strictly ascending order, so valid indexes are 0 to 28 and
     * ARRAY_1[29] throws ArrayIndexOutOfBoundsException. Because of that order,
     * Arrays.binarySearch finds each entry; an entry inserted out of order would make that search
     * unreliable. It shares five entries with ARRAY_5. It shares ten with ARRAY_183: 2130968940 to
     * 2130968945, 2130969446, 2130969673, 2130969840 and 2130970005.
     */
    public static int[] ARRAY_1 = { 2130968658, 2130968665, 2130968666, 2130968940, 2130968941, 2130968942, 2130968943,
            2130968944, 2130968945, 2130968986, 2130969023, 2130969024, 2130969063, 2130969220, 2130969231, 2130969249,
            2130969250, 2130969254, 2130969274, 2130969303, 2130969446, 2130969600, 2130969673, 2130969682, 2130969683,
            2130969840, 2130969844, 2130970005, 2130970023 };
    /**
     * ARRAY_2 holds the single entry 16842931, which is also the first entry of ARRAY_59, ARRAY_96
     * and ARRAY_139. These are separate array objects, so changing ARRAY_2[0] leaves the others
     * untouched. Its only valid index is 0.
     */
    public static int[] ARRAY_2 = { 16842931 };
    /**
     * ARRAY_3 holds the single entry 16843071, which is also ARRAY_32[0] and appears inside
     * ARRAY_52, ARRAY_179 and ARRAY_184. Reassigning ARRAY_3 or writing its element affects only
     * this field, not those arrays.
     */
    public static int[] ARRAY_3 = { 16843071 };
    /**
     * ARRAY_4 has length 0. A loop over it runs no times, and any index, including 0, throws
     * ArrayIndexOutOfBoundsException. The new int[] {} form builds the same kind of empty array as
     * a plain {} initializer. ARRAY_17, ARRAY_88, ARRAY_89 and ARRAY_90 are further empty arrays,
     * each a distinct object.
     */
    public static int[] ARRAY_4 = new int[] {};
    /**
     * ARRAY_5 has six entries, and all except 2130968854 also occur in ARRAY_1. In ARRAY_1,
     * 2130968658 and 2130968665 sit at indexes 0 and 1, 2130969220 at 13, 2130969844 at 26 and
     * 2130970023 at 28. A shared value's position in one array therefore says nothing about its
     * position in the other.
     */
    public static int[] ARRAY_5 = { 2130968658, 2130968665, 2130968854, 2130969220, 2130969844, 2130970023 };
    public static int[] ARRAY_6 = { 2130969108, 2130969280 };
    public static int[] ARRAY_7 = { 2130968619, 2130968621 };
    /**
     * ARRAY_8 has five entries. Its first, 16842755, is the whole content of ARRAY_63 and ARRAY_78
     * and also leads ARRAY_76, ARRAY_77 and ARRAY_130. Its second, 2130968578, appears again as
     * ARRAY_131[1].
     */
    public static int[] ARRAY_8 = { 16842755, 2130968578, 2130968990, 2130968993, 2130969887 };
    /**
     * ARRAY_9 holds two entries, and its second, 2130969885, is also the last entry of both
     * ARRAY_165 and ARRAY_166.
     */
    public static int[] ARRAY_9 = { 2130968632, 2130969885 };
    /**
     * ARRAY_10 has eight entries: one lower-band value followed by seven upper-band ones. Its
     * 2130969435 and 2130969436 are exactly the two values that ARRAY_22 skips between 2130969434
     * and 2130969437.
     */
    public static int[] ARRAY_10 = { 16842994, 2130968741, 2130968744, 2130969435, 2130969436, 2130969594, 2130969757,
            2130969765 };
    /**
     * ARRAY_11 has the same six values in the same order as ARRAY_168, but the two are separate
     * objects. ARRAY_11 == ARRAY_168 is false, while Arrays.equals(ARRAY_11, ARRAY_168) is true.
     * Writing ARRAY_11[0] changes only ARRAY_11, so the two stop matching once either is edited.
     */
    public static int[] ARRAY_11 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * ARRAY_12 holds 16842960 and 16843161. The second is the only entry of ARRAY_169 and the
     * first entry of ARRAY_13, so ARRAY_12[1], ARRAY_13[0] and ARRAY_169[0] all read the same
     * number from three distinct arrays.
     */
    public static int[] ARRAY_12 = { 16842960, 16843161 };
    public static int[] ARRAY_13 = { 16843161, 16843849, 16843850, 16843851 };
    public static int[] ARRAY_14 = { 16842964, 16843919, 16844096, 2130969063, 2130969109, 2130969421, 2130969422,
            2130969423, 2130969825 };
    public static int[] ARRAY_15 = { 2130969816, 2130969817, 2130969821, 2130969822 };
    public static int[] ARRAY_16 = { 2130969414, 2130969415, 2130969416 };
    public static int[] ARRAY_17 = new int[] {};
    public static int[] ARRAY_18 = { 16843033, 2130969804, 2130970002, 2130970003 };
    public static int[] ARRAY_19 = { 16843074, 2130969980, 2130969981, 2130969982 };
    /**
     * ARRAY_20 has seven entries, all from the lower band. Its first, 16842804, also opens
     * ARRAY_21, ARRAY_43, ARRAY_115, ARRAY_154, ARRAY_155, ARRAY_180 and ARRAY_184.
     */
    public static int[] ARRAY_20 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    /**
     * ARRAY_21 has 22 entries: one lower-band value, then 21 upper-band ones. The four upper-band
     * entries of ARRAY_176 (2130969182, 2130969191, 2130969892 and 2130969949) all occur here at
     * indexes 16, 17, 20 and 21, with 2130969342 and 2130969427 between them. In ARRAY_176 the
     * same four sit at indexes 12 to 15.
     */
    public static int[] ARRAY_21 = { 16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130969036,
            2130969037, 2130969038, 2130969039, 2130969041, 2130969042, 2130969043, 2130969044, 2130969067, 2130969145,
            2130969182, 2130969191, 2130969342, 2130969427, 2130969892, 2130969949 };
    /**
     * ARRAY_22 is the longest array here: 127 entries, valid indexes 0 to 126. Only the first two,
     * 16842839 and 16842926, come from the lower band. Its upper-band values come in stretches
     * with gaps, so an index cannot be computed from a value. For example, 2130968579 is at index
     * 2 but 2130968594 is at index 14, not 17, because 2130968591 to 2130968593 are missing here;
     * those three open ARRAY_41 instead.
     */
    public static int[] ARRAY_22 = { 16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968594, 2130968596,
            2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
            2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614,
            2130968620, 2130968624, 2130968625, 2130968626, 2130968627, 2130968649, 2130968711, 2130968732, 2130968733,
            2130968734, 2130968735, 2130968736, 2130968746, 2130968747, 2130968774, 2130968786, 2130968867, 2130968868,
            2130968870, 2130968872, 2130968873, 2130968874, 2130968875, 2130968900, 2130968902, 2130968924, 2130968955,
            2130969020, 2130969021, 2130969022, 2130969026, 2130969031, 2130969049, 2130969050, 2130969053, 2130969054,
            2130969055, 2130969249, 2130969267, 2130969431, 2130969432, 2130969433, 2130969434, 2130969437, 2130969438,
            2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969639, 2130969640,
            2130969641, 2130969672, 2130969674, 2130969690, 2130969692, 2130969693, 2130969694, 2130969726, 2130969729,
            2130969730, 2130969731, 2130969788, 2130969789, 2130969854, 2130969915, 2130969917, 2130969918, 2130969919,
            2130969921, 2130969922, 2130969923, 2130969924, 2130969936, 2130969937, 2130970028, 2130970029, 2130970031,
            2130970032, 2130970091, 2130970118, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123, 2130970124,
            2130970125, 2130970126, 2130970127 };
    /**
     * ARRAY_23 has 27 entries. Its stretch from 2130968669 to 2130968685 lacks only 2130968674, so
     * 2130968675 sits at index 7, where a gap-free run would put it at 8. Subtracting 2130968669
     * and adding 2 gives the right index only up to 2130968673 at index 6.
     */
    public static int[] ARRAY_23 = { 2130968647, 2130968659, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673,
            2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683,
            2130968684, 2130968685, 2130969251, 2130969252, 2130969341, 2130969521, 2130969526, 2130969617, 2130969619,
            2130970089, 2130970090 };
    public static int[] ARRAY_24 = { 16843065, 2130969228, 2130969275, 2130969538, 2130969750, 2130969752, 2130970040,
            2130970043, 2130970048 };
    /**
     * ARRAY_25 has 24 entries, all from the upper band. It starts with 2130968686, 2130968687,
     * 2130968689 and 2130968690. The value missing from that start, 2130968688, is found in
     * ARRAY_64.
     */
    public static int[] ARRAY_25 = { 2130968686, 2130968687, 2130968689, 2130968690, 2130968991, 2130968992, 2130968994,
            2130968995, 2130969425, 2130969426, 2130969429, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470,
            2130969647, 2130969699, 2130969700, 2130969701, 2130969702, 2130969935, 2130969940, 2130969954 };
    /**
     * ARRAY_26 has 17 upper-band entries, including the unbroken stretch 2130969127 to 2130969133
     * at indexes 3 to 9. Its three entries 2130969631, 2130969633 and 2130969634 also occur
     * together in ARRAY_28 and ARRAY_85.
     */
    public static int[] ARRAY_26 = { 2130968622, 2130968667, 2130969063, 2130969127, 2130969128, 2130969129, 2130969130,
            2130969131, 2130969132, 2130969133, 2130969232, 2130969531, 2130969599, 2130969631, 2130969633, 2130969634,
            2130969708 };
    /**
     * ARRAY_27 has five entries and ends with 2130969737 and 2130969745, the same pair that makes
     * up all of ARRAY_112.
     */
    public static int[] ARRAY_27 = { 16843072, 2130968930, 2130969297, 2130969737, 2130969745 };
    /**
     * ARRAY_28 has 24 entries. Its three lower-band values, 16843039, 16843040 and 16843840, also
     * open ARRAY_158. It holds seven of ARRAY_85's eight entries, all except 2130969636.
     */
    public static int[] ARRAY_28 = { 16843039, 16843040, 16843840, 2130968667, 2130968696, 2130968697, 2130968698,
            2130968699, 2130968700, 2130968702, 2130968703, 2130968704, 2130968705, 2130969198, 2130969463, 2130969464,
            2130969465, 2130969631, 2130969633, 2130969634, 2130969638, 2130969737, 2130969745, 2130969749 };
    public static int[] ARRAY_29 = { 2130968628 };
    public static int[] ARRAY_30 = { 2130968750, 2130969146, 2130969420, 2130969657, 2130969718 };
    public static int[] ARRAY_31 = { 2130969689, 2130969748 };
    /**
     * ARRAY_32 has 13 entries. ARRAY_157 begins with the seven consecutive values 2130968946 to
     * 2130968952; ARRAY_32 holds only five of them and skips 2130968948 and 2130968951, so the two
     * arrays cannot be indexed alike.
     */
    public static int[] ARRAY_32 = { 16843071, 16843072, 2130968751, 2130968752, 2130968753, 2130968755, 2130968756,
            2130968757, 2130968946, 2130968947, 2130968949, 2130968950, 2130968952 };
    /**
     * ARRAY_33 is ten consecutive values from 2130968759 to 2130968768, so entry i equals
     * 2130968759 + i; for example, index 4 holds 2130968763. That rule stops holding if a value is
     * added or removed in the middle.
     */
    public static int[] ARRAY_33 = { 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765,
            2130968766, 2130968767, 2130968768 };
    /**
     * ARRAY_34 is the pair 2130969851 and 2130970005. Both values also appear, in the same order,
     * in ARRAY_35, ARRAY_36 and ARRAY_40.
     */
    public static int[] ARRAY_34 = { 2130969851, 2130970005 };
    /**
     * ARRAY_35 has 12 entries, with the lower-band 16842766 at index 0 and eleven upper-band
     * values after it. It contains both entries of ARRAY_34 at indexes 8 and 9.
     */
    public static int[] ARRAY_35 = { 16842766, 2130968623, 2130968713, 2130968714, 2130969418, 2130969419, 2130969534,
            2130969535, 2130969851, 2130970005, 2130970051, 2130970052 };
    public static int[] ARRAY_36 = { 2130968787, 2130969851, 2130970005 };
    public static int[] ARRAY_37 = { 2130968776 };
    /**
     * ARRAY_38 and ARRAY_40 each have ten entries and share eight: 2130968787, 2130969418,
     * 2130969419, 2130970005, 2130970024, 2130970026, 2130970051 and 2130970052. ARRAY_38 alone
     * holds 2130969011 and 2130969284; ARRAY_40 holds 16842766 and 2130969851 instead.
     */
    public static int[] ARRAY_38 = { 2130968787, 2130969011, 2130969284, 2130969418, 2130969419, 2130970005, 2130970024,
            2130970026, 2130970051, 2130970052 };
    public static int[] ARRAY_39 = { 2130969282, 2130969780, 2130969781, 2130969782, 2130969830, 2130970087 };
    /**
     * ARRAY_40 starts with the lower-band 16842766, so the shared entries sit at different indexes
     * than in ARRAY_38. For example, 2130968787 is ARRAY_40[1] but ARRAY_38[0], and 2130970005 is
     * ARRAY_40[5] and also ARRAY_38[5] only because the extra values in each array happen to
     * balance out.
     */
    public static int[] ARRAY_40 = { 16842766, 2130968787, 2130969418, 2130969419, 2130969851, 2130970005, 2130970024,
            2130970026, 2130970051, 2130970052 };
    /**
     * ARRAY_41 has 18 upper-band entries. It opens with 2130968591, 2130968592 and 2130968593, the
     * three values missing from the first upper-band stretch of ARRAY_22.
     */
    public static int[] ARRAY_41 = { 2130968591, 2130968592, 2130968593, 2130969221, 2130969222, 2130969223, 2130969283,
            2130969285, 2130969290, 2130969291, 2130969292, 2130969827, 2130969828, 2130969829, 2130970009, 2130970017,
            2130970019, 2130970022 };
    public static int[] ARRAY_42 = { 16843016, 2130968771, 2130968772, 2130968773 };
    /**
     * ARRAY_43 has 42 entries: seven lower-band values at indexes 0 to 6, then 35 upper-band
     * values from 2130968778 at index 7. The pair 2130969737 and 2130969745, which is the whole of
     * ARRAY_112, sits at indexes 37 and 38.
     */
    public static int[] ARRAY_43 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968778,
            2130968779, 2130968783, 2130968784, 2130968788, 2130968789, 2130968790, 2130968792, 2130968793, 2130968794,
            2130968795, 2130968796, 2130968797, 2130968798, 2130968803, 2130968804, 2130968805, 2130968807, 2130968847,
            2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130969079, 2130969229, 2130969255,
            2130969259, 2130969711, 2130969737, 2130969745, 2130969754, 2130969938, 2130969955 };
    /**
     * ARRAY_44 has seven upper-band entries. Two of them, 2130969734 and 2130969768, also appear
     * in ARRAY_104, where they follow 16842766 and 2130968775.
     */
    public static int[] ARRAY_44 = { 2130968777, 2130968799, 2130968800, 2130968801, 2130969734, 2130969767, 2130969768 };
    public static int[] ARRAY_45 = { 2130969276, 2130969278, 2130969279 };
    public static int[] ARRAY_46 = { 2130968843, 2130968846 };
    public static int[] ARRAY_47 = { 2130968844, 2130969499, 2130969735 };
    /**
     * ARRAY_48 has 24 upper-band entries, among them the unbroken stretch 2130969111 to 2130969118
     * at indexes 4 to 11.
     */
    public static int[] ARRAY_48 = { 2130968858, 2130968859, 2130968860, 2130968953, 2130969111, 2130969112, 2130969113,
            2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969126, 2130969193, 2130969525, 2130969720,
            2130969722, 2130969826, 2130970005, 2130970007, 2130970008, 2130970016, 2130970020, 2130970027 };
    public static int[] ARRAY_49 = { 2130969352, 2130969353 };
    /**
     * ARRAY_50 has five entries. Its first, 16843173, also leads ARRAY_83 and appears as the third
     * entry of ARRAY_136.
     */
    public static int[] ARRAY_50 = { 16843173, 16843551, 16844359, 2130968629, 2130969326 };
    /**
     * ARRAY_51 has four entries. ARRAY_108 begins with the same 16843015 and 2130968738 and also
     * holds 2130968748, but it lacks 2130968749, so ARRAY_51 is not contained in it.
     */
    public static int[] ARRAY_51 = { 16843015, 2130968738, 2130968748, 2130968749 };
    /**
     * ARRAY_52 has 124 entries in ascending order: 27 lower-band values at indexes 0 to 26, then
     * upper-band values from index 27 with 2130968633. Its long stretches 2130969162 to 2130969180
     * and 2130969354 to 2130969409 each miss one value, 2130969175 and 2130969400 respectively.
     * Each gap shifts every later index by one compared with a gap-free count.
     */
    public static int[] ARRAY_52 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633,
            2130968636, 2130968691, 2130968692, 2130968693, 2130968770, 2130968935, 2130968936, 2130969035, 2130969162,
            2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
            2130969172, 2130969173, 2130969174, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969216,
            2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362,
            2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
            2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380,
            2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389,
            2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398,
            2130969399, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
            2130969409, 2130969412, 2130969417, 2130969588, 2130969589, 2130969648, 2130969658, 2130969665, 2130969684,
            2130969685, 2130969686, 2130970053, 2130970055, 2130970057, 2130970096 };
    /**
     * ARRAY_53 has 115 entries, 25 of them from the lower band at indexes 0 to 24. Compared with
     * ARRAY_52 it adds values such as 16842965 to 16842969, 2130968835 to 2130968839 and
     * 2130969346. It ends at 2130969417 and has none of ARRAY_52's trailing entries from
     * 2130969588 onward.
     */
    public static int[] ARRAY_53 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
            16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
            16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968691, 2130968692, 2130968693,
            2130968770, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968932, 2130968935, 2130968936,
            2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170,
            2130969171, 2130969172, 2130969173, 2130969174, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180,
            2130969216, 2130969346, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
            2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369,
            2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378,
            2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387,
            2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396,
            2130969397, 2130969398, 2130969399, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406,
            2130969407, 2130969408, 2130969409, 2130969412, 2130969413, 2130969417 };
    /**
     * ARRAY_54 is four consecutive values, 2130969695 to 2130969698, so entry i equals 2130969695
     * + i; index 3 holds 2130969698.
     */
    public static int[] ARRAY_54 = { 2130969695, 2130969696, 2130969697, 2130969698 };
    public static int[] ARRAY_55 = { 2130968938, 2130969664 };
    /**
     * ARRAY_56 has 108 entries and closely follows ARRAY_52. It drops 17 of ARRAY_52's values,
     * among them 2130968936 and 2130969357 to 2130969359, and adds one, 2130969590, giving 124 -
     * 17 + 1 = 108. Entries common to both arrays sit at different indexes once the first dropped
     * value is passed.
     */
    public static int[] ARRAY_56 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633,
            2130968636, 2130968691, 2130968692, 2130968693, 2130968770, 2130968935, 2130969035, 2130969162, 2130969163,
            2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172,
            2130969173, 2130969174, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969216, 2130969354,
            2130969355, 2130969356, 2130969360, 2130969364, 2130969365, 2130969366, 2130969369, 2130969370, 2130969371,
            2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380,
            2130969383, 2130969388, 2130969389, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397,
            2130969398, 2130969399, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407,
            2130969408, 2130969409, 2130969412, 2130969417, 2130969588, 2130969589, 2130969590, 2130969648, 2130969658,
            2130969665, 2130969684, 2130969685, 2130969686, 2130970053, 2130970055, 2130970057, 2130970096 };
    /**
     * ARRAY_57 has 122 entries. It holds two lower-band values absent from ARRAY_52, 16843189 and
     * 16843190, for 29 lower-band entries in all. Its stretch from 2130969354 to 2130969409 lacks
     * 2130969372, 2130969395 and 2130969400.
     */
    public static int[] ARRAY_57 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130968633, 2130968636, 2130968691, 2130968692, 2130968693, 2130968770, 2130968931, 2130968935,
            2130968936, 2130969009, 2130969035, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969176, 2130969177,
            2130969178, 2130969179, 2130969180, 2130969216, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358,
            2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367,
            2130969368, 2130969369, 2130969370, 2130969371, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377,
            2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386,
            2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969396,
            2130969397, 2130969398, 2130969399, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406,
            2130969407, 2130969408, 2130969409, 2130969412, 2130969417, 2130969588, 2130969589, 2130969648, 2130969658,
            2130969665, 2130969686, 2130970055, 2130970057 };
    public static int[] ARRAY_58 = { 2130969325, 2130969824 };
    /**
     * ARRAY_59 has seven entries. None of its six upper-band values (2130969349 to 2130969351,
     * 2130969400, 2130969410 and 2130969411) occurs in ARRAY_52, ARRAY_53, ARRAY_56, ARRAY_57 or
     * ARRAY_94. Those arrays do hold nearby values such as 2130969399, 2130969401, 2130969409 and
     * 2130969412.
     */
    public static int[] ARRAY_59 = { 16842931, 2130969349, 2130969350, 2130969351, 2130969400, 2130969410, 2130969411 };
    public static int[] ARRAY_60 = { 2130968646, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985,
            2130968987, 2130968988, 2130968989, 2130969533 };
    public static int[] ARRAY_61 = { 2130969595, 2130969766 };
    public static int[] ARRAY_62 = { 2130969012 };
    /**
     * ARRAY_63 and ARRAY_78 both contain only 16842755 but are two distinct objects, so an
     * identity comparison between them is false and each can be changed without affecting the
     * other.
     */
    public static int[] ARRAY_63 = { 16842755 };
    public static int[] ARRAY_64 = { 2130968644, 2130968645, 2130968688, 2130968866, 2130969040, 2130969197, 2130969787,
            2130969961 };
    /**
     * ARRAY_65 holds only 2130969063. That value also appears in ARRAY_1, ARRAY_14, ARRAY_26,
     * ARRAY_68, ARRAY_70, ARRAY_103, ARRAY_137, ARRAY_139, ARRAY_154 and ARRAY_162, each time at
     * its own index.
     */
    public static int[] ARRAY_65 = { 2130969063 };
    public static int[] ARRAY_66 = { 2130969000, 2130969524, 2130969659, 2130969845, 2130969846 };
    /**
     * ARRAY_67 is 16 consecutive values, 2130969091 to 2130969106, so entry i equals 2130969091 +
     * i; for example, the last index, 15, holds 2130969106.
     */
    public static int[] ARRAY_67 = { 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097,
            2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106 };
    public static int[] ARRAY_68 = { 2130968857, 2130969063, 2130969119, 2130969120, 2130969229, 2130969754, 2130969758 };
    /**
     * ARRAY_69 holds 2130968694 and 2130968695. ARRAY_71 holds just the first of these, so
     * ARRAY_71[0] equals ARRAY_69[0] even though the arrays have lengths 1 and 2.
     */
    public static int[] ARRAY_69 = { 2130968694, 2130968695 };
    /**
     * ARRAY_70 has 17 entries: one lower-band value followed by 16 upper-band ones. It contains
     * 2130969063, the sole entry of ARRAY_65, at index 4.
     */
    public static int[] ARRAY_70 = { 16842766, 2130968667, 2130968668, 2130968710, 2130969063, 2130969079, 2130969134,
            2130969135, 2130969229, 2130969253, 2130969523, 2130969680, 2130969711, 2130969737, 2130969745, 2130969754,
            2130970084 };
    public static int[] ARRAY_71 = { 2130968694 };
    public static int[] ARRAY_72 = { 2130969314, 2130969428 };
    /**
     * ARRAY_73 is seven consecutive values, 2130969183 to 2130969189. ARRAY_74 holds the values
     * around this run (2130969181 and 2130969190 to 2130969192) but none inside it.
     */
    public static int[] ARRAY_73 = { 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189 };
    /**
     * ARRAY_74 has ten entries, five from each band, so its upper-band part starts at index 5 with
     * 2130969181.
     */
    public static int[] ARRAY_74 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969181, 2130969190, 2130969191,
            2130969192, 2130970062 };
    public static int[] ARRAY_75 = { 16843017, 16843264, 2130969195 };
    /**
     * ARRAY_76, ARRAY_77 and ARRAY_78 shrink step by step. ARRAY_76 holds 16842755, 16842960 and
     * 16842961; ARRAY_77 drops the middle value; ARRAY_78 keeps only 16842755. As a result,
     * 16842961 is at index 2 in ARRAY_76 but at index 1 in ARRAY_77.
     */
    public static int[] ARRAY_76 = { 16842755, 16842960, 16842961 };
    public static int[] ARRAY_77 = { 16842755, 16842961 };
    public static int[] ARRAY_78 = { 16842755 };
    /**
     * ARRAY_79 has 13 upper-band entries. Two of them, 2130969061 and 2130970068, also appear in
     * ARRAY_80.
     */
    public static int[] ARRAY_79 = { 2130968643, 2130968808, 2130968814, 2130968819, 2130968829, 2130969056, 2130969057,
            2130969061, 2130969616, 2130969627, 2130970063, 2130970064, 2130970068 };
    /**
     * ARRAY_80 has 30 entries, all from the upper band, with valid indexes 0 to 29. It ends with
     * the unbroken run 2130970065 to 2130970069.
     */
    public static int[] ARRAY_80 = { 2130968809, 2130968810, 2130968811, 2130968812, 2130968815, 2130968816, 2130968817,
            2130968818, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827,
            2130968830, 2130968831, 2130968832, 2130968833, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062,
            2130970065, 2130970066, 2130970067, 2130970068, 2130970069 };
    /**
     * ARRAY_81 has 65 upper-band entries in ascending order, ending with 2130970132. Its stretches
     * 2130969199 to 2130969213 and 2130970071 to 2130970082 are unbroken.
     */
    public static int[] ARRAY_81 = { 2130968869, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
            2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213,
            2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
            2130969242, 2130969243, 2130969244, 2130969327, 2130969328, 2130969450, 2130969451, 2130969452, 2130969453,
            2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969606,
            2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969888,
            2130970071, 2130970072, 2130970073, 2130970074, 2130970075, 2130970076, 2130970077, 2130970078, 2130970079,
            2130970080, 2130970081, 2130970082, 2130970132 };
    /**
     * ARRAY_82 has 12 entries, all from the lower band. Its run from 16843165 to 16843172 skips
     * 16843167 and 16843168, so 16843169 is at index 2.
     */
    public static int[] ARRAY_82 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051 };
    public static int[] ARRAY_83 = { 16843173, 16844052 };
    public static int[] ARRAY_84 = { 2130968631, 2130968707, 2130968731, 2130968954, 2130968975, 2130969268, 2130969269,
            2130969270, 2130969271, 2130969629, 2130969713, 2130969714, 2130969716, 2130970098 };
    /**
     * ARRAY_85 has eight entries. Every one except 2130969636 also appears in ARRAY_28, and
     * 2130969636, together with 2130969631 and 2130969638, appears in ARRAY_138.
     */
    public static int[] ARRAY_85 = { 2130969463, 2130969464, 2130969465, 2130969631, 2130969633, 2130969634, 2130969636,
            2130969638 };
    /**
     * ARRAY_86 has 19 entries: 12 lower-band ones, starting with the run 16843551 to 16843560,
     * then seven upper-band ones. Every entry of ARRAY_185 is also here, so ARRAY_185 is ARRAY_86
     * without 16843551 and without six of its upper-band values.
     */
    public static int[] ARRAY_86 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968979, 2130969196, 2130969588, 2130969590, 2130970053,
            2130970055, 2130970057 };
    /**
     * ARRAY_87 has 21 entries and ends with the run 2130970100 to 2130970104. Its first 16 entries
     * match ARRAY_92 one for one, and only the final five differ.
     */
    public static int[] ARRAY_87 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968979, 2130969196, 2130969588, 2130969590, 2130970055, 2130970057, 2130970100,
            2130970101, 2130970102, 2130970103, 2130970104 };
    /**
     * ARRAY_88, ARRAY_89 and ARRAY_90 are three more zero-length arrays, each created separately.
     * None is identical (==) to another or to ARRAY_4 or ARRAY_17, although Arrays.equals returns
     * true for every pair.
     */
    public static int[] ARRAY_88 = new int[] {};
    public static int[] ARRAY_89 = new int[] {};
    public static int[] ARRAY_90 = new int[] {};
    /**
     * ARRAY_91 has 12 upper-band entries. The run 2130969650 to 2130969653 sits unbroken at
     * indexes 6 to 9.
     */
    public static int[] ARRAY_91 = { 2130968979, 2130969035, 2130969196, 2130969323, 2130969590, 2130969648, 2130969650,
            2130969651, 2130969652, 2130969653, 2130969769, 2130970055 };
    /**
     * ARRAY_92 has 21 entries like ARRAY_87, but its last five are 2130970099 to 2130970103
     * instead of 2130970100 to 2130970104. The shared values 2130970100 to 2130970103 therefore
     * sit one index later here, e.g. index 17 here versus 16 in ARRAY_87.
     */
    public static int[] ARRAY_92 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968979, 2130969196, 2130969588, 2130969590, 2130970055, 2130970057, 2130970099,
            2130970100, 2130970101, 2130970102, 2130970103 };
    /**
     * ARRAY_93 has 13 upper-band entries and ends with two runs of three: 2130970059 to 2130970061
     * and 2130970093 to 2130970095.
     */
    public static int[] ARRAY_93 = { 2130969196, 2130969590, 2130969591, 2130969592, 2130969620, 2130969622, 2130969623,
            2130970059, 2130970060, 2130970061, 2130970093, 2130970094, 2130970095 };
    /**
     * ARRAY_94 has 76 entries: nine lower-band ones at indexes 0 to 8, then 67 upper-band ones.
     * Its stretch from 2130969354 to 2130969409 lacks 2130969388, a value found in ARRAY_147, and
     * also lacks 2130969400.
     */
    public static int[] ARRAY_94 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
            16843702, 2130968691, 2130968692, 2130968693, 2130968770, 2130968935, 2130968936, 2130969216, 2130969354,
            2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363,
            2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372,
            2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381,
            2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969389, 2130969390, 2130969391,
            2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969401,
            2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969412,
            2130969417, 2130969522, 2130969528, 2130969537, 2130969541 };
    public static int[] ARRAY_95 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130969024, 2130969029, 2130969529,
            2130969753 };
    public static int[] ARRAY_96 = { 16842931, 16842996, 16842997, 16843137 };
    public static int[] ARRAY_97 = { 2130969273, 2130969277 };
    public static int[] ARRAY_98 = { 16843436, 16843437 };
    public static int[] ARRAY_99 = { 2130968813, 2130969265, 2130969266 };
    /**
     * ARRAY_100 holds the run 2130968660 to 2130968663 followed by 2130968667. That last value
     * also appears in many other arrays, such as ARRAY_26, ARRAY_28 and ARRAY_70.
     */
    public static int[] ARRAY_100 = { 2130968660, 2130968661, 2130968662, 2130968663, 2130968667 };
    /**
     * ARRAY_101 is six consecutive values, 2130969471 to 2130969476, so entry i equals 2130969471
     * + i.
     */
    public static int[] ARRAY_101 = { 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476 };
    public static int[] ARRAY_102 = { 16843296, 16843916, 2130969048, 2130969761, 2130969762, 2130969763, 2130969764 };
    /**
     * ARRAY_103 has 22 entries, six of them from the lower band. The lower-band run 16843191 to
     * 16843194 at indexes 1 to 4 is also the first four entries of ARRAY_106, at indexes 0 to 3.
     */
    public static int[] ARRAY_103 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968667, 2130968668,
            2130968963, 2130969063, 2130969254, 2130969256, 2130969257, 2130969258, 2130969260, 2130969261, 2130969711,
            2130969737, 2130969745, 2130969832, 2130969833, 2130970025 };
    public static int[] ARRAY_104 = { 16842766, 2130968775, 2130969734, 2130969768 };
    /**
     * ARRAY_105 has 11 entries and ends with 2130970133 to 2130970135. That last value is 16513512
     * below Integer.MAX_VALUE (2147483647), so adding even a lower-band entry such as 16842931 to
     * it overflows int and wraps to a negative number.
     */
    public static int[] ARRAY_105 = { 16843277, 2130968667, 2130968996, 2130968997, 2130968998, 2130968999, 2130969605,
            2130969691, 2130970133, 2130970134, 2130970135 };
    public static int[] ARRAY_106 = { 16843191, 16843192, 16843193, 16843194, 2130969295, 2130969307, 2130969308,
            2130969315, 2130969316, 2130969321 };
    public static int[] ARRAY_107 = { 16843237, 2130968754, 2130968778, 2130968780, 2130968781, 2130968782, 2130968783,
            2130969711, 2130969737, 2130969745, 2130969818, 2130969832, 2130969833 };
    public static int[] ARRAY_108 = { 16843015, 2130968738, 2130968740, 2130968742, 2130968743, 2130968748, 2130968769,
            2130968785, 2130969081, 2130969088, 2130970086 };
    public static int[] ARRAY_109 = { 2130969819, 2130969820 };
    public static int[] ARRAY_110 = { 2130969025, 2130969027, 2130969028, 2130969030, 2130969343 };
    public static int[] ARRAY_111 = { 2130968748, 2130970086 };
    public static int[] ARRAY_112 = { 2130969737, 2130969745 };
    public static int[] ARRAY_113 = { 2130969967, 2130969968, 2130969969, 2130969970, 2130970044, 2130970045, 2130970046 };
    /**
     * ARRAY_114 and ARRAY_115 differ only in their first entry: 16843958 here, 16842804 there.
     * Both share 16844159 and 2130969427 at indexes 1 and 2.
     */
    public static int[] ARRAY_114 = { 16843958, 16844159, 2130969427 };
    public static int[] ARRAY_115 = { 16842804, 16844159, 2130969427 };
    public static int[] ARRAY_116 = { 2130968667, 2130968845, 2130969324 };
    public static int[] ARRAY_117 = { 2130969447, 2130969449, 2130969599, 2130969841, 2130970006 };
    public static int[] ARRAY_118 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    /**
     * ARRAY_119 has 23 entries: 13 from the lower band at indexes 0 to 12, then ten upper-band
     * ones. It shares 16842766, 16842960, 16843156, 16843230 and 16843231 with ARRAY_118 but not
     * that array's 16843232.
     */
    public static int[] ARRAY_119 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968630,
            2130968939, 2130969260, 2130969261, 2130969618, 2130969751, 2130970034 };
    /**
     * ARRAY_120 has nine entries. Its lower-band values are 16842926 plus the run 16843052 to
     * 16843057 at indexes 1 to 6, and its last two are the upper-band 2130969679 and 2130969834.
     */
    public static int[] ARRAY_120 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969679,
            2130969834 };
    /**
     * ARRAY_121 is six consecutive values, 2130969542 to 2130969547, so entry i equals 2130969542
     * + i.
     */
    public static int[] ARRAY_121 = { 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547 };
    public static int[] ARRAY_122 = { 2130968633, 2130968636, 2130969035, 2130969587, 2130969589, 2130969648, 2130969684,
            2130969685, 2130969686, 2130970055 };
    /**
     * ARRAY_123 is eight consecutive values, 2130969577 to 2130969584, so entry i equals
     * 2130969577 + i; index 7 holds 2130969584.
     */
    public static int[] ARRAY_123 = { 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583,
            2130969584 };
    public static int[] ARRAY_124 = { 2130969621, 2130969624 };
    /**
     * ARRAY_125 has 25 entries: nine from the lower band, then 16 upper-band ones. It shares ten
     * values with ARRAY_177: 16842901 to 16842903, 16843087, 16843108, 16843692, 2130968708,
     * 2130968709, 2130969950 and 2130969951.
     */
    public static int[] ARRAY_125 = { 16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692,
            16844085, 2130968708, 2130968709, 2130969717, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934,
            2130969950, 2130969951, 2130969952, 2130969953, 2130969956, 2130969957, 2130969958, 2130969959 };
    public static int[] ARRAY_126 = { 2130968640, 2130968976, 2130969346, 2130969548, 2130969588, 2130969755 };
    public static int[] ARRAY_127 = { 2130969001, 2130969347 };
    public static int[] ARRAY_128 = { 2130969889, 2130969890, 2130969891 };
    public static int[] ARRAY_129 = { 16842960, 2130969010, 2130969080, 2130969107, 2130969344, 2130969666, 2130969667,
            2130969668, 2130969669, 2130969670, 2130969709 };
    public static int[] ARRAY_130 = { 16842755, 16843245, 2130968642, 2130969615 };
    /**
     * ARRAY_131 has four entries. Its second, 2130968578, is also ARRAY_8[1], so the same value
     * sits at the same index in two otherwise different arrays.
     */
    public static int[] ARRAY_131 = { 16844014, 2130968578, 2130969536, 2130970083 };
    public static int[] ARRAY_132 = { 2130969807 };
    public static int[] ARRAY_133 = { 2130969596 };
    public static int[] ARRAY_134 = { 2130969003 };
    public static int[] ARRAY_135 = { 2130969215 };
    public static int[] ARRAY_136 = { 16843093, 16843097, 16843173, 2130969462, 2130969737 };
    /**
     * ARRAY_137 has 16 upper-band entries. It shares eight of them with ARRAY_139: 2130969063,
     * 2130969294, 2130969299, 2130969300, 2130969306, 2130969319, 2130969321 and 2130969530.
     */
    public static int[] ARRAY_137 = { 2130968618, 2130968667, 2130969063, 2130969293, 2130969294, 2130969299, 2130969300,
            2130969304, 2130969305, 2130969306, 2130969318, 2130969319, 2130969320, 2130969321, 2130969337, 2130969530 };
    public static int[] ARRAY_138 = { 2130969219, 2130969302, 2130969532, 2130969631, 2130969636, 2130969638, 2130969737,
            2130969745 };
    /**
     * ARRAY_139 has 36 entries: four lower-band values at indexes 0 to 3, then 32 upper-band ones.
     * It contains the run 2130969306 to 2130969313, and ARRAY_112's pair 2130969737 and 2130969745
     * sits at indexes 29 and 30.
     */
    public static int[] ARRAY_139 = { 16842931, 16842964, 16842973, 16843039, 2130968715, 2130969027, 2130969028,
            2130969046, 2130969063, 2130969219, 2130969294, 2130969296, 2130969298, 2130969299, 2130969300, 2130969301,
            2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969317,
            2130969319, 2130969321, 2130969322, 2130969530, 2130969737, 2130969745, 2130969835, 2130969836, 2130969837,
            2130969838, 2130970035 };
    public static int[] ARRAY_140 = { 16842753, 16842960, 2130969715 };
    public static int[] ARRAY_141 = { 2130968842, 2130969886 };
    public static int[] ARRAY_142 = { 2130968648, 2130969032, 2130969033, 2130969034, 2130969424, 2130969518, 2130969527,
            2130969593, 2130969603, 2130969626, 2130969712, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803,
            2130970036, 2130970037, 2130970038 };
    public static int[] ARRAY_143 = { 2130968737, 2130969655, 2130969656 };
    public static int[] ARRAY_144 = { 16843126, 16843465, 2130969628 };
    public static int[] ARRAY_145 = { 2130969815 };
    public static int[] ARRAY_146 = { 2130969272, 2130969718 };
    public static int[] ARRAY_147 = { 16842972, 16843551, 2130969388, 2130969588, 2130970096 };
    public static int[] ARRAY_148 = { 2130969499 };
    public static int[] ARRAY_149 = { 2130969539, 2130970088 };
    public static int[] ARRAY_150 = { 2130969630, 2130969637 };
    /**
     * ARRAY_151 has 12 entries: three lower-band values, then the run 2130969136 to 2130969140 at
     * indexes 3 to 7, then four more upper-band values.
     */
    public static int[] ARRAY_151 = { 16842948, 16842987, 16842993, 2130969136, 2130969137, 2130969138, 2130969139,
            2130969140, 2130969348, 2130969710, 2130969786, 2130969805 };
    public static int[] ARRAY_152 = { 2130969281 };
    public static int[] ARRAY_153 = { 2130968701 };
    public static int[] ARRAY_154 = { 16842804, 16843087, 16843088, 2130968667, 2130969002, 2130969005, 2130969063,
            2130969194, 2130969230, 2130969599, 2130969832, 2130969833, 2130970004 };
    /**
     * ARRAY_155 has 29 entries: seven lower-band ones at indexes 0 to 6, then 22 upper-band ones.
     * Its first entry, 16842804, matches the first entry of ARRAY_20 and several other arrays.
     */
    public static int[] ARRAY_155 = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968634,
            2130968635, 2130968650, 2130968657, 2130968667, 2130968847, 2130968929, 2130969004, 2130969214, 2130969219,
            2130969230, 2130969262, 2130969345, 2130969687, 2130969688, 2130969723, 2130969724, 2130969725, 2130969839,
            2130969850, 2130970085, 2130970097 };
    /**
     * ARRAY_156 has ten entries, 2130968958 to 2130968968 without 2130968963. So 2130968964 sits
     * at index 5, not 6. The missing 2130968963 appears in ARRAY_103 and ARRAY_181.
     */
    public static int[] ARRAY_156 = { 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968964, 2130968965,
            2130968966, 2130968967, 2130968968 };
    /**
     * ARRAY_157 has 11 entries: the complete run 2130968946 to 2130968952 at indexes 0 to 6,
     * followed by 2130969737, 2130969745, 2130969832 and 2130969833.
     */
    public static int[] ARRAY_157 = { 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952,
            2130969737, 2130969745, 2130969832, 2130969833 };
    public static int[] ARRAY_158 = { 16843039, 16843040, 16843840, 2130968667, 2130968696, 2130968957, 2130969737,
            2130969745 };
    public static int[] ARRAY_159 = { 2130968745, 2130968908, 2130969719 };
    /**
     * ARRAY_160 has 25 entries: five lower-band values at indexes 0 to 4, then 20 upper-band ones.
     * It ends with 2130970040 to 2130970042 and 2130970047.
     */
    public static int[] ARRAY_160 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969217, 2130969218, 2130969332,
            2130969336, 2130969540, 2130969965, 2130969966, 2130969971, 2130969972, 2130969973, 2130969977, 2130969978,
            2130969979, 2130969983, 2130969984, 2130969985, 2130970040, 2130970041, 2130970042, 2130970047 };
    public static int[] ARRAY_161 = { 2130969783, 2130969784, 2130969785 };
    public static int[] ARRAY_162 = { 16843039, 2130968616, 2130968638, 2130968664, 2130968667, 2130968668, 2130969063,
            2130969519, 2130969737, 2130969745 };
    public static int[] ARRAY_163 = { 16842930, 16843126, 16843131, 16843362, 2130969673 };
    public static int[] ARRAY_164 = { 2130969681, 2130969727, 2130969728 };
    /**
     * ARRAY_165 and ARRAY_166 each have 12 entries and share nine: 2130968637, the run 2130969791
     * to 2130969797, and 2130969885. ARRAY_165 alone holds 2130968840, 2130969143 and 2130969144.
     */
    public static int[] ARRAY_165 = { 2130968637, 2130968840, 2130969143, 2130969144, 2130969791, 2130969792, 2130969793,
            2130969794, 2130969795, 2130969796, 2130969797, 2130969885 };
    /**
     * ARRAY_166 alone holds 2130969142, 2130969660 and 2130969831. Because 2130969831 falls after
     * the shared run, 2130969885 is the last entry of both arrays, at index 11 in each.
     */
    public static int[] ARRAY_166 = { 2130968637, 2130969142, 2130969660, 2130969791, 2130969792, 2130969793, 2130969794,
            2130969795, 2130969796, 2130969797, 2130969831, 2130969885 };
    public static int[] ARRAY_167 = { 16842960, 2130968937 };
    /**
     * ARRAY_168 repeats ARRAY_11 value for value but is its own object, so code that writes to one
     * and reads the other will see the original values.
     */
    public static int[] ARRAY_168 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static int[] ARRAY_169 = { 16843161 };
    public static int[] ARRAY_170 = { 2130969006 };
    /**
     * ARRAY_171 is nine consecutive values, 2130969770 to 2130969778, so entry i equals 2130969770
     * + i; index 8 holds 2130969778.
     */
    public static int[] ARRAY_171 = { 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776,
            2130969777, 2130969778 };
    public static int[] ARRAY_172 = { 16843044, 16843045, 16843074, 2130969756, 2130969798, 2130969852, 2130969853,
            2130969855, 2130969974, 2130969975, 2130969976, 2130970039, 2130970049, 2130970050 };
    public static int[] ARRAY_173 = { 2130970086 };
    public static int[] ARRAY_174 = { 16842754, 16842994, 16843087 };
    /**
     * ARRAY_175 has 27 entries from 2130969856 to 2130969884, without 2130969878 and 2130969881.
     * So 2130969884 sits at index 26, although 2130969884 - 2130969856 is 28.
     */
    public static int[] ARRAY_175 = { 2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862,
            2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871,
            2130969872, 2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969879, 2130969880, 2130969882,
            2130969883, 2130969884 };
    /**
     * ARRAY_176 has 16 entries: 12 lower-band values at indexes 0 to 11, then 2130969182,
     * 2130969191, 2130969892 and 2130969949 at indexes 12 to 15. All four of those also appear in
     * ARRAY_21.
     */
    public static int[] ARRAY_176 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969182, 2130969191, 2130969892, 2130969949 };
    public static int[] ARRAY_177 = { 16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108,
            16843692, 2130968708, 2130968709, 2130969939, 2130969950, 2130969951 };
    public static int[] ARRAY_178 = { 2130969944 };
    /**
     * ARRAY_179 has 74 entries in ascending order: seven lower-band values at indexes 0 to 6, then
     * 67 upper-band ones from 2130968720. It includes the unbroken runs 2130968720 to 2130968730
     * and 2130969808 to 2130969814.
     */
    public static int[] ARRAY_179 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968720,
            2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729,
            2130968730, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968977, 2130968978,
            2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969082,
            2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969089, 2130969090, 2130969110, 2130969224,
            2130969225, 2130969226, 2130969227, 2130969245, 2130969246, 2130969247, 2130969248, 2130969642, 2130969643,
            2130969644, 2130969645, 2130969646, 2130969661, 2130969662, 2130969663, 2130969676, 2130969677, 2130969678,
            2130969737, 2130969745, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814,
            2130969847, 2130969848, 2130969849 };
    public static int[] ARRAY_180 = { 16842804, 2130969077, 2130969078 };
    public static int[] ARRAY_181 = { 2130968706, 2130968963, 2130969141, 2130969329, 2130969330, 2130969331, 2130969333,
            2130969334, 2130969335, 2130969338, 2130969339, 2130969340, 2130969732, 2130969733, 2130969962, 2130969963,
            2130969964 };
    /**
     * ARRAY_182 is 16 consecutive values, 2130969986 to 2130970001, so entry i equals 2130969986 +
     * i. The next two values, 2130970002 and 2130970003, appear in ARRAY_18.
     */
    public static int[] ARRAY_182 = { 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992,
            2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000, 2130970001 };
    /**
     * ARRAY_183 has 30 entries: two lower-band values, then 28 upper-band ones, including the run
     * 2130968940 to 2130968945 at indexes 5 to 10, which it shares with ARRAY_1.
     */
    public static int[] ARRAY_183 = { 16842927, 16843072, 2130968739, 2130968855, 2130968856, 2130968940, 2130968941,
            2130968942, 2130968943, 2130968944, 2130968945, 2130969446, 2130969448, 2130969520, 2130969530, 2130969597,
            2130969598, 2130969673, 2130969840, 2130969842, 2130969843, 2130970005, 2130970010, 2130970011, 2130970012,
            2130970013, 2130970014, 2130970015, 2130970018, 2130970019 };
    public static int[] ARRAY_184 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968667 };
    /**
     * ARRAY_185 has 12 entries, all of them also in ARRAY_86: the run 16843552 to 16843560, then
     * 16843770, 16843840 and 2130970053.
     */
    public static int[] ARRAY_185 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130970053 };
    /**
     * ARRAY_186 has 11 entries and shares five with ARRAY_192: 16842960, 2130969051, 2130969585,
     * 2130969648 and 2130970054.
     */
    public static int[] ARRAY_186 = { 16842960, 2130968656, 2130968933, 2130968934, 2130969051, 2130969347, 2130969585,
            2130969648, 2130969806, 2130970054, 2130970056 };
    /**
     * ARRAY_187 holds 2130968937 followed by the run 2130969704 to 2130969707. The first value is
     * also the second entry of ARRAY_167.
     */
    public static int[] ARRAY_187 = { 2130968937, 2130969704, 2130969705, 2130969706, 2130969707 };
    public static int[] ARRAY_188 = { 16842752, 16842970, 2130969632, 2130969635, 2130969960 };
    public static int[] ARRAY_189 = { 16842964, 2130968667, 2130968668 };
    public static int[] ARRAY_190 = { 16842948 };
    public static int[] ARRAY_191 = { 16842960, 16842994, 16842995 };
    /**
     * ARRAY_192 has 15 entries: 16842960 at index 0, then 14 upper-band values. Its first two
     * upper-band values, 2130968576 and 2130968577, are its only entries below 2130968841.
     */
    public static int[] ARRAY_192 = { 16842960, 2130968576, 2130968577, 2130968841, 2130969051, 2130969263, 2130969264,
            2130969585, 2130969590, 2130969625, 2130969648, 2130969736, 2130970054, 2130970070, 2130970092 };
    /**
     * ARRAY_193 is 13 consecutive values, 2130970105 to 2130970117, so entry i equals 2130970105 +
     * i. The next values, 2130970118 to 2130970127, close ARRAY_22.
     */
    public static int[] ARRAY_193 = { 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970111,
            2130970112, 2130970113, 2130970114, 2130970115, 2130970116, 2130970117 };
    /**
     * ARRAY_194 is the last array and holds only 2130968932, a value also found in ARRAY_53. Its
     * single valid index is 0.
     */
    public static int[] ARRAY_194 = { 2130968932 };
}
