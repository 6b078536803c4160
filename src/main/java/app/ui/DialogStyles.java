/*
 * Holds a flat table of public static int style values for dialogs, read by other code through
 * direct field access with no methods or instances involved. The numbered DialogStyle fields each
 * take a fixed integer literal, while the last three fields take their values from fields of
 * R.style. All fields are set once, in declaration order, when the class is initialized, and
 * nothing here computes, validates or groups them.
 */
package app.ui;

/**
 * Resource identifier constants.
 */
public final class DialogStyles {
    /**
     * Each numbered field holds an int literal written directly in source, and the class neither
     * derives nor checks these values, so editing one literal changes only what readers of that
     * single field get. The numeric suffix in a name is just a label: the literal beside it is not
     * ordered by it and is not derived from it.
     */
    public static int DialogStyle_1 = 2132082718;
    public static int DialogStyle_2 = 2132083118;
    public static int DialogStyle_3 = 2132083168;
    public static int DialogStyle_4 = 2132083218;
    public static int DialogStyle_5 = 2132083468;
    public static int DialogStyle_6 = 2132083968;
    public static int DialogStyle_7 = 2132083268;
    public static int DialogStyle_8 = 2132083668;
    public static int DialogStyle_9 = 2132082768;
    public static int DialogStyle_10 = 2132082818;
    public static int DialogStyle_11 = 2132082968;
    public static int DialogStyle_12 = 2132083518;
    public static int DialogStyle_13 = 2132083018;
    public static int DialogStyle_14 = 2132083868;
    public static int DialogStyle_15 = 2132083368;
    public static int DialogStyle_16 = 2132083318;
    public static int DialogStyle_17 = 2132082868;
    public static int DialogStyle_18 = 2132082918;
    public static int DialogStyle_19 = 2132083918;
    public static int DialogStyle_20 = 2132083068;
    public static int DialogStyle_21 = 2132083818;
    public static int DialogStyle_22 = 2132083418;
    public static int DialogStyle_23 = 2132083718;
    public static int DialogStyle_24 = 2132084018;
    public static int DialogStyle_25 = 2132083618;
    public static int DialogStyle_26 = 2132083768;
    public static int DialogStyle_27 = 2132083568;
    /**
     * The suffix order does not follow declaration order: DialogStyle_0 is declared after
     * DialogStyle_27, and DialogStyle_28 follows it. When looking up a field, search by its full
     * name rather than by its position in the list.
     */
    public static int DialogStyle_0 = 2132082695;
    public static int DialogStyle_28 = 2132083095;
    public static int DialogStyle_29 = 2132083145;
    public static int DialogStyle_30 = 2132083195;
    public static int DialogStyle_31 = 2132084045;
    public static int DialogStyle_32 = 2132083445;
    public static int DialogStyle_33 = 2132083945;
    public static int DialogStyle_34 = 2132083245;
    public static int DialogStyle_35 = 2132083645;
    public static int DialogStyle_36 = 2132082745;
    public static int DialogStyle_37 = 2132082795;
    public static int DialogStyle_38 = 2132082945;
    public static int DialogStyle_39 = 2132083495;
    public static int DialogStyle_40 = 2132082995;
    public static int DialogStyle_41 = 2132083845;
    public static int DialogStyle_42 = 2132083345;
    public static int DialogStyle_43 = 2132083295;
    public static int DialogStyle_44 = 2132082845;
    public static int DialogStyle_45 = 2132082895;
    public static int DialogStyle_46 = 2132083895;
    public static int DialogStyle_47 = 2132083045;
    public static int DialogStyle_48 = 2132083795;
    public static int DialogStyle_49 = 2132083395;
    public static int DialogStyle_50 = 2132083695;
    public static int DialogStyle_51 = 2132083995;
    public static int DialogStyle_52 = 2132083595;
    public static int DialogStyle_53 = 2132083745;
    public static int DialogStyle_54 = 2132083545;
    public static int DialogStyle_55 = 2132082720;
    public static int DialogStyle_56 = 2132083120;
    public static int DialogStyle_57 = 2132083170;
    public static int DialogStyle_58 = 2132083220;
    public static int DialogStyle_59 = 2132083470;
    public static int DialogStyle_60 = 2132083970;
    public static int DialogStyle_61 = 2132083270;
    public static int DialogStyle_62 = 2132083670;
    public static int DialogStyle_63 = 2132082770;
    public static int DialogStyle_64 = 2132082820;
    public static int DialogStyle_65 = 2132082970;
    public static int DialogStyle_66 = 2132083520;
    public static int DialogStyle_67 = 2132083020;
    public static int DialogStyle_68 = 2132083870;
    public static int DialogStyle_69 = 2132083370;
    public static int DialogStyle_70 = 2132083320;
    public static int DialogStyle_71 = 2132082870;
    public static int DialogStyle_72 = 2132082920;
    public static int DialogStyle_73 = 2132083920;
    public static int DialogStyle_74 = 2132083070;
    public static int DialogStyle_75 = 2132083820;
    public static int DialogStyle_76 = 2132083420;
    public static int DialogStyle_77 = 2132083720;
    public static int DialogStyle_78 = 2132084020;
    public static int DialogStyle_79 = 2132083620;
    public static int DialogStyle_80 = 2132083770;
    public static int DialogStyle_81 = 2132083570;
    public static int DialogStyle_82 = 2132082729;
    public static int DialogStyle_83 = 2132083129;
    public static int DialogStyle_84 = 2132083179;
    public static int DialogStyle_85 = 2132083229;
    public static int DialogStyle_86 = 2132083479;
    public static int DialogStyle_87 = 2132083979;
    public static int DialogStyle_88 = 2132083279;
    public static int DialogStyle_89 = 2132083679;
    public static int DialogStyle_90 = 2132082779;
    public static int DialogStyle_91 = 2132082829;
    public static int DialogStyle_92 = 2132082979;
    public static int DialogStyle_93 = 2132083529;
    public static int DialogStyle_94 = 2132083029;
    public static int DialogStyle_95 = 2132083879;
    public static int DialogStyle_96 = 2132083379;
    public static int DialogStyle_97 = 2132083329;
    public static int DialogStyle_98 = 2132082879;
    public static int DialogStyle_99 = 2132082929;
    public static int DialogStyle_100 = 2132083929;
    public static int DialogStyle_101 = 2132083079;
    public static int DialogStyle_102 = 2132083829;
    public static int DialogStyle_103 = 2132083429;
    public static int DialogStyle_104 = 2132083729;
    public static int DialogStyle_105 = 2132084029;
    public static int DialogStyle_106 = 2132083629;
    public static int DialogStyle_107 = 2132083779;
    public static int DialogStyle_108 = 2132083579;
    public static int DialogStyle_109 = 2132082722;
    public static int DialogStyle_110 = 2132083122;
    public static int DialogStyle_111 = 2132083172;
    public static int DialogStyle_112 = 2132083222;
    public static int DialogStyle_113 = 2132083472;
    public static int DialogStyle_114 = 2132083972;
    public static int DialogStyle_115 = 2132083272;
    public static int DialogStyle_116 = 2132083672;
    public static int DialogStyle_117 = 2132082772;
    public static int DialogStyle_118 = 2132082822;
    public static int DialogStyle_119 = 2132082972;
    public static int DialogStyle_120 = 2132083522;
    public static int DialogStyle_121 = 2132083022;
    public static int DialogStyle_122 = 2132083872;
    public static int DialogStyle_123 = 2132083372;
    public static int DialogStyle_124 = 2132083322;
    public static int DialogStyle_125 = 2132082872;
    public static int DialogStyle_126 = 2132082922;
    public static int DialogStyle_127 = 2132083922;
    public static int DialogStyle_128 = 2132083072;
    public static int DialogStyle_129 = 2132083822;
    public static int DialogStyle_130 = 2132083422;
    public static int DialogStyle_131 = 2132083722;
    public static int DialogStyle_132 = 2132084022;
    public static int DialogStyle_133 = 2132083622;
    public static int DialogStyle_134 = 2132083772;
    public static int DialogStyle_135 = 2132083572;
    public static int DialogStyle_136 = 2132082696;
    public static int DialogStyle_137 = 2132083096;
    public static int DialogStyle_138 = 2132083146;
    public static int DialogStyle_139 = 2132083196;
    public static int DialogStyle_140 = 2132084046;
    public static int DialogStyle_141 = 2132083446;
    public static int DialogStyle_142 = 2132083946;
    public static int DialogStyle_143 = 2132083246;
    public static int DialogStyle_144 = 2132083646;
    public static int DialogStyle_145 = 2132082746;
    public static int DialogStyle_146 = 2132082796;
    public static int DialogStyle_147 = 2132082946;
    public static int DialogStyle_148 = 2132083496;
    public static int DialogStyle_149 = 2132082996;
    public static int DialogStyle_150 = 2132083846;
    public static int DialogStyle_151 = 2132083346;
    public static int DialogStyle_152 = 2132083296;
    public static int DialogStyle_153 = 2132082846;
    public static int DialogStyle_154 = 2132082896;
    public static int DialogStyle_155 = 2132083896;
    public static int DialogStyle_156 = 2132083046;
    public static int DialogStyle_157 = 2132083796;
    public static int DialogStyle_158 = 2132083396;
    public static int DialogStyle_159 = 2132083696;
    public static int DialogStyle_160 = 2132083996;
    public static int DialogStyle_161 = 2132083596;
    public static int DialogStyle_162 = 2132083746;
    public static int DialogStyle_163 = 2132083546;
    public static int DialogStyle_164 = 2132082728;
    public static int DialogStyle_165 = 2132083128;
    public static int DialogStyle_166 = 2132083178;
    public static int DialogStyle_167 = 2132083228;
    public static int DialogStyle_168 = 2132083478;
    public static int DialogStyle_169 = 2132083978;
    public static int DialogStyle_170 = 2132083278;
    public static int DialogStyle_171 = 2132083678;
    public static int DialogStyle_172 = 2132082778;
    public static int DialogStyle_173 = 2132082828;
    public static int DialogStyle_174 = 2132082978;
    public static int DialogStyle_175 = 2132083528;
    public static int DialogStyle_176 = 2132083028;
    public static int DialogStyle_177 = 2132083878;
    public static int DialogStyle_178 = 2132083378;
    public static int DialogStyle_179 = 2132083328;
    public static int DialogStyle_180 = 2132082878;
    public static int DialogStyle_181 = 2132082928;
    public static int DialogStyle_182 = 2132083928;
    public static int DialogStyle_183 = 2132083078;
    public static int DialogStyle_184 = 2132083828;
    public static int DialogStyle_185 = 2132083428;
    public static int DialogStyle_186 = 2132083728;
    public static int DialogStyle_187 = 2132084028;
    public static int DialogStyle_188 = 2132083628;
    public static int DialogStyle_189 = 2132083778;
    public static int DialogStyle_190 = 2132083578;
    public static int DialogStyle_191 = 2132082697;
    public static int DialogStyle_192 = 2132083097;
    public static int DialogStyle_193 = 2132083147;
    public static int DialogStyle_194 = 2132083197;
    public static int DialogStyle_195 = 2132084047;
    public static int DialogStyle_196 = 2132083447;
    public static int DialogStyle_197 = 2132083947;
    public static int DialogStyle_198 = 2132083247;
    public static int DialogStyle_199 = 2132083647;
    public static int DialogStyle_200 = 2132082747;
    public static int DialogStyle_201 = 2132082797;
    public static int DialogStyle_202 = 2132082947;
    public static int DialogStyle_203 = 2132083497;
    public static int DialogStyle_204 = 2132082997;
    public static int DialogStyle_205 = 2132083847;
    public static int DialogStyle_206 = 2132083347;
    public static int DialogStyle_207 = 2132083297;
    public static int DialogStyle_208 = 2132082847;
    public static int DialogStyle_209 = 2132082897;
    public static int DialogStyle_210 = 2132083897;
    public static int DialogStyle_211 = 2132083047;
    public static int DialogStyle_212 = 2132083797;
    public static int DialogStyle_213 = 2132083397;
    public static int DialogStyle_214 = 2132083697;
    public static int DialogStyle_215 = 2132083997;
    public static int DialogStyle_216 = 2132083597;
    public static int DialogStyle_217 = 2132083747;
    public static int DialogStyle_218 = 2132083547;
    public static int DialogStyle_219 = 2132082717;
    public static int DialogStyle_220 = 2132083117;
    public static int DialogStyle_221 = 2132083167;
    public static int DialogStyle_222 = 2132083217;
    public static int DialogStyle_223 = 2132083467;
    public static int DialogStyle_224 = 2132083967;
    public static int DialogStyle_225 = 2132083267;
    public static int DialogStyle_226 = 2132083667;
    public static int DialogStyle_227 = 2132082767;
    public static int DialogStyle_228 = 2132082817;
    public static int DialogStyle_229 = 2132082967;
    public static int DialogStyle_230 = 2132083517;
    public static int DialogStyle_231 = 2132083017;
    public static int DialogStyle_232 = 2132083867;
    public static int DialogStyle_233 = 2132083367;
    public static int DialogStyle_234 = 2132083317;
    public static int DialogStyle_235 = 2132082867;
    public static int DialogStyle_236 = 2132082917;
    public static int DialogStyle_237 = 2132083917;
    public static int DialogStyle_238 = 2132083067;
    public static int DialogStyle_239 = 2132083817;
    public static int DialogStyle_240 = 2132083417;
    public static int DialogStyle_241 = 2132083717;
    public static int DialogStyle_242 = 2132084017;
    public static int DialogStyle_243 = 2132083617;
    public static int DialogStyle_244 = 2132083767;
    public static int DialogStyle_245 = 2132083567;
    public static int DialogStyle_246 = 2132082735;
    public static int DialogStyle_247 = 2132083135;
    public static int DialogStyle_248 = 2132083185;
    public static int DialogStyle_249 = 2132083235;
    public static int DialogStyle_250 = 2132083485;
    public static int DialogStyle_251 = 2132083985;
    public static int DialogStyle_252 = 2132083285;
    public static int DialogStyle_253 = 2132083685;
    public static int DialogStyle_254 = 2132082785;
    public static int DialogStyle_255 = 2132082835;
    public static int DialogStyle_256 = 2132082985;
    public static int DialogStyle_257 = 2132083535;
    public static int DialogStyle_258 = 2132083035;
    public static int DialogStyle_259 = 2132083885;
    public static int DialogStyle_260 = 2132083385;
    public static int DialogStyle_261 = 2132083335;
    public static int DialogStyle_262 = 2132082885;
    public static int DialogStyle_263 = 2132082935;
    public static int DialogStyle_264 = 2132083935;
    public static int DialogStyle_265 = 2132083085;
    public static int DialogStyle_266 = 2132083835;
    public static int DialogStyle_267 = 2132083435;
    public static int DialogStyle_268 = 2132083735;
    public static int DialogStyle_269 = 2132084035;
    public static int DialogStyle_270 = 2132083635;
    public static int DialogStyle_271 = 2132083785;
    public static int DialogStyle_272 = 2132083585;
    public static int DialogStyle_273 = 2132082714;
    public static int DialogStyle_274 = 2132083114;
    public static int DialogStyle_275 = 2132083164;
    public static int DialogStyle_276 = 2132083214;
    public static int DialogStyle_277 = 2132083464;
    public static int DialogStyle_278 = 2132083964;
    public static int DialogStyle_279 = 2132083264;
    public static int DialogStyle_280 = 2132083664;
    public static int DialogStyle_281 = 2132082764;
    public static int DialogStyle_282 = 2132082814;
    public static int DialogStyle_283 = 2132082964;
    public static int DialogStyle_284 = 2132083514;
    public static int DialogStyle_285 = 2132083014;
    public static int DialogStyle_286 = 2132083864;
    public static int DialogStyle_287 = 2132083364;
    public static int DialogStyle_288 = 2132083314;
    public static int DialogStyle_289 = 2132082864;
    public static int DialogStyle_290 = 2132082914;
    public static int DialogStyle_291 = 2132083914;
    public static int DialogStyle_292 = 2132083064;
    public static int DialogStyle_293 = 2132083814;
    public static int DialogStyle_294 = 2132083414;
    public static int DialogStyle_295 = 2132083714;
    public static int DialogStyle_296 = 2132084014;
    public static int DialogStyle_297 = 2132083614;
    public static int DialogStyle_298 = 2132083764;
    public static int DialogStyle_299 = 2132083564;
    public static int DialogStyle_300 = 2132082702;
    public static int DialogStyle_301 = 2132083102;
    public static int DialogStyle_302 = 2132083152;
    public static int DialogStyle_303 = 2132083202;
    public static int DialogStyle_304 = 2132084052;
    public static int DialogStyle_305 = 2132083452;
    public static int DialogStyle_306 = 2132083952;
    public static int DialogStyle_307 = 2132083252;
    public static int DialogStyle_308 = 2132083652;
    public static int DialogStyle_309 = 2132082752;
    public static int DialogStyle_310 = 2132082802;
    public static int DialogStyle_311 = 2132082952;
    public static int DialogStyle_312 = 2132083502;
    public static int DialogStyle_313 = 2132083002;
    public static int DialogStyle_314 = 2132083852;
    public static int DialogStyle_315 = 2132083352;
    public static int DialogStyle_316 = 2132083302;
    public static int DialogStyle_317 = 2132082852;
    public static int DialogStyle_318 = 2132082902;
    public static int DialogStyle_319 = 2132083902;
    public static int DialogStyle_320 = 2132083052;
    public static int DialogStyle_321 = 2132083802;
    public static int DialogStyle_322 = 2132083402;
    public static int DialogStyle_323 = 2132083702;
    public static int DialogStyle_324 = 2132084002;
    public static int DialogStyle_325 = 2132083602;
    public static int DialogStyle_326 = 2132083752;
    public static int DialogStyle_327 = 2132083552;
    public static int DialogStyle_328 = 2132082727;
    public static int DialogStyle_329 = 2132083127;
    public static int DialogStyle_330 = 2132083177;
    public static int DialogStyle_331 = 2132083227;
    public static int DialogStyle_332 = 2132083477;
    public static int DialogStyle_333 = 2132083977;
    public static int DialogStyle_334 = 2132083277;
    public static int DialogStyle_335 = 2132083677;
    public static int DialogStyle_336 = 2132082777;
    public static int DialogStyle_337 = 2132082827;
    public static int DialogStyle_338 = 2132082977;
    public static int DialogStyle_339 = 2132083527;
    public static int DialogStyle_340 = 2132083027;
    public static int DialogStyle_341 = 2132083877;
    public static int DialogStyle_342 = 2132083377;
    public static int DialogStyle_343 = 2132083327;
    public static int DialogStyle_344 = 2132082877;
    public static int DialogStyle_345 = 2132082927;
    public static int DialogStyle_346 = 2132083927;
    public static int DialogStyle_347 = 2132083077;
    public static int DialogStyle_348 = 2132083827;
    public static int DialogStyle_349 = 2132083427;
    public static int DialogStyle_350 = 2132083727;
    public static int DialogStyle_351 = 2132084027;
    public static int DialogStyle_352 = 2132083627;
    public static int DialogStyle_353 = 2132083777;
    public static int DialogStyle_354 = 2132083577;
    public static int DialogStyle_355 = 2132082724;
    public static int DialogStyle_356 = 2132083124;
    public static int DialogStyle_357 = 2132083174;
    public static int DialogStyle_358 = 2132083224;
    public static int DialogStyle_359 = 2132083474;
    public static int DialogStyle_360 = 2132083974;
    public static int DialogStyle_361 = 2132083274;
    public static int DialogStyle_362 = 2132083674;
    public static int DialogStyle_363 = 2132082774;
    public static int DialogStyle_364 = 2132082824;
    public static int DialogStyle_365 = 2132082974;
    public static int DialogStyle_366 = 2132083524;
    public static int DialogStyle_367 = 2132083024;
    public static int DialogStyle_368 = 2132083874;
    public static int DialogStyle_369 = 2132083374;
    public static int DialogStyle_370 = 2132083324;
    public static int DialogStyle_371 = 2132082874;
    public static int DialogStyle_372 = 2132082924;
    public static int DialogStyle_373 = 2132083924;
    public static int DialogStyle_374 = 2132083074;
    public static int DialogStyle_375 = 2132083824;
    public static int DialogStyle_376 = 2132083424;
    public static int DialogStyle_377 = 2132083724;
    public static int DialogStyle_378 = 2132084024;
    public static int DialogStyle_379 = 2132083624;
    public static int DialogStyle_380 = 2132083774;
    public static int DialogStyle_381 = 2132083574;
    public static int DialogStyle_382 = 2132082712;
    public static int DialogStyle_383 = 2132083112;
    public static int DialogStyle_384 = 2132083162;
    public static int DialogStyle_385 = 2132083212;
    public static int DialogStyle_386 = 2132083462;
    public static int DialogStyle_387 = 2132083962;
    public static int DialogStyle_388 = 2132083262;
    public static int DialogStyle_389 = 2132083662;
    public static int DialogStyle_390 = 2132082762;
    public static int DialogStyle_391 = 2132082812;
    public static int DialogStyle_392 = 2132082962;
    public static int DialogStyle_393 = 2132083512;
    public static int DialogStyle_394 = 2132083012;
    public static int DialogStyle_395 = 2132083862;
    public static int DialogStyle_396 = 2132083362;
    public static int DialogStyle_397 = 2132083312;
    public static int DialogStyle_398 = 2132082862;
    public static int DialogStyle_399 = 2132082912;
    public static int DialogStyle_400 = 2132083912;
    public static int DialogStyle_401 = 2132083062;
    public static int DialogStyle_402 = 2132083812;
    public static int DialogStyle_403 = 2132083412;
    public static int DialogStyle_404 = 2132083712;
    public static int DialogStyle_405 = 2132084012;
    public static int DialogStyle_406 = 2132083612;
    public static int DialogStyle_407 = 2132083762;
    public static int DialogStyle_408 = 2132083562;
    public static int DialogStyle_409 = 2132082698;
    public static int DialogStyle_410 = 2132083098;
    public static int DialogStyle_411 = 2132083148;
    public static int DialogStyle_412 = 2132083198;
    public static int DialogStyle_413 = 2132084048;
    public static int DialogStyle_414 = 2132083448;
    public static int DialogStyle_415 = 2132083948;
    public static int DialogStyle_416 = 2132083248;
    public static int DialogStyle_417 = 2132083648;
    public static int DialogStyle_418 = 2132082748;
    public static int DialogStyle_419 = 2132082798;
    public static int DialogStyle_420 = 2132082948;
    public static int DialogStyle_421 = 2132083498;
    public static int DialogStyle_422 = 2132082998;
    public static int DialogStyle_423 = 2132083848;
    public static int DialogStyle_424 = 2132083348;
    public static int DialogStyle_425 = 2132083298;
    public static int DialogStyle_426 = 2132082848;
    public static int DialogStyle_427 = 2132082898;
    public static int DialogStyle_428 = 2132083898;
    public static int DialogStyle_429 = 2132083048;
    public static int DialogStyle_430 = 2132083798;
    public static int DialogStyle_431 = 2132083398;
    public static int DialogStyle_432 = 2132083698;
    public static int DialogStyle_433 = 2132083998;
    public static int DialogStyle_434 = 2132083598;
    public static int DialogStyle_435 = 2132083748;
    public static int DialogStyle_436 = 2132083548;
    public static int DialogStyle_437 = 2132083087;
    public static int DialogStyle_438 = 2132083137;
    public static int DialogStyle_439 = 2132083187;
    public static int DialogStyle_440 = 2132084037;
    public static int DialogStyle_441 = 2132083437;
    public static int DialogStyle_442 = 2132083937;
    public static int DialogStyle_443 = 2132083237;
    public static int DialogStyle_444 = 2132083637;
    public static int DialogStyle_445 = 2132082737;
    public static int DialogStyle_446 = 2132082787;
    public static int DialogStyle_447 = 2132082937;
    public static int DialogStyle_448 = 2132083487;
    public static int DialogStyle_449 = 2132082987;
    public static int DialogStyle_450 = 2132083837;
    public static int DialogStyle_451 = 2132083337;
    public static int DialogStyle_452 = 2132083287;
    public static int DialogStyle_453 = 2132082837;
    public static int DialogStyle_454 = 2132082887;
    public static int DialogStyle_455 = 2132083887;
    public static int DialogStyle_456 = 2132083037;
    public static int DialogStyle_457 = 2132083787;
    public static int DialogStyle_458 = 2132083387;
    public static int DialogStyle_459 = 2132083687;
    public static int DialogStyle_460 = 2132083987;
    public static int DialogStyle_461 = 2132083587;
    public static int DialogStyle_462 = 2132083737;
    public static int DialogStyle_463 = 2132083537;
    public static int DialogStyle_464 = 2132082716;
    public static int DialogStyle_465 = 2132083116;
    public static int DialogStyle_466 = 2132083166;
    public static int DialogStyle_467 = 2132083216;
    public static int DialogStyle_468 = 2132083466;
    public static int DialogStyle_469 = 2132083966;
    public static int DialogStyle_470 = 2132083266;
    public static int DialogStyle_471 = 2132083666;
    public static int DialogStyle_472 = 2132082766;
    public static int DialogStyle_473 = 2132082816;
    public static int DialogStyle_474 = 2132082966;
    public static int DialogStyle_475 = 2132083516;
    public static int DialogStyle_476 = 2132083016;
    public static int DialogStyle_477 = 2132083866;
    public static int DialogStyle_478 = 2132083366;
    public static int DialogStyle_479 = 2132083316;
    public static int DialogStyle_480 = 2132082866;
    public static int DialogStyle_481 = 2132082916;
    public static int DialogStyle_482 = 2132083916;
    public static int DialogStyle_483 = 2132083066;
    public static int DialogStyle_484 = 2132083816;
    public static int DialogStyle_485 = 2132083416;
    public static int DialogStyle_486 = 2132083716;
    public static int DialogStyle_487 = 2132084016;
    public static int DialogStyle_488 = 2132083616;
    public static int DialogStyle_489 = 2132083766;
    public static int DialogStyle_490 = 2132083566;
    public static int DialogStyle_491 = 2132082706;
    public static int DialogStyle_492 = 2132083106;
    public static int DialogStyle_493 = 2132083156;
    public static int DialogStyle_494 = 2132083206;
    public static int DialogStyle_495 = 2132084056;
    public static int DialogStyle_496 = 2132083456;
    public static int DialogStyle_497 = 2132083956;
    public static int DialogStyle_498 = 2132083256;
    public static int DialogStyle_499 = 2132083656;
    public static int DialogStyle_500 = 2132082756;
    public static int DialogStyle_501 = 2132082806;
    public static int DialogStyle_502 = 2132082956;
    public static int DialogStyle_503 = 2132083506;
    public static int DialogStyle_504 = 2132083006;
    public static int DialogStyle_505 = 2132083856;
    public static int DialogStyle_506 = 2132083356;
    public static int DialogStyle_507 = 2132083306;
    public static int DialogStyle_508 = 2132082856;
    public static int DialogStyle_509 = 2132082906;
    public static int DialogStyle_510 = 2132083906;
    public static int DialogStyle_511 = 2132083056;
    public static int DialogStyle_512 = 2132083806;
    public static int DialogStyle_513 = 2132083406;
    public static int DialogStyle_514 = 2132083706;
    public static int DialogStyle_515 = 2132084006;
    public static int DialogStyle_516 = 2132083606;
    public static int DialogStyle_517 = 2132083756;
    public static int DialogStyle_518 = 2132083556;
    public static int DialogStyle_519 = 2132082688;
    public static int DialogStyle_520 = 2132083088;
    public static int DialogStyle_521 = 2132083138;
    public static int DialogStyle_522 = 2132083188;
    public static int DialogStyle_523 = 2132084038;
    public static int DialogStyle_524 = 2132083438;
    public static int DialogStyle_525 = 2132083938;
    public static int DialogStyle_526 = 2132083238;
    public static int DialogStyle_527 = 2132083638;
    public static int DialogStyle_528 = 2132082738;
    public static int DialogStyle_529 = 2132082788;
    public static int DialogStyle_530 = 2132082938;
    public static int DialogStyle_531 = 2132083488;
    public static int DialogStyle_532 = 2132082988;
    public static int DialogStyle_533 = 2132083838;
    public static int DialogStyle_534 = 2132083338;
    public static int DialogStyle_535 = 2132083288;
    public static int DialogStyle_536 = 2132082838;
    public static int DialogStyle_537 = 2132082888;
    public static int DialogStyle_538 = 2132083888;
    public static int DialogStyle_539 = 2132083038;
    public static int DialogStyle_540 = 2132083788;
    public static int DialogStyle_541 = 2132083388;
    public static int DialogStyle_542 = 2132083688;
    public static int DialogStyle_543 = 2132083988;
    public static int DialogStyle_544 = 2132083588;
    public static int DialogStyle_545 = 2132083738;
    public static int DialogStyle_546 = 2132083538;
    public static int DialogStyle_547 = 2132082689;
    public static int DialogStyle_548 = 2132083089;
    public static int DialogStyle_549 = 2132083139;
    public static int DialogStyle_550 = 2132083189;
    public static int DialogStyle_551 = 2132084039;
    public static int DialogStyle_552 = 2132083439;
    public static int DialogStyle_553 = 2132083939;
    public static int DialogStyle_554 = 2132083239;
    public static int DialogStyle_555 = 2132083639;
    public static int DialogStyle_556 = 2132082739;
    public static int DialogStyle_557 = 2132082789;
    public static int DialogStyle_558 = 2132082939;
    public static int DialogStyle_559 = 2132083489;
    public static int DialogStyle_560 = 2132082989;
    public static int DialogStyle_561 = 2132083839;
    public static int DialogStyle_562 = 2132083339;
    public static int DialogStyle_563 = 2132083289;
    public static int DialogStyle_564 = 2132082839;
    public static int DialogStyle_565 = 2132082889;
    public static int DialogStyle_566 = 2132083889;
    public static int DialogStyle_567 = 2132083039;
    public static int DialogStyle_568 = 2132083789;
    public static int DialogStyle_569 = 2132083389;
    public static int DialogStyle_570 = 2132083689;
    public static int DialogStyle_571 = 2132083989;
    public static int DialogStyle_572 = 2132083589;
    public static int DialogStyle_573 = 2132083739;
    public static int DialogStyle_574 = 2132083539;
    public static int DialogStyle_575 = 2132082692;
    public static int DialogStyle_576 = 2132083092;
    public static int DialogStyle_577 = 2132083142;
    public static int DialogStyle_578 = 2132083192;
    public static int DialogStyle_579 = 2132084042;
    public static int DialogStyle_580 = 2132083442;
    public static int DialogStyle_581 = 2132083942;
    public static int DialogStyle_582 = 2132083242;
    public static int DialogStyle_583 = 2132083642;
    public static int DialogStyle_584 = 2132082742;
    public static int DialogStyle_585 = 2132082792;
    public static int DialogStyle_586 = 2132082942;
    public static int DialogStyle_587 = 2132083492;
    public static int DialogStyle_588 = 2132082992;
    public static int DialogStyle_589 = 2132083842;
    public static int DialogStyle_590 = 2132083342;
    public static int DialogStyle_591 = 2132083292;
    public static int DialogStyle_592 = 2132082842;
    public static int DialogStyle_593 = 2132082892;
    public static int DialogStyle_594 = 2132083892;
    public static int DialogStyle_595 = 2132083042;
    public static int DialogStyle_596 = 2132083792;
    public static int DialogStyle_597 = 2132083392;
    public static int DialogStyle_598 = 2132083692;
    public static int DialogStyle_599 = 2132083992;
    public static int DialogStyle_600 = 2132083592;
    public static int DialogStyle_601 = 2132083742;
    public static int DialogStyle_602 = 2132083542;
    public static int DialogStyle_603 = 2132082703;
    public static int DialogStyle_604 = 2132083103;
    public static int DialogStyle_605 = 2132083153;
    public static int DialogStyle_606 = 2132083203;
    public static int DialogStyle_607 = 2132084053;
    public static int DialogStyle_608 = 2132083453;
    public static int DialogStyle_609 = 2132083953;
    public static int DialogStyle_610 = 2132083253;
    public static int DialogStyle_611 = 2132083653;
    public static int DialogStyle_612 = 2132082753;
    public static int DialogStyle_613 = 2132082803;
    public static int DialogStyle_614 = 2132082953;
    public static int DialogStyle_615 = 2132083503;
    public static int DialogStyle_616 = 2132083003;
    public static int DialogStyle_617 = 2132083853;
    public static int DialogStyle_618 = 2132083353;
    public static int DialogStyle_619 = 2132083303;
    public static int DialogStyle_620 = 2132082853;
    public static int DialogStyle_621 = 2132082903;
    public static int DialogStyle_622 = 2132083903;
    public static int DialogStyle_623 = 2132083053;
    public static int DialogStyle_624 = 2132083803;
    public static int DialogStyle_625 = 2132083403;
    public static int DialogStyle_626 = 2132083703;
    public static int DialogStyle_627 = 2132084003;
    public static int DialogStyle_628 = 2132083603;
    public static int DialogStyle_629 = 2132083753;
    public static int DialogStyle_630 = 2132083553;
    public static int DialogStyle_631 = 2132082725;
    public static int DialogStyle_632 = 2132083125;
    public static int DialogStyle_633 = 2132083175;
    public static int DialogStyle_634 = 2132083225;
    public static int DialogStyle_635 = 2132083475;
    public static int DialogStyle_636 = 2132083975;
    public static int DialogStyle_637 = 2132083275;
    public static int DialogStyle_638 = 2132083675;
    public static int DialogStyle_639 = 2132082775;
    public static int DialogStyle_640 = 2132082825;
    public static int DialogStyle_641 = 2132082975;
    public static int DialogStyle_642 = 2132083525;
    public static int DialogStyle_643 = 2132083025;
    public static int DialogStyle_644 = 2132083875;
    public static int DialogStyle_645 = 2132083375;
    public static int DialogStyle_646 = 2132083325;
    public static int DialogStyle_647 = 2132082875;
    public static int DialogStyle_648 = 2132082925;
    public static int DialogStyle_649 = 2132083925;
    public static int DialogStyle_650 = 2132083075;
    public static int DialogStyle_651 = 2132083825;
    public static int DialogStyle_652 = 2132083425;
    public static int DialogStyle_653 = 2132083725;
    public static int DialogStyle_654 = 2132084025;
    public static int DialogStyle_655 = 2132083625;
    public static int DialogStyle_656 = 2132083775;
    public static int DialogStyle_657 = 2132083575;
    public static int DialogStyle_658 = 2132082730;
    public static int DialogStyle_659 = 2132083130;
    public static int DialogStyle_660 = 2132083180;
    public static int DialogStyle_661 = 2132083230;
    public static int DialogStyle_662 = 2132083480;
    public static int DialogStyle_663 = 2132083980;
    public static int DialogStyle_664 = 2132083280;
    public static int DialogStyle_665 = 2132083680;
    public static int DialogStyle_666 = 2132082780;
    public static int DialogStyle_667 = 2132082830;
    public static int DialogStyle_668 = 2132082980;
    public static int DialogStyle_669 = 2132083530;
    public static int DialogStyle_670 = 2132083030;
    public static int DialogStyle_671 = 2132083880;
    public static int DialogStyle_672 = 2132083380;
    public static int DialogStyle_673 = 2132083330;
    public static int DialogStyle_674 = 2132082880;
    public static int DialogStyle_675 = 2132082930;
    public static int DialogStyle_676 = 2132083930;
    public static int DialogStyle_677 = 2132083080;
    public static int DialogStyle_678 = 2132083830;
    public static int DialogStyle_679 = 2132083430;
    public static int DialogStyle_680 = 2132083730;
    public static int DialogStyle_681 = 2132084030;
    public static int DialogStyle_682 = 2132083630;
    public static int DialogStyle_683 = 2132083780;
    public static int DialogStyle_684 = 2132083580;
    public static int DialogStyle_685 = 2132082693;
    public static int DialogStyle_686 = 2132083093;
    public static int DialogStyle_687 = 2132083143;
    public static int DialogStyle_688 = 2132083193;
    public static int DialogStyle_689 = 2132084043;
    public static int DialogStyle_690 = 2132083443;
    public static int DialogStyle_691 = 2132083943;
    public static int DialogStyle_692 = 2132083243;
    public static int DialogStyle_693 = 2132083643;
    public static int DialogStyle_694 = 2132082743;
    public static int DialogStyle_695 = 2132082793;
    public static int DialogStyle_696 = 2132082943;
    public static int DialogStyle_697 = 2132083493;
    public static int DialogStyle_698 = 2132082993;
    public static int DialogStyle_699 = 2132083843;
    public static int DialogStyle_700 = 2132083343;
    public static int DialogStyle_701 = 2132083293;
    public static int DialogStyle_702 = 2132082843;
    public static int DialogStyle_703 = 2132082893;
    public static int DialogStyle_704 = 2132083893;
    public static int DialogStyle_705 = 2132083043;
    public static int DialogStyle_706 = 2132083793;
    public static int DialogStyle_707 = 2132083393;
    public static int DialogStyle_708 = 2132083693;
    public static int DialogStyle_709 = 2132083993;
    public static int DialogStyle_710 = 2132083593;
    public static int DialogStyle_711 = 2132083743;
    public static int DialogStyle_712 = 2132083543;
    public static int DialogStyle_713 = 2132082710;
    public static int DialogStyle_714 = 2132083110;
    public static int DialogStyle_715 = 2132083160;
    public static int DialogStyle_716 = 2132083210;
    public static int DialogStyle_717 = 2132083460;
    public static int DialogStyle_718 = 2132083960;
    public static int DialogStyle_719 = 2132083260;
    public static int DialogStyle_720 = 2132083660;
    public static int DialogStyle_721 = 2132082760;
    public static int DialogStyle_722 = 2132082810;
    public static int DialogStyle_723 = 2132082960;
    public static int DialogStyle_724 = 2132083510;
    public static int DialogStyle_725 = 2132083010;
    public static int DialogStyle_726 = 2132083860;
    public static int DialogStyle_727 = 2132083360;
    public static int DialogStyle_728 = 2132083310;
    public static int DialogStyle_729 = 2132082860;
    public static int DialogStyle_730 = 2132082910;
    public static int DialogStyle_731 = 2132083910;
    public static int DialogStyle_732 = 2132083060;
    public static int DialogStyle_733 = 2132083810;
    public static int DialogStyle_734 = 2132083410;
    public static int DialogStyle_735 = 2132083710;
    public static int DialogStyle_736 = 2132084010;
    public static int DialogStyle_737 = 2132083610;
    public static int DialogStyle_738 = 2132083760;
    public static int DialogStyle_739 = 2132083560;
    public static int DialogStyle_740 = 2132082700;
    public static int DialogStyle_741 = 2132083100;
    public static int DialogStyle_742 = 2132083150;
    public static int DialogStyle_743 = 2132083200;
    public static int DialogStyle_744 = 2132084050;
    public static int DialogStyle_745 = 2132083450;
    public static int DialogStyle_746 = 2132083950;
    public static int DialogStyle_747 = 2132083250;
    public static int DialogStyle_748 = 2132083650;
    public static int DialogStyle_749 = 2132082750;
    public static int DialogStyle_750 = 2132082800;
    public static int DialogStyle_751 = 2132082950;
    public static int DialogStyle_752 = 2132083500;
    public static int DialogStyle_753 = 2132083000;
    public static int DialogStyle_754 = 2132083850;
    public static int DialogStyle_755 = 2132083350;
    public static int DialogStyle_756 = 2132083300;
    public static int DialogStyle_757 = 2132082850;
    public static int DialogStyle_758 = 2132082900;
    public static int DialogStyle_759 = 2132083900;
    public static int DialogStyle_760 = 2132083050;
    public static int DialogStyle_761 = 2132083800;
    public static int DialogStyle_762 = 2132083400;
    public static int DialogStyle_763 = 2132083700;
    public static int DialogStyle_764 = 2132084000;
    public static int DialogStyle_765 = 2132083600;
    public static int DialogStyle_766 = 2132083750;
    public static int DialogStyle_767 = 2132083550;
    public static int DialogStyle_768 = 2132082721;
    public static int DialogStyle_769 = 2132083121;
    public static int DialogStyle_770 = 2132083171;
    public static int DialogStyle_771 = 2132083221;
    public static int DialogStyle_772 = 2132083471;
    public static int DialogStyle_773 = 2132083971;
    public static int DialogStyle_774 = 2132083271;
    public static int DialogStyle_775 = 2132083671;
    public static int DialogStyle_776 = 2132082771;
    public static int DialogStyle_777 = 2132082821;
    public static int DialogStyle_778 = 2132082971;
    public static int DialogStyle_779 = 2132083521;
    public static int DialogStyle_780 = 2132083021;
    public static int DialogStyle_781 = 2132083871;
    public static int DialogStyle_782 = 2132083371;
    public static int DialogStyle_783 = 2132083321;
    public static int DialogStyle_784 = 2132082871;
    public static int DialogStyle_785 = 2132082921;
    public static int DialogStyle_786 = 2132083921;
    public static int DialogStyle_787 = 2132083071;
    public static int DialogStyle_788 = 2132083821;
    public static int DialogStyle_789 = 2132083421;
    public static int DialogStyle_790 = 2132083721;
    public static int DialogStyle_791 = 2132084021;
    public static int DialogStyle_792 = 2132083621;
    public static int DialogStyle_793 = 2132083771;
    public static int DialogStyle_794 = 2132083571;
    public static int DialogStyle_795 = 2132082699;
    public static int DialogStyle_796 = 2132083099;
    public static int DialogStyle_797 = 2132083149;
    public static int DialogStyle_798 = 2132083199;
    public static int DialogStyle_799 = 2132084049;
    public static int DialogStyle_800 = 2132083449;
    public static int DialogStyle_801 = 2132083949;
    public static int DialogStyle_802 = 2132083249;
    public static int DialogStyle_803 = 2132083649;
    public static int DialogStyle_804 = 2132082749;
    public static int DialogStyle_805 = 2132082799;
    public static int DialogStyle_806 = 2132082949;
    public static int DialogStyle_807 = 2132083499;
    public static int DialogStyle_808 = 2132082999;
    public static int DialogStyle_809 = 2132083849;
    public static int DialogStyle_810 = 2132083349;
    public static int DialogStyle_811 = 2132083299;
    public static int DialogStyle_812 = 2132082849;
    public static int DialogStyle_813 = 2132082899;
    public static int DialogStyle_814 = 2132083899;
    public static int DialogStyle_815 = 2132083049;
    public static int DialogStyle_816 = 2132083799;
    public static int DialogStyle_817 = 2132083399;
    public static int DialogStyle_818 = 2132083699;
    public static int DialogStyle_819 = 2132083999;
    public static int DialogStyle_820 = 2132083599;
    public static int DialogStyle_821 = 2132083749;
    public static int DialogStyle_822 = 2132083549;
    public static int DialogStyle_823 = 2132082690;
    public static int DialogStyle_824 = 2132083090;
    public static int DialogStyle_825 = 2132083140;
    public static int DialogStyle_826 = 2132083190;
    public static int DialogStyle_827 = 2132084040;
    public static int DialogStyle_828 = 2132083440;
    public static int DialogStyle_829 = 2132083940;
    public static int DialogStyle_830 = 2132083240;
    public static int DialogStyle_831 = 2132083640;
    public static int DialogStyle_832 = 2132082740;
    public static int DialogStyle_833 = 2132082790;
    public static int DialogStyle_834 = 2132082940;
    public static int DialogStyle_835 = 2132083490;
    public static int DialogStyle_836 = 2132082990;
    public static int DialogStyle_837 = 2132083840;
    public static int DialogStyle_838 = 2132083340;
    public static int DialogStyle_839 = 2132083290;
    public static int DialogStyle_840 = 2132082840;
    public static int DialogStyle_841 = 2132082890;
    public static int DialogStyle_842 = 2132083890;
    public static int DialogStyle_843 = 2132083040;
    public static int DialogStyle_844 = 2132083790;
    public static int DialogStyle_845 = 2132083390;
    public static int DialogStyle_846 = 2132083690;
    public static int DialogStyle_847 = 2132083990;
    public static int DialogStyle_848 = 2132083590;
    public static int DialogStyle_849 = 2132083740;
    public static int DialogStyle_850 = 2132083540;
    public static int DialogStyle_851 = 2132082715;
    public static int DialogStyle_852 = 2132083115;
    public static int DialogStyle_853 = 2132083165;
    public static int DialogStyle_854 = 2132083215;
    public static int DialogStyle_855 = 2132083465;
    public static int DialogStyle_856 = 2132083965;
    public static int DialogStyle_857 = 2132083265;
    public static int DialogStyle_858 = 2132083665;
    public static int DialogStyle_859 = 2132082765;
    public static int DialogStyle_860 = 2132082815;
    public static int DialogStyle_861 = 2132082965;
    public static int DialogStyle_862 = 2132083515;
    public static int DialogStyle_863 = 2132083015;
    public static int DialogStyle_864 = 2132083865;
    public static int DialogStyle_865 = 2132083365;
    public static int DialogStyle_866 = 2132083315;
    public static int DialogStyle_867 = 2132082865;
    public static int DialogStyle_868 = 2132082915;
    public static int DialogStyle_869 = 2132083915;
    public static int DialogStyle_870 = 2132083065;
    public static int DialogStyle_871 = 2132083815;
    public static int DialogStyle_872 = 2132083415;
    public static int DialogStyle_873 = 2132083715;
    public static int DialogStyle_874 = 2132084015;
    public static int DialogStyle_875 = 2132083615;
    public static int DialogStyle_876 = 2132083765;
    public static int DialogStyle_877 = 2132083565;
    public static int DialogStyle_878 = 2132082691;
    public static int DialogStyle_879 = 2132083091;
    public static int DialogStyle_880 = 2132083141;
    public static int DialogStyle_881 = 2132083191;
    public static int DialogStyle_882 = 2132084041;
    public static int DialogStyle_883 = 2132083441;
    public static int DialogStyle_884 = 2132083941;
    public static int DialogStyle_885 = 2132083241;
    public static int DialogStyle_886 = 2132083641;
    public static int DialogStyle_887 = 2132082741;
    public static int DialogStyle_888 = 2132082791;
    public static int DialogStyle_889 = 2132082941;
    public static int DialogStyle_890 = 2132083491;
    public static int DialogStyle_891 = 2132082991;
    public static int DialogStyle_892 = 2132083841;
    public static int DialogStyle_893 = 2132083341;
    public static int DialogStyle_894 = 2132083291;
    public static int DialogStyle_895 = 2132082841;
    public static int DialogStyle_896 = 2132082891;
    public static int DialogStyle_897 = 2132083891;
    public static int DialogStyle_898 = 2132083041;
    public static int DialogStyle_899 = 2132083791;
    public static int DialogStyle_900 = 2132083391;
    public static int DialogStyle_901 = 2132083691;
    public static int DialogStyle_902 = 2132083991;
    public static int DialogStyle_903 = 2132083591;
    public static int DialogStyle_904 = 2132083741;
    public static int DialogStyle_905 = 2132083541;
    public static int DialogStyle_906 = 2132082719;
    public static int DialogStyle_907 = 2132083119;
    public static int DialogStyle_908 = 2132083169;
    public static int DialogStyle_909 = 2132083219;
    public static int DialogStyle_910 = 2132083469;
    public static int DialogStyle_911 = 2132083969;
    public static int DialogStyle_912 = 2132083269;
    public static int DialogStyle_913 = 2132083669;
    public static int DialogStyle_914 = 2132082769;
    public static int DialogStyle_915 = 2132082819;
    public static int DialogStyle_916 = 2132082969;
    public static int DialogStyle_917 = 2132083519;
    public static int DialogStyle_918 = 2132083019;
    public static int DialogStyle_919 = 2132083869;
    public static int DialogStyle_920 = 2132083369;
    public static int DialogStyle_921 = 2132083319;
    public static int DialogStyle_922 = 2132082869;
    public static int DialogStyle_923 = 2132082919;
    public static int DialogStyle_924 = 2132083919;
    public static int DialogStyle_925 = 2132083069;
    public static int DialogStyle_926 = 2132083819;
    public static int DialogStyle_927 = 2132083419;
    public static int DialogStyle_928 = 2132083719;
    public static int DialogStyle_929 = 2132084019;
    public static int DialogStyle_930 = 2132083619;
    public static int DialogStyle_931 = 2132083769;
    public static int DialogStyle_932 = 2132083569;
    public static int DialogStyle_933 = 2132082726;
    public static int DialogStyle_934 = 2132083126;
    public static int DialogStyle_935 = 2132083176;
    public static int DialogStyle_936 = 2132083226;
    public static int DialogStyle_937 = 2132083476;
    public static int DialogStyle_938 = 2132083976;
    public static int DialogStyle_939 = 2132083276;
    public static int DialogStyle_940 = 2132083676;
    public static int DialogStyle_941 = 2132082776;
    public static int DialogStyle_942 = 2132082826;
    public static int DialogStyle_943 = 2132082976;
    public static int DialogStyle_944 = 2132083526;
    public static int DialogStyle_945 = 2132083026;
    public static int DialogStyle_946 = 2132083876;
    public static int DialogStyle_947 = 2132083376;
    public static int DialogStyle_948 = 2132083326;
    public static int DialogStyle_949 = 2132082876;
    public static int DialogStyle_950 = 2132082926;
    public static int DialogStyle_951 = 2132083926;
    public static int DialogStyle_952 = 2132083076;
    public static int DialogStyle_953 = 2132083826;
    public static int DialogStyle_954 = 2132083426;
    public static int DialogStyle_955 = 2132083726;
    public static int DialogStyle_956 = 2132084026;
    public static int DialogStyle_957 = 2132083626;
    public static int DialogStyle_958 = 2132083776;
    public static int DialogStyle_959 = 2132083576;
    public static int DialogStyle_960 = 2132082711;
    public static int DialogStyle_961 = 2132083111;
    public static int DialogStyle_962 = 2132083161;
    public static int DialogStyle_963 = 2132083211;
    public static int DialogStyle_964 = 2132083461;
    public static int DialogStyle_965 = 2132083961;
    public static int DialogStyle_966 = 2132083261;
    public static int DialogStyle_967 = 2132083661;
    public static int DialogStyle_968 = 2132082761;
    public static int DialogStyle_969 = 2132082811;
    public static int DialogStyle_970 = 2132082961;
    public static int DialogStyle_971 = 2132083511;
    public static int DialogStyle_972 = 2132083011;
    public static int DialogStyle_973 = 2132083861;
    public static int DialogStyle_974 = 2132083361;
    public static int DialogStyle_975 = 2132083311;
    public static int DialogStyle_976 = 2132082861;
    public static int DialogStyle_977 = 2132082911;
    public static int DialogStyle_978 = 2132083911;
    public static int DialogStyle_979 = 2132083061;
    public static int DialogStyle_980 = 2132083811;
    public static int DialogStyle_981 = 2132083411;
    public static int DialogStyle_982 = 2132083711;
    public static int DialogStyle_983 = 2132084011;
    public static int DialogStyle_984 = 2132083611;
    public static int DialogStyle_985 = 2132083761;
    public static int DialogStyle_986 = 2132083561;
    public static int DialogStyle_987 = 2132082694;
    public static int DialogStyle_988 = 2132083094;
    public static int DialogStyle_989 = 2132083144;
    public static int DialogStyle_990 = 2132083194;
    public static int DialogStyle_991 = 2132084044;
    public static int DialogStyle_992 = 2132083444;
    public static int DialogStyle_993 = 2132083944;
    public static int DialogStyle_994 = 2132083244;
    public static int DialogStyle_995 = 2132083644;
    public static int DialogStyle_996 = 2132082744;
    public static int DialogStyle_997 = 2132082794;
    public static int DialogStyle_998 = 2132082944;
    public static int DialogStyle_999 = 2132083494;
    public static int DialogStyle_1000 = 2132082994;
    public static int DialogStyle_1001 = 2132083844;
    public static int DialogStyle_1002 = 2132083344;
    public static int DialogStyle_1003 = 2132083294;
    public static int DialogStyle_1004 = 2132082844;
    public static int DialogStyle_1005 = 2132082894;
    public static int DialogStyle_1006 = 2132083894;
    public static int DialogStyle_1007 = 2132083044;
    public static int DialogStyle_1008 = 2132083794;
    public static int DialogStyle_1009 = 2132083394;
    public static int DialogStyle_1010 = 2132083694;
    public static int DialogStyle_1011 = 2132083994;
    public static int DialogStyle_1012 = 2132083594;
    public static int DialogStyle_1013 = 2132083744;
    public static int DialogStyle_1014 = 2132083544;
    public static int DialogStyle_1015 = 2132082733;
    public static int DialogStyle_1016 = 2132083133;
    public static int DialogStyle_1017 = 2132083183;
    public static int DialogStyle_1018 = 2132083233;
    public static int DialogStyle_1019 = 2132083483;
    public static int DialogStyle_1020 = 2132083983;
    public static int DialogStyle_1021 = 2132083283;
    public static int DialogStyle_1022 = 2132083683;
    public static int DialogStyle_1023 = 2132082783;
    public static int DialogStyle_1024 = 2132082833;
    public static int DialogStyle_1025 = 2132082983;
    public static int DialogStyle_1026 = 2132083533;
    public static int DialogStyle_1027 = 2132083033;
    public static int DialogStyle_1028 = 2132083883;
    public static int DialogStyle_1029 = 2132083383;
    public static int DialogStyle_1030 = 2132083333;
    public static int DialogStyle_1031 = 2132082883;
    public static int DialogStyle_1032 = 2132082933;
    public static int DialogStyle_1033 = 2132083933;
    public static int DialogStyle_1034 = 2132083083;
    public static int DialogStyle_1035 = 2132083833;
    public static int DialogStyle_1036 = 2132083433;
    public static int DialogStyle_1037 = 2132083733;
    public static int DialogStyle_1038 = 2132084033;
    public static int DialogStyle_1039 = 2132083633;
    public static int DialogStyle_1040 = 2132083783;
    public static int DialogStyle_1041 = 2132083583;
    public static int DialogStyle_1042 = 2132082723;
    public static int DialogStyle_1043 = 2132083123;
    public static int DialogStyle_1044 = 2132083173;
    public static int DialogStyle_1045 = 2132083223;
    public static int DialogStyle_1046 = 2132083473;
    public static int DialogStyle_1047 = 2132083973;
    public static int DialogStyle_1048 = 2132083273;
    public static int DialogStyle_1049 = 2132083673;
    public static int DialogStyle_1050 = 2132082773;
    public static int DialogStyle_1051 = 2132082823;
    public static int DialogStyle_1052 = 2132082973;
    public static int DialogStyle_1053 = 2132083523;
    public static int DialogStyle_1054 = 2132083023;
    public static int DialogStyle_1055 = 2132083873;
    public static int DialogStyle_1056 = 2132083373;
    public static int DialogStyle_1057 = 2132083323;
    public static int DialogStyle_1058 = 2132082873;
    public static int DialogStyle_1059 = 2132082923;
    public static int DialogStyle_1060 = 2132083923;
    public static int DialogStyle_1061 = 2132083073;
    public static int DialogStyle_1062 = 2132083823;
    public static int DialogStyle_1063 = 2132083423;
    public static int DialogStyle_1064 = 2132083723;
    public static int DialogStyle_1065 = 2132084023;
    public static int DialogStyle_1066 = 2132083623;
    public static int DialogStyle_1067 = 2132083773;
    public static int DialogStyle_1068 = 2132083573;
    public static int DialogStyle_1069 = 2132082731;
    public static int DialogStyle_1070 = 2132083131;
    public static int DialogStyle_1071 = 2132083181;
    public static int DialogStyle_1072 = 2132083231;
    public static int DialogStyle_1073 = 2132083481;
    public static int DialogStyle_1074 = 2132083981;
    public static int DialogStyle_1075 = 2132083281;
    public static int DialogStyle_1076 = 2132083681;
    public static int DialogStyle_1077 = 2132082781;
    public static int DialogStyle_1078 = 2132082831;
    public static int DialogStyle_1079 = 2132082981;
    public static int DialogStyle_1080 = 2132083531;
    public static int DialogStyle_1081 = 2132083031;
    public static int DialogStyle_1082 = 2132083881;
    public static int DialogStyle_1083 = 2132083381;
    public static int DialogStyle_1084 = 2132083331;
    public static int DialogStyle_1085 = 2132082881;
    public static int DialogStyle_1086 = 2132082931;
    public static int DialogStyle_1087 = 2132083931;
    public static int DialogStyle_1088 = 2132083081;
    public static int DialogStyle_1089 = 2132083831;
    public static int DialogStyle_1090 = 2132083431;
    public static int DialogStyle_1091 = 2132083731;
    public static int DialogStyle_1092 = 2132084031;
    public static int DialogStyle_1093 = 2132083631;
    public static int DialogStyle_1094 = 2132083781;
    public static int DialogStyle_1095 = 2132083581;
    public static int DialogStyle_1096 = 2132082709;
    public static int DialogStyle_1097 = 2132083109;
    public static int DialogStyle_1098 = 2132083159;
    public static int DialogStyle_1099 = 2132083209;
    public static int DialogStyle_1100 = 2132083459;
    public static int DialogStyle_1101 = 2132083959;
    public static int DialogStyle_1102 = 2132083259;
    public static int DialogStyle_1103 = 2132083659;
    public static int DialogStyle_1104 = 2132082759;
    public static int DialogStyle_1105 = 2132082809;
    public static int DialogStyle_1106 = 2132082959;
    public static int DialogStyle_1107 = 2132083509;
    public static int DialogStyle_1108 = 2132083009;
    public static int DialogStyle_1109 = 2132083859;
    public static int DialogStyle_1110 = 2132083359;
    public static int DialogStyle_1111 = 2132083309;
    public static int DialogStyle_1112 = 2132082859;
    public static int DialogStyle_1113 = 2132082909;
    public static int DialogStyle_1114 = 2132083909;
    public static int DialogStyle_1115 = 2132083059;
    public static int DialogStyle_1116 = 2132083809;
    public static int DialogStyle_1117 = 2132083409;
    public static int DialogStyle_1118 = 2132083709;
    public static int DialogStyle_1119 = 2132084009;
    public static int DialogStyle_1120 = 2132083609;
    public static int DialogStyle_1121 = 2132083759;
    public static int DialogStyle_1122 = 2132083559;
    public static int DialogStyle_1123 = 2132082701;
    public static int DialogStyle_1124 = 2132083101;
    public static int DialogStyle_1125 = 2132083151;
    public static int DialogStyle_1126 = 2132083201;
    public static int DialogStyle_1127 = 2132084051;
    public static int DialogStyle_1128 = 2132083451;
    public static int DialogStyle_1129 = 2132083951;
    public static int DialogStyle_1130 = 2132083251;
    public static int DialogStyle_1131 = 2132083651;
    public static int DialogStyle_1132 = 2132082751;
    public static int DialogStyle_1133 = 2132082801;
    public static int DialogStyle_1134 = 2132082951;
    public static int DialogStyle_1135 = 2132083501;
    public static int DialogStyle_1136 = 2132083001;
    public static int DialogStyle_1137 = 2132083851;
    public static int DialogStyle_1138 = 2132083351;
    public static int DialogStyle_1139 = 2132083301;
    public static int DialogStyle_1140 = 2132082851;
    public static int DialogStyle_1141 = 2132082901;
    public static int DialogStyle_1142 = 2132083901;
    public static int DialogStyle_1143 = 2132083051;
    public static int DialogStyle_1144 = 2132083801;
    public static int DialogStyle_1145 = 2132083401;
    public static int DialogStyle_1146 = 2132083701;
    public static int DialogStyle_1147 = 2132084001;
    public static int DialogStyle_1148 = 2132083601;
    public static int DialogStyle_1149 = 2132083751;
    public static int DialogStyle_1150 = 2132083551;
    public static int DialogStyle_1151 = 2132082732;
    public static int DialogStyle_1152 = 2132083132;
    public static int DialogStyle_1153 = 2132083182;
    public static int DialogStyle_1154 = 2132083232;
    public static int DialogStyle_1155 = 2132083482;
    public static int DialogStyle_1156 = 2132083982;
    public static int DialogStyle_1157 = 2132083282;
    public static int DialogStyle_1158 = 2132083682;
    public static int DialogStyle_1159 = 2132082782;
    public static int DialogStyle_1160 = 2132082832;
    public static int DialogStyle_1161 = 2132082982;
    public static int DialogStyle_1162 = 2132083532;
    public static int DialogStyle_1163 = 2132083032;
    public static int DialogStyle_1164 = 2132083882;
    public static int DialogStyle_1165 = 2132083382;
    public static int DialogStyle_1166 = 2132083332;
    public static int DialogStyle_1167 = 2132082882;
    public static int DialogStyle_1168 = 2132082932;
    public static int DialogStyle_1169 = 2132083932;
    public static int DialogStyle_1170 = 2132083082;
    public static int DialogStyle_1171 = 2132083832;
    public static int DialogStyle_1172 = 2132083432;
    public static int DialogStyle_1173 = 2132083732;
    public static int DialogStyle_1174 = 2132084032;
    public static int DialogStyle_1175 = 2132083632;
    public static int DialogStyle_1176 = 2132083782;
    public static int DialogStyle_1177 = 2132083582;
    public static int DialogStyle_1178 = 2132082707;
    public static int DialogStyle_1179 = 2132083107;
    public static int DialogStyle_1180 = 2132083157;
    public static int DialogStyle_1181 = 2132083207;
    public static int DialogStyle_1182 = 2132083457;
    public static int DialogStyle_1183 = 2132083957;
    public static int DialogStyle_1184 = 2132083257;
    public static int DialogStyle_1185 = 2132083657;
    public static int DialogStyle_1186 = 2132082757;
    public static int DialogStyle_1187 = 2132082807;
    public static int DialogStyle_1188 = 2132082957;
    public static int DialogStyle_1189 = 2132083507;
    public static int DialogStyle_1190 = 2132083007;
    public static int DialogStyle_1191 = 2132083857;
    public static int DialogStyle_1192 = 2132083357;
    public static int DialogStyle_1193 = 2132083307;
    public static int DialogStyle_1194 = 2132082857;
    public static int DialogStyle_1195 = 2132082907;
    public static int DialogStyle_1196 = 2132083907;
    public static int DialogStyle_1197 = 2132083057;
    public static int DialogStyle_1198 = 2132083807;
    public static int DialogStyle_1199 = 2132083407;
    public static int DialogStyle_1200 = 2132083707;
    public static int DialogStyle_1201 = 2132084007;
    public static int DialogStyle_1202 = 2132083607;
    public static int DialogStyle_1203 = 2132083757;
    public static int DialogStyle_1204 = 2132083557;
    public static int DialogStyle_1205 = 2132082736;
    public static int DialogStyle_1206 = 2132083136;
    public static int DialogStyle_1207 = 2132083186;
    public static int DialogStyle_1208 = 2132083236;
    public static int DialogStyle_1209 = 2132083486;
    public static int DialogStyle_1210 = 2132083986;
    public static int DialogStyle_1211 = 2132083286;
    public static int DialogStyle_1212 = 2132083686;
    public static int DialogStyle_1213 = 2132082786;
    public static int DialogStyle_1214 = 2132082836;
    public static int DialogStyle_1215 = 2132082986;
    public static int DialogStyle_1216 = 2132083536;
    public static int DialogStyle_1217 = 2132083036;
    public static int DialogStyle_1218 = 2132083886;
    public static int DialogStyle_1219 = 2132083386;
    public static int DialogStyle_1220 = 2132083336;
    public static int DialogStyle_1221 = 2132082886;
    public static int DialogStyle_1222 = 2132082936;
    public static int DialogStyle_1223 = 2132083936;
    public static int DialogStyle_1224 = 2132083086;
    public static int DialogStyle_1225 = 2132083836;
    public static int DialogStyle_1226 = 2132083436;
    public static int DialogStyle_1227 = 2132083736;
    public static int DialogStyle_1228 = 2132084036;
    public static int DialogStyle_1229 = 2132083636;
    public static int DialogStyle_1230 = 2132083786;
    public static int DialogStyle_1231 = 2132083586;
    public static int DialogStyle_1232 = 2132082713;
    public static int DialogStyle_1233 = 2132083113;
    public static int DialogStyle_1234 = 2132083163;
    public static int DialogStyle_1235 = 2132083213;
    public static int DialogStyle_1236 = 2132083463;
    public static int DialogStyle_1237 = 2132083963;
    public static int DialogStyle_1238 = 2132083263;
    public static int DialogStyle_1239 = 2132083663;
    public static int DialogStyle_1240 = 2132082763;
    public static int DialogStyle_1241 = 2132082813;
    public static int DialogStyle_1242 = 2132082963;
    public static int DialogStyle_1243 = 2132083513;
    public static int DialogStyle_1244 = 2132083013;
    public static int DialogStyle_1245 = 2132083863;
    public static int DialogStyle_1246 = 2132083363;
    public static int DialogStyle_1247 = 2132083313;
    public static int DialogStyle_1248 = 2132082863;
    public static int DialogStyle_1249 = 2132082913;
    public static int DialogStyle_1250 = 2132083913;
    public static int DialogStyle_1251 = 2132083063;
    public static int DialogStyle_1252 = 2132083813;
    public static int DialogStyle_1253 = 2132083413;
    public static int DialogStyle_1254 = 2132083713;
    public static int DialogStyle_1255 = 2132084013;
    public static int DialogStyle_1256 = 2132083613;
    public static int DialogStyle_1257 = 2132083763;
    public static int DialogStyle_1258 = 2132083563;
    public static int DialogStyle_1259 = 2132082705;
    public static int DialogStyle_1260 = 2132083105;
    public static int DialogStyle_1261 = 2132083155;
    public static int DialogStyle_1262 = 2132083205;
    public static int DialogStyle_1263 = 2132084055;
    public static int DialogStyle_1264 = 2132083455;
    public static int DialogStyle_1265 = 2132083955;
    public static int DialogStyle_1266 = 2132083255;
    public static int DialogStyle_1267 = 2132083655;
    public static int DialogStyle_1268 = 2132082755;
    public static int DialogStyle_1269 = 2132082805;
    public static int DialogStyle_1270 = 2132082955;
    public static int DialogStyle_1271 = 2132083505;
    public static int DialogStyle_1272 = 2132083005;
    public static int DialogStyle_1273 = 2132083855;
    public static int DialogStyle_1274 = 2132083355;
    public static int DialogStyle_1275 = 2132083305;
    public static int DialogStyle_1276 = 2132082855;
    public static int DialogStyle_1277 = 2132082905;
    public static int DialogStyle_1278 = 2132083905;
    public static int DialogStyle_1279 = 2132083055;
    public static int DialogStyle_1280 = 2132083805;
    public static int DialogStyle_1281 = 2132083405;
    public static int DialogStyle_1282 = 2132083705;
    public static int DialogStyle_1283 = 2132084005;
    public static int DialogStyle_1284 = 2132083605;
    public static int DialogStyle_1285 = 2132083755;
    public static int DialogStyle_1286 = 2132083555;
    public static int DialogStyle_1287 = 2132082734;
    public static int DialogStyle_1288 = 2132083134;
    public static int DialogStyle_1289 = 2132083184;
    public static int DialogStyle_1290 = 2132083234;
    public static int DialogStyle_1291 = 2132083484;
    public static int DialogStyle_1292 = 2132083984;
    public static int DialogStyle_1293 = 2132083284;
    public static int DialogStyle_1294 = 2132083684;
    public static int DialogStyle_1295 = 2132082784;
    public static int DialogStyle_1296 = 2132082834;
    public static int DialogStyle_1297 = 2132082984;
    public static int DialogStyle_1298 = 2132083534;
    public static int DialogStyle_1299 = 2132083034;
    public static int DialogStyle_1300 = 2132083884;
    public static int DialogStyle_1301 = 2132083384;
    public static int DialogStyle_1302 = 2132083334;
    public static int DialogStyle_1303 = 2132082884;
    public static int DialogStyle_1304 = 2132082934;
    public static int DialogStyle_1305 = 2132083934;
    public static int DialogStyle_1306 = 2132083084;
    public static int DialogStyle_1307 = 2132083834;
    public static int DialogStyle_1308 = 2132083434;
    public static int DialogStyle_1309 = 2132083734;
    public static int DialogStyle_1310 = 2132084034;
    public static int DialogStyle_1311 = 2132083634;
    public static int DialogStyle_1312 = 2132083784;
    public static int DialogStyle_1313 = 2132083584;
    public static int DialogStyle_1314 = 2132082708;
    public static int DialogStyle_1315 = 2132083108;
    public static int DialogStyle_1316 = 2132083158;
    public static int DialogStyle_1317 = 2132083208;
    public static int DialogStyle_1318 = 2132083458;
    public static int DialogStyle_1319 = 2132083958;
    public static int DialogStyle_1320 = 2132083258;
    public static int DialogStyle_1321 = 2132083658;
    public static int DialogStyle_1322 = 2132082758;
    public static int DialogStyle_1323 = 2132082808;
    public static int DialogStyle_1324 = 2132082958;
    public static int DialogStyle_1325 = 2132083508;
    public static int DialogStyle_1326 = 2132083008;
    public static int DialogStyle_1327 = 2132083858;
    public static int DialogStyle_1328 = 2132083358;
    public static int DialogStyle_1329 = 2132083308;
    public static int DialogStyle_1330 = 2132082858;
    public static int DialogStyle_1331 = 2132082908;
    public static int DialogStyle_1332 = 2132083908;
    public static int DialogStyle_1333 = 2132083058;
    public static int DialogStyle_1334 = 2132083808;
    public static int DialogStyle_1335 = 2132083408;
    public static int DialogStyle_1336 = 2132083708;
    public static int DialogStyle_1337 = 2132084008;
    public static int DialogStyle_1338 = 2132083608;
    public static int DialogStyle_1339 = 2132083758;
    public static int DialogStyle_1340 = 2132083558;
    public static int DialogStyle_1341 = 2132082704;
    public static int DialogStyle_1342 = 2132083104;
    public static int DialogStyle_1343 = 2132083154;
    public static int DialogStyle_1344 = 2132083204;
    public static int DialogStyle_1345 = 2132084054;
    public static int DialogStyle_1346 = 2132083454;
    public static int DialogStyle_1347 = 2132083954;
    public static int DialogStyle_1348 = 2132083254;
    public static int DialogStyle_1349 = 2132083654;
    public static int DialogStyle_1350 = 2132082754;
    public static int DialogStyle_1351 = 2132082804;
    public static int DialogStyle_1352 = 2132082954;
    public static int DialogStyle_1353 = 2132083504;
    public static int DialogStyle_1354 = 2132083004;
    public static int DialogStyle_1355 = 2132083854;
    public static int DialogStyle_1356 = 2132083354;
    public static int DialogStyle_1357 = 2132083304;
    public static int DialogStyle_1358 = 2132082854;
    public static int DialogStyle_1359 = 2132082904;
    public static int DialogStyle_1360 = 2132083904;
    public static int DialogStyle_1361 = 2132083054;
    public static int DialogStyle_1362 = 2132083804;
    public static int DialogStyle_1363 = 2132083404;
    public static int DialogStyle_1364 = 2132083704;
    public static int DialogStyle_1365 = 2132084004;
    public static int DialogStyle_1366 = 2132083604;
    public static int DialogStyle_1367 = 2132083754;
    public static int DialogStyle_1368 = 2132083554;
    /**
     * Unlike the literal fields above, ALERT copies its int from R.style.alert_dialog_theme when
     * this class is initialized. Because an int is copied by value, later reassigning either field
     * does not update the other.
     */
    public static int ALERT = R.style.alert_dialog_theme;
    /**
     * Takes its value from R.style.bottom_sheet_dialog_theme, a different source field from the
     * one bottomSheetTheme below reads. Keep the two pairings as written, because swapping them
     * would exchange the values callers receive.
     */
    public static int bottomSheetDialogTheme = R.style.bottom_sheet_dialog_theme;
    /**
     * Copies R.style.bottom_sheet_theme at class initialization, in the same way as the two fields
     * above.
     */
    public static int bottomSheetTheme = R.style.bottom_sheet_theme;
}
