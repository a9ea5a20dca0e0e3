/*
 * Holds the logged-in user's state in static members. These are an in-memory field map backed by a
 * local user table, plus per-user and template settings kept in preferences through CommonManager.
 * Incoming user data passes through filterUserFields, which renames fields and applies push,
 * simple-mode and update settings. putUserFields then copies it into userMap, and
 * saveUserToDatabase writes it as a table row; getUserMap reloads the active row whenever the map
 * is empty. initNavigations builds the bottom and secondary navigation lists from the groupSort
 * and findSort strings, and context must be set before any database call.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.AppParam;
import com.jaltero.pojo.Navigation;
import com.jaltero.pojo.Templet;
import com.jaltero.pojo.User;
import com.jaltero.utils.Utils;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserSession {
	/**
	 * Application context handed to every AppDatabaseHelper created here and to MiPushClient in
	 * filterUserFields; it has to be assigned before getUserMap, saveUserToDatabase or
	 * queryLoggedInUser run.
	 */
	public static Context context;
	/**
	 * Held only in memory, unlike the preference-backed values, so it does not survive a process
	 * restart.
	 */
	public static String sessionKey;
	
	/**
	 * Both lists are filled by initNavigations and are null until it has run, which hasPlate and
	 * the getters below rely on.
	 */
	public static List<Navigation> mainNavigations;
	public static List<Navigation> secondaryNavigations;
	/**
	 * Cache of the active user row, keyed by table column names such as encode, account, groupSort
	 * and findSort; every value is read back with a String cast.
	 */
	public static Map<String, Object> userMap = new HashMap<String, Object>();
	
	/**
	 * Loads the active row lazily when the cache is empty. If the table holds no active row the
	 * query returns an empty map, the cache stays empty, and each later call queries the database
	 * again.
	 */
	public static Map<String, Object> getUserMap() {
		if (CommonManager.isMapNotEmpty(userMap) == false) {
			Map<String, Object> map = queryLoggedInUser();
			putUserFields(map);
		}
		return userMap;
	}
	
	/*保存 www_uuid*/
	public static void setWwwUuid(String wwwUUID) {
		// An empty value is ignored, so the last non-empty uuid stays stored.
		if (!TextUtils.isEmpty(wwwUUID)) {
			CommonManager.putStringPref(CommonManager.userPrefName, "www_uuid", wwwUUID);
		}
	}
	
	public static String getWwwUuid() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "www_uuid", "");
	}
	
	/**
	 * The preference key is the key with the user code appended, so each user keeps a separate
	 * value; the getter falls back to "0" when nothing was stored.
	 */
	public static void setPrefValue(String key, String userEncode, String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, key + userEncode, value);
	}
	public static String getPrefValue(String key, String userEncode) {
		return CommonManager.getPrefString(CommonManager.userPrefName, key + userEncode, "0");
	}
	
	/**
	 * Uses the same key and user code plus the suffix groupName, so it does not collide with
	 * setPrefValue for the same pair.
	 */
	public static void setGroupName(String key, String userEncode, String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, key + userEncode + "groupName", value);
	}
	public static String getGroupName(String key, String userEncode) {
		return CommonManager.getPrefString(CommonManager.userPrefName, key + userEncode + "groupName", "");
	}
	
	/**
	 * Stored per user code; getLock returns "0" when that user has no entry.
	 */
	public static void setLock (String userEncode, String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, userEncode + "lock", value);
	}
	public static String getLock (String userEncode) {
		return CommonManager.getPrefString(CommonManager.userPrefName, userEncode + "lock", "0");
	}
	
	public static void setSessionKey(String sessionKey) {
		UserSession.sessionKey = sessionKey;
	}
	
	public static String getSessionKey() {
		return sessionKey;
	}
	
	public static User getUser() {
		// Comes from the application object, not from userMap, so it can differ from the cached
		// row.
		return YqtApplication.getInstance.getLoginUser();
	}
	
	public static void setAutomaticStatus(String value) {
		// Changes only the cached map and only when it is already loaded; nothing reaches the
		// database, and an empty cache silently drops the value.
		if (CommonManager.isMapNotEmpty(userMap)) {
			userMap.put("automaticStatus", value);
		}
	}
	
	/**
	 * 保存用户信息
	 * isMerge 为 true 时先用 filterUserFields 转换服务端返回的字段
	 */
	public static void saveUser(Map<String, Object> map, boolean isMerge) {
		// With isMerge the map is replaced by the renamed subset from filterUserFields, which also
		// applies its push, simple-mode and update settings; without it the keys must already be
		// table column names.
		if (isMerge) {
			map = filterUserFields(map);
		}
		// The cache is updated before the row is written; both steps do nothing for an empty map.
		putUserFields(map);
		saveUserToDatabase(map);
	}
	
	/**
	 * 保存登录返回的用户: 设为当前用户, 并按服务端字段合并保存
	 */
	public static void saveUser(User user) {
		if (user != null) {
			// The User is registered on the application first, so getUser and getUserEncode2 see
			// it. userToMap then turns its fields into a name-to-text map, so only fields named as
			// filterUserFields expects, such as userEncode or userName, reach the table.
			setUser(user);
			saveUser(userToMap(user), true);
		}
	}

	/**
	 * 登录过的帐号, 以逗号分隔, 退出登录后仍保留
	 */
	public static String getNameHistory() {
		return CommonManager.getPrefString(CommonManager.sysPrefName, "nameHistory", "");
	}

	public static void saveNameHistory(String names) {
		CommonManager.putStringPref(CommonManager.sysPrefName, "nameHistory", names);
	}

	public static void saveUserMerged(Map<String, Object> map) {
		saveUser(map, true);
	}
	
	public static void mergeUserFields(Map<String, Object> map) {
		map = filterUserFields(map);
		// Merges into the cache only; unlike saveUserMerged, nothing is written to the table.
		putUserFields(map);
	}
	
	/**
	 * 将当前用户标记为未登录并保存
	 */
	public static void logout() {
		// getUserMap returns the cached map itself, so these puts change userMap directly before
		// the unmerged save. The zero flags keep queryLoggedInUser from finding this row later.
		Map<String, Object> map = getUserMap();
		map.put("loginStatus", "0");
		map.put("status", "0");
		saveUser(map, false);
	}
	
	/**
	 * 判断栏目排序中是否包含板块5，groupSort 不为空时以其为准
	 */
	public static boolean hasPlate5() {
		// When groupSort is non-empty its result replaces the findSort result entirely: with
		// findSort "3,5" and groupSort "1,2" this returns false. Tokens are compared whole, so
		// "15" does not count as 5.
		boolean isInclude = false;
		
		if (!TextUtils.isEmpty(UserSession.getFindSort())) {
			List<String> list = Arrays.asList(UserSession.getFindSort().split(","));
			isInclude = list.contains("5");
		}
		
		if (!TextUtils.isEmpty(UserSession.getGroupSort())) {
			List<String> list = Arrays.asList(UserSession.getGroupSort().split(","));
			return list.contains("5");
		}
		return isInclude;
	}
	/**
	 * 判断栏目排序中是否包含板块3，groupSort 不为空时以其为准
	 */
	public static boolean hasPlate3() {
		// Same rule as hasPlate5, for plate 3.
		boolean isInclude = false;
		
		if (!TextUtils.isEmpty(UserSession.getFindSort())) {
			List<String> list = Arrays.asList(UserSession.getFindSort().split(","));
			isInclude = list.contains("3");
		}
		
		if (!TextUtils.isEmpty(UserSession.getGroupSort())) {
			List<String> list = Arrays.asList(UserSession.getGroupSort().split(","));
			return list.contains("3");
		}
		return isInclude;
	}
	public static boolean hasPlate4() {
		// Same rule as hasPlate5, for plate 4.
		boolean isInclude = false;
		
		if (!TextUtils.isEmpty(UserSession.getFindSort())) {
			List<String> list = Arrays.asList(UserSession.getFindSort().split(","));
			isInclude = list.contains("4");
		}
		
		if (!TextUtils.isEmpty(UserSession.getGroupSort())) {
			List<String> list = Arrays.asList(UserSession.getGroupSort().split(","));
			return list.contains("4");
		}
		return isInclude;
	}
	
	public static void setFingerEnabled(boolean isEnabled) {
		// The flag is stored under the current account, so each account keeps its own setting;
		// with no account loaded, concatenation makes the key "null_finger".
		if (isEnabled) {
			CommonManager.putStringPref(CommonManager.userPrefName, getAccount() + "_finger", "1");
		} else {
			CommonManager.putStringPref(CommonManager.userPrefName, getAccount() + "_finger", "0");
		}
	}
	
	public static boolean isFingerEnabled() {
		String enable = CommonManager.getPrefString(CommonManager.userPrefName, getAccount() + "_finger", "0");
		// Anything other than the exact text "1", including a missing entry, reads as disabled.
		if (enable.equals("1")) {
			return true;
		}
		return false;
	}
	
	/**
	 * 保存后台配置的一些参数
	 * @param params
	 */
	public static void saveChooseParams(AppParam params) {
		// Nothing is stored unless the custom max month is set; the other three values go through
		// String.valueOf, so a null among them is stored as the text "null".
		if (params != null && params.getCustomChooseMaxMonth() != null) {
			CommonManager.setCustomChooseMaxMonth(String.valueOf(params.getCustomChooseMaxMonth()));
			//个性检索时间设置
			String customPersonMonth = String.valueOf(params.getCustomPersonChooseMaxMonth());
			String cusomProvinceMonth = String.valueOf(params.getProvinceMonthTime());
			CommonManager.setProvinceMonthTime(cusomProvinceMonth);
			CommonManager.setCustomPersonChooseMaxMonth(customPersonMonth);
			
			//个性检索
			CommonManager.setPersonalSolrTime(String.valueOf(params.getPersonalSolrTime()));
		}
	}
	
	/**
	 * 获取用户登录的账号编号
	 */
	public static String getUserId() {
		// An absent id returns "" rather than null; each getUserMap call may trigger a database
		// load while the cache is empty.
		if (getUserMap().get("userId") == null) {
			return "";
		} else {
			return (String)getUserMap().get("userId");
		}
	}
	
	public static String getUserEncode2() {
		User user = getUser();
		// Prefers the User registered on the application, falls back to the cached encode column,
		// and returns "" when neither exists.
		if (user == null) {
			if(getUserMap().get("encode") == null){
				return "";
			}else{
				return (String)getUserMap().get("encode");
			}
		} else {
			return getUser().getUserEncode();
		}
	}
	
	public static void setTempletAppName(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_templet_appName", value);
	}
	
	public static String getTempletAppName() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_templet_appName", "");
	}
	
	public static void setTempletAboutImage(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_templet_aboutImage", value);
	}
	
	public static String getTempletAboutImage() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_templet_aboutImage", "");
	}
	
	public static void setTempletHeaderImage(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_templet_headerImage", value);
	}
	
	public static String getTempletHeaderImage() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_templet_headerImage", "");
	}
	
	public static void setTempletLoadingImage(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_templet_loadingImage", value);
	}
	
	public static String getTempletLoadingImage() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_templet_loadingImage", "");
	}
	
	public static void setTempletLoginImage(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_templet_loginImage", value);
	}
	
	public static String getTempletLoginImage() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_templet_loginImage", "");
	}
	
	public static void setTempletName(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_templet_name", value);
	}
	
	public static String getTempletName() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_templet_name", "");
	}
	
	public static void setUser(User user) {
		if (user != null) {
			YqtApplication.getInstance.setUser(user);
		}
	}
	
	/**
	 * 保存模板信息
	 */
	public static void saveTemplet(Templet templet) {
		// A null templet leaves every stored value unchanged. Otherwise the object goes to the
		// application and each field to its own preference; the four plate names fall back to
		// fixed labels when the templet's value is empty.
		if (templet != null) {
			YqtApplication.getInstance.setTemplet(templet);
			setTempletName(templet.getName());
			setTempletAppName(templet.getAppName());
			setTempletAboutImage(templet.getAboutImage());
			setTempletHeaderImage(templet.getHeaderImage());
			setTempletLoadingImage(templet.getLoadingImage());
			setTempletLoginImage(templet.getLoginImage());
			setCustomServiceMobile(templet.getCustomServiceMobile());
			setContacterQQ(templet.getContacterQQ());
			// Concatenation turns these two values into text, so a null is stored as "null".
			setNeedService("" + templet.getNeedService());
			setDisplayDownloadSpecial("" + templet.getDisplayDownloadSpecial());
			setWapDownloadImg(templet.getWapDownloadImg());
			setWeixinWarning(templet.getIsNeedWxWarning());
			setWechatQrcodeImg(templet.getWeChatQRcodeImg());
			setTempletDNSName(templet.getDnsName());
			if (CommonManager.isNotEmpty(templet.getPlate1001Name())) {
				setNewsName(templet.getPlate1001Name());
			} else {
				setNewsName("快讯");
			}
			if (CommonManager.isNotEmpty(templet.getPlate1004Name())) {
				setHotName(templet.getPlate1004Name());
			} else {
				setHotName("热点");
			}
			if (CommonManager.isNotEmpty(templet.getPlate1006Name())) {
				setWatchName(templet.getPlate1006Name());
			} else {
				setWatchName("观察");
			}
			if (CommonManager.isNotEmpty(templet.getPlate1003Name())) {
				setSentiName(templet.getPlate1003Name());
			} else {
				setSentiName("舆情");
			}
			setShareLogo(templet.getSharePageLogo());
		}
	}
	
	public static String[] getNewsSort() {
		// The sort is kept per user code in the system preferences. Without a stored value a
		// six-item default is returned; a stored value is split on commas, so its length is
		// whatever was saved.
		String newString = CommonManager.getPrefString(CommonManager.sysPrefName, getUserEncode2() + "_news", "");
		String[] newStrings = new String[]{"0", "-1", "0", "0", "-1", "0"};
		if (CommonManager.isNotEmpty(newString)) {
			if (CommonManager.isNotEmpty(newString)) {
				newStrings = newString.split(",");
			}
		}
		return newStrings;
	}
	
	public static void saveNewsSort(String[] newStrings) {
		// Requires at least six entries; only the first six are joined and written under the same
		// per-user key that getNewsSort reads.
		String value = newStrings[0] + "," + newStrings[1] + "," + newStrings[2] + "," + newStrings[3] + "," + newStrings[4] + "," + newStrings[5];
		CommonManager.putStringPref(CommonManager.sysPrefName, getUserEncode2() + "_news", value);
	}
	
	public static void setTempletDNSName(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_dns_name", value);
	}
	
	public static String getTempletDNSName() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_dns_name", "");
	}
	
	public static void setNeedService(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_custom_need_service", value);
	}
	
	public static String getNeedService() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_custom_need_service", "");
	}
	
	public static void setCustomServiceMobile(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_custom_service_mobile", value);
	}
	
	public static String getCustomServiceMobile() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_custom_service_mobile", "");
	}
	
	public static void setContacterQQ(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_custom_contacterQQ", value);
	}
	
	public static String getContacterQQ() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_custom_contacterQQ", "");
	}
	
	/**
	 * 保存是否需要微信预警
	 */
	public static void setWeixinWarning(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_weixin_warning", value);
	}
	public static String getWeixinWarning() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_weixin_warning", "");
	}
	
	/**
	 * 设置微信公众号的二维码
	 */
	public static void setWechatQrcodeImg(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_wechat_qrcode", value);
	}
	public static String getWechatQrcodeImg() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_wechat_qrcode", "");
	}
	
	/**
	 * 更新内存中的 tokenStatus
	 * @param value 0失效 1有效
	 */
	public static void setTokenStatus(String value) {
		// Same rule as setAutomaticStatus: memory only, and skipped while the cache is empty.
		if (CommonManager.isMapNotEmpty(userMap)) {
			userMap.put("tokenStatus", value);
		}
	}
	
	/**
	 * 更新内存中的 displaySimple
	 */
	public static void setDisplaySimple(String value) {
		// Memory only, and skipped while the cache is empty; the simple-mode switch set by
		// filterUserFields is not touched here.
		if (CommonManager.isMapNotEmpty(userMap)) {
			userMap.put("displaySimple", value);
		}
	}
	
	public static String getChatTips() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_chat_tips", "");
	}
	public static void setChatTips(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_chat_tips", value);
	}
	
	public static String getDisplayDownloadSpecial() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "displayDownloadSpecial", "");
	}
	public static void setDisplayDownloadSpecial(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "displayDownloadSpecial", value);
	}
	
	public static String getWapDownloadImg() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "wapDownloadImg", "");
	}
	public static void setWapDownloadImg(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "wapDownloadImg", value);
	}
	
	/**
	 * 保存用户分享页面的logo图标
	 */
	public static String getShareLogo() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_share_logo", "");
	}
	public static void setShareLogo(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_share_logo", value);
	}
	
	/**
	 * Builds both navigation lists, groupSort feeding the bottom bar and findSort the secondary
	 * list. When it finishes, mainNavigations holds exactly five entries, with the V assistant at
	 * index 2 and the More entry (plate 7) last. The hasNews preference records whether plate 1 or
	 * 2 appeared in either string.
	 */
	public static void initNavigations() {
		// Catalog of known plates in plate order, without 16 and 18. Later code picks entries by
		// index: index 2 is plate 3, 3 is plate 4, 4 is plate 5, 6 is plate 7 and 15 is plate 17.
		List<Navigation> list = new ArrayList<Navigation>();
		mainNavigations = new ArrayList<Navigation>();
		secondaryNavigations = new ArrayList<Navigation>();
		
		list.add(new Navigation(1, getNewsName()));
		list.add(new Navigation(2, getHotName()));
		list.add(new Navigation(3, getSentiName()));
		list.add(new Navigation(4, "预警"));
		list.add(new Navigation(5, "检索"));
		list.add(new Navigation(6, "分析"));
		list.add(new Navigation(7, "更多"));
		list.add(new Navigation(8, getWatchName()));
		list.add(new Navigation(9, "微博监测"));
		list.add(new Navigation(10, "账号监测"));
		list.add(new Navigation(11, "工作台"));
		list.add(new Navigation(12, "来源监测"));
		list.add(new Navigation(13, "智推"));
		list.add(new Navigation(14, "回复管理"));
		list.add(new Navigation(15, "智推"));
		list.add(new Navigation(17, "工作台"));
		list.add(new Navigation(19, "本地监测"));
		list.add(new Navigation(20, "增强监测"));
		list.add(new Navigation(21, "V助手"));
		
		//是否含有板块1或2，写入 hasNews
		boolean hasNews = false;
		//板块16/17对应的工作台是否已添加
		boolean workbenchAdded = false;
		
		String string = getGroupSort();
		// Each groupSort plate is matched to the first catalog entry with that number, and unknown
		// plates are dropped. Plate 7 is skipped because More is appended later, and plates 16 and
		// 17 both map to the plate 17 entry, added once.
		if (CommonManager.isNotEmpty(string)) {
			String[] plates = string.split(",");
			for (String plate : plates) {
				
				if (!CommonManager.isEqualNonEmpty("7", plate) && !CommonManager.isEqualNonEmpty("16", plate)&& !CommonManager.isEqualNonEmpty("17", plate)) {
					for (int i = 0; i < list.size(); i++) {
						if (CommonManager.isEqualNonEmpty(plate, list.get(i).getPlate() + "")) {
							mainNavigations.add(list.get(i));
							break;
						}
					}
				}
				
				if (plate.equals("1") || plate.equals("2")) {
					hasNews = true;
				}
				
				// workbenchAdded is shared with the findSort loop, so a workbench already placed
				// in the main list is not repeated in the secondary list.
				if (plate.equals("16") || plate.equals("17")) {
					if (!workbenchAdded) {
						mainNavigations.add(list.get(15));
					}
					
					workbenchAdded = true;
				}
			}
		}
		 
		string = getFindSort();
		// Same matching for findSort into secondaryNavigations, except that plate 7 is not skipped
		// here.
		if (CommonManager.isNotEmpty(string)) {
			String[] plates = string.split(",");
			for (String plate : plates) {
				if (!CommonManager.isEqualNonEmpty("16", plate)&& !CommonManager.isEqualNonEmpty("17", plate)) {
					for (int i = 0; i < list.size(); i++) {
						if (CommonManager.isEqualNonEmpty(plate, list.get(i).getPlate() + "")) {
							secondaryNavigations.add(list.get(i));
							break;
						}
					}
				}
				
					if (plate.equals("1") || plate.equals("2")) {
						hasNews = true;
					}
					if (plate.equals("16") || plate.equals("17")) {
						if (!workbenchAdded) {
							secondaryNavigations.add(list.get(15));
						}
						workbenchAdded = true;
					}
			}
		}
		 
		
		Navigation assisNavigation = new Navigation(21, "V助手");
		List<Navigation> newList;
		List<Navigation> oldList;
		// count is the number of own main entries still to be placed before the fixed slots are
		// filled.
		int count = mainNavigations.size();
		Navigation moreNavigation = list.get(6);
		
		//如果底部导航栏中有V助手，移除掉，重新排列
		int assistantIndex= -1;
		// An assistant entry from groupSort is taken out so it can be reinserted at the fixed
		// index 2; count then excludes it.
		for (int i = 0; i < mainNavigations.size(); i++) {
			if (mainNavigations.get(i).getPlate() == 21){
				assistantIndex = i;
				break;
			}
		}
		if(assistantIndex != -1){
			mainNavigations.remove(assistantIndex);
			count = mainNavigations.size();
		}
		
		newList = new ArrayList<Navigation>();
		oldList = new ArrayList<Navigation>();
		
		//以下逻辑是在mainNavigations和secondaryNavigations中将各个板块的位置加工调整与排列
		if (count >= 4) {
			//自有板块大于等于4个，第四个以后的板块并入secondaryNavigations
				for (int k = 3; k < count; k++) {
					//第四个以后的自有板块
					oldList.add(mainNavigations.get(k));
				}
				//mainNavigations重新赋值：前3个自有板块、V助手和更多
				newList.addAll(mainNavigations.subList(0,3));
				// Example: main [1,2,3,4,5] keeps [1,2,3], gets the assistant at index 2 and More
				// at the end, giving [1,2,V,3,More]; plates 4 and 5 are appended to the secondary
				// list below.
				newList.add(2, assisNavigation);
				newList.add(moreNavigation);
				// newList is filled before the clear because subList is a view of mainNavigations,
				// which clearing would empty.
				mainNavigations.clear();
				mainNavigations.addAll(newList);
				
				//剩余板块中添加第四个及以后的自有板块
				if (CommonManager.isListNotEmpty(oldList)) {
					for (Navigation navigation2 : oldList) {
						secondaryNavigations.add(navigation2);
					}
				}
		} else if (count == 3) {
			//含有3个板块，V助手放在第三位，更多放在最后
			mainNavigations.add(2, assisNavigation);
			// With the insert above, three own entries a, b, c become [a,b,V,c,More].
			mainNavigations.add(moreNavigation);
		} else {
			// k counts the empty own slots: 3 when groupSort gave nothing, 2 for one entry, 1 for
			// two.
			int k = 3 - count; //不足的板块数
			if (k == 3) {
				// With nothing from groupSort the main list is filled from the secondary list, and
				// taken entries are removed from it so they are not shown twice.
				if (CommonManager.isListNotEmpty(secondaryNavigations)) {
					//剩余板块不少于3个，取前3个板块放入mainNavigations中
					if (secondaryNavigations.size() >= 3) {
						// Gives [s0,s1,V,s2,More].
						mainNavigations.add(secondaryNavigations.get(0));
						mainNavigations.add(secondaryNavigations.get(1));
						mainNavigations.add(assisNavigation);
						mainNavigations.add(secondaryNavigations.get(2));
						mainNavigations.add(moreNavigation);
						//移除剩余板块中添加到自有板块的值
						secondaryNavigations.remove(mainNavigations.get(0));
						secondaryNavigations.remove(mainNavigations.get(1));
						secondaryNavigations.remove(mainNavigations.get(3));
					} else if (secondaryNavigations.size() == 2) {
						//剩余板块为2个，全部放入后再补一个板块
						mainNavigations.addAll(secondaryNavigations);
						
						// The third plate is chosen in fixed order: plate 4 if neither entry is 4,
						// else plate 3 if neither is 3, else plate 5. When the two entries are 4
						// and 3 the last test always adds 5, so [4,3] becomes [4,3,V,5,More].
						if (mainNavigations.get(0).getPlate() == 4 || mainNavigations.get(1).getPlate() == 4) {
							if (mainNavigations.get(0).getPlate() == 3 || mainNavigations.get(1).getPlate() == 3) {
								if (mainNavigations.get(0).getPlate() == 5 || mainNavigations.get(1).getPlate() == 5) {
								} else {
									//检索
									mainNavigations.add(list.get(4));
								}
							} else {
								//板块3
								mainNavigations.add(list.get(2));
							}
						} else {
							mainNavigations.add(list.get(3)); //预警
						}
						
						// Both secondary entries now sit in the main list, so the secondary list
						// is emptied.
						secondaryNavigations.clear();
						mainNavigations.add(2, assisNavigation);
						mainNavigations.add(moreNavigation);
					} else if (secondaryNavigations.size() == 1) {
						//剩余板块为1个，放入后补充预警、板块3和检索
						mainNavigations.addAll(secondaryNavigations);
						// Plates 4 and 3 are each added unless the single entry already is that
						// plate, and plate 5 fills a skipped slot. Entry 4 gives [4,3,V,5,More];
						// entry 1 gives [1,4,V,3,More].
						secondaryNavigations.clear();
						int addedCount = 0;
						if (mainNavigations.get(0).getPlate() != 4) {
							mainNavigations.add(list.get(3)); //预警
							addedCount++;
						}
						
						if (mainNavigations.get(0).getPlate() != 3) {
							mainNavigations.add(list.get(2)); //板块3
							addedCount++;
						}
						
						if (addedCount == 2) {
							mainNavigations.add(2, assisNavigation);
							mainNavigations.add(moreNavigation);
						} else {
							mainNavigations.add(list.get(4)); //检索
							mainNavigations.add(2, assisNavigation);
							mainNavigations.add(moreNavigation);
						}
					}
				} else {
					//预警
					mainNavigations.add(list.get(3));
					//板块3
					mainNavigations.add(list.get(2)); 
					//V助手
					mainNavigations.add(assisNavigation);
					//检索
					mainNavigations.add(list.get(4)); 
					//更多
					mainNavigations.add(moreNavigation);
				}
			} else if (k == 2) {
				// One own entry m0. Two or more secondary entries are appended and removed from
				// the secondary list by their new positions 1 and 2, giving [m0,s0,V,s1,More].
				if (CommonManager.isListNotEmpty(secondaryNavigations)) {
					//剩余板块不少于2个，取前2个板块放入mainNavigations中
					if (secondaryNavigations.size() >= 2) {
						mainNavigations.add(secondaryNavigations.get(0));
						mainNavigations.add(secondaryNavigations.get(1));
						secondaryNavigations.remove(mainNavigations.get(1));
						secondaryNavigations.remove(mainNavigations.get(2));
						
						mainNavigations.add(2, assisNavigation);
						mainNavigations.add(moreNavigation);
					} else {
						// With one secondary entry, the pair [m0,s0] gets its third plate by the
						// 4, 3, 5 rule above.
						mainNavigations.add(secondaryNavigations.get(0));
						secondaryNavigations.clear();
						
						if (mainNavigations.get(0).getPlate() == 4 || mainNavigations.get(1).getPlate() == 4) {
							if (mainNavigations.get(0).getPlate() == 3 || mainNavigations.get(1).getPlate() == 3) {
								if (mainNavigations.get(0).getPlate() == 5 || mainNavigations.get(1).getPlate() == 5) {
								} else {
									//检索
									mainNavigations.add(list.get(4));
								}
							} else {
								//板块3
								mainNavigations.add(list.get(2));
							}
						} else {
							//预警
							mainNavigations.add(list.get(3));
						}
						
						mainNavigations.add(2, assisNavigation);
						mainNavigations.add(moreNavigation);
					}
				} else {
					//预警
					int addedCount = 0;
					// No secondary entries: the single-entry rule above is applied to m0, adding 4
					// and 3, or 5 for whichever was skipped.
					if (mainNavigations.get(0).getPlate() != 4) {
						mainNavigations.add(list.get(3));
						addedCount++;
					}
					//板块3
					if (mainNavigations.get(0).getPlate() != 3) {
						mainNavigations.add(list.get(2)); 
						addedCount++;
					}
					
					if (addedCount == 2) {
						mainNavigations.add(2, assisNavigation);
						mainNavigations.add(moreNavigation);
					} else {
						//检索
						mainNavigations.add(list.get(4)); 
						mainNavigations.add(2, assisNavigation);
						mainNavigations.add(moreNavigation);
					}
				}
			} else if (k == 1) {
				// Two own entries: the first secondary entry becomes the third and is found again
				// at index 2 for removal, giving [m0,m1,V,s0,More]; with no secondary entry the 4,
				// 3, 5 rule picks it.
				if (CommonManager.isListNotEmpty(secondaryNavigations)) {
					mainNavigations.add(secondaryNavigations.get(0));
					secondaryNavigations.remove(mainNavigations.get(2));
					mainNavigations.add(2, assisNavigation);
					mainNavigations.add(moreNavigation);
				} else {
					if (mainNavigations.get(0).getPlate() == 4 || mainNavigations.get(1).getPlate() == 4) {
						if (mainNavigations.get(0).getPlate() == 3 || mainNavigations.get(1).getPlate() == 3) {
							if (mainNavigations.get(0).getPlate() == 5 || mainNavigations.get(1).getPlate() == 5) {
							} else {
								//检索
								mainNavigations.add(list.get(4)); 
							}
						} else {
							//板块3
							mainNavigations.add(list.get(2));
						}
					} else {
						//预警
						mainNavigations.add(list.get(3));
					}
					mainNavigations.add(2, assisNavigation);
					mainNavigations.add(moreNavigation);
				}
			}
		}
		
		// Written as "1" or "0" on every call, so the value from an earlier layout is replaced.
		if (hasNews) {
			CommonManager.putStringPref(CommonManager.userPrefName, "hasNews", "1");
		} else {
			CommonManager.putStringPref(CommonManager.userPrefName, "hasNews", "0");
		}
	}
	
	public static List<Navigation> getSecondaryNavigations() {
		return secondaryNavigations;
	}
	
	public static List<Navigation> getMainNavigations() {
		return mainNavigations;
	}
	
	public static boolean hasPlate(Integer plate) {
		// Searches only the main list, so initNavigations must have run first; a plate present
		// only in the secondary list gives false.
		for (Navigation navigation : mainNavigations) {
			if (navigation.getPlate().equals(plate)) {
				return true;
			}
		}
		
		return false;
	}
	
	//更新本地数据库中数据
	public static void updateUserDatabase(Map<String, Object> map) {
		// Writes the renamed subset to the table without touching the cache, though the side
		// effects of filterUserFields still apply.
		map = filterUserFields(map);
		saveUserToDatabase(map);
	}
	
	//保存登录用户数据到数据库
	public static void saveUserToDatabase(Map<String, Object> map) {
		if (CommonManager.isMapNotEmpty(map)) {
			AppDatabaseHelper db = new AppDatabaseHelper(context);
			Map<String, Object> connValues = new HashMap<String, Object>();
			// The user table's status and loginStatus are set to "0" through updateRow before the
			// write; the row for this encode then carries whatever flags map holds.
			connValues.put("status", "0");
			connValues.put("loginStatus", "0");
			db.updateRow("user", connValues);
			// The encode is passed through escapeSql before being built into the where clause, and
			// a missing encode is looked up as the text "null". A count of zero inserts map as a
			// new row; otherwise the row with the same encode is updated.
			Cursor cursor = db.queryWhere("user", "encode = '" + db.escapeSql("" + map.get("encode")) + "'");
			if (cursor != null) {
				int count = cursor.getCount();
				if (count == 0) {
					db.insertRow("user", map);
				} else {
					db.updateRowMatching("user", map, null, "encode");
				}
				cursor.close();
			}
			db.close();
		}
	}

	public static void putUserFields(Map<String, Object> map) {
		// Every value is cast to String, so maps given here must hold only String or null values.
		// Keys are copied to an array first, which lets logout pass userMap itself.
		if (CommonManager.isMapNotEmpty(map)) {
			Set<String> set = map.keySet();
			if(CommonManager.isSetNotEmpty(set)){
				Object[] objects = set.toArray();
				for (int i = 0; i < objects.length; i++) {
					String key = objects[i].toString();
					String value = (String)map.get(key);
					
					//unitType 和 loginStatus 为空时不覆盖已有值
					if (CommonManager.isEqualNonEmpty(key, "unitType") || CommonManager.isEqualNonEmpty(key, "loginStatus")) {
						if (CommonManager.isNotEmpty(value)) {
							userMap.put(key, value);
						}
					 } else {
						 userMap.put(key, value);
					 }
				}
			}
		}
	}
	public static Map<String, Object> filterUserFields(Map<String, Object> map) {
		// Builds a new map keyed by table columns, renaming userEncode to encode, userName to
		// account, nickName to name, appColumnOrder to groupSort and appColumnOrder2 to findSort.
		// It also switches push, simple mode and automatic update checks from their "1" flags.
		// When Utils.isXiaomi is true it sets the MiPushClient alias too.
		Map<String, Object> temp = new HashMap<String, Object>();
		if (CommonManager.isMapNotEmpty(map)) {
			// The value is concatenated with "" before the check, so an absent key is tested as
			// the text "null".
			if (CommonManager.isNotEmpty(map.get("loginStatus") + "")) {
				temp.put("loginStatus", "" + map.get("loginStatus"));
			}
			if (CommonManager.isNotEmpty(map.get("userUnit") + "")) {
				temp.put("unitType", "" + map.get("userUnit"));
			}
			if (CommonManager.isNotEmpty((String)(map.get("userPassword")))) {
				temp.put("password", (String)(map.get("userPassword")));
			}
			
			String encode = (String)(map.get("userEncode"));
			String account = (String)(map.get("userName"));
			String nickName = (String)(map.get("nickName"));
			String email = (String)(map.get("email"));
			String mobile = (String)(map.get("mobile"));
			String type = (String)(map.get("type"));
			String groupSort = (String)(map.get("appColumnOrder"));
			String findSort = (String)(map.get("appColumnOrder2"));
			String userId = (String)(map.get("userId"));
			String tokenStatus = (String)(map.get("tokenStatus"));
			// Only the exact text "1" enables push; the raw tokenStatus, null included, is stored
			// alongside.
			boolean isLegal = CommonManager.isEqualNonEmpty("1", tokenStatus);
			CommonManager.setPushEnabled(isLegal);
			temp.put("tokenStatus", tokenStatus);
			
			String displaySimple = (String)(map.get("displaySimple"));
			boolean isSimple = CommonManager.isEqualNonEmpty("1", displaySimple);
			CommonManager.setSimpleMode(isSimple);
			temp.put("displaySimple", displaySimple);
			
			//是否自动检查更新
			String automaticStatus = (String) (map.get("automaticStatus"));
			boolean isAuto = CommonManager.isEqualNonEmpty("1", automaticStatus);
			UpdateChecker.setUpdateAuto(isAuto);
			temp.put("automaticStatus", automaticStatus);
			
			temp.put("encode", encode);
			temp.put("account", account);
			// A non-empty mobile replaces the user name as the account, so getAccount, and the
			// fingerprint key built from it, follow the mobile number.
			if (CommonManager.isNotEmpty(mobile)) {
				temp.put("account", mobile);
			}
			temp.put("name", nickName);
			temp.put("email", email);
			temp.put("mobile", mobile);
			temp.put("type", type);
			temp.put("groupSort", groupSort);
			temp.put("findSort", findSort);
			temp.put("userId", userId);
			
			// These values are concatenated with "", so an absent key is stored as the text
			// "null", never as null.
			temp.put("templatesFlag", (map.get("templatesFlag")+""));
			
			
			//个性检索开关
			String isNeedPersonalSolr = (map.get("isNeedPersonalSolr")) + "";
			
			String personModifyCount = (map.get("personModifyCount")) + "";
			String keywordReadOnly = (map.get("keywordReadOnly")) + "";
			String isAllowSearchLongTime = (map.get("isAllowSearchLongTime")) + "";
			
			String workflowFenfa = (map.get("workflowFenfa")) + "";
			//是否允许微信推送开关
			String wishPushSwitch = (map.get("wishPushSwitch")) +"";
			temp.put("isNeedPersonalSolr", isNeedPersonalSolr);//是否开启个性检索
			temp.put("keywordReadOnly", keywordReadOnly); //检索条件是否只读
			temp.put("personModifyCount", personModifyCount);//修改个性检索中关键词的次数
			temp.put("isAllowSearchLongTime", isAllowSearchLongTime);
			temp.put("workflowFenfa", workflowFenfa);
			temp.put("wishPushSwitch", wishPushSwitch); //是否允许微信推送
			if (Utils.isXiaomi()) {
		         MiPushClient.setAlias(context, CommonManager.getSerialId2(), null);
		     } 
		}
		return temp;
	}
	
	public static Map<String, Object> queryLoggedInUser() {
		// Returns the columns of the first row with status 1 or loginStatus 1, each read as text
		// through getColumnString; with no match the map is empty. The cursor and helper are
		// closed before returning.
		Map<String, Object> map = new HashMap<String, Object>();
		AppDatabaseHelper db = new AppDatabaseHelper(context);
		Cursor cursor = db.queryWhere("user", "status = 1 or loginStatus = 1");
		if (CommonManager.isCursorNotEmpty(cursor)) {
			int count = cursor.getCount();
			if (count != 0) {
				// Only the first matching row is read, even if several rows are marked active.
				cursor.moveToNext();
				String[] names = cursor.getColumnNames();
				for (String name : names) {
					String value = db.getColumnString(cursor, "" + name);
					map.put(name, value);
				}
			} 
		}
		if (cursor != null) {
			cursor.close();
		}
		db.close();
		return map;
	}
	
	public static Map<String, Object> userToMap(User user) {
		// Reads the fields declared by the runtime class itself, not inherited ones; null fields
		// are left out and the rest are stored via toString under the field name.
		Map<String, Object> map = new HashMap<String, Object>();
		Field[] fields = user.getClass().getDeclaredFields();
		for (Field field : fields) {
			String fieldName = field.getName();
			try {
				Object fieldValue;
				// Access is opened for the read and then restored to its previous state; a field
				// that fails is skipped with a printed trace.
				boolean isAccess = field.isAccessible();
				field.setAccessible(true);
				fieldValue = field.get(user);
				if (fieldValue != null) {
					map.put(fieldName, fieldValue.toString());
				}
				field.setAccessible(isAccess);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return map;
	}
	
	//获取是否开启个性检索
	public static String getIsNeedPersonalSolr() {
		// These getters read the cache through getUserMap, so they may load from the database.
		// They return null for a missing key, while values put by filterUserFields may be the text
		// "null".
		return (String) getUserMap().get("isNeedPersonalSolr");
	}
	//获取修改关键词的次数限制
	public static String getPersonModifyCount() {
		return (String) getUserMap().get("personModifyCount");
	}
	
	public static String getKeywordReadOnly() {
		return (String) getUserMap().get("keywordReadOnly");
	}
	
	public static String getIsAllowSearchLongTime() {
		return (String) getUserMap().get("isAllowSearchLongTime");
	}
	
	public static String getUnitType() {
		return (String) getUserMap().get("unitType");
	}
	
	public static String getTemplatesFlag() {
		return (String) getUserMap().get("templatesFlag");
	}
	
	public static String getStatus() {
		return (String) getUserMap().get("status");
	}
	
	public static String getType() {
		return (String) getUserMap().get("type");
	}
	
	public static String getWishPushSwitch() {
		return (String) getUserMap().get("wishPushSwitch");
	}
	
	public static String getWorkflowFenfa() {
		return (String) getUserMap().get("workflowFenfa");
	}
	
	public static String getAccount() {
		return (String) getUserMap().get("account");
	}
	
	public static String getEmail() {
		return (String) getUserMap().get("email");
	}
	
	public static String getFindSort() {
		return (String) getUserMap().get("findSort");
	}
	
	public static String getGroupSort() {
		return (String) getUserMap().get("groupSort");
	}
	
	public static String getLoginStatus() {
		return (String) getUserMap().get("loginStatus");
	}
	
	public static String getMobile() {
		return (String) getUserMap().get("mobile");
	}
	
	public static String getName() {
		return (String) getUserMap().get("name");
	}
	
	public static String getPassword() {
		return (String) getUserMap().get("password");
	}
	
	public static String getNewsName() {
		// The getter default applies only when saveTemplet never stored a name; saveTemplet
		// supplies its own fallback labels.
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_news_name", "快讯");
	}
	public static void setNewsName(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_news_name", value);
	}
	
	public static String getHotName() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_hot_name", "热点");
	}
	public static void setHotName(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_hot_name", value);
	}
	
	public static void setWatchName(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_watch_name", value);
	}
	public static String getWatchName() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_watch_name", "观察");
	}
	
	public static String getSentiName() {
		return CommonManager.getPrefString(CommonManager.userPrefName, "user_senti_name", "监测");
	}
	public static void setSentiName(String value) {
		CommonManager.putStringPref(CommonManager.userPrefName, "user_senti_name", value);
	}
	
}
