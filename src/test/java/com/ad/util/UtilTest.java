/*
 * Tests shared helpers inside the running app: the confirm dialog's size and buttons, and the
 * resource ids pinned in ResourceIds against the generated R. It also covers toast replacement,
 * the preferences store and the background task runner. The base class resets PrefsManager after
 * each test, so each one starts with a fresh store.
 */
package com.ad.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Toast;

import com.jaldedor.ad.AppTestBase;
import com.jaldedor.ad.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class UtilTest extends AppTestBase {

    @Test
    public void confirmDialogIsThreeQuartersWideAndEachButtonDismissesAndCallsBack() {
        AppActivity game = gameScreen();
        List<String> calls = new ArrayList<>();
        // Confirm is clicked on the first dialog and cancel on a fresh second one, so each
        // callback must appear once and in that order; a button calling the wrong callback, or
        // both, changes the list.
        for (int button : new int[]{ResourceIds.ViewIds.btnConfirm, ResourceIds.ViewIds.btnCancel}) {
            ConfirmDialog dialog = ConfirmDialog.show(game)
                    .setConfirmCallback(() -> calls.add("confirm"))
                    .setCancelCallback(() -> calls.add("cancel"));
            // The width is the screen width times 0.75, cut to an int, e.g. 1080 px gives 810 and
            // 1081 px also gives 810.
            assertEquals((int) (DisplayUtils.getScreenWidth(game) * 0.75), dialog.getWindow().getAttributes().width);
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(Arrays.asList("confirm", "cancel"), calls);
    }

    @Test
    public void pinnedResourceIdsMatchTheGeneratedOnes() {
        // ResourceIds holds its own copies of these ids; when a resource is renamed or the
        // generated values shift, these assertions show the mismatch.
        assertEquals(R.layout.dialog_layout, ResourceIds.LayoutRes.dialog_layout);
        assertEquals(R.id.btnCancel, ResourceIds.ViewIds.btnCancel);
        assertEquals(R.id.btnConfirm, ResourceIds.ViewIds.btnConfirm);
        assertEquals(R.style.dialogStyle, ResourceIds.StyleRes.dialogStyle);
    }

    @Test
    public void theNewestToastReplacesTheLast() {
        ToastUtils.showShort("first");
        Toast first = ShadowToast.getLatestToast();
        ToastUtils.showLong(android.R.string.ok);
        // A second toast must cancel the first, not queue behind it.
        assertTrue(shadowOf(first).isCancelled());
        assertNotSame(first, ShadowToast.getLatestToast());
        assertEquals(RuntimeEnvironment.getApplication().getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void prefsPersistInTheOneFileAndReadZeroAndEmptyAsMissing() {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.putString("name", "player");
        prefs.putInt("level", 5);
        // Reading the preferences file directly proves PrefsManager writes to this file under
        // these keys.
        SharedPreferences file = RuntimeEnvironment.getApplication().getSharedPreferences("com.vivo.mobilead_settings", Context.MODE_PRIVATE);
        assertEquals("player", file.getString("name", null));
        assertEquals(5, file.getInt("level", 0));
        assertEquals("player", prefs.getStringOrDefault("name", "default"));
        assertEquals(5, prefs.getIntOrDefault("level", 1));

        // An empty string and zero are stored but read back as missing, so the defaults return; a
        // real stored 0 can't be read through getIntOrDefault.
        prefs.putString("name", "");
        prefs.putInt("level", 0);
        assertEquals("default", prefs.getStringOrDefault("name", "default"));
        assertEquals(1, prefs.getIntOrDefault("level", 1));
    }

    @Test
    public void tasksRunOneAtATimeInOrderOffTheMainThread() throws Exception {
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger();
        AtomicInteger mostAtOnce = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(3);
        for (int i = 0; i < 3; i++) {
            int task = i;
            ThreadUtils.execute(() -> {
                // Counts how many tasks are running and keeps the highest count seen; a value
                // above 1 means two tasks overlapped.
                mostAtOnce.accumulateAndGet(running.incrementAndGet(), Math::max);
                assertFalse(Looper.getMainLooper().isCurrentThread());
                try {
                    // The 20 ms sleep widens the window in which a second task would overlap if
                    // tasks ran in parallel.
                    Thread.sleep(20);
                } catch (InterruptedException ignored) {
                }
                order.add(task);
                running.decrementAndGet();
                done.countDown();
            });
        }
        // Waits at most five seconds for all three tasks, so a stuck runner fails the test instead
        // of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList(0, 1, 2), order);
        assertEquals(1, mostAtOnce.get());
    }
}
