/*
 * Pairs a job post name with its percentage held as an int, so only whole-number shares fit; no
 * range is checked.
 */
package com.leon.base.model.gaokao;

public class MajorPostDistribution {
  private int percent;
  private String post;

  public MajorPostDistribution(int percent, String post) {
    this.percent = percent;
    this.post = post;
  }

  public int getPercent() {
    return percent;
  }
  public void setPercent(int percent) {
    this.percent = percent;
  }
  public String getPost() {
    return post;
  }
  public void setPost(String post) {
    this.post = post;
  }
}
