/*
 * Binds a list of word cards for the exam's wrong-card review. Each row shows a card's front and
 * back text in either a horizontal or a vertical layout, chosen from a stored preference. Each row
 * offers a star toggle, which is saved to the word repository, and speech of the front text: a
 * normal tap speaks it and a long press speaks it slowly. The volume warnings cast the context to
 * ExamActivity, so the adapter must be used inside that activity.
 */
package app.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.ui.binding.ItemCardBinding;

import app.util2.AppHelpers;
import app.util2.SpeechPlayer;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.features.tools.exam.ExamActivity;
import soldalix.model.enums.CardsDisplay;
import soldalix.model.enums.Snack;

public class WordAdapter extends BaseListAdapter {
    /**
     * One speech player is shared by all rows.
     */
    public final SpeechPlayer speaker;

    public WordAdapter(Context context, SpeechPlayer speechPlayer, List data) {
        super(context, data, true);
        speaker = speechPlayer;
    }
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(ItemCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object data, ViewBinding binding, int position) {
        bindWord((BindingViewHolder) holder, (WordTable) data, (ItemCardBinding) binding, position);
    }

    public final void toggleStar(WordTable data, ImageView starView, View view){
        // The star flag is flipped on the row's own WordTable object, its icon is updated, and the
        // word is saved at once.
        data.setStar(!data.isStar());
        starView.setImageResource(data.isStar() ? R.mipmap.ic_star_fill : R.mipmap.ic_star);
        loader.createDatabaseHelper().createPaymentRepository().saveWord(data, false);
        releaseLoader();
    }

    public final void showVolumeWarning(){
        ((ExamActivity)contextRef).showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
    }
    public final void speakFront(WordTable data, View view){
        // After speaking, the volume is checked; the snack appears only through the callback
        // passed to checkVolume.
        speaker.speak(data.getFront(), data.getFrontLang());
        AppHelpers.checkVolume((Context)contextRef, this::showVolumeWarning);
        releaseLoader();
    }

    public final void showLowVolumeWarning(){
        ((ExamActivity)contextRef).showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
    }
    /**
     * Returning true consumes the long press, so the normal tap handler does not also speak at
     * normal rate. The 0.3f value is passed to speakWithRate.
     */
    public final boolean speakSlowly(WordTable data, View view){
        speaker.speakWithRate(data.getFront(), data.getFrontLang(), 0.3f);
        AppHelpers.checkVolume((Context)contextRef, this::showLowVolumeWarning);
        releaseLoader();
        return true;
    }


    public void bindWord(BindingViewHolder holder, WordTable data, ItemCardBinding binding, int position) {
        ImageView starView;
        TextView frontView;
        TextView behindView;
        View speechView;
        // One layout is shown and the other hidden, and the four views are picked from the shown
        // set, so the rest of the binding is the same for both.
        if (loader.createPrefsManager().getCardsDisplay() == CardsDisplay.HORIZONTAL.value()){
            binding.clCardHorizontal.setVisibility(View.VISIBLE);
            binding.clCardVertical.setVisibility(View.GONE);
            starView = binding.ivCardStar;
            frontView = binding.tvCardFront;
            behindView = binding.tvCardBehind;
            speechView = binding.ivCardSpeech;
        }
        else {
            binding.clCardHorizontal.setVisibility(View.GONE);
            binding.clCardVertical.setVisibility(View.VISIBLE);
            starView = binding.ivCardStarV;
            frontView = binding.tvCardFrontV;
            behindView = binding.tvCardBehindV;
            speechView = binding.ivCardSpeechV;
        }
        starView.setVisibility(View.VISIBLE);
        // The icon is set on every bind because rows are recycled and may still show a previous
        // word's star.
        starView.setImageResource(data.isStar() ? R.mipmap.ic_star_fill : R.mipmap.ic_star);
        starView.setOnClickListener(t -> toggleStar(data, starView, t));

        frontView.setText(data.getFront());
        behindView.setText(data.getBehind());

        // Unsupported languages only dim the speech icon, from 0.5 to 0.2 alpha; taps and long
        // presses are still wired.
        speechView.setAlpha(speaker.isLanguageSupported(data.getFrontLang()) ? 0.5f : 0.2f);
        speechView.setOnClickListener(t -> speakFront(data, t));
        speechView.setOnLongClickListener(t -> speakSlowly(data, t));
    }
}
