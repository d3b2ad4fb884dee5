/*
 * Pairs an industry name with its percentage; a float share allows fractions such as 12.5, and no
 * range is checked here.
 */
package com.leon.base.model.gaokao;

public class MajorIndustryPercent {
  private float percent;
  private String industry;

  /**
   * Both values are stored as given, so a negative or over-100 percent passes through unchanged.
   */
  public MajorIndustryPercent(float percent, String industry) {
    this.percent = percent;
    this.industry = industry;
  }

  public float getPercent() {
    return percent;
  }
  public void setPercent(float percent) {
    this.percent = percent;
  }
  public String getIndustry() {
    return industry;
  }
  public void setIndustry(String industry) {
    this.industry = industry;
  }
}
