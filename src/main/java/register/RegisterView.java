/*
 * Callbacks RegisterPresenter uses to set the sheet's step, countdown text, mobile field and exit
 * path.
 */
package register;

import app.base.SnackView;

public interface RegisterView extends SnackView {

    void setVerifyState(int mode);

    void updateResendTimer(long theSecond);

    void showCodeSent(long sendAt, String mobile);

    void openMain();

    void closeRegister();

    void setMobile(String mobile);

}
