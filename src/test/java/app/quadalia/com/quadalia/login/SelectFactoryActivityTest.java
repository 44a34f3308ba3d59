/*
 * Tests the factory picker against the stub server. The launcher must open login, which asks the
 * picker for a result; the picker lists the directory's rows, searches by name, and refuses an
 * ended factory without storing it. rows reads the names shown by the RecyclerView's attached
 * children, and waitForRows polls until they equal the expected names in that order.
 */
package app.quadalia.com.quadalia.login;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.quadalia.com.quadalia.AppTestCase;
import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SelectFactoryActivityTest extends AppTestCase {

    /** The names the picker's list shows. */
    private List<String> rows(SelectFactoryActivity picker) {
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.recy_select_factory);
        List<String> names = new ArrayList<>();
        // getChildCount counts only attached child views, so the list holds the rows on screen in
        // display order, not the adapter's full data.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_item_select_factory)).getText().toString());
        }
        return names;
    }

    private void waitForRows(final SelectFactoryActivity picker, final String... names) throws Exception {
        waitFor(() -> rows(picker).equals(Arrays.asList(names)));
    }

    @Test
    public void launcherOpensPickerWhichListsAndSearches() throws Exception {
        // The manifest's launcher must be the login screen, and login is started from that exact
        // intent, as Android would start it.
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        assertEquals(MyLoginActivity.class.getName(), launch.getComponent().getClassName());
        MyLoginActivity login = Robolectric.buildActivity(MyLoginActivity.class, launch).setup().get();
        ShadowActivity.IntentForResult opened = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(MyLoginActivity.GO_FACTORY_CODE, opened.requestCode);
        assertEquals(SelectFactoryActivity.class.getName(), opened.intent.getComponent().getClassName());

        SelectFactoryActivity picker = Robolectric.buildActivity(SelectFactoryActivity.class, opened.intent).setup().get();
        // Before any search the list shows just the demo factory. A keyboard search for 宏达 must
        // replace it with the single matching factory.
        waitForRows(picker, "演示账套");
        EditText search = (EditText) picker.findViewById(R.id.edit_factory);
        search.setText("宏达");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForRows(picker, "宏达制衣厂");
        // An empty search must toast edit_not_null rather than query.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(picker.getString(R.string.edit_not_null), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void endedFactoryIsRefusedAndNotStored() throws Exception {
        SelectFactoryActivity picker = start(SelectFactoryActivity.class);
        waitForRows(picker, "演示账套");
        ((RecyclerView) picker.findViewById(R.id.recy_select_factory)).getChildAt(0).performClick();
        assertEquals(picker.getString(R.string.has_end),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(FactoryBeanSp.getFactory(picker));
    }
}
