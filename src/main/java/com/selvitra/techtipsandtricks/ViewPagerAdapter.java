/*
 * Supplies the pages for MessageDetailActivity's ViewPager. Each page is a freshly inflated layout
 * whose text view shows one trimmed message and scrolls on its own. The page count follows the
 * message list; the title list is stored but not read here.
 */
package com.selvitra.techtipsandtricks;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

  ArrayList<String> Stars;
  ArrayList<String> Messages;
  ArrayList<String> titleList;

  LayoutInflater inflater;
  Context context;

  public ViewPagerAdapter(Context c, ArrayList<String> mess,
      ArrayList<String> mList) {

    context = c;
    Messages = mess;
    titleList = mList;
  }

  @Override
  public int getCount() {
    return Messages.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the inflated view itself as the page key, so an identity check is
    // enough. The root of custom_view_pager must be a LinearLayout, or this cast throws.
    return view == ((LinearLayout) object);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {

    inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View v = inflater.inflate(R.layout.custom_view_pager, container, false);

    TextView txtMess = v.findViewById(R.id.txtMessage);

    // Lets a long message scroll vertically inside its text view while the pager handles the
    // sideways swipes.
    txtMess.setMovementMethod(new ScrollingMovementMethod());

    txtMess.setText(Messages.get(position).trim());

    container.addView(v);
    return v;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Remove the page view from the ViewPager
    container.removeView((View) object);
  }
}
