/*
 * Shows the category list for one language. It reads the language id and heading from the
 * launching intent, loads that language's categories from the app database, and binds them to
 * CategoryCustomAdapter, which handles the taps. The database is opened, queried and closed inside
 * onCreate, so the adapter works only on the lists already held in the returned categoryBeen.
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
import com.selvitra.appClasses.categoryBeen;
import com.selvitra.appClasses.dbHelper;
import com.startapp.sdk.ads.banner.Banner;

public class CategoryActivity extends AppCompatActivity {

  ListView CategoryList;
  private dbHelper appDbHelper;
  private categoryBeen category;
  private String dbName;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    new StartApp(this);
    setContentView(R.layout.activity_category);
    getSupportActionBar().hide();
    Banner  startAppBanner = findViewById(R.id.startAppBanner);
    startAppBanner.loadAd();
    dbName = getResources().getString(R.string.app_db);


    Intent i = getIntent();
    // Both extras are put by optionActivity's third option, with langId "1". cat_type must be
    // present, because it is trimmed without a null check.
    String langId = i.getStringExtra("langId");
    String catType = i.getStringExtra("cat_type");
    TextView title = findViewById(R.id.title);
    title.setText(catType.trim());

    //========== Db Implementation==================

    appDbHelper = new dbHelper(CategoryActivity.this, dbName);

    appDbHelper.open_database();
    category = appDbHelper.getCatagory(langId);
    appDbHelper.close();

    // The names, ids and reward values all come from the same categoryBeen, which keeps them
    // aligned by position as the adapter requires.
    CategoryCustomAdapter categoryAdapter = new CategoryCustomAdapter(
        this, R.layout.custom_category_view, category.getCatName(), category.getCatId(),
        category.getReward(), dbName, langId);

    CategoryList = findViewById(R.id.categoryList);

    CategoryList.setAdapter(categoryAdapter);
    findViewById(R.id.btn_back).setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        finish();
        return false;
      }
    });
  }
}
