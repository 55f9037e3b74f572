/*
 * First-run walkthrough that shows three inflated pages in a ViewPager. The third page holds a
 * join button that opens MainActivity and finishes this screen. SplashRunnable sends users here
 * only when the first-login flag was unset.
 */
package com.zentavex.wk.knowledge.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zentavex.wk.knowledge.commons.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 欢迎页 第一次启动才能进入
 */

public class WelcomeActivity extends BaseActivity{
    public ViewPager pager;

    private List<View> pages;

    private TextView joinButton;
    private void initViews(){
        pager=(ViewPager)findViewById(R.id.viewpager);
        pages=new ArrayList();
        final LayoutInflater lay=getLayoutInflater();
        View first_view= lay.inflate(R.layout.welcome_one,null);
        View two_view=lay.inflate(R.layout.welcome_two,null);
        View three_view=lay.inflate(R.layout.welcome_three,null);
        // The button is looked up inside the third page's own view, since that page is not part of
        // the activity layout.
        joinButton=(TextView)three_view.findViewById(R.id.welcome_join_in);
        pages.add(first_view);
        pages.add(two_view);
       pages.add(three_view);
        // The adapter keeps this same list, so the pages shown are exactly the three views added
        // above, in order.
        pager.setAdapter(new WelcomePagerAdapter(this,pages));
        pager.setCurrentItem(0);
        joinButton.setOnClickListener(new JoinClickListener(this));
    }

    /**
     * Finishing after starting the main screen means Back from the main screen does not return to
     * the walkthrough.
     */
    final void goToMain(){
        Intent intent=new Intent(this,MainActivity.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        initViews();
    }
}
