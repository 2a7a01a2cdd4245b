/*
 * Groups integer codes into three nested classes by thousands range, with each constant's value
 * equal to the number in its name. Nothing here reads or changes them, so users only compare
 * against these fixed values.
 */
package com.bytedance.playerkit.player.player;

/**
 * Classes nested in an interface are implicitly public and static, so constants are reached as
 * PlayerCodes.Codes1000.Code1001 without any instance.
 */
public interface PlayerCodes {

    /**
     * Holds values 1001 to 1009. Static final int literals are compile-time constants copied into
     * calling classes, so changing one needs those callers recompiled.
     */
    class Codes1000 {
        public static final int Code1001 = 1001;
        public static final int Code1002 = 1002;
        public static final int Code1003 = 1003;
        public static final int Code1004 = 1004;
        public static final int Code1005 = 1005;
        public static final int Code1006 = 1006;
        public static final int Code1007 = 1007;
        public static final int Code1008 = 1008;
        public static final int Code1009 = 1009;
    }

    /**
     * Holds values 2001 to 2009, numbered the same way as Codes1000, so no value repeats across
     * groups.
     */
    class Codes2000 {
        public static final int Code2001 = 2001;
        public static final int Code2002 = 2002;
        public static final int Code2003 = 2003;
        public static final int Code2004 = 2004;
        public static final int Code2005 = 2005;
        public static final int Code2006 = 2006;
        public static final int Code2007 = 2007;
        public static final int Code2008 = 2008;
        public static final int Code2009 = 2009;
    }

    /**
     * Holds values 3001 to 3023. A new code would continue at 3024, keeping name and value in
     * step.
     */
    class Codes3000 {
        public static final int Code3001 = 3001;
        public static final int Code3002 = 3002;
        public static final int Code3003 = 3003;
        public static final int Code3004 = 3004;
        public static final int Code3005 = 3005;
        public static final int Code3006 = 3006;
        public static final int Code3007 = 3007;
        public static final int Code3008 = 3008;
        public static final int Code3009 = 3009;
        public static final int Code3010 = 3010;
        public static final int Code3011 = 3011;
        public static final int Code3012 = 3012;
        public static final int Code3013 = 3013;
        public static final int Code3014 = 3014;
        public static final int Code3015 = 3015;
        public static final int Code3016 = 3016;
        public static final int Code3017 = 3017;
        public static final int Code3018 = 3018;
        public static final int Code3019 = 3019;
        public static final int Code3020 = 3020;
        public static final int Code3021 = 3021;
        public static final int Code3022 = 3022;
        public static final int Code3023 = 3023;
    }
}
