package app.quadalia.com.quadalia.piece;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.shadows.ShadowDialog;

import app.quadalia.com.quadalia.AppTestCase;
import app.quadalia.com.quadalia.R;


/** Steps shared by the tests of the leader's screens (corrections, split rows, proxy worker). */
abstract class LeaderCase extends AppTestCase {

    /** The list's row at pos, after a layout pass. */
    static View row(Activity a, int list, int pos) {
        return row(a.getWindow().getDecorView(), list, pos);
    }

    static View row(View root, int list, int pos) {
        RecyclerView view = (RecyclerView) root.findViewById(list);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Types the count into the latest count dialog and presses its 确定. */
    static void enterCount(String count) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_change_count)).setText(count);
        dialog.findViewById(R.id.tv_ok).performClick();
    }

    /** The bundle's piece records on the server, as "step:empNo:qty" in order. */
    String records(String bar) throws Exception {
        StringBuilder out = new StringBuilder();
        for (Object o : JSON.parseObject(post("yjjService/ywController.do?getQRcode", "fTieBar", bar))
                .getJSONArray("punishmentList")) {
            JSONObject r = (JSONObject) o;
            out.append(r.get("fstep")).append(':').append(r.get("fempNo")).append(':').append(r.get("frealQty")).append(' ');
        }
        return out.toString().trim();
    }
}
