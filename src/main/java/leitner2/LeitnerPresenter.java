/*
 * Connects a LeitnerView to a CardManager built on the shared loader. loadCards rebuilds three
 * PatternFilter sets from filterSet's rules, registers a listener and asks the manager to load.
 * The listener's callbacks then push settings, card details, counts and the empty or finished
 * state to the view. showKnownWords, showPhonetic and showTempWords reuse the filters built in
 * loadCards, so those fields are null until loadCards has run. The other methods store filter
 * choices and flags through the loader's prefs manager, or forward options and search text to the
 * manager.
 */
package leitner2;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;

import app.card.model.WordStatus;

import app.filter.WordFilter;

import app.filter2.ScoredWord;

import app.main.NotificationScheduler;
import app.main.TargetFragment;

import app.ui.affix.PatternFilter;
import app.ui.affix.WordRules;

import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.StringSimilarity;

import cards.CardManager;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.model.FilterModel;
import soldalix.model.enums.Snack;

public class LeitnerPresenter extends BasePresenter implements PresenterContract{
    /**
     * Built once in the constructor from the base class's loader and shared by every method here.
     */
    public final CardManager cardManager;
    public WordRules filterSet;
    /**
     * Null until loadCards. showKnownWords shows the results held from the last filter call on it.
     */
    public PatternFilter knownWords;
    public PatternFilter tempWords;
    public PatternFilter phoneticWords;
    public LeitnerPresenter(Context appContext, LeitnerView view) {
        super(appContext, view);
        this.cardManager = new CardManager(loader);
        this.filterSet = new WordRules();
    }
    public void setPrimaryOption(boolean enabled) {
        cardManager.setPrimaryOption(enabled);
    }
    public void setSecondaryOption(boolean enabled) {
        cardManager.setSecondaryOption(enabled);
    }
    // Raises the list limit to the next multiple of 20 once the word count reaches it
    public final void increaseLimit() {
        // With a count of 40 and a limit of 40, the new limit is (40/20 + 1) * 20 = 60. A count of
        // 45 also gives 60. Below the limit nothing is stored and the view is not refreshed.
        int listLimit = this.loader.createDatabaseHelper().createPaymentRepository().countAll();
        if (listLimit >= this.loader.createPrefsManager().getListLimit()) {
            this.loader.createPrefsManager().setListLimit(((listLimit / 20) + 1) * 20);
            ((LeitnerView)this.view).refreshList();
        }
    }
    public void searchWords(String searchText) {
        // Called first, so any raised limit is stored before the manager searches and loads.
        increaseLimit();
        cardManager.search(searchText);
        cardManager.load(false);
        ((LeitnerView)this.view).showWords(cardManager.getWords());
        NotificationScheduler.getInstance().scheduleReminder(this.context);
    }
    public void reloadIfChanged() {
        if(this.cardManager.hasChanged()){
            this.loadCards(true);
        }
    }

    // A card counts as duplicate when its front is at least 70% similar to another card's front
    public final boolean isDuplicate(WordTable card) {
        List<WordTable> recentCards = new ArrayList<WordTable>();
        // A null or empty front, or one of 50 or more characters, skips the database lookup and
        // counts as not duplicate.
        if(card.getFront() != null && !card.getFront().isEmpty() && card.getFront().length() < 50){
            recentCards = this.loader.createDatabaseHelper().createPaymentRepository().findSimilar(card.getId());
            for(WordTable recentCard:recentCards){
                // Returns at the first match, so later candidates are not compared.
                if(StringSimilarity.similarity(card.getFront(),recentCard.getFront()) >= 0.7){
                    return true;
                }
            }
        }
        return false;
    }
    public void loadCards(boolean isWordChanged) {
        // Rebuilt on every load so they use the current rules in filterSet; the callbacks below
        // and the show methods read these fields.
        this.knownWords = new PatternFilter(this.filterSet.affixRules());
        this.tempWords = new PatternFilter(this.filterSet.spellingRules());
        this.phoneticWords = new PatternFilter(this.filterSet.phonemeRules());
        ((LeitnerView)this.view).setTitle(this.loader.createPrefsManager().getMethod());
        this.cardManager.prepare(this.context, AppHelpers.canShowPrompt(this.loader, 0), new CardManager.CardManagerListener() {
            @Override
            public void onReady() {
                ((LeitnerView) view).setSpeechRate(loader.createPrefsManager().getSpeedSpeech());
                ((LeitnerView) view).setAutoSpeechEnabled(loader.createPrefsManager().isAutoSpeech());
                ((LeitnerView) view).setVibrationEnabled(loader.createPrefsManager().isActiveVibrate());
                ((LeitnerView) view).setSoundEnabled(loader.createPrefsManager().isActiveSound());
                ((LeitnerView) view).setDescription(loader.createPrefsManager().getMethod());
                // The manager is started only after the view has its speech, vibration, sound and
                // description settings.
                cardManager.start();
            }
            @Override
            public void onCardLoaded(WordTable card, ScoredWord scoredWord) {
                // Counts are refreshed for each loaded card, before its front is run through the
                // known and temp filters.
                refreshCounts();
                List filteredKnownSentences = knownWords.filter(card.getFront());
                List filteredTempSentences = tempWords.filter(card.getFront());
                ((LeitnerView)view).showWordDetails(loader.createPrefsManager().getMethod(), card, scoredWord,
                        filteredKnownSentences, filteredTempSentences, isDuplicate(card));
            }

            @Override
            public void onEmpty() {
                ((LeitnerView)view).showEmptyState();
            }

            @Override
            public void onFinished() {
                ((LeitnerView)view).setAutoSpeechEnabled(false);
                ((LeitnerView)view).setVibrationEnabled(false);
                ((LeitnerView)view).setSoundEnabled(false);
                ((LeitnerView)view).finishLoading();
                refreshCounts();
            }

            @Override
            public void onCardNotFound() {
                ((LeitnerView)view).showSnack(Snack.FAIL, LeitnerPresenter.this.getString2(R.string.leitner_recent_card_404));
            }
        });
        this.cardManager.load(isWordChanged);
    }
    public void openFilterDialog() {
        WordFilter filter=new WordFilter();
        filter.setWords(this.loader.createDatabaseHelper().createUserRepository().getNames());
        filter.setWordItems(AppHelpers.keepAvailableItems(this.loader, this.loader.createPrefsManager().getWordItems()));
        // Filter settings are kept as JSON in the prefs manager. They are read back into a
        // FilterModel here and written by saveFilter through toJson.
        filter.setFilterModel((FilterModel)new JsonConverter(FilterModel.class).toObject(this.loader.createPrefsManager().getFilterJson()));
        ((LeitnerView)this.view).showFilterDialog(this.loader,filter);
        ((LeitnerView)this.view).setHandDirection(this.loader.createPrefsManager().getHandDirection());
        ((LeitnerView)this.view).setFilterLimits(this.loader.createPrefsManager().getLangLimit(),this.loader.createPrefsManager().getWordLimit(),this.loader.createPrefsManager().getComplexLimit());
    }
    public void saveFilterList(List filters){
        this.loader.createPrefsManager().setWordItems(filters);
    }
    public void saveFilter(FilterModel filterModel){
        this.loader.createPrefsManager().setFilterJson(filterModel.toJson());
    }
    public void openTrainDictionary() {
        // Each open method only records a named flag through markMissionFlag with its own fixed
        // key.
        AppHelpers.markMissionFlag(this.loader, "TrainDictionary");
    }
    public void openSlowSpeech() {
        AppHelpers.markMissionFlag(this.loader, "SlowSpeech");
    }
    public void openUsePad() {
        AppHelpers.markMissionFlag(this.loader, "UsePad");
    }
    public void showKnownWords() {
        ((LeitnerView)this.view).showBoxes(this.knownWords.getResults());
    }
    public void showPhonetic() {
        // Does nothing when there is no current card or it has no phonetic text; otherwise the
        // phonetic filter runs before its results are shown.
        if(cardManager.getCurrentCard() != null && cardManager.getCurrentCard().getPhonetic() != null){
            this.phoneticWords.filter(cardManager.getCurrentCard().getPhonetic());
            ((LeitnerView)this.view).showPhonetics(this.phoneticWords.getResults());
        }
    }
    public void showTempWords() {
        ((LeitnerView)this.view).showSentences(this.tempWords.getResults());
    }

    public void shuffleCards(){
        this.cardManager.shuffle();
    }

    /**
     * Asks the manager for the counts of the KNOW, TEMP and OTHER statuses by their value, plus a
     * target model built from the loader.
     */
    public void refreshCounts(){
        ((LeitnerView)this.view).showCounts(cardManager.countByStatus(WordStatus.KNOW.value), cardManager.countByStatus(WordStatus.TEMP.value), cardManager.countByStatus(WordStatus.OTHER.value), TargetFragment.buildTargetModel(loader));
    }

    public void setSearchText(String searchText){
        cardManager.setSearchText(searchText);
    }
}
