// Stand-in for the PhotoPicker library (com.lidong.photopicker): pick one image or several.
package com.lidong.photopicker;

public enum SelectModel {
    SINGLE, MULTI
}
