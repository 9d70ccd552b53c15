/*
 * Holds one pack item as read from JSON: ids, creation and install times, a title, pack and
 * sample-card strings, size, version and count values, and a position. It refers to its box only
 * through packBoxId, a plain Integer rather than a link to an object. The class is marked
 * deprecated, and Gson maps each field by its key.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

/**
 * Every field is boxed or a String and stays null when absent, except installVersion, a primitive
 * int that starts at 1.
 */
@Deprecated
public class PackItemModel implements Serializable, NoProguard
{
    // ID
    @SerializedName ("id")
    private Integer id;

    // CREATE_AT
    @SerializedName ("create_at")
    private Long createAt;

    // PACK_BOX_ID
    @SerializedName ("pack_box_id")
    private Integer packBoxId;

    // TITLE
    @SerializedName ("title")
    private String title;

    // PACK
    @SerializedName ("pack")
    private String pack;

    // SAMPLE_CARDS
    @SerializedName ("sample_cards")
    private String sampleCards;

    // PACK_SIZE
    @SerializedName ("pack_size")
    private Integer packSize;

    // VERSION
    @SerializedName ("version")
    private Integer version;

    // DOWNLOAD_COUNT
    @SerializedName ("download_count")
    private Integer downloadCount;

    // CARD_COUNT
    @SerializedName ("card_count")
    private Integer cardCount;

    // INSTALL_AT
    @SerializedName ("install_at")
    private Long installAt;

    // INSTALL_VERSION
    @SerializedName ("install_version")
    private int installVersion = 1;

    // POSITION
    @SerializedName ("position")
    private Integer position;

    // GETTER
    public Integer getCardCount() {
        return cardCount;
    }

    public Long getCreateAt() {
        return createAt;
    }

    public Integer getDownloadCount() {
        return downloadCount;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Null when install_at is absent, since the field is a Long.
     */
    public Long getInstallAt() {
        return installAt;
    }

    /**
     * Returns 1 when the key is absent and also when the JSON gives null, because Gson leaves
     * primitive fields unchanged on null.
     */
    public int getInstallVersion() {
        return installVersion;
    }

    /**
     * The pack content is one string, returned exactly as received without parsing.
     */
    public String getPack() {
        return pack;
    }

    /**
     * May be null, and it is only a number, so finding the matching box is up to the caller.
     */
    public Integer getPackBoxId() {
        return packBoxId;
    }

    public Integer getPackSize() {
        return packSize;
    }

    public Integer getPosition() {
        return position;
    }

    public String getSampleCards() {
        return sampleCards;
    }

    public String getTitle() {
        return title;
    }

    /**
     * version and installVersion are separate fields that are never compared here; version may be
     * null, while installVersion never is.
     */
    public Integer getVersion() {
        return version;
    }

    // SETTER
    public void setCardCount(Integer cardCount) {
        this.cardCount = cardCount;
    }

    public void setCreateAt(Long createAt) {
        this.createAt = createAt;
    }

    public void setDownloadCount(Integer downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInstallAt(Long installAt) {
        this.installAt = installAt;
    }

    public void setInstallVersion(int installVersion) {
        this.installVersion = installVersion;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public void setPackBoxId(Integer packBoxId) {
        this.packBoxId = packBoxId;
    }

    public void setPackSize(Integer packSize) {
        this.packSize = packSize;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setSampleCards(String sampleCards) {
        this.sampleCards = sampleCards;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
