/*
 * ViewHolder that remembers findViewById results per view id in a SparseArray, so repeated binds
 * skip the search through the view tree.
 */
package com.velvitor.weekend.merchant.adpter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SuperViewHolder extends RecyclerView.ViewHolder {
    public View itemView;
    private SparseArray<View> views;
    public SuperViewHolder(View itemView) {
        super(itemView);
        this.itemView=itemView;
        views=new SparseArray<>();
    }
    public <T extends View> T getView(int id){
        View view=views.get(id);
        if(view==null){
            view=itemView.findViewById(id);
            views.put(id,view);
        }
        // The unchecked cast means a caller who asks for the wrong view type gets a
        // ClassCastException where the result is assigned. An id that is not in the row stores
        // null and is searched for again on the next call.
        return (T) view;

    }
}
