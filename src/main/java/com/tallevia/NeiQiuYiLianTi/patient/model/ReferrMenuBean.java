/*
 * Holds one menu entry's id, name and icon string, with no logic. How the icon string turns into
 * an image is decided by the code that reads it.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A menu entry; visibleLogo names its icon.
 */
public class ReferrMenuBean {
    private String menuId;
    private String menuName;
    private String visibleLogo;

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getVisibleLogo() {
        return visibleLogo;
    }

    public void setVisibleLogo(String visibleLogo) {
        this.visibleLogo = visibleLogo;
    }
}
