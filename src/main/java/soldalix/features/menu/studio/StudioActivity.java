package soldalix.features.menu.studio;

import android.os.Bundle;

import app.ui.binding.StudioActivityBinding;

import soldalix.core.BaseActivity;

/**
 * Only inflates its layout. onCreate adds nothing beyond BaseActivity.
 */
public class StudioActivity extends BaseActivity<Object, StudioActivityBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public StudioActivityBinding createBinding() {
        return StudioActivityBinding.inflate(getLayoutInflater());
    }
}
