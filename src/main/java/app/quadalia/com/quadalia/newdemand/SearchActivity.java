/*
 * Search screen for orders: a submitted query goes out through HttpProjectApi.getDataBy2, and the
 * reply arrives in onNext, which parses it into a SearchBean. Each returned record becomes one
 * suggestion string built from its bill number and model. Tapping a suggestion opens
 * ConstantActivity with that record's values as extras and closes this screen. ButterKnife binds
 * the views in onCreate before initView uses them, and onCreateOptionsMenu, which runs later,
 * hands the menu's search item to the search view.
 */
package app.quadalia.com.quadalia.newdemand;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.piece.activity.ConstantActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jalmebex.lib.base.BaseActivity;
import com.jalmebex.lib.html.exception.ApiException;
import com.jalmebex.lib.html.listener.HttpOnNextListener;

/**
 * Passed as the listener when httpProjectApi is built, so replies to its requests come back
 * through onNext and onError.
 */
public class SearchActivity extends BaseActivity implements HttpOnNextListener{
    @Bind(R.id.search_view)
    MyMaterialSearchView mSearchView;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    HttpProjectApi httpProjectApi;
    /**
     * Starts empty and is replaced, not appended to, after each search that returns records.
     */
    String[] suggestions=new String[]{};
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // Must run before initView, which uses mSearchView and mToolbar right away.
        ButterKnife.bind(this);

        // Built before initView so the submit listener below has an api object to call.
        httpProjectApi= new HttpProjectApi(this,this);
        httpProjectApi.setContext(this);
        initView();
    }

    private void initView() {

        mToolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back_inverted);
        mToolbar.setTitle("搜索");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mSearchView.setVoiceSearch(false);
        mSearchView.setCursorDrawable(R.drawable.color_cursor_white);
        mSearchView.setOnQueryTextListener(new MyMaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only sends the request; suggestions are filled in later by onNext.
                // Returning true marks the submit as handled.
                httpProjectApi.getDataBy2(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Text changes are only logged, so suggestions do not update while typing.
                Log.e("tag",newText+"???");
                return true;
            }
        });

        mSearchView.setOnSearchViewListener(new MyMaterialSearchView.SearchViewListener() {

            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.searchmenu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // onCreateOptionsMenu runs after onCreate, so mSearchView is already bound when it
        // receives the action_search item.
        mSearchView.setMenuItem(item);

        return true;
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open search; only a press with the search closed leaves
        // the screen.
        if (mSearchView.isSearchOpen()) {
            mSearchView.closeSearch();
        } else
            super.onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, and the call still goes on to the superclass.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNext(String json, String method) {
        // Turns the progress display off for a reply to any method, before the method name is
        // checked.
        httpProjectApi.setShowProgress(false);
        // Only getDataBy2 replies are handled; replies to other methods are ignored.
        if(method.equals("getDataBy2")){
            final SearchBean searchBean= JSONObject.parseObject(json, new TypeReference<SearchBean>(){});
            // Only status 100 counts as success; any other status, including 0 when the field is
            // absent, shows the network error string.
            if(searchBean.getStatus()==100) {
                // A null or empty list shows "查无数据" and returns early, so the previous suggestions
                // and click listener stay in place.
                if(searchBean.getTransferList()==null||searchBean.getTransferList().size()==0){
                    showToast("查无数据");
                    return;
                }
                suggestions = new String[searchBean.getTransferList().size()];
                for (int i = 0; i < searchBean.getTransferList().size(); i++) {
                    // Example: fbillNo "A1" and fmodel "M2" give "订单号:A1;款号:M2".
                    suggestions[i] ="订单号:"+ searchBean.getTransferList().get(i).getFbillNo()+";"+"款号:"+searchBean.getTransferList().get(i).getFmodel();
                }
                mSearchView.setSuggestions(suggestions);

                // The listener keeps this reply's searchBean and uses position to index
                // transferList directly, so a tapped row must sit at the same index as the record
                // it was built from.
                mSearchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(SearchActivity.this, ConstantActivity.class);
                        intent.putExtra("orderNo", searchBean.getTransferList().get(position).getFbillNo());
                        intent.putExtra("styleNo", searchBean.getTransferList().get(position).getFmodel());
                        startActivity(intent);
                        // Finishing here means going back from ConstantActivity skips the search
                        // screen.
                        finish();
                    }
                });
            }else{
                showToast(getResources().getString(R.string.net_un_ussually));
            }
        }

    }

    @Override
    public void onError(ApiException e, String method) {
        // Errors are only logged by method name; the user sees no message.
        Log.e("tag",method);

    }
}
