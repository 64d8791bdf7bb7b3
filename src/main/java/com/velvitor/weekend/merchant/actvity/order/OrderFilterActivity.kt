package com.velvitor.weekend.merchant.actvity.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
     * Dates are stored and compared as day text only, so the time of day from the picker is
     * dropped.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd")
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
                val str = binding.latest.text.toString()
                //如果最晚时间没有选择，直接赋值
                if(TextUtils.isEmpty(str)){
                    binding.earliest.text = sdf.format(date)
                }else{
                    //如果最晚时间比最早时间大并在允许范围 直接赋值
                    if(date.compareTo(sdf.parse(str)) < 0){
                        binding.earliest.text = sdf.format(date)
                    }else{
                        binding.latest.text = sdf.format(date)
                        binding.earliest.text = str
                    }
                }
            }

        }

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.latest) {
            PickerUtils.beforeTimePicker(binding.latest.text.toString(),"最晚时间",this){ date: Date, v: View ->
                //z拿到最早时间
                val str = binding.earliest.text.toString()
                if(TextUtils.isEmpty(str)){
                    binding.latest.text = sdf.format(date)
                }else{
                    //如果最早的时间比最晚时间小并在允许范围 直接赋值
                    if(date.compareTo(sdf.parse(str)) > 0){
                        binding.latest.text = sdf.format(date)
                    }else{
                        binding.earliest.text = sdf.format(date)
                        binding.latest.text = str
                    }
                }
            }
        }

        binding.etMaxPrice.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var str = binding.etMinPrice.text.toString()
                var input = s.toString()
                if(!TextUtils.isEmpty(str)){
                    if(!TextUtils.isEmpty(input)){
                        if(str.toDouble() > input.toDouble()){
                            //交换最大，最小金额
                            binding.etMinPrice.setText(input)
                            binding.etMaxPrice.setText(str)
                            //设置光标位置到末尾
                            binding.etMaxPrice.setSelection(binding.etMaxPrice.getText().length)
                        }
                    }
                }
            }
        })

        binding.etMinPrice.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var str = binding.etMaxPrice.text.toString()
                var input = s.toString()
                if(!TextUtils.isEmpty(input)){
                    if(!TextUtils.isEmpty(str)){
                        // Same ordering rule from the min field: a min of 80 typed against a max
                        // of 50 leaves min 50 and max 80.
                        if(input.toDouble() > str.toDouble()){
                            //交换最大，最小金额
                            binding.etMinPrice.setText(str)
                            binding.etMaxPrice.setText(input)
                            //设置光标位置到末尾
                            binding.etMinPrice.setSelection(binding.etMinPrice.getText().length)
                        }
                    }
                }
            }
        })

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnReset) {
            // Clearing both prices fires their watchers, which do nothing when either field is
            // empty.
            binding.earliest.text = ""
            binding.latest.text = ""
            binding.etMinPrice.setText("")
            binding.etMaxPrice.setText("")
        }

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnConfirm) {
            // Empty fields are passed on as empty strings, not null.
            filter.startTime = binding.earliest.text.toString()
            filter.endTime = binding.latest.text.toString()
            filter.minAmount = binding.etMinPrice.text.toString()
            filter.maxAmount = binding.etMaxPrice.text.toString()
            val intent = Intent()
            intent.putExtra("key_extra_entity",filter)
            // The caller gets the filter back in onActivityResult under request code 125 from
            // actionStart.
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun initData() {

    }

    companion object{
        fun actionStart(activity: Activity){
            activity.startActivityForResult(Intent(activity, OrderFilterActivity::class.java),125)
        }
    }

}
