/*
 * Carries one card as Gson reads and writes it: two text sides, a sort value and several
 * descriptive strings, each bound to a JSON key. Every field has a starting value, so a card built
 * by the no-argument constructor, or parsed from JSON that lacks some keys, keeps those values
 * instead of null.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.card.model.IssueType;
import app.card.model.Language;
import app.card.model.PartOfSpeech;

import soldalix.utils.NoProguard;

public class CardModel implements Serializable, NoProguard
{
    /**
     * Starts at 0 and stays 0 if the key is absent; a JSON null also leaves this primitive
     * unchanged.
     */
    @SerializedName ("sort")
    private int sort = 0;

    @SerializedName ("front")
    private String front = "";

    @SerializedName ("behind")
    private String behind = "";

    /**
     * This default and the ones for type and front_lang come from IssueType, PartOfSpeech and
     * Language constants, so missing keys yield those values; an explicit JSON null still
     * overwrites a String field with null.
     */
    @SerializedName ("issue")
    private String issue = IssueType.DEFAULT;

    @SerializedName ("phonetic")
    private String phonetic = "";

    @SerializedName ("desc")
    private String desc = "";

    @SerializedName ("type")
    private String type = PartOfSpeech.DEFAULT;

    /**
     * Typed as a single String, so Gson expects a JSON string under this key and fails to parse if
     * it finds a JSON array there.
     */
    @SerializedName ("example_list")
    private String exampleList = "";

    @SerializedName ("front_lang")
    private String frontLang = Language.DEFAULT;

    @SerializedName ("add_by")
    private String addBy = "";

    // GETTER
    public String getAddBy() {
        return addBy;
    }

    public String getBehind() {
        return behind;
    }

    public String getDesc() {
        return desc;
    }

    public String getExampleList() {
        return exampleList;
    }

    public String getFront() {
        return front;
    }

    public String getFrontLang() {
        return frontLang;
    }

    public String getIssue() {
        return issue;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public int getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    // SETTER
    public void setAddBy(String addBy) {
        this.addBy = addBy;
    }

    public void setBehind(String behind) {
        this.behind = behind;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExampleList(String exampleList) {
        this.exampleList = exampleList;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public void setFrontLang(String frontLang) {
        this.frontLang = frontLang;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }
}
