/*
 * Room entity for tb_visual_item, one timed line of a visual with the two text fields textLearn
 * and textNative, a position, a learn status and a star flag, also mapped to JSON through
 * @SerializedName. Lines of the same visual share visual_id. The three @Ignore fields hold
 * in-memory data only: Room neither stores nor loads them, so they are null on every row Room
 * returns.
 */
package soldalix.data.database.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.card.model.WordStatus;

import soldalix.utils.NoProguard;

@Entity(tableName = "tb_visual_item", indices = {
        @Index(value = "id", unique = true),
})
public class VisualItemTable implements Serializable, NoProguard {
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;

    // Primitive int with no default, so an unset visualId is stored as 0.
    @SerializedName("visualId")
    @ColumnInfo(name = "visual_id")
    private int visualId;

    @SerializedName("textLearn")
    @ColumnInfo(name = "text_learn", defaultValue = "")
    private String textLearn = "";

    @SerializedName("textNative")
    @ColumnInfo(name = "text_native", defaultValue = "")
    private String textNative = "";

    @SerializedName("position")
    @ColumnInfo(name = "position")
    private int position;

    // timeIn and timeOut are primitive longs defaulting to 0; this class does not check that
    // timeOut comes after timeIn.
    @SerializedName("timeIn")
    @ColumnInfo(name = "time_in")
    private long timeIn;

    @SerializedName("timeOut")
    @ColumnInfo(name = "time_out")
    private long timeOut;

    // The Java default, WordStatus.OTHER.value, applies to objects built in code; the column
    // default applies only to inserts that omit the column.
    @SerializedName("learnStat")
    @ColumnInfo(name = "learn_stat", defaultValue = "1")
    private String learnStat = WordStatus.OTHER.value;

    @SerializedName("star")
    @ColumnInfo(name = "star", defaultValue = "0")
    private boolean star = false;

    // @Ignore is Room-only: Java serialization and Gson still include these fields, and because
    // nextSubtitle links to another item, serializing one item also serializes the chain of items
    // after it.
    @Ignore
    private VisualItemTable nextSubtitle;
    @Ignore
    private String startTime;
    @Ignore
    private String endTime;

    // Room uses this constructor and fills the persisted fields through the setters.
    public VisualItemTable() {
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getId() {
        return id;
    }

    public String getLearnStat() {
        return learnStat;
    }

    public VisualItemTable getNextSubtitle() {
        return nextSubtitle;
    }

    public int getPosition() {
        return position;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTextLearn() {
        return textLearn;
    }

    public String getTextNative() {
        return textNative;
    }

    public long getTimeIn() {
        return timeIn;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public int getVisualId() {
        return visualId;
    }

    public boolean isStar() {
        return star;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLearnStat(String learnStat) {
        this.learnStat = learnStat;
    }

    public void setNextSubtitle(VisualItemTable nextSubtitle) {
        this.nextSubtitle = nextSubtitle;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTextLearn(String textLearn) {
        this.textLearn = textLearn;
    }

    public void setTextNative(String textNative) {
        this.textNative = textNative;
    }

    public void setTimeIn(long timeIn) {
        this.timeIn = timeIn;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public void setVisualId(int visualId) {
        this.visualId = visualId;
    }

}
