/*
 * Screen contract for a visual lesson screen, covering the lesson and its items, playback,
 * subtitles, volume, resize mode, target and score, and loading, empty, retry and dialog states.
 * Snack display is inherited from SnackView.
 */
package app.visual;

import app.base.SnackView;

import java.util.List;

import soldalix.data.database.table.VisualItemTable;
import soldalix.data.database.table.VisualTable;
import soldalix.model.TargetModel;
import soldalix.model.enums.VisualDialogState;
import soldalix.model.enums.VisualSubtitleState;

public interface VisualView extends SnackView {
    void showItemState(VisualItemTable visualItemTable, VisualSubtitleState subtitleState);

    void showVisualItems(VisualTable table, List<VisualItemTable> list);

    void playAt(long length, boolean isFront, boolean canStart);

    void setPlaying(boolean canStart);

    void showVisual(VisualTable lesson);

    void showItems(List<VisualItemTable> items);

    void showEmpty();

    void showRetry();

    void showTarget(int correctAnswers, int correctTarget, int target, TargetModel targetModel);

    void showScore(int correctAnswers);

    void setShowSubtitles(boolean showSubtitles);

    void setResizeMode(int progress);

    void setVolume(float volume);

    /**
     * Delivers all subtitle style settings in one call: font and colour as strings, background
     * opacity, text size, position, and bold and italic flags.
     */
    void showSubtitleStyle(String subtitleFont, String subtitleColor,
                           float subtitleBackgroundOpacity, float textSize, int textPosition,
                           boolean isBold, boolean isItalic);

    void showPosition(int position);

    void showLoading();

    void showTitle(String label);

    void setDialogState(VisualDialogState state);

    void hideDialog();
}
