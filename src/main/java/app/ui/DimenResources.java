/*
 * Holds a flat table of 117 public static int fields, each set to a fixed literal when the class
 * is initialised; with no methods, other code reads or writes the fields by name.
 */
package app.ui;

/**
 * No constructor and no instance fields are declared, so an instance carries nothing and every use
 * goes through the static fields.
 */
public final class DimenResources {
  /**
   * The field is not final, so callers read it at run time instead of having the number copied in
   * as a constant, and an assignment elsewhere changes what every later reader gets.
   */
  public static int dimenResource001 = 2131165217;

  /**
   * 95 above dimenResource001 (2131165312 - 2131165217); the same gap of 95 links 006/007,
   * 010/011, 020/021, 040/041, 068/069 and 081/082.
   */
  public static int dimenResource002 = 2131165312;

  /**
   * Starts a triple with 004 and 005: 2131165194, plus 50 gives 2131165244, plus 840 more gives
   * 2131166084; 012-014, 044-046, 047-049, 050-052, 060-062, 073-075, 078-080 and 087-089 follow
   * the same +50, +840 steps.
   */
  public static int dimenResource003 = 2131165194;

  public static int dimenResource004 = 2131165244;

  public static int dimenResource005 = 2131166084;

  public static int dimenResource006 = 2131165219;

  public static int dimenResource007 = 2131165314;

  public static int dimenResource008 = 2131165228;

  /**
   * 208 above dimenResource008 (2131165436 - 2131165228); 015/016, 029/030, 056/057, 058/059,
   * 083/084 and 094/095 share that gap.
   */
  public static int dimenResource009 = 2131165436;

  public static int dimenResource010 = 2131165221;

  public static int dimenResource011 = 2131165316;

  public static int dimenResource012 = 2131165195;

  public static int dimenResource013 = 2131165245;

  public static int dimenResource014 = 2131166085;

  public static int dimenResource015 = 2131165227;

  public static int dimenResource016 = 2131165435;

  public static int dimenResource017 = 2131165196;

  /**
   * Steps of +53 then +884 link 017, 018 and 019 (2131165196, 2131165249, 2131166133); 026-028,
   * 035-037, 053-055, 065-067, 070-072, 098-100 and 115-117 follow the same steps.
   */
  public static int dimenResource018 = 2131165249;

  public static int dimenResource019 = 2131166133;

  public static int dimenResource020 = 2131165216;

  public static int dimenResource021 = 2131165311;

  public static int dimenResource022 = 2131165234;

  /**
   * 840 above dimenResource022 (2131166074 - 2131165234); 038/039, 090/091, 101/102, 105/106 and
   * 111/112 share that gap.
   */
  public static int dimenResource023 = 2131166074;

  public static int dimenResource024 = 2131165213;

  /**
   * 53 above dimenResource024 (2131165266 - 2131165213); 033/034, 042/043, 063/064, 076/077,
   * 085/086, 096/097, 103/104, 107/108, 109/110 and 113/114 share that gap.
   */
  public static int dimenResource025 = 2131165266;

  public static int dimenResource026 = 2131165201;

  public static int dimenResource027 = 2131165254;

  public static int dimenResource028 = 2131166138;

  public static int dimenResource029 = 2131165226;

  public static int dimenResource030 = 2131165434;

  public static int dimenResource031 = 2131165223;

  /**
   * 183 above dimenResource031 (2131165406 - 2131165223); 092/093 repeat this gap with 2131165222
   * and 2131165405.
   */
  public static int dimenResource032 = 2131165406;

  public static int dimenResource033 = 2131165211;

  public static int dimenResource034 = 2131165264;

  public static int dimenResource035 = 2131165197;

  public static int dimenResource036 = 2131165250;

  public static int dimenResource037 = 2131166134;

  public static int dimenResource038 = 2131165236;

  public static int dimenResource039 = 2131166076;

  public static int dimenResource040 = 2131165215;

  public static int dimenResource041 = 2131165310;

  public static int dimenResource042 = 2131165205;

  public static int dimenResource043 = 2131165258;

  /**
   * Smallest value in the table, while dimenResource117 holds the largest, 2131166140. Field
   * numbering does not follow value order, so renumbering by value would change what each name
   * yields.
   */
  public static int dimenResource044 = 2131165187;

  public static int dimenResource045 = 2131165237;

  public static int dimenResource046 = 2131166077;

  public static int dimenResource047 = 2131165188;

  public static int dimenResource048 = 2131165238;

  public static int dimenResource049 = 2131166078;

  public static int dimenResource050 = 2131165191;

  public static int dimenResource051 = 2131165241;

  public static int dimenResource052 = 2131166081;

  public static int dimenResource053 = 2131165202;

  public static int dimenResource054 = 2131165255;

  public static int dimenResource055 = 2131166139;

  public static int dimenResource056 = 2131165224;

  public static int dimenResource057 = 2131165432;

  public static int dimenResource058 = 2131165229;

  public static int dimenResource059 = 2131165437;

  public static int dimenResource060 = 2131165192;

  public static int dimenResource061 = 2131165242;

  public static int dimenResource062 = 2131166082;

  public static int dimenResource063 = 2131165209;

  public static int dimenResource064 = 2131165262;

  public static int dimenResource065 = 2131165199;

  public static int dimenResource066 = 2131165252;

  public static int dimenResource067 = 2131166136;

  public static int dimenResource068 = 2131165220;

  public static int dimenResource069 = 2131165315;

  public static int dimenResource070 = 2131165198;

  public static int dimenResource071 = 2131165251;

  public static int dimenResource072 = 2131166135;

  public static int dimenResource073 = 2131165189;

  public static int dimenResource074 = 2131165239;

  public static int dimenResource075 = 2131166079;

  public static int dimenResource076 = 2131165214;

  public static int dimenResource077 = 2131165267;

  public static int dimenResource078 = 2131165190;

  public static int dimenResource079 = 2131165240;

  public static int dimenResource080 = 2131166080;

  public static int dimenResource081 = 2131165218;

  public static int dimenResource082 = 2131165313;

  public static int dimenResource083 = 2131165225;

  public static int dimenResource084 = 2131165433;

  public static int dimenResource085 = 2131165210;

  public static int dimenResource086 = 2131165263;

  public static int dimenResource087 = 2131165193;

  public static int dimenResource088 = 2131165243;

  public static int dimenResource089 = 2131166083;

  public static int dimenResource090 = 2131165232;

  public static int dimenResource091 = 2131166072;

  public static int dimenResource092 = 2131165222;

  public static int dimenResource093 = 2131165405;

  public static int dimenResource094 = 2131165230;

  public static int dimenResource095 = 2131165438;

  public static int dimenResource096 = 2131165208;

  public static int dimenResource097 = 2131165261;

  public static int dimenResource098 = 2131165200;

  public static int dimenResource099 = 2131165253;

  public static int dimenResource100 = 2131166137;

  public static int dimenResource101 = 2131165231;

  public static int dimenResource102 = 2131166071;

  public static int dimenResource103 = 2131165206;

  public static int dimenResource104 = 2131165259;

  public static int dimenResource105 = 2131165235;

  public static int dimenResource106 = 2131166075;

  public static int dimenResource107 = 2131165212;

  public static int dimenResource108 = 2131165265;

  public static int dimenResource109 = 2131165204;

  public static int dimenResource110 = 2131165257;

  public static int dimenResource111 = 2131165233;

  public static int dimenResource112 = 2131166073;

  public static int dimenResource113 = 2131165207;

  public static int dimenResource114 = 2131165260;

  public static int dimenResource115 = 2131165203;

  public static int dimenResource116 = 2131165256;

  public static int dimenResource117 = 2131166140;
}
