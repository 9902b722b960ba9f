/*
 * Carries the notice text, the address to fetch the update from and the forceUpdate flag as three
 * Strings with getters, setters and a toString. The flag is text, not a boolean, so a caller must
 * compare it as a string.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * The newest app version; forceUpdate "1" means the update is forced.
 */
public class BeanVersionUpdate {
    private String versionContent;
    private String updateUrl;
    private String forceUpdate;

    public String getVersionContent() {
        return versionContent;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * Prints all three fields in single quotes; a null field prints as null.
     */
    @Override
    public String toString() {
        return "BeanVersionUpdate{" +
                "versionContent='" + versionContent + '\'' +
                ", updateUrl='" + updateUrl + '\'' +
                ", forceUpdate='" + forceUpdate + '\'' +
                '}';
    }
}
