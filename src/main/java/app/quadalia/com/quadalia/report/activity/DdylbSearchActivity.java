/*
 * Collects an order number and a style number from two text fields. When search is tapped, it
 * opens OrderProgressSeeActivity with both values. The screen sends no request of its own and is
 * started without extras through createDdylbSearchActivity.
 */
package app.quadalia.com.quadalia.report.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import app.quadalia.com.quadalia.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmebex.lib.base.BaseActivity;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * @describe 订单一览表进度查询
 */
public class DdylbSearchActivity extends BaseActivity {
    @Bind(R.id.layout_title)
    AutoRelativeLayout layoutTitle;
    @Bind(R.id.edit_roder)
    EditText editRoder;
    @Bind(R.id.layout_ddh)
    AutoRelativeLayout layoutDdh;
    @Bind(R.id.edit_style)
    EditText editStyle;
    @Bind(R.id.layout_search_orderId)
    AutoRelativeLayout layoutSearchOrderId;
    @Bind(R.id.btn_search)
    Button btnSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddylb_search);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // Both inputs are trimmed and may end up empty. Searching with nothing typed, or only
        // spaces, passes two empty strings on to the next screen.
        String orderNo = editRoder.getText().toString().trim();
        if (TextUtils.isEmpty(orderNo)) {
            orderNo = "";
        }
        String styleNo = editStyle.getText().toString().trim();
        if (TextUtils.isEmpty(styleNo)) {
            styleNo = "";
        }
        // The order number and style number are passed in that order, matching the factory's
        // parameters.
        OrderProgressSeeActivity.createOrderProgressSeeActivity(this, orderNo, styleNo);
    }

    public static void createDdylbSearchActivity(Context context) {
        Intent intent = new Intent(context, DdylbSearchActivity.class);
        context.startActivity(intent);
    }
}
