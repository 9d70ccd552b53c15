/*
 * Declares the screen operations LeitnerPresenter drives. They cover the speech, vibration and
 * sound toggles, the title and description, and the current card with its filtered sentences and
 * duplicate flag. They also cover word lists, status counts, an empty state and the filter dialog
 * with its limits. The presenter's snack messages go through the inherited SnackView.
 */
package leitner2;

import app.base.SnackView;

import app.context.ServiceFactory;

import app.filter.WordFilter;

import app.filter2.ScoredWord;

import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.model.TargetModel;

public interface LeitnerView extends SnackView {

    void setAutoSpeechEnabled(boolean enabled);
    void setSpeechRate(float speechRate);
    void setVibrationEnabled(boolean enabled);
    void setDescription(String description);
    void setSoundEnabled(boolean enabled);
    void finishLoading();
    void setTitle(String title);
    void setHandDirection(int direction);
    void refreshList();
    /**
     * duplicated carries the presenter's isDuplicate result for this card.
     */
    void showWordDetails(String title, WordTable card
            , ScoredWord scoredCard, List filteredKnownSentences
            , List filteredTempSentences, boolean duplicated);
    void showWords(List words);
    void showBoxes(List parts);
    /**
     * Receives the counts in the KNOW, TEMP, OTHER order that refreshCounts computes them.
     */
    void showCounts(int known, int temp, int other, TargetModel targetModel);
    void showEmptyState();
    void showFilterDialog(ServiceFactory loader, WordFilter wordFilter);
    void showSentences(List sentences);
    void showPhonetics(List sentences);
    void setFilterLimits(int lang,int word,int complex);

}
