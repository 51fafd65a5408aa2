/*
 * Lists the messages of one category. It takes the database name, heading and category id from the
 * launching intent, loads that category's messages, and hands them to messageListCustomAdapter,
 * which opens the detail screen on tap. It is started by optionActivity's first two options and by
 * unlocked rows in CategoryCustomAdapter, and both put the same three extras.
 */
package com.selvitra.techtipsandtricks;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvitra.appClasses.StartApp;
import com.selvitra.appClasses.dbHelper;
import com.selvitra.appClasses.messageBeen;
import com.startapp.sdk.ads.banner.Banner;

public class messageListActivity extends AppCompatActivity {

  String msgType;
  String CatType;
  String CatId;
  String dbName;
  private dbHelper appDbHelper;
  private messageBeen messageList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    new StartApp(this);
    setContentView(R.layout.activity_message_list);
    getSupportActionBar().hide();
    Banner  startAppBanner = findViewById(R.id.startAppBanner);
    startAppBanner.loadAd();

    Intent i = getIntent();
    // The extras are put as Strings, which getCharSequenceExtra also returns, since a String is a
    // CharSequence. A missing dbName or CatType makes the toString call throw.
    dbName = i.getCharSequenceExtra("dbName").toString();
    CatType = i.getCharSequenceExtra("CatType").toString();
    CatType = CatType.trim();
    CatId = i.getStringExtra("CatId");

    TextView title = findViewById(R.id.title);
    title.setText(CatType);

    // ========== Db Implementation==================

    appDbHelper = new dbHelper(messageListActivity.this, dbName);

    appDbHelper.open_database();

    // The database is closed right after this query, so the adapter reads only from the
    // messageBeen already held in memory.
    messageList = appDbHelper.getMessagelist(CatId);

    appDbHelper.close();

    messageListCustomAdapter messageAdapter = new messageListCustomAdapter(messageListActivity.this,
        R.layout.custom_message_list_view, messageList.getSms(), messageList, CatType, CatId);
    ListView listv = findViewById(R.id.ListSMS);
    listv.setAdapter(messageAdapter);
    findViewById(R.id.btn_back).setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        finish();
        return false;
      }
    });
  }
}
