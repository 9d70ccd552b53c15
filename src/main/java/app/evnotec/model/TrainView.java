/*
 * Screen callbacks that TrainPresenter drives. They show or hide the word card, empty state and
 * tutorial, pass hint lists and statistics, and set the sound, vibration, speech and
 * hand-direction controls. reloadWords is called when the stored word limit is raised.
 */
package app.evnotec.model;

import app.base.SnackView;
import app.filter2.ScoredWord;

import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.model.TargetModel;

public interface TrainView extends SnackView {

    void showTutorial();

    void showContent();

    void showEmptyState();

    void reloadWords();

    void showWordCard(WordTable word, ScoredWord state, List<String> frontHints, List<String> behindHints, boolean hasSimilar);

    void showPhoneticHints(List<String> hints);

    void showFrontHints(List<String> hints);

    void showBehindHints(List<String> hints);

    /**
     * Receives the ten bucket lists themselves plus their summed sizes, where each Words list
     * includes its Due entries.
     */
    void showStatistics(TargetModel target,
                        int totalWords, int dueWords, List<WordTable> word1, List<WordTable> word1Due,
                        List<WordTable> word2, List<WordTable> word2Due, List<WordTable> word3, List<WordTable> word3Due,
                        List<WordTable> word4, List<WordTable> word4Due, List<WordTable> word5, List<WordTable> word5Due);

    void showHistory(List<WordTable> list);

    void setSoundEnabled(boolean enabled);

    void setVibrationEnabled(boolean enabled);

    void setAutoSpeechEnabled(boolean enabled);

    void setHandDirection(int property);

    void setSpeechRate(float speechRate);

}
