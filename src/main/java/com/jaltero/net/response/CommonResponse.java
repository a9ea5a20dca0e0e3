/*
 * Payload fields are independent of one another: any that a given response does not carry stay
 * null, and the int counters stay 0. Only iccContent has a setter, so the other payloads cannot be
 * replaced through this class once it is built. Status is read through the inherited BaseResponse
 * methods.
 */
package com.jaltero.net.response;

import com.jaltero.bean.AuditContentBean;
import com.jaltero.bean.FileUploadItem;
import com.jaltero.bean.IccContentBean;
import com.jaltero.bean.UserRelationBean;
import com.jaltero.bean.WorkUserBean;
import com.jaltero.pojo.ComKeyword;
import com.jaltero.pojo.Favorite;
import com.jaltero.pojo.GroupResult;
import com.jaltero.pojo.KeywordSeearch;
import com.jaltero.pojo.Keywords;
import com.jaltero.pojo.News;
import com.jaltero.pojo.OriginType;
import com.jaltero.pojo.PushNews;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.Serial;
import com.jaltero.pojo.UmNumData;
import com.jaltero.pojo.User;
import com.jaltero.pojo.WisePush;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用返回结构: 返回码与提示信息之外, 各接口按需填写其中的载荷字段
 */
public class CommonResponse extends BaseResponse {

	private ArrayList<Favorite> directoryList;
	private News news;
	private AuditContentBean workbenchNews;
	/**
	 * A nested UmData that holds only a url.
	 */
	private UmData umData;
	private UmNumData umNumData;
	private List<UserRelationBean> userRelations;
	/**
	 * Each entry wraps a list of users; see CompanyFields below.
	 */
	private List<CompanyFields> companyFieldsList;
	private String workId;
	private List<FileUploadItem> fileUploadList;
	private Serial serial;
	/**
	 * Read through getList and holds OriginType entries only.
	 */
	private ArrayList<OriginType> list;
	private User user;
	private IccContentBean iccContent;
	private List<GroupResult> listGroupResult;
	private List<Keywords> keywords;
	private ArrayList<KeywordSeearch> keywordList;
	private List<PushNews> wisePushList;
	private WisePush wisePush;
	private List<SentiNews> seachKeywordList;
	private List<ComKeyword> companyKeywordList;
	/**
	 * Lowercase spelling, read by getMaxpage. It is separate from maxPage, and whichever of the
	 * two a response does not fill stays 0.
	 */
	private int maxpage;
	/**
	 * Camel-case spelling, read by getMaxPage.
	 */
	private int maxPage;
	/**
	 * Page size and total count are plain ints, so a missing value reads as 0, not null.
	 */
	private int pagesize;
	private int totalCount;

	public ArrayList<Favorite> getDirectoryList() {
		return directoryList;
	}

	public News getNews() {
		return news;
	}

	public AuditContentBean getWorkbenchNews() {
		return workbenchNews;
	}

	public UmData getUmData() {
		return umData;
	}

	public UmNumData getUmNumData() {
		return umNumData;
	}

	public List<UserRelationBean> getUserRelations() {
		return userRelations;
	}

	public List<CompanyFields> getCompanyFieldsList() {
		return companyFieldsList;
	}

	public String getWorkId() {
		return workId;
	}

	public List<FileUploadItem> getFileUploadList() {
		return fileUploadList;
	}

	public Serial getSerial() {
		return serial;
	}

	public ArrayList<OriginType> getList() {
		return list;
	}

	public User getUser() {
		return user;
	}

	public IccContentBean getIccContent() {
		return iccContent;
	}

	/**
	 * The only payload setter here; it lets a caller swap in different content after the response
	 * is built.
	 */
	public void setIccContent(IccContentBean iccContent) {
		this.iccContent = iccContent;
	}

	public List<GroupResult> getListGroupResult() {
		return listGroupResult;
	}

	public List<Keywords> getKeywords() {
		return keywords;
	}

	public ArrayList<KeywordSeearch> getKeywordList() {
		return keywordList;
	}

	public List<PushNews> getWisePushList() {
		return wisePushList;
	}

	public WisePush getWisePush() {
		return wisePush;
	}

	public List<SentiNews> getSeachKeywordList() {
		return seachKeywordList;
	}

	public List<ComKeyword> getCompanyKeywordList() {
		return companyKeywordList;
	}

	public int getMaxpage() {
		return maxpage;
	}

	public int getMaxPage() {
		return maxPage;
	}

	public int getPagesize() {
		return pagesize;
	}

	public int getTotalCount() {
		return totalCount;
	}

	/**
	 * 跳转地址(如用户媒体平台页)
	 */
	public static class UmData {
		private String url;

		public String getUrl() {
			return url;
		}
	}

	/**
	 * 一个单位及其下的用户
	 */
	public static class CompanyFields {
		/**
		 * Each user is a WorkUserBean carrying its own check flag.
		 */
		private List<WorkUserBean> userFieldsList;

		public List<WorkUserBean> getUserFieldsList() {
			return userFieldsList;
		}
	}
}
