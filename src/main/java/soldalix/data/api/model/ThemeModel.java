/*
 * Maps one theme entry from snake_case JSON onto fields through Gson; each getter and setter
 * touches a single field and nothing validates the values.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class ThemeModel implements Serializable, NoProguard {
    /**
     * No field has an initializer, so absent keys leave the ints and createAt at 0 and title and
     * preview at null.
     */
    @SerializedName("id") private int id;
    @SerializedName("title") private String title;
    @SerializedName("preview") private String preview;
    @SerializedName("download_count") private int downloadCount;
    @SerializedName("create_at") private long createAt;
    @SerializedName("size") private int size;

    public long getCreateAt() { return createAt; }
    public int getDownloadCount() { return downloadCount; }
    public int getId() { return id; }
    public String getPreview() { return preview; }
    public int getSize() { return size; }
    public String getTitle() { return title; }
    public void setCreateAt(long createAt) { this.createAt = createAt; }
    public void setDownloadCount(int downloadCount) { this.downloadCount = downloadCount; }
    public void setId(int id) { this.id = id; }
    public void setPreview(String preview) { this.preview = preview; }
    public void setSize(int size) { this.size = size; }
    public void setTitle(String title) { this.title = title; }
}
