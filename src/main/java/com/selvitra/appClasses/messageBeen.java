package com.selvitra.appClasses;

import java.util.ArrayList;

/** The messages of one category; position i of both lists belongs to one message. */
public class messageBeen {

  private ArrayList<String> sms = new ArrayList<>();
  private ArrayList<String> title = new ArrayList<>();

  public ArrayList<String> getSms() {
    return sms;
  }

  public ArrayList<String> getTitle() {
    return title;
  }
}
