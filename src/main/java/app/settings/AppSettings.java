/*
 * Wraps the app's private preferences file in typed getters and setters, each reading or writing
 * one key with a fixed type and default. Every setter opens and applies its own editor, so
 * settings changed together are written as separate, non-atomic updates. Lists go through readList
 * and writeList, tags through a copied string set, and everything else through plain
 * SharedPreferences calls. A key has to be read with the type it was written with. LocalDatabase
 * reads the user token here when it builds its client.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import soldalix.utils.CPPConst;

/**
 * The app's preferences, kept in one SharedPreferences file whose name comes from
 * CPPConst.preferenceName(). Each setting has one key (the member name without get/set/is) and
 * the default its callers expect. Lists of category ids are stored as a JSON array; the JSON
 * settings (filters, exams, missions ...) are stored as the strings the callers build.
 */
public class AppSettings {

    /**
     * Defaults for callers to share. Where a getter here covers the same setting, its own literal
     * agrees with them: FontSize 0, FilterJson "{}" and SpeedSpeech 1.0f.
     */
    public static final int DEFAULT_FONT_SIZE = 0;
    public static final String defaultFilterJson = "{}";
    public static final String defaultLanguage = "en";
    public static final String defaultLearnLanguage = "en";
    /**
     * Language defaults: the learned or source side is "en" and the native or target side is "fa".
     * getFrontLang uses the same "en" literal.
     */
    public static final String defaultNativeLanguage = "fa";
    public static final String defaultSourceLanguage = "en";
    public static final String defaultTargetLanguage = "fa";
    public static final float defaultSpeechRate = 1.0f;
    /**
     * The time defaults are all 0L, the same value each long getter here returns for a key that
     * was never written.
     */
    public static final long defaultStartTime = 0L;
    public static final long defaultEndTime = 0L;
    public static final long defaultDayStart = 0L;
    public static final long defaultDayEnd = 0L;
    public static final long defaultTime = 0L;

    /**
     * Shared by every accessor. SharedPreferences keeps the file's values in memory once loaded,
     * so reads do not go back to disk.
     */
    private final SharedPreferences prefs;

    private AppSettings(Context context) {
        // The application context is preferred, so a settings object held by a caller does not
        // keep an Activity alive; if it is null, the given context is used.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // MODE_PRIVATE keeps the file readable only by this app. The name comes from CPPConst and
        // has to stay the same, or every stored setting reads back as its default.
        prefs = app.getSharedPreferences(CPPConst.preferenceName(), Context.MODE_PRIVATE);
    }

    /**
     * Android keeps one SharedPreferences object per file, so every instance sees the same values.
     */
    public static AppSettings getInstance(Context context) {
        return new AppSettings(context);
    }

    public static AppSettings of(Context context) {
        // Same as getInstance; this short form is the one LocalDatabase calls.
        return getInstance(context);
    }

    private List<String> readList(String key) {
        // A fresh list is built on each call, so a caller may change it without touching the
        // stored value.
        List<String> list = new ArrayList<>();
        String json = prefs.getString(key, null);
        // A key that was never written, or was removed by writeList(null), reads as an empty list
        // rather than null.
        if (json == null) return list;
        try {
            JSONArray array = new JSONArray(json);
            // getString coerces non-string elements, so a stored [3,7] reads back as "3" and "7".
            for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
        } catch (JSONException e) {
            // Any parse failure yields an empty list, never a partial one.
            list.clear();
        }
        return list;
    }

    private void writeList(String key, List<String> value) {
        // A null list stores null, which SharedPreferences treats as removing the key. Otherwise a
        // list of "3" and "7" is written as the text ["3","7"].
        prefs.edit().putString(key, value == null ? null : new JSONArray(value).toString()).apply();
    }

    /**
     * True once the server has listed a subscription for this user (the count setSubscribeCount keeps).
     */
    public boolean hasSubscribedBefore() {
        // Only a positive count gives true: 0, the default, and any negative value give false.
        return prefs.getInt("SubscribeCount", 0) > 0;
    }

    // ---- App start, launch counters and versions ----

    public boolean isFirstRunDone() {
        return prefs.getBoolean("FirstRunDone", false);
    }

    public void setFirstRunDone(boolean value) {
        // apply updates the in-memory value at once and writes to disk in the background without
        // reporting a write error. Every setter below works the same way.
        prefs.edit().putBoolean("FirstRunDone", value).apply();
    }

    public boolean isFirstLaunchReported() {
        return prefs.getBoolean("FirstLaunchReported", false);
    }

    public void setFirstLaunchReported(boolean value) {
        prefs.edit().putBoolean("FirstLaunchReported", value).apply();
    }

    public long getInstallTime() {
        // InstallTime and the other long keys default to 0L. If an int were stored under one of
        // them, this getLong would throw ClassCastException.
        return prefs.getLong("InstallTime", 0L);
    }

    public void setInstallTime(long value) {
        prefs.edit().putLong("InstallTime", value).apply();
    }

    public int getInstallVersion() {
        return prefs.getInt("InstallVersion", 0);
    }

    public void setInstallVersion(int value) {
        prefs.edit().putInt("InstallVersion", value).apply();
    }

    public int getStartCount() {
        // StartCount, LaunchCount and OpenDayCount are three independent counters. Nothing here
        // increments them, so a caller raises one by reading it and writing the new value back.
        return prefs.getInt("StartCount", 0);
    }

    public void setStartCount(int value) {
        prefs.edit().putInt("StartCount", value).apply();
    }

    public int getLaunchCount() {
        return prefs.getInt("LaunchCount", 0);
    }

    public void setLaunchCount(int value) {
        prefs.edit().putInt("LaunchCount", value).apply();
    }

    public int getOpenDayCount() {
        return prefs.getInt("OpenDayCount", 0);
    }

    public void setOpenDayCount(int value) {
        prefs.edit().putInt("OpenDayCount", value).apply();
    }

    public long getLastOpenDay() {
        return prefs.getLong("LastOpenDay", 0L);
    }

    public void setLastOpenDay(long value) {
        prefs.edit().putLong("LastOpenDay", value).apply();
    }

    public void setAppOpened(boolean value) {
        prefs.edit().putBoolean("AppOpened", value).apply();
    }

    public int getMigrationVersion() {
        // MigrationVersion reads 0 on a fresh install or after the file has been cleared.
        return prefs.getInt("MigrationVersion", 0);
    }

    public void setMigrationVersion(int value) {
        prefs.edit().putInt("MigrationVersion", value).apply();
    }

    public void setSchemaVersion(int value) {
        // SchemaVersion and CardVersion are written as ints under their own keys.
        prefs.edit().putInt("SchemaVersion", value).apply();
    }

    public void setCardVersion(int value) {
        prefs.edit().putInt("CardVersion", value).apply();
    }

    public int getLastVersionCode() {
        // LastVersionCode and InstallVersion are separate keys, both 0 until written.
        return prefs.getInt("LastVersionCode", 0);
    }

    public void setLastVersionCode(int value) {
        prefs.edit().putInt("LastVersionCode", value).apply();
    }

    public String getUserLearned() {
        // Kept as a String with default "0", matching the String that MigrationView.showLearnCount
        // takes, so the count can be shown as stored without parsing.
        return prefs.getString("UserLearned", "0");
    }

    public String getAttribution() {
        // An empty string, not null, when no attribution has been saved.
        return prefs.getString("Attribution", "");
    }

    public void setAttribution(String value) {
        prefs.edit().putString("Attribution", value).apply();
    }

    public long getStatsDay() {
        return prefs.getLong("StatsDay", 0L);
    }

    public void setStatsDay(long value) {
        prefs.edit().putLong("StatsDay", value).apply();
    }

    public long getLastSyncTime() {
        return prefs.getLong("LastSyncTime", 0L);
    }

    public void setLastSyncTime(long value) {
        prefs.edit().putLong("LastSyncTime", value).apply();
    }

    public int getForceVersion() {
        // ForceVersion and SoftVersion are separate ints, both 0 until a value is stored.
        return prefs.getInt("ForceVersion", 0);
    }

    public void setForceVersion(int value) {
        prefs.edit().putInt("ForceVersion", value).apply();
    }

    public int getSoftVersion() {
        return prefs.getInt("SoftVersion", 0);
    }

    public void setSoftVersion(int value) {
        prefs.edit().putInt("SoftVersion", value).apply();
    }

    public long getLastUpdatePromptTime() {
        return prefs.getLong("LastUpdatePromptTime", 0L);
    }

    public void setLastUpdatePromptTime(long value) {
        prefs.edit().putLong("LastUpdatePromptTime", value).apply();
    }

    public int getStatsToggle() {
        // StatsToggle and RankToggle hold ints rather than booleans, so each can keep more than
        // two states.
        return prefs.getInt("StatsToggle", 0);
    }

    public void setStatsToggle(int value) {
        prefs.edit().putInt("StatsToggle", value).apply();
    }

    public int getRankToggle() {
        return prefs.getInt("RankToggle", 0);
    }

    public void setRankToggle(int value) {
        prefs.edit().putInt("RankToggle", value).apply();
    }

    public void setUserLearned(String value) {
        // Uses the same "UserLearned" key getUserLearned reads. The value is stored as given, so
        // the caller has to turn a number into text first.
        prefs.edit().putString("UserLearned", value).apply();
    }

    public boolean isPromoShown() {
        return prefs.getBoolean("PromoShown", false);
    }

    public void setPromoShown(boolean value) {
        prefs.edit().putBoolean("PromoShown", value).apply();
    }

    public void setTipsEnabled(boolean value) {
        prefs.edit().putBoolean("TipsEnabled", value).apply();
    }

    public void setIntroShown(boolean value) {
        prefs.edit().putBoolean("IntroShown", value).apply();
    }

    public void setGuideShown(boolean value) {
        prefs.edit().putBoolean("GuideShown", value).apply();
    }

    public boolean shouldShowClickableGuide() {
        // The clickable guide, the edit tutorial and the word hint all default to true, so they
        // show until a setter turns them off.
        return prefs.getBoolean("ShowClickableGuide", true);
    }

    public void setShowClickableGuide(boolean value) {
        prefs.edit().putBoolean("ShowClickableGuide", value).apply();
    }

    public boolean shouldShowEditTutorial() {
        return prefs.getBoolean("ShowEditTutorial", true);
    }

    public void setShowEditTutorial(boolean value) {
        prefs.edit().putBoolean("ShowEditTutorial", value).apply();
    }

    public boolean isShowWordHint() {
        return prefs.getBoolean("ShowWordHint", true);
    }

    public void setShowWordHint(boolean value) {
        prefs.edit().putBoolean("ShowWordHint", value).apply();
    }

    public boolean hasNewItems() {
        return prefs.getBoolean("NewItems", false);
    }

    public boolean hasQuests() {
        return prefs.getBoolean("Quests", false);
    }

    public int getNewsCount() {
        // NewsCount and SeenNewsCount are separate ints, both 0 until written.
        return prefs.getInt("NewsCount", 0);
    }

    public void setNewsCount(int value) {
        prefs.edit().putInt("NewsCount", value).apply();
    }

    public int getSeenNewsCount() {
        return prefs.getInt("SeenNewsCount", 0);
    }

    public void setSeenNewsCount(int value) {
        prefs.edit().putInt("SeenNewsCount", value).apply();
    }

    public boolean isMotiveDone() {
        return prefs.getBoolean("MotiveDone", false);
    }

    public void setMotiveDone(boolean value) {
        prefs.edit().putBoolean("MotiveDone", value).apply();
    }

    public boolean isRated() {
        return prefs.getBoolean("Rated", false);
    }

    public void setRated(boolean value) {
        prefs.edit().putBoolean("Rated", value).apply();
    }

    public void setRateBlocked(boolean value) {
        // RateBlocked and RatingShown are booleans kept apart from Rated.
        prefs.edit().putBoolean("RateBlocked", value).apply();
    }

    public void setRatingShown(boolean value) {
        prefs.edit().putBoolean("RatingShown", value).apply();
    }

    public boolean isMemberReward() {
        return prefs.getBoolean("MemberReward", false);
    }

    public void setMemberReward(boolean value) {
        prefs.edit().putBoolean("MemberReward", value).apply();
    }

    public String getMissionDetail() {
        // Defaults to the text "{}", an empty JSON object, so a caller that parses it finds no
        // keys rather than a failure.
        return prefs.getString("MissionDetail", "{}");
    }

    public void setMissionDetail(String value) {
        prefs.edit().putString("MissionDetail", value).apply();
    }

    public int getLastGiftMonth() {
        // LastGiftMonth is an int, 0 until a month is stored.
        return prefs.getInt("LastGiftMonth", 0);
    }

    public void setLastGiftMonth(int value) {
        prefs.edit().putInt("LastGiftMonth", value).apply();
    }

    public String getProfileMetricCache() {
        // A JSON text cache with the same "{}" default as MissionDetail; whatever is put here is
        // stored verbatim.
        return prefs.getString("ProfileMetricCache", "{}");
    }

    public void setProfileMetricCache(String value) {
        prefs.edit().putString("ProfileMetricCache", value).apply();
    }

    public long getLastStatsSendTime() {
        return prefs.getLong("LastStatsSendTime", 0L);
    }

    public void setLastStatsSendTime(long value) {
        prefs.edit().putLong("LastStatsSendTime", value).apply();
    }

    public void setTotalWordCount(int value) {
        // TotalWordCount is an int, while TotalScore, set just below, is a String.
        prefs.edit().putInt("TotalWordCount", value).apply();
    }

    public void setTotalScore(String value) {
        prefs.edit().putString("TotalScore", value).apply();
    }

    // ---- Account and server session ----

    public String getToken() {
        // Defaults to "". LocalDatabase adds the Authorization header only for a non-empty token,
        // so with no token requests go out without it.
        return prefs.getString("Token", "");
    }

    public void setToken(String value) {
        // LocalDatabase keeps its client with the token it read when the client was built, so a
        // new token reaches requests only after LocalDatabase.reset().
        prefs.edit().putString("Token", value).apply();
    }

    public String getUserMobile() {
        // The profile strings UserMobile, Username, UserCode and Info all default to "", never
        // null.
        return prefs.getString("UserMobile", "");
    }

    public void setUserMobile(String value) {
        prefs.edit().putString("UserMobile", value).apply();
    }

    public String getUsername() {
        return prefs.getString("Username", "");
    }

    public void setUsername(String value) {
        prefs.edit().putString("Username", value).apply();
    }

    public String getUserCode() {
        return prefs.getString("UserCode", "");
    }

    public void setUserCode(String value) {
        prefs.edit().putString("UserCode", value).apply();
    }

    public String getInfo() {
        return prefs.getString("Info", "");
    }

    public void setInfo(String value) {
        prefs.edit().putString("Info", value).apply();
    }

    public void setAvatar(String value) {
        prefs.edit().putString("Avatar", value).apply();
    }

    public void setPhone(String value) {
        prefs.edit().putString("Phone", value).apply();
    }

    public String getDeviceId() {
        return prefs.getString("DeviceId", "");
    }

    public String getSelectedLanguage() {
        return prefs.getString("SelectedLanguage", "");
    }

    public void setSelectedLanguage(String value) {
        prefs.edit().putString("SelectedLanguage", value).apply();
    }

    public String getVerifyCode() {
        // VerifyCode, VerifyMobile and VerifySentTime are three separate keys, written one call at
        // a time.
        return prefs.getString("VerifyCode", "");
    }

    public void setVerifyCode(String value) {
        prefs.edit().putString("VerifyCode", value).apply();
    }

    public String getVerifyMobile() {
        return prefs.getString("VerifyMobile", "");
    }

    public void setVerifyMobile(String value) {
        prefs.edit().putString("VerifyMobile", value).apply();
    }

    public long getVerifySentTime() {
        return prefs.getLong("VerifySentTime", 0L);
    }

    public void setVerifySentTime(long value) {
        prefs.edit().putLong("VerifySentTime", value).apply();
    }

    public void setSyncState(String value) {
        // SyncState and SyncToken are strings kept apart from the user Token above.
        prefs.edit().putString("SyncState", value).apply();
    }

    public void setSyncToken(String value) {
        prefs.edit().putString("SyncToken", value).apply();
    }

    public void setAutoSync(boolean value) {
        prefs.edit().putBoolean("AutoSync", value).apply();
    }

    public int getFriendCount() {
        // FriendCount and FriendRequestCount are separate ints, both 0 by default.
        return prefs.getInt("FriendCount", 0);
    }

    public void setFriendCount(int value) {
        prefs.edit().putInt("FriendCount", value).apply();
    }

    public int getFriendRequestCount() {
        return prefs.getInt("FriendRequestCount", 0);
    }

    public void setFriendRequestCount(int value) {
        prefs.edit().putInt("FriendRequestCount", value).apply();
    }

    public String getRewardsJson() {
        // RewardsJson and HardCardsJson default to "[]", an empty JSON array, unlike the "{}"
        // object defaults elsewhere.
        return prefs.getString("RewardsJson", "[]");
    }

    public void setRewardsJson(String value) {
        prefs.edit().putString("RewardsJson", value).apply();
    }

    public String getHardCardsJson() {
        return prefs.getString("HardCardsJson", "[]");
    }

    public void setHardCardsJson(String value) {
        prefs.edit().putString("HardCardsJson", value).apply();
    }

    public int getValue() {
        // The key is literally "Value", read as an int with default 0.
        return prefs.getInt("Value", 0);
    }

    public String getVersionName() {
        return prefs.getString("VersionName", "");
    }

    // ---- VIP and purchases ----

    public boolean isVip() {
        // Vip is a boolean, independent of VipType and VipDuration; each of them is stored by its
        // own call.
        return prefs.getBoolean("Vip", false);
    }

    public void setVip(boolean value) {
        prefs.edit().putBoolean("Vip", value).apply();
    }

    public String getVipSku() {
        return prefs.getString("VipSku", "");
    }

    public void setVipSku(String value) {
        prefs.edit().putString("VipSku", value).apply();
    }

    public int getVipDuration() {
        return prefs.getInt("VipDuration", 0);
    }

    public void setVipDuration(int value) {
        prefs.edit().putInt("VipDuration", value).apply();
    }

    public int getVipGraceCount() {
        // The one VIP value whose default is not zero or empty: a fresh install reads 3.
        return prefs.getInt("VipGraceCount", 3);
    }

    public void setVipGraceCount(int value) {
        prefs.edit().putInt("VipGraceCount", value).apply();
    }

    public void setVipWarningDate(String value) {
        // VipWarningDate is stored as a String, not as a long like PurchaseTime.
        prefs.edit().putString("VipWarningDate", value).apply();
    }

    public void setVipType(int value) {
        prefs.edit().putInt("VipType", value).apply();
    }

    public int getVipType() {
        // Reads the same int key "VipType" that setVipType writes, with default 0.
        return prefs.getInt("VipType", 0);
    }

    public long getPurchaseTime() {
        return prefs.getLong("PurchaseTime", 0L);
    }

    public void setPurchaseTime(long value) {
        prefs.edit().putLong("PurchaseTime", value).apply();
    }

    public void setPurchaseCount(int value) {
        prefs.edit().putInt("PurchaseCount", value).apply();
    }

    public void setPurchaseCheckTime(long value) {
        prefs.edit().putLong("PurchaseCheckTime", value).apply();
    }

    public void setPremiumExpireTime(long value) {
        // PremiumExpireTime and PurchaseCheckTime are longs, while PurchaseCount and
        // FreeTrialCount are ints.
        prefs.edit().putLong("PremiumExpireTime", value).apply();
    }

    public void setFreeTrialCount(int value) {
        prefs.edit().putInt("FreeTrialCount", value).apply();
    }

    public void setPaymentSeenTime(long value) {
        prefs.edit().putLong("PaymentSeenTime", value).apply();
    }

    public String getTrackingSource() {
        return prefs.getString("TrackingSource", "");
    }

    public void setTrackingSource(String value) {
        prefs.edit().putString("TrackingSource", value).apply();
    }

    public void setSubscribeCount(int value) {
        prefs.edit().putInt("SubscribeCount", value).apply();
    }

    public int getPromptItemCount() {
        return prefs.getInt("PromptItemCount", 0);
    }

    public void setPromptItemCount(int value) {
        prefs.edit().putInt("PromptItemCount", value).apply();
    }

    // ---- Theme, text size and language ----

    public int getThemeDark() {
        // ThemeDark is an int under its own key, separate from the DarkTheme boolean further down;
        // changing one does not change the other.
        return prefs.getInt("ThemeDark", 0);
    }

    public void setThemeDark(int value) {
        prefs.edit().putInt("ThemeDark", value).apply();
    }

    public int getThemeId() {
        return prefs.getInt("ThemeId", 0);
    }

    public void setThemeId(int value) {
        prefs.edit().putInt("ThemeId", value).apply();
    }

    public String getThemeAppName() {
        return prefs.getString("ThemeAppName", "");
    }

    public void setThemeAppName(String value) {
        prefs.edit().putString("ThemeAppName", value).apply();
    }

    public boolean isThemeShowBack() {
        return prefs.getBoolean("ThemeShowBack", true);
    }

    public void setThemeShowBack(boolean value) {
        prefs.edit().putBoolean("ThemeShowBack", value).apply();
    }

    public int getFontSize() {
        // The default 0 equals DEFAULT_FONT_SIZE.
        return prefs.getInt("FontSize", 0);
    }

    public void setFontSize(int value) {
        prefs.edit().putInt("FontSize", value).apply();
    }

    public boolean isActiveSound() {
        return prefs.getBoolean("ActiveSound", false);
    }

    public void setActiveSound(boolean value) {
        prefs.edit().putBoolean("ActiveSound", value).apply();
    }

    public boolean isActiveAnim() {
        // Animations default to on, while sound defaults to off.
        return prefs.getBoolean("ActiveAnim", true);
    }

    public void setActiveAnim(boolean value) {
        prefs.edit().putBoolean("ActiveAnim", value).apply();
    }

    public String getAppLanguage() {
        // AppLanguage and SelectedLanguage default to "", while FrontLang defaults to "en".
        return prefs.getString("AppLanguage", "");
    }

    public void setAppLanguage(String value) {
        prefs.edit().putString("AppLanguage", value).apply();
    }

    public boolean isDarkTheme() {
        return prefs.getBoolean("DarkTheme", false);
    }

    public void setDarkTheme(boolean value) {
        prefs.edit().putBoolean("DarkTheme", value).apply();
    }

    public void setFontName(String value) {
        prefs.edit().putString("FontName", value).apply();
    }

    public void setFontScale(float value) {
        // FontScale is stored as a float, so reading it back needs getFloat.
        prefs.edit().putFloat("FontScale", value).apply();
    }

    public void setBoldFont(boolean value) {
        prefs.edit().putBoolean("BoldFont", value).apply();
    }

    public String getLanguageList() {
        // The only getter here whose default is null: callers get null, not "", when no list has
        // been stored.
        return prefs.getString("LanguageList", null);
    }

    public void setLanguageList(String value) {
        prefs.edit().putString("LanguageList", value).apply();
    }

    public String getFrontLang() {
        return prefs.getString("FrontLang", "en");
    }

    public void setFrontLang(String value) {
        prefs.edit().putString("FrontLang", value).apply();
    }

    // ---- General settings sheet (ActiveIconDayPassed is the inactivity reminder switch) ----

    public int getCardsDisplay() {
        // CardsDisplay starts at 1, not 0.
        return prefs.getInt("CardsDisplay", 1);
    }

    public void setCardsDisplay(int value) {
        prefs.edit().putInt("CardsDisplay", value).apply();
    }

    public boolean isRequareIssue() {
        // The Requare keys are spelled as in the code. The key string is the stored name, so
        // changing it would make saved values read as false again.
        return prefs.getBoolean("RequareIssue", false);
    }

    public void setRequareIssue(boolean value) {
        prefs.edit().putBoolean("RequareIssue", value).apply();
    }

    public boolean isRequarePhonetic() {
        return prefs.getBoolean("RequarePhonetic", false);
    }

    public void setRequarePhonetic(boolean value) {
        prefs.edit().putBoolean("RequarePhonetic", value).apply();
    }

    public boolean isRequareDesc() {
        return prefs.getBoolean("RequareDesc", false);
    }

    public void setRequareDesc(boolean value) {
        prefs.edit().putBoolean("RequareDesc", value).apply();
    }

    public boolean isRequareExample() {
        return prefs.getBoolean("RequareExample", false);
    }

    public void setRequareExample(boolean value) {
        prefs.edit().putBoolean("RequareExample", value).apply();
    }

    public boolean isRequareMedia() {
        return prefs.getBoolean("RequareMedia", false);
    }

    public void setRequareMedia(boolean value) {
        prefs.edit().putBoolean("RequareMedia", value).apply();
    }

    public boolean isActiveAutoBackup() {
        // Auto backup and the inactivity reminder default to on, unlike the Requare switches,
        // which default to off.
        return prefs.getBoolean("ActiveAutoBackup", true);
    }

    public void setActiveAutoBackup(boolean value) {
        prefs.edit().putBoolean("ActiveAutoBackup", value).apply();
    }

    public boolean isActiveIconDayPassed() {
        return prefs.getBoolean("ActiveIconDayPassed", true);
    }

    public void setActiveIconDayPassed(boolean value) {
        prefs.edit().putBoolean("ActiveIconDayPassed", value).apply();
    }

    public long getLastBackupTime() {
        // LastBackupTime is 0 until a backup time is stored.
        return prefs.getLong("LastBackupTime", 0L);
    }

    public void setLastBackupTime(long value) {
        prefs.edit().putLong("LastBackupTime", value).apply();
    }

    public void setBackupFileName(String value) {
        prefs.edit().putString("BackupFileName", value).apply();
    }

    public void setBackupFolder(String value) {
        prefs.edit().putString("BackupFolder", value).apply();
    }

    // ---- Practice settings, read by Leitner, five boxes, exam, review and video lessons ----

    public String getMethod() {
        // Method is stored as a String with default "1", so it compares with the text "1", not the
        // int 1.
        return prefs.getString("Method", "1");
    }

    public void setMethod(String value) {
        prefs.edit().putString("Method", value).apply();
    }

    public int getHandDirection() {
        return prefs.getInt("HandDirection", 0);
    }

    public void setHandDirection(int value) {
        prefs.edit().putInt("HandDirection", value).apply();
    }

    public int getRecentList() {
        return prefs.getInt("RecentList", 0);
    }

    public void setRecentList(int value) {
        prefs.edit().putInt("RecentList", value).apply();
    }

    public int getLevelKnow() {
        // The level defaults differ: LevelKnow is 20, while LevelTemp and LevelOther are 40.
        return prefs.getInt("LevelKnow", 20);
    }

    public void setLevelKnow(int value) {
        prefs.edit().putInt("LevelKnow", value).apply();
    }

    public int getLevelTemp() {
        return prefs.getInt("LevelTemp", 40);
    }

    public void setLevelTemp(int value) {
        prefs.edit().putInt("LevelTemp", value).apply();
    }

    public int getLevelOther() {
        return prefs.getInt("LevelOther", 40);
    }

    public void setLevelOther(int value) {
        prefs.edit().putInt("LevelOther", value).apply();
    }

    public int getTimingKnow() {
        // All three Timing values default to 0.
        return prefs.getInt("TimingKnow", 0);
    }

    public void setTimingKnow(int value) {
        prefs.edit().putInt("TimingKnow", value).apply();
    }

    public int getTimingTemp() {
        return prefs.getInt("TimingTemp", 0);
    }

    public void setTimingTemp(int value) {
        prefs.edit().putInt("TimingTemp", value).apply();
    }

    public int getTimingOther() {
        return prefs.getInt("TimingOther", 0);
    }

    public void setTimingOther(int value) {
        prefs.edit().putInt("TimingOther", value).apply();
    }

    public boolean isKnowSelectLast() {
        return prefs.getBoolean("KnowSelectLast", false);
    }

    public void setKnowSelectLast(boolean value) {
        prefs.edit().putBoolean("KnowSelectLast", value).apply();
    }

    public boolean isTrainEmpty() {
        // TrainEmpty and ActiveVibrate default to true, while AutoSpeech and KnowSelectLast
        // default to false.
        return prefs.getBoolean("TrainEmpty", true);
    }

    public void setTrainEmpty(boolean value) {
        prefs.edit().putBoolean("TrainEmpty", value).apply();
    }

    public boolean isActiveVibrate() {
        return prefs.getBoolean("ActiveVibrate", true);
    }

    public void setActiveVibrate(boolean value) {
        prefs.edit().putBoolean("ActiveVibrate", value).apply();
    }

    public boolean isAutoSpeech() {
        return prefs.getBoolean("AutoSpeech", false);
    }

    public void setAutoSpeech(boolean value) {
        prefs.edit().putBoolean("AutoSpeech", value).apply();
    }

    public float getSpeedSpeech() {
        // A float with default 1.0f, the same as defaultSpeechRate.
        return prefs.getFloat("SpeedSpeech", 1.0f);
    }

    public void setSpeedSpeech(float value) {
        prefs.edit().putFloat("SpeedSpeech", value).apply();
    }

    // ---- Card list, Leitner filter and card picker ----

    public List<String> getWordItems() {
        // Each call parses the stored JSON again, so a caller reading it in a loop pays that cost
        // each time.
        return readList("WordItems");
    }

    public void setWordItems(List<String> value) {
        // The whole list is replaced; nothing here adds or removes single entries.
        writeList("WordItems", value);
    }

    public String getFilterJson() {
        // FilterJson, PickerFilterJson and ExamFilterJson keep separate filters, each "{}" by
        // default.
        return prefs.getString("FilterJson", "{}");
    }

    public void setFilterJson(String value) {
        prefs.edit().putString("FilterJson", value).apply();
    }

    public boolean shouldResetList() {
        return prefs.getBoolean("ResetList", false);
    }

    public int getScrollPosition() {
        return prefs.getInt("ScrollPosition", 0);
    }

    public boolean isFlipFront() {
        // FlipFront and FlipBack are two separate booleans, both false by default.
        return prefs.getBoolean("FlipFront", false);
    }

    public void setFlipFront(boolean value) {
        prefs.edit().putBoolean("FlipFront", value).apply();
    }

    public boolean isFlipBack() {
        return prefs.getBoolean("FlipBack", false);
    }

    public void setFlipBack(boolean value) {
        prefs.edit().putBoolean("FlipBack", value).apply();
    }

    public int getListLimit() {
        // ListLimit, LangLimit, WordLimit and ComplexLimit all default to 0.
        return prefs.getInt("ListLimit", 0);
    }

    public void setListLimit(int value) {
        prefs.edit().putInt("ListLimit", value).apply();
    }

    public int getLangLimit() {
        return prefs.getInt("LangLimit", 0);
    }

    public int getWordLimit() {
        return prefs.getInt("WordLimit", 0);
    }

    public void setWordLimit(int value) {
        prefs.edit().putInt("WordLimit", value).apply();
    }

    public int getComplexLimit() {
        return prefs.getInt("ComplexLimit", 0);
    }

    public List<String> getPickerWordItems() {
        // The picker keeps its own item list and filter, apart from WordItems and FilterJson.
        return readList("PickerWordItems");
    }

    public void setPickerWordItems(List<String> value) {
        writeList("PickerWordItems", value);
    }

    public String getPickerFilterJson() {
        return prefs.getString("PickerFilterJson", "{}");
    }

    public void setPickerFilterJson(String value) {
        prefs.edit().putString("PickerFilterJson", value).apply();
    }

    public void setSavedFilterJson(String value) {
        // SavedFilterJson is another key again, apart from FilterJson and PickerFilterJson.
        prefs.edit().putString("SavedFilterJson", value).apply();
    }

    public void setSecondDefaultPatternName(String value) {
        prefs.edit().putString("SecondDefaultPatternName", value).apply();
    }

    public void setThirdDefaultPatternName(String value) {
        prefs.edit().putString("ThirdDefaultPatternName", value).apply();
    }

    public void setFourthDefaultPatternName(String value) {
        prefs.edit().putString("FourthDefaultPatternName", value).apply();
    }

    public List<String> getMeanFilter() {
        // MeanFilter and SentenceFilter are stored as JSON arrays through writeList, not as "{}"
        // filter strings.
        return readList("MeanFilter");
    }

    public void setMeanFilter(List<String> value) {
        writeList("MeanFilter", value);
    }

    public List<String> getSentenceFilter() {
        return readList("SentenceFilter");
    }

    public void setSentenceFilter(List<String> value) {
        writeList("SentenceFilter", value);
    }

    public String getDescTags() {
        // DescTags is a single string, unlike PackTags below, which is a string set.
        return prefs.getString("DescTags", "");
    }

    public void setDescTags(String value) {
        prefs.edit().putString("DescTags", value).apply();
    }

    public Set<String> getPackTags() {
        // The stored set is copied because SharedPreferences does not allow changing the instance
        // getStringSet returns, so callers can edit the copy.
        return new HashSet<>(prefs.getStringSet("PackTags", new HashSet<>()));
    }

    public void setPackTags(Set<String> value) {
        // The given set becomes the new value. To change the tags, a caller edits the copy from
        // getPackTags and passes it back here.
        prefs.edit().putStringSet("PackTags", value).apply();
    }

    public List<String> getFrontCategories() {
        // The category lists hold ids as strings, so ids stored as JSON numbers come back as text.
        return readList("FrontCategories");
    }

    public void setFrontCategories(List<String> value) {
        writeList("FrontCategories", value);
    }

    public List<String> getWidgetCategories() {
        return readList("WidgetCategories");
    }

    public void setWidgetCategories(List<String> value) {
        writeList("WidgetCategories", value);
    }

    public List<String> getReminderCategories() {
        return readList("ReminderCategories");
    }

    public void setReminderCategories(List<String> value) {
        writeList("ReminderCategories", value);
    }

    public List<String> getKnow1Categories() {
        // Know1 to Know3 and Behind1 are four independent lists, each under its own key.
        return readList("Know1Categories");
    }

    public void setKnow1Categories(List<String> value) {
        writeList("Know1Categories", value);
    }

    public List<String> getKnow2Categories() {
        return readList("Know2Categories");
    }

    public void setKnow2Categories(List<String> value) {
        writeList("Know2Categories", value);
    }

    public List<String> getKnow3Categories() {
        return readList("Know3Categories");
    }

    public void setKnow3Categories(List<String> value) {
        writeList("Know3Categories", value);
    }

    public List<String> getBehind1Categories() {
        return readList("Behind1Categories");
    }

    public void setBehind1Categories(List<String> value) {
        writeList("Behind1Categories", value);
    }

    // ---- Five-box training and add card ----

    public int getCurrentWordId() {
        // CurrentWordId is 0 until a card id is stored.
        return prefs.getInt("CurrentWordId", 0);
    }

    public void setCurrentWordId(int value) {
        prefs.edit().putInt("CurrentWordId", value).apply();
    }

    public String getCurrentMethod() {
        // CurrentMethod defaults to "", while Method above defaults to "1"; they are different
        // keys.
        return prefs.getString("CurrentMethod", "");
    }

    public void setCurrentMethod(String value) {
        prefs.edit().putString("CurrentMethod", value).apply();
    }

    public long getLastActiveTime() {
        // LastActiveTime, LastTrainAt and LastStudyTime are three longs, each 0 until set.
        return prefs.getLong("LastActiveTime", 0L);
    }

    public void setLastActiveTime(long value) {
        prefs.edit().putLong("LastActiveTime", value).apply();
    }

    public long getLastTrainAt() {
        return prefs.getLong("LastTrainAt", 0L);
    }

    public void setLastTrainAt(long value) {
        prefs.edit().putLong("LastTrainAt", value).apply();
    }

    public long getLastStudyTime() {
        return prefs.getLong("LastStudyTime", 0L);
    }

    public void setLastStudyTime(long value) {
        prefs.edit().putLong("LastStudyTime", value).apply();
    }

    public String getLastCate() {
        // LastCate reads "" when unset.
        return prefs.getString("LastCate", "");
    }

    public void setLastCate(String value) {
        prefs.edit().putString("LastCate", value).apply();
    }

    // ---- Exam and groups ----

    public List<String> getExamWordItems() {
        return readList("ExamWordItems");
    }

    public void setExamWordItems(List<String> value) {
        writeList("ExamWordItems", value);
    }

    public String getExamFilterJson() {
        return prefs.getString("ExamFilterJson", "{}");
    }

    public void setExamFilterJson(String value) {
        prefs.edit().putString("ExamFilterJson", value).apply();
    }

    public int getExamTime() {
        // Exam defaults: a fresh install reads 7 for ExamTime and 20 for ExamStepCount.
        return prefs.getInt("ExamTime", 7);
    }

    public void setExamTime(int value) {
        prefs.edit().putInt("ExamTime", value).apply();
    }

    public int getExamStepCount() {
        return prefs.getInt("ExamStepCount", 20);
    }

    public void setExamStepCount(int value) {
        prefs.edit().putInt("ExamStepCount", value).apply();
    }

    public boolean isExamSpeechEnabled() {
        return prefs.getBoolean("ExamSpeechEnabled", false);
    }

    public void setExamSpeechEnabled(boolean value) {
        prefs.edit().putBoolean("ExamSpeechEnabled", value).apply();
    }

    public String getExamJson() {
        // ExamJson defaults to the object text "{}", while GroupExamsJson below defaults to the
        // array "[]".
        return prefs.getString("ExamJson", "{}");
    }

    public void setExamJson(String value) {
        prefs.edit().putString("ExamJson", value).apply();
    }

    public boolean isExamFinished() {
        return prefs.getBoolean("ExamFinished", false);
    }

    public void setExamFinished(boolean value) {
        prefs.edit().putBoolean("ExamFinished", value).apply();
    }

    public String getGroupExamsJson() {
        return prefs.getString("GroupExamsJson", "[]");
    }

    public void setGroupExamsJson(String value) {
        prefs.edit().putString("GroupExamsJson", value).apply();
    }

    // ---- Auto review ----

    public List<String> getReviewWordItems() {
        // Review has its own list, filter and text keys, apart from the card list ones.
        return readList("ReviewWordItems");
    }

    public void setReviewWordItems(List<String> value) {
        writeList("ReviewWordItems", value);
    }

    public String getReviewFilter() {
        // ReviewFilter has no Json suffix in its name but has the same "{}" default.
        return prefs.getString("ReviewFilter", "{}");
    }

    public void setReviewFilter(String value) {
        prefs.edit().putString("ReviewFilter", value).apply();
    }

    public String getReviewText() {
        return prefs.getString("ReviewText", "");
    }

    public void setReviewText(String value) {
        prefs.edit().putString("ReviewText", value).apply();
    }

    public boolean isReviewActive() {
        return prefs.getBoolean("ReviewActive", false);
    }

    public void setReviewActive(boolean value) {
        prefs.edit().putBoolean("ReviewActive", value).apply();
    }

    public int getReviewCount() {
        // ReviewCount and ReviewTimer are ints, both 0 by default.
        return prefs.getInt("ReviewCount", 0);
    }

    public void setReviewCount(int value) {
        prefs.edit().putInt("ReviewCount", value).apply();
    }

    public int getReviewTimer() {
        return prefs.getInt("ReviewTimer", 0);
    }

    public void setReviewTimer(int value) {
        prefs.edit().putInt("ReviewTimer", value).apply();
    }

    // ---- Daily target and reminders ----

    public int getDailyTarget() {
        // DailyTarget is 0 until set.
        return prefs.getInt("DailyTarget", 0);
    }

    public void setDailyTarget(int value) {
        prefs.edit().putInt("DailyTarget", value).apply();
    }

    public boolean isTargetAlertEnabled() {
        // All three target switches default to false.
        return prefs.getBoolean("TargetAlertEnabled", false);
    }

    public void setTargetAlertEnabled(boolean value) {
        prefs.edit().putBoolean("TargetAlertEnabled", value).apply();
    }

    public boolean isTargetAverageEnabled() {
        return prefs.getBoolean("TargetAverageEnabled", false);
    }

    public void setTargetAverageEnabled(boolean value) {
        prefs.edit().putBoolean("TargetAverageEnabled", value).apply();
    }

    public boolean isTargetLeftEnabled() {
        return prefs.getBoolean("TargetLeftEnabled", false);
    }

    public void setTargetLeftEnabled(boolean value) {
        prefs.edit().putBoolean("TargetLeftEnabled", value).apply();
    }

    public String getTargetPeriod() {
        // TargetPeriod is a String, empty until set.
        return prefs.getString("TargetPeriod", "");
    }

    public void setTargetPeriod(String value) {
        prefs.edit().putString("TargetPeriod", value).apply();
    }

    public int getWaiverDays() {
        return prefs.getInt("WaiverDays", 0);
    }

    public void setWaiverDays(int value) {
        prefs.edit().putInt("WaiverDays", value).apply();
    }

    public int getLastAlertDay() {
        // LastAlertDay is an int, while LastOpenDay and StatsDay are longs, so each must be
        // written with its own type.
        return prefs.getInt("LastAlertDay", 0);
    }

    public void setLastAlertDay(int value) {
        prefs.edit().putInt("LastAlertDay", value).apply();
    }

    public String getChainCriterion() {
        // ChainCriterion is a String whose default is "0".
        return prefs.getString("ChainCriterion", "0");
    }

    public void setChainCriterion(String value) {
        prefs.edit().putString("ChainCriterion", value).apply();
    }

    public void setGoalNotified(boolean value) {
        prefs.edit().putBoolean("GoalNotified", value).apply();
    }

    public void setStreakDays(int value) {
        // The streak values use mixed types: StreakDays and StreakRecord are ints, StreakDate is a
        // String and StreakNotified is a boolean.
        prefs.edit().putInt("StreakDays", value).apply();
    }

    public void setStreakDate(String value) {
        prefs.edit().putString("StreakDate", value).apply();
    }

    public void setStreakRecord(int value) {
        prefs.edit().putInt("StreakRecord", value).apply();
    }

    public void setStreakNotified(boolean value) {
        prefs.edit().putBoolean("StreakNotified", value).apply();
    }

    // ---- Mention widget ----

    public String getMentionHardName() {
        // The hard and new mention widgets each keep a name, an item list, a filter, a word, a
        // language and a skip flag, under keys prefixed MentionHard or MentionNew.
        return prefs.getString("MentionHardName", "");
    }

    public void setMentionHardName(String value) {
        prefs.edit().putString("MentionHardName", value).apply();
    }

    public List<String> getMentionHardItems() {
        return readList("MentionHardItems");
    }

    public void setMentionHardItems(List<String> value) {
        writeList("MentionHardItems", value);
    }

    public String getMentionHardFilter() {
        return prefs.getString("MentionHardFilter", "{}");
    }

    public void setMentionHardFilter(String value) {
        prefs.edit().putString("MentionHardFilter", value).apply();
    }

    public void setMentionHardWord(String value) {
        prefs.edit().putString("MentionHardWord", value).apply();
    }

    public void setMentionHardLang(String value) {
        prefs.edit().putString("MentionHardLang", value).apply();
    }

    public boolean isMentionHardSkipStat() {
        // Reads the same key that setMentionHardSkipStat, near the end of this section, writes.
        return prefs.getBoolean("MentionHardSkipStat", false);
    }

    public String getMentionNewName() {
        return prefs.getString("MentionNewName", "");
    }

    public void setMentionNewName(String value) {
        prefs.edit().putString("MentionNewName", value).apply();
    }

    public List<String> getMentionNewItems() {
        return readList("MentionNewItems");
    }

    public void setMentionNewItems(List<String> value) {
        writeList("MentionNewItems", value);
    }

    public String getMentionNewFilter() {
        return prefs.getString("MentionNewFilter", "{}");
    }

    public void setMentionNewFilter(String value) {
        prefs.edit().putString("MentionNewFilter", value).apply();
    }

    public void setMentionNewWord(String value) {
        prefs.edit().putString("MentionNewWord", value).apply();
    }

    public void setMentionNewLang(String value) {
        prefs.edit().putString("MentionNewLang", value).apply();
    }

    public boolean isMentionNewSkipStat() {
        // Paired with setMentionNewSkipStat below; both sides default to false.
        return prefs.getBoolean("MentionNewSkipStat", false);
    }

    public boolean isMentionTrainer() {
        return prefs.getBoolean("MentionTrainer", false);
    }

    public void setMentionTrainer(boolean value) {
        prefs.edit().putBoolean("MentionTrainer", value).apply();
    }

    public void setMentionHardSkipStat(boolean value) {
        prefs.edit().putBoolean("MentionHardSkipStat", value).apply();
    }

    public void setMentionNewSkipStat(boolean value) {
        prefs.edit().putBoolean("MentionNewSkipStat", value).apply();
    }

    // ---- Card bank ----

    public int getPackVersion() {
        // PackVersion and LocalPackVersion are separate keys, both 0 on a fresh install, so they
        // are equal until one of them is written.
        return prefs.getInt("PackVersion", 0);
    }

    public void setPackVersion(int value) {
        prefs.edit().putInt("PackVersion", value).apply();
    }

    public int getLocalPackVersion() {
        return prefs.getInt("LocalPackVersion", 0);
    }

    public void setLocalPackVersion(int value) {
        prefs.edit().putInt("LocalPackVersion", value).apply();
    }

    public long getPackUpdateTime() {
        // PackUpdateTime is a long, while PackCardCount and PackDownloadCount are ints.
        return prefs.getLong("PackUpdateTime", 0L);
    }

    public void setPackUpdateTime(long value) {
        prefs.edit().putLong("PackUpdateTime", value).apply();
    }

    public int getPackCardCount() {
        return prefs.getInt("PackCardCount", 0);
    }

    public void setPackCardCount(int value) {
        prefs.edit().putInt("PackCardCount", value).apply();
    }

    public int getPackDownloadCount() {
        return prefs.getInt("PackDownloadCount", 0);
    }

    public void setPackDownloadCount(int value) {
        prefs.edit().putInt("PackDownloadCount", value).apply();
    }

    // ---- Values written by the reset routines ----

    public void setPageSize(int value) {
        // None of the setters from here on has a getter in this class; each still writes its own
        // key with the type shown.
        prefs.edit().putInt("PageSize", value).apply();
    }

    public void setLastFilter(String value) {
        prefs.edit().putString("LastFilter", value).apply();
    }

    public void setFullScreen(boolean value) {
        prefs.edit().putBoolean("FullScreen", value).apply();
    }

    public void setCardFrontMode(int value) {
        // CardFrontMode and CardBackMode are ints, while CardFilter and CardLastId are strings.
        prefs.edit().putInt("CardFrontMode", value).apply();
    }

    public void setCardBackMode(int value) {
        prefs.edit().putInt("CardBackMode", value).apply();
    }

    public void setCardStartTime(long value) {
        // The card, alarm, learn, word, spell and visual start and end times are all stored as
        // longs under their own keys.
        prefs.edit().putLong("CardStartTime", value).apply();
    }

    public void setCardEndTime(long value) {
        prefs.edit().putLong("CardEndTime", value).apply();
    }

    public void setCardReviewLimit(int value) {
        prefs.edit().putInt("CardReviewLimit", value).apply();
    }

    public void setCardNewLimit(int value) {
        prefs.edit().putInt("CardNewLimit", value).apply();
    }

    public void setCardAutoPlay(boolean value) {
        prefs.edit().putBoolean("CardAutoPlay", value).apply();
    }

    public void setCardFilter(String value) {
        prefs.edit().putString("CardFilter", value).apply();
    }

    public void setCardShuffle(boolean value) {
        prefs.edit().putBoolean("CardShuffle", value).apply();
    }

    public void setCardLastId(String value) {
        prefs.edit().putString("CardLastId", value).apply();
    }

    public void setDailyWordLimit(int value) {
        // DailyWordLimit, DailyNewWords and DailyReviews are ints, separate from DailyTarget.
        prefs.edit().putInt("DailyWordLimit", value).apply();
    }

    public void setDailyNewWords(int value) {
        prefs.edit().putInt("DailyNewWords", value).apply();
    }

    public void setDailyReviews(int value) {
        prefs.edit().putInt("DailyReviews", value).apply();
    }

    public void setAlarmStartTime(long value) {
        prefs.edit().putLong("AlarmStartTime", value).apply();
    }

    public void setAlarmEndTime(long value) {
        prefs.edit().putLong("AlarmEndTime", value).apply();
    }

    public void setLearnStartTime(long value) {
        prefs.edit().putLong("LearnStartTime", value).apply();
    }

    public void setLearnEndTime(long value) {
        prefs.edit().putLong("LearnEndTime", value).apply();
    }

    public void setWordStartTime(long value) {
        prefs.edit().putLong("WordStartTime", value).apply();
    }

    public void setWordEndTime(long value) {
        prefs.edit().putLong("WordEndTime", value).apply();
    }

    public void setSpellStartTime(long value) {
        prefs.edit().putLong("SpellStartTime", value).apply();
    }

    public void setSpellEndTime(long value) {
        prefs.edit().putLong("SpellEndTime", value).apply();
    }

    public void setVisualDayStart(long value) {
        // VisualDayStart and VisualDayEnd are longs, like the defaultDayStart and defaultDayEnd
        // constants, which are 0L.
        prefs.edit().putLong("VisualDayStart", value).apply();
    }

    public void setVisualDayEnd(long value) {
        prefs.edit().putLong("VisualDayEnd", value).apply();
    }

    public void setVisualStartTime(long value) {
        prefs.edit().putLong("VisualStartTime", value).apply();
    }

    public void setVisualEndTime(long value) {
        prefs.edit().putLong("VisualEndTime", value).apply();
    }

    public void setVisualAutoPlay(boolean value) {
        prefs.edit().putBoolean("VisualAutoPlay", value).apply();
    }

    public void setWordOfDayIndex(int value) {
        prefs.edit().putInt("WordOfDayIndex", value).apply();
    }

    public void setWordOfDayCount(int value) {
        prefs.edit().putInt("WordOfDayCount", value).apply();
    }

    public void setReminderDays(String value) {
        // ReminderDays and ReviewDays are plain strings; they are not written through writeList.
        prefs.edit().putString("ReminderDays", value).apply();
    }

    public void setLastSearch(String value) {
        prefs.edit().putString("LastSearch", value).apply();
    }

    public void setLastSearchTime(long value) {
        prefs.edit().putLong("LastSearchTime", value).apply();
    }

    public void setLastCategoryTime(long value) {
        prefs.edit().putLong("LastCategoryTime", value).apply();
    }

    public void setSoundName(String value) {
        prefs.edit().putString("SoundName", value).apply();
    }

    public void setLastOpenedId(String value) {
        prefs.edit().putString("LastOpenedId", value).apply();
    }

    public void setLimit(int value) {
        // The key is just "Limit", distinct from ListLimit and WordLimit.
        prefs.edit().putInt("Limit", value).apply();
    }

    public void setReviewOrder(int value) {
        prefs.edit().putInt("ReviewOrder", value).apply();
    }

    public void setReviewDays(String value) {
        prefs.edit().putString("ReviewDays", value).apply();
    }

    public void setReviewMode(int value) {
        prefs.edit().putInt("ReviewMode", value).apply();
    }

    public void setTranslateAuto(boolean value) {
        prefs.edit().putBoolean("TranslateAuto", value).apply();
    }

    public void setLearnVoice(String value) {
        // LearnVoice and NativeVoice are strings, while the two speech rates are floats, matching
        // defaultSpeechRate's 1.0f.
        prefs.edit().putString("LearnVoice", value).apply();
    }

    public void setNativeVoice(String value) {
        prefs.edit().putString("NativeVoice", value).apply();
    }

    public void setLearnSpeechRate(float value) {
        prefs.edit().putFloat("LearnSpeechRate", value).apply();
    }

    public void setNativeSpeechRate(float value) {
        prefs.edit().putFloat("NativeSpeechRate", value).apply();
    }

    public void setLearnLanguage(String value) {
        // LearnLanguage and NativeLanguage pair with the defaultLearnLanguage "en" and
        // defaultNativeLanguage "fa" constants; the setter writes whatever code it is given.
        prefs.edit().putString("LearnLanguage", value).apply();
    }

    public void setNativeLanguage(String value) {
        prefs.edit().putString("NativeLanguage", value).apply();
    }

    public void setDictionaryLearnLanguage(String value) {
        // Dictionary, flashcard, review, note and story each keep their own learn and native
        // language keys, so setting one pair leaves the others unchanged.
        prefs.edit().putString("DictionaryLearnLanguage", value).apply();
    }

    public void setDictionaryNativeLanguage(String value) {
        prefs.edit().putString("DictionaryNativeLanguage", value).apply();
    }

    public void setFlashcardLearnLanguage(String value) {
        prefs.edit().putString("FlashcardLearnLanguage", value).apply();
    }

    public void setFlashcardNativeLanguage(String value) {
        prefs.edit().putString("FlashcardNativeLanguage", value).apply();
    }

    public void setReviewLearnLanguage(String value) {
        prefs.edit().putString("ReviewLearnLanguage", value).apply();
    }

    public void setReviewNativeLanguage(String value) {
        prefs.edit().putString("ReviewNativeLanguage", value).apply();
    }

    public void setNoteLearnLanguage(String value) {
        prefs.edit().putString("NoteLearnLanguage", value).apply();
    }

    public void setNoteNativeLanguage(String value) {
        prefs.edit().putString("NoteNativeLanguage", value).apply();
    }

    public void setStoryLearnLanguage(String value) {
        prefs.edit().putString("StoryLearnLanguage", value).apply();
    }

    public void setStoryNativeLanguage(String value) {
        prefs.edit().putString("StoryNativeLanguage", value).apply();
    }

    public void setTranslateSourceLanguage(String value) {
        // The translate pair matches the defaultSourceLanguage "en" and defaultTargetLanguage "fa"
        // constants.
        prefs.edit().putString("TranslateSourceLanguage", value).apply();
    }

    public void setTranslateTargetLanguage(String value) {
        prefs.edit().putString("TranslateTargetLanguage", value).apply();
    }

}
