/*
 * Holds one report card entry: id, name, description, three picture values and a creation time,
 * all Strings set only through the setters. Nothing is loaded, checked or converted, so each
 * picture value is whatever text the source supplied.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class BeanReadMeCardInfo {

    private String reportCardId;
    private String reportCardName;
    private String reportCardDesc;
    /**
     * reportCardPic, reportLisPic and reportPacsPic are stored independently, so any of them may
     * be null while the others are set.
     */
    private String reportCardPic;
    private String reportLisPic;
    private String reportPacsPic;
    /**
     * createTime is text, so sorting by it needs parsing unless the source always uses one
     * fixed-width format.
     */
    private String createTime;

    public String getReportCardId() {
        return reportCardId;
    }

    public void setReportCardId(String reportCardId) {
        this.reportCardId = reportCardId;
    }

    public String getReportCardName() {
        return reportCardName;
    }

    public void setReportCardName(String reportCardName) {
        this.reportCardName = reportCardName;
    }

    public String getReportCardDesc() {
        return reportCardDesc;
    }

    public void setReportCardDesc(String reportCardDesc) {
        this.reportCardDesc = reportCardDesc;
    }

    public String getReportCardPic() {
        return reportCardPic;
    }

    public void setReportCardPic(String reportCardPic) {
        this.reportCardPic = reportCardPic;
    }

    public String getReportLisPic() {
        return reportLisPic;
    }

    public void setReportLisPic(String reportLisPic) {
        this.reportLisPic = reportLisPic;
    }

    public String getReportPacsPic() {
        return reportPacsPic;
    }

    public void setReportPacsPic(String reportPacsPic) {
        this.reportPacsPic = reportPacsPic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
