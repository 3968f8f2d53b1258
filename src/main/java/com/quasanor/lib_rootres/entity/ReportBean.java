/*
 * Holds the fields of a report: two integers (report_uid and type) and five strings for a reason
 * type, text content and three image references, each with a getter and setter. The string fields
 * are declared below the accessors but behave like the others, starting as null, while the
 * integers start at 0.
 */
package com.quasanor.lib_rootres.entity;

public class ReportBean {
    private int report_uid;
    private int type;

    public int getReport_uid() {
        return report_uid;
    }

    public void setReport_uid(int report_uid) {
        this.report_uid = report_uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReason_type() {
        return reason_type;
    }

    public void setReason_type(String reason_type) {
        this.reason_type = reason_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The three image slots are independent, so any of them can stay null, and a fourth image
     * would need a new field and accessor pair.
     */
    public String getReport_img_1() {
        return report_img_1;
    }

    public void setReport_img_1(String report_img_1) {
        this.report_img_1 = report_img_1;
    }

    public String getReport_img_2() {
        return report_img_2;
    }

    public void setReport_img_2(String report_img_2) {
        this.report_img_2 = report_img_2;
    }

    public String getReport_img_3() {
        return report_img_3;
    }

    public void setReport_img_3(String report_img_3) {
        this.report_img_3 = report_img_3;
    }

    private String reason_type;
    private String content;
    private String report_img_1;
    private String report_img_2;
    private String report_img_3;

}
