/*
 * Shows the About bottom sheet with a version line and two contact rows. Clicks from both rows
 * come back to this fragment's onClick, which builds an external intent for the tapped row and
 * launches it. A launch failure is reported instead of crashing the sheet.
 */
package app.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;
import app.ui.binding.AboutBinding;
import app.util2.AppHelpers;

import ir.english_pocket.hvm.english_pocket.R;

public class AboutFragment extends BaseBottomSheetFragment<PresenterContract, AboutBinding> {

    /**
     * Looks the sheet up by its tag first, so repeated calls return the sheet already on screen
     * instead of stacking a second copy; a new instance is shown only when none is found.
     */
    public static AboutFragment show(FragmentManager fm) {
        AboutFragment dialog = (AboutFragment) fm.findFragmentByTag("MenuAboutFragment");
        if (dialog == null) {
            dialog = new AboutFragment();
            dialog.show(fm, "MenuAboutFragment");
        }
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The version is a fixed literal formatted into the menu_version string resource, not read
        // from the package at runtime.
        binding.versionText.setText(context.getString(R.string.menu_version, "24.2.2"));
        // Both rows share this fragment as listener; onClick tells them apart by view ID after the
        // base class has handled the click.
        binding.whatsappLayout.setOnClickListener(this);
        binding.mailLayout.setOnClickListener(this);
    }

    @Override
    public AboutBinding createBinding() {
        return AboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.llDlgAboutWhatsapp) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The chat link is built by appending the support number resource to a web URL
                // opened with ACTION_VIEW; if no installed app can handle it, startActivity throws
                // and the catch reports it.
                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + context.getString(R.string.label_support_mobile)));
                startActivity(intent);
            } catch (Exception e) {
                AppHelpers.reportError("llDlgAboutWhatsapp", e);
            }
        } else if (view.getId() == R.id.llDlgAboutMail) {
            try {
                // With ACTION_SENDTO the mailto: URI below selects mail clients as handlers, and
                // the subject is prefilled from the about_title string.
                Intent intent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
                intent.setData(Uri.parse("mailto:" + context.getString(R.string.label_email)));
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.about_title));
                intent.putExtra(Intent.EXTRA_TEXT, "");
                context.startActivity(intent);
            } catch (Exception e) {
                AppHelpers.reportError("llDlgAboutMail", e);
            }
        }
    }
}
