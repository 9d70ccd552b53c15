/*
 * Lays out the filtered review cards in a staggered grid on an A4-styled area, pages through them,
 * and shares or saves the visible page as an image. The category filter's callbacks call
 * loadCards, which renumbers the cards, returns to page one and rebuilds the grid through
 * setupGrid. pageStarts works as a stack of start indices into allCards, which holds because each
 * card's id equals its index. Before a capture, share and save show marks and a white background,
 * wait 500 ms, then restore the A4 look.
 */
package app.ui.print;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;

import app.ui.binding.BottomsheetPrintBinding;

import app.filter.WordFilter;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.storage.FileFormat;
import app.storage.StorageFolder;

import app.util2.WordListFilter;
import app.util2.CategoryFilter;
import app.util2.AppConstants;
import app.util2.AppHelpers;

import soldalix.core.App;
import soldalix.data.database.table.WordTable;
import soldalix.model.FilterModel;
import soldalix.model.enums.Snack;

import app.time.Clock;

public class PrintExportFragment extends BaseBottomSheetFragment<PresenterContract, BottomsheetPrintBinding> {

    /**
     * Reloads the filtered cards, numbers them by position and shows them from the first page.
     */
    private void loadCards() {
        // A new filter is built on every reload over the shared cardRepository, asking for review
        // words with split2 off.
        WordListFilter filter = new WordListFilter(context, cardRepository);
        filter.setSplit2(false);
        filter.setReviewOnly(true);
        allCards = filter.loadWords();

        binding.tvPrintExportSpnCount.setText(context.getString(R.string.label_card_count, filter.count()));
        // Renumbers ids 0, 1, 2 and so on, so that a card's id equals its index in allCards;
        // nextPage relies on this to cut the list, and any stored id is overwritten here.
        int id = 0;
        for (WordTable card : (List<WordTable>) allCards) {
            card.setId(id);
            id++;
        }
        // Paging works on a copy, so replacing pageCards never touches allCards.
        pageCards = new ArrayList<>(allCards);
        pageStarts.clear();
        pageStarts.add(0);
        pageNumber = 1;
        binding.tvPrintExportPageNum.setText(String.valueOf(pageNumber));
        setupGrid();
    }

    /**
     * Starts the next page with the card after the last visible one.
     */
    public final void nextPage() {
        // Returns one position per column, and the highest is the last card shown. With three
        // columns reporting 7, 8 and 6, lastItem becomes 8 and then 9, the first card that did not
        // fit.
        int[] lastPositions = layoutManager.findLastVisibleItemPositions(null);
        int lastItem = Integer.MIN_VALUE;
        for (int i : lastPositions) {
            if (i > lastItem) {
                lastItem = i;
            }
        }
        lastItem = lastItem + 1;
        // If no card lies past the visible ones there is no next page, and only a failure snack is
        // shown.
        if (pageCards.size() > lastItem) {
            // lastItem is relative to the current page list, so the card's id gives its absolute
            // index: on a page starting at 9, position 9 is card 18.
            int id = ((WordTable) pageCards.get(lastItem)).getId();
            pageStarts.add(id);
            pageCards.clear();

            // Each page list runs from its start card to the end of allCards, and nextPage treats
            // the cards the grid shows as the page.
            pageCards = new ArrayList<>(allCards.subList(id, allCards.size()));
            adapter.setItems(pageCards);
            pageNumber++;
            binding.tvPrintExportPageNum.setText(String.valueOf(pageNumber));
        } else {
            showSnack(Snack.FAIL, context.getString(R.string.print_export_error_card_empty));
        }
    }

    /**
     * Goes back to the start of the previous page.
     */
    public final void previousPage() {
        // Needs the current start plus one before it, so page one does nothing. With pageStarts
        // [0, 9, 18] it reloads from 9 and leaves [0, 9].
        if (pageStarts.size() >= 2) {
            int id = pageStarts.get(pageStarts.size() - 2);
            pageStarts.remove(pageStarts.size() - 1);
            pageCards.clear();

            pageCards = new ArrayList<>(allCards.subList(id, allCards.size()));
            adapter.setItems(pageCards);
            pageNumber--;
            binding.tvPrintExportPageNum.setText(String.valueOf(pageNumber));
        }
    }

    /**
     * Shown in the page label and written into the saved file name.
     */
    public int pageNumber = 1;
    /**
     * onClick keeps columnCount between 1 and 10 and fontLevel between 2 and 10.
     */
    public int columnCount = 3;
    public int fontLevel = 4;
    // index in allCards of the first card of each visited page
    public final List<Integer> pageStarts = new ArrayList<>(Collections.singleton(0));
    /**
     * Every filtered card in order; pageCards holds the tail starting at the current page's first
     * card.
     */
    public List allCards;
    public List pageCards;
    public PrintExportAdapter adapter;
    public StaggeredGridLayoutManager layoutManager;
    public WordFilter cardRepository;
    /**
     * Set by saveBitmap and read by saveImage right afterwards to decide on the success snack.
     */
    private boolean saveFailed;

    /**
     * Both callbacks update the repository first, so loadCards reads the new categories or filter
     * model, then reload from page one.
     */
    private void setupFilter() {
        new CategoryFilter(context, loader,
                binding.llPrintExportSpnCate,
                binding.tvPrintExportSpnTitle,
                cardRepository, false,
                new CategoryFilter.FilterListener() {
                    @Override
                    public void onCategoriesChanged(List list) {
                        cardRepository.setWordItems(list);
                        loadCards();
                    }

                    @Override
                    public void onFilterChanged(FilterModel model) {
                        cardRepository.setFilterModel(model);
                        loadCards();
                    }
                });
    }

    /**
     * Builds a new layout manager and adapter each time so a column change takes effect, showing
     * the current pageCards at the current fontLevel. Nested scrolling, focus and the enabled
     * state are turned off so the grid sits as a still page.
     */
    public final void setupGrid() {
        layoutManager = new StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL);
        adapter = new PrintExportAdapter(context, pageCards, fontLevel);
        binding.rvPrintExportA4.setLayoutManager(layoutManager);
        binding.rvPrintExportA4.setAdapter(adapter);
        binding.rvPrintExportA4.setNestedScrollingEnabled(false);
        binding.rvPrintExportA4.setHasFixedSize(false);
        binding.rvPrintExportA4.setFocusable(false);
        binding.rvPrintExportA4.setEnabled(false);
    }

    /**
     * The chooser opens only if the captured bitmap was attached; the marks and the A4 background
     * are restored in either case.
     */
    private void shareImage() {
        Bitmap bitmap = AppHelpers.captureBitmap(binding.clPrintExportA4);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.print_export_share_text) + "https://cafebazaar.ir/app/" + AppConstants.packageName);
        if (AppHelpers.attachImage(shareIntent, requireActivity().getContentResolver(), bitmap)) {
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, context.getString(R.string.stat_share_title)));
        }
        binding.tvPrintExportA4Mark.setVisibility(View.GONE);
        binding.tvPrintExportA4Mark3.setVisibility(View.GONE);
        binding.clPrintExportA4.setBackgroundResource(R.drawable.bg_a4);
    }

    private void saveImage() {
        Bitmap bitmap = AppHelpers.captureBitmap(binding.clPrintExportA4);
        // saveBitmap sets saveFailed, so it must run before the check below; a failed save shows
        // no snack here.
        saveBitmap(bitmap);
        binding.tvPrintExportA4Mark.setVisibility(View.GONE);
        binding.tvPrintExportA4Mark3.setVisibility(View.GONE);
        binding.clPrintExportA4.setBackgroundResource(R.drawable.bg_a4);
        if (!saveFailed) {
            showSnack(Snack.SUCCESS, context.getString(R.string.print_export_save));
        }
    }

    /**
     * Writes the page as a PNG into the backup folder.
     */
    public void saveBitmap(Bitmap bitmap) {
        // Cleared first so an earlier failure doesn't suppress this save's success snack.
        saveFailed = false;
        try {
            // The name joins the format prefix, the app version name, a timestamp and the page
            // number.
            String fileName = FileFormat.POCKET.value
                    + " (" + loader.createPrefsManager().getVersionName() + ") "
                    + new Clock().format("▪yyyy-MM-dd ▪HH-mm-ss")
                    + " ▪p" + pageNumber + ".png";
            File file = StorageFolder.FOLDER_BACKUP.getFile(fileName);
            FileOutputStream out = new FileOutputStream(file);
            // compress returns false when it cannot write, and the finally closes the stream even
            // if compress or flush throws.
            try {
                saveFailed = !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (Exception ex) {
            saveFailed = true;
            ex.printStackTrace();
        }
    }

    public static PrintExportFragment getInstance(FragmentManager fragmentManager) {
        // Reuses the fragment already added under this tag, so repeated calls don't open a second
        // sheet; only a newly created one is shown.
        PrintExportFragment dialog = (PrintExportFragment) fragmentManager.findFragmentByTag("PrintExportFragment");
        if (dialog == null) {
            dialog = new PrintExportFragment();
            dialog.show(fragmentManager, "PrintExportFragment");
        }
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository must exist before setupFilter, whose callbacks write to it and then load
        // cards.
        cardRepository = new WordFilter(loader);
        setupFilter();
        binding.tvPrintExportDesc.setText(context.getString(R.string.print_export_desc, StorageFolder.FOLDER_BACKUP.label));
        binding.tvPrintExportCoulmnNum.setText(String.valueOf(columnCount));
        binding.tvPrintExportSizeNum.setText(String.valueOf(fontLevel));

        binding.ivPrintExportPageNext.setOnClickListener(this);
        binding.ivPrintExportPagePrevious.setOnClickListener(this);
        binding.ivPrintExportCoulmnUp.setOnClickListener(this);
        binding.ivPrintExportCoulmnDown.setOnClickListener(this);
        binding.ivPrintExportSizeUp.setOnClickListener(this);
        binding.ivPrintExportSizeDown.setOnClickListener(this);
        binding.ivPrintExportShare.setOnClickListener(this);
        binding.ivPrintExportSave.setOnClickListener(this);
        binding.btPrintExportClose.setOnClickListener(this);
    }

    @Override
    public boolean usesLoader() {
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ivPrintExportPageNext) {
            nextPage();
        } else if (v.getId() == R.id.ivPrintExportPagePrevious) {
            previousPage();
        } else if (v.getId() == R.id.ivPrintExportCoulmnUp) {
            // Column changes rebuild the whole grid through setupGrid, while size changes only
            // rebind rows through the adapter, which keeps its list and layout.
            if (columnCount < 10) {
                columnCount = columnCount + 1;
                binding.tvPrintExportCoulmnNum.setText(String.valueOf(columnCount));
                setupGrid();
            }
        } else if (v.getId() == R.id.ivPrintExportCoulmnDown) {
            if (columnCount > 1) {
                columnCount = columnCount - 1;
                binding.tvPrintExportCoulmnNum.setText(String.valueOf(columnCount));
                setupGrid();
            }
        } else if (v.getId() == R.id.ivPrintExportSizeUp) {
            if (fontLevel < 10) {
                fontLevel = fontLevel + 1;
                binding.tvPrintExportSizeNum.setText(String.valueOf(fontLevel));
                adapter.setFontLevel(fontLevel);
            }
        } else if (v.getId() == R.id.ivPrintExportSizeDown) {
            if (fontLevel > 2) {
                fontLevel = fontLevel - 1;
                binding.tvPrintExportSizeNum.setText(String.valueOf(fontLevel));
                adapter.setFontLevel(fontLevel);
            }
        } else if (v.getId() == R.id.ivPrintExportShare) {
            // Shows the marks and a white background, then waits 500 ms so the view is redrawn
            // before shareImage captures it; shareImage hides them again.
            binding.tvPrintExportA4Mark.setVisibility(View.VISIBLE);
            binding.tvPrintExportA4Mark3.setVisibility(View.VISIBLE);
            binding.clPrintExportA4.setBackgroundResource(R.color.colorWhite);
            App.mainHandler.postDelayed(this::shareImage, 500);
        } else if (v.getId() == R.id.ivPrintExportSave) {
            // Same preparation as sharing; saveImage captures after the delay and then restores
            // the A4 look.
            binding.tvPrintExportA4Mark.setVisibility(View.VISIBLE);
            binding.tvPrintExportA4Mark3.setVisibility(View.VISIBLE);
            binding.clPrintExportA4.setBackgroundResource(R.color.colorWhite);
            App.mainHandler.postDelayed(this::saveImage, 500);
        } else if (v.getId() == R.id.btPrintExportClose) {
            dismiss();
        }
    }

    @Override
    public BottomsheetPrintBinding createBinding() {
        return BottomsheetPrintBinding.inflate(getLayoutInflater());
    }
}
