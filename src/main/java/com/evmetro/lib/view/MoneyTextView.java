package com.evmetro.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Shows an amount with two decimals, e.g. 12.5 as "12.50". Text given in the layout (such as
 * "¥") stays in front of the amount.
 */
public class MoneyTextView extends TextView {

    private CharSequence mPrefix;
    private double mAmount;

    public MoneyTextView(Context context) {
        this(context, null);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPrefix = getText() == null ? "" : getText().toString();
        setAmount(0);
    }

    public double getAmount() {
        return mAmount;
    }

    public void setAmount(double amount) {
        mAmount = amount;
        String value = new BigDecimal(String.valueOf(amount)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        setText(mPrefix + value);
    }

    /**
     * Replaces the text shown in front of the amount, e.g. "" for a plain count.
     */
    public void setSymbol(String symbol) {
        mPrefix = symbol == null ? "" : symbol;
        setAmount(mAmount);
    }
}
