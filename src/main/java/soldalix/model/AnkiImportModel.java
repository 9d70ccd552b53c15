/*
 * Gathers the inputs of one import into a single serializable object: a category name, a package
 * path, whether media is allowed, the field and note collections, a media holder, a language and a
 * duplicate StatSnapshot. The two lists and the media holder start non-null, so callers can add to
 * getAnkiFields() or getAnkiNotes() without setting them first. The strings for category and path
 * start empty, while duplicate and language stay null until set.
 */
package soldalix.model;

import app.filter.StatSnapshot;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import soldalix.utils.NoProguard;

public class AnkiImportModel implements Serializable, NoProguard {

    private StatSnapshot duplicate;

    private String cateName = "";

    private String apkgPath = "";

    /**
     * Defaults to true, so media stays allowed unless setAllowMedia(false) is called.
     */
    private boolean allowMedia = true;

    private List<AnkiFieldCollectionModel> ankiFields = new ArrayList<>();

    private List<AnkiNoteCollectionModel> ankiNotes = new ArrayList<>();

    private AnkiMediaModel ankiMedias = new AnkiMediaModel();

    private String language;

    public List<AnkiFieldCollectionModel> getAnkiFields() {
        return ankiFields;
    }

    public AnkiMediaModel getAnkiMedias() {
        return ankiMedias;
    }

    public List<AnkiNoteCollectionModel> getAnkiNotes() {
        return ankiNotes;
    }

    public String getApkgPath() {
        return apkgPath;
    }

    public String getCateName() {
        return cateName;
    }

    public StatSnapshot getDuplicate() {
        return duplicate;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isAllowMedia() {
        return allowMedia;
    }

    public void setAllowMedia(boolean allowMedia) {
        this.allowMedia = allowMedia;
    }

    /**
     * Replaces the list reference outright; passing null makes getAnkiFields return null and drops
     * the empty-list default.
     */
    public void setAnkiFields(List<AnkiFieldCollectionModel> ankiFields) {
        this.ankiFields = ankiFields;
    }

    public void setAnkiMedias(AnkiMediaModel ankiMedias) {
        this.ankiMedias = ankiMedias;
    }

    public void setAnkiNotes(List<AnkiNoteCollectionModel> ankiNotes) {
        this.ankiNotes = ankiNotes;
    }

    public void setApkgPath(String apkgPath) {
        this.apkgPath = apkgPath;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setDuplicate(StatSnapshot duplicate) {
        this.duplicate = duplicate;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

}
