/*
 * Holds the app's settings in one object that Gson can write to JSON and read back under the short
 * keys S100 to S166. Each field is backed by a preference on the manager that a ServiceFactory
 * creates. The no-argument constructor leaves every field null for Gson to fill. The factory
 * constructor reads each value from the manager. toSafe completes a partly filled instance, such
 * as one Gson built from JSON that lacks some keys: it keeps what is there, fills each null from
 * the manager, and returns the same instance. The getters and setters only read and store fields.
 */
package soldalix.model;

import app.context.ServiceFactory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.utils.NoProguard;

/**
 * Every field uses a wrapper type rather than a primitive, so a key absent from the JSON leaves
 * null, and null is the only signal toSafe checks. Java serialization of an instance also needs
 * the objects held in the List fields to be serializable.
 */
public class SettingsModel implements Serializable, NoProguard {

    @SerializedName("S100")
    private Long  installTime ;
    /**
     * Key S101 holds the value that getInstallVersion on the manager supplies when the key is
     * missing.
     */
    @SerializedName("S101")
    private Integer installVersion ;
    /**
     * Key S102; falls back to getStartCount.
     */
    @SerializedName("S102")
    private Integer startCount ;
    /**
     * A stored false under S103 is non-null, so toSafe keeps it and does not consult
     * isMemberReward.
     */
    @SerializedName("S103")
    private Boolean memberReward ;
    /**
     * Key S104; falls back to getMissionDetail.
     */
    @SerializedName("S104")
    private String   missionDetail ;
    /**
     * Falls back to getPickerWordItems. The list from JSON or from the manager is stored as the
     * same reference, not copied.
     */
    @SerializedName("S105")
    private List<String >   g5CateList ;
    /**
     * Falls back to getPickerFilterJson.
     */
    @SerializedName("S106")
    private String   g5Filters ;
    /**
     * Both toSafe and the factory constructor fill this from isReviewActive, so the
     * field-to-preference pairing here does not follow the field's name.
     */
    @SerializedName("S107")
    private Boolean reviewRepeatSpeech ;
    /**
     * Falls back to getReviewWordItems; the key S109 just below falls back to getReviewFilter.
     */
    @SerializedName("S108")
    private List<String > reviewCateList ;
    @SerializedName("S109")
    private String   reviewPattern ;
    /**
     * Stored as a String and filled from getReviewText, while the exam delay at S122 is an
     * Integer.
     */
    @SerializedName("S110")
    private String   reviewDelay ;
    /**
     * S111 and S112 fall back to getReviewCount and getReviewTimer.
     */
    @SerializedName("S111")
    private Integer reviewCount ;
    @SerializedName("S112")
    private Integer reviewTimer ;
    /**
     * Falls back to getDailyTarget.
     */
    @SerializedName("S113")
    private Integer aimCount ;
    /**
     * S114 falls back to isTargetAlertEnabled, and S115 falls back to getLastAlertDay.
     */
    @SerializedName("S114")
    private Boolean activeAimAlert ;
    @SerializedName("S115")
    private Integer lastDayAimAlert ;
    /**
     * Falls back to isTargetLeftEnabled.
     */
    @SerializedName("S116")
    private Boolean activeAimIconLeft ;
    /**
     * S117 to S119 fall back to getTargetPeriod, isTargetAverageEnabled and getWaiverDays, in that
     * order.
     */
    @SerializedName("S117")
    private String   aimPeriodType ;
    @SerializedName("S118")
    private Boolean aimPeriodAverageActive ;
    @SerializedName("S119")
    private Integer aimPeriodWaiver ;
    /**
     * S120 to S126 fall back to getExamWordItems, getExamFilterJson, getExamTime,
     * getExamStepCount, isExamSpeechEnabled, getExamJson and isExamFinished, in that order.
     */
    @SerializedName("S120")
    private List<String>   competExamCateList ;
    @SerializedName("S121")
    private String   competExamPattern ;
    @SerializedName("S122")
    private Integer competExamDelay ;
    @SerializedName("S123")
    private Integer competExamCount ;
    @SerializedName("S124")
    private Boolean competExamSoundActive ;
    @SerializedName("S125")
    private String   competExamLast ;
    @SerializedName("S126")
    private Boolean competExamEnd ;
    /**
     * Two parallel sets of name, list and pattern: S127 to S129 fall back to getMentionHardName,
     * getMentionHardItems and getMentionHardFilter, and S130 to S132 fall back to the matching
     * MentionNew getters.
     */
    @SerializedName("S127")
    private String   mentionName1 ;
    @SerializedName("S128")
    private List<String>   mentionCateList1 ;
    @SerializedName("S129")
    private String   mentionPattern1 ;
    @SerializedName("S130")
    private String   mentionName2 ;
    @SerializedName("S131")
    private List<String>   mentionCateList2 ;
    @SerializedName("S132")
    private String   mentionPattern2 ;
    /**
     * Falls back to isMentionTrainer.
     */
    @SerializedName("S133")
    private Boolean mentionHideBehind ;
    /**
     * S134 falls back to getChainCriterion, and S135 falls back to getGroupExamsJson.
     */
    @SerializedName("S134")
    private String   chainCriterion ;
    @SerializedName("S135")
    private String   groupExam ;
    /**
     * Key S136. Its setter is named setApplanguage, which differs in case from getAppLanguage.
     */
    @SerializedName("S136")
    private String   appLanguage ;
    /**
     * Falls back to getCardsDisplay.
     */
    @SerializedName("S137")
    private Integer cardsDisplay ;
    /**
     * Each of S138 to S142 falls back to the manager's is-getter of the same spelling, for example
     * requareIssue to isRequareIssue.
     */
    @SerializedName("S138")
    private Boolean requareIssue ;
    @SerializedName("S139")
    private Boolean requarePhonetic ;
    @SerializedName("S140")
    private Boolean requareDesc ;
    @SerializedName("S141")
    private Boolean requareExample ;
    @SerializedName("S142")
    private Boolean requareMedia ;
    /**
     * S143 and S144 fall back to isActiveAutoBackup and isActiveIconDayPassed.
     */
    @SerializedName("S143")
    private Boolean activeAutoBackup ;
    @SerializedName("S144")
    private Boolean activeIconDayPassed ;
    /**
     * Key S145; falls back to getMethod.
     */
    @SerializedName("S145")
    private String   method ;
    /**
     * handDirection (S146) and handDir (S148) both fall back to the one getHandDirection
     * preference. After the factory constructor, or after toSafe on JSON lacking both keys, they
     * hold the same value. JSON that carries both keys can still give them different values.
     */
    @SerializedName("S146")
    private Integer handDirection ;
    /**
     * Key S147 sits between the two hand fields and falls back to getRecentList.
     */
    @SerializedName("S147")
    private Integer recentList ;
    @SerializedName("S148")
    private Integer handDir ;
    /**
     * S149 to S154 fall back to the manager getters of matching names: getLevelKnow, getLevelTemp,
     * getLevelOther, getTimingKnow, getTimingTemp and getTimingOther.
     */
    @SerializedName("S149")
    private Integer levelKnow ;
    @SerializedName("S150")
    private Integer levelTemp ;
    @SerializedName("S151")
    private Integer levelOther ;
    @SerializedName("S152")
    private Integer timingKnow ;
    @SerializedName("S153")
    private Integer timingTemp ;
    @SerializedName("S154")
    private Integer timingOther ;
    /**
     * S155 and S156 fall back to isKnowSelectLast and isTrainEmpty.
     */
    @SerializedName("S155")
    private Boolean knowSelectLast ;
    @SerializedName("S156")
    private Boolean trainEmpty ;
    /**
     * Key S159 is declared before S157 and S158. Gson matches keys by name, so the order of
     * declaration has no effect on reading or writing.
     */
    @SerializedName("S159")
    private Boolean activeVibrate ;
    @SerializedName("S157")
    private Boolean autoSpeech ;
    /**
     * A Float, so a missing S158 reads as null rather than 0.0; falls back to getSpeedSpeech.
     */
    @SerializedName("S158")
    private Float speedSpeech ;
    /**
     * S160 falls back to getThemeDark.
     */
    @SerializedName("S160")
    private Integer themeDark ;
    /**
     * Falls back to getThemeId rather than a getter named after themeApp.
     */
    @SerializedName("S161")
    private Integer themeApp ;
    /**
     * S162 and S163 fall back to getThemeAppName and isThemeShowBack.
     */
    @SerializedName("S162")
    private String themeAppName ;
    @SerializedName("S163")
    private Boolean themeShowBack ;
    /**
     * S164 to S166 fall back to getFontSize, isActiveSound and isActiveAnim.
     */
    @SerializedName("S164")
    private Integer fontSize ;
    @SerializedName("S165")
    private Boolean activeSound ;
    @SerializedName("S166")
    private Boolean activeAnim ;

    /**
     * Sets nothing, so every field starts null. Gson can build instances through this constructor,
     * which leaves each key missing from the JSON null until toSafe runs.
     */
    public SettingsModel() {}

    /**
     * Getters return the field as stored. The value is null when neither the JSON, toSafe nor the
     * factory constructor set it, and unboxing a null result into a primitive boolean or int
     * throws NullPointerException.
     */
    public Boolean getActiveAimAlert() {
        return this.activeAimAlert;
    }

    public Boolean getActiveAimIconLeft() {
        return this.activeAimIconLeft;
    }

    public Boolean getActiveAnim() {
        return this.activeAnim;
    }

    public Boolean getActiveAutoBackup() {
        return this.activeAutoBackup;
    }

    public Boolean getActiveIconDayPassed() {
        return this.activeIconDayPassed;
    }

    public Boolean getActiveSound() {
        return this.activeSound;
    }

    public Boolean getActiveVibrate() {
        return this.activeVibrate;
    }

    /**
     * Returns the Integer from JSON or from getDailyTarget; no range is enforced here.
     */
    public Integer getAimCount() {
        return this.aimCount;
    }

    public Boolean getAimPeriodAverageActive() {
        return this.aimPeriodAverageActive;
    }

    public String getAimPeriodType() {
        return this.aimPeriodType;
    }

    public Integer getAimPeriodWaiver() {
        return this.aimPeriodWaiver;
    }

    public String getAppLanguage() {
        return this.appLanguage;
    }

    public Boolean getAutoSpeech() {
        return this.autoSpeech;
    }

    public Integer getCardsDisplay() {
        return this.cardsDisplay;
    }

    public String getChainCriterion() {
        return this.chainCriterion;
    }

    /**
     * Returns the stored list object itself, not a copy. Changing it changes this model and any
     * JSON later written from it.
     */
    public List<String> getCompetExamCateList() {
        return this.competExamCateList;
    }

    public Integer getCompetExamCount() {
        return this.competExamCount;
    }

    public Integer getCompetExamDelay() {
        return this.competExamDelay;
    }

    public Boolean getCompetExamEnd() {
        return this.competExamEnd;
    }

    public String getCompetExamLast() {
        return this.competExamLast;
    }

    public String getCompetExamPattern() {
        return this.competExamPattern;
    }

    public Boolean getCompetExamSoundActive() {
        return this.competExamSoundActive;
    }

    public Integer getFontSize() {
        return this.fontSize;
    }

    public List<String> getG5CateList() {
        return this.g5CateList;
    }

    public String getG5Filters() {
        return this.g5Filters;
    }

    public String getGroupExam() {
        return this.groupExam;
    }

    /**
     * Reads handDir (S148), which is separate from the field that getHandDirection below returns,
     * even though both start from the same preference.
     */
    public Integer getHandDir() {
        return this.handDir;
    }

    public Integer getHandDirection() {
        return this.handDirection;
    }

    /**
     * A Long taken as is from JSON or from the manager's getInstallTime; this class applies no
     * unit or conversion.
     */
    public Long getInstallTime() {
        return this.installTime;
    }

    public Integer getInstallVersion() {
        return this.installVersion;
    }

    public Boolean getKnowSelectLast() {
        return this.knowSelectLast;
    }

    public Integer getLastDayAimAlert() {
        return this.lastDayAimAlert;
    }

    public Integer getLevelKnow() {
        return this.levelKnow;
    }

    public Integer getLevelOther() {
        return this.levelOther;
    }

    public Integer getLevelTemp() {
        return this.levelTemp;
    }

    public Boolean getMemberReward() {
        return this.memberReward;
    }

    public List<String> getMentionCateList1() {
        return this.mentionCateList1;
    }

    public List<String> getMentionCateList2() {
        return this.mentionCateList2;
    }

    public Boolean getMentionHideBehind() {
        return this.mentionHideBehind;
    }

    public String getMentionName1() {
        return this.mentionName1;
    }

    public String getMentionName2() {
        return this.mentionName2;
    }

    public String getMentionPattern1() {
        return this.mentionPattern1;
    }

    public String getMentionPattern2() {
        return this.mentionPattern2;
    }

    public String getMethod() {
        return this.method;
    }

    public String getMissionDetail() {
        return this.missionDetail;
    }

    public Integer getRecentList() {
        return this.recentList;
    }

    public Boolean getRequareDesc() {
        return this.requareDesc;
    }

    public Boolean getRequareExample() {
        return this.requareExample;
    }

    public Boolean getRequareIssue() {
        return this.requareIssue;
    }

    public Boolean getRequareMedia() {
        return this.requareMedia;
    }

    public Boolean getRequarePhonetic() {
        return this.requarePhonetic;
    }

    public List<String> getReviewCateList() {
        return this.reviewCateList;
    }

    public Integer getReviewCount() {
        return this.reviewCount;
    }

    public String getReviewDelay() {
        return this.reviewDelay;
    }

    public String getReviewPattern() {
        return this.reviewPattern;
    }

    public Boolean getReviewRepeatSpeech() {
        return this.reviewRepeatSpeech;
    }

    public Integer getReviewTimer() {
        return this.reviewTimer;
    }

    /**
     * Returns the Float from S158 or getSpeedSpeech without clamping.
     */
    public Float getSpeedSpeech() {
        return this.speedSpeech;
    }

    public Integer getStartCount() {
        return this.startCount;
    }

    public Integer getThemeApp() {
        return this.themeApp;
    }

    public String getThemeAppName() {
        return this.themeAppName;
    }

    public Integer getThemeDark() {
        return this.themeDark;
    }

    public Boolean getThemeShowBack() {
        return this.themeShowBack;
    }

    public Integer getTimingKnow() {
        return this.timingKnow;
    }

    public Integer getTimingOther() {
        return this.timingOther;
    }

    public Integer getTimingTemp() {
        return this.timingTemp;
    }

    public Boolean getTrainEmpty() {
        return this.trainEmpty;
    }

    /**
     * Setters store the argument with no checks. Passing null makes the next toSafe call replace
     * the field with the manager's value.
     */
    public void setActiveAimAlert(Boolean activeAimAlert) {
        this.activeAimAlert = activeAimAlert;
    }

    public void setActiveAimIconLeft(Boolean activeAimIconLeft) {
        this.activeAimIconLeft = activeAimIconLeft;
    }

    public void setActiveAnim(Boolean activeAnim) {
        this.activeAnim = activeAnim;
    }

    public void setActiveAutoBackup(Boolean activeAutoBackup) {
        this.activeAutoBackup = activeAutoBackup;
    }

    public void setActiveIconDayPassed(Boolean activeIconDayPassed) {
        this.activeIconDayPassed = activeIconDayPassed;
    }

    public void setActiveSound(Boolean activeSound) {
        this.activeSound = activeSound;
    }

    public void setActiveVibrate(Boolean activeVibrate) {
        this.activeVibrate = activeVibrate;
    }

    public void setAimCount(Integer aimCount) {
        this.aimCount = aimCount;
    }

    public void setAimPeriodAverageActive(Boolean aimPeriodAverageActive) {
        this.aimPeriodAverageActive = aimPeriodAverageActive;
    }

    public void setAimPeriodType(String aimPeriodType) {
        this.aimPeriodType = aimPeriodType;
    }

    public void setAimPeriodWaiver(Integer aimPeriodWaiver) {
        this.aimPeriodWaiver = aimPeriodWaiver;
    }

    /**
     * Writes appLanguage, the field behind getAppLanguage and key S136. Code that pairs setters
     * with getters by exact name will not match this one.
     */
    public void setApplanguage(String applanguage) {
        this.appLanguage = applanguage;
    }

    public void setAutoSpeech(Boolean autoSpeech) {
        this.autoSpeech = autoSpeech;
    }

    public void setCardsDisplay(Integer cardsDisplay) {
        this.cardsDisplay = cardsDisplay;
    }

    public void setChainCriterion(String chainCriterion) {
        this.chainCriterion = chainCriterion;
    }

    /**
     * Stores the caller's list reference. Later changes the caller makes to that list show up in
     * this model.
     */
    public void setCompetExamCateList(List<String> competExamCateList) {
        this.competExamCateList = competExamCateList;
    }

    public void setCompetExamCount(Integer competExamCount) {
        this.competExamCount = competExamCount;
    }

    public void setCompetExamDelay(Integer competExamDelay) {
        this.competExamDelay = competExamDelay;
    }

    public void setCompetExamEnd(Boolean competExamEnd) {
        this.competExamEnd = competExamEnd;
    }

    public void setCompetExamLast(String competExamLast) {
        this.competExamLast = competExamLast;
    }

    public void setCompetExamPattern(String competExamPattern) {
        this.competExamPattern = competExamPattern;
    }

    public void setCompetExamSoundActive(Boolean competExamSoundActive) {
        this.competExamSoundActive = competExamSoundActive;
    }

    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }

    public void setG5CateList(List<String> g5CateList) {
        this.g5CateList = g5CateList;
    }

    public void setG5Filters(String g5Filters) {
        this.g5Filters = g5Filters;
    }

    public void setGroupExam(String groupExam) {
        this.groupExam = groupExam;
    }

    public void setHandDir(Integer handDir) {
        this.handDir = handDir;
    }

    public void setHandDirection(Integer handDirection) {
        this.handDirection = handDirection;
    }

    public void setInstallTime(Long installTime) {
        this.installTime = installTime;
    }

    public void setInstallVersion(Integer installVersion) {
        this.installVersion = installVersion;
    }

    public void setKnowSelectLast(Boolean knowSelectLast) {
        this.knowSelectLast = knowSelectLast;
    }

    public void setLastDayAimAlert(Integer lastDayAimAlert) {
        this.lastDayAimAlert = lastDayAimAlert;
    }

    public void setLevelKnow(Integer levelKnow) {
        this.levelKnow = levelKnow;
    }

    public void setLevelOther(Integer levelOther) {
        this.levelOther = levelOther;
    }

    public void setLevelTemp(Integer levelTemp) {
        this.levelTemp = levelTemp;
    }

    public void setMemberReward(Boolean memberReward) {
        this.memberReward = memberReward;
    }

    public void setMentionCateList1(List<String> mentionCateList1) {
        this.mentionCateList1 = mentionCateList1;
    }

    public void setMentionCateList2(List<String> mentionCateList2) {
        this.mentionCateList2 = mentionCateList2;
    }

    public void setMentionHideBehind(Boolean mentionHideBehind) {
        this.mentionHideBehind = mentionHideBehind;
    }

    public void setMentionName1(String mentionName1) {
        this.mentionName1 = mentionName1;
    }

    public void setMentionName2(String mentionName2) {
        this.mentionName2 = mentionName2;
    }

    public void setMentionPattern1(String mentionPattern1) {
        this.mentionPattern1 = mentionPattern1;
    }

    public void setMentionPattern2(String mentionPattern2) {
        this.mentionPattern2 = mentionPattern2;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMissionDetail(String missionDetail) {
        this.missionDetail = missionDetail;
    }

    public void setRecentList(Integer recentList) {
        this.recentList = recentList;
    }

    public void setRequareDesc(Boolean requareDesc) {
        this.requareDesc = requareDesc;
    }

    public void setRequareExample(Boolean requareExample) {
        this.requareExample = requareExample;
    }

    public void setRequareIssue(Boolean requareIssue) {
        this.requareIssue = requareIssue;
    }

    public void setRequareMedia(Boolean requareMedia) {
        this.requareMedia = requareMedia;
    }

    public void setRequarePhonetic(Boolean requarePhonetic) {
        this.requarePhonetic = requarePhonetic;
    }

    public void setReviewCateList(List<String> reviewCateList) {
        this.reviewCateList = reviewCateList;
    }

    public void setReviewCount(Integer reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setReviewDelay(String reviewDelay) {
        this.reviewDelay = reviewDelay;
    }

    public void setReviewPattern(String reviewPattern) {
        this.reviewPattern = reviewPattern;
    }

    public void setReviewRepeatSpeech(Boolean reviewRepeatSpeech) {
        this.reviewRepeatSpeech = reviewRepeatSpeech;
    }

    public void setReviewTimer(Integer reviewTimer) {
        this.reviewTimer = reviewTimer;
    }

    /**
     * Accepts any Float, including null; a null here is refilled from getSpeedSpeech by toSafe.
     */
    public void setSpeedSpeech(Float speedSpeech) {
        this.speedSpeech = speedSpeech;
    }

    public void setStartCount(Integer startCount) {
        this.startCount = startCount;
    }

    public void setThemeApp(Integer themeApp) {
        this.themeApp = themeApp;
    }

    public void setThemeAppName(String themeAppName) {
        this.themeAppName = themeAppName;
    }

    public void setThemeDark(Integer themeDark) {
        this.themeDark = themeDark;
    }

    public void setThemeShowBack(Boolean themeShowBack) {
        this.themeShowBack = themeShowBack;
    }

    public void setTimingKnow(Integer timingKnow) {
        this.timingKnow = timingKnow;
    }

    public void setTimingOther(Integer timingOther) {
        this.timingOther = timingOther;
    }

    public void setTimingTemp(Integer timingTemp) {
        this.timingTemp = timingTemp;
    }

    public void setTrainEmpty(Boolean trainEmpty) {
        this.trainEmpty = trainEmpty;
    }

    /**
     * For each field, keeps the current value when it is non-null and otherwise takes the matching
     * preference from factory.createPrefsManager(). It then returns this same instance rather than
     * a copy. Only null triggers the fallback, so false, 0, an empty string or an empty list from
     * JSON is kept. Example: after Gson reads {"S164":18}, fontSize stays 18 while every other
     * field is filled from the manager. A field stays null only if its fallback getter itself
     * returns null.
     */
    public SettingsModel toSafe(ServiceFactory factory){
        // Each line reads the field through its getter and writes the result back, so a field that
        // was already non-null is reassigned to itself. createPrefsManager is called again for
        // each field that needs a fallback.
        this.installTime    = getInstallTime() != null ? getInstallTime() : factory.createPrefsManager().getInstallTime() ;
        this.installVersion = getInstallVersion() != null ? getInstallVersion() : factory.createPrefsManager().getInstallVersion() ;
        this.startCount     = getStartCount() != null ? getStartCount() : factory.createPrefsManager().getStartCount() ;
        this.memberReward   = getMemberReward() != null ? getMemberReward() : factory.createPrefsManager().isMemberReward() ;
        this.missionDetail  = getMissionDetail() != null ? getMissionDetail() : factory.createPrefsManager().getMissionDetail() ;
        // A list fallback stores whatever reference the manager returns.
        this.g5CateList     = getG5CateList() != null ? getG5CateList() : factory.createPrefsManager().getPickerWordItems() ;
        this.g5Filters      = getG5Filters() != null ? getG5Filters() : factory.createPrefsManager().getPickerFilterJson() ;
        // Pairs with isReviewActive, the same preference the factory constructor uses for this
        // field.
        this.reviewRepeatSpeech = getReviewRepeatSpeech() != null ? getReviewRepeatSpeech() : factory.createPrefsManager().isReviewActive() ;
        this.reviewCateList     = getReviewCateList() != null ? getReviewCateList() : factory.createPrefsManager().getReviewWordItems() ;
        this.reviewPattern      = getReviewPattern() != null ? getReviewPattern() : factory.createPrefsManager().getReviewFilter() ;
        this.reviewDelay    = getReviewDelay() != null ? getReviewDelay() : factory.createPrefsManager().getReviewText() ;
        this.reviewCount    = getReviewCount() != null ? getReviewCount() : factory.createPrefsManager().getReviewCount() ;
        this.reviewTimer    = getReviewTimer() != null ? getReviewTimer() : factory.createPrefsManager().getReviewTimer() ;
        // aimCount pairs with getDailyTarget, the same pairing as in the factory constructor.
        this.aimCount       = getAimCount() != null ? getAimCount() : factory.createPrefsManager().getDailyTarget() ;
        this.activeAimAlert = getActiveAimAlert() != null ? getActiveAimAlert() : factory.createPrefsManager().isTargetAlertEnabled() ;
        this.lastDayAimAlert    = getLastDayAimAlert() != null ? getLastDayAimAlert() : factory.createPrefsManager().getLastAlertDay() ;
        this.activeAimIconLeft  = getActiveAimIconLeft() != null ? getActiveAimIconLeft() : factory.createPrefsManager().isTargetLeftEnabled() ;
        this.aimPeriodType  = getAimPeriodType() != null ? getAimPeriodType() : factory.createPrefsManager().getTargetPeriod() ;
        this.aimPeriodAverageActive = getAimPeriodAverageActive() != null ? getAimPeriodAverageActive() : factory.createPrefsManager().isTargetAverageEnabled() ;
        this.aimPeriodWaiver    = getAimPeriodWaiver() != null ? getAimPeriodWaiver() : factory.createPrefsManager().getWaiverDays() ;
        this.competExamCateList = getCompetExamCateList() != null ? getCompetExamCateList() : factory.createPrefsManager().getExamWordItems() ;
        this.competExamPattern  = getCompetExamPattern() != null ? getCompetExamPattern() : factory.createPrefsManager().getExamFilterJson() ;
        this.competExamDelay    = getCompetExamDelay() != null ? getCompetExamDelay() : factory.createPrefsManager().getExamTime() ;
        this.competExamCount        = getCompetExamCount() != null ? getCompetExamCount() : factory.createPrefsManager().getExamStepCount() ;
        this.competExamSoundActive  = getCompetExamSoundActive() != null ? getCompetExamSoundActive() : factory.createPrefsManager().isExamSpeechEnabled() ;
        this.competExamLast = getCompetExamLast() != null ? getCompetExamLast() : factory.createPrefsManager().getExamJson() ;
        this.competExamEnd  = getCompetExamEnd() != null ? getCompetExamEnd() : factory.createPrefsManager().isExamFinished() ;
        // The two mention sets fall back independently, so JSON carrying only S127 still gets both
        // lists and patterns from the manager.
        this.mentionName1   = getMentionName1() != null ? getMentionName1() : factory.createPrefsManager().getMentionHardName() ;
        this.mentionCateList1   = getMentionCateList1() != null ? getMentionCateList1() : factory.createPrefsManager().getMentionHardItems() ;
        this.mentionPattern1    = getMentionPattern1() != null ? getMentionPattern1() : factory.createPrefsManager().getMentionHardFilter() ;
        this.mentionName2       = getMentionName2() != null ? getMentionName2() : factory.createPrefsManager().getMentionNewName() ;
        this.mentionCateList2   = getMentionCateList2() != null ? getMentionCateList2() : factory.createPrefsManager().getMentionNewItems() ;
        this.mentionPattern2    = getMentionPattern2() != null ? getMentionPattern2() : factory.createPrefsManager().getMentionNewFilter() ;
        this.mentionHideBehind  = getMentionHideBehind() != null ? getMentionHideBehind() : factory.createPrefsManager().isMentionTrainer() ;
        this.chainCriterion = getChainCriterion() != null ? getChainCriterion() : factory.createPrefsManager().getChainCriterion() ;
        this.groupExam      = getGroupExam() != null ? getGroupExam() : factory.createPrefsManager().getGroupExamsJson() ;
        this.appLanguage    = getAppLanguage() != null ? getAppLanguage() : factory.createPrefsManager().getAppLanguage() ;
        this.cardsDisplay           = getCardsDisplay() != null ? getCardsDisplay() : factory.createPrefsManager().getCardsDisplay() ;
        this.requareIssue           = getRequareIssue() != null ? getRequareIssue() : factory.createPrefsManager().isRequareIssue() ;
        this.requarePhonetic        = getRequarePhonetic() != null ? getRequarePhonetic() : factory.createPrefsManager().isRequarePhonetic() ;
        this.requareDesc            = getRequareDesc() != null ? getRequareDesc() : factory.createPrefsManager().isRequareDesc() ;
        this.requareExample         = getRequareExample() != null ? getRequareExample() : factory.createPrefsManager().isRequareExample() ;
        this.requareMedia           = getRequareMedia() != null ? getRequareMedia() : factory.createPrefsManager().isRequareMedia() ;
        this.activeAutoBackup       = getActiveAutoBackup() != null ? getActiveAutoBackup() : factory.createPrefsManager().isActiveAutoBackup() ;
        this.activeIconDayPassed    = getActiveIconDayPassed() != null ? getActiveIconDayPassed() : factory.createPrefsManager().isActiveIconDayPassed() ;
        this.method = getMethod() != null ? getMethod() : factory.createPrefsManager().getMethod() ;
        this.handDirection  = getHandDirection() != null ? getHandDirection() : factory.createPrefsManager().getHandDirection() ;
        // handDir uses getHandDirection, the same preference as handDirection just above.
        this.handDir        = getHandDir() != null ? getHandDir() : factory.createPrefsManager().getHandDirection() ;
        this.levelKnow      = getLevelKnow() != null ? getLevelKnow() : factory.createPrefsManager().getLevelKnow() ;
        this.levelTemp      = getLevelTemp() != null ? getLevelTemp() : factory.createPrefsManager().getLevelTemp() ;
        this.levelOther     = getLevelOther() != null ? getLevelOther() : factory.createPrefsManager().getLevelOther() ;
        this.timingKnow     = getTimingKnow() != null ? getTimingKnow() : factory.createPrefsManager().getTimingKnow() ;
        this.timingTemp     = getTimingTemp() != null ? getTimingTemp() : factory.createPrefsManager().getTimingTemp() ;
        this.timingOther    = getTimingOther() != null ? getTimingOther() : factory.createPrefsManager().getTimingOther() ;
        this.recentList     = getRecentList() != null ? getRecentList() : factory.createPrefsManager().getRecentList() ;
        this.knowSelectLast = getKnowSelectLast() != null ? getKnowSelectLast() : factory.createPrefsManager().isKnowSelectLast() ;
        this.trainEmpty     = getTrainEmpty() != null ? getTrainEmpty() : factory.createPrefsManager().isTrainEmpty() ;
        this.activeVibrate  = getActiveVibrate() != null ? getActiveVibrate() : factory.createPrefsManager().isActiveVibrate() ;
        this.autoSpeech     = getAutoSpeech() != null ? getAutoSpeech() : factory.createPrefsManager().isAutoSpeech() ;
        this.speedSpeech    = getSpeedSpeech() != null ? getSpeedSpeech() : factory.createPrefsManager().getSpeedSpeech() ;
        this.themeDark      = getThemeDark() != null ? getThemeDark() : factory.createPrefsManager().getThemeDark() ;
        // themeApp pairs with getThemeId in both fill paths.
        this.themeApp       = getThemeApp() != null ? getThemeApp() : factory.createPrefsManager().getThemeId() ;
        this.themeAppName   = getThemeAppName() != null ? getThemeAppName() : factory.createPrefsManager().getThemeAppName() ;
        this.themeShowBack  = getThemeShowBack() != null ? getThemeShowBack() : factory.createPrefsManager().isThemeShowBack() ;
        this.fontSize       = getFontSize() != null ? getFontSize() : factory.createPrefsManager().getFontSize() ;
        this.activeSound    = getActiveSound() != null ? getActiveSound() : factory.createPrefsManager().isActiveSound() ;
        // After this assignment, every field that was null holds the manager's value. The return
        // hands back the same object the caller invoked toSafe on.
        this.activeAnim     = getActiveAnim() != null ? getActiveAnim() : factory.createPrefsManager().isActiveAnim() ;
        return this;
    }

    /**
     * Builds a snapshot straight from the preferences manager, with no JSON involved, by calling
     * factory.createPrefsManager() for each value in turn. It uses the same field-to-preference
     * pairs as toSafe, so it gives the same field values as toSafe on an all-null instance from
     * the no-argument constructor, provided the manager returns the same values. A new setting
     * needs a field with a fresh key and a line both here and in toSafe, or it stays null on one
     * of the two paths.
     */
    public SettingsModel(ServiceFactory factory){
        // Each assignment is independent of the others and reads only the manager, never this
        // object's own getters.
        this.installTime    = factory.createPrefsManager().getInstallTime() ;
        this.installVersion = factory.createPrefsManager().getInstallVersion() ;
        this.startCount     = factory.createPrefsManager().getStartCount() ;
        this.memberReward   = factory.createPrefsManager().isMemberReward() ;
        this.missionDetail  = factory.createPrefsManager().getMissionDetail() ;
        this.g5CateList     = factory.createPrefsManager().getPickerWordItems() ;
        this.g5Filters      = factory.createPrefsManager().getPickerFilterJson() ;
        this.reviewRepeatSpeech = factory.createPrefsManager().isReviewActive() ;
        this.reviewCateList     = factory.createPrefsManager().getReviewWordItems() ;
        this.reviewPattern      = factory.createPrefsManager().getReviewFilter() ;
        this.reviewDelay    = factory.createPrefsManager().getReviewText() ;
        this.reviewCount    = factory.createPrefsManager().getReviewCount() ;
        this.reviewTimer    = factory.createPrefsManager().getReviewTimer() ;
        this.aimCount       = factory.createPrefsManager().getDailyTarget() ;
        this.activeAimAlert = factory.createPrefsManager().isTargetAlertEnabled() ;
        this.lastDayAimAlert    = factory.createPrefsManager().getLastAlertDay() ;
        this.activeAimIconLeft  = factory.createPrefsManager().isTargetLeftEnabled() ;
        this.aimPeriodType  = factory.createPrefsManager().getTargetPeriod() ;
        this.aimPeriodAverageActive = factory.createPrefsManager().isTargetAverageEnabled() ;
        this.aimPeriodWaiver    = factory.createPrefsManager().getWaiverDays() ;
        this.competExamCateList = factory.createPrefsManager().getExamWordItems() ;
        this.competExamPattern  = factory.createPrefsManager().getExamFilterJson() ;
        this.competExamDelay    = factory.createPrefsManager().getExamTime() ;
        this.competExamCount        = factory.createPrefsManager().getExamStepCount() ;
        this.competExamSoundActive  = factory.createPrefsManager().isExamSpeechEnabled() ;
        this.competExamLast = factory.createPrefsManager().getExamJson() ;
        this.competExamEnd  = factory.createPrefsManager().isExamFinished() ;
        this.mentionName1   = factory.createPrefsManager().getMentionHardName() ;
        this.mentionCateList1   = factory.createPrefsManager().getMentionHardItems() ;
        this.mentionPattern1    = factory.createPrefsManager().getMentionHardFilter() ;
        this.mentionName2       = factory.createPrefsManager().getMentionNewName() ;
        this.mentionCateList2   = factory.createPrefsManager().getMentionNewItems() ;
        this.mentionPattern2    = factory.createPrefsManager().getMentionNewFilter() ;
        this.mentionHideBehind  = factory.createPrefsManager().isMentionTrainer() ;
        this.chainCriterion = factory.createPrefsManager().getChainCriterion() ;
        this.groupExam      = factory.createPrefsManager().getGroupExamsJson() ;
        this.appLanguage    = factory.createPrefsManager().getAppLanguage() ;
        this.cardsDisplay           = factory.createPrefsManager().getCardsDisplay() ;
        this.requareIssue           = factory.createPrefsManager().isRequareIssue() ;
        this.requarePhonetic        = factory.createPrefsManager().isRequarePhonetic() ;
        this.requareDesc            = factory.createPrefsManager().isRequareDesc() ;
        this.requareExample         = factory.createPrefsManager().isRequareExample() ;
        this.requareMedia           = factory.createPrefsManager().isRequareMedia() ;
        this.activeAutoBackup       = factory.createPrefsManager().isActiveAutoBackup() ;
        this.activeIconDayPassed    = factory.createPrefsManager().isActiveIconDayPassed() ;
        this.method = factory.createPrefsManager().getMethod() ;
        this.handDirection  = factory.createPrefsManager().getHandDirection() ;
        // recentList is assigned here before handDir, but later in toSafe. Because the assignments
        // do not depend on each other, the order only changes the sequence of manager calls.
        this.recentList     = factory.createPrefsManager().getRecentList() ;
        // handDir takes the same getHandDirection value as handDirection two assignments earlier.
        this.handDir        = factory.createPrefsManager().getHandDirection() ;
        this.levelKnow      = factory.createPrefsManager().getLevelKnow() ;
        this.levelTemp      = factory.createPrefsManager().getLevelTemp() ;
        this.levelOther     = factory.createPrefsManager().getLevelOther() ;
        this.timingKnow     = factory.createPrefsManager().getTimingKnow() ;
        this.timingTemp     = factory.createPrefsManager().getTimingTemp() ;
        this.timingOther    = factory.createPrefsManager().getTimingOther() ;
        this.knowSelectLast = factory.createPrefsManager().isKnowSelectLast() ;
        this.trainEmpty     = factory.createPrefsManager().isTrainEmpty() ;
        this.activeVibrate  = factory.createPrefsManager().isActiveVibrate() ;
        this.autoSpeech     = factory.createPrefsManager().isAutoSpeech() ;
        this.speedSpeech    = factory.createPrefsManager().getSpeedSpeech() ;
        this.themeDark      = factory.createPrefsManager().getThemeDark() ;
        // themeApp reads getThemeId, matching toSafe.
        this.themeApp       = factory.createPrefsManager().getThemeId() ;
        this.themeAppName   = factory.createPrefsManager().getThemeAppName() ;
        this.themeShowBack  = factory.createPrefsManager().isThemeShowBack() ;
        this.fontSize       = factory.createPrefsManager().getFontSize() ;
        this.activeSound    = factory.createPrefsManager().isActiveSound() ;
        // activeAnim is the last field filled from isActiveAnim. After this, no field depends on
        // JSON, and a field is null only where the manager returned null.
        this.activeAnim     = factory.createPrefsManager().isActiveAnim() ;
    }

}
