/*
 * Parameter object whose constructor fixes aiReportType, moduleCode and reportId. filterKeyword
 * starts as null and is set only through its setter. All four values can be changed later through
 * setters.
 */
package com.jaltero.assistant.model;

public class AiAnalysisSearch {
    private int aiReportType;
    private String filterKeyword;
    private String moduleCode;
    private Long reportId;

    /**
     * No no-arg constructor exists, so every instance needs these three values up front; reportId
     * is boxed and may be null.
     */
    public AiAnalysisSearch(int aiReportType, String moduleCode, Long reportId) {
        this.aiReportType = aiReportType;
        this.moduleCode = moduleCode;
        this.reportId = reportId;
    }

    public int getAiReportType() {
        return aiReportType;
    }

    public String getFilterKeyword() {
        return filterKeyword;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setAiReportType(int aiReportType) {
        this.aiReportType = aiReportType;
    }

    public void setFilterKeyword(String filterKeyword) {
        this.filterKeyword = filterKeyword;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }
}
