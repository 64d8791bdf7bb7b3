// Stand-in for TabLayoutNiubility's TabMediatorVp2NoScroll: keeps a TabLayoutNoScroll and a ViewPager2 in step.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

public class TabMediatorVp2NoScroll<T> {
    private final TabLayoutNoScroll tabLayout;
    private final ViewPager2 viewPager2;

    public TabMediatorVp2NoScroll(TabLayoutNoScroll tabLayout, ViewPager2 viewPager2) {
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    public TabAdapterNoScroll<T> setAdapter(FragPageAdapterVp2NoScroll<T> pageAdapter) {
        TabAdapterNoScroll<T> tabAdapter = new TabAdapterNoScroll<>(tabLayout, viewPager2, pageAdapter);
        viewPager2.setAdapter(pageAdapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.notifyDataSetChanged();
            }
        });
        return tabAdapter;
    }
}
