/*
 * Room entity for the table "tb_word": each row holds a word, its meaning, phonetic and grammar
 * text plus study state (star, level, hard, show, two timestamps and two hide flags). Room builds
 * rows through the public no-argument constructor and reads and writes columns through the getter
 * and setter pairs, while the three-argument constructor is for code only. Every field except id
 * and the three text columns word, phonetic and grammar starts with a default, so a new object is
 * ready to insert after only setting the word.
 */
package soldalix.data.database.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import soldalix.utils.NoProguard;

import app.time.Clock;

/**
 * The unique index covers the pair (id, word); id is already the primary key, so the index also
 * gives lookups by id and word together.
 */
@Deprecated
@Entity(tableName = "tb_word", indices = @Index(value = {"id", "word"}, unique = true))
public class WordTableOld implements Serializable, NoProguard {

    // Room uses this constructor, since the other one is marked @Ignore; all field defaults below
    // apply before Room sets the stored column values.
    public WordTableOld() {
    }

    // Boxed so a new row can leave it null; with autoGenerate, Room treats a null key as unset and
    // the database assigns the next id on insert.
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    // Stored as text even though the default is the number 1 turned into the string "1".
    @ColumnInfo(name = "cate")
    private String cate = String.valueOf(1);

    @ColumnInfo(name = "word")
    private String word;

    // Default meaning used when none is given; the three-argument constructor overwrites it with
    // whatever is passed, including null.
    @ColumnInfo(name = "mean")
    private String mean = "(\u062e\u0627\u0644\u06cc)";

    // Capitalised field name; Room maps it through getPhonetic and setPhonetic, and the column
    // name stays "phonetic".
    @ColumnInfo(name = "phonetic")
    private String Phonetic;

    @ColumnInfo(name = "grammar")
    private String grammar;

    @ColumnInfo(name = "star")
    private Boolean star = false;

    @ColumnInfo(name = "level")
    private Integer level = 3;

    @ColumnInfo(name = "hard")
    private Integer hard = 0;

    @ColumnInfo(name = "show")
    private Boolean show = true;

    // Both timestamps are taken from Clock.now() when the object is built, so an untouched new row
    // records its creation moment as both time and training time.
    @ColumnInfo(name = "time")
    private Long time = Clock.now();

    @ColumnInfo(name = "train_time")
    private Long trainTime = Clock.now();

    // Both hide flags are primitives and default to true, so they are never null in the stored
    // row.
    @ColumnInfo(name = "word_hidden")
    private boolean wordHidden = true;

    @ColumnInfo(name = "mean_hidden")
    private boolean meanHidden = true;

    // Defaults to an empty string rather than null, so readers of getRelateId get a string on a
    // new row.
    @ColumnInfo(name = "relate_id")
    private String relateId = "";

    // UI selection state only: @Ignore keeps it out of the table, so it resets to false each time
    // Room loads a row.
    @Ignore
    private boolean selected = false;

    public String getCate() {
        return cate;
    }

    public String getGrammar() {
        return grammar;
    }

    public Integer getHard() {
        return hard;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getMean() {
        return mean;
    }

    public String getPhonetic() {
        return Phonetic;
    }

    public String getRelateId() {
        return relateId;
    }

    public Long getTime() {
        return time;
    }

    public Long getTrainTime() {
        return trainTime;
    }

    public String getWord() {
        return word;
    }

    public boolean isMeanHidden() {
        return meanHidden;
    }

    public boolean isSelected() {
        return selected;
    }

    public Boolean isShow() {
        return show;
    }

    public Boolean isStar() {
        return star;
    }

    public boolean isWordHidden() {
        return wordHidden;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setGrammar(String grammar) {
        this.grammar = grammar;
    }

    public void setHard(Integer hard) {
        this.hard = hard;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMean(String mean) {
        this.mean = mean;
    }

    public void setMeanHidden(boolean meanHidden) {
        this.meanHidden = meanHidden;
    }

    public void setPhonetic(String phonetic) {
        Phonetic = phonetic;
    }

    public void setRelateId(String relateId) {
        this.relateId = relateId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setStar(Boolean star) {
        this.star = star;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTrainTime(Long trainTime) {
        this.trainTime = trainTime;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordHidden(boolean wordHidden) {
        this.wordHidden = wordHidden;
    }

    // Sets only category, word and meaning; every other column keeps the defaults above, including
    // the current Clock time.
    @Ignore
    public WordTableOld(String cate, String word, String mean) {
        this.cate = cate;
        this.word = word;
        this.mean = mean;
    }

}
