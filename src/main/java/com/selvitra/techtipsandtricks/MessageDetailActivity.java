/*
 * Shows messages one per page in a ViewPager, opening at the index passed as MsgId and keeping the
 * heading in step with the current page. The message and title lists arrive as intent extras from
 * messageListCustomAdapter and are indexed by the same page position, so the two lists must be the
 * same length. A shared click_count is raised by drags and by the prev and next buttons, and every
 * fifth step shows a full-screen ad. The share buttons and msgCoyp read the current page's title
 * and message from the same lists.
 */
package com.selvitra.techtipsandtricks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selvitra.appClasses.StartApp;
import com.selvitra.appClasses.Util;
import com.selvitra.appClasses.dbHelper;
import com.selvitra.appClasses.messageBeen;
import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;

public class MessageDetailActivity extends AppCompatActivity {

  ViewPager viewPager;
  PagerAdapter adapter;

  ArrayList<String> Answer;
  ImageView imgPopup;

  TextView title;
  int MsgId;
  String MsgCat;
  int pos = 0;
  int click_count = 0;
  String catId;

  ArrayList<String> MessagesList;
  ArrayList<String> titleList;

  private dbHelper appDbHelper;
  private messageBeen messageList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This one StartApp instance is also used for the later full-screen ads driven by click_count,
    // and one ad is already requested as the screen opens.
    StartApp startApp = new StartApp(this);
    startApp.showFullAdd();
    setContentView(R.layout.activity_message_detail);
    getSupportActionBar().hide();

    Banner  startAppBanner = findViewById(R.id.startAppBanner);
    startAppBanner.loadAd();

    final Intent i = getIntent();
    MessagesList = i.getStringArrayListExtra("MessagesList");
    titleList = i.getStringArrayListExtra("title");
    // MsgId is the position of the tapped row; if the extra is missing, the pager falls back to
    // page 0.
    MsgId = i.getIntExtra("MsgId", 0);
    MsgCat = i.getStringExtra("MsgCat");
    catId = i.getStringExtra("catId");
    title = findViewById(R.id.title);
    // The heading is set directly here because setCurrentItem below runs before the page-change
    // listener is added, so that listener does not fire for the first page.
    title.setText(titleList.get(MsgId));
    viewPager = findViewById(R.id.pager);
    adapter = new ViewPagerAdapter(MessageDetailActivity.this, MessagesList, titleList);
    viewPager.setAdapter(adapter);
    viewPager.setCurrentItem(MsgId);

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageSelected(int position) {
        title.setText(titleList.get(viewPager.getCurrentItem()).trim());
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

        // A swipe counts once, as its drag starts; the buttons count their own taps.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
          click_count++;
        }
        // Example: three forward taps bring click_count to 3, and two drags bring it to 5, which
        // shows the ad and resets the count to 0. Each path checks for exactly 5 right after its
        // own increment, so the count never goes past 5.
        if (click_count == 5) {
          click_count = 0;
          startApp.showFullAdd();
        }
      }
    });

    findViewById(R.id.btn_prev).setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // Stepping back from page 0, or forward from the last page, asks for an index out of
        // range, which ViewPager clamps to the nearest page. The tap still counts toward
        // click_count.
        pos = viewPager.getCurrentItem();
        --pos;
        viewPager.setCurrentItem(pos);
        click_count++;
        if (click_count == 5) {
          click_count = 0;
          startApp.showFullAdd();
        }
      }
    });

    findViewById(R.id.btn_forw).setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        pos = viewPager.getCurrentItem();
        ++pos;
        viewPager.setCurrentItem(pos);
        click_count++;
        if (click_count == 5) {
          click_count = 0;
          startApp.showFullAdd();
        }
      }
    });

    findViewById(R.id.detailTextShare).setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // The message is shared as stored, with three line separators between title and message.
        // Unlike msgCoyp, no HTML conversion is applied here.
        String share_text = titleList.get(viewPager.getCurrentItem())
            + System.getProperty("line.separator")
            + System.getProperty("line.separator")
            + System.getProperty("line.separator")
            + MessagesList.get(viewPager.getCurrentItem());
        Util.textShare(getApplicationContext(), share_text);
      }
    });

    findViewById(R.id.btn_what).setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        String msg = titleList.get(viewPager.getCurrentItem())
            + System.getProperty("line.separator")
            + System.getProperty("line.separator")
            + System.getProperty("line.separator")
            + MessagesList.get(viewPager.getCurrentItem());
        // Builds the same title-and-message text as the share button, but hands it to
        // Util.whatsuppShare instead.
        Util.whatsuppShare(getApplicationContext(), msg);
      }
    });

    findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  /**
   * Copies the current title and message as plain text. The message is converted from HTML once,
   * so the line separators between title and message reach the clipboard.
   */
  public void msgCoyp() {
    String copytext = titleList.get(viewPager.getCurrentItem())
        + System.getProperty("line.separator")
        + System.getProperty("line.separator")
        + System.getProperty("line.separator")
        + Html.fromHtml(MessagesList.get(viewPager.getCurrentItem()));

    // Before Honeycomb only the older android.text.ClipboardManager exists, and it takes plain
    // text directly. Newer releases need the text wrapped in a ClipData.
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {

      android.text.ClipboardManager clipboard =
          (android.text.ClipboardManager) getSystemService(MessageDetailActivity.this.CLIPBOARD_SERVICE);

      clipboard.setText(copytext);

    } else {

      // Gets a handle to the clipboard service.
      android.content.ClipboardManager clipboard =
          (android.content.ClipboardManager) getSystemService(MessageDetailActivity.this.CLIPBOARD_SERVICE);

      // Creates a new text clip to put on the clipboard

      android.content.ClipData clip =
          android.content.ClipData.newPlainText("Copied Text", copytext);

      // Set the clipboard's primary clip.

      clipboard.setPrimaryClip(clip);

    }
    // The dialog is shown after the copy on both branches, and its OK button only closes it.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    // Set the Alert Dialog Message

    builder.setTitle("Message copied...");

    builder.setMessage(
        "This Message has been copied to clipboard.\nPlease use Long Press to paste it any where you want.\nExample:Go to your facebook wall LongPress to paste this message in your wall and share it.");
    builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {

      }
    });
    builder.show();


  }
}
