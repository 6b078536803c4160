/*
 * Holds integer ids as public static, non-final fields. Each numbered field stores the literal
 * spelled in its name, and together they cover every value from 2131558400 through 2131558830
 * exactly once. The named fields at the end copy ids from R.layout. Because none is final, every
 * read loads the current value, the first read triggers class initialization, and any code may
 * overwrite a field for the whole process. Static initializers run in declaration order, so the
 * literal fields are set before the R.layout copies.
 */
package app.ui;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but all state is static
 * and an instance holds nothing of its own. The fields are not constant expressions, so none can
 * serve as a switch case label. Callers read the live field rather than an inlined copy, so a
 * reassignment is seen everywhere.
 */
public final class ResourceIds53 {

    /**
     * Each name embeds its value, and Java forbids duplicate field names, so no two numbered
     * fields can share a number. This first run holds values ending in 30: 2131558430 plus 400,
     * 50, 100, 250, 300, 150, 200 and 350.
     */
    public static int resId2131558430 = 2131558430;

    public static int resId2131558830 = 2131558830;

    public static int resId2131558480 = 2131558480;

    public static int resId2131558530 = 2131558530;

    public static int resId2131558680 = 2131558680;

    public static int resId2131558730 = 2131558730;

    public static int resId2131558580 = 2131558580;

    public static int resId2131558630 = 2131558630;

    public static int resId2131558780 = 2131558780;

    /**
     * Run ending in 07: from 2131558407 it adds 400 for 2131558807, then steps by 50 through the
     * 4xx to 7xx hundreds. It has nine members like the run above.
     */
    public static int resId2131558407 = 2131558407;

    public static int resId2131558807 = 2131558807;

    public static int resId2131558457 = 2131558457;

    public static int resId2131558507 = 2131558507;

    public static int resId2131558657 = 2131558657;

    public static int resId2131558707 = 2131558707;

    public static int resId2131558557 = 2131558557;

    public static int resId2131558607 = 2131558607;

    public static int resId2131558757 = 2131558757;

    /**
     * Run ending in 32 has only eight members. Adding 400 would give 2131558832, which is past the
     * top of the covered range, 2131558830.
     */
    public static int resId2131558432 = 2131558432;

    public static int resId2131558482 = 2131558482;

    public static int resId2131558532 = 2131558532;

    public static int resId2131558682 = 2131558682;

    public static int resId2131558732 = 2131558732;

    public static int resId2131558582 = 2131558582;

    public static int resId2131558632 = 2131558632;

    public static int resId2131558782 = 2131558782;

    /**
     * Run ending in 41: eight members from 2131558441 to 2131558791. There is no 841 value because
     * it would exceed 2131558830.
     */
    public static int resId2131558441 = 2131558441;

    public static int resId2131558491 = 2131558491;

    public static int resId2131558541 = 2131558541;

    public static int resId2131558691 = 2131558691;

    public static int resId2131558741 = 2131558741;

    public static int resId2131558591 = 2131558591;

    public static int resId2131558641 = 2131558641;

    public static int resId2131558791 = 2131558791;

    /**
     * Run ending in 34: eight members, 2131558434 up to 2131558784 in steps of 50. There is no 834
     * counterpart, for the same range limit.
     */
    public static int resId2131558434 = 2131558434;

    public static int resId2131558484 = 2131558484;

    public static int resId2131558534 = 2131558534;

    public static int resId2131558684 = 2131558684;

    public static int resId2131558734 = 2131558734;

    public static int resId2131558584 = 2131558584;

    public static int resId2131558634 = 2131558634;

    public static int resId2131558784 = 2131558784;

    /**
     * Run ending in 08: nine members, including 2131558808. Suffixes 00 through 30 all reach into
     * the 8xx hundred.
     */
    public static int resId2131558408 = 2131558408;

    public static int resId2131558808 = 2131558808;

    public static int resId2131558458 = 2131558458;

    public static int resId2131558508 = 2131558508;

    public static int resId2131558658 = 2131558658;

    public static int resId2131558708 = 2131558708;

    public static int resId2131558558 = 2131558558;

    public static int resId2131558608 = 2131558608;

    public static int resId2131558758 = 2131558758;

    /**
     * Run ending in 40: eight members. The 2131558840 slot would fall outside the range, so the
     * run stops at 2131558790.
     */
    public static int resId2131558440 = 2131558440;

    public static int resId2131558490 = 2131558490;

    public static int resId2131558540 = 2131558540;

    public static int resId2131558690 = 2131558690;

    public static int resId2131558740 = 2131558740;

    public static int resId2131558590 = 2131558590;

    public static int resId2131558640 = 2131558640;

    public static int resId2131558790 = 2131558790;

    /**
     * Run ending in 09: nine members, with 2131558809 second in the run. The rest step by 50 from
     * 2131558459 to 2131558759.
     */
    public static int resId2131558409 = 2131558409;

    public static int resId2131558809 = 2131558809;

    public static int resId2131558459 = 2131558459;

    public static int resId2131558509 = 2131558509;

    public static int resId2131558659 = 2131558659;

    public static int resId2131558709 = 2131558709;

    public static int resId2131558559 = 2131558559;

    public static int resId2131558609 = 2131558609;

    public static int resId2131558759 = 2131558759;

    /**
     * Run ending in 29: nine members. 2131558829 is the second-highest value in the class, just
     * below 2131558830 in the first run.
     */
    public static int resId2131558429 = 2131558429;

    public static int resId2131558829 = 2131558829;

    public static int resId2131558479 = 2131558479;

    public static int resId2131558529 = 2131558529;

    public static int resId2131558679 = 2131558679;

    public static int resId2131558729 = 2131558729;

    public static int resId2131558579 = 2131558579;

    public static int resId2131558629 = 2131558629;

    public static int resId2131558779 = 2131558779;

    /**
     * Run ending in 47: eight members, 2131558447 through 2131558797. There is no 8xx entry since
     * 847 exceeds the 830 ceiling.
     */
    public static int resId2131558447 = 2131558447;

    public static int resId2131558497 = 2131558497;

    public static int resId2131558547 = 2131558547;

    public static int resId2131558697 = 2131558697;

    public static int resId2131558747 = 2131558747;

    public static int resId2131558597 = 2131558597;

    public static int resId2131558647 = 2131558647;

    public static int resId2131558797 = 2131558797;

    /**
     * Run ending in 26: nine members, from 2131558426 and 2131558826 down the hundreds. The order
     * inside a run is by declaration, not by size.
     */
    public static int resId2131558426 = 2131558426;

    public static int resId2131558826 = 2131558826;

    public static int resId2131558476 = 2131558476;

    public static int resId2131558526 = 2131558526;

    public static int resId2131558676 = 2131558676;

    public static int resId2131558726 = 2131558726;

    public static int resId2131558576 = 2131558576;

    public static int resId2131558626 = 2131558626;

    public static int resId2131558776 = 2131558776;

    /**
     * Run ending in 14: nine members, with 2131558814 as the 8xx entry. Declaring a new field with
     * one of these names would clash, since each value already has its field.
     */
    public static int resId2131558414 = 2131558414;

    public static int resId2131558814 = 2131558814;

    public static int resId2131558464 = 2131558464;

    public static int resId2131558514 = 2131558514;

    public static int resId2131558664 = 2131558664;

    public static int resId2131558714 = 2131558714;

    public static int resId2131558564 = 2131558564;

    public static int resId2131558614 = 2131558614;

    public static int resId2131558764 = 2131558764;

    /**
     * Run ending in 39: eight members, 2131558439 to 2131558789. There is no 839 value, as it lies
     * above the range.
     */
    public static int resId2131558439 = 2131558439;

    public static int resId2131558489 = 2131558489;

    public static int resId2131558539 = 2131558539;

    public static int resId2131558689 = 2131558689;

    public static int resId2131558739 = 2131558739;

    public static int resId2131558589 = 2131558589;

    public static int resId2131558639 = 2131558639;

    public static int resId2131558789 = 2131558789;

    /**
     * Run ending in 36: eight members. Its largest is 2131558786, because 2131558836 would pass
     * 2131558830.
     */
    public static int resId2131558436 = 2131558436;

    public static int resId2131558486 = 2131558486;

    public static int resId2131558536 = 2131558536;

    public static int resId2131558686 = 2131558686;

    public static int resId2131558736 = 2131558736;

    public static int resId2131558586 = 2131558586;

    public static int resId2131558636 = 2131558636;

    public static int resId2131558786 = 2131558786;

    /**
     * Run ending in 24: nine members, with 2131558824 included. Like every run, its 4xx value
     * opens the run and its 7xx value closes it.
     */
    public static int resId2131558424 = 2131558424;

    public static int resId2131558824 = 2131558824;

    public static int resId2131558474 = 2131558474;

    public static int resId2131558524 = 2131558524;

    public static int resId2131558674 = 2131558674;

    public static int resId2131558724 = 2131558724;

    public static int resId2131558574 = 2131558574;

    public static int resId2131558624 = 2131558624;

    public static int resId2131558774 = 2131558774;

    /**
     * Run ending in 10: nine members, 2131558410 and 2131558810 first, then 460, 510, 660, 710,
     * 560, 610 and 760.
     */
    public static int resId2131558410 = 2131558410;

    public static int resId2131558810 = 2131558810;

    public static int resId2131558460 = 2131558460;

    public static int resId2131558510 = 2131558510;

    public static int resId2131558660 = 2131558660;

    public static int resId2131558710 = 2131558710;

    public static int resId2131558560 = 2131558560;

    public static int resId2131558610 = 2131558610;

    public static int resId2131558760 = 2131558760;

    /**
     * Run ending in 49 opens with its largest value, 2131558799, and has no 2131558399 member
     * because 400 is the bottom of the range. It still has eight members, 449 through 799.
     */
    public static int resId2131558799 = 2131558799;

    public static int resId2131558449 = 2131558449;

    public static int resId2131558499 = 2131558499;

    public static int resId2131558649 = 2131558649;

    public static int resId2131558699 = 2131558699;

    public static int resId2131558549 = 2131558549;

    public static int resId2131558599 = 2131558599;

    public static int resId2131558749 = 2131558749;

    /**
     * Run ending in 28: nine members, with 2131558828 as the 8xx entry. Values keep the full
     * ten-digit literal, so each is well within int range, below 2147483647.
     */
    public static int resId2131558428 = 2131558428;

    public static int resId2131558828 = 2131558828;

    public static int resId2131558478 = 2131558478;

    public static int resId2131558528 = 2131558528;

    public static int resId2131558678 = 2131558678;

    public static int resId2131558728 = 2131558728;

    public static int resId2131558578 = 2131558578;

    public static int resId2131558628 = 2131558628;

    public static int resId2131558778 = 2131558778;

    /**
     * Run ending in 18: nine members, from 2131558418 and 2131558818 through the 4xx to 7xx
     * hundreds.
     */
    public static int resId2131558418 = 2131558418;

    public static int resId2131558818 = 2131558818;

    public static int resId2131558468 = 2131558468;

    public static int resId2131558518 = 2131558518;

    public static int resId2131558668 = 2131558668;

    public static int resId2131558718 = 2131558718;

    public static int resId2131558568 = 2131558568;

    public static int resId2131558618 = 2131558618;

    public static int resId2131558768 = 2131558768;

    /**
     * Run ending in 00: 2131558400 is the lowest value in the class, and its run of nine members
     * climbs to 2131558800.
     */
    public static int resId2131558400 = 2131558400;

    public static int resId2131558800 = 2131558800;

    public static int resId2131558450 = 2131558450;

    public static int resId2131558500 = 2131558500;

    public static int resId2131558650 = 2131558650;

    public static int resId2131558700 = 2131558700;

    public static int resId2131558550 = 2131558550;

    public static int resId2131558600 = 2131558600;

    public static int resId2131558750 = 2131558750;

    /**
     * Run ending in 01: nine members, 2131558401 and 2131558801 first, then every 50 from 451 to
     * 751.
     */
    public static int resId2131558401 = 2131558401;

    public static int resId2131558801 = 2131558801;

    public static int resId2131558451 = 2131558451;

    public static int resId2131558501 = 2131558501;

    public static int resId2131558651 = 2131558651;

    public static int resId2131558701 = 2131558701;

    public static int resId2131558551 = 2131558551;

    public static int resId2131558601 = 2131558601;

    public static int resId2131558751 = 2131558751;

    /**
     * Run ending in 04: nine members, including 2131558804. No other field holds these numbers.
     */
    public static int resId2131558404 = 2131558404;

    public static int resId2131558804 = 2131558804;

    public static int resId2131558454 = 2131558454;

    public static int resId2131558504 = 2131558504;

    public static int resId2131558654 = 2131558654;

    public static int resId2131558704 = 2131558704;

    public static int resId2131558554 = 2131558554;

    public static int resId2131558604 = 2131558604;

    public static int resId2131558754 = 2131558754;

    /**
     * Run ending in 15: nine members, with 2131558815 second. A reassignment made at runtime to
     * one of these changes only that field, not its name.
     */
    public static int resId2131558415 = 2131558415;

    public static int resId2131558815 = 2131558815;

    public static int resId2131558465 = 2131558465;

    public static int resId2131558515 = 2131558515;

    public static int resId2131558665 = 2131558665;

    public static int resId2131558715 = 2131558715;

    public static int resId2131558565 = 2131558565;

    public static int resId2131558615 = 2131558615;

    public static int resId2131558765 = 2131558765;

    /**
     * Run ending in 37: eight members, 2131558437 through 2131558787. It has no 837 value because
     * that is beyond 830.
     */
    public static int resId2131558437 = 2131558437;

    public static int resId2131558487 = 2131558487;

    public static int resId2131558537 = 2131558537;

    public static int resId2131558687 = 2131558687;

    public static int resId2131558737 = 2131558737;

    public static int resId2131558587 = 2131558587;

    public static int resId2131558637 = 2131558637;

    public static int resId2131558787 = 2131558787;

    /**
     * Run ending in 42: eight members, from 2131558442 to 2131558792, with no 8xx entry.
     */
    public static int resId2131558442 = 2131558442;

    public static int resId2131558492 = 2131558492;

    public static int resId2131558542 = 2131558542;

    public static int resId2131558692 = 2131558692;

    public static int resId2131558742 = 2131558742;

    public static int resId2131558592 = 2131558592;

    public static int resId2131558642 = 2131558642;

    public static int resId2131558792 = 2131558792;

    /**
     * Run ending in 05: nine members, 2131558405 and 2131558805, then the 455 to 755 steps.
     */
    public static int resId2131558405 = 2131558405;

    public static int resId2131558805 = 2131558805;

    public static int resId2131558455 = 2131558455;

    public static int resId2131558505 = 2131558505;

    public static int resId2131558655 = 2131558655;

    public static int resId2131558705 = 2131558705;

    public static int resId2131558555 = 2131558555;

    public static int resId2131558605 = 2131558605;

    public static int resId2131558755 = 2131558755;

    /**
     * Run ending in 22: nine members, including 2131558822. The run order is the same as in the
     * runs ending 00 to 30.
     */
    public static int resId2131558422 = 2131558422;

    public static int resId2131558822 = 2131558822;

    public static int resId2131558472 = 2131558472;

    public static int resId2131558522 = 2131558522;

    public static int resId2131558672 = 2131558672;

    public static int resId2131558722 = 2131558722;

    public static int resId2131558572 = 2131558572;

    public static int resId2131558622 = 2131558622;

    public static int resId2131558772 = 2131558772;

    /**
     * Run ending in 12: nine members, 2131558412 up to 2131558812 by way of the 462 to 762 values.
     */
    public static int resId2131558412 = 2131558412;

    public static int resId2131558812 = 2131558812;

    public static int resId2131558462 = 2131558462;

    public static int resId2131558512 = 2131558512;

    public static int resId2131558662 = 2131558662;

    public static int resId2131558712 = 2131558712;

    public static int resId2131558562 = 2131558562;

    public static int resId2131558612 = 2131558612;

    public static int resId2131558762 = 2131558762;

    /**
     * Run ending in 33: eight members. Its highest is 2131558783, since 833 is above the range
     * top.
     */
    public static int resId2131558433 = 2131558433;

    public static int resId2131558483 = 2131558483;

    public static int resId2131558533 = 2131558533;

    public static int resId2131558683 = 2131558683;

    public static int resId2131558733 = 2131558733;

    public static int resId2131558583 = 2131558583;

    public static int resId2131558633 = 2131558633;

    public static int resId2131558783 = 2131558783;

    /**
     * Run ending in 11: nine members, with 2131558811 following 2131558411.
     */
    public static int resId2131558411 = 2131558411;

    public static int resId2131558811 = 2131558811;

    public static int resId2131558461 = 2131558461;

    public static int resId2131558511 = 2131558511;

    public static int resId2131558661 = 2131558661;

    public static int resId2131558711 = 2131558711;

    public static int resId2131558561 = 2131558561;

    public static int resId2131558611 = 2131558611;

    public static int resId2131558761 = 2131558761;

    /**
     * Run ending in 02: nine members, from 2131558402 and 2131558802 through 2131558752.
     */
    public static int resId2131558402 = 2131558402;

    public static int resId2131558802 = 2131558802;

    public static int resId2131558452 = 2131558452;

    public static int resId2131558502 = 2131558502;

    public static int resId2131558652 = 2131558652;

    public static int resId2131558702 = 2131558702;

    public static int resId2131558552 = 2131558552;

    public static int resId2131558602 = 2131558602;

    public static int resId2131558752 = 2131558752;

    /**
     * Run ending in 27: nine members, including 2131558827, one of the three values above
     * 2131558826.
     */
    public static int resId2131558427 = 2131558427;

    public static int resId2131558827 = 2131558827;

    public static int resId2131558477 = 2131558477;

    public static int resId2131558527 = 2131558527;

    public static int resId2131558677 = 2131558677;

    public static int resId2131558727 = 2131558727;

    public static int resId2131558577 = 2131558577;

    public static int resId2131558627 = 2131558627;

    public static int resId2131558777 = 2131558777;

    /**
     * Run ending in 03: nine members, 2131558403, 2131558803, then 453 through 753.
     */
    public static int resId2131558403 = 2131558403;

    public static int resId2131558803 = 2131558803;

    public static int resId2131558453 = 2131558453;

    public static int resId2131558503 = 2131558503;

    public static int resId2131558653 = 2131558653;

    public static int resId2131558703 = 2131558703;

    public static int resId2131558553 = 2131558553;

    public static int resId2131558603 = 2131558603;

    public static int resId2131558753 = 2131558753;

    /**
     * Run ending in 31: eight members. 31 is the smallest suffix without an 8xx value, since
     * 2131558831 lies just past the ceiling.
     */
    public static int resId2131558431 = 2131558431;

    public static int resId2131558481 = 2131558481;

    public static int resId2131558531 = 2131558531;

    public static int resId2131558681 = 2131558681;

    public static int resId2131558731 = 2131558731;

    public static int resId2131558581 = 2131558581;

    public static int resId2131558631 = 2131558631;

    public static int resId2131558781 = 2131558781;

    /**
     * Run ending in 38: eight members, 2131558438 to 2131558788, with no 838 entry.
     */
    public static int resId2131558438 = 2131558438;

    public static int resId2131558488 = 2131558488;

    public static int resId2131558538 = 2131558538;

    public static int resId2131558688 = 2131558688;

    public static int resId2131558738 = 2131558738;

    public static int resId2131558588 = 2131558588;

    public static int resId2131558638 = 2131558638;

    public static int resId2131558788 = 2131558788;

    /**
     * Run ending in 23: nine members, with 2131558823 as its 8xx value.
     */
    public static int resId2131558423 = 2131558423;

    public static int resId2131558823 = 2131558823;

    public static int resId2131558473 = 2131558473;

    public static int resId2131558523 = 2131558523;

    public static int resId2131558673 = 2131558673;

    public static int resId2131558723 = 2131558723;

    public static int resId2131558573 = 2131558573;

    public static int resId2131558623 = 2131558623;

    public static int resId2131558773 = 2131558773;

    /**
     * Run ending in 06: nine members, 2131558406 and 2131558806 first, then 456 to 756.
     */
    public static int resId2131558406 = 2131558406;

    public static int resId2131558806 = 2131558806;

    public static int resId2131558456 = 2131558456;

    public static int resId2131558506 = 2131558506;

    public static int resId2131558656 = 2131558656;

    public static int resId2131558706 = 2131558706;

    public static int resId2131558556 = 2131558556;

    public static int resId2131558606 = 2131558606;

    public static int resId2131558756 = 2131558756;

    /**
     * Run ending in 45: eight members, from 2131558445 to 2131558795. There is no 845 because of
     * the 830 limit.
     */
    public static int resId2131558445 = 2131558445;

    public static int resId2131558495 = 2131558495;

    public static int resId2131558545 = 2131558545;

    public static int resId2131558695 = 2131558695;

    public static int resId2131558745 = 2131558745;

    public static int resId2131558595 = 2131558595;

    public static int resId2131558645 = 2131558645;

    public static int resId2131558795 = 2131558795;

    /**
     * Run ending in 35: eight members, 2131558435 through 2131558785.
     */
    public static int resId2131558435 = 2131558435;

    public static int resId2131558485 = 2131558485;

    public static int resId2131558535 = 2131558535;

    public static int resId2131558685 = 2131558685;

    public static int resId2131558735 = 2131558735;

    public static int resId2131558585 = 2131558585;

    public static int resId2131558635 = 2131558635;

    public static int resId2131558785 = 2131558785;

    /**
     * Run ending in 43: eight members. Its top value is 2131558793, as 843 would exceed the range.
     */
    public static int resId2131558443 = 2131558443;

    public static int resId2131558493 = 2131558493;

    public static int resId2131558543 = 2131558543;

    public static int resId2131558693 = 2131558693;

    public static int resId2131558743 = 2131558743;

    public static int resId2131558593 = 2131558593;

    public static int resId2131558643 = 2131558643;

    public static int resId2131558793 = 2131558793;

    /**
     * Run ending in 21: nine members, with 2131558821 second in line.
     */
    public static int resId2131558421 = 2131558421;

    public static int resId2131558821 = 2131558821;

    public static int resId2131558471 = 2131558471;

    public static int resId2131558521 = 2131558521;

    public static int resId2131558671 = 2131558671;

    public static int resId2131558721 = 2131558721;

    public static int resId2131558571 = 2131558571;

    public static int resId2131558621 = 2131558621;

    public static int resId2131558771 = 2131558771;

    /**
     * Run ending in 13: nine members, 2131558413 and 2131558813, then 463 to 763.
     */
    public static int resId2131558413 = 2131558413;

    public static int resId2131558813 = 2131558813;

    public static int resId2131558463 = 2131558463;

    public static int resId2131558513 = 2131558513;

    public static int resId2131558663 = 2131558663;

    public static int resId2131558713 = 2131558713;

    public static int resId2131558563 = 2131558563;

    public static int resId2131558613 = 2131558613;

    public static int resId2131558763 = 2131558763;

    /**
     * Run ending in 44: eight members, 2131558444 up to 2131558794, with no 8xx value.
     */
    public static int resId2131558444 = 2131558444;

    public static int resId2131558494 = 2131558494;

    public static int resId2131558544 = 2131558544;

    public static int resId2131558694 = 2131558694;

    public static int resId2131558744 = 2131558744;

    public static int resId2131558594 = 2131558594;

    public static int resId2131558644 = 2131558644;

    public static int resId2131558794 = 2131558794;

    /**
     * Run ending in 19: nine members, including 2131558819.
     */
    public static int resId2131558419 = 2131558419;

    public static int resId2131558819 = 2131558819;

    public static int resId2131558469 = 2131558469;

    public static int resId2131558519 = 2131558519;

    public static int resId2131558669 = 2131558669;

    public static int resId2131558719 = 2131558719;

    public static int resId2131558569 = 2131558569;

    public static int resId2131558619 = 2131558619;

    public static int resId2131558769 = 2131558769;

    /**
     * Run ending in 48: eight members, from 2131558448 to 2131558798. There is no 848 since it
     * passes 830.
     */
    public static int resId2131558448 = 2131558448;

    public static int resId2131558498 = 2131558498;

    public static int resId2131558548 = 2131558548;

    public static int resId2131558698 = 2131558698;

    public static int resId2131558748 = 2131558748;

    public static int resId2131558598 = 2131558598;

    public static int resId2131558648 = 2131558648;

    public static int resId2131558798 = 2131558798;

    /**
     * Run ending in 25: nine members, with 2131558825 as its 8xx entry.
     */
    public static int resId2131558425 = 2131558425;

    public static int resId2131558825 = 2131558825;

    public static int resId2131558475 = 2131558475;

    public static int resId2131558525 = 2131558525;

    public static int resId2131558675 = 2131558675;

    public static int resId2131558725 = 2131558725;

    public static int resId2131558575 = 2131558575;

    public static int resId2131558625 = 2131558625;

    public static int resId2131558775 = 2131558775;

    /**
     * Run ending in 17: nine members, 2131558417 and 2131558817, then the 467 to 767 steps.
     */
    public static int resId2131558417 = 2131558417;

    public static int resId2131558817 = 2131558817;

    public static int resId2131558467 = 2131558467;

    public static int resId2131558517 = 2131558517;

    public static int resId2131558667 = 2131558667;

    public static int resId2131558717 = 2131558717;

    public static int resId2131558567 = 2131558567;

    public static int resId2131558617 = 2131558617;

    public static int resId2131558767 = 2131558767;

    /**
     * Run ending in 46: eight members, 2131558446 through 2131558796, with no 846.
     */
    public static int resId2131558446 = 2131558446;

    public static int resId2131558496 = 2131558496;

    public static int resId2131558546 = 2131558546;

    public static int resId2131558696 = 2131558696;

    public static int resId2131558746 = 2131558746;

    public static int resId2131558596 = 2131558596;

    public static int resId2131558646 = 2131558646;

    public static int resId2131558796 = 2131558796;

    /**
     * Run ending in 20: nine members, including 2131558820.
     */
    public static int resId2131558420 = 2131558420;

    public static int resId2131558820 = 2131558820;

    public static int resId2131558470 = 2131558470;

    public static int resId2131558520 = 2131558520;

    public static int resId2131558670 = 2131558670;

    public static int resId2131558720 = 2131558720;

    public static int resId2131558570 = 2131558570;

    public static int resId2131558620 = 2131558620;

    public static int resId2131558770 = 2131558770;

    /**
     * The last numbered run, ending in 16, has nine members, with 2131558816 second. It completes
     * the 431 values from 400 to 830. The R.layout copies declared after it are initialized only
     * once these literals are set.
     */
    public static int resId2131558416 = 2131558416;

    public static int resId2131558816 = 2131558816;

    public static int resId2131558466 = 2131558466;

    public static int resId2131558516 = 2131558516;

    public static int resId2131558666 = 2131558666;

    public static int resId2131558716 = 2131558716;

    public static int resId2131558566 = 2131558566;

    public static int resId2131558616 = 2131558616;

    public static int resId2131558766 = 2131558766;

    // Named after its layout resource (not a number): the id of R.layout.add_new_profile_layout.
    public static int addNewProfileLayout = R.layout.add_new_profile_layout;

    // Named after its layout resource (not a number): the id of R.layout.start_new_sensor.
    public static int startNewSensor = R.layout.start_new_sensor;

    // Named after what it holds (not a number): the id of R.layout.enable_bluetooth, the layout EnableBluetoothBinding2 inflates.
    public static int layoutRes = R.layout.enable_bluetooth;

    // Named after its use (not a number): the id of R.layout.share_invite_follower_email, the email step's layout.
    public static int layoutResId = R.layout.share_invite_follower_email;

    // Named after its layout resource (not a number): the id of R.layout.onboarding_basics, the layout OnboardingBasicsBinding inflates.
    public static int onboardingBasicsLayoutResId = R.layout.onboarding_basics;

    // Named after its layout resource (not a number): the id of R.layout.enable_notifications, the layout EnableNotificationsBinding2 inflates.
    public static int enableNotificationsLayoutId = R.layout.enable_notifications;

    // Named after its layout resource (not a number): the id of R.layout.share_onboarding_data_sharing.
    public static int shareOnboardingDataSharingLayout = R.layout.share_onboarding_data_sharing;

    // Named after its layout resource (not a number): the id of R.layout.share_onboarding_get_started.
    public static int shareOnboardingGetStarted = R.layout.share_onboarding_get_started;

    // Named after its layout (not a number): the id of R.layout.g7_pens_pairing_errors_dialog, the layout PensPairingErrorsDialogBinding3 inflates.
    public static int pensPairingErrorsDialog = R.layout.g7_pens_pairing_errors_dialog;

    // Named after its layout resource (not a number): the id of R.layout.battery_optimization, the layout BatteryOptimizationBinding2 inflates.
    public static int layoutId = R.layout.battery_optimization;

    // Named after its use (not a number): the id of R.layout.g7_pens_repair_pen_overview, the layout RepairPenOverviewBinding2 inflates.
    public static int repairPenOverviewLayoutId = R.layout.g7_pens_repair_pen_overview;

    // Named after its layout (not a number): the id of R.layout.g7_pens_attach_pen, the layout G7AttachPenBinding inflates.
    public static int g7AttachPenLayout = R.layout.g7_pens_attach_pen;

    // Named after its layout resource (not a number): the id of R.layout.insert_new_sensor, the layout InsertNewSensorBinding inflates.
    public static int insertNewSensor = R.layout.insert_new_sensor;

    // Named after its layout resource (not a number): the id of R.layout.insert_sensor_to_pair, the layout InsertSensorToPairBinding inflates.
    public static int insertSensorToPairLayout = R.layout.insert_sensor_to_pair;

    // Named after its layout resource (not a number): the id of R.layout.pairing_invalid_code, the layout PairingInvalidCodeBinding inflates.
    public static int layoutPairingInvalidCode = R.layout.pairing_invalid_code;

    // Named after its layout resource (not a number): the id of R.layout.pairing_photo_permissions_restricted, the layout PairingPhotoPermissionsRestrictedBinding2 inflates.
    public static int pairingPhotoPermissionsRestrictedLayout = R.layout.pairing_photo_permissions_restricted;

    // Named after its layout resource (not a number): the id of R.layout.pairing_photo_permissions, the layout PairingPhotoPermissionsBinding inflates.
    public static int pairingPhotoPermissions = R.layout.pairing_photo_permissions;

    // Named after its layout resource (not a number): the id of R.layout.time_loss, the layout TimeLossBinding inflates.
    public static int timeLoss = R.layout.time_loss;

    // Named after its layout resource (not a number): the id of R.layout.transmitter_cancel_search, the layout TransmitterCancelSearchBinding and TransmitterCancelSearchDialogFragment inflate.
    public static int transmitterCancelSearchLayout = R.layout.transmitter_cancel_search;

    // Named after its layout resource (not a number): the id of R.layout.page_item, the layout PageItemBinding2 inflates.
    public static int PAGE_ITEM = R.layout.page_item;

    // Named after its layout resource (not a number): the id of R.layout.enable_bluetooth_permissions, the layout EnableBluetoothPermissionsBinding2 inflates.
    public static int enableBluetoothPermissionsLayout = R.layout.enable_bluetooth_permissions;

    // Named after its layout (not a number): the id of R.layout.g7_customize_your_pen, the layout G7CustomizeYourPenBinding inflates.
    public static int G7_CUSTOMIZE_YOUR_PEN = R.layout.g7_customize_your_pen;

    // Named after its layout (not a number): the id of R.layout.g7_pens_cancel_setup_after_pairing_dialog, the layout G7PensCancelSetupAfterPairingDialogBinding inflates.
    public static int g7PensCancelSetupAfterPairingDialog = R.layout.g7_pens_cancel_setup_after_pairing_dialog;
    // Named after its layout resource (not a number): the id of R.layout.enable_location_layout, the layout EnableLocationBinding2 inflates.
    public static int enableLocationLayout = R.layout.enable_location_layout;
    // The Clarity cards' card (CardLayoutBinding2): a card holding the Clarity card fragment.
    public static int cardLayout = R.layout.card_layout;
    // The insulin info sheet (ClarityInfoBinding).
    public static int clarityInfoLayout = R.layout.clarity_info_sheet;
}
