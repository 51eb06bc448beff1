/*
 * Holds process-wide settings read by the ad and tracking code, all as public static fields that
 * any code can change. initParams loads a Properties object, picks one of three preset groups by
 * its pkg value, sets the channel flags from its channel value and logs the result. Until it runs,
 * every field keeps the default written here, so it has to run before any reader. TTGameBannerAd,
 * for one, copies TT_GAME_NAME into its tag when that class initializes.
 */
package com.torrivo;

import android.util.Log;

import java.util.Properties;

public class Constants {
    /**
     * initParams only logs this value and never assigns it.
     */
    public static boolean DEBUG = false;
    public static String DEFAULT_SPLASH = "";
    public static String TT_ID = "";
    public static String MORE_GAME_API_KEY = "";
    /**
     * A double, although the presets set only the whole numbers 1, 2 and 3, one per package.
     */
    public static double GAME_TYPE = 1;
    public static boolean IS_RANGER = false;
    public static boolean IS_KS = false;
    public static boolean IS_GDT = false;
    /**
     * Every preset sets this to true, so it stays true after initParams.
     */
    public static boolean USER_YHSDK = true;

    /**
     * Ad unit ids for the ad classes; TT_BANNER_ID is passed to each new banner object built in
     * TTGameBannerAd.loadBannerAd.
     */
    public static String TT_REEARD_VIDEO_ID = "";
    public static String TT_FULL_VIDEO_ID = "";
    public static String TT_SPLASH_ID = "";
    public static String TT_INSERT_ID = "";
    public static String TT_BANNER_ID = "";

    public static String ADJUST_TOKEN = "";

    /**
     * Event tokens passed to AppActivity.trackEvent; TTGameBannerAd sends the banner show and
     * click tokens.
     */
    public static String TOKEN_UNIVERSAL = "";
    public static String TOKEN_BANNER_SHOW = "";
    public static String TOKEN_BANNER_CLICK = "";
    public static String TOKEN_INSERT_SHOW = "";
    public static String TOKEN_INSERT_CLICK = "";
    public static String TOKEN_INSERT_CLOSE = "";
    public static String TOKEN_VIDEO_SHOW = "";
    public static String TOKEN_VIDEO_CLICK = "";
    public static String TOKEN_VIDEO_CLOSE = "";

    public static String TT_GAME_NAME = "mmhyxzzbj";

    /**
     * Compared with the channel property; the match is exact and case-sensitive, so at most one
     * IS_ flag becomes true, and none when the channel matches no constant.
     */
    public static final String CHANNEL_RANGER = "ranger";
    public static String RANGER_APPID = "";
    public static String RANGER_CHANNEL = "";

    public static final String CHANNEL_KS = "ks";
    public static String KUAISHOU_APPID = "";
    public static String KUAISHOU_APPNAME = "";
    public static String KUAISHOU_CHANNEL = "";

    public static final String CHANNEL_GDT = "gdt";
    public static String GDT_APPID = "";
    public static String GDT_SECRET = "";

    /**
     * Matched against the pkg property to choose a preset; any other value leaves every field, IS_
     * flags included, as it was.
     */
    public static final String PKG_XZZBJ = "com.mmhy.nngzm.yh";
    public static final String PKG_NNGZM = "com.mmhy.nngzmtop.yh";
    public static final String PKG_XZZBRJ = "com.mmhy.xzzbrj.yh";

    /**
     * Kept in a field but read only inside initParams.
     */
    private static Properties properties;


    public static void initParams() {
        // Both properties must be present: pkgname is dereferenced at once, and channel is
        // dereferenced inside whichever preset matches.
        properties = PropertiesUtils.getProperties();
        String channel = properties.getProperty("channel");
        String pkgname = properties.getProperty("pkg");

        // Each preset assigns the same full set of fields, so a second call with a different
        // matching package overwrites every value from the first; when adding a preset, set all of
        // them too, or values from an earlier run remain.
        if (pkgname.equals(PKG_XZZBJ)) {
            TT_ID = "YOUR_TT_APP_ID_1";
            MORE_GAME_API_KEY = "YOUR_MORE_GAME_API_KEY_1";
            GAME_TYPE = 1;
            IS_RANGER = channel.equals(CHANNEL_RANGER);
            IS_KS = channel.equals(CHANNEL_KS);
            IS_GDT = channel.equals(CHANNEL_GDT);
            USER_YHSDK = true;
            DEFAULT_SPLASH = "887402262";
            TT_GAME_NAME = "mmhyxzzbj";
            TT_REEARD_VIDEO_ID = "945750333";
            TT_FULL_VIDEO_ID = "945750335";
            TT_SPLASH_ID = "887423554";
            // All three presets leave TT_INSERT_ID empty.
            TT_INSERT_ID = "";
            TT_BANNER_ID = "945750336";
            ADJUST_TOKEN = "YOUR_ADJUST_APP_TOKEN_1";
            TOKEN_UNIVERSAL = "u12v5h";
            TOKEN_BANNER_SHOW = "fhfrjw";
            TOKEN_BANNER_CLICK = "94xmgu";
            TOKEN_INSERT_SHOW = "ymzze6";
            TOKEN_INSERT_CLICK = "gp8bbm";
            TOKEN_INSERT_CLOSE = "jn1qa8";
            TOKEN_VIDEO_SHOW = "33tx3s";
            TOKEN_VIDEO_CLICK = "xkgb6x";
            TOKEN_VIDEO_CLOSE = "1zoaph";
            RANGER_CHANNEL = "toutiao";
            RANGER_APPID = "YOUR_RANGER_APP_ID_1";
            KUAISHOU_CHANNEL = "kuaishou";
            KUAISHOU_APPID = "YOUR_KUAISHOU_APP_ID_1";
            KUAISHOU_APPNAME = "yh";
            GDT_APPID = "YOUR_GDT_APP_ID_1";
            GDT_SECRET = "YOUR_GDT_SECRET_1";
        } else if (pkgname.equals(PKG_NNGZM)) {
            TT_ID = "YOUR_TT_APP_ID_2";
            MORE_GAME_API_KEY = "YOUR_MORE_GAME_API_KEY_2";
            GAME_TYPE = 2;
            IS_RANGER = channel.equals(CHANNEL_RANGER);
            IS_KS = channel.equals(CHANNEL_KS);
            IS_GDT = channel.equals(CHANNEL_GDT);
            USER_YHSDK = true;
            // Only the first preset gives DEFAULT_SPLASH a value; this one and the third leave it
            // empty.
            DEFAULT_SPLASH = "";
            TT_GAME_NAME = "mmhynngzm";
            TT_REEARD_VIDEO_ID = "945785177";
            TT_FULL_VIDEO_ID = "945785179";
            TT_SPLASH_ID = "887428607";
            TT_INSERT_ID = "";
            TT_BANNER_ID = "945785180";
            ADJUST_TOKEN = "YOUR_ADJUST_APP_TOKEN_2";
            TOKEN_UNIVERSAL = "peylhb";
            TOKEN_BANNER_SHOW = "u4sxzu";
            TOKEN_BANNER_CLICK = "uydkfq";
            TOKEN_INSERT_SHOW = "ppzl3c";
            TOKEN_INSERT_CLICK = "ynhc4x";
            TOKEN_INSERT_CLOSE = "u4s0mn";
            TOKEN_VIDEO_SHOW = "4egdog";
            TOKEN_VIDEO_CLICK = "pd7iel";
            TOKEN_VIDEO_CLOSE = "47hap9";
            RANGER_CHANNEL = "toutiao";
            RANGER_APPID = "YOUR_RANGER_APP_ID_2";
            KUAISHOU_CHANNEL = "kuaishou";
            KUAISHOU_APPID = "YOUR_KUAISHOU_APP_ID_2";
            KUAISHOU_APPNAME = "nngzmtop";
            GDT_APPID = "YOUR_GDT_APP_ID_2";
            GDT_SECRET = "YOUR_GDT_SECRET_2";
        } else if (pkgname.equals(PKG_XZZBRJ)) {
            TT_ID = "YOUR_TT_APP_ID_3";
            MORE_GAME_API_KEY = "YOUR_MORE_GAME_API_KEY_3";
            GAME_TYPE = 3;
            IS_RANGER = channel.equals(CHANNEL_RANGER);
            IS_KS = channel.equals(CHANNEL_KS);
            IS_GDT = channel.equals(CHANNEL_GDT);
            USER_YHSDK = true;
            DEFAULT_SPLASH = "";
            TT_GAME_NAME = "mmhyxzzbrj";
            TT_REEARD_VIDEO_ID = "945801234";
            TT_FULL_VIDEO_ID = "945801235";
            TT_SPLASH_ID = "887430817";
            TT_INSERT_ID = "";
            TT_BANNER_ID = "945801229";
            ADJUST_TOKEN = "YOUR_ADJUST_APP_TOKEN_3";
            TOKEN_UNIVERSAL = "5348oy";
            TOKEN_BANNER_SHOW = "6bllax";
            TOKEN_BANNER_CLICK = "oqxx2u";
            TOKEN_INSERT_SHOW = "23h2x7";
            TOKEN_INSERT_CLICK = "24gfso";
            TOKEN_INSERT_CLOSE = "y187cm";
            TOKEN_VIDEO_SHOW = "hk72s2";
            TOKEN_VIDEO_CLICK = "r54x31";
            TOKEN_VIDEO_CLOSE = "bqc3ti";
            RANGER_CHANNEL = "toutiao";
            RANGER_APPID = "YOUR_RANGER_APP_ID_3";
            KUAISHOU_CHANNEL = "kuaishou";
            KUAISHOU_APPID = "YOUR_KUAISHOU_APP_ID_3";
            KUAISHOU_APPNAME = "xzzbrj";
            GDT_APPID = "YOUR_GDT_APP_ID_2";
            GDT_SECRET = "YOUR_GDT_SECRET_2";
        }

        // The log tag is the chosen preset's TT_GAME_NAME. MORE_GAME_API_KEY is logged as *** when
        // set and as empty otherwise, GDT_SECRET is not logged, and the other values are logged as
        // they are.
        Log.d(TT_GAME_NAME, "channel:" + channel);
        Log.d(TT_GAME_NAME, "pkgname:" + pkgname);
        Log.d(TT_GAME_NAME, "DEBUG:" + DEBUG);
        Log.d(TT_GAME_NAME, "TT_ID:" + TT_ID);
        Log.d(TT_GAME_NAME, "MORE_GAME_API_KEY:" + (MORE_GAME_API_KEY.isEmpty() ? "" : "***"));
        Log.d(TT_GAME_NAME, "GAME_TYPE:" + GAME_TYPE);
        Log.d(TT_GAME_NAME, "IS_RANGER:" + IS_RANGER);
        Log.d(TT_GAME_NAME, "IS_KS:" + IS_KS);
        Log.d(TT_GAME_NAME, "IS_GDT:" + IS_GDT);
        Log.d(TT_GAME_NAME, "USER_YHSDK:" + USER_YHSDK);
        Log.d(TT_GAME_NAME, "DEFAULT_SPLASH:" + DEFAULT_SPLASH);
        Log.d(TT_GAME_NAME, "TT_REEARD_VIDEO_ID:" + TT_REEARD_VIDEO_ID);
        Log.d(TT_GAME_NAME, "TT_FULL_VIDEO_ID:" + TT_FULL_VIDEO_ID);
        Log.d(TT_GAME_NAME, "TT_SPLASH_ID:" + TT_SPLASH_ID);
        Log.d(TT_GAME_NAME, "TT_INSERT_ID:" + TT_INSERT_ID);
        Log.d(TT_GAME_NAME, "TT_BANNER_ID:" + TT_BANNER_ID);
        Log.d(TT_GAME_NAME, "ADJUST_TOKEN:" + ADJUST_TOKEN);
        Log.d(TT_GAME_NAME, "TOKEN_UNIVERSAL:" + TOKEN_UNIVERSAL);
        Log.d(TT_GAME_NAME, "TOKEN_BANNER_SHOW:" + TOKEN_BANNER_SHOW);
        Log.d(TT_GAME_NAME, "TOKEN_BANNER_CLICK:" + TOKEN_BANNER_CLICK);
        Log.d(TT_GAME_NAME, "TOKEN_INSERT_SHOW:" + TOKEN_INSERT_SHOW);
        Log.d(TT_GAME_NAME, "TOKEN_INSERT_CLICK:" + TOKEN_INSERT_CLICK);
        Log.d(TT_GAME_NAME, "TOKEN_INSERT_CLOSE:" + TOKEN_INSERT_CLOSE);
        Log.d(TT_GAME_NAME, "TOKEN_VIDEO_SHOW:" + TOKEN_VIDEO_SHOW);
        Log.d(TT_GAME_NAME, "TOKEN_VIDEO_CLICK:" + TOKEN_VIDEO_CLICK);
        Log.d(TT_GAME_NAME, "TOKEN_VIDEO_CLOSE:" + TOKEN_VIDEO_CLOSE);
        Log.d(TT_GAME_NAME, "RANGER_CHANNEL:" + RANGER_CHANNEL);
        Log.d(TT_GAME_NAME, "RANGER_APPID:" + RANGER_APPID);
        Log.d(TT_GAME_NAME, "KUAISHOU_CHANNEL:" + KUAISHOU_CHANNEL);
        Log.d(TT_GAME_NAME, "KUAISHOU_APPID:" + KUAISHOU_APPID);
        Log.d(TT_GAME_NAME, "KUAISHOU_APPNAME:" + KUAISHOU_APPNAME);
        Log.d(TT_GAME_NAME, "GDT_APPID:" + GDT_APPID);


    }
}
