package com.velvitor.weekend.merchant.actvity.commessage;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cy.tablayoutniubility.FragPageAdapterVp2NoScroll;
import com.cy.tablayoutniubility.TabAdapterNoScroll;
import com.cy.tablayoutniubility.TabMediatorVp2NoScroll;
import com.cy.tablayoutniubility.TabNoScrollViewHolder;
import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.bean.ProductsModel;
import com.velvitor.weekend.merchant.bean.UnreadCountBean;
import com.velvitor.weekend.merchant.databinding.ActivityMessageCenterBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
import com.velvitor.weekend.merchant.view.CircleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageCenterActivity extends PortraitActivity {
    ActivityMessageCenterBinding binding;


    TabAdapterNoScroll<String> tabAdapter;

    CircleView crickl, cricklone, crickltwo;


    int number,numbertwo,numberthress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        initPresenter();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProductsModel productsModel) {
        if (productsModel != null) {
            if (!TextUtils.isEmpty(productsModel.getMessagenumber())){
                setonUnconnte();
            }
        }
    }

    public void setonUnconnte() {
        MerchantFunctionDao.getInstance().unreadCount(new RCallBack<UnreadCountBean>() {
            @Override
            public void onSuccess(UnreadCountBean unreadCountBean) {

                if (unreadCountBean.getCode() == 0) {
                    number = unreadCountBean.getResult().getTxnNum();
                    numbertwo = unreadCountBean.getResult().getNotifyNum();
                    numberthress = unreadCountBean.getResult().getOtherNum();
                    tabAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });


    }

    @Override
    public void initPresenter() {
        binding.title.setTitle("");
    }

    @Override
    public void initView() {
        binding.title.setTitle("消息中心");
        setonUnconnte();
        //tab的适配器和fragment的适配器都定义出来
        FragPageAdapterVp2NoScroll<String> fragAdapterVP1 = new FragPageAdapterVp2NoScroll<String>(this) {
            @Override
            public Fragment createFragment(String bean, int position) {
                if (position == 0) {
                    return FragmentOrderMessage.newInstance("TAB_NAME2", getList_bean().get(position));
                } else if (position == 1) {
                    return FragmentSystemNotification.newInstance("TAB_NAME2", getList_bean().get(position));
                } else if (position == 2) {
                    return FragmentOtherNews.newInstance("TAB_NAME2", getList_bean().get(position));
                }
                return null;
            }

            @Override
            public void bindDataToTab(TabNoScrollViewHolder holder, int position, String bena, boolean selected) {
                TextView tv_tab_name = holder.getView(R.id.tv);
                if (position == 0) {
                    crickl = holder.getView(R.id.crickl);
                    if (number==0){
                        crickl.setVisibility(View.GONE);
                    }else {
                        crickl.setVisibility(View.VISIBLE);
                    }
                }
                if (position==1){
                    cricklone = holder.getView(R.id.crickl);
                    if (numbertwo==0){
                        cricklone.setVisibility(View.GONE);
                    }else {
                        cricklone.setVisibility(View.VISIBLE);
                    }

                }
                if (position==2){
                    crickltwo = holder.getView(R.id.crickl);
                    if (numberthress==0){
                        crickltwo.setVisibility(View.GONE);
                    }else {
                        crickltwo.setVisibility(View.VISIBLE);
                    }

                }


                if (selected) {
                    tv_tab_name.setTextColor(0xff262626);
                    tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                } else {
                    tv_tab_name.setTextColor(Color.DKGRAY);
                    tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                }
                tv_tab_name.setText(bena);

            }

            @Override
            public int getTabLayoutID(int position, String bean) {
                return R.layout.item_tab_msg;
            }
        };

        //tab与ViewPager2联动
        tabAdapter = new TabMediatorVp2NoScroll<String>(binding.tablayout, binding.viewPager)
                .setAdapter(fragAdapterVP1);
        List<String> list = new ArrayList<>();
        list.add("订单消息");
        list.add("系统通知");
        list.add("其他消息");
        fragAdapterVP1.add(list);
        tabAdapter.add(list);
        binding.viewPager.setOffscreenPageLimit(2);//设置离屏缓存页面数量
    }

    @Override
    public void initData() {

    }
}
