// Stand-in for TabLayoutNiubility's TabAdapterNoScroll: lays out one tab per bean and marks the pager's current page.
package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class TabAdapterNoScroll<T> {
    private final TabLayoutNoScroll tabLayout;
    private final ViewPager2 viewPager2;
    private final FragPageAdapterVp2NoScroll<T> pageAdapter;
    private final List<T> list_bean = new ArrayList<>();

    public TabAdapterNoScroll(TabLayoutNoScroll tabLayout, ViewPager2 viewPager2, FragPageAdapterVp2NoScroll<T> pageAdapter) {
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
        this.pageAdapter = pageAdapter;
    }

    public TabAdapterNoScroll<T> add(List<T> beans) {
        list_bean.addAll(beans);
        notifyDataSetChanged();
        return this;
    }

    public void notifyDataSetChanged() {
        if (tabLayout.getChildCount() != list_bean.size()) {
            tabLayout.removeAllViews();
            for (int i = 0; i < list_bean.size(); i++) {
                View tab = LayoutInflater.from(tabLayout.getContext())
                        .inflate(pageAdapter.getTabLayoutID(i, list_bean.get(i)), tabLayout, false);
                int position = i;
                tab.setOnClickListener(v -> viewPager2.setCurrentItem(position));
                tabLayout.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
        }
        for (int i = 0; i < list_bean.size(); i++) {
            pageAdapter.bindDataToTab(new TabNoScrollViewHolder(tabLayout.getChildAt(i)), i, list_bean.get(i),
                    i == viewPager2.getCurrentItem());
        }
    }
}
