/*
 * Room entity for tb_stat, one row of study counters per day, keyed by the unique daystamp column
 * and mapped to JSON through @SerializedName. A new object takes its daystamp from
 * AppHelpers.currentDayNumber() unless the Long constructor or the setter supplies another.
 * Inserting a second row for a day that already has one breaks the unique index, so the outcome
 * depends on the insert's conflict strategy.
 */
package soldalix.data.database.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.util2.AppHelpers;

import soldalix.utils.NoProguard;

@Entity(tableName = "tb_stat", indices = {
        @Index(value = "id", unique = true),
        @Index(value = "daystamp", unique = true),
})
public class StatTable implements Serializable, NoProguard {
    @SerializedName("id")
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    @SerializedName("type")
    @ColumnInfo(name = "type")
    private Integer type;

    // The initializer runs on every construction, including when Room loads a row through the
    // no-argument constructor, but the loaded value then replaces it.
    @SerializedName("daystamp")
    @ColumnInfo(name = "daystamp")
    private Long daystamp = AppHelpers.currentDayNumber();

    // count is a nullable Integer starting at 0, while the other counters are primitive ints that
    // cannot be null.
    @SerializedName("count")
    @ColumnInfo(name = "count")
    private Integer count = 0;

    @SerializedName("forget")
    @ColumnInfo(name = "forget")
    private int forget = 0;

    @SerializedName("train")
    @ColumnInfo(name = "train")
    private int train = 0;

    @SerializedName("know")
    @ColumnInfo(name = "know")
    private int know = 0;

    @SerializedName("activate")
    @ColumnInfo(name = "activate")
    private int activate = 0;

    @SerializedName("interval")
    @ColumnInfo(name = "interval")
    private int interval = 0;

    @SerializedName("totalKnow")
    @ColumnInfo(name = "total_know")
    private int totalKnow = 0;

    // Marked deprecated and separate from daystamp: it is its own day_stamp text column. Without
    // @SerializedName, Gson still serializes it under the field name dayStamp.
    @Deprecated
    @ColumnInfo(name = "day_stamp")
    private String dayStamp;

    public int getActivate() {
        return activate;
    }

    public Integer getCount() {
        return count;
    }

    @Deprecated
    public String getDayStamp() {
        return dayStamp;
    }

    public Long getDaystamp() {
        return daystamp;
    }

    public int getForget() {
        return forget;
    }

    public Integer getId() {
        return id;
    }

    public int getInterval() {
        return interval;
    }

    public int getKnow() {
        return know;
    }

    public int getTotalKnow() {
        return totalKnow;
    }

    public int getTrain() {
        return train;
    }

    public Integer getType() {
        return type;
    }


    public void setId(Integer id) {
        this.id = id;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setKnow(int know) {
        this.know = know;
    }

    public void setTotalKnow(int totalKnow) {
        this.totalKnow = totalKnow;
    }

    public void setTrain(int train) {
        this.train = train;
    }

    public void setActivate(int activate) {
        this.activate = activate;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Deprecated
    public void setDayStamp(String dayStamp) {
        this.dayStamp = dayStamp;
    }

    public void setDaystamp(Long daystamp) {
        this.daystamp = daystamp;
    }

    public void setForget(int forget) {
        this.forget = forget;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    // Room ignores this constructor; the field initializer runs first, and its day number is then
    // replaced by the one passed in.
    @Ignore
    public StatTable(Long daystamp) {
        this.daystamp = daystamp;
    }

    public StatTable() {
    }
}
