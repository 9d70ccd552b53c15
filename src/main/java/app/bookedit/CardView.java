/*
 * Display contract driven by BookEditPresenter. Every method receives data the presenter has
 * already formatted, along with snack messages inherited from SnackView.
 */
package app.bookedit;

import android.util.Pair;

import app.base.SnackView;

import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.model.MediaBaseModel;

public interface CardView extends SnackView {

  void showFilter(Pair<String[], String[]> readable);

  void showRelatedCards(List<WordTable> cards);

  void showFrontStat(String stat);

  void showCard(WordTable card);

  void showTutorial();

  void showCategories(String[] categories, List<String> selected);

  void showSpellStat(String stat);

  void showBehindStat(String stat);

  void refreshCard(WordTable card);

  void showAccentStat(String stat);

  void showSavedCards(List<WordTable> cards);

  void onCardUpdated(WordTable card);

  void showMediaEditor(MediaBaseModel bookMark);

  /**
   * Four triples in front, behind, spell, accent order. Each triple holds a percentage, a count
   * text and a last-train text.
   */
  void showStats(
      String frontTrain,
      String frontTrainCount,
      String frontLastTrain,
      String behindTrain,
      String behindTrainCount,
      String behindLastTrain,
      String spellTrain,
      String spellTrainCount,
      String spellLastTrain,
      String accentTrain,
      String accentTrainCount,
      String accentLastTrain
  );

}
