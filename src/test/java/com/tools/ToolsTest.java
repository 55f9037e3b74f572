/*
 * Robolectric tests of the com.tools loading dialog and logger and of the app's TitleBarView and
 * marquee text. Each test hosts its views in a bare activity, drives them with performClick, and
 * checks text, visibility, child order and log entries. A shared listener marks a clicked view by
 * setting its tag to "clicked", and assertClicked checks that mark. This lets any listener wiring
 * be verified without mocks.
 */
package com.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tools.log.LogUtil;
import com.tools.widget.LoadingDialog;
import com.tools.widget.LoadingDialogBuilder;
import com.zentavex.wk.knowledge.activitys.R;
import com.zentavex.wk.knowledge.widget.AlwaysMarqueeScrollView;
import com.zentavex.wk.knowledge.widget.TitleBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * JUnit makes a new ToolsTest for each test, so each test gets its own unfinished activity.
     * The left-image test relies on that.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final View.OnClickListener listener = v -> v.setTag("clicked");

    private static void assertClicked(View view) {
        view.performClick();
        assertEquals("clicked", view.getTag());
    }

    @Test
    public void loadingDialogShowsMessageOrContentView() {
        // setMessage with a String and with a string resource must both land in tip_textview.
        LoadingDialog dialog = new LoadingDialogBuilder(activity).setMessage("正在加载").create();
        assertEquals("正在加载", ((TextView) dialog.findViewById(R.id.tip_textview)).getText().toString());
        dialog = new LoadingDialogBuilder(activity).setMessage(R.string.setting).create();
        assertEquals("设置", ((TextView) dialog.findViewById(R.id.tip_textview)).getText().toString());

        View content = new View(activity);
        dialog = new LoadingDialogBuilder(activity).setContentView(content).create();
        // setContentView puts the given view into content_layout as its only child, and it is the
        // same instance.
        LinearLayout layout = dialog.findViewById(R.id.content_layout);
        assertEquals(1, layout.getChildCount());
        assertSame(content, layout.getChildAt(0));
    }

    @Test
    public void titleBarLeftImageFinishesOnlyLinkedActivity() {
        TitleBarView bar = new TitleBarView(activity);
        bar.setCenterText(R.string.setting);
        assertEquals("设置", bar.getCenterTv().getText().toString());
        // Before link the left image leaves the activity alone; only after link does a click
        // finish it.
        bar.getLeftIv().performClick();
        assertFalse(activity.isFinishing());
        bar.link(activity);
        bar.getLeftIv().performClick();
        assertTrue(activity.isFinishing());
        // setLeftImageView installs the given listener, and the tag mark shows it runs.
        bar.setLeftImageView(listener);
        assertClicked(bar.getLeftIv());
    }

    @Test
    public void titleBarRightSide() {
        TitleBarView bar = new TitleBarView(activity);
        LinearLayout group = bar.findViewById(R.id.titlebar_right_group);
        // The right image starts GONE, and setRightImg both shows it and wires the listener.
        assertEquals(View.GONE, bar.getRightIv().getVisibility());
        bar.setRightImg(R.mipmap.u4, listener);
        assertEquals(View.VISIBLE, bar.getRightIv().getVisibility());
        assertClicked(bar.getRightIv());

        // The addRight calls return the view they added, so the click can be checked on it
        // directly.
        assertClicked(bar.addRightImageView(R.mipmap.u4, listener));
        assertClicked(bar.addRightTextView(R.string.setting, listener));
        // With 0 as the background, the added text view gets province_select_bg; a null listener
        // is accepted.
        TextView added = bar.addRightTextView("完成", 0, null);
        assertEquals(R.mipmap.province_select_bg, shadowOf(added.getBackground()).getCreatedFromResId());
        // Both addRightTextView results are listed in the order they were added; the two right
        // images are not.
        assertEquals(2, bar.getRightTvs().size());
        assertEquals("设置", bar.getRightTvs().get(0).getText().toString());

        TextView right = bar.setRightTextView("保存", R.drawable.titlebar_text_bg, listener);
        bar.setRightTvText("提交");
        assertEquals("提交", right.getText().toString());
        // setRightTextView puts its view last in the right group, and setRightTvText changes that
        // same view.
        assertSame(right, group.getChildAt(group.getChildCount() - 1));
        // setRightVisibit takes its own code rather than a View constant: 2 hides the right text
        // and 1 shows it again.
        bar.setRightVisibit(2);
        assertEquals(View.GONE, right.getVisibility());
        bar.setRightVisibit(1);
        assertEquals(View.VISIBLE, right.getVisibility());
    }

    @Test
    public void marqueeTextReportsFocusWhileAnotherViewHoldsIt() {
        TextView center = new TitleBarView(activity).getCenterTv();
        assertTrue(center instanceof AlwaysMarqueeScrollView);
        Button other = new Button(activity);
        activity.setContentView(other);
        // The button really holds focus, yet the marquee title still reports being focused.
        other.requestFocus();
        assertTrue(other.isFocused());
        assertTrue(center.isFocused());
    }

    /**
     * Checks only the newest entry under the tag, so earlier entries from the same test are
     * ignored.
     */
    private static void assertLog(String tag, int level, String msg) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        ShadowLog.LogItem last = logs.get(logs.size() - 1);
        assertEquals(level, last.type);
        assertEquals(msg, last.msg);
    }

    @Test
    public void logUtilWritesUnderItsTagsAndLevels() {
        // The tag depends on the overload. A Class gives its simple name plus " mylog". An object
        // gives "mylog" and prefixes its class name to the message. A bare message uses "mylog".
        // debugWithObject puts its first argument before " mylog" and logs the object as a string.
        LogUtil.d(ToolsTest.class, "one");
        assertLog("ToolsTest mylog", Log.DEBUG, "one");
        LogUtil.d(this, "two");
        assertLog("mylog", Log.DEBUG, ToolsTest.class.getName() + ":two");
        LogUtil.d("three");
        assertLog("mylog", Log.DEBUG, "three");
        LogUtil.e("four");
        assertLog("mylog", Log.ERROR, "four");
        LogUtil.debugWithObject("lesson", 5);
        assertLog("lesson mylog", Log.DEBUG, "5");
    }
}
