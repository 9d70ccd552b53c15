/*
 * Room entity for tb_pack_box, holding one box of packs with its title, author, counts, languages
 * and descriptive text, and serving as the JSON model through camelCase @SerializedName keys
 * mapped to snake_case columns. Every accessor passes values through unchanged. All fields are
 * boxed types or Strings and may be null, except favorite, which defaults to false.
 */
package soldalix.data.database.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

@Entity(tableName = "tb_pack_box", indices = {
        @Index(value = "id", unique = true),
})
public class PackBoxTable implements Serializable, NoProguard {
    // autoGenerate is false, so the id is expected from the data that fills the row; the unique
    // index rejects a second row with the same id.
    @SerializedName("id")
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    private Integer id;

    @SerializedName("title")
    @ColumnInfo(name = "title")
    private String title;

    @SerializedName("author")
    @ColumnInfo(name = "author")
    private String author;

    // cardCount and partCount are nullable Integers, so callers that unbox them must handle a row
    // or JSON object where they are missing.
    @SerializedName("cardCount")
    @ColumnInfo(name = "card_count")
    private Integer cardCount;

    @SerializedName("partCount")
    @ColumnInfo(name = "part_count")
    private Integer partCount;

    // The two language codes are stored exactly as set; unlike the category tables, no trimming or
    // lowercasing is applied.
    @SerializedName("frontLang")
    @ColumnInfo(name = "front_lang")
    private String frontLang;

    @SerializedName("behindLang")
    @ColumnInfo(name = "behind_lang")
    private String behindLang;

    // Nullable Long with no default; it stays null for new objects and for JSON that lacks
    // createAt.
    @SerializedName("createAt")
    @ColumnInfo(name = "create_at")
    private Long createAt;

    @SerializedName("detail")
    @ColumnInfo(name = "detail")
    private String detail;

    @SerializedName("info")
    @ColumnInfo(name = "info")
    private String info;

    @SerializedName("skill")
    @ColumnInfo(name = "skill")
    private String skill;

    @SerializedName("type")
    @ColumnInfo(name = "type")
    private String type;

    @SerializedName("issue")
    @ColumnInfo(name = "issue")
    private String issue;

    @SerializedName("tag")
    @ColumnInfo(name = "tag")
    private String tag;

    @SerializedName("image")
    @ColumnInfo(name = "image")
    private String image;

    // Nullable Integer with no default, unlike the int positions in CateTable and PatternTable,
    // which default to 1000.
    @SerializedName("position")
    @ColumnInfo(name = "position")
    private Integer position;

    // The only field with a default: false in Java and 0 in the column, so rows inserted without
    // it and JSON without favorite read as false.
    @SerializedName("favorite")
    @ColumnInfo(name = "favorite", defaultValue = "0")
    private boolean favorite = false;

    // Getters and setters are plain pass-throughs; any checks on these values must happen outside
    // this class.
    public String getAuthor() {
        return author;
    }

    public String getBehindLang() {
        return behindLang;
    }

    public Integer getCardCount() {
        return cardCount;
    }

    public Long getCreateAt() {
        return createAt;
    }

    public String getDetail() {
        return detail;
    }

    public String getFrontLang() {
        return frontLang;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInfo() {
        return info;
    }

    public String getIssue() {
        return issue;
    }

    public Integer getPartCount() {
        return partCount;
    }

    public Integer getPosition() {
        return position;
    }

    public String getSkill() {
        return skill;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBehindLang(String behindLang) {
        this.behindLang = behindLang;
    }

    public void setCardCount(Integer cardCount) {
        this.cardCount = cardCount;
    }

    public void setCreateAt(Long createAt) {
        this.createAt = createAt;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setFrontLang(String frontLang) {
        this.frontLang = frontLang;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setPartCount(Integer partCount) {
        this.partCount = partCount;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
