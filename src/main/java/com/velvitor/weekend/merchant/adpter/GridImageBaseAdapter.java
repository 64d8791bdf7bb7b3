/*
 * Shows picked local media as a grid: one cell per item, plus a trailing "add" cell while the
 * count is below selectMax. Subclasses supply only onAddPicClick, which the add cell calls. A tap
 * on a picture goes to the OnItemClickListener with its current position, and the delete mark
 * removes that item and redraws the whole grid. setList, setSelectMax and remove do not notify, so
 * the caller must call a notify method after using them.
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.databinding.ActivityDeliveryItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picked pictures with a delete mark, followed by an "add" cell while fewer than selectMax are
 * picked. The GridImage*Adapter classes differ only in their add-click listener.
 */
public abstract class GridImageBaseAdapter extends RecyclerView.Adapter<GridImageBaseAdapter.ViewHolder> {
    /**
     * TYPE_CAMERA marks the trailing add cell and TYPE_PICTURE a picked item.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on picked items. Once the list reaches it, the add cell disappears.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public GridImageBaseAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * The "add" cell was tapped.
     */
    protected abstract void onAddPicClick();

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Copies the given list, so later changes to the caller's list do not reach the grid.
        this.list = new ArrayList<>(list);
    }

    /**
     * The picked items, without the "add" cell.
     */
    public List<LocalMedia> getData() {
        // Returns the internal list itself, so changes the caller makes to it change what the grid
        // shows.
        return list;
    }

    public void remove(int position) {
        list.remove(position);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(ActivityDeliveryItemBinding binding) {
            super(binding.getRoot());
            mImg = binding.fiv;
            mIvDel = binding.ivDel;
            tvDuration = binding.tvDuration;
            // The count overlay of the shared cell layout is never shown in this grid.
            binding.lyBag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9 and 3 items there are 4 cells, and the last is the add cell.
        // With 9 items there are 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell sits just after the last item. When the list is full, no position equals
        // list.size(), so every cell is a picture.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(ActivityDeliveryItemBinding.inflate(mInflater, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.ic_add_image);
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
            viewHolder.tvDuration.setVisibility(View.GONE);
            // Each branch sets its own click listener on itemView, so a recycled cell never keeps
            // the listener of the other type.
            viewHolder.itemView.setOnClickListener(v -> onAddPicClick());
            return;
        }
        viewHolder.mIvDel.setVisibility(View.VISIBLE);
        viewHolder.mIvDel.setOnClickListener(view -> {
            // Reads the position at tap time instead of the bound one, because earlier deletions
            // shift the items. The checks skip taps on a cell that is being removed or that points
            // past the list.
            int index = viewHolder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyDataSetChanged();
            }
        });
        LocalMedia media = list.get(position);
        // Prefers the compressed path, then the cropped path, then the original.
        String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
        boolean video = PictureMimeType.isHasVideo(media.getMimeType());
        viewHolder.tvDuration.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        }
        // Falls back to the original path when the chosen compressed or cropped path is empty.
        Glide.with(viewHolder.itemView.getContext())
                .load(TextUtils.isEmpty(path) ? media.getPath() : path)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(viewHolder.mImg);
        // Reports the live adapter position, not the bound one, for the same shifting reason as
        // the delete mark.
        viewHolder.itemView.setOnClickListener(v -> {
            int index = viewHolder.getAdapterPosition();
            if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(v, index);
            }
        });
    }
}
