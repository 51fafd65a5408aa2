// Stand-in for the ad SDK's rewarded-video listener: no ad service is reached here.
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
  void onVideoCompleted();
}
