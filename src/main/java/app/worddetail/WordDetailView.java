package app.worddetail;

import app.base.SnackView;

import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.model.ExampleModel;
import soldalix.model.MediaBaseModel;

/**
 * Callbacks through which WordDetailPresenter shows a word's details, lists, errors, report result
 * and hint.
 */
public interface WordDetailView extends SnackView {

    /**
     * The presenter passes either an empty list or one that starts with base.
     */
    void showSimilarWords(List<WordTable> similarWords, WordTable base);
    void showRelatedWords(List<WordTable> relatedWords, WordTable base);
    void showError(String message);

    void showExamples(List<ExampleModel> exampleModels, WordTable word);

    void showDescription(String desc);

    void onReportSent();

    void showMedia(MediaBaseModel model);

    void showHint();
}
