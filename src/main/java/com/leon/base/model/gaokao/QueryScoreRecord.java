/*
 * Wraps a list of QueryScore records; the list is stored and returned as the same reference, so
 * changes to it show through.
 */
package com.leon.base.model.gaokao;

import java.util.List;

public class QueryScoreRecord {
  private List<QueryScore> records;

  public List<QueryScore> getRecords() {
    return records;
  }

  public void setRecords(List<QueryScore> records) {
    this.records = records;
  }
}
