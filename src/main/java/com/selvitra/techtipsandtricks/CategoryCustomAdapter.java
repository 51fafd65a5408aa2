/*
 * Builds each category row and decides what a tap on it does. Rows whose reward value is non-zero
 * open messageListActivity for that category. Rows whose value is zero show a lock icon and, on
 * tap, a confirmation dialog whose Confirm button hands the category id and the prepared intent to
 * StartApp.showRewardAdd. The dialog text is picked from string resources by the language id given
 * at construction.
 */
package com.selvitra.techtipsandtricks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvitra.appClasses.StartApp;

import java.util.ArrayList;

/**
 * Row list for categories. The row count comes from catNames, and cat_id and reward_array are read
 * at the same position, so all three lists must line up and be at least as long.
 */
public class CategoryCustomAdapter extends ArrayAdapter<String> {

  private int[] catImages = {R.drawable.opt_img1, R.drawable.opt_img1};
  private int[] catImg;
  Activity mContext;
  int mRrsource;
  ArrayList<String> catNames;
  ArrayList<Integer> cat_id;
  String dbName;
  ArrayList<Integer> reward_array;
  String LangId;

  public CategoryCustomAdapter(Activity context, int mRrsource, ArrayList<String> catNames,
      ArrayList<Integer> cat_id, ArrayList<Integer> reward_array, String DbName, String langId) {

    super(context, mRrsource, catNames);

    this.mContext = context;
    this.mRrsource = mRrsource;
    this.catNames = catNames;
    this.cat_id = cat_id;
    dbName = DbName;
    this.reward_array = reward_array;
    LangId = langId;
  }

  @Override
  public View getView(final int position, View view, ViewGroup parent) {

    LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    View listViewItem = inflater.inflate(R.layout.custom_category_view, null);

    TextView textViewTitle = listViewItem.findViewById(R.id.text1);
    textViewTitle.setText(catNames.get(position).trim());
    ImageView iconView = listViewItem.findViewById(R.id.listicon);
    ImageView lockImage = listViewItem.findViewById(R.id.imageView);
    // A reward value of 0 marks the category as locked. Any other value leaves the layout's own
    // image in place and lets a tap open the list directly.
    if (reward_array.get(position) == 0) {
      lockImage.setImageResource(R.drawable.lock);
    }

    // The id is compared as text, so an Integer 3 becomes "3" and selects opt_img3. An id with no
    // branch here, such as 5, keeps the layout's default icon.
    if (cat_id.get(position).toString().equals("1")) {
      iconView.setImageResource(R.drawable.opt_img1);
    } else if (cat_id.get(position).toString().equals("2")) {
      iconView.setImageResource(R.drawable.opt_img2);
    } else if (cat_id.get(position).toString().equals("3")) {
      iconView.setImageResource(R.drawable.opt_img3);
    } else if (cat_id.get(position).toString().equals("4")) {
      iconView.setImageResource(R.drawable.opt_img4);
    } else if (cat_id.get(position).toString().equals("6")) {
      iconView.setImageResource(R.drawable.opt_img6);
    } else if (cat_id.get(position).toString().equals("7")) {
      iconView.setImageResource(R.drawable.opt_img7);
    } else if (cat_id.get(position).toString().equals("8")) {
      iconView.setImageResource(R.drawable.opt_img8);
    }

    listViewItem.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // The intent is filled before the lock check, so the same extras reach either
        // startActivity or the rewarded-ad call. CatId is sent as a String because
        // messageListActivity reads it with getStringExtra.
        final Intent messageListIntent = new Intent(mContext, messageListActivity.class);
        messageListIntent.putExtra("CatType", catNames.get(position));

        messageListIntent.putExtra("dbName", dbName);
        messageListIntent.putExtra("CatId", cat_id.get(position).toString());



        if (reward_array.get(position) != 0) {
          mContext.startActivity(messageListIntent);
        }else{
          // Locked category: offer a rewarded ad to unlock it
          String msg = "";
          // Only language ids "1" to "4" have a lock message. Any other id leaves msg empty, and
          // the dialog still shows, with an empty title and body.
          if (LangId.equals("1")) {
            msg = mContext.getString(R.string.lock_1);
          } else if (LangId.equals("2")) {
            msg = mContext.getString(R.string.lock_2);
          } else if (LangId.equals("3")) {
            msg = mContext.getString(R.string.lock_3);
          } else if (LangId.equals("4")) {
            msg = mContext.getString(R.string.lock_4);
          }
          AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
          builder.setCancelable(true);
          builder.setTitle("");
          builder.setMessage(msg);
          builder.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

              StartApp startApp = new StartApp(mContext);

              // A new StartApp is built on the adapter's activity for each confirm. It receives
              // this row's category id together with the intent already filled above.
              startApp.showRewardAdd(cat_id.get(position).toString(), messageListIntent);

            }
          }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            // Cancel only closes the dialog. The category stays locked and nothing is started.
            public void onClick(DialogInterface dialog, int which) {
            }
          });

          AlertDialog alert = builder.create();
          alert.show();
        }
      }
    });

    return listViewItem;
  }

}
