/*
 * Room entity for tb_cate, one row per category, also mapped to JSON. The name column is unique
 * and is the parent key of CateRelationTable's cascading foreign key, so renaming or deleting a
 * category here rewrites or removes its word links. Getters and setters trim the name and
 * lowercase the language.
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

import app.card.model.Language;

import soldalix.utils.NoProguard;

@Entity(tableName = "tb_cate", indices = {
        @Index(value = {"id", "name"}, unique = true),
        @Index(value = {"name"}, unique = true),
})
public class CateTable implements Serializable, NoProguard {
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;

    @SerializedName("name")
    @ColumnInfo(name = "name", defaultValue = "")
    private String name = "";

    // Both the field and the column default to 1000, so a category given no explicit position gets
    // that value.
    @SerializedName("position")
    @ColumnInfo(name = "position", defaultValue = "1000")
    private int position = 1000;

    @SerializedName("wordLang")
    @ColumnInfo(name = "word_lang", defaultValue = "en")
    private String frontLang = Language.DEFAULT;

    // Room stores this as an integer column, 0 for false, matching the column default.
    @SerializedName("archive")
    @ColumnInfo(name = "archive", defaultValue = "0")
    private boolean archive = false;

    public CateTable() {
    }

    public String getFrontLang() {
        return frontLang.toLowerCase(Locale.ENGLISH).trim();
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name.trim();
    }

    public int getPosition() {
        return position;
    }

    public boolean isArchive() {
        return archive;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    public void setFrontLang(String frontLang) {
        frontLang = frontLang.toLowerCase(Locale.ENGLISH).trim();
        this.frontLang = frontLang;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    // Throws NullPointerException on null; the @Ignore constructor below stores its name
    // untrimmed, but getName trims it on read.
    public void setName(String name) {
        name = name.trim();
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Ignore
    public CateTable(String name) {
        this.name = name;
    }
}
