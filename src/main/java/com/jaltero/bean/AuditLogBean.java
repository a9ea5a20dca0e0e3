/*
 * Bundles a workbench item's detail with its user groups, company fields, attachments and audit
 * entries, on top of the base response. All five fields are read-only here. Any of them is null
 * when never filled, so callers should check before iterating.
 */
package com.jaltero.bean;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;
import java.util.List;

/**
 * 工作台信息详情的返回
 */
public class AuditLogBean extends BaseResponse {

	private AuditContentBean workbenchNews;
	private List<UserRelationBean> userRelations;
	private List<CommonResponse.CompanyFields> companyFieldsList;
	private List<FileUploadItem> fileUploadList;
	private List<AuditLog> data;

	public AuditContentBean getWorkbenchNews() {
		return workbenchNews;
	}

	public List<UserRelationBean> getUserRelations() {
		return userRelations;
	}

	public List<CommonResponse.CompanyFields> getCompanyFieldsList() {
		return companyFieldsList;
	}

	public List<FileUploadItem> getFileUploadList() {
		return fileUploadList;
	}

	public List<AuditLog> getData() {
		return data;
	}
}
