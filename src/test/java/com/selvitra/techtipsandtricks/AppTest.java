/*
 * Drives the app end to end on Robolectric. Each test starts from a freshly built home activity,
 * clicks or touches views, reads the intent that was started, and passes it to open to build the
 * next screen. Assertions pin the shipped database's contents (counts, titles, ids) and the extras
 * each screen hands on. Ads show their effect only as the banner's "Ad" text and as log lines
 * under the tag StartAppAd, which the ad test counts.
 */
package com.selvitra.techtipsandtricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** Each job, reached from the home screen as a user reaches it, on the shipped database. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

  /**
   * The expected share text puts three of these between the title and the message.
   */
  private static final String NL = System.getProperty("line.separator");

  /** Starts the activity that the intent names, as Android would. */
  static Activity open(Intent intent) throws Exception {
    // setup() runs create, start and resume and makes the activity visible. The intent must name a
    // component, because an implicit intent has none.
    return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
        .asSubclass(Activity.class), intent).setup().get();
  }

  /** Clicks the view and returns the intent of the activity that it started, if any. */
  private static Intent click(View view) {
    view.performClick();
    // Runs work posted to the main thread, such as dialog button handling, before the started
    // intent is read.
    shadowOf(Looper.getMainLooper()).idle();
    // Takes the oldest started intent not yet read, or null if there is none, so each call
    // consumes one.
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  private static Intent home(int option) {
    // A new home activity is built on each call, so no state from an earlier screen carries over.
    return click(Robolectric.buildActivity(optionActivity.class).setup().get().findViewById(option));
  }

  private static View row(Activity list, int listId, int position) {
    ListView view = list.findViewById(listId);
    // Builds the row straight from the adapter. A null convertView forces a fresh row, and no
    // layout pass is needed.
    return view.getAdapter().getView(position, null, view);
  }

  private static int drawable(View row, int imageId) {
    ImageView image = row.findViewById(imageId);
    // 0 means no drawable is set. Otherwise this is the resource id the drawable was created from,
    // so icons compare as ids.
    return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
  }

  private static void touch(View view) {
    // Only ACTION_DOWN is sent, with no ACTION_UP, so the back buttons must act on the down event
    // for the finishing checks to pass.
    view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(),
        MotionEvent.ACTION_DOWN, 0, 0, 0));
  }

  static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void homeOptionsOpenTheirScreens() {
    Context app = RuntimeEnvironment.getApplication();
    String[] options = {app.getString(R.string.option1), app.getString(R.string.option2)};
    int[] ids = {R.id.option1, R.id.option2};
    // Option i+1 opens the message list for CatId i+1, with the option's label as its title:
    // option1 gives "1", and option2 gives "2".
    for (int i = 0; i < 2; i++) {
      Intent list = home(ids[i]);
      assertEquals(messageListActivity.class.getName(), list.getComponent().getClassName());
      assertEquals(options[i], list.getStringExtra("CatType"));
      assertEquals(app.getString(R.string.app_db), list.getStringExtra("dbName"));
      assertEquals(String.valueOf(i + 1), list.getStringExtra("CatId"));
    }
    Intent categories = home(R.id.option3);
    assertEquals(CategoryActivity.class.getName(), categories.getComponent().getClassName());
    assertEquals("1", categories.getStringExtra("langId"));
    assertEquals(app.getString(R.string.option3), categories.getStringExtra("cat_type"));
    Intent more = home(R.id.optionMore);
    assertEquals(Intent.ACTION_VIEW, more.getAction());
    assertEquals(app.getString(R.string.more_app_link), more.getDataString());
  }

  @Test
  public void categoryListShowsLanguageOneWithIconsAndLocks() throws Exception {
    Activity categories = open(home(R.id.option3));
    assertEquals("Tech Tricks", text(categories, R.id.title));
    // Language 1 holds eight categories in the shipped database.
    assertEquals(8, ((ListView) categories.findViewById(R.id.categoryList)).getCount());
    int[] icons = {R.drawable.opt_img1, R.drawable.opt_img2, R.drawable.opt_img3,
        R.drawable.opt_img4, android.R.drawable.star_big_on, R.drawable.opt_img6,
        R.drawable.opt_img7, R.drawable.opt_img8};
    for (int i = 0; i < 8; i++) {
      View row = row(categories, R.id.categoryList, i);
      assertEquals(icons[i], drawable(row, R.id.listicon));
      // Only positions 6 and 7 carry the lock image.
      assertEquals(i >= 6 ? R.drawable.lock : 0, drawable(row, R.id.imageView));
    }
    touch(categories.findViewById(R.id.btn_back));
    assertTrue(categories.isFinishing());
  }

  @Test
  public void unlockedCategoryOpensItsMessageList() throws Exception {
    // Position 2 is the third category by id, so CatId is "3".
    Intent list = click(row(open(home(R.id.option3)), R.id.categoryList, 2));
    assertEquals(messageListActivity.class.getName(), list.getComponent().getClassName());
    assertEquals("Internet Tips", list.getStringExtra("CatType"));
    assertEquals("techtips.db", list.getStringExtra("dbName"));
    assertEquals("3", list.getStringExtra("CatId"));
  }

  @Test
  public void lockedCategoryUnlocksAfterRewardedVideo() throws Exception {
    Intent toCategories = home(R.id.option3);
    Activity categories = open(toCategories);
    // A locked row starts nothing and only opens a dialog.
    assertNull(click(row(categories, R.id.categoryList, 6)));
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals(categories.getString(R.string.lock_1), shadowOf(dialog).getMessage().toString());
    assertNull(click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE)));

    click(row(categories, R.id.categoryList, 6));
    dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    // The positive button plays the rewarded video. showAd in REWARDED_VIDEO mode calls
    // onVideoCompleted at once, which sets reward 1 for category 7 and starts its message list.
    Intent list = click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    assertEquals("7", list.getStringExtra("CatId"));
    View first = row(open(list), R.id.ListSMS, 0);
    assertEquals("Dim the screen", ((TextView) first.findViewById(R.id.text1)).getText());
    // A new categories screen reads the database again, so row 6 now shows no lock.
    assertEquals(0, drawable(row(open(toCategories), R.id.categoryList, 6), R.id.imageView));
  }

  @Test
  public void messageListShowsTitlesAndOpensDetail() throws Exception {
    Activity list = open(home(R.id.option1));
    assertEquals("Android Tips", text(list, R.id.title));
    assertEquals(2, ((ListView) list.findViewById(R.id.ListSMS)).getCount());
    View row = row(list, R.id.ListSMS, 1);
    assertEquals("Find your phone", ((TextView) row.findViewById(R.id.text1)).getText());
    assertEquals(R.drawable.opt_img1, drawable(row, R.id.listicon));
    Intent detail = click(row.findViewById(R.id.lineatText));
    assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
    // MsgId is the clicked row's position. The full title and message lists travel with it so the
    // detail screen can page through them.
    assertEquals(1, detail.getIntExtra("MsgId", -1));
    assertEquals(Arrays.asList("Free up storage", "Find your phone"),
        detail.getStringArrayListExtra("title"));
    assertEquals(2, detail.getStringArrayListExtra("MessagesList").size());
    assertEquals("Android Tips", detail.getStringExtra("MsgCat"));
    assertEquals("1", detail.getStringExtra("catId"));
    touch(list.findViewById(R.id.btn_back));
    assertTrue(list.isFinishing());
  }

  private static Activity detail(int position) throws Exception {
    // Opens category 2's message list and clicks the text area of the row at the given position,
    // which gives a detail screen that starts at that message.
    return open(click(row(open(home(R.id.option2)), R.id.ListSMS, position)
        .findViewById(R.id.lineatText)));
  }

  @Test
  public void detailPagesThroughMessages() throws Exception {
    Activity detail = detail(1);
    ViewPager pager = detail.findViewById(R.id.pager);
    assertEquals(1, pager.getCurrentItem());
    assertEquals("Reopen a closed tab", text(detail, R.id.title));
    // The pager's children may not be in page order, so the page on screen is the child whose left
    // edge equals the current scroll.
    View page = pager.getChildAt(pager.getChildAt(0).getLeft() == pager.getScrollX() ? 0 : 1);
    assertEquals("Press Ctrl + Shift + T in a browser to bring back the last closed tab.",
        ((TextView) page.findViewById(R.id.txtMessage)).getText().toString());
    click(detail.findViewById(R.id.btn_forw));
    // Category 2 has two messages, so forward from the last page stays at 1, and back from the
    // first page stays at 0.
    assertEquals(1, pager.getCurrentItem());
    click(detail.findViewById(R.id.btn_prev));
    assertEquals(0, pager.getCurrentItem());
    assertEquals("Lock the screen fast", text(detail, R.id.title));
    click(detail.findViewById(R.id.btn_prev));
    assertEquals(0, pager.getCurrentItem());
    click(detail.findViewById(R.id.btn_back));
    assertTrue(detail.isFinishing());
  }

  @Test
  public void detailShowsFullScreenAdOnOpenAndFifthAction() throws Exception {
    Activity detail = detail(0);
    assertEquals("Ad", text(detail, R.id.startAppBanner));
    // Opening the detail screen already shows one full-screen ad.
    assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    for (int i = 0; i < 4; i++) {
      click(detail.findViewById(R.id.btn_forw));
    }
    // The first four forward clicks show no ad and the fifth shows the second one. The pager stops
    // at page 1 after the first click, yet every click still counts as an action.
    assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    click(detail.findViewById(R.id.btn_forw));
    assertEquals(2, ShadowLog.getLogsForTag("StartAppAd").size());
  }

  @Test
  public void shareSendsCurrentTitleAndMessage() throws Exception {
    Activity detail = detail(0);
    String text = "Lock the screen fast" + NL + NL + NL
        + "Press Windows + L to lock your computer when you walk away.";
    // The same text goes to the chooser's wrapped send intent and to the direct share, which names
    // a package and skips the chooser.
    Intent chooser = click(detail.findViewById(R.id.detailTextShare));
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("text/plain", send.getType());
    assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    Intent whatsapp = click(detail.findViewById(R.id.btn_what));
    assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
    assertEquals("com.whatsapp", whatsapp.getPackage());
    assertEquals(text, whatsapp.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void copyPutsCurrentMessageOnClipboard() throws Exception {
    MessageDetailActivity detail = (MessageDetailActivity) detail(1);
    // msgCoyp is called directly rather than through a view.
    detail.msgCoyp();
    ClipboardManager clipboard = detail.getSystemService(ClipboardManager.class);
    String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    // Only the start and the end are checked, so the separator between the title and the message
    // is not pinned.
    assertTrue(copied.startsWith("Reopen a closed tab"));
    assertTrue(copied.endsWith("bring back the last closed tab."));
    assertNotNull(ShadowAlertDialog.getLatestDialog());
    assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
  }
}
