/*
 * Shows a configurable bottom sheet whose content comes from a Builder: a title, plain or HTML
 * text, an input field, a checkbox, up to three action buttons plus a close button, an optional
 * loader panel, a streamed video and an image. The Builder holds every option and passes itself to
 * the fragment. onViewCreated reads it once and reveals only the views whose option was set.
 * Action taps pass the input text and checkbox state to an ActionListener after a short delay. The
 * video player is released when the view is destroyed.
 */
package app.util2;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.Glide;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;
import app.filter.StatSnapshot;
import app.ui.binding.TipBottomSheetBinding;
import soldalix.core.App;
import ui.backup.BackupOptionsBinder;

public class ContentDialogFragment extends BaseBottomSheetFragment<PresenterContract, TipBottomSheetBinding> {

  /**
   * Created only when a non-empty video URL is given. onDestroyView releases and nulls it, and the
   * error callbacks check for null before preparing again.
   */
  private ExoPlayer player;

  /**
   * Makes the tutorial-played event fire at most once per fragment instance, on the first switch
   * to playing.
   */
  private boolean firstPlay = true;

  /**
   * Used by Builder.show. The builder is kept here and read when the view is created.
   */
  public ContentDialogFragment(Builder builder) {
    this.builder = builder;
  }

  private ContentDialogFragment.Builder builder;

  /**
   * Set only when the builder enables the loader; getLoadingState reads it.
   */
  private BackupOptionsBinder loadingController;

  /**
   * A fragment built with this constructor has no builder, so onViewCreated dismisses it at once.
   */
  public ContentDialogFragment() {

  }

  public static class Builder {
    /**
     * Defaults to empty rather than null, so the title view is shown unless setHeading(null) is
     * called.
     */
    protected String heading = "";
    protected String message;
    protected String htmlMessage;
    protected boolean dismissOnAction = true;
    private String videoUrl;
    private Bitmap image;
    private String checkboxText;
    private boolean showLoader = false;
    private boolean checkboxChecked;
    private boolean animateOnClick = false;

    private String firstButtonText, secondButtonText, thirdButtonText, dismissButtonText;
    private String inputHint, inputText;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    /**
     * 1000 means no limit here: onViewCreated adds a length filter only for other values.
     */
    private int maxLength = 1000;


    protected boolean cancelable = true;
    private boolean centerText = false;

    protected ActionListener listener;
    protected Marker marker;

    public ContentDialogFragment.Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public ContentDialogFragment.Builder setCheckbox(String label, boolean checked) {
      this.checkboxText = label;
      this.checkboxChecked = checked;
      return this;
    }

    public ContentDialogFragment.Builder setMessage(String message) {
      this.message = message;
      return this;
    }

    public ContentDialogFragment.Builder setHtmlMessage(String message) {
      this.htmlMessage = message;
      return this;
    }

    public ContentDialogFragment.Builder setShowLoader(boolean showLoader) {
      this.showLoader = showLoader;
      return this;
    }

    public ContentDialogFragment.Builder setImage(Bitmap image) {
      this.image = image;
      return this;
    }

    /**
     * The input field is shown only when hint is non-null. A null hint keeps it hidden even if
     * text is given.
     */
    public ContentDialogFragment.Builder setInput(String hint, String text, int inputType, int maxLength) {
      this.inputHint = hint;
      this.inputText = text;
      this.inputType = inputType;
      this.maxLength = maxLength;
      return this;
    }

    public ContentDialogFragment.Builder setListener(ActionListener listener) {
      this.listener = listener;
      return this;
    }

    public ContentDialogFragment.Builder setCenterText(boolean center) {
      this.centerText = center;
      return this;
    }

    public ContentDialogFragment.Builder setHeading(String heading) {
      this.heading = heading;
      return this;
    }


    public ContentDialogFragment.Builder setVideoUrl(String link) {
      this.videoUrl = link;
      return this;
    }

    public ContentDialogFragment.Builder setAnimateOnClick(boolean animateOnClick) {
      this.animateOnClick = animateOnClick;
      return this;
    }

    /**
     * If a fragment is already registered under tag, it is returned and this builder's options are
     * not applied to it, so repeated calls do not stack sheets. Otherwise a new fragment is
     * created from this builder and shown.
     */
    public ContentDialogFragment show(FragmentManager manager, String tag) {
      ContentDialogFragment existing = (ContentDialogFragment) manager.findFragmentByTag(tag);
      if (existing == null) {
        existing = new ContentDialogFragment(this);
        existing.show(manager, tag);
      }
      return existing;
    }


    public ContentDialogFragment.Builder setFirstButtonText(String firstButtonText) {
      this.firstButtonText = firstButtonText;
      return this;
    }

    public ContentDialogFragment.Builder setSecondButtonText(String secondButtonText) {
      this.secondButtonText = secondButtonText;
      return this;
    }

    public ContentDialogFragment.Builder setThirdButtonText(String thirdButtonText) {
      this.thirdButtonText = thirdButtonText;
      return this;
    }

    public ContentDialogFragment.Builder setDismissButtonText(String dismissButtonText) {
      this.dismissButtonText = dismissButtonText;
      return this;
    }
  }

  /**
   * Each callback receives the dialog, the current input text and the checkbox state. The click
   * handlers do not dismiss the sheet, so the listener decides whether to dismiss it or call
   * resetButtons.
   */
  public interface ActionListener {
    void onFirstButton(ContentDialogFragment dialog, String input, boolean checked);

    void onSecondButton(ContentDialogFragment dialog, String input, boolean checked);

    void onThirdButton(ContentDialogFragment dialog, String input, boolean checked);
  }

  public interface Marker {
  }

  private void onCloseClick(View ignored) {
    dismiss();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without a builder there is nothing to show.
    if (builder == null) {
      dismiss();
      return;
    }
    String heading = builder.heading;
    String message = builder.message;
    String htmlMessage = builder.htmlMessage;
    boolean dismissOnAction = builder.dismissOnAction;
    String videoUrl = builder.videoUrl;
    Bitmap image = builder.image;
    String checkBox = builder.checkboxText;
    boolean showLoader = builder.showLoader;
    boolean checked = builder.checkboxChecked;
    boolean animateOnClick = builder.animateOnClick;

    String firstBtnText = builder.firstButtonText;
    String secondBtnText = builder.secondButtonText;
    String alertBtnText = builder.thirdButtonText;
    String dismissText = builder.dismissButtonText;

    String inputHint = builder.inputHint;
    String inputText = builder.inputText;
    int inputType = builder.inputType;
    int maxLength = builder.maxLength;
    boolean cancelable = builder.cancelable;
    boolean centerText = builder.centerText;
    ActionListener listener = builder.listener;
    Marker marker = builder.marker;
    // Back and outside-tap cancelling follow the builder. The close button dismisses the sheet
    // either way.
    setCancelable(cancelable);

    if (heading != null) {
      binding.titleText.setText(heading);
      binding.titleText.setVisibility(View.VISIBLE);
    }
    if (message != null) {
      binding.descText.setText(message);
      binding.descText.setVisibility(View.VISIBLE);
    }
    // Runs after the plain message, so when both are set the HTML text replaces it.
    if (htmlMessage != null) {
      binding.descText.setText(Html.fromHtml(htmlMessage));
      binding.descText.setVisibility(View.VISIBLE);
    }
    if (inputHint != null) {
      binding.inputText.setHint(inputHint);
      binding.inputText.setVisibility(View.VISIBLE);
      binding.inputText.setInputType(inputType);
      binding.inputText.setText(inputText);
      // Example: setInput(hint, text, type, 200) caps entry at 200 characters, while passing 1000
      // leaves the field unlimited.
      if (maxLength != 1000) {
        binding.inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
      }
    }
    if (checkBox != null) {
      binding.checkBox.setText(checkBox);
      binding.checkBox.setChecked(checked);
      binding.checkBox.setVisibility(View.VISIBLE);
    }

    if (firstBtnText != null) {
      binding.acceptButton1.setText(firstBtnText);
      binding.acceptButton1.setVisibility(View.VISIBLE);
    }

    if (secondBtnText != null) {
      binding.acceptButton2.setText(secondBtnText);
      binding.acceptButton2.setVisibility(View.VISIBLE);
    }

    if (alertBtnText != null) {
      binding.alertButton.setText(alertBtnText);
      binding.alertButton.setVisibility(View.VISIBLE);
    }

    if (dismissText != null) {
      binding.cancelButton.setText(dismissText);
      binding.cancelButton.setVisibility(View.VISIBLE);
    }

    if (centerText) {
      binding.titleText.setGravity(Gravity.CENTER);
      binding.descText.setGravity(Gravity.CENTER);
    }

    if (showLoader) {
      binding.duplicateLayout.getRoot().setVisibility(View.VISIBLE);
      // The loader binder exists only from this point. Without it, getLoadingState has nothing to
      // read.
      loadingController = new BackupOptionsBinder(context, binding.duplicateLayout);
    }

    // An empty URL is treated the same as none.
    if (videoUrl != null && !videoUrl.isEmpty()) {
      binding.playerView.setVisibility(View.VISIBLE);
      player = new ExoPlayer.Builder(context).build();
      binding.playerView.setPlayer(player);
      MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoUrl));
      player.setMediaItem(mediaItem);

      player.addListener(new Player.Listener() {
        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
          // A playback error shows the error text and prepares the same media item again as a
          // retry. The text stays visible until the player reaches STATE_READY.
          Player.Listener.super.onPlayerError(error);
          binding.errorText.setVisibility(View.VISIBLE);
          if (player != null) player.prepare();
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
          if (playbackState == Player.STATE_READY)
            binding.errorText.setVisibility(View.GONE);
        }

        @Override
        public void onPlayerErrorChanged(@Nullable PlaybackException error) {
          Player.Listener.super.onPlayerErrorChanged(error);
          binding.errorText.setVisibility(View.VISIBLE);
          if (player != null) player.prepare();

        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
          Player.Listener.super.onIsPlayingChanged(isPlaying);
          // Reports only the first start of playback, not resumes after a pause.
          if (isPlaying && firstPlay) {
            firstPlay = false;
            App.container.eventReporter.reportTutorialPlayed();
          }
        }
      });
      // playWhenReady is not set here, so preparing alone does not start playback.
      player.prepare();
    }

    if (image != null) {
      binding.pictureImage.setVisibility(View.VISIBLE);
      Glide.with(context).load(image).into(binding.pictureImage);
    }

    // Each action button can switch to its loading look, then waits 200 ms before calling the
    // listener so the change is visible. The listener used is the builder's, fixed at view
    // creation.
    binding.acceptButton1.setOnClickListener(i -> {
      if (animateOnClick) binding.acceptButton1.enterLoadingState();
      binding.acceptButton1.postDelayed(() -> {
        notifyFirstButton(listener);
      }, 200);
    });
    binding.acceptButton2.setOnClickListener(i -> {
      if (animateOnClick) binding.acceptButton2.enterLoadingState();
      binding.acceptButton2.postDelayed(() -> {
        notifySecondButton(listener);
      }, 200);
    });
    binding.alertButton.setOnClickListener(i -> {
      if (animateOnClick) binding.alertButton.enterLoadingState();
      binding.alertButton.postDelayed(() -> {
        notifyThirdButton(listener);
      }, 200);
    });

    binding.cancelButton.setOnClickListener(this::onCloseClick);

  }

  /**
   * Passes the input text, or null if the binding has no input view. It also passes the checkbox
   * state, even when the checkbox is hidden.
   */
  private void notifyFirstButton(@Nullable ActionListener listener) {
    if (null != listener)
      listener.onFirstButton(
          this,
          binding.inputText != null ? binding.inputText.getText().toString() : null,
          binding.checkBox.isChecked());
  }

  private void notifySecondButton(@Nullable ActionListener listener) {
    if (null != listener)
      listener.onSecondButton(
          this,
          binding.inputText != null ? binding.inputText.getText().toString() : null,
          binding.checkBox.isChecked());
  }

  /**
   * Unlike the other two buttons, this one passes an empty string instead of null when there is no
   * input view.
   */
  private void notifyThirdButton(@Nullable ActionListener listener) {
    if (null != listener)
      listener.onThirdButton(
          this,
          binding.inputText != null ? binding.inputText.getText().toString() : "",
          binding.checkBox.isChecked());
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  @Override
  public void onDestroyView() {
    // Position is in milliseconds. Watching past 30 s reports whole seconds, for example 45500 ms
    // reports 45. It is read before release, which ends the player.
    if (player != null && player.getCurrentPosition() > 30000) {
      App.container.eventReporter.reportTutorialDone(player.getCurrentPosition() / 1000);
    }

    if (player != null) {
      player.release();
      // Nulling the field lets the error callbacks skip preparing a released player.
      player = null;
    }

    super.onDestroyView();
  }

  /**
   * Undoes enterLoadingState on all three action buttons, for a listener that keeps the sheet open
   * after an action.
   */
  public void resetButtons() {
    binding.acceptButton1.restoreIdleState();
    binding.acceptButton2.restoreIdleState();
    binding.alertButton.restoreIdleState();
  }

  /**
   * Requires the loader to be enabled through setShowLoader(true); otherwise loadingController is
   * null.
   */
  public StatSnapshot getLoadingState() {
    return loadingController.collectOptions();
  }

  @Override
  public TipBottomSheetBinding createBinding() {
    return TipBottomSheetBinding.inflate(getLayoutInflater());
  }
}
