/*
 * Collects three search filters from text fields (an order number, a style number and a name) and
 * passes them to ProofingActivity when the search button is tapped. onCreate only inflates the
 * layout and binds the views. All the work happens in onViewClicked, which the binder calls from
 * the button's listener. Other screens open this one through createProofSearchActivity.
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

public class ProofSearchActivity extends BaseActivity {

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
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.layout_kumc)
    AutoRelativeLayout layoutKumc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proof_search);
        ButterKnife.bind(this);
    }


    public static void createProofSearchActivity(Context context) {
        Intent intent = new Intent(context, ProofSearchActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // Trimming turns input made only of spaces into an empty string. The isEmpty check that
        // follows returns either "" or the trimmed text unchanged.
        String orderNo = editRoder.getText().toString().trim();
        orderNo = TextUtils.isEmpty(orderNo) ? "" : orderNo;
        String styleNo = editStyle.getText().toString().trim();
        styleNo = TextUtils.isEmpty(styleNo) ? "" : styleNo;
        String khName = editName.getText().toString().trim();
        khName = TextUtils.isEmpty(khName) ? "" : khName;
        // Blank fields are passed as empty strings, not nulls.
        ProofingActivity.onStartProofingActivity(this, orderNo, styleNo, khName);
    }
}
