/*
 * Builds the merchant home screen. After the view is inflated, onViewCreated runs initPresenter,
 * initView and initData in that order, and initView wires each tile to its target screen and asks
 * for banner ads. Every click handler goes through RxViewNoDoubleClickUtils, so a quick repeat tap
 * does not open a screen twice. The banner is filled only once, from the getAD reply in initView.
 * The message badge and the four order counters are fetched again on every onResume, so they
 * refresh each time the screen comes back to the front.
 */
package com.velvitor.weekend.merchant.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.velvitor.basic.abstrakt.AbstractFragment
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils
import com.velvitor.netbasic.callback.RCallBack
import com.velvitor.weekend.merchant.actvity.comProductmanagement.AllCategoriesMerchantActivity
import com.velvitor.weekend.merchant.actvity.commessage.MessageCenterActivity
import com.velvitor.weekend.merchant.actvity.order.OrderListActivity
import com.velvitor.weekend.merchant.adpter.HomeBannerAdapter
import com.velvitor.weekend.merchant.bean.AdvertisingEntity
import com.velvitor.weekend.merchant.bean.ConuntBean
import com.velvitor.weekend.merchant.bean.OrderConuntBean
import com.velvitor.weekend.merchant.comShopSetting.ShopSettingActivity
import com.velvitor.weekend.merchant.conScanning.ScanningActivity
import com.velvitor.weekend.merchant.databinding.FragmentHomeBinding
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao
import com.velvitor.weekend.merchant.untils.RouterUtils
import com.stone.persistent.extensions.dp2px
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 首页
 */
class HomeFragment : AbstractFragment() {
    /**
     * Filled from the arguments in onCreate; they stay null when the fragment has no arguments or
     * a key is absent.
     */
    private var param1: String? = null
    private var param2: String? = null

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read before onCreateView has set _binding, so every view access here must run
     * after inflation.
     */
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was built without newInstance; both params then keep
        // their null default.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order relies on onCreateView having already run, because initView reads binding
        // straight away.
        initPresenter()
        initView()
        initData()
    }

    override fun initView() {

        // The scan screen opens only when all requested permissions are granted (here only the
        // camera). Otherwise a short toast asks the user to turn the permission on.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyDeliveryfee) {
            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request { permissions, all ->
                    if (all) {
                        startActivity(Intent(activity, ScanningActivity::class.java))
                    } else {
                        toastMessageShort("请打开相机权限!")
                    }
                }
        }
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lySettlement) {
            startActivity(Intent(activity, ShopSettingActivity::class.java))
        }
        // Four entry points (this one, lymontorder, btnSearch and lyorder) open the order list
        // with 0 as the second argument, while lyChuliTotal passes 1.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lymangeg) {
            OrderListActivity.actionStart(requireActivity(), 0)
        }
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lymontorder) {
            OrderListActivity.actionStart(requireActivity(), 0)
        }

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyProducts) {
            // AllCategoriesMerchantActivity receives the extra "type" with the value 0.
            var intent = Intent(activity, AllCategoriesMerchantActivity::class.java)
            intent.putExtra("type", 0)
            startActivity(intent)
        }

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnSearch) {
            OrderListActivity.actionStart(requireActivity(), 0)
        }

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyorder) {
            OrderListActivity.actionStart(requireActivity(), 0)
        }

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyChuliTotal) {
            OrderListActivity.actionStart(requireActivity(), 1)
        }

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.rlSealNum) {
            startActivity(Intent(activity, MessageCenterActivity::class.java))
        }
        // Asks for ads with "1" and an empty second argument. The banner is built only when the
        // reply code is 0 and the result list is non-null and non-empty. A failure is only
        // printed, and the banner is left unset.
        MerchantFunctionDao.getInstance().getAD("1", "", object :
            RCallBack<AdvertisingEntity.Response>() {
            override fun onSuccess(t: AdvertisingEntity.Response) {
                if (t.code == 0) {
                    var list = t.result
                    if (list != null) {
                        if (list.size > 0) {
                            setBanner(list)
                        }
                    }

                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Configures the banner with the given list. The lifecycle observer ties the banner to this
     * fragment. Indicator sizes are converted from dp to pixels: radius 3, normal width and height
     * 6, selected width 15 and spacing 4. A tap looks up the item at the tapped position in the
     * same list given to the adapter, then routes it through RouterUtils.bannerJump.
     */
    private fun setBanner(list: List<AdvertisingEntity>) {
        val bannerAdapter = HomeBannerAdapter(list)
        // The apply block runs only when mainBanner is non-null; otherwise nothing is configured.
        binding.mainBanner?.apply {
            addBannerLifecycleObserver(this@HomeFragment)
            setIndicator(RectangleIndicator(requireActivity()))
            setIndicatorRadius(requireActivity().dp2px(3F).toInt())
            //直径
            setIndicatorNormalWidth(BannerUtils.dp2px(6F).toInt())
            setIndicatorHeight(BannerUtils.dp2px(6F).toInt())
            setIndicatorSelectedWidth(BannerUtils.dp2px(15F).toInt())
            setIndicatorSpace(BannerUtils.dp2px(4F).toInt())

            setAdapter(bannerAdapter)
            setOnBannerListener { data, position ->
                val bean = list[position]
                RouterUtils.bannerJump(requireActivity(), bean)
            }
        }

    }

    /**
     * Runs on every return to the screen, so both counts are fetched again each time. Errors are
     * ignored, and the views keep their last values.
     */
    override fun onResume() {
        super.onResume()
        MerchantFunctionDao.getInstance().getCount(object :
            RCallBack<ConuntBean>() {
            override fun onSuccess(t: ConuntBean) {
                if (t.code == 0) {
                    // A count of 0 hides the badge and any other value shows it; the text is set
                    // in both cases.
                    if (t.result == 0) {
                        binding.sealNum.visibility = View.GONE

                    } else {
                        binding.sealNum.visibility = View.VISIBLE
                    }
                    binding.sealNum.text = t.result.toString()


                }
            }

            override fun onError(e: Throwable) {

            }
        })

        MerchantFunctionDao.getInstance().getOrderCount(object :
            RCallBack<OrderConuntBean>() {
            override fun onSuccess(t: OrderConuntBean) {
                if (t.code == 0) {
                    // Each of the four numbers is written as text, so a reply with code 0
                    // overwrites all four counters at once.
                    binding.tvUnsettled.text = t.result.unsettledNum.toString()
                    binding.tvDay.text = t.result.dayNum.toString()
                    binding.tvMonth.text = t.result.monthNum.toString()
                    binding.tvPending.text = t.result.pendingNum.toString()

                }
            }

            override fun onError(e: Throwable) {

            }
        })
    }

    /**
     * Does nothing here, though onViewCreated still calls it after initView.
     */
    override fun initData() {

    }

    override fun initPresenter() {

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HomeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                // Stored as arguments so the values survive fragment recreation and are read back
                // in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
