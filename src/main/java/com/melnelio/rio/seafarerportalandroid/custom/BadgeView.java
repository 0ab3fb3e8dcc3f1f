package com.melnelio.rio.seafarerportalandroid.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The count badge of a home tile and of the notification bell: shows the count, and nothing while
 * it is 0. Written in Java so that its callers can both call setBadgeValue and assign badgeValue.
 */
public class BadgeView extends AppCompatTextView {
    private int badgeValue;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBadgeValue(0);
    }

    public int getBadgeValue() {
        return badgeValue;
    }

    public void setBadgeValue(int badgeValue) {
        this.badgeValue = badgeValue;
        setText(String.valueOf(badgeValue));
        setVisibility(badgeValue > 0 ? View.VISIBLE : View.GONE);
    }
}
