/*
 * Binds one row per price entry of a spec, each with a name label and a price EditText whose hint
 * depends on the row position. A TextWatcher created on each bind cleans up what the user types
 * and writes the result into that row's bean, so the adapter's data list holds the entered prices.
 * The cleanup keeps at most two decimals, turns a lone "." into "0.", and cuts a leading zero
 * followed by a digit back to "0".
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.bean.PublisShoppinglBean;

public class PublishGoodNonaliDetaildapteradapter extends ListBaseAdapter<PublisShoppinglBean.NormListDTO.AmountListDTO> {
    private Context mContext;

    public PublishGoodNonaliDetaildapteradapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_product_nonal_details;
    }


    /**
     * Maximum number of digits allowed after the decimal point; onTextChanged cuts off anything
     * longer.
     */
    private int digits = 2;

    @Override
    public void onBindItemHolder(final SuperViewHolder holder, int position) {
        // The watcher built below is tied to this position's bean, and a new one is added on every
        // bind, so the holder stays out of the recycle pool to keep each EditText paired with one
        // bean.
        holder.setIsRecyclable(false);
        PublisShoppinglBean.NormListDTO.AmountListDTO publishChanpinBean = getDataList().get(position);
        TextView tvName = holder.getView(R.id.tvName);
        EditText etDazongPrice = holder.getView(R.id.etDazongPrice);
        tvName.setText(publishChanpinBean.getName());
        // Only positions 0 to 3 get a hint here; a fifth or later row shows none.
        if (position == 0) {
            etDazongPrice.setHint("请输入大众会员价");
        }
        if (position == 1) {
            etDazongPrice.setHint("请输入黄金会员价");
        }

        if (position == 2) {
            etDazongPrice.setHint("请输入钻石会员价");
        }
        if (position == 3) {
            etDazongPrice.setHint("请输入旅居会员价");
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // 判断小数点后只能输入两位
                if (s.toString().contains(".")) {

                    // Counts the characters after the first dot. For "12.345" that is 6 - 1 - 2 =
                    // 3, which is more than digits, so the text is cut to subSequence(0, 2 + 2 +
                    // 1) = "12.34" and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > digits) {

                        s = s.toString().subSequence(0,

                                s.toString().indexOf(".") + digits + 1);

                        etDazongPrice.setText(s);

                        etDazongPrice.setSelection(s.length());

                    }

                }

                // 如果第一个字符是"." 在字符串前面追加0
                if (s.toString().trim().substring(0).equals(".")) {

                    // The test above matches only when the whole trimmed text is ".", so s becomes
                    // "0." and the cursor goes after the dot. The reassigned s is what the next
                    // check sees, and because its second character is the dot it is left alone.
                    s = "0" + s;

                    etDazongPrice.setText(s);

                    etDazongPrice.setSelection(2);

                }

                // 如果第一个字符为 0 且第二个字符不是点就只保留第一个字符0
                if (s.toString().startsWith("0")

                        && s.toString().trim().length() > 1) {

                    // For "05" the second character is "5", so the field is reset to just "0". For
                    // "0.5" the second character is the dot, so it passes unchanged.
                    if (!s.toString().substring(1, 2).equals(".")) {

                        etDazongPrice.setText(s.subSequence(0, 1));

                        etDazongPrice.setSelection(1);

                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The setText calls above run this watcher again, so the bean ends up with the
                // corrected text; an empty field stores an empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    publishChanpinBean.setAmount("");
                } else {
                    publishChanpinBean.setAmount(etDazongPrice.getText().toString().trim());
                }
            }
        };
        // The saved amount is put in before the watcher is attached, so restoring it neither runs
        // the checks nor writes back into the bean.
        etDazongPrice.setText(publishChanpinBean.getAmount());
        etDazongPrice.addTextChangedListener(textWatcher);
    }


}
