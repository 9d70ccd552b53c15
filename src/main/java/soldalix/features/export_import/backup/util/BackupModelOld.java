/*
 * Describes the older backup layout: a version, categories, words in the WordTableOld shape and
 * chart statistics. It reuses the version_number, cate_list, word_list and chart_list keys of
 * BackupModel, so the same JSON keys can be read into either model. Its list fields have no
 * initializers.
 */
package soldalix.features.export_import.backup.util;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.StatTable;
import soldalix.data.database.table.WordTableOld;
import soldalix.utils.NoProguard;

/**
 * this is the old backup style.
 */

@Deprecated
public class BackupModelOld implements Serializable, NoProguard {

    @SerializedName("version_number")
    private int version;

    /**
     * Stays null when the key is missing from the parsed JSON, so callers must check before
     * iterating.
     */
    @SerializedName("cate_list")
    private List<CateTable> cateTableList;

    /**
     * Entries under word_list map to WordTableOld here but to WordTable in BackupModel.
     */
    @SerializedName("word_list")
    private List<WordTableOld> wordTableList;

    @SerializedName("chart_list")
    private List<StatTable> chartTableList;


    public BackupModelOld() {

    }

    public List<CateTable> getCateTableList() {
        return cateTableList;
    }

    public List<StatTable> getChartTableList() {
        return chartTableList;
    }

    public int getVersion() {
        return version;
    }

    public List<WordTableOld> getWordTableList() {
        return wordTableList;
    }

    public void setCateTableList(List<CateTable> cateTableList) {
        this.cateTableList = cateTableList;
    }

    public void setChartTableList(List<StatTable> chartTableList) {
        this.chartTableList = chartTableList;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWordTableList(List<WordTableOld> wordTableList) {
        this.wordTableList = wordTableList;
    }

}
