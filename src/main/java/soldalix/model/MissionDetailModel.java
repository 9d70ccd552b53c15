package soldalix.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

/**
 * Gson fills this through the implicit no-arg constructor, so any flag whose key is absent from
 * stored JSON reads as false, and an explicit null also leaves it false because Gson does not
 * assign null to a primitive field. Each key matches its field name today; the annotation keeps
 * the key fixed if a field is renamed. No serialVersionUID is declared, so adding or removing a
 * flag changes the computed one and Java-serialized instances written before the change no longer
 * deserialize.
 */
public class MissionDetailModel implements Serializable, NoProguard {
    @SerializedName("useGuide")
    private boolean useGuide = false; //مشاهده و یا اتمام‌گستی

    @SerializedName("seenPayment")
    private boolean seenPayment = false; // باز کردن صفحه‌ی خرید

    @SerializedName("addWord")
    private boolean addWord = false; //اضافه کردن یک واژه به داخل پکت بک‌آپ
    @SerializedName("addCate")
    private boolean addCate = false;//ساخت یک دسته‌بندی خصوصی جدید
    @SerializedName("sortCate")
    private boolean sortCate = false;//تغییر ترتیب چند دسته‌بندی
    @SerializedName("addWordExample")
    private boolean addWordExample = false; //ثبت یک مثال در همان ویرایش واژه
    @SerializedName("addWordImage")
    private boolean addWordImage = false; //ثبت یک تصویر در هنگام افزودن یک واژه
    @SerializedName("addWordVoice")
    private boolean addWordVoice = false; //ثبت یک صدا در هنگام افزودن یک واژه
    @SerializedName("useFilter")
    private boolean useFilter = false; //مشاهده فیلتر
    @SerializedName("useSort")
    private boolean useSort = false; //اعمال مرتب‌سازی
    @SerializedName("useSeparate")
    private boolean useSeparate = false; //چند متغیر در جست‌وجو
    @SerializedName("hideMean")
    private boolean hideMean = false; //مخفی‌کردن هوشمند یک پیشنهاد
    @SerializedName("multiCate")
    private boolean multiCate = false; // انتخاب چند Category برای یک کارت
    @SerializedName("multiRelate")
    private boolean multiRelate = false; // انتخاب چند Related  برای یک کارت
    @SerializedName("addPattern")
    private boolean addPattern = false; // ساخت یک الگو
    @SerializedName("usePattern")
    private boolean usePattern = false; // استفاده از یک الگو برای ساخت واژه‌ی جدید
    @SerializedName("useAim")
    private boolean useAim = false; // استفاده از آموزش اهداف در محیط تمرین
    @SerializedName("slowSpeech")
    private boolean slowSpeech = false; // خواندن یک جمله با سرعت آهسته
    @SerializedName("googleImage")
    private boolean googleImage = false; // باز کردن سایت Google Image در محیط ساخت یک واژه
    @SerializedName("trainDictionary")
    private boolean trainDictionary = false; // ثبت یک پیشنهاد
    @SerializedName("bookDictionary")
    private boolean bookDictionary = false; // ثبت یک واژه در دفترچه یادداشت دیکشنری
    @SerializedName("changePercent")
    private boolean changePercent = false; // تغییر بازه‌ی نمایش درصد یک واژه
    @SerializedName("changeTiming")
    private boolean changeTiming = false; // تغییر ساعت‌های حالت رانندگی
    @SerializedName("noneMean")
    private boolean noneMean = false; // تنظیم هوشمند معنا برای یک سطر
    @SerializedName("usePad")
    private boolean usePad = false;  // انجام یک آزمون دفترچه‌ی یادداشت
    /**
     * Key spellings here are part of the stored data; changing one, for example this key, makes a
     * previously saved true value read back as false, with no error raised.
     */
    @SerializedName("changeAddRequare")
    private boolean changeAddRequare = false; // تغییر شرایط افزودن/تکمیل ماموریت امروز
    @SerializedName("createProfile")
    private boolean createProfile = false; //ایجاد یک پروفایل جدید
    @SerializedName("doBackup")
    private boolean doBackup = false; //اعمال بک‌آپ گیری
    @SerializedName("studyWordType")
    private boolean studyWordType = false; //مطالعه بر اساس کلاس کلمات
    @SerializedName("downloadPack")
    private boolean downloadPack = false; //دانلود یک پک
    @SerializedName("downloadExampleExcel")
    private boolean downloadExampleExcel = false; //دانلود یک اکسل نمونه
    @SerializedName("addWordByWidget")
    private boolean addWordByWidget = false; //ثبت یک واژه‌ی جدید توسط ویجت
    @SerializedName("widgetMention")
    private boolean widgetMention = false; //دیدن روشهای فعالسازی ویجت
    @SerializedName("addWordG5")
    private boolean addWordG5 = false; //اضافه کردن یک واژه با استفاده از ابزارهای متنی
    @SerializedName("useReview")
    private boolean useReview = false; //اضافه کردن یک واژه در یک جمله
    @SerializedName("chainProcess2")
    private boolean chainProcess2 = false; //تمرین متفاوت در یک زنجیره
    @SerializedName("doExam")
    private boolean doExam = false; //آزمون برای یک پروفایل
    @SerializedName("toolsShortcut")
    private boolean toolsShortcut = false; //ورود از طریق یک لینک

    /**
     * The getters and setters are plain field access with no side effects. Setting a flag only
     * changes this object; it reaches storage only when the caller serializes the model again, for
     * example through toJson.
     */
    public boolean isAddCate() {
        return addCate;
    }

    public boolean isAddPattern() {
        return addPattern;
    }

    public boolean isAddWord() {
        return addWord;
    }

    public boolean isAddWordByWidget() {
        return addWordByWidget;
    }

    public boolean isAddWordExample() {
        return addWordExample;
    }

    public boolean isAddWordG5() {
        return addWordG5;
    }

    public boolean isAddWordImage() {
        return addWordImage;
    }

    public boolean isAddWordVoice() {
        return addWordVoice;
    }

    public boolean isBookDictionary() {
        return bookDictionary;
    }

    public boolean isChainProcess2() {
        return chainProcess2;
    }

    public boolean isChangeAddRequare() {
        return changeAddRequare;
    }

    public boolean isChangePercent() {
        return changePercent;
    }

    public boolean isChangeTiming() {
        return changeTiming;
    }

    public boolean isCreateProfile() {
        return createProfile;
    }

    public boolean isDoBackup() {
        return doBackup;
    }

    public boolean isDoExam() {
        return doExam;
    }

    public boolean isDownloadExampleExcel() {
        return downloadExampleExcel;
    }

    public boolean isDownloadPack() {
        return downloadPack;
    }

    public boolean isGoogleImage() {
        return googleImage;
    }

    public boolean isHideMean() {
        return hideMean;
    }

    public boolean isMultiCate() {
        return multiCate;
    }

    public boolean isMultiRelate() {
        return multiRelate;
    }

    public boolean isNoneMean() {
        return noneMean;
    }

    public boolean isSeenPayment() {
        return seenPayment;
    }

    public boolean isSlowSpeech() {
        return slowSpeech;
    }

    public boolean isSortCate() {
        return sortCate;
    }

    public boolean isStudyWordType() {
        return studyWordType;
    }

    public boolean isToolsShortcut() {
        return toolsShortcut;
    }

    public boolean isTrainDictionary() {
        return trainDictionary;
    }

    public boolean isUseAim() {
        return useAim;
    }

    public boolean isUseFilter() {
        return useFilter;
    }

    public boolean isUseGuide() {
        return useGuide;
    }

    public boolean isUsePad() {
        return usePad;
    }

    public boolean isUsePattern() {
        return usePattern;
    }

    public boolean isUseReview() {
        return useReview;
    }

    public boolean isUseSeparate() {
        return useSeparate;
    }

    public boolean isUseSort() {
        return useSort;
    }

    public boolean isWidgetMention() {
        return widgetMention;
    }

    public void setAddCate(boolean addCate) {
        this.addCate = addCate;
    }

    public void setAddPattern(boolean addPattern) {
        this.addPattern = addPattern;
    }

    public void setAddWord(boolean addWord) {
        this.addWord = addWord;
    }

    public void setAddWordByWidget(boolean addWordByWidget) {
        this.addWordByWidget = addWordByWidget;
    }

    public void setAddWordExample(boolean addWordExample) {
        this.addWordExample = addWordExample;
    }

    public void setAddWordG5(boolean addWordG5) {
        this.addWordG5 = addWordG5;
    }

    public void setAddWordImage(boolean addWordImage) {
        this.addWordImage = addWordImage;
    }

    public void setAddWordVoice(boolean addWordVoice) {
        this.addWordVoice = addWordVoice;
    }

    public void setBookDictionary(boolean bookDictionary) {
        this.bookDictionary = bookDictionary;
    }

    public void setChainProcess2(boolean chainProcess2) {
        this.chainProcess2 = chainProcess2;
    }

    public void setChangeAddRequare(boolean changeAddRequare) {
        this.changeAddRequare = changeAddRequare;
    }

    public void setChangePercent(boolean changePercent) {
        this.changePercent = changePercent;
    }

    public void setChangeTiming(boolean changeTiming) {
        this.changeTiming = changeTiming;
    }

    public void setCreateProfile(boolean createProfile) {
        this.createProfile = createProfile;
    }

    public void setDoBackup(boolean doBackup) {
        this.doBackup = doBackup;
    }

    public void setDoExam(boolean doExam) {
        this.doExam = doExam;
    }

    public void setDownloadExampleExcel(boolean downloadExampleExcel) {
        this.downloadExampleExcel = downloadExampleExcel;
    }

    public void setDownloadPack(boolean downloadPack) {
        this.downloadPack = downloadPack;
    }

    public void setGoogleImage(boolean googleImage) {
        this.googleImage = googleImage;
    }

    public void setHideMean(boolean hideMean) {
        this.hideMean = hideMean;
    }

    public void setMultiCate(boolean multiCate) {
        this.multiCate = multiCate;
    }

    public void setMultiRelate(boolean multiRelate) {
        this.multiRelate = multiRelate;
    }

    public void setNoneMean(boolean noneMean) {
        this.noneMean = noneMean;
    }

    public void setSeenPayment(boolean seenPayment) {
        this.seenPayment = seenPayment;
    }

    public void setSlowSpeech(boolean slowSpeech) {
        this.slowSpeech = slowSpeech;
    }

    public void setSortCate(boolean sortCate) {
        this.sortCate = sortCate;
    }

    public void setStudyWordType(boolean studyWordType) {
        this.studyWordType = studyWordType;
    }

    public void setToolsShortcut(boolean toolsShortcut) {
        this.toolsShortcut = toolsShortcut;
    }

    public void setTrainDictionary(boolean trainDictionary) {
        this.trainDictionary = trainDictionary;
    }

    public void setUseAim(boolean useAim) {
        this.useAim = useAim;
    }

    public void setUseFilter(boolean useFilter) {
        this.useFilter = useFilter;
    }

    public void setUseGuide(boolean useGuide) {
        this.useGuide = useGuide;
    }

    public void setUsePad(boolean usePad) {
        this.usePad = usePad;
    }

    public void setUsePattern(boolean usePattern) {
        this.usePattern = usePattern;
    }

    public void setUseReview(boolean useReview) {
        this.useReview = useReview;
    }

    public void setUseSeparate(boolean useSeparate) {
        this.useSeparate = useSeparate;
    }

    public void setUseSort(boolean useSort) {
        this.useSort = useSort;
    }

    public void setWidgetMention(boolean widgetMention) {
        this.widgetMention = widgetMention;
    }

    /**
     * A new Gson with default settings writes every flag, false ones included, under its annotated
     * key, so the string always holds all 38 keys. Reading it back with Gson restores the same
     * flags.
     */
    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
