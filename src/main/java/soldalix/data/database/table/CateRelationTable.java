/*
 * Room entity for tb_cate_rel, linking one word, keyed by its word, language and part-of-speech
 * columns, to one category by name, with the @SerializedName keys giving its JSON form. Both
 * foreign keys cascade, so deleting or renaming a word or a category removes or rewrites its links
 * here. The unique four-column index lets a word join a given category only once. The accessors
 * trim every key and also lowercase the language and type keys.
 */
package soldalix.data.database.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

import app.card.model.Language;
import app.card.model.PartOfSpeech;

import soldalix.utils.NoProguard;

/**
 * Child columns pair with parent columns by position, so word_key, word_lang_key and type_key must
 * stay in the same order as WordTable's word, word_lang and type.
 */
@Entity(tableName = "tb_cate_rel", indices = {
        @Index(value = "id", unique = true),
        @Index(value = {"word_key", "word_lang_key", "type_key", "cate_key"}, unique = true),
},
        foreignKeys = {
                @ForeignKey(entity = WordTable.class,
                        parentColumns = {"word", "word_lang", "type"},
                        childColumns = {"word_key", "word_lang_key", "type_key",},
                        onDelete = ForeignKey.CASCADE,
                        onUpdate = ForeignKey.CASCADE),
                @ForeignKey(entity = CateTable.class,
                        parentColumns = {"name"},
                        childColumns = {"cate_key"},
                        onDelete = ForeignKey.CASCADE,
                        onUpdate = ForeignKey.CASCADE),
        })
public class CateRelationTable implements Serializable, NoProguard {
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;

    @SerializedName("cateKey")
    @ColumnInfo(name = "cate_key", defaultValue = "")
    private String cateKey = String.valueOf(1);

    // Field, column and JSON names differ here: frontKey is stored as word_key and sent as
    // wordKey, so queries must use the column name.
    @SerializedName("wordKey")
    @ColumnInfo(name = "word_key", defaultValue = "")
    private String frontKey = "";

    @SerializedName("wordLangKey")
    @ColumnInfo(name = "word_lang_key", defaultValue = "en")
    private String frontLangKey = Language.DEFAULT;

    @SerializedName("typeKey")
    @ColumnInfo(name = "type_key", defaultValue = "noun")
    private String typeKey = PartOfSpeech.DEFAULT;


    public String getCateKey() {
        return cateKey.trim();
    }

    public String getFrontKey() {
        return frontKey.trim();
    }

    // Lowercasing with Locale.ENGLISH keeps the result the same whatever the device locale; for
    // example " EN " becomes "en".
    public String getFrontLangKey() {
        return frontLangKey.toLowerCase(Locale.ENGLISH).trim();
    }

    public Integer getId() {
        return id;
    }

    public String getTypeKey() {
        return typeKey.toLowerCase(Locale.ENGLISH).trim();
    }


    // Setters normalize before storing and throw NullPointerException on null, because trim is
    // called on the argument.
    public void setCateKey(String cateKey) {
        cateKey = cateKey.trim();
        this.cateKey = cateKey;
    }

    public void setFrontKey(String frontKey) {
        frontKey = frontKey.trim();
        this.frontKey = frontKey;
    }

    public void setFrontLangKey(String frontLangKey) {
        frontLangKey = frontLangKey.toLowerCase(Locale.ENGLISH).trim();
        this.frontLangKey = frontLangKey;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTypeKey(String typeKey) {
        typeKey = typeKey.toLowerCase(Locale.ENGLISH).trim();
        this.typeKey = typeKey;
    }

    public CateRelationTable() {
    }

    // Room builds rows with the no-argument constructor; this one stores values as given, and only
    // the getters normalize them later.
    @Ignore
    public CateRelationTable(String cateKey, String frontKey, String frontLangKey, String typeKey) {
        this.cateKey = cateKey;
        this.frontKey = frontKey;
        this.frontLangKey = frontLangKey;
        this.typeKey = typeKey;
    }
}
