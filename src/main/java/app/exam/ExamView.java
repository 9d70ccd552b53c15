/*
 * Lists the screen operations ExamPresenter calls: loading an exam, drawing each question, marking
 * answers, updating counts and score, showing wrong cards, sound settings and score-submission
 * results. Each call comes from the presenter's flow of load, start, answer and review.
 */
package app.exam;

import app.base.SnackView;

import app.context.ServiceFactory;

import app.filter.QuizState;
import app.filter.WordTables;

import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.model.ExamModel;
import soldalix.model.TargetModel;

public interface ExamView extends SnackView {

    void showWrongCards(List<WordTable> data);
    void setStepCount(int count);
    void showExamInfo(ServiceFactory factory, QuizState session, ExamModel examModel, boolean isFirstStep, boolean isStepFinished);
    void showExamDetails(QuizState session, ExamModel examModel, String examName, boolean isSubmitted, boolean isFirstStep, boolean isStepFinished);
    void setWrongCount(int count);
    void updateScore(ExamModel examModel, int percentage);

    void setOptionsEnabled(boolean enabled);
    void markCorrectAnswer(int selectedID);
    /**
     * correctID is the presenter's correctOption, and selectedID is the option that was picked;
     * both are numbered 1 to 4.
     */
    void markWrongAnswer(int correctID, int selectedID);
    void setCorrectCount(int count);

    void showError(String message);
    void showQuestion(WordTables words);
    void showExamQuestion(ExamModel examModel, QuizState session, TargetModel targetModel);
    void showExamReady();
    void showPrompt();
    void showExitDialog();

    void setSoundEnabled(boolean enabled);
    void setVolumeLevel(float volume);

    void onExamResumed();
    void onQuestionReady();
    void onScoreSubmitted();
}
