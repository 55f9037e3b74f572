/*
 * Title bar inflated from common_titlebar, with a left back image, a center title, an optional
 * right image and a right group where image and text buttons are appended. Both constructors run
 * initView, so the child views are found before any public method runs. A click on the left image
 * reaches goBack(), which finishes the Activity passed to link() and does nothing until link() is
 * called. Text views from addRightTextView are collected in rightTvs. setRightTextView instead
 * replaces the single rightTv that setRightTvText and setRightVisibit act on, so it must be called
 * before those two.
 */
package com.zentavex.wk.knowledge.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentavex.wk.knowledge.activitys.R;
import com.zentavex.wk.knowledge.d.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TitleBarView extends LinearLayout {
    private ImageView leftIv;
    private ImageView rightIv;
    private TextView rightTv;
    private TextView centerTv;
    private List<TextView> rightTvs;
    private Activity activity;
    private LinearLayout rightGroup;

    public TitleBarView(Context context) {
        super(context);
        initView();
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.common_titlebar, this);
        this.leftIv = (ImageView) ViewUtils.find(this, R.id.titlebar_left_image);
        this.rightIv = (ImageView) ViewUtils.find(this, R.id.titlebar_right_image);
        this.centerTv = (TextView) ViewUtils.find(this, R.id.titlebar_center_text);
        this.rightGroup = (LinearLayout) ViewUtils.find(this, R.id.titlebar_right_group);
        // This is the default back action; either setLeftImageView overload replaces it when given
        // a non-null listener.
        this.leftIv.setOnClickListener(new TitleBarBackListener(this));
        rightTvs = new ArrayList<TextView>();
    }


    /**
     * <功能简述> 在右侧增加ImageView<br>
     *
     * @param imgResId img
     * @param listener 监听事件
     * @return ImageView 右图
     */

    public ImageView addRightImageView(int imgResId, android.view.View.OnClickListener listener) {

        ImageView rightIv = new ImageView(getContext());

        // 设置布局参数
        LayoutParams params = new LayoutParams(ViewUtils.dip2px(getContext(), 44), ViewUtils.dip2px(getContext(), 44));

        // 设置使用图片
        rightIv.setImageResource(imgResId);

        // 设置图片显示在控件中央
        rightIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // 添加控件
        rightGroup.addView(rightIv, params);

        // 注册按钮监听事件
        if (listener != null) {
            rightIv.setOnClickListener(listener);
        }

        return rightIv;
    }

    /**
     * <功能简述> 在右侧增加TextView<br>
     *
     * @param strResId  text
     * @param listener  监听
     * @return 右侧TextView<br>
     */

    public TextView addRightTextView(int strResId, android.view.View.OnClickListener listener) {

        TextView rightTv = new TextView(getContext());

        // 设置布局参数

        LayoutParams params = new LayoutParams(ViewUtils.dip2px(getContext(), 44), ViewUtils.dip2px(getContext(), 44));

        // 设置文字颜色和背景
        rightTv.setTextColor(Color.WHITE);
        // This overload always uses titlebar_text_bg; the String overload lets the caller choose
        // the background.
        rightTv.setBackgroundResource(R.drawable.titlebar_text_bg);
        rightTv.setGravity(Gravity.CENTER);
        rightTv.setText(strResId);
        // 添加控件

        rightGroup.addView(rightTv, params);

        // 注册按钮监听事件
        if (listener != null) {
            rightTv.setOnClickListener(listener);
        }
        // Only text buttons are tracked in rightTvs for getRightTvs(); images from
        // addRightImageView are not.
        rightTvs.add(rightTv);
        return rightTv;
    }

    /**
     * <功能简述> 在右侧增加TextView<br>
     *
     * @param text 文字
     * @param bgResId 背景资源，为0时使用默认背景
     * @param listener 监听
     * @return 右侧按钮TextView<br>
     */

    public TextView addRightTextView(String text, int bgResId, android.view.View.OnClickListener listener) {

        TextView rightTv = new TextView(getContext());

        // 设置布局参数

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so this is a fixed 15px right gap that does not scale with
        // density.
        params.setMargins(0, 0, 15, 0);
        // 设置文字颜色和背景
        rightTv.setTextColor(Color.WHITE);

        // A bgResId of 0 selects province_select_bg as the default, because Android resource ids
        // are never 0.
        if (0 == bgResId) {

            rightTv.setBackgroundResource(R.mipmap.province_select_bg);
        } else {
            rightTv.setBackgroundResource(bgResId);
        }

        rightTv.setGravity(Gravity.CENTER);
        rightTv.setText(text);
        // Gravity on the layout params sets where the view sits inside rightGroup, while
        // setGravity above centers the text inside the view.
        params.gravity = Gravity.CENTER;
        // 添加控件

        rightGroup.addView(rightTv, params);

        // 注册按钮监听事件
        if (listener != null) {
            rightTv.setOnClickListener(listener);
        }
        rightTvs.add(rightTv);
        return rightTv;
    }

    public void disableLeftImageView() {
        if (leftIv != null)
            leftIv.setVisibility(View.GONE);
    }

    public TextView getCenterTv() {
        return centerTv;
    }

    public ImageView getLeftIv() {
        return leftIv;
    }

    public ImageView getRightIv() {
        return rightIv;
    }

    public List<TextView> getRightTvs() {
        return rightTvs;
    }

    /**
     * Does nothing until link() has supplied an Activity.
     */
    public void goBack() {
        if (activity != null)
            activity.finish();
    }

    public void link(Activity activity) {
        this.activity = activity;
    }

    public void setCenterText(int strResId) {
        if (centerTv != null)
            centerTv.setText(strResId);
    }

    public void setCenterText(String str) {
        if (centerTv != null)
            centerTv.setText(str);
    }

    public void setLeftImageView(int resId, OnClickListener listener) {
        if (leftIv != null) {
            // Passing 0 keeps the current image, so only the listener is changed.
            if (0 != resId)
                leftIv.setImageResource(resId);
            if (listener != null)
                leftIv.setOnClickListener(listener);
        }
    }

    public void setLeftImageView(OnClickListener listener) {
        if (leftIv != null) {
            if (listener != null)
                leftIv.setOnClickListener(listener);
        }
    }

    public void setRightImg(int resId, OnClickListener listener) {
        if (rightIv != null) {

            // The image is made visible on every call, so calling this shows the right image even
            // if it was hidden.
            rightIv.setVisibility(View.VISIBLE);
            rightIv.setImageResource(resId);
            if (listener != null) {
                rightIv.setOnClickListener(listener);
            }
        }
    }

    public void setRightImg(int resId) {
        if (rightIv != null) {

            rightIv.setVisibility(View.VISIBLE);
            rightIv.setImageResource(resId);

        }
    }

    public TextView setRightTextView(String text, int bgResId, android.view.View.OnClickListener listener) {

        // Each call adds another view to rightGroup and overwrites rightTv. Earlier views stay on
        // screen but can no longer be reached through rightTv, and none of them are added to
        // rightTvs.
        rightTv = new TextView(getContext());

        // 设置布局参数

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 15, 0);
        // 设置文字颜色和背景
        rightTv.setTextColor(Color.WHITE);

        if (0 == bgResId) {

            rightTv.setBackgroundResource(R.mipmap.province_select_bg);
        } else {
            rightTv.setBackgroundResource(bgResId);
        }

        rightTv.setGravity(Gravity.CENTER);
        rightTv.setText(text);
        params.gravity = Gravity.CENTER;
        // 添加控件

        rightGroup.addView(rightTv, params);

        // 注册按钮监听事件
        if (listener != null) {
            rightTv.setOnClickListener(listener);
        }

        return rightTv;
    }

    public void setRightTvText(String text) {
        // rightTv is null until setRightTextView has been called.
        rightTv.setText(text);
    }

    // 1 显示右侧文字，2 隐藏
    public void setRightVisibit(int visibitState) {

        // Values other than 1 and 2 leave the visibility unchanged. rightTv must already have been
        // created by setRightTextView.
        switch (visibitState) {
            case 1:
                rightTv.setVisibility(View.VISIBLE);
                break;
            case 2:
                rightTv.setVisibility(View.GONE);
                break;
        }

    }

}
