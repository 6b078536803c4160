/*
 * Holds named int values as public static fields with no methods, and any code may overwrite the
 * fields because none is final. The fields take their literal values once, in textual order, when
 * the class is first initialized, and the first read or write of any field triggers that. After
 * that, each read returns whatever was last stored, so a write from anywhere changes what later
 * readers see. All values lie between 2131361793 and 2131366297.
 */
package app.ui;

/**
 * The class is final and cannot be subclassed, but its fields are not final, so they are not
 * compile-time constants: readers fetch each value at run time instead of having it copied in, and
 * none can be a switch case label, because a case label needs a constant expression.
 */
public final class ResourceIds96 {
    /**
     * A write works like this: after ResourceIds96.resourceId1 = 5; runs, later reads of
     * resourceId1 yield 5 rather than 2131361828, while a caller that had already copied the value
     * into its own local or field still holds 2131361828.
     */
    public static int resourceId1 = 2131361828;
    public static int resourceId2 = 2131366295;
    public static int resourceId3 = 2131362560;
    /**
     * Field names do not follow declaration order: resourceId427 comes right after resourceId3,
     * and resourceId10 follows resourceId432, so a field's suffix number says nothing about its
     * position in the class.
     */
    public static int resourceId427 = 2131362702;
    public static int resourceId428 = 2131365957;
    public static int resourceId429 = 2131366052;
    public static int resourceId430 = 2131365775;
    public static int resourceId431 = 2131365871;
    public static int resourceId432 = 2131366161;
    /**
     * Values do not ascend in declaration order either: resourceId10 holds 2131361805, less than
     * the 2131361828 of resourceId1 declared earlier, so finding the smallest value means scanning
     * every field.
     */
    public static int resourceId10 = 2131361805;
    /**
     * Very close values sit far apart: resourceId11 here and resourceId44 further down differ by
     * only 1 (2131366231 versus 2131366232), so telling fields apart by value needs an exact
     * comparison, not a range.
     */
    public static int resourceId11 = 2131366231;
    public static int resourceId12 = 2131362494;
    public static int resourceId433 = 2131362643;
    public static int resourceId434 = 2131365899;
    public static int resourceId435 = 2131366003;
    public static int resourceId436 = 2131362759;
    public static int resourceId437 = 2131365841;
    public static int resourceId438 = 2131366129;
    public static int resourceId19 = 2131361830;
    public static int resourceId20 = 2131362564;
    public static int resourceId439 = 2131362704;
    public static int resourceId440 = 2131365959;
    public static int resourceId441 = 2131366054;
    public static int resourceId442 = 2131365793;
    public static int resourceId443 = 2131365873;
    public static int resourceId444 = 2131366163;
    public static int resourceId27 = 2131361839;
    public static int resourceId28 = 2131362596;
    public static int resourceId445 = 2131362714;
    public static int resourceId446 = 2131365968;
    public static int resourceId447 = 2131366064;
    public static int resourceId448 = 2131365813;
    public static int resourceId449 = 2131365883;
    public static int resourceId450 = 2131366179;
    public static int resourceId35 = 2131361832;
    public static int resourceId36 = 2131362580;
    public static int resourceId451 = 2131362706;
    public static int resourceId452 = 2131365961;
    public static int resourceId453 = 2131366056;
    public static int resourceId454 = 2131365796;
    public static int resourceId455 = 2131365875;
    public static int resourceId456 = 2131366165;
    public static int resourceId43 = 2131361806;
    public static int resourceId44 = 2131366232;
    public static int resourceId45 = 2131362504;
    public static int resourceId457 = 2131362644;
    public static int resourceId458 = 2131365900;
    public static int resourceId459 = 2131366005;
    public static int resourceId460 = 2131362760;
    public static int resourceId461 = 2131365842;
    public static int resourceId462 = 2131366130;
    public static int resourceId52 = 2131361838;
    public static int resourceId53 = 2131362595;
    public static int resourceId463 = 2131362713;
    public static int resourceId464 = 2131365967;
    public static int resourceId465 = 2131366063;
    public static int resourceId466 = 2131365812;
    public static int resourceId467 = 2131365882;
    public static int resourceId468 = 2131366177;
    public static int resourceId60 = 2131361807;
    public static int resourceId61 = 2131366236;
    public static int resourceId62 = 2131362506;
    public static int resourceId469 = 2131362645;
    public static int resourceId470 = 2131365914;
    public static int resourceId471 = 2131366006;
    public static int resourceId472 = 2131362762;
    public static int resourceId473 = 2131365843;
    public static int resourceId474 = 2131366131;
    /**
     * No field is volatile, so a value written by one thread is guaranteed visible to another only
     * through a happens-before edge such as a shared lock; the values stored during class
     * initialization are visible to every thread that uses the class.
     */
    public static int resourceId69 = 2131361827;
    public static int resourceId70 = 2131366294;
    public static int resourceId71 = 2131362558;
    public static int resourceId475 = 2131362682;
    public static int resourceId476 = 2131365956;
    public static int resourceId477 = 2131366051;
    public static int resourceId478 = 2131365767;
    public static int resourceId479 = 2131365870;
    public static int resourceId480 = 2131366160;
    public static int resourceId78 = 2131361850;
    public static int resourceId79 = 2131362614;
    public static int resourceId481 = 2131362729;
    public static int resourceId482 = 2131365980;
    public static int resourceId483 = 2131366103;
    public static int resourceId484 = 2131365823;
    public static int resourceId485 = 2131365889;
    public static int resourceId486 = 2131366204;
    public static int resourceId86 = 2131361824;
    public static int resourceId87 = 2131366290;
    public static int resourceId88 = 2131362543;
    public static int resourceId487 = 2131362667;
    public static int resourceId488 = 2131365946;
    public static int resourceId489 = 2131366045;
    public static int resourceId490 = 2131365760;
    public static int resourceId491 = 2131365862;
    public static int resourceId492 = 2131366157;
    /**
     * Compared as int, these values match with ==, but once boxed into Integer, for example as
     * collection elements, two objects holding 2131361812 need not be the same object, because
     * Integer.valueOf caches only a small range around zero; boxed values need equals.
     */
    public static int resourceId95 = 2131361812;
    public static int resourceId96 = 2131366244;
    public static int resourceId97 = 2131362514;
    public static int resourceId493 = 2131362652;
    public static int resourceId494 = 2131365922;
    public static int resourceId495 = 2131366025;
    public static int resourceId496 = 2131362801;
    public static int resourceId497 = 2131365848;
    public static int resourceId498 = 2131366136;
    public static int resourceId104 = 2131361837;
    public static int resourceId105 = 2131362592;
    public static int resourceId499 = 2131362711;
    public static int resourceId500 = 2131365966;
    public static int resourceId501 = 2131366061;
    public static int resourceId502 = 2131365810;
    public static int resourceId503 = 2131365881;
    public static int resourceId504 = 2131366174;
    public static int resourceId112 = 2131361834;
    public static int resourceId113 = 2131362587;
    public static int resourceId505 = 2131362708;
    public static int resourceId506 = 2131365963;
    public static int resourceId507 = 2131366058;
    public static int resourceId508 = 2131365798;
    public static int resourceId509 = 2131365878;
    public static int resourceId510 = 2131366170;
    public static int resourceId120 = 2131361822;
    public static int resourceId121 = 2131366278;
    public static int resourceId122 = 2131362541;
    public static int resourceId511 = 2131362665;
    public static int resourceId512 = 2131365944;
    public static int resourceId513 = 2131366040;
    public static int resourceId514 = 2131362832;
    public static int resourceId515 = 2131365859;
    public static int resourceId516 = 2131366155;
    public static int resourceId129 = 2131361808;
    public static int resourceId130 = 2131366237;
    public static int resourceId131 = 2131362508;
    public static int resourceId517 = 2131362646;
    public static int resourceId518 = 2131365916;
    public static int resourceId519 = 2131366011;
    public static int resourceId520 = 2131362763;
    public static int resourceId521 = 2131365844;
    public static int resourceId522 = 2131366132;
    /**
     * Here the larger value comes first: resourceId138 holds 2131366206 and resourceId139 holds
     * 2131361854, which is 4352 less.
     */
    public static int resourceId138 = 2131366206;
    public static int resourceId139 = 2131361854;
    public static int resourceId523 = 2131362621;
    public static int resourceId524 = 2131365891;
    public static int resourceId525 = 2131365982;
    public static int resourceId526 = 2131362738;
    public static int resourceId527 = 2131365829;
    public static int resourceId528 = 2131366105;
    public static int resourceId146 = 2131361826;
    public static int resourceId147 = 2131366293;
    public static int resourceId148 = 2131362554;
    public static int resourceId529 = 2131362674;
    public static int resourceId530 = 2131365955;
    public static int resourceId531 = 2131366050;
    public static int resourceId532 = 2131365766;
    public static int resourceId533 = 2131365864;
    public static int resourceId534 = 2131366159;
    public static int resourceId155 = 2131361816;
    public static int resourceId156 = 2131366249;
    public static int resourceId157 = 2131362528;
    public static int resourceId535 = 2131362658;
    public static int resourceId536 = 2131365926;
    public static int resourceId537 = 2131366033;
    public static int resourceId538 = 2131362823;
    public static int resourceId539 = 2131365852;
    public static int resourceId540 = 2131366144;
    /**
     * resourceId164 holds the smallest value in the class, 2131361793. Every value exceeds
     * 1073741823, so doubling any of them overflows int: 2131361793 * 2 gives 4262723586, which
     * wraps to -32243710.
     */
    public static int resourceId164 = 2131361793;
    public static int resourceId165 = 2131366210;
    public static int resourceId166 = 2131361855;
    public static int resourceId541 = 2131362622;
    public static int resourceId542 = 2131365892;
    public static int resourceId543 = 2131365983;
    public static int resourceId544 = 2131362740;
    public static int resourceId545 = 2131365833;
    public static int resourceId546 = 2131366117;
    /**
     * From resourceId547 onward, suffixes rise by one per line through resourceId797;
     * resourceId424 to resourceId426 then follow, before resourceId798 to resourceId803.
     */
    public static int resourceId547 = 2131361794;
    public static int resourceId548 = 2131366214;
    public static int resourceId549 = 2131361856;
    public static int resourceId550 = 2131362629;
    public static int resourceId551 = 2131365893;
    public static int resourceId552 = 2131365984;
    public static int resourceId553 = 2131362746;
    public static int resourceId554 = 2131365834;
    public static int resourceId555 = 2131366118;
    public static int resourceId556 = 2131361801;
    public static int resourceId557 = 2131366218;
    public static int resourceId558 = 2131362491;
    public static int resourceId559 = 2131362638;
    public static int resourceId560 = 2131365896;
    public static int resourceId561 = 2131365991;
    public static int resourceId562 = 2131362755;
    public static int resourceId563 = 2131365838;
    public static int resourceId564 = 2131366125;
    public static int resourceId565 = 2131361813;
    public static int resourceId566 = 2131366245;
    public static int resourceId567 = 2131362517;
    public static int resourceId568 = 2131362653;
    public static int resourceId569 = 2131365923;
    public static int resourceId570 = 2131366026;
    public static int resourceId571 = 2131362807;
    public static int resourceId572 = 2131365849;
    public static int resourceId573 = 2131366138;
    public static int resourceId574 = 2131361835;
    public static int resourceId575 = 2131362588;
    public static int resourceId576 = 2131362709;
    public static int resourceId577 = 2131365964;
    public static int resourceId578 = 2131366059;
    public static int resourceId579 = 2131365799;
    public static int resourceId580 = 2131365879;
    public static int resourceId581 = 2131366171;
    public static int resourceId582 = 2131361845;
    public static int resourceId583 = 2131362597;
    public static int resourceId584 = 2131362715;
    public static int resourceId585 = 2131365971;
    public static int resourceId586 = 2131366091;
    public static int resourceId587 = 2131365815;
    public static int resourceId588 = 2131365884;
    public static int resourceId589 = 2131366180;
    public static int resourceId590 = 2131361802;
    public static int resourceId591 = 2131366223;
    public static int resourceId592 = 2131362492;
    public static int resourceId593 = 2131362640;
    public static int resourceId594 = 2131365897;
    public static int resourceId595 = 2131366000;
    public static int resourceId596 = 2131362757;
    public static int resourceId597 = 2131365839;
    public static int resourceId598 = 2131366126;
    public static int resourceId599 = 2131361820;
    public static int resourceId600 = 2131366276;
    public static int resourceId601 = 2131362539;
    public static int resourceId602 = 2131362663;
    public static int resourceId603 = 2131365941;
    public static int resourceId604 = 2131366038;
    public static int resourceId605 = 2131362830;
    /**
     * Because the fields are not final, reflection can change them as well, for example through
     * java.lang.reflect.Field.setInt, with the same effect on later readers as a direct
     * assignment.
     */
    public static int resourceId606 = 2131365856;
    public static int resourceId607 = 2131366153;
    public static int resourceId608 = 2131361810;
    public static int resourceId609 = 2131366239;
    public static int resourceId610 = 2131362511;
    public static int resourceId611 = 2131362649;
    public static int resourceId612 = 2131365920;
    public static int resourceId613 = 2131366023;
    public static int resourceId614 = 2131362789;
    public static int resourceId615 = 2131365846;
    public static int resourceId616 = 2131366134;
    public static int resourceId617 = 2131361831;
    public static int resourceId618 = 2131362579;
    public static int resourceId619 = 2131362705;
    public static int resourceId620 = 2131365960;
    public static int resourceId621 = 2131366055;
    public static int resourceId622 = 2131365795;
    public static int resourceId623 = 2131365874;
    public static int resourceId624 = 2131366164;
    public static int resourceId625 = 2131361809;
    public static int resourceId626 = 2131366238;
    public static int resourceId627 = 2131362509;
    public static int resourceId628 = 2131362648;
    public static int resourceId629 = 2131365917;
    public static int resourceId630 = 2131366020;
    public static int resourceId631 = 2131362766;
    public static int resourceId632 = 2131365845;
    public static int resourceId633 = 2131366133;
    public static int resourceId634 = 2131361798;
    public static int resourceId635 = 2131366215;
    public static int resourceId636 = 2131362489;
    public static int resourceId637 = 2131362630;
    public static int resourceId638 = 2131365894;
    public static int resourceId639 = 2131365985;
    public static int resourceId640 = 2131362753;
    public static int resourceId641 = 2131365836;
    public static int resourceId642 = 2131366123;
    public static int resourceId643 = 2131361825;
    public static int resourceId644 = 2131366292;
    public static int resourceId645 = 2131362553;
    public static int resourceId646 = 2131362668;
    public static int resourceId647 = 2131365947;
    public static int resourceId648 = 2131366046;
    public static int resourceId649 = 2131365761;
    public static int resourceId650 = 2131365863;
    public static int resourceId651 = 2131366158;
    public static int resourceId652 = 2131361800;
    public static int resourceId653 = 2131366216;
    public static int resourceId654 = 2131362490;
    public static int resourceId655 = 2131362637;
    public static int resourceId656 = 2131365895;
    public static int resourceId657 = 2131365987;
    public static int resourceId658 = 2131362754;
    public static int resourceId659 = 2131365837;
    public static int resourceId660 = 2131366124;
    public static int resourceId661 = 2131361829;
    /**
     * resourceId662 holds the largest value, 2131366297. Subtracting any two values therefore
     * stays within int, since the widest gap is 2131366297 - 2131361793 = 4504. Comparators may
     * then use plain subtraction, and adding any offset below 16117350 cannot pass
     * Integer.MAX_VALUE.
     */
    public static int resourceId662 = 2131366297;
    public static int resourceId663 = 2131362563;
    public static int resourceId664 = 2131362703;
    public static int resourceId665 = 2131365958;
    public static int resourceId666 = 2131366053;
    public static int resourceId667 = 2131365792;
    public static int resourceId668 = 2131365872;
    public static int resourceId669 = 2131366162;
    public static int resourceId670 = 2131361836;
    public static int resourceId671 = 2131362589;
    public static int resourceId672 = 2131362710;
    public static int resourceId673 = 2131365965;
    public static int resourceId674 = 2131366060;
    public static int resourceId675 = 2131365802;
    public static int resourceId676 = 2131365880;
    public static int resourceId677 = 2131366173;
    public static int resourceId678 = 2131361821;
    public static int resourceId679 = 2131366277;
    public static int resourceId680 = 2131362540;
    public static int resourceId681 = 2131362664;
    public static int resourceId682 = 2131365942;
    public static int resourceId683 = 2131366039;
    public static int resourceId684 = 2131362831;
    public static int resourceId685 = 2131365857;
    public static int resourceId686 = 2131366154;
    public static int resourceId687 = 2131361804;
    public static int resourceId688 = 2131366224;
    public static int resourceId689 = 2131362493;
    public static int resourceId690 = 2131362642;
    public static int resourceId691 = 2131365898;
    public static int resourceId692 = 2131366001;
    public static int resourceId693 = 2131362758;
    public static int resourceId694 = 2131365840;
    public static int resourceId695 = 2131366128;
    public static int resourceId696 = 2131361848;
    public static int resourceId697 = 2131362608;
    public static int resourceId698 = 2131362722;
    public static int resourceId699 = 2131365978;
    public static int resourceId700 = 2131366101;
    public static int resourceId701 = 2131365819;
    public static int resourceId702 = 2131365887;
    public static int resourceId703 = 2131366202;
    public static int resourceId704 = 2131361833;
    public static int resourceId705 = 2131362584;
    public static int resourceId706 = 2131362707;
    public static int resourceId707 = 2131365962;
    public static int resourceId708 = 2131366057;
    public static int resourceId709 = 2131365797;
    public static int resourceId710 = 2131365877;
    public static int resourceId711 = 2131366166;
    public static int resourceId712 = 2131361846;
    public static int resourceId713 = 2131362598;
    public static int resourceId714 = 2131362716;
    public static int resourceId715 = 2131365972;
    public static int resourceId716 = 2131366097;
    public static int resourceId717 = 2131365817;
    public static int resourceId718 = 2131365885;
    public static int resourceId719 = 2131366181;
    public static int resourceId720 = 2131361819;
    public static int resourceId721 = 2131366275;
    public static int resourceId722 = 2131362538;
    public static int resourceId723 = 2131362661;
    public static int resourceId724 = 2131365940;
    public static int resourceId725 = 2131366037;
    /**
     * No field starts at 0 or below, so code that keeps 0 or a negative number as a marker can
     * tell it apart from any initial value here.
     */
    public static int resourceId726 = 2131362828;
    public static int resourceId727 = 2131365855;
    public static int resourceId728 = 2131366148;
    public static int resourceId729 = 2131361811;
    public static int resourceId730 = 2131366240;
    public static int resourceId731 = 2131362513;
    public static int resourceId732 = 2131362651;
    public static int resourceId733 = 2131365921;
    public static int resourceId734 = 2131366024;
    public static int resourceId735 = 2131362790;
    public static int resourceId736 = 2131365847;
    public static int resourceId737 = 2131366135;
    public static int resourceId738 = 2131361847;
    public static int resourceId739 = 2131362599;
    public static int resourceId740 = 2131362717;
    public static int resourceId741 = 2131365974;
    public static int resourceId742 = 2131366100;
    public static int resourceId743 = 2131365818;
    public static int resourceId744 = 2131365886;
    public static int resourceId745 = 2131366201;
    public static int resourceId746 = 2131361817;
    public static int resourceId747 = 2131366272;
    public static int resourceId748 = 2131362529;
    public static int resourceId749 = 2131362659;
    public static int resourceId750 = 2131365937;
    public static int resourceId751 = 2131366034;
    public static int resourceId752 = 2131362824;
    public static int resourceId753 = 2131365853;
    public static int resourceId754 = 2131366145;
    public static int resourceId755 = 2131361851;
    public static int resourceId756 = 2131362620;
    public static int resourceId757 = 2131362731;
    public static int resourceId758 = 2131365981;
    public static int resourceId759 = 2131366104;
    public static int resourceId760 = 2131365824;
    public static int resourceId761 = 2131365890;
    public static int resourceId762 = 2131366205;
    public static int resourceId763 = 2131361823;
    public static int resourceId764 = 2131366279;
    public static int resourceId765 = 2131362542;
    public static int resourceId766 = 2131362666;
    public static int resourceId767 = 2131365945;
    public static int resourceId768 = 2131366044;
    public static int resourceId769 = 2131365759;
    public static int resourceId770 = 2131365861;
    public static int resourceId771 = 2131366156;
    public static int resourceId772 = 2131361815;
    public static int resourceId773 = 2131366247;
    public static int resourceId774 = 2131362526;
    public static int resourceId775 = 2131362657;
    public static int resourceId776 = 2131365925;
    public static int resourceId777 = 2131366031;
    public static int resourceId778 = 2131362822;
    public static int resourceId779 = 2131365851;
    public static int resourceId780 = 2131366143;
    public static int resourceId781 = 2131361849;
    public static int resourceId782 = 2131362611;
    public static int resourceId783 = 2131362723;
    public static int resourceId784 = 2131365979;
    public static int resourceId785 = 2131366102;
    public static int resourceId786 = 2131365822;
    public static int resourceId787 = 2131365888;
    public static int resourceId788 = 2131366203;
    public static int resourceId789 = 2131361818;
    public static int resourceId790 = 2131366274;
    public static int resourceId791 = 2131362535;
    public static int resourceId792 = 2131362660;
    public static int resourceId793 = 2131365938;
    public static int resourceId794 = 2131366036;
    public static int resourceId795 = 2131362826;
    public static int resourceId796 = 2131365854;
    public static int resourceId797 = 2131366146;
    /**
     * Each initializer is a plain literal that reads no other field, so placing resourceId424 to
     * resourceId426 here rather than beside their neighbours changes no value. For the same
     * reason, moving, adding or removing a declaration leaves every other field's value as it was.
     */
    public static int resourceId424 = 2131361814;
    public static int resourceId425 = 2131366246;
    public static int resourceId426 = 2131362520;
    public static int resourceId798 = 2131362655;
    public static int resourceId799 = 2131365924;
    public static int resourceId800 = 2131366030;
    public static int resourceId801 = 2131362820;
    public static int resourceId802 = 2131365850;
    /**
     * This is the last assignment of the static initializer. Once it runs, class initialization is
     * complete, and later reads and writes of any field here no longer trigger it.
     */
    public static int resourceId803 = 2131366139;
}
