// Stand-in for the ad SDK's banner: no ad service is reached here. loadAd() shows a plain strip
// marked as an ad.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class Banner extends TextView {

  public Banner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void loadAd() {
    setText("Ad");
    setGravity(Gravity.CENTER);
    setTextColor(Color.BLACK);
    setBackgroundColor(Color.LTGRAY);
  }
}
