/*
 * Lets the user pick a date range and a price range for orders and hands them back to the caller.
 * The two date pickers keep the earliest field from falling after the latest, swapping the two
 * when a pick would cross them. Reset empties all four fields. Confirm orders the prices, copies
 * the four texts into filter and returns it with RESULT_OK under key_extra_entity, matching the
 * request code 125 from actionStart.
 */
package com.velvitor.weekend.merchant.actvity.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.velvitor.basic.abstrakt.PortraitActivity
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils
import com.velvitor.weekend.merchant.databinding.ActivityOrderFilterBinding
import com.velvitor.weekend.merchant.entity.request.OrderFilterEntity
import com.velvitor.weekend.merchant.untils.PickerUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 *@描述：订单筛选
 **/
class OrderFilterActivity: PortraitActivity() {

    private lateinit var binding: ActivityOrderFilterBinding
    /**
     * The same pattern both writes the date fields and parses them back for comparison, so the
     * field text must stay in this form or parse will throw.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    /**
     * One instance is kept for the activity, and each confirm overwrites all four of its fields
     * before it is returned.
     */
    val filter = OrderFilterEntity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPresenter()
        initView()
        initData()
    }

    override fun initPresenter() {

    }

    override fun initView() {
        binding.title.setTitle("筛选")
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.earliest) {
            PickerUtils.beforeTimePicker(binding.earliest.text.toString(),"最早时间",this){ date: Date, v: View ->
                //z拿到最晚时间
                val latestText = binding.latest.text.toString()
                //如果最晚时间没有选择，直接赋值
                if(TextUtils.isEmpty(latestText)){
                    binding.earliest.text = sdf.format(date)
                }else{
                    //如果最晚时间比最早时间大并在允许范围 直接赋值
                    if(date.compareTo(sdf.parse(latestText)) < 0){
                        binding.earliest.text = sdf.format(date)
                    }else{
                        binding.latest.text = sdf.format(date)
                        binding.earliest.text = latestText
                    }
                }
            }

        }

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.latest) {
            PickerUtils.beforeTimePicker(binding.latest.text.toString(),"最晚时间",this){ date: Date, v: View ->
                //z拿到最早时间
                val earliestText = binding.earliest.text.toString()
                if(TextUtils.isEmpty(earliestText)){
                    binding.latest.text = sdf.format(date)
                }else{
                    //如果最早的时间比最晚时间小并在允许范围 直接赋值
                    if(date.compareTo(sdf.parse(earliestText)) > 0){
                        binding.latest.text = sdf.format(date)
                    }else{
                        binding.earliest.text = sdf.format(date)
                        binding.latest.text = earliestText
                    }
                }
            }
        }

        // Only the fields are cleared here. filter keeps its old values until the next confirm.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnReset) {
            binding.earliest.text = ""
            binding.latest.text = ""
            binding.etMinPrice.setText("")
            binding.etMaxPrice.setText("")
        }

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnConfirm) {
            // The prices are put in order once both are typed, not at each keystroke: a min of 80
            // against a max of 50 leaves min 50 and max 80. Text that is no number stays as typed.
            val min = binding.etMinPrice.text.toString()
            val max = binding.etMaxPrice.text.toString()
            // A blank min counts as 0 and a blank max as Double.MAX_VALUE, so a single blank field
            // next to a non-negative number never causes a swap.
            if ((min.toDoubleOrNull() ?: 0.0) > (max.toDoubleOrNull() ?: Double.MAX_VALUE)) {
                //交换最大，最小金额
                binding.etMinPrice.setText(max)
                binding.etMaxPrice.setText(min)
            }
            filter.startTime = binding.earliest.text.toString()
            filter.endTime = binding.latest.text.toString()
            // The amounts are read after the possible swap, so filter receives them in the
            // corrected order.
            filter.minAmount = binding.etMinPrice.text.toString()
            filter.maxAmount = binding.etMaxPrice.text.toString()
            val intent = Intent()
            // putExtra needs OrderFilterEntity to be Serializable or Parcelable for this overload
            // to apply.
            intent.putExtra("key_extra_entity",filter)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun initData() {

    }

    companion object{
        fun actionStart(activity: Activity){
            // The caller's onActivityResult must check request code 125 and read key_extra_entity
            // from the returned intent.
            activity.startActivityForResult(Intent(activity, OrderFilterActivity::class.java),125)
        }
    }

}
