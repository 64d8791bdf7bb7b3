/*
 * Base RecyclerView adapter that owns an in-memory list and a single row layout. Subclasses give
 * the layout id and fill each SuperViewHolder in onBindItemHolder. The base inflates rows and adds
 * a click listener guarded against repeated taps. It also reports each list change to RecyclerView
 * with the matching notify call. Partial rebinds with payloads go to a separate hook that does
 * nothing unless overridden.
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    protected Context mContext;

    private LayoutInflater mInflater;

    protected List<T> mDataList = new ArrayList<>();

    protected OnItemClickListener mOnItemClickListener;

    public ListBaseAdapter(Context context) {
        this.mContext = context;
        // The inflater comes from the constructor's context, not each parent view's, and is
        // fetched once for all rows.
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(view);
    }

    /**
     * 点击事件监听
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
        // The listener captures this bind's position and reads the item from the list only when
        // clicked, so it reports the index the row had when last bound.
        RxViewNoDoubleClickUtils.preventRepeatedClick(holder.itemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.OnItemClick(v, position, getDataList().get(position));
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind, which also resets the click listener.
        // Non-empty payloads skip the listener and go only to the three-argument hook.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    public void onBindItemHolder(SuperViewHolder holder, int position, List<Object> payloads) {

    }

    public List<T> getDataList() {
        return mDataList;
    }

    public void setDataList(Collection<T> list) {
        this.mDataList.clear();
        this.mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Announces only the new range; for example, with 10 items and 3 added, rows 10 to 12 are
     * inserted. Nothing is announced when addAll reports no change, as for an empty collection.
     */
    public void addAll(Collection<T> list) {
        int lastIndex = this.mDataList.size();
        if (this.mDataList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    public void remove(int position){
        mDataList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift down, so they are rebound to refresh position-based
        // content; for example, removing row 2 of 6 leaves 5 and rebinds rows 2 to 4. Removing the
        // last row needs no range update.
        if(position != getDataList().size()){
            notifyItemRangeChanged(position,mDataList.size()-position);
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void OnItemClick(View view, int position, T data);
    }
}
