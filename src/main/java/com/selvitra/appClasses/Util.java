/*
 * Both methods start the same plain-text ACTION_SEND intent from sendIntent, either through a
 * system chooser or sent straight to one app package.
 */
package com.selvitra.appClasses;

import android.content.Context;
import android.content.Intent;

/** Sends text to other apps. The callers pass the application context, hence NEW_TASK. */
public class Util {

  public static void textShare(Context context, String text) {
    // The chooser gets NEW_TASK itself, because the flag inside the wrapped intent doesn't reach
    // the chooser activity.
    context.startActivity(Intent.createChooser(sendIntent(text), "Share via")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  public static void whatsuppShare(Context context, String text) {
    context.startActivity(sendIntent(text).setPackage("com.whatsapp"));
  }

  private static Intent sendIntent(String text) {
    return new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }
}
