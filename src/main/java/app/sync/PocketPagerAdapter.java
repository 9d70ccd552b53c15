package app.sync;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.pack.list.PackFragment;
import app.profile.ProfileFragment;
import app.tools.ToolsFragment;
import app.wordlist.BookFragment;

/**
 * The four pages of the main screen: 0 Tools, 1 Book, 2 Card bank, 3 Profile. Each page is made
 * once and kept. PocketlyActivity's getCurrentFragment and refreshBoxFragment look pages up by the
 * adapter's "f" + item id tag. Without a user token the profile tab
 * opens RegisterFragment as a sheet instead (PocketlyActivity.handleNavigationItem).
 */
public class PocketPagerAdapter extends FragmentStateAdapter {

    public final Fragment[] pages = new Fragment[4];

    public PocketPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (pages[position] == null) {
            if (position == 0) pages[position] = new ToolsFragment();
            else if (position == 1) pages[position] = new BookFragment();
            else if (position == 2) pages[position] = new PackFragment();
            else pages[position] = new ProfileFragment();
        }
        return pages[position];
    }

    @Override
    public int getItemCount() {
        return pages.length;
    }
}
