/*
 * Room entity for tb_pattern, storing named pattern strings with a sort position, mapped to JSON
 * through @SerializedName. The name is unique and is trimmed by its getter and setter, while the
 * pattern text is kept exactly as given, surrounding whitespace included.
 */
package soldalix.data.database.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

@Entity(tableName = "tb_pattern", indices = {
        @Index(value = {"id", "name"}, unique = true),
        @Index(value = {"name"}, unique = true),
})
public class PatternTable implements Serializable, NoProguard {
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;

    @SerializedName("name")
    @ColumnInfo(name = "name")
    private String name = "";

    @SerializedName("pattern")
    @ColumnInfo(name = "pattern")
    private String pattern = "";

    // Defaults to 1000 both in Java and in the column, as in CateTable.
    @SerializedName("position")
    @ColumnInfo(name = "position", defaultValue = "1000")
    private int position = 1000;

    public PatternTable() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name.trim();
    }

    public String getPattern() {
        return pattern;
    }

    public int getPosition() {
        return position;
    }


    public void setId(Integer id) {
        this.id = id;
    }

    // Throws NullPointerException on null; the name-only constructor stores its argument
    // untrimmed, but getName still trims it.
    public void setName(String name) {
        name = name.trim();
        this.name = name;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Ignore
    public PatternTable(String name) {
        this.name = name;
    }
}
