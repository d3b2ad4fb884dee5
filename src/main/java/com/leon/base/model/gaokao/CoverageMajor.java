/*
 * Pairs a major category name with a list of names split under it; the setter keeps the list
 * reference it is given instead of copying it.
 */
package com.leon.base.model.gaokao;

import java.util.List;

public class CoverageMajor {
  private String majorCategories;
  private List<String> majorSplit;
  public String getMajorCategories() {
    return majorCategories;
  }
  public void setMajorCategories(String majorCategories) {
    this.majorCategories = majorCategories;
  }
  public List<String> getMajorSplit() {
    return majorSplit;
  }
  public void setMajorSplit(List<String> majorSplit) {
    this.majorSplit = majorSplit;
  }
}
