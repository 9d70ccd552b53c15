/*
 * Presents the cards of one shared group and lets the user add cards to it, remove cards from it,
 * or copy them into a local category. setGroup parses the group's card JSON into WordTable items
 * and passes them to setCards, which keeps them in pendingCards and shows them in the view.
 * addCards and removeCards post to the API. When the response carries a group, they re-parse its
 * deck, refresh the view, send a stats update through syncGroupStats, and raise static refresh
 * flags on GroupPresenter and GroupListPresenter. saveCardsAsCategory wraps saveCategoryCards in a
 * database transaction that writes the category, merged words and relations, then reports the
 * counts to the view.
 */
package app.group.inbox;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;
import app.filter.ProgressCounts;
import app.filter.StatSnapshot;
import app.filter2.ResultChecker;
import app.group.GroupPresenter;
import app.group.list.GroupListPresenter;
import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.WordCardConverter;

import app.database.ApiCallback;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import soldalix.core.App;
import soldalix.data.api.model.CardModel;
import soldalix.data.api.model.GroupModel;
import soldalix.data.api.model.GroupUserModel;
import soldalix.data.api.request.GetGroupModel;
import soldalix.data.api.request.SendGroupCardModel;
import soldalix.data.api.request.SendGroupUserEditStatModel;
import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.WordTable;
import soldalix.model.enums.Snack;
import soldalix.model.filter_enums.FromAt;

public class GroupInboxPresenter extends BasePresenter implements PresenterContract {

    /**
     * Starts as an empty model and is replaced by setGroup, or by the group returned after a
     * successful add or remove. Its id is sent with each add, remove and stats request.
     */
    public GroupModel group = new GroupModel();
    /**
     * Its username is stamped on the cards built for add and remove requests, and it is passed to
     * the view along with the card list.
     */
    public GroupUserModel groupUser = new GroupUserModel();
    /**
     * Null until setCards runs. startStudy treats null as zero cards, and saveFromGroupName saves
     * whatever this list holds.
     */
    public List<WordTable> pendingCards;

    public GroupInboxPresenter(Context context, GroupInboxView view) {
        super(context, view);

        //speech rate from preferences
        view.setTextScale(loader.createPrefsManager().getSpeedSpeech());
    }

    /**
     * Sends one stats entry for the current group: the number of its parsed cards minus what
     * countLearned returns for them, so 12 cards with 5 counted sends 7. Only errors are handled;
     * a successful response is ignored here.
     */
    private void syncGroupStats() {

        List<SendGroupUserEditStatModel> data = new ArrayList<>();

        for (GroupModel group : AppHelpers.listOrEmpty(Collections.singletonList(this.group))) {
            //region parse group cards
            JsonConverter<CardModel> cardParser = new JsonConverter<>(CardModel.class);
            WordCardConverter cardConverter = new WordCardConverter();
            List<CardModel> cards = cardParser.toList(group.getCards());
            List<WordTable> wordCards = cardConverter.toWordTables(cards);
            int learn = wordCards.size() - loader.createDatabaseHelper().createPaymentRepository().countLearned(wordCards);
            //endregion

            SendGroupUserEditStatModel groupItem = new SendGroupUserEditStatModel(group.getId(), learn);
            data.add(groupItem);
        }

        loader.createLocalStore().getApi(context)
                .sendGroupUserEditStats(data)
                .enqueue(new ApiCallback() {
                    @Override
                    public void onError(int code, String message) {
                        GroupInboxView view = (GroupInboxView) GroupInboxPresenter.this.view;
                        // A code of NO_ANSWER shows the callback's message. Any other code is formatted
                        // into callback_error.
                        view.showSnack(Snack.FAIL, code != ApiCallback.NO_ANSWER ? getFormattedString(R.string.callback_error, code) : message);
                    }
                });
    }

    //removes the given cards from the group deck and reloads the group
    public void removeCards(List<WordTable> memberCards) {
        WordCardConverter wordCardConverter = new WordCardConverter();
        // Each selected card is converted into a CardModel tagged with the group user's username
        // before the removal request is sent.
        List<CardModel> cards = wordCardConverter.toCardModels(memberCards, groupUser.getUsername());

        SendGroupCardModel groupItem = new SendGroupCardModel(cards, group.getId());
        loader.createLocalStore().getApi(context)
                .removeGroupCards(groupItem)
                .enqueue(new ApiCallback<GetGroupModel>() {
                    @Override
                    public void onError(int code, String message) {
                        GroupInboxView view = (GroupInboxView) GroupInboxPresenter.this.view;
                        view.showError(code != ApiCallback.NO_ANSWER ? getFormattedString(R.string.callback_error, code) : message);
                    }

                    @Override
                    public void onSuccess(GetGroupModel response) {
                        // If the response has no group, the local group, pendingCards and stats
                        // stay unchanged, yet the success snack below is still shown.
                        if (response.getGroup() != null) {
                            group = response.getGroup();
                            WordCardConverter wordCardConverter = new WordCardConverter();
                            JsonConverter<CardModel> cardParser = new JsonConverter<>(CardModel.class);
                            setCards(wordCardConverter.toWordTables(cardParser.toList(response.getGroup().getCards())));
                            // syncGroupStats reads this.group, so it must run after the assignment
                            // above to count the deck the server returned.
                            syncGroupStats();
                        }

                        GroupInboxView view = (GroupInboxView) GroupInboxPresenter.this.view;
                        view.showSnack(Snack.SUCCESS, getString2(R.string.group_inbox_card_removed));

                        //mark group screens as outdated
                        GroupPresenter.examUpdated = true;
                        GroupListPresenter.needsRefresh = true;
                    }
                });
    }

    public final void saveCardsAsCategory(String categoryName, List<WordTable> memberCards, StatSnapshot snapshot) {
        // Wraps the whole save in one database transaction, so the category, word and relation
        // writes are grouped together.
        Database.getInstance(context).runInTransaction(() -> saveCategoryCards(snapshot, memberCards, categoryName));
    }

    public void startStudy(StatSnapshot snapshot) {
        // With the pending card count as argument (0 when pendingCards is null): if canShowPrompt
        // returns false, loading is shown and the save runs 300 ms later on the main handler;
        // otherwise loading is hidden and nothing is saved.
        if (!AppHelpers.canShowPrompt(loader, pendingCards != null ? pendingCards.size() : 0)) {
            GroupInboxView view = (GroupInboxView) this.view;
            view.showLoading();
            App.mainHandler.postDelayed(() -> saveFromGroupName(snapshot), 300);
        } else {
            GroupInboxView view = (GroupInboxView) this.view;
            view.hideLoading();
        }
    }

    /**
     * Call this before startStudy or saveFromGroupName. Through setCards it fills pendingCards and
     * updates the view with the parsed deck.
     */
    public void setGroup(GroupModel model, GroupUserModel groupUser) {
        this.group = model;
        this.groupUser = groupUser;

        //region parse group cards
        JsonConverter<CardModel> cardParser = new JsonConverter<>(CardModel.class);
        WordCardConverter cardConverter = new WordCardConverter();
        List<CardModel> cards = cardParser.toList(group.getCards());
        setCards(cardConverter.toWordTables(cards));
        //endregion
    }

    /**
     * Mutates each passed card by setting its createFrom to the GROUP value before merging. The
     * category is inserted only if absent, and the two returned counts are stored in
     * ProgressCounts as countE and countG.
     */
    public final void saveCategoryCards(StatSnapshot snapshot, List<WordTable> memberCards, String myCategoryName) {
        ProgressCounts pc = new ProgressCounts(snapshot.isEnabled(), memberCards.size());
        CateTable myCategory = new CateTable(myCategoryName);

        //region save members in category
        List<CateRelationTable> relations = new ArrayList<>();
        for (WordTable wordItem : memberCards) {
            wordItem.setCreateFrom(FromAt.GROUP.value);

            CateRelationTable relation = new CateRelationTable();
            // Each relation links the category, by name, to a card identified by its front, front
            // language and type.
            relation.setCateKey(myCategory.getName());
            relation.setFrontKey(wordItem.getFront());
            relation.setFrontLangKey(wordItem.getFrontLang());
            relation.setTypeKey(wordItem.getType());
            relations.add(relation);
        }

        // checkAnswers runs before the writes and applyResults after them, so the pair brackets
        // the category, word and relation inserts.
        ResultChecker resultChecker = new ResultChecker(loader);
        resultChecker.checkAnswers();
        List<CateTable> categories = Collections.singletonList(myCategory);
        pc.setCountE(loader.createDatabaseHelper().createUserRepository().insertAllIfAbsent(categories));
        pc.setCountG(loader.createDatabaseHelper().createPaymentRepository().mergeWords(memberCards, snapshot));
        loader.createDatabaseHelper().createCourseRepository().insertAll(relations);
        resultChecker.applyResults();
        //endregion

        GroupInboxView view = (GroupInboxView) this.view;
        view.showResult(pc);
    }

    /**
     * Uses the group's name as the category name.
     */
    public final void saveFromGroupName(StatSnapshot snapshot) {
        saveCardsAsCategory(group.getName(), pendingCards, snapshot);
    }

    /**
     * The only place pendingCards changes. The view receives the same list together with the
     * current groupUser.
     */
    public final void setCards(List<WordTable> cards) {
        this.pendingCards = cards;

        GroupInboxView view = (GroupInboxView) this.view;
        view.showGroupCards(cards, groupUser);
    }

    public void addCards(List<WordTable> memberCards) {
        // Counts the current deck by parsing the group's card JSON again.
        int allSize = new WordCardConverter().toWordTables(new JsonConverter<>(CardModel.class).toList(group.getCards())).size();
        // The combined total must stay strictly under 300: 290 existing plus 9 new is sent, while
        // 290 plus 10 is rejected with the card-limit error.
        if (allSize + memberCards.size() < 300) {
            //region parse user cards
            WordCardConverter wordCardConverter = new WordCardConverter();
            List<CardModel> cards = wordCardConverter.toCardModels(memberCards, groupUser.getUsername());
            //endregion

            SendGroupCardModel groupItem = new SendGroupCardModel(cards, group.getId());
            loader.createLocalStore().getApi(context)
                    .addGroupCards(groupItem)
                    .enqueue(new ApiCallback<GetGroupModel>() {
                        @Override
                        public void onError(int code, String message) {
                            GroupInboxView view = (GroupInboxView) GroupInboxPresenter.this.view;
                            view.showError(code != ApiCallback.NO_ANSWER ? getFormattedString(R.string.callback_error, code) : message);
                        }

                        @Override
                        public void onSuccess(GetGroupModel response) {
                            // Same refresh as in removeCards: the returned group replaces the
                            // local one before its deck is re-parsed and stats are sent.
                            if (response.getGroup() != null) {
                                group = response.getGroup();
                                WordCardConverter wordCardConverter = new WordCardConverter();
                                JsonConverter<CardModel> cardParser = new JsonConverter<>(CardModel.class);
                                setCards(wordCardConverter.toWordTables(cardParser.toList(response.getGroup().getCards())));
                                syncGroupStats();
                            }

                            GroupInboxView view = (GroupInboxView) GroupInboxPresenter.this.view;
                            view.showSnack(Snack.SUCCESS, getString2(R.string.group_inbox_card_added));

                            //mark group screens as outdated
                            GroupPresenter.examUpdated = true;
                            GroupListPresenter.needsRefresh = true;
                        }
                    });
        } else {
            GroupInboxView view = (GroupInboxView) this.view;
            view.showError(getString2(R.string.group_inbox_error_card_limit));
        }
    }
}
