/*
 * Lets a merchant set a delivery fee and a free-shipping threshold counted either by order amount
 * or by item count, then saves both to the server. On creation it fetches the current delivery
 * setting only to keep its id, which the save request sends back with the new values. The option
 * buttons and the option list write the shared fields type and selectedOption, and the save button
 * reads them. setonPrice switches the threshold field between decimal entry with a watcher and
 * whole-number entry.
 */
package com.velvitor.weekend.merchant.comShopSetting;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.adpter.FeeItemdapter;
import com.velvitor.weekend.merchant.adpter.ListBaseAdapter;
import com.velvitor.weekend.merchant.bean.DlvrBean;
import com.velvitor.weekend.merchant.bean.DlvrModelBean;
import com.velvitor.weekend.merchant.bean.ResBean;
import com.velvitor.weekend.merchant.databinding.ActivityDeliveryFeeDetailBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;

public class DeliveryOntherFeeActivity extends PortraitActivity {
    ActivityDeliveryFeeDetailBinding binding;
    /**
     * Adapter for the list of threshold options; its item-click listener is registered in
     * initView, so it must be created first.
     */
    private FeeItemdapter feeItemdapter;
    /**
     * Threshold kind sent to the server: 1 means by order amount, 2 means by item count. Stays 0
     * until the user picks an option, and a save is refused while it is 0.
     */
    private int type;
    /**
     * Last option tapped in the list; null until a tap, in which case the save prompt falls back
     * to the field's hint.
     */
    DlvrBean.ResultDTO selectedOption;
    /**
     * Server id of the current delivery setting, filled by the getdlvr response; it stays null
     * until that request succeeds and is sent as-is on save.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeliveryFeeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initPresenter must run before initView, since initView registers a listener on
        // feeItemdapter, which only initPresenter creates.
        initPresenter();
        initView();
        initData();
    }

    @Override
    public void initPresenter() {
        feeItemdapter = new FeeItemdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(feeItemdapter);
        binding.lynumberbaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Count mode: setonPrice(2) removes the decimal watcher and allows only whole
                // numbers in the threshold field.
                type = 2;
                setonPrice(type);
                binding.tvSellingAmount.setHint("请输入最小件数");
                // The two check icons swap between the options: imageView is selected here and
                // imageclose in the amount handler.
                binding.imageView.setImageResource(R.mipmap.ic_selected);
                binding.imageclose.setImageResource(R.mipmap.ic_select);
                binding.tvUnit.setText("件");
            }
        });

        binding.lyPricebaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                // Each tap on the amount option puts a fresh decimal-limiting watcher on
                // tvSellingAmount in place of the previous one.
                setonPrice(type);
                binding.tvSellingAmount.setHint("请输入订单最小金额");
                binding.imageView.setImageResource(R.mipmap.ic_select);
                binding.imageclose.setImageResource(R.mipmap.ic_selected);
                binding.tvUnit.setText("元");
            }
        });
        // Of the fetched setting only the id is kept; the fee and threshold fields are not filled
        // from it.
        MerchantFunctionDao.getInstance().getdlvr(new RCallBack<DlvrModelBean>() {
            @Override
            public void onSuccess(DlvrModelBean dlvrModelBean) {
                closeProgressDialog();
                if (dlvrModelBean.getCode() == 0) {
                    // Concatenating with "" turns the numeric id into the String the update call
                    // expects.
                    id = "" + dlvrModelBean.getResult().getId();
                } else {
                    toastMessageShort(dlvrModelBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                closeProgressDialog();
                toastMessageShort("网络异常，请稍后再试");
            }
        });
    }

    @Override
    public void initView() {
        // Both fields must be non-empty after trimming, and a threshold kind picked, before the
        // update request is sent. The order is fee first, then threshold, then kind.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnLogin, v -> {
            if (TextUtils.isEmpty(binding.etEmail.getText().toString().trim())) {
                toastMessageShort("Please set shipping");

            } else if (TextUtils.isEmpty(binding.tvSellingAmount.getText().toString().trim())) {
                // With a list option chosen, its tip names the missing value; otherwise the hint
                // set by the last option tap is used.
                toastMessageShort("Please set " + (selectedOption != null ? selectedOption.getTip() : binding.tvSellingAmount.getHint()));

            } else if (type == 0) {
                toastMessageShort("Please set " + binding.tvshoppingPrice.getText());

            } else {
                showProgressDialog();
                // Arguments go as id, threshold kind as text, threshold value, then fee, all
                // trimmed.
                MerchantFunctionDao.getInstance().getDeliver(id, type + "", binding.tvSellingAmount.getText().toString().trim(), binding.etEmail.getText().toString().trim(), new RCallBack<ResBean>() {
                    @Override
                    public void onSuccess(ResBean resBean) {
                        closeProgressDialog();
                        if (resBean.getCode() == 0) {
                            toastMessageShort("设置成功");
                            // Closing returns to the summary screen, which re-fetches the setting
                            // in its onResume and shows the saved values.
                            finish();

                        } else {
                            toastMessageShort("设置运费失败");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the dialog, with no message, leaving the
                        // form as entered.
                        closeProgressDialog();
                    }
                });
            }
        });
        feeItemdapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener<DlvrBean.ResultDTO>() {
            @Override
            public void OnItemClick(View view, int position, DlvrBean.ResultDTO resultDTO) {
                selectedOption = resultDTO;
                // The tapped option's own type replaces whatever the amount/count buttons set, so
                // type takes the server's value.
                type = selectedOption.getType();
                binding.tvUnit.setText(selectedOption.getUnit());
                binding.tvSellingAmount.setHint(selectedOption.getTip());
                // Marks every item whose name equals the tapped one and clears the rest, so items
                // sharing a name are all marked.
                for (int k = 0; k < feeItemdapter.getDataList().size(); k++) {
                    if (selectedOption.getName().equals(feeItemdapter.getDataList().get(k).getName())) {
                        feeItemdapter.getDataList().get(k).setIslselc(true);
                    } else {
                        feeItemdapter.getDataList().get(k).setIslselc(false);
                    }
                }
                // Clears the threshold so a value typed for the previous unit is not kept; input
                // type and watcher are left unchanged here.
                binding.tvSellingAmount.setText("");
                feeItemdapter.notifyDataSetChanged();
            }
        });
        // Keeps the amount to at most `digits` decimals and normalizes leading "." and "0"
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Example: "12.345" has its dot at index 2 and 6-1-2 = 3 decimals, more than 2, so
                // it is cut to subSequence(0, 5) = "12.34".
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > digits) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + digits+1);
                        // setText fires this watcher again with the cut text, which then passes
                        // the length check.
                        binding.etEmail.setText(charSequence);
                        binding.etEmail.setSelection(charSequence.length());
                    }
                }
                // A lone "." becomes "0." and the cursor goes after it at position 2.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    binding.etEmail.setText(charSequence);
                    binding.etEmail.setSelection(2);
                }
                // Example: "05" starts with "0", is 2 long and has no dot second, so it is reset
                // to "0"; "0.5" is left as is.
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        binding.etEmail.setText(charSequence.subSequence(0, 1));
                        binding.etEmail.setSelection(1);
                        // Returning skips nothing here, as this is the last check, but ends
                        // handling of the replaced text.
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
    /**
     * Maximum number of decimal places both watchers allow.
     */
    private int digits = 2;
    /**
     * Watcher currently attached to tvSellingAmount, kept so the next call to setonPrice can
     * detach it.
     */
    private TextWatcher priceWatcher;
    /**
     * tp 1 selects amount entry with decimals; any other value selects whole-number entry.
     */
    public void setonPrice(int tp) {
        // Removing first keeps at most one price watcher attached, however many times the amount
        // option is tapped.
        binding.tvSellingAmount.removeTextChangedListener(priceWatcher);
        if (tp == 1){
            // The decimal flag allows a decimal point.
            binding.tvSellingAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Keeps the amount to at most `digits` decimals and normalizes leading "." and "0"
            binding.tvSellingAmount.addTextChangedListener(priceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Same truncation and leading "." and "0" rules as the fee field, applied to
                    // the threshold.
                    if (charSequence.toString().contains(".")) {
                        if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > digits) {
                            charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + digits+1);
                            binding.tvSellingAmount.setText(charSequence);
                            binding.tvSellingAmount.setSelection(charSequence.length());
                        }
                    }
                    if (charSequence.toString().trim().substring(0).equals(".")) {
                        charSequence = "0" + charSequence;
                        binding.tvSellingAmount.setText(charSequence);
                        binding.tvSellingAmount.setSelection(2);
                    }
                    if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                        if (!charSequence.toString().substring(1, 2).equals(".")) {
                            binding.tvSellingAmount.setText(charSequence.subSequence(0, 1));
                            binding.tvSellingAmount.setSelection(1);
                            return;
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }else {
            // Only whole numbers can be typed for item counts. The amount-mode watcher was removed
            // above.
            binding.tvSellingAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @Override
    public void initData() {
    }



}
