/*
 * Holds one complete backup as lists of table rows, plus the app settings and a format version,
 * each bound to a fixed JSON key through Gson's SerializedName. Every list field starts as an
 * empty ArrayList, so a model built with the no-arg constructor returns empty lists rather than
 * null. When Gson creates it through that constructor, keys absent from the JSON leave those empty
 * lists in place. Getters hand out the stored list itself, so changes made through a returned list
 * change the model. Setters store whatever reference they receive, including null.
 */
package soldalix.features.export_import.backup.util;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.PackBoxTable;
import soldalix.data.database.table.PackItemTable;
import soldalix.data.database.table.PatternTable;
import soldalix.data.database.table.StatTable;
import soldalix.data.database.table.VisualItemTable;
import soldalix.data.database.table.VisualTable;
import soldalix.data.database.table.WordTable;
import soldalix.model.SettingsModel;
import soldalix.utils.NoProguard;

public class BackupModel implements Serializable, NoProguard {

    /**
     * Uses the same key as BackupModelOld, so the version can be read from a file before choosing
     * which model to parse it into.
     */
    @SerializedName("version_number")
    private int version;

    @SerializedName("cate_list")
    private List<CateTable> cates = new ArrayList<>();

    @SerializedName("cate_relation_table")
    private List<CateRelationTable> cateRelations = new ArrayList<>();

    @SerializedName("word_list")
    private List<WordTable> words = new ArrayList<>();

    @SerializedName("stat_list")
    private List<StatTable> stats = new ArrayList<>();

    @SerializedName("pattern_list")
    private List<PatternTable> patterns = new ArrayList<>();

    /**
     * Holds StatTable rows under the chart_list key, which BackupModelOld also uses, so a file
     * written in the older layout can still fill this list.
     */
    @SerializedName("chart_list")
    @Deprecated
    private List<StatTable> charts = new ArrayList<>();

    @SerializedName("pack_box_list")
    private List<PackBoxTable> packBoxes = new ArrayList<>();

    @SerializedName("pack_item_list")
    private List<PackItemTable> packItems = new ArrayList<>();

    @SerializedName("visual_list")
    private List<VisualTable> visuals = new ArrayList<>();

    @SerializedName("visual_item_list")
    private List<VisualItemTable> visualItems = new ArrayList<>();

    /**
     * Unlike the lists, this has no initializer and stays null unless it is set or present in the
     * parsed JSON.
     */
    @SerializedName("settings")
    private SettingsModel settings;


    /**
     * Gson uses this constructor when it is present, which lets the field initializers run during
     * parsing.
     */
    public BackupModel() {

    }

    /**
     * Returns the live list rather than a copy, so adding to it changes what gets serialized.
     */
    public List<CateRelationTable> getCateRelations() {
        return cateRelations;
    }

    public List<CateTable> getCates() {
        return cates;
    }

    @Deprecated
    public List<StatTable> getCharts() {
        return charts;
    }

    public List<PackBoxTable> getPackBoxes() {
        return packBoxes;
    }

    public List<PackItemTable> getPackItems() {
        return packItems;
    }

    public List<PatternTable> getPatterns() {
        return patterns;
    }

    public SettingsModel getSettings() {
        return settings;
    }

    public List<StatTable> getStats() {
        return stats;
    }

    public int getVersion() {
        return version;
    }

    public List<VisualItemTable> getVisualItems() {
        return visualItems;
    }

    public List<VisualTable> getVisuals() {
        return visuals;
    }

    public List<WordTable> getWords() {
        return words;
    }

    /**
     * Replaces the list reference outright, and passing null makes the getter return null.
     */
    public void setCateRelations(List<CateRelationTable> cateRelations) {
        this.cateRelations = cateRelations;
    }

    public void setCates(List<CateTable> cates) {
        this.cates = cates;
    }

    @Deprecated
    public void setCharts(List<StatTable> charts) {
        this.charts = charts;
    }

    public void setPackBoxes(List<PackBoxTable> packBoxes) {
        this.packBoxes = packBoxes;
    }

    public void setPackItems(List<PackItemTable> packItems) {
        this.packItems = packItems;
    }

    public void setPatterns(List<PatternTable> patterns) {
        this.patterns = patterns;
    }

    public void setSettings(SettingsModel settings) {
        this.settings = settings;
    }

    public void setStats(List<StatTable> stats) {
        this.stats = stats;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVisualItems(List<VisualItemTable> visualItems) {
        this.visualItems = visualItems;
    }

    public void setVisuals(List<VisualTable> visuals) {
        this.visuals = visuals;
    }

    public void setWords(List<WordTable> words) {
        this.words = words;
    }

}
