// Stand-in for the ad SDK's full-screen ad: no ad service is reached here. Showing an ad logs it
// under the tag "StartAppAd"; a rewarded video (there is none) counts as watched to the end.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd {

  public enum AdMode { AUTOMATIC, REWARDED_VIDEO }

  private AdMode adMode = AdMode.AUTOMATIC;
  private VideoListener videoListener;

  public StartAppAd(Context context) {
  }

  public void loadAd(AdMode adMode) {
    this.adMode = adMode;
  }

  public void setVideoListener(VideoListener videoListener) {
    this.videoListener = videoListener;
  }

  public void showAd() {
    Log.i("StartAppAd", adMode + " ad shown");
    if (adMode == AdMode.REWARDED_VIDEO && videoListener != null) {
      videoListener.onVideoCompleted();
    }
  }
}
