/*
 * Main screen that lists lesson questions read from the data extracted from the bundled zip.
 * onCreate starts the update check, builds the title bar and the advert banner, then calls
 * taskGetLessonData. That method reads the JSON file into lessonJson, parses it into questions,
 * copies each title into titles and binds them to the list. questions and dataDir are left
 * package-visible because QuestionItemClickListener reads them when a row is tapped. initViews has
 * to run first, since it creates the titles list and finds the ListView that taskGetLessonData
 * fills.
 */
package com.zentavex.wk.knowledge.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.zentavex.wk.knowledge.adapter.QuestionAdapter;
import com.zentavex.wk.knowledge.commons.BaseActivity;
import com.zentavex.wk.knowledge.commons.Constants;
import com.zentavex.wk.knowledge.b.ImageLoaderManager;
import com.zentavex.wk.knowledge.c.QuestionDetail;
import com.zentavex.wk.knowledge.d.JsonParser;
import com.zentavex.wk.knowledge.d.NetworkImageGetter;
import com.zentavex.wk.knowledge.widget.TitleBarView;
import com.tools.log.LogUtil;
import com.tools.log.ViewUtils;
import com.umeng.update.UmengUpdateAgent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    private Context context;
    private ListView listView;
    private QuestionAdapter adapter;
    /**
     * Holds the titles in the same order as questions, so a list position points to the same
     * question in both.
     */
    private ArrayList titles;
    private NetworkImageGetter imageHelper;
    ArrayList<QuestionDetail> questions ;
    private ArrayList<String> titleStrings;

    /**
     * Stays null when the zip flag is false or the file cannot be read, and the caller checks for
     * that.
     */
    String lessonJson;
    private String jsonFileName = "json.txt";
    /**
     * Set in taskGetLessonData to the extraction folder, ending in a slash; it is also passed on
     * to the detail screen.
     */
    String dataDir;

    private void initViews() {
        imageHelper = new NetworkImageGetter(this, ImageLoaderManager.getInstance(this).getImageLoader());
        titles=new ArrayList();
        titleStrings=new ArrayList<String>();
        listView = (ListView) this.findViewById(R.id.my_listview);
        titleBar = (TitleBarView) findViewById(R.id.titlebar);
        titleBar.setCenterText(this.getResources().getString(R.string.app_name));
        titleBar.disableLeftImageView();
        titleBar.link(this);
        // The right-hand title bar icon opens SettingActivity.
        titleBar.setRightImg(R.mipmap.u4, new SettingsClickListener(this));
        initBannear();
        // The dialog listener stores the user's answer under hasUpdateKey, and SettingActivity
        // reads that key for its update badge.
        UmengUpdateAgent.setDialogListener(new UpdateDialogListener(this));

    }


    /**
     * 加载数据
     */
    private void loadLessonJson() {
        //判断zip文件是否解压成功
        if (application.isZipSuccess()) {
            // readLine strips line endings, so the lines are joined with no separators before
            // parsing.
            try {
                StringBuffer sb = new StringBuffer();
                File file = new File(dataDir + "/" + jsonFileName);
                BufferedReader br = new BufferedReader(new FileReader(file));
                String str = null;
                while ((str = br.readLine()) != null) {
                    sb.append(str);
                }

                lessonJson = sb.toString();
                br.close();

            } catch (IOException e1) {
                // On a read error lessonJson keeps its earlier value (null on a fresh activity),
                // and taskGetLessonData then shows the hint toast.
                e1.printStackTrace();
            }
        }
    }



    /**
     * Fills the flipper with four advert pages that slide left, and makes a tap anywhere on the
     * banner open the download link.
     */
    public void initBannear() {
        RelativeLayout relativeLayout = (RelativeLayout) ViewUtils.find(this, R.id.bannear_layout);
        relativeLayout.setOnClickListener(new OpenUrlClickListener(this));
        ViewFlipper flipper = (ViewFlipper) findViewById(R.id.flipper);
        View first_view = LayoutInflater.from(this).inflate(R.layout.dvertisemen_layout1, null);
        View two_view = LayoutInflater.from(this).inflate(R.layout.dvertisemen_layout2, null);
        View three_view = LayoutInflater.from(this).inflate(R.layout.dvertisemen_layout3, null);
        View fuor_view = LayoutInflater.from(this).inflate(R.layout.dvertisemen_layout4, null);
        flipper.addView(first_view);
        flipper.addView(two_view);
        flipper.addView(three_view);
        flipper.addView(fuor_view);
        flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
        // If the stored isFirstKey flag is false, the banner is hidden and the flag is set to
        // true. From the next creation on, the banner shows and starts flipping.
        boolean openedBefore = application.getShareBooleanValues(Constants.isFirstKey);
        if (openedBefore) {
            relativeLayout.setVisibility(View.VISIBLE);     //不是第一次
            flipper.startFlipping();
        } else {
            relativeLayout.setVisibility(View.GONE);
            application.setShareValues(Constants.isFirstKey, true);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the adapter can be built later with this activity as its context.
        this.context=this;
        // The check starts before initViews registers the dialog listener.
        UmengUpdateAgent.update(this);
        setContentView(R.layout.activity_main);
        initViews();
        taskGetLessonData();
    }

    public void taskGetLessonData(){
        dataDir = getFilesDir().getPath() + "/copyzip/";
      loadLessonJson();
        // Both an empty string and null count as no data; "".equals(null) is false, so the null
        // case is caught by the second test.
        if("".equals(lessonJson)||lessonJson==null){
            showToast(getResources().getString(R.string.tishi));

        }else {
            // The type reference keeps the element type, so the parsed data comes back as an
            // ArrayList of QuestionDetail and not of generic maps.
            questions = (ArrayList) JsonParser.parseDataJson(lessonJson,new QuestionListTypeReference(this).getType()).getData();
           // Logging the first entry means the parsed list must hold at least one question.
           LogUtil.debugWithObject("lesson",questions.get(0).getId());
            LogUtil.debugWithObject("lesson", questions.get(0).getTitle());

              // 取出问题列表里面的问题
              for(int i=0;i<questions.size();i++){
                  // Index i in titles matches index i in questions; the row click listener depends
                  // on this.
                  titles.add(questions.get(i).getTitle());
              }

              adapter=new QuestionAdapter(context,titles);
              listView.setAdapter(adapter);
              // Tapping a row opens the detail page for questions at that same position.
              listView.setOnItemClickListener(new QuestionItemClickListener(this));


        }
    }
}
