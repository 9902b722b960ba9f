/*
 * Holds one message as six String fields behind getters and setters. The type field is the one
 * other code switches on; since it is a free String, nothing here rejects a value outside the
 * expected set, or null, so a reader choosing a layout must cope with those itself.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A message; its type ("1".."4") chooses the row layout.
 */
public class BeanMessageType {
    private String type;
    private String messageTitle;
    private String messageContents;
    private String image;
    /**
     * time and updateTime are separate, unparsed Strings; this class never relates or orders them.
     */
    private String time;
    private String updateTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageContents() {
        return messageContents;
    }

    public void setMessageContents(String messageContents) {
        this.messageContents = messageContents;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
