/*
 * Search screen that keeps a history of keywords for each search type in the local "search" table
 * and opens a results screen for a submitted keyword. A keyword that is typed and sent, or tapped
 * in the history list, goes through onSearch, which clears the box and starts a SearchTask. In the
 * background the task stores the keyword for search types 3, 4 and 5. On the main thread it then
 * reloads the history, redraws the list, and opens SearchResultActivity or SentiSearchActivity
 * depending on search_type. ClearHistoryTask deletes the current type's rows and reloads them.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.adapter.SentiListAdapter;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.SentiCondition;

import app.database.AppDatabaseHelper;
import app.database.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索界面，保存并显示搜索历史
 */
public class NewsSearchActivity extends SwipeBackActivity {

    private ListView history;
    /**
     * Defaults to "3", but getIntentData replaces it with the incoming value. It selects which
     * history rows are shown, saved and deleted, and which screen a search opens.
     */
    private String search_type = "3";
    private EditText keywordEdit;
    private List<Map<String, Object>> listAll;
    private SentiListAdapter adapter;
    private String search_plate;
    private String table;
    /**
     * Replaced by the bundle value in getIntentData and passed on unchanged to
     * SentiSearchActivity.
     */
    private SentiCondition sentiCondition = new SentiCondition();
    private String keywordId;
    private String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_search);
        initHeader();
        initContent();
        setHeader();

        // History is loaded here on the main thread, then again by the task started below. That
        // task has a null item and no search type, so it saves nothing and opens no screen.
        initData();
        // 刷新搜索历史
        new SearchTask(null).execute();
    }

    private void initContent() {
        keywordEdit = (EditText) findViewById(R.id.keyword_edit);
        keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Both the IME send action and a hardware Enter key start a search. Returning true
                // consumes the event so nothing else handles it.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    // 调用搜索
                    onSearch(search_type, getTextText(R.id.keyword_edit));
                    return true;
                }
                return false;
            }
        });

        findViewById(R.id.news_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 调用搜索
                onSearch(search_type, getTextText(R.id.keyword_edit));
            }
        });

        findViewById(R.id.del_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除数据
                new ClearHistoryTask().execute();
            }
        });

        history = (ListView) findViewById(R.id.history);
    }

    private void initData() {
        listAll = loadLocalData();
        setData(listAll);
    }

    /**
     * 搜索
     *
     * @param searchType 搜索区分的标志
     * @param keyword    关键字
     */
    private void onSearch(String searchType, String keyword) {
        // An empty keyword only moves focus back to the box; nothing is saved or opened.
        if (!CommonManager.isNotEmpty(keyword)) {
            // 如果搜索条件空，要求填写
            keywordEdit.requestFocus();
            return;
        } else {
            // 清空输入框的文本
            setText(R.id.keyword_edit, "");
        }

        // 保存当前的关键字信息到本地
        Map<String, Object> item = new HashMap<String, Object>();
        // The stored type comes from the search_type field, not from the searchType argument. The
        // argument only decides, in SearchTask, whether the keyword gets saved.
        item.put("title", keyword);
        item.put("type", search_type);

        // 保存搜索的条件并进行跳转
        new SearchTask(searchType, item).execute();
    }

    /**
     * 删除数据
     */
    public void delData() {
        // Removes every history row of the current search type, not only the up to 20 that are
        // shown.
        AppDatabaseHelper dbHelper = new AppDatabaseHelper(context);
        dbHelper.deleteRows(table, "type = '" + dbHelper.escapeSql("" + search_type) + "'");
        dbHelper.close();
    }

    /**
     * 设置查出的数据到界面
     *
     * @param items
     */
    public void setData(List<Map<String, Object>> items) {
        // The adapter and both listeners are created on the first call only. Later calls hand the
        // new list to that adapter and refresh it.
        if (adapter == null) {
            adapter = new SentiListAdapter(context, items);
            adapter.setListener(new SentiListAdapter.OnItemActionListener() {
                @Override
                public void onItemAction(View view, String text) {
                    // An item action clears the box and inserts that item's text, leaving the user
                    // to run the search.
                    setText(R.id.keyword_edit, "");
                    insertEditText(R.id.keyword_edit, text);
                }
            });
            history.setAdapter(adapter);
            history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The index is checked against the adapter's current data before use, so a tap
                    // on a position outside it does nothing.
                    if (position > -1 && position <= adapter.getData().size() - 1) {
                        Map<String, Object> item = (Map<String, Object>) adapter.getData().get(position);
                        if (CommonManager.isMapNotEmpty(item)) {
                            // A history tap searches with type "1", which SearchTask does not
                            // save, so repeating an old keyword leaves its row untouched. The
                            // screen it opens still follows search_type.
                            String keyword = (String) item.get("title");
                            // 直接搜索文字
                            onSearch("1", keyword);
                        }
                    }
                }
            });
        } else {
            adapter.setData(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载本地已保存的数据
     */
    public List<Map<String, Object>> loadLocalData() {
        // Reads at most 20 rows of the current type, with "id" passed as the ordering column. Each
        // row becomes a map holding list_show_type "2", id, title and type for the history
        // adapter.
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        AppDatabaseHelper dbHelper = new AppDatabaseHelper(context);

        // 只显示有限条目
        int count = 20;
        Cursor cursor = dbHelper.query(table, "type = '" + dbHelper.escapeSql("" + search_type) + "'", count, "id");
        if (CommonManager.isCursorNotEmpty(cursor)) {
            while (cursor.moveToNext()) {
                String id = dbHelper.getColumnString(cursor, "id");
                String title = dbHelper.getColumnString(cursor, "title");
                String type = dbHelper.getColumnString(cursor, "type");

                Map<String, Object> item = new HashMap<String, Object>();
                // 显示判断
                item.put("list_show_type", "2");
                item.put("id", id);
                // 标题
                item.put("title", title);

                // 类型
                item.put("type", type);

                items.add(item);
            }
        }
        // The cursor is closed only when one was returned, while the helper is closed in every
        // case.
        if (cursor != null) {
            cursor.close();
        }
        dbHelper.close();

        return items;
    }

    /**
     * 保存数据
     */
    public void saveData(Map<String, Object> item) {
        // An empty or null item is ignored. Otherwise a row with the same type and title is
        // updated, or a new one is inserted, so a keyword appears once per type.
        if (CommonManager.isMapNotEmpty(item)) {
            AppDatabaseHelper dbHelper = new AppDatabaseHelper(context);
            // The lookup matches on the title within this search type, while the stored title is
            // the plain-text form from TextHelper.
            String where = "type = '" + dbHelper.escapeSql("" + item.get("type")) + "' and title = '" + dbHelper.escapeSql("" + item.get("title")) + "'";
            Cursor cursor = dbHelper.queryWhere(table, where);
            // If the lookup returns no cursor, nothing is written.
            if (cursor != null) {
                TextHelper.getInstance();
                // The values written use the plain-text form of the title in place of the raw one.
                Map<String, Object> values = setMap(item, "title", TextHelper.toPlainText("" + item.get("title")));
                if (cursor.getCount() == 0) {
                    dbHelper.insertRow(table, values);
                } else {
                    dbHelper.updateRowWhere(table, values, where);
                }
                cursor.close();
            }
            dbHelper.close();
        }
    }

    // 读取传入的参数
    @Override
    public void getIntentData() {
        super.getIntentData();

        // These values are read once and reused for every search started from this screen.
        search_plate = intentBundle.getString("search_plate");
        search_type = intentBundle.getString("search_type");
        sentiCondition = (SentiCondition) intentBundle.getSerializable("sentiCondition");
        // 关键字Id
        keywordId = intentBundle.getString("keywordId");
        // 关键字名称
        keyword = intentBundle.getString("keyword");
    }

    @Override
    public void initLoading() {
        super.initLoading();

        // Name of the history table. Every query, insert and delete here uses it, so it must be
        // set before initData runs in onCreate.
        table = "search";
    }

    @Override
    public void setHeader() {
        super.setHeader();

        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "搜索");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }

    /**
     * 保存搜索关键字并跳转到搜索结果
     *
     */
    public class SearchTask extends AsyncTask<Integer, Integer, String> {
        /**
         * A null item means refresh only: nothing is saved and no screen opens.
         */
        public Map<String, Object> item;
        /**
         * Left null by the one-argument constructor, which makes doInBackground skip saving.
         */
        public String searchType;

        public SearchTask(String searchType, Map<String, Object> item) {
            this.item = item;
            this.searchType = searchType;
        }

        public SearchTask(Map<String, Object> item) {
            this.item = item;
        }

        @Override
        public String doInBackground(Integer... params) {
            if ("3".equals(searchType) || "4".equals(searchType) || "5".equals(searchType)) {
                // 仅这些搜索类型保存关键字
                saveData(item);
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            // 保存后，重置界面数据
            List<Map<String, Object>> items = loadLocalData();
            // History is reloaded on the main thread after the save, so the list shows the new or
            // updated row before the next screen opens.
            setData(items);

            if (CommonManager.isMapNotEmpty(item)) {
                // The target depends on the screen's search_type, not on the task's searchType.
                // "3" opens SearchResultActivity with the keyword and search_plate.
                if (CommonManager.isEqualNonEmpty("3", search_type)) {
                    // 跳转到搜索结果
                    String keyword = (String) item.get("title");
                    Bundle bundle = new Bundle();
                    bundle.putString("search_plate", search_plate);
                    bundle.putString("header_title", "搜索结果");
                    bundle.putString("keyword", keyword);
                    Intent intent = new Intent(context, SearchResultActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // 其他情况下，只支持查看舆情
                    String keyWord = (String) item.get("title");
                    Bundle bundle = new Bundle();
                    // 搜索关键字
                    bundle.putString("title", keyWord);
                    bundle.putString("searchSecondKeyword", keyWord);
                    // 关键字Id
                    bundle.putString("keywordId", keywordId);
                    // 关键字名称
                    bundle.putString("keyword", keyword);
                    // Type "4" passes type 1 to SentiSearchActivity, and any other type except "3"
                    // passes 2. The keyword id, keyword name, condition and second-search flags go
                    // with it.
                    if (CommonManager.isEqualNonEmpty("4", search_type)) {
                        bundle.putInt("type", 1);
                    } else {
                        bundle.putInt("type", 2);
                    }
                    bundle.putSerializable("sentiCondition", sentiCondition);
                    bundle.putBoolean("isNeedConnect", true);
                    bundle.putBoolean("isSecondSearch", true);

                    Intent intent = new Intent(context, SentiSearchActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
    }


    /**
     * 删除搜索历史
     */
    public class ClearHistoryTask extends AsyncTask<Integer, Integer, String> {

        /**
         * Filled in the background and handed to setData in onPostExecute, so the adapter is only
         * touched on the main thread.
         */
        public List<Map<String, Object>> items;

        public ClearHistoryTask() {
        }

        @Override
        public String doInBackground(Integer... params) {
            // 删除数据
            delData();
            // 设置数据(取并设置当前的数据)
            items = loadLocalData();
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            setData(items);
        }
    }

}
