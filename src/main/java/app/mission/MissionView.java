/*
 * Callbacks a mission presenter uses to show overall progress and the mission list.
 */
package app.mission;

import app.base.SnackView;

import java.util.List;

public interface MissionView extends SnackView {
    void setProgress(int count, int step);
    void showMissions(List missions);
}
