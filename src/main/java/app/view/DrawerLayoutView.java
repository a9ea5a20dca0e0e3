/*
 * Callbacks for the filter drawer's province list and unit list requests, with onCodeError and
 * onError for the failure paths.
 */
package app.view;

import java.util.List;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;

/**
 * ProvinceSearchPresenter 的回调（筛选抽屉的省份与单位列表）
 */
public interface DrawerLayoutView {
    void UserSearchSetSuccess(List<String> provincesList);

    void onGetUnitSelectListSuccess(CommonResponse response);

    void onCodeError(BaseResponse response);

    void onError(Throwable e);
}
