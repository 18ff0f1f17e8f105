/*
 * Checks the payment flow against the VivoUnionSDK test double by reading back the lines that
 * double logs under the "VivoUnionSDK" tag. Each test sets the next pay result with
 * setNextPayResult, then drives PayHandler and runs the main looper with idle() before it reads
 * toasts or logs. The tests cover the signed order, the toast for each result code, the sign-in
 * check, and how orders that were never reported complete get reported later.
 */
package com.jaldedor.ad.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaldedor.ad.AppTestBase;
import com.jaldedor.ad.payment.model.OrderBean;
import com.jaldedor.ad.payment.model.RoleInfo;
import com.jaldedor.ad.payment.sdk.VivoUnionHelper;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class PaymentTest extends AppTestBase {

    /**
     * The prefix "pay " ends in a space, so it matches only the pay call's own lines and not other
     * lines that begin with "pay".
     */
    private static List<String> sdkCalls(String prefix) {
        return logs("VivoUnionSDK").stream().filter(m -> m.startsWith(prefix)).collect(Collectors.toList());
    }

    @Test
    public void paidOrderIsSignedPaidAndReportedComplete() {
        VivoUnionSDK.setNextPayResult(0);
        new PayHandler(gameScreen()).pay();
        idle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        String pay = sdkCalls("pay ").get(0);
        // The captured T-number is the order number that the later report must repeat. extUid is
        // empty because no account has signed in in this test.
        assertTrue(pay, pay.matches("pay (T\\d+) \\{appId=YOUR_APP_ID, cpOrderNo=\\d+, .*vivoSignature=[0-9a-f]{32}, extUid=}"));
        // split(" ")[1] takes the second word, so "pay T123 {...}" gives "T123". A normal
        // completion is expected to report that number in a list, followed by false.
        assertEquals("reportOrderComplete [" + pay.split(" ")[1] + "] false", sdkCalls("reportOrderComplete").get(0));
    }

    @Test
    public void signatureOfAFixedOrderLeavesOutEmptyValuesAndSortsKeys() {
        OrderBean order = new OrderBean("42", "", "http://n", "1", "name", "desc",
                new RoleInfo("b", "v", "l", "p", "r", "rn", "s"));
        // md5("appId=YOUR_APP_ID&balance=b&cpOrderNumber=42&level=l&notifyUrl=http://n&orderAmount=1&party=p
        //      &productDesc=desc&productName=name&roleId=r&roleName=rn&serverName=s&vip=v&" + md5("YOUR_SIGN_KEY"))
        assertEquals("0953126f1f880eb52d2f67a5d1a9a8b6", PayInfoBuilder.buildSign(order));
    }

    @Test
    public void eachResultCodeGivesItsToast() {
        PayHandler payments = new PayHandler(gameScreen());
        // The codes and toasts are paired by index: -1 expects the cancel toast and -100 the
        // unknown-state toast.
        int[] codes = {-1, -100, VivoUnionSDK.PAY_FAILED};
        String[] toasts = {"取消支付", "未知状态，请查询订单", "支付失败"};
        for (int i = 0; i < codes.length; i++) {
            VivoUnionSDK.setNextPayResult(codes[i]);
            payments.payNowDirect(1);
            idle();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // None of the cancelled, unknown or failed results may be reported as a completed order.
        assertEquals(0, sdkCalls("reportOrderComplete").size());
    }

    @Test
    public void payNowNeedsASignInAndThenSendsTheUsersId() {
        AppActivity game = gameScreen();
        PayHandler payments = new PayHandler(game);
        payments.payNow(1);
        idle();
        assertEquals("支付失败，请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, sdkCalls("pay ").size());

        // Login runs its callback on the looper, so idle() must come before payNow. The pay line
        // is then read without idling.
        VivoUnionSDK.setAccount("player", "open-id-1", "token");
        VivoUnionHelper.login(game);
        idle();
        payments.payNow(1);
        assertTrue(sdkCalls("pay ").get(0).endsWith("extUid=open-id-1}"));
    }

    @Test
    public void missedOrdersAreReportedCompleteInOneCallThenNoneArePending() {
        // The orders are paid on an activity that is destroyed before the looper runs. Their
        // completion is therefore never reported, and they stay pending.
        ActivityController<AppActivity> closed = Robolectric.buildActivity(AppActivity.class).setup();
        PayHandler payments = new PayHandler(closed.get());
        for (int i = 0; i < 2; i++) {
            VivoUnionSDK.setNextPayResult(0);
            payments.pay();
        }
        closed.pause().stop().destroy();
        idle();
        // Clearing the log drops the first activity's lines, so only the later queries are
        // counted.
        ShadowLog.clear();

        PayHandler later = new PayHandler(gameScreen());
        later.queryMissOrder();
        idle();
        later.queryMissOrder();
        idle();
        // The second query must find nothing left. It expects one report that lists both orders,
        // followed by true.
        List<String> reports = sdkCalls("reportOrderComplete");
        assertEquals(1, reports.size());
        assertTrue(reports.get(0), reports.get(0).matches("reportOrderComplete \\[T\\d+, T\\d+\\] true"));
    }

    @Test
    public void roleInfoIsHandedToThePaymentSdk() {
        VivoRoleInfo roleInfo = new VivoRoleInfo();
        VivoUnionHelper.reportRoleInfo(roleInfo);
        assertEquals(Arrays.asList("reportRoleInfo " + roleInfo), sdkCalls("reportRoleInfo"));
    }
}
