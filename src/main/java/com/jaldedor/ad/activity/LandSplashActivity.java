/*
 * Landscape splash variant that makes the jump to the game wait on the phone-state permission. Its
 * initAdParams override runs from the base onCreate, switches the orientation and then checks the
 * permission. The request result either jumps or sends the user to the app's settings page and
 * finishes.
 */
package com.jaldedor.ad.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.ad.util.ToastUtils;

public class LandSplashActivity extends BaseSplashActivity {

    /**
     * Passes only if no entry is a denial, so an empty array counts as granted.
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        for (int s : grantResults) {
            if (s == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private void checkPermissionAndJump() {
        // Runtime permissions exist only from API 23, so older versions jump at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean readPhonePermission = checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            if (!readPhonePermission) {
                requestPermissions(new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                }, 1);
                return;
            }
        }
        jumpToGame();
    }

    @Override
    protected void initAdParams() {
        super.initAdParams();
        // 2 = landscape
        adParamsBuilder.setSplashOrientation(2);
        checkPermissionAndJump();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the one passed to requestPermissions above; any other code, or
        // any single denial, takes the settings path and closes this screen.
        if (requestCode == 1 && allPermissionsGranted(grantResults)) {
            jumpToGame();
        } else {
            ToastUtils.showShort("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。");
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }
}
