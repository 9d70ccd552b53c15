/*
 * Callbacks through which AddWordPresenter updates the add-word screen: required-field settings,
 * pre-filled fields, media, examples, categories and language, the duplicate choice, form reset
 * and the limit prompt; snack messages come from SnackView.
 */
package app.word.add;

import android.util.Pair;

import app.base.SnackView;
import app.filter.SettingFlags;

import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.model.ExampleModel;
import soldalix.model.MediaBaseModel;

public interface AddWordView extends SnackView
{
    void showSettings(SettingFlags settingFlags);
    void showCateAndLang(Pair filter, String lang);
    void showWord(WordTable word);
    void showFront(String front);
    void showMedia(MediaBaseModel model);
    void showExamples(List<ExampleModel> exampleList);
    void showCateList(String[] cateList, String defaultCate);
    /**
     * Receives the entered word and the stored word with the same front, front language and type.
     */
    void showDuplicate(WordTable newWord, WordTable oldWord);
    void resetView();
    void showLimitReached();
}
