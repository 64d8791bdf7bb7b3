/*
 * Builds and at once shows wheel-style pickers from the pickerview library: three one-level option
 * pickers and four date or time pickers. Each reports the user's choice only through the listener
 * the caller passes in. Every function configures a builder, gives it a list or a date range, and
 * then calls show(); the object keeps no state between calls. The time pickers share one layout
 * step that stretches the panel across the full width, pins the dialog window to the bottom of the
 * screen and dims what lies behind it lightly.
 */
package com.velvitor.weekend.merchant.untils

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.contrarywind.interfaces.IPickerViewData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object PickerUtils {



    /**
     * Shows a single wheel over data, with the first entry selected at the start; the listener's
     * first index points into data. Unlike the next two pickers, the area outside the panel is
     * transparent, so the screen behind it is not darkened.
     */
    fun <T : IPickerViewData> singlePicker(context: Context, title: String, data: ArrayList<T>, listener: OnOptionsSelectListener){
        val mOptionsPickerView = OptionsPickerBuilder(context, listener)
                .setTitleText(title)
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.parseColor("#F9F9F8"))
                .setTitleColor(Color.parseColor("#000000"))
                .setCancelColor(Color.parseColor("#007AFF"))
                .setSubmitColor(Color.parseColor("#007AFF"))
                .setSubmitText("完成")//确定按钮文字
                .setTextColorCenter(Color.parseColor("#000000"))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(Color.TRANSPARENT)
                .setOptionsSelectChangeListener { _, _, _   -> //返回的分别是三个级别的选中位置
                }
                .build<IPickerViewData>()

        // Only a first-level list is passed, so there is one wheel and the second and third
        // indices the listener receives have no meaning here.
        mOptionsPickerView.setPicker(data)//添加数据
        mOptionsPickerView.show()
    }

    /**
     * Same single-wheel picker as singlePicker, but it takes any read-only list of
     * IPickerViewData. It dims the outside with 0x7F000000, which is black at alpha 127 of 255,
     * roughly half transparent.
     */
    fun SingleChoiceOptionPicker(context: Context, title: String, options1Items: List<out IPickerViewData>, listener: OnOptionsSelectListener){
        val mOptionsPickerView = OptionsPickerBuilder(context, listener)
                .setTitleText(title)
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.parseColor("#F9F9F8"))
                .setTitleColor(Color.parseColor("#000000"))
                .setCancelColor(Color.parseColor("#007AFF"))
                .setSubmitColor(Color.parseColor("#007AFF"))
                .setSubmitText("完成")//确定按钮文字
                .setTextColorCenter(Color.parseColor("#000000"))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(0x7F000000)
                .setOptionsSelectChangeListener { _, _, _   -> //返回的分别是三个级别的选中位置
                }
                .build<IPickerViewData>()
        mOptionsPickerView.setPicker(options1Items)//添加数据
        mOptionsPickerView.show()
    }

    /**
     * Variant for plain strings: build<String>() types the picker so the strings themselves are
     * the wheel labels. The listener's first index points into options1Items.
     */
    fun MechanismOptionPicker(context: Context, title: String, options1Items: List<String>, listener: OnOptionsSelectListener){
        val mOptionsPickerView = OptionsPickerBuilder(context, listener)
                .setTitleText(title)
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.parseColor("#F9F9F8"))
                .setTitleColor(Color.parseColor("#000000"))
                .setCancelColor(Color.parseColor("#007AFF"))
                .setSubmitColor(Color.parseColor("#007AFF"))
                .setSubmitText("完成")//确定按钮文字
                .setTextColorCenter(Color.parseColor("#000000"))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(0x7F000000)
                .setOptionsSelectChangeListener { _, _, _   -> //返回的分别是三个级别的选中位置
                }
                .build<String>()
        mOptionsPickerView.setPicker(options1Items)//添加数据
        mOptionsPickerView.show()
    }

    /**
     * Date-only picker with year, month and day wheels, running from 100 years ago plus one day up
     * to the current moment. It parses time as "yyyy/MM/dd" with slashes, unlike the dash format
     * the other pickers use. A non-empty time that does not match throws ParseException.
     */
    @Throws(ParseException::class)
    fun timePicker(time: String, title: String, context: Context, listener: OnTimeSelectListener) {
        //时间选择器
        val selectedDate = Calendar.getInstance()
        // An empty time leaves the initial selection at the current moment.
        if (time.isNotEmpty()) {
            // SimpleDateFormat is lenient by default and uses the default locale and time zone, so
            // a month of 13 rolls over into the next year instead of failing.
            val sdf = SimpleDateFormat("yyyy/MM/dd")
            selectedDate.time = sdf.parse(time)
        }

        // Example: called on day D of year Y, the start becomes day D+1 of year Y-100, so the day
        // exactly 100 years back is excluded.
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -100)
        startDate.add(Calendar.DAY_OF_MONTH,1)
        val endDate = Calendar.getInstance()

        // The type flags are year, month, day, hour, minute and second in that order, so only the
        // date wheels show. The !! on the dialog below assumes isDialog(true) made the library
        // create that dialog.
        val pvTime = TimePickerBuilder(context, listener)
                .setTimeSelectChangeListener { _: Date -> Log.i("pvTime", "onTimeSelectChanged") }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .addOnCancelClickListener { _: View ->
                    Log.i("pvTime", "onCancelClickListener")
                }
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                        .setTitleText(title)
                        .setSubmitText("完成")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build()

        val mDialog = pvTime.dialog
        // Replacing the container's layout params with full width, bottom gravity and zero side
        // margins stretches the panel edge to edge along the bottom of the dialog.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params
        // Bottom gravity and a dim of 0.3, on the 0 (none) to 1 (opaque) scale, make the dialog
        // act as a bottom sheet over a lightly darkened screen.
        val dialogWindow = mDialog!!.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }

        pvTime.show()//弹出时间选择器
    }

    fun beforeTimePicker(time: String, title: String, context: Context, listener: OnTimeSelectListener) {
        //时间选择器
        val selectedDate = Calendar.getInstance()
        if (time.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            selectedDate.time = sdf.parse(time)
        }
        val endDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Example: called on day D of year Y, the start is day D+1 of year Y-20 and the end is
        // now.
        startDate.add(Calendar.YEAR, -20)
        startDate.add(Calendar.DAY_OF_MONTH, 1)
        val pvTime = TimePickerBuilder(context, listener)
                .setTimeSelectChangeListener { _: Date -> Log.i("pvTime", "onTimeSelectChanged") }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .addOnCancelClickListener { _: View ->
                    Log.i("pvTime", "onCancelClickListener")
                }
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setTitleText(title)
                .setSubmitText("完成")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build()
        val mDialog = pvTime.dialog
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params
        val dialogWindow = mDialog!!.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }

        pvTime.show()//弹出时间选择器
    }

    /**
     * Forward-looking picker that shows all six wheels, year through second, from now up to five
     * years ahead minus one day. The input is parsed as "yyyy-MM-dd", so the initial selection's
     * clock time is midnight in the default time zone.
     */
    @Throws(ParseException::class)
    fun afterTimePicker(time: String, title: String, context: Context, listener: OnTimeSelectListener) {
        //时间选择器
        val selectedDate = Calendar.getInstance()
        if (time.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            selectedDate.time = sdf.parse(time)
        }
        // The lower bound is the moment of the call, so nothing earlier than now can be picked.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Example: called on day D of year Y, the end is day D-1 of year Y+5; Calendar.add rolls
        // back into the previous month when D is 1.
        endDate.add(Calendar.YEAR, 5)
        endDate.add(Calendar.DAY_OF_MONTH, -1)
        val pvTime = TimePickerBuilder(context, listener)
                .setTimeSelectChangeListener { _: Date -> Log.i("pvTime", "onTimeSelectChanged") }
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .isDialog(true)
                .addOnCancelClickListener { _: View ->
                    Log.i("pvTime", "onCancelClickListener")
                }
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setTitleText(title)
                .setSubmitText("完成")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build()
        val mDialog = pvTime.dialog
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params

        val dialogWindow = mDialog!!.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }

        pvTime.show()//弹出时间选择器
    }


    /**
     * 选择时间
     */
    fun afterTimePicker2(startTime: String = "", time: String, title: String, context: Context, listener: OnTimeSelectListener) {
        //时间选择器
        val startCalendar = Calendar.getInstance()
        // Here both strings must be full "yyyy-MM-dd HH:mm:ss" timestamps. An empty startTime
        // makes the lower bound the current moment; otherwise the bound is the parsed start. The
        // range then runs from that bound to five years ahead minus one day.
        if (startTime.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val startDate = sdf.parse(startTime)
            startCalendar.time = startDate
        }
        val selectedDate = Calendar.getInstance()
        // time sets the moment selected at the start, and an empty value keeps now. If either
        // string fails to parse, ParseException is thrown before any picker is built.
        if (time.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val curTime = sdf.parse(time)
            selectedDate.time = curTime
        }
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 5)
        endDate.add(Calendar.DAY_OF_MONTH, -1)
        // The flags hide year, month, day and second, which leaves hour and minute as the only
        // wheels the user can turn.
        val pvTime = TimePickerBuilder(context, listener)
                .setTimeSelectChangeListener { _: Date -> Log.i("pvTime", "onTimeSelectChanged") }
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .isDialog(true)
                .addOnCancelClickListener { _: View ->
                    Log.i("pvTime", "onCancelClickListener")
                }
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setTitleText(title)
                .setSubmitText("完成")
                .setDate(selectedDate)
                .setRangDate(startCalendar, endDate)
                .build()
        // Same bottom-sheet layout step as the other time pickers; the !! again relies on
        // isDialog(true) having created the dialog.
        val mDialog = pvTime.dialog
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params

        val dialogWindow = mDialog!!.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }

        pvTime.show()//弹出时间选择器
    }

}
