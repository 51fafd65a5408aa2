package com.selvitra.appClasses;

import android.app.Activity;
import android.content.Intent;

import com.selvitra.techtipsandtricks.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/** The app's ads for one activity: a full-screen ad, and a rewarded video that unlocks a category. */
public class StartApp {

  private Activity activity;
  private StartAppAd startAppAd;

  public StartApp(Activity activity) {
    this.activity = activity;
    startAppAd = new StartAppAd(activity);
  }

  public void showFullAdd() {
    startAppAd.showAd();
  }

  /** Once the video was watched, unlocks the category and starts the intent (its message list). */
  public void showRewardAdd(final String catId, final Intent intent) {
    final StartAppAd rewardedVideo = new StartAppAd(activity);
    rewardedVideo.setVideoListener(new VideoListener() {
      @Override
      public void onVideoCompleted() {
        dbHelper appDbHelper = new dbHelper(activity, activity.getString(R.string.app_db));
        appDbHelper.open_database();
        appDbHelper.unlockCategory(catId);
        appDbHelper.close();
        activity.startActivity(intent);
      }
    });
    rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
    rewardedVideo.showAd();
  }
}
