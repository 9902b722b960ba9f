/*
 * Receives child positions in ascending order, empty when a tap cleared the selection, plus the
 * layout, so one listener can serve several.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.flowtagview;

import java.util.List;

/**
 * Told the positions of the selected tags after each tap on a tag.
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
