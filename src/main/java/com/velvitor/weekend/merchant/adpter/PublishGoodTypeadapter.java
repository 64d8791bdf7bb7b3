/*
 * Binds rows of price entries, each pairing a name label with a price EditText and a
 * position-based hint. Edits flow straight back into each row's bean through an anonymous
 * TextWatcher. The watcher keeps at most two decimal places, turns a lone "." into "0.", and cuts
 * a leading zero followed by a digit back to "0". afterTextChanged then stores the trimmed text as
 * the amount.
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.bean.PublisShoppinglBean;

public class PublishGoodTypeadapter extends ListBaseAdapter<PublisShoppinglBean.AmountListDTO> {
    private Context mContext;

    public PublishGoodTypeadapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_product_nonal_details;
    }

    /**
     * Decimal places kept after the dot; longer fractions are cut in onTextChanged.
     */
    private int digits = 2;

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // As in the other price adapter, rows are never recycled, because a new watcher is added
        // on every bind; a reused EditText would keep older watchers that write into the beans of
        // earlier rows.
        holder.setIsRecyclable(false);
        PublisShoppinglBean.AmountListDTO publishChanpinBean = getDataList().get(position);
        TextView tvName = holder.getView(R.id.tvName);
        EditText etDazongPrice = holder.getView(R.id.etDazongPrice);
        tvName.setText(publishChanpinBean.getName());
        // Filled in before addTextChangedListener, so the stored amount is shown without passing
        // through the watcher or being written back.
        etDazongPrice.setText(publishChanpinBean.getAmount());
        // Hints exist for positions 0 to 3 only.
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

        etDazongPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // 判断小数点后只能输入两位
                if (s.toString().contains(".")) {

                    // Example: "3.999" has 3 characters after the dot at index 1, so it becomes
                    // subSequence(0, 1 + 2 + 1) = "3.99" with the cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > digits) {

                        s = s.toString().subSequence(0,

                                s.toString().indexOf(".") + digits + 1);

                        etDazongPrice.setText(s);

                        etDazongPrice.setSelection(s.length());

                    }

                }

                // 如果第一个字符是"." 在字符串前面追加0
                if (s.toString().trim().substring(0).equals(".")) {

                    // Reached only when the whole trimmed text is ".". The result "0." then passes
                    // the leading-zero check below because its second character is the dot.
                    s = "0" + s;

                    etDazongPrice.setText(s);

                    etDazongPrice.setSelection(2);

                }

                // 如果第一个字符为 0 且第二个字符不是点就只保留第一个字符0
                if (s.toString().startsWith("0")

                        && s.toString().trim().length() > 1) {

                    if (!s.toString().substring(1, 2).equals(".")) {

                        // A leading zero followed by a digit, as in "07", leaves only "0" and puts
                        // the cursor after it.
                        etDazongPrice.setText(s.subSequence(0, 1));

                        etDazongPrice.setSelection(1);

                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including those made by the setText calls above. The
                // bean therefore holds the cleaned, trimmed text, or an empty string when the
                // field is cleared.
                publishChanpinBean.setAmount(etDazongPrice.getText().toString().trim());
            }
        });
    }


}
