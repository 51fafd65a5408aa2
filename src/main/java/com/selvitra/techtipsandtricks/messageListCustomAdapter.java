/*
 * Builds one row per message of a single category and, on tap, opens MessageDetailActivity at that
 * row. The row count comes from the sms list passed to ArrayAdapter, while the row text is read
 * from the title list of the same messageBeen, so both lists must line up by position. Every row
 * gets the same icon, chosen from the category id.
 */
package com.selvitra.techtipsandtricks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvitra.appClasses.messageBeen;

import java.util.ArrayList;

public class messageListCustomAdapter extends ArrayAdapter<String> {

  Activity mContext;
  int mRrsource;
  ArrayList<String> messageList;
  String smsCat;
  String CatId;
  private messageBeen msgBeen;
  String langId;

  public messageListCustomAdapter(Activity context, int mRrsource, ArrayList<String> smsList,
      messageBeen arrMessage, String catType, String id) {
    super(context, mRrsource, smsList);

    this.mContext = context;
    this.mRrsource = mRrsource;
    this.messageList = smsList;
    smsCat = catType;
    CatId = id;
    msgBeen = arrMessage;
  }

  @Override
  public View getView(final int position, View view, ViewGroup parent) {

    LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    View listViewItem = inflater.inflate(R.layout.custom_message_list_view, null);

    TextView textViewTitle = listViewItem.findViewById(R.id.text1);
    ImageView iconView = listViewItem.findViewById(R.id.listicon);

    // The row shows the title, not the message text; the message list only sets how many rows
    // there are.
    textViewTitle.setText(msgBeen.getTitle().get(position));

    // This uses the same id-to-icon mapping as CategoryCustomAdapter, but with one id for the
    // whole list. For example, CatId "2" gives every row opt_img2, and ids without a branch keep
    // the layout's default icon.
    if (CatId.equals("1")) {
      iconView.setImageResource(R.drawable.opt_img1);
    } else if (CatId.equals("2")) {
      iconView.setImageResource(R.drawable.opt_img2);
    } else if (CatId.equals("3")) {
      iconView.setImageResource(R.drawable.opt_img3);
    } else if (CatId.equals("4")) {
      iconView.setImageResource(R.drawable.opt_img4);
    } else if (CatId.equals("6")) {
      iconView.setImageResource(R.drawable.opt_img6);
    } else if (CatId.equals("7")) {
      iconView.setImageResource(R.drawable.opt_img7);
    } else if (CatId.equals("8")) {
      iconView.setImageResource(R.drawable.opt_img8);
    }

    LinearLayout ll = listViewItem.findViewById(R.id.lineatText);

    // Only the text area reacts to taps, not the whole row.
    ll.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        Intent detailIntent = new Intent(mContext, MessageDetailActivity.class);


        detailIntent.putExtra("MsgCat", smsCat);
        detailIntent.putExtra("catId", CatId);
        // Both full lists are sent, with the row position as MsgId, so the detail screen can swipe
        // through every message of the category, starting at the tapped one.
        detailIntent.putStringArrayListExtra("MessagesList", msgBeen.getSms());

        detailIntent.putStringArrayListExtra("title", msgBeen.getTitle());
        detailIntent.putExtra("MsgId", position);
        detailIntent.putExtra("langId", langId);
        mContext.startActivity(detailIntent);
      }
    });

    return listViewItem;
  }

}
