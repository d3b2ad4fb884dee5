// Stand-in for weigan's LoopView selection callback, as DateSelectDialog implements it.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
