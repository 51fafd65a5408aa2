/*
 * Acts as the menu screen. Two options open a fixed category's message list directly, a third
 * opens the category screen for language id "1", and the last opens a link read from string
 * resources. Each option only builds an intent with the extras its target reads, and no state is
 * kept here.
 */
package com.selvitra.techtipsandtricks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selvitra.appClasses.StartApp;
import com.startapp.sdk.ads.banner.Banner;

public class optionActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    new StartApp(this);
    setContentView(R.layout.activity_option);
    getSupportActionBar().hide();

    Banner  startAppBanner = findViewById(R.id.startAppBanner);
    startAppBanner.loadAd();

    findViewById(R.id.option1).setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        Intent intent = new Intent(getApplicationContext(), messageListActivity.class);

        // The heading, database name and category id set here are the three extras
        // messageListActivity reads. CatId must be a String because it is read with
        // getStringExtra.
        intent.putExtra("CatType", getResources().getString(R.string.option1));
        intent.putExtra("dbName", getResources().getString(R.string.app_db));
        intent.putExtra("CatId", "1");
        optionActivity.this.startActivity(intent);
      }
    });

    findViewById(R.id.option2).setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        Intent intent = new Intent(getApplicationContext(), messageListActivity.class);

        intent.putExtra("CatType", getResources().getString(R.string.option2));
        intent.putExtra("dbName", getResources().getString(R.string.app_db));
        intent.putExtra("CatId", "2");
        optionActivity.this.startActivity(intent);
      }
    });

    findViewById(R.id.option3).setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        // CategoryActivity needs both langId and cat_type. The language id selects which
        // categories the database returns and which lock message the category adapter shows.
        Intent intent = new Intent(getApplicationContext(), CategoryActivity.class);

        intent.putExtra("langId", "1");
        intent.putExtra("cat_type", getResources().getString(R.string.option3));
        optionActivity.this.startActivity(intent);
      }
    });

    findViewById(R.id.optionMore).setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // The URI comes from string resources, and startActivity hands it to whichever app handles
        // ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_app_link))));
      }
    });


  }
}
