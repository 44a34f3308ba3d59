package app.quadalia.com.quadalia.piece;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.quadalia.com.quadalia.AppTestCase;
import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.piece.activity.LargePackReportActvity;


/** Steps shared by the tests of the report screen and the leader's screens (corrections, split rows, proxy worker). */
abstract class LeaderCase extends AppTestCase {

    /** The list's row at pos, after a layout pass. */
    static View row(Activity a, int list, int pos) {
        return row(a.getWindow().getDecorView(), list, pos);
    }

    static View row(View root, int list, int pos) {
        return layOut((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The list measured and laid out at 1080x1920, as a frame does. */
    static RecyclerView layOut(RecyclerView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Types the count into the latest count dialog and presses its 确定. */
    static void enterCount(String count) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_change_count)).setText(count);
        dialog.findViewById(R.id.tv_ok).performClick();
    }

    /** The records of the bundle's done steps on the server, as "step:empNo:qty" in order. */
    String records(String bar) throws Exception {
        return format(JSON.parseObject(post("yjjService/ywController.do?getQRcode", "fTieBar", bar))
                .getJSONArray("punishmentList"));
    }

    /** The shares of a multi-person step on the server, done or not, as "step:empNo:qty" in order. */
    String shares(String bar, String step) throws Exception {
        return format(JSON.parseObject(post("yjjService/ywController.do?getMulPieceworkEmpDetailData", "fTieBar", bar,
                "fStepID", step)).getJSONObject("rows").getJSONArray("lsTempPunishment"));
    }

    private static String format(JSONArray rows) {
        StringBuilder out = new StringBuilder();
        for (Object o : rows) {
            JSONObject r = (JSONObject) o;
            out.append(r.get("fstep")).append(':').append(r.get("fempNo")).append(':').append(r.get("frealQty")).append(' ');
        }
        return out.toString().trim();
    }

    /** The report screen on the code, as the piece tab opens it, once loaded. */
    LargePackReportActvity open(String code) throws Exception {
        LargePackReportActvity a = Robolectric.buildActivity(LargePackReportActvity.class,
                new Intent(context(), LargePackReportActvity.class).putExtra("barCodeKey", code)).setup().get();
        waitFor(() -> !text(a, R.id.tv_shuliang).isEmpty());
        loaded(); // the photo request that follows the load
        return a;
    }

    static void tap(LargePackReportActvity a, int step) {
        row(a.findViewById(android.R.id.content), R.id.recy_gongxu, step).performClick();
    }

    /** Whether the report screen shows the step grey (done). */
    static boolean grey(LargePackReportActvity a, int step) {
        return ((ColorDrawable) row(a.findViewById(android.R.id.content), R.id.recy_gongxu, step).getBackground()).getColor()
                == a.getResources().getColor(R.color.colorGray);
    }
}
