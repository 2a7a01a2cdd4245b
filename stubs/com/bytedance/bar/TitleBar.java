// Stand-in for the title-bar library, which no registry serves: a row of left, title and right texts;
// the left one says "Back" until set, as the library shows its back icon by default.
package com.bytedance.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final Object mStyle = new LightBarStyle();

    public TitleBar(Context context) { this(context, null); }

    public TitleBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        mLeftView = new TextView(context);
        mLeftView.setText("Back");
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        mLeftView.setPadding(pad, pad / 2, pad, pad / 2);
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mRightView = new TextView(context);
        addView(mLeftView);
        addView(mTitleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mRightView);
    }

    public TextView getLeftView() { return mLeftView; }

    public TextView getTitleView() { return mTitleView; }

    public TextView getRightView() { return mRightView; }

    public void setTitle(CharSequence title) { mTitleView.setText(title); }

    public void setTitleColor(int color) { mTitleView.setTextColor(color); }

    public void setLeftTitle(CharSequence text) { mLeftView.setText(text); }

    public void setLeftIcon(int drawableRes) { mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0); }

    public void setRightTitle(CharSequence text) { mRightView.setText(text); }

    /** The bar's colour style; this stand-in is always light. */
    public Object getCurrentStyle() { return mStyle; }

    public static class LightBarStyle {}

    public static class NightBarStyle {}
}
