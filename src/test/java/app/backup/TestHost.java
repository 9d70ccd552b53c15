package app.backup;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.base.PresenterContract;
import ir.english_pocket.hvm.english_pocket.R;
import soldalix.core.BaseActivity;

/** A bare screen of the app's base class, to host the sheets the export/import jobs open. */
public class TestHost extends BaseActivity<PresenterContract, ViewBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewBinding createBinding() {
        FrameLayout root = new FrameLayout(this);
        return () -> root;
    }
}
