/*
 * The calls a profile presenter can make on its sheet to fill rows, open edit dialogs or report
 * dialog errors.
 */
package profile;

import app.base.SnackView;

public interface ProfileView extends SnackView {

    void showProfile(String username, String mobile, String code, String bio);

    void showDialogError(String error);

    void showUsername(String username);

    void showUserId(String id);

    void editUsername(String username);

    void showBio(String bio);

    void editBio(String bio);
}
