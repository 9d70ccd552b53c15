/*
 * Holds one card row of the tb_card Room table, also used as its Gson and Java-serialization form,
 * with several fields stored under column and JSON names that differ from the field names. Each
 * card keeps four independent training tracks, front, behind, spell and accent, each with a stat
 * string, a train time, and a g5 level with its own train time. All three constructors seed the
 * same defaults, and Room uses only the no-argument one. Many setters trim, and some also
 * lower-case, their input, and the matching getters repeat that, so values read through the
 * getters come out normalized. Fields marked @Ignore carry in-memory state such as list selection.
 */
package soldalix.data.database.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

import app.card.model.ReviewStage;
import app.card.model.IssueType;
import app.card.model.WordCategory;
import app.card.model.PartOfSpeech;
import app.card.model.Language;

import app.util2.ItemIdentifiable;

import soldalix.model.filter_enums.FromAt;
import soldalix.utils.NoProguard;

import app.time.Clock;

/**
 * word, word_lang and type are unique together. setFrontLang and setType lower-case while setFront
 * only trims, so "Run"/"en"/"verb" and "run"/"en"/"verb" are distinct rows, whereas "EN" and "en"
 * passed through setFrontLang become the same value and collide.
 */
@Entity(tableName = "tb_card", indices = {
        @Index(value = "id", unique = true),
        @Index(value = {"word", "word_lang", "type"}, unique = true),
})
public class WordTable implements Serializable, NoProguard, ItemIdentifiable {

    // Boxed so it may be null; with autoGenerate, Room treats a null id as unset on insert, and
    // isSameItem falls back to comparing front text while either id is null.
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;

    @SerializedName("customSort")
    @ColumnInfo(name = "custom_sort", defaultValue = "0")
    private int customSort;

    @SerializedName("position")
    @ColumnInfo(name = "position", defaultValue = "0")
    private int position;

    // cates and cate are stored and returned exactly as given, with no trimming, unlike most other
    // text fields here.
    @SerializedName("cates")
    @ColumnInfo(name = "cates", defaultValue = "")
    private String cates;

    @SerializedName("cate")
    @ColumnInfo(name = "cate", defaultValue = "")
    private String cate;

    // The field front maps to the word column and JSON key, and behind maps to mean, so renaming
    // the Java fields changes neither the schema nor the JSON.
    @SerializedName("word")
    @ColumnInfo(name = "word", defaultValue = "")
    private String front;

    @SerializedName("mean")
    @ColumnInfo(name = "mean", defaultValue = "")
    private String behind;

    // Set through setIssue it is stored lower-cased and trimmed; otherwise it starts from
    // IssueType.DEFAULT in code or from the column default in SQL.
    @SerializedName("issue")
    @ColumnInfo(name = "issue", defaultValue = "\u0645\u0639\u0646\u06cc")
    private String issue;

    @SerializedName("phonetic")
    @ColumnInfo(name = "phonetic", defaultValue = "")
    private String phonetic;

    // desc maps to the grammar column and key; its getter and setter both trim.
    @SerializedName("grammar")
    @ColumnInfo(name = "grammar", defaultValue = "")
    private String desc;

    @SerializedName("type")
    @ColumnInfo(name = "type", defaultValue = "noun")
    private String type;

    // exampleList and mediaList are single strings, trimmed on set and get; nothing in this class
    // splits or parses them.
    @SerializedName("exampleList")
    @ColumnInfo(name = "example_list", defaultValue = "")
    private String exampleList;

    @SerializedName("mediaList")
    @ColumnInfo(name = "media_list", defaultValue = "")
    private String mediaList;

    @SerializedName("wordLang")
    @ColumnInfo(name = "word_lang", defaultValue = "en")
    private String frontLang;

    // The four stat fields default to WordCategory.getDefault() in code and to the column default
    // in SQL. Only frontStat is trimmed on set and get; behindStat, spellStat and accentStat are
    // stored and returned as given.
    @SerializedName("wordStat")
    @ColumnInfo(name = "word_stat", defaultValue = "1")
    private String frontStat;

    @SerializedName("wordHidden")
    @ColumnInfo(name = "word_hidden", defaultValue = "1")
    private boolean frontHidden;

    @SerializedName("wordTrainTime")
    @ColumnInfo(name = "word_train_time")
    private long frontTrainAt;

    // Each track pairs its plain train time with a separate g5 level and g5 train time; every
    // level starts at ReviewStage.NONE.value.
    @SerializedName("g5Level")
    @ColumnInfo(name = "g5_level", defaultValue = "0")
    private int g5FrontLevel;

    @SerializedName("g5TrainAt")
    @ColumnInfo(name = "g5_train_at")
    private long g5FrontTrainAt;

    @SerializedName("behindStat")
    @ColumnInfo(name = "behind_stat", defaultValue = "1")
    private String behindStat;

    @SerializedName("meanHidden")
    @ColumnInfo(name = "mean_hidden", defaultValue = "1")
    private boolean behindHidden;

    @SerializedName("meanTrainTime")
    @ColumnInfo(name = "mean_train_time")
    private long behindTrainAt;

    @SerializedName("g5BehindLevel")
    @ColumnInfo(name = "g5_behind_level", defaultValue = "0")
    private int g5BehindLevel;

    @SerializedName("g5BehindTrainAt")
    @ColumnInfo(name = "g5_behind_train_at", defaultValue = "0")
    private long g5BehindTrainAt;

    @SerializedName("spellStat")
    @ColumnInfo(name = "spell_stat", defaultValue = "1")
    private String spellStat;

    @SerializedName("spellTrainTime")
    @ColumnInfo(name = "spell_train_time", defaultValue = "0")
    private long spellTrainAt;

    @SerializedName("g5SpellLevel")
    @ColumnInfo(name = "g5_spell_level", defaultValue = "0")
    private int g5SpellLevel;

    @SerializedName("g5SpellTrainAt")
    @ColumnInfo(name = "g5_spell_train_at", defaultValue = "0")
    private long g5SpellTrainAt;

    @SerializedName("accentStat")
    @ColumnInfo(name = "accent_stat", defaultValue = "1")
    private String accentStat;

    @SerializedName("accentTrainTime")
    @ColumnInfo(name = "accent_train_time", defaultValue = "0")
    private long accentTrainAt;

    @SerializedName("g5AccentLevel")
    @ColumnInfo(name = "g5_accent_level", defaultValue = "0")
    private int g5AccentLevel;

    @SerializedName("g5AccentTrainAt")
    @ColumnInfo(name = "g5_accent_train_at", defaultValue = "0")
    private long g5AccentTrainAt;

    @SerializedName("relateKey")
    @ColumnInfo(name = "relate_key", defaultValue = "")
    private String relateKey;

    // star starts false and show true, both in the constructors and in the column defaults 0 and
    // 1.
    @SerializedName("star")
    @ColumnInfo(name = "star", defaultValue = "0")
    private boolean star;

    @SerializedName("show")
    @ColumnInfo(name = "show", defaultValue = "1")
    private boolean show;

    // createFrom maps to the from_at column with JSON key fromAt, and createBy maps to the pack
    // column and key, so imported JSON must use fromAt and pack.
    @SerializedName("fromAt")
    @ColumnInfo(name = "from_at", defaultValue = "2")
    private int createFrom;

    @SerializedName("pack")
    @ColumnInfo(name = "pack", defaultValue = "0")
    private int createBy;

    @SerializedName("createTime")
    @ColumnInfo(name = "create_time")
    private long createAt;

    // The @Ignore fields are not columns, so Room neither stores nor loads them, and every queried
    // row carries the constructor's values for them. Gson still writes them under their field
    // names, since by default it serializes every non-transient field.
    @Ignore
    private boolean selected;

    // Kept as int but exposed as Integer; setSortOutOfQuery unboxes its argument, so passing null
    // throws NullPointerException.
    @Ignore
    private int sortOutOfQuery;

    @Ignore
    private String split;

    @Ignore
    private int splitCount;

    @Ignore
    private String method;

    // Still mapped, so the table keeps its word_level and word_hard columns; new objects write 3
    // and 0 into them.
    @Deprecated
    @ColumnInfo(name = "word_level")
    private Integer wordLevel;

    @Deprecated
    @ColumnInfo(name = "word_hard")
    private Integer wordHard;

    // Room builds every loaded row through this constructor, since the other two are marked
    // @Ignore, and then overwrites the mapped fields. Gson uses it too, so JSON keys that are
    // absent keep these values.
    public WordTable() {

        this.customSort = 0;
        this.position = 0;

        this.front = "";
        this.behind = "";
        this.cates = "";
        this.cate = "";

        this.issue = IssueType.DEFAULT;
        this.phonetic = "";
        this.desc = "";
        this.type = PartOfSpeech.DEFAULT;
        this.exampleList = "";
        this.mediaList = "";

        this.frontLang = Language.DEFAULT;
        this.frontStat = WordCategory.getDefault();
        this.frontHidden = true;
        this.frontTrainAt = Clock.nowSeconds();

        // G5 training times start one day in the past
        this.g5FrontLevel = ReviewStage.NONE.value;
        // Example: if Clock.nowSeconds returns 1000000, g5FrontTrainAt becomes 913600 while
        // frontTrainAt stays 1000000.
        this.g5FrontTrainAt = Clock.nowSeconds() - 86400;

        this.behindStat = WordCategory.getDefault();
        this.behindHidden = true;
        this.behindTrainAt = Clock.nowSeconds();

        this.g5BehindLevel = ReviewStage.NONE.value;
        this.g5BehindTrainAt = Clock.nowSeconds() - 86400;

        this.spellStat = WordCategory.getDefault();
        this.spellTrainAt = Clock.nowSeconds();

        this.g5SpellLevel = ReviewStage.NONE.value;
        this.g5SpellTrainAt = Clock.nowSeconds() - 86400;

        this.accentStat = WordCategory.getDefault();
        this.accentTrainAt = Clock.nowSeconds();

        this.g5AccentLevel = ReviewStage.NONE.value;
        this.g5AccentTrainAt = Clock.nowSeconds() - 86400;

        this.relateKey = "";
        this.star = false;
        this.show = true;

        // Every constructor first sets createFrom to FromAt.BOOK.value; only the int constructor
        // later replaces it.
        this.createFrom = FromAt.BOOK.value;
        this.createBy = 0;

        this.createAt = Clock.nowSeconds();

        this.selected = false;
        this.split = "";
        // method starts as "F" and is not a column, so loaded rows also read "F" until setMethod
        // is called.
        this.method = "F";

        this.wordLevel = 3;
        this.wordHard = 0;
    }

    // Stores word and mean as passed, without the trimming that setFront and setBehind apply;
    // getFront and getBehind still return trimmed text, and a null argument makes those getters
    // throw.
    @Ignore
    public WordTable(String word, String mean) {

        this.customSort = 0;
        this.position = 0;

        this.front = word;
        this.behind = mean;
        this.cates = "";
        this.cate = "";

        this.issue = IssueType.DEFAULT;
        this.phonetic = "";
        this.desc = "";
        this.type = PartOfSpeech.DEFAULT;
        this.exampleList = "";
        this.mediaList = "";

        this.frontLang = Language.DEFAULT;
        this.frontStat = WordCategory.getDefault();
        this.frontHidden = true;
        this.frontTrainAt = Clock.nowSeconds();

        this.g5FrontLevel = ReviewStage.NONE.value;
        this.g5FrontTrainAt = Clock.nowSeconds() - 86400;

        this.behindStat = WordCategory.getDefault();
        this.behindHidden = true;
        this.behindTrainAt = Clock.nowSeconds();

        this.g5BehindLevel = ReviewStage.NONE.value;
        this.g5BehindTrainAt = Clock.nowSeconds() - 86400;

        this.spellStat = WordCategory.getDefault();
        this.spellTrainAt = Clock.nowSeconds();

        this.g5SpellLevel = ReviewStage.NONE.value;
        this.g5SpellTrainAt = Clock.nowSeconds() - 86400;

        this.accentStat = WordCategory.getDefault();
        this.accentTrainAt = Clock.nowSeconds();

        this.g5AccentLevel = ReviewStage.NONE.value;
        this.g5AccentTrainAt = Clock.nowSeconds() - 86400;

        this.relateKey = "";
        this.star = false;
        this.show = true;

        this.createFrom = FromAt.BOOK.value;
        this.createBy = 0;

        this.createAt = Clock.nowSeconds();

        this.selected = false;
        this.split = "";
        this.method = "F";

        this.wordLevel = 3;
        this.wordHard = 0;
    }

    @Ignore
    public WordTable(int createFrom) {

        this.customSort = 0;
        this.position = 0;

        this.cates = "";
        this.cate = "";

        this.front = "";
        this.behind = "";

        this.issue = IssueType.DEFAULT;
        this.phonetic = "";
        this.desc = "";
        this.type = PartOfSpeech.DEFAULT;
        this.exampleList = "";
        this.mediaList = "";

        this.frontLang = Language.DEFAULT;
        this.frontStat = WordCategory.getDefault();
        this.frontHidden = true;
        this.frontTrainAt = Clock.nowSeconds();

        this.g5FrontLevel = ReviewStage.NONE.value;
        this.g5FrontTrainAt = Clock.nowSeconds() - 86400;

        this.behindStat = WordCategory.getDefault();
        this.behindHidden = true;
        this.behindTrainAt = Clock.nowSeconds();

        this.g5BehindLevel = ReviewStage.NONE.value;
        this.g5BehindTrainAt = Clock.nowSeconds() - 86400;

        this.spellStat = WordCategory.getDefault();
        this.spellTrainAt = Clock.nowSeconds();

        this.g5SpellLevel = ReviewStage.NONE.value;
        this.g5SpellTrainAt = Clock.nowSeconds() - 86400;

        this.accentStat = WordCategory.getDefault();
        this.accentTrainAt = Clock.nowSeconds();

        this.g5AccentLevel = ReviewStage.NONE.value;
        this.g5AccentTrainAt = Clock.nowSeconds() - 86400;

        this.relateKey = "";
        this.star = false;
        this.show = true;

        this.createFrom = FromAt.BOOK.value;
        this.createBy = 0;

        this.createAt = Clock.nowSeconds();

        this.selected = false;
        this.split = "";
        this.method = "F";

        this.wordLevel = 3;
        this.wordHard = 0;

        // Runs after the BOOK default above, so the argument wins; if it ran earlier, that default
        // would overwrite it.
        this.createFrom = createFrom;
    }

    public String getAccentStat() {
        return accentStat;
    }

    public long getAccentTrainAt() {
        return accentTrainAt;
    }

    // Getters that trim do so on every call, so a null field, such as one set from a null
    // constructor argument, throws NullPointerException here.
    public String getBehind() {
        return behind.trim();
    }

    public String getBehindStat() {
        return behindStat;
    }

    public long getBehindTrainAt() {
        return behindTrainAt;
    }

    public String getCate() {
        return cate;
    }

    public String getCates() {
        return cates;
    }

    public long getCreateAt() {
        return createAt;
    }

    public int getCreateBy() {
        return createBy;
    }

    public int getCreateFrom() {
        return createFrom;
    }

    public int getCustomSort() {
        return customSort;
    }

    public String getDesc() {
        return desc.trim();
    }

    public String getExampleList() {
        return exampleList.trim();
    }

    public String getFront() {
        return front.trim();
    }

    // Lower-cases with Locale.ENGLISH so the result does not depend on the device locale; under a
    // Turkish default locale, a plain toLowerCase would turn "I" into a dotless i.
    public String getFrontLang() {
        return frontLang.toLowerCase(Locale.ENGLISH).trim();
    }

    public String getFrontStat() {
        return frontStat.trim();
    }

    public long getFrontTrainAt() {
        return frontTrainAt;
    }

    public int getG5AccentLevel() {
        return g5AccentLevel;
    }

    public long getG5AccentTrainAt() {
        return g5AccentTrainAt;
    }

    public int getG5BehindLevel() {
        return g5BehindLevel;
    }

    public long getG5BehindTrainAt() {
        return g5BehindTrainAt;
    }

    public int getG5FrontLevel() {
        return g5FrontLevel;
    }

    public long getG5FrontTrainAt() {
        return g5FrontTrainAt;
    }

    public int getG5SpellLevel() {
        return g5SpellLevel;
    }

    public long getG5SpellTrainAt() {
        return g5SpellTrainAt;
    }

    public Integer getId() {
        return id;
    }

    public String getIssue() {
        return issue.toLowerCase(Locale.ENGLISH).trim();
    }

    public String getMediaList() {
        return mediaList.trim();
    }

    public String getMethod() {
        return method.trim();
    }

    public String getPhonetic() {
        return phonetic.trim();
    }

    public int getPosition() {
        return position;
    }

    public String getRelateKey() {
        return relateKey.trim();
    }

    public Integer getSortOutOfQuery() {
        return sortOutOfQuery;
    }

    public String getSpellStat() {
        return spellStat;
    }

    public long getSpellTrainAt() {
        return spellTrainAt;
    }

    public String getSplit() {
        return split.trim();
    }

    public int getSplitCount() {
        return splitCount;
    }

    public String getType() {
        return type.toLowerCase(Locale.ENGLISH).trim();
    }

    @Deprecated
    public Integer getWordHard() {
        return wordHard;
    }

    @Deprecated
    public Integer getWordLevel() {
        return wordLevel;
    }

    public boolean isBehindHidden() {
        return behindHidden;
    }

    public boolean isFrontHidden() {
        return frontHidden;
    }

    // Casts before delegating, so an argument that is not a WordTable throws ClassCastException,
    // and null passes the cast but throws NullPointerException in the overload.
    @Override
    public boolean isSameItem(Object obj) {
        return isSameItem((WordTable) obj);
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isStar() {
        return star;
    }

    public void setAccentStat(String accentStat) {
        this.accentStat = accentStat;
    }

    public void setAccentTrainAt(long accentTrainAt) {
        this.accentTrainAt = accentTrainAt;
    }

    // Setters that trim throw NullPointerException on null input, so callers must pass an empty
    // string for no text.
    public void setBehind(String behind) {
        this.behind = behind.trim();
    }

    public void setBehindHidden(boolean behindHidden) {
        this.behindHidden = behindHidden;
    }

    public void setBehindStat(String behindStat) {
        this.behindStat = behindStat;
    }

    public void setBehindTrainAt(long behindTrainAt) {
        this.behindTrainAt = behindTrainAt;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setCates(String cates) {
        this.cates = cates;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateFrom(int createFrom) {
        this.createFrom = createFrom;
    }

    public void setCustomSort(int customSort) {
        this.customSort = customSort;
    }

    public void setDesc(String desc) {
        this.desc = desc.trim();
    }

    public void setExampleList(String exampleList) {
        this.exampleList = exampleList.trim();
    }

    public void setFront(String front) {
        this.front = front.trim();
    }

    public void setFrontHidden(boolean frontHidden) {
        this.frontHidden = frontHidden;
    }

    public void setFrontLang(String frontLang) {
        this.frontLang = frontLang.toLowerCase(Locale.ENGLISH).trim();
    }

    public void setFrontStat(String frontStat) {
        this.frontStat = frontStat.trim();
    }

    public void setFrontTrainAt(long frontTrainAt) {
        this.frontTrainAt = frontTrainAt;
    }

    public void setG5AccentLevel(int g5AccentLevel) {
        this.g5AccentLevel = g5AccentLevel;
    }

    public void setG5AccentTrainAt(long g5AccentTrainAt) {
        this.g5AccentTrainAt = g5AccentTrainAt;
    }

    public void setG5BehindLevel(int g5BehindLevel) {
        this.g5BehindLevel = g5BehindLevel;
    }

    public void setG5BehindTrainAt(long g5BehindTrainAt) {
        this.g5BehindTrainAt = g5BehindTrainAt;
    }

    public void setG5FrontLevel(int g5FrontLevel) {
        this.g5FrontLevel = g5FrontLevel;
    }

    public void setG5FrontTrainAt(long g5FrontTrainAt) {
        this.g5FrontTrainAt = g5FrontTrainAt;
    }

    public void setG5SpellLevel(int g5SpellLevel) {
        this.g5SpellLevel = g5SpellLevel;
    }

    public void setG5SpellTrainAt(long g5SpellTrainAt) {
        this.g5SpellTrainAt = g5SpellTrainAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    // Lower-cased with Locale.ENGLISH, then trimmed; getIssue repeats both steps, so a row loaded
    // with other casing still reads back in lower case.
    public void setIssue(String issue) {
        this.issue = issue.toLowerCase(Locale.ENGLISH).trim();
    }

    public void setMediaList(String mediaList) {
        this.mediaList = mediaList.trim();
    }

    public void setMethod(String method) {
        this.method = method.trim();
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic.trim();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRelateKey(String relateKey) {
        this.relateKey = relateKey.trim();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setSortOutOfQuery(Integer sortOutOfQuery) {
        this.sortOutOfQuery = sortOutOfQuery;
    }

    public void setSpellStat(String spellStat) {
        this.spellStat = spellStat;
    }

    public void setSpellTrainAt(long spellTrainAt) {
        this.spellTrainAt = spellTrainAt;
    }

    public void setSplit(String split) {
        this.split = split.trim();
    }

    public void setSplitCount(int splitCount) {
        this.splitCount = splitCount;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    // Normalized the same way as issue, which matters because type is part of the unique (word,
    // word_lang, type) index.
    public void setType(String type) {
        this.type = type.toLowerCase(Locale.ENGLISH).trim();
    }

    @Deprecated
    public void setWordHard(Integer wordHard) {
        this.wordHard = wordHard;
    }

    @Deprecated
    public void setWordLevel(Integer wordLevel) {
        this.wordLevel = wordLevel;
    }

    // Compares by id when both have one, otherwise by front text ignoring case
    public boolean isSameItem(WordTable other) {
        // Example: ids 5 and 5 match whatever the text; ids 5 and null fall back to text, so
        // "Apple" and "apple" match; a null front on this side never matches.
        if (this.id != null && other.id != null)
            return this.id.equals(other.id);
        else return this.front != null && this.front.equalsIgnoreCase(other.front);
    }
}
