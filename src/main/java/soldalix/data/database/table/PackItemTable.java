/*
 * Room entity for tb_pack_item, one pack with its title, size, counts, sample cards and install
 * state, also used as the JSON model through @SerializedName. packBoxId refers to a PackBoxTable
 * id by value only: no foreign key is declared, so the database neither checks it nor removes
 * items when a box is deleted. Accessors pass values through unchanged.
 */
package soldalix.data.database.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

@Entity(tableName = "tb_pack_item", indices = {
        @Index(value = "id", unique = true),
})
public class PackItemTable implements Serializable, NoProguard {
    // As in PackBoxTable, autoGenerate is false, so the id comes from the incoming data and must
    // be unique.
    @SerializedName("id")
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    private Integer id;

    @SerializedName("pack")
    @ColumnInfo(name = "pack")
    private String pack;

    @SerializedName("title")
    @ColumnInfo(name = "title")
    private String title;

    // cardCount and packSize are nullable Integers with no defaults, so unboxing them needs a null
    // check.
    @SerializedName("cardCount")
    @ColumnInfo(name = "card_count")
    private Integer cardCount;

    @SerializedName("packSize")
    @ColumnInfo(name = "pack_size")
    private Integer packSize;

    @SerializedName("createAt")
    @ColumnInfo(name = "create_at")
    private Long createAt;

    @SerializedName("packBoxId")
    @ColumnInfo(name = "pack_box_id")
    private Integer packBoxId;

    @SerializedName("downloadCount")
    @ColumnInfo(name = "download_count")
    private Integer downloadCount;

    // Kept as one opaque String; this class neither parses nor validates its content.
    @SerializedName("sampleCards")
    @ColumnInfo(name = "sample_cards")
    private String sampleCards;

    @SerializedName("position")
    @ColumnInfo(name = "position")
    private Integer position;

    // version is a nullable Integer taken from the pack data, while installVersion is a primitive
    // int defaulting to 1 in Java and in the column; the two are stored independently and nothing
    // in this class compares them.
    @SerializedName("version")
    @ColumnInfo(name = "version")
    private Integer version;

    @SerializedName("installVersion")
    @ColumnInfo(name = "install_version", defaultValue = "1")
    private int installVersion = 1;

    // Nullable with no default, so it stays null until setInstallAt is called.
    @SerializedName("installAt")
    @ColumnInfo(name = "install_at")
    private Long installAt;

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

    public Long getInstallAt() {
        return installAt;
    }

    // Returns a primitive, so unlike getVersion it is never null.
    public int getInstallVersion() {
        return installVersion;
    }

    public String getPack() {
        return pack;
    }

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

    public Integer getVersion() {
        return version;
    }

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
