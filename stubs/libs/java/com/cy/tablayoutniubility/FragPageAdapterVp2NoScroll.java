// Stand-in for TabLayoutNiubility's FragPageAdapterVp2NoScroll: a ViewPager2 fragment adapter over beans that also binds their tabs.
package com.cy.tablayoutniubility;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class FragPageAdapterVp2NoScroll<T> extends FragmentStateAdapter {
    private final List<T> list_bean = new ArrayList<>();

    public FragPageAdapterVp2NoScroll(FragmentActivity activity) {
        super(activity);
    }

    public abstract Fragment createFragment(T bean, int position);

    public abstract void bindDataToTab(TabNoScrollViewHolder holder, int position, T bean, boolean isSelected);

    public abstract int getTabLayoutID(int position, T bean);

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return createFragment(list_bean.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list_bean.size();
    }

    public List<T> getList_bean() {
        return list_bean;
    }

    public FragPageAdapterVp2NoScroll<T> add(List<T> beans) {
        list_bean.addAll(beans);
        notifyDataSetChanged();
        return this;
    }
}
