/*
 * Runs a search screen with two lists: hot keywords fetched from the server go into listView1, and
 * rows from the local "search" table (the history) go into listView2. onCreate inflates the
 * layout, wires the controls, requests the hot list and starts a SearchTask that loads the
 * history. Every edit of the keyword box starts another SearchTask that filters the history by the
 * typed text. onSearch starts a SearchTask that saves typed ("2") queries, reloads the history and
 * opens SentiSearchActivity. onFocus and cancelFocus switch between the hot view and the history
 * view, and each adapter is created on its first data and reused after that.
 */
package com.jaltero.yq.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.SentiKeyword;
import com.jaltero.pojo.SentiKeywordLists;
import com.jaltero.pojo.event.NaviContainerBackEvent;
import com.jaltero.yq.activity.SentiSearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.SentiListAdapter;
import app.api.ApiClient2;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.AppDatabaseHelper;

import subscriber.ResultSubscriber;
/**
 * 搜索
 */
public class SearchFragment extends PrivateFragment {

  private EditText keywordEdit;
  private SentiListAdapter adapter1, adapter2;
  private ListView listView1, listView2;

  /**
   * Read from the "isFromNavi" argument in getIntentData; when true the back button is hidden.
   */
  private boolean isFromNavi = false;


  public static SearchFragment init(Bundle args) {
    SearchFragment fragment = new SearchFragment();
    Bundle bundle = new Bundle();
    bundle.putAll(args);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Relies on parent having been inflated first, because the back button is looked up through
   * parent; onCreate inflates it before calling this.
   */
  private void initContent() {
    if (isFromNavi) {
      initVisble(R.id.back, TAG.INVISIBLE);
    } else {
      initVisble(R.id.back, TAG.VISIBLE);
    }
    Button back = parent.findViewById(R.id.back);
    back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Back does no navigation of its own: it posts a NaviContainerBackEvent on the default
        // EventBus for whatever subscribes to it.
        EventBus.getDefault().post(new NaviContainerBackEvent());
      }
    });

    keywordEdit = (EditText) findViewById(com.xd.publicopinion.R.id.keyword_edit);
    keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts either the keyboard's send action or an Enter key event; the null check is
        // needed because editor actions can arrive without a KeyEvent.
        if ((actionId == EditorInfo.IME_ACTION_SEND) || ((event != null) && (event
            .getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
          // Type "2" marks a typed query: SearchTask saves only this type to history, and onSearch
          // uses the query itself as the result title.
          onSearch("2", getTextText(com.xd.publicopinion.R.id.keyword_edit));
          return true;
        }
        return false;
      }
    });
    keywordEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The task has no type and a null map, so it saves nothing and opens no screen; it only
        // reloads the history list filtered by the current box text.
        new SearchTask((Map<String, Object>) null).execute();
      }
    });
    findViewById(com.xd.publicopinion.R.id.search_layout1).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onFocus();
      }
    });
    findViewById(com.xd.publicopinion.R.id.cancel_search).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cancelFocus();
      }
    });
    findViewById(com.xd.publicopinion.R.id.del_btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        new ClearHistoryTask().execute();
      }
    });
    listView1 = (ListView) findViewById(com.xd.publicopinion.R.id.list1);
    listView2 = (ListView) findViewById(com.xd.publicopinion.R.id.list2);
  }

  /**
   * Stops early with a toast when there is no network, and silently when the device/connectivity
   * check fails, so the hot list then keeps whatever it showed before.
   */
  private void initNetData() {
    if (!CommonManager.isNetworkConnected()) {
      CommonManager.showShortToast(AppConstants.networkStatusMessage);
      return;
    }
    if (!CommonManager.checkDeviceAndConnectivity()) {
      return;
    }
    Map<String, String> dataMap = UrlSigner.getInstance().buildUnsignedParamMap(null);
    ApiClient2.getInstance().getSearchHotLists(new ResultSubscriber<SentiKeywordLists>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable t) {
        // Passing null clears the list on a later call; on a first call it builds adapter1 with no
        // data.
        setHotData(null);
      }

      @Override
      public void onNext(SentiKeywordLists resultLists) {
        List<Map<String, Object>> results = new ArrayList<>();
        // A null response or a non-success code leaves results empty, so the hot list is cleared
        // either way; only the non-success case is also reported through handleResponseCode.
        if (null != resultLists) {
          if (CommonManager.isEqualNonEmpty(AppConstants.successCode, resultLists.getCode())) {
            List<SentiKeyword> keywordLists = resultLists.getKeywordList();
            if (CommonManager.isListNotEmpty(keywordLists)) {
              for (int i = 0; i < keywordLists.size(); i++) {
                SentiKeyword keyword = keywordLists.get(i);
                Map<String, Object> result = new HashMap<String, Object>();
                result.put("keyword", keyword.getKeyword());
                result.put("title", keyword.getKeywordName());
                result.put("list_show_type", "2");
                // Inserting at index i is the same as appending, because i counts up from 0 and
                // every item is added.
                results.add(i, result);
              }
            }
          } else {
            CommonManager.handleResponseCode(resultLists.getCode(), resultLists.getMessage(), true);
          }
        }
        setHotData(results);
      }
    }, dataMap);
  }

  /**
   * Builds the map that SearchTask later turns into SentiSearchActivity extras. Empty content only
   * refocuses the box. For type "2" the title is the query itself, for example "flood" gives the
   * title "flood"; any other type, such as "1" from a hot-keyword click, gets the fixed title
   * "搜索结果" and is not saved to history.
   */
  private void onSearch(String type, String content) {
    if (!CommonManager.isNotEmpty(content)) {
      keywordEdit.requestFocus();
      return;
    }
    setText(com.xd.publicopinion.R.id.keyword_edit, "");
    String title = CommonManager.isEqualNonEmpty("2", type) ? content : "搜索结果";
    Map<String, Object> searchMap = new HashMap<String, Object>();
    searchMap.put("keyword", content);
    searchMap.put("title", title);
    searchMap.put("type", type);
    new SearchTask(type, searchMap).execute();
  }

  /**
   * Switches to history mode by hiding the search bar, hot section and hot list and showing the
   * second search bar, history list and delete button; cancelFocus sets the same six views to the
   * opposite state.
   */
  public void onFocus() {
    keywordEdit.requestFocus();
    initVisble(com.xd.publicopinion.R.id.search_layout1, TAG.GONE);
    initVisble(com.xd.publicopinion.R.id.hot_layout, TAG.GONE);
    initVisble(com.xd.publicopinion.R.id.list1, TAG.GONE);
    initVisble(com.xd.publicopinion.R.id.search_layout2, TAG.VISIBLE);
    initVisble(com.xd.publicopinion.R.id.list2, TAG.VISIBLE);
    initVisble(com.xd.publicopinion.R.id.del_btn, TAG.VISIBLE);
  }

  public void cancelFocus() {
    initVisble(com.xd.publicopinion.R.id.search_layout1, TAG.VISIBLE);
    initVisble(com.xd.publicopinion.R.id.hot_layout, TAG.VISIBLE);
    initVisble(com.xd.publicopinion.R.id.list1, TAG.VISIBLE);
    initVisble(com.xd.publicopinion.R.id.search_layout2, TAG.GONE);
    initVisble(com.xd.publicopinion.R.id.list2, TAG.GONE);
    initVisble(com.xd.publicopinion.R.id.del_btn, TAG.GONE);
  }

  @Override
  public void getIntentData() {
    super.getIntentData();
    isFromNavi = intentBundle.getBoolean("isFromNavi");
  }

  /**
   * Sets up the hot list. Tapping an item's action control enters history mode and puts its text
   * into the box. Tapping the row searches its "keyword" with type "1", which SearchTask does not
   * save.
   */
  public void setHotData(List<Map<String, Object>> results) {
    if (null == adapter1) {
      adapter1 = new SentiListAdapter(context, results);
      adapter1.setListener(new SentiListAdapter.OnItemActionListener() {
        @Override
        public void onItemAction(View view, String content) {
          onFocus();
          setText(com.xd.publicopinion.R.id.keyword_edit, "");
          insertEditText(com.xd.publicopinion.R.id.keyword_edit, content);
        }
      });

      listView1.setAdapter(adapter1);
      listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // Ignores positions outside the adapter's data before indexing into it.
          if ((position < 0) || (position >= adapter1.getData().size())) {
            return;
          }
          Map<String, Object> paramMap = adapter1.getData().get(position);
          if (CommonManager.isMapNotEmpty(paramMap)) {
            onFocus();
            onSearch("1", (String) paramMap.get("keyword"));
          }
        }
      });
    } else {
      adapter1.setData(results);
      adapter1.notifyDataSetChanged();
    }
  }

  /**
   * Runs on AsyncTask worker threads from both tasks and opens and closes its own database helper
   * each call. The filter is a LIKE match of the escaped box text against the title, restricted to
   * type 2; 20 and "id" are passed on to helper.query. Every row becomes a map tagged with
   * list_show_type "2", the same tag the hot-list rows carry.
   */
  public List<Map<String, Object>> loadLocalData() {
    List<Map<String, Object>> results = new ArrayList<Map<String, Object>>();
    AppDatabaseHelper helper = new AppDatabaseHelper(context);
    String whereClause = "title like '%" + helper.escapeSql(getTextText(com.xd.publicopinion.R.id.keyword_edit)) + "%' and type = 2";
    Cursor cursor = helper.query("search", whereClause, 20, "id");
    if (CommonManager.isCursorNotEmpty(cursor)) {
      while (cursor.moveToNext()) {
        String id = helper.getColumnString(cursor, "id");
        String title = helper.getColumnString(cursor, "title");
        String type = helper.getColumnString(cursor, "type");
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("list_show_type", "2");
        paramMap.put("id", id);
        paramMap.put("title", title);
        paramMap.put("type", type);
        results.add(paramMap);
      }
    }
    // The cursor is closed whether or not it had rows, and the helper is closed after it.
    if (cursor != null) {
      cursor.close();
    }
    helper.close();
    return results;
  }

  @Override
  public View onCreate(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
    super.onCreate(inflater, group, savedInstanceState);
    // parent must be set before initContent runs, since that method looks views up through it.
    parent = inflater.inflate(com.xd.publicopinion.R.layout.search, group, false);
    parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    initContent();
    initNetData();
    // Fills the history list on first display; with no type and no map it neither saves nor
    // navigates.
    new SearchTask((Map<String, Object>) null).execute();
    return parent;
  }

  /**
   * Upserts one history row keyed by title: it looks the title up, then inserts when nothing
   * matches or updates the row matching "title" otherwise. An empty map or a null cursor writes
   * nothing.
   */
  public void saveData(Map<String, Object> result) {
    if (CommonManager.isMapNotEmpty(result)) {
      Map<String, Object> paramMap = null;
      AppDatabaseHelper helper = new AppDatabaseHelper(context);
      String whereClause = "title = '" + helper.escapeSql("" + result.get("title")) + "'";
      Cursor cursor = helper.queryWhere("search", whereClause);
      if (cursor != null) {
        // The stored title is the HTML-decoded text, e.g. "a&amp;b" is saved as "a&b".
        paramMap = setMap(result, "title", Html.fromHtml("" + result.get("title")).toString());
        if (cursor.getCount() == 0) {
          helper.insertRow("search", paramMap);
        } else {
          helper.updateRowMatching("search", paramMap, null, "title");
        }
        cursor.close();
      }
      helper.close();
    }
  }

  /**
   * Counterpart of setHotData for the history list. Tapping an item's action control only copies
   * its text into the box. Tapping the row re-runs its title as a typed ("2") search, so saveData
   * updates that row instead of adding a new one.
   */
  public void setData(List<Map<String, Object>> results) {
    if (null == adapter2) {
      adapter2 = new SentiListAdapter(context, results);
      adapter2.setListener(new SentiListAdapter.OnItemActionListener() {
        @Override
        public void onItemAction(View view, String content) {
          setText(com.xd.publicopinion.R.id.keyword_edit, "");
          insertEditText(com.xd.publicopinion.R.id.keyword_edit, content);
        }
      });

      listView2.setAdapter(adapter2);
      listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          if ((position < 0) || (position > adapter2.getData().size())) {
            return;
          }
          Map<String, Object> paramMap = adapter2.getData().get(position);
          if (CommonManager.isMapNotEmpty(paramMap)) {
            String content = (String) paramMap.get("title");
            onSearch("2", content);
          }
        }
      });
    } else {
      adapter2.setData(results);
      adapter2.notifyDataSetChanged();
    }
  }

  /**
   * Worker for both history refreshes and real searches. The background step optionally saves and
   * then loads the history; onPostExecute updates listView2 on the UI thread and opens the results
   * screen only when searchMap is non-empty.
   */
  public class SearchTask extends AsyncTask<Integer, Integer, String> {

    public String type;
    public Map<String, Object> searchMap;
    public List<Map<String, Object>> localResults;

    /**
     * Leaves type null, so doInBackground never saves.
     */
    public SearchTask(Map<String, Object> searchMap) {
      this.searchMap = searchMap;
    }

    public SearchTask(String type, Map<String, Object> searchMap) {
      this.type = type;
      this.searchMap = searchMap;
    }

    @Override
    public String doInBackground(Integer... params) {
      if (CommonManager.isEqualNonEmpty("2", type)) {
        saveData(searchMap);
      }
      localResults = loadLocalData();
      return null;
    }

    @Override
    public void onPostExecute(String result) {
      setData(localResults);
      if (CommonManager.isMapNotEmpty(searchMap)) {
        Bundle args = new Bundle();
        String title = (String) searchMap.get("title");
        String keyword = (String) searchMap.get("keyword");
        args.putString("title", title);
        // The results screen always gets type 2 and keywordId "0", whatever type the task carries;
        // only title and keyword vary.
        args.putInt("type", 2);
        args.putString("keyword", keyword);
        args.putString("keywordId", "0");
        args.putBoolean("isSecondSearch", false);
        args.putString("searchSecondKeyword", "");
        Intent intent = new Intent(context, SentiSearchActivity.class);
        intent.putExtras(args);
        startActivity(intent);
      }
    }
  }

  /**
   * Deletes every type 2 row, then reloads through loadLocalData, which filters on the same type,
   * so the list it shows holds no rows that existed before the delete.
   */
  public class ClearHistoryTask extends AsyncTask<Integer, Integer, String> {

    public List<Map<String, Object>> results;

    @Override
    public String doInBackground(Integer... params) {
      AppDatabaseHelper helper = new AppDatabaseHelper(context);
      helper.deleteRows("search", "type = 2");
      helper.close();
      results = loadLocalData();
      return null;
    }

    @Override
    public void onPostExecute(String result) {
      setData(results);
    }
  }
}
