/*
 * Callbacks the memory presenter drives to show row sizes and the loading state, and to close
 * dialogs.
 */
package memorysettings;

import app.base.SnackView;

public interface MemorySettingsView extends SnackView {
	void showIdle();
	void showBackupSize(String size);
	void showSourceSize(String size);
	void showTempSize(String size);
	void dismissDialog();
	void showVisualSize(String size);
}
