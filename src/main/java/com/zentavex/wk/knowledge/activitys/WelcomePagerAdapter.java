/*
 * Pager adapter over a fixed list of prebuilt page views. Each page's key object is the view
 * itself, so instantiateItem returns the view and isViewFromObject is an identity check. The list
 * is kept as given, not copied, so its order and size decide the pages.
 */
package com.zentavex.wk.knowledge.activitys;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 选项卡切换器
 *
 */
public class WelcomePagerAdapter extends PagerAdapter {

    final WelcomeActivity activity;

    /**
     * 页面视图列表
     */
    private List<View> pages;

    /**
     * The raw List is expected to hold only Views; get() results are used as Views throughout.
     */
    public WelcomePagerAdapter(WelcomeActivity activity, List pages) {
        this.activity = activity;
        this.pages = pages;
    }

    /**
     * 移除对应位置的view
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view instance that instantiateItem added for this position.
        container.removeView(pages.get(position));
    }

    /**
     * 滚动页面总数
     */
    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * 添加到当前view
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The stored view is attached directly, so each page view is reused and never inflated
        // again.
        container.addView(pages.get(position), 0);
        return pages.get(position);
    }

    /**
     * 判断view是否为一个对象
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
