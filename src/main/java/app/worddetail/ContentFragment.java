/*
 * Shows one word's details in a bottom sheet: similar words, related words, examples, an editable
 * description and a strip of media items. When the view is created it shows a spinner and, 300 ms
 * later, hands the word to the presenter, while the WordDetailView callbacks such as showMedia and
 * showExamples fill each section. Picking a media item sends it, by type, to Glide image or GIF
 * loading, a VideoView, a MediaPlayer with a timer-driven visualizer, or a WebView. setViewState
 * alone decides which pane is visible and records currentState, which the WebView client reads
 * back. Shared playback state is stopped by stopAllMedia before each new item and on pause, and
 * torn down in onDestroy; an edit made through BookEditFragment is reported to ChangeListener when
 * the sheet is dismissed.
 */
package app.worddetail;

import com.bumptech.glide.request.target.Target;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBottomSheetFragment;

import app.ui.binding.BottomSheetContentBinding;

import app.ui.example.ExampleAdapter;

import app.media.MediaAdapter;

import app.flashcard.WordTableAdapter;

import ui.wordcards.WordCardAdapter;

import app.bookedit.BookEditFragment;

import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;
import app.util2.SpeechPlayer;

import app.util2.ErrorLogger;

import app.storage.FileFormat;
import app.storage.StorageFolder;

import app.files.FileCopier;

import app.time.Clock;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import com.bumptech.glide.load.engine.GlideException;

import soldalix.core.App;
import soldalix.data.database.table.WordTable;
import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.enums.Media;
import soldalix.model.enums.Snack;
import soldalix.model.filter_enums.FromAt;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.request.RequestListener;

/**
 * binding, presenter, context, activity, releaseResources and showSnack are used here but not
 * declared here, so they are inherited from BaseBottomSheetFragment.
 */
public class ContentFragment extends BaseBottomSheetFragment<WordDetailPresenter, BottomSheetContentBinding>
        implements WordDetailView {

    /**
     * The word being shown. When it is null at view creation the sheet dismisses itself at once. A
     * saved edit updates this object in place rather than replacing it.
     */
    public WordTable table;
    public SpeechPlayer speechPlayer;
    /**
     * Called from onDismiss with the edited flag, each time the sheet is dismissed.
     */
    public ChangeListener changeListener;
    /**
     * Created in onCreate and replaced by prepareAudio for each sound. stopAllMedia only pauses
     * and resets it; onDestroy releases it and sets it to null.
     */
    public MediaPlayer mediaPlayer;
    public FileCopier fileCopier;
    public ContentDialogFragment reportDialog;
    /**
     * Non-null only while the sound visualizer is being driven; stopAllMedia cancels it and sets
     * it back to null.
     */
    public Timer progressTimer;
    /**
     * Pane codes handled by setViewState. Only their distinctness matters, since they are compared
     * with == and never ordered.
     */
    public final int STATE_PROGRESS = 0;
    public final int STATE_ERROR_DISCONNECTED = 1;
    public final int STATE_ERROR_FILE = 6;
    public final int STATE_IMAGE_DEFAULT = 2;
    public final int STATE_IMAGE = 3;
    public final int STATE_VIDEO = 7;
    public final int STATE_SOUND = 4;
    public final int STATE_WEB = 5;
    /**
     * Set to true after BookEditFragment saves the word, and passed to changeListener on dismiss.
     */
    public boolean edited = false;
    /**
     * When false, onViewCreated hides the divider and the edit and report icons.
     */
    public boolean showControls = true;
    /**
     * Reset to false at the start of each web load and set to true on the first resource load.
     * onPageFinished reveals the web pane only once this is true.
     */
    public boolean pageLoaded = false;
    /**
     * Mirrors the last value passed to setViewState. The web client uses it to tell whether a load
     * is still pending.
     */
    public int currentState = STATE_IMAGE_DEFAULT;

    /**
     * Reuses any fragment already added under the "ContentFragment" tag, in which case the
     * arguments are ignored and that instance is returned unchanged. Only a new instance is
     * initialized, and that happens before show, so its fields are set before onViewCreated runs.
     */
    public static ContentFragment showOrCreate(FragmentManager fm, WordTable table, SpeechPlayer player, boolean showControls, ChangeListener listener) {
        ContentFragment fragment = (ContentFragment) fm.findFragmentByTag("ContentFragment");
        if (fragment == null) {
            fragment = new ContentFragment();
            fragment.initialize(table, player, showControls, listener);
            fragment.show(fm, "ContentFragment");
        }
        return fragment;
    }

    @Override
    public BottomSheetContentBinding createBinding() {
        return BottomSheetContentBinding.inflate(getLayoutInflater());
    }

    /**
     * The values live only in fields. If this has not been called before the view is created,
     * table is still null and onViewCreated dismisses the sheet.
     */
    public final void initialize(WordTable table, SpeechPlayer player, boolean showButtons, ChangeListener listener) {
        this.table = table;
        this.speechPlayer = player;
        this.showControls = showButtons;
        this.changeListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player exists from the start so stopAllMedia can pause and reset it even before any
        // sound has played.
        mediaPlayer = new MediaPlayer();
        fileCopier = new FileCopier();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (table == null) {
            dismiss();
        } else {
            binding.screenshotButton.setOnClickListener(this);
            binding.editImage.setOnClickListener(this);
            binding.reportImage.setOnClickListener(this);
            // The spinner stays up until a later callback calls setViewState; showMedia, for
            // example, switches to the default media icon.
            setViewState(STATE_PROGRESS);
            // Binding is deferred by 300 ms on the main handler and is not run inline here.
            App.mainHandler.postDelayed(this::reloadTable, 300);
            if (!showControls) {
                binding.line1.setVisibility(View.GONE);
                binding.editImage.setVisibility(View.GONE);
                binding.reportImage.setVisibility(View.GONE);
            }
            // This runs after the hiding block, so words created from a pack show the report icon
            // even when showControls is false.
            if (table.getCreateFrom() == FromAt.PACK.value) {
                binding.reportImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showSimilarWords(List<WordTable> itemList, WordTable forWord) {
        // Nested scrolling is turned off so the outer scroll view carries the scrolling. The empty
        // label appears only when the list has no items.
        binding.similarList.setAdapter(new WordTableAdapter(requireActivity(), this, speechPlayer, itemList, false, null));
        binding.similarList.setLayoutManager(new LinearLayoutManager(context));
        binding.similarList.setNestedScrollingEnabled(false);
        binding.similarList.setFocusable(false);
        binding.similarEmptyText.setVisibility(itemList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.similarList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles, the inherited releaseResources is called. The same hook
                // is used by the related and example lists.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    releaseResources();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void showRelatedWords(List<WordTable> itemList, WordTable forWord) {
        // Mirrors showSimilarWords but uses WordCardAdapter and the related-words views.
        binding.relateList.setAdapter(new WordCardAdapter(requireActivity(), this, speechPlayer, itemList, false, null));
        binding.relateList.setLayoutManager(new LinearLayoutManager(context));
        binding.relateList.setNestedScrollingEnabled(false);
        binding.relateList.setFocusable(false);
        binding.relateEmptyText.setVisibility(itemList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.relateList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    releaseResources();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void showExamples(List itemList, WordTable forWord) {
        // Unlike the word lists, ExampleAdapter also receives the outer scroll view and the word
        // the examples belong to.
        binding.exampleList.setAdapter(new ExampleAdapter(requireActivity(), this, binding.scrollView, speechPlayer, forWord, itemList));
        binding.exampleList.setLayoutManager(new LinearLayoutManager(context));
        binding.exampleList.setNestedScrollingEnabled(false);
        binding.exampleList.setFocusable(false);
        binding.exampleEmptyText.setVisibility(itemList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.exampleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    releaseResources();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void showMedia(MediaBaseModel model) {
        // Starts from the default media icon, so with no default media the pane stays on that icon
        // until the user picks an item.
        setViewState(STATE_IMAGE_DEFAULT);
        MediaAdapter.OnMediaClickListener listener = this::playMedia;
        MediaAdapter adapter = new MediaAdapter(requireActivity(), model.getMedias(), listener);
        binding.mediaList.setAdapter(adapter);
        binding.mediaList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.mediaList.setNestedScrollingEnabled(false);
        binding.mediaList.setFocusable(false);
        // Autoplays the first item whose name matches defaultMedia, ignoring case. For example,
        // defaultMedia "Cat.png" with items "dog.mp3" and "cat.png" plays "cat.png" through the
        // same listener the strip uses. If nothing matches, nothing plays.
        if (model.getDefaultMedia() != null && !model.getDefaultMedia().isEmpty()) {
            for (MediaModel mediaModel : model.getMedias()) {
                if (mediaModel.getName() != null && model.getDefaultMedia() != null && mediaModel.getName().equalsIgnoreCase(model.getDefaultMedia())) {
                    listener.onMediaSelected(mediaModel);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The player is released here for good; prepareAudio also releases one it replaces. It is
        // nulled so the null checks elsewhere skip it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The video is stopped, and the WebView is stopped, detached from its client and
        // destroyed, before the base class finishes destruction.
        if (binding.videoView != null) {
            binding.videoView.stopPlayback();
        }
        if (binding.webView != null) {
            binding.webView.stopLoading();
            binding.webView.clearHistory();
            binding.webView.setWebViewClient(null);
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showHint() {
        // After 500 ms the sheet scrolls to the bottom over 3000 ms and then scrolls back to the
        // top.
        binding.scrollView.postDelayed(this::scrollToBottomDelayed, 500);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tvContentDescSave) {
            // The trimmed text is sent to the presenter. The save label is hidden again only by a
            // later showDescription call.
            String desc = binding.contentDesc.getText().toString().trim();
            presenter.updateDescription(desc);
        } else if (view.getId() == R.id.fbContentScreenshot) {
            // The button is hidden before the capture, which runs 100 ms later; savePicture makes
            // it visible again.
            binding.screenshotButton.setVisibility(View.GONE);
            App.mainHandler.postDelayed(this::savePicture, 100);
        } else if (view.getId() == R.id.ivContentReport) {
            // The dialog is kept in reportDialog so that onReportSent can dismiss it and showError
            // can show messages inside it.
            reportDialog = new ContentDialogFragment.Builder()
                    .setHeading(context.getString(R.string.user_report_title))
                    .setInput(context.getString(R.string.label_desc), "", InputType.TYPE_CLASS_TEXT, 150)
                    .setFirstButtonText(context.getString(R.string.user_report_accept))
                    .setDismissButtonText(context.getString(R.string.label_cancel))
                    .setAnimateOnClick(true)
                    .setListener(new ContentDialogFragment.ActionListener() {
                        @Override
                        public void onFirstButton(ContentDialogFragment dialog, String text, boolean isChecked) {
                            // Checks run in order: network first, then empty text, then
                            // isSafeText, then hasNoSymbols. The first one that fails shows its
                            // message, and only text that passes all four is submitted.
                            // releaseResources runs in every case. The dialog stays open until
                            // onReportSent closes it.
                            text = text.trim();
                            if (!AppHelpers.isNetworkConnected(context)) {
                                showError(context.getString(R.string.error_disconnect));
                            } else if (text.isEmpty()) {
                                showError(context.getString(R.string.error_text_empty));
                            } else if (!AppHelpers.isSafeText(text)) {
                                showError(context.getString(R.string.error_text_char));
                            } else if (!AppHelpers.hasNoSymbols(text)) {
                                showError(context.getString(R.string.error_text_emoji));
                            } else {
                                presenter.submitReport(text);
                            }
                            releaseResources();
                        }

                        @Override
                        public void onSecondButton(ContentDialogFragment dialog, String text, boolean isChecked) {

                        }

                        @Override
                        public void onThirdButton(ContentDialogFragment dialog, String text, boolean isChecked) {

                        }
                    })
                    .show(activity.getSupportFragmentManager(), "UserLevel");
        } else if (view.getId() == R.id.ivContentEdit) {
            // Opens the editor for this word's id. On save, the edited fields are copied into the
            // existing table object, so the caller's reference sees the change. The word is then
            // bound again through the presenter and edited is set, which is reported on dismiss.
            BookEditFragment.newInstance(activity.getSupportFragmentManager(), speechPlayer, table.getId(), 0, false, new BookEditFragment.EditListener() {
                @Override
                public void onWordSaved(WordTable word) {
                    table.setFront(word.getFront());
                    table.setBehind(word.getBehind());
                    table.setFrontLang(word.getFrontLang());
                    table.setType(word.getType());
                    table.setPhonetic(word.getPhonetic());
                    table.setExampleList(word.getExampleList());
                    table.setMediaList(word.getMediaList());
                    table.setRelateKey(word.getRelateKey());
                    presenter.bindWord(table);
                    edited = true;
                }

                @Override
                public void onListChanged(List<WordTable> list) {

                }

                @Override
                public void onDelete() {

                }
            });
        }
    }

    @Override
    public void showDescription(String desc) {
        // The watcher compares the current text with the desc captured by this call. The save
        // label is visible only while they differ; typing and then undoing the change hides it
        // again.
        binding.contentDesc.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String newDesc = binding.contentDesc.getText().toString();
                binding.descSaveText.setVisibility(newDesc.equals(desc) ? View.GONE : View.VISIBLE);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.descSaveText.setVisibility(View.GONE);
        // The watcher is attached before setText, so this setText fires afterTextChanged with
        // equal text and the label stays hidden.
        binding.contentDesc.setText(desc);
        // The cursor stays hidden until the first touch, when onEditTouch turns it on.
        binding.contentDesc.setCursorVisible(false);
        binding.descSaveText.setOnClickListener(this);
        binding.contentDesc.setOnTouchListener((view, motionEvent) -> onEditTouch(view, motionEvent));
    }

    @Override
    public void onReportSent() {
        // Does nothing when no report dialog has been opened.
        if (reportDialog != null) {
            reportDialog.dismiss();
        }
    }

    @Override
    public void showError(String error) {
        // Errors reach the user only through an open report dialog; without one this does nothing.
        // resetButtons runs before the snack so the dialog's buttons are back to normal.
        if (reportDialog != null) {
            reportDialog.resetButtons();
            reportDialog.showSnack(Snack.FAIL, error);
        }
    }

    @Override
    public WordDetailPresenter createPresenter() {
        return new WordDetailPresenter(context, this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Speech is stopped and the listener is told whether an edit happened, on every dismissal.
        if (speechPlayer != null) {
            speechPlayer.stopSpeaking();
        }
        if (changeListener != null) {
            changeListener.onChanged(edited);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAllMedia();
    }

    /**
     * Stops everything without releasing the MediaPlayer: reset() puts the player back to an idle
     * state so prepareAudio can still release it. The visualizer drops to zero so no level is left
     * on screen.
     */
    public final void stopAllMedia() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            progressTimer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.reset();
            binding.voiceVisualizer.setAmplitude(0);
        }
        if (binding.videoView != null) {
            binding.videoView.stopPlayback();
        }
        if (binding.webView != null) {
            binding.webView.stopLoading();
        }
    }

    /**
     * Matches the type against the Media enum names, ignoring case. A type that matches none of
     * them stops the current media and shows nothing new. The WEB branch also calls
     * presenter.openGoogleImage.
     */
    public final void playMedia(MediaModel mediaModel) {
        stopAllMedia();
        if (mediaModel.getType().equalsIgnoreCase(Media.VIDEO.name())) {
            playVideo(mediaModel);
        } else if (mediaModel.getType().equalsIgnoreCase(Media.GIF.name())) {
            loadGifImage(mediaModel);
        } else if (mediaModel.getType().equalsIgnoreCase(Media.IMAGE.name())) {
            loadImage(mediaModel);
        } else if (mediaModel.getType().equalsIgnoreCase(Media.SOUND.name())) {
            playVoice(mediaModel);
        } else if (mediaModel.getType().equalsIgnoreCase(Media.WEB.name())) {
            loadWebContent(mediaModel);
            presenter.openGoogleImage();
        }
    }

    public final void loadWebContent(MediaModel mediaModel) {
        // The pane is not changed here. The first onLoadResource switches to the spinner, and
        // onPageFinished reveals the page.
        pageLoaded = false;
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                if (!pageLoaded) {
                    setViewState(STATE_PROGRESS);
                    pageLoaded = true;
                }
            }

            // Returning true means the WebView does not handle key events itself.
            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return true;
            }

            // Returning true blocks navigation, so links inside the loaded page do not open.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // If an error has already switched to the disconnected pane, currentState is no
                // longer STATE_PROGRESS and the page stays hidden.
                if (currentState == STATE_PROGRESS && pageLoaded) {
                    setViewState(STATE_WEB);
                    // Hide the page's header and footer
                    binding.webView.evaluateJavascript("document.querySelector('header').style.display='none';" +
                            "document.querySelector('footer').style.display='none';", null);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                ErrorLogger.log(error.getDescription());
                // Errors of sub-resources keep the current state.
                if (!request.isForMainFrame()) {
                    return;
                }
                // Only WebViewClient.ERROR_UNKNOWN shows a snack and keeps the current state; any
                // other code switches to the disconnected view.
                if (error.getErrorCode() != WebViewClient.ERROR_UNKNOWN) {
                    setViewState(STATE_ERROR_DISCONNECTED);
                } else {
                    showSnack(Snack.FAIL, context.getString(R.string.error, error.getDescription()));
                }
            }
        });
        binding.webView.setNestedScrollingEnabled(false);
        binding.webView.setFocusable(false);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setLoadWithOverviewMode(false);
        // JavaScript must be on for the header and footer script in onPageFinished; DOM storage is
        // left off.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(false);
        // Lets gestures on the page reach the WebView instead of the outer scroll view.
        binding.webView.setOnTouchListener((view, motionEvent) -> disallowParentIntercept(view, motionEvent));
        // The media item's name is used directly as the URL.
        binding.webView.loadUrl(mediaModel.getName());
    }

    // Keeps the parent from intercepting touches while a gesture is in progress
    public static boolean disallowParentIntercept(View v, MotionEvent event) {
        // Returns false so the view still handles the event. DOWN turns interception off and UP or
        // CANCEL turns it back on; any other action, such as MOVE, leaves the setting as it is.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }
        return false;
    }

    public final void savePicture() {
        // Only contentMedia is captured. The bitmap is shown as a preview and handed to
        // SavePicListener, which saves it if the user confirms.
        Bitmap bitmap = AppHelpers.captureBitmap(binding.contentMedia);
        binding.screenshotButton.setVisibility(View.VISIBLE);
        new ContentDialogFragment.Builder()
                .setFirstButtonText(getString(R.string.content_media_save_desc))
                .setDismissButtonText(getString(R.string.label_cancel))
                .setImage(bitmap)
                .setListener(new SavePicListener(this, bitmap))
                .show(requireActivity().getSupportFragmentManager(), "SavePic");
    }

    public final void loadGifImage(MediaModel model) {
        setViewState(STATE_IMAGE);
        // The image pane is shown before the load finishes. A failure switches to the bad-file
        // pane, and returning false from both callbacks leaves Glide's normal handling in place,
        // including setting the drawable into contentImage on success.
        com.bumptech.glide.Glide.with(context)
                .asGif()
                .load(fileCopier.getMediaFile(context, model))
                .centerCrop()
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean firstResource) {
                        setViewState(STATE_ERROR_FILE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean firstResource) {
                        return false;
                    }
                })
                .into(binding.contentImage);
    }

    public final void loadImage(MediaModel model) {
        setViewState(STATE_IMAGE);
        // Unlike loadGifImage, this loads from getMediaSource instead of a local file and applies
        // no centerCrop.
        com.bumptech.glide.Glide.with(context)
                .load(fileCopier.getMediaSource(model))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean firstResource) {
                        setViewState(STATE_ERROR_FILE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean firstResource) {
                        return false;
                    }
                })
                .into(binding.contentImage);
    }

    public final void playVideo(MediaModel model) {
        // Exceptions thrown while setting up are caught here and reported under "managePlayVideo";
        // errors during playback arrive later through onVideoError.
        setViewState(STATE_VIDEO);
        try {
            binding.videoView.setVideoPath(fileCopier.getMediaFile(context, model).getPath());
            binding.videoView.requestFocus();
            binding.videoView.setOnErrorListener((mp, what, extra) -> onVideoError(mp, what, extra));
            binding.videoView.start();
        } catch (Exception e) {
            setViewState(STATE_ERROR_FILE);
            AppHelpers.reportError("managePlayVideo", e);
        }
    }

    public final boolean onVideoError(MediaPlayer mp, int what, int extra) {
        setViewState(STATE_ERROR_FILE);
        // Switches to the bad-file pane. Returning false leaves VideoView's default error handling
        // in place.
        return false;
    }

    public final void playVoice(MediaModel model) {
        setViewState(STATE_SOUND);
        try {
            // setDataSource does not need the descriptor to stay open once it returns, so
            // try-with-resources closes the stream when playAudio returns while playback goes on.
            try (FileInputStream stream = fileCopier.openMediaStream(requireContext(), model)) {
                playAudio(stream.getFD());
            }
        } catch (Exception e) {
            // Any failure, including IOException from prepare, shows the bad-file pane and is
            // reported under "managePlayVoice".
            setViewState(STATE_ERROR_FILE);
            AppHelpers.reportError("managePlayVoice", e);
        }
    }

    public final void setViewState(int state) {
        // Every pane is hidden and the default image cleared first, so exactly one pane or error
        // view is visible afterwards. An unknown code leaves all of them hidden but is still
        // stored in currentState.
        binding.loadingProgress.setVisibility(View.GONE);
        binding.contentImage.setVisibility(View.GONE);
        binding.videoLayout.setVisibility(View.GONE);
        binding.voiceVisualizer.setVisibility(View.GONE);
        binding.webView.setVisibility(View.GONE);
        binding.screenshotButton.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.GONE);
        binding.defaultImage.setImageResource(0);
        if (state == STATE_PROGRESS) {
            binding.loadingProgress.setVisibility(View.VISIBLE);
        } else if (state == STATE_IMAGE) {
            binding.contentImage.setVisibility(View.VISIBLE);
        } else if (state == STATE_VIDEO) {
            binding.videoLayout.setVisibility(View.VISIBLE);
        } else if (state == STATE_SOUND) {
            binding.voiceVisualizer.setVisibility(View.VISIBLE);
        } else if (state == STATE_WEB) {
            binding.webView.setVisibility(View.VISIBLE);
            binding.screenshotButton.setVisibility(View.VISIBLE);
        } else if (state == STATE_ERROR_DISCONNECTED) {
            binding.defaultImage.setImageResource(R.mipmap.ic_disconnected);
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(context.getString(R.string.error_disconnect));
        } else if (state == STATE_ERROR_FILE) {
            binding.defaultImage.setImageResource(R.mipmap.ic_bad_file_bold);
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(R.string.error_file_not_upload);
        } else if (state == STATE_IMAGE_DEFAULT) {
            // The default state shows only the icon, with no error text.
            binding.defaultImage.setImageResource(R.drawable.ic_media_bold);
        }
        currentState = state;
    }

    public final void prepareAudio(FileDescriptor afdDescriptor) throws IOException {
        if (mediaPlayer != null) {
            // stopAllMedia cancels the timer and resets the old player before it is released, so
            // the timer never ticks against a released player.
            stopAllMedia();
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setDataSource(afdDescriptor);
        // prepare() is synchronous and blocks the calling thread until the player is ready; any
        // IOException goes up to playVoice.
        mediaPlayer.prepare();
    }

    public final void playAudio(FileDescriptor afdDescripter) throws IOException {
        // showVolumeLow is passed as the callback for the volume check, before the audio is
        // prepared.
        AppHelpers.checkVolume(requireContext(), this::showVolumeLow);
        prepareAudio(afdDescripter);
        // A freshly prepared player is not playing, so this branch normally runs and starts
        // playback plus a new timer.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            progressTimer = new Timer();
            progressTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer runs on its own thread, so each tick is posted to the main handler
                    // before it touches views. Ticks start after 100 ms and then repeat every 100
                    // ms.
                    App.mainHandler.post(this::tick);
                }

                // Shows a random level while playing, and zero near the end of the clip
                private void tick() {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        // Example: with duration 3000 ms, position 2700 gives a random level in
                        // [0, peak) because 2700 < 2800, while 2850 gives 0. Random.nextInt needs
                        // peak to be positive.
                        if (mediaPlayer.getCurrentPosition() < mediaPlayer.getDuration() - 200) {
                            binding.voiceVisualizer.setAmplitude(new Random().nextInt(binding.voiceVisualizer.peak));
                        } else {
                            binding.voiceVisualizer.setAmplitude(0);
                        }
                    }
                }
            }, 100, 100);
        }
    }

    public final void showVolumeLow() {
        // Shown through the inherited snack, not inside a dialog.
        showSnack(Snack.FAIL, context.getString(R.string.error_volume_is_low));
    }

    public final boolean onEditTouch(View v, MotionEvent event) {
        // Returns false so the EditText still handles the touch and places the cursor.
        binding.contentDesc.setCursorVisible(true);
        return false;
    }

    public final void scrollToTop() {
        // The scroll takes 3000 ms and targets the scroll view's own getTop() value.
        binding.scrollView.smoothScrollTo(0, binding.scrollView.getTop(), 3000);
    }

    public final void scrollToBottomDelayed() {
        binding.scrollView.smoothScrollTo(0, binding.scrollView.getBottom(), 3000);
        // The return to the top is posted 2000 ms after this scroll starts, so it begins before
        // the 3000 ms scroll to the bottom has finished.
        binding.scrollView.postDelayed(this::scrollToTop, 2000);
    }

    public final void reloadTable() {
        // Runs 300 ms after the view is created.
        presenter.bindWord(table);
    }

    public final MediaModel buildImageModel(File file) {
        if (file.exists()) {
            // The name is the SOURCE prefix, then the current clock value, then "." and the image
            // format. createAt reads the clock again separately.
            String fileName = FileFormat.SOURCE.value + Clock.now() + "." + FileFormat.SOURCE_IMAGE.format();
            MediaModel sourceMediaModel = new MediaModel();
            sourceMediaModel.setType(Media.IMAGE.name());
            sourceMediaModel.setName(fileName);
            sourceMediaModel.setExention(Media.IMAGE.ext);
            sourceMediaModel.setCreateAt(Clock.now());
            FileCopier fileCopier = new FileCopier();
            // The model is returned only when the file exists and the copy into the source-image
            // folder reports success; otherwise the result is null.
            if (fileCopier.copy(file.getPath(), StorageFolder.FOLDER_SOURCE_IMAGE.getFile(fileName), false)) {
                return sourceMediaModel;
            }
        }
        return null;
    }

    public interface ChangeListener {
        /**
         * uiChanged is true once the word has been saved through the editor during this sheet's
         * life.
         */
        void onChanged(boolean uiChanged);
    }

    /**
     * A static nested class that holds the fragment and bitmap explicitly instead of capturing
     * them from an enclosing instance.
     */
    public static class SavePicListener implements ContentDialogFragment.ActionListener {

        private final ContentFragment fragment;
        private final Bitmap bitmap;

        public SavePicListener(ContentFragment fragment, Bitmap bitmap) {
            this.fragment = fragment;
            this.bitmap = bitmap;
        }

        @Override
        public void onFirstButton(ContentDialogFragment dialog, String text, boolean isChecked) {
            // Saves the bitmap to a file, then copies it into the source-image folder through
            // buildImageModel. The media is added and the dialog closed only if that copy exists;
            // otherwise a snack appears and the dialog stays open. releaseResources runs in both
            // cases.
            File imageFile = new FileCopier().saveBitmap(fragment.context, bitmap);
            MediaModel sourceMediaModel = fragment.buildImageModel(imageFile);
            if (sourceMediaModel != null && StorageFolder.FOLDER_SOURCE_IMAGE.getFile(sourceMediaModel.getName()).exists()) {
                fragment.presenter.addMedia(sourceMediaModel);
                dialog.dismiss();
            } else {
                dialog.showSnack(Snack.FAIL, fragment.getString(R.string.content_error_save_media));
            }
            fragment.releaseResources();
        }

        @Override
        public void onSecondButton(ContentDialogFragment dialog, String text, boolean isChecked) {

        }

        @Override
        public void onThirdButton(ContentDialogFragment dialog, String text, boolean isChecked) {

        }
    }
}
