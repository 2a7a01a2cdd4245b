// Stand-in for the title-bar library, which no registry serves: a row of left, title and right texts.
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

    public TitleBar(Context context) { this(context, null); }

    public TitleBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        mLeftView = new TextView(context);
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
}
