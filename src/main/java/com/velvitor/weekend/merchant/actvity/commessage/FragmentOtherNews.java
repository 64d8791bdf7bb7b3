package com.velvitor.weekend.merchant.actvity.commessage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.adpter.MyMessageAdapter;
import com.velvitor.weekend.merchant.bean.MyMessageEntity;
import com.velvitor.weekend.merchant.databinding.FragmentMessageBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class FragmentOtherNews extends Fragment {
    private View view;
    public static final String TAB_NAME2 = "TAB_NAME2";
    String tabName;
    private FragmentMessageBinding binding = null;

    MyMessageAdapter messageAdapter;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerview;
    private int totalPage = 1;
    private int page = 1;
    private int pageSize = 10;

    public static FragmentOtherNews newInstance(String key, String value) {
        FragmentOtherNews fragment = new FragmentOtherNews();
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_message, container, false);
        binding = FragmentMessageBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        if (getArguments() != null) {
            tabName = getArguments().getString(TAB_NAME2);
        }
        //下拉效果
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerview = view.findViewById(R.id.recyclerview);

        initPresenter();
        return view;
    }

    //页面创建完毕后，才可以使用
    public void initPresenter() {
        messageAdapter = new MyMessageAdapter(getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(messageAdapter);
        messageAdapter.changType(0);

        refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                setDate();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (page < totalPage) {
                    page++;
                    setDate();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        page = 1;
        setDate();

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    private void setDate() {
        MerchantFunctionDao.getInstance().getMessageList("3", "" + page, "" + pageSize, new RCallBack<MyMessageEntity>() {
            @Override
            public void onSuccess(MyMessageEntity myMessageEntity) {
                if (myMessageEntity.getCode() == 0) {
                    totalPage = myMessageEntity.getResult().getTotalPage();
                    if (page == 1) {
                        if (myMessageEntity.getResult().getList().size() == 0) {
                            binding.lyempty.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                        } else {
                            binding.lyempty.setVisibility(View.GONE);
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                        }
                        binding.refreshLayout.finishRefresh();
                        messageAdapter.setDataList(myMessageEntity.getResult().getList());
                    } else {
                        binding.refreshLayout.finishLoadMore();
                        messageAdapter.addAll(myMessageEntity.getResult().getList());
                    }
                } else {
                    onError(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (page > 1) {
                    page--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
