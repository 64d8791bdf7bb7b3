/*
 * Builds the merchant "me" screen. onViewCreated calls initPresenter, initView and initData in
 * order. initView fetches the service phone and wires each row to a screen, a web page or the call
 * dialog. The getAboutUs reply keeps the service number in servicePhone, which is read only when
 * the call row is tapped. Profile data (logo, name, masked phone and address) is fetched again on
 * every onResume, which also stores the raw phone in phone.
 */
package com.velvitor.weekend.merchant.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralralor.militaryuniform.net.local.UrlOperating
import com.velvitor.basic.glide.GlideLoadUtils
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils
import com.velvitor.netbasic.callback.RCallBack
import com.velvitor.weekend.merchant.actvity.conPerson.ChangeLoginPasswordActivity
import com.velvitor.weekend.merchant.actvity.conPerson.FeedbackActivity
import com.velvitor.weekend.merchant.actvity.conPerson.SettingActivity
import com.velvitor.weekend.merchant.bean.AboutUsEntity
import com.velvitor.weekend.merchant.bean.InfoBean
import com.velvitor.weekend.merchant.common.ConstType
import com.velvitor.weekend.merchant.databinding.FragmentMeBinding
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao
import com.velvitor.weekend.merchant.untils.RouterUtils
import com.velvitor.weekend.merchant.view.dialog.NoTitleDialog
import com.velvitor.weekend.merchant.web.WebViewActivity

/**
 * Argument keys, written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 我的
 */
class MeFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var _binding: FragmentMeBinding? = null
    /**
     * Throws if used before onCreateView sets _binding, so every view access must come after
     * inflation.
     */
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentMeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPresenter()
        initView()
        initData()
    }
    /**
     * Both fields are empty until their requests succeed; servicePhone feeds the call dialog, and
     * phone is set in onResume.
     */
    var phone:String = ""
    var servicePhone: String = ""
    fun initView() {

        // A failed or non-zero reply leaves servicePhone empty, so the dialog then shows an empty
        // string and passes it to RouterUtils.callPhone.
        MerchantFunctionDao.getInstance().getAboutUs(object :RCallBack<AboutUsEntity.Response>(){
            override fun onSuccess(t: AboutUsEntity.Response) {

                if (t.code==0) {
                    servicePhone = t.result.phone
                }
            }

            override fun onError(e: Throwable) {
            }
        })

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyCall, {

            // A new dialog is built on each tap. Its confirm button dismisses it before handing
            // servicePhone to RouterUtils.callPhone.
            val callDialog = NoTitleDialog(requireActivity())
            // The dialog shows whatever servicePhone holds at the moment of the tap, not the value
            // when the listener was set.
            callDialog.dialogContent.text=servicePhone
            callDialog.dialogConfirm.text="一键拨号"
            callDialog.dialogConfirm.setOnClickListener{
                callDialog.dismiss()
                RouterUtils.callPhone(requireActivity(),servicePhone)
            }
            callDialog.show()


        })

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyselect, {
            startActivity(Intent(activity, ChangeLoginPasswordActivity::class.java))
        })

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyfeedBack, {
            startActivity(Intent(activity, FeedbackActivity::class.java))
        })

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lySetting, {
            startActivity(Intent(activity, SettingActivity::class.java))
        })
        // The privacy page gets the type "web_type_url" and an empty title, while the about page
        // below passes the type "1" and a title. Both addresses are built by appending a path to
        // ConstType.URL.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyPrivacy, {
            WebViewActivity.actionStart(
                requireActivity(),
                "web_type_url",
                ConstType.URL + "terms?client=2&type=1",
                ""
            )
        })

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.tvEmail, {
            WebViewActivity.actionStart(
                requireActivity(),
                "1",
                ConstType.URL + "about-as",
                "关于我们"
            )
        })
    }

    /**
     * Runs on each return to the screen, so profile changes made elsewhere appear. Errors are
     * ignored, and the views keep their last values.
     */
    override fun onResume() {
        super.onResume()
        MerchantFunctionDao.getInstance().getInfo(
            object : RCallBack<InfoBean>() {
                override fun onSuccess(t: InfoBean) {
                    if (t.code == 0) {

                        // The avatar is loaded only for a non-empty logo; otherwise face keeps
                        // whatever image it already holds.
                        if (!TextUtils.isEmpty(t.result.logo)) {

                            // The logo value is first turned into a full image address by
                            // UrlOperating.getImageUrl, then loaded into face.
                            GlideLoadUtils.imageIntoImageViewTrans(
                                activity,
                                UrlOperating.getImageUrl(t.result.logo),
                                binding.face
                            )

                        }
                        binding.tvName.text = t.result.name
                        // Masking keeps the first three and the digits at 7 to 10, so
                        // "13812345678" becomes "138****5678"; a shorter number keeps what it has
                        // of those.
                        binding.tvCount.text = t.result!!.phone.take(3)+"****"+t.result.phone.drop(7).take(4)
                        binding.tvCount.text = t.result.address
                        // Keeps the unmasked number for later use, unlike the masked form shown on
                        // screen.
                        phone = t.result.phone
                    }
                }

                override fun onError(e: Throwable) {
                }

            }
        )
    }

    /**
     * Does nothing; onViewCreated still calls it after initView.
     */
    fun initData() {

    }

    fun initPresenter() {

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MeFragment().apply {
                // Stored as arguments so the values survive fragment recreation and are read back
                // in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
