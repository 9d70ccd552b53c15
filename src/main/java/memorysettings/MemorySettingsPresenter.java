/*
 * Counts the files and bytes behind each storage row and performs the destructive resets offered
 * by the memory sheet. refresh clears the rows, then a background thread held in recountThread
 * computes each figure and posts it to the main handler for the view. A file counts as orphaned
 * when no word matches its name through findByFront; computeFolderSize counts such files and
 * deleteOrphanFiles removes them. The reset actions delete repository data, and those that empty
 * the word table stop a running count first. The per-row clean actions close the view's dialog
 * when they are done.
 */
package memorysettings;

import android.content.Context;
import android.util.Pair;

import app.base.BasePresenter;
import app.base.PresenterContract;

import app.card.model.ReviewStage;

import app.storage.StorageFolder;
import app.storage.TempFolder;

import app.time.Clock;

import app.util2.AppHelpers;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;
import java.util.List;

import soldalix.core.App;
import soldalix.data.database.table.VisualTable;
import soldalix.data.database.table.WordTable;

public class MemorySettingsPresenter extends BasePresenter implements PresenterContract {

	/**
	 * The background counter started by refresh. It is replaced on each refresh and interrupted by
	 * stopThreads, resetAll and clearCaches.
	 */
	public Thread recountThread;
	/**
	 * Cleared by stopThreads along with recountThread.
	 */
	public Thread refreshThread;
	
	public MemorySettingsPresenter(Context context, MemorySettingsView view) {
		super(context, view);
	}
	
	public void resetAll() {
		// Stops any running count before the word table is emptied below, since counting looks up
		// a word for each file.
		if (recountThread != null) {
			recountThread.interrupt();
			recountThread = null;
		}
		
		// tables
		loader.createDatabaseHelper().createPaymentRepository().deleteAllWords();
		loader.createDatabaseHelper().createPaymentRepository().deleteAllWords();
		loader.createDatabaseHelper().createProgressRepository().deleteAll();
		loader.createDatabaseHelper().createProgressRepository().deleteAll();
		loader.createDatabaseHelper().createUserRepository().deleteAll();
		loader.createDatabaseHelper().createUserRepository().deleteAll();
		loader.createDatabaseHelper().createRankRepository().deleteAll();
		loader.createDatabaseHelper().createSettingsRepository().deleteAll();
		
		// restore default settings
		loader.createPrefsManager().setIntroShown(false);
		loader.createPrefsManager().setGuideShown(false);
		// Word and card limits go back to the fixed values 20 and 10 below, while the times use
		// the prefs manager's default fields.
		loader.createPrefsManager().setDailyWordLimit(20);
		loader.createPrefsManager().setAlarmStartTime(loader.createPrefsManager().defaultStartTime);
		loader.createPrefsManager().setAlarmEndTime(loader.createPrefsManager().defaultEndTime);
		loader.createPrefsManager().setAlarmEndTime(loader.createPrefsManager().defaultEndTime);
		loader.createPrefsManager().setLastBackupTime(loader.createPrefsManager().defaultEndTime);
		loader.createPrefsManager().setLearnStartTime(loader.createPrefsManager().defaultStartTime);
		loader.createPrefsManager().setLearnEndTime(loader.createPrefsManager().defaultEndTime);
		loader.createPrefsManager().setActiveVibrate(false);
		loader.createPrefsManager().setWordStartTime(loader.createPrefsManager().defaultStartTime);
		loader.createPrefsManager().setWordEndTime(loader.createPrefsManager().defaultEndTime);
		loader.createPrefsManager().setWordOfDayIndex(0);
		loader.createPrefsManager().setReminderDays("7");
		loader.createPrefsManager().setWordOfDayCount(0);
		loader.createPrefsManager().setCardStartTime(loader.createPrefsManager().defaultStartTime);
		loader.createPrefsManager().setCardEndTime(loader.createPrefsManager().defaultEndTime);
		loader.createPrefsManager().setCardReviewLimit(20);
		loader.createPrefsManager().setCardNewLimit(10);
		loader.createPrefsManager().setCardAutoPlay(true);
		loader.createPrefsManager().setCardFilter("");
		loader.createPrefsManager().setCardShuffle(false);
		loader.createPrefsManager().setVisualDayStart(loader.createPrefsManager().defaultDayStart);
		loader.createPrefsManager().setVisualStartTime(loader.createPrefsManager().defaultStartTime);
		loader.createPrefsManager().setVisualEndTime(loader.createPrefsManager().defaultEndTime);
		loader.createPrefsManager().setVisualDayEnd(loader.createPrefsManager().defaultDayEnd);
		loader.createPrefsManager().setSpellStartTime(loader.createPrefsManager().defaultStartTime);
		loader.createPrefsManager().setSpellEndTime(loader.createPrefsManager().defaultEndTime);
		loader.createPrefsManager().setVisualAutoPlay(false);
		loader.createPrefsManager().setCardLastId("0");
		loader.createPrefsManager().setLastSearch("");
		loader.createPrefsManager().setLastSearchTime(loader.createPrefsManager().defaultTime);
		loader.createPrefsManager().setLastCate("");
		loader.createPrefsManager().setLastCategoryTime(loader.createPrefsManager().defaultTime);
		loader.createPrefsManager().setStreakDays(0);
		loader.createPrefsManager().setStreakNotified(false);
		loader.createPrefsManager().setGoalNotified(false);
		loader.createPrefsManager().setTotalScore("0");
		loader.createPrefsManager().setRatingShown(false);
		loader.createPrefsManager().setLaunchCount(0);
		
		// Removes the files in the source and temp folders whose names match no remaining word,
		// without recounting; the caller refreshes afterwards.
		cleanOrphanFiles(false);
	}
	
	public void clearCaches() {
		if (recountThread != null) {
			recountThread.interrupt();
			recountThread = null;
		}
		// Empties the word table, so the orphan pass below removes every file that no remaining
		// word names.
		loader.createDatabaseHelper().createPaymentRepository().deleteAllWords();
		loader.createDatabaseHelper().createPaymentRepository().deleteAllWords();
		cleanOrphanFiles(false);
		((MemorySettingsView) view).dismissDialog();
	}
	
	public void resetG5Levels() {
		// Loads all words, edits them in memory and writes the whole list back in one updateAll.
		// An empty table still calls updateAll, with an empty list.
		List<WordTable> wordList = loader.createDatabaseHelper().createPaymentRepository().findAll();
		
		for (WordTable word : wordList) {
			// Each of the four levels is set to ReviewStage.NONE.
			int newValue = ReviewStage.NONE.value;
			word.setG5FrontLevel(newValue);
			word.setG5BehindLevel(newValue);
			word.setG5SpellLevel(newValue);
			word.setG5AccentLevel(newValue);
			
			// The train-at stamps are set 86400 (24 * 3600) below Clock.now(), which is one day
			// earlier if the clock counts seconds.
			word.setG5FrontTrainAt(Clock.now() - (24 * 3600));
			word.setG5BehindTrainAt(Clock.now() - (24 * 3600));
			word.setG5SpellTrainAt(Clock.now() - (24 * 3600));
			word.setG5AccentTrainAt(Clock.now() - (24 * 3600));
		}
		loader.createDatabaseHelper().createPaymentRepository().updateAll(wordList);
		((MemorySettingsView) view).dismissDialog();
	}
	
	public void resetStats() {
		// Deletes progress data only; the size rows are not touched.
		loader.createDatabaseHelper().createProgressRepository().deleteAll();
		((MemorySettingsView) view).dismissDialog();
	}
	
	public void resetVisualData() {
		// Clearing the rank repository also empties what scanVisualSize reads, so the visual row
		// is recounted synchronously right after.
		loader.createDatabaseHelper().createRankRepository().deleteAll();
		loader.createDatabaseHelper().createSettingsRepository().deleteAll();
		
		((MemorySettingsView) view).dismissDialog();
		((MemorySettingsView) view).showVisualSize(getVisualSizeText());
	}
	
	public final String getBackupSizeText() {
		// Example: 3 files totalling 2048 bytes give settings_memory_length with 3 and the
		// formatted size. No files, or a missing folder, give label_file_count with 0.
		Pair<Integer, Long> rec = scanFolderSize(StorageFolder.FOLDER_BACKUP.getFile());
		
		if (rec.first > 0) {
			return context.getString(R.string.settings_memory_length, rec.first,
					AppHelpers.formatFileSize(rec.second));
		}
		return context.getString(R.string.label_file_count, 0);
	}
	
	public final String getSourceSizeText() {
		// Works like the backup text but over the source folder, counting every file whether
		// orphaned or not.
		Pair<Integer, Long> rec = scanFolderSize(StorageFolder.FOLDER_SOURCE.getFile());
		
		if (rec.first > 0) {
			return context.getString(R.string.settings_memory_length, rec.first,
					AppHelpers.formatFileSize(rec.second));
		}
		return context.getString(R.string.label_file_count, 0);
	}
	
	public final Pair<Integer, Long> scanFolderSize(File folder) {
		// listFiles returns null for a missing or unreadable folder, which yields (0, 0).
		File[] files = folder.listFiles();
		Pair<Integer, Long> result = new Pair<>(0, 0L);
		
		if (files != null) {
			for (File file : files) {
				if (file.isFile()) {
					// Pair is immutable, so each step builds a new one. Only regular files are
					// counted; a directory adds its contents.
					result = new Pair<>(result.first + 1, result.second + file.length());
				}
				else if (file.isDirectory()) {
					result = new Pair<>(result.first + scanFolderSize(file).first,
							result.second + scanFolderSize(file).second);
				}
			}
		}
		return result;
	}

	public final Pair<Integer, Long> scanVisualSize(File folder) {
		// Counts one entry per rank-repository row and adds the length of the file at its video
		// path. File.length is 0 for a missing file, but that row still adds to the count.
		List<VisualTable> visualList = loader.createDatabaseHelper().createRankRepository().findAll();
		Pair<Integer, Long> result = new Pair<>(0, 0L);

		if (visualList != null) {
			for (VisualTable visual : visualList) {
				File file = new File(visual.getVideo());
				result = new Pair<>(result.first + 1, result.second + file.length());
			}
		}
		return result;
	}

	public final String getVisualSizeText() {
		// Zero rows give label_file_count with 0.
		Pair<Integer, Long> rec = scanVisualSize(StorageFolder.FOLDER_BACKUP.getFile());

		if (rec.first > 0) {
			return context.getString(R.string.settings_memory_length, rec.first,
				AppHelpers.formatFileSize(rec.second));
		}
		return context.getString(R.string.label_file_count, 0);
	}
	
	/**
	 * Must run on the main thread, since showIdle touches views directly. Any previous count is
	 * interrupted and replaced by a new thread running calculateSizes.
	 */
	public void refresh() {
		((MemorySettingsView) view).showIdle();
		
		if (recountThread != null) {
			recountThread.interrupt();
			recountThread = null;
		}
		recountThread = new Thread(this::calculateSizes);
		recountThread.start();
	}

	public final void notifyBackupSize(String text) {
		((MemorySettingsView) view).showBackupSize(text);
	}

	public final void notifyVisualSize(String text) {
		((MemorySettingsView) view).showVisualSize(text);
	}

	public final void notifySourceSize(String text) {
		((MemorySettingsView) view).showSourceSize(text);
	}

	public final void notifyTempSize(String text) {
		((MemorySettingsView) view).showTempSize(text);
	}
	
	public final void calculateSizes() {
		// Runs on recountThread. Each figure is computed here, off the main thread, and posted to
		// App.mainHandler, because the view methods change views. The rows fill in order: backup,
		// visual, source, temp.
		String result = getBackupSizeText();
		App.mainHandler.post(() -> notifyBackupSize(result));
		
		final String onceMore = getVisualSizeText();
		App.mainHandler.post(() -> notifyVisualSize(onceMore));
		
		final String again = getSourceSizeText();
		App.mainHandler.post(() -> notifySourceSize(again));
		
		// Passing false yields the real orphan count for the temp row.
		final String last = getSourceAndTempSizeText(false);
		App.mainHandler.post(() -> notifyTempSize(last));
	}
	
	public final String getSourceAndTempSizeText(boolean result) {
		// Adds the orphan counts of the source and temp folders. For example, 2 files of 1000
		// bytes in one and 1 of 500 bytes in the other give 3 and the formatted 1500 bytes. A true
		// argument always returns label_file_count with 0.
		Pair<Integer, Long> rec = computeFolderSize(StorageFolder.FOLDER_SOURCE.getFile());
		Pair<Integer, Long> tempRec = computeFolderSize(TempFolder.FOLDER_TEMP.getFile(context));
		
		if (!result && (rec.first + tempRec.first) > 0) {
			return context.getString(R.string.settings_memory_length, rec.first + tempRec.first,
					AppHelpers.formatFileSize(rec.second + tempRec.second));
		}
		return context.getString(R.string.label_file_count, 0);
	}
	
	/**
	 * Posted by cleanOrphanFiles(true), so it runs on the main thread. It closes the dialog,
	 * recounts the source row synchronously and shows zero for the temp row, because that row's
	 * orphans were just deleted.
	 */
	public final void updateSourceSize() {
		((MemorySettingsView) view).dismissDialog();
		
		String result = getSourceSizeText();
		((MemorySettingsView) view).showSourceSize(result);
		((MemorySettingsView) view).showTempSize(context.getString(R.string.label_file_count, 0));
	}
	
	// counts only files that no word refers to
	public final Pair<Integer, Long> computeFolderSize(File folder) {
		// Makes one findByFront lookup per file. Subfolders are searched but never counted
		// themselves, and a null listing yields (0, 0).
		File[] files = folder.listFiles();
		Pair<Integer, Long> result = new Pair<>(0, 0L);
		
		if (files != null) {
			for (File file : files) {
				if (file.isFile()) {
					if (loader.createDatabaseHelper().createPaymentRepository().findByFront(file.getName()) == null) {
						result = new Pair<>(result.first + 1, result.second + file.length());
					}
				}
				else if (file.isDirectory()) {
					result = new Pair<>(result.first + computeFolderSize(file).first,
							result.second + computeFolderSize(file).second);
				}
			}
		}
		return result;
	}
	
	public void stopThreads() {
		// Called from the fragment's onDestroy; each reference is cleared after it is interrupted.
		if (recountThread != null) {
			recountThread.interrupt();
			recountThread = null;
		}

		if (refreshThread != null) {
			refreshThread.interrupt();
			refreshThread = null;
		}
	}
	
	public void cleanOrphanFiles(boolean recompute) {
		// Cleans the source folder first, then the app's temp folder.
		File realFolder = StorageFolder.FOLDER_SOURCE.getFile();
		File tempFolder = TempFolder.FOLDER_TEMP.getFile(context);
		
		deleteOrphanFiles(realFolder);
		deleteOrphanFiles(tempFolder);
		
		if (recompute) {
			// Posting runs updateSourceSize on the main thread, whichever thread did the cleaning.
			App.mainHandler.post(this::updateSourceSize);
		}
	}
	
	// deletes files that no word refers to and returns how many were deleted
	private int deleteOrphanFiles(File folder) {
		int result = 0;
		
		// A missing folder deletes nothing and returns 0.
		if (folder.exists()) {
			File[] files = folder.listFiles();
			
			if (files != null) {
				for (File file : files) {
					if (file.isDirectory()) {
						// Subfolders are emptied of orphans but are not removed themselves.
						result = result + deleteOrphanFiles(file);
					}
					else {
						String fileName = file.getName();
						// A file is kept only when a word matches its exact name.
						if (loader.createDatabaseHelper().createPaymentRepository().findByFront(fileName) == null) {
							file.delete();
							result++;
						}
					}
				}
			}
		}
		return result;
	}
}
