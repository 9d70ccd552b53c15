/*
 * Shows one pack box. It reads PACK_BOX_ID from the launching intent and asks the presenter to
 * load that box. The presenter then calls back through the PackDetailView methods to render the
 * box, its items, the favorite icon, download progress and results. Tapping an item starts a
 * download behind a progress sheet. Dismissing the sheet or destroying the screen cancels the
 * download. The adapter and the sheet are shared between these callbacks and stay null until their
 * first creation, so each use checks for null.
 */
package soldalix.features.pack.detail;

import pack.detail.PackDetailView;
import pack.detail.PackDownloadPresenter;
import pack.detail.PackItemAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import app.filter.ProgressCounts;
import app.filter.StatSnapshot;
import app.offer.OfferDialog;
import app.progress.ProgressFragment;
import app.ui.binding.PackageDetailBinding;
import app.util2.AppConstants;
import app.util2.AppHelpers;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import app.util2.ErrorLogger;
import app.image.ImageUtils;
import result.ResultDialogs;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.data.database.table.PackBoxTable;
import soldalix.data.database.table.PackItemTable;
import soldalix.model.enums.Guide;
import soldalix.utils.CPPConst;

public class PackageDetailActivity extends BaseActivity<PackDownloadPresenter, PackageDetailBinding> implements PackDetailView {

    /**
     * Stays null until showItems runs. showResult refreshes it after a transform so the item rows
     * reflect the new state.
     */
    public PackItemAdapter packAdapter;
    /**
     * Created by showDownloadProgress. Until then, error, progress and result calls skip the
     * sheet.
     */
    public ProgressFragment packSheet;



    /**
     * Passed to the progress sheet as its dismiss callback, so closing the sheet stops the running
     * download.
     */
    public final void onSheetDismissed() {
        presenter.cancelDownload();
    }

    /**
     * Adapter callback for an item tap. It starts the download first and logs the event
     * afterwards.
     */
    public final void onItemAction(PackItemTable item, StatSnapshot stat) {
        presenter.startDownload(item, stat);
        presenter.logDownloadEvent();
    }

    /**
     * With no sheet open, the message is dropped and not shown anywhere.
     */
    @Override
    public void showError(String message) {
        if (packSheet != null) {
            packSheet.postResult(message);
        }
    }

    @Override
    public PackageDetailBinding createBinding() {
        return PackageDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public PackDownloadPresenter createPresenter() {
        return new PackDownloadPresenter(context, this);
    }

    @Override
    public void showDownloadProgress(String message) {
        packSheet = ProgressFragment.newInstance(activity.getSupportFragmentManager(), message, this::onSheetDismissed);
    }

    /**
     * Builds share text from the box title and a store link made from the app package name, then
     * opens a chooser. Any failure is reported under the tag ivPackShare instead of crashing the
     * screen.
     */
    @Override
    public void showBoxDetail(PackBoxTable box) {
        try {
            String share_text = getString(R.string.pack_share_desc, box.getTitle()) +
                    "\nhttps://cafebazaar.ir/app/" + AppConstants.packageName;

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, share_text);
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.menu_share_title)));
        } catch (Exception e) {
            AppHelpers.reportError("ivPackShare", e);
        }
    }

    /**
     * Disabling nested scrolling and focus lets the list scroll with its parent and keeps it from
     * taking focus when it sits inside a scrolling layout.
     */
    @Override
    public void showItems(PackBoxTable box, List stats) {
        packAdapter = new PackItemAdapter(context, box, stats, this::onItemAction);
        binding.rvPackDetailInstall.setAdapter(packAdapter);
        binding.rvPackDetailInstall.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPackDetailInstall.setNestedScrollingEnabled(false);
        binding.rvPackDetailInstall.setFocusable(false);
    }

    @Override
    public void updateFavorite(PackBoxTable box) {
        binding.ivPackDetailFavorite.setImageResource(box.isFavorite() ?
                R.mipmap.ic_folder_bookmark_fill : R.mipmap.ic_folder_bookmark);
    }

    /**
     * Closes the sheet, if one exists, before showing the offer dialog, which is tagged with the
     * pack import event name.
     */
    @Override
    public void onPackReady() {
        if (packSheet != null) packSheet.dismiss();
        OfferDialog.showOffer(getSupportFragmentManager(), 2, App.container.eventReporter.packImport.toString());
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first. Only the share and favorite views are routed to the
        // presenter here.
        super.onClick(v);
        if (v.getId() == R.id.ivPackDetailShare) {
            presenter.showBox();
        } else if (v.getId() == R.id.ivPackDetailFavorite) {
            presenter.toggleFavorite();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ivPackDetailFavorite.setOnClickListener(this);
        binding.ivPackDetailShare.setOnClickListener(this);

        // Without the extra, no box is loaded and the screen keeps its layout defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("PACK_BOX_ID")) {
            int boxId = extras.getInt("PACK_BOX_ID");
            presenter.loadBox(boxId);
        }
    }

    @Override
    public Guide getDefaultGuide() {
        return Guide.PACK;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any download still running once the screen is gone, matching what a sheet
        // dismissal does.
        presenter.cancelDownload();
    }

    // ──────────── Pack detail rendering ────────────

    @Override
    public void showBoxInfo(PackBoxTable box, int seen_count) {
        binding.ivPackDetailFavorite.setImageResource(box.isFavorite() ?
                R.mipmap.ic_folder_bookmark_fill : R.mipmap.ic_folder_bookmark);

        binding.tvPackDetailTitle.setText(box.getTitle());
        binding.tvPackDetailDesc.setText(box.getDetail());

        if (box.getInfo() != null && !box.getInfo().isEmpty()) {
            binding.ivPackDetailInfo.setVisibility(View.VISIBLE);
            binding.tvPackDetailInfo.setVisibility(View.VISIBLE);
            binding.tvPackDetailInfo.setText(box.getInfo());
        } else {
            binding.ivPackDetailInfo.setVisibility(View.GONE);
            binding.tvPackDetailInfo.setVisibility(View.GONE);
        }

        if (box.getSkill() != null && !box.getSkill().isEmpty()) {
            binding.ivPackDetailSkill.setVisibility(View.VISIBLE);
            binding.tvPackDetailSkill.setVisibility(View.VISIBLE);
            binding.tvPackDetailSkill.setText(box.getSkill());
        } else {
            binding.ivPackDetailSkill.setVisibility(View.GONE);
            binding.tvPackDetailSkill.setVisibility(View.GONE);
        }

        // Rounds the seen count down for display. For example, 1234 gives 1234/50=24, then 24*50,
        // so the label reads "+1200". A count of 57 shows "+50". Counts of 10 or less show the
        // "new" label.
        String value = getString(R.string.label_new);
        if (seen_count > 1000) {
            value = "+" + ((seen_count / 50) * 50);
        } else if (seen_count > 10) {
            value = "+" + ((seen_count / 10) * 10);
        }
        binding.tvPackDetailSeenValue.setText(value);

        binding.tvPackDetailWordsValue.setText(String.valueOf(box.getCardCount()));
        binding.tvPackDetailCateValue.setText(String.valueOf(box.getPartCount()));
        binding.tvPackDetailLangValue.setText(box.getFrontLang());

        // The header image comes from the resource base URL plus "preview/" and the box's image
        // name, with a 60-second load timeout.
        Glide.with(context)
                .load(CPPConst.resourceUrl() + "preview/" + box.getImage())
                .apply(ImageUtils.options())
                .timeout(60000)
                .into(binding.ivPackDetailHeader);
    }

    @Override
    public void showTransformProgress(String term, int percent) {
        ErrorLogger.log("percent", percent);
        if (packSheet != null) {
            packSheet.postProgress(term, percent);
        }
    }

    @Override
    public void showTransformResult(ProgressCounts counts) {
        // Posting to the main handler makes showResult run on the main thread, whichever thread
        // calls this.
        App.mainHandler.post(() -> showResult(counts));
    }

    /**
     * Closes the sheet and refreshes the rows before the result dialog shows the counts.
     */
    public final void showResult(ProgressCounts counts) {
        if (packSheet != null) packSheet.dismiss();
        if (packAdapter != null) packAdapter.notifyDataSetChanged();
        ResultDialogs.show(getSupportFragmentManager(), counts);
    }
}
