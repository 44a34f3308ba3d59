package app.quadalia.com.quadalia.piece;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.piece.activity.ChaiFenActivity;

import static app.quadalia.com.quadalia.piece.PieceFragTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChaiFenActivityTest extends LeaderCase {

    private static String share(Activity a, int pos) {
        View row = row(a.findViewById(android.R.id.content), R.id.recy_monthcontant, pos);
        return ((TextView) row.findViewById(R.id.tv_user_name)).getText() + ":"
                + ((TextView) row.findViewById(R.id.tv_item_count_c)).getText();
    }

    /** 确定, past the "already split" question, to the count dialog. */
    private static void askCount(Activity a) {
        click(a, R.id.btn_ok);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splitsMyShareWithinTheRemainder() throws Exception {
        loginAs("13800000001", "123456");
        Activity a = Robolectric.buildActivity(ChaiFenActivity.class, new Intent(context(), ChaiFenActivity.class)
                .putExtra("fTieBar", "23010001").putExtra("fStepID", "2").putExtra("fEmpID", "E1001")).setup().get();
        waitFor(() -> text(a, R.id.totalNotPiecedQty).equals("总未计件数量:3"));
        assertEquals("订单号:SC2301 工序名称:上领 已计件总数:17", text(a, R.id.orderNoTv) + " "
                + text(a, R.id.fstepName) + " " + text(a, R.id.totalPiecework));
        assertEquals("陈小兰:5 张小红:12", share(a, 0) + " " + share(a, 1));
        askCount(a);
        enterCount("4");
        waitForToast(a.getString(R.string.input_too_big));
        enterCount("0");
        waitForToast(a.getString(R.string.input_nedd_big_zero));
        enterCount("2");
        waitFor(() -> text(a, R.id.totalNotPiecedQty).equals("总未计件数量:1"));
        assertEquals("已计件总数:19 张小红:14", text(a, R.id.totalPiecework) + " " + share(a, 1));
        askCount(a);
        enterCount("1");
        waitFor(a::isFinishing);
        assertEquals("1:1001:20 2:1001:15 2:1005:5", records("23010001"));
    }
}
