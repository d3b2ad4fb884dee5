/*
 * Holds two string lists, named for ordering by follower count and by satisfaction; the lists are
 * stored and returned as given, with no sorting or copying done here.
 */
package com.leon.base.model.gaokao;

import java.util.List;

public class TopUniversityData {
  private List<String> topByFollowers;
  private List<String> topBySatisfaction;

  public List<String> getTopByFollowers() {
    return topByFollowers;
  }
  public void setTopByFollowers(List<String> topByFollowers) {
    this.topByFollowers = topByFollowers;
  }
  public List<String> getTopBySatisfaction() {
    return topBySatisfaction;
  }
  public void setTopBySatisfaction(List<String> topBySatisfaction) {
    this.topBySatisfaction = topBySatisfaction;
  }
}
