/*
 * Shows the studio layout through its binding and adds no behavior of its own beyond what
 * BaseActivity provides.
 */
package soldalix.features.menu.studio;

import android.os.Bundle;

import app.ui.binding.StudioActivityBinding;

import soldalix.core.BaseActivity;
import app.base.PresenterContract;

public class StudioActivity extends BaseActivity<PresenterContract, StudioActivityBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public StudioActivityBinding createBinding() {
        return StudioActivityBinding.inflate(getLayoutInflater());
    }
}
