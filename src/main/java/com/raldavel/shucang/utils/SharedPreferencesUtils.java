/*
 * Reads and writes the login session and device flags in one private preferences file, opened
 * through the application context on each call. Every setter uses apply, so the write reaches
 * memory at once and disk in the background. clearLoginInfo removes only the session keys and
 * leaves the first-launch and known flags in place.
 */
package com.raldavel.shucang.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储：登录会话（令牌、账号、用户信息）和各种开关标记。
 */
public class SharedPreferencesUtils {

    /**
     * All keys live in this one file, so renaming it loses every stored value.
     */
    private static final String FILE_NAME = "shucang_prefs";
    // 会话，退出登录时清除
    private static final String ACCESS_TOKEN = "access_token";
    private static final String ACCOUNT_ID = "account_id";
    private static final String UID = "uid";
    private static final String IS_REAL = "is_real";
    private static final String HEAD_IMG_URL = "head_img_url";
    private static final String NICK_NAME = "nick_name";
    private static final String PHONE = "phone";
    private static final String VIP_LEVEL = "vip_level";
    private static final String IS_BANK_INFOR = "is_bank_infor";
    private static final String IS_DISABLE = "is_disable";
    private static final String IS_OPEN_SHOP = "is_open_shop";
    // 跟随设备，退出登录时保留
    private static final String IS_FIRST = "is_first";
    private static final String IS_KNOWN = "is_known";

    /**
     * Context.getSharedPreferences returns the same cached instance for the same name, so calling
     * this each time does not reload the file.
     */
    private static SharedPreferences sp() {
        return MyContext.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getAccessToken() {
        // Null means no token is stored.
        return sp().getString(ACCESS_TOKEN, null);
    }

    public static void setAccessToken(String token) {
        // A null token removes the key, since putString with null deletes it.
        sp().edit().putString(ACCESS_TOKEN, token).apply();
    }

    public static int getAccounId() {
        // Returns 0 when no account id is stored; the other int values also default to 0.
        return sp().getInt(ACCOUNT_ID, 0);
    }

    public static void setAccounId(int accountId) {
        sp().edit().putInt(ACCOUNT_ID, accountId).apply();
    }

    public static String getUid() {
        return sp().getString(UID, null);
    }

    public static void setUid(String uid) {
        sp().edit().putString(UID, uid).apply();
    }

    public static int getIsReal() {
        return sp().getInt(IS_REAL, 0);
    }

    public static void setIsReal(int isReal) {
        sp().edit().putInt(IS_REAL, isReal).apply();
    }

    public static String getHeadImgurl() {
        return sp().getString(HEAD_IMG_URL, null);
    }

    public static void setHeadImgurl(String headImgurl) {
        sp().edit().putString(HEAD_IMG_URL, headImgurl).apply();
    }

    public static String getNickName() {
        return sp().getString(NICK_NAME, null);
    }

    public static void setNickName(String nickName) {
        sp().edit().putString(NICK_NAME, nickName).apply();
    }

    public static String getPhone() {
        // Unlike the other strings, the phone defaults to "" rather than null.
        return sp().getString(PHONE, "");
    }

    public static void setPhone(String phone) {
        sp().edit().putString(PHONE, phone).apply();
    }

    public static int getAppVipLevel() {
        return sp().getInt(VIP_LEVEL, 0);
    }

    public static void setAppVipLevel(int level) {
        sp().edit().putInt(VIP_LEVEL, level).apply();
    }

    public static boolean getAppIsKnown() {
        return sp().getBoolean(IS_KNOWN, false);
    }

    public static void setAppIsKnown(boolean known) {
        sp().edit().putBoolean(IS_KNOWN, known).apply();
    }

    public static boolean getAppIsBankInfor() {
        return sp().getBoolean(IS_BANK_INFOR, false);
    }

    public static void setAppIsBankInfor(boolean bankInfor) {
        sp().edit().putBoolean(IS_BANK_INFOR, bankInfor).apply();
    }

    public static void setAppIsDisable(int disable) {
        sp().edit().putInt(IS_DISABLE, disable).apply();
    }

    public static void setIsOpenShop(int isOpened) {
        sp().edit().putInt(IS_OPEN_SHOP, isOpened).apply();
    }

    public static boolean isFirst() {
        // Defaults to true, so a fresh install counts as a first launch until setAppIsFirst(false)
        // is called.
        return sp().getBoolean(IS_FIRST, true);
    }

    public static void setAppIsFirst(boolean first) {
        sp().edit().putBoolean(IS_FIRST, first).apply();
    }

    /**
     * 退出登录：清除会话，保留首次启动和提示标记
     */
    public static void clearLoginInfo() {
        // Any new session key has to be added to this chain, or it survives logout.
        sp().edit().remove(ACCESS_TOKEN).remove(ACCOUNT_ID).remove(UID).remove(IS_REAL)
                .remove(HEAD_IMG_URL).remove(NICK_NAME).remove(PHONE).remove(VIP_LEVEL)
                .remove(IS_BANK_INFOR).remove(IS_DISABLE).remove(IS_OPEN_SHOP).apply();
    }
}
