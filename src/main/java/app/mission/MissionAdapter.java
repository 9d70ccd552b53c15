/*
 * Binds each mission to a row with its name, its description and a medal icon. Finished missions
 * are dimmed and struck through; unfinished ones are shown at full opacity. Tapping a row toggles
 * its description layout open or closed.
 */
package app.mission;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.ui.binding.MissionItemBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.model.MissionModel;

public class MissionAdapter extends BaseListAdapter {

    public MissionAdapter(Context context, List data) {
        super(context, data, true);
    }
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(MissionItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object data, ViewBinding binding, int position) {
        bindMission((BindingViewHolder) holder, (MissionModel) data, (MissionItemBinding) binding, position);
    }

    /**
     * Each tap toggles the row's own description layout, so rows open and close independently.
     */
    public final void onItemClick(MissionItemBinding binding, View view) {
        binding.descriptionLayout.toggle();
        releaseLoader();
    }
    // Touch events are never consumed here.
    public static boolean onItemTouch(View view, MotionEvent event) {
        return false;
    }

    public void bindMission(BindingViewHolder holder, MissionModel data, MissionItemBinding binding, int position) {
        binding.nameText.setText(data.getName());
        binding.descriptionText.setText(data.getDesc());
        // Both branches set alpha, icon and strike-through, so a recycled row never keeps the look
        // of the mission it showed before.
        if (!data.isDone()){
            binding.contentLayout.setAlpha(1f);
            binding.medalIcon.setImageResource(R.mipmap.ic_progressing);
            // Clearing the flag with AND NOT leaves the other paint flags unchanged.
            binding.nameText.setPaintFlags(binding.nameText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        else {
            binding.contentLayout.setAlpha(0.5f);
            binding.medalIcon.setImageResource(R.mipmap.ic_progress_done);
            binding.nameText.setPaintFlags(binding.nameText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        binding.contentLayout.setOnClickListener(t -> onItemClick(binding, t));
        binding.descriptionIcon.setOnTouchListener((v, event) -> onItemTouch(v, event));
    }
}
