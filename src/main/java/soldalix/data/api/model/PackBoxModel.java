/*
 * Holds one pack box entry as read from JSON: an id, a creation time, counts, descriptive strings,
 * two language fields, a favorite flag and a position. The class is marked deprecated but still
 * parses and serializes through Gson, which maps each field by its key. The accessors read and
 * write the fields one to one.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

/**
 * Every field except favorite is a boxed type or a String with no initializer, so each of them
 * stays null when its key is absent.
 */
@Deprecated
public class PackBoxModel implements Serializable, NoProguard
{
    // ID
    @SerializedName ("id")
    private Integer id;

    // CREATE_AT
    @SerializedName ("create_at")
    private Long createAt;

    // TYPE
    @SerializedName ("type")
    private String type;

    // TITLE
    @SerializedName ("title")
    private String title;

    // IMAGE
    @SerializedName ("image")
    private String image;

    // PART_COUNT
    @SerializedName ("part_count")
    private Integer partCount;

    // CARD_COUNT
    @SerializedName ("card_count")
    private Integer cardCount;

    // DOWNLOAD_COUNT
    @SerializedName ("download_count")
    private Integer downloadCount;

    // INFO
    @SerializedName ("info")
    private String info;

    // SKILL
    @SerializedName ("skill")
    private String skill;

    // ISSUE
    @SerializedName ("issue")
    private String issue;

    // TAG
    @SerializedName ("tag")
    private String tag;

    // AUTHOR
    @SerializedName ("author")
    private String author;

    // FRONT_LANG
    @SerializedName ("front_lang")
    private String frontLang;

    // BEHIND_LANG
    @SerializedName ("behind_lang")
    private String behindLang;

    // DETAIL
    @SerializedName ("detail")
    private String detail;

    // FAVORITE
    @SerializedName ("favorite")
    private boolean favorite = false;

    // POSITION
    @SerializedName ("position")
    private Integer position;

    // GETTER
    public String getAuthor() {
        return author;
    }

    public String getBehindLang() {
        return behindLang;
    }

    /**
     * Returns a boxed Integer that may be null; using it as an int without a null check throws
     * NullPointerException.
     */
    public Integer getCardCount() {
        return cardCount;
    }

    /**
     * Null when create_at is absent or null, since the field is a Long rather than a long.
     */
    public Long getCreateAt() {
        return createAt;
    }

    public String getDetail() {
        return detail;
    }

    public Integer getDownloadCount() {
        return downloadCount;
    }

    /**
     * Language fields are kept as plain strings and are not checked against any set of languages.
     */
    public String getFrontLang() {
        return frontLang;
    }

    /**
     * The id is an Integer, so compare two ids with equals; == on boxed values outside the small
     * cached range compares references.
     */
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

    /**
     * Null when the key is absent, and nothing here keeps positions unique or ordered.
     */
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

    /**
     * favorite is the only primitive field, so it reads false both when the key is missing and
     * when the JSON gives null.
     */
    public boolean isFavorite() {
        return favorite;
    }

    // SETTER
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

    public void setDownloadCount(Integer downloadCount) {
        this.downloadCount = downloadCount;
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

    /**
     * Accepts null, which clears the position.
     */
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
