package result;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;
import app.filter.ProgressCounts;
import app.ui.binding.ImportResultSheetBinding;

import ir.english_pocket.hvm.english_pocket.R;

/**
 * Result sheet of an import or restore: cards read, new and duplicate cards, and the categories,
 * patterns, stat days and visuals written.
 */
public class ResultDialogs extends BaseBottomSheetFragment<PresenterContract, ImportResultSheetBinding> {

    public ProgressCounts counts;

    public static ResultDialogs show(FragmentManager fm, ProgressCounts counts) {
        ResultDialogs dialog = (ResultDialogs) fm.findFragmentByTag("ResultDialogs");
        if (dialog == null) {
            dialog = new ResultDialogs();
            dialog.counts = counts;
            dialog.show(fm, "ResultDialogs");
        }
        return dialog;
    }

    @Override
    public ImportResultSheetBinding createBinding() {
        return ImportResultSheetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The counts live only in a field, so a sheet recreated from saved state closes.
        if (counts == null) {
            dismiss();
            return;
        }
        binding.btImportResultAccept.setOnClickListener(this);

        // level holds the number of cards read and countG the cards that already existed; those
        // were merged when the duplicate options were on (ready), else skipped.
        binding.tvImportResultWordCount.setText(context.getString(R.string.label_card_count, counts.getLevel()));
        binding.tvImportResultWordNewCount.setText(context.getString(R.string.label_num_count, counts.getLevel() - counts.getCountG()));
        binding.tvImportResultWordRep.setText(counts.isReady() ? R.string.multi_lang_repeat_accept_1 : R.string.multi_lang_repeat_accept_2);
        binding.tvImportResultWordRepCount.setText(context.getString(R.string.label_num_count, counts.getCountG()));
        binding.tvImportResultCateCount.setText(context.getString(R.string.label_num_count, counts.getCountE()));
        binding.tvImportResultPatternCount.setText(context.getString(R.string.label_num_count, counts.getCountD()));
        binding.tvImportResultStatCount.setText(context.getString(R.string.label_day_count, counts.getCountB()));
        binding.tvImportResultVisualCount.setText(context.getString(R.string.label_num_count, counts.getCountC()));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btImportResultAccept)
            dismiss();
    }
}
