/*
 * A bottom sheet that lists the cards of one training box. It sorts them by level, and by front
 * text within each level. The first card of each level carries a header through its split field,
 * and the cards are handed to EvnoTecCardAdapter. Cards and box number must be set through
 * setCardsAndBox before the view is created; otherwise the sheet closes itself. Dismissing it
 * restarts the session when the host is EvnoTecActivity.
 */
package app.evnotec;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;
import app.evnotec.model.TrainPresenter;
import app.ui.binding.BottomSheetListBinding;
import app.util2.AppHelpers;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.features.tools.evnotec.EvnoTecActivity;

public class EvnoTecListFragment extends BaseBottomSheetFragment<PresenterContract, BottomSheetListBinding> {

    /**
     * Shared with the adapter. Sorting and header marks change this same list in place.
     */
    public List cards;
    public int boxNumber;

    /**
     * Case-insensitive order of the front text, used as the secondary sort key.
     */
    public static int compareByFront(WordTable first, WordTable second) {
        return first.getFront().compareToIgnoreCase(second.getFront());
    }

    /**
     * Ascending order of the G5 front level, used as the primary sort key.
     */
    public static int compareByLevel(WordTable first, WordTable second) {
        return Integer.compare(first.getG5FrontLevel(), second.getG5FrontLevel());
    }

    /**
     * Reuses a sheet already shown under the same tag. In that case the given cards and box number
     * are not applied to it.
     */
    public static EvnoTecListFragment newInstance(FragmentManager fragmentManager, List cards, int boxNumber) {
        EvnoTecListFragment bottomSheet = (EvnoTecListFragment) fragmentManager.findFragmentByTag("EvnoTecListFragment");
        if (bottomSheet == null) {
            bottomSheet = new EvnoTecListFragment();
            bottomSheet.setCardsAndBox(cards, boxNumber);
            bottomSheet.show(fragmentManager, "EvnoTecListFragment");
        }
        return bottomSheet;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cards are only set by setCardsAndBox. A sheet created any other way has no list and
        // closes at once.
        if (this.cards == null) {
            this.dismiss();
        } else {
            String labelBoxNumber;
            // Boxes 1 to 5 have their own label; any other number gives an empty label.
            if (this.boxNumber == 1) {
                labelBoxNumber = this.context.getString(R.string.evnotec_box_1);
            } else if (this.boxNumber == 2) {
                labelBoxNumber = this.context.getString(R.string.evnotec_box_2);
            } else if (this.boxNumber == 3) {
                labelBoxNumber = this.context.getString(R.string.evnotec_box_3);
            } else if (this.boxNumber == 4) {
                labelBoxNumber = this.context.getString(R.string.evnotec_box_4);
            } else if (this.boxNumber == 5) {
                labelBoxNumber = this.context.getString(R.string.evnotec_box_5);
            } else {
                labelBoxNumber = "";
            }
            ((BottomSheetListBinding) this.binding).titleText.setText(this.context.getString(R.string.evnotec_box_contain, labelBoxNumber));
            // 先按正面排序，再按级别稳定排序，得到按级别分组、组内按正面排序的列表
            Collections.sort(this.cards, (WordTable o1, WordTable o2) -> EvnoTecListFragment.compareByFront(o1, o2));
            Collections.sort(this.cards, (WordTable o1, WordTable o2) -> EvnoTecListFragment.compareByLevel(o1, o2));
            // title holds the last header text given out. For levels 0, 0 and 3, the first card
            // gets the level-0 header, the second gets "" and the third gets the level-3 header.
            String title = "";
            Iterator iterator = this.cards.iterator();

            while (iterator.hasNext()) {
                WordTable cardItem = (WordTable) iterator.next();
                // Clears headers from earlier showings before new ones are assigned.
                cardItem.setSplit("");
                Object[] args = new Object[1];
                args[0] = cardItem.getG5FrontLevel();
                String splitText = this.context.getString(R.string.label_day_count, args);
                if (!title.equals(splitText)) {
                    cardItem.setSplit(splitText);
                    title = splitText;
                }
            }

            ((BottomSheetListBinding) this.binding).recyclerView.setAdapter(new EvnoTecCardAdapter(this.getActivity(), this.cards));
            ((BottomSheetListBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            ((BottomSheetListBinding) this.binding).recyclerView.setNestedScrollingEnabled(false);
            ((BottomSheetListBinding) this.binding).recyclerView.setFocusable(false);
            ((BottomSheetListBinding) this.binding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // State 0 is RecyclerView's idle state, so session time is recorded each time
                    // scrolling stops.
                    if (newState == 0) {
                        AppHelpers.trackSessionTime(EvnoTecListFragment.this.loader);
                    }

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            ((BottomSheetListBinding) this.binding).closeButton.setOnClickListener(this);
        }

    }

    @Override
    public BottomSheetListBinding createBinding() {
        return BottomSheetListBinding.inflate(this.getLayoutInflater());
    }

    /**
     * Must run before the view is created, since onViewCreated reads both values.
     */
    public final void setCardsAndBox(List cards, int boxNumber) {
        this.cards = cards;
        this.boxNumber = boxNumber;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the close button dismisses here; other clicks go to the base class.
        if (view.getId() == R.id.btListClose) {
            this.dismiss();
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Closing the list restarts the training session, but only when hosted by EvnoTecActivity
        // with a presenter.
        if (this.getActivity() != null && this.getActivity() instanceof EvnoTecActivity && ((EvnoTecActivity) this.getActivity()).presenter != null) {
            ((TrainPresenter) ((EvnoTecActivity) this.getActivity()).presenter).startSession();
        }

    }


}
