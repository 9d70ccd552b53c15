/*
 * Lets the user review words supplied by the extension in a picker, then either import a picked
 * group under a category or delete selected cards on the server. The constructor opens the picker
 * at once; picking runs importWords, which either reports an overload error or, inside one
 * database transaction, inserts the words and their category relations and reports counts through
 * the callback. The picker's add action opens a confirm dialog whose delete button calls the
 * remote API and, on success, removes those cards from the list the handler was given and
 * refreshes the picker. showError uses the two dialog fields to choose where an error snack
 * appears.
 */
package app.backup.export;

import app.context.ServiceFactory;

import app.database.ApiCallback;

import app.filter.ProgressCounts;
import app.filter.StatSnapshot;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;

import app.wordlist2.GroupFivePickerFragment;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.data.api.model.ExtensionCardModel;
import soldalix.data.api.request.BaseGetModel;
import soldalix.data.api.request.GetExtensionCardModel;
import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.WordTable;
import soldalix.model.enums.Snack;
import soldalix.model.filter_enums.FromAt;

import app.filter2.ResultChecker;

import app.backup.export.ExportImportController.ExportResultCallback;

public class ExtensionWordsHandler {
  private final BaseActivity activity;
  private final ServiceFactory appContainer;
  private final List<WordTable> words;
  private final ExportResultCallback callback;
  /**
   * Null until the first delete confirmation; showError checks it first, so errors show on the
   * confirm dialog once one exists.
   */
  private ContentDialogFragment inputDialog;
  /**
   * Set once in showGroupEditDialog; the delete success handler uses it to reload the remaining
   * words.
   */
  private GroupFivePickerFragment selectionDialog;

  ExtensionWordsHandler(BaseActivity context, ServiceFactory appContainer, List<WordTable> words, ExportResultCallback callback) {
    this.activity = context;
    this.appContainer = appContainer;
    this.words = words;
    this.callback = callback;
    showGroupEditDialog();
  }

  private void importWords(String cateName, List<WordTable> tables) {
    // OverLoad
    if (AppHelpers.canShowPrompt(appContainer, tables != null ? tables.size() : 0)) {
      callback.onError(App.container.eventReporter.extensionImport.toString());
    }
    // Can safely add
    else {
      // async task
      Database.getInstance(activity).runInTransaction(() -> insertWords(tables, cateName));
    }
  }

  private void insertWords(List<WordTable> tables, String cateName) {
    // Seeded with the number of incoming words; the only other count set here is countG, taken
    // from the merge result.
    ProgressCounts progressCounts = new ProgressCounts(false, tables.size());

    List<CateRelationTable> relationTables = new ArrayList<>();
    for (WordTable wordTable : tables) {
      // correct from
      wordTable.setCreateFrom(FromAt.EXTENTION.value);
      // prepare relations
      CateRelationTable relation = new CateRelationTable();
      // Each word gets one relation to the picked category, keyed by front, front language and
      // type.
      relation.setCateKey(cateName);
      relation.setFrontKey(wordTable.getFront());
      relation.setFrontLangKey(wordTable.getFrontLang());
      relation.setTypeKey(wordTable.getType());
      relationTables.add(relation);
    }
    // checkAnswers is called before the word and relation writes and applyResults after both, all
    // inside the same transaction.
    ResultChecker checkerModel = new ResultChecker(appContainer);
    checkerModel.checkAnswers();

    // save word to database
    progressCounts.setCountG(appContainer.createDatabaseHelper().createPaymentRepository().mergeWords(tables, new StatSnapshot(false)));
    // save cate relations
    appContainer.createDatabaseHelper().createCourseRepository().insertAll(relationTables);

    checkerModel.applyResults();

    // Called from inside the transaction; the controller posts its handling to the main thread.
    callback.onResult(progressCounts);
  }

  /**
   * Only ids are sent: each selected word becomes a model carrying just its id.
   */
  private void removeExtensionCards(List<WordTable> selectedWords) {
    List<ExtensionCardModel> items = new ArrayList<>();
    for (WordTable wordTable : selectedWords) {
      ExtensionCardModel model = new ExtensionCardModel();
      model.setId(wordTable.getId());
      items.add(model);
    }

    // check network
    if (!AppHelpers.isNetworkConnected(activity))
      showError(activity.getString(R.string.error_disconnect));
    else
      appContainer.createLocalStore().getApi(activity).deleteExtensionCards(new GetExtensionCardModel(items))
              .enqueue(new ApiCallback<BaseGetModel>() {
                @Override
                public void onError(int responseCode, String message) {
                  // A failed call leaves the local list unchanged; since the confirm dialog exists
                  // by now, showError resets its buttons and shows the snack there.
                  showError(activity.getString(R.string.export_import_extention_remove_error));
                }

                @Override
                public void onSuccess(BaseGetModel response) {
                  // remove words
                  words.removeAll(selectedWords);
                  // The picker is refilled from the reduced list and only the confirm dialog is
                  // closed; the picker stays open.
                  selectionDialog.loadSelection(words);
                  // dismiss current
                  inputDialog.dismiss();
                }
              });
  }

  private void showGroupEditDialog() {
    selectionDialog = GroupFivePickerFragment.show(activity.getSupportFragmentManager(), 4, words, new GroupFivePickerFragment.PickerListener() {
      @Override
      public void onPicked(GroupFivePickerFragment selectionDialog, String name, List confirmWords, String uuid, String view) {
        // The picked uuid is passed as the category name, so every new relation is keyed by that
        // uuid.
        importWords(uuid, confirmWords);
        ExtensionWordsHandler.this.selectionDialog.dismiss();
      }

      @Override
      public void onAdded(GroupFivePickerFragment selectionDialog, List selectedWords) {
        // Each add action builds a new confirm dialog and overwrites inputDialog, so showError and
        // the success path act on the latest one.
        inputDialog = new ContentDialogFragment.Builder()
                .setHeading(activity.getString(R.string.export_import_extention_remove_title))
                .setMessage(activity.getString(R.string.export_import_extention_remove_desc))
                .setThirdButtonText(activity.getString(R.string.label_delete))
                .setDismissButtonText(activity.getString(R.string.label_cancel))
                .setAnimateOnClick(true)
                .setListener(new ContentDialogFragment.ActionListener() {
                  @Override
                  public void onThirdButton(ContentDialogFragment dialog, String none, boolean hasAnimate) {
                    if (!AppHelpers.isNetworkConnected(activity))
                      dialog.showSnack(Snack.FAIL, activity.getString(R.string.error_disconnect));
                    else
                      removeExtensionCards(selectedWords);

                    // Runs after either branch, including the offline case where no request is
                    // sent.
                    activity.dismissPresenter();
                  }

                  @Override
                  public void onSecondButton(ContentDialogFragment dialog, String s, boolean b) {

                  }

                  @Override
                  public void onFirstButton(ContentDialogFragment dialog, String none, boolean hasAnimate) {

                  }
                })
                .show(activity.getSupportFragmentManager(), "GroupEditDelete");
      }
    });
  }

  /**
   * Chooses the error target by which field is set: confirm dialog first, then picker, then the
   * activity itself.
   */
  protected void showError(String error) {
    if (inputDialog != null) {
      inputDialog.resetButtons();
      inputDialog.showSnack(Snack.FAIL, error);
    } else if (selectionDialog != null) {
      selectionDialog.clearInput();
      selectionDialog.showSnack(Snack.FAIL, error);
    } else
      activity.showSnack(Snack.FAIL, error);
  }

}
