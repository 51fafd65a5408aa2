/*
 * Checks that launching the app opens the home activity with its banner loaded. The printed view
 * tree is there for a reader and is not asserted.
 */
package com.selvitra.techtipsandtricks;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: launches the manifest's MAIN/LAUNCHER activity as Android does, prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void launcherOpensHomeScreenWithBanner() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // This is null if the manifest declares no launcher activity, and open then fails.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity home = AppTest.open(launch);
    print(home.findViewById(android.R.id.content), "");
    assertEquals(optionActivity.class, home.getClass());
    assertEquals("Ad", AppTest.text(home, R.id.startAppBanner));
  }

  private static void print(View view, String indent) {
    System.out.println(indent + view.getClass().getSimpleName()
        + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
    // The loop condition rechecks instanceof, so a leaf view prints only its own line, and each
    // level of children adds two spaces of indent.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
  }
}
