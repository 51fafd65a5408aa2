package com.selvitra.appClasses;

import java.util.ArrayList;

/** The categories of one language; position i of each list belongs to one category. */
public class categoryBeen {

  private ArrayList<String> catName = new ArrayList<>();
  private ArrayList<Integer> catId = new ArrayList<>();
  private ArrayList<Integer> reward = new ArrayList<>();

  public ArrayList<String> getCatName() {
    return catName;
  }

  public ArrayList<Integer> getCatId() {
    return catId;
  }

  public ArrayList<Integer> getReward() {
    return reward;
  }
}
