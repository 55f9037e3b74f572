/*
 * Settings screen with four tappable items, all routed to one onClick that branches on the view
 * id. The items join a QQ group, open this app's store page, run a manual update check, or show a
 * "more apps" page through WebDetailsActivity. On creation it shows an update badge when the
 * stored hasUpdateKey flag is true. UpdateDialogListener writes that flag on the main screen.
 * initViews must run before bindListeners because it looks up the views that bindListeners
 * attaches to.
 */
package com.zentavex.wk.knowledge.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentavex.wk.knowledge.c.QuestionDetail;
import com.zentavex.wk.knowledge.commons.BaseActivity;
import com.zentavex.wk.knowledge.commons.Constants;
import com.zentavex.wk.knowledge.d.AppUtils;
import com.zentavex.wk.knowledge.widget.TitleBarView;
import com.tools.log.ViewUtils;
import com.umeng.update.UmengUpdateAgent;

/**
 * @Description:  设置的activity
 */

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private TextView  qqGroupItem;   //加入群
    private TextView  evaluateItem;   //评价
    private RelativeLayout updateItem; //更新
    private TextView allAppItem;    //更多应用
    private ImageView updateNotice;  //标记升级小符号

    /**
     * Finds the title bar and the item views, then sets the badge from the stored flag. The badge
     * is therefore fixed at creation and does not refresh while the screen is open.
     */
    private void initViews(){
        titleBar=(TitleBarView) ViewUtils.find(this,R.id.titlebar);
        titleBar.setCenterText(R.string.setting);
        titleBar.disableLeftImageView();
        qqGroupItem=(TextView)ViewUtils.find(this,R.id.person_addwkqq_item);
        evaluateItem=(TextView)ViewUtils.find(this,R.id.evaluate_item);
        updateItem=(RelativeLayout)ViewUtils.find(this,R.id.update_item);
        allAppItem=(TextView)ViewUtils.find(this,R.id.all_app_item);
        updateNotice=(ImageView)ViewUtils.find(this,R.id.update_notice);
        boolean hasUpdate=application.getShareBooleanValues(Constants.hasUpdateKey);
        if(hasUpdate){
            updateNotice.setVisibility(View.VISIBLE);
        }else{
            updateNotice.setVisibility(View.GONE);
        }
    }
   /**
    * Every item uses this activity as its listener, so onClick tells them apart by view id.
    */
   private void bindListeners(){
       qqGroupItem.setOnClickListener(this);
       evaluateItem.setOnClickListener(this);
       updateItem.setOnClickListener(this);
       allAppItem.setOnClickListener(this);
   }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.person_addwkqq_item) {
            // A false result means the QQ join could not be started, and the toast asks the user
            // to install or update mobile QQ.
            boolean joinResult = AppUtils.joinQQGroup(SettingActivity.this, Constants.signKey);
            if (!joinResult) {
                showToast("未安装手机QQ或安装的版本不支持，请下载最新版QQ");
            }

        } else if (id == R.id.evaluate_item) {
            //评价
            try {
                // The market scheme asks any installed app store for this package's own page.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // If no app store is installed, startActivity throws ActivityNotFoundException,
                // which is caught below and shown as a toast.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                showToast("您的手机上未发现应用市场！");
            }

        } else if (id == R.id.update_item) {
            //  检测升级
            UmengUpdateAgent.setUpdateAutoPopup(false);
            // Auto popup is turned off first, so the result goes to UpdateListener. That listener
            // shows the dialog or a toast for this manual check.
            UmengUpdateAgent.setUpdateListener(new UpdateListener(SettingActivity.this));
            UmengUpdateAgent.update(this);
        } else if (id == R.id.all_app_item) {
            //更多应用
            Intent intent = new Intent(SettingActivity.this, WebDetailsActivity.class);
            // Reuses the detail screen with a QuestionDetail built here instead of one from the
            // lesson list, using the item's visible text.
            intent.putExtra("QuestionDetail", new QuestionDetail("more", allAppItem.getText().toString()));
            // Same extraction folder path as StartActivity and MainActivity, so the page loads
            // from the unzipped files.
            intent.putExtra("outPath", getFilesDir().getPath() + "/copyzip/");
            startActivity(intent);
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        initViews();
        bindListeners();
    }
}
