/*
 * Callback that hands a chosen SearchHistory entry to its implementer.
 */
package com.melmevel.xkksczn.listener;

import com.leon.base.model.gaokao.SearchHistory;

public interface OnSearchHistoryListener {
    void onSearchHistory(SearchHistory history);
}
