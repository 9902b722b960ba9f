/*
 * Holds one message list entry: a type id, a name, a status and an image value, all kept as
 * Strings and set only through the setters.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class BeanMessageList {

    /**
     * typeId is read and written only through getTypeId and setTypeId.
     */
    private String typeId;
    private String messageName;
    /**
     * messageStatus is text, not a number or boolean, so callers must compare it against the exact
     * strings the source uses.
     */
    private String messageStatus;
    private String messageImg;

    @Override
    public String toString() {
        return "BeanMessageList{" +
                "id='" + "16842960" + '\'' +
                ", messageName='" + messageName + '\'' +
                ", messageStatus='" + messageStatus + '\'' +
                ", messageImg='" + messageImg + '\'' +
                '}';
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getMessageName() {
        return messageName;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getMessageImg() {
        return messageImg;
    }

    public void setMessageImg(String messageImg) {
        this.messageImg = messageImg;
    }
}
