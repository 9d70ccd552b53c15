/*
 * Bottom sheet that shows a pack's details and sample cards and starts its install. newInstance
 * stores the box, item and listener on a fresh instance before showing it. onViewCreated then
 * fills in the title, download count, card count, size, version and samples from packItem. Tapping
 * install opens a browser for type "2" packs, or otherwise hands the item and the collected
 * options to PackInstallListener. It then reports the install to the API and closes.
 */
package app.pack.install;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;
import app.card.model.Language;
import app.filter.StatSnapshot;
import app.ui.binding.PackInstallSheetBinding;
import app.util2.AppHelpers;
import app.util2.JsonConverter;

import app.database.ApiCallback;

import ui.backup.BackupOptionsBinder;
import ui.wordcards.WordCardAdapter;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.List;

import soldalix.data.database.table.PackBoxTable;
import soldalix.data.database.table.PackItemTable;
import soldalix.data.database.table.WordTable;
import soldalix.model.TwoValues;
import soldalix.model.enums.Snack;
import soldalix.utils.CPPConst;

public class PackInstallFragment extends BaseBottomSheetFragment<PresenterContract, PackInstallSheetBinding> {

    /**
     * Built in onViewCreated over the duplicate-options layout. onClick reads its options when
     * installing packs whose type is not "2".
     */
    public BackupOptionsBinder groupPresenter;

    //data
    public PackBoxTable packBox;
    public PackItemTable packItem;
    /**
     * Called only for packs whose type is not "2", and only while a network connection is present.
     */
    public PackInstallListener installListener;


    /**
     * An instance already registered under the tag "PackInstallFragment" is returned as is,
     * without the new box, item and listener. Only a new instance gets setPackData before show is
     * called with that same tag.
     */
    public static PackInstallFragment newInstance(FragmentManager fragmentManager, PackBoxTable packBox, PackItemTable packItem, PackInstallListener listener) {
        PackInstallFragment fragment = (PackInstallFragment) fragmentManager.findFragmentByTag("PackInstallFragment");
        if (fragment == null) {
            fragment = new PackInstallFragment();
            fragment.setPackData(packBox, packItem, listener);
            fragment.show(fragmentManager, "PackInstallFragment");
        }
        return fragment;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Pack data lives only in fields set by setPackData, so with no packBox nothing is bound
        // and dismiss is called.
        if (packBox == null) dismiss();
        else {
            groupPresenter = new BackupOptionsBinder(context, binding.duplicateBinding);
            binding.titleText.setText(packItem.getTitle());

            String downloadText = context.getString(R.string.label_new);
            // Above 1000, the count is rounded down to a multiple of 50 (1234 shows "+1200").
            // Above 10, it is rounded down to a multiple of 10 (57 shows "+50"). Counts of 10 or
            // less keep the label_new text.
            if (packItem.getDownloadCount() > 1000)
                downloadText = "+" + (packItem.getDownloadCount() / 50) * 50;
            else if (packItem.getDownloadCount() > 10)
                downloadText = "+" + (packItem.getDownloadCount() / 10) * 10;
            binding.valueText.setText(downloadText);

            binding.wordsValueText.setText(String.valueOf(packItem.getCardCount()));

            // At or below 1024 the label is formatted with 1; above that, packSize / 1024 is
            // passed instead.
            String sizeText = context.getString(R.string.label_megabite, 1);
            if (packItem.getPackSize() > 1024)
                sizeText = context.getString(R.string.label_megabite, packItem.getPackSize() / 1024);
            binding.massValueText.setText(sizeText);

            binding.versionValueText.setText(String.valueOf(packItem.getVersion()));

            //region sample list
            List<TwoValues> card_example = new JsonConverter<TwoValues>(TwoValues.class).toList(packItem.getSampleCards());
            // The title is shown only for a non-empty list, while the adapter below is set for any
            // non-null list, including an empty one.
            binding.sampleTitleText.setVisibility(card_example != null && !card_example.isEmpty() ? View.VISIBLE : View.GONE);
            if (card_example != null) {
                List<WordTable> listData = new ArrayList<>();
                for (TwoValues sample : card_example) {
                    // Each sample's first value becomes the card front and its second the back,
                    // with the default front language.
                    WordTable card = new WordTable(sample.getFirst(), sample.getSecond());
                    card.setFrontLang(Language.DEFAULT);
                    listData.add(card);
                }
                binding.sampleList.setAdapter(new WordCardAdapter(requireActivity(), null, null, listData, false, null));
                binding.sampleList.setLayoutManager(new LinearLayoutManager(context));
                binding.sampleList.setNestedScrollingEnabled(false);
                binding.sampleList.setFocusable(false);
            }
            //endregion

            binding.installProgressButton.setOnClickListener(this);
            binding.installCloseButton.setOnClickListener(this);

            if (packBox.getType().equals("2")) {
                // visual packs: hide install options
                binding.duplicateBinding.getRoot().setVisibility(View.GONE);
                binding.tipText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean usesLoader() {
        // reportInstall reaches the API through loader.
        return true;
    }

    /**
     * The callback overrides nothing, so neither success nor failure of the report affects the
     * sheet.
     */
    public final void reportInstall() {
        //report
        loader.createLocalStore().getApi(context)
                .sendPackInstall(CPPConst.webToken(), packItem.getId())
                .enqueue(new ApiCallback() {
                });
    }

    //binding
    @Override
    public PackInstallSheetBinding createBinding() {
        return PackInstallSheetBinding.inflate(getLayoutInflater());
    }

    /**
     * Must run before the view is created; otherwise onViewCreated finds packBox null and
     * dismisses.
     */
    public final void setPackData(PackBoxTable box, PackItemTable item, PackInstallListener listener) {
        this.packBox = box;
        this.packItem = item;
        this.installListener = listener;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Both pack types need a network connection. After either branch the install is reported
        // and dismiss is called.
        if (v.getId() == R.id.btDlgPackInstall) {
            if (AppHelpers.isNetworkConnected(context)) {
                if (packBox.getType().equals("2")) {
                    // The URL is resourceUrl followed by "visual/" and the item's pack value.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(CPPConst.resourceUrl() + "visual/" + packItem.getPack()));
                    startActivity(browserIntent);
                } else {
                    installListener.onPackInstall(packItem, groupPresenter.collectOptions());
                }
                reportInstall();
                dismiss();
            } else
                showSnack(Snack.FAIL, context.getString(R.string.error_disconnect));
        } else if (v.getId() == R.id.btDlgPackInstallClose)
            dismiss();
    }

    /**
     * Implemented by the caller of newInstance. It receives the pack item and the StatSnapshot
     * returned by BackupOptionsBinder.collectOptions.
     */
    public interface PackInstallListener {
        void onPackInstall(PackItemTable pack, StatSnapshot snapshot);
    }
}
