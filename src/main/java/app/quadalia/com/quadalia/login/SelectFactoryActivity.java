/*
 * Lets the user search for a factory and shows matching rows in a pull-to-refresh list. After a
 * date check and a confirmation dialog, it stores the chosen row and closes with a result code.
 * Every request goes through httpFactoryApi.findFactoryByName, whether it starts on create, from
 * the keyboard search action, from refresh or from load-more. Each reply comes back to onNext or
 * onError, which rebuild the shared datas list in place and stop the refresh animations. mTime
 * holds the date string from the last successful reply, and item clicks compare against it.
 */
package app.quadalia.com.quadalia.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.HttpFactoryApi;
import app.quadalia.com.quadalia.login.adapter.FactoryAdapter;
import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.listener.OnSelectFactoryListener;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jalmebex.lib.base.BaseActivity;
import com.jalmebex.lib.html.exception.ApiException;
import com.jalmebex.lib.html.listener.HttpOnNextListener;
import com.jalmebex.lib.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectFactoryActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.layout_title)
    AutoRelativeLayout layoutTitle;
    @Bind(R.id.edit_factory)
    EditText editFactory;
    @Bind(R.id.layout_edit_input_factory)
    AutoRelativeLayout layoutEditInputFactory;
    @Bind(R.id.recy_select_factory)
    RecyclerView recySelectFactory;
    @Bind(R.id.smart_select_factory)
    SmartRefreshLayout smartSelectFactory;
    @Bind(R.id.empty_selectfactory)
    EmptyView emptySelectfactory;
    private FactoryAdapter adapter;
    /**
     * Shared with the adapter by reference; onNext and onError refill or clear this very instance
     * and then notify the adapter, so it must never be reassigned.
     */
    private List<SelectFactoryBean.RowsBean> datas = new ArrayList<>();
    private HttpFactoryApi httpFactoryApi;
    /**
     * Passed to setResult when a factory is confirmed, so the starting activity can tell this
     * outcome apart.
     */
    public static final int RETURN_ACTIVITY = 0x000002713;
    /**
     * Set from the message of the last successful reply and parsed as yyyy-MM-dd on each item
     * click.
     */
    private String mTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_factory);
        // Binding must come before any view field is touched below; until then the @Bind fields
        // are null.
        ButterKnife.bind(this);
        httpFactoryApi = new HttpFactoryApi(SelectFactoryActivity.this, this);
        setChangeEnter();
        adapter = new FactoryAdapter(SelectFactoryActivity.this, datas, new OnSelectFactoryListener() {
            @Override
            public void onClick(int position) {
                // Compares the server day against the row's start and end dates, all parsed with
                // the same pattern. A day before the start shows not_start, and the end day itself
                // or any later day shows has_end. Only days from the start up to the day before
                // the end reach the confirmation. For a row whose start and end are one day apart,
                // only the start day passes. A date that fails to parse is printed, and the click
                // does nothing.
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = simpleDateFormat.parse(mTime);
                    Date date1 = simpleDateFormat.parse(datas.get(position).getStartdate());
                    Date date2 = simpleDateFormat.parse(datas.get(position).getEnddate());

                    long mTimeLong = date.getTime();
                    long mTimeLongStart = date1.getTime();
                    long mTimeLongEnd = date2.getTime();

                    if (mTimeLong < mTimeLongStart) {
                        showAlert(getString(R.string.not_start));
                    } else if (mTimeLong > mTimeLongEnd || mTimeLong == mTimeLongEnd) {
                        showAlert(getString(R.string.has_end));
                    } else {
                        showSlectFac(position);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        recySelectFactory.setAdapter(adapter);
        recySelectFactory.setLayoutManager(new LinearLayoutManager(SelectFactoryActivity.this));
        emptySelectfactory.setState(3);

        // Refresh and load-more send the same request with the trimmed search text, or with an
        // empty name when the box is blank; because onNext replaces the whole list, load-more
        // reloads it rather than appending.
        smartSelectFactory.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(editFactory.getText().toString().trim())) {
                    httpFactoryApi.findFactoryByName(editFactory.getText().toString().trim());
                } else {
                    httpFactoryApi.findFactoryByName("");
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(editFactory.getText().toString().trim())) {
                    httpFactoryApi.findFactoryByName(editFactory.getText().toString().trim());
                } else {
                    httpFactoryApi.findFactoryByName("");
                }
            }
        });
        // Initial load with an empty name, before the user has typed anything.
        httpFactoryApi.findFactoryByName("");
    }

    private void setChangeEnter() {
        editFactory.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled. A blank box shows a toast and sends
                // nothing, unlike refresh, which queries with an empty name. The keyboard is
                // hidden in both cases.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (!TextUtils.isEmpty(editFactory.getText().toString().trim())) {
                            httpFactoryApi.findFactoryByName(editFactory.getText().toString().trim());
                        } else {
                            showToast(getString(R.string.edit_not_null));
                        }
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(editFactory.getWindowToken(), 0);
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void onNext(String resulte, String mothead) {
        // A null parse result is treated like a network failure below.
        SelectFactoryBean selectFactoryBean = JSONObject.parseObject(resulte, new TypeReference<SelectFactoryBean>() {
        });
        if (selectFactoryBean != null) {
            if (selectFactoryBean.getStatus() == 100) {//成功
                datas.clear();
                mTime = selectFactoryBean.getMessage();
                // When mothead equals findFactoryByName, ignoring case, every row is kept; for any
                // other method name, only rows whose name matches the fixed literal, ignoring
                // case, are kept.
                for (int i = 0; i < selectFactoryBean.getRows().size(); i++) {
                    if (selectFactoryBean.getRows().get(i).getName().equalsIgnoreCase("演示账套") || mothead.equalsIgnoreCase("findFactoryByName")){
                        datas.add(selectFactoryBean.getRows().get(i));
                    }
                }
                adapter.notifyDataSetChanged();
                // Both a success and a server failure leave the empty view in state 3; only a null
                // parse result and onError set state 1.
                emptySelectfactory.setState(3);
            } else {//失败
                datas.clear();
                adapter.notifyDataSetChanged();
                showToast(selectFactoryBean.getMessage());
                emptySelectfactory.setState(3);
            }
        } else {
            datas.clear();
            adapter.notifyDataSetChanged();
            showToast(getString(R.string.net_un_ussually));
            emptySelectfactory.setState(1);
        }

        // Both animations are stopped whichever branch ran, so the pull that triggered this reply
        // does not stay spinning.
        smartSelectFactory.finishLoadMore();
        smartSelectFactory.finishRefresh();
    }

    @Override
    public void onError(ApiException e, String mothead) {
        // Any failed request empties the list, so a stale result cannot be selected after an
        // error.
        datas.clear();
        adapter.notifyDataSetChanged();
        showToast(getString(R.string.net_un_ussually));
        smartSelectFactory.finishRefresh();
        smartSelectFactory.finishLoadMore();
        emptySelectfactory.setState(1);
    }

    // Back is ignored on this screen
    @Override
    public void onBackPressed() {

    }

    private void showAlert(String title) {
        // The positive button has an empty listener, so tapping it only dismisses the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(SelectFactoryActivity.this).setTitle(title)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        alertDialog.show();
        // getButton returns the button only after show has built the dialog, so the recolouring
        // must follow show.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorBlue));
    }

    //选定工厂二次确认对话框
    private void showSlectFac(final int pos) {
        // pos refers to datas as it is now. The row is taken here, so a response that replaces datas
        // while the dialog is open does not change the factory that confirming saves.
        final SelectFactoryBean.RowsBean row = datas.get(pos);
        AlertDialog alertDialog = new AlertDialog.Builder(SelectFactoryActivity.this).setTitle(
                getString(R.string.select_or_not) + row.getName())
                .setPositiveButton(getString(R.string.tv_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The clear runs before the save; in the other order the clear would act
                        // after the new row is stored.
                        FactoryBeanSp.clearUserDbData(SelectFactoryActivity.this);
                        FactoryBeanSp.saveFactory(SelectFactoryActivity.this, row);
                        setResult(RETURN_ACTIVITY);
                        finish();
                    }
                })
                .setNegativeButton(getString(R.string.tv_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorTextColor));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorBlue));
    }
}
