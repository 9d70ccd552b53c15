/*
 * Holds one news entry with a creation time, a title and message text, each bound to a JSON key
 * for Gson.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class NewsModel implements Serializable, NoProguard
{
    @SerializedName ("create_at")
    private long createAt; // Thời gian tạo

    /**
     * Both strings stay null when their keys are missing from the JSON, while createAt falls back
     * to 0.
     */
    @SerializedName ("title")
    private String title; // Tiêu đề

    @SerializedName ("message")
    private String message; // Nội dung

    public long getCreateAt() {
        return createAt;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
