/*
 * Loads one word's details into a WordDetailView and writes edits back. bindWord stores the word,
 * refreshes media, description, examples, similar and related words, and shows a one-time hint.
 * Later calls read that stored word, so bindWord must run first. Media and examples live on the
 * word as JSON strings, which are parsed, changed and re-serialized before saving through the
 * repository. Reports go to the remote API asynchronously, and the outcome returns through view
 * calls.
 */
package app.worddetail;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;
import app.database.ApiCallback;
import app.util2.AppHelpers;
import app.util2.Crypto;
import app.util2.JsonConverter;
import app.util2.StringSimilarity;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import soldalix.data.api.request.BaseGetModel;
import soldalix.data.database.table.WordTable;
import soldalix.model.ExampleModel;
import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.enums.Media;
import soldalix.model.enums.Snack;
import soldalix.utils.CPPConst;

public class WordDetailPresenter extends BasePresenter implements PresenterContract {

    /**
     * Set by bindWord and read by the refresh, save and report methods, so those need bindWord to
     * have run.
     */
    public WordTable word;


    public WordDetailPresenter(Context context, WordDetailView view) {
        super(context, view);
    }

    /**
     * With a non-empty relate key, fetches the words sharing that key and puts this word first.
     * Otherwise the view gets an empty list.
     */
    private void loadRelatedWords() {
        List<WordTable> wordTables = new ArrayList<>();
        if (word.getRelateKey() != null && !word.getRelateKey().isEmpty()) {
            wordTables = loader.createDatabaseHelper().createPaymentRepository().findRelatedWords(word.getId(), word.getRelateKey());
            wordTables.add(0, word);
        }
        ((WordDetailView) view).showRelatedWords(wordTables, word);
    }

    /**
     * A missing media string is parsed as empty, the item is appended, and the model is serialized
     * back and saved. refreshMedia then redraws from the saved string.
     */
    public void addMedia(MediaModel media) {
        String str = AppHelpers.stringOrEmpty(word.getMediaList());
        JsonConverter<MediaBaseModel> converter = new JsonConverter<>(MediaBaseModel.class);
        MediaBaseModel mediaBaseModel = converter.toObject(str);
        mediaBaseModel.getMedias().add(media);
        String json = new JsonConverter<>(MediaBaseModel.class).toJson2(mediaBaseModel);
        word.setMediaList(json);
        loader.createDatabaseHelper().createPaymentRepository().saveWord(word, false);
        refreshMedia();
    }


    public final void refreshDescription() {
        ((WordDetailView) view).showDescription(word.getDesc());
    }

    public final void refreshExamples() {
        List<ExampleModel> examples = new ArrayList<>();
        // A null or empty example string yields an empty list without parsing.
        if (word.getExampleList() != null && !word.getExampleList().isEmpty()) {
            JsonConverter<ExampleModel> converter = new JsonConverter<>(ExampleModel.class);
            examples = converter.toList(word.getExampleList());
        }
        ((WordDetailView) view).showExamples(examples, word);
    }

    public final void refreshMedia() {
        String str = AppHelpers.stringOrEmpty(word.getMediaList());
        JsonConverter<MediaBaseModel> converter = new JsonConverter<>(MediaBaseModel.class);
        MediaBaseModel mediaBaseModel = converter.toObject(str);
        List<MediaModel> medias = mediaBaseModel.getMedias();
        // A default is chosen only when none is set. A single item becomes the default. With
        // several, a copy is sorted by type ignoring case and its first entry wins, e.g. types
        // IMAGE and audio give audio. Sorting the copy leaves the stored order untouched.
        if (mediaBaseModel.getDefaultMedia() == null || mediaBaseModel.getDefaultMedia().isEmpty()) {
            if (medias.size() == 1) {
                mediaBaseModel.setDefaultMedia(medias.get(0).getName());
            } else if (medias.size() > 1) {
                List<MediaModel> clone = new ArrayList<>(mediaBaseModel.getMedias());
                Collections.sort(clone, WordDetailPresenter::compareMediaType);
                mediaBaseModel.setDefaultMedia(clone.get(0).getName());
                clone.clear();
            }
        }

        String webFace = word.getFront();
        // UTF-8 is always available, so the catch should not run; if it did, the unencoded front
        // would be used.
        try {
            webFace = URLEncoder.encode(word.getFront(), StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException ignored) {

        }
        // The web-search entry uses the prefix from Crypto.decodeBase64ToString plus the encoded
        // front. It is prepended only to the list sent to the view; neither it nor a newly chosen
        // default is saved here.
        MediaModel webMedia = new MediaModel();
        webMedia.setType(Media.WEB.name());
        webMedia.setName(Crypto.decodeBase64ToString("aHR0cHM6Ly93d3cuYmluZy5jb20v") + "images/search?q=" + webFace);
        medias.add(0, webMedia);
        ((WordDetailView) view).showMedia(mediaBaseModel);

    }

    public final void refreshSimilarWords() {
        List<WordTable> wordTables = new ArrayList<>();
        // Only a non-empty front shorter than 50 characters is compared. A candidate scoring 0.70
        // is kept, while 0.69 is dropped. This word is prepended only when a match exists, so the
        // view gets either an empty list or the word plus its matches.
        if (word.getFront() != null && !word.getFront().isEmpty() && word.getFront().length() < 50) {
            List<WordTable> source = loader.createDatabaseHelper().createPaymentRepository().findSimilar(word.getId());
            for (WordTable item : source) {
                if (StringSimilarity.similarity(word.getFront(), item.getFront()) >= 0.70) {
                    wordTables.add(item);
                }
            }
            if (wordTables.size() > 0) {
                wordTables.add(0, word);
            }
        }
        ((WordDetailView) view).showSimilarWords(wordTables, word);
    }

    public void bindWord(WordTable word) {
        this.word = word;
        refreshMedia();
        refreshDescription();
        refreshExamples();
        refreshSimilarWords();
        loadRelatedWords();
        // Clearing the flag right after showing limits the hint to the first bind until the flag
        // is set again.
        if (loader.createPrefsManager().isShowWordHint()) {
            ((WordDetailView) view).showHint();
            loader.createPrefsManager().setShowWordHint(false);
        }

    }

    public void submitReport(String content) {
        // With no network, the error is shown and no request is sent.
        if (!AppHelpers.isNetworkConnected(context)) {
            ((WordDetailView) view).showError(getString2(R.string.error_disconnect));
        } else {
            // The report title joins category, front and back, separated by " | ".
            String title = word.getCate()
                    + " | " + word.getFront()
                    + " | " + word.getBehind();
            loader.createLocalStore().getApi(context)
                    .sendReport(CPPConst.webToken(), title, content)
                    .enqueue(new ApiCallback() {
                        @Override
                        public void onSuccess(Object t) {
                            handleReportSent((BaseGetModel) t);
                        }

                        @Override
                        public void onError(int responseCode, String error) {
                            ((WordDetailView) view).showError(responseCode != ApiCallback.NO_ANSWER
                                    ? getFormattedString(R.string.callback_error, responseCode)
                                    : error);
                        }

                        // The response body is not read. Success only notifies the view and shows
                        // a success snack.
                        public void handleReportSent(BaseGetModel dao) {
                            ((WordDetailView) view).onReportSent();
                            view.showSnack(Snack.SUCCESS, getString2(R.string.user_report_done));
                        }
                    });
        }
    }


    /**
     * Compares type names alphabetically, ignoring case; refreshMedia uses it to pick a default
     * media.
     */
    public static int compareMediaType(MediaModel model, MediaModel other) {
        return model.getType().compareToIgnoreCase(other.getType());
    }

    /**
     * Saves first, then shows the passed content directly without re-reading the word.
     */
    public void updateDescription(String content) {
        word.setDesc(content);
        loader.createDatabaseHelper().createPaymentRepository().saveWord(word, false);
        ((WordDetailView) view).showDescription(content);
    }

    public void openGoogleImage() {
        // The only step records the "GoogleImage" mission flag through AppHelpers.
        AppHelpers.markMissionFlag(loader, "GoogleImage");
    }


}
