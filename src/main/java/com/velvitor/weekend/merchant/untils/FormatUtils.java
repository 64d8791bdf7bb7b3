/*
 * Formats amounts, counts and masked names for display, and sets up EditText fields with input
 * filters and watchers. The amount helpers all go through the three-argument
 * formatTwoDecimalPlaces, which rounds to two decimals and can drop them for whole numbers. The
 * String itemTransform parses its input and hands the number to the int version. bankCardInput
 * keeps state across one edit inside its TextWatcher: beforeTextChanged counts the existing
 * spaces, onTextChanged decides whether to reformat, and afterTextChanged rebuilds the text in
 * groups of four and puts the cursor back.
 */
package com.velvitor.weekend.merchant.untils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FormatUtils {
    /**
     * 强制保留2位小数点
     *
     * @param amount
     * @return
     */
    public static String forciblyFormat(String amount) {
        // Passes isOnlyInteger as false, so "5" becomes "5.00" instead of "5".
        return formatTwoDecimalPlaces(amount, true, false);
    }

    /**
     * 强制保留2位小数点，带货币符号
     */
    public static String forciblyFormatHasUnit(String amount) {
        // An empty or "null" input formats to "", so the result is then just the currency sign.
        return "￥" + forciblyFormat(amount);
    }

    /**
     * 保留2位小数点
     *
     * @param amount 需要转换的字符串
     * @return
     */
    public static String formatTwoDecimalPlaces(String amount) {
        // Whole values lose their decimals here: "12.0" gives "12", while "12.5" gives "12.50".
        return formatTwoDecimalPlaces(amount, true, true);
    }

    /**
     * * DecimalFormat转换最简便
     *
     * @param amount
     * @return
     */
    public static String formatTwoDecimalPlaces(String amount, boolean isFormat, boolean isOnlyInteger) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }

        // The text is lower-cased before the check, so "NULL" and "Null" are also treated as
        // missing and give "".
        if (TextUtils.equals("null", amount.toLowerCase())) {
            return "";
        }

        // When isFormat is false the text is returned unchanged after the empty and "null" checks.
        if (isFormat) {
            try {
                double d = Double.parseDouble(amount);
                // Half-even rounding works on the exact binary value of the double, so a decimal
                // tie written in the text may not be rounded as a tie.
                d = new BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue();
                if (isOnlyInteger) {
                    long round = Math.round(d);
                    // A zero difference between the rounded long and the value means the amount is
                    // whole; for example, 3.00 gives round 3 and v 0, so "3" is returned.
                    double v = round - d;
                    if (v == 0) {
                        return String.valueOf((long) d);
                    }
                }

                NumberFormat formater;
                formater = new DecimalFormat("0.00");
                return formater.format(d);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Text that fails to parse, such as "abc", ends up here and comes back as given.
        return amount;
    }

    /**
     * 隐藏姓名中间部分：11位时保留前3位和后4位，否则保留首尾各一个字符
     *
     * @param name
     * @return
     */
    public static String formatName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }

        if (name.length() == 11) {
            // substring(7) keeps indexes 7 to 10, so "ABCDEFGHIJK" becomes "ABC****HIJK".
            return name.substring(0, 3) + "****" + name.substring(7);
        }
        // For "Alice" this yields "A****e"; the hidden middle is always four asterisks whatever
        // its real length.
        return name.substring(0, 1) + "****" + name.substring(name.length() - 1);

    }


    /**
     * Replaces any filters already on the field with two: a space and newline blocker, and a
     * length cap of maxWidth.
     */
    public static void setEditTextInhibitInputSpace(EditText editText, int maxWidth) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                // Only a source that is exactly one space or one newline is blocked, so pasted
                // text with spaces among other characters passes; returning null keeps the source
                // as it is.
                if (" ".contentEquals(source) || "\n".contentEquals(source)) {
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxWidth)});
    }


    /**
     * The pattern keeps at least one integer digit and two decimals, so 0.5 prints "0.50" and
     * 1234.567 prints "1234.57".
     */
    public static String setSDouble(double daDouble) {
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(daDouble);
    }

    /**
     * * 转换计量项
     **/
    public static String itemTransform(int count) {
        // Zero and negative counts take the singular form; for example, 0 gives "0 item".
        if (count > 1) {
            return count + " items";
        } else {
            return count + " item";
        }
    }

    /**
     * 将数量字符串转换为item计量文本
     *
     * @param str
     * @return
     */
    public static String itemTransform(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        if (TextUtils.equals("null", str.toLowerCase())) {
            return "";
        }

        try {
            // A non-integer such as "2.5" fails to parse and falls through to the raw text with
            // the plural suffix, "2.5 items".
            int count = Integer.parseInt(str);
            return itemTransform(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str + " items";
    }

    /**
     * 银行卡号处理
     *
     * @param editText
     */
    public static void bankCardInput(EditText editText) {
        // 24 characters leaves room for 20 digits plus the four spaces inserted at indexes 4, 9,
        // 14 and 19.
        InputFilter filter = new InputFilter.LengthFilter(24);
        editText.setFilters(new InputFilter[]{filter});
        editText.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;

            int location = 0;//记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;
            char spaceChar = ' ';
            private CharSequence beforeChar;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // The space count taken before the edit is compared after regrouping, to decide
                // how far to move the cursor.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    // The buffer is cleared on each edit so that it holds only the text of the
                    // current change.
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == spaceChar) {
                        konggeNumberB++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // No reformat happens when the length is unchanged, when the text is 3 characters
                // or shorter, or when the flag is already set. The flag case is the nested call
                // that setText in afterTextChanged triggers: it resets the flag so the nested
                // afterTextChanged does nothing and the loop stops.
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = editText.getSelectionEnd();
                    int index = 0;
                    // All spaces are stripped first, so grouping starts from bare characters
                    // whatever was typed or deleted.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == spaceChar) {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // The indexes are checked after earlier inserts, so a space lands after
                        // every four characters; for example, "12345678" becomes "1234 5678".
                        if (index == 4 || index == 9 || index == 14
                                || index == 19) {
                            buffer.insert(index, spaceChar);

                            konggeNumberC++;
                        }
                        index++;
                    }

                    // The cursor only moves right, by the number of added spaces. Typing a fifth
                    // digit after "1234" gives "1234 5": spaces go from 0 to 1 and the cursor goes
                    // from 5 to 6.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }
                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // The cursor is clamped into the new text length before it is set.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }
                    editText.setText(str);
                    Editable etable = editText.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }
}
