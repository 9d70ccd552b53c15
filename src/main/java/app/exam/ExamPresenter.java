/*
 * Runs a multiple-choice vocabulary exam in one of two modes. A personal exam keeps its progress
 * as one JSON string in preferences. A group exam keeps its progress in a JSON list keyed by group
 * id and sends its final score to a server. loadExam or loadGroupExam builds exam and examSession;
 * startExam checks limits and calls nextQuestion, which asks createQuestion for a question.
 * checkAnswer or skipQuestion then updates the counts and persists them through saveExamState.
 * Once the passed steps reach the session's position value, nextQuestion hands over to
 * reviewWrongCards. The answering, skipped and correctOption fields carry state from a shown
 * question to the user's answer.
 */
package app.exam;

import android.content.Context;

import app.database.ApiCallback;

import app.base.BasePresenter;
import app.base.PresenterContract;

import app.filter.QuizState;
import app.filter.WordFilter;
import app.filter.WordTables;

import app.group.GroupPresenter;
import app.group.list.GroupListPresenter;

import app.main.TargetFragment;

import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.WordCardConverter;
import app.util2.WordListFilter;

import ir.english_pocket.hvm.english_pocket.R;

import j9.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import soldalix.data.api.model.CardModel;
import soldalix.data.api.model.GroupModel;
import soldalix.data.api.model.GroupUserModel;
import soldalix.data.api.request.BaseGetModel;
import soldalix.data.database.table.WordTable;
import soldalix.model.ExamModel;
import soldalix.model.FilterModel;
import soldalix.model.enums.Snack;

public class ExamPresenter extends BasePresenter implements PresenterContract {
    /**
     * Counts, wrong cards and the sent flag for the running exam; every change is written back by
     * saveExamState.
     */
    public ExamModel exam;
    /**
     * Holds the word items, the filter, the step count in its position value and the delay in its
     * total value.
     */
    public QuizState examSession;
    /**
     * True only while a question is on screen and unanswered, so skipQuestion has an effect only
     * then.
     */
    public boolean answering = false;
    /**
     * Which of the four option slots, numbered 1 to 4, holds the asked word for the current
     * question.
     */
    public int correctOption;
    /**
     * Once set by loadGroupExam, this switches saving to the group list and stops writes to the
     * personal finished flag.
     */
    public boolean groupMode = false;
    public int groupUserId;
    /**
     * Set by skipQuestion so that a later checkAnswer on the same question does not count it a
     * second time.
     */
    public boolean skipped = false;
    public ExamPresenter(Context context, ExamView examView) {
        super(context, examView);
    }



    /**
     * Loads the words matching the session's filter, with split2 and review-only turned off, into
     * the session items. It then reports the filter's count to the view as the step count.
     */
    public void initSession(QuizState quizState) {
        examSession = quizState;
        WordListFilter wordFilter = new WordListFilter(context);
        wordFilter.setSplit2(false);
        wordFilter.setReviewOnly(false);
        wordFilter.setWords(examSession.getFilter().getWordItems());
        wordFilter.setFilter(examSession.getFilter().getFilterModel());
        examSession.setItems(wordFilter.loadWords());
        ((ExamView)view).setStepCount(wordFilter.count());
    }

    /**
     * Text that is null, empty or fails AppHelpers.isInteger leaves that value unchanged; for
     * example "15" and "5" set the position to 15 and the total to 5.
     */
    public void applyOptions(String stepCountValue, String stepDelayValue) {
        if (stepCountValue != null && !stepCountValue.isEmpty() && AppHelpers.isInteger(stepCountValue)) {
            examSession.setPosition(Integer.parseInt(stepCountValue));
        }
        if (stepDelayValue != null && !stepDelayValue.isEmpty() && AppHelpers.isInteger(stepDelayValue)) {
            examSession.setTotal(Integer.parseInt(stepDelayValue));
        }
    }

    public void toggleSound() {
        // Reads the stored flag, flips it and writes it back, so the view always mirrors the saved
        // state.
        boolean newSoundState = !loader.createPrefsManager().isExamSpeechEnabled();
        loader.createPrefsManager().setExamSpeechEnabled(newSoundState);
        ((ExamView)view).setSoundEnabled(newSoundState);
    }

    /**
     * Clearing answering first makes a late skipQuestion a no-op once the exam has ended.
     */
    public void reviewWrongCards() {
        answering = false;
        if (!groupMode) {
            loader.createPrefsManager().setExamFinished(true);
        }
        saveExamState();
        List<WordTable> wordTables = new ArrayList<>();
        for (WordTable data : exam.getWrongCards()) {
            // Each wrong card is looked up again by front text, front language and type, and cards
            // with no stored row are dropped from the list shown.
            WordTable wordTable = loader.createDatabaseHelper().createPaymentRepository().findWord(data.getFront(), data.getFrontLang(), data.getType());
            if (wordTable != null) {
                wordTables.add(wordTable);
            }
        }
        ((ExamView)view).showWrongCards(wordTables);
        int score = getScorePercent();
        ((ExamView)view).updateScore(exam, score);
        // The score is sent at most once per exam, because submitScore marks isSendToServer after
        // a successful call.
        if (groupMode && !exam.isSendToServer()) {
            submitScore();
        }
    }

    public void nextQuestion() {
        // answering turns true and the options stay disabled until checkAnswer enables them again
        // after an answer.
        skipped = false;
        if (!isStepFinished()) {
            answering = true;
            ((ExamView)view).setOptionsEnabled(false);
            ((ExamView)view).showQuestion(createQuestion());
            ((ExamView)view).showExamQuestion(exam, examSession, TargetFragment.buildTargetModel(loader));
            ((ExamView)view).onQuestionReady();
        } else {
            reviewWrongCards();
        }
    }

    /**
     * In personal mode, reaching the step count also stores the finished flag as a side effect.
     */
    public final boolean isStepFinished() {
        if (!groupMode && exam.getStepPassed() >= examSession.getPosition()) {
            loader.createPrefsManager().setExamFinished(true);
        }
        // With position 20, passed 20 gives true. In personal mode a stored finished flag also
        // gives true even at passed 5, so a finished personal exam stays finished after reload.
        return exam.getStepPassed() >= examSession.getPosition() || !groupMode && loader.createPrefsManager().isExamFinished();
    }

    /**
     * startExam applies the card and delay checks, and saves settings, only while this is true.
     */
    public final boolean isFirstStep() {
        return exam.getStepPassed() == 0;
    }

    public void refreshSettings() {
        ((ExamView)view).setSoundEnabled(loader.createPrefsManager().isExamSpeechEnabled());
        ((ExamView)view).setVolumeLevel(loader.createPrefsManager().getSpeedSpeech());
    }
    public void loadExam() {
        // exam must be set before showExamInfo runs, because isFirstStep and isStepFinished read
        // it.
        exam = new JsonConverter<>(ExamModel.class).toObject(loader.createPrefsManager().getExamJson());
        a_2.d(loader.createPrefsManager().getExamJson());
        WordFilter wordFilter = new WordFilter();
        wordFilter.setWords(loader.createDatabaseHelper().createUserRepository().getNames());
        // Stored word items pass through keepAvailableItems before use, so only the ones it keeps
        // reach the filter.
        wordFilter.setWordItems(AppHelpers.keepAvailableItems(this.loader, this.loader.createPrefsManager().getExamWordItems()));
        wordFilter.setFilterModel(new JsonConverter<>(FilterModel.class).toObject(loader.createPrefsManager().getExamFilterJson()));
        examSession = new QuizState();
        examSession.setFilter(wordFilter);
        examSession.setTotal(loader.createPrefsManager().getExamTime());
        // The saved step count becomes the session position that isStepFinished compares against.
        examSession.setPosition(loader.createPrefsManager().getExamStepCount());
        ((ExamView)view).showExamInfo(loader, examSession, exam,  isFirstStep(), isStepFinished());
        ((ExamView)view).onExamResumed();
    }

    public void loadGroupExam(String groupJson, String groupUserJson) {
        // groupMode is set first so that the calls below take the group path in isStepFinished and
        // saveExamState.
        groupMode = true;
        GroupModel groupModel = new JsonConverter<>(GroupModel.class).toObject(groupJson);
        GroupUserModel groupUserModel = new JsonConverter<>(GroupUserModel.class).toObject(groupUserJson);
        groupUserId = groupUserModel.getId();

        List<ExamModel> examList = new JsonConverter<>(ExamModel.class).toList(loader.createPrefsManager().getGroupExamsJson());
        for (ExamModel data : examList) {
            // A stored exam is reused only when both the group id and the exam version match;
            // otherwise a fresh model is made for this group and version.
            if (data.getGroupId() == groupModel.getId() && data.getVersion() == groupModel.getExamVersion()) {
                exam = data;
                break;
            }
        }
        if (exam == null) {
            exam = new ExamModel(groupModel.getId(), groupModel.getExamVersion());
        }

        a_2.d(loader.createPrefsManager().getGroupExamsJson());
        a_2.d(new JsonConverter<>(ExamModel.class).toJson2(exam));

        WordFilter wordFilter = new WordFilter();
        wordFilter.setWordItems(AppHelpers.keepAvailableItems(this.loader, this.loader.createPrefsManager().getExamWordItems()));
        wordFilter.setFilterModel(new JsonConverter<>(FilterModel.class).toObject(loader.createPrefsManager().getExamFilterJson()));
        examSession = new QuizState();
        examSession.setItems(new WordCardConverter().toWordTables(new JsonConverter<>(CardModel.class).toList(groupModel.getExamCards())));
        examSession.setFilter(wordFilter);
        // A group exam time under 3 becomes 7; for example 2 gives 7 and 10 stays 10.
        examSession.setTotal(groupModel.getExamTime() < 3 ? 7 : groupModel.getExamTime());
        // The step count is capped at 20; 35 cards give 20 and 12 cards give 12.
        examSession.setPosition(Math.min(examSession.getItems().size(), 20));

        // True only when the user's recorded exam version equals the group's current version and
        // the steps are finished.
        boolean isVersionMatch = groupUserModel.getExamVersion() == groupModel.getExamVersion() && isStepFinished();
        ((ExamView)view).showExamDetails(examSession, exam, AppHelpers.stringOrEmpty(groupModel.getName()), exam.isSendToServer(), isFirstStep(), isVersionMatch);
        ((ExamView)view).showExamReady();
    }

    public void resetExam() {
        if (!groupMode) {
            loader.createPrefsManager().setExamFinished(false);
        }
        // The stored JSON is cleared, and in personal mode saveExamState then writes the new empty
        // model over it.
        loader.createPrefsManager().setExamJson("");
        exam = new ExamModel();
        saveExamState();
    }

    public final void addWrongCard() {
        // After createQuestion shuffles the items, item 0 is the asked word; a card whose id is
        // already in the list is not added twice.
        for (WordTable data : exam.getWrongCards()) {
            if (data.getId().equals(examSession.getItems().get(0).getId())) {
                return;
            }
        }
        exam.getWrongCards().add(examSession.getItems().get(0));
    }

    public final WordTables createQuestion() {
        Random random = new Random();
        // nextInt(4) gives 0 to 3, so correctOption is 1 to 4 and picks which of slots B to E gets
        // item 0.
        int randomIndex = random.nextInt(4);
        int wrongIndex = 1;
        correctOption = randomIndex + 1;
        // The shuffle reorders the session items in place, so item 0 stays the current word for
        // addWrongCard until the next question. Items 0 to 3 are always read, so fewer than four
        // items makes get throw IndexOutOfBoundsException.
        Collections.shuffle(examSession.getItems());
        // The first shuffled item is the asked word; the other options take the following items in turn
        WordTables question = new WordTables();
        question.setTableA(examSession.getItems().get(0));
        if (correctOption == 1) {
            question.setTableB(examSession.getItems().get(0));
        } else {
            question.setTableB(examSession.getItems().get(1));
            wrongIndex = 2;
        }
        if (correctOption == 2) {
            question.setTableC(examSession.getItems().get(0));
        } else {
            question.setTableC(examSession.getItems().get(wrongIndex));
            wrongIndex++;
        }
        if (correctOption == 3) {
            question.setTableD(examSession.getItems().get(0));
        } else {
            question.setTableD(examSession.getItems().get(wrongIndex));
            wrongIndex++;
        }
        if (correctOption == 4) {
            question.setTableE(examSession.getItems().get(0));
        } else {
            question.setTableE(examSession.getItems().get(wrongIndex));
        }
        return question;
    }

    public final int getScorePercent() {
        // Integer division truncates: 7 correct and 3 wrong give 70, and 2 correct and 1 wrong
        // give 66. Zero answers return 0 and avoid dividing by zero.
        int answered = exam.getCorrect() + exam.getWrong();
        if (answered == 0) {
            return 0;
        }
        return exam.getCorrect() * 100 / answered;
    }

    public final void saveExamState() {
        if (!groupMode) {
            loader.createPrefsManager().setExamJson(new JsonConverter<>(ExamModel.class).toJson2(exam));
        } else {
            List<ExamModel> examList = new JsonConverter<>(ExamModel.class).toList(loader.createPrefsManager().getGroupExamsJson());
            boolean found = false;
            for (ExamModel examModel : examList) {
                // Entries match by group id alone, so saving a new version overwrites the old
                // version's entry for that group rather than adding a second one.
                if (examModel.getGroupId() == exam.getGroupId()) {
                    examModel.setVersion(exam.getVersion());
                    examModel.setCorrect(exam.getCorrect());
                    examModel.setWrong(exam.getWrong());
                    examModel.setWrongCards(exam.getWrongCards());
                    examModel.setSendToServer(exam.isSendToServer());
                    found = true;
                    break;
                }
            }
            if (!found) {
                examList.add(exam);
            }
            // The whole list is read, changed and written back on every save.
            loader.createPrefsManager().setGroupExamsJson(new JsonConverter<>(ExamModel.class).toJson(examList));
        }
    }

    public void submitScore() {
        // When there is no connection, an error is shown and no request is made.
        if (AppHelpers.isNetworkConnected(context)) {
            loader.createLocalStore().getApi(context).sendExamScore(groupUserId, exam.getVersion(), getScorePercent()).enqueue(new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    handleResult((BaseGetModel)result);
                }

                public void handleResult(BaseGetModel result) {
                    ((ExamView)view).onScoreSubmitted();
                    // The sent flag is persisted before the static refresh flags are raised, so
                    // the group screens reload data that already shows the score as sent.
                    exam.setSendToServer(true);
                    saveExamState();
                    ((ExamView)view).showSnack(Snack.SUCCESS, getString2(R.string.exam_score_sended));
                    GroupPresenter.examUpdated = true;
                    GroupListPresenter.needsRefresh = true;
                }

                @Override
                public void onFailure(int error, String message) {
                    ((ExamView)view).showError(error != -1 ? getFormattedString(R.string.callback_error, error) : message);
                }
            });
        } else {
            ((ExamView)view).showError(getString2(R.string.error_disconnect));
        }
    }

    public void checkAnswer(int optionID) {
        answering = false;
        if (correctOption == optionID) {
            ((ExamView)view).markCorrectAnswer(correctOption);
            // A skipped question was already counted as wrong by skipQuestion, so neither counter
            // moves here, but a wrong pick still adds the card to the wrong list.
            if (!skipped) {
                exam.setCorrect(exam.getCorrect() + 1);
                ((ExamView)view).setCorrectCount(exam.getCorrect());
            }
        } else {
            addWrongCard();
            ((ExamView)view).markWrongAnswer(correctOption, optionID);
            if (!skipped) {
                exam.setWrong(exam.getWrong() + 1);
                ((ExamView)view).setWrongCount(exam.getWrong());
            }
        }
        // Progress is recorded and state saved for every answer, skipped or not, and then the
        // options are enabled again.
        loader.createDatabaseHelper().createProgressRepository().addProgress(1, 1);
        saveExamState();
        ((ExamView)view).setOptionsEnabled(true);
    }

    public void trackExamEvent() {
        AppHelpers.markMissionFlag(loader, "DoExam");
    }

    public void skipQuestion() {
        if (answering) {
            answering = false;
            skipped = true;
            // A skip counts as wrong at once but does not add the word to the wrong cards; that
            // happens only if a wrong option is then picked.
            exam.setWrong(exam.getWrong() + 1);
            ((ExamView)view).setWrongCount(exam.getWrong());
            saveExamState();
        }
    }

    public void startExam() {
        // The checks run in order: fewer than 4 cards, then a total below 3 (both only before the
        // first step), then a pending prompt. Any one of them stops the exam from starting.
        if (isFirstStep() && examSession.getItems().size() < 4) {
            ((ExamView)view).showSnack(Snack.FAIL, getString2(R.string.exam_error_cards_limit));
        } else if (isFirstStep() && examSession.getTotal() < 3) {
            ((ExamView)view).showSnack(Snack.FAIL, getString2(R.string.exam_error_delay_limit));
        } else if (AppHelpers.canShowPrompt(loader, 0)) {
            ((ExamView)view).showPrompt();
        } else {
            if (!groupMode) {
                ((ExamView)view).showExitDialog();
                // Before the first step, the personal exam's filter, step count and time are saved
                // so that loadExam can rebuild the same session later.
                if (isFirstStep()) {
                    loader.createPrefsManager().setExamWordItems(examSession.getFilter().getWordItems());
                    loader.createPrefsManager().setExamFilterJson(examSession.getFilter().getFilterModel().toJson());
                    loader.createPrefsManager().setExamStepCount(examSession.getPosition());
                    loader.createPrefsManager().setExamTime(examSession.getTotal());
                }
            }
            nextQuestion();
        }
    }
}
