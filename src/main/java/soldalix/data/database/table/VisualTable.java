/*
 * Holds one row of the tb_visual Room table and also serves as the Gson and Java-serialization
 * form of the same record, so each field carries both a JSON key and a column name. Room builds
 * instances through the no-argument constructor and fills them through the setters. Code that
 * creates a new record relies on that constructor to seed the playback settings and stamp the
 * creation time. The remaining members are plain getters and setters that neither check nor
 * normalize values.
 */
package soldalix.data.database.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.card.model.Language;

import soldalix.model.enums.VisualNext;
import soldalix.utils.NoProguard;

import app.time.Clock;

/**
 * Each of id, visual_id and name is unique on its own, so inserting a row whose name or visualId
 * already exists breaks the index. Because the constructor leaves visualId at 0, two new records
 * saved without calling setVisualId collide on visual_id.
 */
@Entity(tableName = "tb_visual", indices = {
        @Index(value = "id", unique = true),
        @Index(value = "visual_id", unique = true),
        @Index(value = "name", unique = true),
})
public class VisualTable implements Serializable, NoProguard {

    // Boxed so it can be null before insert; with autoGenerate, Room treats a null id as unset and
    // lets SQLite assign the key.
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;

    @SerializedName("visualId")
    @ColumnInfo(name = "visual_id")
    private int visualId;

    @SerializedName("name")
    @ColumnInfo(name = "name", defaultValue = "")
    private String name;

    @SerializedName("video")
    @ColumnInfo(name = "video", defaultValue = "")
    private String video;

    @SerializedName("language")
    @ColumnInfo(name = "language", defaultValue = "")
    private String language;

    @SerializedName("sequenceCount")
    @ColumnInfo(name = "sequence_count", defaultValue = "0")
    private int sequenceCount;

    @SerializedName("completePercent")
    @ColumnInfo(name = "complete_percent", defaultValue = "0")
    private int completePercent;

    @SerializedName("lastPosition")
    @ColumnInfo(name = "last_position", defaultValue = "0")
    private long lastPosition;

    // The sett_ fields use the same snake_case name as both JSON key and column, unlike the
    // camelCase keys above, so JSON for them must use these exact keys.
    @SerializedName("sett_resize")
    @ColumnInfo(name = "sett_resize", defaultValue = "0")
    private int settResize;

    @SerializedName("sett_speed_speech")
    @ColumnInfo(name = "sett_speed_speech", defaultValue = "1")
    private float settSpeedSpeech;

    // Stored as the string value of a VisualNext constant, not an ordinal, so existing rows keep
    // whatever string was written when they were saved.
    @SerializedName("sett_next_type")
    @ColumnInfo(name = "sett_next_type", defaultValue = "1")
    private String settNextType;

    @SerializedName("sett_stop_each")
    @ColumnInfo(name = "sett_stop_each", defaultValue = "1")
    private boolean settStopEach;

    @SerializedName("sett_sub_hide")
    @ColumnInfo(name = "sett_sub_hide", defaultValue = "1")
    private boolean settSubHide;

    @SerializedName("sett_sub_sync")
    @ColumnInfo(name = "sett_sub_sync", defaultValue = "0")
    private int settSubSync;

    @SerializedName("sett_stretch")
    @ColumnInfo(name = "sett_stretch", defaultValue = "0")
    private int settStretch;

    // Has no SQL default, unlike the other columns; its value comes only from the constructor's
    // clock reading or from setCreateAt.
    @SerializedName("createAt")
    @ColumnInfo(name = "create_at")
    private long createAt;

    // Room calls this for every loaded row and then overwrites the mapped fields, so these values
    // matter only for records built in code or parsed by Gson, where absent JSON keys keep them.
    // The column defaultValue entries are separate: they apply only to SQL inserts that omit a
    // column, and some differ from these, such as language, whose column default is empty while
    // new objects get Language.DEFAULT.
    public VisualTable() {
        this.name = "";
        this.video = "";
        this.language = Language.DEFAULT;
        this.sequenceCount = 0;
        this.completePercent = 0;
        this.lastPosition = 0L;
        this.settResize = 0;
        this.settSpeedSpeech = 1f;
        this.settNextType = VisualNext.ALL.value;
        this.settStopEach = true;
        this.settSubHide = true;
        this.settSubSync = 0;
        this.settStretch = 0;
        // Read on every construction, so a row loaded by Room holds the current time only until
        // its stored create_at is set.
        this.createAt = Clock.nowSeconds();
    }

    public int getCompletePercent() {
        return completePercent;
    }

    public long getCreateAt() {
        return createAt;
    }

    public Integer getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public long getLastPosition() {
        return lastPosition;
    }

    public String getName() {
        return name;
    }

    public int getSequenceCount() {
        return sequenceCount;
    }

    public String getSettNextType() {
        return settNextType;
    }

    public int getSettResize() {
        return settResize;
    }

    public float getSettSpeedSpeech() {
        return settSpeedSpeech;
    }

    public int getSettStretch() {
        return settStretch;
    }

    public int getSettSubSync() {
        return settSubSync;
    }

    public String getVideo() {
        return video;
    }

    public int getVisualId() {
        return visualId;
    }

    public boolean isSettStopEach() {
        return settStopEach;
    }

    public boolean isSettSubHide() {
        return settSubHide;
    }

    public void setCompletePercent(int completePercent) {
        this.completePercent = completePercent;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastPosition(long lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSequenceCount(int sequenceCount) {
        this.sequenceCount = sequenceCount;
    }

    public void setSettNextType(String settNextType) {
        this.settNextType = settNextType;
    }

    public void setSettResize(int settResize) {
        this.settResize = settResize;
    }

    public void setSettSpeedSpeech(float settSpeedSpeech) {
        this.settSpeedSpeech = settSpeedSpeech;
    }

    public void setSettStopEach(boolean settStopEach) {
        this.settStopEach = settStopEach;
    }

    public void setSettStretch(int settStretch) {
        this.settStretch = settStretch;
    }

    public void setSettSubHide(boolean settSubHide) {
        this.settSubHide = settSubHide;
    }

    public void setSettSubSync(int settSubSync) {
        this.settSubSync = settSubSync;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVisualId(int visualId) {
        this.visualId = visualId;
    }
}
